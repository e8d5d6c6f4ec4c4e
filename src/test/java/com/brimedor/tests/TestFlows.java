package com.brimedor.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brimedor.AppTest;
import com.brimedor.R;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.result.ResultReviewCommentFragment;
import com.brimedor.ui.test.DashboardTestTabsFragment;
import com.google.gson.JsonObject;


import java.util.ArrayList;
import java.util.List;

/** The taps that lead to the test screens, shared by PracticeTestTest, ModelPaperTest and TestHistoryTest. */
abstract class TestFlows extends AppTest {

    /** The newest test the server made (testInstances keeps each test taken, with its result once saved). */
    JsonObject lastTest() {
        List<JsonObject> tests = server.store.table("testInstances");
        return tests.get(tests.size() - 1);
    }

    static Fragment screen(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The message of the newest dialog built on dialog_message_with_ok / dialogue_with_yes_no_button. */
    /** Lays the list out on a phone-sized screen and returns the rows the user sees. */
    static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    static void tap(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The Tests tab of home, once its chapter list has arrived. */
    static DashboardTestTabsFragment testTabs(HomeActivity home) {
        click(home, R.id.testLayout);
        DashboardTestTabsFragment tabs = (DashboardTestTabsFragment) home.getSupportFragmentManager()
                .findFragmentById(R.id.dashboardFragmentContainer);
        RecyclerView list = home.findViewById(R.id.rvChapterList);
        waitFor("test chapters", () -> list.getAdapter().getItemCount() == 3);
        return tabs;
    }

    /** Chooses the chapters at these rows of the Tests tab, taps Done and waits for the instructions' Start. */
    static void openPractice(HomeActivity home, int... chapterRows) {
        testTabs(home);
        List<View> rows = rows(home.findViewById(R.id.rvChapterList));
        for (int row : chapterRows) {
            tap(rows.get(row).findViewById(R.id.llMain));
        }
        click(home, R.id.bDone);
        waitFor("Start", () -> home.findViewById(R.id.btnStart) != null
                && home.findViewById(R.id.btnStart).getVisibility() == View.VISIBLE);
    }

    /** Opens the model paper at this row of the Tests tab's second tab and waits for the instructions' Start. */
    static void openModelPaper(HomeActivity home, int paperRow) {
        testTabs(home);
        click(home, R.id.tvModelPaperTest);
        RecyclerView papers = home.findViewById(R.id.rvModelPaperTest);
        waitFor("model papers", () -> papers.getAdapter() != null && papers.getAdapter().getItemCount() == 2);
        tap(rows(papers).get(paperRow).findViewById(R.id.llMain));
        waitFor("Start", () -> home.findViewById(R.id.btnStart) != null
                && home.findViewById(R.id.btnStart).getVisibility() == View.VISIBLE);
    }

    /** Starts the open model paper and waits until all its questions have come in batches. */
    static void startModelPaper(HomeActivity home) {
        click(home, R.id.btnStart);
        RecyclerView strip = home.findViewById(R.id.rvQuesStatus);
        waitFor("all questions", () -> strip.getAdapter().getItemCount() == 4);
    }

    /** Taps the options (1 = A .. 4 = D) of each question in turn, moving on with Next. */
    static void answer(HomeActivity home, int[]... options) {
        int[] layouts = {0, R.id.optionLayoutA, R.id.optionLayoutB, R.id.optionLayoutC, R.id.optionLayoutD};
        for (int q = 0; q < options.length; q++) {
            if (q > 0) {
                click(home, R.id.nextBtn);
            }
            assertEquals("Question " + (q + 1), text(home, R.id.tvQuesNum));
            for (int option : options[q]) {
                click(home, layouts[option]);
            }
        }
    }

    /** Starts the test, answers it, submits and waits for the result screen. */
    static void takeTest(HomeActivity home, int[]... options) {
        click(home, R.id.btnStart);
        answer(home, options);
        click(home, R.id.submitBtn);
        waitFor("result screen", () -> screen(home) instanceof ResultReviewCommentFragment);
    }

    /** The review mark on each option A..D: the drawable shown, or 0 when none is shown. */
    static int[] marks(Activity activity) {
        int[] ids = {R.id.cbOption1, R.id.cbOption2, R.id.cbOption3, R.id.cbOption4};
        int[] marks = new int[4];
        for (int i = 0; i < 4; i++) {
            ImageView mark = activity.findViewById(ids[i]);
            marks[i] = mark.getVisibility() == View.VISIBLE ? shadowOf(mark.getBackground()).getCreatedFromResId() : 0;
        }
        return marks;
    }

    /** The texts of the given view in each row. */
    static List<String> column(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (View row : rows(list)) {
            out.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return out;
    }

    static boolean visible(Activity activity, int id) {
        View v = activity.findViewById(id);
        if (v == null) {
            return false;
        }
        while (v != null) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
            v = v.getParent() instanceof ViewGroup ? (View) v.getParent() : null;
        }
        return true;
    }
}
