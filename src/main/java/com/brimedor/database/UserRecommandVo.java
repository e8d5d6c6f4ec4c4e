/*
 * Holds one recommendation for a user, with title, message, dates and an Item list of
 * UserRecommandItemVo, which Gson reads from JSON and Sugar ORM stores as a row. Gson fills Item
 * from the nested JSON array, but @Ignore keeps it out of the table. Saving this record therefore
 * does not save its items, and a record loaded from the database has Item null. Accessors only
 * copy fields.
 */
package com.brimedor.database;

import com.orm.dsl.Ignore;
import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserRecommandVo extends SugarRecord{

    /**
     * ExpiryDate and ExpiryDateStr come from separate keys and are held verbatim. Nothing here
     * derives one from the other or compares either with the current time.
     */
    @SerializedName(value = "ExpiryDate")
    private String ExpiryDate;

    @SerializedName(value = "ExpiryDateStr")
    private String ExpiryDateStr;

    /**
     * IsNotifiedToUser and IsUserLikeIt change only through their setters. The change reaches the
     * database only when the record itself is saved.
     */
    @SerializedName(value = "IsNotifiedToUser")
    private boolean IsNotifiedToUser;

    @SerializedName(value = "IsUserLikeIt")
    private boolean IsUserLikeIt;

    /**
     * Each item carries its own ReconSysId. That value, not this list, is what a stored item
     * shares with this record.
     */
    @Ignore
    @SerializedName(value = "Item")
    private List<UserRecommandItemVo> Item;

    @SerializedName(value = "Message")
    private String Message;

    @SerializedName(value = "ReconDate")
    private String ReconDate;

    @SerializedName(value = "ReconDateStr")
    private String ReconDateStr;

    @SerializedName(value = "ReconSysId")
    private int ReconSysId;

    @SerializedName(value = "ReconType")
    private int ReconType;

    @SerializedName(value = "ReconTypeTitle")
    private String ReconTypeTitle;

    @SerializedName(value = "SubjectSysId")
    private int SubjectSysId;

    @SerializedName(value = "Title")
    private String Title;

    @SerializedName(value = "UserSysId")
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

    /**
     * Returns the held list itself. It is null when the record came from the database and the list
     * was never set.
     */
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

    /**
     * Keeps the list by reference. Because the list is ignored by Sugar, each item has to be saved
     * as its own record to be stored.
     */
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
