/*
 * Binds NoteContentFragment to its layout. The constructor stores five views in the fragment's
 * fields and routes clicks on seven views, including the share, edit and delete rows, to the
 * fragment's onClick(View). unbind() clears those fields and listeners once, and a second call
 * throws.
 */
package com.brimedor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

public class NoteContentFragment_ViewBinding implements Unbinder {
  private NoteContentFragment target;

  /**
   * Views that carry listeners, kept so unbind() can detach them; ivBack, ivDrawer and the three
   * row views have no fragment field.
   */
  private View ivOption1View;

  private View noteOptionLayoutView;

  private View ivBackView;

  private View ivDrawerView;

  private View editLayoutView;

  private View shareLayoutView;

  private View deleteLayoutView;

  public NoteContentFragment_ViewBinding(final NoteContentFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type makes ButterKnife throw an IllegalStateException naming the
    // quoted field, so the inflated layout must hold every id bound here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tvContentTitle, "field 'tvContentTitle'", TextView.class);
    target.tvContentDesc = Utils.findRequiredViewAsType(source, R.id.tvContentDesc, "field 'tvContentDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivOption1, "field 'ivOption1' and method 'onClick'");
    target.ivOption1 = Utils.castView(view, R.id.ivOption1, "field 'ivOption1'", ImageView.class);
    ivOption1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // noteOptionLayout is both a field and a click target: the fragment's onClick hides it, so a
    // tap on it that no inner row takes closes the menu.
    view = Utils.findRequiredView(source, R.id.noteOptionLayout, "field 'noteOptionLayout' and method 'onClick'");
    target.noteOptionLayout = Utils.castView(view, R.id.noteOptionLayout, "field 'noteOptionLayout'", RelativeLayout.class);
    noteOptionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    ivDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The row views are click-only; the debouncing listener passes one click until it has been
    // handled, so a double tap on delete opens one confirmation dialog.
    view = Utils.findRequiredView(source, R.id.editLayout, "method 'onClick'");
    editLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareLayout, "method 'onClick'");
    shareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteLayout, "method 'onClick'");
    deleteLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoteContentFragment target = this.target;
    // The first call nulls this.target just below, so this check rejects any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the view references lets the old hierarchy be collected while the fragment may
    // stay on the back stack.
    target.tvTitle = null;
    target.tvContentTitle = null;
    target.tvContentDesc = null;
    target.ivOption1 = null;
    target.noteOptionLayout = null;

    // Listeners capture target, so each is removed before its view reference is dropped.
    ivOption1View.setOnClickListener(null);
    ivOption1View = null;
    noteOptionLayoutView.setOnClickListener(null);
    noteOptionLayoutView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
    editLayoutView.setOnClickListener(null);
    editLayoutView = null;
    shareLayoutView.setOnClickListener(null);
    shareLayoutView = null;
    deleteLayoutView.setOnClickListener(null);
    deleteLayoutView = null;
  }
}
