/*
 * Holds one entry of a public feed as received in JSON and kept in the local database. Gson fills
 * each field from the JSON key named in its SerializedName annotation, and Sugar ORM, through the
 * SugarRecord base class, stores the same fields as table columns. The class does no checks or
 * conversions, so each getter returns exactly what was parsed or last set. A key absent from the
 * JSON leaves its field at the Java default: null for strings, 0 for numbers, false for booleans.
 * Most numeric-looking values such as scores, counts and times are kept as strings, so callers
 * parse them themselves.
 */
package com.brimedor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

/**
 * Extending SugarRecord supplies the save, find and delete operations and a row id of its own, so
 * feedSysId below is an ordinary column, distinct from that row id.
 */
public class PublicFeedsVo extends SugarRecord {

    /**
     * Gson matches these keys case-sensitively, so a response that spells a key differently, for
     * example userSysId instead of UserSysId, leaves the field null.
     */
    @SerializedName(value = "UserSysId")
    private String userSysId;
    @SerializedName(value = "UserName")
    private String userName;
    @SerializedName(value = "UserAge")
    private String userAge;
    @SerializedName(value = "UserLevel")
    private String userLevel;
    @SerializedName(value = "UserPhoto")
    private String userPhoto;
    /**
     * Stored as a long while the other identifiers are strings, so the JSON value must be a number
     * or a numeric string that Gson can read as a long; a non-numeric value makes Gson throw while
     * parsing.
     */
    @SerializedName(value = "FeedSysId")
    private long feedSysId;
    @SerializedName(value = "FeedType")
    private String feedType;
    @SerializedName(value = "EntaTypeId")
    private String entaTypeId;
    /**
     * feedTimeStr and feedTime come from separate keys and are both kept as received text; nothing
     * here derives one from the other.
     */
    @SerializedName(value = "FeedTimeStr")
    private String feedTimeStr;
    @SerializedName(value = "FeedTime")
    private String feedTime;
    @SerializedName(value = "EntaSysId")
    private String entaSysId;
    /**
     * Arrives ready-made; it is not computed from feedTime in this class.
     */
    @SerializedName(value = "TimeDiff")
    private String timeDiff;
    @SerializedName(value = "WriteUp")
    private String writeUp;
    @SerializedName(value = "EntaName")
    private String entaName;
    @SerializedName(value = "TotalQues")
    private String totalQues;
    @SerializedName(value = "AttendedQues")
    private String attendedQues;
    @SerializedName(value = "CorrectAns")
    private String correctAns;
    @SerializedName(value = "TotalMarks")
    private String totalMarks;
    @SerializedName(value = "Score")
    private String score;
    @SerializedName(value = "TotalGoldMedal")
    private String totalGoldMedal;
    @SerializedName(value = "TotalSilverMedal")
    private String totalSilverMedal;
    @SerializedName(value = "BadgeRcv")
    private String badgeRcv;
    @SerializedName(value = "SavedTime")
    private String savedTime;
    @SerializedName(value = "TakenTime")
    private String takenTime;
    @SerializedName(value = "EntaType")
    private String entaType;
    /**
     * The field name starts with a capital letter, and the accessors reach it as getIsFbUser and
     * setIsFbUser; it holds text rather than a boolean.
     */
    @SerializedName(value = "IsFbUser")
    private String IsFbUser;
    @SerializedName(value = "SpeedTitle")
    private String SpeedTitle;
    /**
     * Unlike every other key here, this one starts lowercase, so the JSON must carry it as
     * givenTime exactly.
     */
    @SerializedName(value = "givenTime")
    private String givenTime;
    /**
     * The three AcoloType values are plain ints paired with the three enable flags below; nothing
     * in this class ties a value to its flag, so a value may be set while its flag is false.
     */
    @SerializedName(value = "AcoloType1")
    private int acoloType1;
    @SerializedName(value = "AcoloType2")
    private int acoloType2;
    @SerializedName(value = "AcoloType3")
    private int acoloType3;
    @SerializedName(value = "IsAcoloType1Enable")
    private boolean isAcoloType1Enable;
    @SerializedName(value = "IsAcoloType2Enable")
    private boolean isAcoloType2Enable;
    @SerializedName(value = "IsAcoloType3Enable")
    private boolean isAcoloType3Enable;


    public int getAcoloType1() {
        return acoloType1;
    }

    public int getAcoloType2() {
        return acoloType2;
    }

    public int getAcoloType3() {
        return acoloType3;
    }

    public String getAttendedQues() {
        return attendedQues;

    }

    public String getBadgeRcv() {
        return badgeRcv;
    }

    public String getCorrectAns() {
        return correctAns;
    }

    public String getEntaName() {
        return entaName;
    }

    public String getEntaSysId() {
        return entaSysId;
    }

    public String getEntaType() {
        return entaType;
    }

    public String getEntaTypeId() {
        return entaTypeId;
    }

    /**
     * Returns 0 when the FeedSysId key was absent, since a primitive long cannot be null, so
     * callers cannot tell a missing id from a real zero.
     */
    public long getFeedSysId() {
        return feedSysId;
    }

    public String getFeedTime() {
        return feedTime;
    }

    public String getFeedTimeStr() {
        return feedTimeStr;
    }

    public String getFeedType() {
        return feedType;
    }

    public String getGivenTime() {
        return givenTime;
    }

    public String getIsFbUser() {
        return IsFbUser;
    }

    public String getSavedTime() {
        return savedTime;
    }

    public String getScore() {
        return score;
    }

    public String getSpeedTitle() {
        return SpeedTitle;
    }

    public String getTakenTime() {
        return takenTime;
    }

    public String getTimeDiff() {
        return timeDiff;
    }

    public String getTotalGoldMedal() {
        return totalGoldMedal;
    }

    public String getTotalMarks() {
        return totalMarks;
    }

    public String getTotalQues() {
        return totalQues;
    }

    public String getTotalSilverMedal() {
        return totalSilverMedal;
    }

    public String getUserAge() {
        return userAge;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getUserSysId() {
        return userSysId;
    }

    public String getWriteUp() {
        return writeUp;
    }

    /**
     * The boolean getters keep the is prefix while the matching setters drop it; for example,
     * setAcoloType1Enable writes isAcoloType1Enable.
     */
    public boolean isAcoloType1Enable() {
        return isAcoloType1Enable;
    }

    public boolean isAcoloType2Enable() {
        return isAcoloType2Enable;
    }

    public boolean isAcoloType3Enable() {
        return isAcoloType3Enable;
    }

    public void setAcoloType1(int acoloType1) {
        this.acoloType1 = acoloType1;
    }

    public void setAcoloType1Enable(boolean acoloType1Enable) {
        isAcoloType1Enable = acoloType1Enable;
    }

    public void setAcoloType2(int acoloType2) {
        this.acoloType2 = acoloType2;
    }

    public void setAcoloType2Enable(boolean acoloType2Enable) {
        isAcoloType2Enable = acoloType2Enable;
    }

    public void setAcoloType3(int acoloType3) {
        this.acoloType3 = acoloType3;
    }

    public void setAcoloType3Enable(boolean acoloType3Enable) {
        isAcoloType3Enable = acoloType3Enable;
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

    public void setIsFbUser(String isFbUser) {
        IsFbUser = isFbUser;
    }

    public void setSavedTime(String savedTime) {
        this.savedTime = savedTime;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSpeedTitle(String speedTitle) {
        SpeedTitle = speedTitle;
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

    public void setUserSysId(String userSysId) {
        this.userSysId = userSysId;
    }

    public void setWriteUp(String writeUp) {
        this.writeUp = writeUp;
    }
}
