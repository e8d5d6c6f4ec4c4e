/*
 * Exercises the today's-learning screens against the fake server. cards() signs in, taps a
 * dashboard tile and waits for the three-card carousel. Each test then acts on a card (like,
 * bookmark, done, quiz answer, note, comment, share or a past day's card) and checks the server's
 * contentStatus, cardNotes or contentComments tables together with the local TLCardVo and
 * TLHistoryCardVo rows. count and status are read helpers that return -1 or an empty object
 * instead of failing while data is still missing, so waitFor can poll them. A nested
 * ContentProvider registered under the MediaStore authority answers the share test's image insert
 * and file write.
 */
package com.brimedor.today;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brimedor.AppTest;
import com.brimedor.R;
import com.brimedor.Utils.CommonSharedPreference;
import com.brimedor.database.TLCardVo;
import com.brimedor.database.TLHistoryCardVo;
import com.brimedor.database.TodayLearningHistoryVo;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.today_learning.CardCommentFragment;
import com.brimedor.ui.today_learning.CardMyNoteFragment;
import com.brimedor.ui.today_learning.TodayLearningCardFragment;
import com.brimedor.ui.today_learning.TodayLearningDetailFragment;
import com.brimedor.ui.today_learning.TodayLearningQuizDetailFragment;
import com.brimedor.ui.today_learning.TodayLearningQuizFragment;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileNotFoundException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ApiException;

/** Today's learning cards, their history, quiz, status actions, note and comments. */
public class TodayLearningTest extends AppTest {

