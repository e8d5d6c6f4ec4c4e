/*
 * Holds a notification as a Sugar ORM row; unlike the other records here it has no Gson
 * serialized-name annotations, so its fields are set through the setters or by their own names and
 * read back through the getters. It keeps ids for a card, a chapter and a tips entry beside its
 * title, message, date text and type, plus an image URL with a separate imageAvailable flag.
 */
package com.brimedor.database;

import com.orm.SugarRecord;

public class NotificationVo extends SugarRecord {

    /**
     * The reference ids are long primitives, so an unset one reads as 0, the same as an id
     * explicitly set to 0.
     */
    private long cardSysId;

    private long chapterSysId;

    private String imageUrl;

    /**
     * imageAvailable is stored apart from imageUrl; setting one never changes the other, so the
     * two can disagree unless callers set both.
     */
    private boolean imageAvailable;

    private String msg;

    private String notificationDate;

    /**
     * notificationId is its own column, separate from the row id SugarRecord assigns when the
     * object is saved.
     */
    private long notificationId;

    /**
     * read is a String, not a boolean, so an unset value is null and any test on it is a text
     * comparison.
     */
    private String read;

    /**
     * tag takes any int; no range is checked.
     */
    private int tag;

    private long tipsSysId;

    private String title;

    private String type;

    private long userId;

    public long getCardSysId() {
        return this.cardSysId;
    }

    public long getChapterSysId() {
        return this.chapterSysId;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public boolean isImageAvailable() {
        return this.imageAvailable;
    }

    public String getMsg() {
        return this.msg;
    }

    public String getNotificationDate() {
        return this.notificationDate;
    }

    public long getNotificationId() {
        return this.notificationId;
    }

    public String getRead() {
        return this.read;
    }

    public int getTag() {
        return this.tag;
    }

    public long getTipsSysId() {
        return this.tipsSysId;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setCardSysId(long cardSysId) {
        this.cardSysId = cardSysId;
    }

    public void setChapterSysId(long chapterSysId) {
        this.chapterSysId = chapterSysId;
    }

    public void setImageAvailable(boolean imageAvailable) {
        this.imageAvailable = imageAvailable;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNotificationDate(String notificationDate) {
        this.notificationDate = notificationDate;
    }

    public void setNotificationId(long notificationId) {
        this.notificationId = notificationId;
    }

    public void setRead(String read) {
        this.read = read;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setTipsSysId(long tipsSysId) {
        this.tipsSysId = tipsSysId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
