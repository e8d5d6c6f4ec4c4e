/*
 * Binds the timeline row's six text views, its donut progress view and its container to the
 * holder's fields, and clears them in unbind. The constructor runs from ButterKnife.bind in the
 * holder's constructor, so each row's views are looked up once.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;
import com.brimedor.customView.DonutProgress;

public class DashboardTimeLineAdapter$Holder_ViewBinding implements Unbinder {
  private DashboardTimeLineAdapter.Holder target;

  /**
   * Each required lookup throws if its id is missing from source or names a view of another class.
   * The layout and this list of ids must therefore change together.
   */
  public DashboardTimeLineAdapter$Holder_ViewBinding(DashboardTimeLineAdapter.Holder target, View source) {
    this.target = target;

    target.tvTestTime = Utils.findRequiredViewAsType(source, R.id.tvTestTime, "field 'tvTestTime'", TextView.class);
    target.tvTestName = Utils.findRequiredViewAsType(source, R.id.tvTestName, "field 'tvTestName'", TextView.class);
    target.tvCorrectAns = Utils.findRequiredViewAsType(source, R.id.tvCorrectAns, "field 'tvCorrectAns'", TextView.class);
    target.tvQuesAttempts = Utils.findRequiredViewAsType(source, R.id.tvQuesAttempts, "field 'tvQuesAttempts'", TextView.class);
    target.tvTimeTaken = Utils.findRequiredViewAsType(source, R.id.tvTimeTaken, "field 'tvTimeTaken'", TextView.class);
    target.tvTotalQues = Utils.findRequiredViewAsType(source, R.id.tvTotalQues, "field 'tvTotalQues'", TextView.class);
    target.timelineProgress = Utils.findRequiredViewAsType(source, R.id.timelineProgress, "field 'timelineProgress'", DonutProgress.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a repeated unbind throw instead
    // of clearing the fields twice.
    DashboardTimeLineAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTestTime = null;
    target.tvTestName = null;
    target.tvCorrectAns = null;
    target.tvQuesAttempts = null;
    target.tvTimeTaken = null;
    target.tvTotalQues = null;
    target.timelineProgress = null;
    target.mainLayout = null;
  }
}
