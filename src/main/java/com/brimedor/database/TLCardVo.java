/*
 * Holds one card as a flat record that Gson fills from JSON and that Sugar ORM can persist, since
 * it extends SugarRecord. The fields cover the card's content (titles, HTML, answer text, audio
 * and image strings), numeric ids linking it to other records, and per-user counters and statuses,
 * each bound to its JSON key by @SerializedName. Every accessor reads or writes one field
 * directly, with no validation, and no field is derived from another. So every consistency rule
 * between fields rests on whoever fills the object.
 */
package com.brimedor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class TLCardVo extends SugarRecord {

    /**
     * Each boolean flag defaults to false when its key is absent from the JSON, so after parsing a
     * missing flag and an explicit false look the same.
     */
    @SerializedName("AccessStatus")
    private boolean AccessStatus;
    @SerializedName("AudioScript")
    private String AudioScript;
    /**
     * FrontHTML and BackHTML hold markup as plain strings. Nothing here ties them to IsHtmlUsed,
     * so the caller must set the flag and the HTML fields together.
     */
    @SerializedName("BackHTML")
    private String BackHTML;
    /**
     * The Bookmarke keys keep that exact spelling. Gson matches keys exactly, so changing the
     * annotation text would leave these counters at 0 after every parse.
     */
    @SerializedName("BookmarkeRevisionCount")
    private int BookmarkeRevisionCount;
    @SerializedName("BookmarkeStatus")
    private int BookmarkeStatus;
    /**
     * The audio and image fields hold strings only. Nothing checks them against IsAudioAvailable,
     * IsFrontImgAvailable or IsBackImgAvailable, which are separate flags the JSON must supply.
     */
    @SerializedName("CardBackAudio")
    private String CardBackAudio;
    @SerializedName("CardBackImage")
    private String CardBackImage;
    @SerializedName("CardDetail")
    private String CardDetail;
    @SerializedName("CardFrontAudio")
    private String CardFrontAudio;
    @SerializedName("CardFrontImage")
    private String CardFrontImage;
    @SerializedName("CardFullTitle")
    private String CardFullTitle;
    /**
     * CardSysId and the other SysId and RefId ints are plain fields, separate from the id that
     * SugarRecord manages for the stored row.
     */
    @SerializedName("CardSysId")
    private int CardSysId;
    @SerializedName("CardTitle")
    private String CardTitle;
    /**
     * CardType is a String while CategoryType is an int. Each keeps the type declared here, so a
     * JSON value of the other kind will not bind the same way.
     */
    @SerializedName("CardType")
    private String CardType;
    @SerializedName("CategoryName")
    private String CategoryName;
    @SerializedName("CategoryType")
    private int CategoryType;
    @SerializedName("ChapterSysId")
    private int ChapterSysId;
    /**
     * CorrectAns is stored as text and is never compared with anything in this class.
     */
    @SerializedName("CorrectAns")
    private String CorrectAns;
    @SerializedName("DoFlipEnable")
    private boolean DoFlipEnable;
    /**
     * Counts and statuses are ints that default to 0 when missing. No range is enforced, so
     * negative or very large values pass through unchanged.
     */
    @SerializedName("DoneRevisionCount")
    private int DoneRevisionCount;
    @SerializedName("DoneStatus")
    private int DoneStatus;
    @SerializedName("FrontHTML")
    private String FrontHTML;
    /**
     * GainPoint is stored as given and is not added to any total here.
     */
    @SerializedName("GainPoint")
    private int GainPoint;
    @SerializedName("IsHtmlUsed")
    private boolean IsHtmlUsed;
    @SerializedName("GoalSysId")
    private int GoalSysId;
    @SerializedName("IsAudioAvailable")
    private boolean IsAudioAvailable;
    @SerializedName("IsAudioEnabled")
    private boolean IsAudioEnabled;
    @SerializedName("IsBackImgAvailable")
    private boolean IsBackImgAvailable;
    @SerializedName("IsFrontImgAvailable")
    private boolean IsFrontImgAvailable;
    @SerializedName("IsImageAtBack")
    private boolean IsImageAtBack;
    @SerializedName("IsShareEnabled")
    private boolean IsShareEnabled;
    @SerializedName("LikeStatus")
    private int LikeStatus;
    @SerializedName("PaperSysId")
    private int PaperSysId;
    /**
     * QuizTimeout is a bare int with no unit fixed in this class. A missing key leaves it 0, so
     * code that reads it should allow for zero.
     */
    @SerializedName("QuizTimeout")
    private int QuizTimeout;
    /**
     * ResRefId and ResType sit side by side, but nothing here checks that the reference matches
     * the type.
     */
    @SerializedName("ResRefId")
    private int ResRefId;
    @SerializedName("ResType")
    private int ResType;
    /**
     * The key text SetForGoalLStatus is kept exactly, and the accessor names below repeat it.
     */
    @SerializedName("SetForGoalLStatus")
    private int SetForGoalLStatus;
    @SerializedName("ShareCardImage")
    private String ShareCardImage;
    /**
     * UserSysId is an int here, as in StrongWeakAreaVo, but a String in SubscriptionStatusVo.
     */
    @SerializedName("UserSysId")
    private int UserSysId;

    public boolean getAccessStatus() {
        return AccessStatus;
    }

    public void setAccessStatus(boolean accessStatus) {
        AccessStatus = accessStatus;
    }

    public String getAudioScript() {
        return AudioScript;
    }

    public void setAudioScript(String audioScript) {
        AudioScript = audioScript;
    }

    public String getBackHTML() {
        return BackHTML;
    }

    public void setBackHTML(String backHTML) {
        BackHTML = backHTML;
    }

    public int getBookmarkeRevisionCount() {
        return BookmarkeRevisionCount;
    }

    public void setBookmarkeRevisionCount(int bookmarkeRevisionCount) {
        BookmarkeRevisionCount = bookmarkeRevisionCount;
    }

    public int getBookmarkeStatus() {
        return BookmarkeStatus;
    }

    public void setBookmarkeStatus(int bookmarkeStatus) {
        BookmarkeStatus = bookmarkeStatus;
    }

    public String getCardBackAudio() {
        return CardBackAudio;
    }

    public void setCardBackAudio(String cardBackAudio) {
        CardBackAudio = cardBackAudio;
    }

    public String getCardBackImage() {
        return CardBackImage;
    }

    public void setCardBackImage(String cardBackImage) {
        CardBackImage = cardBackImage;
    }

    public String getCardDetail() {
        return CardDetail;
    }

    public void setCardDetail(String cardDetail) {
        CardDetail = cardDetail;
    }

    public String getCardFrontAudio() {
        return CardFrontAudio;
    }

    public void setCardFrontAudio(String cardFrontAudio) {
        CardFrontAudio = cardFrontAudio;
    }

    public String getCardFrontImage() {
        return CardFrontImage;
    }

    public void setCardFrontImage(String cardFrontImage) {
        CardFrontImage = cardFrontImage;
    }

    public String getCardFullTitle() {
        return CardFullTitle;
    }

    public void setCardFullTitle(String cardFullTitle) {
        CardFullTitle = cardFullTitle;
    }

    public int getCardSysId() {
        return CardSysId;
    }

    public void setCardSysId(int cardSysId) {
        CardSysId = cardSysId;
    }

    public String getCardTitle() {
        return CardTitle;
    }

    public void setCardTitle(String cardTitle) {
        CardTitle = cardTitle;
    }

    public String getCardType() {
        return CardType;
    }

    public void setCardType(String cardType) {
        CardType = cardType;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public int getCategoryType() {
        return CategoryType;
    }

    public void setCategoryType(int categoryType) {
        CategoryType = categoryType;
    }

    public int getChapterSysId() {
        return ChapterSysId;
    }

    public void setChapterSysId(int chapterSysId) {
        ChapterSysId = chapterSysId;
    }

    public String getCorrectAns() {
        return CorrectAns;
    }

    public void setCorrectAns(String correctAns) {
        CorrectAns = correctAns;
    }

    /**
     * Like the other boolean accessors here, this one returns the raw field, whether Gson set it,
     * a setter set it or it was left at its default.
     */
    public boolean getDoFlipEnable() {
        return DoFlipEnable;
    }

    public void setDoFlipEnable(boolean doFlipEnable) {
        DoFlipEnable = doFlipEnable;
    }

    public int getDoneRevisionCount() {
        return DoneRevisionCount;
    }

    public void setDoneRevisionCount(int doneRevisionCount) {
        DoneRevisionCount = doneRevisionCount;
    }

    public int getDoneStatus() {
        return DoneStatus;
    }

    public void setDoneStatus(int doneStatus) {
        DoneStatus = doneStatus;
    }

    public String getFrontHTML() {
        return FrontHTML;
    }

    public void setFrontHTML(String frontHTML) {
        FrontHTML = frontHTML;
    }

    public int getGainPoint() {
        return GainPoint;
    }

    public void setGainPoint(int gainPoint) {
        GainPoint = gainPoint;
    }

    public boolean getIsHtmlUsed() {
        return IsHtmlUsed;
    }

    public void setIsHtmlUsed(boolean isHtmlUsed) {
        IsHtmlUsed = isHtmlUsed;
    }

    public int getGoalSysId() {
        return GoalSysId;
    }

    public void setGoalSysId(int goalSysId) {
        GoalSysId = goalSysId;
    }

    public boolean getIsAudioAvailable() {
        return IsAudioAvailable;
    }

    public void setIsAudioAvailable(boolean isAudioAvailable) {
        IsAudioAvailable = isAudioAvailable;
    }

    public boolean getIsAudioEnabled() {
        return IsAudioEnabled;
    }

    public void setIsAudioEnabled(boolean isAudioEnabled) {
        IsAudioEnabled = isAudioEnabled;
    }

    public boolean getIsBackImgAvailable() {
        return IsBackImgAvailable;
    }

    public void setIsBackImgAvailable(boolean isBackImgAvailable) {
        IsBackImgAvailable = isBackImgAvailable;
    }

    public boolean getIsFrontImgAvailable() {
        return IsFrontImgAvailable;
    }

    public void setIsFrontImgAvailable(boolean isFrontImgAvailable) {
        IsFrontImgAvailable = isFrontImgAvailable;
    }

    public boolean getIsImageAtBack() {
        return IsImageAtBack;
    }

    public void setIsImageAtBack(boolean isImageAtBack) {
        IsImageAtBack = isImageAtBack;
    }

    public boolean getIsShareEnabled() {
        return IsShareEnabled;
    }

    public void setIsShareEnabled(boolean isShareEnabled) {
        IsShareEnabled = isShareEnabled;
    }

    public int getLikeStatus() {
        return LikeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        LikeStatus = likeStatus;
    }

    public int getPaperSysId() {
        return PaperSysId;
    }

    public void setPaperSysId(int paperSysId) {
        PaperSysId = paperSysId;
    }

    public int getQuizTimeout() {
        return QuizTimeout;
    }

    public void setQuizTimeout(int quizTimeout) {
        QuizTimeout = quizTimeout;
    }

    public int getResRefId() {
        return ResRefId;
    }

    public void setResRefId(int resRefId) {
        ResRefId = resRefId;
    }

    public int getResType() {
        return ResType;
    }

    public void setResType(int resType) {
        ResType = resType;
    }

    /**
     * The name carries Set twice because the field itself starts with Set.
     */
    public int getSetForGoalLStatus() {
        return SetForGoalLStatus;
    }

    public void setSetForGoalLStatus(int setForGoalLStatus) {
        SetForGoalLStatus = setForGoalLStatus;
    }

    public String getShareCardImage() {
        return ShareCardImage;
    }

    public void setShareCardImage(String shareCardImage) {
        ShareCardImage = shareCardImage;
    }

    public int getUserSysId() {
        return UserSysId;
    }

    /**
     * Setters overwrite the field with no check, so a later Gson parse into the same object
     * replaces values set here for every key present in the JSON.
     */
    public void setUserSysId(int userSysId) {
        UserSysId = userSysId;
    }

}
