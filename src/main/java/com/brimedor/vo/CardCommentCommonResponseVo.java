/*
 * Maps a comment response from JSON through Gson: a list of CardComment entries plus three counts,
 * CommentCount, CommentSysId and TotalComment, kept exactly as sent. The outer accessors come
 * before the field declarations, which Java allows because member order within a class does not
 * matter. Each CardComment holds one comment's text, its poster's id, name and photo, a test id,
 * and two time strings.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardCommentCommonResponseVo {

	public List<CardComment> getComment() {
		return Comment;
	}

	public int getCommentCount() {
		return CommentCount;
	}

	public int getCommentSysId() {
		return CommentSysId;
	}

	public int getTotalComment() {
		return TotalComment;
	}

	public void setComment(List<CardComment> comment) {
		Comment = comment;
	}

	public void setCommentCount(int commentCount) {
		CommentCount = commentCount;
	}

	public void setCommentSysId(int commentSysId) {
		CommentSysId = commentSysId;
	}

	public void setTotalComment(int totalComment) {
		TotalComment = totalComment;
	}

	/**
	 * Gson fills this from a JSON array, one CardComment per element. A missing key leaves it
	 * null, and nothing here checks that its size matches CommentCount or TotalComment.
	 */
	@SerializedName("Comment")
	private
	List<CardComment> Comment;

	@SerializedName("CommentCount")
	private
	int CommentCount;

	@SerializedName("CommentSysId")
	private
	int CommentSysId;

	@SerializedName("TotalComment")
	private
	int TotalComment;


	/**
	 * Declared static, so Gson and callers can create it without an enclosing
	 * CardCommentCommonResponseVo. Its CommentSysId is a separate field from the outer one, even
	 * though both use the same key.
	 */
	public static class CardComment
	{

		@SerializedName("CommentSysId")
		private
		int CommentSysId;

		/**
		 * FeedTime and FeedTimeStr are both plain strings stored as received; no date parsing
		 * happens here.
		 */
		@SerializedName("FeedTime")
		private
		String FeedTime;

		@SerializedName("FeedTimeStr")
		private
		String FeedTimeStr;

		@SerializedName("TestSysId")
		private
		int TestSysId;

		@SerializedName("UserComment")
		private
		String UserComment;

		@SerializedName("UserName")
		private
		String UserName;

		@SerializedName("UserPhoto")
		private
		String UserPhoto;

		@SerializedName("UserSysId")
		private
		int UserSysId;

		public int getCommentSysId() {
			return CommentSysId;
		}

		public String getFeedTime() {
			return FeedTime;
		}

		public String getFeedTimeStr() {
			return FeedTimeStr;
		}

		public int getTestSysId() {
			return TestSysId;
		}

		public String getUserComment() {
			return UserComment;
		}

		public String getUserName() {
			return UserName;
		}

		public String getUserPhoto() {
			return UserPhoto;
		}

		public int getUserSysId() {
			return UserSysId;
		}

		public void setCommentSysId(int commentSysId) {
			CommentSysId = commentSysId;
		}

		public void setFeedTime(String feedTime) {
			FeedTime = feedTime;
		}

		public void setFeedTimeStr(String feedTimeStr) {
			FeedTimeStr = feedTimeStr;
		}

		public void setTestSysId(int testSysId) {
			TestSysId = testSysId;
		}

		public void setUserComment(String userComment) {
			UserComment = userComment;
		}

		public void setUserName(String userName) {
			UserName = userName;
		}

		public void setUserPhoto(String userPhoto) {
			UserPhoto = userPhoto;
		}

		public void setUserSysId(int userSysId) {
			UserSysId = userSysId;
		}
	}
}
