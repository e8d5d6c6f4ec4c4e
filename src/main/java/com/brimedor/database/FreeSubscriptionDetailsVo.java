/*
 * Holds one subscription record: ids, type, period, dates, a promo code and purchase order
 * details. Gson fills it from JSON, and it can be stored through SugarRecord. Each field has one
 * getter and one setter that read and write it directly.
 */
package com.brimedor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class FreeSubscriptionDetailsVo extends SugarRecord {

    /**
     * Key spellings, including Subscrption, must match the JSON exactly, because Gson matches keys
     * letter for letter and by case; renaming the Java field leaves the key unchanged.
     */
    @SerializedName(value = "SubscrptionId")
    private int SubscrptionId;

    @SerializedName(value = "UserSysId")
    private int UserSysId;

    @SerializedName(value = "SubscriptionType")
    private int SubscriptionType;

    @SerializedName(value = "SubscriptionPeriod")
    private int SubscriptionPeriod;

    /**
     * Both dates are raw strings; nothing here parses them or checks expiry against the current
     * time, so isActive and status are the only activity markers on the object.
     */
    @SerializedName(value = "SubscrptionDate")
    private String SubscrptionDate;

    @SerializedName(value = "PromoCode")
    private String PromoCode;

    @SerializedName(value = "SubscrptionExpireDate")
    private String SubscrptionExpireDate;

    /**
     * This key and the three after it start in lower case, unlike the rest; changing their case in
     * the annotation would stop Gson matching them and leave the fields null or false.
     */
    @SerializedName(value = "orderId")
    private String orderId;

    @SerializedName(value = "productId")
    private String productId;

    @SerializedName(value = "status")
    private String status;

    /**
     * The field already carries the is prefix, so its getter is getIsActive rather than isActive.
     */
    @SerializedName(value = "isActive")
    private boolean isActive;

    public boolean getIsActive() {
        return isActive;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductId() {
        return productId;
    }

    public String getPromoCode() {
        return PromoCode;
    }

    public String getStatus() {
        return status;
    }

    public int getSubscriptionPeriod() {
        return SubscriptionPeriod;
    }

    public int getSubscriptionType() {
        return SubscriptionType;
    }

    public String getSubscrptionDate() {
        return SubscrptionDate;
    }

    public String getSubscrptionExpireDate() {
        return SubscrptionExpireDate;
    }

    public int getSubscrptionId() {
        return SubscrptionId;
    }

    public int getUserSysId() {
        return UserSysId;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPromoCode(String promoCode) {
        PromoCode = promoCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubscriptionPeriod(int subscriptionPeriod) {
        SubscriptionPeriod = subscriptionPeriod;
    }

    public void setSubscriptionType(int subscriptionType) {
        SubscriptionType = subscriptionType;
    }

    public void setSubscrptionDate(String subscrptionDate) {
        SubscrptionDate = subscrptionDate;
    }

    public void setSubscrptionExpireDate(String subscrptionExpireDate) {
        SubscrptionExpireDate = subscrptionExpireDate;
    }

    public void setSubscrptionId(int subscrptionId) {
        SubscrptionId = subscrptionId;
    }

    public void setUserSysId(int userSysId) {
        UserSysId = userSysId;
    }
}
