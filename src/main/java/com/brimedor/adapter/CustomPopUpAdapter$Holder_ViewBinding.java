/*
 * Connects a CustomPopUpAdapter.Holder to its row layout. The constructor finds the text view and
 * the selection-mark view in the given source view and stores them in the holder's fields. unbind
 * later clears those fields and drops the holder reference.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class CustomPopUpAdapter$Holder_ViewBinding implements Unbinder {
  private CustomPopUpAdapter.Holder target;

  @UiThread
  public CustomPopUpAdapter$Holder_ViewBinding(CustomPopUpAdapter.Holder target, View source) {
    this.target = target;

    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'tvItem'", TextView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.ivSelected, "field 'ivSelected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomPopUpAdapter.Holder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
    target.ivSelected = null;
  }
}
