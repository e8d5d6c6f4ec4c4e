/*
 * Describes one item of capsule content as Gson maps it to and from JSON, with each
 * @SerializedName fixing the key for its field. It can carry a document id, path and type, HTML
 * text, a video URL, a list of flash cards and a list of MockTestVo tests from the
 * com.brimedor.database package, plus chapter, topic and several status values. Nothing here ties
 * ContentType to which of these fields are filled. The object stores whatever the JSON holds,
 * leaving absent ints at 0, booleans false and references null.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;
import com.brimedor.database.MockTestVo;

import java.util.List;

public class CapsuleContentVo {

    @SerializedName(value ="BookmarkStatus")
    private boolean BookmarkStatus;

    /**
     * Flash cards for this item, returned and stored by reference through getCardList and
     * setCardList, so edits to the list show up in this object.
     */
    @SerializedName(value ="CardList")
    private List<FlashCardVo> CardList;

    @SerializedName(value ="ChapterName")
    private String ChapterName;

    @SerializedName(value ="ChapterSysId")
    private int ChapterSysId;

    @SerializedName(value ="ContentType")
    private int ContentType;

    @SerializedName(value ="DocId")
    private int DocId;

    @SerializedName(value ="DocPath")
    private String DocPath;

    @SerializedName(value ="DocType")
    private String DocType;

    @SerializedName(value ="DoneStatus")
    private int DoneStatus;

    private boolean IsExpend;

    @SerializedName(value ="HtmlContent")
    private String HtmlContent;

    /**
     * Declared before its field; Java lets a method read a field declared later in the class body,
     * so this order has no effect.
     */
    public boolean getIsFlashCardAvailable() {
        return IsFlashCardAvailable;
    }

    @SerializedName(value ="IsFlashCardAvailable")
    private boolean IsFlashCardAvailable;

    @SerializedName(value ="IsTPVideo")
    private boolean IsTPVideo;

    public int getLearningPoint() {
        return LearningPoint;
    }

    @SerializedName(value ="LearningPoint")
    private int LearningPoint;

    public int getLikeStatus() {
        return LikeStatus;
    }

    @SerializedName(value ="LikeStatus")
    private int LikeStatus;

    /**
     * RevisionStatus, LikeStatus and DoneStatus are ints, not booleans, so more than two states
     * can arrive from JSON; nothing here restricts their range.
     */
    @SerializedName(value ="RevisionStatus")
    private int RevisionStatus;
    public int getRevisionStatus() {
        return RevisionStatus;
    }
    @SerializedName(value ="RewardSysId")
    private int RewardSysId;

    @SerializedName(value ="Seq")
    private int Seq;

    @SerializedName(value ="ShortInfo")
    private String ShortInfo;

    @SerializedName(value ="SubSysId")
    private int SubSysId;

    @SerializedName(value ="TPName")
    private String TPName;

    @SerializedName(value ="TestList")
    private List<MockTestVo> TestList;

    @SerializedName(value ="Title")
    private String Title;

    @SerializedName(value ="TopicName")
    private String TopicName;

    @SerializedName(value ="TopicSysId")
    private int TopicSysId;

    @SerializedName(value ="VideoSysId")
    private int VideoSysId;

    @SerializedName(value ="VideoUrl")
    private String VideoUrl;

    @SerializedName(value ="WriteUpSysId")
    private int WriteUpSysId;

    public boolean getBookmarkStatus() {
        return BookmarkStatus;
    }

    public List<FlashCardVo> getCardList() {
        return CardList;
    }

    public String getChapterName() {
        return ChapterName;
    }

    public int getChapterSysId() {
        return ChapterSysId;
    }

    public int getContentType() {
        return ContentType;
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

    /**
     * Returns IsExpend; as a JavaBeans property this pair is named expend, not isExpend.
     */
    public boolean isExpend() {
        return IsExpend;
    }

    public String getHtmlContent() {
        return HtmlContent;
    }

    public boolean getIsTPVideo() {
        return IsTPVideo;
    }


    public int getRewardSysId() {
        return RewardSysId;
    }

    public int getSeq() {
        return Seq;
    }

    public String getShortInfo() {
        return ShortInfo;
    }

    public int getSubSysId() {
        return SubSysId;
    }

    public String getTPName() {
        return TPName;
    }

    /**
     * The tests are returned by reference, and the list is null when the JSON has no TestList key.
     */
    public List<MockTestVo> getTestList() {
        return TestList;
    }

    public String getTitle() {
        return Title;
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

    public int getWriteUpSysId() {
        return WriteUpSysId;
    }


    public void setBookmarkStatus(boolean bookmarkStatus) {
        this.BookmarkStatus = bookmarkStatus;
    }

    public void setCardList(List<FlashCardVo> cardList) {
        this.CardList = cardList;
    }

    public void setChapterName(String chapterName) {
        this.ChapterName = chapterName;
    }

    public void setChapterSysId(int chapterSysId) {
        this.ChapterSysId = chapterSysId;
    }

    public void setContentType(int contentType) {
        this.ContentType = contentType;
    }

    public void setDocId(int docId) {
        this.DocId = docId;
    }

    public void setDocPath(String docPath) {
        this.DocPath = docPath;
    }

    public void setDocType(String docType) {
        this.DocType = docType;
    }

    public void setDoneStatus(int doneStatus) {
        this.DoneStatus = doneStatus;
    }

    public void setExpend(boolean expend) {
        this.IsExpend = expend;
    }

    /**
     * The parameter name differs from the field in case, so the bare HtmlContent here already
     * refers to the field.
     */
    public void setHtmlContent(String htmlContent) {
        HtmlContent = htmlContent;
    }

    /**
     * The parameter has the field's exact name and hides it, so this. is needed; a bare IsTPVideo
     * = IsTPVideo would assign the parameter to itself and leave the field unchanged.
     */
    public void setIsTPVideo(boolean IsTPVideo) {
        this.IsTPVideo = IsTPVideo;
    }

    public void setRewardSysId(int rewardSysId) {
        this.RewardSysId = rewardSysId;
    }

    public void setSeq(int seq) {
        this.Seq = seq;
    }

    public void setShortInfo(String shortInfo) {
        this.ShortInfo = shortInfo;
    }

    public void setSubSysId(int subSysId) {
        this.SubSysId = subSysId;
    }

    /**
     * Same shadowing as setIsTPVideo: this.TPName is the field, and TPName alone is the parameter.
     */
    public void setTPName(String TPName) {
        this.TPName = TPName;
    }

    public void setTestList(List<MockTestVo> testList) {
        this.TestList = testList;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public void setTopicName(String topicName) {
        this.TopicName = topicName;
    }

    public void setTopicSysId(int topicSysId) {
        this.TopicSysId = topicSysId;
    }

    public void setVideoSysId(int videoSysId) {
        this.VideoSysId = videoSysId;
    }

    public void setVideoUrl(String videoUrl) {
        this.VideoUrl = videoUrl;
    }

    public void setWriteUpSysId(int writeUpSysId) {
        this.WriteUpSysId = writeUpSysId;
    }

    public void setLikeStatus(int likeStatus) {
        this.LikeStatus = likeStatus;
    }

    public void setRevisionStatus(int revisionStatus) {
        this.RevisionStatus = revisionStatus;
    }

    public void setIsFlashCardAvailable(boolean isFlashCardAvailable) {
        this.IsFlashCardAvailable = isFlashCardAvailable;
    }

    public void setLearningPoint(int learningPoint) {
        this.LearningPoint = learningPoint;
    }
}
