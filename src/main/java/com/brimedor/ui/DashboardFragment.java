/*
 * Renders the home dashboard. Each panel (timeline, FAQ, ask-question, quick revision, notes,
 * subscription, free offer, today's learning, quiz, recommendation pager and performance pager) is
 * first drawn from rows already in the local store. When the network is available, a NetworkEngine
 * request then refreshes it. Every request carries a request code that comes back as reqId.
 * onResponseSuccess replaces the matching stored rows and calls that panel's render method again.
 * Clicks on panels and adapter items swap a detail fragment into homeFragmentContainer of the host
 * HomeActivity. onAttach must run before onCreateView, which binds the views and creates the
 * engine and preferences that the later methods use.
 */
package com.brimedor.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.CommonSharedPreference;
import com.brimedor.Utils.Util;
import com.brimedor.adapter.DashMyNotesAdapter;
import com.brimedor.adapter.DashQuickRevisionAdapter;
import com.brimedor.adapter.DashboardAskQuestionAdapter;
import com.brimedor.adapter.DashboardChapterStatusAdapater;
import com.brimedor.adapter.DashboardInterviewQuestionAdapter;
import com.brimedor.adapter.DashboardTimeLineAdapter;
import com.brimedor.adapter.PerformancePagerAdapter;
import com.brimedor.adapter.RecommandPagerAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.customView.ExtensiblePageIndicator;
import com.brimedor.customView.autoscrollviewpager.AutoScrollViewPager;
import com.brimedor.database.AskQuestionsVo;
import com.brimedor.database.CurrentQuizVo;
import com.brimedor.database.DashboardTodayLearningStatusVo;
import com.brimedor.database.FreeSubscriptionDetailsVo;
import com.brimedor.database.InterviewQuestionsVo;
import com.brimedor.database.MyNotesVo;
import com.brimedor.database.PerfChapterVo;
import com.brimedor.database.RevisionVo;
import com.brimedor.database.StrongWeakAreaVo;
import com.brimedor.database.SubscriptionStatusVo;
import com.brimedor.database.TestResponseVo;
import com.brimedor.database.UserFreeSubscribePlanVo;
import com.brimedor.database.UserPerformanceVo;
import com.brimedor.database.UserQuizCommentVo;
import com.brimedor.database.UserRecommandItemVo;
import com.brimedor.database.UserRecommandVo;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.listener.ScrollEndListener;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.ask_question.AskQuestionFragment;
import com.brimedor.ui.capsule.CapsuleOverviewFragment;
import com.brimedor.ui.feed.FeedsTabsFragment;
import com.brimedor.ui.flashCard.RecommandFlashCardFragment;
import com.brimedor.ui.kc.TopicContentFragment;
import com.brimedor.ui.kc.TopicCreateNewNoteFragment;
import com.brimedor.ui.kc.TopicsFragment;
import com.brimedor.ui.test.ModelPaperInstructionFragment;
import com.brimedor.ui.today_learning.TodayLearningCardFragment;
import com.brimedor.ui.video.RecommandVideoFragment;
import com.brimedor.vo.CommonResponseVo;
import com.brimedor.vo.QuickRevisionCommonRespVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DashboardFragment extends BaseFragment implements DashMyNotesAdapter.OnNoteClickListener, DashQuickRevisionAdapter.OnTopicClickListener, DashboardAskQuestionAdapter.OnAskQuesItemClickListener, DashboardChapterStatusAdapater.OnChapterClickListener, DashboardInterviewQuestionAdapter.OnInterviewQuesItemClickListener, DashboardTimeLineAdapter.OnTimelineItemClick, PerformancePagerAdapter.OnPerformanceItemClickListener, RecommandPagerAdapter.OnRecommandItemClickListener, OnHomeBackListener, ParserCallbackInterface, ScrollEndListener {
    /**
     * Only used as the "fragmentTag" value in the bundle that onCreate hands to the base class.
     */
    private final String TAG = DashboardFragment.class.getSimpleName();
    /**
     * Request codes passed to NetworkEngine and returned as reqId. Each one selects a single case
     * of onResponseSuccess, so the values must stay distinct. A code with no case there falls into
     * the default branch and is ignored.
     */
    private static final int GET_FIRST_TIMELINE = 101, REQ_CODE_QUICK = 102, REQ_CODE_MY_NOTES = 103,
            REQ_CODE_GET_SUBSCRIPTION_STATUS = 104, REQ_CODE_GET_FAQ = 138, GET_USER_TODAY_LEARNING_STATUS = 137,
            GET_ASK_QUES = 139, GET_FREE_SUBSCRIBE = 140, REQ_CODE_CREATE_SUBSCRIPTION = 141, GET_DYNAMIC_PANEL_QUIZ = 142, GET_USER_RECOMMAND = 143, GET_USER_DASH_PERF = 144;
    /**
     * Set in onAttach by casting the attached context. Navigation helpers, analytics, the drawer
     * and the back listener are all reached through it.
     */
    private HomeActivity activity;
    @BindView(R.id.rvTimeline)
    protected RecyclerView rvTimeline;
    @BindView(R.id.timelineAvailableLayout)
    protected LinearLayout timelineAvailableLayout;
    @BindView(R.id.todayLearningLayout)
    protected RelativeLayout todayLearningLayout;
    @BindView(R.id.timelineNotAvailableLayout)
    protected RelativeLayout timelineNotAvailableLayout;
    @BindView(R.id.rvFaq)
    protected RecyclerView rvFaq;
    @BindView(R.id.cvNoSubscribe)
    public LinearLayout cvNoSubscribe;
    @BindView(R.id.cvSubscribe)
    public RelativeLayout cvSubscribe;
    @BindView(R.id.activeSubDetailLayout)
    protected LinearLayout activeSubDetailLayout;
    @BindView(R.id.noSubscripionAvailable)
    protected RelativeLayout noSubscripionAvailable;
    @BindView(R.id.notesAvailableLayout)
    protected LinearLayout notesAvailableLayout;
    @BindView(R.id.notesNotAvailableLayout)
    protected RelativeLayout notesNotAvailableLayout;
    @BindView(R.id.rvMyNotes)
    protected RecyclerView rvMyNotes;
    @BindView(R.id.revisionAvailableLayout)
    protected LinearLayout revisionAvailableLayout;
    @BindView(R.id.revisionNotAvailableLayout)
    protected RelativeLayout revisionNotAvailableLayout;
    @BindView(R.id.rvRevision)
    protected RecyclerView rvRevision;
    @BindView(R.id.tvExpireDate)
    protected TextView tvExpireDate;
    @BindView(R.id.rvAskYourQues)
    protected RecyclerView rvAskYourQues;
    @BindView(R.id.faqLayout)
    public LinearLayout faqLayout;
    @BindView(R.id.askQuesLayout)
    public LinearLayout askQuesLayout;
    @BindView(R.id.quizLayout)
    public RelativeLayout quizLayout;
    @BindView(R.id.tvQuizTitle)
    public TextView tvQuizTitle;
    @BindView(R.id.tlQuizLayout)
    public RelativeLayout tlQuizLayout;
    @BindView(R.id.ivQuizDone)
    public ImageView ivQuizDone;
    @BindView(R.id.ivNewQuiz)
    public ImageView ivNewQuiz;
    @BindView(R.id.tlCardLayout)
    public RelativeLayout tlCardLayout;
    @BindView(R.id.ivNewCard)
    public ImageView ivNewCard;
    @BindView(R.id.ivCardDone)
    public ImageView ivCardDone;
    @BindView(R.id.ivNewQuickLearning)
    public ImageView ivNewQuickLearning;
    @BindView(R.id.ivQuickLearningDone)
    public ImageView ivQuickLearningDone;
    @BindView(R.id.tlVideoLayout)
    public RelativeLayout tlVideoLayout;
    @BindView(R.id.tlTestLayout)
    public RelativeLayout tlTestLayout;
    @BindView(R.id.tlQuickLearningLayout)
    public RelativeLayout tlQuickLearningLayout;
    @BindView(R.id.freeSubscribeLayout)
    public RelativeLayout freeSubscribeLayout;
    @BindView(R.id.animatorFreeSubscribe)
    protected ViewAnimator animatorFreeSubscribe;
    @BindView(R.id.ivFreeSubscribe)
    protected AppCompatImageView ivFreeSubscribe;
    @BindView(R.id.tvFreeSubscribeExpire)
    protected TextView tvFreeSubscribeExpire;
    @BindView(R.id.activeFreeSubscriptionLayout)
    protected RelativeLayout activeFreeSubscriptionLayout;
    /**
     * The dashboard's scroll container. onCreateView asks its parent to give it focus when the
     * view is built.
     */
    @BindView(R.id.nsvList)
    public NestedScrollView nsvList;
    /**
     * Auto-scrolling pager for recommendations. checkRecommandData gives it a new adapter each
     * time the recommendation list changes.
     */
    @BindView(R.id.recommandPager)
    public AutoScrollViewPager recommandPager;
    @BindView(R.id.flexibleIndicator)
    protected ExtensiblePageIndicator extensiblePageIndicator;
    @BindView(R.id.recommandLayout)
    public RelativeLayout recommandLayout;
    /**
     * Auto-scrolling pager whose pages are the entries that setPerformanceData puts into
     * userPerformanceVoList.
     */
    @BindView(R.id.performancePager)
    public AutoScrollViewPager performancePager;
    @BindView(R.id.performanceLayout)
    public RelativeLayout performanceLayout;
    @BindView(R.id.flexibleIndicatorPerf)
    protected ExtensiblePageIndicator flexibleIndicatorPerf;

    /**
     * The host activity's support fragment manager, taken in onCreateView. Every navigation in
     * this class replaces homeFragmentContainer through it.
     */
    private FragmentManager fragmentManager;
    /**
     * Holds at most the first two stored timeline rows. setTimelineData rebuilds it and hands it
     * to the timeline adapter.
     */
    private List<TestResponseVo> timeLineVoList;
    private DashboardTimeLineAdapter timelineAdapter;
    /**
     * Holds at most the first two stored ask-question rows. The GET_ASK_QUES response clears it
     * before checkAskQuesData rebuilds it.
     */
    private List<AskQuestionsVo> askQuesVoList;
    private DashboardAskQuestionAdapter askQuesAdapter;
    private Context context;
    private CommonSharedPreference commonSharedPreference;
    private NetworkEngine engine;
    private List<InterviewQuestionsVo> faqVoList;
    private DashboardInterviewQuestionAdapter faqAdapter;
    private DashMyNotesAdapter myNotesAdapter;
    /**
     * Starts with all stored notes in checkMyNotes. setRecyclerViewMyNotes then cuts it down to at
     * most two entries, because it clears the list before refilling.
     */
    private List<MyNotesVo> myNotesVoList;
    private List<RevisionVo> quickRevisionVoList;
    private DashQuickRevisionAdapter quickRevisionAdapter;
    /**
     * Latest dashboard quiz. updateQuizData reloads it from the store, and the
     * GET_DYNAMIC_PANEL_QUIZ response assigns it from the parsed JSON.
     */
    private CurrentQuizVo currentQuizVo;
    private RecommandPagerAdapter recommandPagerAdapater;
    /**
     * The same list instance is given to RecommandPagerAdapter and read by the page-change
     * listener. It is refilled in place when GET_USER_RECOMMAND succeeds, so existing references
     * see the new rows.
     */
    private List<UserRecommandVo> userRecommandVoList;
    private PerformancePagerAdapter performancePagerAdapater;
    /**
     * Rebuilt by setPerformanceData, with one entry for each performance page whose condition
     * holds.
     */
    private List<UserPerformanceVo> userPerformanceVoList;
    /**
     * Set by the first back press and cleared 2000 ms later by a posted Runnable. A second press
     * while it is true finishes the activity.
     */
    private boolean doubleBackToExitPressedOnce = false;

    /**
     * Picks the address to open for the social page. When the app with package com.facebook.katana
     * is installed, its version code chooses the in-app link form: at or above 3002850 the
     * facewebmodal form is used, otherwise the page form. When the package is missing,
     * getPackageInfo throws NameNotFoundException and the plain web address is returned unchanged.
     */
    public String getFacebookPageURL() {
        String url = "https://www.facebook.com/SampleLearningApp/?epa=SEARCH_BOX";
        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                url = "fb://facewebmodal/f?href=https://www.facebook.com/SampleLearningApp/?epa=SEARCH_BOX";
            } else { //older versions of fb app
                url = "fb://page/SampleLearningApp/?epa=SEARCH_BOX";
            }
        } catch (PackageManager.NameNotFoundException e) {
            return url; //normal web url
        }
        return url;
    }

    @OnClick({R.id.cvNoSubscribe, R.id.cvSubscribe, R.id.tvViewMoreTimeline,
            R.id.tvFacebook, R.id.tvTwitter,
            R.id.tvViewRevision, R.id.tvViewNotes,
            R.id.tvGoToChapter, R.id.tvTakeTest,
            R.id.faqLayout, R.id.askQuesLayout,
            R.id.tvCreateNote, R.id.quizLayout,
            R.id.tlQuizLayout, R.id.tlCardLayout,
            R.id.tlQuickLearningLayout,
            R.id.onlineCourseLayout,
            R.id.animatorFreeSubscribe})
    public void onClick(View v) {
        // Each case either builds a transaction in ft and breaks so it is committed at the end, or
        // starts an activity or navigation and returns. Any exception, such as an activity that
        // cannot handle the intent, is only logged.
        try {
            FragmentTransaction ft = null;
            switch (v.getId()) {
                case R.id.askQuesLayout:
                    ft = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new AskQuestionFragment());
                    break;
                case R.id.tvFacebook:
                    Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
                    String facebookUrl = getFacebookPageURL();
                    facebookIntent.setData(Uri.parse(facebookUrl));
                    startActivity(facebookIntent);
                    // Returns instead of breaking, because ft is still null and must not reach
                    // commit.
                    return;
                case R.id.tvTwitter:
                    Intent twitter = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/SampleLearningApp"));
                    startActivity(twitter);
                    return;
                case R.id.tvViewMoreTimeline:
                    ft = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new TimeLineFragment());
                    break;
                case R.id.onlineCourseLayout:
                    ft = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new OnlineCourseFragment());
                    break;
                case R.id.tvViewNotes:
                    // The notes link and the revision link both open QucikRevisionFragment. They
                    // differ only in the argument, 1 here and 0 for tvViewRevision.
                    ft = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, QucikRevisionFragment.newInstance(1));
                    break;
                case R.id.tlCardLayout:
                    // The three today's-learning tiles open the same card fragment. Each tile
                    // passes its own argument: 12 for quiz, 13 for cards, 14 for quick learning.
                    ft = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, TodayLearningCardFragment.newInstance(13));
                    break;
                case R.id.tlQuickLearningLayout:
                    ft = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, TodayLearningCardFragment.newInstance(14));
                    break;
                case R.id.tvViewRevision:
                    ft = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, QucikRevisionFragment.newInstance(0));
                    break;
                case R.id.cvNoSubscribe:
                case R.id.cvSubscribe:
                    ft = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new SubscriptionFragment());
                    break;
                case R.id.tvTakeTest:
                    // HomeActivity switches its own section by index, 2 here and 1 for
                    // tvGoToChapter. No transaction is built.
                    activity.gotoHome(2);
                    return;
                case R.id.tvGoToChapter:
                    activity.gotoHome(1);
                    return;
                case R.id.faqLayout:
                    InterviewQuestionFragment frag = new InterviewQuestionFragment();
                    Bundle interviewBundle = new Bundle();
                    // Chapter id 0 with the name "Faq" are the same arguments onQuesItemClick
                    // passes. This transaction, along with quiz and create-note, is one of three
                    // in this switch that is added to the back stack.
                    interviewBundle.putLong("ChapterId", 0);
                    interviewBundle.putString("ChapterName", "Faq");
                    frag.setArguments(interviewBundle);
                    ft = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, frag)
                            .addToBackStack(null);
                    break;
                case R.id.quizLayout:
                    ft = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new QuizFragment())
                            .addToBackStack(null);
                    break;
                case R.id.tvCreateNote:
                    Bundle createNoteBundle = new Bundle();
                    TopicCreateNewNoteFragment createNoteFrag = new TopicCreateNewNoteFragment();
                    // Chapter id 0, topic id 0 and an empty title open the note editor without
                    // tying the note to a chapter or topic.
                    createNoteBundle.putLong("ChapterId", 0);
                    createNoteBundle.putLong("TopicId", 0);
                    createNoteBundle.putString("TITLE", "");
                    createNoteFrag.setArguments(createNoteBundle);
                    ft = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, createNoteFrag)
                            .addToBackStack(null);
                    break;
                case R.id.tlQuizLayout:
                    ft = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, TodayLearningCardFragment.newInstance(12));
                    break;
                case R.id.animatorFreeSubscribe:
                    // Uses the first stored free-plan row. If none is stored, the click does
                    // nothing and falls through to the return below.
                    UserFreeSubscribePlanVo subscribeVo = UserFreeSubscribePlanVo.first(UserFreeSubscribePlanVo.class);
                    if (subscribeVo != null) {
                        String couponCode = subscribeVo.getPromoCode();
                        // A discount plan opens the subscription screen with the promo code. The
                        // break inside the if leads to the shared commit.
                        if (subscribeVo.isForDiscount()) {
                            SubscriptionFragment subscriptionFragment = new SubscriptionFragment();
                            Bundle promoCodeBundle = new Bundle();
                            promoCodeBundle.putString("PromoCode", couponCode);
                            subscriptionFragment.setArguments(promoCodeBundle);
                            ft = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, subscriptionFragment);
                            break;
                        } else {
                            // Other plans create the subscription directly. The result arrives in
                            // onResponseSuccess under REQ_CODE_CREATE_SUBSCRIPTION. The period is
                            // turned into a string by concatenating it with "".
                            engine.createSubscription(this, REQ_CODE_CREATE_SUBSCRIPTION, 0, "0", "0", subscribeVo.getPeriod() + "", couponCode, "PROMOCODE", "", "", "", subscribeVo.getSubscriptionType());
                        }
                    }
                    return;
                default:
                    // Unmatched ids return, so ft is never null at the commit below.
                    return;
            }
            // ft is non-null here, because every case that breaks assigns it first.
            ft.commit();
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class receives a fresh bundle holding only the fragment tag, not
        // savedInstanceState.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_dashboard, container, false);
        try {
            closeKeyboard(context);
            // Binding must come before any check call, because those calls read the @BindView
            // fields.
            ButterKnife.bind(this, root);
            fragmentManager = activity.getSupportFragmentManager();
            activity.sendEvent("Home_Screen");
            // The engine and preferences are created before the check calls, because each of those
            // calls uses them.
            engine = new NetworkEngine(context);
            commonSharedPreference = new CommonSharedPreference(context);
            activity.selectDrawerItem(0);
            // Registers this fragment so the activity forwards back presses to onHomeBackClick.
            activity.homeBackListener = DashboardFragment.this;
            nsvList.getParent().requestChildFocus(nsvList, nsvList);
            userRecommandVoList = new ArrayList<>();
            userPerformanceVoList = new ArrayList<>();
            // Cached recommendations are loaded before checkRecommandData, so the pager can show
            // them before the network reply.
            userRecommandVoList.addAll(UserRecommandVo.listAll(UserRecommandVo.class));
            // Each check draws cached rows and starts its own request when online. Responses
            // arrive later in onResponseSuccess and redraw only their own panel.
            checkTimelineData();
            checkFaqData();
            checkAskQuesData();
            checkQuickRevision();
            checkMyNotes();
            checkUserSubscripiton();
            checkUserTodayLearningData();
            setFreeSubscribe();
            checkFreeSubscripitonPlanForUser(false);
            checkAndUpdateQuiz();
            if (isNetworkAvailable(context))
                engine.getUserRecommand(this, GET_USER_RECOMMAND, false);
            if (isNetworkAvailable(context))
                engine.getUserDashPerformance(this, GET_USER_DASH_PERF, false);
            checkRecommandData();
            // The first stored performance row decides whether the performance panel shows at all.
            // A null row keeps it hidden.
            UserPerformanceVo performanceVo = UserPerformanceVo.first(UserPerformanceVo.class);
            checkPerformanceData(performanceVo);
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
        return root;
    }

    /**
     * Hides the panel, and shows it again only when a performance row is given. The page list is
     * refilled from the store, a new adapter is wired to the pager and indicator, and auto-scroll
     * starts with 4500. The adapter gets two callbacks: page clicks go to onPerformanceItemClick
     * and chapter rows go to onChapterItemClick.
     */
    private void checkPerformanceData(UserPerformanceVo performanceVo) {
        try {
            performanceLayout.setVisibility(View.GONE);
            if (performanceVo != null) {
                performanceLayout.setVisibility(View.VISIBLE);
                flexibleIndicatorPerf.setVisibility(View.GONE);
                if (userPerformanceVoList.size() > 1)
                    flexibleIndicatorPerf.setVisibility(View.VISIBLE);
                // Refills userPerformanceVoList before the adapter is built, so the adapter
                // receives the current pages.
                setPerformanceData();
                performancePagerAdapater = new PerformancePagerAdapter(userPerformanceVoList, context, this::onPerformanceItemClick, this::onChapterItemClick);
                performancePager.setAdapter(performancePagerAdapater);
                flexibleIndicatorPerf.initViewPager(performancePager);
                performancePager.setScrollFactor(10);
                performancePager.startAutoScroll(4500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the pager pages in a fixed order: chapter (61), overall (62), strong (67), weak (66),
     * remaining (63), capsule (64) and rank (65). Each page is added only if its own check passes.
     * For example, a user with 3 tests, no SWOT rows, donePer 20, capsuleDonePer 0 and rank 4 gets
     * only pages 63 and 65, plus 61 if chapter rows exist.
     */
    private void setPerformanceData() {
        userPerformanceVoList.clear();
        setChapterPerfData();
        setOverallPerfData();

        setStrongAreaData();
        setWeakAreaData();
        setRemainingPerfData();
        setCapsulePerfData();
        setRankPerfData();

    }

    /**
     * Tags the first stored performance row as type 65 and adds it only when its rank is above
     * zero.
     */
    private void setRankPerfData() {
        UserPerformanceVo rankVo = UserPerformanceVo.first(UserPerformanceVo.class);
        rankVo.setPerformanceType(65);
        if (rankVo.getRank() > 0)
            userPerformanceVoList.add(rankVo);
    }

    /**
     * Type 64 page. It is added only when the capsule completion value is above zero.
     */
    private void setCapsulePerfData() {
        UserPerformanceVo capsuleVo = UserPerformanceVo.first(UserPerformanceVo.class);
        capsuleVo.setPerformanceType(64);
        if (capsuleVo.getCapsuleDonePer() > 0)
            userPerformanceVoList.add(capsuleVo);
    }

    /**
     * Adds a type 66 page when at least one stored area row has ANALYSIS_TYPE "2". Only the count
     * of matching rows is used, not the rows themselves.
     */
    private void setWeakAreaData() {
        List<StrongWeakAreaVo> strongAreaList = StrongWeakAreaVo.find(StrongWeakAreaVo.class, "ANALYSIS_TYPE = ?", "2");
        if (strongAreaList.size() > 0) {
            UserPerformanceVo userPerformanceVo = UserPerformanceVo.first(UserPerformanceVo.class);
            userPerformanceVo.setPerformanceType(66);
            userPerformanceVoList.add(userPerformanceVo);
        }
    }

    /**
     * Adds a type 67 page when at least one stored area row has ANALYSIS_TYPE "1".
     */
    private void setStrongAreaData() {
        List<StrongWeakAreaVo> strongAreaList = StrongWeakAreaVo.find(StrongWeakAreaVo.class, "ANALYSIS_TYPE = ?", "1");
        if (strongAreaList.size() > 0) {
            UserPerformanceVo userPerformanceVo = UserPerformanceVo.first(UserPerformanceVo.class);
            userPerformanceVo.setPerformanceType(67);
            userPerformanceVoList.add(userPerformanceVo);
        }
    }

    /**
     * Type 63 page. It is added only when the done value is above zero.
     */
    private void setRemainingPerfData() {
        UserPerformanceVo remainVo = UserPerformanceVo.first(UserPerformanceVo.class);
        remainVo.setPerformanceType(63);
        if (remainVo.getDonePer() > 0)
            userPerformanceVoList.add(remainVo);
    }

    /**
     * Type 62 page. It needs at least five given tests: with getGivenTest() of 4 the page is
     * skipped, with 5 it is added.
     */
    private void setOverallPerfData() {
        UserPerformanceVo overallVo = UserPerformanceVo.first(UserPerformanceVo.class);
        overallVo.setPerformanceType(62);
        if (overallVo.getGivenTest() >= 5)
            userPerformanceVoList.add(overallVo);
    }

    /**
     * Type 61 page. It carries every stored chapter row and is added only when at least one
     * chapter row exists.
     */
    private void setChapterPerfData() {
        UserPerformanceVo chapterVo = UserPerformanceVo.first(UserPerformanceVo.class);
        List<PerfChapterVo> chapterList = PerfChapterVo.listAll(PerfChapterVo.class);
        if (chapterList.size() > 0) {
            chapterList = PerfChapterVo.listAll(PerfChapterVo.class);
            chapterVo.setPerformanceType(61);
            chapterVo.setChaptersPerf(chapterList);
            userPerformanceVoList.add(chapterVo);
        }
    }

    /**
     * Rebinds the recommendation pager to userRecommandVoList. The dot indicator is shown only for
     * more than one page. The background follows the selected page's type, and the whole layout is
     * hidden when the list is empty. For example, two pages of types 101 and 105 show the
     * indicator and start on the 101 background.
     */
    private void checkRecommandData() {
        try {
            extensiblePageIndicator.setVisibility(View.GONE);
            if (userRecommandVoList.size() > 1)
                extensiblePageIndicator.setVisibility(View.VISIBLE);
            recommandPagerAdapater = new RecommandPagerAdapter(userRecommandVoList, context, this);
            recommandPager.setAdapter(recommandPagerAdapater);
            extensiblePageIndicator.initViewPager(recommandPager);
            recommandPager.setScrollFactor(10);
            recommandPager.startAutoScroll(4500);
            recommandPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps the layout background in step with the page that auto-scroll or a
                    // swipe selects.
                    setPagerBackground(userRecommandVoList.get(position).getReconType());
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            recommandLayout.setVisibility(View.GONE);
            if (userRecommandVoList.size() > 0) {
                // Pager listeners fire only on a change of page, so the first page's background is
                // set by hand here.
                setPagerBackground(userRecommandVoList.get(0).getReconType());
                recommandLayout.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the types 101, 105, 102 and 103 to their background drawables. Any other type, 106
     * included, leaves the current background in place.
     */
    private void setPagerBackground(int type) {
        switch (type) {
            case 101:
                // setBackground exists from API 16. Older devices fall back to the deprecated
                // setBackgroundDrawable with the same drawable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    recommandLayout.setBackground(context.getResources().getDrawable(R.drawable.test_recommand_bg));
                } else {
                    recommandLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.test_recommand_bg));
                }
                break;
            case 105:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    recommandLayout.setBackground(context.getResources().getDrawable(R.drawable.capsule_recommand_bg));
                } else {
                    recommandLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.capsule_recommand_bg));
                }
                break;
            case 102:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    recommandLayout.setBackground(context.getResources().getDrawable(R.drawable.flash_card_recommand_bg));
                } else {
                    recommandLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.flash_card_recommand_bg));
                }
                break;
            case 103:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    recommandLayout.setBackground(context.getResources().getDrawable(R.drawable.writeup_recommand_bg));
                } else {
                    recommandLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.writeup_recommand_bg));
                }
                break;
        }
    }


    /**
     * Draws cached today's-learning status if any row exists. The request is skipped only when a
     * row exists, the refresh preference is false, and getTimeDifferenceInMinWithMillis on the
     * stored refresh time gives 2 or less. In every other case getUserTodayLearningData is called,
     * which itself needs a user id and network.
     */
    private void checkUserTodayLearningData() {
        todayLearningLayout.setVisibility(View.GONE);
        if (DashboardTodayLearningStatusVo.count(DashboardTodayLearningStatusVo.class) > 0) {
            updateTodayLearningData();
            if (!commonSharedPreference.getTodayLearningRefersh() && Util.getTimeDifferenceInMinWithMillis(commonSharedPreference.getDashboardTLStatusRefreshDate()) <= 2) {
                return;
            }
        }
        getUserTodayLearningData(false);
    }

    /**
     * The cached quiz is drawn right away. If the request was started, its reply redraws the quiz
     * through updateQuizData.
     */
    private void checkAndUpdateQuiz() {
        if (isNetworkAvailable(context))
            engine.getDynamicPanelQuiz(this, GET_DYNAMIC_PANEL_QUIZ, false, 0);
        updateQuizData();
    }

    /**
     * The panel shows at most the first two stored questions. If none are stored, the panel is
     * hidden and a fetch is started. A non-empty response saves rows and calls this method again.
     */
    private void checkAskQuesData() {
        try {
            askQuesVoList = new ArrayList<>();
            List<AskQuestionsVo> list = new ArrayList<>();
            list.addAll(AskQuestionsVo.listAll(AskQuestionsVo.class));
            if (list.size() > 0) {
                askQuesLayout.setVisibility(View.VISIBLE);
                if (list.size() > 0) askQuesVoList.add(list.get(0));
                if (list.size() > 1) askQuesVoList.add(list.get(1));
                setAskQuesRecyclerView();
            } else {
                askQuesLayout.setVisibility(View.GONE);
                if (isNetworkAvailable(context))
                    engine.getAllFaq(this, GET_ASK_QUES, false, 0, 0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows one of three states. With no plan row the layout is hidden. When the plan says a
     * subscription is available, the offer image is shown. Otherwise the active-free layout with
     * the expiry text is shown, but only if a details row is stored.
     */
    private void setFreeSubscribe() {
        freeSubscribeLayout.setVisibility(View.GONE);
        UserFreeSubscribePlanVo subscribePlanVo = UserFreeSubscribePlanVo.first(UserFreeSubscribePlanVo.class);
        if (subscribePlanVo != null) {
            animatorFreeSubscribe.setVisibility(View.GONE);
            activeFreeSubscriptionLayout.setVisibility(View.GONE);
            freeSubscribeLayout.setVisibility(View.VISIBLE);
            if (subscribePlanVo.getIsSubsriptionAvailable()) {
                animatorFreeSubscribe.setVisibility(View.VISIBLE);
                // The offer background is loaded through Util.imageWithPicasso, which uses
                // offer_default_value as its default drawable.
                Util.imageWithPicasso(ivFreeSubscribe, subscribePlanVo.getBgImgUrl(), context, animatorFreeSubscribe, true, true, context.getResources().getDrawable(R.drawable.offer_default_value), 0);
            } else {
                FreeSubscriptionDetailsVo subscriptionDetailsVo = FreeSubscriptionDetailsVo.first(FreeSubscriptionDetailsVo.class);
                if (subscriptionDetailsVo != null) {
                    activeFreeSubscriptionLayout.setVisibility(View.VISIBLE);
                    tvFreeSubscribeExpire.setText(subscriptionDetailsVo.getSubscrptionExpireDate());
                }
            }
        }
    }

    /**
     * showProcess is false on screen load and true after a subscription is created, and is passed
     * straight to the engine call.
     */
    private void checkFreeSubscripitonPlanForUser(boolean showProcess) {
        if (isNetworkAvailable(context))
            engine.getFreeSubscriptionStatus(this, GET_FREE_SUBSCRIBE, showProcess);
    }

    /**
     * Same rule as checkAskQuesData: at most two stored items are shown. When none are stored the
     * panel is hidden and a fetch is started, whose non-empty response calls this method again.
     */
    private void checkFaqData() {
        try {
            faqVoList = new ArrayList<>();
            List<InterviewQuestionsVo> list = new ArrayList<>();
            list.addAll(InterviewQuestionsVo.listAll(InterviewQuestionsVo.class));
            if (list.size() > 0) {
                faqLayout.setVisibility(View.VISIBLE);
                if (list.size() > 0) faqVoList.add(list.get(0));
                if (list.size() > 1) faqVoList.add(list.get(1));
                setFaqRecyclerView();
            } else {
                faqLayout.setVisibility(View.GONE);
                if (isNetworkAvailable(context))
                    engine.getChapterInterviewQues(this, REQ_CODE_GET_FAQ, false, 0, 0, 0, false, false, false, false, false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Requests the status only for a user whose stored id is above zero and only when online.
     */
    private void getUserTodayLearningData(boolean showProcess) {
        if (commonSharedPreference.getUserSysId() > 0 && isNetworkAvailable(context))
            engine.getUserTodayLearningStatus(this, GET_USER_TODAY_LEARNING_STATUS, showProcess);
    }

    /**
     * Resets every tile and icon to hidden or "new" before applying the first stored status row,
     * so a tile marked done earlier does not stay done after a refresh. The video and test tiles
     * are hidden here and never shown again by this method.
     */
    private void updateTodayLearningData() {
        try {
            DashboardTodayLearningStatusVo todayLearningStatusVo = DashboardTodayLearningStatusVo.first(DashboardTodayLearningStatusVo.class);
            if (todayLearningStatusVo != null) {
                tlQuizLayout.setVisibility(View.GONE);
                tlCardLayout.setVisibility(View.GONE);
                tlQuickLearningLayout.setVisibility(View.GONE);
                tlVideoLayout.setVisibility(View.GONE);
                tlTestLayout.setVisibility(View.GONE);
                ivNewQuiz.setVisibility(View.VISIBLE);
                ivQuizDone.setVisibility(View.GONE);
                ivNewCard.setVisibility(View.VISIBLE);
                ivCardDone.setVisibility(View.GONE);
                ivNewQuickLearning.setVisibility(View.VISIBLE);
                ivQuickLearningDone.setVisibility(View.GONE);
                // The panel shows when at least one of the quiz, card or quick-learning totals is
                // positive. Each tile then shows when its own total is positive.
                if (todayLearningStatusVo.getCardTotalCard() > 0 || todayLearningStatusVo.getQuickLearningTotalCard() > 0 || todayLearningStatusVo.getQuizTotalCard() > 0) {
                    todayLearningLayout.setVisibility(View.VISIBLE);
                    tlQuizLayout.setVisibility(View.GONE);
                    if (todayLearningStatusVo.getQuizTotalCard() > 0) {
                        tlQuizLayout.setVisibility(View.VISIBLE);
                        // A tile switches to its done icon only when the done count equals the
                        // total. For example, a quiz total of 3 with 3 done shows the done icon,
                        // while 2 of 3 keeps the new icon.
                        if (todayLearningStatusVo.getQuizTotalCard() == todayLearningStatusVo.getQuizDoneCard()) {
                            ivNewQuiz.setVisibility(View.GONE);
                            ivQuizDone.setVisibility(View.VISIBLE);
                        }
                    }
                    tlCardLayout.setVisibility(View.GONE);
                    if (todayLearningStatusVo.getCardTotalCard() > 0) {
                        tlCardLayout.setVisibility(View.VISIBLE);
                        if (todayLearningStatusVo.getCardTotalCard() == todayLearningStatusVo.getCardDoneCard()) {
                            ivNewCard.setVisibility(View.GONE);
                            ivCardDone.setVisibility(View.VISIBLE);
                        }
                    }
                    tlQuickLearningLayout.setVisibility(View.GONE);
                    if (todayLearningStatusVo.getQuickLearningTotalCard() > 0) {
                        tlQuickLearningLayout.setVisibility(View.VISIBLE);
                        if (todayLearningStatusVo.getQuickLearningTotalCard() == todayLearningStatusVo.getQuickLearningDoneCard()) {
                            ivNewQuickLearning.setVisibility(View.GONE);
                            ivQuickLearningDone.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the first stored quiz row and shows its text in the quiz panel. The panel is hidden
     * when no row exists, which happens after a failed quiz response clears the store.
     */
    private void updateQuizData() {
        currentQuizVo = CurrentQuizVo.first(CurrentQuizVo.class);
        quizLayout.setVisibility(View.GONE);
        if (currentQuizVo != null) {
            quizLayout.setVisibility(View.VISIBLE);
            tvQuizTitle.setText(currentQuizVo.getCutInfo());
        }
    }


    /**
     * Starts from the "not subscribed" card, draws any cached status through setSubscriptionData,
     * and then asks for fresh status when a user id exists and the network is up.
     */
    private void checkUserSubscripiton() {
        try {
            cvNoSubscribe.setVisibility(View.VISIBLE);
            cvSubscribe.setVisibility(View.GONE);
            if (SubscriptionStatusVo.count(SubscriptionStatusVo.class) > 0) {
                setSubscriptionData();
                SubscriptionStatusVo subscriptionStatusVo = SubscriptionStatusVo.first(SubscriptionStatusVo.class);
                if (subscriptionStatusVo != null) {
                    subscriptionStatusVo.getIsActive();
                }
            }
            if (commonSharedPreference.getUserSysId() > 0 && isNetworkAvailable(context))
                engine.getSubscriptionStatus(this, REQ_CODE_GET_SUBSCRIPTION_STATUS, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The fetch is started before the cached notes are read. Cached notes are drawn only when some
     * exist, so with an empty store the notes layouts keep their inflated state until the reply
     * arrives.
     */
    private void checkMyNotes() {
        try {
            if (isNetworkAvailable(context))
                engine.getMyNotesList(this, REQ_CODE_MY_NOTES, false, 0);
            myNotesVoList = new ArrayList<>();
            myNotesVoList.addAll(MyNotesVo.listAll(MyNotesVo.class));
            if (myNotesVoList.size() > 0) {
                setRecyclerViewMyNotes();
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Unlike the notes panel, an empty store here sets the "not available" layout right away,
     * while the fetch runs.
     */
    private void checkQuickRevision() {
        try {
            if (isNetworkAvailable(context))
                engine.getQuickRevisionList(this, REQ_CODE_QUICK, false, 0);
            quickRevisionVoList = new ArrayList<>();
            quickRevisionVoList.addAll(RevisionVo.listAll(RevisionVo.class));
            if (quickRevisionVoList.size() > 0) {
                setRecyclerViewQucikRevision();
            } else {
                revisionAvailableLayout.setVisibility(View.GONE);
                revisionNotAvailableLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * The timeline panel is filled by setTimelineData when the GET_FIRST_TIMELINE reply arrives,
     * so nothing is drawn without network.
     */
    private void checkTimelineData() {
        timeLineVoList = new ArrayList<>();
        if (timeLineVoList.size() > 0) {
            setTimelineData();
        }
        if (isNetworkAvailable(context))
            engine.callGetTimeline(this, GET_FIRST_TIMELINE, false, 0);
    }

    /**
     * Opens the note reader with the note's id, title and HTML body, and puts the reader on the
     * back stack so back returns here.
     */
    @Override
    public void onNoteItemClick(int position, MyNotesVo list, int tag, DashMyNotesAdapter.Holder view) {
        try {
            NoteContentFragment contentFragment = new NoteContentFragment();
            Bundle data = new Bundle();
            data.putLong("NoteSysId", list.getNoteSysId());
            data.putString("NoteTitle", list.getNoteTitle());
            data.putString("NoteDesc", list.getWriteUpHTML());
            data.putBoolean("FragmentOptions", true);
            contentFragment.setArguments(data);
            fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, contentFragment).addToBackStack(null).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the topic content using the revision row's chapter id, topic id and title, on the back
     * stack.
     */
    @Override
    public void onTopicItemClick(int position, RevisionVo list, int tag, DashQuickRevisionAdapter.Holder view) {
        try {
            TopicContentFragment topicContentFragment = new TopicContentFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("ChapterId", list.getChaptSysId());
            bundle.putString("TopicName", list.getTopicTitle());
            bundle.putLong("TopicId", list.getTopicSysId());
            topicContentFragment.setArguments(bundle);
            fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, topicContentFragment).addToBackStack(null).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the same connection dialog for every request code. The result text is not used.
     */
    @Override
    public void onConnectionTimeout(int reqId, String result) {
        dialgueWithButton(context, "Please check your internet connection and try again!");
    }

    /**
     * A null result is ignored. Otherwise the text is parsed once as a JSONObject, for its
     * "response" part, and once through Gson into CommonResponseVo, for the return code. A parse
     * error or missing key is only logged, and the panel keeps what it showed.
     */
    @Override
    public void onResponseSuccess(int reqId, Object result) {
        if (result != null) {
            try {
                Gson gson = new Gson();
                JSONObject jobj = new JSONObject(result.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(jobj.toString(), CommonResponseVo.class);
                switch (reqId) {
                    case GET_FREE_SUBSCRIBE:
                        // A return code of 0 replaces both plan and details rows. The details row
                        // is saved only when the plan is subscribed and carries details.
                        if (commonResponseVo.getReturnCode() == 0) {
                            UserFreeSubscribePlanVo.deleteAll(UserFreeSubscribePlanVo.class);
                            FreeSubscriptionDetailsVo.deleteAll(FreeSubscriptionDetailsVo.class);
                            JSONObject object = jobj.getJSONObject("response");
                            if (object != null) {
                                UserFreeSubscribePlanVo freeSubscribePlanVo = gson.fromJson(object.toString(), UserFreeSubscribePlanVo.class);
                                freeSubscribePlanVo.save();
                                if (freeSubscribePlanVo.isSubsribed() && freeSubscribePlanVo.getSubscriptionDetail() != null) {
                                    freeSubscribePlanVo.getSubscriptionDetail().save();
                                }

                            }
                        } else {
                            // On failure only the plan rows are removed, so setFreeSubscribe finds
                            // no plan and hides the whole free-offer layout.
                            UserFreeSubscribePlanVo.deleteAll(UserFreeSubscribePlanVo.class);
                        }
                        setFreeSubscribe();
                        break;
                    case REQ_CODE_CREATE_SUBSCRIPTION:
                        if (commonResponseVo.getReturnCode() == 0) {
                            // After a successful direct subscription, the user sees the
                            // confirmation dialog, and both subscription status and free-plan
                            // status are requested again, the latter with the progress shown.
                            showFreeSubscribeDialogue();
                            checkUserSubscripiton();
                            checkFreeSubscripitonPlanForUser(true);
                        }
                        break;
                    case REQ_CODE_GET_SUBSCRIPTION_STATUS:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject object = jobj.getJSONObject("response");
                            if (object != null) {
                                // Stored status is replaced only when the reply has a response
                                // object, so a failed reply keeps the cached status on screen.
                                SubscriptionStatusVo.deleteAll(SubscriptionStatusVo.class);
                                SubscriptionStatusVo subscriptionStatusVo = gson.fromJson(object.toString(), SubscriptionStatusVo.class);
                                subscriptionStatusVo.save();
                                setSubscriptionData();
                            }
                        }
                        break;
                    case REQ_CODE_MY_NOTES:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject dataObject = jobj.getJSONObject("response");
                            // Notes are deleted before the array is read. A reply with an empty
                            // "Notes" array therefore clears the cache, and the redraw shows the
                            // "not available" layout.
                            MyNotesVo.deleteAll(MyNotesVo.class);
                            if (dataObject != null) {
                                JSONArray jsonArray = dataObject.getJSONArray("Notes");
                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        MyNotesVo notesVo = gson.fromJson(jsonArray.get(i).toString(), MyNotesVo.class);
                                        notesVo.save();
                                    }
                                }
                            }
                            setRecyclerViewMyNotes();
                        }
                        break;
                    case REQ_CODE_QUICK:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject object = jobj.getJSONObject("response");
                            // Same replace-then-redraw pattern as notes. A null or empty write-up
                            // list leaves no revision rows stored.
                            RevisionVo.deleteAll(RevisionVo.class);
                            if (object != null) {
                                QuickRevisionCommonRespVo revisionVoList = gson.fromJson(object.toString(), QuickRevisionCommonRespVo.class);
                                if (revisionVoList.getWriteUp() != null && revisionVoList.getWriteUp().size() > 0) {
                                    for (RevisionVo revisionVo : revisionVoList.getWriteUp()) {
                                        revisionVo.save();
                                    }
                                }
                            }
                            setRecyclerViewQucikRevision();
                        }
                        break;
                    case GET_FIRST_TIMELINE:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject dataObject = jobj.getJSONObject("response");
                            if (dataObject != null) {
                                JSONArray array = dataObject.getJSONArray("Feeds");
                                if (array.length() > 0) {
                                    // Stored feed rows are replaced only when the reply has at
                                    // least one item, so an empty feed keeps the earlier timeline
                                    // on screen.
                                    TestResponseVo.deleteAll(TestResponseVo.class);
                                    for (int i = 0; i < array.length(); i++) {
                                        TestResponseVo testResponseVo = gson.fromJson(array.get(i).toString(), TestResponseVo.class);
                                        testResponseVo.save();
                                    }
                                }
                            }
                            setTimelineData();
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        }
                        break;
                    case REQ_CODE_GET_FAQ:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject object = jobj.getJSONObject("response");
                            // FAQ rows are cleared on every successful reply, but checkFaqData
                            // runs again only when at least one item came back.
                            InterviewQuestionsVo.deleteAll(InterviewQuestionsVo.class);
                            if (object != null) {
                                JSONArray jsonArray = object.getJSONArray("Faq");
                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        InterviewQuestionsVo faq = gson.fromJson(jsonArray.get(i).toString(), InterviewQuestionsVo.class);
                                        faq.save();
                                    }
                                    checkFaqData();
                                }
                            }
                        }
                        break;
                    case GET_ASK_QUES:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject object = jobj.getJSONObject("response");
                            AskQuestionsVo.deleteAll(AskQuestionsVo.class);
                            if (object != null) {
                                JSONArray jsonArray = object.getJSONArray("Faq");
                                if (jsonArray.length() > 0) {
                                    // The shown list is cleared here because checkAskQuesData
                                    // builds a new list from the store and a new adapter.
                                    askQuesVoList.clear();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        AskQuestionsVo askQuestionsVo = gson.fromJson(jsonArray.get(i).toString(), AskQuestionsVo.class);
                                        askQuestionsVo.save();
                                    }
                                    checkAskQuesData();
                                }
                            }
                        }
                        break;
                    case GET_USER_RECOMMAND:
                        if (commonResponseVo.getReturnCode() == 0) {
                            // Here "response" is an array, not an object. Each recommendation row
                            // is saved together with its item rows, which onRecommandItemClick
                            // later finds by RECON_SYS_ID.
                            JSONArray array = jobj.getJSONArray("response");
                            UserRecommandVo.deleteAll(UserRecommandVo.class);
                            UserRecommandItemVo.deleteAll(UserRecommandItemVo.class);
                            if (array.length() > 0) {
                                for (int i = 0; i < array.length(); i++) {
                                    UserRecommandVo userRecommandVo = gson.fromJson(array.get(i).toString(), UserRecommandVo.class);
                                    userRecommandVo.save();
                                    for (UserRecommandItemVo reconVo : userRecommandVo.getItem()) {
                                        reconVo.save();
                                    }
                                }
                            }
                            // The shared list is refilled in place and not replaced, so the page
                            // listener created by checkRecommandData reads the new rows.
                            userRecommandVoList.clear();
                            userRecommandVoList.addAll(UserRecommandVo.listAll(UserRecommandVo.class));
                            checkRecommandData();
                        }
                        break;
                    case GET_USER_DASH_PERF:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject object = jobj.getJSONObject("response");
                            if (object != null) {
                                // The reply is parsed before the old performance, chapter and area
                                // rows are deleted. A malformed reply therefore throws first and
                                // leaves the cache intact.
                                UserPerformanceVo vo = gson.fromJson(object.toString(), UserPerformanceVo.class);
                                UserPerformanceVo.deleteAll(UserPerformanceVo.class);
                                PerfChapterVo.deleteAll(PerfChapterVo.class);
                                StrongWeakAreaVo.deleteAll(StrongWeakAreaVo.class);
                                vo.save();
                                if (vo.getChaptersPerf() != null) {
                                    for (PerfChapterVo vo1 : vo.getChaptersPerf()) {
                                        vo1.save();
                                    }
                                }
                                if (vo.getSWOT() != null) {
                                    for (StrongWeakAreaVo vo1 : vo.getSWOT()) {
                                        vo1.save();
                                    }
                                }
                                checkPerformanceData(vo);
                            }
                        }
                        break;
                    case GET_DYNAMIC_PANEL_QUIZ:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject object = jobj.getJSONObject("response");
                            if (object != null) {
                                // The quiz is parsed before the old row is deleted. Its comment
                                // rows are then replaced as a set. updateQuizData redraws from the
                                // newly saved row.
                                currentQuizVo = gson.fromJson(object.toString(), CurrentQuizVo.class);
                                CurrentQuizVo.deleteAll(CurrentQuizVo.class);
                                currentQuizVo.save();
                                updateQuizData();
                                UserQuizCommentVo.deleteAll(UserQuizCommentVo.class);
                                if (currentQuizVo.getQuizComments() != null && currentQuizVo.getQuizComments().size() > 0) {
                                    for (UserQuizCommentVo commentVo : currentQuizVo.getQuizComments()) {
                                        commentVo.save();
                                    }
                                }
                            }
                        } else {
                            // Any non-zero return code removes the stored quiz and comments, which
                            // hides the quiz panel.
                            CurrentQuizVo.deleteAll(CurrentQuizVo.class);
                            UserQuizCommentVo.deleteAll(UserQuizCommentVo.class);
                            updateQuizData();
                        }
                        break;
                    case GET_USER_TODAY_LEARNING_STATUS:
                        if (commonResponseVo.getReturnCode() == 0) {
                            // Records the refresh time that checkUserTodayLearningData compares
                            // against to skip requests made within its 2 limit.
                            commonSharedPreference.setDashboardTLStatusRefreshDate(Util.getDateInMillis(0));
                            DashboardTodayLearningStatusVo.deleteAll(DashboardTodayLearningStatusVo.class);
                            DashboardTodayLearningStatusVo todayLearningStatusVo = gson.fromJson(jobj.getJSONObject("response").toString(), DashboardTodayLearningStatusVo.class);
                            todayLearningStatusVo.save();
                            updateTodayLearningData();
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception ex) {
                CommonCustomLog.error(ex);
            }
        }
    }

    /**
     * Each call installs a new layout manager and adapter over askQuesVoList, so a redraw never
     * reuses an old adapter.
     */
    private void setAskQuesRecyclerView() {
        try {
            rvAskYourQues.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            rvAskYourQues.setLayoutManager(layoutManager);
            askQuesAdapter = new DashboardAskQuestionAdapter(context, askQuesVoList, this);
            rvAskYourQues.setAdapter(askQuesAdapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Shows the subscribed card, the active detail and the expiry date only when the first stored
     * status row is active. A missing row or an inactive one shows the "not subscribed" card and
     * layout.
     */
    private void setSubscriptionData() {
        try {
            SubscriptionStatusVo subscriptionStatusVo = SubscriptionStatusVo.first(SubscriptionStatusVo.class);
            boolean isActive = (subscriptionStatusVo != null && subscriptionStatusVo.getIsActive());
            if (isActive) {
                cvNoSubscribe.setVisibility(View.GONE);
                cvSubscribe.setVisibility(View.VISIBLE);
                activeSubDetailLayout.setVisibility(View.VISIBLE);
                noSubscripionAvailable.setVisibility(View.GONE);
                // The stored expiry string is reformatted by Util to the pattern "dd MMM yyyy".
                tvExpireDate.setText(Util.getParticularPartFromDate(subscriptionStatusVo.getSubscrptionExpireDate(), "dd MMM yyyy"));
            } else {
                cvNoSubscribe.setVisibility(View.VISIBLE);
                cvSubscribe.setVisibility(View.GONE);
                activeSubDetailLayout.setVisibility(View.GONE);
                noSubscripionAvailable.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setFaqRecyclerView() {
        try {
            rvFaq.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            rvFaq.setLayoutManager(layoutManager);
            faqAdapter = new DashboardInterviewQuestionAdapter(context, faqVoList, this);
            rvFaq.setAdapter(faqAdapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Reads every stored note but shows at most two. It toggles the "available" and "not
     * available" layouts, and always rebuilds the adapter, even for an empty list. For example,
     * five stored notes show notes one and two.
     */
    private void setRecyclerViewMyNotes() {
        try {
            List<MyNotesVo> list = new ArrayList<>();
            list.addAll(MyNotesVo.listAll(MyNotesVo.class));
            myNotesVoList.clear();
            notesNotAvailableLayout.setVisibility(View.VISIBLE);
            notesAvailableLayout.setVisibility(View.GONE);
            if (list.size() > 0) {
                notesNotAvailableLayout.setVisibility(View.GONE);
                notesAvailableLayout.setVisibility(View.VISIBLE);
                myNotesVoList.add(list.get(0));
                if (list.size() > 1) myNotesVoList.add(list.get(1));
            }
            rvMyNotes.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            rvMyNotes.setLayoutManager(layoutManager);
            // This fragment is passed twice to the adapter, once as the note click listener and
            // once for its other listener parameter, along with a tag of 0.
            myNotesAdapter = new DashMyNotesAdapter(context, myNotesVoList, this, this, 0);
            rvMyNotes.setAdapter(myNotesAdapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * The first back press locks the screen to portrait, shows the exit hint and arms the flag. A
     * second press within 2000 ms, while the flag is still true, finishes the activity.
     */
    @Override
    public void onHomeBackClick() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (doubleBackToExitPressedOnce) {
            activity.finish();
        }
        this.doubleBackToExitPressedOnce = true;
        Util.showToast(context, context.getResources().getString(R.string.click_back_for_exit));
        // Handler() binds to the current thread's looper, here the main thread, so the reset runs
        // on the UI thread.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }


    /**
     * Any question item opens the full ask-question screen. The clicked item is not used, and the
     * transaction is not added to the back stack.
     */
    @Override
    public void onAskQuesItemClick(int position, AskQuestionsVo list, int tag) {
        AskQuestionFragment nextFrag = new AskQuestionFragment();
        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, nextFrag).commit();
    }

    /*Function to set new values to RV for QuickRevision*/
    private void setRecyclerViewQucikRevision() {
        // Same rule as the notes list: at most the first two stored rows are shown, and the "not
        // available" layout shows when none are stored.
        try {
            List<RevisionVo> list = new ArrayList<>();
            quickRevisionVoList.clear();
            list.addAll(RevisionVo.listAll(RevisionVo.class));
            revisionAvailableLayout.setVisibility(View.GONE);
            revisionNotAvailableLayout.setVisibility(View.VISIBLE);
            if (list.size() > 0) {
                revisionAvailableLayout.setVisibility(View.VISIBLE);
                revisionNotAvailableLayout.setVisibility(View.GONE);
                quickRevisionVoList.add(list.get(0));
                if (list.size() > 1) quickRevisionVoList.add(list.get(1));
            }
            rvRevision.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            rvRevision.setLayoutManager(layoutManager);
            quickRevisionAdapter = new DashQuickRevisionAdapter(context, quickRevisionVoList, this);
            rvRevision.setAdapter(quickRevisionAdapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /*Set TimelineData to Timeline RV*/
    private void setTimelineData() {
        // Rebuilds timeLineVoList from stored feed rows, shows at most two, and swaps between the
        // available and empty layouts.
        try {
            timeLineVoList = new ArrayList<>();
            List<TestResponseVo> list = new ArrayList<>();
            list.addAll(TestResponseVo.listAll(TestResponseVo.class));
            if (list.size() > 0) {
                timelineAvailableLayout.setVisibility(View.VISIBLE);
                timelineNotAvailableLayout.setVisibility(View.GONE);
                if (list.size() > 0) timeLineVoList.add(list.get(0));
                if (list.size() > 1) timeLineVoList.add(list.get(1));
                setTimelineRecyclerView();
            } else {
                timelineAvailableLayout.setVisibility(View.GONE);
                timelineNotAvailableLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*Function to set Timeline to recyclerview*/
    private void setTimelineRecyclerView() {
        try {
            rvTimeline.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            rvTimeline.setLayoutManager(layoutManager);
            timelineAdapter = new DashboardTimeLineAdapter(context, timeLineVoList, this);
            rvTimeline.setAdapter(timelineAdapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Required by ScrollEndListener, and does nothing here.
     */
    @Override
    public void scrollEnd(int position, int tag) {

    }


    /**
     * Every FAQ item opens the same FAQ list with chapter id 0. The clicked item is ignored.
     */
    @Override
    public void onQuesItemClick(int position, InterviewQuestionsVo list, int tag) {
        InterviewQuestionFragment frag = new InterviewQuestionFragment();
        Bundle interviewBundle = new Bundle();
        interviewBundle.putLong("ChapterId", 0);
        interviewBundle.putString("ChapterName", "Faq");
        frag.setArguments(interviewBundle);
        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, frag).addToBackStack(null).commit();
    }

    /**
     * Any timeline item opens the full timeline on the back stack, whatever item was clicked.
     */
    @Override
    public void onTimelineItemClick(int position, TestResponseVo list) {
        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new TimeLineFragment()).addToBackStack(null).commit();
    }

    /**
     * Chapter rows with an id of 0 or less do nothing. Otherwise the pager position is used as
     * both sequence and number: position 2 gives CHAPTER_SEQ 2 and CHAPTER_NUM 2.
     */
    @Override
    public void onChapterItemClick(int position, PerfChapterVo list, int tag, DashboardChapterStatusAdapater.Holder view) {
        if (list.getChapterSysId() > 0) {
            TopicsFragment topicsFragment = new TopicsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ChapterName", list.getTitle());
            bundle.putLong("ChapterId", list.getChapterSysId());
            bundle.putLong("RewardSysId", 0);
            bundle.putLong("CHAPTER_SEQ", position);
            bundle.putInt("CHAPTER_NUM", position);
            bundle.putString("cardBg", "");
            bundle.putBoolean("ViewStatus", false);
            topicsFragment.setArguments(bundle);
            fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, topicsFragment).addToBackStack(null).commit();
        }
    }

    /**
     * ProgressDialog is used only as a window for the custom dialog_free_subscribe layout with a
     * transparent background. The positive button and back both dismiss it, because it is
     * cancelable.
     */
    private void showFreeSubscribeDialogue() {
        try {
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialog_free_subscribe);
            mProgressDialog.setCancelable(true);
            TextView positiveBtn = mProgressDialog.findViewById(R.id.btnPositive);
            positiveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mProgressDialog.dismiss();
                }
            });

        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }

    /**
     * Type 65 opens the feeds tabs with Position 51, with no back stack. Type 64 goes to home
     * section 5, and types 62 and 63 go to section 2. Types 61, 66 and 67 do nothing here; chapter
     * rows of type 61 are handled by onChapterItemClick.
     */
    @Override
    public void onPerformanceItemClick(int position, UserPerformanceVo list, int tag) {
        switch (list.getPerformanceType()) {
            case 65:
                Bundle bundle = new Bundle();
                bundle.putInt("Position", 51);
                FeedsTabsFragment tabsFragment = new FeedsTabsFragment();
                tabsFragment.setArguments(bundle);
                fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, tabsFragment).commit();
                return;
            case 64:
                activity.gotoHome(5);
                break;
            case 62:
            case 63:
                activity.gotoHome(2);
                break;
        }
    }

    @Override
    public void onRecommandItemClick(int position, UserRecommandVo list, int tag) {
        FragmentTransaction ft = null;
        switch (list.getReconType()) {
            case 101:
                List<UserRecommandItemVo> testVoList = UserRecommandItemVo.find(UserRecommandItemVo.class, "RECON_SYS_ID = ?", list.getReconSysId() + "");
                if (testVoList.size() > 0) {
                    long id = testVoList.get(0).getItemRefId();
                    if (id > 0) {
                        ft = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, ModelPaperInstructionFragment.newInstance(id));
                    } else {
                        return;
                    }
                } else {
                    return;
                }
                break;
            case 102:
                Bundle bundle = new Bundle();
                RecommandFlashCardFragment flashCardFragment = new RecommandFlashCardFragment();
                bundle.putLong("RecommandSysId", list.getReconSysId());
                bundle.putString("TITLE", "Recommand Cards");
                flashCardFragment.setArguments(bundle);
                ft = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, flashCardFragment);
                break;
            case 105:
                List<UserRecommandItemVo> captsuleVoList = UserRecommandItemVo.find(UserRecommandItemVo.class, "RECON_SYS_ID = ?", list.getReconSysId() + "");
                if (captsuleVoList.size() > 0) {
                    long id = captsuleVoList.get(0).getItemRefId();
                    if (id > 0) {
                        bundle = new Bundle();
                        CapsuleOverviewFragment capsuleFragment = new CapsuleOverviewFragment();
                        bundle.putLong("CapsuleSysId", id);
                        bundle.putString("CapsuleTitle", "Capsule");
                        capsuleFragment.setArguments(bundle);
                        ft = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, capsuleFragment);
                    } else {
                        return;
                    }
                } else {
                    return;
                }
                break;
            case 106:
                bundle = new Bundle();
                RecommandVideoFragment videoFragment = new RecommandVideoFragment();
                bundle.putLong("RecommandSysId", list.getReconSysId());
                bundle.putString("TITLE", "Recommand Videos");
                videoFragment.setArguments(bundle);
                ft = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, videoFragment);
                break;
            case 103:
                List<UserRecommandItemVo> writeUpVoList = UserRecommandItemVo.find(UserRecommandItemVo.class, "RECON_SYS_ID = ?", list.getReconSysId() + "");
                if (writeUpVoList.size() > 0) {
                    long topicID = writeUpVoList.get(0).getItemRefId();
                    long chapSysID = writeUpVoList.get(0).getItemRefSubId();
                    // A topic id takes priority. The chapter id is used only when the topic id is
                    // not positive.
                    if (topicID > 0) {
                        bundle = new Bundle();
                        TopicContentFragment contentFragment = new TopicContentFragment();
                        bundle.putLong("ChapterId", chapSysID);
                        bundle.putString("TopicName", "");
                        bundle.putLong("TopicId", topicID);
                        contentFragment.setArguments(bundle);
                        ft = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, contentFragment);
                    } else if (chapSysID > 0) {
                        bundle = new Bundle();
                        TopicsFragment topicsFragment = new TopicsFragment();
                        bundle.putString("ChapterName", "");
                        bundle.putLong("ChapterId", chapSysID);
                        bundle.putLong("RewardSysId", 0);
                        bundle.putLong("CHAPTER_SEQ", 0);
                        bundle.putInt("CHAPTER_NUM", 0);
                        bundle.putString("cardBg", "");
                        topicsFragment.setArguments(bundle);
                        ft = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, topicsFragment);
                    } else {
                        return;
                    }
                } else {
                    return;
                }
                break;
            default:
                return;
        }
        // Reached only from cases that assigned ft. Every recommendation screen is put on the back
        // stack, so back returns to the dashboard.
        ft.addToBackStack(null).commit();

    }
}
