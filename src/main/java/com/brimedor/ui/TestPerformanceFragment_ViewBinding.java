/*
 * Connects TestPerformanceFragment to its inflated layout. The constructor looks up each required
 * view by id and stores it in the fragment's annotated fields, then attaches debounced click
 * listeners on the drawer and take-test views that forward to the fragment's onClick. unbind
 * reverses this by nulling the fields and detaching the listeners.
 */
package com.brimedor.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.brimedor.R;

public class TestPerformanceFragment_ViewBinding implements Unbinder {
  private TestPerformanceFragment target;

  private View ivDrawerView;

  private View tvTakeTestView;

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is absent from source, naming the
   * field or method in the message, so a layout missing any of these views fails here rather than
   * later.
   */
  public TestPerformanceFragment_ViewBinding(TestPerformanceFragment target, View source) {
    this.target = target;

    target.testLineChart = Utils.findRequiredViewAsType(source, R.id.testLineChart, "field 'testLineChart'", LineChart.class);
    target.rcTimeline = Utils.findRequiredViewAsType(source, R.id.rcTimeline, "field 'rcTimeline'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.testLineChartLayout = Utils.findRequiredViewAsType(source, R.id.testLineChartLayout, "field 'testLineChartLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.timelineAvailableLayout = Utils.findRequiredViewAsType(source, R.id.timelineAvailableLayout, "field 'timelineAvailableLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    ivDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTakeTest, "method 'onClick'");
    tvTakeTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * May be called only once: target is nulled first, so a second call throws
   * IllegalStateException. The two click views are kept in fields only so their listeners can be
   * removed here.
   */
  @Override
  public void unbind() {
    TestPerformanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testLineChart = null;
    target.rcTimeline = null;
    target.tvNoData = null;
    target.testLineChartLayout = null;
    target.tvTitle = null;
    target.timelineAvailableLayout = null;

    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
    tvTakeTestView.setOnClickListener(null);
    tvTakeTestView = null;
  }
}
