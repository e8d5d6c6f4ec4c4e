/*
 * Exercises the capsule screens of home against the fake server: the capsules tab, a free
 * capsule's overview with header, status, topic and test rows, topic detail, the rewarded-ad
 * unlock, subscription prompts and capsule comments. RecyclerView rows are never read from the
 * laid-out list: item builds and binds a fresh holder through the adapter, so each call sees the
 * data the adapter holds at that moment. Lists are used only after they hold an exact row count,
 * and server failures are injected with server.on handlers that throw ApiException.
 */
package com.brimedor.capsules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brimedor.AppTest;
import com.brimedor.R;
import com.brimedor.database.AllCapsuleVo;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.HomeFragment;
import com.brimedor.ui.capsule.CapsuleCommentFragment;
import com.brimedor.ui.capsule.CapsuleOverviewFragment;
import com.brimedor.ui.capsule.CapsuleSubscriptionFragment;
import com.brimedor.ui.capsule.CapsuleTopicDetailFragment;
import com.brimedor.ui.capsule.DashboardCapsuleFragment;
import com.brimedor.ui.test.ModelPaperInstructionFragment;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiException;

/** The capsules tab, a capsule's overview and topics, the rewarded-ad unlock, and capsule comments. */
public class CapsulesTest extends AppTest {

    /** Row i of a list, as its adapter builds and binds it. */
    @SuppressWarnings("unchecked")
    static View item(RecyclerView list, int i) {
        // The holder is new and unattached, so reading a row after a change needs a new item call;
        // the waitFor lambdas call it each time for that reason.
        RecyclerView.Adapter a = list.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
        // Binding also sets up any nested list in the row, which is how rvTest, rvContents and
        // rvSubtopic get adapters that item can be used on again.
        a.bindViewHolder(h, i);
        return h.itemView;
    }

