/*
 * Connects the seven view fields of a SubscriptionOptionAdapter.ViewHolder to views found by id
 * inside a source view, and clears them again. The constructor fills every field at once. unbind
 * nulls those same fields and may run only once for each binding.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class SubscriptionOptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is set to null by unbind, and that null is what marks the binding
   * as cleared.
   */
  private SubscriptionOptionAdapter.ViewHolder target;

  @UiThread
  public SubscriptionOptionAdapter$ViewHolder_ViewBinding(SubscriptionOptionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when no view with this id exists under source or when that
    // view is not of the given class, so a layout without these ids fails here at construction.
    target.squreLayout = Utils.findRequiredViewAsType(source, R.id.squreLayout, "field 'squreLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tvPeriod, "field 'tvPeriod'", TextView.class);
    target.ivSubType = Utils.findRequiredViewAsType(source, R.id.ivSubType, "field 'ivSubType'", AppCompatImageView.class);
    target.tvActualPrice = Utils.findRequiredViewAsType(source, R.id.tvActualPrice, "field 'tvActualPrice'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tvDiscountPrice, "field 'tvDiscountPrice'", TextView.class);
    target.actualPriceLayout = Utils.findRequiredViewAsType(source, R.id.actualPriceLayout, "field 'actualPriceLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscriptionOptionAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is cleared before the fields, so even a failure while nulling them leaves the
    // binding marked as unbound.
    this.target = null;

    target.squreLayout = null;
    target.tvTitle = null;
    target.tvPeriod = null;
    target.ivSubType = null;
    target.tvActualPrice = null;
    target.tvDiscountPrice = null;
    target.actualPriceLayout = null;
  }
}
