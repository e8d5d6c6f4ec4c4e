package com.brimedor.chapters;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brimedor.AppTest;
import com.brimedor.R;
import com.brimedor.main.HomeActivity;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Helpers of the learning-screen tests (chapters, topics, notes, questions, word clouds): taps through lists and screens. */
public abstract class LearningTest extends AppTest {

    /** The screen shown in the home container. */
    protected static Fragment screen(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer);
    }

    /** Opens the chapters tab and waits for the server's three chapters. */
    protected static RecyclerView chapters(HomeActivity home) {
        click(home, R.id.chapterLayout);
        RecyclerView list = home.getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer)
                .getView().findViewById(R.id.verticalRc);
        waitFor("the chapters", () -> list.getAdapter().getItemCount() == 3);
        return list;
    }

    /** Opens the topics of the first chapter and waits for them. */
    protected static RecyclerView topics(HomeActivity home) {
        tap(row(chapters(home), 0), R.id.mainLayout);
        RecyclerView list = screen(home).getView().findViewById(R.id.verticalRc);
        waitFor("the topics", () -> list.getAdapter().getItemCount() == 2);
        return list;
    }

    /** Presses the back key. */
    protected static void back(HomeActivity home) {
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the drawer's menu row with the label. */
    protected static void menu(HomeActivity home, String label) {
        RecyclerView menu = home.findViewById(R.id.recyclerviewMenu);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            View row = row(menu, i);
            if (label.equals(text(row, R.id.tvMenuName))) {
                tap(row, R.id.mainLayout);
                return;
            }
        }
        throw new AssertionError("no menu row " + label);
    }

    /** Puts a note of the signed-in user (asha, 1) on the server and returns its NoteSysId. */
    protected long note(long chapter, long topic, String title) {
        synchronized (server.store) {
            JsonObject note = new JsonObject();
            note.addProperty("NoteSysId", server.store.nextId());
            note.addProperty("UserSysId", 1);
            note.addProperty("ChapterSysId", chapter);
            note.addProperty("TopicSysId", topic);
            note.addProperty("NoteTitle", title);
            note.addProperty("WriteUpHTML", "<p>About " + title + "</p>");
            note.addProperty("VideoLink", "");
            note.addProperty("CreateDateStr", "05 Jan 2020 10:00");
            server.store.table("topicNotes").add(note);
            return note.get("NoteSysId").getAsLong();
        }
    }

    /** The row at a position of a list, scrolled to and laid out (binding it, as scrolling does). */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Taps the view with the id inside root (root itself when the id is 0). */
    protected static void tap(View root, int id) {
        View view = id == 0 ? root : root.findViewById(id);
        assertNotNull("no view " + id, view);
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The message of the newest dialog still showing (the app's message and yes/no dialogs), or null. */
    protected static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.tv_loading) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** A flag of the signed-in user (asha, 1) on the server: done, bookmark, like or Viewed of a kind of thing; -1 when unset. */
    protected int flag(String kind, long ref, String key) {
        synchronized (server.store) {
            for (JsonObject row : server.store.table("contentStatus")) {
                if (row.get("UserSysId").getAsLong() == 1 && kind.equals(row.get("Kind").getAsString())
                        && row.get("RefId").getAsLong() == ref) {
                    return row.has(key) ? row.get(key).getAsInt() : -1;
                }
            }
            return -1;
        }
    }

    protected static String dialogText() {
        Dialog d = dialog();
        return d == null ? null : ((TextView) d.findViewById(R.id.tv_loading)).getText().toString();
    }
}
