// Stands in for a screen missing from the first commit; written from its callers and the pieces it uses.
package com.brimedor.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.async.NetworkEngine;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.main.LoginActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.vo.CommonResponseVo;

import org.json.JSONObject;

/**
 * Resets a forgotten password: an OTP is sent to the entered Email-Id, then that OTP and a new
 * password are sent, and the screen returns to LoginFragment. Hosted in LoginActivity.
 */
public class ForgotPasswordFragment extends BaseFragment implements OnHomeBackListener, ParserCallbackInterface {

    /**
     * Holds the simple class name, which onCreate passes to BaseFragment as fragmentTag.
     */
    private final String TAG = ForgotPasswordFragment.class.getSimpleName();
    /**
     * Both request codes go to NetworkEngine and come back to onResponseSuccess, which switches on
     * them, so the two values must differ.
     */
    private static final int REQ_CODE_GET_OTP = 101;
    private static final int REQ_CODE_RESET_PWD = 102;

    /**
     * emailLayout and otpLayout are the two steps of the flow: onCreateView shows only the first,
     * and a successful OTP request hides it and shows the second.
     */
    @BindView(R.id.emailLayout)
    protected LinearLayout emailLayout;
    @BindView(R.id.otpLayout)
    protected LinearLayout otpLayout;
    @BindView(R.id.etEmail)
    protected EditText etEmail;
    @BindView(R.id.etOtp)
    protected EditText etOtp;
    @BindView(R.id.etPassword)
    protected EditText etPassword;
    @BindView(R.id.tvOtpDetail)
    protected TextView tvOtpDetail;

    /**
     * Set in onAttach and cast to LoginActivity in onCreateView; under any other host that cast
     * throws, and the exception is only logged.
     */
    private Context context;
    private LoginActivity activity;
    private FragmentManager fragmentManager;
    private NetworkEngine engine;
    /**
     * The address last sent for an OTP; resetPassword sends this value rather than reading etEmail
     * again.
     */
    private String emailId;
    /**
     * Taken from the OTP response and sent back with the reset request.
     */
    private String userSysId;

    public ForgotPasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A fresh Bundle carrying only fragmentTag is passed up in place of savedInstanceState, so
        // super.onCreate never sees any saved state.
        Bundle args = new Bundle();
        args.putString("fragmentTag", TAG);
        super.onCreate(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        // Any exception during setup is only logged; the inflated view is returned regardless.
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            activity = (LoginActivity) context;
            // Stores this fragment as LoginActivity's homeBackListener, the OnHomeBackListener
            // whose onHomeBackClick is implemented below.
            activity.homeBackListener = this;
            fragmentManager = activity.getSupportFragmentManager();
            engine = new NetworkEngine(context);
            emailLayout.setVisibility(View.VISIBLE);
            otpLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    /**
     * Butter Knife wires the three ids to this method; any exception from a step is caught and
     * logged, so it never leaves the click handler.
     */
    @OnClick({R.id.ivBack, R.id.btnSendOtp, R.id.btnResetPwd})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ivBack:
                    onHomeBackClick();
                    break;
                case R.id.btnSendOtp:
                    sendOtp();
                    break;
                case R.id.btnResetPwd:
                    resetPassword();
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Checks run in order and stop at the first failure: empty input, then Patterns.EMAIL_ADDRESS,
     * then connectivity. For example, a value with no dot after the @ fails the pattern check.
     */
    private void sendOtp() {
        etEmail.setError(null);
        String email = etEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            etEmail.setError(getString(R.string.error_field_required));
            etEmail.requestFocus();
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            etEmail.setError(getString(R.string.invalid_email));
            etEmail.requestFocus();
        } else if (isNetworkAvailable(context)) {
            closeKeyboard(context);
            // emailId is saved only once the address passes every check, just before the request,
            // and is then reused in the OTP message and in the reset call.
            emailId = email;
            engine.getUserPwdById(this, REQ_CODE_GET_OTP, true, email);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    private void resetPassword() {
        etOtp.setError(null);
        etPassword.setError(null);
        // The OTP is trimmed but the password is not, so leading or trailing spaces become part of
        // the new password before hashing.
        String otp = etOtp.getText().toString().trim();
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(otp)) {
            etOtp.setError(getString(R.string.error_field_required));
            etOtp.requestFocus();
        } else if (TextUtils.isEmpty(password)) {
            etPassword.setError(getString(R.string.error_field_required));
            etPassword.requestFocus();
        } else if (isNetworkAvailable(context)) {
            closeKeyboard(context);
            // Hashed exactly as LoginFragment hashes it, so the new password logs in.
            engine.resetPassword(this, REQ_CODE_RESET_PWD, true, emailId, Util.encodeIntoMd5("ACCCQ;K?!;!#7*IG<TS/1NQZ*EW0G(1CY2" + password), otp, userSysId);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    /**
     * Replaces the login container with a new LoginFragment instead of popping the back stack;
     * both the back icon and a successful reset end here.
     */
    @Override
    public void onHomeBackClick() {
        fragmentManager.beginTransaction().replace(R.id.loginFragmentContainer, new LoginFragment()).commit();
    }

    @Override
    public void onResponseSuccess(int requestCode, Object response) {
        // A null response is ignored, and the user sees no message.
        if (response != null) {
            try {
                // The body is read twice: Gson maps it to CommonResponseVo for the return code and
                // message, and the JSONObject is kept to reach the nested response.UserSysId
                // value.
                JSONObject json = new JSONObject(response.toString());
                Gson gson = new Gson();
                CommonResponseVo commonResVo = gson.fromJson(json.toString(), CommonResponseVo.class);
                switch (requestCode) {
                    case REQ_CODE_GET_OTP:
                        // A return code of 0 counts as success; any other code shows the server's
                        // message and leaves the screen on its current step.
                        if (commonResVo.getReturnCode() == 0) {
                            // getJSONObject and getString throw JSONException if the key is
                            // missing, which lands in the catch below, so the busy dialog shows
                            // and the email step stays visible.
                            userSysId = json.getJSONObject("response").getString("UserSysId");
                            tvOtpDetail.setText("We have sent OTP at your registred Email-Id '" + emailId + "'. Please enter your OTP and new password.");
                            emailLayout.setVisibility(View.GONE);
                            otpLayout.setVisibility(View.VISIBLE);
                        } else {
                            dialgueWithButton(context, commonResVo.getMsg());
                        }
                        break;
                    case REQ_CODE_RESET_PWD:
                        if (commonResVo.getReturnCode() == 0) {
                            dialgueWithButton(context, "Your password has been reset. Please login with your new password.");
                            onHomeBackClick();
                        } else {
                            dialgueWithButton(context, commonResVo.getMsg());
                        }
                        break;
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Oops Server is busy, please try again!");
            }
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String msg) {
        // Both request codes get the same message; requestCode and msg are not used.
        dialgueWithButton(context, "Please check your internet connection and try again!");
    }
}
