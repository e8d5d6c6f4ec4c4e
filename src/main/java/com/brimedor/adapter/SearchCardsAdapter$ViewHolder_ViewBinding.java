/*
 * Connects the six view fields of a SearchCardsAdapter.ViewHolder to views in the inflated card
 * row, and releases them on unbind. ButterKnife.bind in the holder's constructor creates it, and
 * every listed id must exist in the layout.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class SearchCardsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchCardsAdapter.ViewHolder target;

  public SearchCardsAdapter$ViewHolder_ViewBinding(SearchCardsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type. The image field is bound to the imageView id.
    target.image = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'image'", ImageView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.ivBookmarked = Utils.findRequiredViewAsType(source, R.id.ivBookmarked, "field 'ivBookmarked'", ImageView.class);
    target.ivCompleted = Utils.findRequiredViewAsType(source, R.id.ivCompleted, "field 'ivCompleted'", ImageView.class);
    target.tvFront = Utils.findRequiredViewAsType(source, R.id.tvFront, "field 'tvFront'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchCardsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw at the check above instead of
    // nulling the fields twice.
    this.target = null;

    target.image = null;
    target.animator = null;
    target.mainLayout = null;
    target.ivBookmarked = null;
    target.ivCompleted = null;
    target.tvFront = null;
  }
}
