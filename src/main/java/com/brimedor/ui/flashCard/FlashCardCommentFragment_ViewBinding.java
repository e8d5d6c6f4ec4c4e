/*
 * Connects the comment fragment's layout to its fields and click handler. The constructor looks up
 * each required view in source, stores it in the fragment, and gives the drawer and send buttons a
 * debouncing click listener that forwards to the fragment's onClick. unbind reverses all of this.
 */
package com.brimedor.ui.flashCard;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

public class FlashCardCommentFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private FlashCardCommentFragment target;

  /**
   * Kept so that unbind can remove the click listener from the drawer button.
   */
  private View view7f0a01b8;

  /**
   * Kept so that unbind can remove the click listener from the send button.
   */
  private View view7f0a030f;

  public FlashCardCommentFragment_ViewBinding(final FlashCardCommentFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the layout lacks the id or the view has another type, so a missing
    // view fails at bind time rather than later.
    target.commentList = Utils.findRequiredViewAsType(source, R.id.commentList, "field 'commentList'", RecyclerView.class);
    target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tvNoComment, "field 'tvNoComment'", TextView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    view7f0a01b8 = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after an earlier one, before
    // handing the click to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendComment, "method 'onClick'");
    view7f0a030f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FlashCardCommentFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentList = null;
    target.tvNoComment = null;
    target.etComment = null;
    target.tvTitle = null;

    // Listeners are detached so that the buttons no longer reference the fragment.
    view7f0a01b8.setOnClickListener(null);
    view7f0a01b8 = null;
    view7f0a030f.setOnClickListener(null);
    view7f0a030f = null;
  }
}
