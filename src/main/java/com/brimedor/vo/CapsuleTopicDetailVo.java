/*
 * Carries one topic's detail as read by Gson. It declares its own copies of every scalar field in
 * CapsuleTopicVo and adds three lists: Cards of FlashCardVo, Test of MockTestVo and the write-up
 * list of CapsuleContentVo. Each list is filled from a JSON array. The accessors hand out and
 * store the list references themselves, so a change made through one holder shows in the other,
 * while counters and text are kept exactly as received.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;
import com.brimedor.database.MockTestVo;

import java.util.List;

public class CapsuleTopicDetailVo {

	@SerializedName("Cards")
	private List<FlashCardVo> Cards;

	@SerializedName("DoneCard")
	private int DoneCard;

	@SerializedName("DoneCodeSnippet")
	private int DoneCodeSnippet;

	@SerializedName("DoneStatus")
	private int DoneStatus;

	@SerializedName("DoneVideo")
	private int DoneVideo;

	@SerializedName("DoneWriteUp")
	private int DoneWriteUp;

	@SerializedName("StudyTime")
	private int StudyTime;

	@SerializedName("Test")
	private List<MockTestVo> Test;

	@SerializedName("TopicIntro")
	private String TopicIntro;

	@SerializedName("TopicSysId")
	private int TopicSysId;

	@SerializedName("TopicTitle")
	private String TopicTitle;

	@SerializedName("TotalCard")
	private int TotalCard;

	@SerializedName("TotalCodeSnippet")
	private int TotalCodeSnippet;

	@SerializedName("TotalVideo")
	private int TotalVideo;

	@SerializedName("TotalWriteUp")
	private int TotalWriteUp;

	/**
	 * The JSON key is Writeup with a lower-case u, while the field and its accessors spell
	 * WriteUp. Gson goes by the annotation, so the key must stay as written here for the array to
	 * be read.
	 */
	@SerializedName("Writeup")
	private List<CapsuleContentVo> WriteUp;

	/**
	 * Returns null, not an empty list, when the JSON had no Cards key, because nothing here
	 * initialises the field.
	 */
	public List<FlashCardVo> getCards() {
		return Cards;
	}

	public int getDoneCard() {
		return DoneCard;
	}

	public int getDoneCodeSnippet() {
		return DoneCodeSnippet;
	}

	public int getDoneStatus() {
		return DoneStatus;
	}

	public int getDoneVideo() {
		return DoneVideo;
	}

	public int getDoneWriteUp() {
		return DoneWriteUp;
	}

	public int getStudyTime() {
		return StudyTime;
	}

	public List<MockTestVo> getTest() {
		return Test;
	}

	public String getTopicIntro() {
		return TopicIntro;
	}

	public int getTopicSysId() {
		return TopicSysId;
	}

	public String getTopicTitle() {
		return TopicTitle;
	}

	public int getTotalCard() {
		return TotalCard;
	}

	public int getTotalCodeSnippet() {
		return TotalCodeSnippet;
	}

	public int getTotalVideo() {
		return TotalVideo;
	}

	public int getTotalWriteUp() {
		return TotalWriteUp;
	}

	public List<CapsuleContentVo> getWriteUp() {
		return WriteUp;
	}

	public void setCards(List<FlashCardVo> cards) {
		Cards = cards;
	}

	public void setDoneCard(int doneCard) {
		DoneCard = doneCard;
	}

	public void setDoneCodeSnippet(int doneCodeSnippet) {
		DoneCodeSnippet = doneCodeSnippet;
	}

	public void setDoneStatus(int doneStatus) {
		DoneStatus = doneStatus;
	}

	public void setDoneVideo(int doneVideo) {
		DoneVideo = doneVideo;
	}

	public void setDoneWriteUp(int doneWriteUp) {
		DoneWriteUp = doneWriteUp;
	}

	public void setStudyTime(int studyTime) {
		StudyTime = studyTime;
	}

	public void setTest(List<MockTestVo> test) {
		Test = test;
	}

	public void setTopicIntro(String topicIntro) {
		TopicIntro = topicIntro;
	}

	public void setTopicSysId(int topicSysId) {
		TopicSysId = topicSysId;
	}

	public void setTopicTitle(String topicTitle) {
		TopicTitle = topicTitle;
	}

	public void setTotalCard(int totalCard) {
		TotalCard = totalCard;
	}

	public void setTotalCodeSnippet(int totalCodeSnippet) {
		TotalCodeSnippet = totalCodeSnippet;
	}

	public void setTotalVideo(int totalVideo) {
		TotalVideo = totalVideo;
	}

	public void setTotalWriteUp(int totalWriteUp) {
		TotalWriteUp = totalWriteUp;
	}

	public void setWriteUp(List<CapsuleContentVo> writeUp) {
		WriteUp = writeUp;
	}
}
