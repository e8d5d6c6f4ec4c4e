/*
 * Connects TestInstructionFragment to its inflated layout. The constructor looks up each bound
 * view by id and assigns it to the fragment's field. It routes clicks on btnStart, cancelBtn,
 * btnReplay, ivBack and ivDrawer to the fragment's onClick through debouncing listeners. unbind
 * reverses this by clearing the fields and listeners, and may succeed only once.
 */
package com.brimedor.ui.test;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

public class TestInstructionFragment_ViewBinding implements Unbinder {
  private TestInstructionFragment target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the fragment's fields
   * are cleared.
   */
  private View btnStartView;
  private View cancelBtnView;
  private View btnReplayView;
  private View ivBackView;
  private View ivDrawerView;

  public TestInstructionFragment_ViewBinding(final TestInstructionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an error naming the field when the id is missing from the
    // layout or the view has another type, so every id here must exist in the inflated layout.
    target.quesSysId = Utils.findRequiredViewAsType(source, R.id.quesSysId, "field 'quesSysId'", TextView.class);
    target.avgScore = Utils.findRequiredViewAsType(source, R.id.avgScore, "field 'avgScore'", TextView.class);
    target.totalQues = Utils.findRequiredViewAsType(source, R.id.totalQues, "field 'totalQues'", TextView.class);
    target.tvPoint2 = Utils.findRequiredViewAsType(source, R.id.tvPoint2, "field 'tvPoint2'", TextView.class);
    target.tvPoint3 = Utils.findRequiredViewAsType(source, R.id.tvPoint3, "field 'tvPoint3'", TextView.class);
    // btnStart is both a field and a click target, so it is looked up once as a View, cast for the
    // field, and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.btnStart, "field 'btnStart' and method 'onClick'");
    target.btnStart = Utils.castView(view, R.id.btnStart, "field 'btnStart'", TextView.class);
    btnStartView = view;
    // ButterKnife's DebouncingOnClickListener ignores repeat clicks arriving in quick succession
    // before passing the click to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutStartTest = Utils.findRequiredViewAsType(source, R.id.layoutStartTest, "field 'layoutStartTest'", RelativeLayout.class);
    target.layoutCompleteAllTest = Utils.findRequiredViewAsType(source, R.id.layoutCompleteAllTest, "field 'layoutCompleteAllTest'", LinearLayout.class);
    target.layoutInstruction = Utils.findRequiredViewAsType(source, R.id.layoutInstruction, "field 'layoutInstruction'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'onClick'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReplay, "method 'onClick'");
    btnReplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    TestInstructionFragment target = this.target;
    // A second unbind throws because the first one cleared target; target is nulled before the
    // fields so the binding counts as cleared even if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quesSysId = null;
    target.avgScore = null;
    target.totalQues = null;
    target.tvPoint2 = null;
    target.tvPoint3 = null;
    target.btnStart = null;
    target.layoutStartTest = null;
    target.layoutCompleteAllTest = null;
    target.layoutInstruction = null;
    target.tvTitle = null;

    // Setting each listener to null stops the views from holding the anonymous listeners, which
    // reach the fragment through target.
    btnStartView.setOnClickListener(null);
    btnStartView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    btnReplayView.setOnClickListener(null);
    btnReplayView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
  }
}
