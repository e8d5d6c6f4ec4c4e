/*
 * Wires TopicCreateNewNoteFragment to its inflated layout. The constructor looks up the three view
 * fields and the four clickable views, keeps the clickable views, and routes every click on them
 * to target.onClick; unbind reverses all of this. unbind can run only once, because the first call
 * clears the target.
 */
package com.brimedor.ui.kc;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

public class TopicCreateNewNoteFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null target marks the bindings as cleared.
   */
  private TopicCreateNewNoteFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View ivBackView;

  private View ivDrawerView;

  private View tvCancelView;

  private View tvSaveView;

  public TopicCreateNewNoteFragment_ViewBinding(final TopicCreateNewNoteFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source lacks the id or the view has another type; the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etNoteTitle = Utils.findRequiredViewAsType(source, R.id.etNoteTitle, "field 'etNoteTitle'", EditText.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.etDescription, "field 'etDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    // All four listeners call the same onClick, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    ivDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TopicCreateNewNoteFragment target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etNoteTitle = null;
    target.etDescription = null;

    // Removing the listeners drops the views' hold on the fragment through the anonymous
    // listeners.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
