/*
 * Holds one search result record as a plain mutable bean: flags, text and image fields for a
 * card's front and back, chapter and goal ids, and per-user counters. Each field is read and
 * written through a matching getter and setter. No method validates, converts or links values, so
 * every setter stores its argument as given and every getter returns the stored value, including
 * null Strings. Until set, booleans read false, ints read 0 and Strings read null. The class
 * carries no annotations, so any mapping from an outside format relies on field or accessor names.
 */
package com.brimedor.vo;

/**
 * The implicit no-argument constructor is the only constructor, so an instance starts with all
 * default values and is filled one field at a time.
 */
public class SearchVo {
    private boolean IsActive;
    private boolean IsHtmlUsed;
    /**
     * IsMarkForDel and IsMarkForDelete are two separate fields; setting one through its setter
     * leaves the other unchanged.
     */
    private boolean IsMarkForDel;
    private boolean IsMarkForDelete;
    private boolean IsShareEnabled;
    /**
     * FrontHTML and BackHTML are stored as raw text, and nothing here ties them to the IsHtmlUsed
     * flag.
     */
    private String BackHTML;
    private String BgColor;
    private String BgUrl;
    /**
     * Card images come in three sizes per side plus one combined field; each is a separate String,
     * and setting one size does not fill the others.
     */
    private String CardBackAvatarFull;
    private String CardBackAvatarMedium;
    private String CardBackAvatarSmall;
    private String CardDesc;
    private String CardDetail;
    private String CardFrontAvatarFull;
    private String CardFrontAvatarMedium;
    private String CardFrontAvatarSmall;
    private String CardTitle;
    private String ChapterName;
    private String CreateDate;
    private String FrontHTML;
    private String Keyword;
    private String description;
    private String title;
    private String CardBackAudio;
    private String CardFrontAndBackAvatar;
    /**
     * BookmarkStatus and BookmarkeStatus are distinct ints with their own getters and setters, so
     * code reading one will not see values written to the other.
     */
    private int BookmarkStatus;
    private int BookmarkeRevisionCount;
    private int BookmarkeStatus;
    /**
     * No range is enforced on any int field; negative or very large values are stored as given.
     */
    private int CardRating;
    private int ChapterSysId;
    private int DoneRevisionCount;
    private int DoneStatus;
    private int GoalSysId;
    private int RefId;
    private int SearchSysId;
    /**
     * SearchType is a bare int; no set of allowed values is defined here.
     */
    private int SearchType;
    private int SetForGoalLStatus;
    private int CardLikeStatus;
    /**
     * Read through isAudioEnabled and written through setAudioEnabled, like the other boolean
     * fields whose accessors drop the Is prefix.
     */
    private boolean IsAudioEnabled;

    public String getBackHTML() {
        return BackHTML;
    }

    public String getBgColor() {
        return BgColor;
    }

    public String getBgUrl() {
        return BgUrl;
    }

    public int getBookmarkStatus() {
        return BookmarkStatus;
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

    public int getCardRating() {
        return CardRating;
    }

    public String getCardTitle() {
        return CardTitle;
    }

    public String getChapterName() {
        return ChapterName;
    }

    public int getChapterSysId() {
        return ChapterSysId;
    }

    /**
     * The creation date is kept as an unparsed String, so any format check or parsing falls to the
     * caller.
     */
    public String getCreateDate() {
        return CreateDate;
    }

    public String getDescription() {
        return description;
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

    public String getKeyword() {
        return Keyword;
    }

    public int getRefId() {
        return RefId;
    }

    public int getSearchSysId() {
        return SearchSysId;
    }

    public int getSearchType() {
        return SearchType;
    }

    public int getSetForGoalLStatus() {
        return SetForGoalLStatus;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Boolean getters use the is prefix on the name without Is, so the field IsActive is read by
     * isActive() and written by setActive(boolean).
     */
    public boolean isActive() {
        return IsActive;
    }

    public boolean isAudioEnabled() {
        return IsAudioEnabled;
    }

    public boolean isHtmlUsed() {
        return IsHtmlUsed;
    }

    public boolean isMarkForDel() {
        return IsMarkForDel;
    }

    public boolean isMarkForDelete() {
        return IsMarkForDelete;
    }

    public boolean isShareEnabled() {
        return IsShareEnabled;
    }

    /**
     * No this. is needed here because the lowercase parameter active is a different name from the
     * field IsActive.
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

    public void setBookmarkStatus(int bookmarkStatus) {
        BookmarkStatus = bookmarkStatus;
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

    public void setCardRating(int cardRating) {
        CardRating = cardRating;
    }

    public void setCardTitle(String cardTitle) {
        CardTitle = cardTitle;
    }

    public void setChapterName(String chapterName) {
        ChapterName = chapterName;
    }

    public void setChapterSysId(int chapterSysId) {
        ChapterSysId = chapterSysId;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    /**
     * Here the parameter has the same name as the field, so this. is required; without it the
     * parameter would be assigned to itself and the field would stay null.
     */
    public void setDescription(String description) {
        this.description = description;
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

    public void setKeyword(String keyword) {
        Keyword = keyword;
    }

    public void setMarkForDel(boolean markForDel) {
        IsMarkForDel = markForDel;
    }

    /**
     * Writes only IsMarkForDelete; isMarkForDel() keeps returning whatever setMarkForDel last
     * stored.
     */
    public void setMarkForDelete(boolean markForDelete) {
        IsMarkForDelete = markForDelete;
    }

    public void setRefId(int refId) {
        RefId = refId;
    }

    public void setSearchSysId(int searchSysId) {
        SearchSysId = searchSysId;
    }

    public void setSearchType(int searchType) {
        SearchType = searchType;
    }

    public void setSetForGoalLStatus(int setForGoalLStatus) {
        SetForGoalLStatus = setForGoalLStatus;
    }

    public void setShareEnabled(boolean shareEnabled) {
        IsShareEnabled = shareEnabled;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
