/*
 * Holds a user's subscription state as a flat record that Gson fills from JSON and that Sugar ORM
 * can persist through SugarRecord. Each field is bound by @SerializedName to a key whose case and
 * spelling must match the JSON exactly. The accessors only read or write single fields, so any
 * rule linking fields, such as isActive and the expiry dates, rests on whoever fills the object.
 */
package com.brimedor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class SubscriptionStatusVo extends SugarRecord {

    /**
     * Some keys here begin lower case (isActive, productId, status) and the rest upper case. Gson
     * matches keys case-sensitively, so each annotation must match the JSON exactly or its field
     * stays at its default.
     */
    @SerializedName("isActive")
    private boolean isActive;
    @SerializedName("PeriodType")
    private String PeriodType;
    @SerializedName("productId")
    private String productId;
    @SerializedName("status")
    private String status;
    /**
     * There are two pairs of date fields, SubDate/SubExpireDate and
     * SubscrptionDate/SubscrptionExpireDate, each bound to its own key. They are stored separately
     * and nothing here copies one pair into the other. All of them are raw strings with no
     * parsing.
     */
    @SerializedName("SubDate")
    private String subDate;
    @SerializedName("SubExpireDate")
    private String subExpireDate;
    @SerializedName("SubscriptionPeriod")
    private int subscriptionPeriod;
    @SerializedName("SubscriptionPlan")
    private String SubscriptionPlan;
    @SerializedName("SubscrptionDate")
    private String subscrptionDate;
    @SerializedName("SubscrptionExpireDate")
    private String subscrptionExpireDate;
    /**
     * userSysId is a String here, unlike the int UserSysId in the other records, so comparing it
     * with those needs a conversion.
     */
    @SerializedName("UserSysId")
    private String userSysId;
    @SerializedName("IsHistoryAvailable")
    private boolean IsHistoryAvailable;

    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public String getPeriodType() {
        return PeriodType;
    }

    public void setPeriodType(String periodType) {
        this.PeriodType = periodType;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubDate() {
        return subDate;
    }

    public void setSubDate(String subDate) {
        this.subDate = subDate;
    }

    public String getSubExpireDate() {
        return subExpireDate;
    }

    public void setSubExpireDate(String subExpireDate) {
        this.subExpireDate = subExpireDate;
    }

    public int getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    public void setSubscriptionPeriod(int subscriptionPeriod) {
        this.subscriptionPeriod = subscriptionPeriod;
    }

    public String getSubscriptionPlan() {
        return SubscriptionPlan;
    }
    public void setSubscriptionPlan(String subscriptionPlan) {
        SubscriptionPlan = subscriptionPlan;
    }

    public String getSubscrptionDate() {
        return subscrptionDate;
    }

    public void setSubscrptionDate(String subscrptionDate) {
        this.subscrptionDate = subscrptionDate;
    }

    public String getSubscrptionExpireDate() {
        return subscrptionExpireDate;
    }

    public void setSubscrptionExpireDate(String subscrptionExpireDate) {
        this.subscrptionExpireDate = subscrptionExpireDate;
    }

    public String getUserSysId() {
        return userSysId;
    }

    public void setUserSysId(String userSysId) {
        this.userSysId = userSysId;
    }

    /**
     * This getter drops the get prefix that the other boolean getters in this package use, so
     * callers use isHistoryAvailable() and setHistoryAvailable().
     */
    public boolean isHistoryAvailable() {
        return IsHistoryAvailable;
    }

    public void setHistoryAvailable(boolean historyAvailable) {
        IsHistoryAvailable = historyAvailable;
    }
}
