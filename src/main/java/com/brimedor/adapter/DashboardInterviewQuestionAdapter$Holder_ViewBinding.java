/*
 * Connects the interview-question row's question text, answer text and container to the holder's
 * fields, and clears them in unbind. Each lookup throws if its id is missing or names a view of
 * another class.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class DashboardInterviewQuestionAdapter$Holder_ViewBinding implements Unbinder {
  private DashboardInterviewQuestionAdapter.Holder target;

  public DashboardInterviewQuestionAdapter$Holder_ViewBinding(DashboardInterviewQuestionAdapter.Holder target, View source) {
    this.target = target;

    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.tvLessAns = Utils.findRequiredViewAsType(source, R.id.tvLessAns, "field 'tvLessAns'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DashboardInterviewQuestionAdapter.Holder target = this.target;
    // Nulling target before the fields makes any second unbind call throw here rather than repeat
    // the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
    target.tvLessAns = null;
    target.mainLayout = null;
  }
}
