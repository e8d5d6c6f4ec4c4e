/*
 * Tests the video screens (the all-videos tab, a chapter's videos and the recommendation pager) by
 * seeding the fake server store, signing in, navigating, then reading the rows and the server's
 * contentStatus rows. item builds and binds a new view holder for any position instead of reading
 * laid-out children. Each call shows the adapter's current state, and binding the last row is what
 * asks for the next page. flag and the seeding blocks lock server.store while they touch its
 * tables. playing reads the player's videoId by reflection.
 */
package com.brimedor.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brimedor.AppTest;
import com.brimedor.R;
import com.brimedor.database.ChapterVideoVo;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.video.DashboardVideoFragment;
import com.brimedor.ui.video.RecommandVideoFragment;
import com.brimedor.ui.video.VideoCommentFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.ApiException;
import server.ContentEndpoints;

/** A chapter's or all videos with the player, the filters, done/bookmark/like, comments, recommended videos. */
public class VideosTest extends AppTest {

    /** Row i of a list, as its adapter builds and binds it. */
    @SuppressWarnings("unchecked")
    private static View item(RecyclerView list, int i) {
        // Each call builds a new holder, so a row read after a change reflects the adapter's state
        // at that moment.
        RecyclerView.Adapter a = list.getAdapter();
        // Listeners the adapter sets while binding are attached, so clicks on the returned view
        // still run the app's code.
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
        a.bindViewHolder(h, i);
        return h.itemView;
    }

