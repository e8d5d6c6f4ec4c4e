/*
 * Drives the signed-in profile screens end to end under Robolectric, checking each change in three
 * places: the views on screen, the fake server's users row for UserSysId 1, and the local
 * UserDataVo row. Each test signs in, reaches the profile or the e-mail step, types into fields
 * and clicks, waiting on visible results rather than on calls. The photo test plays every step of
 * the Android hand-off by hand: permission answer, chooser dialog, gallery result fed from a
 * registered content stream, the real crop activity, and its result handed back to home. The
 * password test ends by logging out and logging in again with the new password.
 */
package com.brimedor.account;

import static com.brimedor.account.LoginTest.logIn;
import static com.brimedor.start.LaunchTest.dialogWith;
import static com.brimedor.start.LaunchTest.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brimedor.AppTest;
import com.brimedor.R;
import com.brimedor.crop.CropImageActivity;
import com.brimedor.database.UserDataVo;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.ChangePasswordFragment;
import com.brimedor.ui.HomeFragment;
import com.brimedor.ui.SettingFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;

/** See my profile, edit it, change the photo, change and verify the e-mail, change the password. */
public class ProfileTest extends AppTest {

    /**
     * Reads a TextView's current text, EditText included; a missing id gives a
     * NullPointerException and another view type a ClassCastException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Signs in and opens the profile from the drawer. */
    private HomeActivity profile() {
        HomeActivity home = signIn();
        tapMenu(home, "Profile");
        // The profile counts as loaded only when the name field holds the seeded name, so callers
        // read the other fields after they have been filled.
        waitFor("profile", () -> "Asha Verma".equals(text(home, R.id.etName)));
        return home;
    }

    @Test
    public void drawerOpensTheProfile() {
        HomeActivity home = profile();
        assertEquals("9000000001", text(home, R.id.etPhone));
        assertEquals("asha@example.com", text(home, R.id.tvEmail));
        // With the stored user's e-mail verified, the settings part is shown and the verification
        // part stays gone; the e-mail test flips that flag to reach the other case.
        assertEquals(View.VISIBLE, home.findViewById(R.id.settingLayout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.verifyEmailLayout).getVisibility());
    }

    @Test
    public void editsNameAndPhone() {
        HomeActivity home = profile();
        // An empty name is caught on the client: the required-field error is set on etName itself.
        type(home, R.id.etName, "");
        click(home, R.id.btnSave);
        assertEquals(home.getString(R.string.error_field_required), ((EditText) home.findViewById(R.id.etName)).getError());

        type(home, R.id.etName, "Asha V. Rao");
        type(home, R.id.etPhone, "9111111111");
        click(home, R.id.btnSave);
        // After a valid save, the server row, the local row (phone) and the drawer header name
        // must all show the new values.
        waitFor("message", () -> "Your profile has been updated.".equals(messageShown()));
        assertEquals("Asha V. Rao", server.store.find("users", "UserSysId", 1).get("Name").getAsString());
        assertEquals("9111111111", server.store.find("users", "UserSysId", 1).get("PhoneNumber").getAsString());
        assertEquals("9111111111", UserDataVo.first(UserDataVo.class).getPhoneNumber());
        assertEquals("Asha V. Rao", text(home, R.id.userName));
    }

    @Test
    public void picksCropsAndUploadsAPhoto() throws Exception {
        HomeActivity home = profile();
        click(home, R.id.changeImage);
        // the system asks, the user allows (storage is granted as one group)
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // A new int array is all zeros, and zero is PackageManager.PERMISSION_GRANTED, so every
        // asked permission is reported granted; the same permissions are granted on the
        // application first so later permission checks agree.
        home.onRequestPermissionsResult(101, asked, new int[asked.length]);
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button is the one that leads to the gallery here; idling the main looper
        // runs the work the click posts, after which a chooser intent must have been started.
        choose.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent gallery = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, gallery.getAction());

