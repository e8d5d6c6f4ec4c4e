/*
 * Looks up a previous-quiz row's number text, date text and clickable container by id in the
 * source view and stores each on the holder, so the adapter can fill and wire them; unbind clears
 * all three.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class PreviousQuizAdapter$MenuItemHolder_ViewBinding implements Unbinder {
  private PreviousQuizAdapter.MenuItemHolder target;

  public PreviousQuizAdapter$MenuItemHolder_ViewBinding(PreviousQuizAdapter.MenuItemHolder target,
      View source) {
    this.target = target;

    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PreviousQuizAdapter.MenuItemHolder target = this.target;
    // Nulling target before the fields means a repeated unbind fails fast here rather than
    // silently clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvDate = null;
    target.mainLayout = null;
  }
}
