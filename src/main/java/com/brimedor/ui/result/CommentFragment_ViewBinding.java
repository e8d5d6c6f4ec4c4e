/*
 * Binds the comment screen's text field, list, list container and empty-state label into a
 * CommentFragment, and sends taps on the submit button to its onClick. The views are found by id
 * in the given root view, and a missing or mistyped view throws while binding. The button is also
 * kept here so unbind can remove its listener after it nulls the fragment's fields. A second call
 * to unbind throws.
 */
package com.brimedor.ui.result;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

public class CommentFragment_ViewBinding implements Unbinder {
  private CommentFragment target;

  private View btnSubmitView;

  public CommentFragment_ViewBinding(final CommentFragment target, View source) {
    this.target = target;

    View view;
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", EditText.class);
    target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.commentRecyclerView, "field 'commentRecyclerView'", RecyclerView.class);
    target.layoutComments = Utils.findRequiredViewAsType(source, R.id.layoutComments, "field 'layoutComments'", LinearLayout.class);
    target.noComment = Utils.findRequiredViewAsType(source, R.id.noComment, "field 'noComment'", TextView.class);
    // The submit button has no fragment field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    final CommentFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first, so a repeated unbind is caught by the null check above.
    this.target = null;

    target.tvComment = null;
    target.commentRecyclerView = null;
    target.layoutComments = null;
    target.noComment = null;

    // Removing the listener stops a late tap from reaching a fragment whose view fields are now
    // null.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
