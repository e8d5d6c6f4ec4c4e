/*
 * Opens flash cards from four other entry points: search, dashboard recommendations, a tapped push
 * and the notification list. Each test checks that the card it reaches can be marked. search and
 * pushedCard build the shared starting screens. marksOpenCard taps done, bookmark and like on the
 * open full card and waits for each flag on the server in turn. The paging test grows the store by
 * copying card 102 so the match count passes one page of 20.
 */
package com.brimedor.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import android.os.Bundle;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brimedor.R;
import com.brimedor.database.UserRecommandVo;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.NotificationFragment;
import com.brimedor.ui.flashCard.CardNotificationFullImageFragment;
import com.brimedor.ui.flashCard.RecommandFlashCardFragment;
import com.brimedor.ui.flashCard.SearchFlashCardFragment;

import com.google.gson.JsonObject;

import org.junit.Test;

/** Card search, recommended cards, a card from a push or the notification list. */
public class CardSourcesTest extends CardsBase {

    private static Fragment search(HomeActivity home) {
        // The search screen is reached from the chapter cards screen through its third option
        // icon, so chapter 0 is opened first.
        Fragment cards = chapterCards(home, 0, 2);
        tap(in(cards, R.id.ivOption3));
        Fragment search = top(home);
        assertTrue(search instanceof SearchFlashCardFragment);
        return search;
    }

    /** Done, bookmark and like on the open full card, as the server keeps them. */
    private void marksOpenCard(Fragment f, long card) {
        // Each wait ends before the next tap, so the three status updates reach the server one
        // after another.
        tap(in(f, R.id.ivFullDone));
        waitFor("done", () -> flags(card).get("DoneStatus").getAsInt() == 1);
        tap(in(f, R.id.ivFullBookmark));
        waitFor("bookmark", () -> flags(card).get("BookmarkeStatus").getAsInt() == 1);
        tap(in(f, R.id.ivFullLike));
        waitFor("like", () -> flags(card).get("CardLikeStatus").getAsInt() == 1);
    }

    @Test
    public void searchesCardsByWordAndMarksOne() {
        HomeActivity home = signIn();
        Fragment search = search(home);
        type(home, R.id.etSearch, "variable");
        assertEquals(View.VISIBLE, in(search, R.id.tvDone).getVisibility());
        tap(in(search, R.id.tvDone));
        RecyclerView grid = in(search, R.id.rvCards);
        waitFor("found", () -> count(grid) == 1);
        // The count reads as loaded over total, here one card of one.
        assertEquals("1/1", text(search.getView(), R.id.tvCardCount));

        // The found card opens in the search screen's own full-card layout, where marking works as
        // on the chapter screen.
        tap(row(grid, 0).findViewById(R.id.mainLayout));
        assertEquals(View.VISIBLE, in(search, R.id.fullImageLayout).getVisibility());
        marksOpenCard(search, 101);
    }

    @Test
    public void searchNeedsThreeLettersAndSaysWhenNothingIsFound() {
        HomeActivity home = signIn();
        Fragment search = search(home);
        EditText word = in(search, R.id.etSearch);
        // The text is four characters long but only two letters once trimmed. That keeps the done
        // button hidden, and Enter only shows the minimum-length message.
        word.setText(" ab ");
        assertEquals(View.GONE, in(search, R.id.tvDone).getVisibility());
        word.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("enter search query with minimum 3 words", messageShown());

        // A long enough word with no match gets the not-found message and the empty-state label.
        word.setText("walrus");
        tap(in(search, R.id.tvDone));
        waitFor("nothing found", () -> "No card found.".equals(messageShown()));
        assertEquals(View.VISIBLE, in(search, R.id.tvNoCard).getVisibility());
    }

    @Test
    public void searchLoadsTheNextPage() {
        // The 22 copies of card 102 plus the original give 23 matches for "loop". The first page
        // shows 20/23, and binding row 19 loads the other 3 for 23/23.
        for (int i = 0; i < 22; i++) {
            JsonObject card = server.store.find("cards", "CardSysId", 102).deepCopy();
            card.addProperty("CardSysId", 200 + i);
            // The copies sit in chapter 2 and are still found, although the search was opened from
            // chapter 0's screen.
            card.addProperty("ChapterSysId", 2);
            server.store.table("cards").add(card);
        }
        HomeActivity home = signIn();
        Fragment search = search(home);
        type(home, R.id.etSearch, "loop");
        tap(in(search, R.id.tvDone));
        RecyclerView grid = in(search, R.id.rvCards);
        waitFor("first page", () -> count(grid) == 20);
        assertEquals("20/23", text(search.getView(), R.id.tvCardCount));
        row(grid, 19);
        waitFor("next page", () -> count(grid) == 23);
        assertEquals("23/23", text(search.getView(), R.id.tvCardCount));
    }

