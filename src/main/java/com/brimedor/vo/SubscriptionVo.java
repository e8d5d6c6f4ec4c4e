/*
 * Carries one subscription record decoded by Gson, whose SerializedName annotations tie each field
 * to a JSON key. It implements Serializable so a whole instance can go through Java object
 * serialization. Every field is a String, including the promo flag and the dates, so no parsing
 * happens here and absent keys leave fields null. Accessors only store and return values.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubscriptionVo implements Serializable {

    /**
     * Gson matches keys case-sensitively; these promo keys start lowercase while the others start
     * uppercase, so changing a key's case stops its field from being filled.
     */
    @SerializedName(value = "isPromoCode")
    private String isPromoCode;
    @SerializedName(value = "OrderId")
    private String orderId;
    @SerializedName(value = "PaymentMethod")
    private String paymentMethod;
    @SerializedName(value = "promoCode")
    private String promoCode;
    @SerializedName(value = "promoCodeId")
    private String promoCodeId;
    @SerializedName(value = "promoCodePeriod")
    private String promoCodePeriod;
    @SerializedName(value = "PromoExpireDate")
    private String promoExpireDate;
    @SerializedName(value = "PurchaseDate")
    private String purchaseDate;
    @SerializedName(value = "SubscriptionPeriod")
    private String subscriptionPeriod;
    /**
     * The field behind getTranscationId and setTranscationId is filled from the JSON key
     * SubscriptionSysId, not from a key matching its own name.
     */
    @SerializedName(value = "SubscriptionSysId")
    private String transcationId;
    /**
     * The expiry date stays an unparsed String like the other dates.
     */
    @SerializedName(value = "ExpireDate")
    private String expireDate;

    public String getExpireDate() {
        return expireDate;
    }

    /**
     * Returns the promo flag as the raw String from the JSON, so callers must compare its text
     * themselves.
     */
    public String getIsPromoCode() {
        return isPromoCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getPromoCodeId() {
        return promoCodeId;
    }

    public String getPromoCodePeriod() {
        return promoCodePeriod;
    }

    public String getPromoExpireDate() {
        return promoExpireDate;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    public String getTranscationId() {
        return transcationId;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setIsPromoCode(String isPromoCode) {
        this.isPromoCode = isPromoCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setPromoCodeId(String promoCodeId) {
        this.promoCodeId = promoCodeId;
    }

    public void setPromoCodePeriod(String promoCodePeriod) {
        this.promoCodePeriod = promoCodePeriod;
    }

    public void setPromoExpireDate(String promoExpireDate) {
        this.promoExpireDate = promoExpireDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setSubscriptionPeriod(String subscriptionPeriod) {
        this.subscriptionPeriod = subscriptionPeriod;
    }

    public void setTranscationId(String transcationId) {
        this.transcationId = transcationId;
    }
}
