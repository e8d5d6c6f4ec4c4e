/*
 * Looks up each view of a chapter row by its id in the inflated row and stores it in the matching
 * field of a FlashCardHomeAdapter.ViewHolder, then sets all those fields back to null in unbind.
 * The constructor fills every field at once. A second unbind call finds target already null and
 * throws.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brimedor.R;
import com.brimedor.customView.RoundCornerProgressBar;

@SuppressWarnings("UnusedDeclaration")
public class FlashCardHomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, and that null is what marks the
   * bindings as cleared.
   */
  private FlashCardHomeAdapter.ViewHolder target;

  public FlashCardHomeAdapter$ViewHolder_ViewBinding(FlashCardHomeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or the view has another class, and the
    // quoted field name is what the error reports. The RoundCornerProgressBar and
    // FloatingActionButton fields below are cast the same way.
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.cardLayout, "field 'cardLayout'", RelativeLayout.class);
    target.tvChapterNum = Utils.findRequiredViewAsType(source, R.id.tvChapterNum, "field 'tvChapterNum'", TextView.class);
    target.tvCardsCount = Utils.findRequiredViewAsType(source, R.id.tvCardsCount, "field 'tvCardsCount'", TextView.class);
    target.tvDoneCardCount = Utils.findRequiredViewAsType(source, R.id.tvDoneCardCount, "field 'tvDoneCardCount'", TextView.class);
    target.tvBookmarkCardCount = Utils.findRequiredViewAsType(source, R.id.tvBookmarkCardCount, "field 'tvBookmarkCardCount'", TextView.class);
    target.chapterUnderline = Utils.findRequiredViewAsType(source, R.id.chapterUnderline, "field 'chapterUnderline'", RoundCornerProgressBar.class);
    target.nextLayout = Utils.findRequiredViewAsType(source, R.id.nextLayout, "field 'nextLayout'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so that this.target can be nulled first while the holder's fields are
    // still cleared through the copy.
    FlashCardHomeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardLayout = null;
    target.tvChapterNum = null;
    target.tvCardsCount = null;
    target.tvDoneCardCount = null;
    target.tvBookmarkCardCount = null;
    target.chapterUnderline = null;
    target.nextLayout = null;
  }
}
