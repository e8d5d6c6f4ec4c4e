/*
 * Runs the login screen. Email login checks the email and password, then sends them to the server
 * through NetworkEngine. Facebook and Google sign-in collect a profile id, name, email and photo,
 * which are then posted as a social registration. Server replies arrive in onResponseSuccess and
 * are sorted by request code; on success, the stored user is replaced, shared preferences are
 * updated, HomeActivity opens and the host closes. The fields uuid, authType, image and socialData
 * carry state between asynchronous callbacks and must be set before socialLogin or saveData reads
 * them.
 */
package com.brimedor.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.Patterns;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnConnectionFailedListener for the auto-managed Google client, OnHomeBackListener for
 * the host's back action, and ParserCallbackInterface to receive NetworkEngine results.
 */
public class LoginFragment extends BaseFragment implements GoogleApiClient.OnConnectionFailedListener, OnHomeBackListener, ParserCallbackInterface {

    @BindView(R.id.etEmail)
    public EditText etEmail;
    @BindView(R.id.password)
    public EditText mPasswordView;
    @BindView(R.id.btnShowHidePwd)
    public TextView btnShowHidePwd;

    private NetworkEngine engine;
    /**
     * Put into the bundle given to the base onCreate, and used as the log tag.
     */
    private final String TAG = LoginFragment.class.getSimpleName();
    /**
     * Set in onAttach; every toast, dialog and network check reads it, and onCreateView casts it
     * to LoginActivity.
     */
    private Context context;
    private LoginActivity activity;
    private FragmentManager fragmentManager;

    /**
     * Tags NetworkEngine calls so onResponseSuccess can tell an email-login reply from a
     * social-registration reply.
     */
    private final int REQ_CODE_LOGIN = 103;
    private final int REQ_CODE_SOCAIL_SIGNUP = 105;
    /**
     * Marks the Google sign-in result in onActivityResult; every other request code goes to the
     * Facebook callback manager.
     */
    private final int RC_SIGN_IN = 9001;

    /**
     * Filled by the Facebook or Google success path; socialLogin reads its name and email.
     */
    private SocialData socialData;
    /**
     * Receives Facebook login results passed on from onActivityResult and sends them to the
     * callback registered in callFacebookApi.
     */
    private CallbackManager callbackManager;
    private GoogleApiClient mGoogleApiClient;
    private FirebaseAuth mAuth;
    /**
     * uuid, authType and image are written just before a login call and read later in socialLogin
     * and saveData; for email login, image is an empty string.
     */
    private String uuid;
    private String authType;
    private String image;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate gets a new bundle that holds only this fragment's tag, not the saved
        // state.
        Bundle args = new Bundle();
        args.putString("fragmentTag", TAG);
        super.onCreate(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_new, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);

            // The host must be a LoginActivity; if it is not, the cast throws, setup stops, the
            // error is logged, and later fields stay null.
            activity = (LoginActivity) context;
            activity.resultfragment = this;
            activity.homeBackListener = this;
            fragmentManager = activity.getSupportFragmentManager();
            // Must exist before callFacebookApi registers its callback on it.
            callbackManager = CallbackManager.Factory.create();
            engine = new NetworkEngine(context);
            // Stays hidden until the password field has text; the watcher below switches it.
            btnShowHidePwd.setVisibility(View.GONE);

            // Both calls need activity and callbackManager set above; the Google client
            // auto-manages itself against the activity.
            callFacebookApi();
            callGoogleApi();

