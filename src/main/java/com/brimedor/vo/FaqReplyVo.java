/*
 * Holds one reply record that Gson reads from or writes to JSON. It keeps the reply text, the
 * author's name and avatar, creation and publish dates, several numeric ids, and three numbered
 * pairs of a count and a flag. Each @SerializedName key repeats its field name exactly, with the
 * capital first letter, so the payload keys must arrive in that case. The getters and setters only
 * read or assign a field, and nothing is computed or checked.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

public class FaqReplyVo {

    /**
     * Each of the three AcoloType groups pairs an int count with a boolean flag. Nothing here ties
     * the two together, so a group whose flag is false can still hold a non-zero count.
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
     * Dates stay as raw strings and are not parsed, so their format is whatever the JSON supplies.
     * An absent key leaves the field null.
     */
    @SerializedName("CreatedDate")
    private String CreatedDate;

    /**
     * When an id key is missing, Gson leaves the int at 0, so a 0 here cannot be told apart from a
     * missing value.
     */
    @SerializedName("FaqSysId")
    private int FaqSysId;

    @SerializedName("PublishedDate")
    private String PublishedDate;

    @SerializedName("Reply")
    private String Reply;

    @SerializedName("ReplyByUserSysId")
    private int ReplyByUserSysId;

    @SerializedName("ReplySysId")
    private int ReplySysId;

    @SerializedName("UserAvatar")
    private String UserAvatar;

    @SerializedName("UserName")
    private String UserName;


    public int getAcoloType1Count() {
        return AcoloType1Count;
    }

    public int getAcoloType2Count() {
        return AcoloType2Count;
    }

    public int getAcoloType3Count() {
        return AcoloType3Count;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public int getFaqSysId() {
        return FaqSysId;
    }

    public String getPublishedDate() {
        return PublishedDate;
    }

    public String getReply() {
        return Reply;
    }

    public int getReplyByUserSysId() {
        return ReplyByUserSysId;
    }

    public int getReplySysId() {
        return ReplySysId;
    }

    public String getUserAvatar() {
        return UserAvatar;
    }

    public String getUserName() {
        return UserName;
    }

    public boolean isAcoloType1Enable() {
        return AcoloType1Enable;
    }

    public boolean isAcoloType2Enable() {
        return AcoloType2Enable;
    }

    public boolean isAcoloType3Enable() {
        return AcoloType3Enable;
    }

    /**
     * The setters accept any int, including negatives, with no range check.
     */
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

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void setFaqSysId(int faqSysId) {
        FaqSysId = faqSysId;
    }

    public void setPublishedDate(String publishedDate) {
        PublishedDate = publishedDate;
    }

    public void setReply(String reply) {
        Reply = reply;
    }

    public void setReplyByUserSysId(int replyByUserSysId) {
        ReplyByUserSysId = replyByUserSysId;
    }

    public void setReplySysId(int replySysId) {
        ReplySysId = replySysId;
    }

    public void setUserAvatar(String userAvatar) {
        UserAvatar = userAvatar;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }



}
