/*
 * Shows the test screen with two tabs: chapter assessment tests, where several chapters can be
 * picked, and model paper (mock) tests, where one is opened at a time. When the view is created,
 * cached TestChapterVo and MockTestVo rows fill both lists first. A network refresh then replaces
 * both the local tables and the lists through onResponseSuccess. Picked chapters are kept in
 * selectedChapters, keyed by list position; this map enables the Done button and supplies the
 * comma-joined ids passed to TestInstructionFragment. Locked items offer a rewarded video or a
 * subscription, and testType, which tracks the visible tab, decides what onRewarded unlocks.
 */
package com.brimedor.ui.test;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.brimedor.adapter.ModelPaperTestAdapter;
import com.brimedor.adapter.TestChapterAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.database.MockTestVo;
import com.brimedor.database.TestChapterVo;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.ui.SubscriptionFragment;
import com.brimedor.vo.CommonResponseVo;
import com.brimedor.vo.ModelPaperResp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the listener for the rewarded video ad, both adapters' item clicks, the home-back button
 * and NetworkEngine responses, so all of these callbacks land on the shared fields below.
 */
@SuppressWarnings("FieldCanBeLocal")
public class DashboardTestTabsFragment extends BaseFragment implements RewardedVideoAdListener, ModelPaperTestAdapter.OnModelPaperClickListener, TestChapterAdapter.OnChapterClickListener, OnHomeBackListener, ParserCallbackInterface {

    private final String TAG = DashboardTestTabsFragment.class.getSimpleName();
    /**
     * 0 means the chapter tab and 1 the model paper tab. newInstance sets it, each tab switch
     * overwrites it, and onRewarded reads it to choose what to unlock.
     */
    private int testType = 0;

    @BindView(R.id.rvChapterList)
    protected RecyclerView rvChapterList;
    @BindView(R.id.rvModelPaperTest)
    protected RecyclerView rvModelPaper;
    @BindView(R.id.tvAssesmentTest)
    public TextView tvAssesmentTest;
    @BindView(R.id.tvModelPaperTest)
    public TextView tvModelPaperTest;
    @BindView(R.id.tvNoData)
    public TextView tvNoData;
    @BindView(R.id.bDone)
    public TextView bDone;
    @BindView(R.id.assesmentTestLayout)
    public RelativeLayout assesmentTestLayout;

    private HomeActivity activity;
    private RewardedVideoAd mRewardedVideoAd;
    private View view;
    private Context context;
    private NetworkEngine networkEngine;
    /**
     * Request tags passed to NetworkEngine and echoed back as reqTag. onResponseSuccess and the
     * retry dialog switch on them to tell the chapter and model paper responses apart.
     */
    private static final int GET_ALL_CATEGORY = 104;
    private static final int GET_MODEL_PAPER = 105;
    private TestChapterAdapter chapterAdapter;
    private List<TestChapterVo> chaptersVoList;
    private List<MockTestVo> modelPaperList;
    /**
     * Keyed by the chapter's position in chaptersVoList, not by its adapter position. The map is
     * rebuilt with new positions whenever the chapter list is refreshed from the server.
     */
    private Map<Integer, TestChapterVo> selectedChapters;
    /**
     * Set from a locked item's click and read later when the ad callback fires. The user's pick
     * therefore survives the time the ad takes to load and play.
     */
    private long rewardMockTestId = 0;
    private long rewardChapterId;
    private TestChapterVo rewardChapterVo;
    private int chapterPos;
    private ModelPaperTestAdapter modelPaperAdapter;
    private FragmentManager fragmentManager;
    private boolean gotReward = false;

