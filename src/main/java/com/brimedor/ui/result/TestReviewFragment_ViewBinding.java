/*
 * Connects TestReviewFragment's view fields and its click handler to the inflated layout, and
 * later disconnects them. The constructor looks up each required view by id, checks its type,
 * stores it in the matching public field, and sends clicks on the previous, next and explanation
 * buttons to target.onClick. It keeps the three clickable views so unbind can remove their
 * listeners. unbind clears the fields and may run only once.
 */
package com.brimedor.ui.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

public class TestReviewFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that the bindings are gone.
   */
  private TestReviewFragment target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View view2131362460;

  private View view2131362393;

  private View view2131361916;

  /**
   * source is the inflated root. A required view that is missing, or is of the wrong type, raises
   * an exception that names the field.
   */
  public TestReviewFragment_ViewBinding(final TestReviewFragment target, View source) {
    this.target = target;

    View view;
    target.tvQuesNum = Utils.findRequiredViewAsType(source, R.id.tvQuesNum, "field 'tvQuesNum'", TextView.class);
    target.tvQues = Utils.findRequiredViewAsType(source, R.id.tvQues, "field 'tvQues'", TextView.class);
    // Looked up untyped first because the same view also gets a click listener; the cast then
    // fills the field.
    view = Utils.findRequiredView(source, R.id.previousBtn, "field 'previousBtn' and method 'onClick'");
    target.previousBtn = Utils.castView(view, R.id.previousBtn, "field 'previousBtn'", TextView.class);
    view2131362460 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap on next advances
    // currentQues only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", TextView.class);
    view2131362393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ansTitle1 = Utils.findRequiredViewAsType(source, R.id.ansTitle1, "field 'ansTitle1'", TextView.class);
    target.ansOption1 = Utils.findRequiredViewAsType(source, R.id.ansOption1, "field 'ansOption1'", TextView.class);
    target.ansTitle2 = Utils.findRequiredViewAsType(source, R.id.ansTitle2, "field 'ansTitle2'", TextView.class);
    target.ansOption2 = Utils.findRequiredViewAsType(source, R.id.ansOption2, "field 'ansOption2'", TextView.class);
    target.ansTitle3 = Utils.findRequiredViewAsType(source, R.id.ansTitle3, "field 'ansTitle3'", TextView.class);
    target.ansOption3 = Utils.findRequiredViewAsType(source, R.id.ansOption3, "field 'ansOption3'", TextView.class);
    target.ansTitle4 = Utils.findRequiredViewAsType(source, R.id.ansTitle4, "field 'ansTitle4'", TextView.class);
    target.ansOption4 = Utils.findRequiredViewAsType(source, R.id.ansOption4, "field 'ansOption4'", TextView.class);
    target.optionLayoutA = Utils.findRequiredViewAsType(source, R.id.optionLayoutA, "field 'optionLayoutA'", RelativeLayout.class);
    target.optionLayoutB = Utils.findRequiredViewAsType(source, R.id.optionLayoutB, "field 'optionLayoutB'", RelativeLayout.class);
    target.optionLayoutC = Utils.findRequiredViewAsType(source, R.id.optionLayoutC, "field 'optionLayoutC'", RelativeLayout.class);
    target.optionLayoutD = Utils.findRequiredViewAsType(source, R.id.optionLayoutD, "field 'optionLayoutD'", RelativeLayout.class);
    target.cbOption1 = Utils.findRequiredViewAsType(source, R.id.cbOption1, "field 'cbOption1'", ImageView.class);
    target.cbOption2 = Utils.findRequiredViewAsType(source, R.id.cbOption2, "field 'cbOption2'", ImageView.class);
    target.cbOption3 = Utils.findRequiredViewAsType(source, R.id.cbOption3, "field 'cbOption3'", ImageView.class);
    target.cbOption4 = Utils.findRequiredViewAsType(source, R.id.cbOption4, "field 'cbOption4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnAnsExplnation, "field 'btnAnsExplnation' and method 'onClick'");
    target.btnAnsExplnation = Utils.castView(view, R.id.btnAnsExplnation, "field 'btnAnsExplnation'", TextView.class);
    view2131361916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TestReviewFragment target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that touches these fields gets a NullPointerException instead of a
    // stale view.
    target.tvQuesNum = null;
    target.tvQues = null;
    target.previousBtn = null;
    target.nextBtn = null;
    target.ansTitle1 = null;
    target.ansOption1 = null;
    target.ansTitle2 = null;
    target.ansOption2 = null;
    target.ansTitle3 = null;
    target.ansOption3 = null;
    target.ansTitle4 = null;
    target.ansOption4 = null;
    target.optionLayoutA = null;
    target.optionLayoutB = null;
    target.optionLayoutC = null;
    target.optionLayoutD = null;
    target.cbOption1 = null;
    target.cbOption2 = null;
    target.cbOption3 = null;
    target.cbOption4 = null;
    target.btnAnsExplnation = null;

    // Removing the listeners drops their references to the fragment before the stored views are
    // released.
    view2131362460.setOnClickListener(null);
    view2131362460 = null;
    view2131362393.setOnClickListener(null);
    view2131362393 = null;
    view2131361916.setOnClickListener(null);
    view2131361916 = null;
  }
}
