/*
 * Holds one item of a topic's content, such as a document path and type, a title, short info, HTML
 * content, and per-item done, bookmark and revision status. Gson fills the m-prefixed fields from
 * the JSON keys named in SerializedName. The accessors drop the m prefix and only store or return
 * values. The field mExpanded has no SerializedName, so Gson uses its field name as the key; it
 * starts false and changes through setExpanded.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

public class TopicsContentVo {
    @SerializedName(value = "TopicSysId")
    private int mTopicSysId;
    @SerializedName(value = "Seq")
    private int mSeq;
    @SerializedName(value = "WriteUpSysId")
    private int mWriteUpSysId;
    @SerializedName(value = "DocId")
    private int mDocId;
    /**
     * The document path and type are stored as sent; nothing checks that they match each other or
     * that the path resolves.
     */
    @SerializedName(value = "DocPath")
    private String mDocPath;
    @SerializedName(value = "DocType")
    private String mDocType;
    @SerializedName(value = "Title")
    private String mTitle;
    @SerializedName(value = "ShortInfo")
    private String mShortInfo;
    @SerializedName(value = "DoneStatus")
    private int mDoneStatus;
    /**
     * BookmarkStatus is a boolean while DoneStatus and RevisionStatus are ints, so their accessors
     * take and return different types.
     */
    @SerializedName(value = "BookmarkStatus")
    private boolean mBookmarkStatus;
    @SerializedName(value = "RevisionStatus")
    private int mRevisionStatus;
    @SerializedName(value = "IsFlashCardAvailable")
    private boolean mIsFlashCardAvailable;
    @SerializedName(value = "ChapterSysId")
    private int mChapterSysId;
    /**
     * HTML content is kept as a raw String; nothing here sanitises or renders it.
     */
    @SerializedName(value = "HtmlContent")
    private String mHtmlContent;
    /**
     * Defaults to false; Gson reads it from a JSON key named mExpanded if one is present, and
     * otherwise it stays false until setExpanded is called.
     */
    private boolean mExpanded;

    public boolean getBookmarkStatus() {
        return mBookmarkStatus;
    }

    public int getChapterSysId() {
        return mChapterSysId;
    }

    public int getDocId() {
        return mDocId;
    }

    public String getDocPath() {
        return mDocPath;
    }

    public String getDocType() {
        return mDocType;
    }

    public int getDoneStatus() {
        return mDoneStatus;
    }

    public boolean getExpanded() {
        return mExpanded;
    }

    public String getHtmlContent() {
        return mHtmlContent;
    }

    public boolean getIsFlashCardAvailable() {
        return mIsFlashCardAvailable;
    }

    public int getRevisionStatus() {
        return mRevisionStatus;
    }

    public int getSeq() {
        return mSeq;
    }

    public String getShortInfo() {
        return mShortInfo;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getTopicSysId() {
        return mTopicSysId;
    }

    public int getWriteUpSysId() {
        return mWriteUpSysId;
    }

    /**
     * The setter parameters share the field names, so this. is required; dropping it would assign
     * each parameter to itself and leave the field unchanged.
     */
    public void setBookmarkStatus(boolean mBookmarkStatus) {
        this.mBookmarkStatus = mBookmarkStatus;
    }

    public void setChapterSysId(int mChapterSysId) {
        this.mChapterSysId = mChapterSysId;
    }

    public void setDocId(int mDocId) {
        this.mDocId = mDocId;
    }

    public void setDocPath(String mDocPath) {
        this.mDocPath = mDocPath;
    }

    public void setDocType(String mDocType) {
        this.mDocType = mDocType;
    }

    public void setDoneStatus(int mDoneStatus) {
        this.mDoneStatus = mDoneStatus;
    }

    public void setExpanded(boolean mExpanded) {
        this.mExpanded = mExpanded;
    }

    public void setHtmlContent(String mHtmlContent) {
        this.mHtmlContent = mHtmlContent;
    }

    public void setIsFlashCardAvailable(boolean mIsFlashCardAvailable) {
        this.mIsFlashCardAvailable = mIsFlashCardAvailable;
    }

    public void setRevisionStatus(int mRevisionStatus) {
        this.mRevisionStatus = mRevisionStatus;
    }

    public void setSeq(int mSeq) {
        this.mSeq = mSeq;
    }

    public void setShortInfo(String mShortInfo) {
        this.mShortInfo = mShortInfo;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setTopicSysId(int mTopicSysId) {
        this.mTopicSysId = mTopicSysId;
    }

    public void setWriteUpSysId(int mWriteUpSysId) {
        this.mWriteUpSysId = mWriteUpSysId;
    }
}
