/*
 * Drives the log-in screens through their views against the in-JVM server and checks the outcome
 * on both sides: the user row and preferences the app stores, and the rows the server creates.
 * E-mail log-in, validation messages and the OTP password reset run through LoginFragment's
 * fields. The Google and Facebook tests stand in for the providers' own screens by feeding the
 * results those screens return into the login activity.
 */
package com.brimedor.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.brimedor.AppTest;
import com.brimedor.R;
import com.brimedor.Utils.CommonSharedPreference;
import com.brimedor.database.UserDataVo;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.login.LoginFragment;
import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;

import java.net.URL;

import okhttp3.OkHttpClient;
import okhttp3.OkUrlFactory;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Log in with e-mail, Google log-in, Facebook log-in, reset a forgotten password. */
public class LoginTest extends AppTest {

    /**
     * The error text set on the EditText with that id, or null when it has none.
     */
    static CharSequence error(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getError();
    }

    /** Logs in through the shown LoginFragment and returns HomeActivity. */
    static HomeActivity logIn(Activity login, String email, String password) {
        // type only sets the text. The click runs LoginFragment's checks and request, and waitFor
        // idles the main looper until the login activity has started the next one.
        type(login, R.id.etEmail, email);
        type(login, R.id.password, password);
        click(login, R.id.tvLogin);
        waitFor("HomeActivity", () -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login);
    }

    @Test
    public void logsInAndKeepsTheSession() {
        // the password goes out only over https: here no plain-http request gets through
        System.setProperty("http.proxyPort", "1");
        HomeActivity home = logIn(launch(null), "asha@example.com", "Test@123");
        UserDataVo user = UserDataVo.first(UserDataVo.class);
        assertEquals("Asha Verma", user.getName());
        CommonSharedPreference pref = new CommonSharedPreference(home);
        assertEquals(1, pref.getUserSysId());
        assertEquals(server.store.tokens.get(1L), pref.getAuthToken());
        assertEquals("userEmail", pref.getAuthType());
        assertFalse(pref.getIsSocialLogin());
        assertEquals("Asha Verma", ((TextView) home.findViewById(R.id.userName)).getText().toString());
    }

