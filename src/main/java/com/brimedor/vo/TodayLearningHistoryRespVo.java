/*
 * Maps one response body to a list of TodayLearningHistoryVo entries plus three int counters, with
 * Gson reading each JSON key named in SerializedName into its field.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;
import com.brimedor.database.TodayLearningHistoryVo;

import java.util.List;

public class TodayLearningHistoryRespVo {

    @SerializedName(value = "TodayLearning")
    private List<TodayLearningHistoryVo> TodayLearning;

    /**
     * Counts are stored as sent; nothing checks them against the list size or against each other.
     */
    @SerializedName(value = "TodayLearningCount")
    private int TodayLearningCount;

    @SerializedName(value = "TodayLearningSysId")
    private int TodayLearningSysId;

    @SerializedName(value = "TotalTodayLearning")
    private int TotalTodayLearning;

    public List<TodayLearningHistoryVo> getTodayLearning() {
        return TodayLearning;
    }

    public int getTodayLearningCount() {
        return TodayLearningCount;
    }

    public int getTodayLearningSysId() {
        return TodayLearningSysId;
    }

    public int getTotalTodayLearning() {
        return TotalTodayLearning;
    }

    public void setTodayLearning(List<TodayLearningHistoryVo> todayLearning) {
        TodayLearning = todayLearning;
    }

    public void setTodayLearningCount(int todayLearningCount) {
        TodayLearningCount = todayLearningCount;
    }

    public void setTodayLearningSysId(int todayLearningSysId) {
        TodayLearningSysId = todayLearningSysId;
    }

    public void setTotalTodayLearning(int totalTodayLearning) {
        TotalTodayLearning = totalTodayLearning;
    }
}
