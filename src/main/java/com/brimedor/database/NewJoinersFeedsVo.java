/*
 * Holds one feed entry that Gson fills from a JSON object and that Sugar ORM can persist as a
 * table row, since the class extends SugarRecord. Most fields are Strings even where the keys
 * suggest counts, times or flags, so values arrive and leave as text and any numeric parsing or
 * comparison falls to the caller. FeedSysId is the only numeric field and the three
 * IsAcoloTypeNEnable fields are the only booleans. The getters and setters pass values through
 * unchanged.
 */
package com.brimedor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class NewJoinersFeedsVo extends SugarRecord {

    /**
     * Each AcoloType slot is a value, a matching Str text and an enable flag declared further
     * down; the triples are related only by their names, and nothing in code keeps them
     * consistent.
     */
    @SerializedName(value = "AcoloType1")
    private String acoloType1;

    @SerializedName(value = "AcoloType1Str")
    private String acoloType1Str;

    @SerializedName(value = "AcoloType2")
    private String acoloType2;

    @SerializedName(value = "AcoloType2Str")
    private String acoloType2Str;

    @SerializedName(value = "AcoloType3")
    private String acoloType3;

    @SerializedName(value = "AcoloType3Str")
    private String acoloType3Str;

    /**
     * Gson's String adapter also accepts JSON numbers and booleans, turning 12 into "12" and true
     * into "true", so these counters load whether the server quotes them or not.
     */
    @SerializedName(value = "AttendedQues")
    private String attendedQues;

    @SerializedName(value = "BadgeRcv")
    private String badgeRcv;

    @SerializedName(value = "CorrectAns")
    private String correctAns;

    /**
     * EntaSysId and EntaTypeId are text, so comparing them with a numeric id needs an explicit
     * parse first.
     */
    @SerializedName(value = "EntaName")
    private String entaName;

    @SerializedName(value = "EntaSysId")
    private String entaSysId;

    @SerializedName(value = "EntaType")
    private String entaType;

    @SerializedName(value = "EntaTypeId")
    private String entaTypeId;

    /**
     * As a long primitive, FeedSysId reads 0 when the key is missing, which cannot be told apart
     * from an id actually sent as 0.
     */
    @SerializedName(value = "FeedSysId")
    private long feedSysId;

    /**
     * FeedTime and FeedTimeStr are kept side by side as received; no conversion between them
     * happens here.
     */
    @SerializedName(value = "FeedTime")
    private String feedTime;

    @SerializedName(value = "FeedTimeStr")
    private String feedTimeStr;

    @SerializedName(value = "FeedType")
    private String feedType;

    /**
     * This key alone starts with a lower-case letter, and Gson matches keys case-sensitively, so
     * the JSON must spell it givenTime exactly.
     */
    @SerializedName(value = "givenTime")
    private String givenTime;

    /**
     * IsFbUser is a String rather than a boolean, so a missing key yields null and callers must
     * compare text instead of testing a flag.
     */
    @SerializedName(value = "IsFbUser")
    private String isFbUser;

    @SerializedName(value = "SavedTime")
    private String savedTime;

    @SerializedName(value = "Score")
    private String score;

    @SerializedName(value = "TakenTime")
    private String takenTime;

    @SerializedName(value = "TimeDiff")
    private String timeDiff;

    /**
     * Medal totals, marks and question counts are text; summing or sorting them needs parsing, and
     * Integer.parseInt throws on a null or non-numeric value.
     */
    @SerializedName(value = "TotalGoldMedal")
    private String totalGoldMedal;

    @SerializedName(value = "TotalMarks")
    private String totalMarks;

    @SerializedName(value = "TotalQues")
    private String totalQues;

    @SerializedName(value = "TotalSilverMedal")
    private String totalSilverMedal;

    @SerializedName(value = "UserAge")
    private String userAge;

    @SerializedName(value = "UserLevel")
    private String userLevel;

    @SerializedName(value = "UserName")
    private String userName;

    /**
     * UserPhoto holds whatever text the server sends; nothing here builds or checks a URL from it.
     */
    @SerializedName(value = "UserPhoto")
    private String userPhoto;

    /**
     * UserSysId is a String here, while MyNotesVo maps the same JSON key to a long, so ids from
     * the two classes need conversion before comparison.
     */
    @SerializedName(value = "UserSysId")
    private String userSysId;

    @SerializedName(value = "WriteUp")
    private String writeUp;

    /**
     * These flags use isAcoloTypeNEnable getters and setAcoloTypeNEnable setters that drop the is
     * prefix; Gson uses neither and writes the fields directly.
     */
    @SerializedName(value = "IsAcoloType1Enable")
    private boolean isAcoloType1Enable;

    @SerializedName(value = "IsAcoloType2Enable")
    private boolean isAcoloType2Enable;

    @SerializedName(value = "IsAcoloType3Enable")
    private boolean isAcoloType3Enable;

    public String getAcoloType1() {
        return this.acoloType1;
    }

    /**
     * Returns false when the JSON omitted the flag, since a primitive boolean has no null state.
     */
    public boolean isAcoloType1Enable() {
        return this.isAcoloType1Enable;
    }

    public String getAcoloType1Str() {
        return this.acoloType1Str;
    }

    public String getAcoloType2() {
        return this.acoloType2;
    }

    public boolean isAcoloType2Enable() {
        return this.isAcoloType2Enable;
    }

    public String getAcoloType2Str() {
        return this.acoloType2Str;
    }

    public String getAcoloType3() {
        return this.acoloType3;
    }

    public boolean isAcoloType3Enable() {
        return this.isAcoloType3Enable;
    }

    public String getAcoloType3Str() {
        return this.acoloType3Str;
    }

    public String getAttendedQues() {
        return this.attendedQues;
    }

    public String getBadgeRcv() {
        return this.badgeRcv;
    }

    public String getCorrectAns() {
        return this.correctAns;
    }

    public String getEntaName() {
        return this.entaName;
    }

    public String getEntaSysId() {
        return this.entaSysId;
    }

    public String getEntaType() {
        return this.entaType;
    }

    public String getEntaTypeId() {
        return this.entaTypeId;
    }

    public long getFeedSysId() {
        return this.feedSysId;
    }

    public String getFeedTime() {
        return this.feedTime;
    }

    public String getFeedTimeStr() {
        return this.feedTimeStr;
    }

    public String getFeedType() {
        return this.feedType;
    }

    public String getGivenTime() {
        return this.givenTime;
    }

    public String getIsFbUser() {
        return this.isFbUser;
    }

    public String getSavedTime() {
        return this.savedTime;
    }

    public String getScore() {
        return this.score;
    }

    public String getTakenTime() {
        return this.takenTime;
    }

    public String getTimeDiff() {
        return this.timeDiff;
    }

    public String getTotalGoldMedal() {
        return this.totalGoldMedal;
    }

    public String getTotalMarks() {
        return this.totalMarks;
    }

    public String getTotalQues() {
        return this.totalQues;
    }

    public String getTotalSilverMedal() {
        return this.totalSilverMedal;
    }

    public String getUserAge() {
        return this.userAge;
    }

    public String getUserLevel() {
        return this.userLevel;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getUserPhoto() {
        return this.userPhoto;
    }

    public String getUserSysId() {
        return this.userSysId;
    }

    public String getWriteUp() {
        return this.writeUp;
    }

    /**
     * Each String setter stores the reference as given, so null is accepted and handed back
     * unchanged by the matching getter.
     */
    public void setAcoloType1(String acoloType1) {
        this.acoloType1 = acoloType1;
    }

    public void setAcoloType1Enable(boolean isAcoloType1Enable) {
        this.isAcoloType1Enable = isAcoloType1Enable;
    }

    public void setAcoloType1Str(String acoloType1Str) {
        this.acoloType1Str = acoloType1Str;
    }

    public void setAcoloType2(String acoloType2) {
        this.acoloType2 = acoloType2;
    }

    public void setAcoloType2Enable(boolean isAcoloType2Enable) {
        this.isAcoloType2Enable = isAcoloType2Enable;
    }

    public void setAcoloType2Str(String acoloType2Str) {
        this.acoloType2Str = acoloType2Str;
    }

    public void setAcoloType3(String acoloType3) {
        this.acoloType3 = acoloType3;
    }

    public void setAcoloType3Enable(boolean isAcoloType3Enable) {
        this.isAcoloType3Enable = isAcoloType3Enable;
    }

    public void setAcoloType3Str(String acoloType3Str) {
        this.acoloType3Str = acoloType3Str;
    }

    public void setAttendedQues(String attendedQues) {
        this.attendedQues = attendedQues;
    }

    public void setBadgeRcv(String badgeRcv) {
        this.badgeRcv = badgeRcv;
    }

    public void setCorrectAns(String correctAns) {
        this.correctAns = correctAns;
    }

    public void setEntaName(String entaName) {
        this.entaName = entaName;
    }

    public void setEntaSysId(String entaSysId) {
        this.entaSysId = entaSysId;
    }

    public void setEntaType(String entaType) {
        this.entaType = entaType;
    }

    public void setEntaTypeId(String entaTypeId) {
        this.entaTypeId = entaTypeId;
    }

    public void setFeedSysId(long feedSysId) {
        this.feedSysId = feedSysId;
    }

    public void setFeedTime(String feedTime) {
        this.feedTime = feedTime;
    }

    public void setFeedTimeStr(String feedTimeStr) {
        this.feedTimeStr = feedTimeStr;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public void setGivenTime(String givenTime) {
        this.givenTime = givenTime;
    }

    /**
     * Takes a String to match the field, so a boolean must be turned into text before it is set
     * here.
     */
    public void setIsFbUser(String isFbUser) {
        this.isFbUser = isFbUser;
    }

    public void setSavedTime(String savedTime) {
        this.savedTime = savedTime;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTakenTime(String takenTime) {
        this.takenTime = takenTime;
    }

    public void setTimeDiff(String timeDiff) {
        this.timeDiff = timeDiff;
    }

    public void setTotalGoldMedal(String totalGoldMedal) {
        this.totalGoldMedal = totalGoldMedal;
    }

    public void setTotalMarks(String totalMarks) {
        this.totalMarks = totalMarks;
    }

    public void setTotalQues(String totalQues) {
        this.totalQues = totalQues;
    }

    public void setTotalSilverMedal(String totalSilverMedal) {
        this.totalSilverMedal = totalSilverMedal;
    }

    public void setUserAge(String userAge) {
        this.userAge = userAge;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    /**
     * Accepts text only, so an id held as a long elsewhere must be converted, for example with
     * String.valueOf, before it is set here.
     */
    public void setUserSysId(String userSysId) {
        this.userSysId = userSysId;
    }

    public void setWriteUp(String writeUp) {
        this.writeUp = writeUp;
    }
}
