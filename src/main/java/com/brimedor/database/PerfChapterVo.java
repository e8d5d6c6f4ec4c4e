/*
 * Holds a chapter's id, title and completion percentage as Gson parses them from JSON, storable as
 * a Sugar ORM row, with getters and setters passing values through unchanged.
 */
package com.brimedor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class PerfChapterVo extends SugarRecord {
    /**
     * The percentage is an int with no bounds check, so a value outside 0 to 100 is stored as
     * given.
     */
    @SerializedName(value = "ChapterCompletePercentage")
    private int ChapterCompletePercentage;
    @SerializedName(value = "ChapterSysId")
    private int ChapterSysId;
    @SerializedName(value = "Title")
    private String Title;

    public int getChapterCompletePercentage() {
        return this.ChapterCompletePercentage;
    }

    public int getChapterSysId() {
        return this.ChapterSysId;
    }

    public String getTitle() {
        return this.Title;
    }

    public void setChapterCompletePercentage(int chapterCompletePercentage) {
        this.ChapterCompletePercentage = chapterCompletePercentage;
    }

    public void setChapterSysId(int chapterSysId) {
        this.ChapterSysId = chapterSysId;
    }

    public void setTitle(String title) {
        this.Title = title;
    }
}
