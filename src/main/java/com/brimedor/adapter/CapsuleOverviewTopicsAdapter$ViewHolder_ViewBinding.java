/*
 * Binds the nine view fields of a topic row holder to views looked up by id in the row, including
 * the nested subtopic list and the progress bar, and nulls them on unbind. Each lookup is
 * required: if the layout lacks one of these ids, the constructor throws and names the field
 * instead of leaving it null.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;
import com.brimedor.customView.RoundCornerProgressBar;

public class CapsuleOverviewTopicsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the check in unbind relies on this.
   */
  private CapsuleOverviewTopicsAdapter.ViewHolder target;

  public CapsuleOverviewTopicsAdapter$ViewHolder_ViewBinding(
      CapsuleOverviewTopicsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup also casts, so an id whose view has a different class fails here rather than at
    // first use.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.tvChapterNum = Utils.findRequiredViewAsType(source, R.id.tvChapterNum, "field 'tvChapterNum'", TextView.class);
    target.tvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tvTopicTitle, "field 'tvTopicTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", RoundCornerProgressBar.class);
    target.tvProgressCount = Utils.findRequiredViewAsType(source, R.id.tvProgressCount, "field 'tvProgressCount'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.ivExpand, "field 'ivExpand'", ImageView.class);
    target.ivLocked = Utils.findRequiredViewAsType(source, R.id.ivLocked, "field 'ivLocked'", ImageView.class);
    target.ivPreminum = Utils.findRequiredViewAsType(source, R.id.ivPreminum, "field 'ivPreminum'", ImageView.class);
    target.rvSubtopic = Utils.findRequiredViewAsType(source, R.id.rvSubtopic, "field 'rvSubtopic'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CapsuleOverviewTopicsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind throws instead of running twice.
    this.target = null;

    target.mainLayout = null;
    target.tvChapterNum = null;
    target.tvTopicTitle = null;
    target.progressBar = null;
    target.tvProgressCount = null;
    target.ivExpand = null;
    target.ivLocked = null;
    target.ivPreminum = null;
    target.rvSubtopic = null;
  }
}
