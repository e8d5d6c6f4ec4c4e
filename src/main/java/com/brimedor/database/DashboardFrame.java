/*
 * Carries a dashboard summary of totals, a frame id, a created flag and a start and end date. Gson
 * fills it through the @SerializedName keys, and because it extends SugarRecord it can be stored
 * as a row. Each field has a plain getter and setter, and nothing is computed between them.
 */
package com.brimedor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class DashboardFrame extends SugarRecord{

    @SerializedName(value = "TotalCard")
    private int TotalCard;

    @SerializedName(value = "TotalTopic")
    private int TotalTopic;

    @SerializedName(value = "TotalTest")
    private int TotalTest;

    @SerializedName(value = "TotalCapsule")
    private int TotalCapsule;

    @SerializedName(value = "FrameSysId")
    private int FrameSysId;

    /**
     * Defaults to false when the key is missing, so a false value can mean either not created or
     * not sent.
     */
    @SerializedName(value = "IsFrameCreated")
    private boolean IsFrameCreated;

    /**
     * Both dates are kept as the raw JSON strings; nothing here parses them or checks that
     * StartDate comes before EndDate.
     */
    @SerializedName(value = "StartDate")
    private String StartDate;

    @SerializedName(value = "EndDate")
    private String EndDate;

    public int getTotalCard() {
        return TotalCard;
    }

    public void setTotalCard(int totalCard) {
        TotalCard = totalCard;
    }

    public int getTotalTopic() {
        return TotalTopic;
    }

    public void setTotalTopic(int totalTopic) {
        TotalTopic = totalTopic;
    }

    public int getTotalTest() {
        return TotalTest;
    }

    public void setTotalTest(int totalTest) {
        TotalTest = totalTest;
    }

    public int getTotalCapsule() {
        return TotalCapsule;
    }

    public void setTotalCapsule(int totalCapsule) {
        TotalCapsule = totalCapsule;
    }

    public int getFrameSysId() {
        return FrameSysId;
    }

    public void setFrameSysId(int frameSysId) {
        FrameSysId = frameSysId;
    }

    public boolean getIsFrameCreated() {
        return IsFrameCreated;
    }

    public void setIsFrameCreated(boolean isFrameCreated) {
        IsFrameCreated = isFrameCreated;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }
}
