/*
 * Represents a chapter entry that Gson parses from JSON and Sugar ORM stores as a table row. It
 * adds one local selection flag that the JSON mapping does not name.
 */
package com.brimedor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class TestChapterVo extends SugarRecord {

    @SerializedName(value = "ChaptSysId")
    private long chaptSysId;
    @SerializedName(value = "Intro")
    private String intro;
    @SerializedName(value = "RewardSysId")
    private long RewardSysId;
    private boolean IsSelected;
    @SerializedName(value = "Seq")
    private int seq;
    @SerializedName(value = "Title")
    private String title;

    public long getChaptSysId() {
        return chaptSysId;
    }

    public String getIntro() {
        return intro;
    }

    public long getRewardSysId() {
        return RewardSysId;
    }

    public int getSeq() {
        return seq;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return IsSelected;
    }

    public void setChaptSysId(long chaptSysId) {
        this.chaptSysId = chaptSysId;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setRewardSysId(long rewardSysId) {
        RewardSysId = rewardSysId;
    }

    /**
     * The parameter name differs in case from the capitalized field, so the bare assignment
     * reaches the field.
     */
    public void setSelected(boolean selected) {
        IsSelected = selected;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
