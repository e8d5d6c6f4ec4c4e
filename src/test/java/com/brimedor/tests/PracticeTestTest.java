/*
 * Follows a practice test: choosing chapters, with Done enabled only while one is checked and the
 * premium chapter locked; retrying the chapter list after a bad answer; the instructions; timed
 * answering with navigation; submission that succeeds or fails; review marks with the explanation;
 * and comments. Tests use the TestFlows helpers and the server's tables, and some override one
 * endpoint with server.on before signIn so that the very first request already gets the override.
 */
package com.brimedor.tests;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimedor.R;
import com.brimedor.database.Ques;
import com.brimedor.database.TestQuestionVo;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.result.ResultReviewCommentFragment;
import com.brimedor.ui.test.TestInstructionFragment;
import com.brimedor.ui.test.TestQuestionFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import server.ApiException;

/** A practice test from choosing its chapters to its result, review and comments. */
public class PracticeTestTest extends TestFlows {

    @Test
    public void choosesChaptersForPracticeTest() {
        HomeActivity home = signIn();
        testTabs(home);
        RecyclerView list = home.findViewById(R.id.rvChapterList);
        // The three chapters must appear in this order; rows(list) captures the rows bound at the
        // time of the call.
        assertEquals(Arrays.asList("Python Basics", "Data Structures", "Object-Oriented Python"), column(list, R.id.tvOption));
        View done = home.findViewById(R.id.bDone);
        assertFalse(done.isEnabled());
        List<View> rows = rows(list);
        // Tapping a row toggles its check, and Done is enabled only while some chapter is checked,
        // so the second tap disables it again.
        tap(rows.get(0).findViewById(R.id.llMain));
        assertTrue(done.isEnabled());
        assertTrue(((CheckBox) rows(list).get(0).findViewById(R.id.cbOption)).isChecked());
        tap(rows.get(0).findViewById(R.id.llMain));
        assertFalse(done.isEnabled());

        // the premium chapter is locked: a tap offers the subscription instead
        tap(rows.get(2).findViewById(R.id.llMain));
        assertTrue(messageShown().startsWith("Please subscribe for unlock all powerful features"));
        // The paywall prompt is dismissed so that the following taps reach the list.
        ShadowDialog.getLatestDialog().dismiss();

        tap(rows.get(0).findViewById(R.id.llMain));
        tap(rows.get(1).findViewById(R.id.llMain));
        click(home, R.id.bDone);
        waitFor("instructions", () -> visible(home, R.id.btnStart));
        assertEquals("Total Ques: 4", text(home, R.id.totalQues));
        // Chapters 1 and 2 give the four question ids 401 to 404, sent as QuesIds.
        assertEquals("[401,402,403,404]", lastTest().get("QuesIds").toString());
    }

