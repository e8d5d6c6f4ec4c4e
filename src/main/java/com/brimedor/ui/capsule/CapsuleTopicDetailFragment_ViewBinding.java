/*
 * Wires the topic detail screen's views into fields of CapsuleTopicDetailFragment and routes taps
 * on the back and drawer icons to the fragment's single onClick, which must tell them apart by the
 * clicked view. The constructor needs an inflated layout that holds every listed id. unbind clears
 * the same nine fields, detaches both listeners, and may run only once per instance.
 */
package com.brimedor.ui.capsule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

/**
 * Binds fragment_capsule_topic_detail's views to CapsuleTopicDetailFragment and sends both header
 * clicks to its onClick. unbind reverses every step.
 */
public class CapsuleTopicDetailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so a null value means this binding has already been released.
   */
  private CapsuleTopicDetailFragment target;

  /**
   * Kept only so unbind can detach this icon's listener.
   */
  private View ivBackView;

  private View ivDrawerView;

  public CapsuleTopicDetailFragment_ViewBinding(final CapsuleTopicDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException quoting the field description if the id is absent
    // or the view is not of the given class, so a layout change fails here rather than later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tvTopicTitle, "field 'tvTopicTitle'", TextView.class);
    target.tvTopicIntro = Utils.findRequiredViewAsType(source, R.id.tvTopicIntro, "field 'tvTopicIntro'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rvWriteup = Utils.findRequiredViewAsType(source, R.id.rvWriteup, "field 'rvWriteup'", RecyclerView.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.cardLayout, "field 'cardLayout'", LinearLayout.class);
    target.rvCard = Utils.findRequiredViewAsType(source, R.id.rvCard, "field 'rvCard'", RecyclerView.class);
    target.testLayout = Utils.findRequiredViewAsType(source, R.id.testLayout, "field 'testLayout'", LinearLayout.class);
    target.rvTest = Utils.findRequiredViewAsType(source, R.id.rvTest, "field 'rvTest'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    // The debounced listener drops taps that arrive before the main thread has re-enabled clicks
    // after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls the constructor's final parameter, not the field, so clearing the field alone
        // would not stop this call.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    ivDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CapsuleTopicDetailFragment target = this.target;
    // A second unbind throws before anything is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTopicTitle = null;
    target.tvTopicIntro = null;
    target.tvNoData = null;
    target.rvWriteup = null;
    target.cardLayout = null;
    target.rvCard = null;
    target.testLayout = null;
    target.rvTest = null;

    // Detaching is needed because each listener still reaches the fragment after its fields are
    // nulled.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
  }
}
