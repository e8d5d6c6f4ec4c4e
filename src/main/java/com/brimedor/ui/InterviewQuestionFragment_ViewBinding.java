/*
 * Connects InterviewQuestionFragment to its inflated layout. The constructor finds each required
 * view in source, stores it in the fragment's fields, and routes clicks on five views to the
 * fragment's single onClick(View). unbind() reverses this by clearing those fields and removing
 * each listener. It may run only once per instance, after the constructor.
 */
package com.brimedor.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

public class InterviewQuestionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null afterwards marks the bindings as already
   * cleared.
   */
  private InterviewQuestionFragment target;

  /**
   * The five click views are kept only so unbind() can detach their listeners; ivBack, ivDrawer
   * and doneFilter have no fragment field at all.
   */
  private View quesFilterLayoutView;

  private View ivOption1View;

  private View ivBackView;

  private View ivDrawerView;

  private View doneFilterView;

  public InterviewQuestionFragment_ViewBinding(final InterviewQuestionFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws an IllegalStateException naming the quoted field if the id is absent from
    // source or the view has another type, so a layout missing any of these ids fails here instead
    // of leaving a null field.
    target.rcFaq = Utils.findRequiredViewAsType(source, R.id.rcFaq, "field 'rcFaq'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNoFaq = Utils.findRequiredViewAsType(source, R.id.tvNoFaq, "field 'tvNoFaq'", TextView.class);
    target.cbBookmark = Utils.findRequiredViewAsType(source, R.id.cbBookmark, "field 'cbBookmark'", CheckBox.class);
    target.cbDone = Utils.findRequiredViewAsType(source, R.id.cbDone, "field 'cbDone'", CheckBox.class);
    target.cbNoneBookmark = Utils.findRequiredViewAsType(source, R.id.cbNoneBookmark, "field 'cbNoneBookmark'", CheckBox.class);
    target.cbNoneDone = Utils.findRequiredViewAsType(source, R.id.cbNoneDone, "field 'cbNoneDone'", CheckBox.class);
    target.cbAllQues = Utils.findRequiredViewAsType(source, R.id.cbAllQues, "field 'cbAllQues'", CheckBox.class);
    // Found once as a plain View so that the same instance is cast into the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.quesFilterLayout, "field 'quesFilterLayout' and method 'onClick'");
    target.quesFilterLayout = Utils.castView(view, R.id.quesFilterLayout, "field 'quesFilterLayout'", RelativeLayout.class);
    quesFilterLayoutView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivOption1, "field 'ivOption1' and method 'onClick'");
    target.ivOption1 = Utils.castView(view, R.id.ivOption1, "field 'ivOption1'", ImageView.class);
    ivOption1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only binding: all five listeners share onClick, which must tell them apart by view id.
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
    view = Utils.findRequiredView(source, R.id.doneFilter, "method 'onClick'");
    doneFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InterviewQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's view references lets the old hierarchy be collected while the
    // fragment instance itself lives on.
    target.rcFaq = null;
    target.swipeRefresh = null;
    target.tvTitle = null;
    target.tvNoFaq = null;
    target.cbBookmark = null;
    target.cbDone = null;
    target.cbNoneBookmark = null;
    target.cbNoneDone = null;
    target.cbAllQues = null;
    target.quesFilterLayout = null;
    target.ivOption1 = null;

    // Each anonymous listener holds target, so it is removed before the view reference is dropped.
    quesFilterLayoutView.setOnClickListener(null);
    quesFilterLayoutView = null;
    ivOption1View.setOnClickListener(null);
    ivOption1View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
    doneFilterView.setOnClickListener(null);
    doneFilterView = null;
  }
}
