/*
 * Checks notifications fed in by calling the messaging service's onMessageReceived directly with
 * data payloads. The tests follow the unread count on the home screen and the launcher badge sent
 * in broadcasts, then list, open and delete stored notifications. Opening the list marks every
 * stored notification read, which drops the count and resets the badge to 0.
 */
package com.brimedor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brimedor.AppTest;
import com.brimedor.R;
import com.brimedor.database.NotificationVo;
import com.brimedor.main.HomeActivity;
import com.brimedor.receiver.AmberSystemMessagingService;
import com.brimedor.ui.NotificationFragment;
import com.brimedor.ui.today_learning.TodayLearningCardFragment;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The unread notification count and launcher badge; my notifications: open one, delete one. */
public class NotificationsTest extends AppTest {

    /** Two pushes as Firebase delivers them while the app runs: a card and today's learning. */
    private static void receiveTwoPushes() {
        // Robolectric builds the service through its normal creation, and each RemoteMessage
        // carries only data entries, as a push does; the two use TAG 1 and 2.
        AmberSystemMessagingService service = Robolectric.setupService(AmberSystemMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("Type", "Card").addData("TAG", "1")
                .addData("TIPS_SYS_ID", "0").addData("CARD_SYS_ID", "101").addData("CHAPTER_SYS_ID", "1")
                .addData("Title", "Card of the day").addData("Message", "What is a variable?").build());
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("Type", "Today Learning").addData("TAG", "2")
                .addData("TIPS_SYS_ID", "0").addData("Title", "Today's learning is ready").addData("Message", "Three new cards").build());
    }

    /**
     * Reads badge_count from the most recent broadcast, or -1 if it lacks that extra; it throws
     * when no broadcast was sent.
     */
    private static int lastBadge() {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        return sent.get(sent.size() - 1).getIntExtra("badge_count", -1);
    }

    @Test
    public void unreadCountAndBadge() {
        HomeActivity home = signIn();
        // With no notifications, the count layout is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.notificationLayout).getVisibility());

        receiveTwoPushes();
        shadowOf(Looper.getMainLooper()).idle();
        // The two pushes show an unread count of 2 and send a badge of 2.
        assertEquals("2|", shown(home.findViewById(R.id.notificationLayout)));
        assertEquals(2, lastBadge());

        // once seen in the list they count as read: the plain icon, no count
        click(home, R.id.notificationLayout);
        assertEquals(0, lastBadge());
        click(home, R.id.ivBack);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ivNotification).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tvNotificationCount).getVisibility());
    }

    @Test
    public void listDeleteAndOpen() {
        HomeActivity home = signIn();
        receiveTwoPushes();
        click(home, R.id.notificationLayout);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer) instanceof NotificationFragment);
        assertTrue(shown(row(home, R.id.recyclerView, 0)).contains("Card of the day"));
        assertTrue(shown(row(home, R.id.recyclerView, 1)).contains("Today's learning is ready"));
        // Listing the notifications stored both as read.
        assertEquals(2, NotificationVo.find(NotificationVo.class, "READ = ?", "true").size());

        row(home, R.id.recyclerView, 0).findViewById(R.id.ivTrash).performClick();
        // The trash icon asks first; the positive button confirms the deletion.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("row removed", () -> ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        // Deleting removes the stored notification, not only the row.
        assertEquals(1, NotificationVo.count(NotificationVo.class));
        assertTrue(shown(row(home, R.id.recyclerView, 0)).contains("Today's learning is ready"));

        // The remaining today's-learning notification opens the today's-learning card screen.
        row(home, R.id.recyclerView, 0).performClick();
        waitFor("today's learning", () -> home.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer) instanceof TodayLearningCardFragment);
    }

    @Test
    public void deletesRowsOneAfterAnotherThenSaysThereAreNone() {
        HomeActivity home = signIn();
        receiveTwoPushes();
        // A third card push with TAG 3 makes the list three rows long.
        Robolectric.setupService(AmberSystemMessagingService.class).onMessageReceived(new RemoteMessage.Builder("app")
                .addData("Type", "Card").addData("TAG", "3").addData("TIPS_SYS_ID", "0").addData("CARD_SYS_ID", "103")
                .addData("CHAPTER_SYS_ID", "1").addData("Title", "Third card").addData("Message", "What is a list?").build());
        click(home, R.id.notificationLayout);
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // Always deletes the top row; rows copies left into an effectively final local so the wait
        // lambda can use it.
        for (int left = 2; left >= 0; left--) {
            row(home, R.id.recyclerView, 0).findViewById(R.id.ivTrash).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            int rows = left;
            waitFor(rows + " rows", () -> list.getAdapter().getItemCount() == rows);
            // With one row left it is the third push, since the list shows notifications in the
            // order they arrived and the top row was deleted each time.
            if (rows == 1) {
                assertTrue(shown(row(home, R.id.recyclerView, 0)).contains("Third card"));
            }
        }
        // Once the last row is deleted, the no-notification message is shown.
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvNoNotification).getVisibility());
    }
}
