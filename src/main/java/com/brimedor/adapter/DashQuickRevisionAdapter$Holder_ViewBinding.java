/*
 * Connects a DashQuickRevisionAdapter.Holder to its row layout. The constructor finds the write-up
 * name, topic name, done-status image and outer layout views in the source view and stores them in
 * the holder's fields. unbind sets those four fields back to null and forgets the holder.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class DashQuickRevisionAdapter$Holder_ViewBinding implements Unbinder {
  private DashQuickRevisionAdapter.Holder target;

  @UiThread
  public DashQuickRevisionAdapter$Holder_ViewBinding(DashQuickRevisionAdapter.Holder target,
      View source) {
    this.target = target;

    target.tvWritupName = Utils.findRequiredViewAsType(source, R.id.tvWritupName, "field 'tvWritupName'", TextView.class);
    target.tvTopicName = Utils.findRequiredViewAsType(source, R.id.tvTopicName, "field 'tvTopicName'", TextView.class);
    target.ivDoneStatus = Utils.findRequiredViewAsType(source, R.id.ivDoneStatus, "field 'ivDoneStatus'", ImageView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashQuickRevisionAdapter.Holder target = this.target;
    // Calling unbind twice fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWritupName = null;
    target.tvTopicName = null;
    target.ivDoneStatus = null;
    target.mainLayout = null;
  }
}
