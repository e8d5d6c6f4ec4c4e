/*
 * Drives the interview-question screens end to end against the fake server. Each test seeds or
 * changes rows in server.store, signs in, navigates from the chapter list or the dashboard, and
 * waits on adapter counts because the lists fill asynchronously. questions() is the shared way
 * into the first chapter's questions, and setDone() sets a question's done flag on the server
 * under the store's lock, the same lock every other store access here takes. Changes meant for the
 * first load are made before signIn; later changes only show after the screen fetches again, which
 * the waits then prove.
 */
package com.brimedor.chapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brimedor.R;
import com.brimedor.database.InterviewQuestionsVo;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.InterviewQuestionFragment;
import com.google.gson.JsonObject;

import org.junit.Test;

import server.ApiException;
import server.ContentEndpoints;

/** A chapter's interview questions, filtered, refreshed and paged; marking one done or bookmarked. */
public class InterviewQuestionsTest extends LearningTest {

    /** Opens the interview questions of the first chapter from the chapter list and waits for the rows. */
    private RecyclerView questions(HomeActivity home, int rows) {
        // The first chapter row's question area opens the question screen rather than the
        // chapter's topics.
        tap(row(chapters(home), 0), R.id.chapterFaqLayout);
        assertTrue(screen(home) instanceof InterviewQuestionFragment);
        RecyclerView list = screen(home).getView().findViewById(R.id.rcFaq);
        // The wait needs exactly that many rows, so a list that loads too many fails it just as
        // one that loads too few.
        waitFor(rows + " questions", () -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    /**
     * The row is user 1's status entry for the question, the same table flag() reads, so a 1 here
     * makes the question done for the signed-in user.
     */
    private void setDone(long faq) {
        synchronized (server.store) {
            ContentEndpoints.status(server.store, 1, "faq", faq).addProperty("DoneStatus", 1);
        }
    }

    @Test
    public void readsAChaptersQuestions() {
        HomeActivity home = signIn();
        RecyclerView list = questions(home, 1);
        assertEquals("Python Basics", text(screen(home).getView(), R.id.tvTitle));
        View first = row(list, 0);
        assertEquals("Is Python statically typed?", text(first, R.id.tvQuestion));
        assertEquals(View.GONE, first.findViewById(R.id.tvCompleteAns).getVisibility());
        // The full answer starts hidden; the row is fetched and laid out again after the tap so
        // the check sees it as bound after the click.
        tap(first, R.id.expendLayout);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tvCompleteAns).getVisibility());
    }

    @Test
    public void listsAllQuestionsFromTheDashboard() {
        HomeActivity home = signIn();
        waitFor("the dashboard's questions", () -> home.findViewById(R.id.faqLayout).getVisibility() == View.VISIBLE);
        synchronized (server.store) {
            // The copy is added after the dashboard has loaded its questions, so reaching three
            // rows shows that the question screen asked the server again.
            JsonObject q = server.store.find("interviewQues", "FaqSysId", 701).deepCopy();
            q.addProperty("FaqSysId", 704);
            server.store.table("interviewQues").add(q);
        }
        click(home, R.id.faqLayout);
        assertTrue(screen(home) instanceof InterviewQuestionFragment);
        assertEquals("Faq", text(screen(home).getView(), R.id.tvTitle));
        RecyclerView list = screen(home).getView().findViewById(R.id.rcFaq);
        waitFor("the refreshed questions", () -> list.getAdapter().getItemCount() == 3);
        // The local table holds the same three, so the fresh answer was also cached.
        assertEquals(3, InterviewQuestionsVo.count(InterviewQuestionsVo.class));
    }

    @Test
    public void pagesFiltersAndRefreshes() {
        synchronized (server.store) {
            // 24 copies of question 701, ids 801 to 824 titled Question 1 to Question 24, keep
            // 701's chapter, giving the first chapter 25 questions.
            for (int i = 1; i <= 24; i++) {
                JsonObject q = server.store.find("interviewQues", "FaqSysId", 701).deepCopy();
                q.addProperty("FaqSysId", 800 + i);
                q.addProperty("Question", "Question " + i);
                server.store.table("interviewQues").add(q);
            }
        }
        // Set before sign-in so the first load already sees 701 and 801 as done.
        setDone(701);
        setDone(801);
        HomeActivity home = signIn();
        RecyclerView list = questions(home, 20);
        // Laying out row 19, the last of the 20-row first page, makes the screen ask for the next
        // page, which brings the count to 25.
        row(list, 19);
        waitFor("the next page", () -> list.getAdapter().getItemCount() == 25);

        View view = screen(home).getView();
        tap(view, R.id.ivOption1);
        assertEquals(View.VISIBLE, view.findViewById(R.id.quesFilterLayout).getVisibility());
        view.findViewById(R.id.cbDone).performClick();
        tap(view, R.id.doneFilter);
        // Only 701 and 801 are done, so the done filter leaves two rows, with 701 first.
        waitFor("the done questions", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("Is Python statically typed?", text(row(list, 0), R.id.tvQuestion));

        // Changed on the server only; the list shows it after onRefresh reloads, which grows the
        // done rows from 2 to 3.
        setDone(802);
        ((InterviewQuestionFragment) screen(home)).onRefresh();
        waitFor("the refreshed questions", () -> list.getAdapter().getItemCount() == 3);

        tap(view, R.id.ivOption1);
        view.findViewById(R.id.cbNoneDone).performClick();
        tap(view, R.id.doneFilter);
        // With 701, 801 and 802 done, 22 questions are not done; the first page shows 20 of them,
        // starting at Question 3.
        waitFor("the questions not done", () -> list.getAdapter().getItemCount() == 20);
        assertEquals("Question 3", text(row(list, 0), R.id.tvQuestion));
    }

    @Test
    public void marksAQuestionDoneAndBookmarked() {
        HomeActivity home = signIn();
        RecyclerView list = questions(home, 1);
        tap(row(list, 0), R.id.btnDone);
        waitFor("done on the server", () -> flag("faq", 701, "DoneStatus") == 1);
        tap(row(list, 0), R.id.btnBookmark);
        waitFor("bookmarked on the server", () -> flag("faq", 701, "BookmarkeStatus") == 1);

        // From here every status update fails with this message, so the second done tap has to
        // show it in a dialog.
        server.on("UpdateInterviewQuesStatus", r -> {
            throw new ApiException(-1, "Status not saved");
        });
        tap(row(list, 0), R.id.btnDone);
        waitFor("the message", () -> "Status not saved".equals(dialogText()));
    }
}
