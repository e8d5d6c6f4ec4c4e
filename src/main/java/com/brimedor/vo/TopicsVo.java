/*
 * Holds one topic record as Gson reads it from JSON and writes it back. Annotated fields bind to
 * the capitalised keys in their @SerializedName. Under Gson's default naming, every other field is
 * matched by its own Java name. Identifiers are long, counts and minutes are int, and text is
 * String, so an absent key leaves 0, false or null. The class has no logic: getters and setters
 * only copy values in and out, and any caller may change any field.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

public class TopicsVo {
    /**
     * Gson matches keys case-sensitively, so the JSON must spell TopicSysId exactly; a key cased
     * differently leaves this at 0.
     */
    @SerializedName("TopicSysId")
    private long topicSysId;
    @SerializedName("Seq")
    private int seq;
    @SerializedName("Title")
    private String title;
    @SerializedName("ChaptSysId")
    private long chaptSysId;
    @SerializedName("SubjSysId")
    private long subjSysId;
    @SerializedName("ChapterCompletion")
    private int chapterCompletion;
    @SerializedName("Intro")
    private String intro;
    @SerializedName("LearningPoints")
    private String learningPoints;
    @SerializedName("StudyTimeInMin")
    private int studyTimeInMin;
    @SerializedName("ParentTopicSysId")
    private long parentTopicSysId;
    @SerializedName("RewardSysId")
    private long RewardSysId;
    @SerializedName("ViewCount")
    private int ViewCount;
    @SerializedName("ViewStatus")
    private boolean ViewStatus;

    /**
     * Reads IsTestAvailable, one of six unannotated flags declared further down; instance fields
     * may be used in methods above their declaration.
     */
    public boolean isTestAvailable() {
        return IsTestAvailable;
    }

    public void setTestAvailable(boolean testAvailable) {
        IsTestAvailable = testAvailable;
    }

    public boolean isFlashCardAvailable() {
        return IsFlashCardAvailable;
    }

    public void setFlashCardAvailable(boolean flashCardAvailable) {
        IsFlashCardAvailable = flashCardAvailable;
    }

    public boolean isFaqAvailable() {
        return IsFaqAvailable;
    }

    public void setFaqAvailable(boolean faqAvailable) {
        IsFaqAvailable = faqAvailable;
    }

    public boolean isNotesAvailable() {
        return IsNotesAvailable;
    }

    public void setNotesAvailable(boolean notesAvailable) {
        IsNotesAvailable = notesAvailable;
    }

    public boolean isVideosAvailable() {
        return IsVideosAvailable;
    }

    public void setVideosAvailable(boolean videosAvailable) {
        IsVideosAvailable = videosAvailable;
    }

    public boolean isWordCloud() {
        return IsWordCloud;
    }

    public void setWordCloud(boolean wordCloud) {
        IsWordCloud = wordCloud;
    }

    private boolean IsTestAvailable;
    private boolean IsFlashCardAvailable;
    private boolean IsFaqAvailable;
    private boolean IsNotesAvailable;
    private boolean IsVideosAvailable;
    private boolean IsWordCloud;

    /**
     * This unannotated int is matched by the key CompletionPercentage and is 0 when that key is
     * absent; it is separate from chapterCompletion above, which has its own key.
     */
    private int CompletionPercentage;
    public int getCompletionPercentage() {
        return CompletionPercentage;
    }

    public void setCompletionPercentage(int completionPercentage) {
        CompletionPercentage = completionPercentage;
    }

    /**
     * Neither flag has a JSON name annotation, yet Gson still reads and writes them as isSelected
     * and isOptionVisible unless a naming policy or exclusion strategy set up elsewhere says
     * otherwise.
     */
    private boolean isSelected;
    private boolean isOptionVisible;

    public void setOptionVisible(boolean optionVisible) {
        isOptionVisible = optionVisible;
    }

    public boolean isOptionVisible() {
        return isOptionVisible;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setRewardSysId(long rewardSysId) {
        RewardSysId = rewardSysId;
    }

    public long getRewardSysId() {
        return RewardSysId;
    }

    public void setViewCount(int viewCount) {
        ViewCount = viewCount;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public void setViewStatus(boolean viewStatus) {
        ViewStatus = viewStatus;
    }

    public boolean isViewStatus() {
        return ViewStatus;
    }

    public void setTopicSysId(long topicSysId) {
        this.topicSysId = topicSysId;
    }

    public long getTopicSysId() {
        return topicSysId;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public int getSeq() {
        return seq;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setChaptSysId(long chaptSysId) {
        this.chaptSysId = chaptSysId;
    }

    public long getChaptSysId() {
        return chaptSysId;
    }

    public void setSubjSysId(long subjSysId) {
        this.subjSysId = subjSysId;
    }

    public long getSubjSysId() {
        return subjSysId;
    }

    public void setChapterCompletion(int chapterCompletion) {
        this.chapterCompletion = chapterCompletion;
    }

    public int getChapterCompletion() {
        return chapterCompletion;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getIntro() {
        return intro;
    }

    public void setLearningPoints(String learningPoints) {
        this.learningPoints = learningPoints;
    }

    public String getLearningPoints() {
        return learningPoints;
    }

    public void setStudyTimeInMin(int studyTimeInMin) {
        this.studyTimeInMin = studyTimeInMin;
    }

    public int getStudyTimeInMin() {
        return studyTimeInMin;
    }

    public void setParentTopicSysId(long parentTopicSysId) {
        this.parentTopicSysId = parentTopicSysId;
    }

    public long getParentTopicSysId() {
        return parentTopicSysId;
    }

}
