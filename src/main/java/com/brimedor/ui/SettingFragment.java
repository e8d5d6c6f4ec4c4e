/*
 * Drives the profile screen inside HomeActivity in one of two modes, chosen by the "Value"
 * argument: an email-verification flow (enter an email, request an OTP, submit it) or a profile
 * editor that loads user details from the server, saves name and phone, and changes the avatar.
 * Server calls go through NetworkEngine with a request code and come back to onResponseSuccess or
 * onConnectionTimeout, which switch on that code to update the views, the first stored UserDataVo
 * row and the activity. Avatar changes run as a chain: a permission check, a camera-or-gallery
 * choice handled by ImageInputHelper, cropping in CropImageActivity, then an upload through
 * AsyncSendImage whose own callback stores the new avatar. The fields emailId, userSysId, name,
 * phoneNumber and userDetailsVo carry values between these steps, so each later step relies on an
 * earlier one having set them.
 */
package com.brimedor.ui;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.CommonSharedPreference;
import com.brimedor.Utils.Util;
import com.brimedor.adapter.CustomPopUpAdapter;
import com.brimedor.async.AsyncSendImage;
import com.brimedor.async.NetworkEngine;
import com.brimedor.crop.CropImageActivity;
import com.brimedor.customView.ImageInputHelper;
import com.brimedor.database.UserDataVo;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.main.HomeActivity;
import com.brimedor.vo.CommonResponseVo;
import com.brimedor.vo.PopUpVo;
import com.brimedor.vo.UserDetailsVo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Serves as its own callback for the option list adapter, the image helper, the activity's
 * home/back button and the network engine, so each of them hands its results back to methods on
 * this instance.
 */
