package com.brimedor.cards;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brimedor.AppTest;
import com.brimedor.R;
import com.brimedor.main.HomeActivity;

import com.google.gson.JsonObject;

import server.ContentEndpoints;

/** The way to the flash-card screens, and what they show. */
abstract class CardsBase extends AppTest {

    /** Lays the list out tall enough for all its rows and returns row i. */
    static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        assertNotNull("no row " + i, holder);
        return holder.itemView;
    }

    /** Swipes the carousel to card i and returns it. */
    static View card(RecyclerView carousel, int i) {
        carousel.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        return row(carousel, i);
    }

    static void tap(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment top(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer);
    }

    static <T extends View> T in(Fragment f, int id) {
        return f.getView().findViewById(id);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Home tab "flash cards": the chapter list, once loaded. */
    static RecyclerView chapters(HomeActivity home) {
        click(home, R.id.cardLayout);
        Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer);
        RecyclerView list = in(f, R.id.recyclerview);
        waitFor("chapters", () -> count(list) == 3);
        return list;
    }

    /** Opens chapter i of the flash-card tab and waits for its cards. */
    static Fragment chapterCards(HomeActivity home, int i, int cards) {
        tap(row(chapters(home), i).findViewById(R.id.mainLayout));
        Fragment f = top(home);
        waitFor("cards", () -> count(in(f, R.id.rvCardsVertical)) == cards);
        return f;
    }

    /** The card's flags for asha as the server keeps them. */
    JsonObject flags(long card) {
        return ContentEndpoints.cardView(server.store, 1, server.store.find("cards", "CardSysId", card));
    }
}
