/*
 * Maps one note tied to a card from JSON through Gson. It holds the note, card and user ids, a
 * title, the note text and two creation-date strings. The accessors only copy values in and out,
 * so the date strings are never parsed, and missing keys leave the ids at 0 and the texts null.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

public class CardMyNoteVo {

	@SerializedName("CardSysId")
	private
	int CardSysId;

	/**
	 * Kept as text alongside CreateDateStr; neither is derived from the other in this class.
	 */
	@SerializedName("CreateDate")
	private
	String CreateDate;

	@SerializedName("CreateDateStr")
	private
	String CreateDateStr;

	@SerializedName("NoteDetail")
	private
	String NoteDetail;

	@SerializedName("NoteSysId")
	private
	int NoteSysId;

	@SerializedName("NoteTitle")
	private
	String NoteTitle;

	@SerializedName("UserSysId")
	private
	int UserSysId;

	public int getCardSysId() {
		return CardSysId;
	}

	public String getCreateDate() {
		return CreateDate;
	}

	public String getCreateDateStr() {
		return CreateDateStr;
	}

	public String getNoteDetail() {
		return NoteDetail;
	}

	public int getNoteSysId() {
		return NoteSysId;
	}

	public String getNoteTitle() {
		return NoteTitle;
	}

	public int getUserSysId() {
		return UserSysId;
	}

	public void setCardSysId(int cardSysId) {
		CardSysId = cardSysId;
	}

	public void setCreateDate(String createDate) {
		CreateDate = createDate;
	}

	public void setCreateDateStr(String createDateStr) {
		CreateDateStr = createDateStr;
	}

	public void setNoteDetail(String noteDetail) {
		NoteDetail = noteDetail;
	}

	public void setNoteSysId(int noteSysId) {
		NoteSysId = noteSysId;
	}

	public void setNoteTitle(String noteTitle) {
		NoteTitle = noteTitle;
	}

	public void setUserSysId(int userSysId) {
		UserSysId = userSysId;
	}
}
