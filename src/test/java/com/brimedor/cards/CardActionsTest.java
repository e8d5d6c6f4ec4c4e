/*
 * Drives a signed-in user through the actions on a chapter's flash cards and checks each result
 * both on screen and in the server's store. Most tests start from chapterCards, which opens
 * chapter 0 and waits until two cards are listed. Views are clicked with tap, which also idles the
 * main looper so posted work runs before the next step. Outcomes that need a network answer are
 * awaited with waitFor on the stored status read through flags. Local reactions such as toasts are
 * asserted right after the tap.
 */
package com.brimedor.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brimedor.R;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.flashCard.FlashCardCommentFragment;
import com.brimedor.ui.flashCard.FlashCardFragment;
import com.brimedor.ui.flashCard.FlashCardMyNoteFragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import server.ContentEndpoints;

/** On a chapter's cards: done, bookmark, like; audio; share; comments; note. */
public class CardActionsTest extends CardsBase {

    /**
     * Card 101 is marked three ways: done from the carousel, then bookmark and like on its full
     * card. Card 102 is then marked from the list. Card 102 starts bookmarked, so its list
     * bookmark tap turns it off, which is why the last wait expects 0.
     */
    @Test
    public void marksDoneBookmarkAndLikeFromCarouselFullCardAndList() {
        ContentEndpoints.status(server.store, 1, "card", 102).addProperty("BookmarkeStatus", 1);
        Fragment cards = chapterCards(signIn(), 0, 2);
        // The done icon acts on the carousel's current card, card 101 at position 0, as the wait
        // on flags(101) shows.
        tap(in(cards, R.id.ivCardComplete));
        waitFor("done", () -> flags(101).get("DoneStatus").getAsInt() == 1);

        tap(row(in(cards, R.id.rvCardsHorizental), 0).findViewById(R.id.mainLayout));
        tap(in(cards, R.id.ivFullBookmark));
        waitFor("bookmark", () -> flags(101).get("BookmarkeStatus").getAsInt() == 1);
        tap(in(cards, R.id.ivFullLike));
        waitFor("like", () -> flags(101).get("CardLikeStatus").getAsInt() == 1);

        // Closing the full card and choosing ivOption2 shows the vertical list, whose row 1 is
        // card 102.
        tap(in(cards, R.id.ivCancelImage));
        tap(in(cards, R.id.ivOption2));
        RecyclerView list = in(cards, R.id.rvCardsVertical);
        tap(row(list, 1).findViewById(R.id.ivItemComplete));
        waitFor("list done", () -> flags(102).get("DoneStatus").getAsInt() == 1);
        tap(row(list, 1).findViewById(R.id.ivItemBookmark));
        waitFor("list unbookmark", () -> flags(102).get("BookmarkeStatus").getAsInt() == 0);
    }

    /**
     * Card 101 is removed from the store after the screen has loaded it, so the next status update
     * fails on the server while the card is still shown. The server's error text, which contains
     * the card id, must reach the user.
     */
    @Test
    public void failingStatusAnswerShowsTheMessage() {
        Fragment cards = chapterCards(signIn(), 0, 2);
        server.store.table("cards").remove(server.store.find("cards", "CardSysId", 101));
        tap(in(cards, R.id.ivCardComplete));
        waitFor("message", () -> messageShown() != null && messageShown().contains("101"));
    }

