/*
 * Holds one quiz question as it arrives in JSON and as it is kept in a local table. Gson fills the
 * fields through the @SerializedName keys. Because the class extends SugarRecord, each field that
 * is not ignored also becomes a column of its table. Both libraries read and write the fields
 * directly, so the getter and setter pairs serve only the app's own code, and their names have no
 * effect on JSON keys or column names. The one list field is kept out of the table and exists only
 * on objects built from JSON or set in code.
 */
package com.brimedor.database;

import com.orm.dsl.Ignore;
import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Extending SugarRecord gives each object its own row id and save, find and delete methods; that
 * row id is separate from QuizSysId, which comes from the JSON. Renaming a field here changes its
 * column name while the JSON key stays pinned by the annotation, so the table layout and the wire
 * format can drift apart.
 */
public class CurrentQuizVo extends SugarRecord {

    /**
     * This and the other date fields stay as the raw strings from the JSON; nothing in this class
     * parses or compares them.
     */
    @SerializedName(value = "CreatedDate")
    private String CreatedDate;

    /**
     * The key must match the JSON spelling exactly, because Gson matches keys case-sensitively and
     * leaves the field null when the key is absent.
     */
    @SerializedName(value = "UdatedDate")
    private String UdatedDate;

    /**
     * An int key missing from the JSON leaves its field at 0, so a stored 0 cannot be told apart
     * from an explicit zero.
     */
    @SerializedName(value = "QuizOptionType")
    private int QuizOptionType;

    @SerializedName(value = "QuizTitle")
    private String QuizTitle;

    @SerializedName(value = "QuizHtml")
    private String QuizHtml;

    @SerializedName(value = "QuizHint")
    private String QuizHint;

    /**
     * CorrectAns is an int and the six options are separate string fields, and nothing in this
     * class ties the number to one of them; read it together with CorrectAnsAvailable, which is
     * false when its key is absent.
     */
    @SerializedName(value = "CorrectAns")
    private int CorrectAns;

    @SerializedName(value = "CorrectAnsHTML")
    private String CorrectAnsHTML;

    @SerializedName(value = "CorrectAnsAvailable")
    private boolean CorrectAnsAvailable;

    /**
     * IsUserAnswered, IsUserAnsCorrect and UserAns are set independently; no method here keeps
     * them consistent with each other or with CorrectAns.
     */
    @SerializedName(value = "IsUserAnswered")
    private boolean IsUserAnswered;

    @SerializedName(value = "IsUserAnsCorrect")
    private boolean IsUserAnsCorrect;

    @SerializedName(value = "IsUserLikedQuiz")
    private boolean IsUserLikedQuiz;

    @SerializedName(value = "QuizImageUrl")
    private String QuizImageUrl;

    /**
     * Any option whose key is missing from the JSON stays null, so code that lists the options may
     * meet a null in any of the six slots.
     */
    @SerializedName(value = "QuizOption1")
    private String QuizOption1;

    @SerializedName(value = "QuizOption2")
    private String QuizOption2;

    @SerializedName(value = "QuizOption3")
    private String QuizOption3;

    @SerializedName(value = "QuizOption4")
    private String QuizOption4;

    @SerializedName(value = "QuizOption5")
    private String QuizOption5;

    @SerializedName(value = "QuizOption6")
    private String QuizOption6;

    @SerializedName(value = "AnsExplanation")
    private String AnsExplanation;

    @SerializedName(value = "Seq")
    private int Seq;

    @SerializedName(value = "LikeCount")
    private int LikeCount;

    @SerializedName(value = "ShareCount")
    private int ShareCount;

    @SerializedName(value = "ViewCount")
    private int ViewCount;

    @SerializedName(value = "CommentCount")
    private int CommentCount;

    /**
     * QuizSysId is the JSON's own id and is unrelated to the row id that SugarRecord assigns on
     * save, so looking a quiz up by this id needs a query on its column.
     */
    @SerializedName(value = "QuizSysId")
    private int QuizSysId;

    @SerializedName(value = "ChaptId")
    private int ChaptId;

    @SerializedName(value = "SubjectId")
    private int SubjectId;

    @SerializedName(value = "TopicId")
    private int TopicId;

    /**
     * Kept in seconds exactly as received; no conversion happens here.
     */
    @SerializedName(value = "QuizTimeoutInSec")
    private int QuizTimeoutInSec;

