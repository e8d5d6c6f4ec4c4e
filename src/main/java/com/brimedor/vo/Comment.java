/*
 * Wraps a list of CommentsVo entries with three integer counters, all bound by Gson to JSON keys
 * of the same capitalised names.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Comment {
    /**
     * The list field shares its name with the class; if the Comment key is absent it stays null
     * rather than becoming an empty list, so callers that iterate it must check.
     */
    @SerializedName(value = "Comment")
    private List<CommentsVo> Comment;
    @SerializedName(value = "CommentCount")
    private int CommentCount;
    @SerializedName(value = "CommentSysId")
    private int CommentSysId;
    @SerializedName(value = "TotalComment")
    private int TotalComment;

    public List<CommentsVo> getComment() {
        return Comment;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public int getCommentSysId() {
        return CommentSysId;
    }

    public int getTotalComment() {
        return TotalComment;
    }

    public void setComment(List<CommentsVo> comment) {
        Comment = comment;
    }

    public void setCommentCount(int commentCount) {
        CommentCount = commentCount;
    }

    public void setCommentSysId(int commentSysId) {
        CommentSysId = commentSysId;
    }

    public void setTotalComment(int totalComment) {
        TotalComment = totalComment;
    }
}
