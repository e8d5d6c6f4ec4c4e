// Part of the server stand-in (see ApiServer): the account, profile, notification, contact,
// subscription, asked-question (FAQ forum), feed, capsule, dashboard and quiz-of-the-day endpoints,
// doing their work over the Store. Answers carry the keys the app's vo/database classes read.
// Seeded tables: users (Psw = the hash the app sends; Otp while one is pending), notifications,
// contacts, subscriptionProducts, subscriptionFreePlan, faqs, faqReplies, faqAcolos, techUpdates,
// badgeFeeds, joinerFeeds, feedAcolos, capsules (their Topics are the other half's topics),
// capsuleComments, capsuleCommentAcolos, capsuleLikes, capsuleViews, recommendations, performance,
// quizzes, quizComments, quizLikes. Made at run time: courseQueries, subscriptions, paytmOrders,
// frames, quizViews, quizAnswers, quizCommentAcolos. No purchase completes, no promo code or free
// plan is accepted, and premium capsules stay locked, unless a test sets Store.paid.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

final class AccountEndpoints {
    private static final Gson GSON = new Gson();
    private static final Random RANDOM = new SecureRandom();
    /** Tables of the other half (ContentEndpoints) that some answers here point at. */
    private static final String CHAPTERS = "chapters", TOPICS = "topics", CARDS = "cards", VIDEOS = "videos", PAPERS = "modelPapers";

    private AccountEndpoints() {
    }

    static void register(ApiServer server) {
        registerAccount(server);
        registerSubscription(server);
        registerFaq(server);
        registerFeeds(server);
        registerCapsules(server);
        registerDashboard(server);
        registerQuiz(server);
    }

    // ---------------------------------------------------------------- account, profile, notifications

    private static void registerAccount(ApiServer server) {
        server.on("RegisterUserByEmailId", r -> {
            String email = r.s("EmailId").trim();
            JsonObject u = byEmail(r.store, email);
            if (u != null && bool(u, "isEmailVerified")) {
                throw new ApiException(-2, "You are already registered.");
            }
            if (u == null) {
                u = add(r.store, "users", obj("UserSysId", r.store.nextId(), "EmailId", email, "AuthType", "userEmail",
                        "isEmailVerified", false, "isNewUser", true, "isRegister", true, "Avatar", ""));
            }
            put(r, u, "Name", "PhoneNumber", "Level", "AgeGroup", "OrgSysId", "Psw");
            u.addProperty("Otp", otp());
            return userVo(u);
        });
        server.on("VerifyUserEmailId", r -> {
            JsonObject u = need(r.store, "users", "UserSysId", r.user());
            sameEmail(r.s("EmailId"), str(u, "EmailId"));
            checkOtp(u, r.s("Otp"));
            u.addProperty("isEmailVerified", true);
            return login(r.store, u);
        });
        server.on("ResendOtp", r -> {
            JsonObject u = need(r.store, "users", "UserSysId", r.user());
            String email = r.s("EmailId").trim();
            boolean signUp = r.s("AuthToken").isEmpty();
            if (signUp && bool(u, "isEmailVerified")) {
                throw new ApiException(-6, "Session is no longer valid");
            }
            if (signUp || email.equalsIgnoreCase(str(u, "EmailId"))) {
                sameEmail(email, str(u, "EmailId"));
                u.remove("PendingEmailId");
            } else if (byEmail(r.store, email) != null) {
                throw new ApiException(-2, "This Email-Id is already registered.");
            } else {
                u.addProperty("PendingEmailId", email);
            }
            u.addProperty("Otp", otp());
            return new JsonObject();
        });
        server.on("ChangeUserEmailId", r -> {
            JsonObject u = user(r);
            String email = r.s("EmailId").trim();
            sameEmail(email, u.has("PendingEmailId") ? str(u, "PendingEmailId") : str(u, "EmailId"));
            checkOtp(u, r.s("Otp"));
            u.remove("PendingEmailId");
            u.addProperty("EmailId", email);
            u.addProperty("isEmailVerified", true);
            return userVo(u);
        });
        server.on("GetOtpResetPwd", r -> {
            JsonObject u = byEmail(r.store, r.s("EmailId").trim());
            if (u == null) {
                throw new ApiException(-1, "This Email-Id is not registered.");
            }
            u.addProperty("Otp", otp());
            return obj("UserSysId", lng(u, "UserSysId"), "EmailId", str(u, "EmailId"));
        });
        server.on("ResetUserPwd", r -> {
            JsonObject u = need(r.store, "users", "UserSysId", r.user());
            sameEmail(r.s("EmailId"), str(u, "EmailId"));
            String password = r.s("password");
            checkOtp(u, r.s("Otp"));
            u.addProperty("Psw", password);
            u.addProperty("isEmailVerified", true);
            return obj("UserSysId", lng(u, "UserSysId"), "EmailId", str(u, "EmailId"));
        });
        server.on("AuthenticateUser", r -> {
            String email = r.s("UserId").trim();
            String password = r.s("password");
            JsonObject u = byEmail(r.store, email);
            if (u == null || !password.equals(str(u, "Psw"))) {
                throw new ApiException(-1, "Invalid Email-Id or password.");
            }
            // an unverified user logs in too; home then asks for the verification
            return login(r.store, u);
        });
        server.on("SocialAuthenticateUser", r -> {
            String email = r.s("EmailId").trim();
            String type = r.s("AuthType");
            String socialId = r.s("SocialId");
            JsonObject u = byEmail(r.store, email);
            if (u == null) {
                u = add(r.store, "users", obj("UserSysId", r.store.nextId(), "EmailId", email, "isNewUser", true, "isRegister", true));
                put(r, u, "Name", "Avatar", "Gender", "AgeGroup", "OrgSysId");
            }
            u.addProperty("AuthType", type);
            u.addProperty("isSocialLogin", true);
            u.addProperty("isEmailVerified", true);
            u.addProperty("google".equalsIgnoreCase(type) ? "GUniId" : "FbUniId", socialId);
            return login(r.store, u);
        });
        server.on("UpdateUser", r -> {
            JsonObject u = user(r);
            // Gender comes as "" from the profile screen; the user's numeric code is kept.
            r.s("Gender");
            put(r, u, "Name", "Level", "AgeGroup", "isTipsEnable", "PhoneNumber");
            return userVo(u);
        });
        server.on("UpdateUserPwd", r -> {
            JsonObject u = user(r);
            String current = r.s("CurrentPwd");
            String next = r.s("NewPwd");
            if (!current.equals(str(u, "Psw"))) {
                throw new ApiException(-1, "Current password is incorrect.");
            }
            u.addProperty("Psw", next);
            return new JsonObject();
        });
        // https://server.example/api/upload/UserAvatar (multipart, see UploadHost): the picture becomes the avatar
        server.on("UserAvatar", r -> {
            JsonObject u = user(r);
            if (!r.has("UploadedFile") || r.l("UploadedFileSize") == 0) {
                throw new ApiException(-1, "No image uploaded.");
            }
            // No image bytes are kept. The Avatar becomes a made-up file name from the user id and
            // the next store id, and the Google and Facebook image flags are cleared.
            u.addProperty("Avatar", "VUniv_" + r.user() + "_" + r.store.nextId() + ".jpg");
            u.addProperty("isGoogleImageUsed", false);
            u.addProperty("isFbImageUsed", false);
            return obj("Avatar", str(u, "Avatar"), "isGoogleImageUsed", false, "isFbImageUsed", false);
        });
        server.on("GetUserDetailsById", r -> {
            JsonObject u = user(r);
            return obj("UserSysId", lng(u, "UserSysId"), "Name", str(u, "Name"), "Avatar", str(u, "Avatar"),
                    "EmailId", str(u, "EmailId"), "isEmailVerified", bool(u, "isEmailVerified"), "AgeGroup", str(u, "AgeGroup"),
                    "Gender", str(u, "Gender"), "Location", str(u, "Location"), "LevelIndex", str(u, "Level"),
                    "PhoneNum", str(u, "PhoneNumber"), "tipsEnabled", bool(u, "isTipsEnable"));
        });
        server.on("UpdateUserFcmToken", r -> {
            user(r).addProperty("fcmToken", r.s("FcmToken"));
            return new JsonObject();
        });
        server.on("UpdateAppStatus", r -> {
            JsonObject u = user(r);
            // DeviceType and Version are stored as sent; nothing in this file reads them back.
            put(r, u, "DeviceType", "Version");
            if (r.b("UpdateRatingStatus")) {
                u.addProperty("AndroidRatingStatus", true);
            }
            return new JsonObject();
        });
        server.on("GetUserNotification", r -> {
            long me = r.user();
            return sorted(r.store.where("notifications", n -> is(n, "userId", me)), "notificationId", true);
        });
        server.on("MarkAllNotificationRead", r -> {
            long me = r.user();
            for (JsonObject n : r.store.where("notifications", x -> is(x, "userId", me))) {
                n.addProperty("read", "true");
            }
            return new JsonObject();
        });
        server.on("GetContactList", r -> Store.array(r.store.table("contacts")));
        server.on("OnlineCourseQuery", r -> {
            JsonObject q = add(r.store, "courseQueries", obj("QuerySysId", r.store.nextId(), "UserSysId", r.user(), "CreatedDate", now()));
            put(r, q, "Name", "EmailId", "PhoneNumber");
            return new JsonObject();
        });
    }

