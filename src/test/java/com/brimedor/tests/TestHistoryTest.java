/*
 * Checks the history of taken tests through the same taps a user makes. A test is either taken
 * live with the TestFlows helpers or seeded straight into the fake server's testInstances table
 * with results. The test then reaches the drawer's timeline or a topic's performance list and
 * checks the rows, the score chart and the review marks. timeline and performance each return
 * their RecyclerView once it is on screen, and performance waits for an exact row count. Seeding
 * must come before signIn, or before performance is opened again, so that the server's next answer
 * holds the new rows.
 */
package com.brimedor.tests;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimedor.R;
import com.brimedor.database.TestResponseVo;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.TestPerformanceFragment;
import com.brimedor.ui.TimeLineFragment;
import com.brimedor.ui.result.ResultReviewCommentFragment;
import com.brimedor.ui.test.DashboardTestTabsFragment;
import com.brimedor.ui.test.ModelPaperTestReviewFragment;
import com.brimedor.ui.test.PracticeTestReviewFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The tests taken, as timeline, performance chart and reviews. */
public class TestHistoryTest extends TestFlows {

    /** The drawer's Timeline entry. */
    private static RecyclerView timeline(HomeActivity home) {
        // The drawer list is laid out by rows() so its children exist. Every row whose name reads
        // Timeline is tapped, and the assertion below fails if none matched.
        for (View row : rows(home.findViewById(R.id.recyclerviewMenu))) {
            if ("Timeline".contentEquals(((TextView) row.findViewById(R.id.tvMenuName)).getText())) {
                tap(row.findViewById(R.id.mainLayout));
            }
        }
        assertTrue(screen(home) instanceof TimeLineFragment);
        return home.findViewById(R.id.rcTimeline);
    }

    /** The performance fab of the first topic of the first chapter. */
    private static RecyclerView performance(HomeActivity home, int tests) {
        // Goes home, to the chapters tab, then into the first chapter and its first topic, then
        // opens that topic's performance screen.
        click(home, R.id.chapterLayout);
        RecyclerView chapters = home.findViewById(R.id.verticalRc);
        waitFor("chapters", () -> chapters.getAdapter() != null && chapters.getAdapter().getItemCount() > 0);
        tap(rows(chapters).get(0).findViewById(R.id.mainLayout));
        // The lookup is kept to the shown screen's view, since verticalRc is also the id of the
        // chapter list searched just above.
        RecyclerView topics = screen(home).getView().findViewById(R.id.verticalRc);
        waitFor("topics", () -> topics.getAdapter() != null && topics.getAdapter().getItemCount() > 0);
        tap(rows(topics).get(0).findViewById(R.id.fabPerformance));
        assertTrue(screen(home) instanceof TestPerformanceFragment);
        RecyclerView list = home.findViewById(R.id.rcTimeline);
        // The count must match exactly, so a caller expecting the wrong number of tests times out
        // here rather than passing early.
        waitFor("tests taken", () -> list.getAdapter().getItemCount() == tests);
        return list;
    }

    /** Saved results of asha's practice tests on chapter 1, as the server keeps them, with these correct counts of 2. */
    private void results(int... correct) {
        for (int c : correct) {
            // n is the table size plus one, so each row gets the next id 900+n. For example, an
            // empty table and results(0, 1) add ids 901 and 902. The date text holds a two-digit
            // day only while n stays below 10.
            int n = server.store.table("testInstances").size() + 1;
            // Each row has two questions, so c correct gives a score of c out of 2: 0, 1 and 2
            // give the 0, 50 and 100 the chart test expects.
            server.store.table("testInstances").add(JsonParser.parseString("{InstanceSysId:" + (900 + n)
                    + ",UserSysId:1,TestType:1,TestSysId:" + (900 + n) + ",TestTitle:'Practice Test',QuesIds:[401,402],Timeout:60,"
                    + "UserAns:['2','0'],CorrectAns:" + c + ",QuesAttempts:2,TimeTaken:20,TimeGiven:60,"
                    + "TestDate:'2020-03-0" + n + "T10:00:00',TestDateStr:'0" + n + " Mar 2020 10:00'}").getAsJsonObject());
        }
    }

    @Test
    public void timelineListsTakenTests() {
        HomeActivity home = signIn();
        openPractice(home, 0);
        // Picks B for question 1 and A for question 2. The timeline below then shows 1 correct of
        // 2.
        takeTest(home, new int[]{2}, new int[]{1});
        // Leaves the result screen before the drawer is used.
        click(home, R.id.nextTestBtn);
        RecyclerView list = timeline(home);
        waitFor("timeline", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("1"), column(list, R.id.tvCorrectAns));
        assertEquals(Arrays.asList("2"), column(list, R.id.tvTotalQues));
        // The taken test is also kept as one local TestResponseVo row.
        assertEquals(1, TestResponseVo.count(TestResponseVo.class));
    }

