/*
 * Holds one note record bound by Gson from capitalised JSON keys to lower camel-case fields,
 * pairing ids with a title, a video link and an HTML write-up. Text fields are kept exactly as
 * received, and missing keys are left as 0 or null.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

public class ChapterNotesVo {
    /**
     * All three ids are long, unlike the int ids in Cards, so they accept the full 64-bit range.
     */
    @SerializedName(value = "NoteSysId")
    private long noteSysId;
    @SerializedName(value = "NoteTitle")
    private String noteTitle;
    @SerializedName(value = "TopicSysId")
    private long topicSysId;
    @SerializedName(value = "UserSysId")
    private long userSysId;
    @SerializedName(value = "VideoLink")
    private String videoLink;
    @SerializedName(value = "WriteUpHTML")
    private String writeUpHTML;

    public long getNoteSysId() {
        return noteSysId;
    }

    public String getNoteTitle() {
        return noteTitle;
    }

    public long getTopicSysId() {
        return topicSysId;
    }

    public long getUserSysId() {
        return userSysId;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public String getWriteUpHTML() {
        return writeUpHTML;
    }

    public void setNoteSysId(long noteSysId) {
        this.noteSysId = noteSysId;
    }

    public void setNoteTitle(String noteTitle) {
        this.noteTitle = noteTitle;
    }

    public void setTopicSysId(long topicSysId) {
        this.topicSysId = topicSysId;
    }

    public void setUserSysId(long userSysId) {
        this.userSysId = userSysId;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    public void setWriteUpHTML(String writeUpHTML) {
        this.writeUpHTML = writeUpHTML;
    }
}