    @SerializedName(value = "QuizType")
    private int QuizType;

    /**
     * IsActive and IsMarkForDelete are only stored; nothing in this class filters or removes
     * records based on them.
     */
    @SerializedName(value = "IsActive")
    private boolean IsActive;

    @SerializedName(value = "IsMarkForDelete")
    private boolean IsMarkForDelete;

    @SerializedName(value = "ActivationDate")
    private String ActivationDate;

    @SerializedName(value = "DeactivateDate")
    private String DeactivateDate;

    @SerializedName(value = "QuizAudioUrl")
    private String QuizAudioUrl;

    @SerializedName(value = "IsQuizOptionAvailable")
    private boolean IsQuizOptionAvailable;

    @SerializedName(value = "DoShwImg")
    private boolean DoShwImg;

    @SerializedName(value = "IsShowNext")
    private boolean IsShowNext;

    @SerializedName(value = "QuizAvailableInfo")
    private String QuizAvailableInfo;

    @SerializedName(value = "CutInfo")
    private String CutInfo;
    @Ignore @SerializedName(value = "QuizComments")
    private List<UserQuizCommentVo> QuizComments;

    @SerializedName(value = "UserAns")
    private int UserAns;

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getUdatedDate() {
        return UdatedDate;
    }

    public void setUdatedDate(String udatedDate) {
        UdatedDate = udatedDate;
    }

    public int getQuizOptionType() {
        return QuizOptionType;
    }

    public void setQuizOptionType(int quizOptionType) {
        QuizOptionType = quizOptionType;
    }

    public String getQuizTitle() {
        return QuizTitle;
    }

    public void setQuizTitle(String quizTitle) {
        QuizTitle = quizTitle;
    }

    public String getQuizHtml() {
        return QuizHtml;
    }

    public void setQuizHtml(String quizHtml) {
        QuizHtml = quizHtml;
    }

    public String getQuizHint() {
        return QuizHint;
    }

    public void setQuizHint(String quizHint) {
        QuizHint = quizHint;
    }

    public int getCorrectAns() {
        return CorrectAns;
    }

    public void setCorrectAns(int correctAns) {
        CorrectAns = correctAns;
    }

    public String getCorrectAnsHTML() {
        return CorrectAnsHTML;
    }

    public void setCorrectAnsHTML(String correctAnsHTML) {
        CorrectAnsHTML = correctAnsHTML;
    }

    public boolean isCorrectAnsAvailable() {
        return CorrectAnsAvailable;
    }

    public void setCorrectAnsAvailable(boolean correctAnsAvailable) {
        CorrectAnsAvailable = correctAnsAvailable;
    }

    /**
     * This getter drops the Is prefix, while getIsUserLikedQuiz below keeps it; Gson and Sugar
     * bypass accessors, so either naming style leaves the JSON keys and columns unchanged.
     */
    public boolean isUserAnswered() {
        return IsUserAnswered;
    }

    public void setUserAnswered(boolean userAnswered) {
        IsUserAnswered = userAnswered;
    }

    public boolean isUserAnsCorrect() {
        return IsUserAnsCorrect;
    }

    public void setUserAnsCorrect(boolean userAnsCorrect) {
        IsUserAnsCorrect = userAnsCorrect;
    }

    public boolean getIsUserLikedQuiz() {
        return IsUserLikedQuiz;
    }

    public void setIsUserLikedQuiz(boolean isUserLikedQuiz) {
        IsUserLikedQuiz = isUserLikedQuiz;
    }

    public String getQuizImageUrl() {
        return QuizImageUrl;
    }

    public void setQuizImageUrl(String quizImageUrl) {
        QuizImageUrl = quizImageUrl;
    }

    public String getQuizOption1() {
        return QuizOption1;
    }

    public void setQuizOption1(String quizOption1) {
        QuizOption1 = quizOption1;
    }

    public String getQuizOption2() {
        return QuizOption2;
    }

    public void setQuizOption2(String quizOption2) {
        QuizOption2 = quizOption2;
    }

    public String getQuizOption3() {
        return QuizOption3;
    }

    public void setQuizOption3(String quizOption3) {
        QuizOption3 = quizOption3;
    }

    public String getQuizOption4() {
        return QuizOption4;
    }

    public void setQuizOption4(String quizOption4) {
        QuizOption4 = quizOption4;
    }

