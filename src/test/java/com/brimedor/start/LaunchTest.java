/*
 * Covers what happens around starting the app: opening from a tray notification, the remote-config
 * update prompts, sending the push token and app status, the rate prompt, logging out and the
 * session ending after a log-in elsewhere. Tests start activities through AppTest's signIn and
 * launch, then read results from dialogs, from the fake server's users table and from the local
 * database and shared preferences. Remote-config defaults set by a test are cleared after it, and
 * dialogWith finds an open dialog by the text of one of its views, which the waits poll until it
 * appears.
 */
package com.brimedor.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brimedor.AppTest;
import com.brimedor.R;
import com.brimedor.Utils.CommonSharedPreference;
import com.brimedor.database.NotificationVo;
import com.brimedor.database.UserDataVo;
import com.brimedor.main.HomeActivity;
import com.brimedor.main.LoginActivity;
import com.brimedor.ui.NotificationFragment;
import com.brimedor.ui.flashCard.CardNotificationFullImageFragment;
import com.brimedor.ui.today_learning.TodayLearningCardFragment;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Start with a tray notification, update prompts, push token and app status, rate prompt, log-out and a log-in elsewhere. */
public class LaunchTest extends AppTest {

    /**
     * Header text of the rate dialog.
     */
    private static final String RATE = "Rate Brimedor";

    @After
    public void clearRemoteConfig() {
        // Empty defaults after each test, so version bounds set by one test cannot raise update
        // prompts in the next.
        FirebaseRemoteConfig.getInstance().setDefaults(new HashMap<>());
    }

