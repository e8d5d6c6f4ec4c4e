/*
 * Fills CardCommentFragment's four @BindView fields from the inflated view and forwards clicks on
 * the back icon, drawer icon and send button to its onClick. These are the same three ids that its
 * @OnClick lists. Every id is required, so a layout missing one throws during construction.
 * unbind() nulls the fields and detaches the listeners, and it throws if called twice.
 */
package com.brimedor.ui.today_learning;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

/**
 * Hand-written binding for CardCommentFragment (layout fragment_card_comment), in the style of
 * FlashCardCommentFragment_ViewBinding.
 */
public class CardCommentFragment_ViewBinding implements Unbinder {
  private CardCommentFragment target;

  /**
   * These three views have no field on the fragment, so the binding holds them in order to remove
   * their listeners in unbind().
   */
  private View ivBackView;

  private View ivDrawerView;

  private View sendCommentView;

  public CardCommentFragment_ViewBinding(final CardCommentFragment target, View source) {
    this.target = target;

    View view;
    target.commentList = Utils.findRequiredViewAsType(source, R.id.commentList, "field 'commentList'", RecyclerView.class);
    target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tvNoComment, "field 'tvNoComment'", TextView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.sendComment, "method 'onClick'");
    sendCommentView = view;
    // DebouncingOnClickListener drops any click that arrives before the main thread has re-enabled
    // clicks after the previous one, which guards the send button against near-simultaneous taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardCommentFragment target = this.target;
    // Clearing target before anything else makes a repeated unbind() throw instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentList = null;
    target.tvNoComment = null;
    target.etComment = null;
    target.tvTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
    sendCommentView.setOnClickListener(null);
    sendCommentView = null;
  }
}
