/*
 * Links a PerformanceChapterAdapter.Holder to the views of one chapter-performance row through
 * ButterKnife. The constructor fetches nine views by id from source and stores them in the
 * holder's protected fields, which this class can reach because it shares the holder's package.
 * unbind releases them.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;
import com.brimedor.customView.RoundCornerProgressBar;

public class PerformanceChapterAdapter$Holder_ViewBinding implements Unbinder {
  private PerformanceChapterAdapter.Holder target;

  /**
   * Every lookup is required: a missing id, or a view not of the named class such as a progressBar
   * that is not a RoundCornerProgressBar, throws. The Holder constructor catches this, so the
   * fields after the failing lookup stay null.
   */
  public PerformanceChapterAdapter$Holder_ViewBinding(PerformanceChapterAdapter.Holder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDonePercentage = Utils.findRequiredViewAsType(source, R.id.tvDonePercentage, "field 'tvDonePercentage'", TextView.class);
    target.tvCardText = Utils.findRequiredViewAsType(source, R.id.tvCardText, "field 'tvCardText'", TextView.class);
    target.tvTopicTotal = Utils.findRequiredViewAsType(source, R.id.tvTopicTotal, "field 'tvTopicTotal'", TextView.class);
    target.tvTopicDone = Utils.findRequiredViewAsType(source, R.id.tvTopicDone, "field 'tvTopicDone'", TextView.class);
    target.tvTopicNotDone = Utils.findRequiredViewAsType(source, R.id.tvTopicNotDone, "field 'tvTopicNotDone'", TextView.class);
    target.tvPerformanceText = Utils.findRequiredViewAsType(source, R.id.tvPerformanceText, "field 'tvPerformanceText'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", RoundCornerProgressBar.class);
  }

  @Override
  public void unbind() {
    // After the first call target is null, so calling unbind again throws instead of clearing the
    // fields twice.
    PerformanceChapterAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDonePercentage = null;
    target.tvCardText = null;
    target.tvTopicTotal = null;
    target.tvTopicDone = null;
    target.tvTopicNotDone = null;
    target.tvPerformanceText = null;
    target.ivImage = null;
    target.progressBar = null;
  }
}
