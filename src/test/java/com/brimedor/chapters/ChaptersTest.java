/*
 * Exercises the learning chapter list and the topics reached from it, using LearningTest's helpers
 * rather than the flash-card ones. Failures are staged by replacing a server endpoint through
 * server.on with a handler that throws ApiException. Server state is read with flag, a stored
 * status value for a kind of item and an id. The waits that compare it with zero or more end once
 * such a value is stored.
 */
package com.brimedor.chapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brimedor.R;
import com.brimedor.Utils.CommonSharedPreference;
import com.brimedor.database.VUnivChapterVo;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.kc.TopicContentFragment;
import com.brimedor.ui.kc.TopicsFragment;
import com.brimedor.ui.video.DashboardVideoFragment;

import org.junit.Test;

import server.ApiException;

/** The chapter list, a chapter's topics, reading a topic, marking a write-up done or bookmarked. */
public class ChaptersTest extends LearningTest {

    @Test
    public void browsesChaptersWithCounts() {
        RecyclerView list = chapters(signIn());
        View first = row(list, 0);
        // The first chapter shows two cards, two videos and one FAQ, with its note section hidden.
        // Three chapters are cached as VUnivChapterVo rows.
        assertEquals("Chapter 1", text(first, R.id.tvChapterTitle));
        assertEquals("Python Basics", text(first, R.id.tvChapterName));
        assertEquals("2 Cards", text(first, R.id.tvChapterCardTotal));
        assertEquals("2 Videos", text(first, R.id.tvChapterVideoTotal));
        assertEquals("1 FAQs", text(first, R.id.tvChapterFaqTotal));
        assertEquals(View.GONE, first.findViewById(R.id.chapterNoteLayout).getVisibility());
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.ivLocked).getVisibility());
        assertEquals(3, VUnivChapterVo.count(VUnivChapterVo.class));
    }

    @Test
    public void failingChapterListDropsTheCacheAndShowsTheMessage() {
        HomeActivity home = signIn();
        // A row cached before the list opens is removed when the request fails, and the empty-feed
        // label is shown.
        VUnivChapterVo cached = new VUnivChapterVo();
        cached.setTitle("Old chapter");
        cached.save();
        server.on("GetChapters", r -> {
            // Code -1 with a message: that text is what must appear in the app's dialog.
            throw new ApiException(-1, "Chapters are not available now");
        });
        click(home, R.id.chapterLayout);
        waitFor("the message", () -> "Chapters are not available now".equals(dialogText()));
        assertEquals(0, VUnivChapterVo.count(VUnivChapterVo.class));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvNoFeed).getVisibility());
    }

    @Test
    public void videoShortcutOpensThatChaptersVideos() {
        HomeActivity home = signIn();
        // The video shortcut on row 0 opens the video screen with its header and only this
        // chapter's two videos.
        tap(row(chapters(home), 0), R.id.chapterVideoLayout);
        assertTrue(screen(home) instanceof DashboardVideoFragment);
        View view = screen(home).getView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.headerLayout).getVisibility());
        RecyclerView videos = view.findViewById(R.id.rvVideo);
        waitFor("the chapter's two videos", () -> videos.getAdapter().getItemCount() == 2);
    }

    @Test
    public void opensTheTopicsOfAChapter() {
        HomeActivity home = signIn();
        RecyclerView list = topics(home);
        assertTrue(screen(home) instanceof TopicsFragment);
        assertEquals("Python Basics", text(screen(home).getView(), R.id.tvTitle));
        assertEquals("Variables and Types", text(row(list, 0), R.id.tvTopicName));
        assertEquals("Control Flow", text(row(list, 1), R.id.tvTopicName));
        // Opening the chapter records a view, so the wait ends once chapter 1 has a Viewed value.
        waitFor("the chapter view", () -> flag("chapter", 1, "Viewed") >= 0);
    }

    @Test
    public void readsATopicExpandsCollapsesAndMovesOn() {
        HomeActivity home = signIn();
        tap(row(topics(home), 0), R.id.mainLayout);
        assertTrue(screen(home) instanceof TopicContentFragment);
        View view = screen(home).getView();
        RecyclerView items = view.findViewById(R.id.verticalRc);
        waitFor("the write-ups", () -> items.getAdapter().getItemCount() == 2);
        assertEquals("Variables and Types", text(view, R.id.tvTitle));
        assertEquals("What is a variable", text(row(items, 0), R.id.tvContentTitle));
        // The previous button is invisible, not gone, on the first topic, so it keeps its place in
        // the layout.
        assertEquals(View.INVISIBLE, view.findViewById(R.id.prvTopic).getVisibility());
        assertEquals(View.VISIBLE, row(items, 1).findViewById(R.id.webview).getVisibility());

        // ivOption2 collapses every write-up, and tapping a title expands just that one.
        tap(view, R.id.ivOption2);
        assertEquals(View.GONE, row(items, 0).findViewById(R.id.webview).getVisibility());
        assertEquals(View.GONE, row(items, 1).findViewById(R.id.webview).getVisibility());
        tap(row(items, 1), R.id.tvContentTitle);
        assertEquals(View.VISIBLE, row(items, 1).findViewById(R.id.webview).getVisibility());

        tap(view, R.id.nextTopic);
        waitFor("the next topic", () -> "The if statement".equals(text(row(items, 0), R.id.tvContentTitle)));
        assertEquals(View.VISIBLE, view.findViewById(R.id.prvTopic).getVisibility());
        tap(view, R.id.prvTopic);
        waitFor("the previous topic", () -> "What is a variable".equals(text(row(items, 0), R.id.tvContentTitle)));
        // Visiting the topics records a view of topic 12.
        waitFor("the topic view", () -> flag("topic", 12, "Viewed") >= 0);
    }

    @Test
    public void marksAWriteUpDoneAndBookmarksAnother() {
        HomeActivity home = signIn();
        tap(row(topics(home), 0), R.id.mainLayout);
        RecyclerView items = screen(home).getView().findViewById(R.id.verticalRc);
        waitFor("the write-ups", () -> items.getAdapter().getItemCount() == 2);
        // the second tap comes before the first one's answer
        View second = row(items, 1);
        // performClick is used without tap's looper idle, so the bookmark tap is sent before the
        // done request is answered.
        assertTrue(row(items, 0).findViewById(R.id.ivDone).performClick());
        assertTrue(second.findViewById(R.id.ivBookmark).performClick());
        // The done answer also sets the chapter refresh flag in shared preferences, which is
        // waited on here.
        waitFor("done, and the chapters to refresh", () -> new CommonSharedPreference(home).getChapterRefreshStatus());
        assertEquals(1, flag("writeup", 31, "DoneStatus"));
        waitFor("bookmarked on the server", () -> flag("writeup", 32, "BookmarkeStatus") >= 0);
        assertEquals(1, flag("writeup", 32, "BookmarkeStatus"));

        // From here every status update fails, so the next done tap must show the server's
        // message.
        server.on("UpdateTopicStatus", r -> {
            throw new ApiException(-1, "Could not save the status");
        });
        tap(row(items, 1), R.id.ivDone);
        waitFor("the message", () -> "Could not save the status".equals(dialogText()));

        back(home);
        assertTrue(screen(home) instanceof TopicsFragment);
        RecyclerView topics = screen(home).getView().findViewById(R.id.verticalRc);
        // Back on the topics, the first topic shows 50% because one of its two write-ups is done.
        waitFor("the topic's progress", () -> "50%".equals(text(row(topics, 0), R.id.tvCompletionPerc)));
    }
}
