/*
 * Attaches a card-list row holder's name text, done and bookmark icons and main layout to views
 * found by id, and unbind nulls them again, so each binding is constructed once and unbound once.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class TodayLearningHistoryInnerAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as released.
   */
  private TodayLearningHistoryInnerAdapter.Holder target;

  public TodayLearningHistoryInnerAdapter$Holder_ViewBinding(
      TodayLearningHistoryInnerAdapter.Holder target, View source) {
    this.target = target;

    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tvCardName, "field 'tvCardName'", TextView.class);
    target.ivDone = Utils.findRequiredViewAsType(source, R.id.ivDone, "field 'ivDone'", ImageView.class);
    target.ivBookmark = Utils.findRequiredViewAsType(source, R.id.ivBookmark, "field 'ivBookmark'", ImageView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TodayLearningHistoryInnerAdapter.Holder target = this.target;
    // Calling unbind again throws rather than doing nothing, so each binding can be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardName = null;
    target.ivDone = null;
    target.ivBookmark = null;
    target.mainLayout = null;
  }
}
