/*
 * Drives the question-and-answer screens end to end against AppTest's fake server, whose store
 * tables ("faqs", "faqAcolos") are seeded with three questions and are read back to check what the
 * app sent. Each test enters through questions, which signs in and opens the list from the
 * dashboard, and answers builds on it to open the third row's replies. Rows are read by index, so
 * the assertions depend on the order the app shows: the question with no answers at index 0, the
 * signed-in user's own question at 1 and another user's at 2. The small helpers read the home
 * container's fragment, the adapter's size and a row's text.
 */
package com.brimedor.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brimedor.AppTest;
import com.brimedor.R;
import com.brimedor.database.AskQuestionsVo;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.ask_question.AskNewQuestionFragment;
import com.brimedor.ui.ask_question.AskQuestionFragment;
import com.brimedor.ui.ask_question.AskQuestionNewReplyFragment;
import com.brimedor.ui.ask_question.AskQuestionReplyFragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.ApiException;

/** The asked questions, their answers, likes and replies. */
public class AskQuestionTest extends AppTest {

    /** Signs in and taps the dashboard's ask-a-question panel; waits for the list of n rows. */
    private HomeActivity questions(int n) {
        HomeActivity home = signIn();
        waitFor("ask panel", () -> home.findViewById(R.id.askQuesLayout).isShown());
        click(home, R.id.askQuesLayout);
        // Checked straight after the click with no wait between, so the list fragment must already
        // sit in the container when click returns.
        assertTrue(screen(home) instanceof AskQuestionFragment);
        // the list shows the dashboard's stored rows at once, then its own answer redraws them
        waitFor(n + " questions", () -> count(home) == n && answers("GetAllFaq") == 2);
        return home;
    }

