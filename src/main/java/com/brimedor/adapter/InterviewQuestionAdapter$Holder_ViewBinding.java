/*
 * Binds the views of one interview question row into the fields of an
 * InterviewQuestionAdapter.Holder, and releases them later. The constructor looks up each view by
 * its id in the inflated row and stores it in the matching holder field. unbind clears those
 * fields again. The holder's fields are only usable between construction and unbind.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class InterviewQuestionAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind sets this to null, and that null is what marks the
   * binding as cleared.
   */
  private InterviewQuestionAdapter.Holder target;

  public InterviewQuestionAdapter$Holder_ViewBinding(InterviewQuestionAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the row layout lacks the id
    // or holds a view of another type. A layout change therefore fails here, instead of showing up
    // later as a null field.
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.tvLessAns = Utils.findRequiredViewAsType(source, R.id.tvLessAns, "field 'tvLessAns'", TextView.class);
    target.tvCompleteAns = Utils.findRequiredViewAsType(source, R.id.tvCompleteAns, "field 'tvCompleteAns'", TextView.class);
    target.ivDone = Utils.findRequiredViewAsType(source, R.id.ivDone, "field 'ivDone'", AppCompatImageView.class);
    target.ivBookmark = Utils.findRequiredViewAsType(source, R.id.ivBookmark, "field 'ivBookmark'", AppCompatImageView.class);
    target.btnDone = Utils.findRequiredViewAsType(source, R.id.btnDone, "field 'btnDone'", RelativeLayout.class);
    target.btnBookmark = Utils.findRequiredViewAsType(source, R.id.btnBookmark, "field 'btnBookmark'", RelativeLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tvExpand, "field 'tvExpand'", TextView.class);
    target.ivExpend = Utils.findRequiredViewAsType(source, R.id.ivExpend, "field 'ivExpend'", ImageView.class);
    target.expendLayout = Utils.findRequiredViewAsType(source, R.id.expendLayout, "field 'expendLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InterviewQuestionAdapter.Holder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
    target.tvLessAns = null;
    target.tvCompleteAns = null;
    target.ivDone = null;
    target.ivBookmark = null;
    target.btnDone = null;
    target.btnBookmark = null;
    target.mainLayout = null;
    target.tvExpand = null;
    target.ivExpend = null;
    target.expendLayout = null;
  }
}
