/*
 * Holds one capsule record as it arrives in JSON and as it is kept in the local database. Gson
 * fills the private fields from the keys named in each @SerializedName. Extending SugarRecord lets
 * Sugar ORM save the same object to SQLite and load it back. The getters and setters only read and
 * assign those fields, with no checks or conversions, so every value stays exactly as the server
 * or a caller gave it.
 */
package com.brimedor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

/**
 * Compared with CapsuleVo, it adds banner, thumbnail, share and point fields and a chapter id, but
 * it has no raw CapStartDate or CapEndDate strings. The two classes share no base but SugarRecord,
 * so a field added to one does not appear in the other.
 */
public class AllCapsuleVo extends SugarRecord {

    public int getAudioCount() {
        return AudioCount;
    }

    public String getBannerImage() {
        return BannerImage;
    }

    /**
     * Returns the end date as the text the JSON carried. Nothing here parses or checks its format,
     * so a caller that compares dates has to parse the string itself.
     */
    public String getCapEndDateStr() {
        return CapEndDateStr;
    }

    public String getCapStartDateStr() {
        return CapStartDateStr;
    }

    public int getCapSysId() {
        return CapSysId;
    }

    public int getCapType() {
        return CapType;
    }

    public int getCapsuleStatus() {
        return CapsuleStatus;
    }

    public int getCardsCount() {
        return CardsCount;
    }

    /**
     * ChapterSysId and SubjSysId are plain ints, and this class keeps no link from them to other
     * records. A key missing from the JSON leaves the field at 0.
     */
    public int getChapterSysId() {
        return ChapterSysId;
    }

