package com.brimedor.ui.test;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

/**
 * Connects a ModelPaperInstructionFragment to its layout. The constructor finds ten views by id
 * and stores them in the fragment's fields. It also sends clicks on five views to the fragment's
 * onClick; four of those five get no field in the fragment. ButterKnife.bind in the fragment
 * reaches this class by the target's name. unbind clears the fields and listeners and may run only
 * once.
 */
public class ModelPaperInstructionFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ModelPaperInstructionFragment target;

  private View btnStartView;

  private View cancelBtnView;

  private View btnReplayView;

  private View ivBackView;

  private View ivDrawerView;

  public ModelPaperInstructionFragment_ViewBinding(final ModelPaperInstructionFragment target,
      View source) {
    this.target = target;

    View view;
    target.quesSysId = Utils.findRequiredViewAsType(source, R.id.quesSysId, "field 'quesSysId'", TextView.class);
    target.avgScore = Utils.findRequiredViewAsType(source, R.id.avgScore, "field 'avgScore'", TextView.class);
    target.totalQues = Utils.findRequiredViewAsType(source, R.id.totalQues, "field 'totalQues'", TextView.class);
    target.tvPoint2 = Utils.findRequiredViewAsType(source, R.id.tvPoint2, "field 'tvPoint2'", TextView.class);
    target.tvPoint3 = Utils.findRequiredViewAsType(source, R.id.tvPoint3, "field 'tvPoint3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnStart, "field 'btnStart' and method 'onClick'");
    target.btnStart = Utils.castView(view, R.id.btnStart, "field 'btnStart'", TextView.class);
    btnStartView = view;
    // Every listener here forwards to the same onClick, which switches on the clicked view's id;
    // the debouncing listener drops quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.layoutStartTest = Utils.findRequiredViewAsType(source, R.id.layoutStartTest, "field 'layoutStartTest'", RelativeLayout.class);
    target.layoutCompleteAllTest = Utils.findRequiredViewAsType(source, R.id.layoutCompleteAllTest, "field 'layoutCompleteAllTest'", LinearLayout.class);
    target.layoutInstruction = Utils.findRequiredViewAsType(source, R.id.layoutInstruction, "field 'layoutInstruction'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Views that only carry a click handler are found with findRequiredView and kept in this class
    // solely so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'onClick'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReplay, "method 'onClick'");
    btnReplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    ivDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ModelPaperInstructionFragment target = this.target;
    // A second call throws rather than doing nothing.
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

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listeners, which capture it.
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
