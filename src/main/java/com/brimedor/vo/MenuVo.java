/*
 * Mutable holder for one menu entry: two icons, two text labels, a numeric id and a selection
 * flag, each read and written through plain getters and setters with no checks.
 */
package com.brimedor.vo;

import android.graphics.drawable.Drawable;

public class MenuVo {
	/**
	 * Icons and names start null, itemId 0 and selected false until a setter runs; the class never
	 * chooses between the two icons by the selected flag, so callers must do that.
	 */
	private Drawable menuIconNormal;
	private Drawable menuIconSelected;
	private String firstName;
	private String secondName;
	private int itemId;
	private boolean selected;
	
	public String getFirstName() {
		return firstName;
	}
	public int getItemId() {
		return itemId;
	}
	public Drawable getMenuIconNormal() {
		return menuIconNormal;
	}
	public Drawable getMenuIconSelected() {
		return menuIconSelected;
	}
	public String getSecondName() {
		return secondName;
	}
	public boolean isSelected() {
		return selected;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	public void setItemId(int itemId) {
		this.itemId = itemId;
	}
	public void setMenuIconNormal(Drawable menuIconNormal) {
		this.menuIconNormal = menuIconNormal;
	}
	public void setMenuIconSelected(Drawable menuIconSelected) {
		this.menuIconSelected = menuIconSelected;
	}
	public void setSecondName(String secondName) {
		this.secondName = secondName;
	}
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

}
