/*
 * Binds the four child views of a capsule video row into a CapsuleVideoAdapter.Holder when
 * constructed, and unbind releases them. Each view is looked up by id in the source view and cast
 * to its field's type. The binding keeps the holder until unbind clears both that reference and
 * every field, so unbind can run only once.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class CapsuleVideoAdapter$Holder_ViewBinding implements Unbinder {
  private CapsuleVideoAdapter.Holder target;

  @UiThread
  public CapsuleVideoAdapter$Holder_ViewBinding(CapsuleVideoAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing or the view has another type, ButterKnife
    // throws IllegalStateException, and the quoted string names the field in that message.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayoutCompat.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.videoTitle, "field 'videoTitle'", TextView.class);
    target.ivAnimator = Utils.findRequiredViewAsType(source, R.id.ivAnimator, "field 'ivAnimator'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CapsuleVideoAdapter.Holder target = this.target;
    // A second call finds target already null and throws, so a binding can be unbound once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.llMain = null;
    target.videoTitle = null;
    target.ivAnimator = null;
  }
}
