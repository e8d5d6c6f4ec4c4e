/*
 * Collects a name, email and phone and submits them as an online-course enquiry. onCreateView
 * binds the form, registers the fragment as HomeActivity's back listener and logs a Contact_Us
 * analytics event. The send button checks that all three fields are non-empty, then calls
 * NetworkEngine.onlineCourseReq with REQ_CODE. onResponseSuccess clears the form and shows the
 * server message on return code 0, asks for login again on -6, and otherwise shows the message. A
 * timeout or an unparseable reply shows a fixed retry dialog.
 */
package com.brimedor.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.brimedor.Utils.CommonSharedPreference;
import com.brimedor.Utils.Util;
import com.brimedor.adapter.ContactAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.database.ContactVo;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.main.HomeActivity;
import com.brimedor.vo.CommonResponseVo;

import org.json.JSONObject;

public class OnlineCourseFragment extends BaseFragment implements ContactAdapter.OnContactItemClickListener, OnHomeBackListener, ParserCallbackInterface {


    /**
     * Put into the Bundle passed to super.onCreate under the key fragmentTag.
     */
    private final String TAG = OnlineCourseFragment.class.getSimpleName();

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.etName)
    public EditText etName;

    @BindView(R.id.etEmail)
    public EditText etEmail;

    @BindView(R.id.etPhone)
    public EditText etPhone;

    private FragmentManager fragmentManager;
    private HomeActivity activity;
    private Context context;
    private NetworkEngine engine;
    /**
     * The only request code this fragment sends; replies with any other code are parsed and then
     * ignored.
     */
    private static final int REQ_CODE = 102;


    public OnlineCourseFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        // super.onCreate gets a new Bundle holding only the tag, not savedInstanceState.
        super.onCreate(bundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast requires a HomeActivity host; any other host throws ClassCastException.
        activity = (HomeActivity) this.context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_online_course, container, false);

        try {

            closeKeyboard(context);
            activity = (HomeActivity) context;
            ButterKnife.bind(this, view);
            activity.homeBackListener = this;
            // Logged with no parameters each time the view is created, including when the user
            // returns through the back stack.
            activity.mFirebaseAnalytics.logEvent("Contact_Us",null);
            fragmentManager = activity.getSupportFragmentManager();
            engine = new NetworkEngine(context);

            tvTitle.setText(context.getString(R.string.online_course));

            new CommonSharedPreference(context);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

        return view;
    }


    @OnClick({R.id.ivBack, R.id.ivDrawer, R.id.btnSendQuery})
    public void onClick(View view) {

        try {
            switch (view.getId()) {

                case R.id.ivBack:
                    activity.gotoHome();
                    break;
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(Gravity.START);
                    break;

                case R.id.btnSendQuery:

                    // Reset errors.
                    etName.setError(null);
                    etEmail.setError(null);
                    etPhone.setError(null);

                    // Trimmed values are both checked and sent, so input made only of spaces
                    // counts as empty.
                    String name = etName.getText().toString().trim();
                    String email = etEmail.getText().toString().trim();
                    String phone = etPhone.getText().toString().trim();

                    boolean cancel = false;
                    View focusView = null;


                    // Only the first empty field, checked in name, email, phone order, gets an
                    // error and focus. For example, with name and phone empty, only name is
                    // flagged.
                    if (TextUtils.isEmpty(name)) {
                        etName.setError(getString(R.string.error_field_required));
                        focusView = etName;
                        cancel = true;
                    } else if (TextUtils.isEmpty(email)) {
                        etEmail.setError(getString(R.string.error_field_required));
                        focusView = etEmail;
                        cancel = true;
                    } else if (TextUtils.isEmpty(phone)) {
                        etPhone.setError(getString(R.string.error_field_required));
                        focusView = etPhone;
                        cancel = true;
                    }

                    if (cancel) {
                        // focusView is never null here, because every branch that sets cancel also
                        // sets focusView.
                        focusView.requestFocus();
                    } else if (isNetworkAvailable(context)) {
                        closeKeyboard(context);
                        // The keyboard is closed first so it does not cover the result dialog.
                        engine.onlineCourseReq(this, REQ_CODE, true, name, email, phone);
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
    public void onConnectionTimeout(int requestCode, String msg) {
        // Every timeout shows the same connection dialog, whatever the request code.
        dialgueWithButton(context, "Please check your internet connection and try again!");

    }

    @Override
    public void onResponseSuccess(int requestCode, Object object) {

        if (object != null) {

            String response = object.toString();
            try {

                Gson gson = new Gson();
                // JSONObject parses and writes back the reply, so malformed text throws into the
                // catch before Gson reads it.
                JSONObject jsonObject = new JSONObject(response);
                response = jsonObject.toString();
                CommonResponseVo vo = gson.fromJson(response, CommonResponseVo.class);

                switch (requestCode) {

                    case REQ_CODE:
                        if (vo.getReturnCode() == 0) {
                            // Clearing the fields means pressing send again fails validation until
                            // they are filled in again.
                            etPhone.setText("");
                            etEmail.setText("");
                            etName.setText("");
                            dialgueWithButton(context, vo.getMsg());
                        } else if (vo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, vo.getMsg());
                        }
                        break;
                }


            } catch (Exception e) {
                CommonCustomLog.error(e);
                // Parse failures, including non-JSON replies, are logged and also shown to the
                // user as a generic busy message.
                dialgueWithButton(context, "Oops Server is busy, please try again!");
            }
        }
    }

    @Override
    public void onContactItemClick(int position, ContactVo vo) {

        String uri = "tel:" + vo.getContactNumber();
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));
        context.startActivity(intent);
    }

    @Override
    public void onHomeBackClick() {

        try {
            activity.gotoHome();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
