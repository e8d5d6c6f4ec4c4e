/*
 * Holds one comment entry bound by Gson and serves as the element type of the list in Comment.
 * Each all-lowercase field is tied by @SerializedName to a mixed-case JSON key, so renaming a
 * field leaves parsing unchanged, while editing an annotation changes which key is read.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

public class CommentsVo {
    /**
     * The ids here are int, not long, so a JSON id above the int range makes Gson reject the
     * entry.
     */
    @SerializedName(value = "CommentSysId")
    private int commentsysid;
    /**
     * FeedTime and FeedTimeStr are both kept as strings; nothing here converts one into the other
     * or checks that they agree.
     */
    @SerializedName(value = "FeedTime")
    private String feedtime;
    @SerializedName(value = "FeedTimeStr")
    private String feedtimestr;
    @SerializedName(value = "TestSysId")
    private int testsysid;
    @SerializedName(value = "UserComment")
    private String usercomment;
    @SerializedName(value = "UserName")
    private String username;
    /**
     * UserPhoto is a plain string; no validation or loading happens here.
     */
    @SerializedName(value = "UserPhoto")
    private String userphoto;
    @SerializedName(value = "UserSysId")
    private int usersysid;

    public int getCommentsysid() {
        return commentsysid;
    }

    public String getFeedtime() {
        return feedtime;
    }

    public String getFeedtimestr() {
        return feedtimestr;
    }

    public int getTestsysid() {
        return testsysid;
    }

    public String getUsercomment() {
        return usercomment;
    }

    public String getUsername() {
        return username;
    }

    public String getUserphoto() {
        return userphoto;
    }

    public int getUsersysid() {
        return usersysid;
    }

    public void setCommentsysid(int commentsysid) {
        this.commentsysid = commentsysid;
    }

    public void setFeedtime(String feedtime) {
        this.feedtime = feedtime;
    }

    public void setFeedtimestr(String feedtimestr) {
        this.feedtimestr = feedtimestr;
    }

    public void setTestsysid(int testsysid) {
        this.testsysid = testsysid;
    }

    public void setUsercomment(String usercomment) {
        this.usercomment = usercomment;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUserphoto(String userphoto) {
        this.userphoto = userphoto;
    }

    public void setUsersysid(int usersysid) {
        this.usersysid = usersysid;
    }
}
