/*
 * Connects NotificationFragment to its inflated layout. The constructor finds each required view
 * by id, stores it in the fragment's field and attaches debounced click listeners that forward to
 * the fragment's onClick. unbind nulls those fields, detaches the listeners and throws
 * IllegalStateException if called a second time.
 */
package com.brimedor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

public class NotificationFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private NotificationFragment target;

  /**
   * Clickable views are kept so unbind can remove their listeners.
   */
  private View ivNotificationFullView;
  private View ivBackView;
  private View ivDrawerView;

  public NotificationFragment_ViewBinding(final NotificationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type, so the layout must
    // contain every bound view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvNoNotification = Utils.findRequiredViewAsType(source, R.id.tvNoNotification, "field 'tvNoNotification'", TextView.class);
    target.fullImage = Utils.findRequiredViewAsType(source, R.id.fullImage, "field 'fullImage'", RelativeLayout.class);
    // ivNotificationFull is both a field and a click source, so it is found once, cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ivNotificationFull, "field 'ivNotificationFull' and method 'onClick'");
    target.ivNotificationFull = Utils.castView(view, R.id.ivNotificationFull, "field 'ivNotificationFull'", ImageView.class);
    ivNotificationFullView = view;
    // The debouncing listener ignores extra clicks that arrive before the main thread has handled
    // the first, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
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
  }

  @Override
  public void unbind() {
    NotificationFragment target = this.target;
    // Reading target into a local and nulling the field first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvNoNotification = null;
    target.fullImage = null;
    target.ivNotificationFull = null;
    target.animator = null;
    target.tvTitle = null;

    ivNotificationFullView.setOnClickListener(null);
    ivNotificationFullView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
  }
}