    // ---------------------------------------------------------------- subscriptions (never paid unless Store.paid)

    private static void registerSubscription(ApiServer server) {
        server.on("GetSubscriptionStatus", r -> {
            List<JsonObject> subs = r.store.where("subscriptions", x -> is(x, "UserSysId", r.user()));
            // Unpaid, the status is Inactive whatever subscriptions are stored; only
            // IsHistoryAvailable reflects them.
            if (!r.store.paid) {
                return obj("UserSysId", String.valueOf(r.user()), "isActive", false, "status", "Inactive", "IsHistoryAvailable", !subs.isEmpty());
            }
            // Paid (a test's setting): the user's latest purchase, else the plan the setting stands for.
            Calendar expire = Calendar.getInstance();
            expire.add(Calendar.MONTH, 12);
            // With no stored purchase, the answer is a made-up Premium plan running 12 months from
            // now, not a row of the subscriptions table.
            JsonObject out = subs.isEmpty() ? obj("UserSysId", String.valueOf(r.user()), "isActive", true, "status", "Active",
                    "SubscriptionPlan", "Premium", "SubscriptionPeriod", 12, "PeriodType", "Months", "SubscrptionDate", now(),
                    "SubscrptionExpireDate", format(expire)) : subs.get(subs.size() - 1).deepCopy();
            out.addProperty("IsHistoryAvailable", !subs.isEmpty());
            return out;
        });
        server.on("GetSubscriptionDetails", r -> Store.array(r.store.where("subscriptions", x -> is(x, "UserSysId", r.user()))));
        server.on("GetSubscriptionProduct", r -> {
            long id = r.l("ProductSysId");
            return Store.array(r.store.where("subscriptionProducts", p -> id == 0 || is(p, "ProductSysId", id)));
        });
        server.on("GetFreeSubscriptionStatus", r -> {
            List<JsonObject> plans = r.store.table("subscriptionFreePlan");
            JsonObject plan = plans.isEmpty() ? obj("IsSubsriptionAvailable", false) : plans.get(0).deepCopy();
            // IsSubsribed is always false, whatever the plan row holds.
            plan.addProperty("IsSubsribed", false);
            return plan;
        });
        server.on("ApplyPromoCode", r -> {
            // The code is read but never compared, so every request gets the same error.
            r.s("PromoCode");
            throw new ApiException(-1, "Invalid promo code.");
        });
        server.on("CreateSubscription", r -> {
            String method = r.s("PaymentMethod");
            String productId = r.s("ProductId");
            long itemSysId = r.l("ItemSysId");
            String orderId = r.s("OrderId");
            // The purchase token and signature are read but never verified; with Store.paid set,
            // any order id completes a purchase.
            r.s("PurchaseToken");
            r.s("Signature");
            if ("PROMOCODE".equalsIgnoreCase(method)) {
                throw new ApiException(-1, "Promo code is not valid.");
            }
            if (!r.store.paid) {
                throw new ApiException(-1, "Payment not completed.");
            }
            JsonObject product = null;
            for (JsonObject p : r.store.table("subscriptionProducts")) {
                if (productId.equals(str(p, "ProductId")) || is(p, "ProductSysId", itemSysId)) {
                    product = p;
                }
            }
            if (product == null) {
                throw new ApiException(-1, "Unknown product.");
            }
            int months = (int) lng(product, "Period");
            Calendar expire = Calendar.getInstance();
            expire.add(Calendar.MONTH, months);
            String date = now();
            String expireDate = format(expire);
            return add(r.store, "subscriptions", obj("SubscriptionSysId", String.valueOf(r.store.nextId()),
                    "UserSysId", String.valueOf(r.user()), "productId", productId, "OrderId", orderId, "PaymentMethod", method,
                    "SubscriptionPlan", str(product, "Title"), "SubscriptionPeriod", months, "PeriodType", months == 1 ? "Month" : "Months",
                    "SubscrptionDate", date, "SubscrptionExpireDate", expireDate, "PurchaseDate", date, "ExpireDate", expireDate,
                    "isPromoCode", "false", "isActive", true, "status", "Active")).deepCopy();
        });
        server.on("GeneratePaytmCheckSum", r -> {
            String amount = r.s("Amount");
            String email = r.s("EmailId");
            if (!r.store.paid) {
                throw new ApiException(-1, "Payment is not available.");
            }
            String orderId = "ORDER" + r.store.nextId();
            add(r.store, "paytmOrders", obj("OrderId", orderId, "UserSysId", r.user(), "Amount", amount));
            // The CheckSum is ApiServer.sha1 of the order id and amount alone, with no merchant
            // key, and the callback URL is a fixed placeholder host.
            return obj("CheckSum", ApiServer.sha1(orderId + amount), "orderId", orderId, "custId", String.valueOf(r.user()),
                    "callbackUrl", "http://api.example/api/app/user/VerifyPaytmPayment", "amount", amount, "EmailId", email);
        });
        server.on("VerifyPaytmPayment", r -> {
            String orderId = r.s("OrderId");
            if (!r.store.paid) {
                throw new ApiException(-1, "Payment not completed.");
            }
            for (JsonObject o : r.store.where("paytmOrders", x -> is(x, "UserSysId", r.user()))) {
                if (orderId.equals(str(o, "OrderId"))) {
                    // The answer is a fixed success for any order of this user. TXNID and
                    // BANKTXNID are built from the order id, and GATEWAYNAME, BANKNAME and MID are
                    // empty.
                    return obj("ORDERID", orderId, "TXNAMOUNT", str(o, "Amount"), "STATUS", "TXN_SUCCESS", "RESPCODE", "01",
                            "RESPMSG", "Txn Success", "TXNID", "TXN" + orderId, "BANKTXNID", "BANK" + orderId, "TXNTYPE", "SALE",
                            "GATEWAYNAME", "", "BANKNAME", "", "MID", "");
                }
            }
            throw new ApiException(-1, "Unknown order.");
        });
    }

    // ---------------------------------------------------------------- asked questions (FAQ forum)

