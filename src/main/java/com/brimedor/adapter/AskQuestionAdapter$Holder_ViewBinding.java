/*
 * Connects the ten views of an ask-question list row to the matching fields of
 * AskQuestionAdapter.Holder, and clears them again on request. The constructor fills every field
 * from the inflated row, and unbind sets each one back to null. ButterKnife.bind in the holder's
 * constructor creates this object, so the fields are ready before the adapter binds any data.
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

public class AskQuestionAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Refers to the bound holder until unbind runs; after that it is null, which marks the bindings
   * as cleared.
   */
  private AskQuestionAdapter.Holder target;

  /**
   * Each lookup finds a view in source by id and casts it to the field's type, and it throws if
   * the id is missing or the view has another type, so the row layout must contain all ten ids.
   */
  public AskQuestionAdapter$Holder_ViewBinding(AskQuestionAdapter.Holder target, View source) {
    this.target = target;

    target.tvPublishedBy = Utils.findRequiredViewAsType(source, R.id.tvPublishedBy, "field 'tvPublishedBy'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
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
    AskQuestionAdapter.Holder target = this.target;
    // A second call to unbind fails here instead of passing without effect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPublishedBy = null;
    target.tvQuestion = null;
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
