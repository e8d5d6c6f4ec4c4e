/*
 * Describes one video entry: subject, chapter and topic identifiers, name strings, a sequence
 * number and a URL, as parsed by Gson and stored as a Sugar ORM row. The fields are public, so
 * code may read or write them directly as well as through the accessors, and both routes touch the
 * same value.
 */
package com.brimedor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class UpdatedVideoVo extends SugarRecord {
    @SerializedName(value = "ChapterName")
    public String ChapterName;
    @SerializedName(value = "ChapterSysId")
    public int ChapterSysId;
    @SerializedName(value = "IsTPVideo")
    public boolean IsTPVideo;
    @SerializedName(value = "PublishedDate")
    public String PublishedDate;
    /**
     * Seq is stored as received. Nothing here sorts by it or checks it for duplicates, so ordering
     * videos by it is left to the caller.
     */
    @SerializedName(value = "Seq")
    public int Seq;
    @SerializedName(value = "SubSysId")
    public int SubSysId;
    @SerializedName(value = "TPName")
    public String TPName;
    @SerializedName(value = "TopicName")
    public String TopicName;
    @SerializedName(value = "TopicSysId")
    public int TopicSysId;
    @SerializedName(value = "VideoSysId")
    public int VideoSysId;
    /**
     * The URL is kept as a plain string with no validation, and an absent key leaves it null.
     */
    @SerializedName(value = "VideoUrl")
    public String VideoUrl;

    public String getChapterName() {
        return this.ChapterName;
    }

    public int getChapterSysId() {
        return this.ChapterSysId;
    }

    public String getPublishedDate() {
        return this.PublishedDate;
    }

    public int getSeq() {
        return this.Seq;
    }

    public int getSubSysId() {
        return this.SubSysId;
    }

    public String getTPName() {
        return this.TPName;
    }

    public String getTopicName() {
        return this.TopicName;
    }

    public int getTopicSysId() {
        return this.TopicSysId;
    }

    public int getVideoSysId() {
        return this.VideoSysId;
    }

    public String getVideoUrl() {
        return this.VideoUrl;
    }

    /**
     * The boolean accessors drop the Is prefix: isTPVideo() reads and setTPVideo() writes
     * IsTPVideo, which Gson maps from the "IsTPVideo" key.
     */
    public boolean isTPVideo() {
        return this.IsTPVideo;
    }

    public void setChapterName(String string) {
        this.ChapterName = string;
    }

    public void setChapterSysId(int n) {
        this.ChapterSysId = n;
    }

    public void setPublishedDate(String string) {
        this.PublishedDate = string;
    }

    public void setSeq(int n) {
        this.Seq = n;
    }

    public void setSubSysId(int n) {
        this.SubSysId = n;
    }

    public void setTPName(String string) {
        this.TPName = string;
    }

    public void setTPVideo(boolean flag) {
        this.IsTPVideo = flag;
    }

    public void setTopicName(String string) {
        this.TopicName = string;
    }

    public void setTopicSysId(int n) {
        this.TopicSysId = n;
    }

    public void setVideoSysId(int n) {
        this.VideoSysId = n;
    }

    public void setVideoUrl(String string) {
        this.VideoUrl = string;
    }
}
