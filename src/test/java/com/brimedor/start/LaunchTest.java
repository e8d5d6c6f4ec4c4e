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
import android.os.Looper;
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
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** J1 start with a tray notification, J2 update prompts, J3 FCM token and app status, J4 rate prompt, J6 and J7. */
public class LaunchTest extends AppTest {

    private static final String RATE = "Rate Brimedor";

    @After
    public void clearRemoteConfig() {
        FirebaseRemoteConfig.getInstance().setDefaults(new HashMap<>());
    }

    /** The shown dialog whose view {@code id} reads {@code text}, or null. */
    public static Dialog dialogWith(int id, String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView tv = d.findViewById(id);
            if (d.isShowing() && tv != null && text.contentEquals(tv.getText())) {
                return d;
            }
        }
        return null;
    }

    private static Fragment shown(Activity home) {
        return ((HomeActivity) home).getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer);
    }

    private static Intent tray(String type, String title) {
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
        signIn();
        Activity home = launch(tray("Card", "Card of the day"));
        assertTrue(shown(home) instanceof CardNotificationFullImageFragment);
        NotificationVo stored = NotificationVo.first(NotificationVo.class);
        assertEquals("Card of the day", stored.getTitle());
        assertEquals(101, stored.getCardSysId());
        assertEquals(1, stored.getUserId());

        assertTrue(shown(launch(tray("Today Learning", "Today"))) instanceof TodayLearningCardFragment);
        assertTrue(shown(launch(tray("Tip", "A tip"))) instanceof NotificationFragment);
        assertEquals(3, NotificationVo.count(NotificationVo.class));
        // no title: nothing stored, home opens as usual
        launch(tray("Card", ""));
        assertEquals(3, NotificationVo.count(NotificationVo.class));
    }

    @Test
    public void forcedUpdateLeavesForTheStore() {
        Map<String, Object> config = new HashMap<>();
        config.put("android_min_ver_pro", 20);
        config.put("version_msg", "Please update");
        FirebaseRemoteConfig.getInstance().setDefaults(config);
        Activity login = launch(null);
        waitFor("update dialog", () -> dialogWith(R.id.tvContent1, "Please update") != null);
        Dialog dialog = dialogWith(R.id.tvContent1, "Please update");
        assertEquals("Update Available", ((TextView) dialog.findViewById(R.id.tvHeader)).getText().toString());
        dialog.findViewById(R.id.btnPositive).performClick();
        assertTrue(login.isFinishing());
        Intent store = shadowOf(login).getNextStartedActivity();
        assertEquals("market://details?id=com.brimedor", store.getDataString());
    }

    @Test
    public void optionalUpdateOnHomeCanBePostponed() {
        Map<String, Object> config = new HashMap<>();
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
        assertFalse(new CommonSharedPreference(RuntimeEnvironment.getApplication()).getRemoteConfigDate().isEmpty());
    }

    @Test
    public void homeReportsTheAppStatus() {
        // FirebaseInstanceId has no token here (no FCM registration), so only the status is sent
        signIn();
        waitFor("app status", () -> server.store.find("users", "UserSysId", 1).has("Version"));
        assertEquals("Android", server.store.find("users", "UserSysId", 1).get("DeviceType").getAsString());
        assertEquals(19, server.store.find("users", "UserSysId", 1).get("Version").getAsInt());
    }

    @Test
    public void ratePromptAfterThreeLaunchesAndDays() {
        CommonSharedPreference pref = new CommonSharedPreference(RuntimeEnvironment.getApplication());
        pref.setLaunchCount(1);
        pref.setLastLaunchDate(System.currentTimeMillis() - 4L * 24 * 60 * 60 * 1000);
        signIn();
        assertNull("second launch: no prompt", dialogWith(R.id.tvHeader, RATE));
        launch(null);
        Dialog rate = dialogWith(R.id.tvHeader, RATE);
        assertNotNull(rate);
        rate.findViewById(R.id.btn1).performClick();
        waitFor("rating status", () -> server.store.find("users", "UserSysId", 1).has("AndroidRatingStatus")
                && server.store.find("users", "UserSysId", 1).get("AndroidRatingStatus").getAsBoolean());
    }

    @Test
    public void logOutWipesTheUserAndOpensLogin() {
        HomeActivity home = signIn();
        tapMenu(home, "Logout");
        Dialog ask = dialogWith(R.id.tv_loading, "Are you sure you want to logout from Simplify Python?");
        ask.findViewById(R.id.tvYes).performClick();
        assertEquals(0, UserDataVo.count(UserDataVo.class));
        assertEquals(0, new CommonSharedPreference(home).getUserSysId());
        assertTrue(next(home) instanceof LoginActivity);
    }

    @Test
    public void logInElsewhereEndsTheSession() {
        HomeActivity home = signIn();
        server.store.tokens.put(1L, "newer-session");
        // any call of the session now answers -6: the profile screen's
        home.findViewById(R.id.userName).performClick();
        waitFor("login again dialog", () -> dialogWith(R.id.tv_loading, "Looking you are logging in other device.\nLogin again") != null);
        dialogWith(R.id.tv_loading, "Looking you are logging in other device.\nLogin again").findViewById(R.id.tv_ok).performClick();
        assertEquals(0, UserDataVo.count(UserDataVo.class));
        assertTrue(next(home) instanceof LoginActivity);
    }

    /** Taps the drawer's menu row with the given label. */
    public static void tapMenu(HomeActivity home, String label) {
        int pos = Arrays.asList(home.getResources().getStringArray(R.array.side_menu_name)).indexOf(label);
        RecyclerView menu = home.findViewById(R.id.recyclerviewMenu);
        menu.scrollToPosition(pos);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(menu.findViewHolderForAdapterPosition(pos).itemView.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
