/*
 * Binds the question screen's views into TestQuestionFragment's fields and forwards clicks on nine
 * views (next, previous, submit, the four option rows, back and drawer) to the fragment's single
 * onClick, which distinguishes them by view id. Seven of the clickable views are also stored as
 * fragment fields, while back and drawer are held only by the binding. Every lookup is required,
 * so a layout missing any id throws during construction. unbind() nulls all twenty-seven fragment
 * fields and detaches all nine listeners, and a second call throws.
 */
package com.brimedor.ui.test;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

/**
 * Binds the views of fragment_test_ques_ans to the fields of TestQuestionFragment and sends their
 * clicks to its onClick. Written for this build in the style of the shipped bindings (the first
 * commit had none).
 */
public class TestQuestionFragment_ViewBinding implements Unbinder {
  private TestQuestionFragment target;

  /**
   * Each clickable view is kept here as a plain View, separate from any typed field on the
   * fragment, so unbind() can still remove its listener after the fragment fields are cleared.
   */
  private View nextBtnView;

  private View previousBtnView;

  private View submitBtnView;

  private View optionLayoutAView;

  private View optionLayoutBView;

  private View optionLayoutCView;

  private View optionLayoutDView;

  private View ivBackView;

  private View ivDrawerView;

  public TestQuestionFragment_ViewBinding(final TestQuestionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both locates the id and checks the view's class, and it throws if
    // either check fails.
    target.tvQuesNum = Utils.findRequiredViewAsType(source, R.id.tvQuesNum, "field 'tvQuesNum'", TextView.class);
    target.wvQues = Utils.findRequiredViewAsType(source, R.id.wvQues, "field 'wvQues'", WebView.class);
    target.ansTitle1 = Utils.findRequiredViewAsType(source, R.id.ansTitle1, "field 'ansTitle1'", TextView.class);
    target.ansOption1 = Utils.findRequiredViewAsType(source, R.id.ansOption1, "field 'ansOption1'", TextView.class);
    // Each answer option binds three views (a title, an option text and a checkbox), numbered 1 to
    // 4.
    target.cbOption1 = Utils.findRequiredViewAsType(source, R.id.cbOption1, "field 'cbOption1'", CheckBox.class);
    target.ansTitle2 = Utils.findRequiredViewAsType(source, R.id.ansTitle2, "field 'ansTitle2'", TextView.class);
    target.ansOption2 = Utils.findRequiredViewAsType(source, R.id.ansOption2, "field 'ansOption2'", TextView.class);
    target.cbOption2 = Utils.findRequiredViewAsType(source, R.id.cbOption2, "field 'cbOption2'", CheckBox.class);
    target.ansTitle3 = Utils.findRequiredViewAsType(source, R.id.ansTitle3, "field 'ansTitle3'", TextView.class);
    target.ansOption3 = Utils.findRequiredViewAsType(source, R.id.ansOption3, "field 'ansOption3'", TextView.class);
    target.cbOption3 = Utils.findRequiredViewAsType(source, R.id.cbOption3, "field 'cbOption3'", CheckBox.class);
    target.ansTitle4 = Utils.findRequiredViewAsType(source, R.id.ansTitle4, "field 'ansTitle4'", TextView.class);
    target.ansOption4 = Utils.findRequiredViewAsType(source, R.id.ansOption4, "field 'ansOption4'", TextView.class);
    target.cbOption4 = Utils.findRequiredViewAsType(source, R.id.cbOption4, "field 'cbOption4'", CheckBox.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
    target.tvSec = Utils.findRequiredViewAsType(source, R.id.tvSec, "field 'tvSec'", TextView.class);
    target.tvTotalQues = Utils.findRequiredViewAsType(source, R.id.tvTotalQues, "field 'tvTotalQues'", TextView.class);
    target.tvTotalMarks = Utils.findRequiredViewAsType(source, R.id.tvTotalMarks, "field 'tvTotalMarks'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.pbQues = Utils.findRequiredViewAsType(source, R.id.pbQues, "field 'pbQues'", ProgressBar.class);
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast to the field's type with castView. The description names both uses, so a missing id
    // reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", TextView.class);
    nextBtnView = view;
    // All nine listeners call the same target.onClick with the clicked view, so the view's id is
    // the only thing that tells the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.previousBtn, "field 'previousBtn' and method 'onClick'");
    target.previousBtn = Utils.castView(view, R.id.previousBtn, "field 'previousBtn'", TextView.class);
    previousBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each option row is clickable as a whole RelativeLayout, so a tap anywhere in the row reaches
    // onClick with the row itself as the view.
    view = Utils.findRequiredView(source, R.id.optionLayoutA, "field 'optionLayoutA' and method 'onClick'");
    target.optionLayoutA = Utils.castView(view, R.id.optionLayoutA, "field 'optionLayoutA'", RelativeLayout.class);
    optionLayoutAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.optionLayoutB, "field 'optionLayoutB' and method 'onClick'");
    target.optionLayoutB = Utils.castView(view, R.id.optionLayoutB, "field 'optionLayoutB'", RelativeLayout.class);
    optionLayoutBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.optionLayoutC, "field 'optionLayoutC' and method 'onClick'");
    target.optionLayoutC = Utils.castView(view, R.id.optionLayoutC, "field 'optionLayoutC'", RelativeLayout.class);
    optionLayoutCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.optionLayoutD, "field 'optionLayoutD' and method 'onClick'");
    target.optionLayoutD = Utils.castView(view, R.id.optionLayoutD, "field 'optionLayoutD'", RelativeLayout.class);
    optionLayoutDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back and drawer icons get listeners but no fragment field, so only this binding holds
    // them.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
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
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes any second unbind() throw rather than null the fields and
    // listeners twice.
    TestQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field is nulled, including the seven clickable ones, so fragment code must
    // not use them after unbind.
    target.tvQuesNum = null;
    target.wvQues = null;
    target.ansTitle1 = null;
    target.ansOption1 = null;
    target.cbOption1 = null;
    target.ansTitle2 = null;
    target.ansOption2 = null;
    target.cbOption2 = null;
    target.ansTitle3 = null;
    target.ansOption3 = null;
    target.cbOption3 = null;
    target.ansTitle4 = null;
    target.ansOption4 = null;
    target.cbOption4 = null;
    target.nextBtn = null;
    target.previousBtn = null;
    target.submitBtn = null;
    target.tvTimer = null;
    target.tvSec = null;
    target.tvTotalQues = null;
    target.tvTotalMarks = null;
    target.tvTitle = null;
    target.optionLayoutA = null;
    target.optionLayoutB = null;
    target.optionLayoutC = null;
    target.optionLayoutD = null;
    target.pbQues = null;

    // Listeners are removed through the binding's own View references, because the matching
    // fragment fields were already nulled above.
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    previousBtnView.setOnClickListener(null);
    previousBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    optionLayoutAView.setOnClickListener(null);
    optionLayoutAView = null;
    optionLayoutBView.setOnClickListener(null);
    optionLayoutBView = null;
    optionLayoutCView.setOnClickListener(null);
    optionLayoutCView = null;
    optionLayoutDView.setOnClickListener(null);
    optionLayoutDView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
  }
}
