/*
 * Checks the feeds section opened from the drawer: tech news with search and sort, badge winners,
 * and newcomers. Each test goes through feeds, which signs in, opens the drawer entry, picks a tab
 * and waits for the list to fill from the test server. Appreciations a user gives are checked as
 * rows the server appends to its feedAcolos table, and appreciations already given or not found
 * are checked as toasts.
 */
package com.brimedor.feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brimedor.AppTest;
import com.brimedor.R;
import com.brimedor.Utils.CommonSharedPreference;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.feed.BadgeWinnersFragment;
import com.brimedor.ui.feed.NewcomersFeedsFragment;
import com.brimedor.ui.feed.TechUpdatesFragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiException;

/** Tech news, badge winners and their appreciation, newcomers. */
public class FeedsTest extends AppTest {

    /**
     * The feed tab is a child fragment inside the fragment in the home container, so this throws
     * if the home container holds nothing.
     */
    private static Fragment feed(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer)
                .getChildFragmentManager().findFragmentById(R.id.feedsContainer);
    }

    private static int count(HomeActivity home) {
        RecyclerView list = home.findViewById(R.id.verticalRc);
        // Gives -1 while the list or its adapter is missing, so that a wait for a given count
        // cannot pass before the list is shown.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void tap(View row, int id) {
        // Asserts that a click listener ran, then waits on a condition that already holds, used as
        // a settling step after the click.
        assertTrue(row.findViewById(id).performClick());
        waitFor("idle", () -> true);
    }

    /** Signs in, opens the drawer's "Feeds" entry (tech news), then the given tab, and waits for n rows. */
    private HomeActivity feeds(int tab, int n) {
        HomeActivity home = signIn();
        click(home, R.id.ivDrawer);
        // Entry 9 of the drawer is Feeds, which opens on tech news.
        tap(row(home, R.id.recyclerviewMenu, 9), R.id.mainLayout);
        assertTrue(feed(home) instanceof TechUpdatesFragment);
        // A tab of 0 stays on tech news; any other value is the id of the tab to click.
        if (tab != 0) {
            click(home, tab);
        }
        waitFor(n + " rows", () -> count(home) == n);
        return home;
    }

    @Test
    public void readsSearchesAndSortsTechNews() {
        HomeActivity home = feeds(0, 3);
        assertEquals("pandas 1.0 is out", text(row(home, R.id.verticalRc, 0), R.id.tvEventTitle));

        click(home, R.id.ivOption1);
        // "pyt" keeps one item; "py" widens it to two, and cancelling the search restores all
        // three.
        type(home, R.id.etSearch, "pyt");
        assertEquals(1, count(home));
        // a letter less widens the list again
        type(home, R.id.etSearch, "py");
        assertEquals(2, count(home));
        click(home, R.id.ivCancelSearch);
        assertEquals(3, count(home));

        click(home, R.id.ivOption2);
        Dialog sortBy = ShadowDialog.getLatestDialog();
        RecyclerView options = sortBy.findViewById(R.id.recyclerView);
        // The second sort option stores state_a_z as the sort preference and reorders the list so
        // that "Python 3.8 released" comes first.
        assertTrue(options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvItem).performClick());
        waitFor("idle", () -> true);
        assertEquals(home.getString(R.string.state_a_z), new CommonSharedPreference(home).getSortBy());
        assertEquals("Python 3.8 released", text(row(home, R.id.verticalRc, 0), R.id.tvEventTitle));
    }

    @Test
    public void serverFailureShowsItsMessage() {
        // The handler for GetTechUpdates throws an ApiException with code -1, whose message the
        // app must show.
        server.on("GetTechUpdates", r -> {
            throw new ApiException(-1, "News is not available.");
        });
        HomeActivity home = signIn();
        click(home, R.id.ivDrawer);
        tap(row(home, R.id.recyclerviewMenu, 9), R.id.mainLayout);
        waitFor("the server's message", () -> "News is not available.".equals(messageShown()));
    }

    @Test
    public void opensTheNewsSource() {
        HomeActivity home = feeds(0, 3);
        // Tapping a news item's content opens its source as an ACTION_VIEW intent.
        tap(row(home, R.id.verticalRc, 0), R.id.contentLayout);
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://pandas.pydata.org/", view.getDataString());
    }

    @Test
    public void showsAndSearchesBadgeWinners() {
        HomeActivity home = feeds(R.id.badgeWinnerLayout, 3);
        assertTrue(feed(home) instanceof BadgeWinnersFragment);
        assertEquals("Asha Verma", text(row(home, R.id.verticalRc, 0), R.id.tvUserName));
        click(home, R.id.ivOption1);
        // The search "ravi" leaves one badge winner, shown in the first row.
        type(home, R.id.etSearch, "ravi");
        assertEquals(1, count(home));
        assertEquals("Ravi Kumar", text(row(home, R.id.verticalRc, 0), R.id.tvUserName));
    }

    @Test
    public void appreciatesAnotherUsersAchievementOnce() {
        HomeActivity home = feeds(R.id.badgeWinnerLayout, 3);
        // Row 1 holds another user's achievement, so a wow raises its count to 1.
        tap(row(home, R.id.verticalRc, 1), R.id.btnWow);
        waitFor("wow given", () -> "1".equals(text(row(home, R.id.verticalRc, 1), R.id.tvCountWow)));
        // Two feedAcolos rows exist before this one, so the wow is the third, recording FeedSysId
        // 632 and AcoloType 3.
        JsonObject given = server.store.table("feedAcolos").get(2);
        assertEquals(632, given.get("FeedSysId").getAsLong());
        assertEquals(3, given.get("AcoloType").getAsInt());

        // Row 2 was already appreciated, so the tap only shows the already_appreciated toast.
        tap(row(home, R.id.verticalRc, 2), R.id.btnDidWell);
        assertEquals(home.getString(R.string.already_appreciated), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void seesWhoAppreciatedOwnAchievement() {
        HomeActivity home = feeds(R.id.badgeWinnerLayout, 3);
        // Row 0 is the user's own achievement, so tapping wow lists who gave one, here a single
        // entry, instead of giving one.
        tap(row(home, R.id.verticalRc, 0), R.id.btnWow);
        waitFor("the dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ivCancel) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("'Wow' ", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView who = dialog.findViewById(R.id.recyclerView);
        assertEquals(1, who.getAdapter().getItemCount());

        // No one gave "did well" to this achievement, so the app shows a toast instead of the
        // dialog.
        tap(row(home, R.id.verticalRc, 0), R.id.btnDidWell);
        waitFor("toast", () -> "No acolo found.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void welcomesNewcomers() {
        HomeActivity home = feeds(R.id.newJoinerLayout, 3);
        assertTrue(feed(home) instanceof NewcomersFeedsFragment);
        assertEquals("Meera Nair", text(row(home, R.id.verticalRc, 0), R.id.tvUserName));
        // Saying hi on row 1 raises its welcome count to 1 and appends a third feedAcolos row with
        // FeedSysId 642.
        tap(row(home, R.id.verticalRc, 1), R.id.btnSayHi);
        waitFor("welcome given", () -> "1".equals(text(row(home, R.id.verticalRc, 1), R.id.tvWelcomeCount)));
        waitFor("welcome saved", () -> server.store.table("feedAcolos").size() == 3);
        assertEquals(642, server.store.table("feedAcolos").get(2).get("FeedSysId").getAsLong());

        // On row 2 the tap ends with the "No acolo found." toast.
        tap(row(home, R.id.verticalRc, 2), R.id.btnSayHi);
        waitFor("toast", () -> "No acolo found.".equals(ShadowToast.getTextOfLatestToast()));
    }
}
