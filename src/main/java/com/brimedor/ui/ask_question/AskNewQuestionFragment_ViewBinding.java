/*
 * Connects an AskNewQuestionFragment to its layout. The constructor stores three views in the
 * fragment's fields and attaches debounced listeners to four more, and all four forward to the
 * fragment's onClick. unbind reverses both steps and may run only once; the fragment's
 * onDestroyView calls it.
 */
package com.brimedor.ui.ask_question;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

public class AskNewQuestionFragment_ViewBinding implements Unbinder {
  private AskNewQuestionFragment target;

  /**
   * These four fields exist only so that unbind can detach the listeners; the fragment keeps no
   * fields for these views.
   */
  private View ivBack;

  private View ivDrawer;

  private View tvCancel;

  private View tvSave;

  public AskNewQuestionFragment_ViewBinding(final AskNewQuestionFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or has the wrong type, and the quoted text
    // names the field in that error.
    target.etQuestion = Utils.findRequiredViewAsType(source, R.id.etQuestion, "field 'etQuestion'", EditText.class);
    target.tvQues = Utils.findRequiredViewAsType(source, R.id.tvQues, "field 'tvQues'", AppCompatTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The fragment tells the four sources apart by view id, so the ids bound here must match
        // its switch cases.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    ivDrawer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    tvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onClick'");
    tvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AskNewQuestionFragment target = this.target;
    // Reached on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etQuestion = null;
    target.tvQues = null;
    target.tvTitle = null;

    // Detaching each listener releases the anonymous class that captured the fragment.
    ivBack.setOnClickListener(null);
    ivBack = null;
    ivDrawer.setOnClickListener(null);
    ivDrawer = null;
    tvCancel.setOnClickListener(null);
    tvCancel = null;
    tvSave.setOnClickListener(null);
    tvSave = null;
  }
}
