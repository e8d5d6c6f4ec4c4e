/*
 * Holds a user's profile and session data: identifiers, contact details, login and social-account
 * fields, tokens, level and rank, and language and tips settings. Gson fills the fields from JSON
 * keys and Sugar ORM stores the object as a row, so one instance serves both as the network
 * payload and as the local copy. The accessors only read and write fields, without checks or
 * conversion.
 */
package com.brimedor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class UserDataVo extends SugarRecord {

    /**
     * Held as a long, unlike the int ids in the other classes of this package, so values past
     * 2147483647 still parse. An absent key leaves 0.
     */
    @SerializedName(value = "UserSysId")
    private long userSysId;


    /**
     * Session and token strings sit in the same row as the profile data, so saving this record
     * writes them to the local database as they are.
     */
    @SerializedName(value = "SessionId")
    private String sessionId;
    @SerializedName(value = "Name")
    private String name;
    @SerializedName(value = "EmailId")
    private String emailId;
    @SerializedName(value = "PhoneNumber")
    private String phoneNumber;
    /**
     * Kept as text, so leading zeros in a value such as "0042" survive where an int field would
     * drop them.
     */
    @SerializedName(value = "Otp")
    private String otp;
    /**
     * The four boolean keys here start with a lowercase "is". The accessors drop that prefix, for
     * example isNewUser() and setNewUser(), while Gson still matches the full key.
     */
    @SerializedName(value = "isEmailVerified")
    private boolean isEmailVerified;
    @SerializedName(value = "isNewUser")
    private boolean isNewUser;
    @SerializedName(value = "isRegister")
    private boolean isRegister;
    @SerializedName(value = "isSocialLogin")
    private boolean isSocialLogin;
    @SerializedName(value = "AuthType")
    private String authType;
    @SerializedName(value = "FbAccessToken")
    private String fbAccessToken;
    @SerializedName(value = "FbUniId")
    private String fbUniId;
    /**
     * The accessors keep the field's lowercase g, as getgUniId and setgUniId.
     */
    @SerializedName(value = "GUniId")
    private String gUniId;
    @SerializedName(value = "UniId")
    private String uniId;
    @SerializedName(value = "Avatar")
    private String avatar;
    @SerializedName(value = "isFbImageUsed")
    private boolean isFbImageUsed;
    @SerializedName(value = "isGoogleImageUsed")
    private boolean isGoogleImageUsed;
    /**
     * Level, LevelImg and LevelTitle are set independently, and nothing here keeps the title or
     * image in step with the number.
     */
    @SerializedName(value = "Level")
    private int level;
    @SerializedName(value = "Location")
    private String location;
    @SerializedName(value = "AgeGroup")
    private int ageGroup;
    @SerializedName(value = "Gender")
    private int gender;
    @SerializedName(value = "LevelImg")
    private String levelImg;
    @SerializedName(value = "LevelTitle")
    private String levelTitle;
    /**
     * CurrentRank and LastRank are both kept as received, and nothing here computes a difference
     * between them.
     */
    @SerializedName(value = "CurrentRank")
    private int currentRank;
    @SerializedName(value = "LastRank")
    private int lastRank;
    /**
     * The key "fcmToken" is lowercase, unlike most keys in this class. Gson matches it exactly, so
     * a payload sending "FcmToken" leaves the field null.
     */
    @SerializedName(value = "fcmToken")
    private String fcmToken;
    /**
     * Kept as text, so comparing this date with today needs parsing, since nothing here converts
     * it.
     */
    @SerializedName(value = "lastTipsDate")
    private String lastTipsDate;
    @SerializedName(value = "isTipsEnable")
    private boolean isTipsEnable;
    @SerializedName(value = "UserLanguage")
    private int userLanguage;
    private boolean AndroidRatingStatus;
    @SerializedName(value = "OrgSysId")
    private long orgSysId;
    @SerializedName(value = "IsLanguageSelected")
    private boolean isLanguageSelected;

    /**
     * The Java name acessToken differs from the key "AccessToken". Only the key matters to Gson,
     * but Sugar ORM builds its column name from the Java field name, so renaming the field changes
     * the stored column.
     */
    @SerializedName(value = "AccessToken")
    private String acessToken;

    public String getAcessToken() {
        return this.acessToken;
    }

    public int getAgeGroup() {
        return this.ageGroup;
    }

    public String getAuthType() {
        return this.authType;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public int getCurrentRank() {
        return this.currentRank;
    }

    public String getEmailId() {
        return this.emailId;
    }

    public String getFbAccessToken() {
        return this.fbAccessToken;
    }

    public String getFbUniId() {
        return this.fbUniId;
    }

    public String getFcmToken() {
        return this.fcmToken;
    }

    public int getGender() {
        return this.gender;
    }

    public int getLastRank() {
        return this.lastRank;
    }

    public String getLastTipsDate() {
        return this.lastTipsDate;
    }

    public int getLevel() {
        return this.level;
    }

    public String getLevelImg() {
        return this.levelImg;
    }

    public String getLevelTitle() {
        return this.levelTitle;
    }

    public String getLocation() {
        return this.location;
    }

    public String getName() {
        return this.name;
    }

    public long getOrgSysId() {
        return this.orgSysId;
    }

    public String getOtp() {
        return this.otp;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public String getUniId() {
        return this.uniId;
    }

    public int getUserLanguage() {
        return this.userLanguage;
    }

    public long getUserSysId() {
        return this.userSysId;
    }

    public String getgUniId() {
        return this.gUniId;
    }

    /**
     * Returns false until setAndroidRatingStatus(true) is called or a saved row or payload
     * carrying true is loaded.
     */
    public boolean isAndroidRatingStatus() {
        return this.AndroidRatingStatus;
    }

    public boolean isEmailVerified() {
        return this.isEmailVerified;
    }

    public boolean isFbImageUsed() {
        return this.isFbImageUsed;
    }

    public boolean isGoogleImageUsed() {
        return this.isGoogleImageUsed;
    }

    public boolean isLanguageSelected() {
        return this.isLanguageSelected;
    }

    public boolean isNewUser() {
        return this.isNewUser;
    }

    public boolean isRegister() {
        return this.isRegister;
    }

    public boolean isSocialLogin() {
        return this.isSocialLogin;
    }

    public boolean isTipsEnable() {
        return this.isTipsEnable;
    }

    public void setAcessToken(String string) {
        this.acessToken = string;
    }

    public void setAgeGroup(int n) {
        this.ageGroup = n;
    }

    public void setAndroidRatingStatus(boolean flag) {
        this.AndroidRatingStatus = flag;
    }

    public void setAuthType(String string) {
        this.authType = string;
    }

    public void setAvatar(String string) {
        this.avatar = string;
    }

    public void setCurrentRank(int n) {
        this.currentRank = n;
    }

    public void setEmailId(String string) {
        this.emailId = string;
    }

    public void setEmailVerified(boolean flag) {
        this.isEmailVerified = flag;
    }

    public void setFbAccessToken(String string) {
        this.fbAccessToken = string;
    }

    public void setFbImageUsed(boolean flag) {
        this.isFbImageUsed = flag;
    }

    public void setFbUniId(String string) {
        this.fbUniId = string;
    }

    public void setFcmToken(String string) {
        this.fcmToken = string;
    }

    public void setGender(int n) {
        this.gender = n;
    }

    public void setGoogleImageUsed(boolean flag) {
        this.isGoogleImageUsed = flag;
    }

    public void setLanguageSelected(boolean flag) {
        this.isLanguageSelected = flag;
    }

    public void setLastRank(int n) {
        this.lastRank = n;
    }

    public void setLastTipsDate(String string) {
        this.lastTipsDate = string;
    }

    public void setLevel(int n) {
        this.level = n;
    }

    public void setLevelImg(String string) {
        this.levelImg = string;
    }

    public void setLevelTitle(String string) {
        this.levelTitle = string;
    }

    public void setLocation(String string) {
        this.location = string;
    }

    public void setName(String string) {
        this.name = string;
    }

    public void setNewUser(boolean flag) {
        this.isNewUser = flag;
    }

    public void setOrgSysId(long id) {
        this.orgSysId = id;
    }

    public void setOtp(String string) {
        this.otp = string;
    }

    public void setPhoneNumber(String string) {
        this.phoneNumber = string;
    }

    public void setRegister(boolean flag) {
        this.isRegister = flag;
    }

    public void setSessionId(String string) {
        this.sessionId = string;
    }

    public void setSocialLogin(boolean flag) {
        this.isSocialLogin = flag;
    }

    public void setTipsEnable(boolean flag) {
        this.isTipsEnable = flag;
    }

    public void setUniId(String string) {
        this.uniId = string;
    }

    public void setUserLanguage(int n) {
        this.userLanguage = n;
    }

    public void setUserSysId(long id) {
        this.userSysId = id;
    }

    public void setgUniId(String string) {
        this.gUniId = string;
    }
}
