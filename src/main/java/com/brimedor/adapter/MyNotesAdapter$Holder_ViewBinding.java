/*
 * Connects a MyNotesAdapter.Holder to the views of one inflated row through ButterKnife. The
 * constructor looks up each view by id and stores it in the holder's matching field, and unbind
 * later clears those fields and this object's link to the holder.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class MyNotesAdapter$Holder_ViewBinding implements Unbinder {
  private MyNotesAdapter.Holder target;

  /**
   * Utils.findRequiredViewAsType throws if the id is absent from source or the view has another
   * class, so a layout change fails here rather than leaving a null field.
   */
  public MyNotesAdapter$Holder_ViewBinding(MyNotesAdapter.Holder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvNotesTitle = Utils.findRequiredViewAsType(source, R.id.tvNotesTitle, "field 'tvNotesTitle'", TextView.class);
    target.tvNotesDes = Utils.findRequiredViewAsType(source, R.id.tvNotesDes, "field 'tvNotesDes'", TextView.class);
    target.ivGoTo = Utils.findRequiredViewAsType(source, R.id.ivGoTo, "field 'ivGoTo'", ImageView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reading and then nulling target before the fields means a second unbind finds null and
    // throws instead of running twice.
    MyNotesAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvNotesTitle = null;
    target.tvNotesDes = null;
    target.ivGoTo = null;
    target.mainLayout = null;
  }
}
