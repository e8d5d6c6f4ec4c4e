/*
 * Holds a set of card counters, a filter flag and one card id, bound by Gson from capitalised JSON
 * keys to lower camel-case fields. No field is derived from another, so a total and its parts are
 * only as consistent as the JSON that filled them.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

public class CardsCommonResponseVo {
    @SerializedName(value = "ApplyFilter")
    private boolean applyFilter;

    @SerializedName(value = "BookmarkedCard")
    private int bookmarkedCard;

    @SerializedName(value = "CardCount")
    private int cardCount;

    /**
     * cardSysId is a long, wider than the int CardSysId in Cards, so values up to
     * 9223372036854775807 fit here.
     */
    @SerializedName(value = "CardSysId")
    private long cardSysId;

    @SerializedName(value = "DoneCard")
    private int doneCard;

    @SerializedName(value = "SetForGoalCards")
    private int setForGoalCards;

    @SerializedName(value = "TotalCards")
    private int totalCards;

    public int getBookmarkedCard() {
        return bookmarkedCard;
    }

    public int getCardCount() {
        return cardCount;
    }

    public long getCardSysId() {
        return cardSysId;
    }

    public int getDoneCard() {
        return doneCard;
    }

    public int getSetForGoalCards() {
        return setForGoalCards;
    }

    public int getTotalCards() {
        return totalCards;
    }

    /**
     * The flag uses only the is-prefixed getter; there is no getApplyFilter.
     */
    public boolean isApplyFilter() {
        return applyFilter;
    }

    public void setApplyFilter(boolean applyFilter) {
        this.applyFilter = applyFilter;
    }

    public void setBookmarkedCard(int bookmarkedCard) {
        this.bookmarkedCard = bookmarkedCard;
    }

    public void setCardCount(int cardCount) {
        this.cardCount = cardCount;
    }

    public void setCardSysId(long cardSysId) {
        this.cardSysId = cardSysId;
    }

    public void setDoneCard(int doneCard) {
        this.doneCard = doneCard;
    }

    public void setSetForGoalCards(int setForGoalCards) {
        this.setForGoalCards = setForGoalCards;
    }

    public void setTotalCards(int totalCards) {
        this.totalCards = totalCards;
    }
}
