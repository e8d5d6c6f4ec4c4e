/*
 * Holds one capsule's overview as Gson reads it from JSON. Each annotated field takes the value of
 * the key named in its @SerializedName, and the getters and setters only read and write those
 * fields, with no checks or conversion. Next to the capsule's text and image strings it carries
 * paired Done and Total counters for each content kind, social counts and flags, and two nested
 * lists, Test of MockTestVo and Topics of CapsuleOverviewTopicVo, which Gson fills from JSON
 * arrays.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;
import com.brimedor.database.MockTestVo;

import java.util.List;

/**
 * No constructor is declared, so Gson builds an instance through the implicit no-argument one. Any
 * field whose key is absent from the JSON keeps its Java default: 0 for the int counters, false
 * for the booleans and null for the strings and lists.
 */
public class CapsuleOverviewVo {

	@SerializedName("BannerImage")
	private String BannerImage;

	@SerializedName("CapsuleIntro")
	private String CapsuleIntro;

	@SerializedName("CapsuleSysId")
	private int CapsuleSysId;

	@SerializedName("CapsuleTitle")
	private String CapsuleTitle;

	@SerializedName("ChapterSysId")
	private int ChapterSysId;

	@SerializedName("CommentCount")
	private int CommentCount;

	@SerializedName("DoneCard")
	private int DoneCard;

	@SerializedName("DoneCodeSnippet")
	private int DoneCodeSnippet;

	/**
	 * Stored exactly as sent. Nothing in this class computes it from the Done and Total pairs, so
	 * DoneCard 3 with TotalCard 4 does not make it 75; whatever the JSON holds is what
	 * getDonePercentage returns.
	 */
	@SerializedName("DonePercentage")
	private int DonePercentage;

	@SerializedName("DoneStatus")
	private int DoneStatus;

	@SerializedName("DoneTest")
	private int DoneTest;

	@SerializedName("DoneTopics")
	private int DoneTopics;

	@SerializedName("DoneVideo")
	private int DoneVideo;

	@SerializedName("DoneWriteUp")
	private int DoneWriteUp;

	@SerializedName("EarnedPoint")
	private int EarnedPoint;

	@SerializedName("IsAvailableForFree")
	private boolean IsAvailableForFree;

	@SerializedName("IsShareAvailable")
	private boolean IsShareAvailable;

	@SerializedName("IsSubscribed")
	private boolean IsSubscribed;


	@SerializedName("IsShareImg")
	private boolean IsShareImg;

	private int ItemType;

	@SerializedName("LikeCount")
	private int LikeCount;

	@SerializedName("LikeStatus")
	private boolean LikeStatus;

	@SerializedName("ShareCount")
	private int ShareCount;

	@SerializedName("ShareImgUrl")
	private String ShareImgUrl;

	@SerializedName("ShareScript")
	private String ShareScript;

	@SerializedName("StudyTime")
	private int StudyTime;

	/**
	 * Gson builds this list from a JSON array, one MockTestVo per element. A missing key leaves it
	 * null rather than empty, so code iterating it must check for null first.
	 */
	@SerializedName("Test")
	private List<MockTestVo> Test;

	@SerializedName("ThumbnailImage")
	private String ThumbnailImage;

	/**
	 * Filled the same way from a JSON array of objects, each becoming a CapsuleOverviewTopicVo; it
	 * is also null when the key is absent.
	 */
	@SerializedName("Topics")
	private List<CapsuleOverviewTopicVo> Topics;

	@SerializedName("TotalCard")
	private int TotalCard;

	@SerializedName("TotalCodeSnippet")
	private int TotalCodeSnippet;

	@SerializedName("TotalLearningPoint")
	private int TotalLearningPoint;

	@SerializedName("TotalTest")
	private int TotalTest;

	@SerializedName("TotalTopics")
	private int TotalTopics;

	@SerializedName("TotalVideo")
	private int TotalVideo;

	@SerializedName("TotalWriteUp")
	private int TotalWriteUp;

	@SerializedName("ViewCount")
	private int ViewCount;

	/**
	 * Lower-case, unlike the other fields, and without an annotation, so under default naming its
	 * JSON key is seeMore. A missing key leaves it false.
	 */
	private boolean seeMore;

	public String getBannerImage() {
		return BannerImage;
	}

	public String getCapsuleIntro() {
		return CapsuleIntro;
	}

	public int getCapsuleSysId() {
		return CapsuleSysId;
	}

	public String getCapsuleTitle() {
		return CapsuleTitle;
	}

	public int getChapterSysId() {
		return ChapterSysId;
	}

	public int getCommentCount() {
		return CommentCount;
	}

	public int getDoneCard() {
		return DoneCard;
	}

	public int getDoneCodeSnippet() {
		return DoneCodeSnippet;
	}

