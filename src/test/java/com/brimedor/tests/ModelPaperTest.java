/*
 * Walks a model paper from the tests tab: the list of two papers with the second locked, the
 * instructions for paper 201, answering four questions loaded in two batches while jumping with
 * the status strip, leaving through the confirm dialog, and commenting on the result. Each test
 * signs in and reaches its screen through TestFlows helpers such as openModelPaper and
 * startModelPaper, then reads the shown views, the local Ques and MockTestVo tables, lastTest() or
 * the server's comment table.
 */
package com.brimedor.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brimedor.R;
import com.brimedor.Utils.CommonSharedPreference;
import com.brimedor.database.MockTestVo;
import com.brimedor.database.Ques;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.result.ResultReviewCommentFragment;
import com.brimedor.ui.test.DashboardTestTabsFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** A model paper from its list to its result and comments. */
public class ModelPaperTest extends TestFlows {

    @Test
    public void listsModelPapers() {
        HomeActivity home = signIn();
        testTabs(home);
        click(home, R.id.tvModelPaperTest);
        RecyclerView papers = home.findViewById(R.id.rvModelPaperTest);
        // The adapter may still be null or empty right after the tab opens, so the wait checks
        // both before counting two papers.
        waitFor("model papers", () -> papers.getAdapter() != null && papers.getAdapter().getItemCount() == 2);
        assertTrue(visible(home, R.id.rvModelPaperTest));
        assertEquals(Arrays.asList("Model Paper 1", "Model Paper 2"), column(papers, R.id.tvOption));
        assertEquals(2, MockTestVo.count(MockTestVo.class));
        List<View> rows = rows(papers);
        // Only the second paper shows the lock, and tapping it raises the paywall prompt instead
        // of opening the paper.
        assertEquals(View.GONE, rows.get(0).findViewById(R.id.ivLocked).getVisibility());
        assertEquals(View.VISIBLE, rows.get(1).findViewById(R.id.ivLocked).getVisibility());
        tap(rows.get(1).findViewById(R.id.llMain));
        assertTrue(messageShown().startsWith("Please subscribe for unlock all powerful features"));
    }

    @Test
    public void showsModelPaperInstructions() {
        HomeActivity home = signIn();
        openModelPaper(home, 0);
        assertEquals("Test #201", text(home, R.id.quesSysId));
        assertEquals("Total Ques: 4", text(home, R.id.totalQues));
        assertEquals("You need to finish this test in 120 seconds.", text(home, R.id.tvPoint2));
        // the first batch only
        assertEquals(2, Ques.count(Ques.class));
    }

    @Test
    public void takesModelPaperInBatches() {
        HomeActivity home = signIn();
        openModelPaper(home, 0);
        startModelPaper(home);
        // Starting the paper loads the second batch, bringing the stored questions from two to
        // four.
        assertEquals(4, Ques.count(Ques.class));
        // Each array holds the option numbers picked for one question, in order; the second
        // question gets options 1 and 3.
        answer(home, new int[]{2}, new int[]{1, 3}, new int[]{3}, new int[]{2});
        // the status strip jumps to a question
        RecyclerView strip = home.findViewById(R.id.rvQuesStatus);
        tap(rows(strip).get(1).findViewById(R.id.mainLayout));
        assertEquals("Question 2", text(home, R.id.tvQuesNum));
        // Jumping back through the strip shows question 2 with its earlier pick still checked.
        assertTrue(((CheckBox) home.findViewById(R.id.cbOption3)).isChecked());
        tap(rows(strip).get(3).findViewById(R.id.mainLayout));
        click(home, R.id.submitBtn);
        waitFor("result screen", () -> screen(home) instanceof ResultReviewCommentFragment);
        assertEquals("4", text(home, R.id.tvCorrectAns));
        assertEquals("100%", text(home, R.id.tvAccuracy));
        assertEquals("#201", text(home, R.id.tvTestSysId));
        assertEquals(2, lastTest().get("TestType").getAsInt());
        // UserAns joins each question's picked options as digits, so options 1 and 3 become "13";
        // the four answers give ["2","13","3","2"], all correct, hence 4 correct and 100%.
        // TestType 2 marks a model paper.
        assertEquals("[\"2\",\"13\",\"3\",\"2\"]", lastTest().get("UserAns").toString());
    }

    @Test
    public void endingModelPaperReturnsToTestsTab() {
        HomeActivity home = signIn();
        openModelPaper(home, 0);
        startModelPaper(home);
        click(home, R.id.ivBack);
        AlertDialog leave = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to leave the test now?",
                ((TextView) leave.findViewById(android.R.id.message)).getText().toString());
        // Confirming the leave dialog stores home fragment position 2 and puts the test tabs in
        // dashboardFragmentContainer.
        tap(leave.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(2, new CommonSharedPreference(home).getHomeFragmentPos());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer) instanceof DashboardTestTabsFragment);
    }

    @Test
    public void commentsOnModelPaperAsModelPaper() {
        HomeActivity home = signIn();
        openModelPaper(home, 0);
        startModelPaper(home);
        // Three Next taps reach the fourth question with nothing picked, so the result later shows
        // "none" answered.
        click(home, R.id.nextBtn);
        click(home, R.id.nextBtn);
        click(home, R.id.nextBtn);
        click(home, R.id.submitBtn);
        waitFor("result screen", () -> screen(home) instanceof ResultReviewCommentFragment);
        assertEquals("none", text(home, R.id.tvTotalAns));
        click(home, R.id.commentLayout);
        // The comment field is taken from the child fragment in resultContainer, because the tab
        // label shares the id tvComment.
        View comments = screen(home).getChildFragmentManager().findFragmentById(R.id.resultContainer).getView();
        ((TextView) comments.findViewById(R.id.tvComment)).setText("Hard paper");
        click(home, R.id.btnSubmit);
        waitFor("saved", () -> "Your comment is saved successfully.".equals(messageShown()));
        JsonObject comment = server.store.table("contentComments").get(0);
        // The saved comment carries TestType 2 and the paper's id 201.
        assertEquals(2, comment.get("TestType").getAsInt());
        assertEquals(201, comment.get("TestSysId").getAsInt());
    }
}
