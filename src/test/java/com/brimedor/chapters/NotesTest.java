/*
 * Tests notes end to end against the fake server. note() seeds notes before signIn, and the tests
 * reach them through topics, chapters, the dashboard or the drawer's quick-revision screen.
 * Results are checked on screen, in server.store through serverNote(), and in the local MyNotesVo
 * and RevisionVo tables. quickRevision() opens the drawer screen on either tab and waits for an
 * exact row count. The paging tests rely on a first page of 20 rows and on binding the last row to
 * load more, and server.on replaces an endpoint's handler to force a failure.
 */
package com.brimedor.chapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimedor.R;
import com.brimedor.database.MyNotesVo;
import com.brimedor.database.RevisionVo;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.NoteContentFragment;
import com.brimedor.ui.QucikRevisionFragment;
import com.brimedor.ui.kc.ChapterNotesFragment;
import com.brimedor.ui.kc.EditNoteFragment;
import com.brimedor.ui.kc.TopicContentFragment;
import com.brimedor.ui.kc.TopicCreateNewNoteFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiException;
import server.ContentEndpoints;

/**
 * Making, editing, reading and deleting notes, chapter and topic
 * notes, and the quick-revision and my-notes tabs.
 */
public class NotesTest extends LearningTest {

    private JsonObject serverNote(String title) {
        // Reads under the store's lock and returns a copy, so assertions made after the lock is
        // released see a snapshot.
        synchronized (server.store) {
            for (JsonObject n : server.store.table("topicNotes")) {
                if (title.equals(n.get("NoteTitle").getAsString())) {
                    return n.deepCopy();
                }
            }
            // Null when no note has the title, which the delete test asserts and the dashboard
            // test waits to stop seeing.
            return null;
        }
    }

    /** Opens the drawer's quick revision and my notes screen on the given tab (0 revision, 1 my notes) and waits for its rows. */
    private RecyclerView quickRevision(HomeActivity home, boolean myNotes, int rows) {
        // The screen opens on the revision tab, so the my-notes tab needs an extra tap.
        menu(home, "Quick revision");
        View view = screen(home).getView();
        if (myNotes) {
            tap(view, R.id.tvMyNotes);
        }
        RecyclerView list = view.findViewById(myNotes ? R.id.rvMyNotes : R.id.rvQuickRevision);
        waitFor(rows + " rows", () -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    @Test
    public void makesANoteForATopic() {
        HomeActivity home = signIn();
        tap(row(topics(home), 0), R.id.mainLayout);
        View content = screen(home).getView();
        // The topic's two write-ups must be loaded before the options menu is used.
        waitFor("the write-ups", () -> ((RecyclerView) content.findViewById(R.id.verticalRc)).getAdapter().getItemCount() == 2);
        tap(content, R.id.ivOption1);
        tap(content, R.id.makeNotesLayout);
        assertTrue(screen(home) instanceof TopicCreateNewNoteFragment);
        View form = screen(home).getView();
        assertEquals("Make a new note", text(form, R.id.tvTitle));
        ((TextView) form.findViewById(R.id.etNoteTitle)).setText(" Names ");
        ((TextView) form.findViewById(R.id.etDescription)).setText("A name refers to a value.");
        // The title was typed with surrounding spaces and the server note is found as "Names", so
        // saving trims it.
        tap(form, R.id.tvSave);
        waitFor("back on the topic", () -> screen(home) instanceof TopicContentFragment);
        // Read without waiting because the save has finished by the time the topic screen is back;
        // the note takes topic 11 and chapter 1 from the topic it was made on.
        JsonObject note = serverNote("Names");
        assertEquals(11, note.get("TopicSysId").getAsLong());
        assertEquals(1, note.get("ChapterSysId").getAsLong());
        assertEquals("A name refers to a value.", note.get("WriteUpHTML").getAsString());
    }

    @Test
    public void aNoteFromTheDashboardNeedsATitleAndADescription() {
        HomeActivity home = signIn();
        click(home, R.id.tvCreateNote);
        View form = screen(home).getView();
        tap(form, R.id.tvSave);
        assertEquals("Please enter the note title", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.etNoteTitle)).setText("Loops");
        ((TextView) form.findViewById(R.id.etDescription)).setText("   ");
        // A description of only spaces counts as empty.
        tap(form, R.id.tvSave);
        assertEquals("Please enter the note description", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.etDescription)).setText("for and while");
        tap(form, R.id.tvSave);
        waitFor("the note on the server", () -> serverNote("Loops") != null);
        // A note made from the dashboard belongs to no topic and is stored with topic 0.
        assertEquals(0, serverNote("Loops").get("TopicSysId").getAsLong());
    }

