/*
 * Holds one analysis entry as a flat record that Gson fills from JSON and that Sugar ORM can store
 * as a table row, since the class extends SugarRecord. Each @SerializedName fixes the exact JSON
 * key for its field. Every getter and setter reads or writes that one field directly, with no
 * checks, defaults or conversion.
 */
package com.brimedor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class StrongWeakAreaVo extends SugarRecord {

    /**
     * AnalysisType is a number and AnalysisTypeStr is separate text; nothing here keeps the two in
     * step, so code that sets one should set the other.
     */
    @SerializedName("AnalysisType")
    private int AnalysisType;
    @SerializedName("AnalysisTypeStr")
    private String AnalysisTypeStr;
    @SerializedName("Avatar")
    private String Avatar;
    /**
     * The three date fields stay raw strings in whatever format the JSON sends. Nothing here
     * parses them, so code that compares or sorts by date must parse them first.
     */
    @SerializedName("CreateDate")
    private String CreateDate;
    @SerializedName("ExpiryDate")
    private String ExpiryDate;
    /**
     * A key missing from the JSON leaves these booleans false and the ints at 0, so after parsing
     * an absent value cannot be told apart from an explicit false or 0.
     */
    @SerializedName("IsNotifiedToUser")
    private boolean IsNotifiedToUser;
    @SerializedName("IsUserLikeIt")
    private boolean IsUserLikeIt;
    @SerializedName("Message")
    private String Message;
    @SerializedName("Name")
    private String Name;
    @SerializedName("ReconDate")
    private String ReconDate;
    @SerializedName("Seq")
    private int Seq;
    /**
     * UserSysId is an int here, while SubscriptionStatusVo keeps its UserSysId as a String.
     */
    @SerializedName("UserSysId")
    private int UserSysId;

    public int getAnalysisType() {
        return AnalysisType;
    }

    public void setAnalysisType(int analysisType) {
        AnalysisType = analysisType;
    }

    public String getAnalysisTypeStr() {
        return AnalysisTypeStr;
    }

    public void setAnalysisTypeStr(String analysisTypeStr) {
        AnalysisTypeStr = analysisTypeStr;
    }

    public String getAvatar() {
        return Avatar;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getExpiryDate() {
        return ExpiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        ExpiryDate = expiryDate;
    }

    public boolean getIsNotifiedToUser() {
        return IsNotifiedToUser;
    }

    public void setIsNotifiedToUser(boolean isNotifiedToUser) {
        IsNotifiedToUser = isNotifiedToUser;
    }

    public boolean getIsUserLikeIt() {
        return IsUserLikeIt;
    }

    public void setIsUserLikeIt(boolean isUserLikeIt) {
        IsUserLikeIt = isUserLikeIt;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getReconDate() {
        return ReconDate;
    }

    public void setReconDate(String reconDate) {
        ReconDate = reconDate;
    }

    public int getSeq() {
        return Seq;
    }

    public void setSeq(int seq) {
        Seq = seq;
    }

    public int getUserSysId() {
        return UserSysId;
    }

    public void setUserSysId(int userSysId) {
        UserSysId = userSysId;
    }

}