    private static Fragment screen(HomeActivity home) {
        // The fragment now in the home container; every screen change in these tests is checked
        // through it.
        return home.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer);
    }

    private static int count(HomeActivity home) {
        RecyclerView list = home.findViewById(R.id.rcFaq);
        // -1 stands for a list not yet inflated or not yet given an adapter, so a wait for n rows,
        // even n = 0, cannot be met before the list is bound.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void tap(View row, int id) {
        // performClick returns true only when a click listener is set, so a button the row left
        // unwired fails here.
        assertTrue(row.findViewById(id).performClick());
        // An always-true condition: the wait checks nothing and only lets the work the tap started
        // settle before the caller reads the screen.
        waitFor("idle", () -> true);
    }

    @Test
    public void browsesRefreshesAndFiltersQuestions() {
        HomeActivity home = questions(3);
        assertEquals("When should I use a generator?", text(row(home, R.id.rcFaq, 0), R.id.tvQuestion));
        assertEquals("2 Answers", text(row(home, R.id.rcFaq, 2), R.id.tvAnswers));
        // The three rows are also kept in the local database table, not only drawn.
        assertEquals(3, AskQuestionsVo.count(AskQuestionsVo.class));

        JsonObject faq = new JsonObject();
        faq.addProperty("FaqSysId", 700);
        faq.addProperty("Question", "Is Python compiled?");
        faq.addProperty("FaqByUserSysId", 2);
        faq.addProperty("PublishedDate", "08 Feb 2020 10:00");
        // The new question exists only on the server, so it can show only if the refresh really
        // fetches again.
        server.store.table("faqs").add(faq);
        AskQuestionFragment list = (AskQuestionFragment) screen(home);
        // Calls the swipe-to-refresh callback directly instead of performing the gesture.
        list.onRefresh();
        waitFor("the refreshed list", () -> count(home) == 4);
        // The refreshed question is shown first, ahead of the three seeded ones.
        assertEquals("Is Python compiled?", text(row(home, R.id.rcFaq, 0), R.id.tvQuestion));
        assertFalse(((SwipeRefreshLayout) home.findViewById(R.id.swipe_refresh_layout)).isRefreshing());

        // ivOption1 opens the filter panel; checking cbQuesByYou and pressing doneFilter keeps the
        // signed-in user's own questions only.
        click(home, R.id.ivOption1);
        home.findViewById(R.id.cbQuesByYou).performClick();
        click(home, R.id.doneFilter);
        waitFor("asha's question only", () -> count(home) == 1);
        assertEquals("What is the difference between a tuple and a list?", text(row(home, R.id.rcFaq, 0), R.id.tvQuestion));
    }

    @Test
    public void pagesOnScrollEnd() {
        // questions(20) below waits for exactly 20 rows, so a page holds 20 and these twenty added
        // questions fill the first page, leaving the three seeded ones for the second.
        for (int i = 0; i < 20; i++) {
            JsonObject faq = new JsonObject();
            faq.addProperty("FaqSysId", 700 + i);
            faq.addProperty("Question", "Question " + i);
            faq.addProperty("FaqByUserSysId", 2);
            faq.addProperty("PublishedDate", "05 Feb 2020 10:00");
            server.store.table("faqs").add(faq);
        }
        HomeActivity home = questions(20);
        // Asking for row 19 brings the end of the first page on screen, the scroll that loads the
        // next page; the returned row is not needed.
        row(home, R.id.rcFaq, 19);
        // 20 added + 3 seeded = 23 rows once the second page is appended.
        waitFor("the second page", () -> count(home) == 23);
        // The seeded rows follow the 20 added ones, so the last of them sits at index 22.
        assertEquals("How do I reverse a list in Python?", text(row(home, R.id.rcFaq, 22), R.id.tvQuestion));
    }

    @Test
    public void likesAnotherUsersQuestionOnly() {
        HomeActivity home = questions(3);
        View ravis = row(home, R.id.rcFaq, 2);
        tap(ravis, R.id.btnLike);
        // The row is looked up again, since the list redraws it with the new count.
        waitFor("like counted", () -> "2".equals(text(row(home, R.id.rcFaq, 2), R.id.tvLikeCount)));
        // Exactly one like by user 1 reached the server.
        assertEquals(1, server.store.where("faqAcolos", a -> a.get("UserSysId").getAsLong() == 1).size());

        tap(row(home, R.id.rcFaq, 2), R.id.btnLike);
        assertEquals("You have already appreciated this", ShadowToast.getTextOfLatestToast());
        tap(row(home, R.id.rcFaq, 1), R.id.btnDislike);
        // Row 1 is the user's own question: a dislike counts as appreciation too and is refused
        // there.
        assertEquals("You cannot appreciate your own question", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLikeTheServerAlreadyHasIsReported() {
        HomeActivity home = questions(3);
        // liked meanwhile on another device: the list on screen doesn't know
        JsonObject like = new JsonObject();
        // 601 is the question in row 2, the row tapped below.
        like.addProperty("FaqSysId", 601);
        // 0 marks a like on the question itself; a like on an answer carries that answer's reply
        // id, as 612 further down.
        like.addProperty("FaqReplySysId", 0);
        like.addProperty("UserSysId", 1);
        like.addProperty("AcoloType", 1);
        // Added under the store's monitor so it cannot interleave with other code synchronizing on
        // the store.
        synchronized (server.store) {
            server.store.table("faqAcolos").add(like);
        }
        tap(row(home, R.id.rcFaq, 2), R.id.btnLike);
        // The refusal comes from the server as a message, not the local toast, because the row on
        // screen still counts no like from this user.
        waitFor("the message", () -> "This entry is already there".equals(messageShown()));
    }

    @Test
    public void asksNewQuestion() {
        HomeActivity home = questions(3);
        click(home, R.id.ivOption2);
        assertTrue(screen(home) instanceof AskNewQuestionFragment);
        // Saving an empty field is refused on the phone with a toast.
        click(home, R.id.tvSave);
        assertEquals("Please enter your question", ShadowToast.getTextOfLatestToast());

        // The surrounding spaces are trimmed before saving: the row and the server both hold the
        // text without them.
        type(home, R.id.etQuestion, "  What is a decorator?  ");
        click(home, R.id.tvSave);
        waitFor("back on the list", () -> screen(home) instanceof AskQuestionFragment && count(home) == 4);
        assertEquals("What is a decorator?", text(row(home, R.id.rcFaq, 0), R.id.tvQuestion));
        // Exactly one stored row, so the question was sent once.
        assertEquals(1, server.store.where("faqs", f -> "What is a decorator?".equals(f.get("Question").getAsString())).size());
    }

    @Test
    public void serverFailureShowsBusyDialog() {
        HomeActivity home = questions(3);
        // From here every GetAllFaq call fails with an ApiException.
        server.on("GetAllFaq", r -> {
            throw new ApiException(-1, "down");
        });
        click(home, R.id.ivOption1);
        // Applying the filter unchanged makes a fresh GetAllFaq call, which now fails.
        click(home, R.id.doneFilter);
        waitFor("the busy message", () -> "Oops Server is busy, please try again!".equals(messageShown()));
    }

    /** Opens the answers of ravi's question (two answers: asha's and meera's). */
    private HomeActivity answers() {
        HomeActivity home = questions(3);
        // Tapping a row's mainLayout opens that question's answers.
        tap(row(home, R.id.rcFaq, 2), R.id.mainLayout);
        assertTrue(screen(home) instanceof AskQuestionReplyFragment);
        waitFor("2 answers", () -> count(home) == 2);
        return home;
    }

    @Test
    public void readsAnswers() {
        HomeActivity home = answers();
        // The question heads the answers screen with a "Ques: " prefix.
        assertEquals("Ques: How do I reverse a list in Python?", ((TextView) home.findViewById(R.id.tvQues)).getText().toString());
        assertEquals("reversed(items) gives an iterator without copying.", text(row(home, R.id.rcFaq, 0), R.id.tvAnswer));
        assertEquals(View.GONE, home.findViewById(R.id.tvNoData).getVisibility());
    }

    @Test
    public void likesAnotherUsersAnswerOnly() {
        HomeActivity home = answers();
        tap(row(home, R.id.rcFaq, 0), R.id.btnDislike);
        waitFor("dislike counted", () -> "1".equals(text(row(home, R.id.rcFaq, 0), R.id.tvDislikeCount)));
        // 612 is the reply id of the answer in row 0, another user's; row 1 holds the user's own
        // answer.
        assertEquals(1, server.store.where("faqAcolos", a -> a.get("FaqReplySysId").getAsLong() == 612).size());

        tap(row(home, R.id.rcFaq, 1), R.id.btnLike);
        assertEquals("You cannot appreciate your own answer", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void repliesToUnansweredQuestion() {
        HomeActivity home = questions(3);
        tap(row(home, R.id.rcFaq, 0), R.id.mainLayout);
        waitFor("no answers", () -> home.findViewById(R.id.tvNoData).isShown());
        // The way to reply stays visible on an empty answers list.
        assertTrue(home.findViewById(R.id.replyLayout).isShown());
        click(home, R.id.replyLayout);
        assertTrue(screen(home) instanceof AskQuestionNewReplyFragment);
        click(home, R.id.tvSave);
        assertEquals("Please enter your answer", ShadowToast.getTextOfLatestToast());

        // The answer screen reuses the etQuestion id for its text field.
        type(home, R.id.etQuestion, "When the values are needed one at a time.");
        click(home, R.id.tvSave);
        // After saving, the app returns to the answers screen, where the new answer is the only
        // row.
        waitFor("the answer listed", () -> screen(home) instanceof AskQuestionReplyFragment && count(home) == 1);
        assertEquals("When the values are needed one at a time.", text(row(home, R.id.rcFaq, 0), R.id.tvAnswer));
    }
}
