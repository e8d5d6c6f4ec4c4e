/*
 * Holds one user's performance summary: counts, percentages, rank, badge totals and graph strings.
 * Gson reads it from JSON, and Sugar ORM stores it as one table row because the class extends
 * SugarRecord. Each getter returns its field and each setter overwrites it, with no derived values
 * and no validation, so every percentage is whatever int the payload or caller supplied. The two
 * lists, SWOT and chaptersPerf, are marked @Ignore. Gson still fills them from JSON, but Sugar
 * neither writes nor reads them, so a record loaded from the database has both lists null until
 * they are set again.
 */
package com.brimedor.database;

import com.orm.dsl.Ignore;
import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Nothing here relates the count fields to each other. CorrectPer, for example, is not computed
 * from CorrectAnsQues and AttemptedQues, so a caller who changes one must set the other itself.
 */
public class UserPerformanceVo extends SugarRecord{

    @SerializedName(value = "AccessedQues")
    private int AccessedQues;

    @SerializedName(value = "Accuracy")
    private int Accuracy;

    @SerializedName(value = "Appreciation")
    private int Appreciation;

    @SerializedName(value = "AttemptedQues")
    private int AttemptedQues;

    @SerializedName(value = "Avatar")
    private String Avatar;

    @SerializedName(value = "CapsuleDonePer")
    private int CapsuleDonePer;

    @SerializedName(value = "CorrectAnsQues")
    private int CorrectAnsQues;

    @SerializedName(value = "CorrectPer")
    private int CorrectPer;

    @SerializedName(value = "DonePer")
    private int DonePer;

    @SerializedName(value = "GivenTest")
    private int GivenTest;

    /**
     * MockTestGraph and PracTestGraph are held as plain strings. Any structure inside them is left
     * to the code that reads them.
     */
    @SerializedName(value = "MockTestGraph")
    private String MockTestGraph;

    @SerializedName(value = "Name")
    private String Name;

    @SerializedName(value = "NewCapsules")
    private int NewCapsules;

    @SerializedName(value = "OverallPer")
    private int OverallPer;

    /**
     * An int code taken as it arrives. This class defines no constants or checks for its values.
     */
    @SerializedName(value = "PerformanceType")
    private int PerformanceType;

    @SerializedName(value = "PracTestGraph")
    private String PracTestGraph;

    /**
     * Rank reads as 0 when the key is missing, because Gson leaves an absent primitive at its
     * default.
     */
    @SerializedName(value = "Rank")
    private int Rank;

    @Ignore
    @SerializedName(value = "SWOT")
    private List<StrongWeakAreaVo> SWOT;

    @SerializedName(value = "Speed")
    private String Speed;

    @SerializedName(value = "TotalDidWell")
    private int TotalDidWell;

    @SerializedName(value = "TotalGoldBadge")
    private int TotalGoldBadge;

    @SerializedName(value = "TotalSilverBadge")
    private int TotalSilverBadge;

    @SerializedName(value = "TotalWow")
    private int TotalWow;

    /**
     * UserSysId comes from the payload and is separate from the row id that SugarRecord manages.
     * Nothing here keeps the two in step.
     */
    @SerializedName(value = "UserSysId")
    private int UserSysId;

    @SerializedName(value = "WrongPer")
    private int WrongPer;

    /**
     * This key is lower case, unlike the other keys here. The string must match the payload
     * exactly for Gson to fill the list.
     */
    @Ignore
    @SerializedName(value = "chaptersPerf")
    private List<PerfChapterVo> chaptersPerf;

    public int getAccessedQues() {
        return this.AccessedQues;
    }

    public int getAccuracy() {
        return this.Accuracy;
    }

    public int getAppreciation() {
        return this.Appreciation;
    }

    public int getAttemptedQues() {
        return this.AttemptedQues;
    }

    public String getAvatar() {
        return this.Avatar;
    }

    public int getCapsuleDonePer() {
        return this.CapsuleDonePer;
    }

    /**
     * Returns the list itself, not a copy, so changes made through the returned list show up in
     * this object.
     */
    public List<PerfChapterVo> getChaptersPerf() {
        return this.chaptersPerf;
    }