    private static void tap(View view) {
        // performClick is false when no listener ran, so the assertion fails for a row that isn't
        // clickable.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view of the screen shown (a check box toggles). */
    private static void press(HomeActivity home, int id) {
        // The result is not asserted, because a check box with no click listener still toggles but
        // performClick returns false.
        screen(home).getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static Fragment screen(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer);
    }

    /** The list of a screen once it holds the given number of rows. */
    private static RecyclerView list(Fragment screen, int id, int rows) {
        RecyclerView list = screen.getView().findViewById(id);
        // Waits for an adapter and an exact count, so a filter that gives the wrong number of rows
        // times out here.
        waitFor(rows + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** The video the embedded player was last given (the player the app keeps on HomeActivity). */
    private static String playing(HomeActivity home) throws Exception {
        // getDeclaredField searches only the player's own class, not its superclasses, and throws
        // if the field is absent. setAccessible allows reading it even when private.
        java.lang.reflect.Field id = home.youTubePlayer.getClass().getDeclaredField("videoId");
        id.setAccessible(true);
        return (String) id.get(home.youTubePlayer);
    }

    /** Whether a row shows as the one playing. */
    private static boolean highlighted(View row) {
        // The row counts as playing when its background was created from the grey-bordered
        // drawable.
        return shadowOf(row.findViewById(R.id.llMain).getBackground()).getCreatedFromResId() == R.drawable.grey_boundry_grey_bg_round_corner;
    }

    private static boolean tinted(HomeActivity home, View icon) {
        // PorterDuffColorFilter compares by colour and mode, so only the exact colorPrimary
        // MULTIPLY tint counts.
        return new PorterDuffColorFilter(ContextCompat.getColor(home, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY)
                .equals(((ImageView) icon).getColorFilter());
    }

    /** The videos tab of home (all videos), once it lists the given number. */
    private static Fragment videosTab(HomeActivity home, int rows) {
        click(home, R.id.videoLayout);
        Fragment tab = home.getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer);
        // The videos tab fills the dashboard container, not the home container.
        assertTrue(tab instanceof DashboardVideoFragment);
        list(tab, R.id.rvVideo, rows);
        return tab;
    }

    /** The videos of the first chapter, opened from its row in the chapters tab, once it lists the given number. */
    private static RecyclerView chapterVideos(HomeActivity home, int rows) {
        click(home, R.id.chapterLayout);
        RecyclerView chapters = home.getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer)
                .getView().findViewById(R.id.verticalRc);
        // Chapter videos are opened from the video button of the first chapter row.
        waitFor("chapters", () -> chapters.getAdapter().getItemCount() == 3);
        tap(item(chapters, 0).findViewById(R.id.chapterVideoLayout));
        assertEquals("Python Basics", text(screen(home).getView(), R.id.tvTitle));
        return list(screen(home), R.id.rvVideo, rows);
    }

    /** A flag of asha (1) on a video at the server: DoneStatus, BookmarkeStatus, LikeStatus or Viewed; -1 when unset. */
    private int flag(long video, String key) {
        synchronized (server.store) {
            // Only user 1's video rows with this RefId count. The first match gives the key's
            // value.
            for (JsonObject row : server.store.where("contentStatus", r -> r.get("UserSysId").getAsLong() == 1
                    && "video".equals(r.get("Kind").getAsString()) && r.get("RefId").getAsLong() == video)) {
                return row.has(key) ? row.get(key).getAsInt() : -1;
            }
            // -1 means either no row or no such key on it.
            return -1;
        }
    }

    /**
     * Builds a video in chapter 1, topic 11. Its link ends in "extra" and its name in "Extra"
     * followed by seq, so rows can be told apart by seq.
     */
    private JsonObject video(long id, long reward, long seq) {
        JsonObject v = new JsonObject();
        v.addProperty("VideoSysId", id);
        v.addProperty("RewardSysId", reward);
        v.addProperty("ChapterSysId", 1);
        v.addProperty("TopicSysId", 11);
        v.addProperty("Seq", seq);
        v.addProperty("VideoUrl", "https://www.youtube.com/watch?v=extra" + seq);
        v.addProperty("TPName", "Extra " + seq);
        v.addProperty("PublishedDate", "01 Feb 2020");
        return v;
    }

    @Test
    public void listsAllVideosAndPlaysTheOneTapped() throws Exception {
        // a link may go on past the id
        server.store.find("videos", "VideoSysId", 303).addProperty("VideoUrl", "https://www.youtube.com/watch?v=kqtD5dpn9C8&t=30s");
        HomeActivity home = signIn();
        RecyclerView list = list(videosTab(home, 3), R.id.rvVideo, 3);
        assertEquals("freeCodeCamp", text(item(list, 0), R.id.tvTitle));
        assertEquals("Python Basics", text(item(list, 0), R.id.tvChapter));
        waitFor("first video cued", () -> home.youTubePlayer != null);
        assertEquals("rfscVS0vtbw", playing(home));
        // Waits until every GetChapterVideos request has been answered, so the highlight is read
        // after the list's own update.
        waitFor("the list's own answer", () -> answers("GetChapterVideos") == requests("GetChapterVideos"));
        assertTrue(highlighted(item(list, 0)));
        // Playing the first video reports it viewed at the server.
        waitFor("view reported", () -> flag(301, "Viewed") == 1);
        assertEquals(3, ChapterVideoVo.count(ChapterVideoVo.class));

        // Row 2 is video 303. Tapping it moves both the player and the highlight off row 0.
        tap(item(list, 2).findViewById(R.id.llMain));
        assertEquals("kqtD5dpn9C8", playing(home));
        assertTrue(highlighted(item(list, 2)));
        assertFalse(highlighted(item(list, 0)));
        waitFor("view reported", () -> flag(303, "Viewed") == 1);
    }

    @Test
    public void aFilterStartsFromTheFirstPageAndTheEndLoadsTheNext() {
        synchronized (server.store) {
            // Adds 22 videos to chapter 1, ids 400 to 421 with seq 10 to 31. With videos 301 and
            // 302 the chapter then holds 24, and the first page shows 20.
            for (int i = 0; i < 22; i++) {
                server.store.table("videos").add(video(400 + i, 0, 10 + i));
            }
            ContentEndpoints.status(server.store, 1, "video", 301).addProperty("DoneStatus", 1);
        }
        HomeActivity home = signIn();
        RecyclerView list = chapterVideos(home, 20);
        press(home, R.id.ivOption1);
        press(home, R.id.cbNoneDone);
        press(home, R.id.doneFilter);
        // With 301 done, 23 rows are not done. The first page of 20 begins with 302.
        waitFor("first page of videos not done", () -> list.getAdapter().getItemCount() > 0
                && text(item(list, 0), R.id.tvTitle).equals("Programming with Mosh"));
        assertEquals(20, list.getAdapter().getItemCount());

        // Binding row 19, the last of the page, asks for the next page, which brings the count to
        // 23. Its last row has seq 31.
        item(list, 19);
        waitFor("second page", () -> list.getAdapter().getItemCount() == 23);
        assertEquals("Extra 31", text(item(list, 22), R.id.tvTitle));
    }

    @Test
    public void filtersAChaptersVideos() {
        synchronized (server.store) {
            ContentEndpoints.status(server.store, 1, "video", 302).addProperty("DoneStatus", 1);
        }
        HomeActivity home = signIn();
        RecyclerView list = chapterVideos(home, 2);

        press(home, R.id.ivOption1);
        assertEquals(View.VISIBLE, screen(home).getView().findViewById(R.id.videosFilterLayout).getVisibility());
        // Choosing Done unchecks the all option.
        press(home, R.id.cbDone);
        assertFalse(((android.widget.CheckBox) screen(home).getView().findViewById(R.id.cbAllCard)).isChecked());
        press(home, R.id.doneFilter);
        // Only 302 is done, so one row is left.
        waitFor("done videos", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("Programming with Mosh", text(item(list, 0), R.id.tvTitle));

        press(home, R.id.ivOption1);
        press(home, R.id.cbNoneDone);
        press(home, R.id.doneFilter);
        // Not done leaves only 301.
        waitFor("videos not done", () -> list.getAdapter().getItemCount() == 1 && text(item(list, 0), R.id.tvTitle).equals("freeCodeCamp"));

        // nothing bookmarked: the list says so and hides the player and its buttons
        press(home, R.id.ivOption1);
        press(home, R.id.cbBookmark);
        press(home, R.id.doneFilter);
        // No video is bookmarked, so the list empties.
        waitFor("no videos", () -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, screen(home).getView().findViewById(R.id.tvNoData).getVisibility());
        assertEquals(View.GONE, screen(home).getView().findViewById(R.id.btnOptions).getVisibility());
    }

    @Test
    public void marksAVideoDoneBookmarkedAndLiked() {
        HomeActivity home = signIn();
        videosTab(home, 3);
        // The actions apply to the first video, 301, which the tab plays at once.
        click(home, R.id.ivDone);
        waitFor("done", () -> flag(301, "DoneStatus") == 1);
        click(home, R.id.ivBookmark);
        waitFor("bookmarked", () -> flag(301, "BookmarkeStatus") == 1);
        click(home, R.id.ivLike);
        waitFor("liked", () -> flag(301, "LikeStatus") == 1 && tinted(home, home.findViewById(R.id.ivLike)));
        ChapterVideoVo saved = ChapterVideoVo.find(ChapterVideoVo.class, "VIDEO_SYS_ID = ?", "301").get(0);
        assertTrue(saved.isUserDoneStatus() && saved.isBookmarkStatus());

        // From here the status call fails, and the app shows the server's message.
        server.on("UpdateUserVideoStatus", r -> {
            throw new ApiException(-1, "Video status can't be saved now");
        });
        click(home, R.id.ivDone);
        waitFor("message", () -> "Video status can't be saved now".equals(messageShown()));
    }

    @Test
    public void commentsOnAVideo() {
        HomeActivity home = signIn();
        videosTab(home, 3);
        click(home, R.id.ivComment);
        Fragment comments = screen(home);
        assertTrue(comments instanceof VideoCommentFragment);
        waitFor("no comments yet", () -> home.findViewById(R.id.tvNoComment).getVisibility() == View.VISIBLE);

        click(home, R.id.sendComment);
        assertEquals("Enter comment", ShadowToast.getTextOfLatestToast());
        type(home, R.id.etComment, "Clear explanation");
        click(home, R.id.sendComment);
        // The comment must appear in the list of the comment screen captured before sending.
        RecyclerView list = list(comments, R.id.commentList, 1);
        assertEquals("Clear explanation", text(item(list, 0), R.id.tvComments));
        synchronized (server.store) {
            JsonObject saved = server.store.table("contentComments").get(0);
            // It is stored against video 301 with kind "video".
            assertEquals("video", saved.get("On").getAsString());
            assertEquals(301, saved.get("RefId").getAsLong());
        }
    }

    @Test
    public void rewardVideoPlaysAfterTheInterstitialAndPremiumOneAsksToSubscribe() throws Exception {
        synchronized (server.store) {
            // Adds one video with RewardSysId 302 and one with neither id set, as rows 3 and 4 of
            // the five.
            server.store.table("videos").add(video(0, 302, 4));
            server.store.table("videos").add(video(0, 0, 5));
        }
        HomeActivity home = signIn();
        RecyclerView list = list(videosTab(home, 5), R.id.rvVideo, 5);
        tap(item(list, 3).findViewById(R.id.llMain));
        // The reward video is not highlighted yet, since it plays only after the interstitial.
        assertFalse(highlighted(item(list, 3)));

        // the ads SDK closes the interstitial it showed
        home.mInterstitialAd.getAdListener().onAdClosed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(highlighted(item(list, 3)));
        assertEquals("extra4", playing(home));
        // The view is reported against 302, the reward id given, since this row's VideoSysId is 0.
        waitFor("view reported", () -> flag(302, "Viewed") == 1);

        tap(item(list, 4).findViewById(R.id.llMain));
        // The row with neither id asks to subscribe instead of playing.
        assertTrue(messageShown().startsWith("Please subscribe for unlock all powerful features"));
    }

    @Test
    public void recommendedVideosActOnTheTappedVideo() {
        synchronized (server.store) {
            ContentEndpoints.status(server.store, 1, "video", 301).addProperty("DoneStatus", 1);
        }
        HomeActivity home = signIn();
        ViewPager pager = home.findViewById(R.id.recommandPager);
        waitFor("recommendations", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        // Jumps to page 4 without animation. The page is then found by its title, because the
        // pager's child order need not follow page order.
        pager.setCurrentItem(4, false);
        shadowOf(Looper.getMainLooper()).idle();
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (text(pager.getChildAt(i), R.id.tvTitle).equals("Watch these videos")) {
                page = pager.getChildAt(i);
            }
        }
        tap(page.findViewById(R.id.tvActionBtn));
        Fragment videos = screen(home);
        assertTrue(videos instanceof RecommandVideoFragment);
        RecyclerView list = list(videos, R.id.rvVideo, 2);
        // Row 0 is 301, which is done, so its done icon is tinted.
        assertTrue(tinted(home, item(list, 0).findViewById(R.id.ivDone)));

        // Tapping row 1 (303) makes it the video the player's done and bookmark buttons act on.
        tap(item(list, 1).findViewById(R.id.llMain));
        click(home, R.id.ivDone);
        waitFor("done", () -> flag(303, "DoneStatus") == 1);
        click(home, R.id.ivBookmark);
        waitFor("bookmarked", () -> flag(303, "BookmarkeStatus") == 1 && tinted(home, home.findViewById(R.id.ivBookmark)));
        assertTrue(tinted(home, item(list, 1).findViewById(R.id.ivBookmark)));
        // 301 gets no bookmark flag, so the bookmark went to the tapped video only.
        assertEquals(-1, flag(301, "BookmarkeStatus"));
    }
}
