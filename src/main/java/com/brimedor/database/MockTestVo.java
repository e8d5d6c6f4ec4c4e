/*
 * Holds one test-paper record that Gson fills from a JSON object whose keys match the serialized
 * names, and that Sugar ORM can store as a row of its own table because the class extends
 * SugarRecord. Values come in through Gson's reflective field writes or the setters and leave
 * through the getters, with no validation or derived state in between.
 */
package com.brimedor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

/**
 * Gson writes the fields directly rather than calling the setters, so a key missing from the JSON
 * leaves an int at 0, the boolean at false and a String at null.
 */
public class MockTestVo extends SugarRecord {
    /**
     * CreatedDate and UpdatedDate stay as the raw text received; nothing here parses them, so any
     * date comparison needs parsing by the caller.
     */
    @SerializedName(value = "CreatedDate")
    private String CreatedDate;
    @SerializedName(value = "Description")
    private String Description;
    /**
     * GainedMarks and TotalQuestions are independent ints, and nothing here checks that one stays
     * within the other.
     */
    @SerializedName(value = "GainedMarks")
    private int GainedMarks;
    @SerializedName(value = "IsModelPaperAttempted")
    private boolean IsModelPaperAttempted;
    /**
     * ModelPaperSysId is an ordinary column, separate from the row id SugarRecord assigns on save,
     * so two saved rows can carry the same paper id.
     */
    @SerializedName(value = "ModelPaperSysId")
    private int ModelPaperSysId;
    @SerializedName(value = "RewardSysId")
    private int RewardSysId;
    @SerializedName(value = "SubjSysId")
    private int SubjSysId;
    @SerializedName(value = "Title")
    private String Title;
    @SerializedName(value = "TotalQuestions")
    private int TotalQuestions;
    @SerializedName(value = "UpdatedDate")
    private String UpdatedDate;

    public String getCreatedDate() {
        return this.CreatedDate;
    }

    public String getDescription() {
        return this.Description;
    }

    public int getGainedMarks() {
        return this.GainedMarks;
    }

    public boolean getIsModelPaperAttempted() {
        return this.IsModelPaperAttempted;
    }

    public int getModelPaperSysId() {
        return this.ModelPaperSysId;
    }

    public int getRewardSysId() {
        return this.RewardSysId;
    }

    public int getSubjSysId() {
        return this.SubjSysId;
    }

    public String getTitle() {
        return this.Title;
    }

    public int getTotalQuestions() {
        return this.TotalQuestions;
    }

    public String getUpdatedDate() {
        return this.UpdatedDate;
    }

    public void setCreatedDate(String createdDate) {
        this.CreatedDate = createdDate;
    }

    public void setDescription(String description) {
        this.Description = description;
    }

    public void setGainedMarks(int gainedMarks) {
        this.GainedMarks = gainedMarks;
    }

    public void setIsModelPaperAttempted(boolean isModelPaperAttempted) {
        this.IsModelPaperAttempted = isModelPaperAttempted;
    }

    public void setModelPaperSysId(int modelPaperSysId) {
        this.ModelPaperSysId = modelPaperSysId;
    }

    public void setRewardSysId(int rewardSysId) {
        this.RewardSysId = rewardSysId;
    }

    public void setSubjSysId(int subjSysId) {
        this.SubjSysId = subjSysId;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public void setTotalQuestions(int totalQuestions) {
        this.TotalQuestions = totalQuestions;
    }

    public void setUpdatedDate(String updatedDate) {
        this.UpdatedDate = updatedDate;
    }
}
