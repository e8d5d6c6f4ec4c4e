/*
 * Holds a list of TopicsContentVo write-ups with counters and the ids of the current, next and
 * previous chapter and topic, all bound by Gson to capitalised JSON keys. Most fields carry an m
 * prefix that the keys lack; the four next and previous ids do not. The setters take parameters
 * named like the fields, which is why each assignment uses a this. prefix.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommonWriteupVo {

    @SerializedName(value = "BookMarkedWriteup")
    private int mBookMarkedWriteup;
    @SerializedName(value = "ChapterSysId")
    private int mChapterSysId;
    /**
     * DonePer is an int, so the JSON must give a whole number; a value such as 37.5 makes Gson
     * throw, which getResponse in CommonResponseVo would log and turn into null.
     */
    @SerializedName(value = "DonePer")
    private int mDonePer;
    @SerializedName(value = "DoneWriteup")
    private int mDoneWriteup;
    @SerializedName(value = "TopicSysId")
    private int mTopicSysId;
    @SerializedName(value = "TotalWriteup")
    private int mTotalWriteup;
    /**
     * mWriteUp stays null when the WriteUp key is absent, so callers must check it before
     * iterating.
     */
    @SerializedName(value = "WriteUp")
    private List<TopicsContentVo> mWriteUp;
    /**
     * The next and previous ids are plain ints with no sentinel defined here; a missing key leaves
     * 0, which this class does not distinguish from a real id of 0.
     */
    @SerializedName(value = "NextChapterSysId")
    private int nextChapterSysId;
    @SerializedName(value = "NextTopicSysId")
    private int nextTopicSysId;
    @SerializedName(value = "PrvChapterSysId")
    private int prvChapterSysId;
    @SerializedName(value = "PrvTopicSysId")
    private int prvTopicSysId;

    public int getBookMarkedWriteup() {
        return mBookMarkedWriteup;
    }

    public int getChapterSysId() {
        return mChapterSysId;
    }

    public int getDonePer() {
        return mDonePer;
    }

    public int getDoneWriteup() {
        return mDoneWriteup;
    }

    public int getNextChapterSysId() {
        return nextChapterSysId;
    }

    public int getNextTopicSysId() {
        return nextTopicSysId;
    }

    public int getPrvChapterSysId() {
        return prvChapterSysId;
    }

    public int getPrvTopicSysId() {
        return prvTopicSysId;
    }

    public int getTopicSysId() {
        return mTopicSysId;
    }

    public int getTotalWriteup() {
        return mTotalWriteup;
    }

    public List<TopicsContentVo> getWriteUp() {
        return mWriteUp;
    }

    public void setBookMarkedWriteup(int mBookMarkedWriteup) {
        this.mBookMarkedWriteup = mBookMarkedWriteup;
    }

    public void setChapterSysId(int mChapterSysId) {
        this.mChapterSysId = mChapterSysId;
    }

    public void setDonePer(int mDonePer) {
        this.mDonePer = mDonePer;
    }

    public void setDoneWriteup(int mDoneWriteup) {
        this.mDoneWriteup = mDoneWriteup;
    }

    public void setNextChapterSysId(int nextChapterSysId) {
        this.nextChapterSysId = nextChapterSysId;
    }

    public void setNextTopicSysId(int nextTopicSysId) {
        this.nextTopicSysId = nextTopicSysId;
    }

    public void setPrvChapterSysId(int prvChapterSysId) {
        this.prvChapterSysId = prvChapterSysId;
    }

    public void setPrvTopicSysId(int prvTopicSysId) {
        this.prvTopicSysId = prvTopicSysId;
    }

    /**
     * The parameter shadows the field, so this.mTopicSysId is required; without it the parameter
     * would be assigned to itself and the field would stay unchanged.
     */
    public void setTopicSysId(int mTopicSysId) {
        this.mTopicSysId = mTopicSysId;
    }

    public void setTotalWriteup(int mTotalWriteup) {
        this.mTotalWriteup = mTotalWriteup;
    }

    public void setWriteUp(List<TopicsContentVo> mWriteUp) {
        this.mWriteUp = mWriteUp;
    }
}
