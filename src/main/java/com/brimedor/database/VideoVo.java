/*
 * Holds one video entry parsed by Gson from the JSON keys given in the annotations and stored by
 * Sugar ORM as a table row. Most fields are public, and their getters and setters touch those same
 * fields, so direct access and accessors always agree. RewardSysId is the one private annotated
 * field, and isPlaying carries no annotation and is declared after the methods.
 */
package com.brimedor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

/**
 * With no declared constructor, the implicit no-argument one serves both Gson and Sugar.
 */
public class VideoVo extends SugarRecord {
    /**
     * The ids here are ints, so a JSON number outside the int range cannot be read into them.
     */
    @SerializedName(value = "VideoSysId")
    public int VideoSysId;
    @SerializedName(value = "ChapterSysId")
    public int ChapterSysId;
    @SerializedName(value = "SubSysId")
    public int SubSysId;
    @SerializedName(value = "TPName")
    public String TPName;
    /**
     * Its accessors are isTPVideo() and setTPVideo.
     */
    @SerializedName(value = "IsTPVideo")
    public boolean IsTPVideo;
    @SerializedName(value = "Seq")
    public int Seq;
    @SerializedName(value = "TopicSysId")
    public int TopicSysId;
    /**
     * The published date stays the raw JSON string, and nothing in this class parses or checks its
     * format.
     */
    @SerializedName(value = "PublishedDate")
    public String PublishedDate;
    @SerializedName(value = "TopicName")
    public String TopicName;
    @SerializedName(value = "VideoUrl")
    public String VideoUrl;
    @SerializedName(value = "ChapterName")
    public String ChapterName;
    /**
     * Unlike the long reward id in the chapter class, this one is an int and is reached only
     * through getRewardSysId and setRewardSysId.
     */
    @SerializedName(value = "RewardSysId")
    private int RewardSysId;

    public int getRewardSysId() {
        return RewardSysId;
    }

    public void setRewardSysId(int rewardSysId) {
        RewardSysId = rewardSysId;
    }

    public int getVideoSysId() {
        return VideoSysId;
    }

    public void setVideoSysId(int videoSysId) {
        VideoSysId = videoSysId;
    }

    public int getChapterSysId() {
        return ChapterSysId;
    }

    public void setChapterSysId(int chapterSysId) {
        ChapterSysId = chapterSysId;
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

    public void setTPName(String TPName) {
        this.TPName = TPName;
    }

    public boolean isTPVideo() {
        return IsTPVideo;
    }

    public void setTPVideo(boolean TPVideo) {
        IsTPVideo = TPVideo;
    }

    public int getSeq() {
        return Seq;
    }

    public void setSeq(int seq) {
        Seq = seq;
    }

    public int getTopicSysId() {
        return TopicSysId;
    }

    public void setTopicSysId(int topicSysId) {
        TopicSysId = topicSysId;
    }

    public String getPublishedDate() {
        return PublishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        PublishedDate = publishedDate;
    }

    public String getTopicName() {
        return TopicName;
    }

    public void setTopicName(String topicName) {
        TopicName = topicName;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }

    public String getChapterName() {
        return ChapterName;
    }

    public void setChapterName(String chapterName) {
        ChapterName = chapterName;
    }

    /**
     * isPlaying has no JSON key besides its own name, and it is a column that Sugar saves like any
     * other field.
     */
    private boolean isPlaying;

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }
}
