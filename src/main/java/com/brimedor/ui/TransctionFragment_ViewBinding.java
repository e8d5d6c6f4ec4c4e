/*
 * Connects a TransctionFragment to its inflated layout, using Butter Knife's binding types. The
 * constructor looks up twelve views in the given root and stores them in the fragment's fields. It
 * then attaches a debounced click listener to four more views, and each listener forwards to the
 * fragment's single onClick. Call unbind exactly once, after the constructor, to null the
 * fragment's fields and remove those listeners.
 */
package com.brimedor.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

/**
 * Only one instance should exist per inflated layout, because the constructor writes directly into
 * the target's package-visible fields.
 */
public class TransctionFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; the null check in unbind depends on this being cleared there.
   */
  private TransctionFragment target;

  /**
   * Kept only so that unbind can later detach the listener it set on this view; the fragment has
   * no field for it.
   */
  private View rlSnapshot;

  private View rlMail;

  private View ivBack;

  private View ivDrawer;

  public TransctionFragment_ViewBinding(final TransctionFragment target, View source) {
    this.target = target;

    // One local is reused for each of the four click targets, and each is copied into its own
    // field before the next lookup.
    View view;
    // A required lookup throws if the id is missing or the view has the wrong type, and the quoted
    // text names the field in that error.
    target.tvPurchaseDate = Utils.findRequiredViewAsType(source, R.id.tvPurchaseDate, "field 'tvPurchaseDate'", TextView.class);
    target.tvExpireDate = Utils.findRequiredViewAsType(source, R.id.tvExpireDate, "field 'tvExpireDate'", TextView.class);
    target.tvTranscationId = Utils.findRequiredViewAsType(source, R.id.tvTranscationId, "field 'tvTranscationId'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvPromoCode = Utils.findRequiredViewAsType(source, R.id.tvPromoCode, "field 'tvPromoCode'", TextView.class);
    target.tvCompleteTerm = Utils.findRequiredViewAsType(source, R.id.tvCompleteTerm, "field 'tvCompleteTerm'", TextView.class);
    target.tvPromoCodeExpireDate = Utils.findRequiredViewAsType(source, R.id.tvPromoCodeExpireDate, "field 'tvPromoCodeExpireDate'", TextView.class);
    target.tvPromoCodePeriod = Utils.findRequiredViewAsType(source, R.id.tvPromoCodePeriod, "field 'tvPromoCodePeriod'", TextView.class);
    target.promoCodeLayout = Utils.findRequiredViewAsType(source, R.id.promoCodeLayout, "field 'promoCodeLayout'", LinearLayout.class);
    target.promoExpireLayout = Utils.findRequiredViewAsType(source, R.id.promoExpireLayout, "field 'promoExpireLayout'", RelativeLayout.class);
    target.promoPeriodLayout = Utils.findRequiredViewAsType(source, R.id.promoPeriodLayout, "field 'promoPeriodLayout'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The quoted description appears in the exception thrown when this id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.rlSnapshot, "method 'onClick'");
    rlSnapshot = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so onClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views send the clicked view itself, so the fragment's onClick must branch on
        // the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMail, "method 'onClick'");
    rlMail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    ivDrawer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransctionFragment target = this.target;
    // A second unbind lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPurchaseDate = null;
    target.tvExpireDate = null;
    target.tvTranscationId = null;
    target.tvOrderId = null;
    target.tvPromoCode = null;
    target.tvCompleteTerm = null;
    target.tvPromoCodeExpireDate = null;
    target.tvPromoCodePeriod = null;
    target.promoCodeLayout = null;
    target.promoExpireLayout = null;
    target.promoPeriodLayout = null;
    target.tvTitle = null;

    // Removing each listener releases the anonymous class, which captured target, so the views no
    // longer keep the fragment reachable.
    rlSnapshot.setOnClickListener(null);
    rlSnapshot = null;
    rlMail.setOnClickListener(null);
    rlMail = null;
    ivBack.setOnClickListener(null);
    ivBack = null;
    ivDrawer.setOnClickListener(null);
    ivDrawer = null;
  }
}