    @Test
    public void opensRecommendedCardsFromTheDashboard() {
        HomeActivity home = signIn();
        ViewPager pager = home.findViewById(R.id.recommandPager);
        waitFor("recommendations", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        // Item 1 keeps its neighbours attached as pager children. The loop then picks the page
        // tagged with recon type 102 rather than trusting its position.
        pager.setCurrentItem(1, false);
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            Object vo = pager.getChildAt(i).getTag();
            if (vo instanceof UserRecommandVo && ((UserRecommandVo) vo).getReconType() == 102) {
                page = pager.getChildAt(i);
            }
        }
        tap(page.findViewById(R.id.tvActionBtn));
        Fragment cards = top(home);
        assertTrue(cards instanceof RecommandFlashCardFragment);
        RecyclerView carousel = in(cards, R.id.rvCardsHorizental);
        // The recommendation holds two cards. card scrolls the carousel to index 1 so that row is
        // bound before it is read.
        waitFor("cards", () -> count(carousel) == 2);
        assertEquals("Recommand Cards", text(cards.getView(), R.id.tvTitle));
        assertEquals("Variable", text(card(carousel, 0), R.id.tvTitle));
        assertEquals("List", text(card(carousel, 1), R.id.tvTitle));

        tap(card(carousel, 1).findViewById(R.id.mainLayout));
        // Card 103 is the "List" card at carousel index 1.
        marksOpenCard(cards, 103);
    }

    /** Starts the app from a tapped push about card 103 of chapter 2, as FCM hands its data to the launcher. */
    private static Fragment pushedCard() {
        // The activity from signIn is not kept. The push is delivered by launching a new home
        // activity carrying the push extras.
        signIn();
        Bundle push = new Bundle();
        // Every push value, the ids included, is put as a string, the way push data is handed
        // over.
        push.putString("Type", "Card");
        push.putString("Title", "Card of the day");
        push.putString("Message", "What is a list?");
        push.putString("CARD_SYS_ID", "103");
        push.putString("CHAPTER_SYS_ID", "2");
        HomeActivity home = (HomeActivity) launch(new Intent().putExtras(push));
        Fragment card = top(home);
        assertTrue(card instanceof CardNotificationFullImageFragment);
        // The detail icon is awaited because it becomes visible only once the pushed card is
        // shown.
        waitFor("card", () -> in(card, R.id.ivFullDetail).getVisibility() == View.VISIBLE);
        return card;
    }

    @Test
    public void opensTheCardOfAPush() {
        Fragment card = pushedCard();
        assertEquals(View.VISIBLE, in(card, R.id.animatorFront).getVisibility());
        assertEquals(View.VISIBLE, in(card, R.id.ivFullAudio).getVisibility());
        marksOpenCard(card, 103);
    }

    @Test
    public void opensTheCardAgainFromTheNotificationList() {
        Fragment pushed = pushedCard();
        HomeActivity home = (HomeActivity) pushed.getActivity();
        // Closing the pushed card leads to the notification list, where the push is kept as one
        // notification with its title.
        tap(in(pushed, R.id.ivCancelImage));
        Fragment notifications = top(home);
        assertTrue(notifications instanceof NotificationFragment);
        RecyclerView list = in(notifications, R.id.recyclerView);
        waitFor("notification", () -> count(list) == 1);
        assertEquals("Card of the day", text(row(list, 0), R.id.tvTitle));

        tap(row(list, 0).findViewById(R.id.mainLayout));
        Fragment card = top(home);
        assertTrue(card instanceof CardNotificationFullImageFragment);
        waitFor("card", () -> in(card, R.id.ivFullDetail).getVisibility() == View.VISIBLE);
        // The detail title "List" confirms that card 103 was opened again.
        tap(in(card, R.id.ivFullDetail));
        assertEquals("List", text(card.getView(), R.id.tvCardDetailTitle));
    }

    /**
     * On this screen the first share tap only starts the permission request. After the grant, a
     * second tap is needed to reach the chooser.
     */
    @Test
    public void sharesThePushedCardOnceStorageIsAllowed() {
        Fragment card = pushedCard();
        HomeActivity home = (HomeActivity) card.getActivity();
        tap(in(card, R.id.ivFullShare));
        // Robolectric records the permission request as a started activity whose action ends with
        // REQUEST_PERMISSIONS.
        assertTrue(shadowOf(home).getNextStartedActivity().getAction().endsWith("REQUEST_PERMISSIONS"));
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home.onRequestPermissionsResult(101, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});

        tap(in(card, R.id.ivFullShare));
        waitFor("chooser", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent send = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
    }
}
