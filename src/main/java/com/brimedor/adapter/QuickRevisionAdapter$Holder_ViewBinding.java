/*
 * Looks up a quick-revision row's writeup title, topic path, done-status icon and clickable
 * container by id in the source view and stores each on the holder. unbind nulls all four fields
 * and marks the binding as cleared.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class QuickRevisionAdapter$Holder_ViewBinding implements Unbinder {
  private QuickRevisionAdapter.Holder target;

  public QuickRevisionAdapter$Holder_ViewBinding(QuickRevisionAdapter.Holder target, View source) {
    this.target = target;

    target.tvWritupName = Utils.findRequiredViewAsType(source, R.id.tvWritupName, "field 'tvWritupName'", TextView.class);
    target.tvTopicName = Utils.findRequiredViewAsType(source, R.id.tvTopicName, "field 'tvTopicName'", TextView.class);
    target.ivDoneStatus = Utils.findRequiredViewAsType(source, R.id.ivDoneStatus, "field 'ivDoneStatus'", ImageView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    QuickRevisionAdapter.Holder target = this.target;
    // Throws if unbind is called again after target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWritupName = null;
    target.tvTopicName = null;
    target.ivDoneStatus = null;
    target.mainLayout = null;
  }
}