    @Test
    public void readsAndEditsANoteFromMyNotes() {
        note(1, 11, "Names");
        HomeActivity home = signIn();
        tap(row(quickRevision(home, true, 1), 0), R.id.mainLayout);
        assertTrue(screen(home) instanceof NoteContentFragment);
        View view = screen(home).getView();
        assertEquals("Names", text(view, R.id.tvContentTitle));
        // The stored HTML is shown as text; trim drops the whitespace around the rendered
        // paragraph.
        assertEquals("About Names", text(view, R.id.tvContentDesc).trim());
        tap(view, R.id.ivOption1);
        tap(view, R.id.editLayout);
        assertTrue(screen(home) instanceof EditNoteFragment);
        View form = screen(home).getView();
        assertEquals("Edit note", text(form, R.id.tvTitle));
        assertEquals("Names", text(form, R.id.etNoteTitle));
        ((TextView) form.findViewById(R.id.etNoteTitle)).setText("");
        // An empty title is refused on edit too, keeping the user on the form.
        tap(form, R.id.tvSave);
        assertEquals("Please enter the note title", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.etNoteTitle)).setText("Names and values");
        tap(form, R.id.tvSave);
        waitFor("back on the note", () -> screen(home) instanceof NoteContentFragment);
        assertEquals("Names and values", text(screen(home).getView(), R.id.tvContentTitle));
        // Only the title changed: the description is kept, and the local cache carries the new
        // title as well.
        assertEquals("About Names", serverNote("Names and values").get("WriteUpHTML").getAsString());
        assertEquals("Names and values", MyNotesVo.first(MyNotesVo.class).getNoteTitle());
    }

    @Test
    public void deletesANote() {
        note(1, 11, "Names");
        HomeActivity home = signIn();
        tap(row(quickRevision(home, true, 1), 0), R.id.mainLayout);
        View view = screen(home).getView();
        tap(view, R.id.ivOption1);
        tap(view, R.id.deleteLayout);
        assertEquals("Are you sure you want to delete this note ?", dialogText());
        // Passing id 0 makes tap click the Yes view itself.
        tap(dialog().findViewById(R.id.tvYes), 0);
        waitFor("back on my notes", () -> screen(home) instanceof QucikRevisionFragment);
        assertNull(serverNote("Names"));
        RecyclerView list = screen(home).getView().findViewById(R.id.rvMyNotes);
        // The my-notes list empties once it reloads without the deleted note.
        waitFor("the list without it", () -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void opensAChaptersNotes() {
        note(1, 11, "Names");
        // A note in chapter 2 checks that the chapter screen lists only chapter 1's notes.
        note(2, 13, "Slicing");
        HomeActivity home = signIn();
        tap(row(chapters(home), 0), R.id.chapterNoteLayout);
        assertTrue(screen(home) instanceof ChapterNotesFragment);
        View view = screen(home).getView();
        RecyclerView list = view.findViewById(R.id.verticalRc);
        waitFor("the notes", () -> list.getAdapter().getItemCount() > 0);
        assertEquals("Python Basics", text(view, R.id.tvTitle));
        // The wait only needed at least one row; exactly one shows that chapter 2's note was left
        // out.
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(view.findViewById(R.id.etNoteTitle).isShown());
        assertEquals(View.GONE, view.findViewById(R.id.tvNoData).getVisibility());
        tap(row(list, 0), R.id.mainLayout);
        assertTrue(screen(home) instanceof NoteContentFragment);
        assertEquals("Names", text(screen(home).getView(), R.id.tvContentTitle));
        assertEquals("About Names", text(screen(home).getView(), R.id.tvContentDesc).trim());
        // A note opened from a chapter's notes has no options button, so it cannot be edited or
        // deleted there.
        assertEquals(View.GONE, screen(home).getView().findViewById(R.id.ivOption1).getVisibility());
    }

    @Test
    public void aTopicWithoutNotesSaysSo() {
        HomeActivity home = signIn();
        tap(row(topics(home), 1), R.id.fabNotes);
        View view = screen(home).getView();
        // The latest dialog closing marks the end of the request, after which the empty-state text
        // must be showing.
        waitFor("the answer", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Control Flow", text(view, R.id.tvTitle));
        assertEquals(View.VISIBLE, view.findViewById(R.id.tvNoData).getVisibility());
    }

    @Test
    public void pagesATopicsNotes() {
        for (int i = 1; i <= 25; i++) {
            note(1, 11, "Note " + i);
        }
        // A note in topic 12 must stay out of topic 11's list, which stops at 25 rows.
        note(1, 12, "Other topic");
        HomeActivity home = signIn();
        tap(row(topics(home), 0), R.id.fabNotes);
        View view = screen(home).getView();
        RecyclerView list = view.findViewById(R.id.verticalRc);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 20);
        assertEquals("Variables and Types", text(view, R.id.tvTitle));
        // Newest first: the last note seeded heads the first page.
        assertEquals("Note 25", text(row(list, 0), R.id.tvNotesTitle));
        // Binding row 19, the last of the first page, loads the remaining five notes.
        row(list, 19);
        waitFor("the next page", () -> list.getAdapter().getItemCount() == 25);
        assertEquals("Note 1", text(row(list, 24), R.id.tvNotesTitle));
    }

    @Test
    public void listsBookmarkedWriteUpsAndOpensOne() {
        synchronized (server.store) {
            // Bookmarking write-up 32 for user 1 is what puts it on the revision tab.
            ContentEndpoints.status(server.store, 1, "writeup", 32).addProperty("BookmarkeStatus", 1);
        }
        HomeActivity home = signIn();
        RecyclerView list = quickRevision(home, false, 1);
        assertEquals("Built-in types", text(row(list, 0), R.id.tvWritupName));
        // The row names the write-up's chapter and topic, joined by " > ".
        assertEquals("Python Basics > Variables and Types", text(row(list, 0), R.id.tvTopicName));
        assertEquals(View.GONE, screen(home).getView().findViewById(R.id.tvNoData).getVisibility());
        tap(row(list, 0), R.id.mainLayout);
        assertTrue(screen(home) instanceof TopicContentFragment);
        assertEquals("Variables and Types", text(screen(home).getView(), R.id.tvTitle));
    }

    @Test
    public void pagesBothTabsAndMakesANoteFromMyNotes() {
        synchronized (server.store) {
            // 22 bookmarked copies of write-up 31, ids 500 to 521, and 21 notes make both tabs run
            // past a 20-row page.
            for (int i = 0; i < 22; i++) {
                JsonObject w = server.store.find("writeups", "WriteUpSysId", 31).deepCopy();
                w.addProperty("WriteUpSysId", 500 + i);
                w.addProperty("Title", "Extra " + i);
                server.store.table("writeups").add(w);
                ContentEndpoints.status(server.store, 1, "writeup", 500 + i).addProperty("BookmarkeStatus", 1);
            }
        }
        for (int i = 1; i <= 21; i++) {
            note(1, 11, "Note " + i);
        }
        HomeActivity home = signIn();
        RecyclerView revision = quickRevision(home, false, 20);
        // the cached rows show first; the screen's own answer (after the dashboard's) sets the paging
        waitFor("the list's own answer", () -> answers("GetRevisionList") == 2);
        row(revision, 19);
        waitFor("the next revision page", () -> revision.getAdapter().getItemCount() == 22);
        // The local revision table keeps only the first page's 20 rows, while the list holds all
        // 22.
        assertEquals(20, RevisionVo.count(RevisionVo.class));
        View view = screen(home).getView();
        tap(view, R.id.tvMyNotes);
        RecyclerView notes = view.findViewById(R.id.rvMyNotes);
        waitFor("the first notes page", () -> notes.getAdapter().getItemCount() == 20);
        row(notes, 19);
        waitFor("the next notes page", () -> notes.getAdapter().getItemCount() == 21);

        // On the my-notes tab the options button opens the new-note form directly.
        tap(view, R.id.ivOption1);
        View form = screen(home).getView();
        ((TextView) form.findViewById(R.id.etNoteTitle)).setText("Zen");
        ((TextView) form.findViewById(R.id.etDescription)).setText("import this");
        tap(form, R.id.tvSave);
        waitFor("back on my notes", () -> screen(home) instanceof QucikRevisionFragment);
        // As from the dashboard, a note made here has topic 0.
        assertEquals(0, serverNote("Zen").get("TopicSysId").getAsLong());
    }

    @Test
    public void failingEditKeepsTheNoteAndShowsTheMessage() {
        note(1, 11, "Names");
        // Every note save fails with this message from here on.
        server.on("UpdateAndCreateTopicNote", r -> {
            throw new ApiException(-1, "Note could not be saved");
        });
        HomeActivity home = signIn();
        tap(row(quickRevision(home, true, 1), 0), R.id.mainLayout);
        View view = screen(home).getView();
        tap(view, R.id.ivOption1);
        tap(view, R.id.editLayout);
        // Saved unchanged; the failure leaves the form open and shows the server's message in a
        // dialog.
        tap(screen(home).getView(), R.id.tvSave);
        waitFor("the message", () -> "Note could not be saved".equals(dialogText()));
        assertTrue(screen(home) instanceof EditNoteFragment);
        // The cached title is untouched because the save failed.
        assertEquals("Names", MyNotesVo.first(MyNotesVo.class).getNoteTitle());
    }
}
