/*
 * Connects the seven view fields of a flash card row holder to the views in its inflated layout,
 * and clears them on request. The field named image is read from the view with id imageView, and
 * mainLayout must be a CardView.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class CapsuleCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CapsuleCardAdapter.ViewHolder target;

  /**
   * A missing id or a wrong view type makes findRequiredViewAsType throw with the quoted field
   * name, so the row fails at bind time.
   */
  public CapsuleCardAdapter$ViewHolder_ViewBinding(CapsuleCardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'image'", ImageView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", CardView.class);
    target.ivBookmarked = Utils.findRequiredViewAsType(source, R.id.ivBookmarked, "field 'ivBookmarked'", ImageView.class);
    target.ivCompleted = Utils.findRequiredViewAsType(source, R.id.ivCompleted, "field 'ivCompleted'", ImageView.class);
    target.tvFront = Utils.findRequiredViewAsType(source, R.id.tvFront, "field 'tvFront'", TextView.class);
    target.htmlCardLayout = Utils.findRequiredViewAsType(source, R.id.htmlCardLayout, "field 'htmlCardLayout'", RelativeLayout.class);
  }

  /**
   * target is cleared before the fields, so a second unbind throws instead of clearing twice.
   */
  @Override
  public void unbind() {
    CapsuleCardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.animator = null;
    target.mainLayout = null;
    target.ivBookmarked = null;
    target.ivCompleted = null;
    target.tvFront = null;
    target.htmlCardLayout = null;
  }
}
