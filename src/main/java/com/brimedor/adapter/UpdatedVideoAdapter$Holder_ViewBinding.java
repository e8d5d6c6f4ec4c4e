/*
 * Links the title, chapter, date, thumbnail, row container and image animator views of an
 * UpdatedVideoAdapter.Holder to their ids in a video row, and clears them on unbind. A missing id
 * or wrong view class fails during construction.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class UpdatedVideoAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw.
   */
  private UpdatedVideoAdapter.Holder target;

  public UpdatedVideoAdapter$Holder_ViewBinding(UpdatedVideoAdapter.Holder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tvChapter, "field 'tvChapter'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayoutCompat.class);
    target.ivAnimator = Utils.findRequiredViewAsType(source, R.id.ivAnimator, "field 'ivAnimator'", ViewAnimator.class);
  }

  @Override
  public void unbind() {
    UpdatedVideoAdapter.Holder target = this.target;
    // Throws on a repeated unbind instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard trips on any later call.
    this.target = null;

    target.tvTitle = null;
    target.tvChapter = null;
    target.tvDate = null;
    target.ivImage = null;
    target.llMain = null;
    target.ivAnimator = null;
  }
}
