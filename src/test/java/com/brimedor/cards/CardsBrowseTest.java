/*
 * Covers browsing flash cards before any action on a card. That includes the chapter list with its
 * counts and locks, the checks that stop a chapter from opening, and a chapter's cards as carousel
 * and as list. It also covers paging, the done and bookmark filters, and the full card with its
 * flip and detail views. Extra rows are put into the store before signIn so the first load
 * includes them. Screens are driven through the CardsBase helpers.
 */
package com.brimedor.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brimedor.R;
import com.brimedor.database.FlashCardChaptersVo;
import com.brimedor.customView.EasyFlipView;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.SubscriptionFragment;
import com.brimedor.ui.flashCard.FlashCardFragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ContentEndpoints;

/** Flash-card chapters, a chapter's cards, filters, the full card and its detail. */
public class CardsBrowseTest extends CardsBase {

    @Test
    public void listsChaptersAndOpensOne() {
        HomeActivity home = signIn();
        RecyclerView list = chapters(home);
        assertEquals("Python Basics", text(row(list, 0), R.id.tvChapterName));
        assertEquals("2 total Cards", text(row(list, 0), R.id.tvCardsCount));
        // The first chapter has no lock and the third is locked. The three chapters are also saved
        // locally as FlashCardChaptersVo rows.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.ivLocked).getVisibility());
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.ivLocked).getVisibility());
        assertEquals(3, FlashCardChaptersVo.count(FlashCardChaptersVo.class));

        tap(row(list, 0).findViewById(R.id.mainLayout));
        Fragment cards = top(home);
        assertTrue(cards instanceof FlashCardFragment);
        assertEquals("Python Basics", text(cards.getView(), R.id.tvTitle));
    }

    @Test
    public void chapterWithoutCardsOrLockedDoesNotOpen() {
        // A copy of chapter 1 with id 4 and sequence 4 becomes list row 3. Tapping it only toasts
        // that no cards are available.
        JsonObject empty = server.store.find("chapters", "ChaptSysId", 1).deepCopy();
        empty.addProperty("ChaptSysId", 4);
        empty.addProperty("Seq", 4);
        server.store.table("chapters").add(empty);
        HomeActivity home = signIn();
        // The chapters helper is not used here because it waits for exactly three rows, and this
        // list has four.
        click(home, R.id.cardLayout);
        RecyclerView list = in(home.getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer), R.id.recyclerview);
        waitFor("chapters", () -> count(list) == 4);

        tap(row(list, 3).findViewById(R.id.mainLayout));
        assertEquals("No cards available.", ShadowToast.getTextOfLatestToast());

        // The locked row asks for a subscription in a dialog, and confirming it moves to the
        // subscription screen.
        tap(row(list, 2).findViewById(R.id.mainLayout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(messageShown().startsWith("Please subscribe"));
        tap(dialog.findViewById(R.id.tvYes));
        assertTrue(top(home) instanceof SubscriptionFragment);
    }

    @Test
    public void showsCardsAsCarouselAndAsList() {
        Fragment cards = chapterCards(signIn(), 0, 2);
        RecyclerView carousel = in(cards, R.id.rvCardsHorizental);
        RecyclerView list = in(cards, R.id.rvCardsVertical);
        assertEquals("Variable", text(row(carousel, 0), R.id.tvTitle));
        // The second card is read through card, which scrolls the carousel so that row is bound.
        assertEquals("For loop", text(card(carousel, 1), R.id.tvTitle));
        assertEquals(View.GONE, in(cards, R.id.tvNoCard).getVisibility());

        // ivOption2 shows the list and hides the carousel's layout.
        tap(in(cards, R.id.ivOption2));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, in(cards, R.id.horizentalListLayout).getVisibility());
        assertEquals("For loop", text(row(list, 1), R.id.tvCardName));
    }

    @Test
    public void loadsTheNextPageAtTheEndOfTheList() {
        // The 23 copies of card 102 plus the chapter's two cards make 25. The first page shows 20,
        // and binding row 19 loads the last 5, so the final copy, "Card 22", ends at row 24.
        for (int i = 0; i < 23; i++) {
            JsonObject card = server.store.find("cards", "CardSysId", 102).deepCopy();
            card.addProperty("CardSysId", 200 + i);
            card.addProperty("CardTitle", "Card " + i);
            server.store.table("cards").add(card);
        }
        Fragment cards = chapterCards(signIn(), 0, 20);
        RecyclerView list = in(cards, R.id.rvCardsVertical);
        tap(in(cards, R.id.ivOption2));
        row(list, 19);
        waitFor("next page", () -> count(list) == 25);
        assertEquals("Card 22", text(row(list, 24), R.id.tvCardName));
    }

    @Test
    public void filtersCards() {
        // Card 101 starts done and card 102 bookmarked. Each filter below then leaves one card:
        // not done gives "For loop", done gives "Variable", bookmarked gives "For loop", and done
        // with not bookmarked gives "Variable".
        ContentEndpoints.status(server.store, 1, "card", 101).addProperty("DoneStatus", 1);
        ContentEndpoints.status(server.store, 1, "card", 102).addProperty("BookmarkeStatus", 1);
        Fragment cards = chapterCards(signIn(), 0, 2);
        RecyclerView list = in(cards, R.id.rvCardsVertical);
        CheckBox all = in(cards, R.id.cbAllCard), done = in(cards, R.id.cbDone), notDone = in(cards, R.id.cbNoneDone),
                bookmarked = in(cards, R.id.cbBookmark), notBookmarked = in(cards, R.id.cbNoneBookmark);

        tap(in(cards, R.id.ivOption1));
        assertEquals(View.VISIBLE, in(cards, R.id.filterLayout).getVisibility());
        // Checking a specific option clears All. Done and not done exclude each other, as do
        // bookmarked and not bookmarked.
        done.setChecked(true);
        assertFalse(all.isChecked());
        notDone.setChecked(true);
        assertFalse(done.isChecked());
        tap(in(cards, R.id.doneFilter));
        waitFor("not done", () -> count(list) == 1);
        assertEquals("For loop", text(row(list, 0), R.id.tvCardName));

        tap(in(cards, R.id.ivOption1));
        done.setChecked(true);
        tap(in(cards, R.id.doneFilter));
        // The first row's title is awaited instead of the count, which stays 1 from one filter to
        // the next.
        waitFor("done", () -> "Variable".equals(text(row(list, 0), R.id.tvCardName)));

        tap(in(cards, R.id.ivOption1));
        done.setChecked(false);
        bookmarked.setChecked(true);
        tap(in(cards, R.id.doneFilter));
        waitFor("bookmarked", () -> "For loop".equals(text(row(list, 0), R.id.tvCardName)));

        tap(in(cards, R.id.ivOption1));
        done.setChecked(true);
        notBookmarked.setChecked(true);
        assertFalse(bookmarked.isChecked());
        tap(in(cards, R.id.doneFilter));
        waitFor("done and not bookmarked", () -> "Variable".equals(text(row(list, 0), R.id.tvCardName)));

        tap(in(cards, R.id.ivOption1));
        // All clears the specific options again and brings both cards back.
        all.setChecked(true);
        assertFalse(done.isChecked() || notBookmarked.isChecked());
        tap(in(cards, R.id.doneFilter));
        waitFor("all", () -> count(list) == 2);
    }

    @Test
    public void emptyFilterShowsNoCards() {
        Fragment cards = chapterCards(signIn(), 0, 2);
        tap(in(cards, R.id.ivOption1));
        ((CheckBox) in(cards, R.id.cbDone)).setChecked(true);
        // No card starts done here, so the done filter empties the list. The filter icon stays
        // visible so the filter can still be changed.
        tap(in(cards, R.id.doneFilter));
        waitFor("no cards", () -> count(in(cards, R.id.rvCardsVertical)) == 0);
        assertEquals(View.VISIBLE, in(cards, R.id.tvNoCard).getVisibility());
        assertEquals(View.VISIBLE, in(cards, R.id.ivOption1).getVisibility());
        assertEquals("No cards found.", messageShown());
    }

    @Test
    public void opensAndFlipsACard() {
        Fragment cards = chapterCards(signIn(), 0, 2);
        tap(row(in(cards, R.id.rvCardsHorizental), 0).findViewById(R.id.mainLayout));
        assertEquals(View.VISIBLE, in(cards, R.id.fullImageLayout).getVisibility());
        assertEquals(View.GONE, in(cards, R.id.cardListLayout).getVisibility());
        // Card 101 opens on its front side with audio, share and detail icons, and tvFlip turns it
        // to the back.
        assertEquals(View.VISIBLE, in(cards, R.id.animatorFront).getVisibility());
        assertEquals(View.VISIBLE, in(cards, R.id.ivFullAudio).getVisibility());
        assertEquals(View.VISIBLE, in(cards, R.id.ivFullShare).getVisibility());
        EasyFlipView flip = in(cards, R.id.easyFlipView);
        assertEquals(EasyFlipView.FlipState.FRONT_SIDE, flip.getCurrentFlipState());
        tap(in(cards, R.id.tvFlip));
        assertEquals(EasyFlipView.FlipState.BACK_SIDE, flip.getCurrentFlipState());
        assertEquals(View.VISIBLE, in(cards, R.id.animatorBack).getVisibility());

        tap(in(cards, R.id.ivCancelImage));
        assertEquals(View.VISIBLE, in(cards, R.id.cardListLayout).getVisibility());
        tap(in(cards, R.id.ivOption2));
        tap(row(in(cards, R.id.rvCardsVertical), 1).findViewById(R.id.mainLayout));
        // Card 102, opened from the list after card 101 was left flipped, starts on its front
        // again. It shows the quiz front layout with no audio or detail icons.
        assertEquals(EasyFlipView.FlipState.FRONT_SIDE, flip.getCurrentFlipState());
        assertEquals(View.VISIBLE, in(cards, R.id.quizFrontLayout).getVisibility());
        assertEquals(View.GONE, in(cards, R.id.ivFullAudio).getVisibility());
        assertEquals(View.GONE, in(cards, R.id.ivFullDetail).getVisibility());
    }

    @Test
    public void showsTheCardDetail() {
        // Card 102's detail is blanks only, so its detail icon toasts that no detail exists and
        // the detail layout stays hidden.
        server.store.find("cards", "CardSysId", 102).addProperty("CardDetail", "  ");
        Fragment cards = chapterCards(signIn(), 0, 2);
        tap(row(in(cards, R.id.rvCardsHorizental), 0).findViewById(R.id.mainLayout));
        tap(in(cards, R.id.ivFullDetail));
        assertEquals(View.VISIBLE, in(cards, R.id.cardDetailLayout).getVisibility());
        assertEquals("Variable", text(cards.getView(), R.id.tvCardDetailTitle));
        // The detail's back icon returns to the full card, not to the card list.
        tap(in(cards, R.id.ivCardDetailBack));
        assertEquals(View.VISIBLE, in(cards, R.id.fullImageLayout).getVisibility());

        tap(in(cards, R.id.ivCancelImage));
        tap(card(in(cards, R.id.rvCardsHorizental), 1).findViewById(R.id.mainLayout));
        tap(in(cards, R.id.ivFullDetail));
        assertEquals("Detail not available for this card!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, in(cards, R.id.cardDetailLayout).getVisibility());
    }
}
