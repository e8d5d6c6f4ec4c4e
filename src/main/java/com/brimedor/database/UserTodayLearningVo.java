/*
 * Holds one today-learning entry with its status codes, done percentage, dates and a list of
 * TLCardVo cards, which Gson reads from JSON and Sugar ORM stores as a row. Cards is marked
 * @Ignore, so Gson fills it but the table does not hold it. A record loaded from the database has
 * Cards null until setCards is called. Getters and setters only copy values.
 */
package com.brimedor.database;

import com.orm.dsl.Ignore;
import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * AccessStatus and CompletionStatus are raw int codes. Nothing here links them to DonePercentage,
 * so changing one leaves the others as they were.
 */
public class UserTodayLearningVo extends SugarRecord{

    @SerializedName(value = "AccessStatus")
    private int AccessStatus;

    @Ignore
    @SerializedName(value = "Cards")
    private List<TLCardVo> Cards;

    @SerializedName(value = "CompletionStatus")
    private int CompletionStatus;

    /**
     * Each date arrives twice, as CreatedDate and CreatedDateStr, and likewise for updates. Both
     * forms are held as received, with no parsing.
     */
    @SerializedName(value = "CreatedDate")
    private String CreatedDate;

    @SerializedName(value = "CreatedDateStr")
    private String CreatedDateStr;

    @SerializedName(value = "DonePercentage")
    private int DonePercentage;

    @SerializedName(value = "IsActive")
    private boolean IsActive;

    /**
     * IsMarkForDelete is only a flag. Setting it does not remove the stored row.
     */
    @SerializedName(value = "IsMarkForDelete")
    private boolean IsMarkForDelete;

    @SerializedName(value = "TodayLearningSysId")
    private int TodayLearningSysId;

    @SerializedName(value = "UpdatedDate")
    private String UpdatedDate;

    @SerializedName(value = "UpdatedDateStr")
    private String UpdatedDateStr;

    public int getAccessStatus() {
        return this.AccessStatus;
    }

    public List<TLCardVo> getCards() {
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

    public void setAccessStatus(int accessStatus) {
        this.AccessStatus = accessStatus;
    }

    /**
     * Keeps the caller's list by reference. It is not written to the table.
     */
    public void setCards(List<TLCardVo> list) {
        this.Cards = list;
    }

    public void setCompletionStatus(int completionStatus) {
        this.CompletionStatus = completionStatus;
    }

    public void setCreatedDate(String createdDate) {
        this.CreatedDate = createdDate;
    }

    public void setCreatedDateStr(String createdDateStr) {
        this.CreatedDateStr = createdDateStr;
    }

    /**
     * Accepts any int, with no range check.
     */
    public void setDonePercentage(int donePercentage) {
        this.DonePercentage = donePercentage;
    }

    public void setIsActive(boolean isActive) {
        this.IsActive = isActive;
    }

    public void setIsMarkForDelete(boolean isMarkForDelete) {
        this.IsMarkForDelete = isMarkForDelete;
    }

    public void setTodayLearningSysId(int todayLearningSysId) {
        this.TodayLearningSysId = todayLearningSysId;
    }

    public void setUpdatedDate(String updatedDate) {
        this.UpdatedDate = updatedDate;
    }

    public void setUpdatedDateStr(String updatedDateStr) {
        this.UpdatedDateStr = updatedDateStr;
    }

}
