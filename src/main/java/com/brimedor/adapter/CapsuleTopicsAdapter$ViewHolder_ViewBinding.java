/*
 * Assigns the five view fields of CapsuleTopicsAdapter.ViewHolder from an inflated topic row and
 * clears them again on unbind. Every lookup is required, so a missing id or a wrong view class
 * makes the constructor throw IllegalStateException. unbind() may run once; a second call throws
 * IllegalStateException.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;
import com.brimedor.customView.RoundCornerProgressBar;

public class CapsuleTopicsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CapsuleTopicsAdapter.ViewHolder target;

  public CapsuleTopicsAdapter$ViewHolder_ViewBinding(CapsuleTopicsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvStudyTime = Utils.findRequiredViewAsType(source, R.id.tvStudyTime, "field 'tvStudyTime'", TextView.class);
    // The layout's progressBar view must be a RoundCornerProgressBar, not a platform ProgressBar,
    // or this lookup throws.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", RoundCornerProgressBar.class);
    target.donePercentage = Utils.findRequiredViewAsType(source, R.id.donePercentage, "field 'donePercentage'", TextView.class);
  }

  @Override
  public void unbind() {
    CapsuleTopicsAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.tvTitle = null;
    target.tvStudyTime = null;
    target.progressBar = null;
    target.donePercentage = null;
  }
}
