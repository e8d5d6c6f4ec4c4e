/*
 * Connects each view field of a TopicsAdapter.Holder to the matching child of an inflated topic
 * row, and clears those fields again on unbind. The constructor looks up every id under the source
 * view and casts it to the field's declared type. unbind drops the holder reference before nulling
 * the fields, so the reference doubles as the "still bound" flag.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;
import com.brimedor.customView.RoundCornerProgressBar;

public class TopicsAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private TopicsAdapter.Holder target;

  /**
   * Every lookup is required: a missing id or a view of the wrong class fails with an exception
   * naming the field, so the layout must contain all fifteen ids with these types.
   */
  public TopicsAdapter$Holder_ViewBinding(TopicsAdapter.Holder target, View source) {
    this.target = target;

    target.tvTopicDuration = Utils.findRequiredViewAsType(source, R.id.tvTopicDuration, "field 'tvTopicDuration'", TextView.class);
    target.tvTopicName = Utils.findRequiredViewAsType(source, R.id.tvTopicName, "field 'tvTopicName'", TextView.class);
    target.tvCompletionPerc = Utils.findRequiredViewAsType(source, R.id.tvCompletionPerc, "field 'tvCompletionPerc'", TextView.class);
    target.ivGoTo = Utils.findRequiredViewAsType(source, R.id.ivGoTo, "field 'ivGoTo'", ImageView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", RoundCornerProgressBar.class);
    target.fabTest = Utils.findRequiredViewAsType(source, R.id.fabTest, "field 'fabTest'", ImageView.class);
    target.fabNotes = Utils.findRequiredViewAsType(source, R.id.fabNotes, "field 'fabNotes'", ImageView.class);
    target.fabPerformance = Utils.findRequiredViewAsType(source, R.id.fabPerformance, "field 'fabPerformance'", ImageView.class);
    target.fabFlashCard = Utils.findRequiredViewAsType(source, R.id.fabFlashCard, "field 'fabFlashCard'", ImageView.class);
    target.fabCloud = Utils.findRequiredViewAsType(source, R.id.fabCloud, "field 'fabCloud'", ImageView.class);
    target.fabFaq = Utils.findRequiredViewAsType(source, R.id.fabFaq, "field 'fabFaq'", ImageView.class);
    target.fabVideo = Utils.findRequiredViewAsType(source, R.id.fabVideo, "field 'fabVideo'", ImageView.class);
    target.viewLayout = Utils.findRequiredViewAsType(source, R.id.viewLayout, "field 'viewLayout'", LinearLayout.class);
    target.tvViews = Utils.findRequiredViewAsType(source, R.id.tvViews, "field 'tvViews'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicsAdapter.Holder target = this.target;
    // A second unbind throws instead of quietly nulling fields that may belong to a rebound
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call even if nulling is
    // interrupted.
    this.target = null;

    target.tvTopicDuration = null;
    target.tvTopicName = null;
    target.tvCompletionPerc = null;
    target.ivGoTo = null;
    target.mainLayout = null;
    target.progressBar = null;
    target.fabTest = null;
    target.fabNotes = null;
    target.fabPerformance = null;
    target.fabFlashCard = null;
    target.fabCloud = null;
    target.fabFaq = null;
    target.fabVideo = null;
    target.viewLayout = null;
    target.tvViews = null;
  }
}
