/*
 * Connects a DashboardTestTabsFragment to the views of its inflated layout. The constructor looks
 * up seven views by id and stores them in the fragment's fields. It also sends clicks on three of
 * them to the fragment's onClick. unbind reverses all of this and may run only once per binding.
 */
package com.brimedor.ui.test;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

public class DashboardTestTabsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private DashboardTestTabsFragment target;

  private View bDoneView;

  private View tvAssesmentTestView;

  private View tvModelPaperTestView;

  public DashboardTestTabsFragment_ViewBinding(final DashboardTestTabsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class; the quoted text only names the field in that error message.
    target.rvChapterList = Utils.findRequiredViewAsType(source, R.id.rvChapterList, "field 'rvChapterList'", RecyclerView.class);
    target.rvModelPaper = Utils.findRequiredViewAsType(source, R.id.rvModelPaperTest, "field 'rvModelPaper'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bDone, "field 'bDone' and method 'onClick'");
    target.bDone = Utils.castView(view, R.id.bDone, "field 'bDone'", TextView.class);
    bDoneView = view;
    // The debouncing listener drops quick repeat taps, so a double tap reaches onClick once; all
    // three listeners forward to the same onClick, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAssesmentTest, "field 'tvAssesmentTest' and method 'onClick'");
    target.tvAssesmentTest = Utils.castView(view, R.id.tvAssesmentTest, "field 'tvAssesmentTest'", TextView.class);
    tvAssesmentTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvModelPaperTest, "field 'tvModelPaperTest' and method 'onClick'");
    target.tvModelPaperTest = Utils.castView(view, R.id.tvModelPaperTest, "field 'tvModelPaperTest'", TextView.class);
    tvModelPaperTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.assesmentTestLayout = Utils.findRequiredViewAsType(source, R.id.assesmentTestLayout, "field 'assesmentTestLayout'", RelativeLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    DashboardTestTabsFragment target = this.target;
    // A second call throws here, because the first call has already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChapterList = null;
    target.rvModelPaper = null;
    target.bDone = null;
    target.tvAssesmentTest = null;
    target.tvModelPaperTest = null;
    target.assesmentTestLayout = null;
    target.tvNoData = null;

    // These three views are kept only so their listeners can be removed here; the anonymous
    // listeners capture the fragment, so leaving them attached would keep it reachable from the
    // views.
    bDoneView.setOnClickListener(null);
    bDoneView = null;
    tvAssesmentTestView.setOnClickListener(null);
    tvAssesmentTestView = null;
    tvModelPaperTestView.setOnClickListener(null);
    tvModelPaperTestView = null;
  }
}
