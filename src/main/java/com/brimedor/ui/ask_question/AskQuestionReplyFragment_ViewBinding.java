/*
 * Connects an AskQuestionReplyFragment to its inflated layout. The constructor looks up six views
 * by resource id and stores them in the fragment's fields. It also attaches click listeners to the
 * back, drawer and reply views, and all three forward to the fragment's single onClick. Those
 * three views are kept here so that unbind can detach their listeners later. unbind clears
 * everything once, and a second call throws IllegalStateException.
 */
package com.brimedor.ui.ask_question;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

public class AskQuestionReplyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; it is set to null in unbind, and a null value marks the
   * bindings as cleared.
   */
  private AskQuestionReplyFragment target;

  /**
   * Each clicked view is held only so unbind can remove its listener.
   */
  private View view7f0a0195;

  private View view7f0a01b8;

  private View view7f0a02cd;

  public AskQuestionReplyFragment_ViewBinding(final AskQuestionReplyFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent or the view has another type; the quoted text
    // names the field in that failure.
    target.rcFaq = Utils.findRequiredViewAsType(source, R.id.rcFaq, "field 'rcFaq'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.tvQues = Utils.findRequiredViewAsType(source, R.id.tvQues, "field 'tvQues'", AppCompatTextView.class);
    target.answerLayout = Utils.findRequiredViewAsType(source, R.id.answerLayout, "field 'answerLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view7f0a0195 = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick, so one tap
    // triggers onClick once.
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
    view = Utils.findRequiredView(source, R.id.replyLayout, "method 'onClick'");
    view7f0a02cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the fragment's fields can
    // still be cleared below.
    AskQuestionReplyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcFaq = null;
    target.swipeRefreshLayout = null;
    target.tvTitle = null;
    target.tvNoData = null;
    target.tvQues = null;
    target.answerLayout = null;

    // Removing each listener drops the anonymous listener, which holds a reference to the
    // fragment.
    view7f0a0195.setOnClickListener(null);
    view7f0a0195 = null;
    view7f0a01b8.setOnClickListener(null);
    view7f0a01b8 = null;
    view7f0a02cd.setOnClickListener(null);
    view7f0a02cd = null;
  }
}
