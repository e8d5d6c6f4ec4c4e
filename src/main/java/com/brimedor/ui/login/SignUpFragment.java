/*
 * Runs the sign-up screen. Users either fill in a name, email and password form or sign up through
 * Facebook or Google, then confirm their email with an OTP. The social flows are asynchronous: the
 * Facebook callback registered in onCreateView, or the Google result arriving in onActivityResult,
 * fills socialLogin, uuid, image and authType, and socialLogin() then posts them to the server
 * through NetworkEngine. Every server reply comes back through onResponseSuccess, keyed by the
 * request code sent with the call, and either swaps the form for the OTP panel or hands the
 * decoded user to saveData. The userSysId and emailId taken from a sign-up reply are what the
 * later OTP verify and resend calls send back, and saveData finally stores the session and moves
 * on to HomeActivity.
 */
package com.brimedor.ui.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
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

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.LoggingBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.gson.Gson;
import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.CommonSharedPreference;
import com.brimedor.Utils.Util;
import com.brimedor.adapter.CustomPopUpAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.database.NotificationVo;
import com.brimedor.database.UserDataVo;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.main.HomeActivity;
import com.brimedor.main.LoginActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.vo.CommonResponseVo;
import com.brimedor.vo.PopUpVo;
import com.brimedor.vo.SocialData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements four listener interfaces: Google client connection failures, popup item clicks, the
 * host activity's back action (wired up in onCreateView), and NetworkEngine results, which arrive
 * in onResponseSuccess and onConnectionTimeout.
 */
