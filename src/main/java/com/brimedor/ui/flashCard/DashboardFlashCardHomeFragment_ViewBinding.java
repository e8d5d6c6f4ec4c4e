/*
 * Binds the chapter list's RecyclerView, empty-list TextView and SwipeRefreshLayout into
 * DashboardFlashCardHomeFragment's fields by id, and unbind clears them again. No click listeners
 * are set. A second unbind throws, because the first one sets target to null.
 */
package com.brimedor.ui.flashCard;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class DashboardFlashCardHomeFragment_ViewBinding implements Unbinder {
  private DashboardFlashCardHomeFragment target;

  public DashboardFlashCardHomeFragment_ViewBinding(DashboardFlashCardHomeFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks that id or the view has another type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvNoChapter = Utils.findRequiredViewAsType(source, R.id.tvNoChapter, "field 'tvNoChapter'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DashboardFlashCardHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tvNoChapter = null;
    target.swipeRefresh = null;
  }
}
