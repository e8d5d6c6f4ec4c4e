/*
 * Connects each view field of a CapsuleOverviewAdapter.ViewHolder to its view in an inflated item
 * layout, and later clears those fields. The constructor looks up every id under the given source
 * view through ButterKnife's Utils and stores the typed result in the holder. unbind drops the
 * holder reference and then nulls each field the constructor set. Calls must come in order:
 * construct once, then unbind at most once, because a second unbind throws.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;
import com.brimedor.customView.RoundCornerProgressBar;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can release the holder's view
 * references through unbind without knowing the holder's fields.
 */
public class CapsuleOverviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private CapsuleOverviewAdapter.ViewHolder target;

  /**
   * Each lookup searches under source for the id and casts the view to the field's declared type.
   * findRequiredViewAsType throws, naming the field in the quoted description, when the id is
   * missing or the view has another class, so the layout must contain every one of these ids.
   */
  public CapsuleOverviewAdapter$ViewHolder_ViewBinding(CapsuleOverviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The assignments read only source and write separate fields, so their order has no effect on
    // the result.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.overviewHeaderLayout = Utils.findRequiredViewAsType(source, R.id.overviewHeaderLayout, "field 'overviewHeaderLayout'", RelativeLayout.class);
    target.overviewStatusLayout = Utils.findRequiredViewAsType(source, R.id.overviewStatusLayout, "field 'overviewStatusLayout'", LinearLayout.class);
    target.overviewTopicLayout = Utils.findRequiredViewAsType(source, R.id.overviewTopicLayout, "field 'overviewTopicLayout'", RelativeLayout.class);
    target.overviewTestLayout = Utils.findRequiredViewAsType(source, R.id.overviewTestLayout, "field 'overviewTestLayout'", LinearLayout.class);
    target.rvContents = Utils.findRequiredViewAsType(source, R.id.rvContents, "field 'rvContents'", RecyclerView.class);
    target.rvTest = Utils.findRequiredViewAsType(source, R.id.rvTest, "field 'rvTest'", RecyclerView.class);
    target.tvCapsuleTitle = Utils.findRequiredViewAsType(source, R.id.tvCapsuleTitle, "field 'tvCapsuleTitle'", TextView.class);
    target.tvStudyTime = Utils.findRequiredViewAsType(source, R.id.tvStudyTime, "field 'tvStudyTime'", TextView.class);
    target.tvTotalComment = Utils.findRequiredViewAsType(source, R.id.tvTotalComment, "field 'tvTotalComment'", TextView.class);
    target.tvTotalLike = Utils.findRequiredViewAsType(source, R.id.tvTotalLike, "field 'tvTotalLike'", TextView.class);
    target.tvViews = Utils.findRequiredViewAsType(source, R.id.tvViews, "field 'tvViews'", TextView.class);
    target.btnBuyNow = Utils.findRequiredViewAsType(source, R.id.btnBuyNow, "field 'btnBuyNow'", TextView.class);
    target.btnComment = Utils.findRequiredViewAsType(source, R.id.btnComment, "field 'btnComment'", RelativeLayout.class);
    target.btnLike = Utils.findRequiredViewAsType(source, R.id.btnLike, "field 'btnLike'", RelativeLayout.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", RelativeLayout.class);
    target.tvProgressCount = Utils.findRequiredViewAsType(source, R.id.tvProgressCount, "field 'tvProgressCount'", TextView.class);
    target.viewLayout = Utils.findRequiredViewAsType(source, R.id.viewLayout, "field 'viewLayout'", LinearLayout.class);
    // The view with this id must be the app's own RoundCornerProgressBar class; any other progress
    // widget fails the type check at bind time.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", RoundCornerProgressBar.class);
    target.capsuleCardLayout = Utils.findRequiredViewAsType(source, R.id.capsuleCardLayout, "field 'capsuleCardLayout'", LinearLayout.class);
    target.tvCardCount = Utils.findRequiredViewAsType(source, R.id.tvCardCount, "field 'tvCardCount'", TextView.class);
    target.capsuleVideoLayout = Utils.findRequiredViewAsType(source, R.id.capsuleVideoLayout, "field 'capsuleVideoLayout'", LinearLayout.class);
    target.tvVideoCount = Utils.findRequiredViewAsType(source, R.id.tvVideoCount, "field 'tvVideoCount'", TextView.class);
    target.capsuleNoteLayout = Utils.findRequiredViewAsType(source, R.id.capsuleNoteLayout, "field 'capsuleNoteLayout'", LinearLayout.class);
    target.tvNoteCount = Utils.findRequiredViewAsType(source, R.id.tvNoteCount, "field 'tvNoteCount'", TextView.class);
    target.capsuleTestLayout = Utils.findRequiredViewAsType(source, R.id.capsuleTestLayout, "field 'capsuleTestLayout'", LinearLayout.class);
    target.tvTestCount = Utils.findRequiredViewAsType(source, R.id.tvTestCount, "field 'tvTestCount'", TextView.class);
    target.capsuleFeaturesLayout = Utils.findRequiredViewAsType(source, R.id.capsuleFeaturesLayout, "field 'capsuleFeaturesLayout'", LinearLayout.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", ImageView.class);
    // The view with this id must extend ViewAnimator, because the adapter switches its displayed
    // child when the banner image loads.
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
    target.ivCapsuleBanner = Utils.findRequiredViewAsType(source, R.id.ivCapsuleBanner, "field 'ivCapsuleBanner'", ImageView.class);
    target.capsuleContentLayout = Utils.findRequiredViewAsType(source, R.id.capsuleContentLayout, "field 'capsuleContentLayout'", RelativeLayout.class);
    target.tvOverviewShort = Utils.findRequiredViewAsType(source, R.id.tvOverviewShort, "field 'tvOverviewShort'", TextView.class);
    target.tvSeeMore = Utils.findRequiredViewAsType(source, R.id.tvSeeMore, "field 'tvSeeMore'", TextView.class);
    target.tvOverviewFull = Utils.findRequiredViewAsType(source, R.id.tvOverviewFull, "field 'tvOverviewFull'", TextView.class);
    target.tvSeeLess = Utils.findRequiredViewAsType(source, R.id.tvSeeLess, "field 'tvSeeLess'", TextView.class);
    target.overviewShortLayout = Utils.findRequiredViewAsType(source, R.id.overviewShortLayout, "field 'overviewShortLayout'", LinearLayout.class);
    target.overviewFullLayout = Utils.findRequiredViewAsType(source, R.id.overviewFullLayout, "field 'overviewFullLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local lets the null check and the clearing work on the same holder,
    // while this.target is cleared before any field is nulled.
    CapsuleOverviewAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be garbage-collected even if the holder stays reachable;
    // any code that reads these fields after unbind gets null.
    target.mainLayout = null;
    target.overviewHeaderLayout = null;
    target.overviewStatusLayout = null;
    target.overviewTopicLayout = null;
    target.overviewTestLayout = null;
    target.rvContents = null;
    target.rvTest = null;
    target.tvCapsuleTitle = null;
    target.tvStudyTime = null;
    target.tvTotalComment = null;
    target.tvTotalLike = null;
    target.tvViews = null;
    target.btnBuyNow = null;
    target.btnComment = null;
    target.btnLike = null;
    target.btnShare = null;
    target.tvProgressCount = null;
    target.viewLayout = null;
    target.progressBar = null;
    target.capsuleCardLayout = null;
    target.tvCardCount = null;
    target.capsuleVideoLayout = null;
    target.tvVideoCount = null;
    target.capsuleNoteLayout = null;
    target.tvNoteCount = null;
    target.capsuleTestLayout = null;
    target.tvTestCount = null;
    target.capsuleFeaturesLayout = null;
    target.ivLike = null;
    target.animator = null;
    target.ivCapsuleBanner = null;
    target.capsuleContentLayout = null;
    target.tvOverviewShort = null;
    target.tvSeeMore = null;
    target.tvOverviewFull = null;
    target.tvSeeLess = null;
    target.overviewShortLayout = null;
    target.overviewFullLayout = null;
  }
}
