/*
 * Shows one capsule's detail screen and routes the user from it to topics, tests, comments or
 * purchase. onCreateView reads a capsule id from the arguments and asks the network engine for the
 * overview. onResponseSuccess parses the reply, and setCapsuleData turns it into rows for a single
 * RecyclerView adapter: a header row, a status row, then a topics row and a tests row when those
 * lists are non-empty. The adapter reports taps back through listener interfaces implemented here,
 * which toggle row state in place, send a like request, or replace the home container with another
 * fragment. For a locked topic, the click stores the topic and its position in fields that
 * onRewarded reads once a rewarded video pays out.
 */
package com.brimedor.ui.capsule;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.gson.Gson;
import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.CommonSharedPreference;
import com.brimedor.Utils.Util;
import com.brimedor.adapter.CapsuleOverviewAdapter;
import com.brimedor.adapter.CapsuleOverviewSubTopicsAdapter;
import com.brimedor.adapter.CapsuleOverviewTopicsAdapter;
import com.brimedor.adapter.CapsuleTestAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.database.MockTestVo;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.ui.test.ModelPaperInstructionFragment;
import com.brimedor.vo.CapsuleOverviewTopicVo;
import com.brimedor.vo.CapsuleOverviewVo;
import com.brimedor.vo.CapsuleSubTopicVo;
import com.brimedor.vo.CommonResponseVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One instance serves as the ad listener, the adapter's click listeners, the activity's back
 * handler and the network parser callback, so all of those calls land on the same fields below.
 */
