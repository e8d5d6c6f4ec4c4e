/*
 * Holds one card record mapped to JSON through Gson. Each field is bound by @SerializedName to a
 * key of the same capitalised name. Gson fills the private fields by reflection, so the getters
 * and setters serve the rest of the program and are not on the parsing path. Keys missing from the
 * JSON leave fields at Java defaults: null for strings, 0 for numbers and false for booleans. The
 * three boolean flags each have two getters and two setters that all touch one field, so either
 * naming works and the last write wins.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

public class Cards {
    /**
     * FrontHTML and BackHTML carry markup as plain strings; nothing here escapes, trims or
     * validates them, and the IsHtmlUsed flag is never checked against them in this class.
     */
    @SerializedName(value = "BackHTML")
    private String BackHTML;
    @SerializedName(value = "BgColor")
    private String BgColor;
    @SerializedName(value = "BgUrl")
    private String BgUrl;
    /**
     * The int status and count fields come from JSON numbers; a fractional value or one outside
     * the int range makes Gson reject the whole object rather than round or clamp it.
     */
    @SerializedName(value = "BookmarkeRevisionCount")
    private int BookmarkeRevisionCount;
    @SerializedName(value = "BookmarkeStatus")
    private int BookmarkeStatus;
    @SerializedName(value = "CardBackAvatarFull")
    private String CardBackAvatarFull;
    @SerializedName(value = "CardBackAvatarMedium")
    private String CardBackAvatarMedium;
    @SerializedName(value = "CardBackAvatarSmall")
    private String CardBackAvatarSmall;
    @SerializedName(value = "CardDesc")
    private String CardDesc;
    @SerializedName(value = "CardFrontAvatarFull")
    private String CardFrontAvatarFull;
    @SerializedName(value = "CardFrontAvatarMedium")
    private String CardFrontAvatarMedium;
    @SerializedName(value = "CardFrontAvatarSmall")
    private String CardFrontAvatarSmall;
    @SerializedName(value = "CardLikeStatus")
    private int CardLikeStatus;
    /**
     * CardRating is a float and keeps about seven significant digits, so a value such as 4.35 is
     * stored as the nearest float rather than exactly.
     */
    @SerializedName(value = "CardRating")
    private float CardRating;
    /**
     * CardSysId is an int here, while CardsCommonResponseVo holds its CardSysId as a long, so an
     * id above 2147483647 parses there but fails here.
     */
    @SerializedName(value = "CardSysId")
    private int CardSysId;
    @SerializedName(value = "CardTitle")
    private String CardTitle;
    @SerializedName(value = "ChapterSysId")
    private int ChapterSysId;
    /**
     * CreateDate stays the raw JSON string; no date parsing or time-zone handling happens in this
     * class.
     */
    @SerializedName(value = "CreateDate")
    private String CreateDate;
    @SerializedName(value = "DoneRevisionCount")
    private int DoneRevisionCount;
    @SerializedName(value = "DoneStatus")
    private int DoneStatus;
    @SerializedName(value = "FrontHTML")
    private String FrontHTML;
    @SerializedName(value = "GoalSysId")
    private int GoalSysId;
    @SerializedName(value = "IsActive")
    private boolean IsActive;
    @SerializedName(value = "IsHtmlUsed")
    private boolean IsHtmlUsed;
    @SerializedName(value = "IsMarkForDel")
    private boolean IsMarkForDel;
    /**
     * Seq is copied as given; this class neither sorts by it nor checks that values are unique.
     */
    @SerializedName(value = "Seq")
    private int Seq;
    @SerializedName(value = "SetForGoalLStatus")
    private int SetForGoalLStatus;
    @SerializedName(value = "TopicSysId")
    private int TopicSysId;

    public String getBackHTML() {
        return BackHTML;
    }

    public String getBgColor() {
        return BgColor;
    }

    public String getBgUrl() {
        return BgUrl;
    }

    public int getBookmarkeRevisionCount() {
        return BookmarkeRevisionCount;
    }

    public int getBookmarkeStatus() {
        return BookmarkeStatus;
    }

    public String getCardBackAvatarFull() {
        return CardBackAvatarFull;
    }

    public String getCardBackAvatarMedium() {
        return CardBackAvatarMedium;
    }

    public String getCardBackAvatarSmall() {
        return CardBackAvatarSmall;
    }

    public String getCardDesc() {
        return CardDesc;
    }

    public String getCardFrontAvatarFull() {
        return CardFrontAvatarFull;
    }

    public String getCardFrontAvatarMedium() {
        return CardFrontAvatarMedium;
    }

    public String getCardFrontAvatarSmall() {
        return CardFrontAvatarSmall;
    }

    public int getCardLikeStatus() {
        return CardLikeStatus;
    }

    public float getCardRating() {
        return CardRating;
    }

    public int getCardSysId() {
        return CardSysId;
    }

    public String getCardTitle() {
        return CardTitle;
    }

    public int getChapterSysId() {
        return ChapterSysId;
    }

    public String getCreateDate() {
        return CreateDate;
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

    public int getGoalSysId() {
        return GoalSysId;
    }

    /**
     * getIsActive and isActive read the same field; like the HtmlUsed and MarkForDel pairs below,
     * this gives two names for one value.
     */
    public boolean getIsActive() {
        return IsActive;
    }

    public boolean getIsHtmlUsed() {
        return IsHtmlUsed;
    }

    public boolean getIsMarkForDel() {
        return IsMarkForDel;
    }

    public int getSeq() {
        return Seq;
    }

    public int getSetForGoalLStatus() {
        return SetForGoalLStatus;
    }

    public int getTopicSysId() {
        return TopicSysId;
    }

    public boolean isActive() {
        return IsActive;
    }

    public boolean isHtmlUsed() {
        return IsHtmlUsed;
    }

    public boolean isMarkForDel() {
        return IsMarkForDel;
    }

    /**
     * setActive and setIsActive both write IsActive, so the later of the two calls decides the
     * value.
     */
    public void setActive(boolean active) {
        IsActive = active;
    }

    public void setBackHTML(String backHTML) {
        BackHTML = backHTML;
    }

    public void setBgColor(String bgColor) {
        BgColor = bgColor;
    }

    public void setBgUrl(String bgUrl) {
        BgUrl = bgUrl;
    }

    public void setBookmarkeRevisionCount(int bookmarkeRevisionCount) {
        BookmarkeRevisionCount = bookmarkeRevisionCount;
    }

    public void setBookmarkeStatus(int bookmarkeStatus) {
        BookmarkeStatus = bookmarkeStatus;
    }

    public void setCardBackAvatarFull(String cardBackAvatarFull) {
        CardBackAvatarFull = cardBackAvatarFull;
    }

    public void setCardBackAvatarMedium(String cardBackAvatarMedium) {
        CardBackAvatarMedium = cardBackAvatarMedium;
    }

    public void setCardBackAvatarSmall(String cardBackAvatarSmall) {
        CardBackAvatarSmall = cardBackAvatarSmall;
    }

    public void setCardDesc(String cardDesc) {
        CardDesc = cardDesc;
    }

    public void setCardFrontAvatarFull(String cardFrontAvatarFull) {
        CardFrontAvatarFull = cardFrontAvatarFull;
    }

    public void setCardFrontAvatarMedium(String cardFrontAvatarMedium) {
        CardFrontAvatarMedium = cardFrontAvatarMedium;
    }

    public void setCardFrontAvatarSmall(String cardFrontAvatarSmall) {
        CardFrontAvatarSmall = cardFrontAvatarSmall;
    }

    public void setCardLikeStatus(int cardLikeStatus) {
        CardLikeStatus = cardLikeStatus;
    }

    public void setCardRating(float cardRating) {
        CardRating = cardRating;
    }

    public void setCardSysId(int cardSysId) {
        CardSysId = cardSysId;
    }

    public void setCardTitle(String cardTitle) {
        CardTitle = cardTitle;
    }

    public void setChapterSysId(int chapterSysId) {
        ChapterSysId = chapterSysId;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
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

    public void setGoalSysId(int goalSysId) {
        GoalSysId = goalSysId;
    }

    /**
     * setHtmlUsed and setIsHtmlUsed write the same field, so either may be used.
     */
    public void setHtmlUsed(boolean htmlUsed) {
        IsHtmlUsed = htmlUsed;
    }

    public void setIsActive(boolean isActive) {
        IsActive = isActive;
    }

    public void setIsHtmlUsed(boolean isHtmlUsed) {
        IsHtmlUsed = isHtmlUsed;
    }

    public void setIsMarkForDel(boolean isMarkForDel) {
        IsMarkForDel = isMarkForDel;
    }

    /**
     * Writes the same field as setIsMarkForDel, and whichever runs last decides the value.
     */
    public void setMarkForDel(boolean markForDel) {
        IsMarkForDel = markForDel;
    }

    public void setSeq(int seq) {
        Seq = seq;
    }

    public void setSetForGoalLStatus(int setForGoalLStatus) {
        SetForGoalLStatus = setForGoalLStatus;
    }

    public void setTopicSysId(int topicSysId) {
        TopicSysId = topicSysId;
    }
}
