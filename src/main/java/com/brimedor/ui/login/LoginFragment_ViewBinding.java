/*
 * Connects LoginFragment to its inflated layout. It looks up the email, password and show/hide
 * views by id into the fragment's fields, and gives six views debounced click listeners that all
 * call the fragment's onClick. unbind undoes both, and a second call throws.
 */
package com.brimedor.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

public class LoginFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; null means the bindings were already released.
     */
    private LoginFragment target;

    /**
     * Each clickable view is kept so unbind can remove its listener.
     */
    private View viewShowHidePwd;
    private View viewFacebook;
    private View viewGoogle;
    private View viewLogin;
    private View viewSignup;
    private View viewForgotPassword;

    public LoginFragment_ViewBinding(final LoginFragment target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups throw when an id is missing from the layout, naming the field
        // or method in the message.
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
        target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordView'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnShowHidePwd, "field 'btnShowHidePwd' and method 'onClick'");
        target.btnShowHidePwd = Utils.castView(view, R.id.btnShowHidePwd, "field 'btnShowHidePwd'", TextView.class);
        viewShowHidePwd = view;
        // The debouncing listener filters rapid repeat taps before passing the view to onClick,
        // which then switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivFacebook, "method 'onClick'");
        viewFacebook = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivGoogle, "method 'onClick'");
        viewGoogle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLogin, "method 'onClick'");
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSignup, "method 'onClick'");
        viewSignup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.forgotPassword, "method 'onClick'");
        viewForgotPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied and then nulled, so a second unbind throws instead of touching the
        // views again.
        LoginFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The fragment's view fields are nulled so it keeps no views after unbinding.
        target.etEmail = null;
        target.mPasswordView = null;
        target.btnShowHidePwd = null;

        viewShowHidePwd.setOnClickListener(null);
        viewShowHidePwd = null;
        viewFacebook.setOnClickListener(null);
        viewFacebook = null;
        viewGoogle.setOnClickListener(null);
        viewGoogle = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewSignup.setOnClickListener(null);
        viewSignup = null;
        viewForgotPassword.setOnClickListener(null);
        viewForgotPassword = null;
    }
}
