/*
 * Connects a CapsuleCommentFragment to its inflated layout. It fills recyclerView, tvTitle,
 * tvNoData and etComment, and sends clicks on the back, drawer and send views to the fragment's
 * onClick, which chooses the action by view id. unbind reverses this once and throws if called
 * again.
 */
package com.brimedor.ui.capsule;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

public class CapsuleCommentFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, and a null value marks the bindings as cleared.
   */
  private CapsuleCommentFragment target;

  private View view7f0a0195;

  private View view7f0a01b8;

  /**
   * Each clicked view is held only so unbind can detach its listener.
   */
  private View view7f0a044b;

  public CapsuleCommentFragment_ViewBinding(final CapsuleCommentFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    // A required lookup fails when the id is absent or the view has another type.
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view7f0a0195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    view7f0a01b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSend, "method 'onClick'");
    view7f0a044b = view;
    // The debouncing listener lets a fast double tap on send reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so its fields can be cleared after this.target is
    // nulled.
    CapsuleCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
    target.tvNoData = null;
    target.etComment = null;

    view7f0a0195.setOnClickListener(null);
    view7f0a0195 = null;
    view7f0a01b8.setOnClickListener(null);
    view7f0a01b8 = null;
    // Detaching each listener releases the anonymous listener that refers to the fragment.
    view7f0a044b.setOnClickListener(null);
    view7f0a044b = null;
  }
}
