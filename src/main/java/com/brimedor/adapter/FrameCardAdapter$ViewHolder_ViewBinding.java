/*
 * Fills tvFront and rlFrameCard of a FrameCardAdapter.ViewHolder from the card row and sets them
 * to null in unbind. unbind throws if called a second time.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

@SuppressWarnings("UnusedDeclaration")
public class FrameCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FrameCardAdapter.ViewHolder target;

  public FrameCardAdapter$ViewHolder_ViewBinding(FrameCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is missing or the view has another
    // class.
    target.tvFront = Utils.findRequiredViewAsType(source, R.id.tvFront, "field 'tvFront'", TextView.class);
    target.rlFrameCard = Utils.findRequiredViewAsType(source, R.id.rlFrameCard, "field 'rlFrameCard'", CardView.class);
  }

  @Override
  public void unbind() {
    FrameCardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFront = null;
    target.rlFrameCard = null;
  }
}
