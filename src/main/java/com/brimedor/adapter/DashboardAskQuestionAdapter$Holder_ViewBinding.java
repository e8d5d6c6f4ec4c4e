/*
 * Connects a DashboardAskQuestionAdapter.Holder to its row layout. The constructor finds the
 * publisher, question, answer-count and outer layout views in the source view and assigns them to
 * the holder's fields. unbind nulls those four fields and drops the holder, and it throws if it
 * was already called.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class DashboardAskQuestionAdapter$Holder_ViewBinding implements Unbinder {
  private DashboardAskQuestionAdapter.Holder target;

  @UiThread
  public DashboardAskQuestionAdapter$Holder_ViewBinding(DashboardAskQuestionAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is absent or the view has
    // another type.
    target.tvPublishedBy = Utils.findRequiredViewAsType(source, R.id.tvPublishedBy, "field 'tvPublishedBy'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.tvAnswers = Utils.findRequiredViewAsType(source, R.id.tvAnswers, "field 'tvAnswers'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardAskQuestionAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPublishedBy = null;
    target.tvQuestion = null;
    target.tvAnswers = null;
    target.mainLayout = null;
  }
}
