/*
 * Describes one write-up item for Gson. It holds the write-up, topic, chapter and document ids, a
 * sequence number, a title, short info, an HTML body, a document path and type, and bookmark,
 * done, revision and flash-card values. isExpanded carries no annotation, so under Gson's default
 * naming it maps to a key named isExpanded and starts false when that key is absent.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

public class CapsuleWriteupVo {

    @SerializedName("BookmarkStatus")
    private boolean BookmarkStatus;

    @SerializedName("ChapterSysId")
    private int ChapterSysId;

    @SerializedName("DocId")
    private int DocId;

    @SerializedName("DocPath")
    private String DocPath;

    @SerializedName("DocType")
    private String DocType;

    @SerializedName("DoneStatus")
    private int DoneStatus;

    /**
     * Kept as the raw string received; nothing here parses, trims or escapes it.
     */
    @SerializedName("HtmlContent")
    private String HtmlContent;

    @SerializedName("IsFlashCardAvailable")
    private boolean IsFlashCardAvailable;

    @SerializedName("RevisionStatus")
    private int RevisionStatus;

    /**
     * Only stored. This class neither sorts by it nor checks it for duplicates, so ordering items
     * by Seq is up to the code that holds them.
     */
    @SerializedName("Seq")
    private int Seq;

    @SerializedName("ShortInfo")
    private String ShortInfo;

    @SerializedName("Title")
    private String Title;

    @SerializedName("TopicSysId")
    private int TopicSysId;

    @SerializedName("WriteUpSysId")
    private int WriteUpSysId;

    private boolean isExpanded;

    public boolean getBookmarkStatus() {
        return BookmarkStatus;
    }

    public int getChapterSysId() {
        return ChapterSysId;
    }

    public int getDocId() {
        return DocId;
    }

    public String getDocPath() {
        return DocPath;
    }

    public String getDocType() {
        return DocType;
    }

    public int getDoneStatus() {
        return DoneStatus;
    }

    public String getHtmlContent() {
        return HtmlContent;
    }

    public boolean getIsFlashCardAvailable() {
        return IsFlashCardAvailable;
    }

    public int getRevisionStatus() {
        return RevisionStatus;
    }

    public int getSeq() {
        return Seq;
    }

    public String getShortInfo() {
        return ShortInfo;
    }

    public String getTitle() {
        return Title;
    }

    public int getTopicSysId() {
        return TopicSysId;
    }

    public int getWriteUpSysId() {
        return WriteUpSysId;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setBookmarkStatus(boolean bookmarkStatus) {
        BookmarkStatus = bookmarkStatus;
    }

    public void setChapterSysId(int chapterSysId) {
        ChapterSysId = chapterSysId;
    }

    public void setDocId(int docId) {
        DocId = docId;
    }

    public void setDocPath(String docPath) {
        DocPath = docPath;
    }

    public void setDocType(String docType) {
        DocType = docType;
    }

    public void setDoneStatus(int doneStatus) {
        DoneStatus = doneStatus;
    }

    /**
     * Named setExpanded rather than after the field. Gson ignores accessors either way, so this
     * naming affects only callers, not the JSON key.
     */
    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setHtmlContent(String htmlContent) {
        HtmlContent = htmlContent;
    }

    public void setIsFlashCardAvailable(boolean isFlashCardAvailable) {
        IsFlashCardAvailable = isFlashCardAvailable;
    }

    public void setRevisionStatus(int revisionStatus) {
        RevisionStatus = revisionStatus;
    }

    public void setSeq(int seq) {
        Seq = seq;
    }

    public void setShortInfo(String shortInfo) {
        ShortInfo = shortInfo;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setTopicSysId(int topicSysId) {
        TopicSysId = topicSysId;
    }

    public void setWriteUpSysId(int writeUpSysId) {
        WriteUpSysId = writeUpSysId;
    }
}
