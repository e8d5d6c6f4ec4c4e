/*
 * Connects the question screen's views to a TestModelPaperQuestionFragment: it looks each one up
 * by id in a root view, casts it and stores it in the fragment's fields. Nine clickable views
 * (previous, next, submit, the four option rows, back and drawer) get click listeners that all
 * forward to the fragment's single onClick method. The constructor must run once the fragment's
 * layout has been inflated, and unbind must run before that view hierarchy is dropped. After
 * unbind, neither the fragment nor the listeners keep a reference to those views.
 */
package com.brimedor.ui.test;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

/**
 * Holds the bound fragment and the clickable views, so that unbind can undo exactly what the
 * constructor set up.
 */
public class TestModelPaperQuestionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which clears it; a null value here means the bindings
   * are already released.
   */
  private TestModelPaperQuestionFragment target;

  /**
   * These nine view fields exist only so unbind can detach their listeners; the last two (back and
   * drawer) have no matching field on the fragment.
   */
  private View previousBtnView;

  private View nextBtnView;

  private View submitBtnView;

  private View optionLayoutAView;

  private View optionLayoutBView;

  private View optionLayoutCView;

  private View optionLayoutDView;

  private View ivBackView;

  private View ivDrawerView;

  /**
   * Every lookup is required, so if the inflated layout lacks any of these ids, construction stops
   * with an exception and the later lookups never run.
   */
  public TestModelPaperQuestionFragment_ViewBinding(final TestModelPaperQuestionFragment target,
      View source) {
    this.target = target;

    View view;
    // Looks the id up under source and casts it to the given class; the quoted description only
    // appears in the error raised when the view is missing or has the wrong type.
    target.ansOption4 = Utils.findRequiredViewAsType(source, R.id.ansOption4, "field 'ansOption4'", TextView.class);
    target.tvQuesNum = Utils.findRequiredViewAsType(source, R.id.tvQuesNum, "field 'tvQuesNum'", TextView.class);
    target.wvQues = Utils.findRequiredViewAsType(source, R.id.wvQues, "field 'wvQues'", WebView.class);
    target.pbQues = Utils.findRequiredViewAsType(source, R.id.pbQues, "field 'pbQues'", ProgressBar.class);
    // Looks up the view first without a type, so the same instance can both be cast into the
    // fragment field and receive the listener below.
    view = Utils.findRequiredView(source, R.id.previousBtn, "field 'previousBtn' and method 'onClick'");
    target.previousBtn = Utils.castView(view, R.id.previousBtn, "field 'previousBtn'", TextView.class);
    previousBtnView = view;
    // ButterKnife's debouncing listener drops a click that arrives while it is still in its short
    // window after an earlier one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view routes to this same method with itself as the argument, so onClick
        // has to tell the sources apart by the view it is given.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", TextView.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
    target.tvTotalQues = Utils.findRequiredViewAsType(source, R.id.tvTotalQues, "field 'tvTotalQues'", TextView.class);
    target.tvTotalMarks = Utils.findRequiredViewAsType(source, R.id.tvTotalMarks, "field 'tvTotalMarks'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSec = Utils.findRequiredViewAsType(source, R.id.tvSec, "field 'tvSec'", TextView.class);
    target.ansTitle1 = Utils.findRequiredViewAsType(source, R.id.ansTitle1, "field 'ansTitle1'", TextView.class);
    target.ansOption1 = Utils.findRequiredViewAsType(source, R.id.ansOption1, "field 'ansOption1'", TextView.class);
    target.ansTitle2 = Utils.findRequiredViewAsType(source, R.id.ansTitle2, "field 'ansTitle2'", TextView.class);
    target.ansOption2 = Utils.findRequiredViewAsType(source, R.id.ansOption2, "field 'ansOption2'", TextView.class);
    target.ansTitle3 = Utils.findRequiredViewAsType(source, R.id.ansTitle3, "field 'ansTitle3'", TextView.class);
    target.ansOption3 = Utils.findRequiredViewAsType(source, R.id.ansOption3, "field 'ansOption3'", TextView.class);
    target.ansTitle4 = Utils.findRequiredViewAsType(source, R.id.ansTitle4, "field 'ansTitle4'", TextView.class);
    // The whole option row is what takes the click; the checkbox and text inside it are bound
    // further down without listeners.
    view = Utils.findRequiredView(source, R.id.optionLayoutA, "field 'optionLayoutA' and method 'onClick'");
    target.optionLayoutA = Utils.castView(view, R.id.optionLayoutA, "field 'optionLayoutA'", RelativeLayout.class);
    optionLayoutAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.optionLayoutB, "field 'optionLayoutB' and method 'onClick'");
    target.optionLayoutB = Utils.castView(view, R.id.optionLayoutB, "field 'optionLayoutB'", RelativeLayout.class);
    optionLayoutBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.optionLayoutC, "field 'optionLayoutC' and method 'onClick'");
    target.optionLayoutC = Utils.castView(view, R.id.optionLayoutC, "field 'optionLayoutC'", RelativeLayout.class);
    optionLayoutCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.optionLayoutD, "field 'optionLayoutD' and method 'onClick'");
    target.optionLayoutD = Utils.castView(view, R.id.optionLayoutD, "field 'optionLayoutD'", RelativeLayout.class);
    optionLayoutDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four checkboxes are only bound to fields; clicks on them are not routed to onClick by
    // this class.
    target.cbOption1 = Utils.findRequiredViewAsType(source, R.id.cbOption1, "field 'cbOption1'", CheckBox.class);
    target.cbOption2 = Utils.findRequiredViewAsType(source, R.id.cbOption2, "field 'cbOption2'", CheckBox.class);
    target.cbOption3 = Utils.findRequiredViewAsType(source, R.id.cbOption3, "field 'cbOption3'", CheckBox.class);
    target.cbOption4 = Utils.findRequiredViewAsType(source, R.id.cbOption4, "field 'cbOption4'", CheckBox.class);
    target.rvQuesStatus = Utils.findRequiredViewAsType(source, R.id.rvQuesStatus, "field 'rvQuesStatus'", RecyclerView.class);
    // Back and drawer are only needed for their clicks, so no fragment field is assigned, and the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    ivDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TestModelPaperQuestionFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the rest of the cleanup means that even if a later step throws,
    // another call still sees the bindings as released.
    this.target = null;

    // Nulling the fragment's fields stops it from keeping the old view tree alive, so any use of
    // these fields after unbind must handle null.
    target.ansOption4 = null;
    target.tvQuesNum = null;
    target.wvQues = null;
    target.pbQues = null;
    target.previousBtn = null;
    target.nextBtn = null;
    target.submitBtn = null;
    target.tvTimer = null;
    target.tvTotalQues = null;
    target.tvTotalMarks = null;
    target.tvTitle = null;
    target.tvSec = null;
    target.ansTitle1 = null;
    target.ansOption1 = null;
    target.ansTitle2 = null;
    target.ansOption2 = null;
    target.ansTitle3 = null;
    target.ansOption3 = null;
    target.ansTitle4 = null;
    target.optionLayoutA = null;
    target.optionLayoutB = null;
    target.optionLayoutC = null;
    target.optionLayoutD = null;
    target.cbOption1 = null;
    target.cbOption2 = null;
    target.cbOption3 = null;
    target.cbOption4 = null;
    target.rvQuesStatus = null;

    // Removing each listener drops the anonymous listener's reference to the fragment, and nulling
    // the stored view lets this binder release the view as well.
    previousBtnView.setOnClickListener(null);
    previousBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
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
    // The back and drawer views are released only here, because the fragment never held a field
    // for them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
  }
}
