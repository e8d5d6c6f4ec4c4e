/*
 * Finds a question cell's container and count text by id in the source view and stores them on the
 * holder; unbind clears both fields.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class QuesStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuesStatusAdapter.ViewHolder target;

  public QuesStatusAdapter$ViewHolder_ViewBinding(QuesStatusAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    QuesStatusAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.tvCount = null;
  }
}