public class SignUpFragment extends BaseFragment implements
        GoogleApiClient.OnConnectionFailedListener, CustomPopUpAdapter.OnItemClickListener,
        OnHomeBackListener, ParserCallbackInterface
{
    /**
     * Besides logging, this tag is handed to BaseFragment in onCreate under the "fragmentTag" key.
     */
    private final String TAG = SignUpFragment.class.getSimpleName();
    /**
     * Each NetworkEngine call passes one of these codes, and onResponseSuccess switches on the
     * same value to decide how to read the reply, so the four values must stay distinct.
     */
    private final int REQ_CODE_SIGNUP = 103, REQ_CODE_SOCIAL_SIGNUP = 105,
            REQ_CODE_VERIFY_EMAIL_ID = 104, REQ_CODE_RESEND_OTP = 106;
    /**
     * Request code for the Google sign-in activity; onActivityResult sends only this code to the
     * Google branch and hands every other code to the Facebook callbackManager.
     */
    private final int RC_SIGN_IN = 9001;
    /**
     * Created in onCreateView before callFacebookApi registers its callback with it; the Facebook
     * login callback fires only when onActivityResult forwards results to it.
     */
    private CallbackManager callbackManager;
    /**
     * Built in callGoogleApi and tied to the host activity with enableAutoManage; onDestroy stops
     * that management and disconnects it.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Firebase auth instance that turns a Google id token into a signed-in user in
     * handleSignInResult and is signed out again in logoutFromGoogle.
     */
    private FirebaseAuth mAuth;
    /**
     * Set in onAttach, which runs before onCreateView, where it is cast to LoginActivity, so the
     * host must be a LoginActivity.
     */
    private Context context;
    private FragmentManager fragmentManager;
    private LoginActivity activity;
    /**
     * One of "userEmail", "facebook" or "google"; saveData reads it to set the social-login flag
     * and stores it as the auth type.
     */
    private String authType;
    /**
     * Profile gathered by the Facebook or Google flow; socialLogin() reads its name and email when
     * posting the registration.
     */
    private SocialData socialLogin;
    /**
     * Provider-side user id: the Facebook id from the Graph reply or the Firebase uid after Google
     * sign-in, sent as the social registration key.
     */
    private String uuid;
    /**
     * Profile picture URL sent with social registration and stored by saveData; empty for email
     * sign-up or a Google account without a photo.
     */
    private String image;
    private ProgressDialog popupProgressDailogue;
    /**
     * Both come from a successful sign-up reply, not from the form, and are what verifyEmailId and
     * the resend button send to the server.
     */
    private String emailId;
    private long userSysId;
    /**
     * Created in onCreateView; every call passes this fragment as the callback, so results return
     * through the ParserCallbackInterface methods below.
     */
    private NetworkEngine engine;
    /**
     * The label text itself ("SHOW" or "HIDE") is the toggle state read in onClick.
     */
    @BindView(R.id.btnShowHidePwd)
    public TextView btnShowHidePwd;
    /**
     * The registration form and otpLayout are swapped: the form shows at start, the OTP panel only
     * after a successful sign-up reply.
     */
    @BindView(R.id.svRegister)
    protected View registerLayout;
    @BindView(R.id.etName)
    protected EditText etName;
    @BindView(R.id.etPassword)
    protected EditText tvPassword;
    @BindView(R.id.etOtp)
    protected EditText etOtp;
    @BindView(R.id.etEmail)
    protected EditText etEmail;
    @BindView(R.id.etPhone)
    protected EditText etPhone;
    @BindView(R.id.otpLayout)
    protected LinearLayout otpLayout;

    @BindView(R.id.tvOtpDetail)
    protected TextView tvOtpDetail;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The base class gets a new Bundle that holds just the "fragmentTag" entry, in place of
        // savedInstanceState.
        Bundle extras = new Bundle();
        extras.putString("fragmentTag", TAG);
        super.onCreate(extras);
    }

    // on create view
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_signup_newest,
                container, false);
        // Any failure during setup is logged and the inflated view is still returned, so the steps
        // after the failing one are simply not run.
        try
        {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            // The cast fails unless the host is LoginActivity; registering as homeBackListener
            // routes the activity's back action to onHomeBackClick.
            activity = (LoginActivity) context;
            activity.homeBackListener = this;
            fragmentManager = activity.getSupportFragmentManager();
            // Must come before callFacebookApi, which registers its login callback with this
            // manager.
            callbackManager = CallbackManager.Factory.create();
            registerLayout.setVisibility(View.VISIBLE);
            otpLayout.setVisibility(View.GONE);

            // The activity field is set by now, which callGoogleApi needs for enableAutoManage;
            // engine is created after, and nothing before it uses it.
            callFacebookApi();
            callGoogleApi();
            setPopList();
            engine = new NetworkEngine(context);
            textWatcherListener();
        }
        catch (Exception e)
        {
            CommonCustomLog.error(e);
        }
        return view;
    }

    // shows the show/hide button only while the password field has text
    private void textWatcherListener()
    {
        try
        {
            // Hidden until the watcher sees text; the watcher reacts only to edits made after it
            // is attached.
            btnShowHidePwd.setVisibility(View.GONE);
            tvPassword.addTextChangedListener(new TextWatcher()
            {
                @Override
                public void afterTextChanged(Editable s)
                {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after)
                {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count)
                {
                    // For example, typing "a" gives length 1 and shows the button, and deleting
                    // back to "" gives 0 and hides it again.
                    if (s.length() > 0)
                        btnShowHidePwd.setVisibility(View.VISIBLE);
                    else
                    {
                        btnShowHidePwd.setVisibility(View.GONE);
                    }
                }
            });

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    // OnDestroy Method Implemented
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        try
        {
            // Undoes the auto-management set up in callGoogleApi; if the client was never built,
            // the resulting exception is caught and only printed.
            mGoogleApiClient.stopAutoManage(activity);
            mGoogleApiClient.disconnect();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    // OnAttach Method Implemented
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        this.context = context;
    }

    // OnDetach Method Implemented
    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    // Method to Call Facebook Api
    private void callFacebookApi()
    {
        try
        {
            // Facebook login results reach this callback only through
            // callbackManager.onActivityResult, which onActivityResult calls for any request code
            // other than RC_SIGN_IN.
            LoginManager.getInstance().registerCallback(callbackManager,
                    new FacebookCallback<LoginResult>()
                    {
                        @Override
                        public void onSuccess(final LoginResult loginResult)
                        {
                            // Without a connection the login result is dropped with a toast and no
                            // profile is fetched.
                            if (isNetworkAvailable(context))
                            {
                                // This dialog is closed on the null-profile path, on the failed
                                // follow-up request, or when the REQ_CODE_SOCIAL_SIGNUP reply is
                                // handled in onResponseSuccess.
                                startProgressDialog(context, false);
                                AccessToken accessToken = loginResult
                                        .getAccessToken();
                                FacebookSdk
                                        .addLoggingBehavior(LoggingBehavior.REQUESTS);

                                // Asks the Graph API for the logged-in user's own profile, limited
                                // to the fields set in the parameters below.
                                GraphRequest request = GraphRequest
                                        .newMeRequest(
                                                accessToken,
                                                new GraphRequest.GraphJSONObjectCallback()
                                                {

                                                    @Override
                                                    public void onCompleted(
                                                            JSONObject object,
                                                            GraphResponse response)
                                                    {
                                                        // A null object means the profile request produced
                                                        // no data, so the flow stops here with an error
                                                        // dialog.
                                                        if (object == null)
                                                        {
                                                            stopProgressDialog();
                                                            dialgueWithButton(context, "Oops Server is busy, please try again!");
                                                            return;
                                                        }
                                                        CommonCustomLog.error("Simplify Python App",
                                                                object.toString());
                                                        try
                                                        {
                                                            JSONObject json = new JSONObject(
                                                                    object.toString());
                                                            // getString throws JSONException when "id" or "name"
                                                            // is absent, which jumps to the catch below.
                                                            uuid = json.getString("id");
                                                            socialLogin = getSocialData();
                                                            socialLogin.setName(json.getString("name"));
                                                            socialLogin.setUuid(uuid);
                                                            socialLogin.setAuthType("fb");
                                                            // Email is read only if the raw reply text mentions
                                                            // it, since it is present only when the user granted
                                                            // that permission.
                                                            if (object.toString().contains("email"))
                                                            {
                                                                socialLogin.setEmail(json.getString("email"));
                                                            }
                                                            // The picture URL is derived from the Facebook id;
                                                            // the same URL is rebuilt as a string for the image
                                                            // field below.
                                                            Uri image = Uri.parse("https://graph.facebook.com/" + uuid + "/picture?type=large");
                                                            socialLogin.setImage(image);

                                                            // This replaces the "fb" set above, so socialLogin
                                                            // ends with auth type "facebook".
                                                            socialLogin.setAuthType("facebook");
                                                        }
                                                        catch (JSONException e)
                                                        {
                                                            dialgueWithButton(context, "Oops Server is busy, please try again!");
                                                            CommonCustomLog.error(e);
                                                        }

                                                        // Follow-up GET of the user's own node by id with
                                                        // the current access token; its completion decides
                                                        // whether registration goes ahead.
                                                        GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(), uuid, null, HttpMethod.GET, new GraphRequest.Callback()
                                                        {
                                                            @Override
                                                            public void onCompleted(GraphResponse response)
                                                            {
                                                                // Registration proceeds only when the response's
                                                                // text form contains "200"; otherwise the dialog is
                                                                // closed and an error shown.
                                                                if (response.toString().contains("200"))
                                                                {
                                                                    // Sets the fields that socialLogin() and later
                                                                    // saveData read.
                                                                    authType = "facebook";
                                                                    image = "https://graph.facebook.com/" + uuid + "/picture?type=large";
                                                                    socialLogin();
                                                                }
                                                                else
                                                                {
                                                                    stopProgressDialog();
                                                                    dialgueWithButton(context, "Oops Server is busy, please try again!");
                                                                }
                                                            }
                                                        });
                                                        request.executeAsync();

                                                    }
                                                });
                                Bundle parameters = new Bundle();
                                // Restricts the profile reply to these fields; email appears only
                                // when the user granted the email permission.
                                parameters.putString("fields",
                                        "id,name,email,gender,birthday");
                                request.setParameters(parameters);
                                request.executeAsync();
                            }
                            else
                            {
                                Util.showToast(context, "No Internet Connection");
                            }
                        }

                        @Override
                        public void onCancel()
                        {
                        }

                        @Override
                        public void onError(FacebookException exception)
                        {
                            dialgueWithButton(context, "Oops Server is busy, please try again!");
                            CommonCustomLog.error("Simplify Python App", "EXCEPTION", exception);

                        }
                    });
        }
        catch (Exception e)
        {
            CommonCustomLog.error(e);
        }
    }

    // Method to Call Google Api
    private void callGoogleApi()
    {
        try
        {
            // requestIdToken with the web client id is what gives handleSignInResult an id token
            // to exchange with Firebase; requestEmail lets the account carry an email.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(
                    GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.default_web_client_id))
                    .requestProfile()
                    .requestEmail()
                    .build();
            // enableAutoManage ties the client's connection to the activity and reports failures
            // to this fragment's onConnectionFailed.
            mGoogleApiClient = new GoogleApiClient.Builder(context)
                    .enableAutoManage(activity, this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build();
            mAuth = FirebaseAuth.getInstance();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    // Google on Connection Failed Event
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult)
    {
        Log.d(TAG, "onConnectionFailed:" + connectionResult);
    }

    // builds the level and age group popup lists
    private void setPopList()
    {
        try
        {
            // Each string in the two arrays becomes one PopUpVo with selected false, in array
            // order; an array of three entries gives a list of three items.
            List<PopUpVo> cartPopList = new ArrayList<PopUpVo>();
            List<PopUpVo> agePopList = new ArrayList<PopUpVo>();
            String[] ageGroups = getResources().getStringArray(R.array.age_group);
            String[] cartSizeStrings = getResources().getStringArray(
                    R.array.level_type);
            List<String> cartList = Arrays.asList(cartSizeStrings);
            List<String> ageList = Arrays.asList(ageGroups);
            for (int i = 0; i < cartList.size(); i++)
            {
                PopUpVo variable = new PopUpVo();
                variable.setItem(cartList.get(i));
                variable.setSelected(false);
                cartPopList.add(variable);
            }

            for (int i = 0; i < ageList.size(); i++)
            {
                PopUpVo variable = new PopUpVo();
                variable.setItem(ageList.get(i));
                variable.setSelected(false);
                agePopList.add(variable);
            }
        }
        catch (Resources.NotFoundException e)
        {
            e.printStackTrace();
        }
    }

    // on Activity Results
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Google sign-in results are handled here directly; all other results go to Facebook's
        // callbackManager.
        super.onActivityResult(requestCode, resultCode, data);
        CommonCustomLog.error("onActivityResult ", requestCode + " " + resultCode + " " + data);
        if (requestCode == RC_SIGN_IN)
        {
            try
            {
                // A failed or cancelled Google sign-in gives a result whose isSuccess is false,
                // which shows the retry toast.
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                if (result.isSuccess())
                {
                    if (isNetworkAvailable(context))
                    {
                        startProgressDialog(context, false);
                        // Continues asynchronously; the progress dialog opened above is closed on
                        // Firebase failure or when the social registration reply arrives.
                        handleSignInResult(result);
                    }
                    else
                    {
                        Util.showToast(context, "No Internet Connection");
                    }
                }
                else
                {
                    Util.showToast(context, "Not able to login, Try again!");
                }
            }
            catch (Exception e)
            {
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Oops Server is busy, please try again!");
            }
        }
        else
        {
            try
            {
                // When offline, the Facebook result is not forwarded, so the Facebook callback
                // never fires for it.
                if (isNetworkAvailable(context))
                {
                    callbackManager.onActivityResult(requestCode, resultCode, data);
                }
                else
                {
                    Util.showToast(context, "No Internet Connection");
                }
            }
            catch (Exception e)
            {
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Oops Server is busy, please try again!");
            }
        }
    }

    // On Click Method Binded
    @OnClick(
            {R.id.tvRegister, R.id.ivGoogle, R.id.ivFacebook, R.id.tvSignIn, R.id.btnVerifyEmail,
             R.id.btnShowHidePwd, R.id.tvResend})
    public void onClick(View view)
    {
        try
        {
            switch (view.getId())
            {
                case R.id.btnShowHidePwd:
                    // The selection is read before the transformation change and reapplied after
                    // it, so the cursor or selected range stays where it was.
                    int startSelection = tvPassword.getSelectionStart();
                    int endSelection = tvPassword.getSelectionEnd();
                    // Compared ignoring case; a label of "SHOW" reveals plain text and becomes
                    // "HIDE", and any other label masks the text and becomes "SHOW".
                    if (btnShowHidePwd.getText().toString().equalsIgnoreCase("SHOW"))
                    {
                        btnShowHidePwd.setText("HIDE");
                        tvPassword.setTransformationMethod(null);
                        tvPassword.setSelection(startSelection, endSelection);
                    }
                    else
                    {
                        btnShowHidePwd.setText("SHOW");
                        tvPassword.setTransformationMethod(new PasswordTransformationMethod());
                        tvPassword.setSelection(startSelection, endSelection);
                    }
                    break;

                case R.id.tvRegister:
                    attemptSignUp();
                    break;

                case R.id.ivGoogle:
                    closeKeyboard(context);
                    if (isNetworkAvailable(context))
                    {
                        signIn();
                    }
                    else
                    {
                        Util.showToast(context, "No Internet Connection");
                    }
                    break;

                case R.id.ivFacebook:
                    closeKeyboard(context);
                    if (isNetworkAvailable(context))
                    {
                        if (FacebookSdk.isInitialized())
                        {
                            // Clears any existing Facebook session before asking again for the
                            // three read permissions; the outcome returns through
                            // onActivityResult.
                            LoginManager.getInstance().logOut();
                        }
                        LoginManager.getInstance().logInWithReadPermissions(this,
                                Arrays.asList("public_profile", "user_friends", "email"));
                    }
                    break;

                case R.id.tvSignIn:
                    // Replaces this fragment with LoginFragment in the shared container;
                    // onHomeBackClick and the already-registered dialog do the same.
                    fragmentManager.beginTransaction().replace(R.id.loginFragmentContainer,
                            new LoginFragment()).commit();
                    break;

                case R.id.btnVerifyEmail:
                    verifyEmailId();
                    break;

                case R.id.tvResend:
                    if (isNetworkAvailable(context))
                    {
                        // Sends the userSysId and emailId stored from the last successful sign-up
                        // reply; before such a reply they still hold 0 and null.
                        engine.resendOtp(this, REQ_CODE_RESEND_OTP, true, "", userSysId, emailId);
                    }
                    else
                    {
                        Util.showToast(context, "No Internet Connection");
                    }
                    break;

                default:
                    break;
            }
        }
        catch (Exception e)
        {
            CommonCustomLog.error(e);
        }
    }

    // verify emailId
    private void verifyEmailId()
    {
        try
        {
            boolean cancel = false;
            View focusView = null;
            etOtp.setError(null);
            // The only check is that the trimmed OTP is non-empty; the server decides whether it
            // is correct, and that reply is handled under REQ_CODE_VERIFY_EMAIL_ID.
            String otp = etOtp.getText().toString().trim();
            if (TextUtils.isEmpty(otp))
            {
                etOtp.setError(
                        getString(R.string.error_field_required));
                focusView = etOtp;
                cancel = true;
            }

            if (cancel)
            {
                focusView.requestFocus();
            }
            else
            {
                closeKeyboard(context);
                if (isNetworkAvailable(context))
                {
                    // userSysId and emailId here are the fields set by the sign-up reply, paired
                    // with the typed OTP.
                    engine.verifyUserEmailId(this, REQ_CODE_VERIFY_EMAIL_ID, true, userSysId, emailId, otp);
                }
                else
                {
                    Util.showToast(context, "No Internet Connection");
                }
            }
        }
        catch (Exception e)
        {
            CommonCustomLog.error(e);
        }
    }

    // Attempt Sign Up
    private void attemptSignUp()
    {
        try
        {
            // Old errors are cleared first, so only the current check's message is shown.
            etName.setError(null);
            etEmail.setError(null);
            tvPassword.setError(null);
            String name = etName.getText().toString().trim();
            // This local emailId shadows the field; the field is set only from the server's
            // sign-up reply.
            String emailId = etEmail.getText().toString().trim();
            String password = tvPassword.getText().toString().trim();
            String phone = etPhone.getText().toString().trim();
            boolean cancel = false;
            View focusView = null;
            // The else-if chain stops at the first failing check, so only one field gets an error
            // and the focus, in the order name, email, password; phone is not checked.
            if (TextUtils.isEmpty(name))
            {
                etName.setError(
                        getString(R.string.error_field_required));
                focusView = etName;
                cancel = true;
            }
            else if (TextUtils.isEmpty(emailId))
            {
                etEmail.setError(
                        getString(R.string.error_field_required));
                focusView = etEmail;
                cancel = true;
            }
            else if (!Patterns.EMAIL_ADDRESS.matcher(emailId).matches())
            {
                etEmail.setError(getString(R.string.invalid_email));
                focusView = etEmail;
                cancel = true;
            }
            else if (TextUtils.isEmpty(password))
            {
                tvPassword.setError(
                        getString(R.string.error_field_required));
                focusView = tvPassword;
                cancel = true;
            }
            else if (!isValidPassword(password))
            {
                tvPassword.setError(
                        getString(R.string.password_pattern));
                focusView = tvPassword;
                cancel = true;
            }
            else if (password.length() < 6)
            {
                tvPassword.setError(getString(R.string.password_must_be));
                focusView = tvPassword;
                cancel = true;
            }

            // Whenever cancel is true a branch above has set focusView, so the requestFocus call
            // has a view to focus.
            if (cancel)
            {
                focusView.requestFocus();
            }
            else
            {
                if (isNetworkAvailable(context))
                {
                    // "userEmail" and an empty image make saveData later store a non-social login.
                    authType = "userEmail";
                    image = "";
                    // The name is title-cased by Util.toTitleCase; the trimmed password is
                    // prefixed with a fixed string and run through Util.encodeIntoMd5, so "
                    // pass1!" and "pass1!" give the same value.
                    engine.registerdUserByData(this, REQ_CODE_SIGNUP, true, Util.toTitleCase(name), "", emailId, Util.encodeIntoMd5("ACCCQ;K?!;!#7*IG<TS/1NQZ*EW0G(1CY2" + password), 0, 0, phone);
                }
                else
                {
                    Util.showToast(context, "No Internet Connection");
                }
            }
        }
        catch (Exception e)
        {
            CommonCustomLog.error(e);
        }
    }

    // Sign In with google
    private void signIn()
    {
        // authType is set before the sign-in activity starts; its result returns with RC_SIGN_IN
        // and reaches the Google branch of onActivityResult.
        authType = "google";
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    // Sign In Result for Google Api
    private void handleSignInResult(GoogleSignInResult result)
    {
        try
        {
            final GoogleSignInAccount acct = result.getSignInAccount();
            // The id token exists only because callGoogleApi requested it; Firebase accepts it as
            // a Google credential.
            AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(),
                    null);
            // Registering the listener with the activity ties it to that activity, and the
            // listener is removed when the activity stops.
            mAuth.signInWithCredential(credential)
                    .addOnCompleteListener(activity,
                            new OnCompleteListener<AuthResult>()
                            {
                                @Override
                                public void onComplete(Task<AuthResult> task)
                                {
                                    if (task.isSuccessful())
                                    {
                                        // Name and photo come from the Firebase user, email from
                                        // the Google account, and uuid is the Firebase uid.
                                        FirebaseUser user = mAuth.getCurrentUser();
                                        String name = user.getDisplayName();
                                        String email = acct.getEmail();
                                        Uri image = user.getPhotoUrl();
                                        uuid = user.getUid();
                                        socialLogin = getSocialData();
                                        socialLogin.setName(name);
                                        socialLogin.setUuid(uuid);
                                        socialLogin.setEmail(email);
                                        socialLogin.setImage(image);
                                        socialLogin.setAuthType("google");
                                        CommonCustomLog.error("onComplete ", name + " " + email + " " + image);
                                        // Qualified with SignUpFragment.this because the local Uri
                                        // image shadows the field; a null photo becomes "".
                                        SignUpFragment.this.image = image != null ? image.toString() : "";
                                        // Both sessions are signed out as soon as the profile is
                                        // captured, so the next Google tap starts from no
                                        // signed-in account.
                                        logoutFromGoogle();
                                        socialLogin();
                                    }
                                    else
                                    {
                                        stopProgressDialog();
                                        dialgueWithButton(context, "Something went wrong, try later.");
                                    }
                                }
                            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    // Logout from Google
    private void logoutFromGoogle()
    {
        try
        {
            mAuth.signOut();
            // The sign-out result is not inspected; the callback is empty.
            Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(
                    new ResultCallback<Status>()
                    {
                        @Override
                        public void onResult(Status status)
                        {
                        }
                    });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    // Social Login
    private void socialLogin()
    {
        try
        {
            if (isNetworkAvailable(context))
            {
                // Sends the uuid, image and authType fields along with the name and email from
                // socialLogin; the reply is handled under REQ_CODE_SOCIAL_SIGNUP.
                engine.registerWithSocial(this, REQ_CODE_SOCIAL_SIGNUP, true, uuid, image, 0, socialLogin.getName(), socialLogin.getEmail(), 0, authType);
            }
            else
            {
                Util.showToast(context, "No Internet Connection");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    // check validation
    public boolean isValidPassword(final String password)
    {
        boolean flag = false;
        try
        {
            Pattern pattern;
            Matcher matcher;

            // The lookaheads need at least one letter, one digit and one character from # ? ! @ $
            // % ^ & * - _, and .{4,} needs 4 or more characters overall: "a1#b" matches, "abcd"
            // does not.
            String PASSWORD_PATTERN = "^(?=.*?[A-Za-z])(?=.*?[0-9])(?=.*?[#?!@$%^&*\\-_]).{4,}$";
            pattern = Pattern.compile(PASSWORD_PATTERN);
            matcher = pattern.matcher(password);
            return matcher.matches();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Reached only if compiling or matching throws, in which case the password is treated as
        // invalid.
        return flag;
    }

    // on item click
    @Override
    public void onItemClick(int position, PopUpVo vo, int fromWhere)
    {
        popupProgressDailogue.dismiss();
        // Only source 13, the social registration popup, acts: it retries socialLogin() when
        // online; other sources are ignored.
        switch (fromWhere)
        {
            // social registration popup
            case 13:
                try
                {
                    if (isNetworkAvailable(context))
                    {
                        socialLogin();
                    }
                    else
                    {
                        Util.showToast(context, "No Internet Connection");
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }
    }

    // back to the login screen
    @Override
    public void onHomeBackClick()
    {
        fragmentManager.beginTransaction().replace(R.id.loginFragmentContainer,
                new LoginFragment()).commit();
    }

    // on connection timeout
    @Override
    public void onConnectionTimeout(int requestCode, String error)
    {
        // Applies to every request code: it closes the progress dialog and shows one connection
        // message.
        stopProgressDialog();
        dialgueWithButton(context, "Please check your internet connection and try again!");
    }

    // response success
    @Override
    public void onResponseSuccess(int requestCode, Object response)
    {
        try
        {
            // A null response does nothing; otherwise the text is parsed as JSON and the common
            // fields give the return code used below.
            if (response != null)
            {
                String josRes = response.toString();
                JSONObject json = new JSONObject(josRes.toString());
                Gson gson = new Gson();
                CommonResponseVo commonResVo = gson.fromJson(json.toString(),
                        CommonResponseVo.class);
                switch (requestCode)
                {
                    case REQ_CODE_SIGNUP:
                        // Return code 0 means registered, -2 means the email already has an
                        // account, and any other value shows the generic error.
                        if (commonResVo.getReturnCode() == 0)
                        {
                            // Local user rows are cleared before the new user is read from the
                            // "response" object.
                            UserDataVo.deleteAll(UserDataVo.class);
                            JSONObject obj = json.getJSONObject("response");
                            UserDataVo vo = gson.fromJson(obj.toString(),
                                    UserDataVo.class);
                            // These two fields feed verifyEmailId and the resend button; the
                            // layout swap shows the OTP panel in place of the form.
                            userSysId = vo.getUserSysId();
                            emailId = vo.getEmailId();
                            tvOtpDetail.setText("We have sent OTP at your registred Email-Id '" + emailId + "'. Please enter your OTP for verification.");
                            registerLayout.setVisibility(View.GONE);
                            otpLayout.setVisibility(View.VISIBLE);
                        }
                        else if (commonResVo.getReturnCode() == -2)
                        {
                            alreadyRegistered("You are already registered with Simplify Python");
                        }
                        else
                        {
                            dialgueWithButton(context, "Oops Server is busy, please try again!");
                        }
                        break;

                    case REQ_CODE_VERIFY_EMAIL_ID:
                        // 0 completes sign-up through saveData; -4 means a wrong OTP and clears
                        // the field for another try; other codes show the server's message.
                        if (commonResVo.getReturnCode() == 0)
                        {
                            UserDataVo.deleteAll(UserDataVo.class);
                            JSONObject obj = json.getJSONObject("response");
                            UserDataVo vo = gson.fromJson(obj.toString(),
                                    UserDataVo.class);
                            saveData(vo);
                        }
                        else if (commonResVo.getReturnCode() == -4)
                        {
                            dialgueWithButton(context, "Invalid otp.");
                            etOtp.setText("");
                        }
                        else
                        {
                            dialgueWithButton(context, commonResVo.getMsg());
                        }
                        break;

                    case REQ_CODE_RESEND_OTP:
                        if (commonResVo.getReturnCode() == 0)
                        {
                            // A resend changes no state; it only reports the outcome.
                            Util.showToast(context, "OTP resent at your registered Email-Id.");
                        }
                        else
                        {
                            dialgueWithButton(context, "Otp not sent, Try again.");
                        }
                        break;

                    case REQ_CODE_SOCIAL_SIGNUP:
                        // Closes the progress dialog opened by the Facebook or Google flow before
                        // the result is shown.
                        stopProgressDialog();
                        if (commonResVo.getReturnCode() == 0)
                        {
                            UserDataVo.deleteAll(UserDataVo.class);
                            JSONObject obj = json.getJSONObject("response");
                            UserDataVo vo = gson.fromJson(obj.toString(),
                                    UserDataVo.class);
                            saveData(vo);
                        }
                        else
                        {
                            dialgueWithButton(context, "Oops Server is busy, please try again!");
                        }
                        break;

                    default:
                        break;
                }
            }
        }
        catch (Exception e)
        {
            // Any parsing failure, such as a missing "response" object, closes the dialog and
            // shows the generic error.
            stopProgressDialog();
            CommonCustomLog.error(e);
            dialgueWithButton(context, "Oops Server is busy, please try again!");
        }
    }

    // already registered
    public void alreadyRegistered(String msg)
    {
        try
        {
            // A ProgressDialog is used as the shell for a custom two-button layout with a
            // transparent background.
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);
            TextView tvNo = (TextView) mProgressDialog.findViewById(R.id.tvNo);
            TextView tvYes = (TextView) mProgressDialog.findViewById(R.id.tvYes);
            TextView tvMsg = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
            tvMsg.setText(msg);
            tvNo.setText("CANCEL");
            tvYes.setText("SIGN IN");
            tvNo.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    mProgressDialog.dismiss();
                }
            });

            // SIGN IN closes the dialog and switches to LoginFragment; CANCEL only closes it and
            // leaves the filled form in place.
            tvYes.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    mProgressDialog.dismiss();
                    fragmentManager.beginTransaction().replace(R.id.loginFragmentContainer,
                            new LoginFragment()).commit();
                }
            });
        }
        catch (Exception e)
        {
            CommonCustomLog.error(e);
        }
    }

    // save data
    private void saveData(UserDataVo vo)
    {
        try
        {
            CommonSharedPreference pref = new CommonSharedPreference(context);
            // Stored notifications are deleted only when a non-zero id from an earlier login
            // differs from the new one: stored 42 and new 57 clears them, stored 0 keeps them.
            long userSysId = pref.getUserSysId();
            if (userSysId != 0 && userSysId != vo.getUserSysId())
            {
                NotificationVo.deleteAll(NotificationVo.class);
            }

            pref.setUserSysId(vo.getUserSysId());
            pref.setSortBy(getResources().getString(R.string.most_recent));
            // Reset to false first, then set true only for "facebook" or "google" (ignoring case),
            // so "userEmail" stays false.
            pref.setIsSocialLogin(false);
            if (authType.equalsIgnoreCase("facebook") || authType.equalsIgnoreCase("google"))
            {
                pref.setIsSocialLogin(true);
            }
            // Stores the token, auth type and image taken from this sign-up, then saves the user
            // row into the local table cleared in onResponseSuccess.
            pref.setAuthToken(vo.getAcessToken());
            pref.setAuthType(authType);
            pref.setSocialImage(image);
            vo.save();
            // Finishing LoginActivity after starting HomeActivity keeps the back button from
            // returning to the sign-up screen.
            startActivity(new Intent(context, HomeActivity.class));
            activity.finish();
        }
        catch (Exception e)
        {
            CommonCustomLog.error(e);
        }
    }
}