    @Test
    public void playsTheCardAudio() {
        // Registers the card's audio URL with ShadowMediaPlayer so the player can prepare it. The
        // numbers are the duration and the preparation delay in milliseconds, so the player is
        // ready at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://media.example/Media/Audio/c101.mp3"),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        HomeActivity home = signIn();
        Fragment cards = chapterCards(home, 0, 2);
        tap(row(in(cards, R.id.rvCardsHorizental), 0).findViewById(R.id.mainLayout));
        tap(in(cards, R.id.ivFullAudio));
        // The audio player is a dialog, so it is read as the latest dialog rather than from the
        // fragment's views.
        Dialog audio = ShadowDialog.getLatestDialog();
        waitFor("playing", () -> "Playing...".equals(text(audio.findViewById(android.R.id.content), R.id.tvAudioStatus)));
        tap(audio.findViewById(R.id.btnPlayPause));
        // Asserted with no wait, so the label must change within the click and the looper idle
        // that tap runs.
        assertEquals("Paused", text(audio.findViewById(android.R.id.content), R.id.tvAudioStatus));

        // back closes the dialog and releases the player, which the dialog's dismissal then leaves alone
        shadowOf(FlashCardFragment.mPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // The back press goes straight to the activity, and idling the main looper lets the
        // dismissal finish before the dialog is checked.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(audio.isShowing());
    }

    /**
     * A denied storage answer must show the toast and share nothing. Only a granted answer leads
     * to the share chooser.
     */
    @Test
    public void sharesTheCardImageOnceStorageIsAllowed() {
        HomeActivity home = signIn();
        Fragment cards = chapterCards(home, 0, 2);
        tap(in(cards, R.id.ivCardShare));
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric records the permission request as a started activity. Taking it off the
        // queue here lets the later peek see only the chooser.
        shadowOf(home).getNextStartedActivity();
        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The permission result is delivered by calling the callback directly with request code
        // 101, because Robolectric shows no permission dialog to answer.
        home.onRequestPermissionsResult(101, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("FlagUp Requires Access to Your Storage.", ShadowToast.getTextOfLatestToast());

        // Granting in the shadow application makes the screen's own permission checks pass once
        // the granted callback runs.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home.onRequestPermissionsResult(101, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor("chooser", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, and the image travels in that
        // intent's stream extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /**
     * An empty comment only toasts. A typed one is posted, appears as the single list row, clears
     * the input, and is stored against card 101.
     */
    @Test
    public void readsAndPostsComments() {
        HomeActivity home = signIn();
        Fragment cards = chapterCards(home, 0, 2);
        tap(in(cards, R.id.ivCardComment));
        Fragment comments = top(home);
        assertTrue(comments instanceof FlashCardCommentFragment);
        assertEquals("Comments", text(comments.getView(), R.id.tvTitle));

        tap(in(comments, R.id.sendComment));
        assertEquals("Enter comment", ShadowToast.getTextOfLatestToast());
        type(home, R.id.etComment, "Names are labels.");
        tap(in(comments, R.id.sendComment));
        RecyclerView list = in(comments, R.id.commentList);
        waitFor("comment shown", () -> count(list) == 1);
        assertEquals("Names are labels.", text(row(list, 0), R.id.tvComments));
        assertEquals("", text(comments.getView(), R.id.etComment));
        // get(0) works because the comments table holds nothing else in this test.
        JsonObject saved = server.store.table("contentComments").get(0);
        assertEquals(101, saved.get("RefId").getAsLong());
        assertEquals("Names are labels.", saved.get("UserComment").getAsString());
    }

    /**
     * Forty-five comments on card 101 load in pages of 20. Binding row 19 and then row 39 asks for
     * the next page, so the count goes 20, 40 and then 45.
     */
    @Test
    public void pagesThroughManyComments() {
        for (int i = 1; i <= 45; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("CommentSysId", i);
            c.addProperty("On", "card");
            c.addProperty("RefId", 101);
            c.addProperty("UserComment", "Comment " + i);
            c.addProperty("UserName", "Ravi");
            c.addProperty("FeedTimeStr", "06 Feb 2020 09:00");
            server.store.table("contentComments").add(c);
        }
        HomeActivity home = signIn();
        Fragment cards = chapterCards(home, 0, 2);
        tap(in(cards, R.id.ivCardComment));
        RecyclerView list = in(top(home), R.id.commentList);
        waitFor("first page", () -> count(list) == 20);
        row(list, 19);
        waitFor("second page", () -> count(list) == 40);
        row(list, 39);
        waitFor("last page", () -> count(list) == 45);
        // The newest comment comes first: comment 45 heads the list and comment 1 ends it.
        assertEquals("Comment 45", text(row(list, 0), R.id.tvComments));
        assertEquals("Comment 1", text(row(list, 44), R.id.tvComments));
    }

    /**
     * The note goes from empty form to title check, description check, saved view, edit and
     * delete. Deletion is confirmed in a dialog and returns to the empty form.
     */
    @Test
    public void createsEditsAndDeletesTheCardNote() {
        HomeActivity home = signIn();
        Fragment cards = chapterCards(home, 0, 2);
        tap(in(cards, R.id.ivCardNote));
        Fragment note = top(home);
        assertTrue(note instanceof FlashCardMyNoteFragment);
        waitFor("empty form", () -> in(note, R.id.createEditNote).getVisibility() == View.VISIBLE);

        tap(in(note, R.id.tvSave));
        assertEquals("Please enter the note title", ShadowToast.getTextOfLatestToast());
        type(home, R.id.etNoteTitle, "Variables");
        tap(in(note, R.id.tvSave));
        assertEquals("Please enter the note description", ShadowToast.getTextOfLatestToast());
        type(home, R.id.etDescription, "x = 1 binds x.");
        tap(in(note, R.id.tvSave));
        waitFor("note shown", () -> in(note, R.id.noteContetLayout).getVisibility() == View.VISIBLE);
        assertEquals("Variables", text(note.getView(), R.id.tvNoteTitle));
        assertEquals("x = 1 binds x.", text(note.getView(), R.id.tvNote));

        tap(in(note, R.id.tvEdit));
        assertEquals("Variables", text(note.getView(), R.id.etNoteTitle));
        type(home, R.id.etNoteTitle, "Names");
        tap(in(note, R.id.tvSave));
        waitFor("edited", () -> "Names".equals(text(note.getView(), R.id.tvNoteTitle)));
        // One row after the edit shows that saving an existing note updates it instead of adding
        // another.
        assertEquals(1, server.store.table("cardNotes").size());
        assertEquals("Names", server.store.table("cardNotes").get(0).get("NoteTitle").getAsString());

        tap(in(note, R.id.tvDelete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to delete this note ?", messageShown());
        tap(confirm.findViewById(R.id.tvYes));
        waitFor("form again", () -> in(note, R.id.createEditNote).getVisibility() == View.VISIBLE);
        assertTrue(server.store.table("cardNotes").isEmpty());
    }
}
