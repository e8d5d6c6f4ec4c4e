/*
 * Summarises one topic of a capsule for Gson binding: a title and intro, a list of
 * CapsuleSubTopicVo entries, a study time, earned and total learning points, a reward id, and Done
 * and Total counters for cards, code snippets, tests, videos and write-ups. Every field except
 * isExpend carries a @SerializedName that fixes its JSON key. The values are stored exactly as
 * read. No counter is computed from the SubTopic list or checked against its partner.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CapsuleOverviewTopicVo {
    /**
     * Each Done counter here pairs with the Total counter of the same suffix further down, for
     * example DoneVideo with TotalVideo.
     */
    @SerializedName(value ="DoneCard")
    private int DoneCard;

    @SerializedName(value ="DoneCodeSnippet")
    private int DoneCodeSnippet;

    @SerializedName(value ="DoneStatus")
    private int DoneStatus;

    @SerializedName(value ="DoneTest")
    private int DoneTest;

    @SerializedName(value ="DoneVideo")
    private int DoneVideo;

    @SerializedName(value ="DoneWriteUp")
    private int DoneWriteUp;

    /**
     * EarnedPoint and TotalLearningPoint are separate values from the JSON. For a progress figure
     * such as EarnedPoint 30 of TotalLearningPoint 120, giving 25 percent, the caller must handle
     * a TotalLearningPoint of 0, which is what a missing key produces.
     */
    @SerializedName(value ="EarnedPoint")
    private int EarnedPoint;

    /**
     * These accessors come before the field they use; isExpend() and setExpend() form a bean
     * property named expend. The method and the field share the name isExpend, which Java allows
     * because methods and fields live in separate namespaces.
     */
    public boolean isExpend() {
        return this.isExpend;
    }

    public void setExpend(boolean expend) {
        this.isExpend = expend;
    }

    private boolean isExpend;

    @SerializedName(value ="RewardSysId")
    private int RewardSysId;

    @SerializedName(value ="StudyTime")
    private int StudyTime;

    /**
     * Held by reference and null when the key is absent; getSubTopic below writes the same type
     * fully qualified.
     */
    @SerializedName(value ="SubTopic")
    private List<CapsuleSubTopicVo> SubTopic;

    @SerializedName(value ="TopicIntro")
    private String TopicIntro;

    @SerializedName(value ="TopicSysId")
    private int TopicSysId;

    @SerializedName(value ="TopicTitle")
    private String TopicTitle;

    @SerializedName(value ="TotalCard")
    private int TotalCard;

    @SerializedName(value ="TotalCodeSnippet")
    private int TotalCodeSnippet;

    @SerializedName(value ="TotalLearningPoint")
    private int TotalLearningPoint;

    @SerializedName(value ="TotalTest")
    private int TotalTest;

    @SerializedName(value ="TotalVideo")
    private int TotalVideo;

    @SerializedName(value ="TotalWriteUp")
    private int TotalWriteUp;

    public int getDoneCard() {
        return DoneCard;
    }

    public int getDoneCodeSnippet() {
        return DoneCodeSnippet;
    }

    public int getDoneStatus() {
        return DoneStatus;
    }

    public int getDoneTest() {
        return DoneTest;
    }

    public int getDoneVideo() {
        return DoneVideo;
    }

    public int getDoneWriteUp() {
        return DoneWriteUp;
    }

    public int getEarnedPoint() {
        return EarnedPoint;
    }

    public int getRewardSysId() {
        return RewardSysId;
    }

    public int getStudyTime() {
        return StudyTime;
    }

    public List<com.brimedor.vo.CapsuleSubTopicVo> getSubTopic() {
        return SubTopic;
    }

    public String getTopicIntro() {
        return TopicIntro;
    }

    public int getTopicSysId() {
        return TopicSysId;
    }

    public String getTopicTitle() {
        return TopicTitle;
    }

    public int getTotalCard() {
        return TotalCard;
    }

    public int getTotalCodeSnippet() {
        return TotalCodeSnippet;
    }

    public int getTotalLearningPoint() {
        return TotalLearningPoint;
    }

    public int getTotalTest() {
        return TotalTest;
    }

    public int getTotalVideo() {
        return TotalVideo;
    }

    public int getTotalWriteUp() {
        return TotalWriteUp;
    }


    public void setDoneCard(int doneCard) {
        this.DoneCard = doneCard;
    }

    public void setDoneCodeSnippet(int doneCodeSnippet) {
        this.DoneCodeSnippet = doneCodeSnippet;
    }

    public void setDoneStatus(int doneStatus) {
        this.DoneStatus = doneStatus;
    }

    public void setDoneTest(int doneTest) {
        this.DoneTest = doneTest;
    }

    public void setDoneVideo(int doneVideo) {
        this.DoneVideo = doneVideo;
    }

    public void setDoneWriteUp(int doneWriteUp) {
        this.DoneWriteUp = doneWriteUp;
    }

    public void setEarnedPoint(int earnedPoint) {
        this.EarnedPoint = earnedPoint;
    }

    public void setRewardSysId(int rewardSysId) {
        this.RewardSysId = rewardSysId;
    }

    public void setStudyTime(int studyTime) {
        this.StudyTime = studyTime;
    }

    public void setSubTopic(List<CapsuleSubTopicVo> subTopic) {
        this.SubTopic = subTopic;
    }

    public void setTopicIntro(String topicIntro) {
        this.TopicIntro = topicIntro;
    }

    public void setTopicSysId(int topicSysId) {
        this.TopicSysId = topicSysId;
    }

    public void setTopicTitle(String topicTitle) {
        this.TopicTitle = topicTitle;
    }

    public void setTotalCard(int totalCard) {
        this.TotalCard = totalCard;
    }

    public void setTotalCodeSnippet(int totalCodeSnippet) {
        this.TotalCodeSnippet = totalCodeSnippet;
    }

    public void setTotalLearningPoint(int totalLearningPoint) {
        this.TotalLearningPoint = totalLearningPoint;
    }

    public void setTotalTest(int totalTest) {
        this.TotalTest = totalTest;
    }

    public void setTotalVideo(int totalVideo) {
        this.TotalVideo = totalVideo;
    }

    public void setTotalWriteUp(int totalWriteUp) {
        this.TotalWriteUp = totalWriteUp;
    }
}
