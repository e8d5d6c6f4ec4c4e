/*
 * Holds one chapter entry as parsed by Gson. It has a title and intro, image and icon strings, a
 * sequence number, study time, card and topic counts, a list of topics, the chapter id alongside
 * paper, subject and unit ids, and two flags. The fields use lower-case names while the JSON keys
 * are capitalised, and @SerializedName bridges the two. The accessors only read or assign.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoalChapterVo{



    @SerializedName("BgImageUrl")
    private String bgImageUrl;

    @SerializedName("ChaptSysId")
    private long chaptSysId;

    @SerializedName("DoneCards")
    private int doneCards;



    /**
     * DonePercentage has no annotation, so Gson reads it from a key spelled exactly
     * DonePercentage. It is only stored and is not computed from doneCards and totalCards.
     */
    private int DonePercentage;

    @SerializedName("IconUrl")
    private String iconUrl;

    @SerializedName("Intro")
    private String intro;

    /**
     * The field keeps its is prefix, so its accessors are isFlashCardAvailable() and
     * setFlashCardAvailable().
     */
    @SerializedName("IsFlashCardAvailable")
    private boolean isFlashCardAvailable;

    /**
     * isOptionVisible has no annotation, so under Gson it maps to the key isOptionVisible. When
     * that key is absent it stays false.
     */
    private boolean isOptionVisible;


    @SerializedName("PaperSysId")
    private long paperSysId;

    @SerializedName("Seq")
    private int seq;

    /**
     * Study time and the id fields are long here, while the frame detail class holds study time as
     * an int, so moving a value from here to there requires a narrowing cast.
     */
    @SerializedName("StudyTimeInMin")
    private long studyTimeInMin;

    @SerializedName("SubjSysId")
    private long subjSysId;

    @SerializedName("Title")
    private String title;

    @SerializedName("TopicCount")
    private int topicCount;

    @SerializedName("Topics")
    private List<TopicsVo> topics;

    @SerializedName("TotalCards")
    private int totalCards;

    @SerializedName("UnitSysId")
    private long unitSysId;


    public String getBgImageUrl() {
        return bgImageUrl;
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

    /**
     * Returns the list as stored with no lazy creation, so it is null when the JSON had no Topics
     * key.
     */
    public List<TopicsVo> getTopics() {
        return topics;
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

    public void setTopics(List<TopicsVo> topics) {
        this.topics = topics;
    }

    public void setTotalCards(int totalCards) {
        this.totalCards = totalCards;
    }

    public void setUnitSysId(long unitSysId) {
        this.unitSysId = unitSysId;
    }
}
