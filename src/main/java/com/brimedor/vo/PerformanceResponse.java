/*
 * Gson-mapped reply that pairs a performance string with a list of VUnivChapterVo chapters, which
 * saveAllChapters hands to each chapter's save() one by one.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;
import com.brimedor.database.VUnivChapterVo;

import java.util.List;

public class PerformanceResponse {

    @SerializedName("Chapters")
    private List<VUnivChapterVo> chapters;

    @SerializedName("Performance")
    private String performance;

    public List<VUnivChapterVo> getChapters() {
        return chapters;
    }

    public String getPerformance() {
        return performance;
    }

    /**
     * Does nothing when chapters is null, as when the Chapters key was absent, and saves nothing
     * for an empty list; otherwise it saves the chapters in list order.
     */
    public void saveAllChapters() {
       if (chapters != null) {
           for (VUnivChapterVo chapter : chapters) {
               chapter.save();
           }
       }
    }

    public void setChapters(List<VUnivChapterVo> chapters) {
        this.chapters = chapters;
    }

    public void setPerformance(String performance) {
        this.performance = performance;
    }

}
