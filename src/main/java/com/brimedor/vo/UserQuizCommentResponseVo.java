/*
 * Wraps a list of UserQuizCommentVo items with the ints CommentSysId, CommentCount and
 * TotalComment, each bound by Gson to the key of the same name. The three numbers are stored as
 * given; nothing here ties CommentCount or TotalComment to the list's size.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;
import com.brimedor.database.UserQuizCommentVo;

import java.util.List;

public class UserQuizCommentResponseVo {
    @SerializedName("CommentSysId")
    private int CommentSysId;
    @SerializedName("CommentCount")
    private int CommentCount;
    @SerializedName("TotalComment")
    private int TotalComment;
    @SerializedName("Comment")
    private List<UserQuizCommentVo> Comment;

    public int getCommentSysId() {
        return CommentSysId;
    }

    public void setCommentSysId(int commentSysId) {
        CommentSysId = commentSysId;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(int commentCount) {
        CommentCount = commentCount;
    }

    public int getTotalComment() {
        return TotalComment;
    }

    public void setTotalComment(int totalComment) {
        TotalComment = totalComment;
    }

    public List<UserQuizCommentVo> getComment() {
        return Comment;
    }

    /**
     * Keeps the given reference, so later changes to that list are seen here. Passing null makes
     * getComment return null.
     */
    public void setComment(List<UserQuizCommentVo> comment) {
        Comment = comment;
    }
}
