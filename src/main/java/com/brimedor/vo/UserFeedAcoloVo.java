/*
 * Pairs a user's id, avatar and name with a feed date, each bound by Gson to the capitalised JSON
 * key on its field. FeedDate stays a String, so the class does no date parsing and keeps whatever
 * format the JSON sends. UserSysId is a long and reads as 0 when absent.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

public class UserFeedAcoloVo {
    @SerializedName("UserSysId")
    private long userSysId;
    @SerializedName("Avatar")
    private String avatar;
    @SerializedName("Name")
    private String name;
    @SerializedName("FeedDate")
    private String feedDate;

    public void setUserSysId(long userSysId) {
        this.userSysId = userSysId;
    }

    public long getUserSysId() {
        return userSysId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setFeedDate(String feedDate) {
        this.feedDate = feedDate;
    }

    public String getFeedDate() {
        return feedDate;
    }

}
