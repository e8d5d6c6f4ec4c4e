/*
 * Binds the views of one test-history row to the public fields of TestTimeLineAdapter.Holder and
 * clears them again. Holder's constructor calls ButterKnife.bind, which finds this class by its
 * name and runs the constructor below. The constructor looks up nine views by id and stores each
 * in its matching field. unbind nulls those same nine fields. After the first unbind, a second
 * call throws.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;
import com.brimedor.customView.DonutProgress;

public class TestTimeLineAdapter$Holder_ViewBinding implements Unbinder {
  private TestTimeLineAdapter.Holder target;

  /**
   * Every lookup is required: a missing id or a view of another type raises an exception naming
   * the field, so layout mismatches show up when the row is inflated.
   */
  public TestTimeLineAdapter$Holder_ViewBinding(TestTimeLineAdapter.Holder target, View source) {
    this.target = target;

    target.tvTestType = Utils.findRequiredViewAsType(source, R.id.tvTestType, "field 'tvTestType'", TextView.class);
    target.tvReview = Utils.findRequiredViewAsType(source, R.id.tvReview, "field 'tvReview'", TextView.class);
    target.tvTestTime = Utils.findRequiredViewAsType(source, R.id.tvTestTime, "field 'tvTestTime'", TextView.class);
    target.tvCorrectAns = Utils.findRequiredViewAsType(source, R.id.tvCorrectAns, "field 'tvCorrectAns'", TextView.class);
    target.tvQuesAttempts = Utils.findRequiredViewAsType(source, R.id.tvQuesAttempts, "field 'tvQuesAttempts'", TextView.class);
    target.tvTimeTaken = Utils.findRequiredViewAsType(source, R.id.tvTimeTaken, "field 'tvTimeTaken'", TextView.class);
    target.tvTotalQues = Utils.findRequiredViewAsType(source, R.id.tvTotalQues, "field 'tvTotalQues'", TextView.class);
    // The score ring is looked up as DonutProgress, the custom view the Holder declares.
    target.timelineProgress = Utils.findRequiredViewAsType(source, R.id.timelineProgress, "field 'timelineProgress'", DonutProgress.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TestTimeLineAdapter.Holder target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind fail instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTestType = null;
    target.tvReview = null;
    target.tvTestTime = null;
    target.tvCorrectAns = null;
    target.tvQuesAttempts = null;
    target.tvTimeTaken = null;
    target.tvTotalQues = null;
    target.timelineProgress = null;
    target.mainLayout = null;
  }
}
