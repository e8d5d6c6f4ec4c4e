package com.brimedor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimedor.main.HomeActivity;
import com.brimedor.main.SplashActivity;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/** The app as it starts: SplashActivity, against the server stand-in started in this JVM. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        if (Boolean.getBoolean("log")) {
            ShadowLog.stream = System.out;
        }
        server = ApiServer.start();
        // the host's part: Android creates the manifest's providers before the app runs
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.brimedor.firebaseinitprovider");
    }

    @After
    public void stopServer() {
        // the host's part: no Google ad-id service answers the bind the Facebook SDK makes at every app
        // start; unanswered, it keeps one AsyncTask pool thread (which the app's requests share) for good
        for (ServiceConnection c : boundConnections()) {
            if (c.getClass().getName().equals("com.facebook.internal.AttributionIdentifiers$GoogleAdServiceConnection")) {
                c.onServiceConnected(null, new Binder());
            }
        }
        server.stop();
    }

    /** Runs the main looper (answers arrive from OkHttp's background threads) until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            SystemClock.sleep(20);
        }
    }

    /** How many answers of an endpoint have reached the app (AsyncRequest logs each one before handing it on). */
    protected static int answers(String endpoint) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            n += item.tag.startsWith("response") && item.msg.contains("\"request\":\"" + endpoint + "\"") ? 1 : 0;
        }
        return n;
    }

    /** Starts the app from SplashActivity and returns the activity it routes to, created and resumed. */
    protected static Activity launch(Intent extras) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        if (extras != null) {
            intent.putExtras(extras);
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return next(splash);
    }

    /** The activity that the given one started, created and resumed. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", started);
        try {
            Class<T> type = (Class<T>) Class.forName(started.getComponent().getClassName());
            return Robolectric.buildActivity(type, started).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in through LoginActivity as the seeded user asha@example.com and returns HomeActivity. */
    protected static HomeActivity signIn() {
        Activity login = launch(null);
        type(login, R.id.etEmail, "asha@example.com");
        type(login, R.id.password, "Test@123");
        click(login, R.id.tvLogin);
        waitFor("HomeActivity", () -> shadowOf(login).peekNextStartedActivity() != null);
        HomeActivity home = next(login);
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at a position of the activity's RecyclerView with the given id, scrolled into view. */
    protected static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The app's bound service connections, copied while a background thread may still be binding. */
    private static List<ServiceConnection> boundConnections() {
        while (true) {
            try {
                return new ArrayList<>(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections());
            } catch (ConcurrentModificationException e) {
                SystemClock.sleep(10);
            }
        }
    }

    /** The message of the dialog on screen (BaseFragment.dialgueWithButton's tv_loading), or null. */
    protected static String messageShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.tv_loading);
        return message == null ? null : message.getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The texts of the visible TextViews under a view, joined by "|" (what the user reads there). */
    protected static String shown(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(shown(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** How many requests the app has sent to an endpoint so far (AsyncRequest logs each one). */
    protected static int requests(String endpoint) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.startsWith("request") && item.msg.contains("/" + endpoint + " ")) {
                n++;
            }
        }
        return n;
    }
}
