/*
 * Covers registration through the sign-up link of the login screen: the order of the form checks,
 * the account the server creates, the OTP step that follows, OTP resend, and the dialog for an
 * e-mail already registered. Tests start from launch(null), and the user helper scans the fake
 * server's users table by EmailId to check what the app sent.
 */
package com.brimedor.account;

import static com.brimedor.account.LoginTest.error;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.brimedor.AppTest;
import com.brimedor.R;
import com.brimedor.Utils.CommonSharedPreference;
import com.brimedor.database.UserDataVo;
import com.brimedor.main.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign up, verify the e-mail with the OTP, resend the OTP. */
public class SignUpTest extends AppTest {

    private Activity signUpScreen() {
        // The sign-up form opens inside the launched activity, so the same activity object is
        // returned.
        Activity login = launch(null);
        click(login, R.id.tvSignup);
        return login;
    }

    /**
     * Sets all four fields each time, phone fixed to "9000000009", so each later call overwrites
     * earlier values.
     */
    private static void fill(Activity a, String name, String email, String password) {
        type(a, R.id.etName, name);
        type(a, R.id.etEmail, email);
        type(a, R.id.etPhone, "9000000009");
        type(a, R.id.etPassword, password);
    }

    private JsonObject user(String email) {
        // A linear scan that returns the first row with that EmailId, or null when there is none;
        // a row without EmailId would throw a NullPointerException.
        for (JsonObject u : server.store.table("users")) {
            if (email.equals(u.get("EmailId").getAsString())) {
                return u;
            }
        }
        return null;
    }

    /** Registers neha and waits for the OTP step. */
    private Activity register() {
        Activity a = signUpScreen();
        fill(a, "neha singh", "neha@example.com", "Neha@123");
        click(a, R.id.tvRegister);
        // Registration is done once the OTP part is visible.
        waitFor("otp step", () -> a.findViewById(R.id.otpLayout).getVisibility() == View.VISIBLE);
        return a;
    }

    @Test
    public void signsUpAndVerifiesTheEmail() {
        Activity a = register();
        assertEquals(View.GONE, a.findViewById(R.id.svRegister).getVisibility());
        // The form is hidden and the OTP text quotes the address in single quotes.
        assertTrue(((TextView) a.findViewById(R.id.tvOtpDetail)).getText().toString().contains("'neha@example.com'"));
        JsonObject created = user("neha@example.com");
        // "neha singh" was typed but the row holds "Neha Singh", so the name is stored with each
        // word capitalised.
        assertEquals("Neha Singh", created.get("Name").getAsString());
        assertEquals("9000000009", created.get("PhoneNumber").getAsString());

        type(a, R.id.etOtp, created.get("Otp").getAsString());
        click(a, R.id.btnVerifyEmail);
        // Waits for any started activity before checking that it is HomeActivity.
        waitFor("HomeActivity", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertTrue(next(a) instanceof HomeActivity);
        assertEquals("Neha Singh", UserDataVo.first(UserDataVo.class).getName());
        // The shared preferences must hold the new user's server id, so later calls act for that
        // account.
        assertEquals(created.get("UserSysId").getAsLong(), new CommonSharedPreference(a).getUserSysId());
        assertTrue(created.get("isEmailVerified").getAsBoolean());
    }

    @Test
    public void wrongOtpIsRefusedAndCleared() {
        Activity a = register();
        // An empty OTP is stopped with the required-field error on etOtp.
        click(a, R.id.btnVerifyEmail);
        assertEquals(a.getString(R.string.error_field_required), error(a, R.id.etOtp));
        type(a, R.id.etOtp, "000000");
        click(a, R.id.btnVerifyEmail);
        waitFor("message", () -> messageShown() != null);
        assertEquals("Invalid otp.", messageShown());
        // After a rejected code, the OTP field is cleared.
        assertEquals("", ((TextView) a.findViewById(R.id.etOtp)).getText().toString());
    }

    @Test
    public void resendsTheOtp() {
        Activity a = register();
        // The first code is saved so the test can show that a resend replaces it.
        String first = user("neha@example.com").get("Otp").getAsString();
        click(a, R.id.tvResend);
        waitFor("toast", () -> "OTP resent at your registered Email-Id.".equals(ShadowToast.getTextOfLatestToast()));
        assertNotEquals(first, user("neha@example.com").get("Otp").getAsString());
    }

    @Test
    public void fieldsAreCheckedInOrder() {
        Activity a = signUpScreen();
        // With every field empty, the name error comes first.
        click(a, R.id.tvRegister);
        assertEquals(a.getString(R.string.error_field_required), error(a, R.id.etName));
        fill(a, "Neha", "neha@example", "Neha@123");
        click(a, R.id.tvRegister);
        assertEquals(a.getString(R.string.invalid_email), error(a, R.id.etEmail));
        // "neha1234" is long enough but gets the pattern error, while "Ne@12" gets the length
        // error; these two inputs tell the password checks apart.
        fill(a, "Neha", "neha@example.com", "neha1234");
        click(a, R.id.tvRegister);
        assertEquals(a.getString(R.string.password_pattern), error(a, R.id.etPassword));
        fill(a, "Neha", "neha@example.com", "Ne@12");
        click(a, R.id.tvRegister);
        assertEquals(a.getString(R.string.password_must_be), error(a, R.id.etPassword));
        // No row exists for the address, so none of these tries reached the server.
        assertEquals(null, user("neha@example.com"));
    }

    @Test
    public void anAlreadyRegisteredEmailIsSentToLogIn() {
        Activity a = signUpScreen();
        fill(a, "Asha", "asha@example.com", "Asha@123");
        click(a, R.id.tvRegister);
        waitFor("dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvYes) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        // The e-mail of the seeded user is refused with this dialog.
        assertEquals("You are already registered with Simplify Python", ((TextView) d.findViewById(R.id.tv_loading)).getText().toString());
        d.findViewById(R.id.tvYes).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Yes on the dialog switches the same activity back to the login form.
        assertTrue(a.findViewById(R.id.tvLogin) != null);
    }
}
