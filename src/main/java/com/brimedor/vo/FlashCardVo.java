/*
 * Holds one flash card's data: front and back HTML, a title and description, audio and Full,
 * Medium and Small avatar strings for each side. It also holds bookmark, done, like and goal
 * statuses with their revision counts, a rating, a sequence number, parent ids and a local
 * selection flag. Unlike the neighbouring classes, its fields carry no @SerializedName, so under
 * Gson the JSON keys must match these field names exactly, capitals included. Several flags can be
 * reached by two getter or two setter names for the same field. toggleSelection is the only method
 * that does more than read or assign.
 */
package com.brimedor.vo;

public class FlashCardVo {

    /**
     * The HTML fields are held as given. IsHtmlUsed is stored alongside them, but nothing in this
     * class reads it to choose between fields.
     */
    private String BackHTML;
    private String BgColor;
    private String BgUrl;
    /**
     * The Bookmarke* and SetForGoalLStatus names are used as spelled, and renaming them would
     * change the keys Gson matches by name.
     */
    private int BookmarkeRevisionCount;
    private int BookmarkeStatus;
    private String CardBackAudio;
    private String CardBackAvatarFull;
    private String CardBackAvatarMedium;
    private String CardBackAvatarSmall;
    private String CardDesc;
    private String CardDetail;
    private String CardFrontAndBackAvatar;
    private String CardFrontAudio;
    private String CardFrontAvatarFull;
    private String CardFrontAvatarMedium;
    private String CardFrontAvatarSmall;
    /**
     * Status values are plain ints, and no range or meaning is enforced here.
     */
    private int CardLikeStatus;
    /**
     * CardRating is a float, so fractional ratings fit. CardSysId and ChapterSysId are long while
     * GoalSysId and TopicSysId are int, so copying between them needs care with widening and
     * narrowing.
     */
    private float CardRating;
    private long CardSysId;
    private String CardTitle;
    private long ChapterSysId;
    private String CreateDate;
    private int DoneRevisionCount;
    private int DoneStatus;
    private String FrontHTML;
    private int GoalSysId;
    private boolean IsActive;
    private boolean IsHtmlUsed;
    private boolean IsMarkForDel;
    private boolean IsAudioEnabled;
    private boolean IsShareEnabled;
    private int Seq;
    private int SetForGoalLStatus;
    private int TopicSysId;

    /**
     * The lower-case isSelected is a separate field from the capitalised Is* flags. Under Gson it
     * maps to its own key, isSelected, and it starts out false.
     */
    private boolean isSelected;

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

    public String getCardBackAudio() {
        return CardBackAudio;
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

    public String getCardDetail() {
        return CardDetail;
    }

    public String getCardFrontAndBackAvatar() {
        return CardFrontAndBackAvatar;
    }

    public String getCardFrontAudio() {
        return CardFrontAudio;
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

    public long getCardSysId() {
        return CardSysId;
    }

    public String getCardTitle() {
        return CardTitle;
    }

    public long getChapterSysId() {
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

    public int getSeq() {
        return Seq;
    }

    public int getSetForGoalLStatus() {
        return SetForGoalLStatus;
    }

    public int getTopicSysId() {
        return TopicSysId;
    }

    /**
     * isActive() and isIsActive() both return IsActive, so either name gives the same value.
     */
    public boolean isActive() {
        return IsActive;
    }

    public boolean isAudioEnabled() {
        return IsAudioEnabled;
    }

    /**
     * Returns IsHtmlUsed, which setHtmlUsed and setIsHtmlUsed both write.
     */
    public boolean isHtmlUsed() {
        return IsHtmlUsed;
    }



    /**
     * isMarkForDel() and isIsMarkForDel() both read IsMarkForDel, and setMarkForDel and
     * setIsMarkForDel both write it, so the names within each pair are interchangeable.
     */
    public boolean isMarkForDel() {
        return IsMarkForDel;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isShareEnabled() {
        return IsShareEnabled;
    }

    /**
     * setActive and setIsActive both assign IsActive, and whichever is called last wins.
     */
    public void setActive(boolean active) {
        IsActive = active;
    }

    public void setAudioEnabled(boolean audioEnabled) {
        IsAudioEnabled = audioEnabled;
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

    public void setCardBackAudio(String cardBackAudio) {
        CardBackAudio = cardBackAudio;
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

    public void setCardDetail(String cardDetail) {
        CardDetail = cardDetail;
    }

    public void setCardFrontAndBackAvatar(String cardFrontAndBackAvatar) {
        CardFrontAndBackAvatar = cardFrontAndBackAvatar;
    }

    public void setCardFrontAudio(String cardFrontAudio) {
        CardFrontAudio = cardFrontAudio;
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

    public void setCardSysId(long cardSysId) {
        CardSysId = cardSysId;
    }

    public void setCardTitle(String cardTitle) {
        CardTitle = cardTitle;
    }

    public void setChapterSysId(long chapterSysId) {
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

    public void setHtmlUsed(boolean htmlUsed) {
        IsHtmlUsed = htmlUsed;
    }

    /**
     * These Is-prefixed setters are twins of setActive, setHtmlUsed and setMarkForDel, and each
     * writes the same field as its twin.
     */
    public void setIsActive(boolean isActive) {
        IsActive = isActive;
    }

    public void setIsHtmlUsed(boolean isHtmlUsed) {
        IsHtmlUsed = isHtmlUsed;
    }

    public void setIsMarkForDel(boolean isMarkForDel) {
        IsMarkForDel = isMarkForDel;
    }

    public boolean isIsActive() {
        return IsActive;
    }

    public boolean isIsMarkForDel() {
        return IsMarkForDel;
    }

    public void setMarkForDel(boolean markForDel) {
        IsMarkForDel = markForDel;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Seq is only stored; nothing in this class sorts by it.
     */
    public void setSeq(int seq) {
        Seq = seq;
    }

    public void setSetForGoalLStatus(int setForGoalLStatus) {
        SetForGoalLStatus = setForGoalLStatus;
    }

    /**
     * setShareEnabled and setAudioEnabled drop the Is prefix but still assign IsShareEnabled and
     * IsAudioEnabled.
     */
    public void setShareEnabled(boolean shareEnabled) {
        IsShareEnabled = shareEnabled;
    }

    public void setTopicSysId(int topicSysId) {
        TopicSysId = topicSysId;
    }

    /**
     * Flips isSelected rather than setting a given value. Starting from false, one call gives true
     * and a second call returns it to false, so two calls for one event leave the selection
     * unchanged.
     */
    public void toggleSelection() {
        isSelected = !isSelected;
    }


}
