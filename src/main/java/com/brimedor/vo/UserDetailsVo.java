/*
 * Holds a user's profile as Gson maps it from JSON keys named on each field. The class also
 * implements Serializable, so the whole object can be written with Java serialization. Every field
 * is a primitive or a String, and both serialize without extra work.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserDetailsVo implements Serializable {
    @SerializedName("UserSysId")
    private long userSysId;
    @SerializedName("Name")
    private String name;
    @SerializedName("Avatar")
    private String avatar;
    @SerializedName("EmailId")
    private String emailId;
    /**
     * This key starts in lower case, unlike most keys here. The is prefix stays in the field name,
     * and the accessors are setEmailVerified and isEmailVerified.
     */
    @SerializedName("isEmailVerified")
    private boolean isEmailVerified;
    @SerializedName("AgeGroup")
    private String ageGroup;
    @SerializedName("Gender")
    private String gender;
    @SerializedName("Location")
    private String location;
    /**
     * This index is held as text: Gson stores a JSON string or number here as characters, and the
     * class does no parsing.
     */
    @SerializedName("LevelIndex")
    private String levelIndex;
    /**
     * A plain int among text fields: a missing key leaves 0, and a non-numeric value makes Gson
     * fail the whole parse.
     */
    @SerializedName("UserLanguage")
    private int userLanguage;
    /**
     * Kept as text, so leading zeros or a plus sign survive as sent.
     */
    @SerializedName("PhoneNum")
    private String PhoneNum;
    @SerializedName("tipsEnabled")
    private boolean tipsEnabled;

    public boolean isTipsEnabled() {
        return tipsEnabled;
    }

    public void setTipsEnabled(boolean tipsEnabled) {
        this.tipsEnabled = tipsEnabled;
    }

    public int getUserLanguage() {
        return userLanguage;
    }

    public void setUserLanguage(int userLanguage) {
        this.userLanguage = userLanguage;
    }


    public void setPhoneNum(String phoneNum) {
        PhoneNum = phoneNum;
    }

    public String getPhoneNum() {
        return PhoneNum;
    }

    public void setLevelIndex(String levelIndex) {
        this.levelIndex = levelIndex;
    }

    public String getLevelIndex() {
        return levelIndex;
    }

    public void setUserSysId(long userSysId) {
        this.userSysId = userSysId;
    }

    public long getUserSysId() {
        return userSysId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailVerified(boolean emailVerified) {
        isEmailVerified = emailVerified;
    }

    public boolean isEmailVerified() {
        return isEmailVerified;
    }

    public void setAgeGroup(String ageGroup) {
        this.ageGroup = ageGroup;
    }

    public String getAgeGroup() {
        return ageGroup;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }

}
