/*
 * Connects the sign-up screen's layout to a SignUpFragment: it stores nine views in the fragment's
 * fields and sends taps on seven views to the fragment's single onClick method. The constructor
 * looks up each view by resource id in the given root view. Butter Knife's findRequiredView and
 * findRequiredViewAsType throw if an id is missing or a view has the wrong type, and the
 * description string names the field or method in that error. The clickable views are also kept in
 * this object's own fields, so unbind can detach their listeners after it clears the fragment's
 * references. Call unbind at most once.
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

public class SignUpFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks the bindings as already cleared, and a
   * second unbind then throws.
   */
  private SignUpFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the other view
   * fields below.
   */
  private View btnShowHidePwdView;

  private View ivFacebookView;

  private View ivGoogleView;

  private View btnVerifyEmailView;

  private View tvResendView;

  private View tvSignInView;

  private View tvRegisterView;

  public SignUpFragment_ViewBinding(final SignUpFragment target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etOtp = Utils.findRequiredViewAsType(source, R.id.etOtp, "field 'etOtp'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    // The field is tvPassword but the id is R.id.etPassword, so the field and the layout id have
    // to be renamed separately.
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'tvPassword'", EditText.class);
    // One lookup serves both the field and the click listener, so the description names both.
    view = Utils.findRequiredView(source, R.id.btnShowHidePwd, "field 'btnShowHidePwd' and method 'onClick'");
    target.btnShowHidePwd = Utils.castView(view, R.id.btnShowHidePwd, "field 'btnShowHidePwd'", TextView.class);
    btnShowHidePwdView = view;
    // Butter Knife's debouncing listener ignores a repeat click until the previous one has been
    // handled. Each listener passes the tapped view on, so onClick tells the seven views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOtpDetail = Utils.findRequiredViewAsType(source, R.id.tvOtpDetail, "field 'tvOtpDetail'", TextView.class);
    // Stored as a plain View with no type check, so any view type may carry R.id.svRegister.
    target.registerLayout = Utils.findRequiredView(source, R.id.svRegister, "field 'registerLayout'");
    target.otpLayout = Utils.findRequiredViewAsType(source, R.id.otpLayout, "field 'otpLayout'", LinearLayout.class);
    // This view gets a listener but no fragment field; the same holds for the other views bound
    // with "method 'onClick'" only.
    view = Utils.findRequiredView(source, R.id.ivFacebook, "method 'onClick'");
    ivFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGoogle, "method 'onClick'");
    ivGoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnVerifyEmail, "method 'onClick'");
    btnVerifyEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvResend, "method 'onClick'");
    tvResendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSignIn, "method 'onClick'");
    tvSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "method 'onClick'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    final SignUpFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before any other step, so an exception later in unbind still blocks a
    // second unbind.
    this.target = null;

    target.etName = null;
    target.etOtp = null;
    target.etEmail = null;
    target.etPhone = null;
    target.tvPassword = null;
    target.btnShowHidePwd = null;
    target.tvOtpDetail = null;
    target.registerLayout = null;
    target.otpLayout = null;

    // Removing each listener stops these views from calling onClick on a fragment whose fields are
    // now null.
    btnShowHidePwdView.setOnClickListener(null);
    btnShowHidePwdView = null;
    ivFacebookView.setOnClickListener(null);
    ivFacebookView = null;
    ivGoogleView.setOnClickListener(null);
    ivGoogleView = null;
    btnVerifyEmailView.setOnClickListener(null);
    btnVerifyEmailView = null;
    tvResendView.setOnClickListener(null);
    tvResendView = null;
    tvSignInView.setOnClickListener(null);
    tvSignInView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
