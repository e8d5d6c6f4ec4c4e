/*
 * Connects the four view fields of DashboardChapterStatusAdapater.Holder to views found by id in
 * an inflated row, and clears them again on unbind. The constructor must run before any field is
 * used, and unbind may be called only once.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;
import com.brimedor.customView.RoundCornerProgressBar;

public class DashboardChapterStatusAdapater$Holder_ViewBinding implements Unbinder {
  private DashboardChapterStatusAdapater.Holder target;

  /**
   * findRequiredViewAsType throws if an id is absent or its view has a different type, and the
   * quoted field name appears in the error message.
   */
  public DashboardChapterStatusAdapater$Holder_ViewBinding(
      DashboardChapterStatusAdapater.Holder target, View source) {
    this.target = target;

    target.tvChapterTitle = Utils.findRequiredViewAsType(source, R.id.tvChapterTitle, "field 'tvChapterTitle'", AppCompatTextView.class);
    target.tvChapterPer = Utils.findRequiredViewAsType(source, R.id.tvChapterPer, "field 'tvChapterPer'", AppCompatTextView.class);
    target.progressbarChapter = Utils.findRequiredViewAsType(source, R.id.progressbarChapter, "field 'progressbarChapter'", RoundCornerProgressBar.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DashboardChapterStatusAdapater.Holder target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the holder no longer references the row's views.
    target.tvChapterTitle = null;
    target.tvChapterPer = null;
    target.progressbarChapter = null;
    target.mainLayout = null;
  }
}
