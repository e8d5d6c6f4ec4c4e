/*
 * Connects SettingFragment to its layout. The constructor fetches each required view by id, writes
 * the fragment's view fields, and gives each of eight clickable views its own debounced listener,
 * all forwarding to the fragment's onClick(View). A missing id or a view of the wrong type makes
 * the lookup throw, so the layout must hold every id used here. The clickable views are also
 * stored in this object's fields, which exist only so unbind can detach the listeners. Call unbind
 * once, when the fragment's views are no longer used; a second call throws.
 */
package com.brimedor.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

/**
 * Binds the views of fragment_setting to the fields of SettingFragment and sends their clicks to its
 * onClick. Written for this build in the style of the shipped bindings (the first commit had none).
 */
public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses the null value to detect a repeated
   * call.
   */
  private SettingFragment target;

  /**
   * Of the eight stored clickable views, only ivPhoto and btnChangePwd also have fields on the
   * fragment; the rest are reachable from here alone.
   */
  private View ivBackView;

  private View ivDrawerView;

  private View btnSaveView;

  private View btnVerifyEmailView;

  private View btnSendOtpView;

  private View ivPhotoView;

  private View changeImageView;

  private View btnChangePwdView;

  /**
   * Plain view fields are bound first, then the click targets. In each click binding the view is
   * stored before its listener is set, so unbind can reach it later.
   */
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // source is searched for each id; the quoted text appears only in the exception message if the
    // lookup fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.settingLayout = Utils.findRequiredViewAsType(source, R.id.settingLayout, "field 'settingLayout'", ScrollView.class);
    target.ivAnimator = Utils.findRequiredViewAsType(source, R.id.ivAnimator, "field 'ivAnimator'", ViewAnimator.class);
    // verifyEmailLayout, emailLayout and otpLayout are checked as RelativeLayout, so giving any of
    // them another type in the layout makes its lookup throw.
    target.verifyEmailLayout = Utils.findRequiredViewAsType(source, R.id.verifyEmailLayout, "field 'verifyEmailLayout'", RelativeLayout.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.emailLayout, "field 'emailLayout'", RelativeLayout.class);
    target.otpLayout = Utils.findRequiredViewAsType(source, R.id.otpLayout, "field 'otpLayout'", RelativeLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etOtp = Utils.findRequiredViewAsType(source, R.id.etOtp, "field 'etOtp'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    // Each DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks, so a double tap reaches onClick once. All eight listeners call the same method, so
    // the fragment must branch on the view id.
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
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onClick'");
    btnSaveView = view;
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
    view = Utils.findRequiredView(source, R.id.btnSendOtp, "method 'onClick'");
    btnSendOtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivPhoto is looked up once as a View for the listener, then cast into the fragment's field
    // with a type check; the description names both uses.
    view = Utils.findRequiredView(source, R.id.ivPhoto, "field 'ivPhoto' and method 'onClick'");
    target.ivPhoto = Utils.castView(view, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    ivPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changeImage, "method 'onClick'");
    changeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnChangePwd uses the same field-plus-click pattern as ivPhoto, typed as TextView.
    view = Utils.findRequiredView(source, R.id.btnChangePwd, "field 'btnChangePwd' and method 'onClick'");
    target.btnChangePwd = Utils.castView(view, R.id.btnChangePwd, "field 'btnChangePwd'", TextView.class);
    btnChangePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * this.target is cleared before anything else, so a repeated call throws at the null check
   * rather than nulling the fields a second time.
   */
  @Override
  public void unbind() {
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen view fields of the fragment are nulled, including the two that are also click
    // targets, so the fragment stops holding views of a destroyed layout.
    target.tvTitle = null;
    target.etName = null;
    target.tvEmail = null;
    target.etPhone = null;
    target.settingLayout = null;
    target.ivAnimator = null;
    target.verifyEmailLayout = null;
    target.emailLayout = null;
    target.otpLayout = null;
    target.etEmail = null;
    target.etOtp = null;
    target.btnChangePwd = null;
    target.ivPhoto = null;

    // Each listener captured target, so clearing it removes that view's reference to the fragment
    // through the listener.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnVerifyEmailView.setOnClickListener(null);
    btnVerifyEmailView = null;
    btnSendOtpView.setOnClickListener(null);
    btnSendOtpView = null;
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    changeImageView.setOnClickListener(null);
    changeImageView = null;
    btnChangePwdView.setOnClickListener(null);
    btnChangePwdView = null;
  }
}
