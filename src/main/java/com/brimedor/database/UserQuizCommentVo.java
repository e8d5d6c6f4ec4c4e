/*
 * Represents one comment on a quiz, with author details, like, dislike, share and remark counts,
 * and flags about the current user. Gson reads it from JSON and Sugar ORM stores it as a row. Two
 * fields have no @SerializedName. commentAcoloList is kept out of the table by @Ignore.
 * showAcoloList is both stored and serialized under its own name. Accessors only read and write
 * fields, so each change stays in memory until the record is saved.
 */
package com.brimedor.database;

import com.orm.dsl.Ignore;
import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;
import com.brimedor.vo.UserFeedAcoloVo;

import java.util.List;

/**
 * Counts such as LikeCount are plain ints that change only through their setters. Nothing here
 * adjusts LikeCount or DislikeCount when IsUserLikedComment changes, so a caller toggling a like
 * must update the flag and the count together.
 */
public class UserQuizCommentVo extends SugarRecord{

    @SerializedName(value = "Avatar")
    private String Avatar;

    @SerializedName(value = "Comment")
    private String Comment;

    @SerializedName(value = "CommentSysId")
    private int CommentSysId;

    /**
     * CreatedDate and UpdatedDate stay as the strings received. No parsing or time zone handling
     * happens here.
     */
    @SerializedName(value = "CreatedDate")
    private String CreatedDate;

    @SerializedName(value = "DislikeCount")
    private int DislikeCount;

    @SerializedName(value = "DynQuizSysId")
    private int DynQuizSysId;

    @SerializedName(value = "IsActive")
    private boolean IsActive;

    /**
     * IsMarkForDel is only a stored flag. Setting it does not remove the Sugar row.
     */
    @SerializedName(value = "IsMarkForDel")
    private boolean IsMarkForDel;

    @SerializedName(value = "IsUserLikedComment")
    private boolean IsUserLikedComment;

    @SerializedName(value = "IsWroteComment")
    private boolean IsWroteComment;

    @SerializedName(value = "LikeCount")
    private int LikeCount;

    /**
     * ParentCommSysId is an int, so an absent key reads as 0.
     */
    @SerializedName(value = "ParentCommSysId")
    private int ParentCommSysId;

    @SerializedName(value = "RemarkCount")
    private int RemarkCount;

    @SerializedName(value = "ShareCount")
    private int ShareCount;

    @SerializedName(value = "UpdatedDate")
    private String UpdatedDate;

    @SerializedName(value = "UserAnsStatus")
    private int UserAnsStatus;

    @SerializedName(value = "UserName")
    private String UserName;

    @SerializedName(value = "UserSysId")
    private int UserSysId;

    @Ignore
    private List<UserFeedAcoloVo> commentAcoloList;

    /**
     * This field is neither annotated nor ignored. It is saved as a column, written to and read
     * from JSON under the key showAcoloList, and defaults to false.
     */
    private boolean showAcoloList;

    public String getAvatar() {
        return this.Avatar;
    }

    public String getComment() {
        return this.Comment;
    }

    public List<UserFeedAcoloVo> getCommentAcoloList() {
        return this.commentAcoloList;
    }

    public int getCommentSysId() {
        return this.CommentSysId;
    }

    public String getCreatedDate() {
        return this.CreatedDate;
    }

    public int getDislikeCount() {
        return this.DislikeCount;
    }

    public int getDynQuizSysId() {
        return this.DynQuizSysId;
    }

    public boolean getIsActive() {
        return this.IsActive;
    }

    public boolean getIsMarkForDel() {
        return this.IsMarkForDel;
    }

    public boolean getIsUserLikedComment() {
        return this.IsUserLikedComment;
    }

    public boolean getIsWroteComment() {
        return this.IsWroteComment;
    }

    public int getLikeCount() {
        return this.LikeCount;
    }

    public int getParentCommSysId() {
        return this.ParentCommSysId;
    }

    public int getRemarkCount() {
        return this.RemarkCount;
    }

    public int getShareCount() {
        return this.ShareCount;
    }

    public String getUpdatedDate() {
        return this.UpdatedDate;
    }

    public int getUserAnsStatus() {
        return this.UserAnsStatus;
    }

    public String getUserName() {
        return this.UserName;
    }

    public int getUserSysId() {
        return this.UserSysId;
    }

    public boolean isShowAcoloList() {
        return this.showAcoloList;
    }

    public void setAvatar(String avatar) {
        this.Avatar = avatar;
    }

    public void setComment(String comment) {
        this.Comment = comment;
    }

    /**
     * Stores the caller's list by reference. A null list is accepted.
     */
    public void setCommentAcoloList(List<UserFeedAcoloVo> list) {
        this.commentAcoloList = list;
    }

    public void setCommentSysId(int commentSysId) {
        this.CommentSysId = commentSysId;
    }

    public void setCreatedDate(String createdDate) {
        this.CreatedDate = createdDate;
    }

    public void setDislikeCount(int dislikeCount) {
        this.DislikeCount = dislikeCount;
    }

    public void setDynQuizSysId(int dynQuizSysId) {
        this.DynQuizSysId = dynQuizSysId;
    }

    public void setIsActive(boolean isActive) {
        this.IsActive = isActive;
    }

    public void setIsMarkForDel(boolean isMarkForDel) {
        this.IsMarkForDel = isMarkForDel;
    }

    public void setIsUserLikedComment(boolean isUserLikedComment) {
        this.IsUserLikedComment = isUserLikedComment;
    }

    public void setIsWroteComment(boolean isWroteComment) {
        this.IsWroteComment = isWroteComment;
    }

    public void setLikeCount(int likeCount) {
        this.LikeCount = likeCount;
    }

    public void setParentCommSysId(int parentCommSysId) {
        this.ParentCommSysId = parentCommSysId;
    }

    public void setRemarkCount(int remarkCount) {
        this.RemarkCount = remarkCount;
    }

    public void setShareCount(int shareCount) {
        this.ShareCount = shareCount;
    }

    public void setShowAcoloList(boolean show) {
        this.showAcoloList = show;
    }

    public void setUpdatedDate(String updatedDate) {
        this.UpdatedDate = updatedDate;
    }

    public void setUserAnsStatus(int userAnsStatus) {
        this.UserAnsStatus = userAnsStatus;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }

    public void setUserSysId(int userSysId) {
        this.UserSysId = userSysId;
    }
}
