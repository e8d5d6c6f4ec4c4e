// Part of the server stand-in (see ApiServer): the content half - chapters, topics, write-ups, notes,
// interview questions, flash cards, search, word clouds, tests and results, timeline, videos and
// today's learning. Seeded tables: chapters, topics, writeups, cards, questions, modelPapers, videos,
// interviewQues, tlcards. Tables made at run time: contentStatus (per-user done/bookmark/like/view
// flags), topicNotes, cardNotes, contentComments, testInstances (tests taken, with their results) and
// todayLearnings. A chapter or model paper marked Premium stays locked (returncode 5) while unpaid.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class ContentEndpoints {
    private static final int PAGE = 20;
    private static final int BATCH = 2;

    private ContentEndpoints() {
    }

    static void register(ApiServer server) {
        // Chapters and topics
        server.on("GetChapters", r -> chapters(r, false));
        server.on("GetCardsChapters", r -> chapters(r, false));
        server.on("GetTestChapters", r -> chapters(r, false));
        server.on("GetAllChaptersAndTopic", r -> chapters(r, true));
        server.on("GetChapterTopics", r -> {
            JsonObject ch = open(r.store, need(r.store, "chapters", "ChaptSysId", r.l("ChapterSysId")));
            JsonArray out = new JsonArray();
            for (JsonObject t : sorted(r.store.where("topics", t -> id(t, "ChaptSysId") == id(ch, "ChaptSysId")), "Seq")) {
                out.add(topicView(r.store, r.user(), t));
            }
            return out;
        });
        server.on("GetChapterTopicContent", r -> topicContent(r));
        server.on("UpdateTopicStatus", r -> {
            JsonObject w = need(r.store, "writeups", "WriteUpSysId", r.l("WriteupSysId"));
            chapterOf(r.store, w, "ChapterSysId");
            setFlag(r, "writeup", id(w, "WriteUpSysId"), "UpdateStatusFor", 51, 52, 0,
                    r.b("DoneStatus") ? 1 : 0, r.b("BookmarkStatus"));
            return writeupView(r.store, r.user(), w);
        });
        server.on("UpdateTopicView", r -> {
            JsonObject t = need(r.store, "topics", "TopicSysId", r.l("TopicSysId"));
            chapterOf(r.store, t, "ChaptSysId");
            status(r.store, r.user(), "topic", id(t, "TopicSysId")).addProperty("Viewed", 1);
            return topicView(r.store, r.user(), t);
        });
        server.on("UpdateChapterView", r -> {
            JsonObject ch = open(r.store, need(r.store, "chapters", "ChaptSysId", r.l("ChapterSysId")));
            status(r.store, r.user(), "chapter", id(ch, "ChaptSysId")).addProperty("Viewed", 1);
            return chapterView(r.store, r.user(), ch);
        });

        // Topic notes and quick revision
        server.on("UpdateAndCreateTopicNote", r -> {
            JsonObject note;
            if (r.l("NoteSysId") == 0) {
                long topic = r.l("TopicSysId");
                note = new JsonObject();
                note.addProperty("NoteSysId", r.store.nextId());
                note.addProperty("UserSysId", r.user());
                note.addProperty("TopicSysId", topic);
                note.addProperty("ChapterSysId", topic == 0 ? 0 : id(need(r.store, "topics", "TopicSysId", topic), "ChaptSysId"));
                note.addProperty("VideoLink", "");
                note.addProperty("CreateDateStr", now());
                r.store.table("topicNotes").add(note);
            } else {
                note = own(r, "topicNotes", "NoteSysId", r.l("NoteSysId"), "Note");
            }
            note.addProperty("NoteTitle", r.s("NoteTitle"));
            note.addProperty("WriteUpHTML", r.s("Note"));
            return note;
        });
        server.on("DeleteTopicNote", r -> {
            r.store.table("topicNotes").remove(own(r, "topicNotes", "NoteSysId", r.l("NoteSysId"), "Note"));
            return new JsonObject();
        });
        server.on("GetChapterNotesList", r -> {
            long ch = r.l("ChapterSysId");
            long topic = r.l("TopicSysId");
            return page(r.store.where("topicNotes", n -> id(n, "UserSysId") == r.user()
                            && (ch == 0 || id(n, "ChapterSysId") == ch) && (topic == 0 || id(n, "TopicSysId") == topic)),
                    "NoteSysId", r.l("NoteSysId"), PAGE, true, "Notes", "NoteCount", "TotalNote", "NoteSysId");
        });
        server.on("GetMyNotesList", r -> page(r.store.where("topicNotes", n -> id(n, "UserSysId") == r.user()),
                "NoteSysId", r.l("NoteSysId"), PAGE, true, "Notes", "NoteCount", "TotalNote", "NoteSysId"));
        server.on("GetRevisionList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : r.store.table("writeups")) {
                JsonObject t = r.store.find("topics", "TopicSysId", id(w, "TopicSysId"));
                JsonObject ch = r.store.find("chapters", "ChaptSysId", id(w, "ChapterSysId"));
                if (!locked(r.store, ch) && flag(r.store, r.user(), "writeup", id(w, "WriteUpSysId"), "BookmarkeStatus") == 1) {
                    JsonObject v = new JsonObject();
                    v.addProperty("StatusSysId", id(w, "WriteUpSysId"));
                    v.addProperty("WriteupSysId", id(w, "WriteUpSysId"));
                    v.add("Seq", w.get("Seq"));
                    v.add("Writeup", w.get("HtmlContent"));
                    v.add("WriteupTitle", w.get("Title"));
                    v.add("TopicTitle", t.get("Title"));
                    v.add("ChapterTitle", ch.get("Title"));
                    v.addProperty("DoneStatus", flag(r.store, r.user(), "writeup", id(w, "WriteUpSysId"), "DoneStatus"));
                    v.addProperty("BookmarkStatus", true);
                    v.add("ChaptSysId", w.get("ChapterSysId"));
                    v.add("TopicSysId", w.get("TopicSysId"));
                    v.addProperty("SubjSysId", 11);
                    rows.add(v);
                }
            }
            return page(rows, "StatusSysId", r.l("StatusSysId"), PAGE, false, "WriteUp", "WriteupCount", "TotalWriteup", "WriteupSysId");
        });

        // Interview questions
        server.on("GetChapterInterviewQues", r -> {
            long ch = r.l("ChapterSysId");
            long topic = r.l("TopicSysId");
            if (ch != 0) {
                open(r.store, need(r.store, "chapters", "ChaptSysId", ch));
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject q : r.store.table("interviewQues")) {
                JsonObject v = faqView(r.store, r.user(), q);
                if ((ch == 0 || id(q, "ChapterSysId") == ch) && (topic == 0 || id(q, "TopicSysId") == topic)
                        && !locked(r.store, r.store.find("chapters", "ChaptSysId", id(q, "ChapterSysId")))
                        && filter(r, id(v, "DoneStatus") == 1, bool(v, "BookmarkStatus"), "DoneStatus", "BookmarkStatus")) {
                    rows.add(v);
                }
            }
            return page(rows, "FaqSysId", r.l("FaqSysId"), PAGE, false, "Faq", "FaqCount", "TotalFaq", "FaqSysId");
        });
        server.on("UpdateInterviewQuesStatus", r -> {
            JsonObject q = need(r.store, "interviewQues", "FaqSysId", r.l("FaqSysId"));
            chapterOf(r.store, q, "ChapterSysId");
            setFlag(r, "faq", id(q, "FaqSysId"), "UpdateStatusFor", 51, 52, 0, r.b("DoneStatus") ? 1 : 0, r.b("BookmarkStatus"));
            return faqView(r.store, r.user(), q);
        });

        // Flash cards
        server.on("GetChapterCards", r -> {
            JsonObject ch = open(r.store, need(r.store, "chapters", "ChaptSysId", r.l("ChapterSysId")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : r.store.where("cards", c -> id(c, "ChapterSysId") == id(ch, "ChaptSysId"))) {
                JsonObject v = cardView(r.store, r.user(), c);
                if (filter(r, id(v, "DoneStatus") == 1, id(v, "BookmarkeStatus") == 1, "DoneCard", "BookmarkedCard")) {
                    rows.add(v);
                }
            }
            if (rows.isEmpty()) {
                // the app shows "no cards" (and keeps its filter button) on a failing answer only
                throw new ApiException(-1, "No cards found.");
            }
            return page(rows, "CardSysId", r.l("CardSysId"), PAGE, false, "Cards", "CardCount", "TotalCards", "CardSysId");
        });
        server.on("GetCardDetail", r -> {
            JsonObject c = need(r.store, "cards", "CardSysId", r.l("CardSysId"));
            chapterOf(r.store, c, "ChapterSysId");
            return cardView(r.store, r.user(), c);
        });
        server.on("UpdateUserCardStatus", r -> {
            JsonObject c = anyCard(r.store, r.l("CardSysId"));
            boolean tl = r.store.table("tlcards").contains(c);
            setFlag(r, "card", id(c, "CardSysId"), "StatusCode", 50, 51, tl ? 53 : 54, r.i("UpdatedStatus"), r.i("UpdatedStatus") == 1);
            return tl ? tlCardView(r.store, r.user(), c) : cardView(r.store, r.user(), c);
        });
        server.on("GetCardComment", r -> comments(r, "card", id(anyCard(r.store, r.l("CardSysId")), "CardSysId"),
                "TranscationId", "TranscationSysId"));
        server.on("UpdateCardComment", r -> addComment(r, "card", id(anyCard(r.store, r.l("CardSysId")), "CardSysId"), r.s("CardComment")));
        server.on("GetCardMyNote", r -> {
            long card = id(anyCard(r.store, r.l("CardSysId")), "CardSysId");
            List<JsonObject> notes = r.store.where("cardNotes", n -> id(n, "UserSysId") == r.user() && id(n, "CardSysId") == card);
            return notes.isEmpty() ? JsonNull.INSTANCE : notes.get(0);
        });
        server.on("UpdateAndCreateCardMyNote", r -> {
            long card = id(anyCard(r.store, r.l("CardSysId")), "CardSysId");
            JsonObject note;
            if (r.l("NoteSysId") == 0) {
                if (!r.store.where("cardNotes", n -> id(n, "UserSysId") == r.user() && id(n, "CardSysId") == card).isEmpty()) {
                    throw new ApiException(-5, "A note for this card is already there");
                }
                note = new JsonObject();
                note.addProperty("NoteSysId", r.store.nextId());
                note.addProperty("CardSysId", card);
                note.addProperty("UserSysId", r.user());
                note.addProperty("CreateDate", iso());
                note.addProperty("CreateDateStr", now());
                r.store.table("cardNotes").add(note);
            } else {
                note = own(r, "cardNotes", "NoteSysId", r.l("NoteSysId"), "Note");
            }
            note.addProperty("NoteTitle", r.s("NoteTitle"));
            note.addProperty("NoteDetail", r.s("Note"));
            return note;
        });
        server.on("DeleteCardMyNote", r -> {
            r.store.table("cardNotes").remove(own(r, "cardNotes", "NoteSysId", r.l("NoteSysId"), "Note"));
            return new JsonObject();
        });
        server.on("GetSelectedTopicFlashCard", r -> {
            Set<Long> topics = ids(r.s("SelectedTopicSysId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : r.store.where("cards", c -> topics.contains(id(c, "TopicSysId")))) {
                if (!locked(r.store, r.store.find("chapters", "ChaptSysId", id(c, "ChapterSysId")))) {
                    rows.add(cardView(r.store, r.user(), c));
                }
            }
            return page(rows, "CardSysId", r.l("CardSysId"), PAGE, false, "Cards", "CardCount", "TotalCards", "CardSysId");
        });

        // Search and word clouds
        server.on("GetCardSearch", r -> {
            List<JsonObject> rows = searchCards(r, r.s("word"));
            if (rows.isEmpty()) {
                // as for a chapter's cards, the app shows "no card" on a failing answer only
                throw new ApiException(-1, "No card found.");
            }
            return page(rows, "CardSysId", r.l("CardSysId"), PAGE, false, "Cards", "CardCount", "TotalCards", "CardSysId");
        });
        server.on("GetSearch", r -> {
            String word = r.s("word").trim().toLowerCase(Locale.ROOT);
            JsonArray found = new JsonArray();
            for (JsonObject c : searchCards(r, word)) {
                c.addProperty("SearchType", 1);
                c.add("RefId", c.get("CardSysId"));
                found.add(c);
            }
            for (JsonObject w : r.store.table("writeups")) {
                if (!locked(r.store, r.store.find("chapters", "ChaptSysId", id(w, "ChapterSysId")))
                        && (w.get("Title").getAsString() + " " + w.get("HtmlContent").getAsString()).toLowerCase(Locale.ROOT).contains(word)) {
                    JsonObject v = new JsonObject();
                    v.addProperty("SearchType", 2);
                    v.add("RefId", w.get("WriteUpSysId"));
                    v.add("ChapterSysId", w.get("ChapterSysId"));
                    v.add("title", w.get("Title"));
                    v.add("description", w.get("HtmlContent"));
                    found.add(v);
                }
            }
            JsonObject out = new JsonObject();
            out.add("Search", found);
            out.addProperty("SearchCount", found.size());
            out.addProperty("totalSearch", found.size());
            out.addProperty("SearchSysId", 0);
            out.addProperty("IsSearchAvailable", found.size() > 0);
            out.addProperty("IsDictionaryAvailable", false);
            return out;
        });
        server.on("GetCloudWord", r -> page(words(r.store, 0, 0), "WordSysId", r.l("WordSysId"), PAGE, false,
                "Words", "WordCount", "TotalWord", "WordSysId"));
        server.on("GetChapterCloud", r -> {
            long ch = r.l("ChapterSysId");
            open(r.store, need(r.store, "chapters", "ChaptSysId", ch));
            // the app sends its WordSysId cursor (0 first) under CardSysId
            return page(words(r.store, ch, r.l("TopicSysId")), "WordSysId", r.l("CardSysId"), PAGE, false,
                    "Words", "WordCount", "TotalWord", "WordSysId");
        });

        // Tests, results and timeline
        server.on("GetPracticeTest", r -> {
            Set<Long> chapters = ids(r.s("chapterSysIdList"));
            if (chapters.isEmpty()) {
                throw new ApiException(-1, "Select at least one chapter");
            }
            for (long ch : chapters) {
                open(r.store, need(r.store, "chapters", "ChaptSysId", ch));
            }
            JsonArray quesIds = new JsonArray();
            for (JsonObject q : sorted(r.store.where("questions", q -> chapters.contains(id(q, "ChapterSysId"))), "QuesSysId")) {
                quesIds.add(q.get("QuesSysId"));
            }
            JsonObject inst = newInstance(r, 1, 0, "Practice Test", quesIds, 30 * quesIds.size());
            inst.add("TestSysId", inst.get("InstanceSysId"));
            return test(r.store, inst, 0, quesIds.size());
        });
        server.on("GetAllModelPaper", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : sorted(r.store.table("modelPapers"), "ModelPaperSysId")) {
                List<JsonObject> done = results(r.store, r.user(), 2, id(p, "ModelPaperSysId"));
                JsonObject v = new JsonObject();
                v.addProperty("ModelPaperSysId", locked(r.store, p) ? 0 : id(p, "ModelPaperSysId"));
                v.addProperty("RewardSysId", 0);
                v.add("Title", p.get("Title"));
                v.add("Description", p.get("Description"));
                v.addProperty("TotalQuestions", p.getAsJsonArray("QuesIds").size());
                v.addProperty("GainedMarks", done.stream().mapToLong(i -> id(i, "CorrectAns")).max().orElse(0));
                v.addProperty("IsModelPaperAttempted", !done.isEmpty());
                v.add("SubjSysId", p.get("SubjSysId"));
                v.add("CreatedDate", p.get("CreatedDate"));
                v.add("UpdatedDate", p.get("UpdatedDate"));
                out.add(v);
            }
            return out;
        });
        server.on("GetUserModelPaperQuestions", r -> {
            JsonObject inst;
            if (r.l("InstanceSysId") == 0) {
                JsonObject p = need(r.store, "modelPapers", "ModelPaperSysId", r.l("ModelPaperSysId"));
                if (locked(r.store, p)) {
                    throw new ApiException(5, "Please subscribe to unlock this model paper.");
                }
                inst = newInstance(r, 2, id(p, "ModelPaperSysId"), p.get("Title").getAsString(),
                        p.getAsJsonArray("QuesIds").deepCopy(), p.get("Timeout").getAsInt());
            } else {
                inst = own(r, "testInstances", "InstanceSysId", r.l("InstanceSysId"), "Test");
            }
            return test(r.store, inst, r.l("QuesSysId"), BATCH);
        });
        server.on("SaveUserResults", r -> {
            JsonObject inst = own(r, "testInstances", "InstanceSysId", r.l("InstanceSysId"), "Test");
            if (inst.has("TestDate")) {
                throw new ApiException(-5, "The result of this test is already saved");
            }
            JsonArray quesIds = inst.getAsJsonArray("QuesIds");
            String[] answers = r.s("UserAnsList").split(",", -1);
            if (answers.length != quesIds.size()) {
                throw new ApiException(-1, "Answers do not match the questions of this test");
            }
            int correct = 0;
            int attempted = 0;
            JsonArray userAns = new JsonArray();
            for (int i = 0; i < answers.length; i++) {
                String ans = answers[i].trim().isEmpty() ? "0" : answers[i].trim();
                JsonObject q = need(r.store, "questions", "QuesSysId", quesIds.get(i).getAsLong());
                attempted += "0".equals(ans) ? 0 : 1;
                correct += digits(ans).equals(digits(q.get("CorrectAns").getAsString())) ? 1 : 0;
                userAns.add(ans);
            }
            inst.add("UserAns", userAns);
            inst.addProperty("CorrectAns", correct);
            inst.addProperty("QuesAttempts", attempted);
            inst.addProperty("TimeTaken", r.l("TakenTime"));
            inst.addProperty("TimeGiven", r.l("GivenTime"));
            inst.addProperty("TestDate", iso());
            inst.addProperty("TestDateStr", now());
            int percent = correct * 100 / quesIds.size();
            JsonObject out = new JsonObject();
            out.addProperty("BadgeMsg", (percent >= 80 ? "Excellent! " : percent >= 50 ? "Good effort! " : "Keep practising! ")
                    + "You answered " + correct + " of " + quesIds.size() + " questions correctly.");
            out.addProperty("CorrectAns", correct);
            out.addProperty("QuesAttempts", attempted);
            out.addProperty("TotalQues", quesIds.size());
            return out;
        });
        server.on("GetPracticeTestReview", r -> test(r.store, result(r), 0, Integer.MAX_VALUE));
        server.on("GetModelPaperReview", r -> test(r.store, result(r), r.l("QuesSysId"), BATCH));
        server.on("GetCommentsOnTest", r -> comments(r, "test", r.l("TestSysId"), "CommentSysId", "CommentSysId"));
        server.on("NewTestComment", r -> {
            // a comment names its test by type: 1 a practice test (its instance), 2 a model paper
            long test = r.l("TestSysId");
            int type = r.i("TestType");
            if (type == 2 ? r.store.find("modelPapers", "ModelPaperSysId", test) == null
                    : r.store.where("testInstances", i -> id(i, "TestSysId") == test && i.get("TestType").getAsInt() == 1).isEmpty()) {
                throw new ApiException(-1, "No such test");
            }
            JsonObject c = addComment(r, "test", test, r.s("Comment"));
            c.addProperty("TestType", type);
            return c;
        });
        server.on("GetUserTimeline", r -> timeline(r));
        server.on("GetUserTestTimeline", r -> timeline(r));

        // Videos
        server.on("GetChapterVideos", r -> {
            long ch = r.l("ChapterSysId");
            long topic = r.l("TopicSysId");
            if (ch != 0) {
                open(r.store, need(r.store, "chapters", "ChaptSysId", ch));
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : r.store.table("videos")) {
                JsonObject out = videoView(r.store, r.user(), v);
                if ((ch == 0 || id(v, "ChapterSysId") == ch) && (topic == 0 || id(v, "TopicSysId") == topic)
                        && !locked(r.store, r.store.find("chapters", "ChaptSysId", id(v, "ChapterSysId")))
                        && filter(r, bool(out, "UserDoneStatus"), bool(out, "BookmarkStatus"), "DoneVideo", "BookmarkedVideo")) {
                    rows.add(out);
                }
            }
            JsonObject out = page(rows, "Seq", r.l("Seq"), PAGE, false, "Videos", "VideoCount", "TotalVideos", "Seq");
            JsonArray videos = out.getAsJsonArray("Videos");
            out.addProperty("VideoSysId", videos.size() == 0 ? 0 : id(videos.get(videos.size() - 1).getAsJsonObject(), "VideoSysId"));
            return out;
        });
        server.on("UpdateUserVideoStatus", r -> {
            JsonObject v = need(r.store, "videos", "VideoSysId", r.l("VideoSysId"));
            chapterOf(r.store, v, "ChapterSysId");
            setFlag(r, "video", id(v, "VideoSysId"), "StatusCode", 50, 51, 54, r.i("UpdatedStatus"), r.i("UpdatedStatus") == 1);
            return videoView(r.store, r.user(), v);
        });
        server.on("UpdateVideoView", r -> {
            JsonObject v = need(r.store, "videos", "VideoSysId", r.l("VideoSysId"));
            chapterOf(r.store, v, "ChapterSysId");
            status(r.store, r.user(), "video", id(v, "VideoSysId")).addProperty("Viewed", 1);
            return videoView(r.store, r.user(), v);
        });
        server.on("GetVideoComment", r -> comments(r, "video", id(need(r.store, "videos", "VideoSysId", r.l("VideoSysId")), "VideoSysId"),
                "TranscationId", "TranscationSysId"));
        server.on("UpdateVideoComment", r -> addComment(r, "video", id(need(r.store, "videos", "VideoSysId", r.l("VideoSysId")), "VideoSysId"),
                r.s("VideoComment")));

        // Today's learning
        server.on("CreateAndGetTodayLearnings", r -> {
            String day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
            List<JsonObject> mine = r.store.where("todayLearnings", t -> id(t, "UserSysId") == r.user() && day.equals(t.get("Day").getAsString()));
            JsonObject tl = mine.isEmpty() ? null : mine.get(0);
            if (tl == null) {
                tl = new JsonObject();
                tl.addProperty("TodayLearningSysId", r.store.nextId());
                tl.addProperty("UserSysId", r.user());
                tl.addProperty("Day", day);
                tl.addProperty("CreatedDate", iso());
                tl.addProperty("CreatedDateStr", now());
                r.store.table("todayLearnings").add(tl);
            }
            return todayLearning(r.store, r.user(), tl);
        });
        server.on("GetTodayLearningsHistory", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject tl : r.store.where("todayLearnings", t -> id(t, "UserSysId") == r.user())) {
                rows.add(todayLearning(r.store, r.user(), tl));
            }
            return page(rows, "TodayLearningSysId", r.l("TodayLearningSysId"), PAGE, true,
                    "TodayLearning", "TodayLearningCount", "TotalTodayLearning", "TodayLearningSysId");
        });
        server.on("GetTodayLearningStatus", r -> {
            JsonObject out = new JsonObject();
            String[] names = {"Quiz", "Card", "QuickLearning"};
            int done = 0;
            for (int i = 0; i < names.length; i++) {
                int type = 12 + i;
                List<JsonObject> cards = r.store.where("tlcards", c -> id(c, "CategoryType") == type);
                int d = (int) cards.stream().filter(c -> flag(r.store, r.user(), "card", id(c, "CardSysId"), "DoneStatus") == 1).count();
                out.addProperty(names[i] + "TotalCard", cards.size());
                out.addProperty(names[i] + "DoneCard", d);
                done += d;
            }
            out.addProperty("DonePercentage", percent(done, r.store.table("tlcards").size()));
            return out;
        });
    }

    // ---- shared with the other half (AccountEndpoints may use these over the same tables) ----

    /** The user's flags on one thing (kind "card", "writeup", "faq", "video", "topic", "chapter"), made on first use. */
    public static JsonObject status(Store store, long user, String kind, long ref) {
        for (JsonObject row : store.table("contentStatus")) {
            if (id(row, "UserSysId") == user && kind.equals(row.get("Kind").getAsString()) && id(row, "RefId") == ref) {
                return row;
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("UserSysId", user);
        row.addProperty("Kind", kind);
        row.addProperty("RefId", ref);
        store.table("contentStatus").add(row);
        return row;
    }

    /** A today's-learning card as the app reads it (TLCardVo), with the user's flags. */
    public static JsonObject tlCardView(Store store, long user, JsonObject card) {
        JsonObject v = card.deepCopy();
        long id = id(card, "CardSysId");
        v.addProperty("DoneStatus", flag(store, user, "card", id, "DoneStatus"));
        v.addProperty("BookmarkeStatus", flag(store, user, "card", id, "BookmarkeStatus"));
        v.addProperty("LikeStatus", flag(store, user, "card", id, "LikeStatus"));
        v.addProperty("AccessStatus", !"Quiz".equals(card.get("CardType").getAsString())
                || flag(store, user, "card", id, "AccessStatus") == 1);
        return v;
    }

    /** A flash card as the app reads it (FlashCardVo), with the user's flags. */
    public static JsonObject cardView(Store store, long user, JsonObject card) {
        JsonObject v = card.deepCopy();
        long id = id(card, "CardSysId");
        v.addProperty("DoneStatus", flag(store, user, "card", id, "DoneStatus"));
        v.addProperty("BookmarkeStatus", flag(store, user, "card", id, "BookmarkeStatus"));
        v.addProperty("CardLikeStatus", flag(store, user, "card", id, "LikeStatus"));
        return v;
    }

    /** A video as the app reads it (ChapterVideoVo), with the user's flags and its chapter and topic names. */
    public static JsonObject videoView(Store store, long user, JsonObject video) {
        JsonObject v = video.deepCopy();
        long id = id(video, "VideoSysId");
        v.add("ChapterName", store.find("chapters", "ChaptSysId", id(video, "ChapterSysId")).get("Title"));
        v.add("TopicName", store.find("topics", "TopicSysId", id(video, "TopicSysId")).get("Title"));
        v.addProperty("LikeStatus", flag(store, user, "video", id, "LikeStatus"));
        v.addProperty("BookmarkStatus", flag(store, user, "video", id, "BookmarkeStatus") == 1);
        v.addProperty("UserDoneStatus", flag(store, user, "video", id, "DoneStatus") == 1);
        v.addProperty("ViewStatus", flag(store, user, "video", id, "Viewed") == 1);
        v.addProperty("ViewCount", views(store, "video", id));
        return v;
    }

    // ---- views ----

    private static Object chapters(Req r, boolean withTopics) {
        JsonArray out = new JsonArray();
        for (JsonObject ch : sorted(r.store.table("chapters"), "Seq")) {
            JsonObject v = chapterView(r.store, r.user(), ch);
            if (withTopics) {
                JsonArray topics = new JsonArray();
                for (JsonObject t : sorted(r.store.where("topics", t -> !locked(r.store, ch) && id(t, "ChaptSysId") == id(ch, "ChaptSysId")), "Seq")) {
                    topics.add(topicView(r.store, r.user(), t));
                }
                v.add("Topics", topics);
            }
            out.add(v);
        }
        return out;
    }

    private static JsonObject chapterView(Store s, long user, JsonObject ch) {
        JsonObject v = ch.deepCopy();
        long id = id(ch, "ChaptSysId");
        List<JsonObject> cards = s.where("cards", c -> id(c, "ChapterSysId") == id);
        List<JsonObject> writeups = s.where("writeups", w -> id(w, "ChapterSysId") == id);
        if (locked(s, ch)) {
            v.addProperty("ChaptSysId", 0);
            v.addProperty("RewardSysId", 0);
        }
        v.addProperty("TopicCount", s.where("topics", t -> id(t, "ChaptSysId") == id).size());
        v.addProperty("TotalCards", cards.size());
        v.addProperty("DoneCards", cards.stream().filter(c -> flag(s, user, "card", id(c, "CardSysId"), "DoneStatus") == 1).count());
        v.addProperty("BookmarkCards", cards.stream().filter(c -> flag(s, user, "card", id(c, "CardSysId"), "BookmarkeStatus") == 1).count());
        v.addProperty("TotalVideo", s.where("videos", x -> id(x, "ChapterSysId") == id).size());
        v.addProperty("TotalNotes", s.where("topicNotes", n -> id(n, "UserSysId") == user && id(n, "ChapterSysId") == id).size());
        v.addProperty("TotalTestQues", s.where("questions", q -> id(q, "ChapterSysId") == id).size());
        v.addProperty("TotalFaq", s.where("interviewQues", q -> id(q, "ChapterSysId") == id).size());
        v.addProperty("DonePercentage", percent(done(s, user, writeups), writeups.size()));
        v.addProperty("ViewStatus", flag(s, user, "chapter", id, "Viewed") == 1);
        v.addProperty("ViewCount", views(s, "chapter", id));
        v.addProperty("IsFlashCardAvailable", !cards.isEmpty());
        return v;
    }

    private static JsonObject topicView(Store s, long user, JsonObject t) {
        JsonObject v = t.deepCopy();
        long id = id(t, "TopicSysId");
        List<JsonObject> writeups = s.where("writeups", w -> id(w, "TopicSysId") == id);
        int percent = percent(done(s, user, writeups), writeups.size());
        v.addProperty("RewardSysId", 0);
        v.addProperty("ChapterCompletion", percent);
        v.addProperty("CompletionPercentage", percent);
        v.addProperty("ViewStatus", flag(s, user, "topic", id, "Viewed") == 1);
        v.addProperty("ViewCount", views(s, "topic", id));
        v.addProperty("IsFlashCardAvailable", !s.where("cards", c -> id(c, "TopicSysId") == id).isEmpty());
        v.addProperty("IsVideosAvailable", !s.where("videos", c -> id(c, "TopicSysId") == id).isEmpty());
        v.addProperty("IsFaqAvailable", !s.where("interviewQues", c -> id(c, "TopicSysId") == id).isEmpty());
        v.addProperty("IsTestAvailable", !s.where("questions", q -> id(q, "ChapterSysId") == id(t, "ChaptSysId")).isEmpty());
        v.addProperty("IsNotesAvailable", true);
        v.addProperty("IsWordCloud", true);
        return v;
    }

    private static JsonObject writeupView(Store s, long user, JsonObject w) {
        JsonObject v = w.deepCopy();
        long id = id(w, "WriteUpSysId");
        boolean bookmarked = flag(s, user, "writeup", id, "BookmarkeStatus") == 1;
        v.addProperty("DoneStatus", flag(s, user, "writeup", id, "DoneStatus"));
        v.addProperty("BookmarkStatus", bookmarked);
        v.addProperty("RevisionStatus", bookmarked ? 1 : 0);
        return v;
    }

    private static JsonObject faqView(Store s, long user, JsonObject q) {
        JsonObject v = q.deepCopy();
        long id = id(q, "FaqSysId");
        v.addProperty("DoneStatus", flag(s, user, "faq", id, "DoneStatus"));
        v.addProperty("BookmarkStatus", flag(s, user, "faq", id, "BookmarkeStatus") == 1);
        return v;
    }

    private static JsonObject topicContent(Req r) {
        JsonObject t = need(r.store, "topics", "TopicSysId", r.l("TopicSysId"));
        open(r.store, need(r.store, "chapters", "ChaptSysId", id(t, "ChaptSysId")));
        List<JsonObject> order = new ArrayList<>();
        for (JsonObject ch : sorted(r.store.table("chapters"), "Seq")) {
            if (!locked(r.store, ch)) {
                order.addAll(sorted(r.store.where("topics", x -> id(x, "ChaptSysId") == id(ch, "ChaptSysId")), "Seq"));
            }
        }
        int at = order.indexOf(t);
        List<JsonObject> writeups = sorted(r.store.where("writeups", w -> id(w, "TopicSysId") == id(t, "TopicSysId")), "Seq");
        JsonArray items = new JsonArray();
        int bookmarked = 0;
        for (JsonObject w : writeups) {
            JsonObject v = writeupView(r.store, r.user(), w);
            bookmarked += bool(v, "BookmarkStatus") ? 1 : 0;
            items.add(v);
        }
        int done = done(r.store, r.user(), writeups);
        JsonObject out = new JsonObject();
        out.add("WriteUp", items);
        out.add("ChapterSysId", t.get("ChaptSysId"));
        out.add("TopicSysId", t.get("TopicSysId"));
        out.addProperty("TotalWriteup", writeups.size());
        out.addProperty("DoneWriteup", done);
        out.addProperty("BookMarkedWriteup", bookmarked);
        out.addProperty("DonePer", percent(done, writeups.size()));
        out.addProperty("NextChapterSysId", at + 1 < order.size() ? id(order.get(at + 1), "ChaptSysId") : 0);
        out.addProperty("NextTopicSysId", at + 1 < order.size() ? id(order.get(at + 1), "TopicSysId") : 0);
        out.addProperty("PrvChapterSysId", at > 0 ? id(order.get(at - 1), "ChaptSysId") : 0);
        out.addProperty("PrvTopicSysId", at > 0 ? id(order.get(at - 1), "TopicSysId") : 0);
        return out;
    }

    private static JsonObject todayLearning(Store s, long user, JsonObject tl) {
        JsonObject out = tl.deepCopy();
        JsonArray cards = new JsonArray();
        int done = 0;
        for (JsonObject c : sorted(s.table("tlcards"), "CardSysId")) {
            JsonObject v = tlCardView(s, user, c);
            done += id(v, "DoneStatus") == 1 ? 1 : 0;
            cards.add(v);
        }
        out.add("Cards", cards);
        out.addProperty("AccessStatus", 1);
        out.addProperty("DonePercentage", percent(done, cards.size()));
        out.addProperty("CompletionStatus", done == cards.size() ? 1 : 0);
        out.addProperty("IsActive", true);
        out.addProperty("IsMarkForDelete", false);
        return out;
    }

    // ---- tests ----

    private static JsonObject newInstance(Req r, int type, long testSysId, String title, JsonArray quesIds, int timeout) {
        JsonObject inst = new JsonObject();
        inst.addProperty("InstanceSysId", r.store.nextId());
        inst.addProperty("UserSysId", r.user());
        inst.addProperty("TestType", type);
        inst.addProperty("TestSysId", testSysId);
        inst.addProperty("TestTitle", title);
        inst.add("QuesIds", quesIds);
        inst.addProperty("Timeout", timeout);
        if (quesIds.size() > 0) {
            r.store.table("testInstances").add(inst);
        }
        return inst;
    }

    /** The test (TestQuestionVo) of an instance: the questions after the cursor, at most max of them, with the user's answers once saved. */
    private static JsonObject test(Store s, JsonObject inst, long cursor, int max) {
        JsonArray quesIds = inst.getAsJsonArray("QuesIds");
        int from = 0;
        for (int i = 0; i < quesIds.size(); i++) {
            from = quesIds.get(i).getAsLong() == cursor ? i + 1 : from;
        }
        JsonArray ques = new JsonArray();
        for (int i = from; i < quesIds.size() && ques.size() < max; i++) {
            JsonObject q = need(s, "questions", "QuesSysId", quesIds.get(i).getAsLong()).deepCopy();
            q.addProperty("UserAns", inst.has("UserAns") ? Integer.parseInt(inst.getAsJsonArray("UserAns").get(i).getAsString()) : 0);
            ques.add(q);
        }
        List<JsonObject> others = results(s, 0, inst.get("TestType").getAsInt(), id(inst, "TestSysId"));
        JsonObject out = new JsonObject();
        out.add("TestSysId", inst.get("TestSysId"));
        out.add("InstanceSysId", inst.get("InstanceSysId"));
        out.add("TestTitle", inst.get("TestTitle"));
        out.add("Timeout", inst.get("Timeout"));
        out.addProperty("TotalQues", quesIds.size());
        out.addProperty("TotalMarks", quesIds.size());
        out.addProperty("MaxScore", quesIds.size());
        out.addProperty("Rate", inst.get("TestType").getAsInt() == 2 && !others.isEmpty() ? (int) others.stream()
                .mapToLong(i -> id(i, "CorrectAns") * 100 / i.getAsJsonArray("QuesIds").size()).average().orElse(0) : 0);
        out.addProperty("DifficIndex", 1);
        out.addProperty("AccessCount", ques.size());
        out.addProperty("QuesSysId", ques.size() == 0 ? 0 : id(ques.get(ques.size() - 1).getAsJsonObject(), "QuesSysId"));
        out.add("Ques", ques);
        return out;
    }

    /** Saved results, newest first: the user's (or everyone's for user 0), of a test type and test id (0 = any). */
    private static List<JsonObject> results(Store s, long user, int type, long testSysId) {
        List<JsonObject> rows = s.where("testInstances", i -> i.has("TestDate") && (user == 0 || id(i, "UserSysId") == user)
                && (type == 0 || i.get("TestType").getAsInt() == type) && (testSysId == 0 || id(i, "TestSysId") == testSysId));
        rows.sort(Comparator.comparingLong((JsonObject i) -> id(i, "InstanceSysId")).reversed());
        return rows;
    }

    private static JsonObject result(Req r) {
        JsonObject inst = own(r, "testInstances", "InstanceSysId", r.l("InstanceSysId"), "Test");
        if (!inst.has("TestDate")) {
            throw new ApiException(-1, "No result is saved for this test");
        }
        return inst;
    }

    private static JsonObject timeline(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject i : results(r.store, r.user(), 0, 0)) {
            int type = i.get("TestType").getAsInt();
            JsonObject v = new JsonObject();
            v.add("TestId", i.get("TestSysId"));
            v.add("TestInstanceId", i.get("InstanceSysId"));
            v.add("TestTitle", i.get("TestTitle"));
            v.addProperty("TestType", type);
            v.addProperty("TestTypeStr", type == 2 ? "Model Paper" : "Practice Test");
            v.add("CorrectAns", i.get("CorrectAns"));
            v.add("TestScore", i.get("CorrectAns"));
            v.add("QuesAttempts", i.get("QuesAttempts"));
            v.addProperty("QuesCount", i.getAsJsonArray("QuesIds").size());
            v.addProperty("MaxScore", i.getAsJsonArray("QuesIds").size());
            v.add("TimeTaken", i.get("TimeTaken"));
            v.add("TimeGiven", i.get("TimeGiven"));
            v.add("TestDate", i.get("TestDate"));
            v.add("TestDateStr", i.get("TestDateStr"));
            v.addProperty("Complexity", 1);
            v.addProperty("Wins", 0);
            v.addProperty("isReviewAvailable", true);
            rows.add(v);
        }
        return page(rows, "TestInstanceId", r.l("FeedSysId"), r.i("count"), true, "Feeds", "FeedCount", "TotalFeed", "FeedSysId");
    }

    private static String digits(String answer) {
        char[] c = answer.toCharArray();
        Arrays.sort(c);
        return new String(c);
    }

    // ---- comments, cards, words ----

    private static JsonObject comments(Req r, String on, long ref, String cursorKey, String outCursorKey) {
        List<JsonObject> rows = r.store.where("contentComments", c -> on.equals(c.get("On").getAsString()) && id(c, "RefId") == ref);
        return page(rows, "CommentSysId", r.l(cursorKey), PAGE, true, "Comment", "CommentCount", "TotalComment", outCursorKey);
    }

    private static JsonObject addComment(Req r, String on, long ref, String text) {
        JsonObject user = r.store.find("users", "UserSysId", r.user());
        JsonObject c = new JsonObject();
        c.addProperty("CommentSysId", r.store.nextId());
        c.addProperty("On", on);
        c.addProperty("RefId", ref);
        c.addProperty("TestSysId", "test".equals(on) ? ref : 0);
        c.addProperty("UserSysId", r.user());
        c.addProperty("UserComment", text);
        c.addProperty("UserName", user != null && user.has("Name") ? user.get("Name").getAsString() : "");
        c.addProperty("UserPhoto", user != null && user.has("Avatar") ? user.get("Avatar").getAsString() : "");
        c.addProperty("FeedTime", iso());
        c.addProperty("FeedTimeStr", now());
        r.store.table("contentComments").add(c);
        return c;
    }

    private static JsonObject anyCard(Store s, long id) {
        JsonObject c = s.find("cards", "CardSysId", id);
        if (c == null) {
            c = need(s, "tlcards", "CardSysId", id);
        }
        chapterOf(s, c, "ChapterSysId");
        return c;
    }

    private static List<JsonObject> searchCards(Req r, String word) {
        String w = word.trim().toLowerCase(Locale.ROOT);
        if (w.length() < 3) {
            throw new ApiException(-1, "enter search query with minimum 3 words");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : r.store.table("cards")) {
            String text = c.get("CardTitle") + " " + c.get("FrontHTML") + " " + c.get("BackHTML") + " " + c.get("CardDetail") + " " + c.get("Keywords");
            if (!locked(r.store, r.store.find("chapters", "ChaptSysId", id(c, "ChapterSysId"))) && text.toLowerCase(Locale.ROOT).contains(w)) {
                rows.add(cardView(r.store, r.user(), c));
            }
        }
        return rows;
    }

    /** The cards' words (WordSysId = card id * 10 + position), of open chapters, of one chapter and topic when not 0. */
    private static List<JsonObject> words(Store s, long chapter, long topic) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : s.table("cards")) {
            if (!locked(s, s.find("chapters", "ChaptSysId", id(c, "ChapterSysId")))
                    && (chapter == 0 || id(c, "ChapterSysId") == chapter) && (topic == 0 || id(c, "TopicSysId") == topic)) {
                JsonArray kw = c.getAsJsonArray("Keywords");
                for (int i = 0; i < kw.size(); i++) {
                    JsonObject w = new JsonObject();
                    w.addProperty("WordSysId", id(c, "CardSysId") * 10 + i);
                    w.add("Word", kw.get(i));
                    w.addProperty("SubjectSysId", 11);
                    w.add("ChapterSysId", c.get("ChapterSysId"));
                    w.add("TopicSysId", c.get("TopicSysId"));
                    w.add("CardSysId", c.get("CardSysId"));
                    rows.add(w);
                }
            }
        }
        return rows;
    }

    // ---- small helpers ----

    /**
     * One page of rows ordered by idKey (newest first when desc), starting after the cursor id (0 = from the start):
     * the rows under listKey, their number under countKey, the number of all rows under totalKey, and under
     * cursorKey the id to continue from, or 0 when nothing is left.
     */
    private static JsonObject page(List<JsonObject> rows, String idKey, long cursor, int size, boolean desc,
                                   String listKey, String countKey, String totalKey, String cursorKey) {
        List<JsonObject> all = sorted(rows, idKey);
        if (desc) {
            Collections.reverse(all);
        }
        JsonArray list = new JsonArray();
        int left = 0;
        for (JsonObject row : all) {
            long id = id(row, idKey);
            if (cursor == 0 || (desc ? id < cursor : id > cursor)) {
                if (list.size() < size) {
                    list.add(row.deepCopy());
                } else {
                    left++;
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add(listKey, list);
        out.addProperty(countKey, list.size());
        out.addProperty(totalKey, all.size());
        out.addProperty(cursorKey, left > 0 ? id(list.get(list.size() - 1).getAsJsonObject(), idKey) : 0);
        return out;
    }

    /** Passes the done/bookmark filter the screens send (ApplyFilter, ApplyDoneFilter, ApplyBookmarkFilter and the two wanted values). */
    private static boolean filter(Req r, boolean done, boolean bookmarked, String doneKey, String bookmarkKey) {
        return !r.b("ApplyFilter") || ((!r.b("ApplyDoneFilter") || r.b(doneKey) == done)
                && (!r.b("ApplyBookmarkFilter") || r.b(bookmarkKey) == bookmarked));
    }

    /** Sets done (doneCode), bookmark (bookmarkCode) or like (likeCode) on the user's flags, as the field codeKey asks. */
    private static void setFlag(Req r, String kind, long ref, String codeKey, int doneCode, int bookmarkCode, int likeCode,
                                int value, boolean on) {
        JsonObject st = status(r.store, r.user(), kind, ref);
        int code = r.i(codeKey);
        if (code == doneCode) {
            st.addProperty("DoneStatus", value);
        } else if (code == bookmarkCode) {
            st.addProperty("BookmarkeStatus", on ? 1 : 0);
        } else if (code == likeCode) {
            st.addProperty("LikeStatus", value);
        } else {
            throw new ApiException(-1, "Unknown " + codeKey + " " + code);
        }
    }

    private static int flag(Store s, long user, String kind, long ref, String key) {
        for (JsonObject row : s.table("contentStatus")) {
            if (id(row, "UserSysId") == user && kind.equals(row.get("Kind").getAsString()) && id(row, "RefId") == ref) {
                return row.has(key) ? (int) id(row, key) : 0;
            }
        }
        return 0;
    }

    private static int views(Store s, String kind, long ref) {
        return s.where("contentStatus", row -> kind.equals(row.get("Kind").getAsString()) && id(row, "RefId") == ref
                && row.has("Viewed")).size();
    }

    private static int done(Store s, long user, List<JsonObject> writeups) {
        return (int) writeups.stream().filter(w -> flag(s, user, "writeup", id(w, "WriteUpSysId"), "DoneStatus") == 1).count();
    }

    private static int percent(int part, int whole) {
        return whole == 0 ? 0 : part * 100 / whole;
    }

    static long id(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? 0 : e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean() ? (e.getAsBoolean() ? 1 : 0) : e.getAsLong();
    }

    private static boolean bool(JsonObject row, String key) {
        return row.has(key) && row.get(key).getAsBoolean();
    }

    private static List<JsonObject> sorted(List<JsonObject> rows, String key) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparingLong(row -> id(row, key)));
        return out;
    }

    private static Set<Long> ids(String commaList) {
        Set<Long> out = new HashSet<>();
        for (String part : commaList.split(",")) {
            if (!part.trim().isEmpty()) {
                out.add(Long.parseLong(part.trim()));
            }
        }
        return out;
    }

    private static JsonObject need(Store s, String table, String key, long id) {
        JsonObject row = s.find(table, key, id);
        if (row == null) {
            throw new ApiException(-1, "No such " + key + " " + id);
        }
        return row;
    }

    /** The user's own row of a table, else a failing answer. */
    private static JsonObject own(Req r, String table, String key, long id, String what) {
        JsonObject row = r.store.find(table, key, id);
        if (row == null || id(row, "UserSysId") != r.user()) {
            throw new ApiException(-1, what + " not found");
        }
        return row;
    }

    private static boolean locked(Store s, JsonObject row) {
        return row != null && !s.paid && bool(row, "Premium");
    }

    /** The chapter itself, unless it is locked for an unpaid user (returncode 5, which the test screens read as "subscribe"). */
    private static JsonObject open(Store s, JsonObject chapter) {
        if (locked(s, chapter)) {
            throw new ApiException(5, "Please subscribe to unlock this chapter.");
        }
        return chapter;
    }

    private static void chapterOf(Store s, JsonObject row, String key) {
        open(s, s.find("chapters", "ChaptSysId", id(row, key)));
    }

    private static String now() {
        return new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.ENGLISH).format(new Date());
    }

    private static String iso() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(new Date());
    }
}
