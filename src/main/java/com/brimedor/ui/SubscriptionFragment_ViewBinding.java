/*
 * Attaches SubscriptionFragment to its inflated layout. The constructor fills six fields by id. It
 * gives the back, drawer and apply-promo views a debounced listener each, and every listener
 * passes the clicked view itself to the fragment, so onClick must branch on the view's id. Those
 * three views are held here only so that unbind can detach their listeners after the fragment's
 * fields are cleared. The constructor must run on an already inflated view, and unbind succeeds
 * once per binding.
 */
package com.brimedor.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

/**
 * Binds fragment_subscription's views to SubscriptionFragment and sends the three clicks to its
 * single onClick. unbind reverses every step.
 */
public class SubscriptionFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how a repeated unbind is detected.
   */
  private SubscriptionFragment target;

  private View ivBackView;

  private View ivDrawerView;

  private View btnApplyPromoView;

  public SubscriptionFragment_ViewBinding(final SubscriptionFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is absent or
    // the view has another type, so a layout missing any of these ids fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubscriptionStatus = Utils.findRequiredViewAsType(source, R.id.tvSubscriptionStatus, "field 'tvSubscriptionStatus'", TextView.class);
    target.etPromoCode = Utils.findRequiredViewAsType(source, R.id.etPromoCode, "field 'etPromoCode'", EditText.class);
    target.rvSubscription = Utils.findRequiredViewAsType(source, R.id.rvSubscription, "field 'rvSubscription'", RecyclerView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tvHistory, "field 'tvHistory'", TextView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    // Kept because unbind needs this view to remove its listener later.
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onClick once.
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
    view = Utils.findRequiredView(source, R.id.btnApplyPromo, "method 'onClick'");
    btnApplyPromoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SubscriptionFragment target = this.target;
    // Nulling this.target before anything else makes a second call throw here instead of
    // dereferencing the view fields that the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubscriptionStatus = null;
    target.etPromoCode = null;
    target.rvSubscription = null;
    target.tvHistory = null;
    target.rvHistory = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
    btnApplyPromoView.setOnClickListener(null);
    btnApplyPromoView = null;
  }
}
