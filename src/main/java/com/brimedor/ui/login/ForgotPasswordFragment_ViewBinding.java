/*
 * Binds six view fields of ForgotPasswordFragment from the inflated source view and sends clicks
 * on the back icon and the send-OTP and reset-password buttons to the fragment's single onClick,
 * which tells them apart by the clicked view's id. The constructor does every lookup at once, so a
 * layout missing any of the nine ids fails at bind time rather than at first use. unbind()
 * reverses this work and can succeed only once per binding instance.
 */
package com.brimedor.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

/**
 * Connects ForgotPasswordFragment's view fields and click handlers to fragment_forgot_password,
 * and clears them again in unbind().
 */
public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  /**
   * Views that only take a listener have no field on the fragment, so the binding keeps its own
   * reference in order to detach the listener in unbind().
   */
  private View ivBackView;

  private View btnSendOtpView;

  private View btnResetPwdView;

  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.emailLayout, "field 'emailLayout'", LinearLayout.class);
    target.otpLayout = Utils.findRequiredViewAsType(source, R.id.otpLayout, "field 'otpLayout'", LinearLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etOtp = Utils.findRequiredViewAsType(source, R.id.etOtp, "field 'etOtp'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.tvOtpDetail = Utils.findRequiredViewAsType(source, R.id.tvOtpDetail, "field 'tvOtpDetail'", TextView.class);
    // The description string is used only in the exception message raised when the id is absent
    // from source.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSendOtp, "method 'onClick'");
    btnSendOtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnResetPwd, "method 'onClick'");
    btnResetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: clearing it before anything else makes a second unbind()
    // throw instead of running the teardown again.
    ForgotPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailLayout = null;
    target.otpLayout = null;
    target.etEmail = null;
    target.etOtp = null;
    target.etPassword = null;
    target.tvOtpDetail = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // the fragment reachable after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSendOtpView.setOnClickListener(null);
    btnSendOtpView = null;
    btnResetPwdView.setOnClickListener(null);
    btnResetPwdView = null;
  }
}
