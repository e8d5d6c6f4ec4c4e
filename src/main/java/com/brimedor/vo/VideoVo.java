/*
 * Describes one video entry with its topic, chapter and per-user status, filled by Gson from the
 * keys named on each field. Ids and counts are int, while dates and the URL are String. Bookmark
 * and video-type statuses are booleans, but DoneStatus and LikeStatus are ints, so those two hold
 * whatever number is sent. The boolean getters use a get prefix, as in getBookmarkStatus and
 * getIsTPVideo.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

public class VideoVo {
    /**
     * Ids here are int, so a JSON value beyond the int range makes Gson throw rather than wrap
     * around.
     */
    @SerializedName("VideoSysId")
    private int VideoSysId;
    @SerializedName("TopicSysId")
    private int TopicSysId;
    @SerializedName("SubSysId")
    private int SubSysId;
    @SerializedName("TPName")
    private String TPName;
    @SerializedName("Seq")
    private int Seq;
    /**
     * Both dates keep the raw text sent; this class does no parsing and no time zone handling.
     */
    @SerializedName("CreatedDate")
    private String CreatedDate;
    @SerializedName("PublishedDate")
    private String PublishedDate;
    /**
     * Held as a String that nothing here checks, so an empty or absent value reaches callers as
     * empty or null.
     */
    @SerializedName("VideoUrl")
    private String VideoUrl;
    @SerializedName("TopicName")
    private String TopicName;
    @SerializedName("ChapterName")
    private String ChapterName;
    @SerializedName("RewardSysId")
    private int RewardSysId;
    @SerializedName("LearningPoint")
    private int LearningPoint;
    @SerializedName("IsTPVideo")
    private boolean IsTPVideo;
    @SerializedName("ChapterSysId")
    private int ChapterSysId;
    /**
     * These are ints rather than flags: whatever number the JSON holds is kept, and an absent key
     * leaves 0.
     */
    @SerializedName("DoneStatus")
    private int DoneStatus;
    @SerializedName("LikeStatus")
    private int LikeStatus;
    @SerializedName("BookmarkStatus")
    private boolean BookmarkStatus;


    public int getVideoSysId() {
        return VideoSysId;
    }

    public void setVideoSysId(int videoSysId) {
        VideoSysId = videoSysId;
    }

    public int getSubSysId() {
        return SubSysId;
    }

    public void setSubSysId(int subSysId) {
        SubSysId = subSysId;
    }

    public String getTPName() {
        return TPName;
    }

    /**
     * The parameter has the same name as the field TPName, so the assignment needs this. to reach
     * the field. The other setters skip it because their parameters start in lower case.
     */
    public void setTPName(String TPName) {
        this.TPName = TPName;
    }

    public int getSeq() {
        return Seq;
    }

    public void setSeq(int seq) {
        Seq = seq;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getPublishedDate() {
        return PublishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        PublishedDate = publishedDate;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }

    public int getChapterSysId() {
        return ChapterSysId;
    }

    public void setChapterSysId(int chapterSysId) {
        ChapterSysId = chapterSysId;
    }

    public int getDoneStatus() {
        return DoneStatus;
    }

    public void setDoneStatus(int doneStatus) {
        DoneStatus = doneStatus;
    }

    public int getLikeStatus() {
        return LikeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        LikeStatus = likeStatus;
    }

    public boolean getBookmarkStatus() {
        return BookmarkStatus;
    }

    public void setBookmarkStatus(boolean bookmarkStatus) {
        BookmarkStatus = bookmarkStatus;
    }

    public String getTopicName() {
        return TopicName;
    }

    public void setTopicName(String topicName) {
        TopicName = topicName;
    }

    public String getChapterName() {
        return ChapterName;
    }

    public void setChapterName(String chapterName) {
        ChapterName = chapterName;
    }

    public int getRewardSysId() {
        return RewardSysId;
    }

    public void setRewardSysId(int rewardSysId) {
        RewardSysId = rewardSysId;
    }

    public int getLearningPoint() {
        return LearningPoint;
    }

    public void setLearningPoint(int learningPoint) {
        LearningPoint = learningPoint;
    }

    public boolean getIsTPVideo() {
        return IsTPVideo;
    }

    public void setIsTPVideo(boolean isTPVideo) {
        IsTPVideo = isTPVideo;
    }

    public int getTopicSysId() {
        return TopicSysId;
    }

    public void setTopicSysId(int topicSysId) {
        TopicSysId = topicSysId;
    }

}
