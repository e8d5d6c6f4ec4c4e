/*
 * Binds the four view fields of a subtopic row holder to views looked up by id in the row, and
 * clears them again on unbind. The holder's ButterKnife.bind call creates this binder, so its
 * constructor runs once for each holder created.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class CapsuleOverviewSubTopicsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  private CapsuleOverviewSubTopicsAdapter.ViewHolder target;

  public CapsuleOverviewSubTopicsAdapter$ViewHolder_ViewBinding(
      CapsuleOverviewSubTopicsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.tvTopicNum = Utils.findRequiredViewAsType(source, R.id.tvTopicNum, "field 'tvTopicNum'", TextView.class);
    target.tvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tvTopicTitle, "field 'tvTopicTitle'", TextView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.ivContent, "field 'ivContent'", ImageView.class);
  }

  @Override
  public void unbind() {
    CapsuleOverviewSubTopicsAdapter.ViewHolder target = this.target;
    // A second unbind fails here rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.tvTopicNum = null;
    target.tvTopicTitle = null;
    target.ivContent = null;
  }
}
