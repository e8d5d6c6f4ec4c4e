/*
 * Gson-mapped holder of three long counters read from the JSON keys TotalNews, NewsSysId and
 * NewsCount, exposed through getters and setters.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

public class NewsCommonResponseVo {

    @SerializedName("TotalNews")
    private long totalNews;

    @SerializedName("NewsSysId")
    private long newsSysId;

    @SerializedName("NewsCount")
    private long newsCount;

    public long getNewsCount() {
        return newsCount;
    }

    public long getNewsSysId() {
        return newsSysId;
    }

    public long getTotalNews() {
        return totalNews;
    }

    public void setNewsCount(long newsCount) {
        this.newsCount = newsCount;
    }

    public void setNewsSysId(long newsSysId) {
        this.newsSysId = newsSysId;
    }

    public void setTotalNews(long totalNews) {
        this.totalNews = totalNews;
    }

}
