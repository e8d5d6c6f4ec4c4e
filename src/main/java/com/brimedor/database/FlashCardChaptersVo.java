/*
 * Describes one flash-card chapter. The @SerializedName fields come from JSON through Gson, and as
 * a SugarRecord subclass the object can be saved as a table row. DonePercentage and
 * isOptionVisible carry no annotation, so Gson uses each field name itself as the key. Sugar
 * stores those two like the rest, so they persist with the row even when they are only set in
 * code. The accessors are plain reads and writes with no derived values.
 */
package com.brimedor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class FlashCardChaptersVo extends SugarRecord {

    /**
     * The ids here are long, so values beyond the int range still parse, whereas an int field
     * given such a value makes Gson fail the whole parse.
     */
    @SerializedName(value = "ChaptSysId")
    private long chaptSysId;

    @SerializedName(value = "TotalCards")
    private int totalCards;

    @SerializedName(value = "SubjSysId")
    private long subjSysId;

    @SerializedName(value = "Title")
    private String title;

    @SerializedName(value = "IconUrl")
    private String iconUrl;

    @SerializedName(value = "BgImageUrl")
    private String bgImageUrl;

    @SerializedName(value = "StudyTimeInMin")
    private long studyTimeInMin;

    @SerializedName(value = "Intro")
    private String intro;

    @SerializedName(value = "PaperSysId")
    private long paperSysId;

    @SerializedName(value = "UnitSysId")
    private long unitSysId;

    @SerializedName(value = "Seq")
    private int seq;

    @SerializedName(value = "DoneCards")
    private int doneCards;

    @SerializedName(value = "TopicCount")
    private int topicCount;

    /**
     * This field starts with a capital letter, unlike its neighbours; Gson still uses the
     * annotation key and the accessors name the field directly, so the casing shows only in code.
     */
    @SerializedName(value = "RewardSysId")
    private long RewardSysId;

    @SerializedName(value = "BookmarkCards")
    private int bookmarkCards;

    /**
     * The is prefix is part of the field name, so the setter is setFlashCardAvailable, and Gson
     * fills the field from the IsFlashCardAvailable key regardless.
     */
    @SerializedName(value = "IsFlashCardAvailable")
    private boolean isFlashCardAvailable;

    /**
     * Without an annotation this field is matched to a JSON key named DonePercentage and stays 0
     * when that key is absent; nothing in the class computes it from doneCards and totalCards.
     */
    private int DonePercentage;

    /**
     * No annotated key feeds this flag and no method here derives it, so it starts false; it is
     * not ignored, so it is saved in the row along with the other fields.
     */
    private boolean isOptionVisible;

    public String getBgImageUrl() {
        return bgImageUrl;
    }

    public int getBookmarkCards() {
        return bookmarkCards;
    }

    public long getChaptSysId() {
        return chaptSysId;
    }

    public int getDoneCards() {
        return doneCards;
    }

    public int getDonePercentage() {
        return DonePercentage;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getIntro() {
        return intro;
    }

    public long getPaperSysId() {
        return paperSysId;
    }

    public long getRewardSysId() {
        return RewardSysId;
    }

    public int getSeq() {
        return seq;
    }

    public long getStudyTimeInMin() {
        return studyTimeInMin;
    }

    public long getSubjSysId() {
        return subjSysId;
    }

    public String getTitle() {
        return title;
    }

    public int getTopicCount() {
        return topicCount;
    }

    public int getTotalCards() {
        return totalCards;
    }

    public long getUnitSysId() {
        return unitSysId;
    }

    public boolean isFlashCardAvailable() {
        return isFlashCardAvailable;
    }

    public boolean isOptionVisible() {
        return isOptionVisible;
    }

    public void setBgImageUrl(String bgImageUrl) {
        this.bgImageUrl = bgImageUrl;
    }

    public void setBookmarkCards(int bookmarkCards) {
        this.bookmarkCards = bookmarkCards;
    }

    public void setChaptSysId(long chaptSysId) {
        this.chaptSysId = chaptSysId;
    }

    public void setDoneCards(int doneCards) {
        this.doneCards = doneCards;
    }

    public void setDonePercentage(int donePercentage) {
        DonePercentage = donePercentage;
    }

    public void setFlashCardAvailable(boolean flashCardAvailable) {
        isFlashCardAvailable = flashCardAvailable;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setOptionVisible(boolean optionVisible) {
        isOptionVisible = optionVisible;
    }

    public void setPaperSysId(long paperSysId) {
        this.paperSysId = paperSysId;
    }

    public void setRewardSysId(long rewardSysId) {
        RewardSysId = rewardSysId;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setStudyTimeInMin(long studyTimeInMin) {
        this.studyTimeInMin = studyTimeInMin;
    }

    public void setSubjSysId(long subjSysId) {
        this.subjSysId = subjSysId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicCount(int topicCount) {
        this.topicCount = topicCount;
    }

    public void setTotalCards(int totalCards) {
        this.totalCards = totalCards;
    }

    public void setUnitSysId(long unitSysId) {
        this.unitSysId = unitSysId;
    }
}
