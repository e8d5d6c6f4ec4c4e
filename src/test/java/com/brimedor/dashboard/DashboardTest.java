/*
 * Checks the home dashboard under Robolectric against the test server, whose store each test
 * seeds, clears or flips before or between openings. A test signs in, waits for a panel's
 * visibility or a list's size to settle, then checks what the rows show and which fragment a tap
 * puts into the home container. To make the dashboard load again, a test taps the home tab through
 * reopen. Several tests compare per-method request and answer counts to show what a second opening
 * asks for and what it draws from locally stored rows. Small static helpers read visibility, text,
 * list sizes and the current screen.
 */
package com.brimedor.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brimedor.AppTest;
import com.brimedor.R;
import com.brimedor.database.CurrentQuizVo;
import com.brimedor.database.SubscriptionStatusVo;
import com.brimedor.database.TestResponseVo;
import com.brimedor.main.HomeActivity;
import com.brimedor.main.LoginActivity;
import com.brimedor.ui.InterviewQuestionFragment;
import com.brimedor.ui.NoteContentFragment;
import com.brimedor.ui.OnlineCourseFragment;
import com.brimedor.ui.QuizFragment;
import com.brimedor.ui.SubscriptionFragment;
import com.brimedor.ui.TimeLineFragment;
import com.brimedor.ui.ask_question.AskQuestionFragment;
import com.brimedor.ui.capsule.CapsuleOverviewFragment;
import com.brimedor.ui.feed.FeedsTabsFragment;
import com.brimedor.ui.flashCard.RecommandFlashCardFragment;
import com.brimedor.ui.kc.TopicContentFragment;
import com.brimedor.ui.test.ModelPaperInstructionFragment;
import com.brimedor.ui.today_learning.TodayLearningCardFragment;
import com.brimedor.ui.video.RecommandVideoFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The dashboard: its panels and links, and the online-course query it opens. */
public class DashboardTest extends AppTest {

