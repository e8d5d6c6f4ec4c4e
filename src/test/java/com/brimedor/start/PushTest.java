/*
 * Drives one Firebase card message through the messaging service while a signed-in home screen is
 * live, then checks each effect in order: the stored NotificationVo row, the single system
 * notification, the badge on the home screen, the badge broadcast, and the fragment opened by the
 * notification's content intent. These steps share the application, its notification manager and
 * its broadcast list, so the checks depend on this order and on no earlier notification being
 * present.
 */
package com.brimedor.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.brimedor.AppTest;
import com.brimedor.R;
import com.brimedor.database.NotificationVo;
import com.brimedor.main.HomeActivity;
import com.brimedor.receiver.AmberSystemMessagingService;
import com.brimedor.ui.flashCard.CardNotificationFullImageFragment;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A push received while the app runs, and its screen opened from the notification. */
public class PushTest extends AppTest {

    @Test
    public void cardPushIsStoredShownCountedAndOpensTheCard() throws Exception {
        // Signing in first gives a live HomeActivity, whose badge view has to update when the
        // message arrives.
        HomeActivity home = signIn();
        AmberSystemMessagingService service = Robolectric.setupService(AmberSystemMessagingService.class);
        // Every data value is a string, yet TAG and CARD_SYS_ID come back as the ints 7 and 101 in
        // the stored row.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("Type", "Card").addData("TAG", "7")
                .addData("TIPS_SYS_ID", "0").addData("CARD_SYS_ID", "101").addData("CHAPTER_SYS_ID", "1")
                .addData("NOTIFICATION_AVATAR", "c101_front.png").addData("Title", "Card of the day")
                .addData("Message", "What is a variable?").build());

        // first() returns the earliest row, so these checks rely on this message being the only
        // notification saved.
        NotificationVo stored = NotificationVo.first(NotificationVo.class);
        assertEquals("Card of the day", stored.getTitle());
        assertEquals(7, stored.getTag());
        assertEquals(101, stored.getCardSysId());
        // The read flag is stored as the string "false", not as a boolean.
        assertEquals("false", stored.getRead());

        Application app = RuntimeEnvironment.getApplication();
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Card of the day", shadowOf(shown.get(0)).getContentTitle().toString());
        assertEquals("What is a variable?", shadowOf(shown.get(0)).getContentText().toString());

        waitFor("badge", () -> "1".contentEquals(((TextView) home.findViewById(R.id.tvNotificationCount)).getText()));
        // The last broadcast sent is taken as the badge update, so any broadcast sent after it
        // would make this check read the wrong intent.
        Intent badge = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(1, badge.getIntExtra("badge_count", -1));

        // the user taps the notification
        shown.get(0).contentIntent.send();
        // Sending the PendingIntent only records the started activity on the application, so its
        // intent is passed to a fresh HomeActivity to see where it routes.
        Intent open = shadowOf(app).getNextStartedActivity();
        HomeActivity opened = Robolectric.buildActivity(HomeActivity.class, open).setup().get();
        assertTrue(opened.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer) instanceof CardNotificationFullImageFragment);
    }
}