            mPasswordView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                    // Starts login for the IME action tied to the login id, or for IME_NULL, which
                    // an Enter key sends; other actions return false so default handling goes on.
                    if (id == R.id.tvLogin || id == EditorInfo.IME_NULL) {
                        attemptLogin();
                        return true;
                    }
                    return false;
                }
            });

            mPasswordView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Shows the show/hide button only while the password is non-empty; clearing
                    // the field hides it again.
                    if (charSequence.length() > 0) {
                        btnShowHidePwd.setVisibility(View.VISIBLE);
                    } else {
                        btnShowHidePwd.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // Builds one unselected PopUpVo for each age_group string.
            setPopList();
            getHeightAndWidth();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    /**
     * Handles all six bound views by id; any exception is logged instead of crashing the click.
     */
    @OnClick({R.id.ivFacebook, R.id.ivGoogle, R.id.tvLogin, R.id.tvSignup, R.id.forgotPassword, R.id.btnShowHidePwd})
    public void onClick(View view) {
        try {
            int i = view.getId();
            switch (i) {
                case R.id.ivFacebook:
                    closeKeyboard(context);

                    if (isNetworkAvailable(context)) {
                        if (FacebookSdk.isInitialized()) {
                            // Clears any current Facebook session, then asks for profile, friends
                            // and email read permissions. The result comes back through
                            // onActivityResult to callbackManager.
                            LoginManager.getInstance().logOut();
                        }
                        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "user_friends", "email"));
                    } else
                        Util.showToast(context, "No Internet Connection");
                    break;

                case R.id.ivGoogle:
                    closeKeyboard(context);

                    if (isNetworkAvailable(context)) {
                        // signIn opens the Google account picker; the result comes back to
                        // onActivityResult with RC_SIGN_IN.
                        signIn();
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                    break;

                case R.id.tvLogin:
                    attemptLogin();
                    break;

                case R.id.tvSignup: {
                    // Replaces this fragment in the host container without a back-stack entry, so
                    // back does not return to login.
                    fragmentManager.beginTransaction().replace(R.id.loginFragmentContainer, new SignUpFragment()).commit();
                    break;
                }

                case R.id.forgotPassword: {
                    fragmentManager.beginTransaction().replace(R.id.loginFragmentContainer, new ForgotPasswordFragment()).commit();
                    break;
                }

                case R.id.btnShowHidePwd:
                    // The selection is saved because switching the transformation method can move
                    // the caret; it is put back after either change.
                    int start = mPasswordView.getSelectionStart();
                    int end = mPasswordView.getSelectionEnd();
                    // The button label holds the state: SHOW means the text is masked. Example:
                    // label SHOW with the caret at 4 becomes label HIDE, plain text, caret still
                    // at 4.
                    if (btnShowHidePwd.getText().toString().equalsIgnoreCase("SHOW")) {
                        btnShowHidePwd.setText("HIDE");
                        mPasswordView.setTransformationMethod(null);
                        mPasswordView.setSelection(start, end);
                    } else {
                        btnShowHidePwd.setText("SHOW");
                        mPasswordView.setTransformationMethod(new PasswordTransformationMethod());
                        mPasswordView.setSelection(start, end);
                    }
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onHomeBackClick() {
        // The home/back action closes the whole host activity, not just this fragment.
        activity.finish();
    }

    /**
     * Clears old errors, checks both fields, and calls the login API only when both pass and a
     * network is available.
     */
    private void attemptLogin() {
        try {
            closeKeyboard(context);
            etEmail.setError(null);
            mPasswordView.setError(null);

            String email = etEmail.getText().toString();
            String password = mPasswordView.getText().toString();

            boolean cancel = false;
            View focusView = null;

            // Password is checked before email, so the email check decides the focus. Example:
            // with both fields empty, both errors are set and focusView ends up as etEmail.
            if (TextUtils.isEmpty(password)) {
                mPasswordView.setError(getString(R.string.error_field_required));
                focusView = mPasswordView;
                cancel = true;
            }

            if (TextUtils.isEmpty(email)) {
                etEmail.setError(getString(R.string.error_field_required));
                focusView = etEmail;
                cancel = true;
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                etEmail.setError(getString(R.string.invalid_email));
                focusView = etEmail;
                cancel = true;
            }

            // cancel is true only when one of the branches above has also set focusView, so
            // focusView is non-null here.
            if (cancel) {
                focusView.requestFocus();
            } else {
                if (isNetworkAvailable(context)) {
                    // Set before the call because saveData reads them when the reply arrives.
                    authType = "userEmail";
                    image = "";
                    // The password is not sent as typed: a fixed prefix is added and the whole
                    // string goes through Util.encodeIntoMd5 before it reaches NetworkEngine.
                    engine.callLoginApi(this, REQ_CODE_LOGIN, email, Util.encodeIntoMd5("ACCCQ;K?!;!#7*IG<TS/1NQZ*EW0G(1CY2" + password), true);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
            }
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }

    /**
     * The reply text is first parsed into CommonResponseVo. A returnCode of 0 means success: the
     * nested "response" object is then parsed into UserDataVo and passed to saveData.
     */
    @Override
    public void onResponseSuccess(int requestCode, Object response) {

        // A null response is dropped without any message.
        if (response != null) {
            Gson gson = null;
            try {
                JSONObject jsonObject = new JSONObject(response.toString());
                gson = new Gson();
                CommonResponseVo commonResponse = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                // The progress dialog is closed for every parsed reply, before branching by
                // request code.
                stopProgressDialog();
                switch (requestCode) {
                    case REQ_CODE_LOGIN:
                        if (commonResponse.getReturnCode() == 0) {
                            // Stored user rows are deleted before the new user is parsed and
                            // saved.
                            UserDataVo.deleteAll(UserDataVo.class);
                            UserDataVo signUpResponseVo = gson.fromJson(jsonObject.getJSONObject("response").toString(), UserDataVo.class);
                            saveData(signUpResponseVo);
                        } else {
                            // Email login shows the server's own message and moves focus back to
                            // the email field.
                            dialgueWithButton(context, commonResponse.getMsg());
                            etEmail.requestFocus();
                        }
                        break;

                    case REQ_CODE_SOCAIL_SIGNUP:
                        if (commonResponse.getReturnCode() == 0) {
                            UserDataVo.deleteAll(UserDataVo.class);
                            UserDataVo userInfoVo = gson.fromJson(jsonObject.getJSONObject("response").toString(), UserDataVo.class);
                            saveData(userInfoVo);

                        } else {
                            // A failed social registration shows a generic message, not the
                            // server's text.
                            dialgueWithButton(context, "Oops Server is busy, please try again!");
                        }

                        break;
                }
            } catch (Exception e) {
                // A parse failure, such as a missing "response" object, falls here with a generic
                // dialog.
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Oops Server is busy, please try again!");
            }
        }

    }

    private void saveData(UserDataVo userInfoVo) {
        try {
            CommonSharedPreference preference = new CommonSharedPreference(context);
            long oldUserSysId = preference.getUserSysId();
            // Notifications are deleted only when a different user logs in; a stored id of 0 means
            // no user was saved yet. Example: stored 7, new 9 deletes them; stored 7 with new 7,
            // or stored 0, keeps them.
            if (oldUserSysId != 0 && oldUserSysId != userInfoVo.getUserSysId())
                NotificationVo.deleteAll(NotificationVo.class);

            preference.setUserSysId(userInfoVo.getUserSysId());
            // Sort order is reset to the most_recent string at each login.
            preference.setSortBy(getResources().getString(R.string.most_recent));

            // Starts as false and becomes true only for facebook or google. authType must be
            // non-null here, or the exception skips every step below.
            preference.setIsSocialLogin(false);
            if (authType.equalsIgnoreCase("facebook") || authType.equalsIgnoreCase("google"))
                preference.setIsSocialLogin(true);

            preference.setAuthToken(userInfoVo.getAcessToken());
            preference.setAuthType(authType);
            preference.setSocialImage(image);
            // The user record is saved after the preferences, then HomeActivity starts and the
            // host finishes so back cannot return to login.
            userInfoVo.save();

            startActivity(new Intent(context, HomeActivity.class));
            activity.finish();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Releases the auto-managed Google client; if callGoogleApi never built it, the exception is
     * caught and printed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            mGoogleApiClient.stopAutoManage(activity);
            mGoogleApiClient.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A network timeout for either request closes the dialog and shows a connection message.
     */
    @Override
    public void onConnectionTimeout(int requestCode, String msg) {
        stopProgressDialog();
        dialgueWithButton(context, "Please check your internet connection and try again!");
    }

    private void setPopList() {

        List<PopUpVo> ageList = new ArrayList<>();
        List<String> listContent = Arrays.asList(getResources().getStringArray(R.array.age_group));
        for (int i = 0; i < listContent.size(); i++) {
            PopUpVo vo = new PopUpVo();
            vo.setItem(listContent.get(i));
            vo.setSelected(false);
            ageList.add(vo);
        }
    }



    /**
     * Registers the Facebook login callback. On success it chains two Graph requests: the
     * me-request reads id, name, email, gender and birthday into uuid and socialData, and its
     * callback then asks for that id, whose reply triggers socialLogin.
     */
    private void callFacebookApi() {
        try {
            LoginManager.getInstance().registerCallback(callbackManager,
                    new FacebookCallback<LoginResult>() {

                        @Override
                        public void onSuccess(LoginResult loginResult) {

                            // Network is checked again before the Graph calls. The progress dialog
                            // opened here stays until the server reply or an error path closes it.
                            if (isNetworkAvailable(context)) {
                                startProgressDialog(context, false);
                                AccessToken accessToken = loginResult.getAccessToken();
                                FacebookSdk.addLoggingBehavior(LoggingBehavior.REQUESTS);
                                GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(JSONObject object, GraphResponse response) {
                                        // A null profile object closes the dialog and stops the
                                        // flow.
                                        if (object == null) {
                                            stopProgressDialog();
                                            dialgueWithButton(context, "Oops Server is busy, please try again!");
                                            return;
                                        }

                                        try {
                                            JSONObject json = new JSONObject(object.toString());
                                            uuid = json.getString("id");

                                            socialData = getSocialData();
                                            socialData.setName(json.getString("name"));
                                            socialData.setUuid(uuid);
                                            socialData.setAuthType("fb");

                                            // Email is read only when the returned text contains
                                            // it, so an absent email field does not make getString
                                            // throw.
                                            if (object.toString().contains("email"))
                                                socialData.setEmail(json.getString("email"));

                                            Uri profilePic = Uri.parse("https://graph.facebook.com/" + uuid + "/picture?type=large");
                                            socialData.setImage(profilePic);
                                            // This second setAuthType replaces "fb", so socialData
                                            // ends up with "facebook".
                                            socialData.setAuthType("facebook");

                                        } catch (JSONException e) {
                                            dialgueWithButton(context, "Oops Server is busy, please try again!");
                                            CommonCustomLog.error(e);
                                        }

                                     /* make the API call */
                                        new GraphRequest(
                                                AccessToken.getCurrentAccessToken(),
                                                uuid,
                                                null,
                                                HttpMethod.GET,
                                                new GraphRequest.Callback() {
                                                    // Success means the response's string form contains
                                                    // "200". authType and image are then set for
                                                    // saveData, and socialLogin posts the registration.
                                                    public void onCompleted(GraphResponse response) {
                                                        if (response.toString().contains("200")) {
                                                            authType = "facebook";
                                                            image = "https://graph.facebook.com/" +
                                                                    uuid + "/picture?type=large";
                                                            socialLogin();
                                                        } else {
                                                            stopProgressDialog();
                                                            dialgueWithButton(context, "Oops Server is busy, please try again!");
                                                        }
                                                    }

                                                }
                                        ).executeAsync();

                                    }
                                });

                                // The fields parameter must be set before executeAsync; the
                                // callback above runs when the reply arrives.
                                Bundle parameters = new Bundle();
                                parameters.putString("fields", "id,name,email,gender,birthday");
                                request.setParameters(parameters);
                                request.executeAsync();

                            } else {
                                Util.showToast(context, "No Internet Connection");
                            }
                        }

                        @Override
                        public void onCancel() {


                        }

                        // Cancel does nothing, while a Facebook error shows a generic dialog and
                        // logs the exception.
                        @Override
                        public void onError(FacebookException exception) {

                            dialgueWithButton(context, "Oops Server is busy, please try again!");
                            CommonCustomLog.error("Simplify Python App", "EXCEPTION", exception);
                        }
                    });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Google results are handled here; every other request code goes to callbackManager
            // for Facebook.
            if (requestCode == RC_SIGN_IN) {
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                if (result.isSuccess()) {
                    if (isNetworkAvailable(context)) {
                        // This dialog is closed by the server reply or by the Firebase failure
                        // branch in handleSignInResult.
                        startProgressDialog(context, false);
                        handleSignInResult(result);
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                } else {
                    // A failed or cancelled Google sign-in only shows a toast.
                    Util.showToast(context, "Not able to login, Try again!");
                }
            } else {
                try {
                    if (isNetworkAvailable(context)) {
                        callbackManager.onActivityResult(requestCode, resultCode, data);
                    } else {
                        // With no network, the Facebook result is not passed on; the dialog is
                        // closed and a toast is shown instead.
                        stopProgressDialog();
                        Util.showToast(context, "No Internet Connection");
                    }
                } catch (Exception e) {
                    CommonCustomLog.error(e);
                    dialgueWithButton(context, "Oops Server is busy, please try again!");
                }
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
            dialgueWithButton(context, "Oops Server is busy, please try again!");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved for onCreateView and every later callback that needs a Context.
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Asks for an ID token for the web client id, plus email and profile. handleSignInResult turns
     * that token into a Firebase credential.
     */
    private void callGoogleApi() {
        try {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.default_web_client_id))
                    .requestEmail()
                    .requestProfile()
                    .build();


            // enableAutoManage ties connect and disconnect to the activity's lifecycle and reports
            // failures to onConnectionFailed.
            mGoogleApiClient = new GoogleApiClient.Builder(context)
                    .enableAutoManage(activity, this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build();

            mAuth = FirebaseAuth.getInstance();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Connection failures are only logged; sign-in attempts are not blocked here.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d(TAG, "onConnectionFailed:" + connectionResult);
    }

    /**
     * Logs the display size in pixels as width*height, for example "1080*1920".
     */
    private void getHeightAndWidth() {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        CommonCustomLog.error("h and w", size.x + "*" + size.y);
    }

    /**
     * authType is set before the picker opens because saveData reads it after the server reply.
     */
    private void signIn() {
        try {
            authType = "google";
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
            startActivityForResult(signInIntent, RC_SIGN_IN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Trades the Google ID token for a Firebase credential. On success it copies the Firebase uid,
     * name and photo, plus the Google account email, into the shared fields, posts the social
     * login, and signs out of both.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        try {
            final GoogleSignInAccount acct = result.getSignInAccount();

            AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
            mAuth.signInWithCredential(credential)
                    .addOnCompleteListener(activity, new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(Task<AuthResult> task) {
                            if (task.isSuccessful()) {
                                FirebaseUser user = mAuth.getCurrentUser();
                                String personName = user.getDisplayName();
                                String email = acct.getEmail();
                                Uri personPhotoUrl = user.getPhotoUrl();
                                uuid = user.getUid();
                                // image holds the photo URL's text form, which is the string
                                // "null" when there is no photo.
                                image = String.valueOf(user.getPhotoUrl());

                                socialData = getSocialData();
                                socialData.setName(personName);
                                socialData.setUuid(uuid);
                                socialData.setEmail(email);
                                socialData.setImage(user.getPhotoUrl());
                                socialData.setAuthType("google");

                                image = personPhotoUrl + "";
                                socialLogin();
                                // Local Firebase and Google sessions are signed out right after
                                // socialLogin sends the copied values.
                                logoutFromGoogle();
                            } else {
                                // A failed Firebase sign-in closes the dialog opened in
                                // onActivityResult.
                                stopProgressDialog();
                                dialgueWithButton(context, "Something went wrong, try later.");
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Signs out of Firebase, then the Google client; the sign-out result callback is empty, so
     * completion is not awaited.
     */
    private void logoutFromGoogle() {
        try {
            mAuth.signOut();

            Auth.GoogleSignInApi.signOut(mGoogleApiClient)
                    .setResultCallback(new ResultCallback<Status>() {
                        @Override
                        public void onResult(Status status) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts uuid, image, name, email and authType under REQ_CODE_SOCAIL_SIGNUP, with fixed 0, 0
     * and true values. It needs socialData set; otherwise the exception is logged and nothing is
     * sent.
     */
    private void socialLogin() {
        try {
            if (isNetworkAvailable(context))
                engine.registerWithSocial(this, REQ_CODE_SOCAIL_SIGNUP, true, uuid, image, 0, socialData.getName(), socialData.getEmail(), 0, authType);
            else
                Util.showToast(context, "No Internet Connection");
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

}
