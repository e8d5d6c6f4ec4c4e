/*
 * Keeps a note received as JSON, with its ids, title, creation date text, an HTML body and a video
 * link, in a Sugar ORM table; Gson maps each JSON key onto its field, and the getters and setters
 * pass values through unchanged.
 */
package com.brimedor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class MyNotesVo extends SugarRecord {
    @SerializedName(value = "CreateDateStr")
    private String CreateDateStr;
    /**
     * The three ids are long, so a JSON id beyond the int range still fits, and an absent key
     * leaves the id at 0 rather than null.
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
    /**
     * The HTML body is stored and returned exactly as received, with no conversion.
     */
    @SerializedName(value = "WriteUpHTML")
    private String writeUpHTML;

    public String getCreateDateStr() {
        return this.CreateDateStr;
    }

    public long getNoteSysId() {
        return this.noteSysId;
    }

    public String getNoteTitle() {
        return this.noteTitle;
    }

    public long getTopicSysId() {
        return this.topicSysId;
    }

    public long getUserSysId() {
        return this.userSysId;
    }

    public String getVideoLink() {
        return this.videoLink;
    }

    public String getWriteUpHTML() {
        return this.writeUpHTML;
    }

    public void setCreateDateStr(String createDateStr) {
        this.CreateDateStr = createDateStr;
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
