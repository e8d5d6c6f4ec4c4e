package com.brimedor.vo;

/**
 * The app's own holder (missing from the first commit) for one preference row of
 * PreferencesAdapter: its title and its status in percent.
 */
public class PrefernceVo {
	private String title;
	private int status;

	public String getTitle() {
		return title;
	}
	public int getStatus() {
		return status;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setStatus(int status) {
		this.status = status;
	}
}
