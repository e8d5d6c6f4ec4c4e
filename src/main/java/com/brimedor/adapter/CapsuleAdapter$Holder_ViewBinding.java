/*
 * Connects the seventeen view fields of a capsule row holder to the views in its inflated layout,
 * and clears them on request. The constructor looks up each one by id under source and casts it to
 * the field's type. The buttons here are a TextView and RelativeLayout containers rather than
 * Button widgets. unbind nulls the same fields and works only once.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;
import com.brimedor.customView.RoundCornerProgressBar;

public class CapsuleAdapter$Holder_ViewBinding implements Unbinder {
  private CapsuleAdapter.Holder target;

  /**
   * A missing id or a view of another type makes findRequiredViewAsType throw, with the quoted
   * field name in the message, so the whole row fails to bind rather than leaving one field null.
   */
  public CapsuleAdapter$Holder_ViewBinding(CapsuleAdapter.Holder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTotalComment = Utils.findRequiredViewAsType(source, R.id.tvTotalComment, "field 'tvTotalComment'", TextView.class);
    target.tvTotalLike = Utils.findRequiredViewAsType(source, R.id.tvTotalLike, "field 'tvTotalLike'", TextView.class);
    target.tvViews = Utils.findRequiredViewAsType(source, R.id.tvViews, "field 'tvViews'", TextView.class);
    target.tvStudyTime = Utils.findRequiredViewAsType(source, R.id.tvStudyTime, "field 'tvStudyTime'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.btnSeeMore = Utils.findRequiredViewAsType(source, R.id.btnSeeMore, "field 'btnSeeMore'", TextView.class);
    target.btnComment = Utils.findRequiredViewAsType(source, R.id.btnComment, "field 'btnComment'", RelativeLayout.class);
    target.btnLike = Utils.findRequiredViewAsType(source, R.id.btnLike, "field 'btnLike'", RelativeLayout.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", RelativeLayout.class);
    target.tvProgressCount = Utils.findRequiredViewAsType(source, R.id.tvProgressCount, "field 'tvProgressCount'", TextView.class);
    target.viewLayout = Utils.findRequiredViewAsType(source, R.id.viewLayout, "field 'viewLayout'", LinearLayout.class);
    // progressBar is cast to the app's RoundCornerProgressBar, so the view with this id in the
    // layout must be of that type.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", RoundCornerProgressBar.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", ImageView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
    target.ivCapsuleBanner = Utils.findRequiredViewAsType(source, R.id.ivCapsuleBanner, "field 'ivCapsuleBanner'", ImageView.class);
    target.capsuleContentLayout = Utils.findRequiredViewAsType(source, R.id.capsuleContentLayout, "field 'capsuleContentLayout'", RelativeLayout.class);
  }

  /**
   * Can run only once per binding: target is cleared before the fields, so a repeat call finds it
   * null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    CapsuleAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views.
    target.tvTitle = null;
    target.tvTotalComment = null;
    target.tvTotalLike = null;
    target.tvViews = null;
    target.tvStudyTime = null;
    target.mainLayout = null;
    target.btnSeeMore = null;
    target.btnComment = null;
    target.btnLike = null;
    target.btnShare = null;
    target.tvProgressCount = null;
    target.viewLayout = null;
    target.progressBar = null;
    target.ivLike = null;
    target.animator = null;
    target.ivCapsuleBanner = null;
    target.capsuleContentLayout = null;
  }
}
