/*
 * Holds one question-and-answer entry from a JSON response and persists it through Sugar ORM as a
 * SugarRecord. Gson fills the private fields from the keys named in @SerializedName. The accessors
 * just read and assign those fields with no checks, so values stay as they were received or last
 * set.
 */
package com.brimedor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

/**
 * The three AcoloTypeN count and enable pairs are independent fields. Nothing ties a count to its
 * enable flag, so a count can be nonzero while its flag is false.
 */
public class AskQuestionsVo extends SugarRecord {

    public int getAcoloType1Count() {
        return AcoloType1Count;
    }

    public int getAcoloType2Count() {
        return AcoloType2Count;
    }

    public int getAcoloType3Count() {
        return AcoloType3Count;
    }

    public String getAnswer() {
        return Answer;
    }

    /**
     * CreatedDate and PublishedDate are kept as raw strings. No parsing, and no ordering between
     * the two, is done here.
     */
    public String getCreatedDate() {
        return CreatedDate;
    }

    public int getFaqByUserSysId() {
        return FaqByUserSysId;
    }

    public int getFaqStatus() {
        return FaqStatus;
    }

    public int getFaqSysId() {
        return FaqSysId;
    }

    /**
     * GivenReply is an int, not a boolean, and the class puts no range on it.
     */
    public int getGivenReply() {
        return GivenReply;
    }

    public String getPublishedDate() {
        return PublishedDate;
    }

    public String getQuestion() {
        return Question;
    }

    public String getUserAvatar() {
        return UserAvatar;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * Boolean getters here use the is prefix, as in isAcoloType1Enable, unlike the get-prefixed
     * boolean getters in the capsule classes.
     */
    public boolean isAcoloType1Enable() {
        return AcoloType1Enable;
    }

    public boolean isAcoloType2Enable() {
        return AcoloType2Enable;
    }

    public boolean isAcoloType3Enable() {
        return AcoloType3Enable;
    }

    public void setAcoloType1Count(int acoloType1Count) {
        AcoloType1Count = acoloType1Count;
    }

    public void setAcoloType1Enable(boolean acoloType1Enable) {
        AcoloType1Enable = acoloType1Enable;
    }

    public void setAcoloType2Count(int acoloType2Count) {
        AcoloType2Count = acoloType2Count;
    }

    public void setAcoloType2Enable(boolean acoloType2Enable) {
        AcoloType2Enable = acoloType2Enable;
    }

    public void setAcoloType3Count(int acoloType3Count) {
        AcoloType3Count = acoloType3Count;
    }

    public void setAcoloType3Enable(boolean acoloType3Enable) {
        AcoloType3Enable = acoloType3Enable;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void setFaqByUserSysId(int faqByUserSysId) {
        FaqByUserSysId = faqByUserSysId;
    }

    public void setFaqStatus(int faqStatus) {
        FaqStatus = faqStatus;
    }

    public void setFaqSysId(int faqSysId) {
        FaqSysId = faqSysId;
    }

    public void setGivenReply(int givenReply) {
        GivenReply = givenReply;
    }

    public void setPublishedDate(String publishedDate) {
        PublishedDate = publishedDate;
    }

    public void setQuestion(String question) {
        Question = question;
    }

    public void setUserAvatar(String userAvatar) {
        UserAvatar = userAvatar;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    /**
     * Keys equal the field names. Keep the annotation string when renaming a field, or Gson stops
     * filling the field from that key.
     */
    @SerializedName("AcoloType1Count")
    private int AcoloType1Count;

    @SerializedName("AcoloType1Enable")
    private boolean AcoloType1Enable;

    @SerializedName("AcoloType2Count")
    private int AcoloType2Count;

    @SerializedName("AcoloType2Enable")
    private boolean AcoloType2Enable;

    @SerializedName("AcoloType3Count")
    private int AcoloType3Count;

    @SerializedName("AcoloType3Enable")
    private boolean AcoloType3Enable;

    /**
     * Answer and the other String fields stay null when their key is missing from the JSON. An
     * unanswered entry can therefore return null from getAnswer.
     */
    @SerializedName("Answer")
    private String Answer;

    @SerializedName("CreatedDate")
    private String CreatedDate;

    @SerializedName("FaqByUserSysId")
    private int FaqByUserSysId;

    @SerializedName("FaqStatus")
    private int FaqStatus;

    @SerializedName("FaqSysId")
    private int FaqSysId;

    @SerializedName("GivenReply")
    private int GivenReply;

    @SerializedName("PublishedDate")
    private String PublishedDate;

    @SerializedName("Question")
    private String Question;

    @SerializedName("UserAvatar")
    private String UserAvatar;

    /**
     * UserName and UserAvatar are copied onto each entry as received and are not looked up from
     * FaqByUserSysId. A later profile change does not show in rows that were already saved.
     */
    @SerializedName("UserName")
    private String UserName;

}
