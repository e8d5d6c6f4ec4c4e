/*
 * Wires the views of one FAQ question row into a FaqAdapter.Holder, and later releases them, in
 * the form ButterKnife's Unbinder expects. The constructor looks up each of eleven views by its
 * resource id inside the row's root view and stores it in the matching public field of the holder.
 * unbind then nulls those same fields. The two methods must name the same fields: a field added to
 * only one of them is either never set or never cleared.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class FaqAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which marks the binding as used up.
   */
  private FaqAdapter.Holder target;

  public FaqAdapter$Holder_ViewBinding(FaqAdapter.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // requested class, so a layout missing any of these ids fails here rather than later through a
    // null field. The quoted text only names the field in that error.
    target.tvPublishedBy = Utils.findRequiredViewAsType(source, R.id.tvPublishedBy, "field 'tvPublishedBy'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.tvQuestionAns = Utils.findRequiredViewAsType(source, R.id.tvQuestionAns, "field 'tvQuestionAns'", TextView.class);
    target.tvAnswers = Utils.findRequiredViewAsType(source, R.id.tvAnswers, "field 'tvAnswers'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", AppCompatImageView.class);
    target.ivDislike = Utils.findRequiredViewAsType(source, R.id.ivDislike, "field 'ivDislike'", AppCompatImageView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tvLikeCount, "field 'tvLikeCount'", TextView.class);
    target.tvDislikeCount = Utils.findRequiredViewAsType(source, R.id.tvDislikeCount, "field 'tvDislikeCount'", TextView.class);
    target.btnLike = Utils.findRequiredViewAsType(source, R.id.btnLike, "field 'btnLike'", RelativeLayout.class);
    target.btnDislike = Utils.findRequiredViewAsType(source, R.id.btnDislike, "field 'btnDislike'", RelativeLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FaqAdapter.Holder target = this.target;
    // A second unbind on the same binding throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPublishedBy = null;
    target.tvQuestion = null;
    target.tvQuestionAns = null;
    target.tvAnswers = null;
    target.ivLike = null;
    target.ivDislike = null;
    target.tvLikeCount = null;
    target.tvDislikeCount = null;
    target.btnLike = null;
    target.btnDislike = null;
    target.mainLayout = null;
  }
}
