/*
 * Connects the five text fields of a SubscriptionAdapter.Holder to views in the inflated
 * subscription row, and clears them on unbind. ButterKnife.bind in the holder's constructor
 * creates it.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class SubscriptionAdapter$Holder_ViewBinding implements Unbinder {
  private SubscriptionAdapter.Holder target;

  public SubscriptionAdapter$Holder_ViewBinding(SubscriptionAdapter.Holder target, View source) {
    this.target = target;

    // Every id must exist in the layout as a TextView. Otherwise the lookup throws an exception
    // naming the field, and the holder cannot be built.
    target.tvSubPeriodValue = Utils.findRequiredViewAsType(source, R.id.tvSubPeriodValue, "field 'tvSubPeriodValue'", TextView.class);
    target.tvSubPurchaseDateValue = Utils.findRequiredViewAsType(source, R.id.tvSubPurchaseDateValue, "field 'tvSubPurchaseDateValue'", TextView.class);
    target.tvSubEndDateValue = Utils.findRequiredViewAsType(source, R.id.tvSubEndDateValue, "field 'tvSubEndDateValue'", TextView.class);
    target.tvSubStatus = Utils.findRequiredViewAsType(source, R.id.tvSubStatus, "field 'tvSubStatus'", TextView.class);
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tvPlan, "field 'tvPlan'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscriptionAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes a second unbind fail at the check above.
    this.target = null;

    target.tvSubPeriodValue = null;
    target.tvSubPurchaseDateValue = null;
    target.tvSubEndDateValue = null;
    target.tvSubStatus = null;
    target.tvPlan = null;
  }
}
