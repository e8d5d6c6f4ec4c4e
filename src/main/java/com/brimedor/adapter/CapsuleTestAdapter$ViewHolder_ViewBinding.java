/*
 * Binds the three view fields of a test row holder to views found by id, failing at once if any is
 * missing or of the wrong class, and nulls them on unbind.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class CapsuleTestAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind.
   */
  private CapsuleTestAdapter.ViewHolder target;

  public CapsuleTestAdapter$ViewHolder_ViewBinding(CapsuleTestAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivLocked = Utils.findRequiredViewAsType(source, R.id.ivLocked, "field 'ivLocked'", ImageView.class);
  }

  @Override
  public void unbind() {
    CapsuleTestAdapter.ViewHolder target = this.target;
    // Throws on a second unbind; target is nulled first so this check detects it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.tvTitle = null;
    target.ivLocked = null;
  }
}