    @Test
    public void emptyTimelineOffersTests() {
        HomeActivity home = signIn();
        timeline(home);
        waitFor("no tests yet", () -> visible(home, R.id.layoutNoData));
        // With no tests the list's refresh layout is hidden and only the no-data layout shows.
        assertFalse(visible(home, R.id.swipe_refresh_layout));
        click(home, R.id.btnAttempt);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer) instanceof DashboardTestTabsFragment);
    }

    @Test
    public void performanceShowsChartFromFiveTests() {
        results(0, 1, 2, 1);
        HomeActivity home = signIn();
        // With four tests on the server the chart layout stays hidden.
        performance(home, 4);
        assertFalse(visible(home, R.id.testLineChartLayout));
        // Going back and idling the looper returns to home, so the next performance call starts
        // from the same place.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        // A fifth result is added while the app runs. Reopening performance fetches it, since the
        // wait asks for five rows.
        results(2);
        RecyclerView list = performance(home, 5);
        assertEquals(Arrays.asList("Practice Test", "Practice Test", "Practice Test", "Practice Test", "Practice Test"),
                column(list, R.id.tvTestType));
        waitFor("chart", () -> visible(home, R.id.testLineChartLayout));
        LineChart chart = home.findViewById(R.id.testLineChart);
        List<Float> scores = new ArrayList<>();
        for (Entry e : ((LineDataSet) chart.getData().getDataSetByIndex(0)).getValues()) {
            scores.add(e.getY());
        }
        // The correct counts 0, 1, 2, 1 and 2 out of 2 questions, times 50, give these points in
        // the order taken.
        assertEquals(Arrays.asList(0f, 50f, 100f, 50f, 100f), scores);
    }

    @Test
    public void reviewsPastPracticeTest() {
        HomeActivity home = signIn();
        openPractice(home, 0);
        takeTest(home, new int[]{2}, new int[]{1});
        click(home, R.id.nextTestBtn);
        RecyclerView list = performance(home, 1);
        tap(rows(list).get(0).findViewById(R.id.mainLayout));
        assertTrue(screen(home) instanceof PracticeTestReviewFragment);
        waitFor("questions", () -> visible(home, R.id.quesLayout));
        assertEquals("Test Review", text(home, R.id.tvTitle));
        // Question 1, where B was picked, shows your_right on B only.
        assertArrayEquals(new int[]{0, R.drawable.your_right, 0, 0}, marks(home));
        click(home, R.id.nextBtn);
        assertEquals("Question 2", text(home, R.id.tvQuesNum));
        // In question 2 the picked A shows your_right while C shows right.
        assertArrayEquals(new int[]{R.drawable.your_right, 0, R.drawable.right, 0}, marks(home));
    }

    @Test
    public void reviewsPastModelPaper() {
        HomeActivity home = signIn();
        openModelPaper(home, 0);
        startModelPaper(home);
        // Question 1 gets A, question 2 gets A and C, question 3 gets C and question 4 is left
        // blank, moving on with Next between them.
        answer(home, new int[]{1}, new int[]{1, 3}, new int[]{3}, new int[]{});
        click(home, R.id.submitBtn);
        waitFor("result", () -> screen(home) instanceof ResultReviewCommentFragment);
        click(home, R.id.nextTestBtn);

        RecyclerView list = performance(home, 1);
        // A model paper is listed as Mock Test.
        assertEquals(Arrays.asList("Mock Test"), column(list, R.id.tvTestType));
        tap(rows(list).get(0).findViewById(R.id.mainLayout));
        assertTrue(screen(home) instanceof ModelPaperTestReviewFragment);
        RecyclerView reviewStrip = home.findViewById(R.id.rvQuesStatus);
        // The review strip must hold all four questions before a row can be tapped.
        waitFor("all questions", () -> reviewStrip.getAdapter() != null && reviewStrip.getAdapter().getItemCount() == 4);
        // The picked A of question 1 shows wrong and B shows right.
        assertArrayEquals(new int[]{R.drawable.wrong, R.drawable.right, 0, 0}, marks(home));
        click(home, R.id.nextBtn);
        assertArrayEquals(new int[]{R.drawable.your_right, 0, R.drawable.your_right, 0}, marks(home));
        // Tapping row 3 of the strip jumps straight to question 4 without Next. That question was
        // left blank, so only its right option B is marked.
        tap(rows(reviewStrip).get(3).findViewById(R.id.mainLayout));
        assertEquals("Question 4", text(home, R.id.tvQuesNum));
        assertArrayEquals(new int[]{0, R.drawable.right, 0, 0}, marks(home));
    }
}