public class SettingFragment extends BaseFragment
        implements CustomPopUpAdapter.OnItemClickListener, ImageInputHelper.ImageActionListener, OnHomeBackListener, ParserCallbackInterface {
    private final String TAG = SettingFragment.class.getSimpleName();
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etName)
    protected EditText etName;
    @BindView(R.id.tvEmail)
    protected TextView tvEmail;
    @BindView(R.id.etPhone)
    public EditText etPhone;
    @BindView(R.id.settingLayout)
    public ScrollView settingLayout;
    @BindView(R.id.ivAnimator)
    protected ViewAnimator ivAnimator;
    @BindView(R.id.verifyEmailLayout)
    public RelativeLayout verifyEmailLayout;
    @BindView(R.id.emailLayout)
    public RelativeLayout emailLayout;
    @BindView(R.id.otpLayout)
    public RelativeLayout otpLayout;
    @BindView(R.id.etEmail)
    public EditText etEmail;
    @BindView(R.id.etOtp)
    public EditText etOtp;
    @BindView(R.id.btnChangePwd)
    public TextView btnChangePwd;
    @BindView(R.id.ivPhoto)
    public ImageView ivPhoto;
    private Context context;
    /**
     * Option lists built by setPopList from string-array resources, with every entry starting
     * unselected.
     */
    private List<PopUpVo> listLevels, listAgeGroup;
    private FragmentManager fragmentManager;
    private HomeActivity activity;
    private UserDetailsVo userDetailsVo;
    private CommonSharedPreference commonSharedPreference;
    /**
     * Option dialog opened by dialgueChangeOption; onItemClick dismisses it, so that dialog must
     * have been shown first.
     */
    private ProgressDialog popupProgressDailogue;
    /**
     * The send-OTP step sets emailId, and the verify step and the verified-email save reuse it.
     * name and phoneNumber hold the values sent by updateUserData, so updateDataInDb stores
     * exactly what was submitted rather than the current text.
     */
    private String emailId, name, phoneNumber;
    /**
     * Set only in email-verification mode from the stored user row; both OTP calls send it.
     */
    private long userSysId;
    private NetworkEngine engine;
    /**
     * Kept across onCreateView calls so the fragment reuses its inflated and bound layout when it
     * is shown again.
     */
    private View view;
    private ImageInputHelper imageInputHelper;
    /**
     * Request code for the crop screen, whose result carries the cropped file back to
     * onActivityResult.
     */
    private static final int REQUEST_CODE = 99;
    /**
     * Request codes passed to NetworkEngine and handed back as requestID, so onResponseSuccess
     * knows which reply it is handling.
     */
    private static final int REQ_CODE_GET_USER_DETAILS = 103;
    private static final int REQ_CODE_UPDATE_USER = 104;
    private static final int REQ_CODE_UPLOAD_PIC = 105;
    private static final int REQ_CODE_UPDATE_PW = 106;
    private final int REQ_CODE_RESEND_OTP = 107;
    private final int REQ_CODE_VERIFY_EMAIL_ID = 108;
    /**
     * Permission request code matched in onRequestPermissionsResult.
     */
    public final int REQUEST_ID_MULTIPLE_PERMISSIONS = 101;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The attaching context is cast to HomeActivity, so attaching to any other activity throws
        // ClassCastException here.
        activity = (HomeActivity) this.context;
    }

    /**
     * Wraps each string of the level_type and age_group arrays in a PopUpVo with selected set to
     * false, rebuilding both lists from scratch on every call. For example, a three-item array
     * gives three unselected entries in the same order.
     */
    private void setPopList() {
        listLevels = new ArrayList<>();
        listAgeGroup = new ArrayList<>();
        List<String> levelList = Arrays.asList(getResources().getStringArray(R.array.level_type));
        List<String> ageGroupList = Arrays.asList(getResources().getStringArray(R.array.age_group));
        PopUpVo popUpVo;
        //set the level list
        for (int i = 0; i < levelList.size(); i++) {
            popUpVo = new PopUpVo();
            popUpVo.setItem(levelList.get(i));
            popUpVo.setSelected(false);
            listLevels.add(popUpVo);
        }
        //set the age group list
        for (int i = 0; i < ageGroupList.size(); i++) {
            popUpVo = new PopUpVo();
            popUpVo.setItem(ageGroupList.get(i));
            popUpVo.setSelected(false);
            listAgeGroup.add(popUpVo);
        }
    }


    /**
     * Binds a vertical list of options to the recycler with this fragment as click listener, so a
     * tap lands in onItemClick. Any failure is only logged, which leaves the list empty.
     */
    private void setRecyclerView(RecyclerView recyclerView, List<PopUpVo> listLevels, int optionType) {
        try {
            recyclerView.setHasFixedSize(true);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(mLayoutManager);
            CustomPopUpAdapter adapter = new CustomPopUpAdapter(context, listLevels, optionType, this);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (requestCode == REQUEST_ID_MULTIPLE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(context, "FlagUp Requires Access to Camara.",
                        Toast.LENGTH_SHORT).show();
            } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(context, "FlagUp Requires Access to Your Storage.",
                        Toast.LENGTH_SHORT).show();
            } else {
                showImageCaptureDialog();
            }
        }

    }

    /**
     * Fills the form from userDetailsVo, which must already hold the server reply. A null field
     * makes the call throw, and the rest of the form stays as it was because the catch only logs.
     */
    private void setUserDetails() {
        try {
            etName.setText(userDetailsVo.getName());
            etPhone.setText(userDetailsVo.getPhoneNum());
            // This local emailId shadows the field, so the value used by the OTP flow is not
            // changed here.
            String emailId = userDetailsVo.getEmailId().trim();
            if (emailId.contains("...")){
                emailId = userDetailsVo.getEmailId().trim();
                emailId = emailId.replace("...","").trim();
                tvEmail.setText(emailId);
            } else {
                tvEmail.setText(emailId);
            }
            // A null or empty avatar leaves the photo view untouched.
            if (userDetailsVo.getAvatar() != null && userDetailsVo.getAvatar().length() > 0){
                String url = Util.getProperImageUrl(userDetailsVo.getAvatar());
                Util.imageWithPicasso(ivPhoto, url, context, ivAnimator, true, true, context.getResources().getDrawable(R.drawable.no_image), 0);
            }
        } catch (Exception e){
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved state is not forwarded: super receives a fresh bundle that holds only this
        // class's simple name under fragmentTag.
        Bundle args = new Bundle();
        args.putString("fragmentTag", TAG);
        super.onCreate(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view kept from an earlier call is returned as is, after re-registering this fragment
        // as the activity's back handler. No layout is inflated again and no new details request
        // is sent.
        if (view != null) {
            activity.homeBackListener = this;
            return view;
        }
        view = inflater.inflate(R.layout.fragment_setting, container, false);
        try {
            closeKeyboard(context);
            // Binding must happen before any use of the annotated views below.
            ButterKnife.bind(this, view);
            activity.homeBackListener = this;
            activity.mFirebaseAnalytics.logEvent("Setting", null);
            activity.resultfragment = this;
            fragmentManager = activity.getSupportFragmentManager();
            commonSharedPreference = new CommonSharedPreference(context);
            engine = new NetworkEngine(context);
            tvTitle.setText(context.getString(R.string.profile));
            imageInputHelper = new ImageInputHelper(SettingFragment.this);
            imageInputHelper.setImageActionListener(this);

            // The arguments must hold a "Value" string. If they are missing, the exception is
            // caught below and the mode-dependent views are never set up.
            Bundle bundle = getArguments();
            activity.selectDrawerItem(-1);
            // Verification mode shows only the email step, and it reads userSysId and the current
            // email from the first locally stored user row.
            if (bundle.getString("Value").equalsIgnoreCase("VerifyEmailId")){
                verifyEmailLayout.setVisibility(View.VISIBLE);
                settingLayout.setVisibility(View.GONE);
                emailLayout.setVisibility(View.VISIBLE);
                otpLayout.setVisibility(View.GONE);
                UserDataVo userDataVo = UserDataVo.first(UserDataVo.class);
                userSysId = userDataVo.getUserSysId();
                etEmail.setText(userDataVo.getEmailId().trim());
            } else {
                verifyEmailLayout.setVisibility(View.GONE);
                settingLayout.setVisibility(View.VISIBLE);
                emailLayout.setVisibility(View.GONE);
                otpLayout.setVisibility(View.GONE);
                if (isNetworkAvailable(context)) {
                    engine.callGetUserDetailByIdApi(this, REQ_CODE_GET_USER_DETAILS, true);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
                setPopList();

                // The password change button is hidden for social logins.
                if (commonSharedPreference.getIsSocialLogin()){
                    btnChangePwd.setVisibility(View.GONE);
                }
            }
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
        return view;
    }

    /**
     * Shows a cancelable dialog with a message and a list of options. A tap on any option reaches
     * onItemClick, which closes it.
     */
    public void dialgueChangeOption(String message, final int optionType, List<PopUpVo> listLevels) {
        try {
            popupProgressDailogue = ProgressDialog.show(context, "", "", true);
            popupProgressDailogue.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupProgressDailogue.setContentView(R.layout.dialogue_for_multi_option);
            popupProgressDailogue.setCancelable(true);
            TextView btnSmMessage = popupProgressDailogue.findViewById(R.id.tv_loading);
            btnSmMessage.setText(message);
            RecyclerView recyclerView = popupProgressDailogue.findViewById(R.id.recyclerView);
            setRecyclerView(recyclerView, listLevels, optionType);
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }

    /**
     * Shows a retry prompt. No goes home; Yes dismisses the prompt and, when online, repeats the
     * call named by reqCode. Only the details and update requests are repeated, so for any other
     * code Yes just closes the dialog.
     */
    public void dialgueWithYesNoButton(String message, final int reqCode) {
        try {
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);
            TextView tvNo = mProgressDialog.findViewById(R.id.tvNo);
            TextView btnSmMessage = mProgressDialog.findViewById(R.id.tv_loading);
            btnSmMessage.setText(message);
            final TextView tvYes = mProgressDialog.findViewById(R.id.tvYes);
            tvNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mProgressDialog.dismiss();
                    activity.gotoHome();
                }
            });
            tvYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mProgressDialog.dismiss();
                    if (isNetworkAvailable(context)) {
                        switch (reqCode) {
                            case REQ_CODE_GET_USER_DETAILS:
                                engine.callGetUserDetailByIdApi(SettingFragment.this, REQ_CODE_GET_USER_DETAILS, true);
                                break;
                            case REQ_CODE_UPDATE_USER:
                                updateUserData();
                                break;
                        }
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                }
            });
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }

    /**
     * Only the name is required; an empty phone is sent as an empty string. The trimmed values are
     * kept in fields so updateDataInDb later writes what was sent.
     */
    private void updateUserData() {
        try {
            boolean cancel = false;
            View focusView = null;
            name = etName.getText().toString().trim();
            phoneNumber = etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                etName.setError(getString(R.string.error_field_required));
                focusView = etName;
                cancel = true;
            }
            if (cancel) {
                focusView.requestFocus();
            } else {
                if (isNetworkAvailable(context)) {
                    closeKeyboard(context);
                    // The reply arrives in onResponseSuccess under REQ_CODE_UPDATE_USER.
                    engine.callUpdateUserApi(this, REQ_CODE_UPDATE_USER, true, name, "", 0, 0, false, phoneNumber);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
            }
        } catch (Exception e){
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onResponseSuccess(int requestID, Object result) {
        // A null result is ignored, so no dialog appears at all.
        if (result != null) {
            final Gson gson = new Gson();
            JSONObject jsonObject;
            CommonResponseVo responseVO;
            try {
                // The raw result is parsed as JSON first, so malformed text throws and falls into
                // the retry prompt. Gson then maps the same text to CommonResponseVo to read its
                // return code and message.
                jsonObject = new JSONObject(result.toString());
                String responseString;
                responseString = jsonObject.toString();
                UserDataVo userDataVo;

                responseVO = gson.fromJson(responseString, CommonResponseVo.class);
                switch (requestID) {
                    case REQ_CODE_GET_USER_DETAILS:
                        // Return code 0 means the "response" object holds the user, -6 sends the
                        // user to log in again, and any other code shows the busy message. The two
                        // cases below follow the same pattern.
                        if (responseVO.getReturnCode() == 0) {
                            userDetailsVo = gson.fromJson(jsonObject.getJSONObject("response").toString(), UserDetailsVo.class);
                            setUserDetails();
                        } else {
                            if (responseVO.getReturnCode() == -6){
                                activity.loginAgain();
                            } else {
                                dialgueWithButton(context, "Oops Server is busy, please try again!");
                            }
                        }
                        break;
                    case REQ_CODE_UPDATE_USER:
                        if (responseVO.getReturnCode() == 0) {
                            // The local row is updated only after the server accepts the change.
                            updateDataInDb();
                            dialgueWithButton(context, "Your profile has been updated.");
                        } else {
                            if (responseVO.getReturnCode() == -6){
                                activity.loginAgain();
                            } else {
                                dialgueWithButton(context, "Oops Server is busy, please try again!");
                            }
                        }
                        break;
                    case REQ_CODE_UPDATE_PW:
                        if (responseVO.getReturnCode() == 0) {
                            dialgueWithButton(context, "Password changed succesfully.");
                        } else {
                            if (responseVO.getReturnCode() == -6){
                                activity.loginAgain();
                            } else {
                                dialgueWithButton(context, "Oops Server is busy, please try again!");
                            }
                        }
                        break;
                    case REQ_CODE_UPLOAD_PIC:
                        dialgueWithButton(context, responseVO.getMsg());
                        break;
                    case REQ_CODE_VERIFY_EMAIL_ID:
                        if (responseVO.getReturnCode() == 0) {
                            // The email from the OTP request is stored as verified on the first
                            // user row. The activity's copy is then reloaded from the database
                            // before going home.
                            userDataVo = UserDataVo.first(UserDataVo.class);
                            userDataVo.setEmailVerified(true);
                            userDataVo.setEmailId(emailId);
                            userDataVo.save();
                            activity.userDataVo = UserDataVo.first(UserDataVo.class);
                            activity.gotoHome();
                        } else {
                            dialgueWithButton(context,responseVO.getMsg());
                        }
                        break;
                    case REQ_CODE_RESEND_OTP:
                        // On success the email step is hidden and the OTP entry is shown, so the
                        // user can submit the code next.
                        if (responseVO.getReturnCode() == 0) {
                            Util.showToast(context, "OTP sent at your registered Email-Id.");
                            otpLayout.setVisibility(View.VISIBLE);
                            emailLayout.setVisibility(View.GONE);
                        } else {
                            dialgueWithButton(context, "Otp not sent, Try again.");
                        }
                        break;

                }
            } catch (Exception e) {
                // Any parse or handling error offers a retry for the same requestID.
                CommonCustomLog.error(e);
                dialgueWithYesNoButton("Oops Server is busy, please try again!", requestID);
            }
        }
    }

    @Override
    public void onConnectionTimeout(int requestId, String result) {
        // The same message is shown for every request that times out, whatever its id.
        dialgueWithButton(context, "Please check your internet connection and try again!");
    }

    /**
     * Writes the submitted name and phone to the first local user row and asks the activity to
     * refresh the displayed name. If this fails, for example because no row exists, the error is
     * only logged.
     */
    private void updateDataInDb(){
        try {
            UserDataVo userDataVo = UserDataVo.first(UserDataVo.class);
            userDataVo.setName(name);
            userDataVo.setPhoneNumber(phoneNumber);
            userDataVo.save();
            activity.updateUserName();
        } catch (Exception e){
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onItemClick(int type, PopUpVo popUpVo, int optionType) {
        popupProgressDailogue.dismiss();
    }

    @OnClick({R.id.ivBack, R.id.ivDrawer, R.id.btnSave, R.id.btnVerifyEmail, R.id.btnSendOtp, R.id.ivPhoto, R.id.changeImage, R.id.btnChangePwd})
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.btnSave:
                    updateUserData();
                    break;
                case R.id.ivBack:
                    activity.gotoHome();
                    break;
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(Gravity.START);
                    break;
                // The verify call uses emailId and userSysId, which come from the send-OTP step
                // and from the verification mode of onCreateView, so an OTP must be requested
                // first. An empty OTP marks the field and stops.
                case R.id.btnVerifyEmail:
                    boolean cancel = false;
                    View focusView = null;
                    etOtp.setError(null);
                    String otp = etOtp.getText().toString().trim();
                    if (TextUtils.isEmpty(otp)) {
                        etOtp.setError(getString(R.string.error_field_required));
                        focusView = etOtp;
                        cancel = true;
                    }
                    if (cancel) {
                        focusView.requestFocus();
                    } else {
                        closeKeyboard(context);
                        if (isNetworkAvailable(context)) {
                            engine.changeAndVerifyEmailId(this, REQ_CODE_VERIFY_EMAIL_ID, true, userSysId, emailId, otp);
                        } else {
                            Util.showToast(context, "No Internet Connection");
                        }
                    }
                    break;
                // Keeps the trimmed email in the field, then requests an OTP for it. An empty
                // entry marks the field and stops without a call.
                case R.id.btnSendOtp:
                    boolean cancel1 = false;
                    View focusView1 = null;
                    etEmail.setError(null);
                    emailId = etEmail.getText().toString().trim();
                    if (TextUtils.isEmpty(emailId)) {
                        etEmail.setError(getString(R.string.error_field_required));
                        focusView1 = etEmail;
                        cancel1 = true;
                    }
                    if (cancel1) {
                        if (focusView1!=null)
                            focusView1.requestFocus();
                    } else {
                        closeKeyboard(context);
                        if (isNetworkAvailable(context)) {
                            engine.resendOtp(this, REQ_CODE_RESEND_OTP, true, "authToken", userSysId,emailId);
                        } else {
                            Util.showToast(context, "No Internet Connection");
                        }
                    }
                    break;
                // Passes userDetailsVo to the password screen, and it is still null if the details
                // reply has not arrived. The replacement is added to the back stack so back
                // returns here.
                case R.id.btnChangePwd:
                    ChangePasswordFragment changePasswordFragment = new ChangePasswordFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("userDetail", userDetailsVo);
                    changePasswordFragment.setArguments(bundle);
                    fragmentManager.beginTransaction()
                            .replace(R.id.homeFragmentContainer, changePasswordFragment).addToBackStack(null).commit();
                    break;
                case R.id.ivPhoto:
                case R.id.changeImage:
                    // If the helper reports the permissions as granted, the source dialog opens
                    // now; otherwise the answer comes back through onRequestPermissionsResult.
                    if (checkAndRequestPermissionsStorageAndCamera(context, activity, REQUEST_ID_MULTIPLE_PERMISSIONS)) {
                        showImageCaptureDialog();
                    }
                    break;
            }
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }

    /**
     * The negative button opens the gallery and the positive button the camera. The chosen image
     * comes back through the ImageInputHelper listener methods below.
     */
    private void showImageCaptureDialog() {
        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle("Image")
                .setMessage("Select image from gallery or click from camera")
                .setNegativeButton("Gallery", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        imageInputHelper.selectImageFromGallery();
                    }
                }).setPositiveButton("Camera", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        imageInputHelper.takePhotoWithCamera();
                    }
                });

        alertDialog.create().show();
    }


    @Override
    public void onImageTakenFromCamera(Uri uri, File imagefile) {
        try {
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.putExtra("selectUri", uri);
            intent.putExtra("selectFile", imagefile);
            intent.putExtra("image_height", 300);
            intent.putExtra("image_width", 300);
            startActivityForResult(intent, REQUEST_CODE);
        } catch (Exception e){
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onImageSelectedFromGallery(Uri uri, File imagefile) {
        try {
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.putExtra("selectUri", uri);
            intent.putExtra("selectFile", imagefile);
            intent.putExtra("image_height", 300);
            intent.putExtra("image_width", 300);
            startActivityForResult(intent, REQUEST_CODE);
        } catch (Exception e){
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        File tempFile;
        switch (requestCode) {
            // camera and gallery results handled by the image input helper
            case 24:
            case 23:
                try {
                    if (resultCode == Activity.RESULT_OK) {
                        imageInputHelper.onActivityResult(requestCode, resultCode, data);
                    }
                } catch (Exception e) {
                    CommonCustomLog.error(e);
                }
                break;
            case REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        Bundle bundle = data.getExtras();
                        // The crop screen returns a File under FILE_PATH. A null file ends the
                        // flow with no upload and no message.
                        tempFile = (File) bundle.getSerializable("FILE_PATH");
                        if (isNetworkAvailable(context)) {
                            // run() is called directly, so it executes on this thread; the network
                            // work itself is handed to AsyncSendImage.
                            if (tempFile != null)
                                new SendImageToServer(tempFile).run();
                        } else {
                            dialgueWithButton(context, "No Internet Connection");
                        }
                    } catch (Exception ex) {
                        CommonCustomLog.error(ex);
                    }
                }
                break;
        }

    }

    @Override
    public void onHomeBackClick() {
        try {
            activity.gotoHome();
        } catch (Exception ex){
            ex.printStackTrace();
        }

    }

    /**
     * Holds one cropped file, builds the upload callback and starts AsyncSendImage. That callback,
     * not the fragment's onResponseSuccess, handles the reply.
     */
    public class SendImageToServer implements Runnable {
        File tempFile;

        public SendImageToServer(File tempFile) {
            this.tempFile = tempFile;
        }

        @Override
        public void run() {
            try {
                ParserCallbackInterface responseCallBack = new ParserCallbackInterface() {
                    @Override
                    public void onResponseSuccess(int requestID, Object result) {
                        if (result != null) {
                            final Gson gson = new Gson();
                            JSONObject jsonObject;
                            CommonResponseVo responseVO;
                            try {
                                jsonObject = new JSONObject(result.toString());
                                responseVO = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                                // On success the new avatar is written to the local row, the
                                // stored social image is cleared and the in-memory details are
                                // updated. If the details reply never arrived, userDetailsVo is
                                // null and the exception lands in the retry prompt.
                                if (responseVO.getReturnCode() == 0) {
                                    dialgueWithButton(context, "Profile image changed successfully.");
                                    JSONObject userDataObj = jsonObject.getJSONObject("response");
                                    UserDataVo userDataVo = UserDataVo.first(UserDataVo.class);
                                    userDataVo.setAvatar(userDataObj.getString("Avatar"));
                                    userDataVo.save();
                                    commonSharedPreference.setSocialImage("");
                                    userDetailsVo.setAvatar(userDataObj.getString("Avatar"));
                                    String url;
                                    // Depending on the stored auth type, the matching provider's
                                    // image-used flag from the reply is copied. Any other type
                                    // leaves both flags unchanged, and the row is saved a second
                                    // time to keep them.
                                    String authType = commonSharedPreference.getAuthType();
                                    if (authType.equalsIgnoreCase("google")) {
                                        userDataVo.setGoogleImageUsed(userDataObj.getBoolean("isGoogleImageUsed"));
                                    } else if (authType.equalsIgnoreCase("facebook")) {
                                        userDataVo.setFbImageUsed(userDataObj.getBoolean("isFbImageUsed"));
                                    }
                                    userDataVo.save();
                                    if (userDataVo.getAvatar() != null && userDataVo.getAvatar().length() > 0){
                                        url = Util.getProperImageUrl(userDataVo.getAvatar());
                                        Util.imageWithPicasso(ivPhoto, url, context, ivAnimator, true, true, context.getResources().getDrawable(R.drawable.no_image), 0);
                                        activity.setDrawerAvatar(url);
                                    }
                                } else {
                                    // On a failure other than -6, the avatar stored in the local
                                    // row is loaded again, so the photo view and the drawer show
                                    // it.
                                    if (responseVO.getReturnCode() == -6){
                                        activity.loginAgain();
                                    } else {
                                        dialgueWithButton(context, responseVO.getMsg());
                                        UserDataVo userDataVo = UserDataVo.first(UserDataVo.class);
                                        if (userDataVo.getAvatar() != null && userDataVo.getAvatar().length() > 0){
                                            String url = Util.getProperImageUrl(userDataVo.getAvatar());
                                            Util.imageWithPicasso(ivPhoto, url, context, ivAnimator, true, true, context.getResources().getDrawable(R.drawable.no_image), 0);
                                            activity.setDrawerAvatar(url);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                CommonCustomLog.error(e);
                                // The retry prompt gets the request id given to AsyncSendImage,
                                // which dialgueWithYesNoButton does not repeat, so Yes only closes
                                // the prompt.
                                dialgueWithYesNoButton("Oops Server is busy, please try again!", requestID);
                            }
                        }
                    }

                    @Override
                    public void onConnectionTimeout(int requestId, String result) {
                        dialgueWithButton(context, "Please check your internet connection and try again!");
                    }
                };
                // Posts the file at its absolute path with request id 102 and a "Please wait..."
                // message, delivering the reply to the callback above.
                new AsyncSendImage(context, responseCallBack, "POST",
                        "https://server.example/api/upload/UserAvatar", 102, true,
                        "Please wait...", tempFile.getAbsolutePath()).execute();
            } catch (Exception e) {
                CommonCustomLog.error(e);
            }

        }
    }

}
