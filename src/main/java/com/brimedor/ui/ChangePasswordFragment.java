// Stands in for a screen missing from the first commit; written from its callers and the pieces it uses.
package com.brimedor.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.brimedor.main.HomeActivity;
import com.brimedor.vo.CommonResponseVo;
import com.brimedor.vo.UserDetailsVo;

import org.json.JSONObject;

/**
 * Changes the signed-in user's password. Opened from SettingFragment with the Serializable
 * "userDetail" argument and back-stacked over it.
 */
public class ChangePasswordFragment extends BaseFragment implements OnHomeBackListener, ParserCallbackInterface {

    /**
     * Passed to BaseFragment as the "fragmentTag" value in onCreate.
     */
    private final String TAG = ChangePasswordFragment.class.getSimpleName();
    /**
     * Given to the network call and returned as requestCode in onResponseSuccess, which uses it to
     * pick the branch.
     */
    private static final int REQ_CODE_UPDATE_PW = 106;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvEmail)
    protected TextView tvEmail;
    @BindView(R.id.etCurrentPwd)
    protected EditText etCurrentPwd;
    @BindView(R.id.etNewPwd)
    protected EditText etNewPwd;

    private Context context;
    private HomeActivity activity;
    private FragmentManager fragmentManager;
    private NetworkEngine engine;
    /**
     * Set from the "userDetail" argument and used only to show the email.
     */
    private UserDetailsVo userDetailsVo;

    public ChangePasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BaseFragment receives a new bundle holding only "fragmentTag"; the saved instance state
        // is not passed on.
        Bundle args = new Bundle();
        args.putString("fragmentTag", TAG);
        super.onCreate(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be HomeActivity; any other activity fails this cast when the fragment
        // attaches.
        activity = (HomeActivity) this.context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        // If any setup step fails, the rest are skipped, the error is logged and the inflated view
        // is still returned.
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            // Routes the activity's home-back action to onHomeBackClick, which pops this screen.
            activity.homeBackListener = this;
            fragmentManager = activity.getSupportFragmentManager();
            engine = new NetworkEngine(context);
            tvTitle.setText(context.getString(R.string.change_password));
            // Null when the setting screen had not loaded the details yet.
            userDetailsVo = (UserDetailsVo) getArguments().getSerializable("userDetail");
            if (userDetailsVo != null)
                tvEmail.setText(userDetailsVo.getEmailId());
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    @OnClick({R.id.ivBack, R.id.ivDrawer, R.id.btnUpdatePwd})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ivBack:
                    fragmentManager.popBackStack();
                    break;
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(Gravity.START);
                    break;
                case R.id.btnUpdatePwd:
                    // Old errors are cleared first, and only the first empty field gets an error
                    // and focus.
                    etCurrentPwd.setError(null);
                    etNewPwd.setError(null);
                    // Values are not trimmed, so a field of spaces passes the empty check and is
                    // sent as typed.
                    String currentPwd = etCurrentPwd.getText().toString();
                    String newPwd = etNewPwd.getText().toString();
                    if (TextUtils.isEmpty(currentPwd)) {
                        etCurrentPwd.setError(getString(R.string.error_field_required));
                        etCurrentPwd.requestFocus();
                    } else if (TextUtils.isEmpty(newPwd)) {
                        etNewPwd.setError(getString(R.string.error_field_required));
                        etNewPwd.requestFocus();
                    } else if (isNetworkAvailable(context)) {
                        closeKeyboard(context);
                        // Both are hashed as LoginFragment hashes the password it sends.
                        engine.callUpdateUserPwd(this, REQ_CODE_UPDATE_PW, true,
                                Util.encodeIntoMd5("ACCCQ;K?!;!#7*IG<TS/1NQZ*EW0G(1CY2" + currentPwd),
                                Util.encodeIntoMd5("ACCCQ;K?!;!#7*IG<TS/1NQZ*EW0G(1CY2" + newPwd));
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onHomeBackClick() {
        try {
            fragmentManager.popBackStack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseSuccess(int requestCode, Object response) {
        // A null response shows nothing at all.
        if (response != null) {
            try {
                Gson gson = new Gson();
                // Text that is not JSON throws here and ends in the catch, which shows the busy
                // message.
                JSONObject jsonObject = new JSONObject(response.toString());
                CommonResponseVo responseVO = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                switch (requestCode) {
                    case REQ_CODE_UPDATE_PW:
                        // Return code 0 is success, -6 sends the user to sign in again, and any
                        // other code shows the server's message.
                        if (responseVO.getReturnCode() == 0) {
                            dialgueWithButton(context, "Password changed succesfully.");
                            // The success dialog is shown and the screen popped in the same step,
                            // returning to the screen that opened it.
                            fragmentManager.popBackStack();
                        } else if (responseVO.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, responseVO.getMsg());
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
        // Every timeout gets the same message, and the request is not retried.
        dialgueWithButton(context, "Please check your internet connection and try again!");
    }
}
