/*
 * Attaches CapsuleOverviewFragment to its inflated layout. Three required lookups fill the
 * fragment's RecyclerView and two TextView fields. The back and drawer views get debounced
 * listeners that pass the clicked view to the fragment's onClick, which tells the two apart by id.
 * unbind clears those fields and listeners and nulls its own target, so it can succeed only once
 * per binding.
 */
package com.brimedor.ui.capsule;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

/**
 * Binds the views of fragment_capsule_overview to the fields of CapsuleOverviewFragment and sends
 * the back and drawer clicks to its onClick. Written for this build in the style of the shipped
 * bindings (the first commit had none).
 */
public class CapsuleOverviewFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes any later unbind throw.
   */
  private CapsuleOverviewFragment target;

  private View ivBackView;

  private View ivDrawerView;

  public CapsuleOverviewFragment_ViewBinding(final CapsuleOverviewFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched view type throws IllegalStateException while the binding is
    // built.
    target.rvOverview = Utils.findRequiredViewAsType(source, R.id.rvOverview, "field 'rvOverview'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNoCapsule = Utils.findRequiredViewAsType(source, R.id.tvNoCapsule, "field 'tvNoCapsule'", TextView.class);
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
    CapsuleOverviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOverview = null;
    target.tvTitle = null;
    target.tvNoCapsule = null;

    // Each listener is cleared before the view reference is dropped, so the view stops holding the
    // anonymous listener and the fragment that listener captured.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
  }
}
