/*
 * Attaches the views of one feed row to a NewJoinersFeedsAdapter.Holder using ButterKnife. The
 * constructor finds nine views by id in source and assigns each to the holder's field of the same
 * name, and unbind drops the link to the holder and sets those fields back to null.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;
import com.brimedor.customView.CircularImageView;

public class NewJoinersFeedsAdapter$Holder_ViewBinding implements Unbinder {
  private NewJoinersFeedsAdapter.Holder target;

  /**
   * Each lookup throws if the id is missing from source or resolves to a different view class, for
   * instance if ivUser were not a CircularImageView.
   */
  public NewJoinersFeedsAdapter$Holder_ViewBinding(NewJoinersFeedsAdapter.Holder target,
      View source) {
    this.target = target;

    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvFeedTime = Utils.findRequiredViewAsType(source, R.id.tvFeedTime, "field 'tvFeedTime'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", CircularImageView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
    target.tvFeed1 = Utils.findRequiredViewAsType(source, R.id.tvFeed1, "field 'tvFeed1'", TextView.class);
    target.tvSayHi = Utils.findRequiredViewAsType(source, R.id.tvSayHi, "field 'tvSayHi'", TextView.class);
    target.tvWelcomeCount = Utils.findRequiredViewAsType(source, R.id.tvWelcomeCount, "field 'tvWelcomeCount'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    // btnSayHi is checked against RelativeLayout, so the layout must use that class for this view.
    target.btnSayHi = Utils.findRequiredViewAsType(source, R.id.btnSayHi, "field 'btnSayHi'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeat call throw rather than null the fields a second time.
    NewJoinersFeedsAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.tvFeedTime = null;
    target.ivUser = null;
    target.animator = null;
    target.tvFeed1 = null;
    target.tvSayHi = null;
    target.tvWelcomeCount = null;
    target.mainLayout = null;
    target.btnSayHi = null;
  }
}
