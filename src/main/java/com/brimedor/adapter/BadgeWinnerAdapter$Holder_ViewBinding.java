/*
 * Connects the views of a public-feed row to the matching fields of BadgeWinnerAdapter.Holder, and
 * clears them again on request. The constructor looks up each view in the inflated row and stores
 * it in the holder, and unbind sets every field back to null. The holder's constructor calls
 * ButterKnife.bind, which creates this object, so the fields exist before BadgeWinnerAdapter reads
 * them while binding a row or in the deferred update it posts to a handler.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;
import com.brimedor.customView.CircularImageView;

public class BadgeWinnerAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Refers to the bound holder until unbind runs, then becomes null; that null is what makes a
   * later unbind fail.
   */
  private BadgeWinnerAdapter.Holder target;

  /**
   * Each typed lookup finds a view by id and casts it to the field's declared type, throwing if
   * the id is absent or the type differs, so public_feeds_item must provide every id listed here.
   */
  public BadgeWinnerAdapter$Holder_ViewBinding(BadgeWinnerAdapter.Holder target, View source) {
    this.target = target;

    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvFeedTime = Utils.findRequiredViewAsType(source, R.id.tvFeedTime, "field 'tvFeedTime'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", CircularImageView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
    target.tvFeed1 = Utils.findRequiredViewAsType(source, R.id.tvFeed1, "field 'tvFeed1'", TextView.class);
    target.tvAccuracy = Utils.findRequiredViewAsType(source, R.id.tvAccuracy, "field 'tvAccuracy'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tvSpeed, "field 'tvSpeed'", TextView.class);
    target.tvWriteUp = Utils.findRequiredViewAsType(source, R.id.tvWriteUp, "field 'tvWriteUp'", TextView.class);
    target.tvDidWell = Utils.findRequiredViewAsType(source, R.id.tvDidWell, "field 'tvDidWell'", TextView.class);
    target.tvWow = Utils.findRequiredViewAsType(source, R.id.tvWow, "field 'tvWow'", TextView.class);
    target.tvCountDidWell = Utils.findRequiredViewAsType(source, R.id.tvCountDidWell, "field 'tvCountDidWell'", TextView.class);
    target.tvCountWow = Utils.findRequiredViewAsType(source, R.id.tvCountWow, "field 'tvCountWow'", TextView.class);
    target.tvGoldMedalCount = Utils.findRequiredViewAsType(source, R.id.tvGoldMedalCount, "field 'tvGoldMedalCount'", TextView.class);
    target.tvSilverMedalCount = Utils.findRequiredViewAsType(source, R.id.tvSilverMedalCount, "field 'tvSilverMedalCount'", TextView.class);
    target.ivMedal = Utils.findRequiredViewAsType(source, R.id.ivMedal, "field 'ivMedal'", ImageView.class);
    target.ivGold = Utils.findRequiredViewAsType(source, R.id.ivGold, "field 'ivGold'", ImageView.class);
    target.ivSilver = Utils.findRequiredViewAsType(source, R.id.ivSilver, "field 'ivSilver'", ImageView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.btnDidWell = Utils.findRequiredViewAsType(source, R.id.btnDidWell, "field 'btnDidWell'", RelativeLayout.class);
    target.btnWow = Utils.findRequiredViewAsType(source, R.id.btnWow, "field 'btnWow'", RelativeLayout.class);
    target.badgesLayout = Utils.findRequiredViewAsType(source, R.id.badgesLayout, "field 'badgesLayout'", RelativeLayout.class);
    target.silverLayout = Utils.findRequiredViewAsType(source, R.id.silverLayout, "field 'silverLayout'", RelativeLayout.class);
    target.goldLayout = Utils.findRequiredViewAsType(source, R.id.goldLayout, "field 'goldLayout'", RelativeLayout.class);
    // divider2 is declared as a plain View, so it uses the untyped lookup, which still throws when
    // the id is missing but needs no cast.
    target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
  }

  @Override
  public void unbind() {
    BadgeWinnerAdapter.Holder target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of a holder that is no
    // longer tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.tvFeedTime = null;
    target.ivUser = null;
    target.animator = null;
    target.tvFeed1 = null;
    target.tvAccuracy = null;
    target.tvSpeed = null;
    target.tvWriteUp = null;
    target.tvDidWell = null;
    target.tvWow = null;
    target.tvCountDidWell = null;
    target.tvCountWow = null;
    target.tvGoldMedalCount = null;
    target.tvSilverMedalCount = null;
    target.ivMedal = null;
    target.ivGold = null;
    target.ivSilver = null;
    target.mainLayout = null;
    target.btnDidWell = null;
    target.btnWow = null;
    target.badgesLayout = null;
    target.silverLayout = null;
    target.goldLayout = null;
    target.divider2 = null;
  }
}
