/*
 * Holds one contact entry that Gson fills from the JSON keys named in @SerializedName and that
 * Sugar ORM saves as a SugarRecord. The accessors only read and assign the private fields.
 */
package com.brimedor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class ContactVo extends SugarRecord {

    public String getContactName() {
        return ContactName;
    }

    /**
     * The number is kept as a String, so signs, spaces and leading zeros stay as given. No format
     * check is done.
     */
    public String getContactNumber() {
        return ContactNumber;
    }

    public int getNumberType() {
        return NumberType;
    }

    public String getProfile() {
        return Profile;
    }

    public String getRegion() {
        return Region;
    }

    /**
     * isAvailable and setAvailable map to the field IsAvailable, which stays false when the JSON
     * omits that key.
     */
    public boolean isAvailable() {
        return IsAvailable;
    }

    public void setAvailable(boolean available) {
        IsAvailable = available;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public void setContactNumber(String contactNumber) {
        ContactNumber = contactNumber;
    }

    public void setNumberType(int numberType) {
        NumberType = numberType;
    }

    public void setProfile(String profile) {
        Profile = profile;
    }

    public void setRegion(String region) {
        Region = region;
    }

    @SerializedName("ContactName")
    private String ContactName;

    @SerializedName("ContactNumber")
    private String ContactNumber;

    @SerializedName("IsAvailable")
    private boolean IsAvailable;

    @SerializedName("NumberType")
    private int NumberType;

    @SerializedName("Profile")
    private String Profile;

    @SerializedName("Region")
    private String Region;
}
