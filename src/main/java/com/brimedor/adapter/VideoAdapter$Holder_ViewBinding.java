/*
 * Connects the row views of a video list item to the fields of a VideoAdapter.Holder, and later
 * clears them. The constructor looks up each view by id in the row's layout and stores it in the
 * matching holder field. unbind() detaches the holder and nulls those same fields, and it may run
 * only once.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class VideoAdapter$Holder_ViewBinding implements Unbinder {
  private VideoAdapter.Holder target;

  /**
   * Each lookup fails if its id is missing from source or the view there is of another type, so
   * the row layout must hold all seven views.
   */
  public VideoAdapter$Holder_ViewBinding(VideoAdapter.Holder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tvChapter, "field 'tvChapter'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.ivLocked = Utils.findRequiredViewAsType(source, R.id.ivLocked, "field 'ivLocked'", ImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", RelativeLayout.class);
    target.ivAnimator = Utils.findRequiredViewAsType(source, R.id.ivAnimator, "field 'ivAnimator'", ViewAnimator.class);
  }

  @Override
  public void unbind() {
    VideoAdapter.Holder target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvChapter = null;
    target.tvDate = null;
    target.ivImage = null;
    target.ivLocked = null;
    target.llMain = null;
    target.ivAnimator = null;
  }
}