public class CapsuleOverviewFragment extends BaseFragment implements RewardedVideoAdListener, CapsuleOverviewAdapter.OnOverviewClickListener,
        CapsuleOverviewSubTopicsAdapter.OnSubTopicsClickListener, CapsuleOverviewTopicsAdapter.OnTopicsClickListener,
        CapsuleTestAdapter.OnTestClickListener, OnHomeBackListener, ParserCallbackInterface {
    @BindView(R.id.rvOverview)
    public RecyclerView rvOverview;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvNoCapsule)
    TextView tvNoCapsule;

    /**
     * Passed to the base class under "fragmentTag" in onCreate.
     */
    private final String TAG = CapsuleOverviewFragment.class.getSimpleName();
    private Context context;
    private HomeActivity activity;
    private View view;
    private FragmentManager fragmentManager;
    private NetworkEngine engine;
    private CommonSharedPreference sharedPreference;
    private CapsuleOverviewAdapter adapter;
    /**
     * Read once from the arguments in onCreateView, then sent with every request and put into
     * every bundle forwarded to the next fragment.
     */
    private long capsuleSysId;
    /**
     * Stays null until the first successful GET_CAPSULE_DETAIL reply. Click handlers that read its
     * title, chapter id or like status rely on that load having finished.
     */
    private CapsuleOverviewVo capsuleDetailVO;
    /**
     * The same list object is cleared and refilled on each load, and is handed to the adapter each
     * time it is created.
     */
    private List<CapsuleOverviewVo> capsuleOverviewVoList;
    /**
     * Request codes are echoed back to onResponseSuccess, which switches on them to decide how to
     * read the reply.
     */
    private final static int REQ_CODE_UPDATE_CAPSULE_VIEW = 103;
    private final static int REQ_CODE_UPDATE_ACOLO_TYPE = 104;
    private final static int GET_CAPSULE_DETAIL = 106;
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Set by a locked-topic click just before the ad dialog opens, and read later in onRewarded.
     * Only the most recent click is kept.
     */
    private CapsuleOverviewTopicVo rewardTopicVo;
    private int topicsPosition, topicResType;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be a HomeActivity; any other host makes this cast throw.
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call receives a fresh bundle holding only the fragment tag, not
        // savedInstanceState.
        Bundle args = new Bundle();
        args.putString("fragmentTag", TAG);
        super.onCreate(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is cached in a field, so returning from the back stack reuses it. In
        // that case only the refresh flag decides whether to reload. This reload passes false
        // where the first load passes true. The flag is cleared after each successful detail load.
        if (view != null) {
            if (sharedPreference.getCapsuleOverviewRefresh()) {
                if (isNetworkAvailable(context)) {
                    engine.getCapsuleOverview(this, GET_CAPSULE_DETAIL, false, capsuleSysId);
                }
            }
            return view;
        }
        // This first-creation path is the only place that sets engine and sharedPreference, which
        // the reuse branch above depends on.
        view = inflater.inflate(R.layout.fragment_capsule_overview, container, false);
        try {
            closeKeyboard(context);
            // Binding must happen before tvTitle, tvNoCapsule or rvOverview are touched.
            ButterKnife.bind(this, view);
            // Makes the activity's home-back action call onHomeBackClick here.
            activity.homeBackListener = this;
            activity.mFirebaseAnalytics.logEvent("faq", null);
            mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
            // This listener is removed again in onDetach.
            mRewardedVideoAd.setRewardedVideoAdListener(this);
            tvTitle.setText(context.getString(R.string.capsule));
            fragmentManager = activity.getSupportFragmentManager();
            engine = new NetworkEngine(context);
            sharedPreference = new CommonSharedPreference(context);
            //Get capsule bundle data
            Bundle bundle = getArguments();
            // Arguments are required here. Without them this call throws, the catch below logs it,
            // and no request is sent.
            capsuleSysId = bundle.getLong("CapsuleSysId");

            //Update capsule view
            updateCapsuleView();

          /* Initialize capsule vo list*/
            capsuleOverviewVoList = new ArrayList<>();

            // Stays visible until setCapsuleData hides it after a successful load.
            tvNoCapsule.setVisibility(View.VISIBLE);

            //Get capsule over view
            getCapsuleOverview();
        } catch (Exception e) {
            // Any setup failure is only logged, and the partly set up view is still returned.
            CommonCustomLog.error(e);
        }
        return view;
    }

    @OnClick({R.id.ivBack, R.id.ivDrawer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // The back icon pops the top entry of the activity's back stack.
                fragmentManager.popBackStack();
                break;
            case R.id.ivDrawer:
                activity.drawer.openDrawer(GravityCompat.START);
                break;
        }
    }

    @Override
    public void onDetach() {
        // Clearing the listener stops the ad instance from calling back into a detached fragment.
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.setRewardedVideoAdListener(null);
        }
        super.onDetach();
    }

    @Override
    public void onConnectionTimeout(int requestCode, String message) {
        // Every request code gets the same timeout message.
        dialgueWithButton(context, "Please check your internet connection and try again!");
    }

    /**
     * Set capsule data
     */
    private void setCapsuleData() {
        // Does nothing while no detail has been parsed. Rows are rebuilt from scratch, so repeated
        // loads do not duplicate them. For example, a capsule with three topics and no tests
        // yields header, status and topics at positions 0, 1 and 2.
        if (capsuleDetailVO != null) {
            tvNoCapsule.setVisibility(View.GONE);
            capsuleOverviewVoList.clear();
            addOverviewHeaderData();
            addOverviewStatusData();
            if (capsuleDetailVO.getTopics() != null && capsuleDetailVO.getTopics().size() > 0) {
                addOverviewTopicData();
            }
            if (capsuleDetailVO.getTest() != null && capsuleDetailVO.getTest().size() > 0) {
                addOverviewTestData();
            }
            // A new adapter is built each time rather than notifying the old one, because this is
            // only reached after the list has been rebuilt.
            setRecyclerView();
        }
    }

    /**
     * Add capsule overview header data
     */
    private void addOverviewHeaderData() {
        CapsuleOverviewVo capsuleOverviewVo = new CapsuleOverviewVo();
        // 61 is the header row's type. Only the banner, title and counter fields are copied into
        // it.
        capsuleOverviewVo.setItemType(61);
        capsuleOverviewVo.setCapsuleTitle(capsuleDetailVO.getCapsuleTitle());
        capsuleOverviewVo.setDonePercentage(capsuleDetailVO.getDonePercentage());
        capsuleOverviewVo.setStudyTime(capsuleDetailVO.getStudyTime());
        capsuleOverviewVo.setTotalCard(capsuleDetailVO.getTotalCard());
        capsuleOverviewVo.setTotalVideo(capsuleDetailVO.getTotalVideo());
        capsuleOverviewVo.setTotalWriteUp(capsuleDetailVO.getTotalWriteUp());
        capsuleOverviewVo.setTotalTest(capsuleDetailVO.getTotalTest());
        capsuleOverviewVo.setViewCount(capsuleDetailVO.getViewCount());
        capsuleOverviewVo.setBannerImage(capsuleDetailVO.getBannerImage());
        //Add item data
        capsuleOverviewVoList.add(capsuleOverviewVo);
    }

    /**
     * Add capsule overview status data
     */
    private void addOverviewStatusData() {
        CapsuleOverviewVo capsuleOverviewVo = new CapsuleOverviewVo();
        // 62 is the status row's type. It always sits at position 1 because the header is added
        // first. onOverviewClick relies on that position, and updateLikeStatus finds the row by
        // this type.
        capsuleOverviewVo.setItemType(62);
        capsuleOverviewVo.setCommentCount(capsuleDetailVO.getCommentCount());
        capsuleOverviewVo.setCapsuleTitle(capsuleDetailVO.getCapsuleTitle());
        capsuleOverviewVo.setLikeCount(capsuleDetailVO.getLikeCount());
        capsuleOverviewVo.setLikeStatus(capsuleDetailVO.getLikeStatus());
        capsuleOverviewVo.setIsShareAvailable(capsuleDetailVO.getIsShareAvailable());
        capsuleOverviewVo.setIsSubscribed(capsuleDetailVO.getIsSubscribed());
        capsuleOverviewVo.setCapsuleIntro(capsuleDetailVO.getCapsuleIntro());
        capsuleOverviewVo.setViewCount(capsuleDetailVO.getViewCount());
        //Add item data
        capsuleOverviewVoList.add(capsuleOverviewVo);
    }

    /**
     * Add capsule overview topic data
     */
    private void addOverviewTopicData() {
        CapsuleOverviewVo capsuleOverviewVo = new CapsuleOverviewVo();
        // All topics go into one row of type 63, so a change to any single topic means refreshing
        // the whole adapter.
        capsuleOverviewVo.setTopics(capsuleDetailVO.getTopics());
        capsuleOverviewVo.setItemType(63);
        //Add item data
        capsuleOverviewVoList.add(capsuleOverviewVo);
    }

    /**
     * Add capsule overview test data
     */
    private void addOverviewTestData() {
        CapsuleOverviewVo capsuleOverviewVo = new CapsuleOverviewVo();
        // All tests share one row of type 64.
        capsuleOverviewVo.setTest(capsuleDetailVO.getTest());
        capsuleOverviewVo.setItemType(64);
        //Add item data
        capsuleOverviewVoList.add(capsuleOverviewVo);
    }

    /**
     * Initialize recycler view
     */
    private void setRecyclerView() {
        try {
            // Row heights do not change the RecyclerView's own size, which lets it skip relayout
            // on item changes.
            rvOverview.setHasFixedSize(true);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            rvOverview.setLayoutManager(mLayoutManager);
            // The same listener is passed four times: once for overview clicks, once for topics,
            // once for subtopics and once for tests.
            adapter = new CapsuleOverviewAdapter(context, capsuleOverviewVoList, this, this, this, this);
            rvOverview.setAdapter(adapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Get capsule overview
     */
    private void getCapsuleOverview() {
        try {
            if (isNetworkAvailable(context)) {
                // The first load passes true, while the back-stack refresh in onCreateView passes
                // false.
                engine.getCapsuleOverview(this, GET_CAPSULE_DETAIL, true, capsuleSysId);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Subscription message dialogue
     */
    private void subscriptionMsg(String exceedingTxt) {
        try {
            // The spinner dialog is used as a generic popup: it is shown first, then its content
            // is replaced with the yes/no layout, and made transparent so only that layout is
            // visible.
            ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    android.graphics.Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);
            mProgressDialog.setCancelable(true);
            // These lookups search the replaced content, so the ids must exist in
            // dialogue_with_yes_no_button.
            TextView tvTitle = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
            tvTitle.setText(exceedingTxt);
            TextView btnNo = (TextView) mProgressDialog.findViewById(R.id.tvNo);
            btnNo.setText("Cancel");
            TextView btnYes = (TextView) mProgressDialog.findViewById(R.id.tvYes);
            btnYes.setText("Purchase");
            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                }
            });

            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before navigating so it does not stay over the next
                    // fragment.
                    mProgressDialog.dismiss();
                    //Set bundle data
                    Bundle bundle = new Bundle();
                    bundle.putLong("CapsuleSysId", capsuleSysId);
                    // Needs capsuleDetailVO to be loaded for the title.
                    bundle.putString("CapsuleTitle", capsuleDetailVO.getCapsuleTitle());
                    CapsuleSubscriptionFragment fragment = new CapsuleSubscriptionFragment();
                    fragment.setArguments(bundle);
                    // Adding to the back stack lets Back return here, where the cached view is
                    // reused.
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, fragment).addToBackStack(null).commit();
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onOverviewClick(CapsuleOverviewVo data, int position, int viewId) {
        BaseFragment mFragment;
        Bundle bundle = new Bundle();
        // Ids are those of the tapped view inside the row, not of the row itself.
        switch (viewId) {
            case R.id.tvSeeMore:
                // The see-more flag is set on the tapped row object. Position 1 is refreshed
                // because that is where the status row always sits.
                data.setSeeMore(true);
                adapter.notifyItemChanged(1);
                break;
            case R.id.tvSeeLess:
                data.setSeeMore(false);
                adapter.notifyItemChanged(1);
                break;
            case R.id.btnLike:
                // The request sends the opposite of the current like state: 0 when already liked
                // and 1 when not, with the other arguments fixed. Local counts change only when
                // the reply's return code is 0.
                if (capsuleDetailVO.getLikeStatus()) {
                    if (isNetworkAvailable(context)) {
                        engine.updateCapsuleComment(CapsuleOverviewFragment.this, REQ_CODE_UPDATE_ACOLO_TYPE, true, capsuleSysId, 2, 0, "");
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                } else {
                    if (isNetworkAvailable(context)) {
                        engine.updateCapsuleComment(CapsuleOverviewFragment.this, REQ_CODE_UPDATE_ACOLO_TYPE, true, capsuleSysId, 2, 1, "");
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                }
                break;
            case R.id.btnComment:
                // Comments open on top of this screen and share its capsule id and title.
                mFragment = new CapsuleCommentFragment();
                bundle.putLong("CapsuleSysId", capsuleSysId);
                bundle.putString("CapsuleTitle", capsuleDetailVO.getCapsuleTitle());
                mFragment.setArguments(bundle);
                fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, mFragment).addToBackStack(null).commit();
                break;
            case R.id.btnBuyNow:
                // Buy Now goes to the same subscription screen as the popup's Purchase button.
                mFragment = new CapsuleSubscriptionFragment();
                bundle.putLong("CapsuleSysId", capsuleSysId);
                bundle.putString("CapsuleTitle", capsuleDetailVO.getCapsuleTitle());
                mFragment.setArguments(bundle);
                fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, mFragment).addToBackStack(null).commit();
                break;
            default:
                break;
        }
    }

    @Override
    public void onTopicClick(CapsuleOverviewVo data, CapsuleOverviewTopicVo topicVo, int position, int viewId) {
        switch (viewId) {
            case R.id.ivExpand:
                // Toggles expansion. The whole data set is refreshed because every topic lives
                // inside the single topics row.
                if (topicVo.isExpend()) {
                    topicVo.setExpend(false);
                } else {
                    topicVo.setExpend(true);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.mainLayout:
                // Access is decided in order. A positive topic id opens the topic. Failing that, a
                // positive reward id offers an ad or a subscription. Otherwise only the purchase
                // prompt is shown.
                if (topicVo.getTopicSysId() > 0) {
                    CapsuleTopicDetailFragment mFragment = new CapsuleTopicDetailFragment();
                    Bundle bundle = new Bundle();
                    bundle.putLong("CapsuleSysId", capsuleSysId);
                    bundle.putLong("ChapterId", capsuleDetailVO.getChapterSysId());
                    bundle.putString("CapsuleTitle", capsuleDetailVO.getCapsuleTitle());
                    bundle.putLong("TopicId", topicVo.getTopicSysId());
                    // Tapping the topic itself opens its first item, with Seq 0 and ResType 1.
                    bundle.putInt("Seq", 0);
                    bundle.putInt("ResType", 1);
                    mFragment.setArguments(bundle);
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, mFragment).addToBackStack(null).commit();
                } else if (topicVo.getRewardSysId() > 0) {
                    //Store reward topic vo
                    rewardTopicVo = topicVo;
                    // These match the values the unlocked branch above would send, so the reward
                    // lands on the same place.
                    topicsPosition = 0;
                    topicResType = 1;
                    dialogueForAdsOrSubscription();
                } else {
                    subscriptionMsg("Please subscribe this capsule for unlock all content. App provides very useful features for studying and preparing for Python.");
                }
                break;
        }
    }

    @Override
    public void onSubTopicClick(CapsuleOverviewVo data, CapsuleOverviewTopicVo topicVo, CapsuleSubTopicVo topicSubVo, int groupPosition, int parentPosition, int childPosition) {
        // Uses the same three-way access rule as onTopicClick, but carries the subtopic's place.
        // For example, parentPosition 2 with ResType 3 opens at Seq 2 and ResType 3, and the same
        // pair is stored for a later reward.
        if (topicVo.getTopicSysId() > 0) {
            CapsuleTopicDetailFragment mFragment = new CapsuleTopicDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("CapsuleSysId", capsuleSysId);
            bundle.putLong("ChapterId", capsuleDetailVO.getChapterSysId());
            bundle.putString("CapsuleTitle", capsuleDetailVO.getCapsuleTitle());
            bundle.putLong("TopicId", topicVo.getTopicSysId());
            bundle.putInt("Seq", parentPosition);
            bundle.putInt("ResType", topicSubVo.getResType());
            mFragment.setArguments(bundle);
            fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, mFragment).addToBackStack(null).commit();
        } else if (topicVo.getRewardSysId() > 0) {
            //Store reward topic vo
            rewardTopicVo = topicVo;
            topicsPosition = parentPosition;
            topicResType = topicSubVo.getResType();
            dialogueForAdsOrSubscription();
        } else {
            subscriptionMsg("Please subscribe this capsule for unlock all content. App provides very useful features for studying and preparing for Python.");
        }
    }

    @Override
    public void onTestClick(MockTestVo data, int position, int viewId) {
        // Only a positive model paper id opens its instructions; otherwise the purchase prompt is
        // shown.
        if (data.getModelPaperSysId() > 0) {
            fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, ModelPaperInstructionFragment.newInstance(data.getModelPaperSysId()))
                    .addToBackStack(null).commit();
        } else {
            subscriptionMsg("Please subscribe this capsule for unlock all content. App provides very useful features for studying and preparing for Python.");
        }
    }

    @Override
    public void onHomeBackClick() {
        try {
            // Failures while popping are only printed.
            fragmentManager.popBackStack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseSuccess(int requestCode, Object responseObj) {
        // A null reply is ignored without any message.
        if (responseObj != null) {
            try {
                Gson gson = new Gson();
                // The text is parsed twice: org.json to reach the "response" object, and Gson for
                // the shared return code.
                JSONObject result = new JSONObject(responseObj.toString());
                CommonResponseVo responseVo = gson.fromJson(result.toString(), CommonResponseVo.class);
                switch (requestCode) {
                    case GET_CAPSULE_DETAIL:
                        // Return code 0 means success and -6 sends the user to log in again; any
                        // other value shows the busy message.
                        if (responseVo.getReturnCode() == 0) {
                            // If the "response" key is missing, getJSONObject throws. That lands
                            // in the catch below and shows the busy message rather than the
                            // no-detail dialog.
                            JSONObject jResponse = result.getJSONObject("response");
                            if (jResponse != null) {
                                // Clearing the flag stops onCreateView's reuse branch from
                                // reloading until the flag is set again.
                                sharedPreference.setCapsuleOverviewRefresh(false);
                                capsuleDetailVO = gson.fromJson(jResponse.toString(), CapsuleOverviewVo.class);
                                setCapsuleData();
                            } else {
                                dialgueWithButton(context, "No detail found.");
                            }
                        } else if (responseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, "Oops Server is busy, please try again!");
                        }
                        break;

                    case REQ_CODE_UPDATE_CAPSULE_VIEW:
                        // The view-count reply needs no handling.
                        break;

                    case REQ_CODE_UPDATE_ACOLO_TYPE:
                        // Code -6 is handled in the outer else branch. Here, 0 flips the local
                        // like state and -5 shows the already-there message.
                        if (responseVo.getReturnCode() != -6) {
                            switch (responseVo.getReturnCode()) {
                                case 0:
                                    // Example: liked with 10 likes becomes not liked with 9, and
                                    // not liked with 10 becomes liked with 11.
                                    boolean likeStatus = capsuleDetailVO.getLikeStatus();
                                    int likeCount = capsuleDetailVO.getLikeCount();
                                    if (likeStatus) {
                                        capsuleDetailVO.setLikeCount(likeCount - 1);
                                        capsuleDetailVO.setLikeStatus(false);
                                    } else {
                                        capsuleDetailVO.setLikeCount(likeCount + 1);
                                        capsuleDetailVO.setLikeStatus(true);
                                    }
                                    // Copies the new values into the displayed status row, since
                                    // the adapter shows rows rather than capsuleDetailVO.
                                    updateLikeStatus();
                                    break;
                                case -5:
                                    dialgueWithButton(context, context.getResources().getString(R.string.entry_already_there));
                                    break;
                                default:
                                    dialgueWithButton(context, "Oops Server is busy, please try again!");
                                    break;
                            }
                        } else if (responseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        }
                        break;
                }
            } catch (Exception e) {
                // Any parse or type failure for any request code is logged and shows the busy
                // message.
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Oops Server is busy, please try again!");
            }
        }
    }

    /**
     * Update capsule view
     */
    private void updateCapsuleView() {
        // Nothing is sent while offline, and no message is shown.
        if (isNetworkAvailable(context)) {
            engine.updateCapsuleView(this, REQ_CODE_UPDATE_CAPSULE_VIEW, false, capsuleSysId);
        }
    }

    private void updateLikeStatus() {
        // Only the status row, type 62, carries like fields, so only that row is updated before
        // the adapter is refreshed.
        for (CapsuleOverviewVo capsVo : capsuleOverviewVoList) {
            if (capsVo.getItemType() == 62) {
                capsVo.setLikeCount(capsuleDetailVO.getLikeCount());
                capsVo.setLikeStatus(capsuleDetailVO.getLikeStatus());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        try {
            // Closes the spinner that the watch-ad button opened, then shows the ad if it is
            // ready.
            stopProgressDialog();
            if (mRewardedVideoAd.isLoaded()) {
                mRewardedVideoAd.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The open, start, close, leave and complete events need no action here; only load, failure
     * and reward are handled.
     */
    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        try {
            // A locked topic is identified by its reward id, so that id is sent both as TopicId
            // and as RewardSysId.
            CapsuleTopicDetailFragment mFragment = new CapsuleTopicDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("CapsuleSysId", capsuleSysId);
            bundle.putLong("ChapterId", capsuleDetailVO.getChapterSysId());
            bundle.putString("CapsuleTitle", capsuleDetailVO.getCapsuleTitle());
            bundle.putLong("TopicId", rewardTopicVo.getRewardSysId());
            bundle.putLong("RewardSysId", rewardTopicVo.getRewardSysId());
            // topicsPosition and topicResType are set by the click that led to the ad. A reward
            // reached from a topic's main row opens at the topic start (Seq 0, ResType 1).
            bundle.putInt("Seq", topicsPosition);
            bundle.putInt("ResType", topicResType);
            mFragment.setArguments(bundle);
            // Unlike commit, commitAllowingStateLoss does not throw if the host has already saved
            // its state; in that case the transaction may be lost on restore.
            fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, mFragment).addToBackStack(null).commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // A failed load only closes the spinner, and the user stays on this screen with no
        // message.
        stopProgressDialog();
    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Offers a locked topic two routes: watching a rewarded video, or buying the capsule. The
     * click that calls this must already have set rewardTopicVo, topicsPosition and topicResType.
     */
    public void dialogueForAdsOrSubscription() {
        try {
            ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    android.graphics.Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_ads_subscription);
            mProgressDialog.setCancelable(true);

            //headings
            TextView tvAdsTitle = (TextView) mProgressDialog
                    .findViewById(R.id.tvAdsTitle);
            tvAdsTitle.setText("Watch a Ads Video to unlock Capsule's content");
            LinearLayout watchAdsLayout = (LinearLayout) mProgressDialog.findViewById(R.id.watchAdsLayout);
            RelativeLayout subscriptionLayout = (RelativeLayout) mProgressDialog.findViewById(R.id.subscriptionLayout);
            watchAdsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    // The spinner stays up until onRewardedVideoAdLoaded or
                    // onRewardedVideoAdFailedToLoad closes it.
                    startProgressDialog(context, false);
                    loadRewardedVideoAd();
                }
            });

            subscriptionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    BaseFragment mFragment = new CapsuleSubscriptionFragment();
                    Bundle bundle = new Bundle();
                    bundle.putLong("CapsuleSysId", capsuleSysId);
                    bundle.putString("CapsuleTitle", capsuleDetailVO.getCapsuleTitle());
                    mFragment.setArguments(bundle);
                    // Same destination as the Purchase button, but committed allowing state loss.
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, mFragment).addToBackStack(null).commitAllowingStateLoss();
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    private void loadRewardedVideoAd() {
        // Skips the request when an ad is already loaded.
        if (!mRewardedVideoAd.isLoaded())
            mRewardedVideoAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    new AdRequest.Builder().build());
    }

}
