/*
 * Maps one sub-topic entry from JSON through Gson, keeping a resource id, a numeric resource type,
 * its type name and a title. The accessors only read and write these fields, and absent keys leave
 * 0 or null.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

public class CapsuleSubTopicVo {

	@SerializedName("ResSysId")
	private int ResSysId;

	@SerializedName("ResType")
	private int ResType;

	@SerializedName("ResTypeName")
	private String ResTypeName;

	@SerializedName("Title")
	private String Title;

	public int getResSysId() {
		return ResSysId;
	}

	public int getResType() {
		return ResType;
	}

	public String getResTypeName() {
		return ResTypeName;
	}

	public String getTitle() {
		return Title;
	}

	public void setResSysId(int resSysId) {
		ResSysId = resSysId;
	}

	public void setResType(int resType) {
		ResType = resType;
	}

	public void setResTypeName(String resTypeName) {
		ResTypeName = resTypeName;
	}

	public void setTitle(String title) {
		Title = title;
	}
}
