/*
 * Holds one chapter record as Gson reads it from JSON and as Sugar ORM stores it as a row in its
 * SQLite table. Gson fills each annotated field from the JSON key named in its SerializedName, and
 * SugarRecord supplies the row id and the save, find and delete calls. The annotated fields carry
 * chapter ids, order, title, images, card progress, content counts and view data. The unannotated
 * flags and the percentage after them have no JSON key of their own. No method computes anything,
 * so every getter returns only what was parsed or last set.
 */
package com.brimedor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

/**
 * The class declares no constructor, so Gson and Sugar both build instances through the implicit
 * no-argument one. Adding a constructor that takes arguments means also declaring a no-argument
 * one for Sugar.
 */
public class VUnivChapterVo extends SugarRecord {
    /**
     * These four ids come from the server and are not the id column that SugarRecord maintains. So
     * two objects with the same chaptSysId that are saved separately become two rows.
     */
    @SerializedName(value = "ChaptSysId")
    private long chaptSysId;
    @SerializedName(value = "PaperSysId")
    private long paperSysId;
    @SerializedName(value = "UnitSysId")
    private long unitSysId;
    @SerializedName(value = "SubjSysId")
    private long subjSysId;
    /**
     * When a key is missing from the JSON, Gson leaves the field at its Java default: 0 for
     * numbers, false for booleans and null for strings.
     */
    @SerializedName(value = "Seq")
    private int seq;
    @SerializedName(value = "Title")
    private String title;
    @SerializedName(value = "IconUrl")
    private String iconUrl;
    @SerializedName(value = "BgImageUrl")
    private String bgImageUrl;
    /**
     * totalCards and doneCards are kept independently, and nothing checks that doneCards stays at
     * or below totalCards.
     */
    @SerializedName(value = "TotalCards")
    private int totalCards;
    @SerializedName(value = "DoneCards")
    private int doneCards;
    @SerializedName(value = "StudyTimeInMin")
    private long studyTimeInMin;
    /**
     * The JSON key is fixed by the annotation, but Sugar derives the column name from the field
     * name. Renaming a capitalised field like this one can therefore change the stored column
     * while parsing still works.
     */
    @SerializedName(value = "RewardSysId")
    private long RewardSysId;
    /**
     * These counts do not feed the IsVideosAvailable, IsNotesAvailable, IsTestAvailable or
     * IsFaqAvailable flags. For example, a TotalVideo of 5 still leaves isVideosAvailable() false
     * until setVideosAvailable(true) is called.
     */
    @SerializedName(value = "TotalVideo")
    private int TotalVideo;
    @SerializedName(value = "TotalNotes")
    private int TotalNotes;
    @SerializedName(value = "TotalTestQues")
    private int TotalTestQues;
    @SerializedName(value = "TotalFaq")
    private int TotalFaq;
    @SerializedName(value = "Intro")
    private String intro;
    @SerializedName(value = "ViewCount")
    private int ViewCount;
    @SerializedName(value = "ViewStatus")
    private boolean ViewStatus;
    @SerializedName(value = "TopicCount")
    private int topicCount;

    /**
     * Its getter is isFlashCardAvailable() and its setter is setFlashCardAvailable, without the
     * "is" of the field name.
     */
    @SerializedName(value = "IsFlashCardAvailable")
    private boolean isFlashCardAvailable;


    /**
     * With no annotation, Gson by default reads and writes this field under its own name,
     * DonePercentage. Sugar also stores it as a column like the annotated fields.
     */
    private int DonePercentage;
    /**
     * None of these flags is excluded from persistence, so a save writes whatever selection and
     * visibility state the object holds at that moment.
     */
    private boolean isOptionVisible;
    private boolean IsSelected;
    private boolean IsVideosAvailable;
    private boolean IsNotesAvailable;
    private boolean IsTestAvailable;
    private boolean IsFaqAvailable;
    private boolean IsWordCloud;

    /**
     * This reads IsWordCloud, which has no JSON key other than its own field name.
     */
    public boolean isWordCloud() {
        return IsWordCloud;
    }

    public void setWordCloud(boolean wordCloud) {
        IsWordCloud = wordCloud;
    }
    public long getChaptSysId() {
        return chaptSysId;
    }

