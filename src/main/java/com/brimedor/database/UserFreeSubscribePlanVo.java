/*
 * Holds one free subscription plan, which Gson reads from JSON and Sugar ORM stores as a table row
 * because the class extends SugarRecord. Each @SerializedName fixes the JSON key, but Sugar takes
 * the column name from the Java field name, so renaming a field changes the column and leaves the
 * JSON key as it is. Getters and setters only copy values, with no checks. SubscriptionDetail is
 * marked @Ignore, so it stays out of the table but not out of Gson: it is filled from JSON, and it
 * is null after a database load until setSubscriptionDetail is called.
 */
package com.brimedor.database;

import com.orm.dsl.Ignore;
import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

/**
 * When a JSON key is absent, Gson leaves the primitive fields at their defaults of false or 0. A
 * missing IsSubsriptionAvailable therefore reads the same as an explicit false.
 */
public class UserFreeSubscribePlanVo extends SugarRecord{

    @SerializedName(value = "BgColor")
    private String BgColor;

    @SerializedName(value = "BgImgUrl")
    private String BgImgUrl;

    @SerializedName(value = "ButtonText")
    private String ButtonText;

    @SerializedName(value = "ForDiscount")
    private boolean ForDiscount;

    @SerializedName(value = "ImgUrl")
    private String ImgUrl;

    /**
     * Gson matches this key string literally, letters and case included. If the payload spells the
     * key any other way, the field stays false.
     */
    @SerializedName(value = "IsSubsribed")
    private boolean IsSubsribed;

    @SerializedName(value = "IsSubsriptionAvailable")
    private boolean IsSubsriptionAvailable;

    @SerializedName(value = "Period")
    private int Period;

    @SerializedName(value = "PeriodType")
    private String PeriodType;

    @SerializedName(value = "PromoCode")
    private String PromoCode;

    @SerializedName(value = "PromocodeSysId")
    private int PromocodeSysId;

    @Ignore
    @SerializedName(value = "SubscriptionDetail")
    private FreeSubscriptionDetailsVo SubscriptionDetail;

    private int SubscriptionType;

    public String getBgColor() {
        return this.BgColor;
    }

    public String getBgImgUrl() {
        return this.BgImgUrl;
    }

    public String getButtonText() {
        return this.ButtonText;
    }

    public String getImgUrl() {
        return this.ImgUrl;
    }

    public boolean getIsSubsriptionAvailable() {
        return this.IsSubsriptionAvailable;
    }

    public int getPeriod() {
        return this.Period;
    }

    public String getPeriodType() {
        return this.PeriodType;
    }

    public String getPromoCode() {
        return this.PromoCode;
    }

    public int getPromocodeSysId() {
        return this.PromocodeSysId;
    }

    public FreeSubscriptionDetailsVo getSubscriptionDetail() {
        return this.SubscriptionDetail;
    }

    public int getSubscriptionType() {
        return this.SubscriptionType;
    }

    public boolean isForDiscount() {
        return this.ForDiscount;
    }

    /**
     * Returns IsSubsribed. Its matching setter is setSubsribed.
     */
    public boolean isSubsribed() {
        return this.IsSubsribed;
    }

    public void setBgColor(String bgColor) {
        this.BgColor = bgColor;
    }

    public void setBgImgUrl(String bgImgUrl) {
        this.BgImgUrl = bgImgUrl;
    }

    public void setButtonText(String buttonText) {
        this.ButtonText = buttonText;
    }

    public void setForDiscount(boolean forDiscount) {
        this.ForDiscount = forDiscount;
    }

    public void setImgUrl(String imgUrl) {
        this.ImgUrl = imgUrl;
    }

    public void setIsSubsriptionAvailable(boolean isSubsriptionAvailable) {
        this.IsSubsriptionAvailable = isSubsriptionAvailable;
    }

    public void setPeriod(int period) {
        this.Period = period;
    }

    public void setPeriodType(String periodType) {
        this.PeriodType = periodType;
    }

    public void setPromoCode(String promoCode) {
        this.PromoCode = promoCode;
    }

    public void setPromocodeSysId(int promocodeSysId) {
        this.PromocodeSysId = promocodeSysId;
    }

    /**
     * Keeps the reference as given. Changing it does not write to the database until the record
     * itself is saved.
     */
    public void setSubscriptionDetail(FreeSubscriptionDetailsVo freeSubscriptionDetailsVo) {
        this.SubscriptionDetail = freeSubscriptionDetailsVo;
    }

    public void setSubscriptionType(int subscriptionType) {
        this.SubscriptionType = subscriptionType;
    }

    public void setSubsribed(boolean subsribed) {
        this.IsSubsribed = subsribed;
    }

}
