/*
 * Binds the option label, checkbox, lock icon and root layout of one model paper row into
 * ModelPaperTestAdapter.Holder, and nulls them on unbind. Each lookup throws an
 * IllegalStateException naming the field when the row has no view with that id or the view is of
 * another type. Unbinding twice also throws.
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

public class ModelPaperTestAdapter$Holder_ViewBinding implements Unbinder {
  private ModelPaperTestAdapter.Holder target;

  public ModelPaperTestAdapter$Holder_ViewBinding(ModelPaperTestAdapter.Holder target, View source) {
    this.target = target;

    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tvOption, "field 'tvOption'", TextView.class);
    target.cbOption = Utils.findRequiredViewAsType(source, R.id.cbOption, "field 'cbOption'", CheckBox.class);
    target.ivLocked = Utils.findRequiredViewAsType(source, R.id.ivLocked, "field 'ivLocked'", ImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ModelPaperTestAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOption = null;
    target.cbOption = null;
    target.ivLocked = null;
    target.llMain = null;
  }
}
