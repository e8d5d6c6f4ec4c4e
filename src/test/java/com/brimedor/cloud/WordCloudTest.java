/*
 * Tests the word-cloud screens against the fake server by counting the word views placed in the
 * cloud's flow layout, which fills asynchronously. addCards() seeds extra cards, each carrying two
 * keywords, into a chapter's topic. Loading more is driven by scrollDown(), which scrolls to the
 * end and fires the scroll listeners by hand. server.on swaps the topic-cloud endpoint to test the
 * retry path, and flag() checks a card's done status after it is opened from a word.
 */
package com.brimedor.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brimedor.R;
import com.brimedor.chapters.LearningTest;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.HomeFragment;
import com.brimedor.ui.cloud.ChapterCloudWordFragment;
import com.brimedor.ui.cloud.CloudWordFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;

/** The word cloud with load-more, a topic's word cloud, and the card behind a word. */
public class WordCloudTest extends LearningTest {

    /** Adds cards with two words each to a chapter's topic on the server, with ids from firstId on. */
    private void addCards(long chapter, long topic, int firstId, int count) {
        synchronized (server.store) {
            for (int i = 0; i < count; i++) {
                // Each copy keeps card 101's other fields and replaces its id, chapter, topic and
                // keywords; for i = 3 the words are word3a and word3b.
                JsonObject card = server.store.find("cards", "CardSysId", 101).deepCopy();
                card.addProperty("CardSysId", firstId + i);
                card.addProperty("ChapterSysId", chapter);
                card.addProperty("TopicSysId", topic);
                JsonArray words = new JsonArray();
                words.add("word" + i + "a");
                words.add("word" + i + "b");
                card.add("Keywords", words);
                server.store.table("cards").add(card);
            }
        }
    }

    private static ViewGroup words(View screen) {
        // Each child of the flow layout is one word, so the child count is the number of words
        // shown.
        return screen.findViewById(R.id.flowLayout);
    }

    /**
     * Scrolls the cloud to its bottom, as the user does to load more words, and tells the scroll
     * listeners as the framework's next drawing pass would (Robolectric draws no frames).
     */
    private static void scrollDown(View screen) throws Exception {
        ScrollView scroll = screen.findViewById(R.id.svScroll);
        // Scrolling by the content's full height puts the view at its bottom, where the cloud
        // loads more.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        // The dispatch method is not public, so it is looked up by name and made accessible; if
        // that lookup throws, the test fails.
        Method dispatch = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        dispatch.setAccessible(true);
        dispatch.invoke(scroll.getViewTreeObserver());
    }

    @Test
    public void showsTheWordCloudAndLoadsMore() throws Exception {
        // 8 cards add 16 words to the 8 the cloud shows without them, 24 in all.
        addCards(1, 11, 201, 8);
        HomeActivity home = signIn();
        menu(home, "Word cloud");
        assertTrue(screen(home) instanceof CloudWordFragment);
        View view = screen(home).getView();
        // The first load stops at 20 words; the other 4 need a scroll.
        waitFor("the first words", () -> words(view).getChildCount() == 20);
        assertEquals("Cloud", text(view, R.id.tvTitle));
        // The first word comes from the store's own cards, ahead of the added ones.
        assertEquals("Variable", ((TextView) words(view).getChildAt(0)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.tvNoWord).getVisibility());
        scrollDown(view);
        waitFor("the other words", () -> words(view).getChildCount() == 24);
    }

    @Test
    public void showsATopicsWordCloudAndLoadsMoreOfIt() throws Exception {
        // 10 cards give topic 11 twenty more words; the 2 cards in topic 13 must not appear in
        // this topic's cloud.
        addCards(1, 11, 201, 10);
        addCards(2, 13, 301, 2);
        HomeActivity home = signIn();
        tap(row(topics(home), 0), R.id.fabCloud);
        assertTrue(screen(home) instanceof ChapterCloudWordFragment);
        View view = screen(home).getView();
        waitFor("the first words", () -> words(view).getChildCount() == 20);
        assertEquals("Variables and Types", text(view, R.id.tvTitle));
        scrollDown(view);
        // 22 words are the topic's first page of 20 and two more; the four topic-13 words would
        // push the count past 22 and fail the wait.
        waitFor("the topic's other words", () -> words(view).getChildCount() == 22);
        // The last word is the second keyword of the tenth added card (i = 9), shown with its
        // first letter capitalized.
        assertEquals("Word9b", ((TextView) words(view).getChildAt(21)).getText().toString());
    }

    @Test
    public void retriesATopicsWordCloudAfterABadAnswer() {
        // The counter lives outside the handler so the test can read afterwards how many calls it
        // got.
        AtomicInteger calls = new AtomicInteger();
        server.on("GetChapterCloud", r -> {
            if (calls.incrementAndGet() == 1) {
                // The first answer is an empty array instead of an object with Words, and the
                // screen answers it by offering a retry.
                return new JsonArray();
            }
            JsonObject word = new JsonObject();
            word.addProperty("WordSysId", 1010);
            word.addProperty("Word", "variable");
            word.addProperty("CardSysId", 101);
            JsonArray list = new JsonArray();
            list.add(word);
            JsonObject out = new JsonObject();
            out.add("Words", list);
            out.addProperty("WordSysId", 0);
            return out;
        });
        HomeActivity home = signIn();
        tap(row(topics(home), 0), R.id.fabCloud);
        waitFor("the retry question", () -> "Oops Server is busy, please try again!".equals(dialogText()));
        // Yes repeats the request, which now gets the one-word answer.
        tap(dialog().findViewById(R.id.tvYes), 0);
        View view = screen(home).getView();
        waitFor("the words", () -> words(view).getChildCount() == 1);
        // Two calls: the empty answer and the one retry.
        assertEquals(2, calls.get());
    }

    @Test
    public void opensTheCardBehindAWordAndMarksItDone() {
        HomeActivity home = signIn();
        menu(home, "Word cloud");
        View view = screen(home).getView();
        // Without added cards the cloud has 8 words.
        waitFor("the words", () -> words(view).getChildCount() == 8);
        // Tapping the word view itself opens its card in the full-screen layer on the same screen.
        tap(words(view).getChildAt(0), 0);
        waitFor("the card", () -> view.findViewById(R.id.fullImageLayout).getVisibility() == View.VISIBLE);
        tap(view, R.id.ivFullDone);
        // Done on the full card marks card 101 done for user 1 on the server.
        waitFor("done on the server", () -> flag("card", 101, "DoneStatus") == 1);
        // The first back closes the card layer and stays on the cloud; the second leaves for the
        // home screen.
        tap(view, R.id.ivBack);
        assertEquals(View.GONE, view.findViewById(R.id.fullImageLayout).getVisibility());
        tap(view, R.id.ivBack);
        assertTrue(screen(home) instanceof HomeFragment);
    }
}
