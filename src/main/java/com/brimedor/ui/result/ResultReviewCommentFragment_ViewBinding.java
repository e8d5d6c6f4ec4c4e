/*
 * Binds the result screen's tab labels, tab icons and title into a ResultReviewCommentFragment,
 * and routes taps on five views to its one onClick, which acts on the view id. Views are found by
 * id in the given root view, and a missing or mistyped view throws while binding. The five
 * clickable views are also kept here so unbind can detach their listeners after it nulls the
 * fragment's fields. Calling unbind a second time throws, because the target is already cleared.
 */
package com.brimedor.ui.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

public class ResultReviewCommentFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ResultReviewCommentFragment target;

  /**
   * Kept only so unbind can remove this view's listener; the four fields below serve the same
   * purpose.
   */
  private View resultLayoutView;

  private View reviewLayoutView;

  private View commentLayoutView;

  private View ivBackView;

  private View ivDrawerView;

  public ResultReviewCommentFragment_ViewBinding(final ResultReviewCommentFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.ivResult, "field 'ivResult'", ImageView.class);
    target.tvReview = Utils.findRequiredViewAsType(source, R.id.tvReview, "field 'tvReview'", TextView.class);
    target.ivReview = Utils.findRequiredViewAsType(source, R.id.ivReview, "field 'ivReview'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // This field is bound as a TextView. It is a different class from CommentFragment's EditText
    // with the same id name, in a different layout.
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.ivComment, "field 'ivComment'", ImageView.class);
    // The three tab containers are bound only for clicks; the fragment reads only their child
    // labels and icons.
    view = Utils.findRequiredView(source, R.id.resultLayout, "method 'onClick'");
    resultLayoutView = view;
    // Each debouncing listener passes the tapped view on, so the fragment's switch on the view id
    // picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reviewLayout, "method 'onClick'");
    reviewLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commentLayout, "method 'onClick'");
    commentLayoutView = view;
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
  }

  @Override
  public void unbind() {
    final ResultReviewCommentFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first means a repeated unbind is caught by the null check above.
    this.target = null;

    target.tvResult = null;
    target.ivResult = null;
    target.tvReview = null;
    target.ivReview = null;
    target.tvTitle = null;
    target.tvComment = null;
    target.ivComment = null;

    // Removing each listener stops these views from calling onClick on a fragment whose view
    // fields are null, where the tab styling would fail.
    resultLayoutView.setOnClickListener(null);
    resultLayoutView = null;
    reviewLayoutView.setOnClickListener(null);
    reviewLayoutView = null;
    commentLayoutView.setOnClickListener(null);
    commentLayoutView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
  }
}
