/*
 * Holds a list of VideoVo entries with three counters and an id, bound by Gson to capitalised JSON
 * keys. The fields are public alongside the getters and setters, so they can be written directly
 * without passing through any check.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommonVideoResponseVo {
    @SerializedName(value = "Seq")
    public int Seq;
    @SerializedName(value = "TotalVideos")
    public int TotalVideos;
    @SerializedName(value = "VideoCount")
    public int VideoCount;
    @SerializedName(value = "VideoSysId")
    public int VideoSysId;
    /**
     * The element type is written fully qualified instead of imported; a missing Videos key leaves
     * this field null, not empty.
     */
    @SerializedName(value = "Videos")
    public List<com.brimedor.database.VideoVo> Videos;

    public int getSeq() {
        return Seq;
    }

    public int getTotalVideos() {
        return TotalVideos;
    }

    public int getVideoCount() {
        return VideoCount;
    }

    public int getVideoSysId() {
        return VideoSysId;
    }

    public List<com.brimedor.database.VideoVo> getVideos() {
        return Videos;
    }

    public void setSeq(int seq) {
        Seq = seq;
    }

    public void setTotalVideos(int totalVideos) {
        TotalVideos = totalVideos;
    }

    public void setVideoCount(int videoCount) {
        VideoCount = videoCount;
    }

    public void setVideoSysId(int videoSysId) {
        VideoSysId = videoSysId;
    }

    public void setVideos(List<com.brimedor.database.VideoVo> videos) {
        Videos = videos;
    }
}
