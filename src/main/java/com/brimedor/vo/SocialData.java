package com.brimedor.vo;

import android.net.Uri;

/**
 * The app's own holder (missing from the first commit) for the social profile read at Google or
 * Facebook log-in, before it is sent to the server.
 */
public class SocialData {
	private String name;
	private String uuid;
	private String authType;
	private String email;
	private Uri image;

	public String getName() {
		return name;
	}
	public String getEmail() {
		return email;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	public void setAuthType(String authType) {
		this.authType = authType;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setImage(Uri image) {
		this.image = image;
	}
}
