/*
 * Binds the nine views of one FAQ reply row to the fields of FaqReplyAdapter.Holder and clears
 * them again through ButterKnife's Unbinder. The constructor finds each view by id under the row
 * root. unbind drops the holder reference and nulls the same nine fields, so both methods must
 * name identical fields.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class FaqReplyAdapter$Holder_ViewBinding implements Unbinder {
  private FaqReplyAdapter.Holder target;

  public FaqReplyAdapter$Holder_ViewBinding(FaqReplyAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing under source or the view has a different class, so
    // the row layout must contain all nine ids with these types.
    target.tvPublishedBy = Utils.findRequiredViewAsType(source, R.id.tvPublishedBy, "field 'tvPublishedBy'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", AppCompatImageView.class);
    target.ivDislike = Utils.findRequiredViewAsType(source, R.id.ivDislike, "field 'ivDislike'", AppCompatImageView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tvLikeCount, "field 'tvLikeCount'", TextView.class);
    target.tvDislikeCount = Utils.findRequiredViewAsType(source, R.id.tvDislikeCount, "field 'tvDislikeCount'", TextView.class);
    target.btnLike = Utils.findRequiredViewAsType(source, R.id.btnLike, "field 'btnLike'", RelativeLayout.class);
    target.btnDislike = Utils.findRequiredViewAsType(source, R.id.btnDislike, "field 'btnDislike'", RelativeLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FaqReplyAdapter.Holder target = this.target;
    // Calling unbind twice throws. Only the first call clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPublishedBy = null;
    target.tvAnswer = null;
    target.ivLike = null;
    target.ivDislike = null;
    target.tvLikeCount = null;
    target.tvDislikeCount = null;
    target.btnLike = null;
    target.btnDislike = null;
    target.mainLayout = null;
  }
}
