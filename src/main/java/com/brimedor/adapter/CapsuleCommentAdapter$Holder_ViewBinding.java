/*
 * Fills each view field of a CapsuleCommentAdapter.Holder from the inflated row, and clears the
 * fields again on unbind. The constructor must run on the row's root view before any field is
 * read. unbind then nulls the same eleven fields. It may run only once, because a second call
 * finds target null and throws.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;
import com.brimedor.customView.CircularImageView;

/**
 * Links each Holder field of CapsuleCommentAdapter to its view in capsule_comment_item and
 * releases those links on unbind. Written for this build in the style of the shipped bindings.
 */
public class CapsuleCommentAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and the first unbind; null marks the bindings as cleared.
   */
  private CapsuleCommentAdapter.Holder target;

  public CapsuleCommentAdapter$Holder_ViewBinding(CapsuleCommentAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is of another class, and the
    // message names the field. A layout change therefore fails when the holder is built, not later
    // as a null view.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    // Field and id names differ here: ivUser is the view R.id.ivPhoto, and on the next line
    // animator is R.id.ivAnimator. A layout rename must follow the ids, not the field names.
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivUser'", CircularImageView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.ivAnimator, "field 'animator'", ViewAnimator.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tvComments, "field 'tvComments'", TextView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tvCommentTime, "field 'tvCommentTime'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", AppCompatImageView.class);
    target.ivDislike = Utils.findRequiredViewAsType(source, R.id.ivDislike, "field 'ivDislike'", AppCompatImageView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tvLikeCount, "field 'tvLikeCount'", TextView.class);
    target.tvDislikeCount = Utils.findRequiredViewAsType(source, R.id.tvDislikeCount, "field 'tvDislikeCount'", TextView.class);
    target.btnLike = Utils.findRequiredViewAsType(source, R.id.btnLike, "field 'btnLike'", LinearLayout.class);
    target.btnDislike = Utils.findRequiredViewAsType(source, R.id.btnDislike, "field 'btnDislike'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CapsuleCommentAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later call stops at the check above.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views; the list must match
    // the constructor's field for field.
    target.tvUserName = null;
    target.ivUser = null;
    target.animator = null;
    target.tvComments = null;
    target.tvCommentTime = null;
    target.ivLike = null;
    target.ivDislike = null;
    target.tvLikeCount = null;
    target.tvDislikeCount = null;
    target.btnLike = null;
    target.btnDislike = null;
  }
}
