/*
 * Connects the views of an inflated fragment_change_password layout to ChangePasswordFragment's
 * fields and forwards clicks on the back, drawer and update-password views to its onClick, which
 * picks the action by view id. All lookups happen at once in the constructor, and the clickable
 * views are kept so unbind can detach their listeners.
 */
package com.brimedor.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

/**
 * Binds fragment_change_password's views to ChangePasswordFragment and sends the three clicks to
 * its single onClick. unbind reverses every step.
 */
public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  private View ivBackView;

  private View ivDrawerView;

  private View btnUpdatePwdView;

  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.etCurrentPwd = Utils.findRequiredViewAsType(source, R.id.etCurrentPwd, "field 'etCurrentPwd'", EditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.etNewPwd, "field 'etNewPwd'", EditText.class);
    // The clickable views are looked up only to attach listeners, so no particular type is
    // required.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has processed
    // the previous one, so a fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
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
    view = Utils.findRequiredView(source, R.id.btnUpdatePwd, "method 'onClick'");
    btnUpdatePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvEmail = null;
    target.etCurrentPwd = null;
    target.etNewPwd = null;

    // Removing the listeners stops these views from keeping the fragment reachable through them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
    btnUpdatePwdView.setOnClickListener(null);
    btnUpdatePwdView = null;
  }
}
