/*
 * Holds one learning-card record in two roles: Gson fills its fields from the JSON keys named in
 * each @SerializedName, and Sugar ORM stores it as a row in the class's table, because extending
 * SugarRecord makes each non-ignored field a column. Gson writes fields directly by reflection, so
 * the setters serve code that builds or edits a record by hand before calling save(). Every getter
 * returns its field as stored and every setter overwrites it, with no checks or conversion, so
 * reading and writing can happen in any order.
 */
package com.brimedor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

/**
 * Here the JSON keys equal the field names, so the annotations only keep the key fixed if a field
 * is renamed. The table column still follows the field name under Sugar ORM, so renaming a field
 * changes which column a stored row is read from.
 */
public class TLHistoryCardVo extends SugarRecord {

    /**
     * Boolean flags such as this one stay false when their key is missing from the JSON, because
     * Gson leaves a primitive at its Java default; afterwards an absent flag cannot be told apart
     * from an explicit false.
     */
    @SerializedName(value = "AccessStatus")
    private boolean AccessStatus;
    /**
     * String fields stay null when the key is absent or null in the JSON, and the getters hand
     * that null back unchanged, so callers must check text, paths and HTML before using them.
     */
    @SerializedName(value = "AudioScript")
    private String AudioScript;
    @SerializedName(value = "BackHTML")
    private String BackHTML;
    /**
     * The key spelling BookmarkeRevisionCount must match the incoming JSON exactly, since Gson
     * matches keys case-sensitively; an unmatched key is skipped without error and the count stays
     * 0.
     */
    @SerializedName(value = "BookmarkeRevisionCount")
    private int BookmarkeRevisionCount;
    @SerializedName(value = "BookmarkeStatus")
    private int BookmarkeStatus;
    @SerializedName(value = "CardBackAudio")
    private String CardBackAudio;
    @SerializedName(value = "CardBackImage")
    private String CardBackImage;
    @SerializedName(value = "CardDetail")
    private String CardDetail;
    @SerializedName(value = "CardFrontAudio")
    private String CardFrontAudio;
    @SerializedName(value = "CardFrontImage")
    private String CardFrontImage;
    @SerializedName(value = "CardFullTitle")
    private String CardFullTitle;
    /**
     * Numeric ids are int and default to 0 when missing, so a 0 here can mean the key was absent
     * rather than a real id.
     */
    @SerializedName(value = "CardSysId")
    private int CardSysId;
    @SerializedName(value = "CardTitle")
    private String CardTitle;
    @SerializedName(value = "CardType")
    private String CardType;
    @SerializedName(value = "CategoryName")
    private String CategoryName;
    @SerializedName(value = "CategoryType")
    private int CategoryType;
    @SerializedName(value = "ChapterSysId")
    private int ChapterSysId;
    @SerializedName(value = "CorrectAns")
    private String CorrectAns;
    @SerializedName(value = "DoFlipEnable")
    private boolean DoFlipEnable;
    @SerializedName(value = "DoneRevisionCount")
    private int DoneRevisionCount;
    @SerializedName(value = "DoneStatus")
    private int DoneStatus;
    @SerializedName(value = "FrontHTML")
    private String FrontHTML;
    @SerializedName(value = "GainPoint")
    private int GainPoint;
    @SerializedName(value = "GoalSysId")
    private int GoalSysId;
    @SerializedName(value = "IsAudioAvailable")
    private boolean IsAudioAvailable;
    @SerializedName(value = "IsAudioEnabled")
    private boolean IsAudioEnabled;
    /**
     * No code ties this flag to CardBackImage; the flag may be true while the path is null, so
     * readers should test both.
     */
    @SerializedName(value = "IsBackImgAvailable")
    private boolean IsBackImgAvailable;
    @SerializedName(value = "IsFrontImgAvailable")
    private boolean IsFrontImgAvailable;
    /**
     * Nothing keeps this flag consistent with FrontHTML and BackHTML; it can be true while both
     * strings are null.
     */
    @SerializedName(value = "IsHtmlUsed")
    private boolean IsHtmlUsed;
    @SerializedName(value = "IsImageAtBack")
    private boolean IsImageAtBack;
    @SerializedName(value = "IsShareEnabled")
    private boolean IsShareEnabled;
    @SerializedName(value = "LikeStatus")
    private int LikeStatus;
    @SerializedName(value = "PaperSysId")
    private int PaperSysId;
    /**
     * Stored as a bare int with no unit recorded in this class, and any value, including 0 or a
     * negative, is accepted.
     */
    @SerializedName(value = "QuizTimeout")
    private int QuizTimeout;
    @SerializedName(value = "ResRefId")
    private int ResRefId;
    @SerializedName(value = "ResType")
    private int ResType;
    @SerializedName(value = "SetForGoalLStatus")
    private int SetForGoalLStatus;
    @SerializedName(value = "ShareCardImage")
    private String ShareCardImage;
    @SerializedName(value = "UserSysId")
    private int UserSysId;
    private long todayLearningSysId;
    
