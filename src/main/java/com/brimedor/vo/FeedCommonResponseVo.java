/*
 * Holds a response envelope for feed calls as parsed by Gson: a success flag, a return code, a
 * message, a request string, a type tag, and feed counts and an id.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

public class FeedCommonResponseVo {


    @SerializedName("FeedCount")
    private long FeedCount;

    @SerializedName("FeedSysId")
    private long FeedSysId;

    /**
     * The field is named TotalFeeds, but the JSON key is the singular TotalFeed, and only the key
     * has to match the payload.
     */
    @SerializedName("TotalFeed")
    private long TotalFeeds;

    /**
     * Read through isSuccess() and written through setSuccess(). A missing key leaves it false.
     */
    @SerializedName("isSuccess")
    private boolean isSuccess;

    @SerializedName("msg")
    private String msg;

    @SerializedName("request")
    private String request;

    /**
     * JSON keys are case-sensitive, and this one is capitalised while msg and request are
     * lower-case.
     */
    @SerializedName("ReturnCode")
    private int returnCode;


    /**
     * The __type key is kept as plain text, and nothing in this class acts on it.
     */
    @SerializedName("__type")
    private String type;


    public long getFeedCount() {
        return FeedCount;
    }

    public long getFeedSysId() {
        return FeedSysId;
    }

    public String getMsg() {
        return msg;
    }

    public String getRequest() {
        return request;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public long getTotalFeeds() {
        return TotalFeeds;
    }

    public String getType() {
        return type;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setFeedCount(long feedCount) {
        FeedCount = feedCount;
    }

    public void setFeedSysId(long feedSysId) {
        FeedSysId = feedSysId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setTotalFeeds(long totalFeeds) {
        TotalFeeds = totalFeeds;
    }

    public void setType(String type) {
        this.type = type;
    }
}
