/*
 * Holds one item within a recommendation, which Gson reads from JSON and Sugar ORM stores as a
 * row; its getters and setters only copy values. ReconSysId is the one field it shares by name
 * with UserRecommandVo. That class keeps its Item list out of the table, so stored items and their
 * recommendation live in separate rows.
 */
package com.brimedor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

/**
 * All fields are primitives or strings and none is ignored, so each one becomes a column. An
 * absent int key leaves 0, and an absent boolean leaves false.
 */
public class UserRecommandItemVo extends SugarRecord{

    @SerializedName(value = "AccessDate")
    private String AccessDate;

    @SerializedName(value = "CreateDate")
    private String CreateDate;

    @SerializedName(value = "IsUserAccessed")
    private boolean IsUserAccessed;

    @SerializedName(value = "ItemRefId")
    private int ItemRefId;

    @SerializedName(value = "ItemRefSubId")
    private int ItemRefSubId;

    /**
     * ItemType, ItemRefId and ItemRefSubId are raw ints from the payload. This class has no
     * constants or checks for them.
     */
    @SerializedName(value = "ItemType")
    private int ItemType;

    @SerializedName(value = "ReconSysId")
    private int ReconSysId;

    /**
     * Seq is held as given. Nothing here sorts items by it.
     */
    @SerializedName(value = "Seq")
    private int Seq;

    @SerializedName(value = "SysId")
    private int SysId;


    public String getAccessDate() {
        return this.AccessDate;
    }

    public String getCreateDate() {
        return this.CreateDate;
    }

    public boolean getIsUserAccessed() {
        return this.IsUserAccessed;
    }

    public int getItemRefId() {
        return this.ItemRefId;
    }

    public int getItemRefSubId() {
        return this.ItemRefSubId;
    }

    public int getItemType() {
        return this.ItemType;
    }

    public int getReconSysId() {
        return this.ReconSysId;
    }

    public int getSeq() {
        return this.Seq;
    }

    public int getSysId() {
        return this.SysId;
    }

    public void setAccessDate(String accessDate) {
        this.AccessDate = accessDate;
    }

    public void setCreateDate(String createDate) {
        this.CreateDate = createDate;
    }

    public void setIsUserAccessed(boolean isUserAccessed) {
        this.IsUserAccessed = isUserAccessed;
    }

    public void setItemRefId(int itemRefId) {
        this.ItemRefId = itemRefId;
    }

    public void setItemRefSubId(int itemRefSubId) {
        this.ItemRefSubId = itemRefSubId;
    }

    public void setItemType(int itemType) {
        this.ItemType = itemType;
    }

    public void setReconSysId(int reconSysId) {
        this.ReconSysId = reconSysId;
    }

    public void setSeq(int seq) {
        this.Seq = seq;
    }

    public void setSysId(int sysId) {
        this.SysId = sysId;
    }
}
