/*
 * Holds the day's learning progress as done and total counts for three kinds of items plus a
 * percentage. Gson reads it from JSON, and it can be saved as a table row through SugarRecord. The
 * fields are independent, so setting a count never updates any other field.
 */
package com.brimedor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class DashboardTodayLearningStatusVo extends SugarRecord{

    @SerializedName(value = "CardDoneCard")
    private int CardDoneCard;

    @SerializedName(value = "CardTotalCard")
    private int CardTotalCard;

    /**
     * Stored as received, not computed from the counts: with CardDoneCard 3 and CardTotalCard 10
     * it holds 30 only if the JSON says 30.
     */
    @SerializedName(value = "DonePercentage")
    private int DonePercentage;

    @SerializedName(value = "QuickLearningDoneCard")
    private int QuickLearningDoneCard;

    @SerializedName(value = "QuickLearningTotalCard")
    private int QuickLearningTotalCard;

    @SerializedName(value = "QuizDoneCard")
    private int QuizDoneCard;

    /**
     * A total of 0 is stored as is; no division happens in this class, so no value here can fail
     * on it.
     */
    @SerializedName(value = "QuizTotalCard")
    private int QuizTotalCard;

    public int getCardDoneCard() {
        return CardDoneCard;
    }

    public void setCardDoneCard(int cardDoneCard) {
        CardDoneCard = cardDoneCard;
    }

    public int getCardTotalCard() {
        return CardTotalCard;
    }

    public void setCardTotalCard(int cardTotalCard) {
        CardTotalCard = cardTotalCard;
    }

    public int getDonePercentage() {
        return DonePercentage;
    }

    public void setDonePercentage(int donePercentage) {
        DonePercentage = donePercentage;
    }

    public int getQuickLearningDoneCard() {
        return QuickLearningDoneCard;
    }

    public void setQuickLearningDoneCard(int quickLearningDoneCard) {
        QuickLearningDoneCard = quickLearningDoneCard;
    }

    public int getQuickLearningTotalCard() {
        return QuickLearningTotalCard;
    }

    public void setQuickLearningTotalCard(int quickLearningTotalCard) {
        QuickLearningTotalCard = quickLearningTotalCard;
    }

    public int getQuizDoneCard() {
        return QuizDoneCard;
    }

    public void setQuizDoneCard(int quizDoneCard) {
        QuizDoneCard = quizDoneCard;
    }

    public int getQuizTotalCard() {
        return QuizTotalCard;
    }

    public void setQuizTotalCard(int quizTotalCard) {
        QuizTotalCard = quizTotalCard;
    }
}
