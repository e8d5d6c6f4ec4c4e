/*
 * Holds the detail of one frame as parsed by Gson. It has counts of topics, tests, cards,
 * capsules, audio and video with their done counts, plus start, end and completion date strings, a
 * completion status and study time. It also nests lists of topics, tests and videos, a card group
 * and a capsule group, which the FlashCard and FrameCapsule inner classes model. When the JSON had
 * none, the getters for the card group, tests and topics build an empty object on first access and
 * keep it, so callers can add to what they return. The video list and the capsule group, by
 * contrast, can come back null. updateCardCount is the only method that changes a count by
 * arithmetic.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;
import com.brimedor.database.UpdatedVideoVo;

import java.util.ArrayList;
import java.util.List;

public class FrameDetailVO {


    @SerializedName("AudioCount")
    private int AudioCount;

    @SerializedName("CapsuleCount")
    private int CapsuleCount;

    @SerializedName("Intro")
    private String CapsuleIntro;

    @SerializedName("Title")
    private String CapsuleTitle;

    @SerializedName("DoneCapsuleCount")
    private int DoneCapsuleCount;

    /**
     * DoneCard is the frame-level done count. It is distinct from FlashCard.DoneCard, and
     * updateCardCount changes only this one.
     */
    @SerializedName("DoneCardsCount")
    private int DoneCard;

    @SerializedName("DoneTestCount")
    private int DoneTest;

    @SerializedName("DoneTopicCount")
    private int DoneTopics;

    /**
     * The field has the same name as the nested FlashCard type, which is why the getter and setter
     * spell out the type's fully qualified name.
     */
    @SerializedName("FrameCards")
    private FlashCard FlashCard;

    @SerializedName("FrameCapsule")
    private FrameDetailVO.FrameCapsule FrameCapsule;

    @SerializedName("FrameCompletionDateStr")
    private String FrameCompletionDateStr;

    @SerializedName("FrameCompletionStatus")
    private int FrameCompletionStatus;

    @SerializedName("FrameEndDateStr")
    private String FrameEndDateStr;

    @SerializedName("FrameStartDateStr")
    private String FrameStartDateStr;

    @SerializedName("FrameSysId")
    private int FrameSysId;

    @SerializedName("StudyTimeInMin")
    private int StudyTimeInMin;

    @SerializedName("Test")
    private List<Test> Test;

    /**
     * Topics are CapsuleTopicVo items taken from the FrameTopics key. getTopics applies the same
     * lazy empty-list rule as getTest.
     */
    @SerializedName("FrameTopics")
    private List<CapsuleTopicVo> Topics;

    @SerializedName("CardsCount")
    private int TotalCard;


    @SerializedName("TestCount")
    private int TotalTest;

    @SerializedName("TopicCount")
    private int TotalTopics;

    @SerializedName("FrameVideo")
    private List<UpdatedVideoVo> Video;



    @SerializedName("VideoCount")
    private int VideoCount;

    public int getAudioCount() {
        return AudioCount;
    }

    public int getCapsuleCount() {
        return CapsuleCount;
    }

    public String getCapsuleIntro() {
        return CapsuleIntro;
    }

    public String getCapsuleTitle() {
        return CapsuleTitle;
    }

    public int getDoneCapsuleCount() {
        return DoneCapsuleCount;
    }

    public int getDoneCard() {
        return DoneCard;
    }

    public int getDoneTest() {
        return DoneTest;
    }

    public int getDoneTopics() {
        return DoneTopics;
    }

    /**
     * When the JSON lacked FrameCards, creates and stores an empty FlashCard, so the result is
     * never null and later calls return the same instance.
     */
    public com.brimedor.vo.FrameDetailVO.FlashCard getFlashCard() {

        if (FlashCard == null)
            FlashCard = new com.brimedor.vo.FrameDetailVO.FlashCard();
        return FlashCard;
    }

    public com.brimedor.vo.FrameDetailVO.FrameCapsule getFrameCapsule() {
        return FrameCapsule;
    }

    public String getFrameCompletionDateStr() {
        return FrameCompletionDateStr;
    }

    public int getFrameCompletionStatus() {
        return FrameCompletionStatus;
    }

    public String getFrameEndDateStr() {
        return FrameEndDateStr;
    }

    public String getFrameStartDateStr() {
        return FrameStartDateStr;
    }

    public int getFrameSysId() {
        return FrameSysId;
    }

    public int getStudyTimeInMin() {
        return StudyTimeInMin;
    }

    /**
     * Uses the same lazy pattern for the test list. A missing Test key yields a new empty
     * ArrayList that is kept in the field, so items callers add remain in this object.
     */
    public List<com.brimedor.vo.Test> getTest() {

        if(Test == null)
            Test = new ArrayList<>();
        return Test;
    }

    public List<CapsuleTopicVo> getTopics() {

        if(Topics == null)
            Topics = new ArrayList<>();

        return Topics;
    }

    public int getTotalCard() {
        return TotalCard;
    }

    public int getTotalTest() {
        return TotalTest;
    }

    public int getTotalTopics() {
        return TotalTopics;
    }

    /**
     * Unlike the test and topic lists, the video list is returned as stored and may be null.
     */
    public List<UpdatedVideoVo> getVideo() {
        return Video;
    }

    public int getVideoCount() {
        return VideoCount;
    }

    public void setAudioCount(int audioCount) {
        AudioCount = audioCount;
    }

    public void setCapsuleCount(int capsuleCount) {
        CapsuleCount = capsuleCount;
    }

    public void setCapsuleIntro(String capsuleIntro) {
        CapsuleIntro = capsuleIntro;
    }

    public void setCapsuleTitle(String capsuleTitle) {
        CapsuleTitle = capsuleTitle;
    }

    /**
     * Despite its name, this replaces the whole FlashCard group rather than a card list. Passing
     * null lets getFlashCard create an empty group on its next call.
     */
    public void setCards(com.brimedor.vo.FrameDetailVO.FlashCard cards) {
        FlashCard = cards;
    }

    public void setDoneCapsuleCount(int doneCapsuleCount) {
        DoneCapsuleCount = doneCapsuleCount;
    }

    public void setDoneCard(int doneCard) {
        DoneCard = doneCard;
    }

    public void setDoneTest(int doneTest) {
        DoneTest = doneTest;
    }

    public void setDoneTopics(int doneTopics) {
        DoneTopics = doneTopics;
    }

    public void setFrameCapsule(com.brimedor.vo.FrameDetailVO.FrameCapsule frameCapsule) {
        FrameCapsule = frameCapsule;
    }

    public void setFrameCompletionDateStr(String frameCompletionDateStr) {
        FrameCompletionDateStr = frameCompletionDateStr;
    }

    public void setFrameCompletionStatus(int frameCompletionStatus) {
        FrameCompletionStatus = frameCompletionStatus;
    }

    public void setFrameEndDateStr(String frameEndDateStr) {
        FrameEndDateStr = frameEndDateStr;
    }

    public void setFrameStartDateStr(String frameStartDateStr) {
        FrameStartDateStr = frameStartDateStr;
    }

    public void setFrameSysId(int frameSysId) {
        FrameSysId = frameSysId;
    }

    public void setStudyTimeInMin(int studyTimeInMin) {
        StudyTimeInMin = studyTimeInMin;
    }

    public void setTest(List<com.brimedor.vo.Test> test) {
        Test = test;
    }

    public void setTopics(List<CapsuleTopicVo> topics) {
        Topics = topics;
    }

    public void setTotalCard(int totalCard) {
        TotalCard = totalCard;
    }

    public void setTotalTest(int totalTest) {
        TotalTest = totalTest;
    }

    public void setTotalTopics(int totalTopics) {
        TotalTopics = totalTopics;
    }

    public void setVideo(List<UpdatedVideoVo> video) {
        Video = video;
    }

    public void setVideoCount(int videoCount) {
        VideoCount = videoCount;
    }

    /**
     * Subtracts size from DoneCard; for example, DoneCard 10 and size 3 give 7. There is no lower
     * bound, so a size above the current count makes the field negative, and a negative size adds
     * to it.
     */
    public void updateCardCount(int size) {
        DoneCard = DoneCard + (-size);
    }

    /**
     * The frame's card group. Its int fields are public and annotated, while Cards is private with
     * no annotation, so under Gson its key is the field name Cards.
     */
    public static class FlashCard {


        @SerializedName("ApplyFilter")
        public boolean ApplyFilter;


        @SerializedName("BookmarkedCard")
        public int BookmarkedCard;

        @SerializedName("CardCount")
        public int CardCount;

        @SerializedName("CardSysId")
        public int CardSysId;

        private List<FlashCardVo> Cards;

        @SerializedName("DoneCard")
        public int DoneCard;


        @SerializedName("SetForGoalCards")
        public int SetForGoalCards;

        @SerializedName("TotalCards")
        public int TotalCards;

        public int getBookmarkedCard() {
            return BookmarkedCard;
        }

        public int getCardCount() {
            return CardCount;
        }

        public int getCardSysId() {
            return CardSysId;
        }

        /**
         * Creates the card list on first access, so callers can add cards even when the JSON
         * omitted Cards.
         */
        public List<FlashCardVo> getCards() {

            if (Cards == null)
                Cards = new ArrayList<>();

            return Cards;
        }

        public int getDoneCard() {
            return DoneCard;
        }

        public int getSetForGoalCards() {
            return SetForGoalCards;
        }

        public int getTotalCards() {
            return TotalCards;
        }

        public boolean isApplyFilter() {
            return ApplyFilter;
        }

        public void setApplyFilter(boolean applyFilter) {
            ApplyFilter = applyFilter;
        }

        public void setBookmarkedCard(int bookmarkedCard) {
            BookmarkedCard = bookmarkedCard;
        }

        public void setCardCount(int cardCount) {
            CardCount = cardCount;
        }

        public void setCardSysId(int cardSysId) {
            CardSysId = cardSysId;
        }

        public void setCards(List<FlashCardVo> cards) {
            Cards = cards;
        }

        public void setDoneCard(int doneCard) {
            DoneCard = doneCard;
        }

        public void setSetForGoalCards(int setForGoalCards) {
            SetForGoalCards = setForGoalCards;
        }

        public void setTotalCards(int totalCards) {
            TotalCards = totalCards;
        }



    }


    /**
     * The capsule group has no annotations, so under Gson its keys are the field names as spelled.
     * The list therefore arrives under the lower-case key capsules, while the counts use
     * capitalised keys.
     */
    public static class FrameCapsule {

        private int CapsuleCount;
        private int CapsuleSysId;
        private List<CapsuleDetailVO> capsules;
        private int TotalCapsule;

        public int getCapsuleCount() {
            return CapsuleCount;
        }

        public int getCapsuleSysId() {
            return CapsuleSysId;
        }

        /**
         * Returns the list as stored, which is null when the key was absent.
         */
        public List<CapsuleDetailVO> getCapsules() {
            return capsules;
        }

        public int getTotalCapsule() {
            return TotalCapsule;
        }

        public void setCapsuleCount(int capsuleCount) {
            CapsuleCount = capsuleCount;
        }

        public void setCapsuleSysId(int capsuleSysId) {
            CapsuleSysId = capsuleSysId;
        }

        public void setCapsules(List<CapsuleDetailVO> capsules) {
            this.capsules = capsules;
        }

        public void setTotalCapsule(int totalCapsule) {
            TotalCapsule = totalCapsule;
        }
    }

}
