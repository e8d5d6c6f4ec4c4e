/*
 * Mutable pair of an item string and a selection flag, which starts false until setSelected runs.
 */
package com.brimedor.vo;

public class PopUpVo {
	private String item;
	private boolean isSelected;
	public String getItem() {
		return item;
	}
	public boolean isSelected() {
		return isSelected;
	}
	public void setItem(String item) {
		this.item = item;
	}
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
}