	public int getDonePercentage() {
		return DonePercentage;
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

	public int getDoneVideo() {
		return DoneVideo;
	}

	public int getDoneWriteUp() {
		return DoneWriteUp;
	}

	public int getEarnedPoint() {
		return EarnedPoint;
	}

	/**
	 * Gson reads and writes the field directly and never calls accessors, so renaming this getter
	 * leaves the JSON key IsAvailableForFree unchanged.
	 */
	public boolean getIsAvailableForFree() {
		return IsAvailableForFree;
	}

	public boolean getIsShareAvailable() {
		return IsShareAvailable;
	}

	public boolean getIsShareImg() {
		return IsShareImg;
	}

	public boolean getIsSubscribed() {
		return IsSubscribed;
	}

	public int getItemType() {
		return ItemType;
	}

	public int getLikeCount() {
		return LikeCount;
	}

	public boolean getLikeStatus() {
		return LikeStatus;
	}

	public int getShareCount() {
		return ShareCount;
	}

	public String getShareImgUrl() {
		return ShareImgUrl;
	}

	public String getShareScript() {
		return ShareScript;
	}

	public int getStudyTime() {
		return StudyTime;
	}

	/**
	 * Returns the stored list itself, so adding to or removing from the result changes this
	 * object's Test.
	 */
	public List<MockTestVo> getTest() {
		return Test;
	}

	public String getThumbnailImage() {
		return ThumbnailImage;
	}

	public List<CapsuleOverviewTopicVo> getTopics() {
		return Topics;
	}

	public int getTotalCard() {
		return TotalCard;
	}

	public int getTotalCodeSnippet() {
		return TotalCodeSnippet;
	}

	public int getTotalLearningPoint() {
		return TotalLearningPoint;
	}

	public int getTotalTest() {
		return TotalTest;
	}

	public int getTotalTopics() {
		return TotalTopics;
	}

	public int getTotalVideo() {
		return TotalVideo;
	}

	public int getTotalWriteUp() {
		return TotalWriteUp;
	}

	public int getViewCount() {
		return ViewCount;
	}

	public boolean isSeeMore() {
		return seeMore;
	}

	public void setBannerImage(String bannerImage) {
		BannerImage = bannerImage;
	}

	public void setCapsuleIntro(String capsuleIntro) {
		CapsuleIntro = capsuleIntro;
	}

	public void setCapsuleSysId(int capsuleSysId) {
		CapsuleSysId = capsuleSysId;
	}

	public void setCapsuleTitle(String capsuleTitle) {
		CapsuleTitle = capsuleTitle;
	}

	public void setChapterSysId(int chapterSysId) {
		ChapterSysId = chapterSysId;
	}

	public void setCommentCount(int commentCount) {
		CommentCount = commentCount;
	}

	public void setDoneCard(int doneCard) {
		DoneCard = doneCard;
	}

	public void setDoneCodeSnippet(int doneCodeSnippet) {
		DoneCodeSnippet = doneCodeSnippet;
	}

	public void setDonePercentage(int donePercentage) {
		DonePercentage = donePercentage;
	}

	public void setDoneStatus(int doneStatus) {
		DoneStatus = doneStatus;
	}

	public void setDoneTest(int doneTest) {
		DoneTest = doneTest;
	}

	public void setDoneTopics(int doneTopics) {
		DoneTopics = doneTopics;
	}

	public void setDoneVideo(int doneVideo) {
		DoneVideo = doneVideo;
	}

	public void setDoneWriteUp(int doneWriteUp) {
		DoneWriteUp = doneWriteUp;
	}

	public void setEarnedPoint(int earnedPoint) {
		EarnedPoint = earnedPoint;
	}

	public void setIsAvailableForFree(boolean isAvailableForFree) {
		IsAvailableForFree = isAvailableForFree;
	}

	public void setIsShareAvailable(boolean isShareAvailable) {
		IsShareAvailable = isShareAvailable;
	}

	public void setIsShareImg(boolean isShareImg) {
		IsShareImg = isShareImg;
	}

	public void setIsSubscribed(boolean isSubscribed) {
		IsSubscribed = isSubscribed;
	}

	public void setItemType(int itemType) {
		ItemType = itemType;
	}

	public void setLikeCount(int likeCount) {
		LikeCount = likeCount;
	}

	public void setLikeStatus(boolean likeStatus) {
		LikeStatus = likeStatus;
	}

	public void setSeeMore(boolean seeMore) {
		this.seeMore = seeMore;
	}

	public void setShareCount(int shareCount) {
		ShareCount = shareCount;
	}

	public void setShareImgUrl(String shareImgUrl) {
		ShareImgUrl = shareImgUrl;
	}

	public void setShareScript(String shareScript) {
		ShareScript = shareScript;
	}

	public void setStudyTime(int studyTime) {
		StudyTime = studyTime;
	}

	/**
	 * Keeps the caller's list reference, so later changes the caller makes to that list show
	 * through getTest.
	 */
	public void setTest(List<MockTestVo> test) {
		Test = test;
	}

	public void setThumbnailImage(String thumbnailImage) {
		ThumbnailImage = thumbnailImage;
	}

	public void setTopics(List<CapsuleOverviewTopicVo> topics) {
		Topics = topics;
	}

	public void setTotalCard(int totalCard) {
		TotalCard = totalCard;
	}

	public void setTotalCodeSnippet(int totalCodeSnippet) {
		TotalCodeSnippet = totalCodeSnippet;
	}

	public void setTotalLearningPoint(int totalLearningPoint) {
		TotalLearningPoint = totalLearningPoint;
	}

	public void setTotalTest(int totalTest) {
		TotalTest = totalTest;
	}

	public void setTotalTopics(int totalTopics) {
		TotalTopics = totalTopics;
	}

	public void setTotalVideo(int totalVideo) {
		TotalVideo = totalVideo;
	}

	public void setTotalWriteUp(int totalWriteUp) {
		TotalWriteUp = totalWriteUp;
	}

	public void setViewCount(int viewCount) {
		ViewCount = viewCount;
	}



}
