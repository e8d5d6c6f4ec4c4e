/*
 * Holds one interview question and its answer, linked to subject, chapter and topic ids. Gson
 * reads it from JSON, and it can be stored as a SugarRecord row. An isExpanded flag outside the
 * annotated keys keeps display state on the same object.
 */
package com.brimedor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class InterviewQuestionsVo extends SugarRecord {

    @SerializedName(value = "FaqSysId")
    private int FaqSysId;

    @SerializedName(value = "SubjSysId")
    private int SubjSysId;

    @SerializedName(value = "ChapterSysId")
    private int ChapterSysId;

    @SerializedName(value = "TopicSysId")
    private int TopicSysId;

    @SerializedName(value = "Question")
    private String Question;

    @SerializedName(value = "Answer")
    private String Answer;

    @SerializedName(value = "CreatedDate")
    private String CreatedDate;

    @SerializedName(value = "PublishedDate")
    private String PublishedDate;

    /**
     * BookmarkStatus is a boolean while DoneStatus is an int, so the done status can carry more
     * than two values; nothing here limits its range.
     */
    @SerializedName(value = "BookmarkStatus")
    private boolean BookmarkStatus;

    @SerializedName(value = "DoneStatus")
    private int DoneStatus;

    /**
     * Has no annotation, so Gson matches it by field name, and it defaults to false; Sugar stores
     * it too, so a saved row keeps whether the item was expanded.
     */
    private boolean isExpanded;

    public int getChapterSysId() {
        return ChapterSysId;
    }

    public int getSubjSysId() {
        return SubjSysId;
    }

    public int getTopicSysId() {
        return TopicSysId;
    }

    public String getAnswer() {
        return Answer;
    }

    /**
     * This getter and isBookmarkStatus below return the same field, so the two always agree.
     */
    public boolean getBookmarkStatus() {
        return BookmarkStatus;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public int getDoneStatus() {
        return DoneStatus;
    }

    public int getFaqSysId() {
        return FaqSysId;
    }

    public String getPublishedDate() {
        return PublishedDate;
    }

    public String getQuestion() {
        return Question;
    }

    public boolean isBookmarkStatus() {
        return BookmarkStatus;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }

    public void setBookmarkStatus(boolean bookmarkStatus) {
        BookmarkStatus = bookmarkStatus;
    }

    public void setChapterSysId(int chapterSysId) {
        ChapterSysId = chapterSysId;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void setDoneStatus(int doneStatus) {
        DoneStatus = doneStatus;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setFaqSysId(int faqSysId) {
        FaqSysId = faqSysId;
    }

    public void setPublishedDate(String publishedDate) {
        PublishedDate = publishedDate;
    }

    public void setQuestion(String question) {
        Question = question;
    }

    public void setSubjSysId(int subjSysId) {
        SubjSysId = subjSysId;
    }

    public void setTopicSysId(int topicSysId) {
        TopicSysId = topicSysId;
    }
}
