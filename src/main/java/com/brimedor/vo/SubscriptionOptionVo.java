/*
 * Holds the display data for one subscription choice: three Drawable references, a background
 * colour int and title, amount and period Strings, each set and read through plain accessors with
 * no checks.
 */
package com.brimedor.vo;

import android.graphics.drawable.Drawable;

public class SubscriptionOptionVo {

    private Drawable bgImage;
    private Drawable image;
    private Drawable circle;
    private int bgColor;
    /**
     * The amount is kept as text, so no numeric parsing or currency formatting happens here.
     */
    private String amount;
    private String Title;
    private String period;

    public String getAmount() {
        return amount;
    }

    public int getBgColor() {
        return bgColor;
    }

    public Drawable getBgImage() {
        return bgImage;
    }

    public Drawable getCircle() {
        return circle;
    }

    public Drawable getImage() {
        return image;
    }

    public String getPeriod() {
        return period;
    }

    public String getTitle() {
        return Title;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgImage(Drawable bgImage) {
        this.bgImage = bgImage;
    }

    public void setCircle(Drawable circle) {
        this.circle = circle;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    /**
     * The field Title differs in case from the parameter title, so no this. is needed.
     */
    public void setTitle(String title) {
        Title = title;
    }
}
