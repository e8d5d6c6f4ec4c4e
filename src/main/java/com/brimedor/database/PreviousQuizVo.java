/*
 * Holds one quiz item, with its HTML body, answer HTML, hint, media URLs, timing, dates and
 * engagement counts, as Gson parses it from JSON and Sugar ORM persists it as a table row. Each
 * annotated field takes the JSON key named in its annotation; Selected alone has none, so Gson
 * matches it by its own field name, and Sugar stores it as a column like the rest. Values pass
 * through the getters and setters unchanged, with no validation or derived state.
 */
package com.brimedor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class PreviousQuizVo extends SugarRecord {
    /**
     * ActivationDate and ActivationDateStr both stay as received text; nothing here derives one
     * from the other.
     */
    @SerializedName(value = "ActivationDate")
    private String ActivationDate;
    @SerializedName(value = "ActivationDateStr")
    private String ActivationDateStr;
    /**
     * ChaptId, SubjectId and TopicId are ints, so a JSON number beyond the int range makes Gson
     * throw during parsing instead of truncating it.
     */
    @SerializedName(value = "ChaptId")
    private int ChaptId;
    @SerializedName(value = "CommentCount")
    private int CommentCount;
    /**
     * CorrectAnsHTML and QuizHtml hold raw HTML strings exactly as received; rendering is left to
     * whoever reads them.
     */
    @SerializedName(value = "CorrectAnsHTML")
    private String CorrectAnsHTML;
    @SerializedName(value = "CreatedDate")
    private String CreatedDate;
    @SerializedName(value = "CutInfo")
    private String CutInfo;
    @SerializedName(value = "DeactivateDate")
    private String DeactivateDate;
    /**
     * Every boolean flag defaults to false when its key is missing, so a quiz parsed from a
     * partial JSON object reads false on each of them.
     */
    @SerializedName(value = "DoShwImg")
    private boolean DoShwImg;
    @SerializedName(value = "IsActive")
    private boolean IsActive;
    @SerializedName(value = "IsMarkForDelete")
    private boolean IsMarkForDelete;
    @SerializedName(value = "IsShowNext")
    private boolean IsShowNext;
    @SerializedName(value = "IsUserLikedQuiz")
    private boolean IsUserLikedQuiz;
    /**
     * The counters are plain ints with no link between them; a setter replaces the value, so an
     * increment is a get followed by a set.
     */
    @SerializedName(value = "LikeCount")
    private int LikeCount;
    @SerializedName(value = "QuizAudioUrl")
    private String QuizAudioUrl;
    @SerializedName(value = "QuizHint")
    private String QuizHint;
    @SerializedName(value = "QuizHtml")
    private String QuizHtml;
    @SerializedName(value = "QuizImageUrl")
    private String QuizImageUrl;
    @SerializedName(value = "QuizSysId")
    private int QuizSysId;
    /**
     * An absent timeout key leaves this at 0, the same as a timeout actually sent as 0.
     */
    @SerializedName(value = "QuizTimeoutInSec")
    private int QuizTimeoutInSec;
    @SerializedName(value = "QuizTitle")
    private String QuizTitle;
    /**
     * QuizType is an int code whose values this class neither names nor checks.
     */
    @SerializedName(value = "QuizType")
    private int QuizType;
    /**
     * With no annotation, Gson fills Selected only from a JSON key spelled exactly Selected, and
     * otherwise leaves it false.
     */
    private boolean Selected;
    /**
     * Seq is stored as given; nothing here sorts quizzes by it or checks it for duplicates.
     */
    @SerializedName(value = "Seq")
    private int Seq;
    @SerializedName(value = "ShareCount")
    private int ShareCount;
    @SerializedName(value = "SubjectId")
    private int SubjectId;
    @SerializedName(value = "TopicId")
    private int TopicId;
    /**
     * The key is spelled UdatedDate and the getter and setter keep that spelling, so code must
     * call getUdatedDate and setUdatedDate to reach it.
     */
    @SerializedName(value = "UdatedDate")
    private String UdatedDate;
    @SerializedName(value = "ViewCount")
    private int ViewCount;

    public String getActivationDate() {
        return this.ActivationDate;
    }

    public String getActivationDateStr() {
        return this.ActivationDateStr;
    }

    public int getChaptId() {
        return this.ChaptId;
    }

    public int getCommentCount() {
        return this.CommentCount;
    }

    public String getCorrectAnsHTML() {
        return this.CorrectAnsHTML;
    }

    public String getCreatedDate() {
        return this.CreatedDate;
    }

    public String getCutInfo() {
        return this.CutInfo;
    }

    public String getDeactivateDate() {
        return this.DeactivateDate;
    }

    /**
     * The boolean getters keep the get prefix; only Selected uses an is getter, isSelected.
     */
    public boolean getDoShwImg() {
        return this.DoShwImg;
    }

    public boolean getIsActive() {
        return this.IsActive;
    }

    public boolean getIsMarkForDelete() {
        return this.IsMarkForDelete;
    }

    public boolean getIsShowNext() {
        return this.IsShowNext;
    }

    public boolean getIsUserLikedQuiz() {
        return this.IsUserLikedQuiz;
    }

    public int getLikeCount() {
        return this.LikeCount;
    }

    public String getQuizAudioUrl() {
        return this.QuizAudioUrl;
    }

    public String getQuizHint() {
        return this.QuizHint;
    }

    public String getQuizHtml() {
        return this.QuizHtml;
    }

    public String getQuizImageUrl() {
        return this.QuizImageUrl;
    }

    public int getQuizSysId() {
        return this.QuizSysId;
    }

    public int getQuizTimeoutInSec() {
        return this.QuizTimeoutInSec;
    }

    public String getQuizTitle() {
        return this.QuizTitle;
    }

    public int getQuizType() {
        return this.QuizType;
    }

    public boolean isSelected() {
        return this.Selected;
    }

    public int getSeq() {
        return this.Seq;
    }

    public int getShareCount() {
        return this.ShareCount;
    }

    public int getSubjectId() {
        return this.SubjectId;
    }

    public int getTopicId() {
        return this.TopicId;
    }

    public String getUdatedDate() {
        return this.UdatedDate;
    }

    public int getViewCount() {
        return this.ViewCount;
    }

    public void setActivationDate(String activationDate) {
        this.ActivationDate = activationDate;
    }

    public void setActivationDateStr(String activationDateStr) {
        this.ActivationDateStr = activationDateStr;
    }

    public void setChaptId(int chaptId) {
        this.ChaptId = chaptId;
    }

    public void setCommentCount(int commentCount) {
        this.CommentCount = commentCount;
    }

    public void setCorrectAnsHTML(String correctAnsHTML) {
        this.CorrectAnsHTML = correctAnsHTML;
    }

    public void setCreatedDate(String createdDate) {
        this.CreatedDate = createdDate;
    }

    public void setCutInfo(String cutInfo) {
        this.CutInfo = cutInfo;
    }

    public void setDeactivateDate(String deactivateDate) {
        this.DeactivateDate = deactivateDate;
    }

    public void setDoShwImg(boolean doShwImg) {
        this.DoShwImg = doShwImg;
    }

    public void setIsActive(boolean isActive) {
        this.IsActive = isActive;
    }

    public void setIsMarkForDelete(boolean isMarkForDelete) {
        this.IsMarkForDelete = isMarkForDelete;
    }

    public void setIsShowNext(boolean isShowNext) {
        this.IsShowNext = isShowNext;
    }

    public void setIsUserLikedQuiz(boolean isUserLikedQuiz) {
        this.IsUserLikedQuiz = isUserLikedQuiz;
    }

    public void setLikeCount(int likeCount) {
        this.LikeCount = likeCount;
    }

    public void setQuizAudioUrl(String quizAudioUrl) {
        this.QuizAudioUrl = quizAudioUrl;
    }

    public void setQuizHint(String quizHint) {
        this.QuizHint = quizHint;
    }

    public void setQuizHtml(String quizHtml) {
        this.QuizHtml = quizHtml;
    }

    public void setQuizImageUrl(String quizImageUrl) {
        this.QuizImageUrl = quizImageUrl;
    }

    public void setQuizSysId(int quizSysId) {
        this.QuizSysId = quizSysId;
    }

    public void setQuizTimeoutInSec(int quizTimeoutInSec) {
        this.QuizTimeoutInSec = quizTimeoutInSec;
    }

    public void setQuizTitle(String quizTitle) {
        this.QuizTitle = quizTitle;
    }

    public void setQuizType(int quizType) {
        this.QuizType = quizType;
    }

    /**
     * Changes only this object in memory; the value reaches the table only when the record is
     * saved through SugarRecord.
     */
    public void setSelected(boolean selected) {
        this.Selected = selected;
    }

    public void setSeq(int seq) {
        this.Seq = seq;
    }

    public void setShareCount(int shareCount) {
        this.ShareCount = shareCount;
    }

    public void setSubjectId(int subjectId) {
        this.SubjectId = subjectId;
    }

    public void setTopicId(int topicId) {
        this.TopicId = topicId;
    }

    /**
     * Follows the field's UdatedDate spelling, so a setter named setUpdatedDate would not reach
     * this field.
     */
    public void setUdatedDate(String udatedDate) {
        this.UdatedDate = udatedDate;
    }

    public void setViewCount(int viewCount) {
        this.ViewCount = viewCount;
    }
}
