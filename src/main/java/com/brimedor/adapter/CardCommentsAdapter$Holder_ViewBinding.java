/*
 * Binds five views of a comment row into a CardCommentsAdapter.Holder when constructed, and unbind
 * releases them. Two fields take ids that differ from their names: ivUser comes from R.id.ivPhoto
 * and animator from R.id.ivAnimator. unbind clears the stored holder and every field, and a second
 * call throws.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;
import com.brimedor.customView.CircularImageView;

public class CardCommentsAdapter$Holder_ViewBinding implements Unbinder {
  private CardCommentsAdapter.Holder target;

  @UiThread
  public CardCommentsAdapter$Holder_ViewBinding(CardCommentsAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup is required; a missing id or a view of the wrong type throws
    // IllegalStateException with the quoted field name in the message.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    // The photo field is filled from the ivPhoto id, so renaming either side must keep this
    // pairing.
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivUser'", CircularImageView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.ivAnimator, "field 'animator'", ViewAnimator.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tvComments, "field 'tvComments'", TextView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tvCommentTime, "field 'tvCommentTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardCommentsAdapter.Holder target = this.target;
    // After the first unbind the target is null, so calling again throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.ivUser = null;
    target.animator = null;
    target.tvComments = null;
    target.tvCommentTime = null;
  }
}