    public int getCodeSnippetCount() {
        return CodeSnippetCount;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public int getDoneCards() {
        return DoneCards;
    }

    /**
     * DonePercentage is a stored int and is not worked out from DoneCards, DoneTopics or DoneTest.
     * Setting those counts leaves it unchanged, so a caller that changes progress also sets this
     * value if the two must agree.
     */
    public int getDonePercentage() {
        return DonePercentage;
    }

    public int getDoneTest() {
        return DoneTest;
    }

    public int getDoneTopics() {
        return DoneTopics;
    }

    public int getEarnedPoint() {
        return EarnedPoint;
    }

    public String getIntro() {
        return Intro;
    }

    /**
     * Boolean getters in this class use the get prefix with the key name, as in
     * getIsAvailableForFree, not the is prefix used in AskQuestionsVo and ChapterVideoVo. Code
     * that looks a getter up by name has to follow this form.
     */
    public boolean getIsAvailableForFree() {
        return IsAvailableForFree;
    }

    public boolean getIsShareAvailable() {
        return IsShareAvailable;
    }

    public boolean getIsShareImg() {
        return IsShareImg;
    }

    public boolean getIsSubscribed() {
        return IsSubscribed;
    }

    public String getKeyWords() {
        return KeyWords;
    }

    public int getLikeCount() {
        return LikeCount;
    }

    /**
     * LikeStatus is a boolean here, but ChapterVideoVo declares its LikeStatus as an int. Gson
     * therefore needs a JSON true or false for this key.
     */
    public boolean getLikeStatus() {
        return LikeStatus;
    }

    public int getSeq() {
        return Seq;
    }

    public int getShareCount() {
        return ShareCount;
    }

    /**
     * IsShareImg, IsShareAvailable, ShareImgUrl and ShareScript are separate fields. Nothing here
     * clears ShareImgUrl when IsShareImg is false, so a caller checks the flag before using the
     * URL.
     */
    public String getShareImgUrl() {
        return ShareImgUrl;
    }

    public String getShareScript() {
        return ShareScript;
    }

    public int getStudyTimeInMin() {
        return StudyTimeInMin;
    }

    public int getSubjSysId() {
        return SubjSysId;
    }

    public int getTestCount() {
        return TestCount;
    }

    public String getThumbnailImage() {
        return ThumbnailImage;
    }

    public String getTitle() {
        return Title;
    }

    public int getTopicCount() {
        return TopicCount;
    }

    public int getTotalLearningPoint() {
        return TotalLearningPoint;
    }

    public int getVideoCount() {
        return VideoCount;
    }

    public int getViewCount() {
        return ViewCount;
    }

    /**
     * Setters only assign the field. A change reaches the database only when the record is saved
     * through SugarRecord.
     */
    public void setAudioCount(int audioCount) {
        AudioCount = audioCount;
    }

    public void setBannerImage(String bannerImage) {
        BannerImage = bannerImage;
    }

    public void setCapEndDateStr(String capEndDateStr) {
        CapEndDateStr = capEndDateStr;
    }

    public void setCapStartDateStr(String capStartDateStr) {
        CapStartDateStr = capStartDateStr;
    }

    public void setCapSysId(int capSysId) {
        CapSysId = capSysId;
    }

    public void setCapType(int capType) {
        CapType = capType;
    }

    public void setCapsuleStatus(int capsuleStatus) {
        CapsuleStatus = capsuleStatus;
    }

    public void setCardsCount(int cardsCount) {
        CardsCount = cardsCount;
    }

    public void setChapterSysId(int chapterSysId) {
        ChapterSysId = chapterSysId;
    }

    public void setCodeSnippetCount(int codeSnippetCount) {
        CodeSnippetCount = codeSnippetCount;
    }

    public void setCommentCount(int commentCount) {
        CommentCount = commentCount;
    }

    public void setDoneCards(int doneCards) {
        DoneCards = doneCards;
    }

    public void setDonePercentage(int donePercentage) {
        DonePercentage = donePercentage;
    }

    public void setDoneTest(int doneTest) {
        DoneTest = doneTest;
    }

    public void setDoneTopics(int doneTopics) {
        DoneTopics = doneTopics;
    }

    public void setEarnedPoint(int earnedPoint) {
        EarnedPoint = earnedPoint;
    }

    public void setIntro(String intro) {
        Intro = intro;
    }

    public void setIsAvailableForFree(boolean isAvailableForFree) {
        IsAvailableForFree = isAvailableForFree;
    }

    public void setIsShareAvailable(boolean isShareAvailable) {
        IsShareAvailable = isShareAvailable;
    }

    public void setIsShareImg(boolean isShareImg) {
        IsShareImg = isShareImg;
    }

    public void setIsSubscribed(boolean isSubscribed) {
        IsSubscribed = isSubscribed;
    }

    public void setKeyWords(String keyWords) {
        KeyWords = keyWords;
    }

    public void setLikeCount(int likeCount) {
        LikeCount = likeCount;
    }

    public void setLikeStatus(boolean likeStatus) {
        LikeStatus = likeStatus;
    }

    public void setSeq(int seq) {
        Seq = seq;
    }

    public void setShareCount(int shareCount) {
        ShareCount = shareCount;
    }

    public void setShareImgUrl(String shareImgUrl) {
        ShareImgUrl = shareImgUrl;
    }

    public void setShareScript(String shareScript) {
        ShareScript = shareScript;
    }

    public void setStudyTimeInMin(int studyTimeInMin) {
        StudyTimeInMin = studyTimeInMin;
    }

    public void setSubjSysId(int subjSysId) {
        SubjSysId = subjSysId;
    }

    public void setTestCount(int testCount) {
        TestCount = testCount;
    }

    public void setThumbnailImage(String thumbnailImage) {
        ThumbnailImage = thumbnailImage;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setTopicCount(int topicCount) {
        TopicCount = topicCount;
    }

    public void setTotalLearningPoint(int totalLearningPoint) {
        TotalLearningPoint = totalLearningPoint;
    }

    public void setVideoCount(int videoCount) {
        VideoCount = videoCount;
    }

    public void setViewCount(int viewCount) {
        ViewCount = viewCount;
    }

    /**
     * Each key string equals its field name. If a field is renamed, keeping the annotation string
     * keeps Gson filling it from the same JSON key.
     */
    @SerializedName("AudioCount")
    private int AudioCount;

    @SerializedName("BannerImage")
    private String BannerImage;

    @SerializedName("CapEndDateStr")
    private String CapEndDateStr;

    @SerializedName("CapStartDateStr")
    private String CapStartDateStr;

    /**
     * CapSysId comes from JSON and is separate from the id that SugarRecord keeps for the local
     * row. Nothing in this class makes CapSysId unique among saved rows.
     */
    @SerializedName("CapSysId")
    private int CapSysId;

    @SerializedName("CapType")
    private int CapType;

    @SerializedName("CapsuleStatus")
    private int CapsuleStatus;

    @SerializedName("CardsCount")
    private int CardsCount;

    @SerializedName("ChapterSysId")
    private int ChapterSysId;

    @SerializedName("CodeSnippetCount")
    private int CodeSnippetCount;

    @SerializedName("CommentCount")
    private int CommentCount;

    @SerializedName("DoneCards")
    private int DoneCards;

    @SerializedName("DonePercentage")
    private int DonePercentage;

    @SerializedName("DoneTest")
    private int DoneTest;

    @SerializedName("DoneTopics")
    private int DoneTopics;

    @SerializedName("EarnedPoint")
    private int EarnedPoint;

    /**
     * String fields such as Intro stay null when their key is missing from the JSON, so their
     * getters can return null.
     */
    @SerializedName("Intro")
    private String Intro;

    /**
     * Primitive fields default to false or 0 when a key is absent, so a missing IsAvailableForFree
     * reads the same as an explicit false.
     */
    @SerializedName("IsAvailableForFree")
    private boolean IsAvailableForFree;

    @SerializedName("IsShareAvailable")
    private boolean IsShareAvailable;

    @SerializedName("IsShareImg")
    private boolean IsShareImg;

    @SerializedName("IsSubscribed")
    private boolean IsSubscribed;

    @SerializedName("KeyWords")
    private String KeyWords;

    @SerializedName("LikeCount")
    private int LikeCount;

    @SerializedName("LikeStatus")
    private boolean LikeStatus;

    @SerializedName("Seq")
    private int Seq;

    @SerializedName("ShareCount")
    private int ShareCount;

    @SerializedName("ShareImgUrl")
    private String ShareImgUrl;

    @SerializedName("ShareScript")
    private String ShareScript;

    @SerializedName("StudyTimeInMin")
    private int StudyTimeInMin;

    @SerializedName("SubjSysId")
    private int SubjSysId;

    @SerializedName("TestCount")
    private int TestCount;

    @SerializedName("ThumbnailImage")
    private String ThumbnailImage;

    @SerializedName("Title")
    private String Title;

    @SerializedName("TopicCount")
    private int TopicCount;

    /**
     * TotalLearningPoint is stored apart from EarnedPoint, and nothing here caps EarnedPoint at
     * this total.
     */
    @SerializedName("TotalLearningPoint")
    private int TotalLearningPoint;

    @SerializedName("VideoCount")
    private int VideoCount;

    @SerializedName("ViewCount")
    private int ViewCount;

}