    /** The shown dialog whose view {@code id} reads {@code text}, or null. */
    public static Dialog dialogWith(int id, String text) {
        // Every dialog shown so far, dismissed ones included; the isShowing check keeps only open
        // ones.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView tv = d.findViewById(id);
            // contentEquals compares the characters of any CharSequence, so styled text matches
            // too; the first match wins.
            if (d.isShowing() && tv != null && text.contentEquals(tv.getText())) {
                return d;
            }
        }
        // null lets waits keep polling until the dialog appears.
        return null;
    }

    private static Fragment shown(Activity home) {
        // Callers pass only activities they know are HomeActivity.
        return ((HomeActivity) home).getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer);
    }

    private static Intent tray(String type, String title) {
        // Extras shaped as a tapped tray notification delivers them; ids are strings the app
        // parses, so card "101" is stored as 101.
        Intent extras = new Intent();
        extras.putExtra("Type", type);
        extras.putExtra("Title", title);
        extras.putExtra("Message", "msg");
        extras.putExtra("CARD_SYS_ID", "101");
        extras.putExtra("CHAPTER_SYS_ID", "1");
        extras.putExtra("TIPS_SYS_ID", "0");
        return extras;
    }

    @Test
    public void trayNotificationIsStoredAndOpensItsScreen() {
        // Signed in first, so the stored notification gets the user's id, 1.
        signIn();
        Activity home = launch(tray("Card", "Card of the day"));
        assertTrue(shown(home) instanceof CardNotificationFullImageFragment);
        NotificationVo stored = NotificationVo.first(NotificationVo.class);
        assertEquals("Card of the day", stored.getTitle());
        assertEquals(101, stored.getCardSysId());
        assertEquals(1, stored.getUserId());

        // Each type opens its own screen: "Today Learning" the day's card, "Tip" the notification
        // list.
        assertTrue(shown(launch(tray("Today Learning", "Today"))) instanceof TodayLearningCardFragment);
        assertTrue(shown(launch(tray("Tip", "A tip"))) instanceof NotificationFragment);
        // Every titled notification is stored: three so far.
        assertEquals(3, NotificationVo.count(NotificationVo.class));
        // no title: nothing stored, home opens as usual
        launch(tray("Card", ""));
        assertEquals(3, NotificationVo.count(NotificationVo.class));
    }

    @Test
    public void forcedUpdateLeavesForTheStore() {
        Map<String, Object> config = new HashMap<>();
        // The app reports version 19, as the push test checks, below this minimum of 20, so the
        // update is forced.
        config.put("android_min_ver_pro", 20);
        config.put("version_msg", "Please update");
        FirebaseRemoteConfig.getInstance().setDefaults(config);
        // Started without signing in, so the login screen raises the prompt.
        Activity login = launch(null);
        waitFor("update dialog", () -> dialogWith(R.id.tvContent1, "Please update") != null);
        Dialog dialog = dialogWith(R.id.tvContent1, "Please update");
        assertEquals("Update Available", ((TextView) dialog.findViewById(R.id.tvHeader)).getText().toString());
        dialog.findViewById(R.id.btnPositive).performClick();
        // The button finishes the login screen and opens the store page.
        assertTrue(login.isFinishing());
        Intent store = shadowOf(login).getNextStartedActivity();
        assertEquals("market://details?id=com.brimedor", store.getDataString());
    }

    @Test
    public void optionalUpdateOnHomeCanBePostponed() {
        Map<String, Object> config = new HashMap<>();
        // 19 is at least the minimum 15 and below the maximum 21, so the update is offered but not
        // forced.
        config.put("android_min_ver_pro", 15);
        config.put("android_max_ver_pro", 21);
        config.put("version_msg", "New version");
        FirebaseRemoteConfig.getInstance().setDefaults(config);
        signIn();
        waitFor("update dialog", () -> dialogWith(R.id.tvContent1, "New version") != null);
        Dialog dialog = dialogWith(R.id.tvContent1, "New version");
        assertEquals("Later", ((TextView) dialog.findViewById(R.id.btnPositive)).getText().toString());
        dialog.findViewById(R.id.btnPositive).performClick();
        assertFalse(dialog.isShowing());
        // Postponing records a date in preferences.
        assertFalse(new CommonSharedPreference(RuntimeEnvironment.getApplication()).getRemoteConfigDate().isEmpty());
    }

    @Test
    public void homeSendsThePushTokenOnceAndTheAppStatus() throws Exception {
        // the device's part: Google Play services, which the host lacks, takes the token request
        // that FirebaseInstanceId broadcasts and answers through the messenger it carries
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.applicationInfo = new ApplicationInfo();
        gms.applicationInfo.packageName = gms.packageName;
        gms.applicationInfo.dataDir = RuntimeEnvironment.getApplication().getDir("gms", 0).getPath();
        gms.requestedPermissions = new String[]{"com.google.android.c2dm.permission.SEND"};
        gms.requestedPermissionsFlags = new int[]{PackageInfo.REQUESTED_PERMISSION_GRANTED};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
        signIn();
        // The app status reaches the server at sign-in, with the device type and version 19.
        waitFor("app status", () -> server.store.find("users", "UserSysId", 1).has("Version"));
        assertEquals("Android", server.store.find("users", "UserSysId", 1).get("DeviceType").getAsString());
        assertEquals(19, server.store.find("users", "UserSysId", 1).get("Version").getAsInt());
        Intent[] request = new Intent[1];
        // The request shows among the app's broadcasts; the one-slot array lets the lambda hand it
        // out.
        waitFor("token request", () -> (request[0] = tokenRequest()) != null);
        Message answer = Message.obtain();
        answer.obj = new Intent("com.google.android.c2dm.intent.REGISTRATION")
                .putExtra("registration_id", request[0].getStringExtra("kid") + "fcm-token-1");
        ((Messenger) request[0].getParcelableExtra("google.messenger")).send(answer);
        // The library now holds a token; the app has not sent it yet.
        waitFor("token stored", () -> FirebaseInstanceId.getInstance().getToken() != null);

        // the next start sends the token and keeps it, the one after sends it no more
        launch(null);
        // The token is kept in the local user row and on the server.
        waitFor("token kept", () -> "fcm-token-1".equals(UserDataVo.first(UserDataVo.class).getFcmToken()));
        assertEquals("fcm-token-1", server.store.find("users", "UserSysId", 1).get("fcmToken").getAsString());
        // Calls so far, to compare after one more start.
        int sent = requests("UpdateUserFcmToken");
        launch(null);
        // Three starts so far, sign-in and two launches, each sending the status once.
        waitFor("app status", () -> requests("UpdateAppStatus") == 3);
        assertEquals(sent, requests("UpdateUserFcmToken"));
    }

    private static Intent tokenRequest() {
        // Broadcasts sent by the app; the first token request is returned, null while there is
        // none.
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("com.google.iid.TOKEN_REQUEST".equals(sent.getAction())) {
                return sent;
            }
        }
        return null;
    }

    @Test
    public void ratePromptAfterThreeLaunchesAndDays() {
        CommonSharedPreference pref = new CommonSharedPreference(RuntimeEnvironment.getApplication());
        // One earlier launch, the last four days ago: 4 × 24 × 60 × 60 × 1000 = 345,600,000 ms
        // back.
        pref.setLaunchCount(1);
        pref.setLastLaunchDate(System.currentTimeMillis() - 4L * 24 * 60 * 60 * 1000);
        signIn();
        // Sign-in is launch two, short of three, so no prompt.
        assertNull("second launch: no prompt", dialogWith(R.id.tvHeader, RATE));
        Activity again = launch(null);
        // Third launch, more than three days after the last: the prompt is already up, with no
        // wait.
        Dialog rate = dialogWith(R.id.tvHeader, RATE);
        assertNotNull(rate);
        // btn1 opens the store page and the server records the rating as given.
        rate.findViewById(R.id.btn1).performClick();
        assertEquals("market://details?id=com.brimedor", shadowOf(again).getNextStartedActivity().getDataString());
        waitFor("rating status", () -> server.store.find("users", "UserSysId", 1).has("AndroidRatingStatus")
                && server.store.find("users", "UserSysId", 1).get("AndroidRatingStatus").getAsBoolean());
    }

    @Test
    public void logOutWipesTheUserAndOpensLogin() {
        HomeActivity home = signIn();
        tapMenu(home, "Logout");
        Dialog ask = dialogWith(R.id.tv_loading, "Are you sure you want to logout from Simplify Python?");
        // Yes wipes the local user, resets the saved user id to 0 and opens login.
        ask.findViewById(R.id.tvYes).performClick();
        assertEquals(0, UserDataVo.count(UserDataVo.class));
        assertEquals(0, new CommonSharedPreference(home).getUserSysId());
        assertTrue(next(home) instanceof LoginActivity);
    }

    @Test
    public void logInElsewhereEndsTheSession() {
        HomeActivity home = signIn();
        // The server now holds another session token for user 1, so the app's own no longer
        // matches.
        server.store.tokens.put(1L, "newer-session");
        // any call of the session now answers -6: the profile screen's
        home.findViewById(R.id.userName).performClick();
        waitFor("login again dialog", () -> dialogWith(R.id.tv_loading, "Looking you are logging in other device.\nLogin again") != null);
        // OK wipes the local user and returns to login.
        dialogWith(R.id.tv_loading, "Looking you are logging in other device.\nLogin again").findViewById(R.id.tv_ok).performClick();
        assertEquals(0, UserDataVo.count(UserDataVo.class));
        assertTrue(next(home) instanceof LoginActivity);
    }

    /** Taps the drawer's menu row with the given label. */
    public static void tapMenu(HomeActivity home, String label) {
        // Position of the label in the menu's string array, the order the menu rows follow.
        int pos = Arrays.asList(home.getResources().getStringArray(R.array.side_menu_name)).indexOf(label);
        RecyclerView menu = home.findViewById(R.id.recyclerviewMenu);
        // The row may be off screen; scrolling and letting 100 ms of main-looper time pass lays it
        // out so its view holder exists.
        menu.scrollToPosition(pos);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The assertion needs a click listener on the row.
        assertTrue(menu.findViewHolderForAdapterPosition(pos).itemView.performClick());
        // Runs what the click posted, such as the screen change.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
