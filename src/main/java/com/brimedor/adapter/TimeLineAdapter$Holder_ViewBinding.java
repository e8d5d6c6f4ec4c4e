/*
 * Binds the views of one practice-history row to the public fields of TimeLineAdapter.Holder, and
 * clears them on unbind. Holder's constructor calls ButterKnife.bind, which finds this class by
 * its name. Seven views are looked up by id and stored, and unbind later nulls the same seven
 * fields. A second unbind throws.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;
import com.brimedor.customView.DonutProgress;

public class TimeLineAdapter$Holder_ViewBinding implements Unbinder {
  private TimeLineAdapter.Holder target;

  /**
   * Each required lookup raises an exception naming the field when the id is absent or the view
   * has another type.
   */
  public TimeLineAdapter$Holder_ViewBinding(TimeLineAdapter.Holder target, View source) {
    this.target = target;

    target.tvTestTime = Utils.findRequiredViewAsType(source, R.id.tvTestTime, "field 'tvTestTime'", TextView.class);
    target.tvTestName = Utils.findRequiredViewAsType(source, R.id.tvTestName, "field 'tvTestName'", TextView.class);
    target.tvCorrectAns = Utils.findRequiredViewAsType(source, R.id.tvCorrectAns, "field 'tvCorrectAns'", TextView.class);
    target.tvQuesAttempts = Utils.findRequiredViewAsType(source, R.id.tvQuesAttempts, "field 'tvQuesAttempts'", TextView.class);
    target.tvTimeTaken = Utils.findRequiredViewAsType(source, R.id.tvTimeTaken, "field 'tvTimeTaken'", TextView.class);
    target.tvTotalQues = Utils.findRequiredViewAsType(source, R.id.tvTotalQues, "field 'tvTotalQues'", TextView.class);
    target.timelineProgress = Utils.findRequiredViewAsType(source, R.id.timelineProgress, "field 'timelineProgress'", DonutProgress.class);
  }

  @Override
  public void unbind() {
    TimeLineAdapter.Holder target = this.target;
    // Nulling target first makes any repeated unbind fail rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTestTime = null;
    target.tvTestName = null;
    target.tvCorrectAns = null;
    target.tvQuesAttempts = null;
    target.tvTimeTaken = null;
    target.tvTotalQues = null;
    target.timelineProgress = null;
  }
}
