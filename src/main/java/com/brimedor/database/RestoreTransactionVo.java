/*
 * Records one purchase or subscription transaction, kept locally through SugarRecord and filled
 * from JSON by Gson. Only some fields carry SerializedName; the rest, such as productId,
 * purchaseToken, signature, status and amount, are matched by their field names as written. All
 * dates, periods, amounts and the promo flag are strings, so the class does no date arithmetic,
 * expiry checks or price parsing and only stores what it is given.
 */
package com.brimedor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class RestoreTransactionVo extends SugarRecord {

    /**
     * The field name is capitalized, so its JSON key is ItemSysId; as a primitive long it reads 0
     * when absent.
     */
    private long ItemSysId;

    private String productId;

    /**
     * Named with the same capital as ItemSysId; an absent key leaves it 0, which cannot be told
     * apart from a real type 0.
     */
    private int SubscriptionType;

    @SerializedName(value = "PurchaseDate")
    private String purchaseDate;

    /**
     * purchaseToken and signature have no annotation, so their JSON keys are these exact lowercase
     * names.
     */
    private String purchaseToken;

    private String signature;

    private String status;

    /**
     * The JSON key and the accessors share this spelling, so code reading the value must use
     * getTranscationId.
     */
    @SerializedName(value = "TranscationId")
    private String transcationId;

    @SerializedName(value = "ExpireDate")
    private String expireDate;

    @SerializedName(value = "promoCode")
    private String promoCode;

    @SerializedName(value = "OrderId")
    private String orderId;

    @SerializedName(value = "SubscriptionPeriod")
    private String subscriptionPeriod;

    @SerializedName(value = "promoCodeId")
    private String promoCodeId;

    @SerializedName(value = "promoCodePeriod")
    private String promoCodePeriod;

    /**
     * A string, not a boolean, so callers testing it must match whatever text the source sends.
     */
    @SerializedName(value = "isPromoCode")
    private String isPromoCode;

    /**
     * Held apart from expireDate; nothing here chooses between the two dates.
     */
    @SerializedName(value = "PromoExpireDate")
    private String promoExpireDate;

    @SerializedName(value = "PaymentMethod")
    private String paymentMethod;

    /**
     * Has no annotation and holds text, so any currency or decimal handling happens in the caller.
     */
    private String amount;




    public String getAmount() {
        return amount;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getIsPromoCode() {
        return isPromoCode;
    }

    public long getItemSysId() {
        return ItemSysId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getProductId() {
        return productId;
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

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getSignature() {
        return signature;
    }

    public String getStatus() {
        return status;
    }

    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    public int getSubscriptionType() {
        return SubscriptionType;
    }

    public String getTranscationId() {
        return transcationId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setIsPromoCode(String isPromoCode) {
        this.isPromoCode = isPromoCode;
    }

    public void setItemSysId(long itemSysId) {
        ItemSysId = itemSysId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setProductId(String productId) {
        this.productId = productId;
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

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubscriptionPeriod(String subscriptionPeriod) {
        this.subscriptionPeriod = subscriptionPeriod;
    }

    public void setSubscriptionType(int subscriptionType) {
        SubscriptionType = subscriptionType;
    }

    public void setTranscationId(String transcationId) {
        this.transcationId = transcationId;
    }
}
