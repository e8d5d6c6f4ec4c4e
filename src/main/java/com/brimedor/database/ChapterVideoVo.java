/*
 * Holds one video entry with its chapter and topic details, filled by Gson from JSON and stored
 * through Sugar ORM. It also keeps a local isPlaying flag for the player. Most mapped fields are
 * public and also wrapped by getters and setters, so callers can read or write them either way.
 * RewardSysId is the one mapped field that is private.
 */
package com.brimedor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class ChapterVideoVo extends SugarRecord {

    public String getChapterName() {
        return ChapterName;
    }

    public int getChapterSysId() {
        return ChapterSysId;
    }

    /**
     * LikeStatus is an int here, unlike the boolean LikeStatus in the capsule classes, so Gson
     * expects a JSON number for this key.
     */
    public int getLikeStatus() {
        return LikeStatus;
    }

    public String getPublishedDate() {
        return PublishedDate;
    }

    public int getRewardSysId() {
        return RewardSysId;
    }

    public int getSeq() {
        return Seq;
    }

    public int getSubSysId() {
        return SubSysId;
    }

    public String getTPName() {
        return TPName;
    }

    public String getTopicName() {
        return TopicName;
    }

    public int getTopicSysId() {
        return TopicSysId;
    }

    public int getVideoSysId() {
        return VideoSysId;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public boolean getViewStatus() {
        return ViewStatus;
    }

    public boolean isBookmarkStatus() {
        return BookmarkStatus;
    }

    /**
     * isTPVideo and setTPVideo read and write the field IsTPVideo, and the accessor names drop its
     * Is prefix.
     */
    public boolean isTPVideo() {
        return IsTPVideo;
    }

    public boolean isUserDoneStatus() {
        return UserDoneStatus;
    }

    public void setBookmarkStatus(boolean bookmarkStatus) {
        BookmarkStatus = bookmarkStatus;
    }

    public void setChapterName(String chapterName) {
        ChapterName = chapterName;
    }

    public void setChapterSysId(int chapterSysId) {
        ChapterSysId = chapterSysId;
    }

    public void setLikeStatus(int likeStatus) {
        LikeStatus = likeStatus;
    }


    public void setPublishedDate(String publishedDate) {
        PublishedDate = publishedDate;
    }

    public void setRewardSysId(int rewardSysId) {
        RewardSysId = rewardSysId;
    }

    public void setSeq(int seq) {
        Seq = seq;
    }

    public void setSubSysId(int subSysId) {
        SubSysId = subSysId;
    }

    /**
     * The parameter shadows the field, so this.TPName is needed. Without it the assignment would
     * write the parameter to itself and leave the field unchanged.
     */
    public void setTPName(String TPName) {
        this.TPName = TPName;
    }

    public void setTPVideo(boolean TPVideo) {
        IsTPVideo = TPVideo;
    }

    public void setTopicName(String topicName) {
        TopicName = topicName;
    }

    public void setTopicSysId(int topicSysId) {
        TopicSysId = topicSysId;
    }

    public void setUserDoneStatus(boolean userDoneStatus) {
        UserDoneStatus = userDoneStatus;
    }

    public void setVideoSysId(int videoSysId) {
        VideoSysId = videoSysId;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }

    public void setViewCount(int viewCount) {
        ViewCount = viewCount;
    }

    public void setViewStatus(boolean viewStatus) {
        ViewStatus = viewStatus;
    }

    //    ***********For internal Use***************

    public boolean isPlaying() {
        // Reports the local playing flag. Gson fills isPlaying only from a JSON key of that exact
        // name, so a parsed video starts at false.
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    /**
     * This explicit no-argument constructor matches the one Java would add by default, and Gson
     * and Sugar ORM can create instances through it. It must stay if another constructor is added,
     * or the implicit default disappears.
     */
    public ChapterVideoVo() {

    }

    private boolean isPlaying;

    /**
     * Because the field is public, code can set BookmarkStatus without calling setBookmarkStatus.
     * Both paths only assign, so the result is the same.
     */
    @SerializedName("BookmarkStatus")
    public boolean BookmarkStatus;

    @SerializedName("ChapterName")
    public String ChapterName;

    @SerializedName("ChapterSysId")
    public int ChapterSysId;

    @SerializedName("IsTPVideo")
    public boolean IsTPVideo;

    @SerializedName("LikeStatus")
    public int LikeStatus;

    @SerializedName("PublishedDate")
    public String PublishedDate;

    @SerializedName("RewardSysId")
    private int RewardSysId;

    @SerializedName("Seq")
    public int Seq;

    @SerializedName("SubSysId")
    public int SubSysId;

    @SerializedName("TPName")
    public String TPName;

    @SerializedName("TopicName")
    public String TopicName;

    @SerializedName("TopicSysId")
    public int TopicSysId;

    @SerializedName("UserDoneStatus")
    public boolean UserDoneStatus;

    @SerializedName("VideoSysId")
    public int VideoSysId;

    @SerializedName("VideoUrl")
    public String VideoUrl;

    @SerializedName("ViewCount")
    public int ViewCount;

    /**
     * ViewStatus and ViewCount are set independently, so marking a video viewed does not add to
     * ViewCount.
     */
    @SerializedName("ViewStatus")
    public boolean ViewStatus;


}
