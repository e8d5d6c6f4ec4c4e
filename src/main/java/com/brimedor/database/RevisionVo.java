/*
 * Holds one revision write-up entry with its topic, chapter and subject identifiers and the user's
 * done and bookmark state, filled by Gson and stored through SugarRecord. Every field is annotated
 * with a key identical to its capitalized field name, so renaming a field does not change the JSON
 * key it reads.
 */
package com.brimedor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class RevisionVo extends SugarRecord {


    @SerializedName(value = "WriteupSysId")
    private int WriteupSysId;

    /**
     * Stored as received; the class does not sort by it, so ordering is up to the caller or the
     * query.
     */
    @SerializedName(value = "Seq")
    private int Seq;

    @SerializedName(value = "Writeup")
    private String Writeup;

    @SerializedName(value = "WriteupTitle")
    private String WriteupTitle;

    @SerializedName(value = "TopicTitle")
    private String TopicTitle;

    /**
     * An int rather than a boolean, so it can hold more than two states; an absent key reads 0.
     */
    @SerializedName(value = "DoneStatus")
    private int DoneStatus;

    /**
     * Its getter is getBookmarkStatus rather than an is-prefixed name, and a missing key leaves it
     * false.
     */
    @SerializedName(value = "BookmarkStatus")
    private boolean BookmarkStatus;

    /**
     * ChaptSysId, TopicSysId and SubjSysId are plain ints set independently; nothing here checks
     * that they agree with each other.
     */
    @SerializedName(value = "ChaptSysId")
    private int ChaptSysId;

    @SerializedName(value = "TopicSysId")
    private int TopicSysId;

    @SerializedName(value = "SubjSysId")
    private int SubjSysId;

    @SerializedName(value = "StatusSysId")
    private int StatusSysId;

    @SerializedName(value = "ChapterTitle")
    private String ChapterTitle;


    public boolean getBookmarkStatus() {
        return BookmarkStatus;
    }

    public int getChaptSysId() {
        return ChaptSysId;
    }

    public String getChapterTitle() {
        return ChapterTitle;
    }

    public int getDoneStatus() {
        return DoneStatus;
    }

    public int getSeq() {
        return Seq;
    }

    public int getStatusSysId() {
        return StatusSysId;
    }

    public int getSubjSysId() {
        return SubjSysId;
    }

    public int getTopicSysId() {
        return TopicSysId;
    }

    public String getTopicTitle() {
        return TopicTitle;
    }

    public String getWriteup() {
        return Writeup;
    }

    public int getWriteupSysId() {
        return WriteupSysId;
    }

    public String getWriteupTitle() {
        return WriteupTitle;
    }

    public void setBookmarkStatus(boolean bookmarkStatus) {
        BookmarkStatus = bookmarkStatus;
    }

    public void setChaptSysId(int chaptSysId) {
        ChaptSysId = chaptSysId;
    }

    public void setChapterTitle(String chapterTitle) {
        ChapterTitle = chapterTitle;
    }

    public void setDoneStatus(int doneStatus) {
        DoneStatus = doneStatus;
    }

    public void setSeq(int seq) {
        Seq = seq;
    }

    public void setStatusSysId(int statusSysId) {
        StatusSysId = statusSysId;
    }

    public void setSubjSysId(int subjSysId) {
        SubjSysId = subjSysId;
    }

    public void setTopicSysId(int topicSysId) {
        TopicSysId = topicSysId;
    }

    public void setTopicTitle(String topicTitle) {
        TopicTitle = topicTitle;
    }

    public void setWriteup(String writeup) {
        Writeup = writeup;
    }

    public void setWriteupSysId(int writeupSysId) {
        WriteupSysId = writeupSysId;
    }

    public void setWriteupTitle(String writeupTitle) {
        WriteupTitle = writeupTitle;
    }
}
