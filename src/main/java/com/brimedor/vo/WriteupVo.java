/*
 * Carries one write-up, its text and title, with the topic, subject and chapter it sits under and
 * the user's done and bookmark states. Gson reads each value from the key named on its field. Ids,
 * sequence and statuses are ints, and the write-up body is a single String holding whatever text
 * the JSON sends.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

public class WriteupVo {
    @SerializedName("WriteupSysId")
    private int WriteupSysId;
    @SerializedName("TopicTitle")
    private String TopicTitle;
    @SerializedName("TopicSysId")
    private int TopicSysId;
    @SerializedName("SubjSysId")
    private int SubjSysId;
    @SerializedName("ChapterTitle")
    private String ChapterTitle;
    @SerializedName("ChaptSysId")
    private int ChaptSysId;
    @SerializedName("StatusSysId")
    private int StatusSysId;
    /**
     * Seq is stored as sent; this class does no ordering, so any sorting by it is up to callers.
     */
    @SerializedName("Seq")
    private int Seq;
    /**
     * The whole body arrives in one String. Gson turns JSON escapes such as \n into real
     * characters before storing it.
     */
    @SerializedName("Writeup")
    private String Writeup;
    @SerializedName("WriteupTitle")
    private String WriteupTitle;
    /**
     * An int status, kept as the JSON number and 0 when the key is missing.
     */
    @SerializedName("DoneStatus")
    private int DoneStatus;
    @SerializedName("BookmarkStatus")
    private boolean BookmarkStatus;

    public int getWriteupSysId() {
        return WriteupSysId;
    }

    public void setWriteupSysId(int writeupSysId) {
        WriteupSysId = writeupSysId;
    }

    public String getTopicTitle() {
        return TopicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        TopicTitle = topicTitle;
    }

    public int getTopicSysId() {
        return TopicSysId;
    }

    public void setTopicSysId(int topicSysId) {
        TopicSysId = topicSysId;
    }

    public int getSubjSysId() {
        return SubjSysId;
    }

    public void setSubjSysId(int subjSysId) {
        SubjSysId = subjSysId;
    }

    public String getChapterTitle() {
        return ChapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        ChapterTitle = chapterTitle;
    }

    public int getChaptSysId() {
        return ChaptSysId;
    }

    public void setChaptSysId(int chaptSysId) {
        ChaptSysId = chaptSysId;
    }

    public int getStatusSysId() {
        return StatusSysId;
    }

    public void setStatusSysId(int statusSysId) {
        StatusSysId = statusSysId;
    }

    public int getSeq() {
        return Seq;
    }

    public void setSeq(int seq) {
        Seq = seq;
    }

    public String getWriteup() {
        return Writeup;
    }

    public void setWriteup(String writeup) {
        Writeup = writeup;
    }

    public String getWriteupTitle() {
        return WriteupTitle;
    }

    public void setWriteupTitle(String writeupTitle) {
        WriteupTitle = writeupTitle;
    }

    public int getDoneStatus() {
        return DoneStatus;
    }

    public void setDoneStatus(int doneStatus) {
        DoneStatus = doneStatus;
    }

    /**
     * Uses a get prefix for a boolean, like VideoVo, and returns false when the key was absent.
     */
    public boolean getBookmarkStatus() {
        return BookmarkStatus;
    }

    public void setBookmarkStatus(boolean bookmarkStatus) {
        BookmarkStatus = bookmarkStatus;
    }

}
