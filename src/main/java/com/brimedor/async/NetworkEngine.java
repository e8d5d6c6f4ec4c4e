/*
 * Builds and starts POST requests to a set of user and auth endpoints. Each public method packs
 * its arguments into a fresh JSONObject, adds an apikey made by hashing a fixed prefix plus the
 * endpoint name, and usually adds the AuthToken, UserSysId and SubjSysId read from
 * CommonSharedPreference when the engine was constructed. The body, the caller's
 * ParserCallbackInterface and requestCode go into a new AsyncRequest, which is started at once, so
 * every method returns before any network work happens. The only state shared between calls is the
 * session values and the context set in the constructor. Any exception while building or starting
 * a request is logged and swallowed.
 */
package com.brimedor.async;

import android.content.Context;
import android.os.AsyncTask;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.CommonSharedPreference;
import com.brimedor.Utils.Util;
import com.brimedor.listener.ParserCallbackInterface;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Holds the session values captured once, at construction; nothing in the class reassigns them.
 * One instance therefore keeps sending the same AuthToken, UserSysId and SubjSysId for its whole
 * life. After a login, logout or subject change, create a new NetworkEngine so later calls pick up
 * the new stored values. Every method builds its own JSONObject and AsyncRequest, so concurrent
 * calls share nothing but these fields. AsyncTask is meant to be started from the main thread, so
 * call these methods there.
 */
public class NetworkEngine {
    /**
     * Kept for the instance's lifetime and handed to every AsyncRequest. Methods that show the
     * localized progress text also use it to resolve R.string.please_wait_ at call time.
     */
    private Context context;
    /**
     * Trimmed copy of the stored token, so whitespace around the saved value is not sent. The
     * login, social login, registration, OTP-request, reset-password and email-verification calls
     * send no AuthToken. resendOtp may send an empty one instead.
     */
    private String authToken;
    /**
     * Stored user id. changeAndVerifyEmailId, resendOtp and verifyUserEmailId take a long
     * parameter with the same name, and resetPassword a String one. Those parameters shadow this
     * field, so those methods send the argument, not this value.
     */
    private long userSysId;
    /**
     * Stored subject id, read only by the methods that put subjSysId. Many others put the literal
     * 11L under SubjSysId. A few, for example createAndGetTodayLearning, getTestTimeline and
     * getTodayLearningHistory, send no SubjSysId at all. Changing the stored subject therefore
     * changes only the requests built from this field.
     */
    private long subjSysId;

    /**
     * Reads the three session values once. If getAuthToken returns null, the trim call throws a
     * NullPointerException that nothing here catches, so construction fails. A stored empty token
     * simply becomes an empty AuthToken in every authenticated body.
     */
    public NetworkEngine(Context context) {
        this.context = context;
        CommonSharedPreference commonSharedPreference = new CommonSharedPreference(context);
        userSysId = commonSharedPreference.getUserSysId();
        authToken = commonSharedPreference.getAuthToken().trim();
        commonSharedPreference = new CommonSharedPreference(context);
        subjSysId = commonSharedPreference.getSubjectSysId();
    }

    /**
     * Sends the promo code together with the stored subject id. The boolean after requestCode,
     * which most other methods take from visibleStatus, is fixed to true here, so callers cannot
     * switch it off. Nothing checks promoCode. A null value makes JSONObject.put remove the
     * PromoCode key, so the body simply lacks that field rather than carrying null.
     */
    public void applyPromoCode(ParserCallbackInterface parserCallbackInterface, int requestCode, String promoCode) {
        try {
            String URL = "https://api.example/api/app/user/ApplyPromoCode";
            JSONObject jsonObject = new JSONObject();
            // The apikey is recomputed on every call from the fixed prefix joined with the
            // endpoint name, here ApplyPromoCode. In each method of this class that suffix equals
            // the last path segment of the method's URL. Renaming or adding an endpoint means
            // changing both strings together, or the apikey no longer belongs to the URL it is
            // sent to.
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "ApplyPromoCode"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            jsonObject.put("PromoCode", promoCode);
            // A new AsyncRequest is built per call because an AsyncTask instance can execute only
            // once. THREAD_POOL_EXECUTOR lets this request run alongside others instead of waiting
            // on the serial executor that plain execute() uses. Every method here passes POST, an
            // empty header map, false after the caller's flag, and null as the last argument.
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, true, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            // A JSONException from put, a failure in the apikey hashing, a resource lookup
            // failure, or an executor rejection all land here. The exception is only logged. No
            // request is started, the callback passed in is never handed to a task, and the caller
            // gets no signal. The same try/log pattern closes every method in this class.
            CommonCustomLog.error(e);
        }
    }


