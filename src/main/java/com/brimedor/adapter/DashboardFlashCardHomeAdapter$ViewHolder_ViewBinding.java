/*
 * Connects the flash-card chapter row's five view fields to the child views of its inflated item,
 * and releases them again. The constructor runs when the holder's constructor calls
 * ButterKnife.bind and fills each field from its layout id. unbind drops the holder and nulls
 * every field so the views are no longer referenced.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class DashboardFlashCardHomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DashboardFlashCardHomeAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing from source or names a view of another class, so the
   * layout and these ids must change together.
   */
  public DashboardFlashCardHomeAdapter$ViewHolder_ViewBinding(DashboardFlashCardHomeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.tvChapterNum = Utils.findRequiredViewAsType(source, R.id.tvChapterNum, "field 'tvChapterNum'", TextView.class);
    target.tvCardsCount = Utils.findRequiredViewAsType(source, R.id.tvCardsCount, "field 'tvCardsCount'", TextView.class);
    target.tvChapterName = Utils.findRequiredViewAsType(source, R.id.tvChapterName, "field 'tvChapterName'", TextView.class);
    target.ivLocked = Utils.findRequiredViewAsType(source, R.id.ivLocked, "field 'ivLocked'", ImageView.class);
  }

  @Override
  public void unbind() {
    DashboardFlashCardHomeAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.tvChapterNum = null;
    target.tvCardsCount = null;
    target.tvChapterName = null;
    target.ivLocked = null;
  }
}
