/*
 * Binds the views of one chapter row to the public fields of TestChapterAdapter.Holder, and clears
 * them again on unbind. Holder's constructor calls ButterKnife.bind, which finds this class by its
 * name and runs the constructor below. The constructor fills five fields from the inflated row.
 * unbind nulls the same five fields and may run only once.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class TestChapterAdapter$Holder_ViewBinding implements Unbinder {
  private TestChapterAdapter.Holder target;

  /**
   * Each lookup fails with an exception naming the field if the id is missing from the row or the
   * view has another type, so a layout change surfaces when the row is created.
   */
  public TestChapterAdapter$Holder_ViewBinding(TestChapterAdapter.Holder target, View source) {
    this.target = target;

    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tvOption, "field 'tvOption'", TextView.class);
    target.cbOption = Utils.findRequiredViewAsType(source, R.id.cbOption, "field 'cbOption'", CheckBox.class);
    target.ivLocked = Utils.findRequiredViewAsType(source, R.id.ivLocked, "field 'ivLocked'", ImageView.class);
    // tvSeeVideo is fetched as an ImageView to match the Holder field's type, whatever its name
    // suggests.
    target.tvSeeVideo = Utils.findRequiredViewAsType(source, R.id.tvSeeVideo, "field 'tvSeeVideo'", ImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TestChapterAdapter.Holder target = this.target;
    // Clearing the target first means a second unbind throws instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOption = null;
    target.cbOption = null;
    target.ivLocked = null;
    target.tvSeeVideo = null;
    target.llMain = null;
  }
}