    /**
     * Returns the fragment now in the home container, which is the screen a tap has just opened;
     * findFragmentById gives null when that container holds none.
     */
    private static Fragment screen(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer);
    }

    /**
     * Counts the adapter's items rather than laid-out children, and gives 0 while no adapter is
     * set, so a waitFor condition can poll a list that is not yet bound without throwing.
     */
    private static int rows(HomeActivity home, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) home.findViewById(list)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /**
     * Only VISIBLE counts, so INVISIBLE and GONE both read as false; the view must be in the
     * layout, or the null from findViewById throws here.
     */
    private static boolean visible(HomeActivity home, int id) {
        return home.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * Gson's parser reads leniently, which lets the seed rows below use unquoted keys and
     * single-quoted strings; anything that is not a JSON object throws.
     */
    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** Opens the dashboard again, as the home tab does. */
    private static void reopen(HomeActivity home) {
        // The home tab loads the dashboard again, so its panels fetch or read their data once
        // more.
        click(home, R.id.homeLayout);
    }

    /** The page of a pager that shows the given text. */
    private static View page(ViewPager pager, String text) {
        // The page count is read from the adapter on every pass; each page is selected without
        // animation and the main looper is idled so that the pager builds the page before its
        // children are searched.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            // ViewPager keeps the neighbouring pages as children too, so the match returned can be
            // a page next to the selected one.
            for (int c = 0; c < pager.getChildCount(); c++) {
                if (shown(pager.getChildAt(c)).contains(text)) {
                    return pager.getChildAt(c);
                }
            }
        }
        // Reaching the end fails the test here rather than returning null, so a missing text is
        // reported by name.
        throw new AssertionError("no page shows " + text);
    }

    @Test
    public void timelinePreview() {
        // Seeds three test instances for user 1 with ids 901 to 903 and CorrectAns 1 to 3; for i =
        // 2 the row gets InstanceSysId 902 and CorrectAns 2.
        for (int i = 1; i <= 3; i++) {
            server.store.table("testInstances").add(json("{InstanceSysId: " + (900 + i) + ", UserSysId: 1, TestSysId: 1, TestTitle: 'Practice',"
                    + " TestType: 1, CorrectAns: " + i + ", QuesAttempts: 4, QuesIds: [1, 2, 3, 4], TimeTaken: 60, TimeGiven: 600,"
                    + " TestDate: '2020-02-0" + i + "T10:00:00', TestDateStr: '0" + i + " Feb 2020 10:00'}"));
        }
        HomeActivity home = signIn();
        waitFor("timeline", () -> visible(home, R.id.timelineAvailableLayout));
        assertFalse(visible(home, R.id.timelineNotAvailableLayout));
        // The preview lists two rows although the local table below holds all three results.
        assertEquals(2, rows(home, R.id.rvTimeline));
        assertEquals(3, TestResponseVo.count(TestResponseVo.class));
        assertTrue(shown(row(home, R.id.rvTimeline, 0)).contains("Practised Test"));
        // The "60sec" comes from the seeded TimeTaken of 60.
        assertTrue(shown(row(home, R.id.rvTimeline, 0)).contains("60sec"));

        row(home, R.id.rvTimeline, 0).findViewById(R.id.mainLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen(home) instanceof TimeLineFragment);
    }

    @Test
    public void sessionTakenElsewhereAsksToLogInAgain() {
        HomeActivity home = signIn();
        waitFor("timeline", () -> visible(home, R.id.timelineNotAvailableLayout));
        // The store's token for user 1 no longer matches the one the app signed in with, so the
        // next dashboard load is answered as a session taken on another device.
        server.store.tokens.put(1L, "signed-in-on-another-device");
        reopen(home);
        // Waiting for tv_ok as well as for a dialog skips any other dialog that is latest first,
        // such as one without an OK button.
        waitFor("log in again", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Looking you are logging in other device.\nLogin again", ((TextView) dialog.findViewById(R.id.tv_loading)).getText().toString());
        dialog.findViewById(R.id.tv_ok).performClick();
        assertTrue(next(home) instanceof LoginActivity);
        // Both counts are non-negative, so a sum of zero shows that logging out emptied the stored
        // test results and the stored subscription status.
        assertEquals(0, TestResponseVo.count(TestResponseVo.class) + SubscriptionStatusVo.count(SubscriptionStatusVo.class));
    }

    @Test
    public void faqAndAskedQuestionPreviews() {
        HomeActivity home = signIn();
        waitFor("previews", () -> visible(home, R.id.faqLayout) && visible(home, R.id.askQuesLayout));
        // The two previews are filled by separate answers, so the test waits until each list has
        // its two rows.
        waitFor("both answers", () -> rows(home, R.id.rvFaq) == 2 && rows(home, R.id.rvAskYourQues) == 2);
        assertTrue(shown(row(home, R.id.rvFaq, 0)).contains("Is Python statically typed?"));
        assertTrue(shown(row(home, R.id.rvAskYourQues, 0)).contains("When should I use a generator?"));

        row(home, R.id.rvAskYourQues, 1).findViewById(R.id.mainLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen(home) instanceof AskQuestionFragment);
        // The drawer's first entry returns to the dashboard before the FAQ header is tapped.
        click(home, R.id.ivDrawer);
        row(home, R.id.recyclerviewMenu, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(home, R.id.faqLayout);
        assertTrue(screen(home) instanceof InterviewQuestionFragment);
        assertEquals("Faq", screen(home).getArguments().getString("ChapterName"));
    }

    @Test
    public void aFaqWithoutAnAnswerStillOpens() {
        synchronized (server.store) {
            // Removes the Answer field from every stored FAQ row while holding the store's
            // monitor.
            server.store.table("interviewQues").forEach(q -> q.remove("Answer"));
        }
        HomeActivity home = signIn();
        waitFor("FAQ preview", () -> rows(home, R.id.rvFaq) == 2);
        // performClick returns true only when a click listener ran, so this asserts that a row
        // with no answer is still clickable.
        assertTrue(row(home, R.id.rvFaq, 0).findViewById(R.id.mainLayout).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen(home) instanceof InterviewQuestionFragment);
    }

    @Test
    public void emptyFaqAnswerIsNotAskedAgain() {
        // With no FAQ rows on the server, each opening asks once: two openings make exactly two
        // requests, and the empty answer leaves the panel hidden.
        server.store.table("interviewQues").clear();
        HomeActivity home = signIn();
        waitFor("FAQ answer", () -> answers("GetChapterInterviewQues") == 1);
        reopen(home);
        // Waiting for the second answer rather than the second request makes sure the second
        // opening has finished before visibility is checked.
        waitFor("second opening's answer", () -> answers("GetChapterInterviewQues") >= 2);
        assertFalse(visible(home, R.id.faqLayout));
        assertEquals(2, requests("GetChapterInterviewQues"));
    }

    @Test
    public void askedQuestionsAnswerFillsItsOwnList() {
        // Copies the asked-question rows before clearing the table so that they can be put back
        // for the second opening.
        List<JsonObject> questions = new ArrayList<>(server.store.table("faqs"));
        server.store.table("faqs").clear();
        HomeActivity home = signIn();
        // The FAQ list still gets two rows while this table is empty, so it is filled from other
        // rows; only the asked-question panel stays hidden.
        waitFor("both answers", () -> rows(home, R.id.rvFaq) == 2 && answers("GetAllFaq") >= 1);
        assertFalse(visible(home, R.id.askQuesLayout));

        // the next opening draws the FAQ from the stored rows and asks only for the questions
        server.store.table("faqs").addAll(questions);
        reopen(home);
        waitFor("asked questions", () -> visible(home, R.id.askQuesLayout));
        assertEquals(2, rows(home, R.id.rvAskYourQues));
        assertEquals(2, rows(home, R.id.rvFaq));
        // One GetAllFaq request per opening: the second opening asks for the asked questions again
        // even though the FAQ rows come from local storage.
        assertEquals(2, requests("GetAllFaq"));
    }

    @Test
    public void quickRevisionPreview() {
        HomeActivity home = signIn();
        waitFor("nothing to revise", () -> visible(home, R.id.revisionNotAvailableLayout) && !visible(home, R.id.revisionAvailableLayout));
        // Bookmarks three writeups for user 1; the revision preview then lists two of them.
        for (long writeup : new long[]{31, 33, 35}) {
            server.store.table("contentStatus").add(json("{UserSysId: 1, Kind: 'writeup', RefId: " + writeup + ", BookmarkeStatus: 1}"));
        }
        reopen(home);
        waitFor("revision", () -> visible(home, R.id.revisionAvailableLayout));
        assertEquals(2, rows(home, R.id.rvRevision));
        row(home, R.id.rvRevision, 0).findViewById(R.id.mainLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen(home) instanceof TopicContentFragment);
    }

    @Test
    public void myNotesPreview() {
        HomeActivity home = signIn();
        waitFor("no notes", () -> visible(home, R.id.notesNotAvailableLayout) && !visible(home, R.id.notesAvailableLayout));
        for (int i = 1; i <= 3; i++) {
            // Adds notes 501 to 503 for user 1 on topic 11, titled "Note 1" to "Note 3".
            server.store.table("topicNotes").add(json("{NoteSysId: " + (500 + i) + ", UserSysId: 1, TopicSysId: 11, ChapterSysId: 1,"
                    + " NoteTitle: 'Note " + i + "', WriteUpHTML: '<p>text</p>', VideoLink: '', CreateDateStr: '05 Feb 2020 10:00'}"));
        }
        reopen(home);
        waitFor("notes", () -> visible(home, R.id.notesAvailableLayout));
        assertEquals(2, rows(home, R.id.rvMyNotes));
        // The first preview row is the last note added, "Note 3", and the tap below passes its
        // NoteSysId 503 to the note screen.
        assertTrue(shown(row(home, R.id.rvMyNotes, 0)).contains("Note 3"));
        row(home, R.id.rvMyNotes, 0).findViewById(R.id.mainLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen(home) instanceof NoteContentFragment);
        assertEquals(503, screen(home).getArguments().getLong("NoteSysId"));
    }

    @Test
    public void subscriptionStatus() {
        HomeActivity home = signIn();
        // Waiting for the status row to be stored locally means the card visibility checked next
        // is already settled.
        waitFor("status", () -> SubscriptionStatusVo.count(SubscriptionStatusVo.class) == 1);
        assertTrue(visible(home, R.id.cvNoSubscribe));
        assertFalse(visible(home, R.id.cvSubscribe));

        // With the store's paid flag set, the next opening shows the active card with an expiry
        // twelve months from today, formatted dd MMM yyyy in the default locale.
        server.store.paid = true;
        reopen(home);
        waitFor("active", () -> visible(home, R.id.cvSubscribe));
        assertFalse(visible(home, R.id.cvNoSubscribe));
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.MONTH, 12);
        assertEquals(new SimpleDateFormat("dd MMM yyyy").format(expiry.getTime()), text(home, R.id.tvExpireDate));

        click(home, R.id.cvSubscribe);
        assertTrue(screen(home) instanceof SubscriptionFragment);
    }

    @Test
    public void todayLearningTiles() {
        HomeActivity home = signIn();
        waitFor("tiles", () -> visible(home, R.id.todayLearningLayout));
        // The quiz, card and quick-learning tiles show with their "new" marks, while the video and
        // test tiles and the card-done mark stay hidden.
        for (int tile : new int[]{R.id.tlQuizLayout, R.id.tlCardLayout, R.id.tlQuickLearningLayout, R.id.ivNewQuiz, R.id.ivNewCard, R.id.ivNewQuickLearning}) {
            assertTrue(visible(home, tile));
        }
        assertFalse(visible(home, R.id.tlVideoLayout) || visible(home, R.id.tlTestLayout) || visible(home, R.id.ivCardDone));
        // within two minutes the tiles are drawn from the stored status without asking again
        reopen(home);
        // The second GetDashPerf answer marks the end of the second opening, after which the
        // today-learning status must still have been requested only once.
        waitFor("second opening's answers", () -> answers("GetDashPerf") == 2);
        assertEquals(1, requests("GetTodayLearningStatus"));
        assertTrue(visible(home, R.id.tlCardLayout));
        click(home, R.id.tlCardLayout);
        assertTrue(screen(home) instanceof TodayLearningCardFragment);
    }

    @Test
    public void freeSubscriptionOfferIsNotGranted() {
        HomeActivity home = signIn();
        // isShown also requires every ancestor to be visible, so the offer must really be on
        // screen and not only flagged VISIBLE.
        waitFor("offer", () -> visible(home, R.id.freeSubscribeLayout) && home.findViewById(R.id.animatorFreeSubscribe).isShown());
        click(home, R.id.animatorFreeSubscribe);
        // After the CreateSubscription answer, no dialog remains showing, no subscription is
        // stored, the offer stays and the active card stays hidden.
        waitFor("answer", () -> answers("CreateSubscription") == 1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(server.store.table("subscriptions").isEmpty());
        assertTrue(home.findViewById(R.id.animatorFreeSubscribe).isShown());
        assertFalse(visible(home, R.id.cvSubscribe));
    }

    @Test
    public void quizOfTheDay() {
        HomeActivity home = signIn();
        waitFor("quiz card", () -> visible(home, R.id.quizLayout));
        assertEquals("What is len([1, 2, 3])?", text(home, R.id.tvQuizTitle));

        click(home, R.id.quizLayout);
        assertTrue(screen(home) instanceof QuizFragment);
        assertEquals("What is len([1, 2, 3])?", text(home, R.id.tvQuizTitle));
        // Picks the option whose view id is 2 inside the radio group, then submits it.
        home.findViewById(R.id.rgOptions).findViewById(2).performClick();
        click(home, R.id.btnSubmit);
        waitFor("result", () -> visible(home, R.id.tvAnswer));
        assertTrue(text(home, R.id.tvAnswer).startsWith("Your answer is correct."));

        // with no quiz served any more the dashboard drops the card
        click(home, R.id.ivBack);
        // Back on the dashboard, the server no longer serves any quiz, so the next opening removes
        // the stored current quiz as well as the card.
        server.store.table("quizzes").clear();
        reopen(home);
        waitFor("card dropped", () -> CurrentQuizVo.count(CurrentQuizVo.class) == 0 && !visible(home, R.id.quizLayout));
    }

    @Test
    public void recommendationsOpenEachKind() {
        HomeActivity home = signIn();
        // Waits until the recommendation pager holds all five pages, one per kind checked below.
        waitFor("recommendations", () -> visible(home, R.id.recommandLayout) && ((ViewPager) home.findViewById(R.id.recommandPager)).getAdapter().getCount() == 5);
        Object[][] kinds = {{"Take Model Paper 1", ModelPaperInstructionFragment.class}, {"Revise these cards", RecommandFlashCardFragment.class},
                {"Read about lists", TopicContentFragment.class}, {"A capsule for you", CapsuleOverviewFragment.class},
                {"Watch these videos", RecommandVideoFragment.class}};
        for (Object[] kind : kinds) {
            page(home.findViewById(R.id.recommandPager), (String) kind[0]).findViewById(R.id.tvActionBtn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Compares exact classes, so a subclass of the expected fragment would fail.
            assertEquals(kind[1], screen(home).getClass());
            // The drawer's first entry returns to the dashboard so that the next kind's page can
            // be found.
            click(home, R.id.ivDrawer);
            row(home, R.id.recyclerviewMenu, 0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void performanceCarousel() {
        HomeActivity home = signIn();
        waitFor("performance", () -> visible(home, R.id.performanceLayout));
        ViewPager pager = home.findViewById(R.id.performancePager);
        // The page that shows "2 Rank" opens the feeds tabs with Position 51 in its arguments.
        page(pager, "2 Rank").findViewById(R.id.userRankPerfLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen(home) instanceof FeedsTabsFragment);
        assertEquals(51, screen(home).getArguments().getInt("Position"));
    }

    @Test
    public void facebookAndTwitterLinks() {
        HomeActivity home = signIn();
        click(home, R.id.tvFacebook);
        // getNextStartedActivity removes the intent it returns, so the second call below sees the
        // second link's intent.
        Intent facebook = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals("https://www.facebook.com/SampleLearningApp/?epa=SEARCH_BOX", facebook.getDataString());
        click(home, R.id.tvTwitter);
        assertEquals("https://twitter.com/SampleLearningApp", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void exitsOnSecondBackWithinTwoSeconds() {
        HomeActivity home = signIn();
        // The same key event is sent three times: the first press only shows the toast.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        home.dispatchKeyEvent(back);
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        // Idling 2100 ms lets the two-second window lapse, so the next press is treated as a first
        // press again and does not finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        home.dispatchKeyEvent(back);
        assertFalse(home.isFinishing());
        // This press comes within two seconds of the previous one, so the activity finishes.
        home.dispatchKeyEvent(back);
        assertTrue(home.isFinishing());
    }

    @Test
    public void onlineCourseQuery() {
        HomeActivity home = signIn();
        click(home, R.id.onlineCourseLayout);
        assertTrue(screen(home) instanceof OnlineCourseFragment);
        type(home, R.id.etName, "Asha Verma");
        type(home, R.id.etPhone, "9000000001");
        click(home, R.id.btnSendQuery);
        // With name and phone filled but no email, the form shows the error and sends nothing.
        assertEquals("This field is required", ((EditText) home.findViewById(R.id.etEmail)).getError().toString());
        assertEquals(0, requests("OnlineCourseQuery"));

        type(home, R.id.etEmail, "asha@example.com");
        click(home, R.id.btnSendQuery);
        // The server stores the query with the typed email and phone; the app then clears the form
        // and shows "Success".
        waitFor("sent", () -> server.store.table("courseQueries").size() == 1);
        JsonObject query = server.store.table("courseQueries").get(0);
        assertEquals("asha@example.com", query.get("EmailId").getAsString());
        assertEquals("9000000001", query.get("PhoneNumber").getAsString());
        waitFor("cleared", () -> text(home, R.id.etName).isEmpty());
        assertEquals("Success", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_loading)).getText().toString());
    }
}
