/*
 * Fills the four view fields of a FlashCardTextAdapter.ViewHolder from the card row by id and sets
 * them to null in unbind. A second unbind throws because target is already null.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

@SuppressWarnings("UnusedDeclaration")
public class FlashCardTextAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FlashCardTextAdapter.ViewHolder target;

  public FlashCardTextAdapter$ViewHolder_ViewBinding(FlashCardTextAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails if the id is missing or the view is not of the given class, and
    // the error names the quoted field.
    target.ivItemComplete = Utils.findRequiredViewAsType(source, R.id.ivItemComplete, "field 'ivItemComplete'", AppCompatImageView.class);
    target.ivItemBookmark = Utils.findRequiredViewAsType(source, R.id.ivItemBookmark, "field 'ivItemBookmark'", AppCompatImageView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tvCardName, "field 'tvCardName'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy lets this.target be cleared before the fields are nulled through it.
    FlashCardTextAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemComplete = null;
    target.ivItemBookmark = null;
    target.tvCardName = null;
    target.mainLayout = null;
  }
}
