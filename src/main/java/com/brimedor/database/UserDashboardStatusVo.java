/*
 * Holds the counters shown on a user's dashboard, as parsed by Gson and stored by Sugar ORM as one
 * row. These include done, bookmarked and available totals for videos, flash cards, capsules,
 * chapters, topics, questions and model papers, plus test, notification, expert and FAQ figures.
 * No field is derived from another: a percentage or a done-versus-total ratio is whatever the
 * payload sent. The accessors only copy values in and out.
 */
package com.brimedor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class UserDashboardStatusVo extends SugarRecord {
    @SerializedName(value = "ChapterDoneStatus")
    private int ChapterDoneStatus;
    @SerializedName(value = "DoneVideosCount")
    private int DoneVideosCount;
    @SerializedName(value = "AvailableExperts")
    private int AvailableExperts;
    @SerializedName(value = "AttemptedTest")
    private int AttemptedTest;
    @SerializedName(value = "BookmarkedFalshCard")
    private int BookmarkedFalshCard;
    @SerializedName(value = "BookmarkedVideosCount")
    private int BookmarkedVideosCount;
    @SerializedName(value = "DoneCapsule")
    private int DoneCapsule;
    @SerializedName(value = "DoneFlashCardCount")
    private int DoneFlashCardCount;
    @SerializedName(value = "Notification")
    private int Notification;
    /**
     * Held as an int, so a fractional percentage cannot be stored here. Gson fails the parse on a
     * non-integral number such as 12.5 rather than rounding it.
     */
    @SerializedName(value = "TestPercentage")
    private int TestPercentage;
    @SerializedName(value = "TotalAvailableTopics")
    private int TotalAvailableTopics;
    @SerializedName(value = "TotalAvilableChapter")
    private int TotalAvilableChapter;
    @SerializedName(value = "TotalAvailableCapsule")
    private int TotalAvailableCapsule;
    @SerializedName(value = "TotalAvailableFlashCard")
    private int TotalAvailableFlashCard;
    @SerializedName(value = "TotalAvailableModelPaper")
    private int TotalAvailableModelPaper;
    @SerializedName(value = "TotalAvailableVideos")
    private int TotalAvailableVideos;
    @SerializedName(value = "TotalAvilableQuestions")
    private int TotalAvilableQuestions;

    /**
     * Unlike the other dashboard fields this one is text. It is stored and returned unchanged, and
     * nothing here parses its contents.
     */
    @SerializedName(value = "TestGraphData")
    private String TestGraphData;

    /**
     * These two fields start lowercase while their keys start uppercase. Gson uses only the key,
     * but Sugar ORM derives the column name from the field name, so the Java name matters for the
     * table.
     */
    @SerializedName(value = "TotalFaq")
    private int totalFaq;
    @SerializedName(value = "TotalFaqNeedTobeAnswer")
    private int totalFaqNeedTobeAnswer;

    public int getAttemptedTest() {
        return this.AttemptedTest;
    }

    public int getAvailableExperts() {
        return this.AvailableExperts;
    }

    public int getBookmarkedFalshCard() {
        return this.BookmarkedFalshCard;
    }

    public int getBookmarkedVideosCount() {
        return this.BookmarkedVideosCount;
    }

    public int getChapterDoneStatus() {
        return this.ChapterDoneStatus;
    }

    public int getDoneCapsule() {
        return this.DoneCapsule;
    }

    public int getDoneFlashCardCount() {
        return this.DoneFlashCardCount;
    }

    public int getDoneVideosCount() {
        return this.DoneVideosCount;
    }

    public int getNotification() {
        return this.Notification;
    }

    /**
     * Returns null when the payload had no "TestGraphData" key, while the int getters return 0 in
     * the same case.
     */
    public String getTestGraphData() {
        return this.TestGraphData;
    }

    public int getTestPercentage() {
        return this.TestPercentage;
    }

    public int getTotalAvailableCapsule() {
        return this.TotalAvailableCapsule;
    }

    public int getTotalAvailableFlashCard() {
        return this.TotalAvailableFlashCard;
    }

    public int getTotalAvailableModelPaper() {
        return this.TotalAvailableModelPaper;
    }

    public int getTotalAvailableTopics() {
        return this.TotalAvailableTopics;
    }

    public int getTotalAvailableVideos() {
        return this.TotalAvailableVideos;
    }

    public int getTotalAvilableChapter() {
        return this.TotalAvilableChapter;
    }

    public int getTotalAvilableQuestions() {
        return this.TotalAvilableQuestions;
    }

    /**
     * The two FAQ counters are independent values, and nothing here checks that the count still
     * needing an answer does not exceed the total.
     */
    public int getTotalFaq() {
        return this.totalFaq;
    }

    public int getTotalFaqNeedTobeAnswer() {
        return this.totalFaqNeedTobeAnswer;
    }

    public void setAttemptedTest(int n) {
        this.AttemptedTest = n;
    }

    public void setAvailableExperts(int n) {
        this.AvailableExperts = n;
    }

    public void setBookmarkedFalshCard(int n) {
        this.BookmarkedFalshCard = n;
    }

    public void setBookmarkedVideosCount(int n) {
        this.BookmarkedVideosCount = n;
    }

    public void setChapterDoneStatus(int n) {
        this.ChapterDoneStatus = n;
    }

    public void setDoneCapsule(int n) {
        this.DoneCapsule = n;
    }

    public void setDoneFlashCardCount(int n) {
        this.DoneFlashCardCount = n;
    }

    public void setDoneVideosCount(int n) {
        this.DoneVideosCount = n;
    }

    public void setNotification(int n) {
        this.Notification = n;
    }

    public void setTestGraphData(String string) {
        this.TestGraphData = string;
    }

    public void setTestPercentage(int n) {
        this.TestPercentage = n;
    }

    public void setTotalAvailableCapsule(int n) {
        this.TotalAvailableCapsule = n;
    }

    public void setTotalAvailableFlashCard(int n) {
        this.TotalAvailableFlashCard = n;
    }

    public void setTotalAvailableModelPaper(int n) {
        this.TotalAvailableModelPaper = n;
    }

    public void setTotalAvailableTopics(int n) {
        this.TotalAvailableTopics = n;
    }

    public void setTotalAvailableVideos(int n) {
        this.TotalAvailableVideos = n;
    }

    public void setTotalAvilableChapter(int n) {
        this.TotalAvilableChapter = n;
    }

    public void setTotalAvilableQuestions(int n) {
        this.TotalAvilableQuestions = n;
    }

    public void setTotalFaq(int n) {
        this.totalFaq = n;
    }

    public void setTotalFaqNeedTobeAnswer(int n) {
        this.totalFaqNeedTobeAnswer = n;
    }
}
