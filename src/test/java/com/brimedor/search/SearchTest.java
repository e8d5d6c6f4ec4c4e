/*
 * Exercises search and the card opened from its results: typed and spoken queries, the short-query
 * and empty-result cases, flipping and the detail view, the done, bookmark and like flags, and the
 * audio, share and comment actions. Most tests go through openVariableCard, which signs in,
 * searches from the home screen's field and opens the first result, card 101. Input is driven by
 * key events and clicks, with the main looper idled by hand where the app posts work. Flags are
 * checked in the fake server's contentStatus table through flag, and Robolectric shadows stand in
 * for the speech recognizer, media player, content resolver and chooser.
 */
package com.brimedor.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brimedor.AppTest;
import com.brimedor.R;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.HomeFragment;
import com.brimedor.ui.flashCard.FlashCardCommentFragment;
import com.brimedor.ui.search.SearchFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/** Search typed and by voice; open a found card; done, bookmark, like; its audio, share and comments. */
public class SearchTest extends AppTest {

    private static Fragment screen(HomeActivity home) {
        // The fragment now in the home container, used to tell which screen is showing.
        return home.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer);
    }

    private static int found(HomeActivity home) {
        // Item count of the result list's adapter; callers read it only once the search screen is
        // up.
        return ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    private static void enter(HomeActivity home, int id) {
        // Only the key-down half of Enter is sent, which is enough to fire the field's search
        // here.
        home.findViewById(id).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Idling the main looper runs what the search posted, so the screen change can be checked
        // right after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Searches "variable" from the home screen and opens the card found. */
    private HomeActivity openVariableCard() {
        HomeActivity home = signIn();
        type(home, R.id.etSearch, "variable");
        enter(home, R.id.etSearch);
        waitFor("results", () -> found(home) > 0);
        // Clicking the first result opens the full card over the results.
        row(home, R.id.recyclerView, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** The user's flag on a card, as the server keeps it (0 when never set). */
    private int flag(long card, String key) {
        // Rows of every kind share one table; a match needs kind "card", this card's id, user 1
        // and the asked key, so a row holding only other flags is skipped. Example: after one done
        // tap the row reads DoneStatus 1 and flag(101, "DoneStatus") returns 1.
        for (JsonObject row : server.store.table("contentStatus")) {
            if ("card".equals(row.get("Kind").getAsString()) && row.get("RefId").getAsLong() == card
                    && row.get("UserSysId").getAsLong() == 1 && row.has(key)) {
                return row.get(key).getAsInt();
            }
        }
        // A row reset to 0 reads the same as no row, so 0 cannot tell the two apart.
        return 0;
    }

    @Test
    public void typedAndVoiceSearch() {
        HomeActivity home = signIn();
        type(home, R.id.etSearch, "variable");
        enter(home, R.id.etSearch);
        // Enter on the home field swaps in the search screen.
        assertTrue(screen(home) instanceof SearchFragment);
        waitFor("results", () -> found(home) > 0);
        assertTrue(shown(row(home, R.id.recyclerView, 0)).contains("Variable"));

        // voice: the recognizer's answer comes back to the screen as Android hands it over
        click(home, R.id.btnMike);
        // The mike button starts the recognizer for a result; Robolectric records the intent
        // instead of running it.
        Intent asked = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        // Two candidates, best first, as a recognizer hands them back.
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("dictionary", "dictation")));
        // receiveResult delivers through the activity's normal result path, so the screen's own
        // handler runs.
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, heard);
        waitFor("voice results", () -> shown(row(home, R.id.recyclerView, 0)).contains("Dictionary"));
        // Only the first candidate is used: it fills the search screen's own field, etSeatch, and
        // drives the search.
        assertEquals("dictionary", ((TextView) home.findViewById(R.id.etSeatch)).getText().toString());
    }

    @Test
    public void shortQueryAndNothingFound() {
        HomeActivity home = signIn();
        // ivMike also starts the recognizer; its intent is taken off the queue unanswered and the
        // query is typed instead.
        click(home, R.id.ivMike);
        shadowOf(home).getNextStartedActivityForResult();
        // " ab " has four characters but only two once the spaces go, and it is refused, so the
        // minimum of three is checked on the trimmed text.
        type(home, R.id.etSeatch, " ab ");
        enter(home, R.id.etSeatch);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The refusal is a dialog, not a toast, and uses the loading dialog's text view.
        assertEquals("enter search query with minimum 3 words", ((TextView) dialog.findViewById(R.id.tv_loading)).getText().toString());

        type(home, R.id.etSeatch, "zebra");
        // tvDone runs the search as Enter does.
        click(home, R.id.tvDone);
        waitFor("no result", () -> "No result found".contentEquals(((TextView) home.findViewById(R.id.tvNoSearch)).getText()));
        assertEquals(0, found(home));
    }

    @Test
    public void openFlipDetailAndBack() {
        HomeActivity home = openVariableCard();
        // The card layer covers the results, which are hidden, and the front face shows first.
        assertEquals(View.VISIBLE, home.findViewById(R.id.fullImageLayout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.recyclerView).getVisibility());
        assertTrue(home.findViewById(R.id.animatorFront).isShown());

        // tvFlip swaps the faces: back shown, front hidden.
        click(home, R.id.tvFlip);
        assertTrue(home.findViewById(R.id.animatorBack).isShown());
        assertFalse(home.findViewById(R.id.animatorFront).isShown());

        click(home, R.id.ivFullDetail);
        assertEquals(View.VISIBLE, home.findViewById(R.id.cardDetailLayout).getVisibility());
        assertEquals("Variable", ((TextView) home.findViewById(R.id.tvCardDetailTitle)).getText().toString());
        // the card's detail, not its back again
        assertTrue(shadowOf((WebView) home.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("binds a name"));
        // Back from the detail returns to the card, not to the results.
        click(home, R.id.ivCardDetailBack);
        assertEquals(View.VISIBLE, home.findViewById(R.id.fullImageLayout).getVisibility());

        // back closes the card and shows the results again; a second back goes home
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        // The first back key is taken by the card layer: it closes, the results come back and the
        // search screen stays.
        assertEquals(View.GONE, home.findViewById(R.id.fullImageLayout).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.recyclerView).getVisibility());
        assertTrue(screen(home) instanceof SearchFragment);
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        // With no card open, back leaves search for the home fragment.
        assertTrue(screen(home) instanceof HomeFragment);
    }

    @Test
    public void markDoneBookmarkAndLike() {
        HomeActivity home = openVariableCard();
        click(home, R.id.ivFullDone);
        // Each tap is checked on the server's record, so the change was sent, not only drawn.
        waitFor("done kept", () -> flag(101, "DoneStatus") == 1);
        click(home, R.id.ivFullBookmark);
        // The server's key is spelled BookmarkeStatus.
        waitFor("bookmark kept", () -> flag(101, "BookmarkeStatus") == 1);
        click(home, R.id.ivFullLike);
        waitFor("like kept", () -> flag(101, "LikeStatus") == 1);
        // a second tap undoes it
        click(home, R.id.ivFullDone);
        // A second tap on done resets the server flag to 0.
        waitFor("done undone", () -> flag(101, "DoneStatus") == 0);
    }

    @Test
    public void audioShareAndComments() {
        HomeActivity home = openVariableCard();
        // Robolectric's media player needs info for each data source it is given; this one lasts
        // 3000 ms and prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://media.example/Media/Audio/c101.mp3"),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        click(home, R.id.ivFullAudio);
        Dialog player = ShadowDialog.getLatestDialog();
        waitFor("playing", () -> "Playing...".contentEquals(((TextView) player.findViewById(R.id.tvAudioStatus)).getText()));
        player.findViewById(R.id.btnPlayPause).performClick();
        // Pausing changes the status text at once, with no wait.
        assertEquals("Paused", ((TextView) player.findViewById(R.id.tvAudioStatus)).getText().toString());
        player.dismiss();

        // share: storage permission first, then the card's picture goes to the chooser
        click(home, R.id.ivFullShare);
        // The first tap only asks for the write-storage permission, since none is granted yet.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        // Granted through the shadow application, so the next tap finds both permissions held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Android's media store: Robolectric keeps no media files, so the picture's bytes land in a stream here
        ShadowContentResolver media = shadowOf(home.getContentResolver());
        // The shadow resolver gives each insert the id after this counter, so the picture saved
        // next gets id 1, the uri built below.
        media.setNextDatabaseIdForInserts(0);
        Uri saved = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        // Writes to that uri go into this stream, so the test can see bytes were written.
        media.registerOutputStream(saved, picture);
        click(home, R.id.ivFullShare);
        // Android started the permission request as an activity too: the chooser is the one after it
        Intent[] started = new Intent[1];
        // Started intents come off in order; each check discards a non-chooser one until the
        // chooser turns up.
        waitFor("chooser", () -> (started[0] = shadowOf(home).getNextStartedActivity()) != null
                && Intent.ACTION_CHOOSER.equals(started[0].getAction()));
        Intent chooser = started[0];
        assertEquals("Share Learning Card with", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the actual share intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        // The shared stream is the media-store row the picture was inserted into.
        assertEquals(saved, share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(picture.size() > 0);

        click(home, R.id.ivFullComment);
        assertTrue(screen(home) instanceof FlashCardCommentFragment);
        // The comment screen receives the card's id as its CARD_SYS_ID argument.
        assertEquals(101, screen(home).getArguments().getLong("CARD_SYS_ID"));
    }
}