    /**
     * The getters from here down return the field itself, with no defaulting or copying, so String
     * results can be null.
     */
    public boolean getAccessStatus() {
        return AccessStatus;
    }

    public String getAudioScript() {
        return AudioScript;
    }

    public String getBackHTML() {
        return BackHTML;
    }

    public int getBookmarkeRevisionCount() {
        return BookmarkeRevisionCount;
    }

    public int getBookmarkeStatus() {
        return BookmarkeStatus;
    }

    public String getCardBackAudio() {
        return CardBackAudio;
    }

    public String getCardBackImage() {
        return CardBackImage;
    }

    public String getCardDetail() {
        return CardDetail;
    }

    public String getCardFrontAudio() {
        return CardFrontAudio;
    }

    public String getCardFrontImage() {
        return CardFrontImage;
    }

    public String getCardFullTitle() {
        return CardFullTitle;
    }

    public int getCardSysId() {
        return CardSysId;
    }

    public String getCardTitle() {
        return CardTitle;
    }

    public String getCardType() {
        return CardType;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public int getCategoryType() {
        return CategoryType;
    }

    public int getChapterSysId() {
        return ChapterSysId;
    }

    public String getCorrectAns() {
        return CorrectAns;
    }

    public boolean getDoFlipEnable() {
        return DoFlipEnable;
    }

    public int getDoneRevisionCount() {
        return DoneRevisionCount;
    }

    public int getDoneStatus() {
        return DoneStatus;
    }

    public String getFrontHTML() {
        return FrontHTML;
    }

    public int getGainPoint() {
        return GainPoint;
    }

    public int getGoalSysId() {
        return GoalSysId;
    }

    public boolean getIsAudioAvailable() {
        return IsAudioAvailable;
    }

    public boolean getIsAudioEnabled() {
        return IsAudioEnabled;
    }

    public boolean getIsBackImgAvailable() {
        return IsBackImgAvailable;
    }

    public boolean getIsFrontImgAvailable() {
        return IsFrontImgAvailable;
    }

    public boolean getIsHtmlUsed() {
        return IsHtmlUsed;
    }

    public boolean getIsImageAtBack() {
        return IsImageAtBack;
    }

    public boolean getIsShareEnabled() {
        return IsShareEnabled;
    }

    public int getLikeStatus() {
        return LikeStatus;
    }

    public int getPaperSysId() {
        return PaperSysId;
    }

    public int getQuizTimeout() {
        return QuizTimeout;
    }

    public int getResRefId() {
        return ResRefId;
    }

    public int getResType() {
        return ResType;
    }

    public int getSetForGoalLStatus() {
        return SetForGoalLStatus;
    }

    public String getShareCardImage() {
        return ShareCardImage;
    }

    /**
     * Returns a long, unlike the int ids above; a caller that narrows it to int gets a wrapped
     * value for anything above 2,147,483,647.
     */
    public long getTodayLearningSysId() {
        return todayLearningSysId;
    }

    public int getUserSysId() {
        return UserSysId;
    }

    /**
     * The setters assign to the capitalized field without this. because Java is case-sensitive and
     * the parameter is lowercase. If a parameter were given the exact field name, the assignment
     * would write to the parameter and leave the field unchanged.
     */
    public void setAccessStatus(boolean accessStatus) {
        AccessStatus = accessStatus;
    }

    public void setAudioScript(String audioScript) {
        AudioScript = audioScript;
    }

    public void setBackHTML(String backHTML) {
        BackHTML = backHTML;
    }

    public void setBookmarkeRevisionCount(int bookmarkeRevisionCount) {
        BookmarkeRevisionCount = bookmarkeRevisionCount;
    }

    public void setBookmarkeStatus(int bookmarkeStatus) {
        BookmarkeStatus = bookmarkeStatus;
    }

    public void setCardBackAudio(String cardBackAudio) {
        CardBackAudio = cardBackAudio;
    }

    public void setCardBackImage(String cardBackImage) {
        CardBackImage = cardBackImage;
    }

    public void setCardDetail(String cardDetail) {
        CardDetail = cardDetail;
    }

    public void setCardFrontAudio(String cardFrontAudio) {
        CardFrontAudio = cardFrontAudio;
    }

    public void setCardFrontImage(String cardFrontImage) {
        CardFrontImage = cardFrontImage;
    }

    public void setCardFullTitle(String cardFullTitle) {
        CardFullTitle = cardFullTitle;
    }

    /**
     * CardSysId is an ordinary column. Sugar ORM keys rows by its own id, so setting this does not
     * choose which row a later save() updates, and the stored value changes only when the record
     * is saved again.
     */
    public void setCardSysId(int cardSysId) {
        CardSysId = cardSysId;
    }

    public void setCardTitle(String cardTitle) {
        CardTitle = cardTitle;
    }

    public void setCardType(String cardType) {
        CardType = cardType;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public void setCategoryType(int categoryType) {
        CategoryType = categoryType;
    }

    public void setChapterSysId(int chapterSysId) {
        ChapterSysId = chapterSysId;
    }

    public void setCorrectAns(String correctAns) {
        CorrectAns = correctAns;
    }

    public void setDoFlipEnable(boolean doFlipEnable) {
        DoFlipEnable = doFlipEnable;
    }

    public void setDoneRevisionCount(int doneRevisionCount) {
        DoneRevisionCount = doneRevisionCount;
    }

    public void setDoneStatus(int doneStatus) {
        DoneStatus = doneStatus;
    }

    public void setFrontHTML(String frontHTML) {
        FrontHTML = frontHTML;
    }

    public void setGainPoint(int gainPoint) {
        GainPoint = gainPoint;
    }

    public void setGoalSysId(int goalSysId) {
        GoalSysId = goalSysId;
    }

    public void setIsAudioAvailable(boolean isAudioAvailable) {
        IsAudioAvailable = isAudioAvailable;
    }

    public void setIsAudioEnabled(boolean isAudioEnabled) {
        IsAudioEnabled = isAudioEnabled;
    }

    public void setIsBackImgAvailable(boolean isBackImgAvailable) {
        IsBackImgAvailable = isBackImgAvailable;
    }

    public void setIsFrontImgAvailable(boolean isFrontImgAvailable) {
        IsFrontImgAvailable = isFrontImgAvailable;
    }

    public void setIsHtmlUsed(boolean isHtmlUsed) {
        IsHtmlUsed = isHtmlUsed;
    }

    public void setIsImageAtBack(boolean isImageAtBack) {
        IsImageAtBack = isImageAtBack;
    }

    public void setIsShareEnabled(boolean isShareEnabled) {
        IsShareEnabled = isShareEnabled;
    }

    public void setLikeStatus(int likeStatus) {
        LikeStatus = likeStatus;
    }

    public void setPaperSysId(int paperSysId) {
        PaperSysId = paperSysId;
    }

    public void setQuizTimeout(int quizTimeout) {
        QuizTimeout = quizTimeout;
    }

    public void setResRefId(int resRefId) {
        ResRefId = resRefId;
    }

    public void setResType(int resType) {
        ResType = resType;
    }

    public void setSetForGoalLStatus(int setForGoalLStatus) {
        SetForGoalLStatus = setForGoalLStatus;
    }

    public void setShareCardImage(String shareCardImage) {
        ShareCardImage = shareCardImage;
    }

    /**
     * Uses this. because the parameter has the same name as the field; without it the value would
     * be assigned back to the parameter.
     */
    public void setTodayLearningSysId(long todayLearningSysId) {
        this.todayLearningSysId = todayLearningSysId;
    }

    /**
     * Like every setter here, it accepts any int, including 0 and negatives, without checks.
     */
    public void setUserSysId(int userSysId) {
        UserSysId = userSysId;
    }
}
