/*
 * Bundles a capsule's details for Gson: an intro and title, lists of flash cards, tests, topics,
 * videos and write-ups, pairs of Done and Total counters for cards, tests and topics, and a study
 * time. Each @SerializedName fixes the JSON key, so a field can be renamed in Java without
 * changing the wire format. The class does no arithmetic or checking. Nothing makes DoneCard stay
 * within TotalCard or makes TotalCard equal the size of Cards, so readers get the numbers exactly
 * as sent.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;
import com.brimedor.database.UpdatedVideoVo;

import java.util.List;

public class CapsuleDetailVO {

    @SerializedName(value ="CapsuleIntro")
    private String CapsuleIntro;

    @SerializedName(value ="CapsuleSysId")
    private int CapsuleSysId;

    @SerializedName(value ="CapsuleTitle")
    private String CapsuleTitle;

    /**
     * Cards, Topics and WriteUp use types from this package, while Video uses UpdatedVideoVo from
     * com.brimedor.database; every list is held by reference and is null when its key is absent.
     */
    @SerializedName(value ="Cards")
    private List<FlashCardVo> Cards;

    @SerializedName(value ="DoneCard")
    private int DoneCard;

    /**
     * DoneStatus is an int separate from the Done counters; this class does not derive it from
     * them.
     */
    @SerializedName(value ="DoneStatus")
    private int DoneStatus;

    @SerializedName(value ="DoneTest")
    private int DoneTest;

    @SerializedName(value ="DoneTopics")
    private int DoneTopics;

    /**
     * A plain int copied from the JSON; this class attaches no unit to it and does no conversion.
     */
    @SerializedName(value ="StudyTime")
    private int StudyTime;

    /**
     * The field has the same name as its element type. Inside the type argument, Test still means
     * the class com.brimedor.vo.Test. The getter and setter spell out that same class in
     * full.
     */
    @SerializedName(value ="Test")
    private List<Test> Test;

    @SerializedName(value ="Topics")
    private List<CapsuleTopicVo> Topics;

    /**
     * TotalCard, TotalTest and TotalTopics pair with DoneCard, DoneTest and DoneTopics above. A
     * missing key leaves either side at 0, so a ratio such as DoneCard / TotalCard with both at 0
     * throws ArithmeticException in int arithmetic unless the caller guards the zero total.
     */
    @SerializedName(value ="TotalCard")
    private int TotalCard;

    @SerializedName(value ="TotalTest")
    private int TotalTest;

    @SerializedName(value ="TotalTopics")
    private int TotalTopics;

    @SerializedName(value ="Video")
    private List<UpdatedVideoVo> Video;

    @SerializedName(value ="WriteUp")
    private List<CapsuleWriteupVo> WriteUp;

    public String getCapsuleIntro() {
        return CapsuleIntro;
    }

    public int getCapsuleSysId() {
        return CapsuleSysId;
    }

    public String getCapsuleTitle() {
        return CapsuleTitle;
    }

    public List<FlashCardVo> getCards() {
        return Cards;
    }

    public int getDoneCard() {
        return DoneCard;
    }

    public int getDoneStatus() {
        return DoneStatus;
    }

    public int getDoneTest() {
        return DoneTest;
    }

    public int getDoneTopics() {
        return DoneTopics;
    }

    public int getStudyTime() {
        return StudyTime;
    }

    public List<com.brimedor.vo.Test> getTest() {
        return Test;
    }

    public List<CapsuleTopicVo> getTopics() {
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

    public List<UpdatedVideoVo> getVideo() {
        return Video;
    }

    public List<CapsuleWriteupVo> getWriteUp() {
        return WriteUp;
    }


    public void setCapsuleIntro(String capsuleIntro) {
        this.CapsuleIntro = capsuleIntro;
    }

    public void setCapsuleSysId(int capsuleSysId) {
        this.CapsuleSysId = capsuleSysId;
    }

    public void setCapsuleTitle(String capsuleTitle) {
        this.CapsuleTitle = capsuleTitle;
    }

    public void setCards(List<FlashCardVo> cards) {
        this.Cards = cards;
    }

    public void setDoneCard(int doneCard) {
        this.DoneCard = doneCard;
    }

    public void setDoneStatus(int doneStatus) {
        this.DoneStatus = doneStatus;
    }

    public void setDoneTest(int doneTest) {
        this.DoneTest = doneTest;
    }

    public void setDoneTopics(int doneTopics) {
        this.DoneTopics = doneTopics;
    }

    public void setStudyTime(int studyTime) {
        this.StudyTime = studyTime;
    }

    public void setTest(List<com.brimedor.vo.Test> test) {
        this.Test = test;
    }

    public void setTopics(List<CapsuleTopicVo> topics) {
        this.Topics = topics;
    }

    public void setTotalCard(int totalCard) {
        this.TotalCard = totalCard;
    }

    public void setTotalTest(int totalTest) {
        this.TotalTest = totalTest;
    }

    public void setTotalTopics(int totalTopics) {
        this.TotalTopics = totalTopics;
    }

    public void setVideo(List<UpdatedVideoVo> video) {
        this.Video = video;
    }

    public void setWriteUp(List<CapsuleWriteupVo> writeUp) {
        this.WriteUp = writeUp;
    }
}
