/*
 * Wires TopicsFragment to its inflated layout. The constructor fills the three view fields and
 * sends taps on the back and drawer icons to target.onClick, keeping those two views so unbind can
 * detach their listeners and null every field it set. unbind works once; a second call throws
 * because target is already null.
 */
package com.brimedor.ui.kc;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

public class TopicsFragment_ViewBinding implements Unbinder {
  private TopicsFragment target;

  private View ivBackView;

  private View ivDrawerView;

  public TopicsFragment_ViewBinding(final TopicsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has another type, so the layout
    // must provide all five ids.
    target.verticalRc = Utils.findRequiredViewAsType(source, R.id.verticalRc, "field 'verticalRc'", RecyclerView.class);
    target.tvNoTopic = Utils.findRequiredViewAsType(source, R.id.tvNoTopic, "field 'tvNoTopic'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    // Clicks go through a debouncing listener, so a rapid second tap may be dropped.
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
  }

  @Override
  public void unbind() {
    TopicsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verticalRc = null;
    target.tvNoTopic = null;
    target.tvTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
  }
}
