package com.brimedor.database;

import com.b.e;
import com.google.gson.annotations.SerializedName;

/**
 * Holds one card record that Gson reads from and writes to JSON. Each annotated field is matched
 * by the exact, case-sensitive key in its SerializedName. Java field names can change, but the key
 * strings must stay as spelled, including BookmarkeRevisionCount and SetForGoalLStatus. Keys
 * absent from the JSON leave fields at Java defaults: null for strings, 0 for ints and false for
 * booleans. So a 0 or false read back cannot tell a missing key from one sent as zero or false.
 */
public class TLHistoryCardVo extends e {

    /**
     * The boolean fields use getX accessors rather than isX. New boolean fields should follow the
     * same pattern so callers stay uniform.
     */
    @SerializedName(a = "AccessStatus")
    private boolean AccessStatus;
    @SerializedName(a = "AudioScript")
    private String AudioScript;
    @SerializedName(a = "BackHTML")
    private String BackHTML;
    /**
     * Every int field here is parsed strictly. A fractional JSON value such as 1.5 makes Gson fail
     * the whole parse instead of rounding it.
     */
    @SerializedName(a = "BookmarkeRevisionCount")
    private int BookmarkeRevisionCount;
    @SerializedName(a = "BookmarkeStatus")
    private int BookmarkeStatus;
    @SerializedName(a = "CardBackAudio")
    private String CardBackAudio;
    @SerializedName(a = "CardBackImage")
    private String CardBackImage;
    @SerializedName(a = "CardDetail")
    private String CardDetail;
    @SerializedName(a = "CardFrontAudio")
    private String CardFrontAudio;
    @SerializedName(a = "CardFrontImage")
    private String CardFrontImage;
    @SerializedName(a = "CardFullTitle")
    private String CardFullTitle;
    /**
     * CardSysId, ChapterSysId, GoalSysId, PaperSysId, ResRefId and UserSysId are int. An id above
     * 2147483647 does not fit, and parsing fails rather than truncating.
     */
    @SerializedName(a = "CardSysId")
    private int CardSysId;
    @SerializedName(a = "CardTitle")
    private String CardTitle;
    @SerializedName(a = "CardType")
    private String CardType;
    @SerializedName(a = "CategoryName")
    private String CategoryName;
    @SerializedName(a = "CategoryType")
    private int CategoryType;
    @SerializedName(a = "ChapterSysId")
    private int ChapterSysId;
    /**
     * CorrectAns is a plain string. This class does not check it against any other field.
     */
    @SerializedName(a = "CorrectAns")
    private String CorrectAns;
    @SerializedName(a = "DoFlipEnable")
    private boolean DoFlipEnable;
    @SerializedName(a = "DoneRevisionCount")
    private int DoneRevisionCount;
    @SerializedName(a = "DoneStatus")
    private int DoneStatus;
    @SerializedName(a = "FrontHTML")
    private String FrontHTML;
    @SerializedName(a = "GainPoint")
    private int GainPoint;
    @SerializedName(a = "GoalSysId")
    private int GoalSysId;
    @SerializedName(a = "IsAudioAvailable")
    private boolean IsAudioAvailable;
    @SerializedName(a = "IsAudioEnabled")
    private boolean IsAudioEnabled;
    @SerializedName(a = "IsBackImgAvailable")
    private boolean IsBackImgAvailable;
    @SerializedName(a = "IsFrontImgAvailable")
    private boolean IsFrontImgAvailable;
    @SerializedName(a = "IsHtmlUsed")
    private boolean IsHtmlUsed;
    @SerializedName(a = "IsImageAtBack")
    private boolean IsImageAtBack;
    @SerializedName(a = "IsShareEnabled")
    private boolean IsShareEnabled;
    @SerializedName(a = "LikeStatus")
    private int LikeStatus;
    @SerializedName(a = "PaperSysId")
    private int PaperSysId;
    /**
     * QuizTimeout is a bare int with no unit fixed in this class.
     */
    @SerializedName(a = "QuizTimeout")
    private int QuizTimeout;
    @SerializedName(a = "ResRefId")
    private int ResRefId;
    @SerializedName(a = "ResType")
    private int ResType;
    @SerializedName(a = "SetForGoalLStatus")
    private int SetForGoalLStatus;
    @SerializedName(a = "ShareCardImage")
    private String ShareCardImage;
    @SerializedName(a = "UserSysId")
    private int UserSysId;
    /**
     * This field has no SerializedName. Under Gson's default naming it is read and written under
     * its own name, todayLearningSysId. It is also a long, while the other ids in this class are
     * int.
     */
    private long todayLearningSysId;
    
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

    public long getTodayLearningSysId() {
        return todayLearningSysId;
    }

    public int getUserSysId() {
        return UserSysId;
    }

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

    public void setTodayLearningSysId(long todayLearningSysId) {
        this.todayLearningSysId = todayLearningSysId;
    }

    public void setUserSysId(int userSysId) {
        UserSysId = userSysId;
    }
}