    @Test
    public void emptyFieldsAndAWrongPasswordGetTheirMessages() {
        Activity login = launch(null);
        click(login, R.id.tvLogin);
        assertEquals(login.getString(R.string.error_field_required), error(login, R.id.etEmail));
        assertEquals(login.getString(R.string.error_field_required), error(login, R.id.password));
        type(login, R.id.etEmail, "asha@example");
        type(login, R.id.password, "Test@123");
        click(login, R.id.tvLogin);
        assertEquals(login.getString(R.string.invalid_email), error(login, R.id.etEmail));

        type(login, R.id.etEmail, "asha@example.com");
        type(login, R.id.password, "Wrong@123");
        click(login, R.id.tvLogin);
        // Only a well-formed address and password reach the server. Its refusal comes back as the
        // message of BaseFragment's dialog, and no activity is started.
        waitFor("message", () -> messageShown() != null);
        assertEquals("Invalid Email-Id or password.", messageShown());
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void googleSignInLogsInWithTheFirebaseUser() throws Exception {
        Activity login = launch(null);
        click(login, R.id.ivGoogle);
        Intent signIn = shadowOf(login).getNextStartedActivity();
        // Clicking the Google icon only starts Google's sign-in activity. The test never runs it
        // and returns its result directly.
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", signIn.getComponent().getClassName());

        // what Google Sign-In returns: the account with its ID token (a JWT whose claims Firebase reads)
        JSONObject claims = new JSONObject().put("sub", "g-neha").put("name", "Neha Singh").put("picture", "http://images.example/neha.png");
        // The token has three dot-separated parts: a header, the claims as unpadded URL-safe
        // Base64 and a placeholder signature. The test then checks that the server's new user
        // takes its Name and Avatar from these claims.
        String idToken = "e30." + Base64.encodeToString(claims.toString().getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".sig";
        JSONObject account = new JSONObject().put("id", "g-neha").put("tokenId", idToken).put("email", "neha@example.com")
                .put("displayName", "Neha Singh").put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600))
                .put("obfuscatedIdentifier", "g-neha").put("grantedScopes", new org.json.JSONArray().put("email").put("profile"));
        Intent result = new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zaa(account.toString()))
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, result);

        waitFor("HomeActivity", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(next(login) instanceof HomeActivity);
        // The loop keeps the last users row with Neha's address. If none exists, created stays
        // null and the next assertion fails with a NullPointerException.
        JsonObject created = null;
        for (JsonObject u : server.store.table("users")) {
            if ("neha@example.com".equals(u.get("EmailId").getAsString())) {
                created = u;
            }
        }
        assertEquals("Neha Singh", created.get("Name").getAsString());
        assertEquals("http://images.example/neha.png", created.get("Avatar").getAsString());
        assertEquals("google", created.get("AuthType").getAsString());
        assertEquals("neha@example.com", UserDataVo.first(UserDataVo.class).getEmailId());
        CommonSharedPreference pref = new CommonSharedPreference(login);
        assertTrue(pref.getIsSocialLogin());
        assertEquals("google", pref.getAuthType());
        assertEquals(created.get("UserSysId").getAsLong(), pref.getUserSysId());
    }

    @Test
    public void facebookLogInSignsInWithTheGraphProfile() throws Exception {
        // the host's part: Android grants the manifest's INTERNET permission at install, and its
        // HttpURLConnection is OkHttp's, which sends a GET without a body whatever its streaming mode
        // (the JVM's refuses the chunked mode that the Facebook SDK sets on every Graph request)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        // The stream handler factory can be set only once per JVM; a second call throws an Error.
        URL.setURLStreamHandlerFactory(new OkUrlFactory(new OkHttpClient()));
        Activity login = launch(null);
        click(login, R.id.ivFacebook);
        Intent started = shadowOf(login).getNextStartedActivity();
        ActivityController<FacebookActivity> facebook = Robolectric.buildActivity(FacebookActivity.class, started);
        // FacebookActivity sends its result to the calling activity, so the login activity is set
        // as caller before setup.
        shadowOf(facebook.get()).setCallingActivity(login.getComponentName());
        facebook.setup();
        // Facebook's log-in page in the SDK's web dialog, which the host can't load: signed in there,
        // it redirects to fbconnect://success with the access token and the signed user id
        WebView page = webView(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The signed request is a signature part and the unpadded URL-safe Base64 of the user_id
        // JSON. That id, 10001, is what the server later stores as FbUniId and what the picture
        // URL is built from.
        String signed = "sig." + Base64.encodeToString("{\"user_id\":\"10001\"}".getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "fbconnect://success#access_token=fb-token-kiran&expires_in=3600&signed_request=" + signed);
        // The result FacebookActivity finished with is handed back to the login activity as if the
        // system delivered it.
        shadowOf(login).receiveResult(started, shadowOf(facebook.get()).getResultCode(), shadowOf(facebook.get()).getResultIntent());

        waitFor("HomeActivity", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(next(login) instanceof HomeActivity);
        UserDataVo user = UserDataVo.first(UserDataVo.class);
        assertEquals("kiran@example.com", user.getEmailId());
        // Unlike the Google test, the created row is found by the user id the app stored.
        JsonObject created = server.store.find("users", "UserSysId", user.getUserSysId());
        assertEquals("Kiran Das", created.get("Name").getAsString());
        assertEquals("facebook", created.get("AuthType").getAsString());
        assertEquals("10001", created.get("FbUniId").getAsString());
        CommonSharedPreference pref = new CommonSharedPreference(login);
        assertTrue(pref.getIsSocialLogin());
        assertEquals("https://graph.facebook.com/10001/picture?type=large", pref.getSocialImage());
    }

    /**
     * Depth-first search of the dialog's view tree; returns the first WebView found, or null.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void resetsAForgottenPasswordAndLogsInWithIt() {
        Activity login = launch(null);
        click(login, R.id.forgotPassword);
        type(login, R.id.etEmail, "ravi@example.com");
        click(login, R.id.btnSendOtp);
        // The OTP step is reached when the server has answered and otpLayout becomes visible.
        waitFor("otp step", () -> login.findViewById(R.id.otpLayout).getVisibility() == View.VISIBLE);
        // The OTP the server issued is read straight from its users row for id 2, the seeded Ravi
        // Kumar.
        String otp = server.store.find("users", "UserSysId", 2).get("Otp").getAsString();

        // A wrong code comes first, and the server refuses it with "Invalid otp.". The typed
        // password stays, so only etOtp is retyped next.
        type(login, R.id.etOtp, "000000");
        type(login, R.id.etPassword, "Fresh@789");
        click(login, R.id.btnResetPwd);
        waitFor("message", () -> messageShown() != null);
        assertEquals("Invalid otp.", messageShown());

        type(login, R.id.etOtp, otp);
        click(login, R.id.btnResetPwd);
        // The log-in button reappearing marks the return to the log-in form; the success message
        // is still the dialog on screen.
        waitFor("back at log-in", () -> login.findViewById(R.id.tvLogin) != null);
        assertEquals("Your password has been reset. Please login with your new password.", messageShown());
        // Logging in with the new password proves the reset reached the server.
        assertTrue(logIn(login, "ravi@example.com", "Fresh@789") instanceof HomeActivity);
        assertEquals("Ravi Kumar", UserDataVo.first(UserDataVo.class).getName());
    }
}
