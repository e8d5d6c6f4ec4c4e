/*
 * Fills the six view fields of a FrameCapsuleAdapter.Holder from the capsule row by id and sets
 * them to null in unbind. unbind may run only once, since the nulled target makes a second call
 * throw.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

@SuppressWarnings("UnusedDeclaration")
public class FrameCapsuleAdapter$Holder_ViewBinding implements Unbinder {
  private FrameCapsuleAdapter.Holder target;

  public FrameCapsuleAdapter$Holder_ViewBinding(FrameCapsuleAdapter.Holder target,
      View source) {
    this.target = target;

    // These are required lookups: a missing id or a view of another class fails with the quoted
    // field name in the error.
    target.tvTopics = Utils.findRequiredViewAsType(source, R.id.tvTopics, "field 'tvTopics'", TextView.class);
    target.tvCards = Utils.findRequiredViewAsType(source, R.id.tvCards, "field 'tvCards'", TextView.class);
    target.tvTest = Utils.findRequiredViewAsType(source, R.id.tvTest, "field 'tvTest'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb1, "field 'cb1'", CheckBox.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared before the holder's fields are nulled
    // through the copy.
    FrameCapsuleAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopics = null;
    target.tvCards = null;
    target.tvTest = null;
    target.tvTitle = null;
    target.cb1 = null;
    target.mainLayout = null;
  }
}