    private static void registerFaq(ApiServer server) {
        server.on("GetAllFaq", r -> {
            long me = r.user();
            int filter = r.i("FilterType");
            Store s = r.store;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : s.table("faqs")) {
                long id = lng(f, "FaqSysId");
                List<JsonObject> replies = s.where("faqReplies", x -> is(x, "FaqSysId", id));
                if (filter == 0 || filter == 1 && replies.isEmpty() || filter == 2 && is(f, "FaqByUserSysId", me)
                        || filter == 3 && replies.stream().anyMatch(x -> is(x, "ReplyByUserSysId", me))) {
                    rows.add(faqVo(s, f, me));
                }
            }
            return page(rows, "FaqSysId", r.l("FaqSysId"), r.i("count"), true, "Faq", "FaqCount", "TotalFaq", "FaqSysId");
        });
        server.on("GetAllFaqReply", r -> {
            long me = r.user();
            long faq = need(r.store, "faqs", "FaqSysId", r.l("FaqSysId")).get("FaqSysId").getAsLong();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : r.store.where("faqReplies", x -> is(x, "FaqSysId", faq))) {
                rows.add(replyVo(r.store, x, me));
            }
            return page(rows, "ReplySysId", r.l("ReplySysId"), r.i("count"), true, "Faq", "FaqCount", "TotalFaq", "FaqSysId");
        });
        server.on("CreateFaq", r -> {
            String ques = r.s("Ques").trim();
            if (ques.isEmpty()) {
                throw new ApiException(-1, "Question is empty.");
            }
            return faqVo(r.store, add(r.store, "faqs", obj("FaqSysId", r.store.nextId(), "Question", ques, "Answer", "",
                    "FaqByUserSysId", r.user(), "FaqStatus", 0, "CreatedDate", now(), "PublishedDate", now())), r.user());
        });
        server.on("UpdateFaqReply", r -> {
            long faq = need(r.store, "faqs", "FaqSysId", r.l("FaqSysId")).get("FaqSysId").getAsLong();
            String reply = r.s("Reply").trim();
            if (reply.isEmpty()) {
                throw new ApiException(-1, "Answer is empty.");
            }
            return replyVo(r.store, add(r.store, "faqReplies", obj("ReplySysId", r.store.nextId(), "FaqSysId", faq, "Reply", reply,
                    "ReplyByUserSysId", r.user(), "CreatedDate", now(), "PublishedDate", now())), r.user());
        });
        server.on("UpdateFaqAcolo", r -> {
            long me = r.user();
            JsonObject faq = need(r.store, "faqs", "FaqSysId", r.l("FaqSysId"));
            long replyId = r.l("FaqReplySysId");
            int type = r.i("AcoloType");
            JsonObject reply = replyId == 0 ? null : need(r.store, "faqReplies", "ReplySysId", replyId);
            if (reply == null ? is(faq, "FaqByUserSysId", me) : is(reply, "ReplyByUserSysId", me)) {
                throw new ApiException(-1, "You can't give acolo on your own post.");
            }
            react(r.store, "faqAcolos", obj("FaqSysId", lng(faq, "FaqSysId"), "FaqReplySysId", replyId), me, type);
            return reply == null ? faqVo(r.store, faq, me) : replyVo(r.store, reply, me);
        });
    }

    private static JsonObject faqVo(Store s, JsonObject f, long me) {
        JsonObject o = f.deepCopy();
        long id = lng(f, "FaqSysId");
        author(s, o, lng(f, "FaqByUserSysId"), "UserName", "UserAvatar");
        o.addProperty("GivenReply", s.where("faqReplies", x -> is(x, "FaqSysId", id)).size());
        reactions(s, o, "faqAcolos", obj("FaqSysId", id, "FaqReplySysId", 0), me, "AcoloType%dCount", "AcoloType%dEnable");
        return o;
    }

    private static JsonObject replyVo(Store s, JsonObject x, long me) {
        JsonObject o = x.deepCopy();
        author(s, o, lng(x, "ReplyByUserSysId"), "UserName", "UserAvatar");
        reactions(s, o, "faqAcolos", obj("FaqSysId", lng(x, "FaqSysId"), "FaqReplySysId", lng(x, "ReplySysId")), me,
                "AcoloType%dCount", "AcoloType%dEnable");
        return o;
    }

    // ---------------------------------------------------------------- feeds: tech updates, badge winners, newcomers

    private static void registerFeeds(ApiServer server) {
        server.on("GetTechUpdates", r -> {
            int type = r.i("NewsType");
            return page(r.store.where("techUpdates", n -> type == 0 || is(n, "NewsType", type)), "NewsId", r.l("FeedSysId"),
                    r.i("reqFeeds"), true, "News", "NewsCount", "TotalNews", "NewsSysId");
        });
        server.on("GetBadgeWinnerFeeds", r -> feeds(r, "badgeFeeds"));
        server.on("GetNewJoinersFeeds", r -> feeds(r, "joinerFeeds"));
        server.on("UpdateAcolo", r -> {
            long me = r.user();
            int type = r.i("acoloType");
            JsonObject feed = feed(r.store, r.l("feedSysId"));
            int feedType = r.i("FeedType");
            if (is(feed, "UserSysId", me)) {
                throw new ApiException(-1, "You can't give acolo on your own feed.");
            }
            react(r.store, "feedAcolos", obj("FeedSysId", lng(feed, "FeedSysId"), "FeedType", feedType), me, type);
            return feedVo(r.store, feed, me);
        });
        server.on("GetfeedAcolo", r -> {
            long id = lng(feed(r.store, r.l("FeedSysId")), "FeedSysId");
            int type = r.i("AcoloType");
            // FeedType is read but not used; the acolos are looked up by feed id and acolo type
            // only.
            r.i("FeedType");
            JsonArray out = new JsonArray();
            for (JsonObject a : r.store.where("feedAcolos", x -> is(x, "FeedSysId", id) && is(x, "AcoloType", type))) {
                JsonObject o = obj("UserSysId", lng(a, "UserSysId"), "FeedDate", str(a, "Date"));
                author(r.store, o, lng(a, "UserSysId"), "Name", "Avatar");
                out.add(o);
            }
            return out;
        });
    }

    private static JsonObject feeds(Req r, String table) {
        long me = r.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : r.store.table(table)) {
            rows.add(feedVo(r.store, f, me));
        }
        return page(rows, "FeedSysId", r.l("FeedSysId"), r.i("reqFeeds"), true, "Feeds", "FeedCount", "TotalFeed", "FeedSysId");
    }

    private static JsonObject feed(Store s, long id) {
        JsonObject f = s.find("badgeFeeds", "FeedSysId", id);
        return f != null ? f : need(s, "joinerFeeds", "FeedSysId", id);
    }

    private static JsonObject feedVo(Store s, JsonObject f, long me) {
        JsonObject o = f.deepCopy();
        author(s, o, lng(f, "UserSysId"), "UserName", "UserPhoto");
        reactions(s, o, "feedAcolos", obj("FeedSysId", lng(f, "FeedSysId")), me, "AcoloType%d", "IsAcoloType%dEnable");
        return o;
    }

    // ---------------------------------------------------------------- capsules (topics and papers are the other half's)

    private static void registerCapsules(ApiServer server) {
        server.on("GetAllCapsule", r -> {
            long me = r.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : r.store.table("capsules")) {
                rows.add(capsuleVo(r.store, c, me));
            }
            long capsuleSysId = r.l("CapsuleSysId");
            // Paged by Seq: a locked capsule's CapSysId is 0, so it can't be the cursor.
            JsonObject out = page(rows, "Seq", r.l("Seq"), r.i("count"), false, "Capsule", "CapsuleCount", "TotalCapsule", "Seq");
            JsonArray list = out.getAsJsonArray("Capsule");
            out.addProperty("CapsuleSysId", list.size() == 0 ? capsuleSysId : lng(list.get(list.size() - 1).getAsJsonObject(), "CapSysId"));
            return out;
        });
        server.on("GetCapsuleOverviewDetail", r -> {
            long me = r.user();
            JsonObject c = need(r.store, "capsules", "CapSysId", r.l("CapsuleSysId"));
            // The list's capsule under the overview's own key names (CapsuleOverviewVo).
            JsonObject o = capsuleVo(r.store, c, me);
            String[][] names = {{"Title", "CapsuleTitle"}, {"Intro", "CapsuleIntro"}, {"StudyTimeInMin", "StudyTime"},
                    {"CardsCount", "TotalCard"}, {"VideoCount", "TotalVideo"}, {"TestCount", "TotalTest"}, {"TopicCount", "TotalTopics"}};
            for (String[] n : names) {
                o.add(n[1], o.get(n[0]));
            }
            o.add("CapsuleSysId", c.get("CapSysId"));
            JsonArray topics = new JsonArray();
            long writeUps = 0;
            long done = 0;
            for (JsonElement e : c.getAsJsonArray("Topics")) {
                JsonObject t = capsuleTopicVo(r.store, e.getAsJsonObject(), me);
                writeUps += lng(t, "TotalWriteUp");
                done += lng(t, "DoneWriteUp");
                topics.add(t);
            }
            o.add("Topics", topics);
            o.addProperty("TotalWriteUp", writeUps);
            o.addProperty("DoneWriteUp", done);
            JsonArray tests = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("Test")) {
                JsonObject paper = need(r.store, PAPERS, "ModelPaperSysId", lng(e.getAsJsonObject(), "ModelPaperSysId"));
                boolean open = r.store.paid || bool(e.getAsJsonObject(), "IsFree") && !locked(r.store, paper);
                // RewardSysId is always 0 here, so no test opens through a reward.
                tests.add(obj("ModelPaperSysId", open ? lng(paper, "ModelPaperSysId") : 0, "RewardSysId", 0, "Title", str(paper, "Title"),
                        "Description", str(paper, "Description"), "TotalQuestions", paper.getAsJsonArray("QuesIds").size()));
            }
            o.add("Test", tests);
            return o;
        });
        server.on("CapsuleTopicDetail", r -> {
            long me = r.user();
            long topicId = r.l("TopicSysId");
            // ChapterSysId is read but unused; the topic is found across every capsule by
            // TopicSysId or RewardSysId alone.
            r.l("ChapterSysId");
            for (JsonObject c : r.store.table("capsules")) {
                for (JsonElement e : c.getAsJsonArray("Topics")) {
                    JsonObject t = e.getAsJsonObject();
                    // A topic opens when free or paid, or through its reward id (after the ad).
                    if (topicId > 0 && (is(t, "TopicSysId", topicId) || is(t, "RewardSysId", topicId))) {
                        if (!r.store.paid && !bool(t, "IsFree") && !is(t, "RewardSysId", topicId)) {
                            throw new ApiException(-1, "Please subscribe this capsule for unlock all content.");
                        }
                        return topicDetail(r.store, t, me);
                    }
                }
            }
            throw new ApiException(-1, "No such topic.");
        });
        server.on("UpdateCapsuleFeeds", r -> {
            long me = r.user();
            JsonObject c = need(r.store, "capsules", "CapSysId", r.l("CapsuleSysId"));
            long id = lng(c, "CapSysId");
            int feedType = r.i("FeedType");
            int status = r.i("FeedStatus");
            String comment = r.s("Comment").trim();
            if (feedType == 1) {
                if (comment.isEmpty()) {
                    throw new ApiException(-1, "Comment is empty.");
                }
                add(r.store, "capsuleComments", obj("CommentSysId", r.store.nextId(), "CapsuleSysId", id, "UserSysId", me,
                        "Comment", comment, "CreatedDate", now(), "CreatedDateStr", now()));
            } else {
                List<JsonObject> mine = r.store.where("capsuleLikes", x -> is(x, "CapsuleSysId", id) && is(x, "UserSysId", me));
                if (mine.isEmpty() != (status == 1)) {
                    throw new ApiException(-5, "Entry already there.");
                }
                if (status == 1) {
                    add(r.store, "capsuleLikes", obj("CapsuleSysId", id, "UserSysId", me));
                } else {
                    r.store.table("capsuleLikes").removeAll(mine);
                }
            }
            return capsuleVo(r.store, c, me);
        });
        server.on("GetAllCapsuleComment", r -> {
            long me = r.user();
            long id = lng(need(r.store, "capsules", "CapSysId", r.l("CapsuleSysId")), "CapSysId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : r.store.where("capsuleComments", x -> is(x, "CapsuleSysId", id))) {
                rows.add(capsuleCommentVo(r.store, x, me));
            }
            return page(rows, "CommentSysId", r.l("CommentSysId"), r.i("count"), true, "Comment", "CommentCount", "TotalComment", "TranscationSysId");
        });
        server.on("UpdateCapsuleCommentAcolo", r -> {
            long me = r.user();
            // CapsuleSysId is read but unused; the comment is found by its own id.
            r.l("CapsuleSysId");
            JsonObject x = need(r.store, "capsuleComments", "CommentSysId", r.l("CommentSysId"));
            int type = r.i("UpdatedStatus") + 1;
            if (is(x, "UserSysId", me)) {
                throw new ApiException(-1, "You can't give acolo to your own comment!");
            }
            react(r.store, "capsuleCommentAcolos", obj("CommentSysId", lng(x, "CommentSysId")), me, type);
            return capsuleCommentVo(r.store, x, me);
        });
        server.on("UpdateCapsuleView", r -> {
            long me = r.user();
            long id = lng(need(r.store, "capsules", "CapSysId", r.l("CapsuleSysId")), "CapSysId");
            if (r.store.where("capsuleViews", x -> is(x, "CapsuleSysId", id) && is(x, "UserSysId", me)).isEmpty()) {
                add(r.store, "capsuleViews", obj("CapsuleSysId", id, "UserSysId", me));
            }
            return obj("ViewCount", r.store.where("capsuleViews", x -> is(x, "CapsuleSysId", id)).size());
        });
    }

    /**
     * A capsule as the list shows it (AllCapsuleVo), its counts taken from its topics: a locked one
     * (not free, unpaid) has CapSysId 0.
     */
    private static JsonObject capsuleVo(Store s, JsonObject c, long me) {
        JsonObject o = c.deepCopy();
        o.remove("Topics");
        o.remove("Test");
        long id = lng(c, "CapSysId");
        long cards = 0;
        long videos = 0;
        long writeUps = 0;
        long done = 0;
        for (JsonElement e : c.getAsJsonArray("Topics")) {
            JsonObject t = capsuleTopicVo(s, e.getAsJsonObject(), me);
            cards += lng(t, "TotalCard");
            videos += lng(t, "TotalVideo");
            writeUps += lng(t, "TotalWriteUp");
            done += lng(t, "DoneWriteUp");
        }
        o.addProperty("TopicCount", c.getAsJsonArray("Topics").size());
        o.addProperty("TestCount", c.getAsJsonArray("Test").size());
        o.addProperty("CardsCount", cards);
        o.addProperty("VideoCount", videos);
        o.addProperty("DonePercentage", writeUps == 0 ? 0 : done * 100 / writeUps);
        // The value is the same for every capsule and user: it is Store.paid, not anything in the
        // subscriptions table.
        o.addProperty("IsSubscribed", s.paid);
        o.addProperty("LikeCount", s.where("capsuleLikes", x -> is(x, "CapsuleSysId", id)).size());
        o.addProperty("LikeStatus", !s.where("capsuleLikes", x -> is(x, "CapsuleSysId", id) && is(x, "UserSysId", me)).isEmpty());
        o.addProperty("CommentCount", s.where("capsuleComments", x -> is(x, "CapsuleSysId", id)).size());
        o.addProperty("ViewCount", s.where("capsuleViews", x -> is(x, "CapsuleSysId", id)).size());
        if (!s.paid && !bool(c, "IsAvailableForFree")) {
            o.addProperty("CapSysId", 0);
        }
        return o;
    }

    /**
     * A capsule topic (CapsuleOverviewTopicVo) over the other half's topic of that id: its
     * write-ups (ResType 1), videos (2) and cards (3) as sub-topics, and the user's done write-ups.
     * Unpaid, a topic not free has TopicSysId 0 (its RewardSysId, when set, unlocks it by an ad).
     */
    private static JsonObject capsuleTopicVo(Store s, JsonObject t, long me) {
        JsonObject o = t.deepCopy();
        long id = lng(t, "TopicSysId") > 0 ? lng(t, "TopicSysId") : lng(t, "RewardSysId");
        JsonArray sub = new JsonArray();
        List<JsonObject> writeUps = s.where("writeups", w -> is(w, "TopicSysId", id));
        long done = 0;
        for (JsonObject w : writeUps) {
            sub.add(obj("ResType", 1, "ResSysId", lng(w, "WriteUpSysId"), "Title", str(w, "Title"), "ResTypeName", "Note"));
            done += flag(s, me, "writeup", lng(w, "WriteUpSysId"), "DoneStatus");
        }
        List<JsonObject> videos = s.where(VIDEOS, v -> is(v, "TopicSysId", id));
        for (JsonObject v : videos) {
            sub.add(obj("ResType", 2, "ResSysId", lng(v, "VideoSysId"), "Title", str(v, "TPName"), "ResTypeName", "Video"));
        }
        List<JsonObject> cards = s.where(CARDS, x -> is(x, "TopicSysId", id));
        for (JsonObject x : cards) {
            sub.add(obj("ResType", 3, "ResSysId", lng(x, "CardSysId"), "Title", str(x, "CardTitle"), "ResTypeName", "Card"));
        }
        o.add("SubTopic", sub);
        o.addProperty("TotalWriteUp", writeUps.size());
        o.addProperty("DoneWriteUp", done);
        o.addProperty("TotalVideo", videos.size());
        o.addProperty("TotalCard", cards.size());
        o.addProperty("TotalLearningPoint", writeUps.size());
        o.addProperty("EarnedPoint", done);
        o.addProperty("DoneStatus", writeUps.size() > 0 && done == writeUps.size() ? 1 : 0);
        if (!s.paid && !bool(t, "IsFree")) {
            o.addProperty("TopicSysId", 0);
        }
        return o;
    }

    /** A capsule topic opened (CapsuleTopicDetailVo): its write-ups and cards with the user's flags. */
    private static JsonObject topicDetail(Store s, JsonObject t, long me) {
        JsonObject o = capsuleTopicVo(s, t, me);
        long id = lng(t, "TopicSysId") > 0 ? lng(t, "TopicSysId") : lng(t, "RewardSysId");
        o.addProperty("TopicSysId", id);
        o.remove("SubTopic");
        JsonArray writeUps = new JsonArray();
        for (JsonObject w : s.where("writeups", w -> is(w, "TopicSysId", id))) {
            JsonObject v = w.deepCopy();
            long bookmark = flag(s, me, "writeup", lng(w, "WriteUpSysId"), "BookmarkeStatus");
            v.addProperty("ContentType", 1);
            v.addProperty("DoneStatus", flag(s, me, "writeup", lng(w, "WriteUpSysId"), "DoneStatus"));
            v.addProperty("BookmarkStatus", bookmark == 1);
            v.addProperty("RevisionStatus", bookmark);
            writeUps.add(v);
        }
        o.add("Writeup", writeUps);
        JsonArray cards = new JsonArray();
        for (JsonObject x : s.where(CARDS, x -> is(x, "TopicSysId", id))) {
            cards.add(ContentEndpoints.cardView(s, me, x));
        }
        o.add("Cards", cards);
        // A capsule topic always answers with an empty Test list.
        o.add("Test", new JsonArray());
        return o;
    }

    /** A capsule comment with its likes (AcoloType 1) and dislikes (2), and AcoloStatus: the user's own one or 0. */
    private static JsonObject capsuleCommentVo(Store s, JsonObject x, long me) {
        JsonObject o = x.deepCopy();
        long id = lng(x, "CommentSysId");
        author(s, o, lng(x, "UserSysId"), "UserName", "UserAvatar");
        List<JsonObject> given = s.where("capsuleCommentAcolos", a -> is(a, "CommentSysId", id));
        o.addProperty("LikeCount", given.stream().filter(a -> is(a, "AcoloType", 1)).count());
        o.addProperty("DislikeCount", given.stream().filter(a -> is(a, "AcoloType", 2)).count());
        o.addProperty("AcoloStatus", given.stream().filter(a -> is(a, "UserSysId", me)).mapToLong(a -> lng(a, "AcoloType")).sum());
        return o;
    }

    // ---------------------------------------------------------------- dashboard, performance, recommendations, frames

    private static void registerDashboard(ApiServer server) {
        server.on("GetUserDashboardStatus", r -> {
            long me = r.user();
            Store s = r.store;
            List<JsonObject> tests = results(s, me, 0);
            return obj("TotalAvilableChapter", s.table(CHAPTERS).size(), "TotalAvailableTopics", s.table(TOPICS).size(),
                    "TotalAvailableFlashCard", s.table(CARDS).size(), "TotalAvailableVideos", s.table(VIDEOS).size(),
                    "TotalAvailableModelPaper", s.table(PAPERS).size(), "TotalAvailableCapsule", s.table("capsules").size(),
                    "DoneCapsule", s.where("capsuleViews", x -> is(x, "UserSysId", me)).size(),
                    "TotalFaq", s.table("faqs").size(),
                    "TotalFaqNeedTobeAnswer", s.where("faqs", f -> s.where("faqReplies", x -> is(x, "FaqSysId", lng(f, "FaqSysId"))).isEmpty()).size(),
                    "Notification", s.where("notifications", n -> is(n, "userId", me) && !"true".equals(str(n, "read"))).size(),
                    "AttemptedTest", tests.size(), "TestGraphData", graph(tests),
                    "TestPercentage", (long) tests.stream().mapToLong(AccountEndpoints::percent).average().orElse(0));
        });
        server.on("GetDashPerf", r -> performance(r.store, r.user()));
        server.on("GetUserRecommand", r -> {
            long me = r.user();
            JsonArray out = Store.array(r.store.where("recommendations", x -> is(x, "UserSysId", me) || is(x, "UserSysId", 0)));
            for (JsonElement e : out) {
                // A capsule or model paper the user may not open is masked (ItemRefId 0), as their lists do.
                for (JsonElement item : e.getAsJsonObject().getAsJsonArray("Item")) {
                    JsonObject i = item.getAsJsonObject();
                    JsonObject c = r.store.find("capsules", "CapSysId", lng(i, "ItemRefId"));
                    if (is(e.getAsJsonObject(), "ReconType", 105) && c != null) {
                        i.addProperty("ItemRefId", lng(capsuleVo(r.store, c, me), "CapSysId"));
                    }
                    if (is(e.getAsJsonObject(), "ReconType", 101) && locked(r.store, r.store.find(PAPERS, "ModelPaperSysId", lng(i, "ItemRefId")))) {
                        i.addProperty("ItemRefId", 0);
                    }
                }
            }
            return out;
        });
        server.on("GetUserRecommandItem", r -> {
            long me = r.user();
            JsonObject rec = need(r.store, "recommendations", "ReconSysId", r.l("ReconSysId"));
            int type = r.i("ReconType");
            JsonArray out = new JsonArray();
            // Cards (102) and videos (106) of open chapters, with the user's flags.
            for (JsonElement e : rec.getAsJsonArray("Item")) {
                long ref = lng(e.getAsJsonObject(), "ItemRefId");
                JsonObject row = type == 102 ? r.store.find(CARDS, "CardSysId", ref) : type == 106 ? r.store.find(VIDEOS, "VideoSysId", ref) : null;
                if (row != null && !locked(r.store, r.store.find(CHAPTERS, "ChaptSysId", lng(row, "ChapterSysId")))) {
                    JsonObject v = type == 102 ? ContentEndpoints.cardView(r.store, me, row) : ContentEndpoints.videoView(r.store, me, row);
                    if (type == 106) {
                        // RecommandItemVo reads a video's done state as the number DoneStatus.
                        v.addProperty("DoneStatus", bool(v, "UserDoneStatus") ? 1 : 0);
                    }
                    out.add(v);
                }
            }
            return out;
        });
        server.on("CreateUpdateUserFrame", r -> {
            long me = r.user();
            long id = r.l("FrameSysId");
            JsonObject frame = id > 0 ? need(r.store, "frames", "FrameSysId", id) : null;
            if (frame != null && !is(frame, "UserSysId", me)) {
                throw new ApiException(-1, "No such frame.");
            }
            if (frame == null) {
                r.store.table("frames").removeIf(f -> is(f, "UserSysId", me));
                frame = add(r.store, "frames", obj("FrameSysId", r.store.nextId(), "UserSysId", me));
            }
            put(r, frame, "Title", "StartDate", "EndDate", "TestCount", "SelectedTopicSysIds", "SelectedCapsuleIds", "SelectedFlashCardSysIds");
            return frameVo(r.store, frame, me);
        });
        server.on("GetUserFrame", r -> {
            long me = r.user();
            List<JsonObject> frames = r.store.where("frames", f -> is(f, "UserSysId", me));
            return frames.isEmpty() ? obj("FrameSysId", 0, "IsFrameCreated", false) : frameVo(r.store, frames.get(0), me);
        });
    }

    /**
     * The user's performance (UserPerformanceVo): rank, speed, badges and strong/weak areas as
     * seeded; tests from the other half's saved results; done from its write-up flags;
     * appreciations from the feeds; capsules from the user's views.
     */
    private static JsonObject performance(Store s, long me) {
        JsonObject p = s.find("performance", "UserSysId", me);
        JsonObject o = p != null ? p.deepCopy() : obj("UserSysId", me, "SWOT", new JsonArray());
        JsonObject u = s.find("users", "UserSysId", me);
        if (u != null) {
            o.addProperty("Name", str(u, "Name"));
            o.addProperty("Avatar", str(u, "Avatar"));
        }
        List<JsonObject> tests = results(s, me, 0);
        long asked = tests.stream().mapToLong(i -> i.getAsJsonArray("QuesIds").size()).sum();
        long attempted = tests.stream().mapToLong(i -> lng(i, "QuesAttempts")).sum();
        long correct = tests.stream().mapToLong(i -> lng(i, "CorrectAns")).sum();
        o.addProperty("GivenTest", tests.size());
        o.addProperty("AccessedQues", asked);
        o.addProperty("AttemptedQues", attempted);
        o.addProperty("CorrectAnsQues", correct);
        o.addProperty("Accuracy", attempted == 0 ? 0 : correct * 100 / attempted);
        o.addProperty("CorrectPer", attempted == 0 ? 0 : correct * 100 / attempted);
        o.addProperty("WrongPer", attempted == 0 ? 0 : 100 - correct * 100 / attempted);
        o.addProperty("OverallPer", asked == 0 ? 0 : correct * 100 / asked);
        o.addProperty("PracTestGraph", graph(results(s, me, 1)));
        o.addProperty("MockTestGraph", graph(results(s, me, 2)));
        List<Long> mine = new ArrayList<>();
        for (JsonObject f : s.table("badgeFeeds")) {
            if (is(f, "UserSysId", me)) {
                mine.add(lng(f, "FeedSysId"));
            }
        }
        o.addProperty("TotalDidWell", s.where("feedAcolos", a -> mine.contains(lng(a, "FeedSysId")) && is(a, "AcoloType", 1)).size());
        o.addProperty("TotalWow", s.where("feedAcolos", a -> mine.contains(lng(a, "FeedSysId")) && is(a, "AcoloType", 3)).size());
        int capsules = s.table("capsules").size();
        int viewed = s.where("capsuleViews", x -> is(x, "UserSysId", me)).size();
        o.addProperty("NewCapsules", capsules - viewed);
        o.addProperty("CapsuleDonePer", capsules == 0 ? 0 : viewed * 100 / capsules);
        long all = 0;
        long done = 0;
        JsonArray chapters = new JsonArray();
        for (JsonObject c : s.table(CHAPTERS)) {
            List<JsonObject> writeUps = s.where("writeups", w -> is(w, "ChapterSysId", lng(c, "ChaptSysId")));
            long d = writeUps.stream().filter(w -> flag(s, me, "writeup", lng(w, "WriteUpSysId"), "DoneStatus") == 1).count();
            all += writeUps.size();
            done += d;
            chapters.add(obj("ChapterSysId", locked(s, c) ? 0 : lng(c, "ChaptSysId"), "Title", str(c, "Title"),
                    "ChapterCompletePercentage", writeUps.isEmpty() ? 0 : d * 100 / writeUps.size()));
        }
        o.add("chaptersPerf", chapters);
        o.addProperty("DonePer", all == 0 ? 0 : done * 100 / all);
        return o;
    }

    /** The other half's saved test results (testInstances) of the user, oldest first; type 1 practice, 2 model paper, 0 both. */
    private static List<JsonObject> results(Store s, long me, int type) {
        List<JsonObject> rows = s.where("testInstances", i -> i.has("TestDate") && is(i, "UserSysId", me) && (type == 0 || is(i, "TestType", type)));
        rows.sort(Comparator.comparingLong(i -> lng(i, "InstanceSysId")));
        return rows;
    }

    private static long percent(JsonObject result) {
        return lng(result, "CorrectAns") * 100 / Math.max(1, result.getAsJsonArray("QuesIds").size());
    }

    /** Test scores in percent, comma-separated, as the charts read them. */
    private static String graph(List<JsonObject> results) {
        StringBuilder sb = new StringBuilder();
        for (JsonObject i : results) {
            sb.append(sb.length() == 0 ? "" : ",").append(percent(i));
        }
        return sb.toString();
    }

    private static JsonObject frameVo(Store s, JsonObject f, long me) {
        JsonObject o = obj("FrameSysId", lng(f, "FrameSysId"), "IsFrameCreated", true, "Title", str(f, "Title"),
                "FrameStartDateStr", str(f, "StartDate"), "FrameEndDateStr", str(f, "EndDate"), "StartDate", str(f, "StartDate"),
                "EndDate", str(f, "EndDate"), "TestCount", lng(f, "TestCount"), "TotalTest", lng(f, "TestCount"));
        JsonArray topics = new JsonArray();
        for (JsonElement t : refs(s, TOPICS, "TopicSysId", ids(str(f, "SelectedTopicSysIds")))) {
            JsonObject topic = t.getAsJsonObject();
            topics.add(obj("TopicSysId", lng(topic, "TopicSysId"), "TopicTitle", str(topic, "Title"), "TopicIntro", str(topic, "Intro")));
        }
        o.add("FrameTopics", topics);
        JsonArray cards = new JsonArray();
        for (JsonElement c : refs(s, CARDS, "CardSysId", ids(str(f, "SelectedFlashCardSysIds")))) {
            cards.add(ContentEndpoints.cardView(s, me, c.getAsJsonObject()));
        }
        o.add("FrameCards", obj("Cards", cards, "CardCount", cards.size(), "TotalCards", cards.size()));
        JsonArray capsules = new JsonArray();
        for (JsonElement c : refs(s, "capsules", "CapSysId", ids(str(f, "SelectedCapsuleIds")))) {
            JsonObject v = capsuleVo(s, c.getAsJsonObject(), me);
            capsules.add(obj("CapsuleSysId", lng(v, "CapSysId"), "CapsuleTitle", str(v, "Title"), "CapsuleIntro", str(v, "Intro")));
        }
        o.add("FrameCapsule", obj("capsules", capsules, "CapsuleCount", capsules.size(), "TotalCapsule", capsules.size()));
        o.addProperty("TopicCount", topics.size());
        o.addProperty("TotalTopic", topics.size());
        o.addProperty("CardsCount", cards.size());
        o.addProperty("TotalCard", cards.size());
        o.addProperty("CapsuleCount", capsules.size());
        o.addProperty("TotalCapsule", capsules.size());
        return o;
    }

    // ---------------------------------------------------------------- quiz of the day

    private static void registerQuiz(ApiServer server) {
        server.on("GetDynamicPanelQuiz", r -> {
            long id = r.l("QuizSysId");
            JsonObject q = id > 0 ? need(r.store, "quizzes", "QuizSysId", id) : currentQuiz(r.store);
            if (q == null) {
                throw new ApiException(-1, "No quiz available.");
            }
            return quizVo(r.store, q, r.user(), true);
        });
        server.on("GetDynamicPanelQuizHistory", r -> {
            long me = r.user();
            JsonObject now = currentQuiz(r.store);
            long current = now == null ? 0 : lng(now, "QuizSysId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject q : r.store.where("quizzes", q -> !is(q, "QuizSysId", current))) {
                JsonObject o = quizVo(r.store, q, me, false);
                o.addProperty("ActivationDateStr", str(q, "ActivationDate"));
                rows.add(o);
            }
            // The page size is fixed at 20; no count is read from the request.
            return page(rows, "QuizSysId", r.l("QuizSysId"), 20, true, "Quiz", "QuizCount", "TotalQuiz", "QuizSysId");
        });
        server.on("UpdatePanelQuizView", r -> {
            long me = r.user();
            long id = lng(need(r.store, "quizzes", "QuizSysId", r.l("QuizSysId")), "QuizSysId");
            if (r.store.where("quizViews", x -> is(x, "QuizSysId", id) && is(x, "UserSysId", me)).isEmpty()) {
                add(r.store, "quizViews", obj("QuizSysId", id, "UserSysId", me));
            }
            return quizVo(r.store, r.store.find("quizzes", "QuizSysId", id), me, false);
        });
        server.on("UpdateQuizAcolo", r -> {
            long me = r.user();
            JsonObject q = need(r.store, "quizzes", "QuizSysId", r.l("QuizSysId"));
            react(r.store, "quizLikes", obj("QuizSysId", lng(q, "QuizSysId")), me, 1);
            return quizVo(r.store, q, me, false);
        });
        server.on("GetCommentsOnQuiz", r -> {
            long me = r.user();
            long id = lng(need(r.store, "quizzes", "QuizSysId", r.l("QuizSysId")), "QuizSysId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : r.store.where("quizComments", x -> is(x, "DynQuizSysId", id))) {
                rows.add(quizCommentVo(r.store, x, me));
            }
            // The page size is fixed at 20 here as well, whatever the app asks for.
            return page(rows, "CommentSysId", r.l("CommentSysId"), 20, true, "Comment", "CommentCount", "TotalComment", "CommentSysId");
        });
        server.on("NewQuizComment", r -> {
            long me = r.user();
            JsonObject q = need(r.store, "quizzes", "QuizSysId", r.l("QuizSysId"));
            long id = lng(q, "QuizSysId");
            String comment = r.s("comment").trim();
            int ans = r.i("UserAns");
            if (ans > 0) {
                r.store.table("quizAnswers").removeIf(x -> is(x, "QuizSysId", id) && is(x, "UserSysId", me));
                add(r.store, "quizAnswers", obj("QuizSysId", id, "UserSysId", me, "UserAns", ans));
            }
            if (comment.isEmpty()) {
                return quizVo(r.store, q, me, false);
            }
            return quizCommentVo(r.store, add(r.store, "quizComments", obj("CommentSysId", r.store.nextId(), "DynQuizSysId", id,
                    "UserSysId", me, "Comment", comment, "CreatedDate", now(), "UpdatedDate", now(), "IsActive", true,
                    "UserAnsStatus", ans == 0 ? 0 : ans == lng(q, "CorrectAns") ? 1 : 2)), me);
        });
        server.on("UpdateQuizCommentAcolo", r -> {
            long me = r.user();
            // QuizSysId is read but unused; the comment is found by CommentSysId alone.
            r.l("QuizSysId");
            JsonObject x = need(r.store, "quizComments", "CommentSysId", r.l("CommentSysId"));
            if (is(x, "UserSysId", me)) {
                throw new ApiException(-1, "You can't give acolo to your own comment!");
            }
            react(r.store, "quizCommentAcolos", obj("CommentSysId", lng(x, "CommentSysId")), me, 1);
            return quizCommentVo(r.store, x, me);
        });
        server.on("GetQuizCommentAcolo", r -> {
            long id = lng(need(r.store, "quizComments", "CommentSysId", r.l("CommentSysId")), "CommentSysId");
            int type = r.i("AcoloType");
            JsonArray out = new JsonArray();
            for (JsonObject a : r.store.where("quizCommentAcolos", x -> is(x, "CommentSysId", id) && is(x, "AcoloType", type))) {
                JsonObject o = obj("UserSysId", lng(a, "UserSysId"), "FeedDate", str(a, "Date"));
                author(r.store, o, lng(a, "UserSysId"), "Name", "Avatar");
                out.add(o);
            }
            return out;
        });
        server.on("UpdateUserQuizCardStatus", r -> {
            // A today's-learning quiz card: its flags live with the other half's card flags.
            JsonObject card = need(r.store, "tlcards", "CardSysId", r.l("QuizSysId"));
            int code = r.i("StatusCode");
            int value = r.i("UpdatedStatus");
            // TodayLearningSysId is read but unused.
            r.l("TodayLearningSysId");
            String answer = r.s("QuizAnswer");
            JsonObject st = ContentEndpoints.status(r.store, r.user(), "card", lng(card, "CardSysId"));
            if (code != 50 && code != 51 && code != 53) {
                throw new ApiException(-1, "Unknown StatusCode " + code);
            }
            st.addProperty(code == 50 ? "DoneStatus" : code == 51 ? "BookmarkeStatus" : "LikeStatus", value);
            if (r.b("DoneStatus")) {
                st.addProperty("AccessStatus", 1);
                st.addProperty("QuizAnswer", answer);
                // GainPoint is stored as the request sends it; nothing here works it out from the
                // answer.
                st.addProperty("GainPoint", r.i("GainPoint"));
            }
            return ContentEndpoints.tlCardView(r.store, r.user(), card);
        });
    }

    /** The active quiz with the highest id (the one the dashboard shows), or null. */
    private static JsonObject currentQuiz(Store s) {
        JsonObject current = null;
        for (JsonObject q : s.where("quizzes", q -> bool(q, "IsActive"))) {
            if (current == null || lng(q, "QuizSysId") > lng(current, "QuizSysId")) {
                current = q;
            }
        }
        return current;
    }

    private static JsonObject quizVo(Store s, JsonObject q, long me, boolean withComments) {
        JsonObject o = q.deepCopy();
        long id = lng(q, "QuizSysId");
        o.addProperty("LikeCount", s.where("quizLikes", x -> is(x, "QuizSysId", id)).size());
        o.addProperty("IsUserLikedQuiz", !s.where("quizLikes", x -> is(x, "QuizSysId", id) && is(x, "UserSysId", me)).isEmpty());
        o.addProperty("ViewCount", s.where("quizViews", x -> is(x, "QuizSysId", id)).size());
        List<JsonObject> comments = s.where("quizComments", x -> is(x, "DynQuizSysId", id));
        o.addProperty("CommentCount", comments.size());
        List<JsonObject> answers = s.where("quizAnswers", x -> is(x, "QuizSysId", id) && is(x, "UserSysId", me));
        long ans = answers.isEmpty() ? 0 : lng(answers.get(0), "UserAns");
        o.addProperty("IsUserAnswered", ans > 0);
        o.addProperty("UserAns", ans);
        o.addProperty("IsUserAnsCorrect", ans > 0 && ans == lng(q, "CorrectAns"));
        if (withComments) {
            JsonArray list = new JsonArray();
            for (JsonElement e : sorted(comments, "CommentSysId", true)) {
                if (list.size() < 3) {
                    list.add(quizCommentVo(s, e.getAsJsonObject(), me));
                }
            }
            o.add("QuizComments", list);
        }
        return o;
    }

    private static JsonObject quizCommentVo(Store s, JsonObject x, long me) {
        JsonObject o = x.deepCopy();
        long id = lng(x, "CommentSysId");
        author(s, o, lng(x, "UserSysId"), "UserName", "Avatar");
        List<JsonObject> likes = s.where("quizCommentAcolos", a -> is(a, "CommentSysId", id));
        o.addProperty("LikeCount", likes.size());
        o.addProperty("IsUserLikedComment", likes.stream().anyMatch(a -> is(a, "UserSysId", me)));
        o.addProperty("IsWroteComment", is(x, "UserSysId", me));
        return o;
    }

    // ---------------------------------------------------------------- helpers

    private static String now() {
        return format(Calendar.getInstance());
    }

    /** Dates as the app parses them (Util.convertDateFormat). */
    private static String format(Calendar c) {
        return new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.ENGLISH).format(c.getTime());
    }

    private static String otp() {
        return String.valueOf(100000 + RANDOM.nextInt(900000));
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    private static JsonObject add(Store s, String table, JsonObject row) {
        s.table(table).add(row);
        return row;
    }

    /** Copies the request's fields, as sent, into a row; a missing one fails the request. */
    private static void put(Req r, JsonObject row, String... keys) {
        for (String k : keys) {
            r.s(k);
            row.add(k, r.body.get(k).deepCopy());
        }
    }

    private static JsonObject need(Store s, String table, String key, long id) {
        JsonObject row = s.find(table, key, id);
        if (row == null) {
            throw new ApiException(-1, "No such " + key);
        }
        return row;
    }

    private static JsonObject user(Req r) {
        return need(r.store, "users", "UserSysId", r.user());
    }

    private static JsonObject byEmail(Store s, String email) {
        for (JsonObject u : s.table("users")) {
            if (email.equalsIgnoreCase(str(u, "EmailId"))) {
                return u;
            }
        }
        return null;
    }

    private static void sameEmail(String sent, String kept) {
        if (!sent.trim().equalsIgnoreCase(kept)) {
            throw new ApiException(-1, "Email-Id does not match.");
        }
    }

    private static void checkOtp(JsonObject u, String otp) {
        if (!otp.trim().equals(str(u, "Otp"))) {
            throw new ApiException(-4, "Invalid otp.");
        }
        u.remove("Otp");
    }

    /** The user as UserDataVo reads it, without the password hash and the OTP. */
    private static JsonObject userVo(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("Psw");
        o.remove("Otp");
        o.remove("PendingEmailId");
        return o;
    }

    /** A new session: the token replaces any older one of the user (which then gets -6). */
    private static JsonObject login(Store s, JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(lng(u, "UserSysId"), token);
        JsonObject o = userVo(u);
        o.addProperty("AccessToken", token);
        return o;
    }

    /** A flag of the user's on the other half's content (its contentStatus table), 0 when never set. */
    private static long flag(Store s, long me, String kind, long ref, String key) {
        for (JsonObject row : s.table("contentStatus")) {
            if (is(row, "UserSysId", me) && kind.equals(str(row, "Kind")) && is(row, "RefId", ref)) {
                return lng(row, key);
            }
        }
        return 0;
    }

    /** The other half's premium chapters and papers stay locked while unpaid. */
    private static boolean locked(Store s, JsonObject row) {
        return row != null && !s.paid && bool(row, "Premium");
    }

    private static void author(Store s, JsonObject o, long id, String nameKey, String avatarKey) {
        JsonObject u = s.find("users", "UserSysId", id);
        if (u != null) {
            o.addProperty(nameKey, str(u, "Name"));
            o.addProperty(avatarKey, str(u, "Avatar"));
        }
    }

    /** One reaction per user and item (the key's fields): -5 when the same one is given again, else it replaces the old one. */
    private static void react(Store s, String table, JsonObject key, long me, int type) {
        for (JsonObject a : s.table(table)) {
            if (matches(a, key) && is(a, "UserSysId", me)) {
                if (is(a, "AcoloType", type)) {
                    throw new ApiException(-5, "Entry already there.");
                }
                a.addProperty("AcoloType", type);
                return;
            }
        }
        JsonObject a = key.deepCopy();
        a.addProperty("UserSysId", me);
        a.addProperty("AcoloType", type);
        a.addProperty("Date", now());
        s.table(table).add(a);
    }

    /** Adds the count of reactions 1..3 on the item and whether the user gave each, under the given key patterns. */
    private static void reactions(Store s, JsonObject o, String table, JsonObject key, long me, String countKey, String enableKey) {
        for (int type = 1; type <= 3; type++) {
            int t = type;
            List<JsonObject> given = s.where(table, a -> matches(a, key) && is(a, "AcoloType", t));
            o.addProperty(String.format(countKey, type), given.size());
            o.addProperty(String.format(enableKey, type), given.stream().anyMatch(a -> is(a, "UserSysId", me)));
        }
    }

    private static boolean matches(JsonObject row, JsonObject key) {
        for (String k : key.keySet()) {
            if (!row.has(k) || !row.get(k).getAsString().equals(key.get(k).getAsString())) {
                return false;
            }
        }
        return true;
    }

    /**
     * One page of rows ordered by idKey (newest first or oldest first): those after the cursor
     * (0 = from the start), at most count, with the page size, the total and the next cursor.
     */
    private static JsonObject page(List<JsonObject> rows, String idKey, long cursor, int count, boolean newestFirst,
                                   String listKey, String countKey, String totalKey, String cursorKey) {
        JsonArray list = new JsonArray();
        long last = cursor;
        for (JsonElement e : sorted(rows, idKey, newestFirst)) {
            long id = lng(e.getAsJsonObject(), idKey);
            if (list.size() < count && (cursor == 0 || (newestFirst ? id < cursor : id > cursor))) {
                list.add(e);
                last = id;
            }
        }
        return obj(countKey, list.size(), totalKey, rows.size(), cursorKey, last, listKey, list);
    }

    private static JsonArray sorted(List<JsonObject> rows, String idKey, boolean newestFirst) {
        List<JsonObject> copy = new ArrayList<>(rows);
        Comparator<JsonObject> byId = Comparator.comparingLong(o -> lng(o, idKey));
        copy.sort(newestFirst ? byId.reversed() : byId);
        return Store.array(copy);
    }

    /** The rows of a table whose key is one of the ids, in the ids' order. */
    private static JsonArray refs(Store s, String table, String key, JsonArray ids) {
        JsonArray out = new JsonArray();
        if (ids != null) {
            for (JsonElement id : ids) {
                JsonObject row = s.find(table, key, id.getAsLong());
                if (row != null) {
                    out.add(row.deepCopy());
                }
            }
        }
        return out;
    }

    /** Ids sent as one comma-separated string. */
    private static JsonArray ids(String list) {
        JsonArray out = new JsonArray();
        for (String id : list.split(",")) {
            if (!id.trim().isEmpty()) {
                out.add(Long.parseLong(id.trim()));
            }
        }
        return out;
    }

    private static boolean is(JsonObject row, String key, long value) {
        return row.has(key) && !row.get(key).isJsonNull() && !row.get(key).getAsString().isEmpty() && row.get(key).getAsLong() == value;
    }

    private static String str(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : null;
    }

    private static long lng(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsLong() : 0;
    }

    private static boolean bool(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() && row.get(key).getAsBoolean();
    }
}
