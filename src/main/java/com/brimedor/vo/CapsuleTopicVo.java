/*
 * Maps one topic summary from JSON through Gson: its id, title and intro, a study time, an integer
 * DoneStatus, and Done and Total counts for cards, code snippets, videos and write-ups. The
 * accessors are plain reads and writes with no checks, so a Done count above its Total, or a
 * negative value, is kept as given. It holds the same scalar fields as CapsuleTopicDetailVo but
 * none of that class's lists.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so an instance built by Gson or by new starts with 0 in every int
 * and null in both strings until a JSON key or a setter fills them.
 */
public class CapsuleTopicVo {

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

	/**
	 * A whole number with no unit fixed in this class; it is passed through unchanged.
	 */
	@SerializedName("StudyTime")
	private int StudyTime;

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
}
