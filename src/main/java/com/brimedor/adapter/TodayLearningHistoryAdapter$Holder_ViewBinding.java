package com.brimedor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

/**
 * Links each Holder field of TodayLearningHistoryAdapter to its view in
 * today_learning_history_item and releases those links on unbind. Written for this build in the
 * style of the shipped bindings.
 */
public class TodayLearningHistoryAdapter$Holder_ViewBinding implements Unbinder {
  private TodayLearningHistoryAdapter.Holder target;

  public TodayLearningHistoryAdapter$Holder_ViewBinding(TodayLearningHistoryAdapter.Holder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.rvCards = Utils.findRequiredViewAsType(source, R.id.rvCards, "field 'rvCards'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TodayLearningHistoryAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.rvCards = null;
  }
}
