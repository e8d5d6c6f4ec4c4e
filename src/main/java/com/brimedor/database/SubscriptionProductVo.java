/*
 * Holds one purchasable product as a flat record that Gson fills from JSON and that Sugar ORM can
 * persist through SugarRecord. Each field is bound to its exact JSON key, and the accessors read
 * or write the fields directly with no validation.
 */
package com.brimedor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class SubscriptionProductVo extends SugarRecord {
    /**
     * Prices are whole ints. A JSON value such as 9.99 fails to parse into an int field rather
     * than being rounded.
     */
    @SerializedName("ActualPrice")
    private int ActualPrice;
    @SerializedName("AvailableFeatures")
    private String AvailableFeatures;
    /**
     * DiscountPer, DiscountedPrice and the discount flag are stored independently. Nothing here
     * works out DiscountedPrice from ActualPrice and DiscountPer, so all three must arrive
     * consistent from the source.
     */
    @SerializedName("DiscountPer")
    private int DiscountPer;
    @SerializedName("DiscountedPrice")
    private int DiscountedPrice;
    /**
     * The key keeps the spelling IsDiscountAvaliable. Gson matches keys exactly, so changing this
     * text would leave the flag false on every parse.
     */
    @SerializedName("IsDiscountAvaliable")
    private boolean IsDiscountAvaliable;
    @SerializedName("Period")
    private int Period;
    /**
     * ProductId is a String and ProductSysId is an int. They are two separate values, and neither
     * is derived from the other.
     */
    @SerializedName("ProductId")
    private String ProductId;
    @SerializedName("ProductSysId")
    private int ProductSysId;
    @SerializedName("Title")
    private String Title;
    @SerializedName("Type")
    private int Type;

    public int getActualPrice() {
        return ActualPrice;
    }

    public void setActualPrice(int actualPrice) {
        ActualPrice = actualPrice;
    }

    public String getAvailableFeatures() {
        return AvailableFeatures;
    }

    public void setAvailableFeatures(String availableFeatures) {
        AvailableFeatures = availableFeatures;
    }

    public int getDiscountPer() {
        return DiscountPer;
    }

    public void setDiscountPer(int discountPer) {
        DiscountPer = discountPer;
    }

    public int getDiscountedPrice() {
        return DiscountedPrice;
    }

    public void setDiscountedPrice(int discountedPrice) {
        DiscountedPrice = discountedPrice;
    }

    public boolean getIsDiscountAvaliable() {
        return IsDiscountAvaliable;
    }

    public void setIsDiscountAvaliable(boolean IsDiscountAvaliable) {
        this.IsDiscountAvaliable = IsDiscountAvaliable;
    }

    public int getPeriod() {
        return Period;
    }

    public void setPeriod(int period) {
        Period = period;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public int getProductSysId() {
        return ProductSysId;
    }

    public void setProductSysId(int productSysId) {
        ProductSysId = productSysId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

}
