/*
 * Holds a capsule record from JSON, stored locally through Sugar ORM, plus one selection flag that
 * no annotated server key names. Gson fills the annotated private fields by their keys, and the
 * accessors read and assign them without checks. The selection flag is set through setSelected or
 * flipped by toggleSelection, so code that tracks selected capsules in a list keeps that state on
 * each object.
 */
package com.brimedor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike AllCapsuleVo, this class carries both CapStartDate and CapEndDate and their Str forms,
 * and it has no image, share or point fields.
 */
public class CapsuleVo extends SugarRecord {

    public int getAudioCount() {
        return AudioCount;
    }

    /**
     * CapEndDate and CapEndDateStr are separate strings. Nothing here keeps them in step, so
     * setting one leaves the other as it was.
     */
    public String getCapEndDate() {
        return CapEndDate;
    }

    public String getCapEndDateStr() {
        return CapEndDateStr;
    }

    public String getCapStartDate() {
        return CapStartDate;
    }

    public String getCapStartDateStr() {
        return CapStartDateStr;
    }

    public int getCapSysId() {
        return CapSysId;
    }

    public int getCapType() {
        return CapType;
    }

    public int getCapsuleStatus() {
        return CapsuleStatus;
    }

    public int getCardsCount() {
        return CardsCount;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public int getDoneCards() {
        return DoneCards;
    }

    public int getDoneTest() {
        return DoneTest;
    }

    public int getDoneTopics() {
        return DoneTopics;
    }

    public String getIntro() {
        return Intro;
    }

    public String getKeyWords() {
        return KeyWords;
    }

    public int getLikeCount() {
        return LikeCount;
    }

    /**
     * LikeStatus is a boolean here, while ChapterVideoVo declares its LikeStatus as an int. Gson
     * needs a JSON true or false for this key.
     */
    public boolean getLikeStatus() {
        return LikeStatus;
    }

    public int getSeq() {
        return Seq;
    }

    public int getStudyTimeInMin() {
        return StudyTimeInMin;
    }

    public int getSubjSysId() {
        return SubjSysId;
    }

    public int getTestCount() {
        return TestCount;
    }

    public String getTitle() {
        return Title;
    }

    public int getTopicCount() {
        return TopicCount;
    }

    public int getVideoCount() {
        return VideoCount;
    }

    public void setAudioCount(int audioCount) {
        AudioCount = audioCount;
    }

    public void setCapEndDate(String capEndDate) {
        CapEndDate = capEndDate;
    }

    public void setCapEndDateStr(String capEndDateStr) {
        CapEndDateStr = capEndDateStr;
    }

    public void setCapStartDate(String capStartDate) {
        CapStartDate = capStartDate;
    }

    public void setCapStartDateStr(String capStartDateStr) {
        CapStartDateStr = capStartDateStr;
    }

    public void setCapSysId(int capSysId) {
        CapSysId = capSysId;
    }

    public void setCapType(int capType) {
        CapType = capType;
    }

    /**
     * Any int is accepted, because the class defines no set of valid statuses.
     */
    public void setCapsuleStatus(int capsuleStatus) {
        CapsuleStatus = capsuleStatus;
    }

    public void setCardsCount(int cardsCount) {
        CardsCount = cardsCount;
    }

    public void setCommentCount(int commentCount) {
        CommentCount = commentCount;
    }

    public void setDoneCards(int doneCards) {
        DoneCards = doneCards;
    }

    public void setDoneTest(int doneTest) {
        DoneTest = doneTest;
    }

    public void setDoneTopics(int doneTopics) {
        DoneTopics = doneTopics;
    }

    public void setIntro(String intro) {
        Intro = intro;
    }

    public void setKeyWords(String keyWords) {
        KeyWords = keyWords;
    }

    public void setLikeCount(int likeCount) {
        LikeCount = likeCount;
    }

    public void setLikeStatus(boolean likeStatus) {
        LikeStatus = likeStatus;
    }

    public void setSeq(int seq) {
        Seq = seq;
    }

    public void setStudyTimeInMin(int studyTimeInMin) {
        StudyTimeInMin = studyTimeInMin;
    }

    public void setSubjSysId(int subjSysId) {
        SubjSysId = subjSysId;
    }

    public void setTestCount(int testCount) {
        TestCount = testCount;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setTopicCount(int topicCount) {
        TopicCount = topicCount;
    }

    public void setVideoCount(int videoCount) {
        VideoCount = videoCount;
    }

    @SerializedName("AudioCount")
    private int AudioCount;

    @SerializedName("CapEndDate")
    private String CapEndDate;

    @SerializedName("CapEndDateStr")
    private String CapEndDateStr;

    @SerializedName("CapStartDate")
    private String CapStartDate;

    @SerializedName("CapStartDateStr")
    private String CapStartDateStr;

    @SerializedName("CapSysId")
    private int CapSysId;

    @SerializedName("CapType")
    private int CapType;

    @SerializedName("CapsuleStatus")
    private int CapsuleStatus;

    @SerializedName("CardsCount")
    private int CardsCount;

    @SerializedName("CommentCount")
    private int CommentCount;

    @SerializedName("DoneCards")
    private int DoneCards;

    @SerializedName("DoneTest")
    private int DoneTest;

    @SerializedName("DoneTopics")
    private int DoneTopics;

    @SerializedName("Intro")
    private String Intro;

    @SerializedName("KeyWords")
    private String KeyWords;

    @SerializedName("LikeCount")
    private int LikeCount;

    @SerializedName("LikeStatus")
    private boolean LikeStatus;

    /**
     * Seq is stored as given, and the class does not sort by it. Any ordering of capsules by Seq
     * happens in callers or in queries.
     */
    @SerializedName("Seq")
    private int Seq;

    @SerializedName("StudyTimeInMin")
    private int StudyTimeInMin;

    @SerializedName("SubjSysId")
    private int SubjSysId;

    @SerializedName("TestCount")
    private int TestCount;

    @SerializedName("Title")
    private String Title;

    @SerializedName("TopicCount")
    private int TopicCount;

    @SerializedName("VideoCount")
    private int VideoCount;


//    ***********For internal Use***************

    public boolean isSelected() {
        // Reports the flag last written by setSelected or toggleSelection, or the value parsed
        // from a JSON key named exactly isSelected.
        return isSelected;
    }

    private boolean isSelected;

    /**
     * Sets the flag outright, unlike toggleSelection, so repeating a call with the same value
     * leaves the flag unchanged.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Flips the flag, so two calls in a row restore it: false becomes true on the first call and
     * false again on the second. Calling this after setSelected for the same event undoes that
     * set.
     */
    public void toggleSelection() {
        isSelected = !isSelected;
    }

}
