/*
 * Holds one page of comments on a capsule as Gson reads it from or writes it to JSON, with each
 * @SerializedName giving the exact, case-sensitive key for its field. Because of that, a Java
 * field can be renamed without changing the JSON key, but editing a value string breaks the
 * mapping. The outer object carries the comment list and three integer counters, and the nested
 * Comment class holds the fields of a single entry. Gson fills fields directly by reflection, so
 * the getters and setters serve only other code. A key absent from the JSON leaves an int at 0 and
 * a list or String at null.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CapsuleCommentVo {

    /**
     * Within the type argument, Comment resolves to the nested static class declared below, even
     * though this field has the same name.
     */
    @SerializedName(value ="Comment")
    private List<Comment> Comment;


    @SerializedName(value ="CommentCount")
    private int CommentCount;

    @SerializedName(value ="TotalComment")
    private int TotalComment;


    @SerializedName(value ="TranscationSysId")
    private int TranscationSysId;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen through
     * this object as well.
     */
    public List<Comment> getComment() {
        return Comment;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public int getTotalComment() {
        return TotalComment;
    }

    public int getTranscationSysId() {
        return TranscationSysId;
    }


    public void setComment(List<Comment> comment) {
        this.Comment = comment;
    }

    public void setCommentCount(int commentCount) {
        this.CommentCount = commentCount;
    }

    public void setTotalComment(int totalComment) {
        this.TotalComment = totalComment;
    }

    public void setTranscationSysId(int transcationSysId) {
        this.TranscationSysId = transcationSysId;
    }

    /**
     * Static nested class, so it can be built with no enclosing CapsuleCommentVo; Gson creates one
     * per element of the Comment array.
     */
    public static class Comment {
        @SerializedName(value ="AcoloStatus")
        private int AcoloStatus;

        @SerializedName(value ="CapsuleSysId")
        private int CapsuleSysId;

        /**
         * Inside this class the String field Comment and the class Comment share a name: where an
         * expression is expected, Comment means this field, so getComment below returns the text,
         * not a nested object.
         */
        @SerializedName(value ="Comment")
        private String Comment;

        @SerializedName(value ="CommentSysId")
        private int CommentSysId;

        /**
         * CreatedDate and CreatedDateStr are both plain Strings kept as received; no parsing or
         * formatting of dates happens in this class.
         */
        @SerializedName(value ="CreatedDate")
        private String CreatedDate;

        @SerializedName(value ="CreatedDateStr")
        private String CreatedDateStr;

        @SerializedName(value ="DislikeCount")
        private int DislikeCount;

        @SerializedName(value ="LikeCount")
        private int LikeCount;

        @SerializedName(value ="UserAvatar")
        private String UserAvatar;

        @SerializedName(value ="UserName")
        private String UserName;

        @SerializedName(value ="UserSysId")
        private int UserSysId;

        public int getAcoloStatus() {
            return AcoloStatus;
        }

        public int getCapsuleSysId() {
            return CapsuleSysId;
        }

        public String getComment() {
            return Comment;
        }

        public int getCommentSysId() {
            return CommentSysId;
        }

        public String getCreatedDate() {
            return CreatedDate;
        }

        public String getCreatedDateStr() {
            return CreatedDateStr;
        }

        public int getDislikeCount() {
            return DislikeCount;
        }

        public int getLikeCount() {
            return LikeCount;
        }

        public String getUserAvatar() {
            return UserAvatar;
        }

        public String getUserName() {
            return UserName;
        }

        public int getUserSysId() {
            return UserSysId;
        }


        public void setAcoloStatus(int acoloStatus) {
            this.AcoloStatus = acoloStatus;
        }

        public void setCapsuleSysId(int capsuleSysId) {
            this.CapsuleSysId = capsuleSysId;
        }

        public void setComment(String comment) {
            this.Comment = comment;
        }

        public void setCommentSysId(int commentSysId) {
            this.CommentSysId = commentSysId;
        }

        public void setCreatedDate(String createdDate) {
            this.CreatedDate = createdDate;
        }

        public void setCreatedDateStr(String createdDateStr) {
            this.CreatedDateStr = createdDateStr;
        }

        public void setDislikeCount(int dislikeCount) {
            this.DislikeCount = dislikeCount;
        }

        public void setLikeCount(int likeCount) {
            this.LikeCount = likeCount;
        }

        public void setUserAvatar(String userAvatar) {
            this.UserAvatar = userAvatar;
        }

        public void setUserName(String userName) {
            this.UserName = userName;
        }

        public void setUserSysId(int userSysId) {
            this.UserSysId = userSysId;
        }
    }
}