    /**
     * The tab to open comes from a plain field rather than from arguments, so it is set only when
     * the fragment is built this way.
     */
    public static DashboardTestTabsFragment newInstance(int testType) {
        DashboardTestTabsFragment fragment = new DashboardTestTabsFragment();
        fragment.testType = testType;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BaseFragment receives a new bundle holding only this fragment's tag under "fragmentTag",
        // in place of savedInstanceState.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // context is already set by onAttach, which runs before onCreateView, so it is safe to use
        // throughout this block. If any step throws, the exception is logged and the inflated view
        // is still returned, with whatever setup finished before the failure.
        view = inflater.inflate(R.layout.fragment_test_tabs, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            activity = (HomeActivity) context;
            fragmentManager = activity.getSupportFragmentManager();
            tvNoData.setVisibility(View.VISIBLE);
            // Registers itself with HomeActivity so that the home-back action reaches
            // onHomeBackClick.
            activity.homeBackListener = this;
            networkEngine = new NetworkEngine(context);
            activity.selectDrawerItem(4);
            chaptersVoList = new ArrayList<>();
            // Reads the locally stored rows first, so both lists can show cached data before the
            // server answers.
            chaptersVoList.addAll(TestChapterVo.listAll(TestChapterVo.class));
            modelPaperList = new ArrayList<>();
            selectedChapters = new HashMap<>();
            modelPaperList.addAll(MockTestVo.listAll(MockTestVo.class));
            mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
            mRewardedVideoAd.setRewardedVideoAdListener(this);
            // The adapters are created before the network requests are made, because
            // onResponseSuccess calls notifyDataSetChanged on them.
            setRecyclerViewChapter();
            checkChapters();
            setRecyclerViewModelPaper();
            checkModelPaper();
            // Runs after both lists are filled, so the tab setup can choose between showing
            // tvNoData or hiding it, based on the cached counts.
            if (testType == 1) {
                setMockTestData();
            } else {
                setChapterListData();
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        // onCreateView sets the listener again when the view is recreated.
        if (mRewardedVideoAd != null)
            mRewardedVideoAd.setRewardedVideoAdListener(null);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Switches to the model paper tab. It hides the chapter layout together with its Done button,
     * swaps the pill styles of the two tab labels, and shows tvNoData only when modelPaperList is
     * empty.
     */
    private void setMockTestData() {
        try {
            // Keeps testType in step with the visible tab, so a reward earned from now on opens a
            // mock test.
            testType = 1;
            assesmentTestLayout.setVisibility(View.GONE);
            rvModelPaper.setVisibility(View.VISIBLE);
            tvAssesmentTest.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_boundry_round_corner_22));
            tvAssesmentTest.setTextColor(context.getResources().getColor(R.color.grey_level8));
            tvModelPaperTest.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_rectangle_round_corner_22));
            tvModelPaperTest.setTextColor(context.getResources().getColor(R.color.white));
            if (modelPaperList.size() > 0) {
                tvNoData.setVisibility(View.GONE);
            } else
                tvNoData.setVisibility(View.VISIBLE);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The chapter-tab counterpart of setMockTestData. It sets testType to 0, restyles both labels
     * the other way, and bases tvNoData on the size of chaptersVoList.
     */
    private void setChapterListData() {
        try {
            testType = 0;
            tvAssesmentTest.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_rectangle_round_corner_22));
            tvAssesmentTest.setTextColor(context.getResources().getColor(R.color.white));
            tvModelPaperTest.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_boundry_round_corner_22));
            tvModelPaperTest.setTextColor(context.getResources().getColor(R.color.grey_level8));
            rvModelPaper.setVisibility(View.GONE);
            assesmentTestLayout.setVisibility(View.VISIBLE);
            if (chaptersVoList.size() > 0) {
                tvNoData.setVisibility(View.GONE);
            } else
                tvNoData.setVisibility(View.VISIBLE);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The adapter holds the same chaptersVoList instance, so clearing or adding to that list
     * followed by a notify call updates the screen. Replacing the list field would break this
     * link.
     */
    private void setRecyclerViewChapter() {
        try {
            rvChapterList.setHasFixedSize(true);
            rvChapterList.setLayoutManager(new LinearLayoutManager(context));
            chapterAdapter = new TestChapterAdapter(context, chaptersVoList, this);
            rvChapterList.setAdapter(chapterAdapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    private void setRecyclerViewModelPaper() {
        try {
            rvModelPaper.setHasFixedSize(true);
            rvModelPaper.setLayoutManager(new LinearLayoutManager(context));
            modelPaperAdapter = new ModelPaperTestAdapter(context, modelPaperList, this);
            rvModelPaper.setAdapter(modelPaperAdapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * With cached chapters, the refresh runs quietly in the background, and without a network
     * nothing happens. With an empty cache, the request is made with true as the third argument,
     * and without a network the user gets a toast.
     */
    private void checkChapters() {
        try {
            if (chaptersVoList.size() > 0) {
                if (isNetworkAvailable(context)) {
                    networkEngine.getTestChapter(this, GET_ALL_CATEGORY, false);
                }
            } else {
                if (isNetworkAvailable(context)) {
                    networkEngine.getTestChapter(this, GET_ALL_CATEGORY, true);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Follows the same cache-versus-network rule as checkChapters, but for model papers, using the
     * GET_MODEL_PAPER tag.
     */
    private void checkModelPaper() {
        try {
            if (modelPaperList.size() > 0) {
                if (isNetworkAvailable(context)) {
                    networkEngine.getModelPaper(this, GET_MODEL_PAPER, false);
                }
            } else {
                if (isNetworkAvailable(context)) {
                    networkEngine.getModelPaper(this, GET_MODEL_PAPER, true);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * The tab labels only switch what is shown; no new request is made. Done starts the test with
     * whatever chapters are selected.
     */
    @OnClick({R.id.tvAssesmentTest, R.id.tvModelPaperTest, R.id.bDone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvAssesmentTest:
                setChapterListData();
                break;
            case R.id.tvModelPaperTest:
                setMockTestData();
                break;
            case R.id.bDone:
                goToTestQuestionFragment();
                break;
        }
    }

    @Override
    public void onConnectionTimeout(int tag, String msg) {
        dialgueWithButton(context, "Please check your internet connection and try again!");
    }

    /**
     * The body is parsed once as a JSONObject and also mapped to CommonResponseVo for its return
     * code and message. A return code of 0 means success, -6 sends the user to log in again, and
     * any other code shows the server's message. A null result is ignored. Any parse or cast error
     * is logged and opens the retry dialog with the same tag.
     */
    @Override
    public void onResponseSuccess(int reqTag, Object result) {
        if (result != null) {
            try {
                Gson gson = new Gson();
                JSONObject jObject = new JSONObject(result.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(jObject.toString(), CommonResponseVo.class);
                switch (reqTag) {
                    case GET_ALL_CATEGORY:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONArray JsonArray = jObject.getJSONArray("response");
                            // An empty "response" array leaves the cached chapters and the local
                            // table untouched; it only shows tvNoData.
                            if (JsonArray.length() > 0) {
                                tvNoData.setVisibility(View.GONE);
                                chaptersVoList.clear();
                                // The local table is wiped before the loop so that each fresh
                                // chapter saved below replaces the cache, with no duplicates.
                                TestChapterVo.deleteAll(TestChapterVo.class);
                                // Copies the old selections before clearing the map, because the
                                // loop rebuilds selectedChapters against the new positions.
                                List<TestChapterVo> previouslySelected = new ArrayList<>(selectedChapters.values());
                                selectedChapters.clear();
                                for (int counter = 0; counter < JsonArray.length(); counter++) {
                                    TestChapterVo testChapterVo = gson.fromJson(JsonArray.getJSONObject(counter).toString(), TestChapterVo.class);
                                    testChapterVo.setSelected(false);
                                    // A fresh open chapter is marked selected when its chaptSysId
                                    // equals the chaptSysId of any chapter selected before the
                                    // refresh, and selectedChapters is rebuilt with the new
                                    // positions. The flag is set before save() so it is also
                                    // stored locally.
                                    if (previouslySelected.size() > 0) {
                                        for (TestChapterVo chapterVo : previouslySelected) {
                                            // Locked chapters, whose chaptSysId is not above 0,
                                            // are never re-selected. For example, if chapter id 7
                                            // sat at position 2 and now arrives at index 4, the
                                            // map goes from {2: id 7} to {4: new id 7}.
                                            if (testChapterVo.getChaptSysId() > 0 && chapterVo.getChaptSysId() == testChapterVo.getChaptSysId()) {
                                                testChapterVo.setSelected(true);
                                                selectedChapters.put(counter, testChapterVo);
                                            }
                                        }
                                    }
                                    testChapterVo.save();
                                    chaptersVoList.add(testChapterVo);
                                }
                                // Runs only while the chapter tab is showing; it then keeps the
                                // chapter layout visible and hides the model paper list.
                                if (assesmentTestLayout.getVisibility() == View.VISIBLE) {
                                    assesmentTestLayout.setVisibility(View.VISIBLE);
                                    rvModelPaper.setVisibility(View.GONE);
                                }
                                chapterAdapter.notifyDataSetChanged();
                                // The Done button is recalculated because the refresh may have
                                // dropped selected chapters that no longer match any id.
                                showHideDoneButton();
                            } else {
                                tvNoData.setVisibility(View.VISIBLE);
                            }
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        break;
                    case GET_MODEL_PAPER:
                        if (commonResponseVo.getReturnCode() == 0) {
                            ModelPaperResp modelPaperResp = gson.fromJson(jObject.toString(), ModelPaperResp.class);
                            // An empty response list keeps the cached model papers as they are.
                            // Otherwise the local table and the list are both replaced with the
                            // server's items.
                            if (modelPaperResp.getResponse().size() > 0) {
                                MockTestVo.deleteAll(MockTestVo.class);
                                for (MockTestVo modelPaperVo : modelPaperResp.getResponse()) {
                                    modelPaperVo.save();
                                }
                                modelPaperList.clear();
                                modelPaperList.addAll(modelPaperResp.getResponse());
                                modelPaperAdapter.notifyDataSetChanged();
                                // Only when the model paper tab is visible are both layouts set
                                // again; on the chapter tab, nothing visible changes.
                                if (rvModelPaper.getVisibility() == View.VISIBLE) {
                                    assesmentTestLayout.setVisibility(View.GONE);
                                    rvModelPaper.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        break;
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
                // The reqTag is passed on, so the dialog knows whether a retry is possible; only
                // GET_ALL_CATEGORY has a retry action.
                dialgueWithYesNoButton("Oops Server is busy, please try again!", reqTag);
            }
        }
    }

    @Override
    public void onHomeBackClick() {
        try {
            // Saves home fragment position 0 before moving, so HomeActivity returns to its first
            // page.
            CommonSharedPreference commonSharedPreference = new CommonSharedPreference(context);
            commonSharedPreference.setHomeFragmentPos(0);
            activity.gotoHome();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * There are three cases. A chapter with a chaptSysId above 0 is open and toggles its
     * selection. A locked chapter with a reward id offers an ad or a subscription. Anything else
     * goes straight to the purchase prompt.
     */
    @Override
    public void onChapterItemClick(int chapterPos, TestChapterVo chapterVo, int adapterPos, TestChapterAdapter.Holder holder) {
        if (chapterVo.getChaptSysId() > 0) {
            // The old flag is read before it is flipped. It decides whether the entry leaves
            // selectedChapters or is added to it under chapterPos.
            boolean selected = chaptersVoList.get(chapterPos).isSelected();
            chaptersVoList.get(chapterPos).setSelected(!chapterVo.isSelected());
            if (selected) {
                if (selectedChapters.containsKey(chapterPos))
                    selectedChapters.remove(chapterPos);
            } else {
                selectedChapters.put(chapterPos, chapterVo);
            }
            chapterAdapter.notifyItemChanged(chapterPos);
            showHideDoneButton();
        } else if (chapterVo.getRewardSysId() > 0) {
            // Both the chapter and its list position are stored, so that onRewarded can later
            // toggle the same row.
            rewardChapterVo = chapterVo;
            this.chapterPos = chapterPos;
            dialogueForAdsOrSubscription();
        } else {
            subscriptionMsg("Please subscribe for unlock all powerful features and contents in App. " +
                    "App provides very useful features for studying and preparing for Python.", 51);
        }
    }

    @Override
    public void onModelPaperItemClick(int pos, MockTestVo modelPaperVo, int adapterPos, ModelPaperTestAdapter.Holder holder) {
        // An open paper goes straight to its instructions screen. A locked one stores its reward
        // id for goForMockTest and offers an ad or a subscription.
        if (modelPaperVo.getModelPaperSysId() > 0) {
            ModelPaperInstructionFragment instructionFragment = ModelPaperInstructionFragment.newInstance(modelPaperVo.getModelPaperSysId());
            fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, instructionFragment).addToBackStack(null).commit();
        } else if (modelPaperVo.getRewardSysId() > 0) {
            rewardMockTestId = modelPaperVo.getRewardSysId();
            dialogueForAdsOrSubscription();
        } else {
            subscriptionMsg("Please subscribe for unlock all powerful features and contents in App. " +
                    "App provides very useful features for studying and preparing for Python.", 51);
        }
    }

    /**
     * Done is enabled only when at least one chapter is selected. Its style matches the active or
     * inactive tab label: the primary fill with white text, or a grey outline with grey text.
     */
    private void showHideDoneButton() {
        bDone.setEnabled(selectedChapters.size() > 0);
        Drawable doneDrawable = selectedChapters.size() > 0 ? context.getResources().getDrawable(R.drawable.primary_rectangle_round_corner_22) : context.getResources().getDrawable(R.drawable.grey_boundry_round_corner_22);
        int color = selectedChapters.size() > 0 ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.grey_level8);
        bDone.setBackgroundDrawable(doneDrawable);
        bDone.setTextColor(color);
    }

    /**
     * Builds a custom dialog on a ProgressDialog by using a transparent window and a replacement
     * layout. For GET_ALL_CATEGORY, "No" returns home and "Yes" requests chapters again with the
     * flag set to true, or shows a toast when offline. For other tags, both buttons only close the
     * dialog.
     */
    public void dialgueWithYesNoButton(String msg, final int reqTag) {
        try {
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);
            TextView mMessage = mProgressDialog.findViewById(R.id.tv_loading);
            mMessage.setText(msg);
            TextView No = mProgressDialog.findViewById(R.id.tvNo);
            TextView Yes = mProgressDialog.findViewById(R.id.tvYes);
            No.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    switch (reqTag) {
                        case GET_ALL_CATEGORY:
                            activity.gotoHome();
                            break;
                    }
                }
            });
            Yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    if (isNetworkAvailable(context)) {
                        switch (reqTag) {
                            case GET_ALL_CATEGORY:
                                networkEngine.getTestChapter(DashboardTestTabsFragment.this, GET_ALL_CATEGORY, true);
                                break;
                        }
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Each id gets a leading comma, so ids 3 and 9 give ",3,9". The order follows HashMap
     * iteration, not list order. An empty map gives an empty string, but Done is disabled in that
     * state.
     */
    private void goToTestQuestionFragment() {
        String commaSeparatedIds = "";
        for (TestChapterVo chapterVo : selectedChapters.values()) {
            commaSeparatedIds += "," + chapterVo.getChaptSysId();
        }
        TestInstructionFragment instructionFragment = TestInstructionFragment.newInstance(commaSeparatedIds);
        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, instructionFragment).addToBackStack(null).commit();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        stopProgressDialog();
        if (mRewardedVideoAd.isLoaded())
            mRewardedVideoAd.show();
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    /**
     * The branch depends on testType, which is the current tab, not on which kind of item opened
     * the ad dialog.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        try {
            gotReward = false;
            if (testType == 1) {
                goForMockTest();
            } else {
                // The watched ad unlocks the chapter: its reward id becomes its chapter id
                rewardChapterVo.setChaptSysId(rewardChapterVo.getRewardSysId());
                // Repeats the toggle logic from onChapterItemClick, using the chapterPos that was
                // saved when the locked row was tapped.
                boolean selected = chaptersVoList.get(chapterPos).isSelected();
                chaptersVoList.get(chapterPos).setSelected(!rewardChapterVo.isSelected());
                if (selected) {
                    if (selectedChapters.containsKey(chapterPos))
                        selectedChapters.remove(chapterPos);
                } else {
                    selectedChapters.put(chapterPos, rewardChapterVo);
                }
                chapterAdapter.notifyItemChanged(chapterPos);
                showHideDoneButton();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the paper that the reward was earned for, using the id stored from the locked item's
     * click.
     */
    private void goForMockTest() {
        ModelPaperInstructionFragment instructionFragment = ModelPaperInstructionFragment.newInstance(rewardMockTestId);
        // The reward callback can arrive while the ad screen is on top and this fragment's state
        // is already saved. A plain commit would throw IllegalStateException in that case, while
        // commitAllowingStateLoss does not.
        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, instructionFragment).addToBackStack(null).commitAllowingStateLoss();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // On failure, the spinner is simply closed and no message is shown, so the user can pick
        // the option again.
        stopProgressDialog();
    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Asks for an ad only when none is loaded already. When the load succeeds,
     * onRewardedVideoAdLoaded shows the ad.
     */
    private void loadRewardedVideoAd() {
        if (!mRewardedVideoAd.isLoaded())
            mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
    }

    /**
     * Offers two ways to unlock a locked item. Watching an ad shows a spinner and starts loading
     * the ad. Subscribing replaces the screen with SubscriptionFragment and, unlike the test
     * screens, adds no back-stack entry.
     */
    public void dialogueForAdsOrSubscription() {
        try {
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_ads_subscription);
            mProgressDialog.setCancelable(true);
            LinearLayout watchAdsLayout = mProgressDialog.findViewById(R.id.watchAdsLayout);
            RelativeLayout subscriptionLayout = mProgressDialog.findViewById(R.id.subscriptionLayout);
            watchAdsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    startProgressDialog(context, false);
                    loadRewardedVideoAd();
                }
            });
            subscriptionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new SubscriptionFragment()).commit();
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Reuses the yes/no layout, relabelling its buttons as Cancel and Purchase. The dialog can be
     * cancelled, and Purchase swaps in SubscriptionFragment without a back-stack entry. The reqTag
     * argument is not read in this method.
     */
    private void subscriptionMsg(String msg, final int reqTag) {
        try {
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);
            mProgressDialog.setCancelable(true);
            TextView mMessage = mProgressDialog.findViewById(R.id.tv_loading);
            mMessage.setText(msg);
            TextView No = mProgressDialog.findViewById(R.id.tvNo);
            No.setText("Cancel");
            TextView Yes = mProgressDialog.findViewById(R.id.tvYes);
            Yes.setText("Purchase");
            No.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                }
            });
            Yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new SubscriptionFragment()).commit();
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }
}
