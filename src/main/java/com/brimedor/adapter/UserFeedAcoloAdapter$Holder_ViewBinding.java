/*
 * Links the name, feed time, avatar and image animator views of a UserFeedAcoloAdapter.Holder to
 * their ids in a feed row, and nulls them on unbind. A missing id or wrong view class fails during
 * construction.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;
import com.brimedor.customView.CircularImageView;

public class UserFeedAcoloAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the binding as cleared.
   */
  private UserFeedAcoloAdapter.Holder target;

  public UserFeedAcoloAdapter$Holder_ViewBinding(UserFeedAcoloAdapter.Holder target,
      View source) {
    this.target = target;

    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvFeedTime = Utils.findRequiredViewAsType(source, R.id.tvFeedTime, "field 'tvFeedTime'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", CircularImageView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
  }

  @Override
  public void unbind() {
    UserFeedAcoloAdapter.Holder target = this.target;
    // A repeated unbind throws rather than nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call trips the guard.
    this.target = null;

    target.tvUserName = null;
    target.tvFeedTime = null;
    target.ivUser = null;
    target.animator = null;
  }
}
