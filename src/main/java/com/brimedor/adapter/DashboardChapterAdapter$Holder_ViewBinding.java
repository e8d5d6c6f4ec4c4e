/*
 * Connects each view field of DashboardChapterAdapter.Holder to a view in an inflated chapter row,
 * and later releases those references. The constructor looks up seventeen views by resource id
 * inside source and stores them on the holder. unbind clears the same seventeen fields. The holder
 * reference is the only state, so a binding is made once and unbind may run only once after it.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;
import com.brimedor.customView.circleprogress.CircleProgressView;

public class DashboardChapterAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private DashboardChapterAdapter.Holder target;

  /**
   * Every lookup is required. If an id is missing or its view is of another class, ButterKnife
   * throws and names the field from the quoted description. The layout passed as source must
   * therefore hold all of these ids with matching view types.
   */
  public DashboardChapterAdapter$Holder_ViewBinding(DashboardChapterAdapter.Holder target,
      View source) {
    this.target = target;

    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.tvChapterTitle = Utils.findRequiredViewAsType(source, R.id.tvChapterTitle, "field 'tvChapterTitle'", TextView.class);
    target.tvChapterName = Utils.findRequiredViewAsType(source, R.id.tvChapterName, "field 'tvChapterName'", TextView.class);
    target.donePerProgressBar = Utils.findRequiredViewAsType(source, R.id.donePerProgressBar, "field 'donePerProgressBar'", CircleProgressView.class);
    target.ivLocked = Utils.findRequiredViewAsType(source, R.id.ivLocked, "field 'ivLocked'", ImageView.class);
    target.chapterCardLayout = Utils.findRequiredViewAsType(source, R.id.chapterCardLayout, "field 'chapterCardLayout'", LinearLayout.class);
    target.tvChapterCardTotal = Utils.findRequiredViewAsType(source, R.id.tvChapterCardTotal, "field 'tvChapterCardTotal'", TextView.class);
    target.chapterVideoLayout = Utils.findRequiredViewAsType(source, R.id.chapterVideoLayout, "field 'chapterVideoLayout'", LinearLayout.class);
    target.tvChapterVideoTotal = Utils.findRequiredViewAsType(source, R.id.tvChapterVideoTotal, "field 'tvChapterVideoTotal'", TextView.class);
    target.chapterTestLayout = Utils.findRequiredViewAsType(source, R.id.chapterTestLayout, "field 'chapterTestLayout'", LinearLayout.class);
    target.tvChapterTestTotal = Utils.findRequiredViewAsType(source, R.id.tvChapterTestTotal, "field 'tvChapterTestTotal'", TextView.class);
    target.chapterNoteLayout = Utils.findRequiredViewAsType(source, R.id.chapterNoteLayout, "field 'chapterNoteLayout'", LinearLayout.class);
    target.tvChapterNoteTotal = Utils.findRequiredViewAsType(source, R.id.tvChapterNoteTotal, "field 'tvChapterNoteTotal'", TextView.class);
    target.chapterFaqLayout = Utils.findRequiredViewAsType(source, R.id.chapterFaqLayout, "field 'chapterFaqLayout'", LinearLayout.class);
    target.tvChapterFaqTotal = Utils.findRequiredViewAsType(source, R.id.tvChapterFaqTotal, "field 'tvChapterFaqTotal'", TextView.class);
    target.viewLayout = Utils.findRequiredViewAsType(source, R.id.viewLayout, "field 'viewLayout'", LinearLayout.class);
    target.tvViews = Utils.findRequiredViewAsType(source, R.id.tvViews, "field 'tvViews'", TextView.class);
  }

  @Override
  public void unbind() {
    DashboardChapterAdapter.Holder target = this.target;
    // A second unbind throws here instead of silently nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so this binding no longer holds the holder even while
    // its views are being dropped.
    this.target = null;

    // Nulling each field drops the holder's references to the row views. Any later use of these
    // fields throws NullPointerException until the holder is bound again.
    target.mainLayout = null;
    target.tvChapterTitle = null;
    target.tvChapterName = null;
    target.donePerProgressBar = null;
    target.ivLocked = null;
    target.chapterCardLayout = null;
    target.tvChapterCardTotal = null;
    target.chapterVideoLayout = null;
    target.tvChapterVideoTotal = null;
    target.chapterTestLayout = null;
    target.tvChapterTestTotal = null;
    target.chapterNoteLayout = null;
    target.tvChapterNoteTotal = null;
    target.chapterFaqLayout = null;
    target.tvChapterFaqTotal = null;
    target.viewLayout = null;
    target.tvViews = null;
  }
}
