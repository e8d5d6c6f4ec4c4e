/*
 * Holds a narrower chapter record used for tests, parsed by Gson from the JSON keys in its
 * annotations and persisted by Sugar ORM in a table of its own, separate from the table of the
 * full chapter class. It carries the same ids, order, title, images, card progress, topic count,
 * flash card flag and intro. It drops the content counts, reward and view fields. Only
 * DonePercentage and IsSelected lack annotations, and every accessor simply reads or writes one
 * field.
 */
package com.brimedor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

/**
 * The implicit no-argument constructor is the one that Gson and Sugar use to create instances.
 */
public class VUnivTestChapterVo extends SugarRecord {
    @SerializedName(value = "ChaptSysId")
    private long chaptSysId;
    @SerializedName(value = "PaperSysId")
    private long paperSysId;
    @SerializedName(value = "UnitSysId")
    private long unitSysId;
    @SerializedName(value = "SubjSysId")
    private long subjSysId;
    @SerializedName(value = "Seq")
    private int seq;
    @SerializedName(value = "Title")
    private String title;
    @SerializedName(value = "IconUrl")
    private String iconUrl;
    @SerializedName(value = "BgImageUrl")
    private String bgImageUrl;
    @SerializedName(value = "TotalCards")
    private int totalCards;
    @SerializedName(value = "DoneCards")
    private int doneCards;
    /**
     * Study time is a long count of minutes, and a missing key leaves it at 0.
     */
    @SerializedName(value = "StudyTimeInMin")
    private long studyTimeInMin;
    @SerializedName(value = "TopicCount")
    private int topicCount;

    /**
     * A missing JSON key leaves this false, and its accessors drop the "is" prefix:
     * isFlashCardAvailable() and setFlashCardAvailable.
     */
    @SerializedName(value = "IsFlashCardAvailable")
    private boolean isFlashCardAvailable;

    @SerializedName(value = "Intro")
    private String intro;

    /**
     * Neither field has an annotation, so Gson by default matches them by their own names. Sugar
     * saves them with the row, so saving after setSelected(true) stores the selection too.
     */
    private int DonePercentage;
    private boolean IsSelected;

    public long getChaptSysId() {
        return chaptSysId;
    }

    public void setChaptSysId(long chaptSysId) {
        this.chaptSysId = chaptSysId;
    }

    public long getPaperSysId() {
        return paperSysId;
    }

    public void setPaperSysId(long paperSysId) {
        this.paperSysId = paperSysId;
    }

    public long getUnitSysId() {
        return unitSysId;
    }

    public void setUnitSysId(long unitSysId) {
        this.unitSysId = unitSysId;
    }

    public long getSubjSysId() {
        return subjSysId;
    }

    public void setSubjSysId(long subjSysId) {
        this.subjSysId = subjSysId;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getBgImageUrl() {
        return bgImageUrl;
    }

    public void setBgImageUrl(String bgImageUrl) {
        this.bgImageUrl = bgImageUrl;
    }

    public int getTotalCards() {
        return totalCards;
    }

    public void setTotalCards(int totalCards) {
        this.totalCards = totalCards;
    }

    public int getDoneCards() {
        return doneCards;
    }

    public void setDoneCards(int doneCards) {
        this.doneCards = doneCards;
    }

    public long getStudyTimeInMin() {
        return studyTimeInMin;
    }

    public void setStudyTimeInMin(long studyTimeInMin) {
        this.studyTimeInMin = studyTimeInMin;
    }

    public int getTopicCount() {
        return topicCount;
    }

    public void setTopicCount(int topicCount) {
        this.topicCount = topicCount;
    }

    public boolean isSelected() {
        return IsSelected;
    }

    public void setSelected(boolean selected) {
        IsSelected = selected;
    }

    /**
     * This is not derived from doneCards and totalCards. It stays 0 until set or parsed.
     */
    public int getDonePercentage() {
        return DonePercentage;
    }

    public void setDonePercentage(int donePercentage) {
        DonePercentage = donePercentage;
    }

    public boolean isFlashCardAvailable() {
        return isFlashCardAvailable;
    }

    public void setFlashCardAvailable(boolean flashCardAvailable) {
        isFlashCardAvailable = flashCardAvailable;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