    public void setChaptSysId(long chaptSysId) {
        this.chaptSysId = chaptSysId;
    }

    public long getPaperSysId() {
        return paperSysId;
    }

    public void setPaperSysId(long paperSysId) {
        this.paperSysId = paperSysId;
    }

    public long getUnitSysId() {
        return unitSysId;
    }

    public void setUnitSysId(long unitSysId) {
        this.unitSysId = unitSysId;
    }

    public long getSubjSysId() {
        return subjSysId;
    }

    public void setSubjSysId(long subjSysId) {
        this.subjSysId = subjSysId;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getBgImageUrl() {
        return bgImageUrl;
    }

    public void setBgImageUrl(String bgImageUrl) {
        this.bgImageUrl = bgImageUrl;
    }

    public int getTotalCards() {
        return totalCards;
    }

    public void setTotalCards(int totalCards) {
        this.totalCards = totalCards;
    }

    public int getDoneCards() {
        return doneCards;
    }

    public void setDoneCards(int doneCards) {
        this.doneCards = doneCards;
    }

    public long getStudyTimeInMin() {
        return studyTimeInMin;
    }

    public void setStudyTimeInMin(long studyTimeInMin) {
        this.studyTimeInMin = studyTimeInMin;
    }

    public int getTopicCount() {
        return topicCount;
    }

    public void setTopicCount(int topicCount) {
        this.topicCount = topicCount;
    }

    public boolean isSelected() {
        return IsSelected;
    }

    public void setSelected(boolean selected) {
        IsSelected = selected;
    }

    /**
     * This returns the stored value, not doneCards over totalCards. For 3 of 12 cards it gives 25
     * only if a caller stored 25.
     */
    public int getDonePercentage() {
        return DonePercentage;
    }

    public void setDonePercentage(int donePercentage) {
        DonePercentage = donePercentage;
    }

    public boolean isOptionVisible() {
        return isOptionVisible;
    }

    public void setOptionVisible(boolean optionVisible) {
        isOptionVisible = optionVisible;
    }

    public boolean isFlashCardAvailable() {
        return isFlashCardAvailable;
    }

    public void setFlashCardAvailable(boolean flashCardAvailable) {
        isFlashCardAvailable = flashCardAvailable;
    }

    /**
     * Here the reward id is a long, which matches the other ids in this class.
     */
    public long getRewardSysId() {
        return RewardSysId;
    }

    public void setRewardSysId(long rewardSysId) {
        RewardSysId = rewardSysId;
    }

    public int getTotalVideo() {
        return TotalVideo;
    }

    public void setTotalVideo(int totalVideo) {
        TotalVideo = totalVideo;
    }

    public int getTotalNotes() {
        return TotalNotes;
    }

    public void setTotalNotes(int totalNotes) {
        TotalNotes = totalNotes;
    }

    public int getTotalTestQues() {
        return TotalTestQues;
    }

    public void setTotalTestQues(int totalTestQues) {
        TotalTestQues = totalTestQues;
    }

    public int getTotalFaq() {
        return TotalFaq;
    }

    public void setTotalFaq(int totalFaq) {
        TotalFaq = totalFaq;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public void setViewCount(int viewCount) {
        ViewCount = viewCount;
    }

    public boolean isViewStatus() {
        return ViewStatus;
    }

    public void setViewStatus(boolean viewStatus) {
        ViewStatus = viewStatus;
    }

    public boolean isVideosAvailable() {
        return IsVideosAvailable;
    }

    public void setVideosAvailable(boolean videosAvailable) {
        IsVideosAvailable = videosAvailable;
    }

    public boolean isNotesAvailable() {
        return IsNotesAvailable;
    }

    public void setNotesAvailable(boolean notesAvailable) {
        IsNotesAvailable = notesAvailable;
    }

    public boolean isTestAvailable() {
        return IsTestAvailable;
    }

    public void setTestAvailable(boolean testAvailable) {
        IsTestAvailable = testAvailable;
    }

    public boolean isFaqAvailable() {
        return IsFaqAvailable;
    }

    public void setFaqAvailable(boolean faqAvailable) {
        IsFaqAvailable = faqAvailable;
    }

}
