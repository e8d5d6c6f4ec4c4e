/*
 * Binds the label, icon, root layout and divider of one horizontal menu row into
 * MenuHorizentalAdapter.MenuItemHolder, and clears them on unbind. A lookup throws an
 * IllegalStateException naming the field when the id is missing or, for typed fields, when the
 * view is of another type.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class MenuHorizentalAdapter$MenuItemHolder_ViewBinding implements Unbinder {
  private MenuHorizentalAdapter.MenuItemHolder target;

  public MenuHorizentalAdapter$MenuItemHolder_ViewBinding(MenuHorizentalAdapter.MenuItemHolder target,
                                                          View source) {
    this.target = target;

    target.tvMenuNameSecond = Utils.findRequiredViewAsType(source, R.id.tvMenuNameSecond, "field 'tvMenuNameSecond'", TextView.class);
    target.ivMenuIcon = Utils.findRequiredViewAsType(source, R.id.ivMenuIcon, "field 'ivMenuIcon'", ImageView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    // divider is kept as a plain View, so only its presence is checked, not its type.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    MenuHorizentalAdapter.MenuItemHolder target = this.target;
    // Unbinding twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMenuNameSecond = null;
    target.ivMenuIcon = null;
    target.mainLayout = null;
    target.divider = null;
  }
}