    static void tap(View view) {
        // performClick returns true only when a click listener is set, so tapping a view with no
        // handler fails the test; idling then runs what the click posted, such as fragment
        // changes.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static Fragment screen(HomeActivity home) {
        // The main screen of home; the capsules tab lives in a separate container,
        // dashboardFragmentContainer.
        return home.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer);
    }

    /** The list of a screen once it holds the given number of rows. */
    static RecyclerView list(Fragment screen, int id, int rows) {
        RecyclerView list = screen.getView().findViewById(id);
        // Needs an adapter and exactly that many rows; a list that holds more will not pass this
        // wait.
        waitFor(rows + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** The capsules tab of home, with both seeded capsules listed. */
    private static RecyclerView capsules(HomeActivity home) {
        click(home, R.id.courseLayout);
        Fragment tab = home.getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer);
        assertTrue(tab instanceof DashboardCapsuleFragment);
        // Two capsules are seeded on the server, so the tab must show two rows.
        return list(tab, R.id.recyclerView, 2);
    }

    /** The overview of the free capsule, opened from its row: header, status, topics and tests. */
    private static RecyclerView overview(HomeActivity home) {
        tap(item(capsules(home), 0).findViewById(R.id.mainLayout));
        assertTrue(screen(home) instanceof CapsuleOverviewFragment);
        // The overview list has four rows: header, status, topics and tests.
        return list(screen(home), R.id.rvOverview, 4);
    }

    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void browsesCapsulesAndLikesOne() {
        HomeActivity home = signIn();
        RecyclerView list = capsules(home);
        assertEquals("Python Basics Crash Course", text(item(list, 0), R.id.tvTitle));
        assertEquals("Object-Oriented Python", text(item(list, 1), R.id.tvTitle));
        // The list is also saved locally, one AllCapsuleVo per capsule.
        assertEquals(2, AllCapsuleVo.count(AllCapsuleVo.class));

        tap(item(list, 0).findViewById(R.id.btnLike));
        waitFor("like shown", () -> "2".equals(text(item(list, 0), R.id.tvTotalLike)));
        // Exactly one like row for capsule 651 and user 1 must exist on the server after the tap.
        assertEquals(1, server.store.where("capsuleLikes", x -> x.get("CapsuleSysId").getAsLong() == 651
                && x.get("UserSysId").getAsLong() == 1).size());
    }

    @Test
    public void capsuleListFailureShowsBusyMessage() {
        // The handler is set before signIn, so the very first capsule load fails.
        server.on("GetAllCapsule", r -> {
            throw new ApiException(-1, "down");
        });
        HomeActivity home = signIn();
        click(home, R.id.courseLayout);
        // The busy message is the dialog that has an OK button, which the earlier dialogs lack.
        waitFor("message", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok) != null);
        assertEquals("Oops Server is busy, please try again!", dialogText(R.id.tv_loading));
    }

    @Test
    public void aFailedRefreshStopsTheSpinner() {
        HomeActivity home = signIn();
        capsules(home);
        // The failure is set only after a good first load, then the refresh is started directly
        // through onRefresh.
        server.on("GetAllCapsule", r -> {
            throw new ApiException(-1, "down");
        });
        DashboardCapsuleFragment tab = (DashboardCapsuleFragment) home.getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer);
        tab.onRefresh();
        waitFor("message", () -> "Oops Server is busy, please try again!".equals(messageShown()));
        // The pull-to-refresh spinner must stop even though the refresh failed.
        assertFalse(((SwipeRefreshLayout) tab.getView().findViewById(R.id.swipe_refresh_layout)).isRefreshing());
    }

    @Test
    public void overviewTopicsAndSubTopicsOpenTopicDetail() {
        HomeActivity home = signIn();
        RecyclerView rows = overview(home);
        assertEquals("Python Basics Crash Course", text(item(rows, 0), R.id.tvCapsuleTitle));
        // Opening the overview records one view by user 1 for capsule 651.
        assertEquals(1, server.store.where("capsuleViews", x -> x.get("CapsuleSysId").getAsLong() == 651
                && x.get("UserSysId").getAsLong() == 1).size());
        tap(item(rows, 1).findViewById(R.id.btnLike));
        waitFor("like shown", () -> "2".equals(text(item(rows, 1), R.id.tvTotalLike)));
        // Row 3 holds the test list; its first entry opens the test instructions, and back returns
        // to the overview.
        tap(item(item(rows, 3).findViewById(R.id.rvTest), 0).findViewById(R.id.mainLayout));
        assertTrue(screen(home) instanceof ModelPaperInstructionFragment);
        click(home, R.id.ivBack);
        assertTrue(screen(home) instanceof CapsuleOverviewFragment);
        // Row 2 holds the topics: three of them, the first titled "Variables and Types".
        RecyclerView topics = item(rows, 2).findViewById(R.id.rvContents);
        assertEquals(3, topics.getAdapter().getItemCount());
        assertEquals("Variables and Types", text(item(topics, 0), R.id.tvTopicTitle));

        tap(item(topics, 0).findViewById(R.id.mainLayout));
        Fragment detail = screen(home);
        assertTrue(detail instanceof CapsuleTopicDetailFragment);
        waitFor("topic", () -> text(detail.getView(), R.id.tvTopicTitle).equals("Variables and Types"));
        // The detail of that topic lists two write-ups.
        RecyclerView writeups = list(detail, R.id.rvWriteup, 2);
        assertEquals("What is a variable", text(item(writeups, 0), R.id.tvContentTitle));

        // a sub-topic of the same topic opens it too
        click(home, R.id.ivBack);
        // Sub-topic 1 under topic 0 opens the detail of its parent topic.
        RecyclerView subTopics = item(item(rows, 2).findViewById(R.id.rvContents), 0).findViewById(R.id.rvSubtopic);
        tap(item(subTopics, 1).findViewById(R.id.mainLayout));
        assertTrue(screen(home) instanceof CapsuleTopicDetailFragment);
        waitFor("topic", () -> text(screen(home).getView(), R.id.tvTopicTitle).equals("Variables and Types"));
    }

    @Test
    public void rewardedAdUnlocksTopic() {
        HomeActivity home = signIn();
        RecyclerView topics = item(overview(home), 2).findViewById(R.id.rvContents);
        CapsuleOverviewFragment overview = (CapsuleOverviewFragment) screen(home);
        // Topic 1 is locked; tapping it offers to unlock it by watching an ad.
        tap(item(topics, 1).findViewById(R.id.mainLayout));
        Dialog choice = ShadowDialog.getLatestDialog();
        assertEquals("Watch a Ads Video to unlock Capsule's content", dialogText(R.id.tvAdsTitle));
        tap(choice.findViewById(R.id.watchAdsLayout));

        // the ads SDK loads the ad, shows it and rewards the user
        overview.onRewardedVideoAdLoaded();
        overview.onRewarded(new RewardItem() {
            public String getType() {
                return "unlock";
            }

            public int getAmount() {
                return 1;
            }
        });
        // Idling runs the navigation the reward starts, which opens the unlocked topic "Control
        // Flow".
        shadowOf(Looper.getMainLooper()).idle();
        Fragment detail = screen(home);
        assertTrue(detail instanceof CapsuleTopicDetailFragment);
        waitFor("topic", () -> text(detail.getView(), R.id.tvTopicTitle).equals("Control Flow"));
        assertEquals("The if statement", text(item(list(detail, R.id.rvWriteup, 2), 0), R.id.tvContentTitle));
    }

    @Test
    public void lockedCapsuleAndTopicLeadToSubscription() {
        HomeActivity home = signIn();
        RecyclerView list = capsules(home);
        // Capsule row 1 is locked and asks for a full subscription; No leaves home on
        // HomeFragment, and the failure message names the screen actually shown.
        tap(item(list, 1).findViewById(R.id.mainLayout));
        assertTrue(dialogText(R.id.tv_loading).startsWith("Please subscribe for unlock all powerful features"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvNo));
        assertTrue(screen(home).getClass().getSimpleName(), screen(home) instanceof HomeFragment);

        tap(item(list, 0).findViewById(R.id.mainLayout));
        RecyclerView topics = item(list(screen(home), R.id.rvOverview, 4), 2).findViewById(R.id.rvContents);
        // Topic 2 of the free capsule asks for a subscription to that capsule.
        tap(item(topics, 2).findViewById(R.id.mainLayout));
        assertTrue(dialogText(R.id.tv_loading).startsWith("Please subscribe this capsule for unlock all content."));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvYes));
        assertTrue(screen(home) instanceof CapsuleSubscriptionFragment);
        // Yes opens the subscription screen for capsule 651, the free capsule whose row was
        // tapped.
        assertEquals(651, screen(home).getArguments().getLong("CapsuleSysId"));
    }

    @Test
    public void commentsReadPostLikeAndDislike() {
        HomeActivity home = signIn();
        // The comment button of capsule row 0 opens its comments, two of them seeded.
        tap(item(capsules(home), 0).findViewById(R.id.btnComment));
        Fragment comments = screen(home);
        assertTrue(comments instanceof CapsuleCommentFragment);
        RecyclerView list = list(comments, R.id.recyclerView, 2);
        assertEquals("Clear and short, thanks!", text(item(list, 1), R.id.tvComments));

        // an empty comment is not sent
        type(home, R.id.etComment, "   ");
        // A comment of blanks only sends no UpdateCapsuleFeeds request.
        click(home, R.id.tvSend);
        assertEquals(0, requests("UpdateCapsuleFeeds"));
        type(home, R.id.etComment, "Short and useful");
        click(home, R.id.tvSend);
        // The new comment appears at the top, so the list grows to three, and the input is
        // cleared.
        waitFor("posted", () -> list.getAdapter().getItemCount() == 3);
        assertEquals("Short and useful", text(item(list, 0), R.id.tvComments));
        assertEquals("", ((TextView) home.findViewById(R.id.etComment)).getText().toString());

        // like, then dislike Ravi's comment (661, liked by one other user)
        tap(item(list, 2).findViewById(R.id.btnLike));
        // Comment 661, now in row 2, already has one like from another user, so the count goes
        // from 1 to 2.
        waitFor("liked", () -> text(item(list, 2), R.id.tvLikeCount).equals("2"));
        tap(item(list, 2).findViewById(R.id.btnLike));
        // A second like by the same user is refused with a toast.
        assertEquals("Acolo already updated!", ShadowToast.getTextOfLatestToast());
        // A dislike is still accepted after the like, and the dislike count becomes 1.
        tap(item(list, 2).findViewById(R.id.btnDislike));
        waitFor("disliked", () -> text(item(list, 2), R.id.tvDislikeCount).equals("1"));
        JsonObject mine = server.store.where("capsuleCommentAcolos", x -> x.get("CommentSysId").getAsLong() == 661
                && x.get("UserSysId").getAsLong() == 1).get(0);
        // The first vote row of user 1 for comment 661 holds type 2 after the dislike.
        assertEquals(2, mine.get("AcoloType").getAsInt());

        // one's own comment takes no vote
        tap(item(list, 0).findViewById(R.id.btnLike));
        // Row 0 is the comment just posted by this user, and voting on it is refused with a toast.
        assertEquals("You can't give acolo to your own comment!", ShadowToast.getTextOfLatestToast());
    }
}
