/*
 * Shows the list of flash card chapters, first from the locally stored FlashCardChaptersVo records
 * and then as refreshed from the server, and decides what a tap on a chapter does. onCreateView
 * binds the views, wires the adapter, the swipe refresh and the rewarded video ad listener, then
 * asks NetworkEngine for all chapters. onResponseSuccess replaces the stored records and reloads
 * the adapter's list. A tap opens FlashCardFragment for an unlocked chapter, offers an ad or a
 * subscription for a reward chapter, and offers only a subscription otherwise. The ad path runs
 * through dialogueForAdsOrSubscription, loadRewardedVideoAd and the RewardedVideoAdListener
 * callbacks, which share rewardChapterVo and position.
 */
package com.brimedor.ui.flashCard;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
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
import com.brimedor.adapter.DashboardFlashCardHomeAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.database.FlashCardChaptersVo;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.listener.ScrollEndListener;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.ui.SubscriptionFragment;
import com.brimedor.vo.CommonResponseVo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DashboardFlashCardHomeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RewardedVideoAdListener, DashboardFlashCardHomeAdapter.OnImageClickListener, OnHomeBackListener, ParserCallbackInterface, ScrollEndListener {
    /**
     * Passed to the base class under "fragmentTag" in onCreate.
     */
    private final String TAG = DashboardFlashCardHomeFragment.class.getSimpleName();

    //Views
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tvNoChapter)
    TextView tvNoChapter;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    //Objects
    private DashboardFlashCardHomeAdapter adapter;
    private FragmentManager fragmentManager;
    private HomeActivity activity;
    private Context context;
    private NetworkEngine networkEngine;
    /**
     * The same list instance is handed to the adapter and later cleared and refilled in place, so
     * notifyDataSetChanged shows the new rows.
     */
    private ArrayList<FlashCardChaptersVo> kcVoArrayList;
    /**
     * Request code passed to getAllCardsChapter and matched in onResponseSuccess to choose the
     * chapter handler.
     */
    private static final int GET_ALL_CATEGORY = 104;
    /**
     * Starts true and is not set anywhere else in this class. While it is true, timeouts and
     * response parse failures show no dialog.
     */
    private boolean isBackgroundProcess = true;
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Chapter and list position are saved when the ad dialog is offered, because onRewarded
     * arrives later and needs them to open the right chapter.
     */
    private FlashCardChaptersVo rewardChapterVo;
    private int position;


    //google ads
    private void loadRewardedVideoAd() {
        // Skips the request when an ad is already loaded. The result of a request arrives through
        // onRewardedVideoAdLoaded or onRewardedVideoAdFailedToLoad.
        if (!mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                    new AdRequest.Builder().build());
        }
    }

    //set chapter list
    private void setPrefernceThumbnailsList() {
        try {
            // Needs context and kcVoArrayList to be set, so it is called from onCreateView after
            // the list is filled from storage; failures are only logged.
            LinearLayoutManager lm = new LinearLayoutManager(context);
            recyclerview.setLayoutManager(lm);
            adapter = new DashboardFlashCardHomeAdapter(kcVoArrayList, context, this);
            recyclerview.setAdapter(adapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Reuses a ProgressDialog as a custom yes/no dialog: its content is swapped for the dialog
     * layout, the background is made transparent and the buttons are relabelled Cancel and
     * Purchase.
     */
    private void subscriptionMsg(String msg) {
        try {
            ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);
            mProgressDialog.setCancelable(true);
            TextView tvLoading = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
            tvLoading.setText(msg);
            TextView tvNo = (TextView) mProgressDialog.findViewById(R.id.tvNo);
            tvNo.setText("Cancel");
            TextView tvYes = (TextView) mProgressDialog.findViewById(R.id.tvYes);
            tvYes.setText("Purchase");
            tvNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                }
            });
            tvYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    // Replaces the home container without adding to the back stack, so back does
                    // not return to this list.
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new SubscriptionFragment()).commit();
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    public void dialogueForAdsOrSubscription() {
        try {
            ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_ads_subscription);
            mProgressDialog.setCancelable(true);
            TextView tvAdsTitle = (TextView) mProgressDialog.findViewById(R.id.tvAdsTitle);
            tvAdsTitle.setText("Watch a Ads Video to unlock Learning Cards");
            LinearLayout watchAdsLayout = (LinearLayout) mProgressDialog.findViewById(R.id.watchAdsLayout);
            RelativeLayout subscriptionLayout = (RelativeLayout) mProgressDialog.findViewById(R.id.subscriptionLayout);
            watchAdsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ad dialog closes and a progress dialog stays up until an ad load
                    // callback calls stopProgressDialog.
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Casts the host to HomeActivity, so attaching this fragment to any other activity throws
        // ClassCastException.
        activity = ((HomeActivity) this.context);
    }

    @Override
    public void onConnectionTimeout(int requestCode, String errorMsg) {
        swipeRefresh.setRefreshing(false);
        if (!isBackgroundProcess) {
            dialgueWithButton(context, "Please check your internet connection and try again!");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class receives a new bundle that holds only the fragment tag, in place of
        // savedInstanceState.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard_flash_card_home, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            fragmentManager = activity.getSupportFragmentManager();
            // The ad listener registered here is removed again in onDestroyView.
            mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
            mRewardedVideoAd.setRewardedVideoAdListener(this);
            kcVoArrayList = new ArrayList<>();
            swipeRefresh.setOnRefreshListener(this);
            // Makes the activity's home-back action call onHomeBackClick on this fragment.
            activity.homeBackListener = this;
            networkEngine = new NetworkEngine(context);
            activity.selectDrawerItem(3);

            // Stored chapters are shown at once and the server request below then refreshes them.
            // The third argument is true only when nothing is stored. Without a connection, an
            // empty store gets a toast, while stored chapters are shown unchanged.
            kcVoArrayList.addAll(FlashCardChaptersVo.listAll(FlashCardChaptersVo.class));
            setPrefernceThumbnailsList();
            if (kcVoArrayList.size() == 0) {
                tvNoChapter.setVisibility(View.VISIBLE);
                if (isNetworkAvailable(context))
                    networkEngine.getAllCardsChapter(this, GET_ALL_CATEGORY, true);
                else
                    Util.showToast(context, "No Internet Connection");
            } else {
                tvNoChapter.setVisibility(View.GONE);
                if (isNetworkAvailable(context))
                    networkEngine.getAllCardsChapter(this, GET_ALL_CATEGORY, false);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        if (mRewardedVideoAd != null) {
            // Stops ad callbacks from reaching this fragment after its views are gone.
            mRewardedVideoAd.setRewardedVideoAdListener(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onHomeBackClick() {
        try {
            CommonSharedPreference preference = new CommonSharedPreference(context);
            // Resets the stored home position to 0 before returning to the home screen.
            preference.setHomeFragmentPos(0);
            activity.gotoHome();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onImageClick(FlashCardChaptersVo kItem, int position) {
        // Example: chaptSysId 12 with a connection and totalCards 30 opens FlashCardFragment.
        // chaptSysId 0 with rewardSysId 7 shows the ad or subscription dialog. Both 0 shows the
        // subscription message.
        if (kItem.getChaptSysId() > 0) {
            String msg = "";
            if (isNetworkAvailable(context)) {
                if (kItem.getTotalCards() > 0) {
                    FlashCardFragment fragment = new FlashCardFragment();
                    Bundle bundle = new Bundle();
                    bundle.putLong("ChapterId", kItem.getChaptSysId());
                    bundle.putLong("RewardSysId", kItem.getRewardSysId());
                    bundle.putLong("TopicId", 0L);
                    bundle.putString("TITLE", kItem.getTitle());
                    bundle.putString("cardBg", kItem.getBgImageUrl());
                    bundle.putInt("pos", position);
                    fragment.setArguments(bundle);
                    // Added to the back stack so back returns to the chapter list.
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, fragment).addToBackStack(null).commit();
                } else {
                    msg = "No cards available.";
                    Util.showToast(context, msg);
                }
            } else {
                msg = "No Internet Connection";
                Util.showToast(context, msg);
            }
        } else {
            if (kItem.getRewardSysId() > 0) {
                rewardChapterVo = kItem;
                this.position = position;
                dialogueForAdsOrSubscription();
            } else {
                subscriptionMsg("Please subscribe for unlock all powerful features and contents in App. App provides very useful features for studying and preparing for Python.");
            }
        }
    }

    @Override
    public void onRefresh() {
        // Without a connection the spinner is turned off at once and nothing is requested.
        if (isNetworkAvailable(context)) {
            swipeRefresh.setRefreshing(true);
            if (isNetworkAvailable(context))
                networkEngine.getAllCardsChapter(this, GET_ALL_CATEGORY, false);
        } else {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onResponseSuccess(int requestCode, Object object) {
        // A null response is ignored and leaves the refresh spinner as it was.
        if (object != null) {
            try {
                Gson gson = new Gson();
                // The body is parsed twice: Gson reads the common return code and message, and the
                // JSONObject supplies the response array.
                JSONObject jsonObject = new JSONObject(object.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                switch (requestCode) {
                    case GET_ALL_CATEGORY:
                        swipeRefresh.setRefreshing(false);
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            // Stored chapters are deleted before the new ones are saved. An empty
                            // array still deletes them, but the on-screen list and tvNoChapter
                            // keep their previous state.
                            FlashCardChaptersVo.deleteAll(FlashCardChaptersVo.class);
                            if (jsonArray.length() > 0) {
                                tvNoChapter.setVisibility(View.GONE);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    gson.fromJson(jsonArray.getJSONObject(i).toString(), FlashCardChaptersVo.class).save();
                                }
                                kcVoArrayList.clear();
                                kcVoArrayList.addAll(FlashCardChaptersVo.listAll(FlashCardChaptersVo.class));
                                adapter.notifyDataSetChanged();
                            }
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            // Return code -6 sends the user to log in again; any other code except
                            // 0 shows the server's message.
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;
                }
            } catch (Exception e) {
                // Any parse or storage error stops the spinner and is logged.
                swipeRefresh.setRefreshing(false);
                CommonCustomLog.error(e);
                if (!isBackgroundProcess) {
                    dialgueWithButton(context, "Oops Server is busy, please try again!");
                }
            }
        }
    }


    @Override
    public void onRewarded(RewardItem reward) {
        FlashCardFragment fragment = new FlashCardFragment();
        Bundle bundle = new Bundle();
        // Opens the reward chapter with its reward id under both ChapterId and RewardSysId, and
        // with the position saved in onImageClick.
        bundle.putLong("ChapterId", rewardChapterVo.getRewardSysId());
        bundle.putLong("RewardSysId", rewardChapterVo.getRewardSysId());
        bundle.putLong("TopicId", 0L);
        bundle.putString("TITLE", rewardChapterVo.getTitle());
        bundle.putString("cardBg", rewardChapterVo.getBgImageUrl());
        bundle.putInt("pos", position);
        fragment.setArguments(bundle);
        // commitAllowingStateLoss lets the transaction run even if the fragment's state was
        // already saved while the ad was on screen.
        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, fragment).addToBackStack(null).commitAllowingStateLoss();

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // Only closes the progress dialog; no message is shown.
        stopProgressDialog();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdLoaded() {
        try {
            // Closes the progress dialog opened from the ad dialog and shows the ad as soon as it
            // is ready.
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
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void scrollEnd(int scrollX, int scrollY) {

    }
}