    @Test
    public void retriesTestChaptersAfterBadAnswer() {
        int[] calls = {0};
        // calls[0]++ compares before incrementing, so the first request gets an empty object
        // instead of an array and later requests get one chapter.
        server.on("GetTestChapters", r -> calls[0]++ == 0 ? new JsonObject()
                : JsonParser.parseString("[{ChaptSysId:1,Title:'Python Basics',Seq:1,RewardSysId:0}]"));
        // An empty GetChapters answer leaves only the test chapters to show.
        server.on("GetChapters", r -> new JsonArray());
        HomeActivity home = signIn();
        click(home, R.id.testLayout);
        waitFor("retry dialog", () -> "Oops Server is busy, please try again!".equals(messageShown()));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvYes));
        RecyclerView list = home.findViewById(R.id.rvChapterList);
        waitFor("chapters", () -> list.getAdapter().getItemCount() == 1);
        // Two requests: the refused one and the retry from the dialog.
        assertEquals(2, calls[0]);
        assertEquals(Arrays.asList("Python Basics"), column(list, R.id.tvOption));
    }

    @Test
    public void showsPracticeInstructions() {
        HomeActivity home = signIn();
        openPractice(home, 0);
        assertTrue(screen(home) instanceof TestInstructionFragment);
        // The test number shown is the InstanceSysId of the last test sent to the server.
        assertEquals("Test #" + lastTest().get("InstanceSysId").getAsLong(), text(home, R.id.quesSysId));
        assertEquals("Total Ques: 2", text(home, R.id.totalQues));
        assertEquals("Maximum marks earned can be 2.", text(home, R.id.tvPoint3));
        assertEquals("You need to finish this test in 60 seconds.", text(home, R.id.tvPoint2));
        assertEquals(View.INVISIBLE, home.findViewById(R.id.avgScore).getVisibility());
        assertEquals(2, Ques.count(Ques.class));
        // Question 2 has answer type 2, the one that keeps several picks in the test below.
        assertEquals(2, Ques.find(Ques.class, "ques_no=?", "2").get(0).getAnstype());
    }

    @Test
    public void takesTestWithTimerAndNavigation() {
        HomeActivity home = signIn();
        openPractice(home, 0);
        click(home, R.id.btnStart);
        assertTrue(screen(home) instanceof TestQuestionFragment);
        // On question 1 of 2 only Next shows; Previous and Submit are hidden.
        assertEquals("2", text(home, R.id.tvTotalQues));
        assertEquals(View.VISIBLE, home.findViewById(R.id.nextBtn).getVisibility());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.previousBtn).getVisibility());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.submitBtn).getVisibility());
        // a single-answer question keeps only the last pick
        answer(home, new int[]{2, 1}, new int[]{1, 3, 4, 4});
        assertEquals(View.VISIBLE, home.findViewById(R.id.submitBtn).getVisibility());
        click(home, R.id.previousBtn);
        assertTrue(((CheckBox) home.findViewById(R.id.cbOption1)).isChecked());
        assertFalse(((CheckBox) home.findViewById(R.id.cbOption2)).isChecked());

        TextView timer = home.findViewById(R.id.tvTimer);
        // After 46 of the 60 seconds, 14 remain, which is at most 15, and the timer is red; 15
        // more seconds run it out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46));
        assertTrue(Integer.parseInt(timer.getText().toString()) <= 15);
        assertEquals(home.getResources().getColor(R.color.red), timer.getCurrentTextColor());
        // when the time runs out the answers are submitted
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        waitFor("result screen", () -> screen(home) instanceof ResultReviewCommentFragment);
        // The time-out submits the answers as they stand: 1 is wrong for question 1 and "13" is
        // right for question 2, so CorrectAns is 1.
        assertEquals("[\"1\",\"13\"]", lastTest().get("UserAns").toString());
        assertEquals(1, lastTest().get("CorrectAns").getAsInt());
    }

    @Test
    public void submitsAndShowsResult() {
        HomeActivity home = signIn();
        openPractice(home, 0);
        // takeTest starts, answers and submits; both answers are correct, giving 2 of 2, 100% and
        // a filled fifth star.
        takeTest(home, new int[]{2}, new int[]{1, 3});
        assertEquals("2", text(home, R.id.tvCorrectAns));
        assertEquals("2", text(home, R.id.tvTotalAns));
        assertEquals("100%", text(home, R.id.tvAccuracy));
        assertEquals("2", text(home, R.id.tvTotalQues));
        assertEquals("#" + lastTest().get("InstanceSysId").getAsLong(), text(home, R.id.tvTestSysId));
        assertEquals("Excellent! You answered 2 of 2 questions correctly.", text(home, R.id.tvResultPerformanceMsg));
        assertEquals(R.drawable.star_result_filled,
                shadowOf(((ImageView) home.findViewById(R.id.ivStar5)).getDrawable()).getCreatedFromResId());
        // The local TestQuestionVo row keeps the same counts as the result screen.
        TestQuestionVo saved = TestQuestionVo.first(TestQuestionVo.class);
        assertEquals(2, saved.getCorrectAnsCount());
        assertEquals(2, saved.getAttemptCount());
        assertEquals("[\"2\",\"13\"]", lastTest().get("UserAns").toString());
    }

    @Test
    public void failedSubmitKeepsTheTest() {
        // Failing SaveUserResults makes the app show the server's message and stay on the question
        // screen with Submit enabled again.
        server.on("SaveUserResults", r -> {
            throw new ApiException(-1, "Results can't be saved now");
        });
        HomeActivity home = signIn();
        openPractice(home, 0);
        click(home, R.id.btnStart);
        // An empty array leaves question 2 unanswered.
        answer(home, new int[]{2}, new int[]{});
        click(home, R.id.submitBtn);
        waitFor("message", () -> "Results can't be saved now".equals(messageShown()));
        assertTrue(screen(home) instanceof TestQuestionFragment);
        assertTrue(home.findViewById(R.id.submitBtn).isEnabled());
    }

    @Test
    public void reviewsAnswersJustGiven() {
        HomeActivity home = signIn();
        openPractice(home, 0);
        takeTest(home, new int[]{1}, new int[]{1, 2});
        click(home, R.id.reviewLayout);
        assertEquals("Question 1", text(home, R.id.tvQuesNum));
        // Each entry is the mark drawable for options 1 to 4, 0 where none is shown: question 1's
        // pick of 1 is wrong and 2 is right.
        assertArrayEquals(new int[]{R.drawable.wrong, R.drawable.right, 0, 0}, marks(home));
        click(home, R.id.nextBtn);
        assertEquals("Question 2", text(home, R.id.tvQuesNum));
        // Question 2's picks of 1 and 2 show 1 as a correct pick, 2 as wrong, and 3 as the missed
        // right option.
        assertArrayEquals(new int[]{R.drawable.your_right, R.drawable.wrong, R.drawable.right, 0}, marks(home));
        click(home, R.id.btnAnsExplnation);
        assertEquals("int and str are built in; array and char are not.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContent1)).getText().toString());
    }

    @Test
    public void commentsOnTest() {
        HomeActivity home = signIn();
        openPractice(home, 0);
        takeTest(home, new int[]{2}, new int[]{1});
        click(home, R.id.commentLayout);
        waitFor("no comments yet", () -> visible(home, R.id.noComment));
        // Submitting while the field is still empty gives a toast and sends nothing that this test
        // checks.
        click(home, R.id.btnSubmit);
        assertEquals("comment can't be empty", ShadowToast.getTextOfLatestToast());

        // the tab label above is also called tvComment: type into the comment tab's own field
        View comments = screen(home).getChildFragmentManager().findFragmentById(R.id.resultContainer).getView();
        ((TextView) comments.findViewById(R.id.tvComment)).setText("Question 2 was tricky");
        click(home, R.id.btnSubmit);
        waitFor("saved", () -> "Your comment is saved successfully.".equals(messageShown()));
        RecyclerView list = home.findViewById(R.id.commentRecyclerView);
        // Both the comments layout and a single adapter row must be present before the list is
        // read.
        waitFor("comment list", () -> visible(home, R.id.layoutComments) && list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("Question 2 was tricky"), column(list, R.id.tvComments));
        JsonObject comment = server.store.table("contentComments").get(0);
        assertEquals("Question 2 was tricky", comment.get("UserComment").getAsString());
        assertEquals(1, comment.get("TestType").getAsInt());
        // The comment uses the test's InstanceSysId and TestType 1, against 2 for a model paper.
        assertEquals(lastTest().get("InstanceSysId"), comment.get("TestSysId"));
    }
}