    public String getQuizOption5() {
        return QuizOption5;
    }

    public void setQuizOption5(String quizOption5) {
        QuizOption5 = quizOption5;
    }

    public String getQuizOption6() {
        return QuizOption6;
    }

    public void setQuizOption6(String quizOption6) {
        QuizOption6 = quizOption6;
    }

    public String getAnsExplanation() {
        return AnsExplanation;
    }

    public void setAnsExplanation(String ansExplanation) {
        AnsExplanation = ansExplanation;
    }

    public int getSeq() {
        return Seq;
    }

    public void setSeq(int seq) {
        Seq = seq;
    }

    public int getLikeCount() {
        return LikeCount;
    }

    public void setLikeCount(int likeCount) {
        LikeCount = likeCount;
    }

    public int getShareCount() {
        return ShareCount;
    }

    public void setShareCount(int shareCount) {
        ShareCount = shareCount;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public void setViewCount(int viewCount) {
        ViewCount = viewCount;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(int commentCount) {
        CommentCount = commentCount;
    }

    public int getQuizSysId() {
        return QuizSysId;
    }

    public void setQuizSysId(int quizSysId) {
        QuizSysId = quizSysId;
    }

    public int getChaptId() {
        return ChaptId;
    }

    public void setChaptId(int chaptId) {
        ChaptId = chaptId;
    }

    public int getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(int subjectId) {
        SubjectId = subjectId;
    }

    public int getTopicId() {
        return TopicId;
    }

    public void setTopicId(int topicId) {
        TopicId = topicId;
    }

    public int getQuizTimeoutInSec() {
        return QuizTimeoutInSec;
    }

    public void setQuizTimeoutInSec(int quizTimeoutInSec) {
        QuizTimeoutInSec = quizTimeoutInSec;
    }

    public int getQuizType() {
        return QuizType;
    }

    public void setQuizType(int quizType) {
        QuizType = quizType;
    }

    public boolean getIsActive() {
        return IsActive;
    }

    public void setIsActive(boolean isActive) {
        IsActive = isActive;
    }

    public boolean getIsMarkForDelete() {
        return IsMarkForDelete;
    }

    public void setIsMarkForDelete(boolean isMarkForDelete) {
        IsMarkForDelete = isMarkForDelete;
    }

    public String getActivationDate() {
        return ActivationDate;
    }

    public void setActivationDate(String activationDate) {
        ActivationDate = activationDate;
    }

    public String getDeactivateDate() {
        return DeactivateDate;
    }

    public void setDeactivateDate(String deactivateDate) {
        DeactivateDate = deactivateDate;
    }

    public String getQuizAudioUrl() {
        return QuizAudioUrl;
    }

    public void setQuizAudioUrl(String quizAudioUrl) {
        QuizAudioUrl = quizAudioUrl;
    }

    public boolean isQuizOptionAvailable() {
        return IsQuizOptionAvailable;
    }

    public void setQuizOptionAvailable(boolean quizOptionAvailable) {
        IsQuizOptionAvailable = quizOptionAvailable;
    }

    public boolean getDoShwImg() {
        return DoShwImg;
    }

    public void setDoShwImg(boolean doShwImg) {
        DoShwImg = doShwImg;
    }

    public boolean getIsShowNext() {
        return IsShowNext;
    }

    public void setIsShowNext(boolean isShowNext) {
        IsShowNext = isShowNext;
    }

    public String getQuizAvailableInfo() {
        return QuizAvailableInfo;
    }

    public void setQuizAvailableInfo(String quizAvailableInfo) {
        QuizAvailableInfo = quizAvailableInfo;
    }

    public int getUserAns() {
        return UserAns;
    }

    public void setUserAns(int userAns) {
        UserAns = userAns;
    }

    public String getCutInfo() {
        return CutInfo;
    }

    public void setCutInfo(String cutInfo) {
        CutInfo = cutInfo;
    }

    /**
     * Returns the held list itself, so changes made through it show up on this object.
     */
    public List<UserQuizCommentVo> getQuizComments() {
        return QuizComments;
    }

    /**
     * Stores the given reference as is, null included; since Sugar ignores the field, saving the
     * record never writes this list.
     */
    public void setQuizComments(List<UserQuizCommentVo> quizComments) {
        QuizComments = quizComments;
    }
}
