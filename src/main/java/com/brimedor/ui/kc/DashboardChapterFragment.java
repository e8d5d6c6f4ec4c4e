/*
 * Shows the chapter list on the home screen, reading chapters first from the local VUnivChapterVo
 * table and then refreshing that table from the network. onCreateView binds the views, builds the
 * adapter over chaptersVoList and calls checkFeeds, which decides whether and how to fetch.
 * onResponseSuccess rewrites the table, refills chaptersVoList in place and notifies the adapter
 * it was built with. Taps on a row arrive in onChapterItemClick, which opens the topic,
 * flash-card, test, notes, video or FAQ screen in homeFragmentContainer. Chapters that have only a
 * reward id unlock flash cards and tests through a rewarded video. Before the ad flow starts, the
 * tapped chapter and an itemType are stored, and onRewarded reads them back to navigate.
 */
package com.brimedor.ui.kc;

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

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.brimedor.adapter.DashboardChapterAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.database.VUnivChapterVo;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.ui.InterviewQuestionFragment;
import com.brimedor.ui.SubscriptionFragment;
import com.brimedor.ui.cloud.ChapterCloudWordFragment;
import com.brimedor.ui.flashCard.FlashCardFragment;
import com.brimedor.ui.test.TestInstructionFragment;
import com.brimedor.ui.video.DashboardVideoFragment;
import com.brimedor.vo.CommonResponseVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DashboardChapterFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RewardedVideoAdListener, DashboardChapterAdapter.OnChapterClickListener, OnHomeBackListener, ParserCallbackInterface {

    /**
     * The simple class name, which is also handed to super in onCreate under "fragmentTag".
     */
    private final String TAG = DashboardChapterFragment.class.getSimpleName();
    /**
     * Request code passed to getAllChapter; onResponseSuccess checks it to pick out the
     * chapter-list reply.
     */
    private final static int GET_ALL_CATEGORY = 104;
    private CommonSharedPreference sharedPreference;
    @BindView(R.id.verticalRc)
    protected RecyclerView verticalRc;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tvNoFeed)
    protected TextView tvNoFeed;
    private NetworkEngine networkEngine;
    private List<VUnivChapterVo> chaptersVoList;
    private Context context;
    private HomeActivity activity;
    private FragmentManager fragmentManager;
    private DashboardChapterAdapter chapterAdapter;

    private RewardedVideoAd mRewardedVideoAd;
    /**
     * itemType is 103 for flash cards and 105 for the test. It is set together with position and
     * rewardChapterVo just before the ads-or-subscription dialog, and onRewarded switches on it.
     */
    private int itemType, position;
    private VUnivChapterVo rewardChapterVo;
    /**
     * When true, onConnectionTimeout skips its dialog and only stops the spinner.
     */
    boolean backgroundProcess = false;

    public DashboardChapterFragment() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast requires the host to be a HomeActivity; any other host throws
        // ClassCastException on attach.
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // savedInstanceState is not passed on. super receives a new Bundle that holds only this
        // fragment's tag.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dashboard_chapter, container, false);
        // Any failure in the setup below is logged and swallowed, so the inflated view is still
        // returned even if later steps never ran.
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);

            fragmentManager = activity.getSupportFragmentManager();
            networkEngine = new NetworkEngine(context);
            // Registers with the activity so that it can route home-back events to
            // onHomeBackClick.
            activity.homeBackListener = this;

            mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
            // This listener is removed again in onDestroyView.
            mRewardedVideoAd.setRewardedVideoAdListener(this);

            swipeRefresh.setOnRefreshListener(this);
            tvNoFeed.setVisibility(View.VISIBLE);

            // Seeds the list from chapters already stored on the device, so cached rows can show
            // before any network reply arrives.
            chaptersVoList = new ArrayList<>();
            chaptersVoList.addAll(VUnivChapterVo.listAll(VUnivChapterVo.class));

            sharedPreference = new CommonSharedPreference(context);
            activity.selectDrawerItem(1);
            setRecyclerViewVertical();
            checkFeeds();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    private void loadRewardedVideoAd() {
        // Requests an ad only when none is loaded yet; otherwise this does nothing.
        if (!mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build());
        }
    }

    private void setRecyclerViewVertical() {
        try {
            // Tells RecyclerView that adapter changes do not change its own size, so it can skip
            // relayout of the container.
            verticalRc.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            verticalRc.setLayoutManager(layoutManager);
            chapterAdapter = new DashboardChapterAdapter(context, chaptersVoList, this);
            verticalRc.setAdapter(chapterAdapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * There are three cases. With an empty cache, it shows the empty label and fetches with true,
     * or shows a toast when offline. With cached rows and the refresh flag set, it clears the flag
     * and fetches with true. Otherwise it fetches with false. The flag is cleared before the
     * network check, so an offline start with the flag set uses it up without fetching.
     */
    private void checkFeeds() {
        try {
            // The label is hidden first and shown again only when the list is empty.
            tvNoFeed.setVisibility(View.GONE);
            if (chaptersVoList.size() == 0) {
                tvNoFeed.setVisibility(View.VISIBLE);
                if (isNetworkAvailable(context)) {
                    networkEngine.getAllChapter(this, GET_ALL_CATEGORY, true);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
            } else {
                if (sharedPreference.getChapterRefreshStatus()) {
                    sharedPreference.setChapterRefreshStatus(false);
                    if (isNetworkAvailable(context)) {
                        networkEngine.getAllChapter(this, GET_ALL_CATEGORY, true);
                    }
                } else {
                    if (isNetworkAvailable(context)) {
                        networkEngine.getAllChapter(this, GET_ALL_CATEGORY, false);
                    }
                }
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    @Override
    public void onDestroyView() {
        // Detaching the listener stops late ad callbacks from reaching this fragment after its
        // views are gone.
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.setRewardedVideoAdListener(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHomeBackClick() {
        try {
            // Resets the stored home fragment position to 0 before the activity switches back to
            // home.
            new CommonSharedPreference(context).setHomeFragmentPos(0);
            activity.gotoHome();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // Offline pulls only stop the spinner the gesture started.
        if (isNetworkAvailable(context)) {
            swipeRefresh.setRefreshing(true);
            // Fetches with the same false flag as a normal start that already has cached rows.
            networkEngine.getAllChapter(this, GET_ALL_CATEGORY, false);
        } else {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onResponseSuccess(int requestCode, Object result) {
        if (result != null) {
            try {
                Gson gson = new Gson();
                // The reply is read twice: as a JSONObject for the raw "response" array, and
                // through Gson into CommonResponseVo for the return code and message.
                JSONObject resultObj = new JSONObject(result.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(resultObj.toString(), CommonResponseVo.class);
                if (requestCode == GET_ALL_CATEGORY) {
                    swipeRefresh.setRefreshing(false);
                    // Return code 0 means success. Rows are replaced only when the "response"
                    // array is non-empty, so an empty success leaves the cached chapters and the
                    // list as they were.
                    if (commonResponseVo.getReturnCode() == 0) {
                        JSONArray chapterList = resultObj.getJSONArray("response");
                        if (chapterList.length() > 0) {
                            tvNoFeed.setVisibility(View.GONE);
                            // All stored chapters are deleted before the new ones are saved, so
                            // the table holds exactly this reply. Each row is saved with its
                            // option flag off.
                            VUnivChapterVo.deleteAll(VUnivChapterVo.class);

                            for (int i = 0; i < chapterList.length(); i++) {
                                JSONObject chapterObj = chapterList.getJSONObject(i);
                                VUnivChapterVo chapterVo = gson.fromJson(chapterObj.toString(), VUnivChapterVo.class);
                                chapterVo.setOptionVisible(false);
                                chapterVo.save();
                            }
                            chaptersVoList.clear();
                            // The list is reloaded from the table instead of from the parsed
                            // objects, so it shows exactly what was saved.
                            chaptersVoList.addAll(VUnivChapterVo.listAll(VUnivChapterVo.class));
                            chapterAdapter.notifyDataSetChanged();
                        }
                    } else if (commonResponseVo.getReturnCode() == -6) {
                        activity.loginAgain();
                    } else {
                        // Any other return code wipes both the stored and the in-memory chapters,
                        // shows the empty label and displays the server's message.
                        VUnivChapterVo.deleteAll(VUnivChapterVo.class);
                        chaptersVoList.clear();
                        chapterAdapter.notifyDataSetChanged();
                        tvNoFeed.setVisibility(View.VISIBLE);
                        dialgueWithButton(context, commonResponseVo.getMsg());
                    }
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
                // A parse failure still stops the refresh spinner.
                swipeRefresh.setRefreshing(false);
            }
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String message) {
        swipeRefresh.setRefreshing(false);
        if (!backgroundProcess) {
            dialgueWithButton(context, "Please check your internet connection and try again!");
        }
    }

    @Override
    public void onChapterItemClick(int pos, VUnivChapterVo chapterVo, int id, DashboardChapterAdapter.Holder holder) {
        // A row is usable when it has a chapter id or a reward id; with neither, every tap opens
        // the purchase prompt. For example, with chaptSysId 0 and rewardSysId 7, the row opens
        // topics, cards and test go to the ad dialog, and notes opens with 7.
        if (chapterVo.getChaptSysId() > 0 || chapterVo.getRewardSysId() > 0) {
            switch (id) {
                case R.id.mainLayout:
                    // Both ids, the sequence, the list position and the view status go to
                    // TopicsFragment. Adding the transaction to the back stack makes Back return
                    // to this list.
                    TopicsFragment fragmentObj = new TopicsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("ChapterName", chapterVo.getTitle());
                    bundle.putLong("ChapterId", chapterVo.getChaptSysId());
                    bundle.putLong("RewardSysId", chapterVo.getRewardSysId());
                    bundle.putLong("CHAPTER_SEQ", chapterVo.getSeq());
                    bundle.putInt("CHAPTER_NUM", pos);
                    bundle.putString("cardBg", chapterVo.getBgImageUrl());
                    bundle.putBoolean("ViewStatus", chapterVo.isViewStatus());
                    fragmentObj.setArguments(bundle);
                    FragmentTransaction transaction = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, fragmentObj);
                    transaction.addToBackStack(null).commit();
                    break;
                case R.id.chapterCardLayout:
                    // With a chapter id, flash cards open directly. Otherwise the chapter is
                    // stored with type 103 so that onRewarded can open the cards after the ad.
                    if (chapterVo.getChaptSysId() > 0) {
                        gotoFlashCardFragment(chapterVo.getChaptSysId(), chapterVo.getTitle(), chapterVo.getBgImageUrl());
                    } else {
                        rewardChapterVo = chapterVo;
                        position = pos;
                        itemType = 103;
                        dialogueForAdsOrSubscription();
                    }

                    break;
                case R.id.chapterTestLayout:
                    if (chapterVo.getChaptSysId() > 0) {
                        // The test screen takes the chapter id as a String, so the long is turned
                        // into text by concatenation.
                        FragmentTransaction testFragmentObj = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, TestInstructionFragment.newInstance(chapterVo.getChaptSysId() + ""));
                        testFragmentObj.addToBackStack(null).commit();
                    } else {
                        rewardChapterVo = chapterVo;
                        position = pos;
                        itemType = 105;
                        dialogueForAdsOrSubscription();
                    }
                    break;
                case R.id.chapterNoteLayout:
                    // Notes, videos and FAQ take the chapter id, or the reward id when only that
                    // is set, and open whenever the outer id check passes.
                    goToChapterNotes(chapterVo.getChaptSysId() > 0 ? chapterVo.getChaptSysId() : chapterVo.getRewardSysId(), chapterVo.getTitle());
                    break;
                case R.id.chapterVideoLayout:
                    goToChapterVideo(chapterVo.getChaptSysId() > 0 ? chapterVo.getChaptSysId() : chapterVo.getRewardSysId(), chapterVo.getTitle());
                    break;
                case R.id.chapterFaqLayout:
                    goToChapterFaq(chapterVo.getChaptSysId() > 0 ? chapterVo.getChaptSysId() : chapterVo.getRewardSysId(), chapterVo.getTitle());
                    break;
                default:
                    break;
            }
        } else {
            subscriptionMsg("Please subscribe for unlock all powerful features and contents in App. App provides very useful features for studying and preparing for Python.");
        }
    }

    /**
     * Each go-to helper builds an arguments bundle, replaces homeFragmentContainer with the target
     * screen and adds it to the back stack.
     */
    private void goToChapterFaq(long chapterId, String title) {
        InterviewQuestionFragment fragmentObj = new InterviewQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("ChapterId", chapterId);
        bundle.putString("ChapterName", title);
        fragmentObj.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, fragmentObj).addToBackStack(null).commit();
    }

    private void goToChapterNotes(long chapterId, String title) {
        ChapterNotesFragment fragmentObj = new ChapterNotesFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("ChapterId", chapterId);
        bundle.putString("ChapterName", title);
        fragmentObj.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, fragmentObj).addToBackStack(null).commit();
    }

    private void goToChapterVideo(long chapterId, String title) {
        DashboardVideoFragment fragmentObj = new DashboardVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("ChapterId", chapterId);
        bundle.putString("ChapterName", title);
        fragmentObj.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, fragmentObj).addToBackStack(null).commit();
    }

    private void goToChapterCloud(long chapterId, String title) {
        ChapterCloudWordFragment fragmentObj = new ChapterCloudWordFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("ChapterId", chapterId);
        bundle.putString("ChapterName", title);
        fragmentObj.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, fragmentObj).addToBackStack(null).commit();
    }

    private void gotoFlashCardFragment(long id, String title, String cardBg) {
        FlashCardFragment flashCardFragment = new FlashCardFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("ChapterId", id);
        bundle.putString("TITLE", title);
        bundle.putString("cardBg", cardBg);
        flashCardFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the transaction run even after the fragment's state has
        // been saved. This matters because the method is also called from onRewarded, an ad
        // callback.
        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, flashCardFragment).addToBackStack(null).commitAllowingStateLoss();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        try {
            // Closes the progress dialog that was opened when the user chose to watch an ad, then
            // shows the ad if it is ready.
            stopProgressDialog();
            if (mRewardedVideoAd.isLoaded()) {
                mRewardedVideoAd.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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

    @Override
    public void onRewarded(RewardItem reward) {
        // Opens the screen stored before the ad, using the reward id rather than the chapter id.
        // Any other itemType does nothing.
        switch (itemType) {
            case 103:
                gotoFlashCardFragment(rewardChapterVo.getRewardSysId(), rewardChapterVo.getTitle(), rewardChapterVo.getBgImageUrl());
                break;
            case 105:
                FragmentTransaction testFragmentObj = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, TestInstructionFragment.newInstance(rewardChapterVo.getRewardSysId() + ""));
                testFragmentObj.addToBackStack(null).commitAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // Only the spinner stops, so the user stays on the chapter list without being unlocked.
        stopProgressDialog();
    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    private void subscriptionMsg(String msg) {
        try {
            // A ProgressDialog serves as a plain dialog shell: it is shown with empty text, then
            // its content is replaced by a custom yes/no layout on a transparent background.
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);
            mProgressDialog.setCancelable(true);
            TextView tvMsg = mProgressDialog.findViewById(R.id.tv_loading);
            tvMsg.setText(msg);
            TextView tvNo = mProgressDialog.findViewById(R.id.tvNo);
            tvNo.setText("Cancel");
            TextView tvYes = mProgressDialog.findViewById(R.id.tvYes);
            tvYes.setText("Purchase");

            tvNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mProgressDialog.dismiss();
                }
            });

            tvYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mProgressDialog.dismiss();
                    // The subscription screen replaces the container without a back stack entry.
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new SubscriptionFragment()).commit();
                }
            });
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }

    /**
     * Offers two choices. Watching an ad closes the dialog, shows a progress spinner and requests
     * an ad, and the flow continues in onRewardedVideoAdLoaded and onRewarded. Subscribing opens
     * the subscription screen.
     */
    public void dialogueForAdsOrSubscription() {
        try {
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_ads_subscription);
            mProgressDialog.setCancelable(true);

            TextView tvAdsTitle = mProgressDialog.findViewById(R.id.tvAdsTitle);
            tvAdsTitle.setText("Watch a Ads Video to unlock Learning Cards");

            LinearLayout watchAdsLayout = mProgressDialog.findViewById(R.id.watchAdsLayout);
            RelativeLayout subscriptionLayout = mProgressDialog.findViewById(R.id.subscriptionLayout);

            watchAdsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mProgressDialog.dismiss();
                    // The spinner stays up until the ad-loaded or failed-to-load callback stops
                    // it.
                    startProgressDialog(context, false);
                    loadRewardedVideoAd();
                }
            });

            subscriptionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mProgressDialog.dismiss();
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new SubscriptionFragment()).commit();
                }
            });
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }

}
