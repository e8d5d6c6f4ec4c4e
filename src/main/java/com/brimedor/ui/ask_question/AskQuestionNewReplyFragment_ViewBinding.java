/*
 * Binds AskQuestionNewReplyFragment to its inflated view. It assigns the three required widgets to
 * the fragment's fields and attaches a click listener to ivBack, ivDrawer, tvCancel and tvSave.
 * Each listener forwards to the fragment's onClick. unbind reverses all of this, and is called
 * once from the fragment's onDestroyView.
 */
package com.brimedor.ui.ask_question;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

public class AskQuestionNewReplyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is set to null in unbind, which marks the bindings as cleared.
   */
  private AskQuestionNewReplyFragment target;

  /**
   * Each clicked view is kept so that unbind can detach its listener.
   */
  private View view7f0a0445;

  private View view7f0a0195;

  private View view7f0a01b8;

  private View view7f0a038c;

  @UiThread
  public AskQuestionNewReplyFragment_ViewBinding(final AskQuestionNewReplyFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the layout lacks the id or
    // the view has another type.
    target.etQuestion = Utils.findRequiredViewAsType(source, R.id.etQuestion, "field 'etQuestion'", EditText.class);
    target.tvQues = Utils.findRequiredViewAsType(source, R.id.tvQues, "field 'tvQues'", AppCompatTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view7f0a0195 = view;
    // ButterKnife's DebouncingOnClickListener suppresses a rapid repeat click, so a double tap
    // does not trigger onClick twice in one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    view7f0a01b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    view7f0a038c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onClick'");
    view7f0a0445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AskQuestionNewReplyFragment target = this.target;
    // A second call to unbind fails here instead of clearing fields on a fragment it no longer
    // holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled, so its later code must not touch them after the view
    // is destroyed.
    target.etQuestion = null;
    target.tvQues = null;
    target.tvTitle = null;

    // Each listener is removed before the reference is dropped, so the views no longer point back
    // to the fragment.
    view7f0a0195.setOnClickListener(null);
    view7f0a0195 = null;
    view7f0a01b8.setOnClickListener(null);
    view7f0a01b8 = null;
    view7f0a038c.setOnClickListener(null);
    view7f0a038c = null;
    view7f0a0445.setOnClickListener(null);
    view7f0a0445 = null;
  }
}
