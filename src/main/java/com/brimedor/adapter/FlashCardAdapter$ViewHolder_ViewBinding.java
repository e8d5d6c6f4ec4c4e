/*
 * Looks up the flash-card row's root layout and title text by id and stores them in
 * FlashCardAdapter.ViewHolder. unbind nulls both fields and throws if called a second time.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class FlashCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FlashCardAdapter.ViewHolder target;

  public FlashCardAdapter$ViewHolder_ViewBinding(FlashCardAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another class.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FlashCardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.tvTitle = null;
  }
}
