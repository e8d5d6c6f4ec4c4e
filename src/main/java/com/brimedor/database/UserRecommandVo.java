package com.brimedor.database;

import com.b.a.b;
import com.b.e;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A recommendation for one user with its list of items. Dates arrive twice, as a raw "...Date"
 * string and a "...Str" string. Neither is derived from the other, so setting one leaves the other
 * unchanged.
 */
public class UserRecommandVo extends e{

    @SerializedName(a = "ExpiryDate")
    private String ExpiryDate;

    @SerializedName(a = "ExpiryDateStr")
    private String ExpiryDateStr;

    @SerializedName(a = "IsNotifiedToUser")
    private boolean IsNotifiedToUser;

    @SerializedName(a = "IsUserLikeIt")
    private boolean IsUserLikeIt;

    /**
     * A list despite the singular name. It is null when the payload lacks "Item", and the setter
     * keeps the caller's list, not a copy.
     */
    @b
    @SerializedName(a = "Item")
    private List<UserRecommandItemVo> Item;

    @SerializedName(a = "Message")
    private String Message;

    @SerializedName(a = "ReconDate")
    private String ReconDate;

    @SerializedName(a = "ReconDateStr")
    private String ReconDateStr;

    @SerializedName(a = "ReconSysId")
    private int ReconSysId;

    /**
     * ReconType and ReconTypeTitle are stored independently, so changing one does not update the
     * other.
     */
    @SerializedName(a = "ReconType")
    private int ReconType;

    @SerializedName(a = "ReconTypeTitle")
    private String ReconTypeTitle;

    /**
     * The ids default to 0 when their keys are absent, so 0 may mean "missing" rather than a real
     * id.
     */
    @SerializedName(a = "SubjectSysId")
    private int SubjectSysId;

    @SerializedName(a = "Title")
    private String Title;

    @SerializedName(a = "UserSysId")
    private int UserSysId;

    public String getExpiryDate() {
        return this.ExpiryDate;
    }

    public String getExpiryDateStr() {
        return this.ExpiryDateStr;
    }

    public boolean getIsNotifiedToUser() {
        return this.IsNotifiedToUser;
    }

    public boolean getIsUserLikeIt() {
        return this.IsUserLikeIt;
    }

    public List<UserRecommandItemVo> getItem() {
        return this.Item;
    }

    public String getMessage() {
        return this.Message;
    }

    public String getReconDate() {
        return this.ReconDate;
    }

    public String getReconDateStr() {
        return this.ReconDateStr;
    }

    public int getReconSysId() {
        return this.ReconSysId;
    }

    public int getReconType() {
        return this.ReconType;
    }

    public String getReconTypeTitle() {
        return this.ReconTypeTitle;
    }

    public int getSubjectSysId() {
        return this.SubjectSysId;
    }

    public String getTitle() {
        return this.Title;
    }

    public int getUserSysId() {
        return this.UserSysId;
    }

    public void setExpiryDate(String expiryDate) {
        this.ExpiryDate = expiryDate;
    }

    public void setExpiryDateStr(String expiryDateStr) {
        this.ExpiryDateStr = expiryDateStr;
    }

    public void setIsNotifiedToUser(boolean isNotifiedToUser) {
        this.IsNotifiedToUser = isNotifiedToUser;
    }

    public void setIsUserLikeIt(boolean isUserLikeIt) {
        this.IsUserLikeIt = isUserLikeIt;
    }

    public void setItem(List<UserRecommandItemVo> list) {
        this.Item = list;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public void setReconDate(String reconDate) {
        this.ReconDate = reconDate;
    }

    public void setReconDateStr(String reconDateStr) {
        this.ReconDateStr = reconDateStr;
    }

    public void setReconSysId(int reconSysId) {
        this.ReconSysId = reconSysId;
    }

    public void setReconType(int reconType) {
        this.ReconType = reconType;
    }

    public void setReconTypeTitle(String reconTypeTitle) {
        this.ReconTypeTitle = reconTypeTitle;
    }

    public void setSubjectSysId(int subjectSysId) {
        this.SubjectSysId = subjectSysId;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public void setUserSysId(int userSysId) {
        this.UserSysId = userSysId;
    }

}