        // the gallery hands back a picked picture
        Uri picked = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Encodes a real 600 by 400 PNG and registers it as the stream behind the picked URI, so
        // reading that URI through the content resolver yields decodable image bytes.
        Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(home.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(home).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));

        Intent crop = shadowOf(home).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        // getIntExtra defaults to 0, so a missing image_width extra fails this check instead of
        // passing silently.
        assertEquals(300, crop.getIntExtra("image_width", 0));
        // Creating CropImageActivity with that intent is enough for it to set RESULT_OK and a
        // FILE_PATH File extra, which must point to a non-empty file.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).create().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        File cropped = (File) shadowOf(cropper).getResultIntent().getSerializableExtra("FILE_PATH");
        assertTrue(cropped.length() > 0);

        // Hands the cropper's own result intent back to home as if the crop screen had finished.
        shadowOf(home).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        waitFor("upload answer", () -> messageShown() != null);
        assertEquals("Profile image changed successfully.", messageShown());
        String avatar = server.store.find("users", "UserSysId", 1).get("Avatar").getAsString();
        // The stored avatar must differ from the seeded name, showing the upload replaced it, and
        // the local row must hold the same name as the server.
        assertNotEquals("VUniv_asha.png", avatar);
        assertEquals(avatar, UserDataVo.first(UserDataVo.class).getAvatar());
    }

    @Test
    public void changesAndVerifiesTheEmail() {
        // signed up, but the OTP step was left: home asks for the verification
        server.store.find("users", "UserSysId", 1).addProperty("isEmailVerified", false);
        // The flag is cleared before signIn, so home meets an unverified user; OK on the notice
        // opens the e-mail step with the current address filled in.
        HomeActivity home = signIn();
        dialogWith(R.id.tv_loading, "Your email id not verified.\nPlease verify your email id for uninterrupted service.")
                .findViewById(R.id.tv_ok).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("asha@example.com", text(home, R.id.etEmail));

        type(home, R.id.etEmail, "asha.rao@example.com");
        click(home, R.id.btnSendOtp);
        // Sending the OTP shows the OTP part and a toast.
        waitFor("otp step", () -> home.findViewById(R.id.otpLayout).getVisibility() == View.VISIBLE);
        assertEquals("OTP sent at your registered Email-Id.", ShadowToast.getTextOfLatestToast());

        // "000000" is used as a code the server rejects.
        type(home, R.id.etOtp, "000000");
        click(home, R.id.btnVerifyEmail);
        waitFor("message", () -> "Invalid otp.".equals(messageShown()));

        // The valid code is read from the server row, so the test never hard-codes it.
        type(home, R.id.etOtp, server.store.find("users", "UserSysId", 1).get("Otp").getAsString());
        click(home, R.id.btnVerifyEmail);
        waitFor("home", () -> home.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer) instanceof HomeFragment);
        assertEquals("asha.rao@example.com", server.store.find("users", "UserSysId", 1).get("EmailId").getAsString());
        UserDataVo user = UserDataVo.first(UserDataVo.class);
        assertEquals("asha.rao@example.com", user.getEmailId());
        assertTrue(user.isEmailVerified());
        // After verifying, dialogWith finds no notice for this text, so the unverified prompt is
        // not shown again.
        assertNull(dialogWith(R.id.tv_loading, "Your email id not verified.\nPlease verify your email id for uninterrupted service."));
    }

    @Test
    public void changesThePasswordAndLogsInWithIt() {
        HomeActivity home = profile();
        click(home, R.id.btnChangePwd);
        // Checked straight after the click with no wait, so the password screen opens
        // synchronously.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer) instanceof ChangePasswordFragment);
        assertEquals("asha@example.com", text(home, R.id.tvEmail));

        type(home, R.id.etCurrentPwd, "Wrong@123");
        type(home, R.id.etNewPwd, "Fresh@789");
        click(home, R.id.btnUpdatePwd);
        waitFor("message", () -> "Current password is incorrect.".equals(messageShown()));

        // Only the current password is retyped; the new one typed before is kept.
        type(home, R.id.etCurrentPwd, "Test@123");
        click(home, R.id.btnUpdatePwd);
        // A successful change leads back to SettingFragment.
        waitFor("back on the profile", () -> home.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer) instanceof SettingFragment);
        assertEquals("Password changed succesfully.", messageShown());

        tapMenu(home, "Logout");
        Dialog ask = dialogWith(R.id.tv_loading, "Are you sure you want to logout from Simplify Python?");
        ask.findViewById(R.id.tvYes).performClick();
        Activity login = next(home);
        // Logging in again with the new password must succeed; logIn returns null on failure.
        assertNotNull(logIn(login, "asha@example.com", "Fresh@789"));
    }
}
