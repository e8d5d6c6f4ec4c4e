/*
 * Connects a DashMyNotesAdapter.Holder to its row layout. The constructor looks up the date,
 * title, description, arrow image and outer layout views in the source view and stores them in the
 * matching holder fields. unbind clears all five fields and forgets the holder, so a binding can
 * only be unbound once.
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

public class DashMyNotesAdapter$Holder_ViewBinding implements Unbinder {
  private DashMyNotesAdapter.Holder target;

  @UiThread
  public DashMyNotesAdapter$Holder_ViewBinding(DashMyNotesAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the layout or the
    // view has another type.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvNotesTitle = Utils.findRequiredViewAsType(source, R.id.tvNotesTitle, "field 'tvNotesTitle'", TextView.class);
    target.tvNotesDes = Utils.findRequiredViewAsType(source, R.id.tvNotesDes, "field 'tvNotesDes'", TextView.class);
    target.ivGoTo = Utils.findRequiredViewAsType(source, R.id.ivGoTo, "field 'ivGoTo'", ImageView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashMyNotesAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvNotesTitle = null;
    target.tvNotesDes = null;
    target.ivGoTo = null;
    target.mainLayout = null;
  }
}
