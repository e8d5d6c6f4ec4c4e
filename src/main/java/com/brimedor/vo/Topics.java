/*
 * Describes one topic as delivered in JSON and read by Gson through the SerializedName keys. It
 * records the topic's place in a paper, subject, unit and chapter hierarchy, its order, flags for
 * which kinds of study material exist, text fields and progress numbers. Each field has a plain
 * getter and setter, and boolean accessors keep the Is prefix, as in getIsActive and setIsActive.
 * Missing keys leave defaults of 0, false or null, since the class has only the implicit
 * constructor.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

public class Topics {

    /**
     * Ids are ints; a key missing from the JSON reads as 0, so 0 cannot be told apart from an
     * absent id.
     */
    @SerializedName(value = "TopicSysId")
    private int TopicSysId;

    @SerializedName(value = "PaperSysId")
    private int PaperSysId;

    @SerializedName(value = "SubjSysId")
    private int SubjSysId;

    @SerializedName(value = "UnitSysId")
    private int UnitSysId;

    @SerializedName(value = "ChaptSysId")
    private int ChaptSysId;

    /**
     * Seq is only stored; this class does not sort or compare topics by it.
     */
    @SerializedName(value = "Seq")
    private int Seq;

    @SerializedName(value = "IsActive")
    private boolean IsActive;

    /**
     * Each availability flag is independent; setting one does not change the others or TotalCards.
     */
    @SerializedName(value = "IsFlashCardAvailable")
    private boolean IsFlashCardAvailable;

    @SerializedName(value = "IsNotesAvailable")
    private boolean IsNotesAvailable;

    @SerializedName(value = "IsWordCloud")
    private boolean IsWordCloud;

    @SerializedName(value = "IsVideosAvailable")
    private boolean IsVideosAvailable;

    @SerializedName(value = "IsFaqAvailable")
    private boolean IsFaqAvailable;

    @SerializedName(value = "IsTestAvailable")
    private boolean IsTestAvailable;

    /**
     * TotalCards and IsFlashCardAvailable are separate fields, so a topic can report flash cards
     * available with a count of 0, or the reverse.
     */
    @SerializedName(value = "TotalCards")
    private int TotalCards;

    /**
     * Title, Intro and LearningPoints are free text stored as received, and are null when their
     * keys are absent.
     */
    @SerializedName(value = "Title")
    private String Title;

    @SerializedName(value = "Intro")
    private String Intro;

    /**
     * Study time is held as an int, with minutes as the unit according to the key name; no
     * conversion is applied.
     */
    @SerializedName(value = "StudyTimeInMin")
    private int StudyTimeInMin;

    @SerializedName(value = "LearningPoints")
    private String LearningPoints;

    /**
     * Create and update dates stay unparsed Strings, so comparing them requires the caller to
     * parse them first.
     */
    @SerializedName(value = "CreateDate")
    private String CreateDate;

    @SerializedName(value = "UpdateDate")
    private String UpdateDate;

    /**
     * No range is enforced; a value such as 150 or -5 is stored and returned unchanged.
     */
    @SerializedName(value = "CompletionPercentage")
    private int CompletionPercentage;

    /**
     * Holds the int read from ParentTopicSysId, which is 0 when the key is absent.
     */
    @SerializedName(value = "ParentTopicSysId")
    private int ParentTopicSysId;

    @SerializedName(value = "IsMarkForDel")
    private boolean IsMarkForDel;

    public int getChaptSysId() {
        return ChaptSysId;
    }

    public int getCompletionPercentage() {
        return CompletionPercentage;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public String getIntro() {
        return Intro;
    }

    public boolean getIsActive() {
        return IsActive;
    }

    public boolean getIsFaqAvailable() {
        return IsFaqAvailable;
    }

    public boolean getIsFlashCardAvailable() {
        return IsFlashCardAvailable;
    }

    public boolean getIsMarkForDel() {
        return IsMarkForDel;
    }

    public boolean getIsNotesAvailable() {
        return IsNotesAvailable;
    }

    public boolean getIsTestAvailable() {
        return IsTestAvailable;
    }

    public boolean getIsVideosAvailable() {
        return IsVideosAvailable;
    }

    public boolean getIsWordCloud() {
        return IsWordCloud;
    }

    public String getLearningPoints() {
        return LearningPoints;
    }

    public int getPaperSysId() {
        return PaperSysId;
    }

    public int getParentTopicSysId() {
        return ParentTopicSysId;
    }

    public int getSeq() {
        return Seq;
    }

    public int getStudyTimeInMin() {
        return StudyTimeInMin;
    }

    public int getSubjSysId() {
        return SubjSysId;
    }

    public String getTitle() {
        return Title;
    }

    public int getTopicSysId() {
        return TopicSysId;
    }

    public int getTotalCards() {
        return TotalCards;
    }

    public int getUnitSysId() {
        return UnitSysId;
    }

    public String getUpdateDate() {
        return UpdateDate;
    }

    public void setChaptSysId(int chaptSysId) {
        ChaptSysId = chaptSysId;
    }

    public void setCompletionPercentage(int completionPercentage) {
        CompletionPercentage = completionPercentage;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public void setIntro(String intro) {
        Intro = intro;
    }

    /**
     * The parameter isActive differs from the field IsActive only in case, which Java treats as
     * distinct names, so the assignment reaches the field.
     */
    public void setIsActive(boolean isActive) {
        IsActive = isActive;
    }

    public void setIsFaqAvailable(boolean isFaqAvailable) {
        IsFaqAvailable = isFaqAvailable;
    }

    public void setIsFlashCardAvailable(boolean isFlashCardAvailable) {
        IsFlashCardAvailable = isFlashCardAvailable;
    }

    public void setIsMarkForDel(boolean isMarkForDel) {
        IsMarkForDel = isMarkForDel;
    }

    public void setIsNotesAvailable(boolean isNotesAvailable) {
        IsNotesAvailable = isNotesAvailable;
    }

    public void setIsTestAvailable(boolean isTestAvailable) {
        IsTestAvailable = isTestAvailable;
    }

    public void setIsVideosAvailable(boolean isVideosAvailable) {
        IsVideosAvailable = isVideosAvailable;
    }

    public void setIsWordCloud(boolean isWordCloud) {
        IsWordCloud = isWordCloud;
    }

    public void setLearningPoints(String learningPoints) {
        LearningPoints = learningPoints;
    }

    public void setPaperSysId(int paperSysId) {
        PaperSysId = paperSysId;
    }

    public void setParentTopicSysId(int parentTopicSysId) {
        ParentTopicSysId = parentTopicSysId;
    }

    public void setSeq(int seq) {
        Seq = seq;
    }

    public void setStudyTimeInMin(int studyTimeInMin) {
        StudyTimeInMin = studyTimeInMin;
    }

    public void setSubjSysId(int subjSysId) {
        SubjSysId = subjSysId;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setTopicSysId(int topicSysId) {
        TopicSysId = topicSysId;
    }

    public void setTotalCards(int totalCards) {
        TotalCards = totalCards;
    }

    public void setUnitSysId(int unitSysId) {
        UnitSysId = unitSysId;
    }

    public void setUpdateDate(String updateDate) {
        UpdateDate = updateDate;
    }
}
