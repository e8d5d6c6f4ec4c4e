/*
 * Holds one test result, both as parsed from a JSON payload and as a row in a local Sugar ORM
 * table. Gson fills the private fields by their @SerializedName keys, writing the fields directly
 * rather than calling the setters. SugarRecord supplies save, find and delete for the same object.
 * The accessors only read and write fields, and no value is checked, computed or converted here.
 */
package com.brimedor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class TestResponseVo extends SugarRecord {
    /**
     * Key matching is case-sensitive, so a payload that sends "testId" instead of "TestId" leaves
     * this field at 0 rather than failing the parse.
     */
    @SerializedName(value = "TestId")
    private int TestId;
    @SerializedName(value = "Complexity")
    private int Complexity;
    @SerializedName(value = "CorrectAns")
    private int CorrectAns;
    @SerializedName(value = "QuesAttempts")
    private int QuesAttempts;
    @SerializedName(value = "QuesCount")
    private int QuesCount;
    @SerializedName(value = "TestType")
    private int TestType;
    @SerializedName(value = "TimeGiven")
    private int TimeGiven;
    @SerializedName(value = "TimeTaken")
    private int TimeTaken;
    /**
     * Both date fields are kept as raw text exactly as received and nothing here parses them, so
     * sorting by these strings compares characters, not dates.
     */
    @SerializedName(value = "TestDate")
    private String TestDate;
    @SerializedName(value = "TestDateStr")
    private String TestDateStr;
    @SerializedName(value = "TestScore")
    private int TestScore;
    @SerializedName(value = "TestTitle")
    private String TestTitle;
    @SerializedName(value = "TestTypeStr")
    private String TestTypeStr;
    @SerializedName(value = "Wins")
    private int Wins;
    @SerializedName(value = "TestInstanceId")
    private int TestInstanceId;
    @SerializedName(value = "MaxScore")
    private int MaxScore;
    /**
     * This JSON key starts with a lowercase "is", unlike the other keys here. The getter
     * isReviewAvailable() and setter setReviewAvailable() drop that prefix, but Gson ignores
     * accessors and matches only this key.
     */
    @SerializedName(value = "isReviewAvailable")
    private boolean isReviewAvailable;

    public int getComplexity() {
        return this.Complexity;
    }

    public int getCorrectAns() {
        return this.CorrectAns;
    }

    public int getMaxScore() {
        return this.MaxScore;
    }

    public int getQuesAttempts() {
        return this.QuesAttempts;
    }

    public int getQuesCount() {
        return this.QuesCount;
    }

    public String getTestDate() {
        return this.TestDate;
    }

    public String getTestDateStr() {
        return this.TestDateStr;
    }

    public int getTestId() {
        return this.TestId;
    }

    public int getTestInstanceId() {
        return this.TestInstanceId;
    }

    public int getTestScore() {
        return this.TestScore;
    }

    public String getTestTitle() {
        return this.TestTitle;
    }

    public int getTestType() {
        return this.TestType;
    }

    public String getTestTypeStr() {
        return this.TestTypeStr;
    }

    public int getTimeGiven() {
        return this.TimeGiven;
    }

    public int getTimeTaken() {
        return this.TimeTaken;
    }

    public int getWins() {
        return this.Wins;
    }

    /**
     * Returns false when the payload omitted the key or the record was built without setting it,
     * since false is the boolean default.
     */
    public boolean isReviewAvailable() {
        return this.isReviewAvailable;
    }

    public void setComplexity(int n) {
        this.Complexity = n;
    }

    public void setCorrectAns(int n) {
        this.CorrectAns = n;
    }

    public void setMaxScore(int n) {
        this.MaxScore = n;
    }

    public void setQuesAttempts(int n) {
        this.QuesAttempts = n;
    }

    public void setQuesCount(int n) {
        this.QuesCount = n;
    }

    public void setReviewAvailable(boolean flag) {
        this.isReviewAvailable = flag;
    }

    public void setTestDate(String string) {
        this.TestDate = string;
    }

    public void setTestDateStr(String string) {
        this.TestDateStr = string;
    }

    public void setTestId(int n) {
        this.TestId = n;
    }

    public void setTestInstanceId(int n) {
        this.TestInstanceId = n;
    }

    public void setTestScore(int n) {
        this.TestScore = n;
    }

    public void setTestTitle(String string) {
        this.TestTitle = string;
    }

    public void setTestType(int n) {
        this.TestType = n;
    }

    public void setTestTypeStr(String string) {
        this.TestTypeStr = string;
    }

    public void setTimeGiven(int n) {
        this.TimeGiven = n;
    }

    public void setTimeTaken(int n) {
        this.TimeTaken = n;
    }

    public void setWins(int n) {
        this.Wins = n;
    }
}
