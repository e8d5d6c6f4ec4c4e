/*
 * Attaches the quiz layout's six views to the fragment's fields and sends clicks on back, drawer
 * and submit to the fragment's one onClick, which tells them apart by view id. The constructor
 * runs once against the inflated view, before any bound field is read. unbind undoes it by
 * clearing the fields and listeners, and it may be called only once.
 */
package com.brimedor.ui.today_learning;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

/**
 * Hand-written binding for TodayLearningQuizFragment (layout fragment_today_learning_quiz), in
 * the style of the shipped ones.
 */
public class TodayLearningQuizFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment's fields. unbind sets it to null, and that is how a
   * second unbind is detected.
   */
  private TodayLearningQuizFragment target;

  /**
   * The three clickable views are kept here because they are not fragment fields, and unbind still
   * has to detach their listeners.
   */
  private View ivBackView;

  private View ivDrawerView;

  private View btnSubmitView;

  public TodayLearningQuizFragment_ViewBinding(final TodayLearningQuizFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is of another class, so
    // a mismatch fails at bind time rather than at first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivQuiz = Utils.findRequiredViewAsType(source, R.id.ivQuiz, "field 'ivQuiz'", ImageView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
    target.etAnswer = Utils.findRequiredViewAsType(source, R.id.etAnswer, "field 'etAnswer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    // The debouncing listener ignores a click that comes too soon after the previous one, so a
    // quick double tap on submit sends the answer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    ivDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TodayLearningQuizFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivQuiz = null;
    target.animator = null;
    target.tvQuestion = null;
    target.tvTimer = null;
    target.etAnswer = null;

    // Clearing the listeners ends the hold that the anonymous classes have on the fragment through
    // the captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
