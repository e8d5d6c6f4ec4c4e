/*
 * Attaches CapsuleSubscriptionFragment to its inflated layout. Required lookups fill the title
 * TextView and the plan RecyclerView. The back and drawer views get debounced listeners that
 * forward the clicked view to the fragment's onClick, which switches on its id. The two clicked
 * views are held here only so that unbind can remove their listeners.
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
 * Binds fragment_capsule_subscription's views to CapsuleSubscriptionFragment and sends both header
 * clicks to its onClick. unbind reverses every step.
 */
public class CapsuleSubscriptionFragment_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind, so a second call throws rather than touching the already-cleared
   * views.
   */
  private CapsuleSubscriptionFragment target;

  private View ivBackView;

  private View ivDrawerView;

  public CapsuleSubscriptionFragment_ViewBinding(final CapsuleSubscriptionFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field when the layout lacks the id or holds another
    // view type there.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvSubscription = Utils.findRequiredViewAsType(source, R.id.rvSubscription, "field 'rvSubscription'", RecyclerView.class);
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
    CapsuleSubscriptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvSubscription = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
  }
}
