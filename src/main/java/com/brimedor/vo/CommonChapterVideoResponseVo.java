/*
 * Holds a list of ChapterVideoVo entries with three counters and an id, bound by Gson to
 * capitalised JSON keys. The fields are public as well as having getters and setters, so code may
 * write them directly, and the accessors add no checks.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;
import com.brimedor.database.ChapterVideoVo;

import java.util.List;

public class CommonChapterVideoResponseVo {
    @SerializedName(value = "Seq")
    public int Seq;
    @SerializedName(value = "TotalVideos")
    public int TotalVideos;
    @SerializedName(value = "VideoCount")
    public int VideoCount;
    @SerializedName(value = "VideoSysId")
    public int VideoSysId;
    /**
     * Videos stays null when the key is missing; it is not replaced by an empty list.
     */
    @SerializedName(value = "Videos")
    public List<ChapterVideoVo> Videos;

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

    public List<ChapterVideoVo> getVideos() {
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

    public void setVideos(List<ChapterVideoVo> videos) {
        Videos = videos;
    }
}
