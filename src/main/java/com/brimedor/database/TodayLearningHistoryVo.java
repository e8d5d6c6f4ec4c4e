/*
 * Represents one day's learning-history entry together with the card entries that belong to it, as
 * parsed from JSON by Gson and stored as a Sugar ORM row. Scalar fields travel both to JSON and to
 * the table, while the card list travels only through JSON. The accessors are plain reads and
 * writes with no checks.
 */
package com.brimedor.database;

import com.orm.dsl.Ignore;
import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TodayLearningHistoryVo extends SugarRecord {
    @SerializedName(value = "TodayLearningSysId")
    private int TodayLearningSysId;
    @SerializedName(value = "AccessStatus")
    private int AccessStatus;
    @Ignore
    @SerializedName(value = "Cards")
    private List<TLHistoryCardVo> Cards;
    @SerializedName(value = "CompletionStatus")
    private int CompletionStatus;
    @SerializedName(value = "CreatedDate")
    private String CreatedDate;
    @SerializedName(value = "CreatedDateStr")
    private String CreatedDateStr;
    @SerializedName(value = "DonePercentage")
    private int DonePercentage;
    @SerializedName(value = "IsActive")
    private boolean IsActive;
    @SerializedName(value = "IsMarkForDelete")
    private boolean IsMarkForDelete;
    @SerializedName(value = "UpdatedDate")
    private String UpdatedDate;
    @SerializedName(value = "UpdatedDateStr")
    private String UpdatedDateStr;

    public int getAccessStatus() {
        return this.AccessStatus;
    }

    /**
     * May return null, either after a database load or when the payload had no "Cards" key, so
     * callers iterating it need a null check.
     */
    public List<TLHistoryCardVo> getCards() {
        return this.Cards;
    }

    public int getCompletionStatus() {
        return this.CompletionStatus;
    }

    public String getCreatedDate() {
        return this.CreatedDate;
    }

    public String getCreatedDateStr() {
        return this.CreatedDateStr;
    }

    public int getDonePercentage() {
        return this.DonePercentage;
    }

    /**
     * The boolean getters here keep the get prefix, so callers use getIsActive and
     * getIsMarkForDelete, and the setters are setIsActive and setIsMarkForDelete.
     */
    public boolean getIsActive() {
        return this.IsActive;
    }

    public boolean getIsMarkForDelete() {
        return this.IsMarkForDelete;
    }

    public int getTodayLearningSysId() {
        return this.TodayLearningSysId;
    }

    public String getUpdatedDate() {
        return this.UpdatedDate;
    }

    public String getUpdatedDateStr() {
        return this.UpdatedDateStr;
    }

    public void setAccessStatus(int n) {
        this.AccessStatus = n;
    }

    public void setCards(List<TLHistoryCardVo> list) {
        this.Cards = list;
    }

    public void setCompletionStatus(int n) {
        this.CompletionStatus = n;
    }

    public void setCreatedDate(String string) {
        this.CreatedDate = string;
    }

    public void setCreatedDateStr(String string) {
        this.CreatedDateStr = string;
    }

    public void setDonePercentage(int n) {
        this.DonePercentage = n;
    }

    public void setIsActive(boolean flag) {
        this.IsActive = flag;
    }

    public void setIsMarkForDelete(boolean flag) {
        this.IsMarkForDelete = flag;
    }

    public void setTodayLearningSysId(int n) {
        this.TodayLearningSysId = n;
    }

    public void setUpdatedDate(String string) {
        this.UpdatedDate = string;
    }

    public void setUpdatedDateStr(String string) {
        this.UpdatedDateStr = string;
    }
}
