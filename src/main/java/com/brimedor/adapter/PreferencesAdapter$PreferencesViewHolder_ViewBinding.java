/*
 * Looks up a preference row's two text views in the source view by resource id and puts them into
 * the holder's fields, and unbind sets those fields back to null. findRequiredViewAsType throws
 * when a view is missing or has another type, naming the field in its message.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class PreferencesAdapter$PreferencesViewHolder_ViewBinding implements Unbinder {
  private PreferencesAdapter.PreferencesViewHolder target;

  public PreferencesAdapter$PreferencesViewHolder_ViewBinding(
      PreferencesAdapter.PreferencesViewHolder target, View source) {
    this.target = target;

    target.tvChapterName = Utils.findRequiredViewAsType(source, R.id.tvChapterName, "field 'tvChapterName'", TextView.class);
    target.tvChapterPer = Utils.findRequiredViewAsType(source, R.id.tvChapterPer, "field 'tvChapterPer'", TextView.class);
  }

  @Override
  public void unbind() {
    PreferencesAdapter.PreferencesViewHolder target = this.target;
    // The target reference also marks whether binding is live, so a second unbind throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChapterName = null;
    target.tvChapterPer = null;
  }
}
