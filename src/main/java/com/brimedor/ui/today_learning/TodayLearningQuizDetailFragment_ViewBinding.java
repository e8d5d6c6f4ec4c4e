/*
 * Connects TodayLearningQuizDetailFragment to its four bound views and sends taps on ivCancel and
 * ivDrawer to the fragment's onClick. The constructor needs every id present in the source view
 * and throws IllegalStateException naming the missing binding. unbind may run only once. It clears
 * the target first, then the four fragment fields, then both click listeners.
 */
package com.brimedor.ui.today_learning;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

public class TodayLearningQuizDetailFragment_ViewBinding implements Unbinder {
  private TodayLearningQuizDetailFragment target;

  /**
   * These two click-only views have no field on the fragment. These fields let unbind detach their
   * listeners.
   */
  private View ivCancelView;

  private View ivDrawerView;

  public TodayLearningQuizDetailFragment_ViewBinding(TodayLearningQuizDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.ivQuiz = Utils.findRequiredViewAsType(source, R.id.ivQuiz, "field 'ivQuiz'", ImageView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rvComment, "field 'rvComment'", RecyclerView.class);
    target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tvNoComment, "field 'tvNoComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivCancel, "method 'onClick'");
    ivCancelView = view;
    // The debouncing listener drops a repeat tap while an earlier one is still being handled, then
    // passes the tapped view to target.onClick.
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
    TodayLearningQuizDetailFragment target = this.target;
    // A repeated call finds target null and throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQuiz = null;
    target.animator = null;
    target.rvComment = null;
    target.tvNoComment = null;

    // Detaching the listeners removes the views' references to the fragment that the anonymous
    // listeners hold.
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
  }
}