    public int getCorrectAnsQues() {
        return this.CorrectAnsQues;
    }

    public int getCorrectPer() {
        return this.CorrectPer;
    }

    public int getDonePer() {
        return this.DonePer;
    }

    public int getGivenTest() {
        return this.GivenTest;
    }

    public String getMockTestGraph() {
        return this.MockTestGraph;
    }

    public String getName() {
        return this.Name;
    }

    public int getNewCapsules() {
        return this.NewCapsules;
    }

    public int getOverallPer() {
        return this.OverallPer;
    }

    public int getPerformanceType() {
        return this.PerformanceType;
    }

    public String getPracTestGraph() {
        return this.PracTestGraph;
    }

    public int getRank() {
        return this.Rank;
    }

    public List<StrongWeakAreaVo> getSWOT() {
        return this.SWOT;
    }

    public String getSpeed() {
        return this.Speed;
    }

    public int getTotalDidWell() {
        return this.TotalDidWell;
    }

    public int getTotalGoldBadge() {
        return this.TotalGoldBadge;
    }

    public int getTotalSilverBadge() {
        return this.TotalSilverBadge;
    }

    public int getTotalWow() {
        return this.TotalWow;
    }

    public int getUserSysId() {
        return this.UserSysId;
    }

    public int getWrongPer() {
        return this.WrongPer;
    }

    public void setAccessedQues(int accessedQues) {
        this.AccessedQues = accessedQues;
    }

    public void setAccuracy(int accuracy) {
        this.Accuracy = accuracy;
    }

    public void setAppreciation(int appreciation) {
        this.Appreciation = appreciation;
    }

    public void setAttemptedQues(int attemptedQues) {
        this.AttemptedQues = attemptedQues;
    }

    public void setAvatar(String avatar) {
        this.Avatar = avatar;
    }

    public void setCapsuleDonePer(int capsuleDonePer) {
        this.CapsuleDonePer = capsuleDonePer;
    }

    /**
     * Keeps the passed list by reference, so later edits to that list by the caller also change
     * this object. Null is accepted and stored as is.
     */
    public void setChaptersPerf(List<PerfChapterVo> list) {
        this.chaptersPerf = list;
    }

    public void setCorrectAnsQues(int correctAnsQues) {
        this.CorrectAnsQues = correctAnsQues;
    }

    public void setCorrectPer(int correctPer) {
        this.CorrectPer = correctPer;
    }

    public void setDonePer(int donePer) {
        this.DonePer = donePer;
    }

    public void setGivenTest(int givenTest) {
        this.GivenTest = givenTest;
    }

    public void setMockTestGraph(String mockTestGraph) {
        this.MockTestGraph = mockTestGraph;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public void setNewCapsules(int newCapsules) {
        this.NewCapsules = newCapsules;
    }

    /**
     * Accepts any int. No check keeps OverallPer or the other percentages within 0 to 100.
     */
    public void setOverallPer(int overallPer) {
        this.OverallPer = overallPer;
    }

    public void setPerformanceType(int performanceType) {
        this.PerformanceType = performanceType;
    }

    public void setPracTestGraph(String pracTestGraph) {
        this.PracTestGraph = pracTestGraph;
    }

    public void setRank(int rank) {
        this.Rank = rank;
    }

    public void setSWOT(List<StrongWeakAreaVo> list) {
        this.SWOT = list;
    }

    public void setSpeed(String speed) {
        this.Speed = speed;
    }

    public void setTotalDidWell(int totalDidWell) {
        this.TotalDidWell = totalDidWell;
    }

    public void setTotalGoldBadge(int totalGoldBadge) {
        this.TotalGoldBadge = totalGoldBadge;
    }

    public void setTotalSilverBadge(int totalSilverBadge) {
        this.TotalSilverBadge = totalSilverBadge;
    }

    public void setTotalWow(int totalWow) {
        this.TotalWow = totalWow;
    }

    public void setUserSysId(int userSysId) {
        this.UserSysId = userSysId;
    }

    public void setWrongPer(int wrongPer) {
        this.WrongPer = wrongPer;
    }

}
