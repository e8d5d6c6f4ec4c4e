/*
 * Binds the chapter dashboard fragment's list, pull-to-refresh container and empty-state label to
 * views found by id in the given root, and clears those three fields in unbind. No listeners are
 * attached here; the fragment sets its own refresh listener after binding. Calling unbind a second
 * time throws IllegalStateException.
 */
package com.brimedor.ui.kc;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class DashboardChapterFragment_ViewBinding implements Unbinder {
  private DashboardChapterFragment target;

  public DashboardChapterFragment_ViewBinding(DashboardChapterFragment target, View source) {
    this.target = target;

    target.verticalRc = Utils.findRequiredViewAsType(source, R.id.verticalRc, "field 'verticalRc'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.tvNoFeed = Utils.findRequiredViewAsType(source, R.id.tvNoFeed, "field 'tvNoFeed'", TextView.class);
  }

  @Override
  public void unbind() {
    DashboardChapterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verticalRc = null;
    target.swipeRefresh = null;
    target.tvNoFeed = null;
  }
}