    /**
     * The screen shown is the fragment held by homeFragmentContainer.
     */
    private static Fragment screen(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer);
    }

    private static int count(HomeActivity home, int listId) {
        RecyclerView list = home.findViewById(listId);
        // -1 means the list or its adapter is not there yet and 0 means a loaded empty list, so a
        // wait for a count keeps polling without a null failure.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Signs in, taps a today's-learning tile of the dashboard and waits for the three cards. */
    private HomeActivity cards(int tile) {
        HomeActivity home = signIn();
        // isShown is true only when the tile and all its ancestors are visible, so the click waits
        // until the dashboard has shown the tile.
        waitFor("tile", () -> home.findViewById(tile).isShown());
        click(home, tile);
        assertTrue(screen(home) instanceof TodayLearningCardFragment);
        // A count of 3 is reached only once the server's cards are bound to the carousel.
        waitFor("3 cards", () -> count(home, R.id.rvCardsHorizental) == 3);
        return home;
    }

    private static TLCardVo stored(long cardSysId) {
        // Matches on the CARD_SYS_ID column. get(0) throws if the card was never saved locally, so
        // the card must be stored first.
        return TLCardVo.find(TLCardVo.class, "CARD_SYS_ID = ?", "" + cardSysId).get(0);
    }

    private JsonObject status(long cardSysId) {
        // Returns the first contentStatus row with this RefId. User and kind are not checked.
        for (JsonObject row : server.store.table("contentStatus")) {
            if (row.get("RefId").getAsLong() == cardSysId) {
                return row;
            }
        }
        // The empty object makes has() false while the server holds no status, which is what the
        // waits below poll on.
        return new JsonObject();
    }

    @Test
    public void showsTodaysCardsFromTheTileTapped() {
        HomeActivity home = cards(R.id.tlQuickLearningLayout);
        assertEquals(3, TLCardVo.count(TLCardVo.class));
        // Row 1 of the carousel is card 502, the card the like below acts on.
        assertEquals("f-strings", ((TextView) row(home, R.id.rvCardsHorizental, 1).findViewById(R.id.tvTitle)).getText().toString());
        // the carousel stands on the quick-learning card: the actions act on it
        click(home, R.id.cardLikeLayout);
        // A missing LikeStatus means the request has not reached the server yet, so the test waits
        // for the key before reading its value.
        waitFor("liked", () -> status(502).has("LikeStatus"));
        assertEquals(1, status(502).get("LikeStatus").getAsInt());
    }

    @Test
    public void serverFailureShowsNoCards() {
        // Replaces the handler of CreateAndGetTodayLearnings with one that fails with this code
        // and message.
        server.on("CreateAndGetTodayLearnings", r -> {
            throw new ApiException(-1, "No learning today.");
        });
        HomeActivity home = signIn();
        waitFor("tile", () -> home.findViewById(R.id.tlCardLayout).isShown());
        click(home, R.id.tlCardLayout);
        waitFor("the server's message", () -> "No learning today.".equals(messageShown()));
        // On failure the no-card text shows and the options under the cards are gone.
        assertTrue(home.findViewById(R.id.tvNoCard).isShown());
        assertEquals(View.GONE, home.findViewById(R.id.cardsOptionsLayout).getVisibility());
    }

    @Test
    public void showsHistoryInTheSlidingPanel() {
        HomeActivity home = cards(R.id.tlCardLayout);
        // The server keeps one day, and its three cards are also saved locally as history cards.
        waitFor("a day", () -> count(home, R.id.rvHistory) == 1);
        assertEquals(1, TodayLearningHistoryVo.count(TodayLearningHistoryVo.class));
        assertEquals(3, TLHistoryCardVo.count(TLHistoryCardVo.class));
        RecyclerView dayCards = row(home, R.id.rvHistory, 0).findViewById(R.id.rvCards);
        assertEquals(3, dayCards.getAdapter().getItemCount());

        // Child 1 of the sliding layout is the panel. Tapping 5 pixels below its top lands on its
        // header.
        View panel = ((ViewGroup) home.findViewById(R.id.sliding_layout)).getChildAt(1);
        tapAt(home.findViewById(R.id.sliding_layout), panel.getTop() + 5);
        // After the tap the hint asks to slide down, so the tap toggled the panel.
        assertEquals(home.getString(R.string.slide_down_for_history), ((TextView) home.findViewById(R.id.tvSlideUpDown)).getText().toString());
    }

    private static void tapAt(View view, int y) {
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap rather than a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
        waitFor("idle", () -> true);
    }

    @Test
    public void opensACardAndMarksItDone() {
        HomeActivity home = cards(R.id.tlCardLayout);
        // performClick runs at once, and the full card view shows without waiting.
        assertTrue(row(home, R.id.rvCardsHorizental, 0).findViewById(R.id.mainLayout).performClick());
        assertTrue(home.findViewById(R.id.fullImageLayout).isShown());
        assertTrue(home.findViewById(R.id.tvFlip).isShown());

        click(home, R.id.ivFullDone);
        // Done for card 501 must reach the server, then the local copy must hold it too.
        waitFor("done at the server", () -> status(501).has("DoneStatus"));
        assertEquals(1, status(501).get("DoneStatus").getAsInt());
        assertEquals(1, stored(501).getDoneStatus());
        // Marking done also sets the shared preference that asks for the cards to refresh.
        waitFor("refresh asked", () -> new CommonSharedPreference(home).getTodayLearningRefersh());
    }

    @Test
    public void bookmarkingMarksNothingElse() {
        HomeActivity home = cards(R.id.tlCardLayout);
        click(home, R.id.cardBookmarkLayout);
        waitFor("bookmarked", () -> status(501).has("BookmarkeStatus"));
        assertEquals(1, status(501).get("BookmarkeStatus").getAsInt());
        assertEquals(1, stored(501).getBookmarkeStatus());
        // Bookmarking leaves DoneStatus at 0 locally.
        assertEquals(0, stored(501).getDoneStatus());
        // A single UpdateUserCardStatus call is made.
        assertEquals(1, requests("UpdateUserCardStatus"));
    }

    @Test
    public void answersTheQuizCardAndSeesItsComments() {
        // A comment seeded on card 503, the quiz card, so the quiz detail has one comment to list.
        JsonObject comment = new JsonObject();
        comment.addProperty("CommentSysId", 900);
        comment.addProperty("On", "card");
        comment.addProperty("RefId", 503);
        comment.addProperty("UserSysId", 2);
        comment.addProperty("UserComment", "len counts the characters.");
        comment.addProperty("UserName", "Ravi Kumar");
        comment.addProperty("FeedTimeStr", "05 Feb 2020 10:00");
        server.store.table("contentComments").add(comment);
        HomeActivity home = cards(R.id.tlQuizLayout);
        // Row 2 of the carousel is the quiz card 503.
        assertTrue(row(home, R.id.rvCardsHorizental, 2).findViewById(R.id.mainLayout).performClick());
        waitFor("quiz", () -> screen(home) instanceof TodayLearningQuizFragment);
        assertEquals("What is len('abc')?", ((TextView) home.findViewById(R.id.tvQuestion)).getText().toString().trim());

        // Submitting with no answer only shows a toast and stays on the quiz.
        click(home, R.id.btnSubmit);
        assertEquals("Enter your answer", ShadowToast.getTextOfLatestToast());
        type(home, R.id.etAnswer, "3");
        click(home, R.id.btnSubmit);
        waitFor("the quiz detail", () -> screen(home) instanceof TodayLearningQuizDetailFragment);
        // The right answer "3" gives 10 points, and the server keeps the access status and the
        // points gained.
        assertEquals("Right answer! You gained 10 points.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, status(503).get("AccessStatus").getAsInt());
        assertEquals(10, status(503).get("GainPoint").getAsInt());
        waitFor("comment", () -> count(home, R.id.rvComment) == 1);
        assertEquals("len counts the characters.", ((TextView) row(home, R.id.rvComment, 0).findViewById(R.id.tvComments)).getText().toString());
    }

    @Test
    public void likesTheQuizCard() {
        HomeActivity home = cards(R.id.tlQuizLayout);
        // The complete action is hidden for the quiz card.
        assertEquals(View.GONE, home.findViewById(R.id.cardCompleteLayout).getVisibility());
        click(home, R.id.cardLikeLayout);
        waitFor("liked", () -> status(503).has("LikeStatus"));
        assertEquals(1, status(503).get("LikeStatus").getAsInt());
        // Liking a quiz card goes through UpdateUserQuizCardStatus, once.
        assertEquals(1, requests("UpdateUserQuizCardStatus"));
    }

    @Test
    public void writesANote() {
        HomeActivity home = cards(R.id.tlCardLayout);
        click(home, R.id.cardNoteLayout);
        assertTrue(screen(home) instanceof CardMyNoteFragment);
        waitFor("empty form", () -> home.findViewById(R.id.createEditNote).isShown());
        type(home, R.id.etNoteTitle, "Slices");
        // A title with no description is refused with the note_desc toast.
        click(home, R.id.tvSave);
        assertEquals(home.getString(R.string.note_desc), ShadowToast.getTextOfLatestToast());
        type(home, R.id.etDescription, "End index excluded");
        click(home, R.id.tvSave);
        waitFor("the note shown", () -> home.findViewById(R.id.noteContetLayout).isShown());
        assertEquals("Slices", ((TextView) home.findViewById(R.id.tvNoteTitle)).getText().toString());
        // Only after both fields are filled does the note show and reach cardNotes.
        assertEquals("End index excluded", server.store.table("cardNotes").get(0).get("NoteDetail").getAsString());
    }

    @Test
    public void commentsOnACard() {
        HomeActivity home = cards(R.id.tlCardLayout);
        click(home, R.id.cardCommentLayout);
        assertTrue(screen(home) instanceof CardCommentFragment);
        waitFor("no comments", () -> home.findViewById(R.id.tvNoComment).isShown());
        // An empty comment is refused with a toast before any request.
        click(home, R.id.sendComment);
        assertEquals("Enter comment", ShadowToast.getTextOfLatestToast());
        type(home, R.id.etComment, "Handy");
        click(home, R.id.sendComment);
        waitFor("the comment listed", () -> count(home, R.id.commentList) == 1);
        assertEquals("Handy", ((TextView) row(home, R.id.commentList, 0).findViewById(R.id.tvComments)).getText().toString());
        // The comment is stored against card 501, the first card.
        assertEquals(501, server.store.table("contentComments").get(0).get("RefId").getAsLong());

        // Going back returns to the card screen with the options and all three cards still there.
        click(home, R.id.ivBack);
        assertTrue(screen(home) instanceof TodayLearningCardFragment);
        assertTrue(home.findViewById(R.id.cardsOptionsLayout).isShown());
        assertEquals(3, count(home, R.id.rvCardsHorizental));
    }

    /** The host's part: the device's media store, which keeps the shared card image in a file. */
    public static class MediaStoreProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return Uri.withAppendedPath(uri, "1");
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), "shared.jpg"),
                    ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void sharesACardImage() {
        // Registering under MediaStore.AUTHORITY sends the app's media store calls to the provider
        // above.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // Both storage permissions are granted, so the share goes ahead without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = cards(R.id.tlCardLayout);
        assertTrue(row(home, R.id.rvCardsHorizental, 0).findViewById(R.id.mainLayout).performClick());
        click(home, R.id.ivFullShare);
        // peekNextStartedActivity leaves the intent queued, and getNextStartedActivity then takes
        // it.
        waitFor("the share chooser", () -> shadowOf(home).peekNextStartedActivity() != null);
        // The chooser wraps the send intent in EXTRA_INTENT.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The stream is the URI the provider's insert returned for the external images collection.
        assertEquals("content://media/external/images/media/1", share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    @Test
    public void opensAPastDaysCard() {
        // A past day with id 900 is seeded, so history lists it as the second day next to today.
        JsonObject day = new JsonObject();
        day.addProperty("TodayLearningSysId", 900);
        day.addProperty("UserSysId", 1);
        day.addProperty("Day", "2020-02-01");
        day.addProperty("CreatedDateStr", "01 Feb 2020 08:00");
        server.store.table("todayLearnings").add(day);
        HomeActivity home = cards(R.id.tlCardLayout);
        waitFor("two days", () -> count(home, R.id.rvHistory) == 2);
        View pastDay = row(home, R.id.rvHistory, 1);
        assertEquals("01 Feb 2020 08:00", ((TextView) pastDay.findViewById(R.id.tvDate)).getText().toString());
        RecyclerView dayCards = pastDay.findViewById(R.id.rvCards);
        // findViewHolderForAdapterPosition returns null unless the inner list has laid out
        // position 1, so this also checks that the day's cards were laid out.
        assertTrue(dayCards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mainLayout).performClick());
        waitFor("the day's cards", () -> screen(home) instanceof TodayLearningDetailFragment);
        waitFor("3 cards", () -> count(home, R.id.rvCardsHorizental) == 3);

        // Completing a card of a past day must reach the server for 502 and update the local
        // history card of day 900, not today's card.
        click(home, R.id.cardCompleteLayout);
        waitFor("done kept", () -> status(502).has("DoneStatus")
                && TLHistoryCardVo.find(TLHistoryCardVo.class, "CARD_SYS_ID = ? and TODAY_LEARNING_SYS_ID = ?", "502", "900").get(0).getDoneStatus() == 1);
    }
}