    /**
     * Requests the user's timeline with count fixed at 20 in the body. No parameter carries the
     * page size, so changing it means editing the literal. feedSysId goes out unchanged as
     * FeedSysId, and visibleStatus is forwarded as the caller's flag.
     */
    public void callGetTimeline(ParserCallbackInterface parserCallbackInterface, int requestCode,
                                boolean visibleStatus, long feedSysId) {
        try {
            String URL = "https://api.example/api/app/user/GetUserTimeline";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetUserTimeline"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("count", 20);
            jsonObject.put("FeedSysId", feedSysId);
            // SubjSysId is the literal 11L here, not the stored subjSysId. This request targets
            // that subject whatever the preferences hold.
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, "Please wait...", null).
                    executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * The only per-call inputs are requestCode and visibleStatus. The user id and token come
     * entirely from construction time, so an engine built before login sends whatever UserSysId
     * and AuthToken the preferences held then.
     */
    public void callGetUserDetailByIdApi(ParserCallbackInterface parserCallbackInterface, int requestCode,
                                         boolean visibleStatus) {
        try {
            String URL = "https://api.example/api/app/user/GetUserDetailsById";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetUserDetailsById"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL,
                    new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, "Please wait...", null)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Authenticates with the caller's userId and password and sends no AuthToken or UserSysId, so
     * it works on an engine built while no session is stored. The password goes into the body
     * exactly as given; nothing here trims or hashes it. No returned token is saved by this class,
     * and this instance keeps its old authToken. Authenticated calls after login need a new
     * NetworkEngine.
     */
    public void callLoginApi(ParserCallbackInterface parserCallbackInterface, int requestCode, String userId, String password,
                             boolean visibleStatus) {
        try {
            String URL = "https://api.example/api/auth/user/AuthenticateUser";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "AuthenticateUser"));
            jsonObject.put("UserId", userId);
            jsonObject.put("password", password);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, "Please wait...", null)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Posts an update for one feed item. acoloType is a String sent under acoloType, and feedSysId
     * goes under the lowercase key feedSysId. The listing calls use FeedSysId, and JSON keys are
     * case-sensitive, so keep each spelling as the endpoint reads it. The boolean after
     * requestCode is fixed to false, so no caller can turn it on for this request.
     */
    public void callUpdateAcoloApi(ParserCallbackInterface parserCallbackInterface, int requestCode,
                                   String acoloType, long feedSysId, int feedType) {
        try {
            String URL = "https://api.example/api/app/user/UpdateAcolo";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "UpdateAcolo"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("acoloType", acoloType);
            jsonObject.put("feedSysId", feedSysId);
            jsonObject.put("FeedType", feedType);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, false, false, "Please wait...", null)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Sends the whole profile in one body; every profile key is written on each call from the
     * arguments. Field1 and Field2 always go as empty strings and LanguageType as 0, whatever the
     * user's setting. A null name, gender or phoneNumber removes that key from the body instead of
     * sending null, because JSONObject.put with a null value deletes the mapping.
     */
    public void callUpdateUserApi(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, String name,
                                  String gender, int level, int ageGroup, boolean isTipsEnable, String phoneNumber) {
        try {
            String URL = "https://api.example/api/app/user/UpdateUser";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "UpdateUser"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("Name", name);
            jsonObject.put("Gender", gender);
            jsonObject.put("Level", level);
            jsonObject.put("AgeGroup", ageGroup);
            jsonObject.put("isTipsEnable", isTipsEnable);
            jsonObject.put("PhoneNumber", phoneNumber);
            jsonObject.put("Field1", "");
            jsonObject.put("Field2", "");
            jsonObject.put("LanguageType", 0);
            jsonObject.put("SubjSysId", 11L);

            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, "Please wait...", null)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Sends the current and new passwords exactly as given, next to the stored token and user id.
     * Nothing here compares them, checks their length or rejects an empty new password; all of
     * that is left to the endpoint.
     */
    public void callUpdateUserPwd(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, String currentPassword, String newPassword) {
        try {
            String URL = "https://api.example/api/app/user/UpdateUserPwd";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "UpdateUserPwd"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("CurrentPwd", currentPassword);
            jsonObject.put("NewPwd", newPassword);
            jsonObject.put("SubjSysId", 11L);

            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, "Please wait...", null)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Saves a comment on a card within a chapter. The progress text comes from
     * R.string.please_wait_ through context, so it follows the device's locale and resources.
     * Methods passing the literal "Please wait..." always show that fixed English text instead.
     */
    public void cardComment(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long ChapterSysId, long CardSysId, String CardComment) {
        try {
            String URL = "https://api.example/api/app/user/UpdateCardComment";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "UpdateCardComment"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("ChapterSysId", ChapterSysId);
            jsonObject.put("CardSysId", CardSysId);
            jsonObject.put("CardComment", CardComment);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false,
                    context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * The userSysId parameter shadows the field, so UserSysId carries the argument while AuthToken
     * still comes from the stored session. The unusual order of the put calls has no effect on the
     * request, since a JSONObject body does not preserve insertion order as meaning.
     */
    public void changeAndVerifyEmailId(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long userSysId, String emailId, String otp) {
        try {
            String URL = "https://api.example/api/app/user/ChangeUserEmailId";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("EmailId", emailId);
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "ChangeUserEmailId"));
            jsonObject.put("Otp", otp);
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * The body holds only the token, the user id and DeviceType Android. No subject id of either
     * kind is sent, so the stored subjSysId has no effect on this request. visibleStatus and the
     * localized progress text are forwarded as in the other reads.
     */
    public void createAndGetTodayLearning(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus) {
        try {
            String URL = "https://api.example/api/app/user/CreateAndGetTodayLearnings";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "CreateAndGetTodayLearnings"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("DeviceType", "Android");

            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Sends a card note with CardSysId, NoteSysId, title and text as given, plus DeviceType and
     * the literal subject 11. This request is started with execute(), not executeOnExecutor. It
     * therefore runs on AsyncTask's default serial executor, one task at a time. It shares that
     * queue with deleteCardMynote, getCardMyNote, updateInterviewQuestatus and updateTopicStatus,
     * and with any other execute() task in the process.
     */
    public void createAndUpdateCardMynote(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus,
                                          long cardSysId, long noteSysId, String noteTitle, String note) {
        try {
            String URL = "https://api.example/api/app/user/UpdateAndCreateCardMyNote";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "UpdateAndCreateCardMyNote"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("CardSysId", cardSysId);
            jsonObject.put("NoteSysId", noteSysId);
            jsonObject.put("NoteTitle", noteTitle);
            jsonObject.put("Note", note);
            jsonObject.put("DeviceType", "Android");
            jsonObject.put("SubjSysId", 11L);
            // On the serial queue, a getCardMyNote started right after this save begins only after
            // this task's background work ends. A slow save delays it, but the read never
            // overtakes the write.
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false,
                    context.getString(R.string.please_wait_), null).execute();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Sends purchase details: order id, product id, period, promo code, signature, purchase token,
     * amount and subscription type are copied as given, with the stored subject id. amount travels
     * as a String, so its format is whatever the caller built; nothing parses or checks it. The
     * boolean after requestCode is fixed to true, as in the other payment-related calls here.
     */
    public void createSubscription(ParserCallbackInterface parserCallbackInterface, int requestCode, long itemSysId, String orderId,
                                   String productId, String period, String promoCode, String paymentMethod, String signature, String purchaseToken,
                                   String amount, int subscriptionType) {
        try {
            String URL = "https://api.example/api/app/user/CreateSubscription";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "CreateSubscription"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            jsonObject.put("ItemSysId", itemSysId);
            jsonObject.put("Period", period);
            jsonObject.put("PromoCode", promoCode);
            jsonObject.put("Signature", signature);
            jsonObject.put("SubscriptionType", subscriptionType);
            jsonObject.put("PurchaseToken", purchaseToken);
            jsonObject.put("OrderId", orderId);
            jsonObject.put("ProductId", productId);
            jsonObject.put("PaymentMethod", paymentMethod);
            jsonObject.put("Amount", amount);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, true, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Deletes one card note by noteSysId, with DeviceType Android and the literal subject 11.
     * Started with execute(), it joins the same serial queue as createAndUpdateCardMynote and
     * getCardMyNote. A delete issued after a save therefore cannot start before the save's task is
     * done.
     */
    public void deleteCardMynote(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long noteSysId) {
        try {
            String URL = "https://api.example/api/app/user/DeleteCardMyNote";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "DeleteCardMyNote"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("NoteSysId", noteSysId);
            jsonObject.put("DeviceType", "Android");
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false,
                    context.getString(R.string.please_wait_), null).execute();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Deletes a topic note but, unlike deleteCardMynote, runs on THREAD_POOL_EXECUTOR. It is not
     * ordered against updateCreateTopicNote or any other pooled call. Two requests for the same
     * note started close together may run in parallel and reach the server in either order.
     */
    public void deleteTopicNote(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long noteSysId) {
        try {
            String URL = "https://api.example/api/app/user/DeleteTopicNote";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "DeleteTopicNote"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("NoteSysId", noteSysId);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false,
                    context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Sends amount and emailId as given, with the session fields and the literal SubjSysId 11.
     * createSubscription sends the stored subjSysId, so the two calls can disagree on the subject
     * when the stored value is not 11. The boolean after requestCode is fixed to true, matching
     * verifyPaytmPayment, createSubscription and applyPromoCode.
     */
    public void generatePaytmCheckSum(ParserCallbackInterface parserCallbackInterface, int requestCode, String amount, String emailId) {
        try {
            String URL = "https://api.example/api/app/user/GeneratePaytmCheckSum";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GeneratePaytmCheckSum"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("Amount", amount);
            jsonObject.put("EmailId", emailId);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, true, false,
                    "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Requests capsules for the stored subject with count fixed at 20. capsuleSysId and seq are
     * sent unchanged as CapsuleSysId and Seq. Seq is a long here but an int in
     * getChapterTopicVideo. For values that fit an int, both produce the same JSON number.
     */
    public void getAllCapsules(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long capsuleSysId, long seq) {
        try {
            String URL = "https://api.example/api/app/user/GetAllCapsule";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetAllCapsule"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("count", 20);
            jsonObject.put("CapsuleSysId", capsuleSysId);
            jsonObject.put("SubjSysId", subjSysId);
            jsonObject.put("Seq", seq);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Takes no ids beyond the session, so its body depends only on the stored user, token and
     * subject. Calling it twice starts two independent pooled requests. Both are handed the same
     * callback and requestCode, and nothing here cancels or deduplicates the first.
     */
    public void getAllCardsChapter(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus) {
        try {
            String URL = "https://api.example/api/app/user/GetCardsChapters";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetCardsChapters"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(),
                    jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Same body shape as getAllCardsChapter and getAllChapterAndTopic. Only the endpoint name in
     * the URL and in the apikey differs, which is why the apikey is built per method rather than
     * shared across the class.
     */
    public void getAllChapter(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus) {
        try {
            String URL = "https://api.example/api/app/user/GetChapters";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetChapters"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(),
                    jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Session-only request for the stored subject with the localized progress text. It shares its
     * body layout with getAllChapter, so a change to the session fields applies to both.
     */
    public void getAllChapterAndTopic(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus) {
        try {
            String URL = "https://api.example/api/app/user/GetAllChaptersAndTopic";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetAllChaptersAndTopic"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(),
                    jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Requests FAQ entries with count fixed at 20 and the stored subject. faqSysId and filterType
     * go out unchanged. The valid FilterType values are whatever the endpoint accepts; nothing
     * here range-checks them, so a negative or unknown int is sent as is.
     */
    public void getAllFaq(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long faqSysId, int filterType) {
        try {
            String URL = "https://api.example/api/app/user/GetAllFaq";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetAllFaq"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("count", 20);
            jsonObject.put("FaqSysId", faqSysId);
            jsonObject.put("SubjSysId", subjSysId);
            jsonObject.put("FilterType", filterType);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Requests replies for one FAQ: FaqSysId selects the question and ReplySysId is sent next to
     * count 20. Unlike getAllFaq, SubjSysId here is the literal 11L rather than the stored
     * subject.
     */
    public void getAllFaqReply(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long faqSysId, long replySysId) {
        try {
            String URL = "https://api.example/api/app/user/GetAllFaqReply";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetAllFaqReply"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("count", 20);
            jsonObject.put("FaqSysId", faqSysId);
            jsonObject.put("ReplySysId", replySysId);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * The page size comes from the caller as reqFeeds, whereas getNewJoinersFeeds fixes reqFeeds
     * at 30. Zero or negative values are sent as they are, since nothing here clamps them.
     * feedSysId goes out as FeedSysId, with the stored subject.
     */
    public void getBadgeWinnerList(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus,
                                   int reqFeeds, long feedSysId) {
        try {
            String URL = "https://api.example/api/app/user/GetBadgeWinnerFeeds";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetBadgeWinnerFeeds"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("reqFeeds", reqFeeds);
            jsonObject.put("FeedSysId", feedSysId);
            jsonObject.put("SubjSysId", subjSysId);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Requests comments under one capsule with count 20, CapsuleSysId and CommentSysId as given,
     * and the literal subject 11. getAllCapsules, by contrast, sends the stored subject.
     */
    public void getCapsuleAllComment(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long capsuleSysId, long commentSysId) {
        try {
            String URL = "https://api.example/api/app/user/GetAllCapsuleComment";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetAllCapsuleComment"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("count", 20);
            jsonObject.put("CapsuleSysId", capsuleSysId);
            jsonObject.put("CommentSysId", commentSysId);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Requests the overview of one capsule by CapsuleSysId with the literal subject 11. The
     * literal "Please wait..." is passed as the progress text, not the localized resource.
     */
    public void getCapsuleOverview(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long capsuleSysId) {
        try {
            String URL = "https://api.example/api/app/user/GetCapsuleOverviewDetail";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetCapsuleOverviewDetail"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("CapsuleSysId", capsuleSysId);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Sends ChapterSysId and TopicSysId for one topic to the CapsuleTopicDetail endpoint, with the
     * literal subject 11. The two longs are adjacent parameters of the same type, so swapping them
     * at a call site compiles and sends each id under the other key.
     */
    public void getCapsuleTopicDetail(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long chapterSysId, long topicSysId) {
        try {
            String URL = "https://api.example/api/app/user/CapsuleTopicDetail";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "CapsuleTopicDetail"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("ChapterSysId", chapterSysId);
            jsonObject.put("TopicSysId", topicSysId);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Sends transcationId under TranscationId and cardSysId under CardSysId, with the literal
     * subject 11 and the localized progress text. getVideoComment builds the same shape with
     * VideoSysId in place of CardSysId.
     */
    public void getCardComment(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long transcationId, long cardSysId) {
        try {
            String URL = "https://api.example/api/app/user/GetCardComment";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetCardComment"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("TranscationId", transcationId);
            jsonObject.put("CardSysId", cardSysId);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false,
                    context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Requests one card by CardSysId. getWordCardDetail builds an identical body for the same
     * endpoint and apikey. Replies to the two can be told apart only by the requestCode each
     * caller passes.
     */
    public void getCardDetail(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long cardSysId) {
        try {
            String URL = "https://api.example/api/app/user/GetCardDetail";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetCardDetail"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("CardSysId", cardSysId);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Reads a card note by CardSysId and NoteSysId through execute(). It waits in the serial queue
     * behind any pending createAndUpdateCardMynote or deleteCardMynote task started the same way.
     * A read issued just after a save therefore starts only once that save's task has finished its
     * background work.
     */
    public void getCardMyNote(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long noteSysId, long cardSysId) {
        try {
            String URL = "https://api.example/api/app/user/GetCardMyNote";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetCardMyNote"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("CardSysId", cardSysId);
            jsonObject.put("NoteSysId", noteSysId);
            jsonObject.put("DeviceType", "Android");
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false,
                    context.getString(R.string.please_wait_), null).execute();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Searches cards for word. The parameter carSysId is sent under CardSysId. An empty word is
     * sent as an empty string, and a null word removes the key from the body.
     */
    public void getCardSearch(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, String word, long carSysId) {
        try {
            String URL = "https://api.example/api/app/user/GetCardSearch";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetCardSearch"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("word", word);
            jsonObject.put("CardSysId", carSysId);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false,
                    context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * seletecdTopicSysId is a String while the other ids in this class are numbers, so the body
     * carries it as a JSON string, not a number; the caller decides its content. cardSysId is an
     * int here but a long in the other card methods, so a larger id must be narrowed before it can
     * be passed.
     */
    public void getCards(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus,
                         String seletecdTopicSysId, int cardSysId) {
        try {
            String URL = "https://api.example/api/app/user/GetSelectedTopicFlashCard";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetSelectedTopicFlashCard"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SelectedTopicSysId", seletecdTopicSysId);
            jsonObject.put("SubjSysId", subjSysId);
            jsonObject.put("CardSysId", cardSysId);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(),
                    jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Requests the topics of one chapter by ChapterSysId with the literal subject 11.
     * getChapterNotesList and getChapterTopicVideo send the stored subject instead.
     */
    public void getChapteTopicList(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long chapterSysId) {
        try {
            String URL = "https://api.example/api/app/user/GetChapterTopics";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetChapterTopics"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("ChapterSysId", chapterSysId);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Requests a chapter's cards with ApplyFilter, DoneCard, BookmarkedCard, ApplyDoneFilter,
     * ApplyBookmarkFilter and SetForGoalCards as JSON booleans. None of the flags constrain one
     * another here, so a request with ApplyFilter false still carries DoneCard and BookmarkedCard
     * exactly as given. The many adjacent booleans make a swapped argument easy to miss at a call
     * site.
     */
    public void getChapterFlashCard(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus,
                                    long chapterSysId, long cardSysId, boolean applyFilter, boolean doneCard,
                                    boolean bookmarkedCard, boolean applyDoneFilter, boolean applyBookmarkFilter,
                                    boolean setForGoalCards) {
        try {
            String URL = "https://api.example/api/app/user/GetChapterCards";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetChapterCards"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("ChapterSysId", chapterSysId);
            jsonObject.put("CardSysId", cardSysId);
            jsonObject.put("ApplyFilter", applyFilter);
            jsonObject.put("DoneCard", doneCard);
            jsonObject.put("BookmarkedCard", bookmarkedCard);
            jsonObject.put("ApplyDoneFilter", applyDoneFilter);
            jsonObject.put("ApplyBookmarkFilter", applyBookmarkFilter);
            jsonObject.put("SetForGoalCards", setForGoalCards);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Mirrors getChapterFlashCard for interview questions, with DoneStatus and BookmarkStatus in
     * place of the card flags and FaqSysId as the item id. This one sends the stored subjSysId,
     * whereas getChapterFlashCard sends the literal 11L.
     */
    public void getChapterInterviewQues(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus,
                                        long chapterSysId, long topicSysId, long faqSysId, boolean applyFilter, boolean doneStatus,
                                        boolean bookmarkStatus, boolean applyDoneFilter, boolean applyBookmarkFilter) {
        try {
            String URL = "https://api.example/api/app/user/GetChapterInterviewQues";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetChapterInterviewQues"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            jsonObject.put("ChapterSysId", chapterSysId);
            jsonObject.put("TopicSysId", topicSysId);
            jsonObject.put("FaqSysId", faqSysId);
            jsonObject.put("ApplyFilter", applyFilter);
            jsonObject.put("DoneStatus", doneStatus);
            jsonObject.put("BookmarkStatus", bookmarkStatus);
            jsonObject.put("ApplyDoneFilter", applyDoneFilter);
            jsonObject.put("ApplyBookmarkFilter", applyBookmarkFilter);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Requests notes for a chapter and topic, with NoteSysId passed through unchanged and the
     * stored subject. Three longs in a row mean a transposed call still compiles and sends the ids
     * under the wrong keys.
     */
    public void getChapterNotesList(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long chapterSysId, long topicSysId, long noteSysId) {
        try {
            String URL = "https://api.example/api/app/user/GetChapterNotesList";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetChapterNotesList"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            jsonObject.put("ChapterSysId", chapterSysId);
            jsonObject.put("TopicSysId", topicSysId);
            jsonObject.put("NoteSysId", noteSysId);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * cloudSysId is sent under the key CardSysId; no other key in this body names the cloud item.
     * Chapter and topic ids and the stored subject complete the request.
     */
    public void getChapterTopicCloud(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long chapterSysId, long topicSysId, long cloudSysId) {
        try {
            String URL = "https://api.example/api/app/user/GetChapterCloud";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetChapterCloud"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            jsonObject.put("ChapterSysId", chapterSysId);
            jsonObject.put("TopicSysId", topicSysId);
            jsonObject.put("CardSysId", cloudSysId);

            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false,
                    context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Mirrors getChapterFlashCard for videos: DoneVideo and BookmarkedVideo replace the card
     * flags, and Seq is an int taken from the caller. The stored subject is sent. The progress
     * text is the localized resource.
     */
    public void getChapterTopicVideo(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus,
                                     long chapterSysId, long topicSysId, int seq, boolean applyFilter, boolean doneVideo,
                                     boolean bookmarkedVideo, boolean applyDoneFilter, boolean applyBookmarkFilter) {
        try {
            String URL = "https://api.example/api/app/user/GetChapterVideos";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetChapterVideos"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            jsonObject.put("ChapterSysId", chapterSysId);
            jsonObject.put("TopicSysId", topicSysId);
            jsonObject.put("Seq", seq);
            jsonObject.put("ApplyFilter", applyFilter);
            jsonObject.put("DoneVideo", doneVideo);
            jsonObject.put("BookmarkedVideo", bookmarkedVideo);
            jsonObject.put("ApplyDoneFilter", applyDoneFilter);
            jsonObject.put("ApplyBookmarkFilter", applyBookmarkFilter);

            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false,
                    context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * The parameter order differs from most methods. testSysId comes before the progress flag,
     * here named isProgressVisible, and commentSysId comes last. Swapping the two ints at a call
     * site compiles silently and sends each id under the other key. SubjSysId is the literal 11L.
     */
    public void getCommentsApi(ParserCallbackInterface parserCallbackInterface, int requestCode, int testSysId, boolean isProgressVisible
            , int commentSysId) {
        try {
            String URL = "https://api.example/api/app/user/GetCommentsOnTest";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetCommentsOnTest"));
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("CommentSysId", commentSysId);
            jsonObject.put("TestSysId", testSysId);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL,
                    new HashMap<String, String>(), jsonObject, requestCode, isProgressVisible, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Session-only request with the literal subject 11 and the fixed "Please wait..." text. No
     * list position or count is sent.
     */
    public void getContactList(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus) {
        try {
            String URL = "https://api.example/api/app/user/GetContactList";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetContactList"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Session-only request for the stored subject with the localized progress text. Its body
     * layout matches getFreeSubscriptionStatus and getModelPaper; only the endpoint differs.
     */
    public void getDashboardStatusData(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus) {
        try {
            String URL = "https://api.example/api/app/user/GetUserDashboardStatus";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetUserDashboardStatus"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Requests one quiz by QuizSysId for the stored subject, tagged DeviceType Android.
     * getPreviousQuizList builds the same body for the history endpoint.
     */
    public void getDynamicPanelQuiz(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long quizSysId) {
        try {
            String URL = "https://api.example/api/app/user/GetDynamicPanelQuiz";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetDynamicPanelQuiz"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            jsonObject.put("QuizSysId", quizSysId);
            jsonObject.put("DeviceType", "Android");
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(),
                    jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Session-only read with the literal subject 11. submitFrame posts to CreateUpdateUserFrame,
     * the matching write.
     */
    public void getFrameDetail(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus) {
        try {
            String URL = "https://api.example/api/app/user/GetUserFrame";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetUserFrame"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Sends the stored subjSysId, whereas getSubscriptionStatus and getSubscriptionList send the
     * literal 11L. The two status calls can therefore ask about different subjects on the same
     * engine.
     */
    public void getFreeSubscriptionStatus(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus) {
        try {
            String URL = "https://api.example/api/app/user/GetFreeSubscriptionStatus";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetFreeSubscriptionStatus"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Session-only read for the stored subject. It carries no paper or question id; those go
     * through getModelPaperQuestion.
     */
    public void getModelPaper(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus) {
        try {
            String URL = "https://api.example/api/app/user/GetAllModelPaper";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetAllModelPaper"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(),
                    jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * instanceSysId, modelPaperSysId and quesSysId are three adjacent longs, so a transposed call
     * compiles and sends values under the wrong keys. languageType is sent as given, while
     * callUpdateUserApi and registerdUserByData always send LanguageType 0.
     */
    public void getModelPaperQuestion(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long instanceSysId, long modelPaperSysId,
                                      long quesSysId, int languageType) {
        try {
            String URL = "https://api.example/api/app/user/GetUserModelPaperQuestions";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetUserModelPaperQuestions"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("ModelPaperSysId", modelPaperSysId);
            jsonObject.put("QuesSysId", quesSysId);
            jsonObject.put("SubjSysId", subjSysId);
            jsonObject.put("LanguageType", languageType);
            jsonObject.put("InstanceSysId", instanceSysId);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(),
                    jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * instanceId is sent as InstanceSysId, the same key getModelPaperQuestion uses, and quesSysId
     * as QuesSysId. The stored subject completes the request.
     */
    public void getModelTestReviewQues(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long instanceId, long quesSysId) {
        try {
            String URL = "https://api.example/api/app/user/GetModelPaperReview";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetModelPaperReview"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            jsonObject.put("InstanceSysId", instanceId);
            jsonObject.put("QuesSysId", quesSysId);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject,
                    requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * notesSysId goes out under the singular key NoteSysId, with the stored subject. No chapter or
     * topic filter is sent, unlike getChapterNotesList.
     */
    public void getMyNotesList(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long notesSysId) {
        try {
            String URL = "https://api.example/api/app/user/GetMyNotesList";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetMyNotesList"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("NoteSysId", notesSysId);
            jsonObject.put("SubjSysId", subjSysId);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * reqFeeds is fixed at 30 here, not taken from the caller as in getBadgeWinnerList and
     * getTechUpdates. feedSysId is sent as FeedSysId with the stored subject.
     */
    public void getNewJoinersFeeds(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long feedSysId) {
        try {
            String URL = "https://api.example/api/app/user/GetNewJoinersFeeds";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetNewJoinersFeeds"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("reqFeeds", 30);
            jsonObject.put("FeedSysId", feedSysId);
            jsonObject.put("SubjSysId", subjSysId);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Requests the review of one practice-test instance by InstanceSysId, with the stored subject
     * and localized text.
     */
    public void getPracticeTestReviewQues(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long instanceSysId) {
        try {
            String URL = "https://api.example/api/app/user/GetPracticeTestReview";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetPracticeTestReview"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            jsonObject.put("InstanceSysId", instanceSysId);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>()
                    , jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Builds the same body as getDynamicPanelQuiz, including DeviceType and QuizSysId. It is
     * posted to the quiz history endpoint with its own apikey.
     */
    public void getPreviousQuizList(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long quizSysId) {
        try {
            String URL = "https://api.example/api/app/user/GetDynamicPanelQuizHistory";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetDynamicPanelQuizHistory"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            jsonObject.put("QuizSysId", quizSysId);
            jsonObject.put("DeviceType", "Android");
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(),
                    jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Requests subscription products with ProductSysId taken from productSysid and the stored
     * subject. The literal "Please wait..." is used as the progress text.
     */
    public void getProductList(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long productSysid) {
        try {
            String URL = "https://api.example/api/app/user/GetSubscriptionProduct";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetSubscriptionProduct"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            jsonObject.put("ProductSysId", productSysid);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode,
                    visibleStatus, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * The parameter named feedSysId is sent under the key StatusSysId, with the stored subject and
     * localized text.
     */
    public void getQuickRevisionList(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long feedSysId) {
        try {
            String URL = "https://api.example/api/app/user/GetRevisionList";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetRevisionList"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("StatusSysId", feedSysId);
            jsonObject.put("SubjSysId", subjSysId);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * acoloType is an int here under AcoloType, whereas callUpdateAcoloApi sends its acoloType as
     * a String under a lowercase key. CommentSysId and the literal subject 11 complete the body.
     */
    public void getQuizCommentAcolo(ParserCallbackInterface parserCallbackInterface, int requestCode,
                                    boolean visibleStatus, long commentSysId, int acoloType) {
        try {
            String URL = "https://api.example/api/app/user/GetQuizCommentAcolo";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetQuizCommentAcolo"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("CommentSysId", commentSysId);
            jsonObject.put("AcoloType", acoloType);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Requests quiz comments by QuizSysId and CommentSysId with the stored subject, tagged
     * DeviceType Android.
     */
    public void getQuizComments(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long quizSysId, long commentSysId) {
        try {
            String URL = "https://api.example/api/app/user/GetCommentsOnQuiz";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetCommentsOnQuiz"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            jsonObject.put("DeviceType", "Android");
            jsonObject.put("QuizSysId", quizSysId);
            jsonObject.put("CommentSysId", commentSysId);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(),
                    jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Sends reconSysId and reconType under ReconSysId and ReconType with the literal subject 11.
     * The valid ReconType values are not checked here.
     */
    public void getRecommandItem(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long reconSysId,
                                 int reconType) {
        try {
            String URL = "https://api.example/api/app/user/GetUserRecommandItem";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetUserRecommandItem"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("ReconSysId", reconSysId);
            jsonObject.put("ReconType", reconType);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Session-only request with the literal subject 11. getSubscriptionStatus builds the identical
     * body for a different endpoint.
     */
    public void getSubscriptionList(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus) {
        try {
            String URL = "https://api.example/api/app/user/GetSubscriptionDetails";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetSubscriptionDetails"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Same body as getSubscriptionList with its own endpoint and apikey. It uses the literal
     * subject 11, unlike getFreeSubscriptionStatus.
     */
    public void getSubscriptionStatus(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus) {
        try {
            String URL = "https://api.example/api/app/user/GetSubscriptionStatus";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetSubscriptionStatus"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * The page size comes from the caller as reqFeeds, and newsType is sent unchanged as NewsType.
     * No value is range-checked, so an unknown news type reaches the endpoint as is.
     */
    public void getTechUpdates(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, int reqFeeds,
                               long feedSysId, int newsType) {
        try {
            String URL = "https://api.example/api/app/user/GetTechUpdates";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetTechUpdates"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("reqFeeds", reqFeeds);
            jsonObject.put("FeedSysId", feedSysId);
            jsonObject.put("SubjSysId", subjSysId);
            jsonObject.put("NewsType", newsType);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Session-only read of test chapters for the stored subject. getTestQuestion then sends the
     * caller's chapter selection.
     */
    public void getTestChapter(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus) {
        try {
            String URL = "https://api.example/api/app/user/GetTestChapters";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetTestChapters"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * chapterSysId is a String sent under chapterSysIdList, so the caller passes the whole
     * selection as one string. An empty string is sent as is, and null removes the key. testType
     * is forwarded unchanged.
     */
    public void getTestQuestion(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus,
                                String chapterSysId, int testType) {
        try {
            String URL = "https://api.example/api/app/user/GetPracticeTest";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetPracticeTest"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("chapterSysIdList", chapterSysId);
            jsonObject.put("TestType", testType);
            jsonObject.put("SubjSysId", subjSysId);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(),
                    jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Requests the test timeline with count fixed at 20 and FeedSysId from the caller. No
     * SubjSysId of either kind is sent, unlike callGetTimeline, which sends 11L.
     */
    public void getTestTimeline(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long feedSysId) {
        try {
            String URL = "https://api.example/api/app/user/GetUserTestTimeline";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetUserTestTimeline"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("count", 20);
            jsonObject.put("FeedSysId", feedSysId);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Sends todayLearningSysId and DeviceType Android but no SubjSysId, matching
     * createAndGetTodayLearning's subject-free body.
     */
    public void getTodayLearningHistory(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long todayLearningSysId) {
        try {
            String URL = "https://api.example/api/app/user/GetTodayLearningsHistory";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetTodayLearningsHistory"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("TodayLearningSysId", todayLearningSysId);
            jsonObject.put("DeviceType", "Android");
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject,
                    requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Requests a topic's content by chapter and topic id with the literal subject 11. The adjacent
     * longs can be swapped at a call site without a compile error.
     */
    public void getTopicContent(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long chapterSysId, long topicSysId) {
        try {
            String URL = "https://api.example/api/app/user/GetChapterTopicContent";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetChapterTopicContent"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("ChapterSysId", chapterSysId);
            jsonObject.put("TopicSysId", topicSysId);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Reads the reactions on one feed item by FeedSysId, FeedType and AcoloType, with the literal
     * subject 11. The key spelling FeedSysId differs from callUpdateAcoloApi's lowercase
     * feedSysId.
     */
    public void getUserAcolo(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus,
                             long feedSysId, int feedType, int acoloType) {
        try {
            String URL = "https://api.example/api/app/user/GetfeedAcolo";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetfeedAcolo"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("FeedSysId", feedSysId);
            jsonObject.put("FeedType", feedType);
            jsonObject.put("AcoloType", acoloType);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Session-only read for the stored subject, tagged DeviceType Android, with the localized
     * progress text.
     */
    public void getUserDashPerformance(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus) {
        try {
            String URL = "https://api.example/api/app/user/GetDashPerf";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetDashPerf"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            jsonObject.put("DeviceType", "Android");
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Session-only read for the stored subject. markAllNotificationRead uses the literal 11
     * instead, so the two can differ when the stored subject is not 11.
     */
    public void getUserNotification(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus) {
        try {
            String URL = "https://api.example/api/app/user/GetUserNotification";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetUserNotification"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Sends only EmailId, apikey and the literal subject; there is no token or user id, so it
     * works before login. The apikey suffix is GetOtpResetPwd, matching the URL rather than the
     * method's own name.
     */
    public void getUserPwdById(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, String emailId) {
        try {
            String URL = "https://api.example/api/app/user/GetOtpResetPwd";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("EmailId", emailId);
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetOtpResetPwd"));
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Session-only read for the stored subject with DeviceType Android. getRecommandItem requests
     * a single item by id.
     */
    public void getUserRecommand(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus) {
        try {
            String URL = "https://api.example/api/app/user/GetUserRecommand";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetUserRecommand"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            jsonObject.put("DeviceType", "Android");
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Session-only read for the stored subject with DeviceType Android. It has the same body
     * layout as getUserRecommand and getUserDashPerformance.
     */
    public void getUserTodayLearningStatus(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus) {
        try {
            String URL = "https://api.example/api/app/user/GetTodayLearningStatus";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetTodayLearningStatus"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            jsonObject.put("DeviceType", "Android");
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Mirrors getCardComment with VideoSysId from videoSysid in place of CardSysId. It also sends
     * TranscationId and the literal subject 11.
     */
    public void getVideoComment(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long transcationId, long videoSysid) {
        try {
            String URL = "https://api.example/api/app/user/GetVideoComment";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetVideoComment"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("TranscationId", transcationId);
            jsonObject.put("VideoSysId", videoSysid);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Builds exactly the body getCardDetail builds, for the same endpoint and apikey. Only the
     * requestCode chosen by the caller separates the replies.
     */
    public void getWordCardDetail(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long cardSysId) {
        try {
            String URL = "https://api.example/api/app/user/GetCardDetail";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetCardDetail"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("CardSysId", cardSysId);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * wordSysId is an int here, sent as WordSysId with the stored subject. Ids above
     * Integer.MAX_VALUE cannot be passed.
     */
    public void getWordCloud(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, int wordSysId) {
        try {
            String URL = "https://api.example/api/app/user/GetCloudWord";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetCloudWord"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            jsonObject.put("WordSysId", wordSysId);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Session-only write with the literal subject 11. No notification ids are sent, so the request
     * covers whatever the endpoint treats as the user's full set.
     */
    public void markAllNotificationRead(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus) {
        try {
            String URL = "https://api.example/api/app/user/MarkAllNotificationRead";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "MarkAllNotificationRead"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * testSysId is a long here, while getCommentsApi takes an int for the same TestSysId key. An
     * id such as 3000000000 can be posted here but cannot be passed to getCommentsApi without
     * narrowing at the call site. commentText is sent under Comment, and the progress flag is
     * named progressFlag.
     */
    public void newTestCommentApi(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean progressFlag, String commentText,
                                  long testSysId, int testType) {
        try {
            String URL = "https://api.example/api/app/user/NewTestComment";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "NewTestComment"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("Comment", commentText);
            jsonObject.put("TestSysId", testSysId);
            jsonObject.put("TestType", testType);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL,
                    new HashMap<String, String>(), jsonObject, requestCode, progressFlag, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Sends name, emailId and phoneNumber as given, with the session fields and the stored
     * subject. None of the inputs are validated here.
     */
    public void onlineCourseReq(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, String name,
                                String emailId, String phoneNumber) {
        try {
            String URL = "https://api.example/api/app/user/OnlineCourseQuery";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "OnlineCourseQuery"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            jsonObject.put("Name", name);
            jsonObject.put("EmailId", emailId);
            jsonObject.put("PhoneNumber", phoneNumber);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL,
                    new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * OrgSysId is fixed at 1000 and SubjSysId at 11, and no token or user id is sent, so it works
     * before login. genderCode goes out as an int, whereas callUpdateUserApi sends Gender as a
     * String. The same key therefore carries different JSON types to the two endpoints.
     */
    public void registerWithSocial(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean status, String socialId,
                                   String ImageUrl, int genderCode, String name, String emailId, int ageGroup, String authType) {
        try {
            String URL = "https://api.example/api/auth/user/SocialAuthenticateUser";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "SocialAuthenticateUser"));
            jsonObject.put("SocialId", socialId);
            jsonObject.put("OrgSysId", 1000);
            jsonObject.put("Avatar", ImageUrl);
            jsonObject.put("Gender", genderCode);
            jsonObject.put("Name", name);
            jsonObject.put("EmailId", emailId);
            jsonObject.put("SubjSysId", 11L);
            jsonObject.put("AgeGroup", ageGroup);
            jsonObject.put("AuthType", authType);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(),
                    jsonObject, requestCode, status, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * EmailId is filled from ownEmailId, and the password goes under Psw, whereas callLoginApi
     * uses the key password. OrgSysId 1000, empty Field1 and Field2 and LanguageType 0 are fixed,
     * as in callUpdateUserApi and registerWithSocial. No token is sent.
     */
    public void registerdUserByData(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, String name,
                                    String emailId, String ownEmailId, String password, int level, int ageGroup, String phoneNumber
    ) {
        try {
            String URL = "https://api.example/api/auth/user/RegisterUserByEmailId";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Name", name);
            jsonObject.put("EmailId", ownEmailId);
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "RegisterUserByEmailId"));
            jsonObject.put("Psw", password);
            jsonObject.put("Level", level);
            jsonObject.put("AgeGroup", ageGroup);
            jsonObject.put("PhoneNumber", phoneNumber);
            jsonObject.put("OrgSysId", 1000);
            jsonObject.put("SubjSysId", 11L);
            jsonObject.put("Field1", "");
            jsonObject.put("Field2", "");
            jsonObject.put("LanguageType", 0);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(),
                    jsonObject, requestCode, visibleStatus, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * The authToken and userSysId parameters shadow the fields, and UserSysId carries the
     * argument. Any token argument other than the empty string, including null, sends the stored
     * this.authToken, never the argument's own text. For example, passing "abc" sends the stored
     * token, and passing "" sends an empty AuthToken.
     */
    public void resendOtp(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, String authToken, long userSysId, String emailId) {
        try {
            String URL = "https://api.example/api/app/user/ResendOtp";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("EmailId", emailId);
            // An empty token argument means the request goes without the stored token
            jsonObject.put("AuthToken", "".equals(authToken) ? "" : this.authToken);
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "ResendOtp"));
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Sends emailId, password and otp as given with the literal subject 11 and no token. userSysId
     * arrives as a String and is converted before sending.
     */
    public void resetPassword(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus,
                              String emailId, String password, String otp, String userSysId) {
        try {
            String URL = "https://api.example/api/auth/user/ResetUserPwd";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "ResetUserPwd"));
            // Long.parseLong turns the String id into a JSON number. A null, empty or non-numeric
            // value such as "12a" throws NumberFormatException here. The catch then logs it and no
            // request is started.
            jsonObject.put("UserSysId", Long.parseLong(userSysId));
            jsonObject.put("EmailId", emailId);
            jsonObject.put("password", password);
            jsonObject.put("Otp", otp);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Sends searchword under the lowercase key word with the stored subject. getCardSearch uses
     * the same key but adds a card id and the literal subject 11.
     */
    public void searchWord(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, String searchword) {
        try {
            String URL = "https://api.example/api/app/user/GetSearch";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "GetSearch"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("word", searchword);
            jsonObject.put("SubjSysId", subjSysId);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Sends topic, flash card and capsule selections as caller-built Strings, and start and end
     * dates as Strings. None are parsed here, so their format is entirely the caller's. frameSysId
     * and testCount are ints. The boolean after requestCode is fixed to true, and the progress
     * text is localized.
     */
    public void submitFrame(ParserCallbackInterface parserCallbackInterface, int requestCode, String selectedTopicSysId, String seletedFlashCardIds,
                            String seletedCapsuleIds, String startDate, String endDate, int frameSysId, int testCount, String title) {
        try {
            String URL = "https://api.example/api/app/user/CreateUpdateUserFrame";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "CreateUpdateUserFrame"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SelectedTopicSysIds", selectedTopicSysId);
            jsonObject.put("StartDate", startDate);
            jsonObject.put("EndDate", endDate);
            jsonObject.put("Title", title);
            jsonObject.put("FrameSysId", frameSysId);
            jsonObject.put("TestCount", testCount);
            jsonObject.put("SelectedCapsuleIds", seletedCapsuleIds);
            jsonObject.put("SelectedFlashCardSysIds", seletedFlashCardIds);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, true, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * UserAnsList is a String the caller builds. The correct, attempted and total question counts
     * and the given and taken times go out as given. Nothing checks that correct does not exceed
     * attempted or attempted does not exceed total, and the time unit is the caller's. testSysId
     * is sent under the lowercase key testsysid.
     */
    public void submitTestAnswer(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, String questionAnswerIdList, int testType, long instanceId, int testSysId, long givenTime, int totalCurrQues, int totalAttemQues, int totalQues, long takenTime) {
        try {
            String URL = "https://api.example/api/app/user/SaveUserResults";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "SaveUserResults"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("UserAnsList", questionAnswerIdList);
            jsonObject.put("TestType", testType);
            jsonObject.put("testsysid", testSysId);
            jsonObject.put("CorrectQues", totalCurrQues);
            jsonObject.put("AttemptedQues", totalAttemQues);
            jsonObject.put("TotalQues", totalQues);
            jsonObject.put("TakenTime", takenTime);
            jsonObject.put("GivenTime", givenTime);
            jsonObject.put("SubjSysId", subjSysId);
            jsonObject.put("InstanceSysId", instanceId);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Version is the literal 19, not read from the installed package, so it stays 19 until this
     * line changes. rateUsDone goes out as UpdateRatingStatus, with DeviceType Android and the
     * literal subject.
     */
    public void updateAppStatus(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, boolean rateUsDone) {
        try {
            String URL = "https://api.example/api/app/user/UpdateAppStatus";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "UpdateAppStatus"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("DeviceType", "Android");
            jsonObject.put("UpdateRatingStatus", rateUsDone);
            jsonObject.put("Version", 19);
            jsonObject.put("SubjSysId", 11L);

            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject,
                    requestCode, visibleStatus, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * count 20 is sent even though this posts a comment. CapsuleSysId, FeedType, FeedStatus and
     * the comment text go out as given; the text is under Comment.
     */
    public void updateCapsuleComment(ParserCallbackInterface parserCallbackInterface, int requestCode,
                                     boolean visibleStatus, long capsuleSysId, int feedType, int feedStatus, String feedComment) {
        try {
            String URL = "https://api.example/api/app/user/UpdateCapsuleFeeds";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "UpdateCapsuleFeeds"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("count", 20);
            jsonObject.put("CapsuleSysId", capsuleSysId);
            jsonObject.put("FeedType", feedType);
            jsonObject.put("FeedStatus", feedStatus);
            jsonObject.put("Comment", feedComment);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode,
                    visibleStatus, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * The parameter named feedSysId is sent under CommentSysId, together with CapsuleSysId and
     * UpdatedStatus. count 20 is included as in updateCapsuleComment.
     */
    public void updateCapsuleCommentAcolo(ParserCallbackInterface parserCallbackInterface, int requestCode,
                                          boolean visibleStatus, long capsuleSysId, long feedSysId, int updatedStatus) {
        try {
            String URL = "https://api.example/api/app/user/UpdateCapsuleCommentAcolo";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "UpdateCapsuleCommentAcolo"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("count", 20);
            jsonObject.put("CapsuleSysId", capsuleSysId);
            jsonObject.put("CommentSysId", feedSysId);
            jsonObject.put("UpdatedStatus", updatedStatus);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode,
                    visibleStatus, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Sends CapsuleSysId with the session fields and the fixed "Please wait..." text on the thread
     * pool.
     */
    public void updateCapsuleView(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long capsuleSysId) {
        try {
            String URL = "https://api.example/api/app/user/UpdateCapsuleView";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "UpdateCapsuleView"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("CapsuleSysId", capsuleSysId);
            jsonObject.put("SubjSysId", subjSysId);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode,
                    visibleStatus, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Sends ChapterSysId with the stored subject. updateTopicView adds a TopicSysId to the same
     * shape.
     */
    public void updateChapterView(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long chapterSysId) {
        try {
            String URL = "https://api.example/api/app/user/UpdateChapterView";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "UpdateChapterView"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            jsonObject.put("ChapterSysId", chapterSysId);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Sends NoteSysId, TopicSysId, title and text with the literal subject 11 on
     * THREAD_POOL_EXECUTOR. It is not ordered against deleteTopicNote, unlike the card-note pair,
     * which shares the serial queue.
     */
    public void updateCreateTopicNote(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long noteSysId,
                                      long topicSysId, String noteTitle, String note) {
        try {
            String URL = "https://api.example/api/app/user/UpdateAndCreateTopicNote";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "UpdateAndCreateTopicNote"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("NoteSysId", noteSysId);
            jsonObject.put("TopicSysId", topicSysId);
            jsonObject.put("NoteTitle", noteTitle);
            jsonObject.put("Note", note);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Posts to the CreateFaq endpoint with the question under Ques and the stored subject. No
     * FaqSysId is sent, so each call is a separate post.
     */
    public void updateFaq(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, String question) {
        try {
            String URL = "https://api.example/api/app/user/CreateFaq";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "CreateFaq"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            jsonObject.put("Ques", question);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * There is no visibleStatus parameter; the boolean after requestCode is fixed to true.
     * FaqReplySysId and AcoloType are sent with the FAQ id and the literal subject 11.
     */
    public void updateFaqAcoloApi(ParserCallbackInterface parserCallbackInterface, int requestCode, long faqSysId, long faqReplySysId, int acoloTypeKey) {
        try {
            String URL = "https://api.example/api/app/user/UpdateFaqAcolo";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "UpdateFaqAcolo"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("FaqSysId", faqSysId);
            jsonObject.put("FaqReplySysId", faqReplySysId);
            jsonObject.put("AcoloType", acoloTypeKey);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL,
                    new HashMap<String, String>(), jsonObject, requestCode, true, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Sends the reply text under Reply for one FaqSysId, with the literal subject 11 and localized
     * text.
     */
    public void updateFaqReply(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long faqSysId, String faqReply) {
        try {
            String URL = "https://api.example/api/app/user/UpdateFaqReply";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "UpdateFaqReply"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("FaqSysId", faqSysId);
            jsonObject.put("Reply", faqReply);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Sends done and bookmark flags together with UpdateStatusFor, so both booleans travel
     * whichever one the caller means to change. Started with execute(), it runs in order with the
     * other serial-queue calls, including updateTopicStatus.
     */
    public void updateInterviewQuestatus(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus,
                                         long chapterSysId, long topicSysId, long faqSysId, int updateStatusFor, boolean doneStatus,
                                         boolean bookmarkStatus) {
        try {
            String URL = "https://api.example/api/app/user/UpdateInterviewQuesStatus";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "UpdateInterviewQuesStatus"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("ChapterSysId", chapterSysId);
            jsonObject.put("TopicSysId", topicSysId);
            jsonObject.put("FaqSysId", faqSysId);
            jsonObject.put("UpdateStatusFor", updateStatusFor);
            jsonObject.put("DoneStatus", doneStatus);
            jsonObject.put("BookmarkStatus", bookmarkStatus);
            jsonObject.put("DeviceType", "Android");
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).execute();

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Sends QuizSysId with the stored subject and DeviceType Android. No reaction type is passed,
     * unlike getQuizCommentAcolo.
     */
    public void updateQuizAcolo(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long quizSysId) {
        try {
            String URL = "https://api.example/api/app/user/UpdateQuizAcolo";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "UpdateQuizAcolo"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            jsonObject.put("DeviceType", "Android");
            jsonObject.put("QuizSysId", quizSysId);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL,
                    new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false,
                    context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * The comment text goes under the lowercase key comment, and userAns as UserAns. QuizSysId and
     * the stored subject complete the body.
     */
    public void updateQuizComment(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long quizSysId,
                                  String quizComment, int userAns) {
        try {
            String URL = "https://api.example/api/app/user/NewQuizComment";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "NewQuizComment"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            jsonObject.put("DeviceType", "Android");
            jsonObject.put("QuizSysId", quizSysId);
            jsonObject.put("comment", quizComment);
            jsonObject.put("UserAns", userAns);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL,
                    new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false,
                    context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Sends QuizSysId and CommentSysId with the stored subject and DeviceType Android.
     */
    public void updateQuizCommentAcolo(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long quizSysId, long commentSysId) {
        try {
            String URL = "https://api.example/api/app/user/UpdateQuizCommentAcolo";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "UpdateQuizCommentAcolo"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            jsonObject.put("DeviceType", "Android");
            jsonObject.put("QuizSysId", quizSysId);
            jsonObject.put("CommentSysId", commentSysId);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL,
                    new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false,
                    context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Sends the quiz result: StatusCode, UpdatedStatus, TodayLearningSysId, GainPoint, QuizAnswer
     * and DoneStatus exactly as given. No point or status values are checked here, and a null
     * quizAnswer removes that key.
     */
    public void updateQuizStatus(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long quizSysId,
                                 int statusCode, int updatedStatus, long todayLearningSysId, int gainPoint, String quizAnswer, boolean doneStatus) {
        try {
            String URL = "https://api.example/api/app/user/UpdateUserQuizCardStatus";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "UpdateUserQuizCardStatus"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            jsonObject.put("DeviceType", "Android");
            jsonObject.put("QuizSysId", quizSysId);
            jsonObject.put("StatusCode", statusCode);
            jsonObject.put("UpdatedStatus", updatedStatus);
            jsonObject.put("TodayLearningSysId", todayLearningSysId);
            jsonObject.put("GainPoint", gainPoint);
            jsonObject.put("QuizAnswer", quizAnswer);
            jsonObject.put("DoneStatus", doneStatus);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL,
                    new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false,
                    context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Sends QuizSysId with the stored subject and DeviceType Android to the view endpoint.
     */
    public void updateQuizViewStatus(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long quizSysId) {
        try {
            String URL = "https://api.example/api/app/user/UpdatePanelQuizView";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "UpdatePanelQuizView"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            jsonObject.put("DeviceType", "Android");
            jsonObject.put("QuizSysId", quizSysId);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL,
                    new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false,
                    context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * The parameter noteSysId is sent under WriteupSysId. Done and bookmark flags travel together
     * with UpdateStatusFor. Started with execute(), it queues serially behind other execute()
     * tasks such as updateInterviewQuestatus.
     */
    public void updateTopicStatus(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long chapterSysId,
                                  long topicSysId, long noteSysId, int updateStatusFor, boolean doneStatus, boolean bookmarkStatus) {
        try {
            String URL = "https://api.example/api/app/user/UpdateTopicStatus";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "UpdateTopicStatus"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("ChapterSysId", chapterSysId);
            jsonObject.put("TopicSysId", topicSysId);
            jsonObject.put("WriteupSysId", noteSysId);
            jsonObject.put("UpdateStatusFor", updateStatusFor);
            jsonObject.put("DoneStatus", doneStatus);
            jsonObject.put("BookmarkStatus", bookmarkStatus);
            jsonObject.put("DeviceType", "Android");
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL,
                    new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false,
                    context.getString(R.string.please_wait_), null).execute();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Sends chapter and topic ids with the stored subject on the thread pool. updateTopicStatus
     * goes to the serial queue, so the two are not ordered against each other.
     */
    public void updateTopicView(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus,
                                long chapterSysId, long topicSysId) {
        try {
            String URL = "https://api.example/api/app/user/UpdateTopicView";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "UpdateTopicView"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            jsonObject.put("ChapterSysId", chapterSysId);
            jsonObject.put("TopicSysId", topicSysId);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL,
                    new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false,
                    context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * The callback parameter is named asyncTaskListener here but is passed to AsyncRequest in the
     * same position. StatusCode and UpdatedStatus go out as given, together with chapter and card
     * ids.
     */
    public void updateUserCardStatus(ParserCallbackInterface asyncTaskListener, int requestCode, boolean visibleStatus,
                                     long chapterSysId, long carSysId, int statusCode, int updateStatus) {
        try {
            String URL = "https://api.example/api/app/user/UpdateUserCardStatus";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "UpdateUserCardStatus"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("ChapterSysId", chapterSysId);
            jsonObject.put("CardSysId", carSysId);
            jsonObject.put("StatusCode", statusCode);
            jsonObject.put("UpdatedStatus", updateStatus);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, asyncTaskListener, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Sends fcmToken as FcmToken with the session fields and the literal subject 11. A null token
     * removes the key instead of clearing it on the server.
     */
    public void updateUserFcmToken(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, String fcmToken) {
        try {
            String URL = "https://api.example/api/app/user/UpdateUserFcmToken";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "UpdateUserFcmToken"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", 11L);
            jsonObject.put("FcmToken", fcmToken);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * UserSysId is read explicitly from this.userSysId, the stored value; no parameter shadows it
     * here. The comment text goes under VideoComment.
     */
    public void updateVideoComment(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus,
                                   long chapterSysId, long videoSysId, String videoComemnt) {
        try {
            String URL = "https://api.example/api/app/user/UpdateVideoComment";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "UpdateVideoComment"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", this.userSysId);
            jsonObject.put("ChapterSysId", chapterSysId);
            jsonObject.put("VideoSysId", videoSysId);
            jsonObject.put("VideoComment", videoComemnt);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Sends chapter, topic and video ids with StatusCode and UpdatedStatus and the stored subject.
     * The shape matches updateUserCardStatus with VideoSysId added.
     */
    public void updateVideoStatus(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus,
                                  long chapterSysId, long topicSysId, long videoSysId, int statusCode, int updatedStatus) {
        try {
            String URL = "https://api.example/api/app/user/UpdateUserVideoStatus";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "UpdateUserVideoStatus"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            jsonObject.put("ChapterSysId", chapterSysId);
            jsonObject.put("TopicSysId", topicSysId);
            jsonObject.put("VideoSysId", videoSysId);
            jsonObject.put("StatusCode", statusCode);
            jsonObject.put("UpdatedStatus", updatedStatus);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Sends VideoSysId from videosysId with the stored subject and localized text.
     */
    public void updateVideoView(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long videosysId) {
        try {
            String URL = "https://api.example/api/app/user/UpdateVideoView";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "UpdateVideoView"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("SubjSysId", subjSysId);
            jsonObject.put("VideoSysId", videosysId);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, visibleStatus, false, context.getString(R.string.please_wait_), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Sends orderId as OrderId with the session fields. The boolean after requestCode is fixed to
     * true, as in generatePaytmCheckSum.
     */
    public void verifyPaytmPayment(ParserCallbackInterface parserCallbackInterface, int requestCode, String orderId) {
        try {
            String URL = "https://api.example/api/app/user/VerifyPaytmPayment";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "VerifyPaytmPayment"));
            jsonObject.put("AuthToken", authToken);
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("OrderId", orderId);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(), jsonObject, requestCode, true, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Sends UserSysId from the shadowing parameter, with EmailId, Otp and the literal subject 11,
     * and no token. It can therefore run before any session is stored, unlike
     * changeAndVerifyEmailId, which also sends AuthToken.
     */
    public void verifyUserEmailId(ParserCallbackInterface parserCallbackInterface, int requestCode, boolean visibleStatus, long userSysId, String emailId, String otp) {
        try {
            String URL = "https://api.example/api/auth/user/VerifyUserEmailId";

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("UserSysId", userSysId);
            jsonObject.put("EmailId", emailId);
            jsonObject.put("apikey", Util.encodeIntoMd5("YOUR_API_SECRET" + "VerifyUserEmailId"));
            jsonObject.put("Otp", otp);
            jsonObject.put("SubjSysId", 11L);
            new AsyncRequest(context, parserCallbackInterface, "POST", URL, new HashMap<String, String>(),
                    jsonObject, requestCode, visibleStatus, false, "Please wait...", null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }
}
