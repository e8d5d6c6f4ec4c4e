/*
 * Holds two comment counters and one long id bound by Gson, with capitalised JSON keys and lower
 * camel-case Java fields.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

public class CommentCommonResponseVo {
    @SerializedName(value = "CommentCount")
    private int commentCount;

    @SerializedName(value = "TotalComment")
    private int totalComment;

    /**
     * The key is spelt TranscationSysId exactly, and the JSON must use that spelling for the id to
     * be filled.
     */
    @SerializedName(value = "TranscationSysId")
    private long transcationSysId;

    public int getCommentCount() {
        return commentCount;
    }

    public int getTotalComment() {
        return totalComment;
    }

    public long getTranscationSysId() {
        return transcationSysId;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setTotalComment(int totalComment) {
        this.totalComment = totalComment;
    }

    public void setTranscationSysId(long transcationSysId) {
        this.transcationSysId = transcationSysId;
    }
}
