/*
 * Connects the fragment's three annotated view fields to the inflated layout: the constructor
 * looks up each required view by id and type and assigns it, and unbind sets them back to null.
 */
package com.brimedor.ui.capsule;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class DashboardCapsuleFragment_ViewBinding implements Unbinder {
  private DashboardCapsuleFragment target;

  public DashboardCapsuleFragment_ViewBinding(DashboardCapsuleFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvNoCapsule = Utils.findRequiredViewAsType(source, R.id.tvNoCapsule, "field 'tvNoCapsule'", TextView.class);
  }

  @Override
  public void unbind() {
    DashboardCapsuleFragment target = this.target;
    // Holding the target only until the first unbind makes a second call fail here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tvNoCapsule = null;
  }
}
