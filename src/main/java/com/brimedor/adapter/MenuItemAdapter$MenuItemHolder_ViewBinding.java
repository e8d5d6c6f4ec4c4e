/*
 * Binds the label, icon and root layout of one menu row into MenuItemAdapter.MenuItemHolder, and
 * clears them again on unbind. If an id is missing or its view is of another type, the constructor
 * throws an IllegalStateException that names the field.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class MenuItemAdapter$MenuItemHolder_ViewBinding implements Unbinder {
  private MenuItemAdapter.MenuItemHolder target;

  public MenuItemAdapter$MenuItemHolder_ViewBinding(MenuItemAdapter.MenuItemHolder target, View source) {
    this.target = target;

    target.tvMenuName = Utils.findRequiredViewAsType(source, R.id.tvMenuName, "field 'tvMenuName'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.ivMenu, "field 'ivMenu'", AppCompatImageView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MenuItemAdapter.MenuItemHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMenuName = null;
    target.ivMenu = null;
    target.mainLayout = null;
  }
}
