/*
 * Shows the videos of one recommendation in a list under an embedded YouTube player, and lets the
 * user mark the selected video as done, bookmarked or liked. onCreateView registers the fragment
 * with HomeActivity as its back, key and result listener, then asks NetworkEngine for the list.
 * onResponseSuccess fills the shared videoList, selects the first entry and cues it. Tapping an
 * entry goes to onItemClicked, which plays the video, shows an interstitial ad first, or offers a
 * subscription, depending on which id the entry carries. Status toggles in onClick change
 * selectedVideoVo and the icons at once, send the change, and call revertVideoStatus to undo it on
 * timeout or server rejection.
 */
package com.brimedor.ui.video;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.gson.Gson;
import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.adapter.RecommandVideoAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.database.ChapterVideoVo;
import com.brimedor.listener.KeyUpDownChangeListener;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.listener.ScrollEndListener;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.ui.SubscriptionFragment;
import com.brimedor.vo.CommonResponseVo;
import com.brimedor.vo.RecommandItemVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecommandVideoFragment extends BaseFragment implements RecommandVideoAdapter.OnItemClick, KeyUpDownChangeListener,
        OnHomeBackListener, ParserCallbackInterface, ScrollEndListener {
    /**
     * Passed to super.onCreate as the fragmentTag entry.
     */
    private final String TAG = RecommandVideoFragment.class.getSimpleName();
    /**
     * Set in onAttach; activity below is the same object cast to HomeActivity.
     */
    private Context context;

    /**
     * Request codes let onResponseSuccess tell replies apart; its switch has no case for
     * UPDATE_VIDEO_VIEW, so view-count replies are ignored.
     */
    private final static int REQ_CODE_GET_VIDEO = 107;
    private final static int REQ_CODE_UPDATE_STATUS = 109;
    private final static int UPDATE_VIDEO_VIEW = 108;

    /**
     * Item whose status icons are shown and whose ids go into status and comment requests; set by
     * onItemClicked or to the first entry of a loaded list.
     */
    private RecommandItemVo selectedVideoVo;
    private YouTubePlayerSupportFragment frag;
    private AudioManager audioManager;
    private FragmentManager fragmentManager;
    private HomeActivity activity;
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place and never
     * reassigned after setRecyclerView.
     */
    private List<RecommandItemVo> videoList;
    private RecommandVideoAdapter adapter;
    /**
     * videoSysId, updatedStatus and statusCode describe the most recent toggle sent from onClick,
     * and revertVideoStatus reads them, so it always undoes the last toggle sent.
     */
    private int videoSysId;
    private long recommandSysId;
    private int updatedStatus;
    private int statusCode;

    @BindView(R.id.btnOptions)
    public LinearLayout btnOptions;
    @BindView(R.id.tvNoData)
    protected TextView tvNoData;
    @BindView(R.id.rvVideo)
    protected RecyclerView rvCards;
    @BindView(R.id.ivDone)
    public ImageView ivDone;
    @BindView(R.id.ivBookmark)
    public ImageView ivBookmark;
    @BindView(R.id.ivLike)
    public ImageView ivLike;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.videosFilterLayout)
    RelativeLayout filterLayout;

    // for networking
    private NetworkEngine engine;
    /**
     * Latest initialized player, also handed to HomeActivity so the activity can see and leave
     * fullscreen.
     */
    private YouTubePlayer youTubePlayer;

    private void loadToVideo(final String url, final boolean loadOnly) {
        try {
            // Each call builds a new player fragment and replaces the previous one in
            // R.id.youtube_fragment, so only one player exists at a time.
            frag = new YouTubePlayerSupportFragment();
            // commitAllowingStateLoss avoids the exception a plain commit throws when it runs
            // after the activity has saved its state, as can happen when a network reply arrives
            // late.
            getChildFragmentManager().beginTransaction().replace(R.id.youtube_fragment, frag, "youtube").setTransition(0).commitAllowingStateLoss();
            frag.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
                @Override
                public void onInitializationFailure(YouTubePlayer.Provider provider,
                                                    YouTubeInitializationResult errorReason) {
                }

                @Override
                public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                                    final YouTubePlayer player, boolean wasRestored) {
                    try {
                        // Initialization is asynchronous, so the field is set only here, after
                        // loadToVideo has returned.
                        youTubePlayer = player;
                        activity.youTubePlayer = youTubePlayer;
                        youTubePlayer.setShowFullscreenButton(true);
                        youTubePlayer.setFullscreenControlFlags(2);
                        youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                        youTubePlayer.setOnFullscreenListener(new YouTubePlayer.OnFullscreenListener() {
                            @Override
                            public void onFullscreen(boolean isFullscreen) {
                                // The orientation follows the fullscreen state: leaving fullscreen
                                // forces portrait and entering it forces landscape, and the
                                // activity flag lets HomeActivity react to back presses while the
                                // player is fullscreen.
                                activity.isYouTubePlayerFullScreen = isFullscreen;
                                if (!isFullscreen) {
                                    youTubePlayer.setFullscreen(false);
                                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                } else {
                                    youTubePlayer.setFullscreen(true);
                                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                                }

                            }

                        });


                        // A restored player keeps its own video and position, so the video is
                        // loaded only on a fresh start.
                        if (!wasRestored) {
                              /*
                               * Now that this variable youTubePlayer refers to your
                               * player, you can load a video or playlist.
                               */
                            if (loadOnly) {
                                // cueVideo shows the video ready to play without starting it; this
                                // path is used when the list first loads, so nothing plays until
                                // the user asks.
                                player.cueVideo(Util.getVideoId(url));
                            } else {
                                player.loadVideo(Util.getVideoId(url));
                                player.play();
                            }
                        }
                    } catch (Exception e) {
                        CommonCustomLog.error(e);
                    }


                }

            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    private void setRecyclerView() {
        try {
            // The list is created empty here and passed to the adapter by reference;
            // onResponseSuccess fills it later and calls notifyDataSetChanged.
            videoList = new ArrayList<>();
            rvCards.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            rvCards.setLayoutManager(layoutManager);
            // This fragment is passed twice, as the item-click and scroll-end listener.
            adapter = new RecommandVideoAdapter(context, videoList, this, this);
            rvCards.setAdapter(adapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    private void subscriptionMsg(String msg) {
        try {
            // A ProgressDialog serves as a plain container: its content is replaced by the
            // two-button layout, so the empty title and message are never shown.
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);
            mProgressDialog.setCancelable(true);
            TextView tv = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
            tv.setText(msg);
            TextView tvNoButton = (TextView) mProgressDialog.findViewById(R.id.tvNo);
            tvNoButton.setText("Cancel");
            TextView tvYesButton = (TextView) mProgressDialog.findViewById(R.id.tvYes);
            tvYesButton.setText("Purchase");
            tvNoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mProgressDialog.dismiss();
                }
            });
            tvYesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mProgressDialog.dismiss();
                    // SubscriptionFragment replaces the home container without being added to the
                    // back stack.
                    fragmentManager.beginTransaction().
                            replace(R.id.homeFragmentContainer, new SubscriptionFragment()).commit();
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Applies a server reply to the matching list entry: each entry is keyed by its video id when
     * positive, otherwise by its reward id; entries with neither are skipped, and only the first
     * match is changed.
     */
    private void updateVideoList(ChapterVideoVo cardItem) {
        RecommandItemVo vo = null;
        for (int i = 0; i < videoList.size(); i++) {
            vo = videoList.get(i);
            if (vo.getVideosysid() > 0) {
                if (vo.getVideosysid() == cardItem.getVideoSysId()) {
                    videoList.get(i).setLikestatus(cardItem.getLikeStatus());
                    videoList.get(i).setBookmarkstatus(cardItem.isBookmarkStatus());
                    // The reply holds done as a boolean, while list items store it as an int, so
                    // true becomes 1.
                    videoList.get(i).setDonestatus(cardItem.isUserDoneStatus() ? 1 : 0);
                    break;
                }
            } else if (vo.getRewardsysid() > 0) {
                if (vo.getRewardsysid() == cardItem.getVideoSysId()) {
                    videoList.get(i).setLikestatus(cardItem.getLikeStatus());
                    videoList.get(i).setBookmarkstatus(cardItem.isBookmarkStatus());
                    videoList.get(i).setDonestatus(cardItem.isUserDoneStatus() ? 1 : 0);
                    break;
                }
            }
        }
    }

    /**
     * Copies the selected item's three statuses into the first matching entry: an entry with a
     * positive video id matches on that id, otherwise an entry with a positive reward id matches
     * when that reward id equals the given item's video id.
     */
    private void updateVideoList(RecommandItemVo vo) {
        for (int i = 0; i < videoList.size(); i++) {
            if (videoList.get(i).getVideosysid() > 0 ? videoList.get(i).getVideosysid() == vo.getVideosysid() : videoList.get(i).getRewardsysid() > 0
                    && videoList.get(i).getRewardsysid() == vo.getVideosysid()) {
                videoList.get(i).setLikestatus(vo.getLikestatus());
                videoList.get(i).setBookmarkstatus(vo.getBookmarkstatus());
                videoList.get(i).setDonestatus(vo.getDonestatus());
                break;
            }
        }
    }

    /**
     * Undoes the local toggle made in onClick when its request fails. It acts only if the selected
     * item is still the one the request was for, and only for done (50) and bookmark (51); for any
     * other code, a like included, it returns without changes.
     */
    private void revertVideoStatus() {
        long selectedId = selectedVideoVo.getVideosysid() > 0 ? selectedVideoVo.getVideosysid() : selectedVideoVo.getRewardsysid();
        if (selectedId != videoSysId)
            return;
        // Example: marking done sent updatedStatus 1, so the revert sets done back to 0; a
        // bookmark sent as 0 (removed) is restored to true.
        if (statusCode == 50)
            selectedVideoVo.setDonestatus(updatedStatus == 1 ? 0 : 1);
        else if (statusCode == 51)
            selectedVideoVo.setBookmarkstatus(updatedStatus == 0);
        else
            return;
        updateVideoStatus();
        updateVideoList(selectedVideoVo);
        adapter.notifyDataSetChanged();
    }

    /**
     * Redraws the three icons from selectedVideoVo, tinting with MULTIPLY: primary color when set,
     * grey_level8 otherwise.
     */
    private void updateVideoStatus() {
        if (selectedVideoVo.getBookmarkstatus()) {
            ivBookmark.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        } else {
            ivBookmark.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);
        }
        // Done shows as set for any nonzero value; like only for exactly 1.
        if (selectedVideoVo.getDonestatus() == 0) {
            ivDone.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8),
                    PorterDuff.Mode.MULTIPLY);
        } else {
            ivDone.setColorFilter(ContextCompat.getColor(
                    context, R.color.colorPrimary),
                    PorterDuff.Mode.MULTIPLY);
        }
        if (selectedVideoVo.getLikestatus() == 1) {
            ivLike.setColorFilter(ContextCompat.getColor(
                    context, R.color.colorPrimary),
                    PorterDuff.Mode.MULTIPLY);
        } else {
            ivLike.setColorFilter(ContextCompat.getColor(
                    context, R.color.grey_level8),
                    PorterDuff.Mode.MULTIPLY);
        }
    }

    /**
     * Reports a view only for a video the server marks as not yet viewed, and only when the
     * network is up; the id is the video id if positive, else the reward id.
     */
    private void updateVideoView(boolean isAlreadyViewed) {
        if (!isAlreadyViewed) {
            if (isNetworkAvailable(context)) {
                long videoSysId = 0;
                if (selectedVideoVo.getVideosysid() > 0) {
                    videoSysId = selectedVideoVo.getVideosysid();
                } else {
                    videoSysId = selectedVideoVo.getRewardsysid();
                }
                engine.updateVideoView(this, UPDATE_VIDEO_VIEW, false, videoSysId);
            }
        }
    }

    /**
     * HomeActivity forwards volume keys here through keyUpDownChangeListener, registered in
     * onCreateView; both adjust the music stream and show the system volume panel.
     */
    @Override
    public void inKeyDown(int keyCode, KeyEvent event) {
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
    }

    @Override
    public void inKeyUp(int keyCode, KeyEvent event) {
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
    }

    @Override
    public void onAttach(Context context) {
        // The host must be a HomeActivity; any other host makes the cast throw ClassCastException.
        super.onAttach(context);
        this.context = context;
        this.activity = (HomeActivity) this.context;
    }

    @OnClick({R.id.ivBack, R.id.ivDrawer, R.id.ivLike, 2131362275, R.id.ivDone, R.id.ivBookmark, R.id.ivComment})
    public void onClick(View v) {
        // A click on an id with no case below does nothing.
        switch (v.getId()) {
            case R.id.ivBack:
                onHomeBackClick();
                break;
            case R.id.ivDone:
                // Done toggle, optimistic: the new value is computed, applied locally only when
                // the network is up, then sent. Example: done 1 gives updatedStatus 0, the icon
                // turns grey and the request sends code 50 with 0. With no network the method
                // returns before any state or icon changes.
                statusCode = 50;
                updatedStatus = selectedVideoVo.getDonestatus() == 1 ? 0 : 1;
                videoSysId = selectedVideoVo.getVideosysid() > 0 ? selectedVideoVo.getVideosysid() : selectedVideoVo.getRewardsysid();
                if (isNetworkAvailable(context)) {
                    // Only a value of exactly 1 counts as done here, so any other value, including
                    // a nonzero one the icon shows as done, toggles to 1.
                    selectedVideoVo.setDonestatus(selectedVideoVo.getDonestatus() == 1 ? 0 : 1);
                } else {
                    return;
                }
                updateVideoStatus();
                updateVideoList(selectedVideoVo);
                adapter.notifyDataSetChanged();
                // The reply arrives in onResponseSuccess; failure or timeout calls
                // revertVideoStatus.
                engine.updateVideoStatus(this, REQ_CODE_UPDATE_STATUS, false,
                        selectedVideoVo.getChaptersysid(), selectedVideoVo.getTopicsysid(), videoSysId, statusCode, updatedStatus);
                break;
            case R.id.ivBookmark:
                // Bookmark toggle, following the same steps as done with code 51; updatedStatus is
                // 1 when adding the bookmark and 0 when removing it.
                statusCode = 51;
                updatedStatus = selectedVideoVo.getBookmarkstatus() ? 0 : 1;
                videoSysId = selectedVideoVo.getVideosysid() > 0 ? selectedVideoVo.getVideosysid() : selectedVideoVo.getRewardsysid();
                if (isNetworkAvailable(context)) {
                    selectedVideoVo.setBookmarkstatus(selectedVideoVo.getBookmarkstatus() ? false : true);
                } else {
                    return;
                }
                updateVideoStatus();
                updateVideoList(selectedVideoVo);
                adapter.notifyDataSetChanged();
                engine.updateVideoStatus(this, REQ_CODE_UPDATE_STATUS, false,
                        selectedVideoVo.getChaptersysid(), selectedVideoVo.getTopicsysid(), videoSysId, statusCode, updatedStatus);
                break;
            case R.id.ivComment:
                // The comment screen gets the video or reward id and the chapter id, and goes on
                // the back stack so Back returns here.
                videoSysId = selectedVideoVo.getVideosysid() > 0 ? selectedVideoVo.getVideosysid() : selectedVideoVo.getRewardsysid();
                Bundle bundle = new Bundle();
                VideoCommentFragment fragment = new VideoCommentFragment();
                bundle.putLong("VideoSysId", videoSysId);
                bundle.putLong("ChapterId", selectedVideoVo.getChaptersysid());
                fragment.setArguments(bundle);
                fragmentManager.
                        beginTransaction().
                        replace(R.id.homeFragmentContainer, fragment).addToBackStack(null).commit();
                break;
            case R.id.ivLike:
                // Like toggle with code 54: only selectedVideoVo and the icons change here; the
                // list entry is updated from the server reply, and revertVideoStatus does not undo
                // a like.
                statusCode = 54;
                updatedStatus = selectedVideoVo.getLikestatus() == 1 ? 0 : 1;
                videoSysId = selectedVideoVo.getVideosysid() > 0 ? selectedVideoVo.getVideosysid() : selectedVideoVo.getRewardsysid();
                if (isNetworkAvailable(context)) {
                    selectedVideoVo.setLikestatus(updatedStatus);
                } else {
                    return;
                }
                updateVideoStatus();
                engine.updateVideoStatus(this, REQ_CODE_UPDATE_STATUS, false,
                        selectedVideoVo.getChaptersysid(), selectedVideoVo.getTopicsysid(), videoSysId, statusCode, updatedStatus);
                break;
            case R.id.ivDrawer:
                activity.drawer.openDrawer(Gravity.START);
                break;
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String message) {
        // Only status requests are rolled back; a timed-out list load only shows the dialog.
        if (requestCode == REQ_CODE_UPDATE_STATUS)
            revertVideoStatus();
        dialgueWithButton(context, "Please check your internet connection and try again!");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate gets a new bundle holding only this fragment's tag, not
        // savedInstanceState.
        Bundle bnd = new Bundle();
        bnd.putString("fragmentTag", TAG);
        super.onCreate(bnd);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_list, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            // Lets the screen turn off while the list is shown, and starts in portrait.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            fragmentManager = activity.getSupportFragmentManager();
            // Registering these activity fields routes back presses, results and volume keys to
            // this fragment; they stay pointed here until another fragment replaces them.
            activity.homeBackListener = this;
            activity.sendEvent("Recommand_Videos");
            engine = new NetworkEngine(context);
            activity.resultfragment = this;
            activity.keyUpDownChangeListener = this;
            audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            filterLayout.setVisibility(View.GONE);
            btnOptions.setVisibility(View.GONE);

            // The adapter must exist before the request below, because the reply fills videoList
            // and notifies the adapter.
            setRecyclerView();

            Bundle bundle = getArguments();
            // The no-data text stays visible until a reply with at least one item hides it; with
            // RecommandSysId missing or 0 no request is sent and the title is not set.
            tvNoData.setVisibility(View.VISIBLE);
            recommandSysId = bundle.getLong("RecommandSysId", 0);
            String title = bundle.getString("TITLE", null);
            if (recommandSysId != 0) {
                tvTitle.setText(title);
                if (isNetworkAvailable(context)) {
                    engine.getRecommandItem(this, REQ_CODE_GET_VIDEO, true, recommandSysId, 106);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    @Override
    public void scrollEnd(int page, int totalCount) {
    }

    @Override
    public void onHomeBackClick() {
        // Portrait and non-fullscreen are restored before going home, so the home screen does not
        // open in landscape.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (youTubePlayer != null) {
            youTubePlayer.setFullscreen(false);
        }
        if (frag != null) {
            frag.onDestroy();
        }
        activity.gotoHome();
    }

    @Override
    public void onItemClicked(final RecommandItemVo vo, final int position) {
        // The entry's ids choose the path: a positive video id plays at once, a positive reward id
        // plays only after an interstitial ad, and an entry with neither gets the subscription
        // prompt.
        try {
            if (vo.getVideosysid() > 0) {
                // Exactly one entry, the clicked position, is flagged as playing, so the adapter
                // highlights a single row.
                for (int i = 0; i < videoList.size(); i++) {
                    videoList.get(i).setPlaying(false);
                }
                videoList.get(position).setPlaying(true);
                adapter.notifyDataSetChanged();
                loadToVideo(vo.getVideourl(), false);
                // selectedVideoVo is set before updateVideoStatus because the icons read from it.
                selectedVideoVo = vo;
                updateVideoStatus();
            } else if (vo.getRewardsysid() > 0) {
                // The ad is shown only if it has already loaded; the video itself starts in
                // onAdClosed below.
                if (activity.mInterstitialAd.isLoaded()) {
                    activity.mInterstitialAd.show();
                }
                activity.mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdClosed() {
                        try {
                            // A new ad is requested as soon as one closes, so the next reward item
                            // has one ready.
                            activity.mInterstitialAd.loadAd(new AdRequest.Builder().build());
                            for (int i = 0; i < videoList.size(); i++) {
                                videoList.get(i).setPlaying(false);
                            }
                            videoList.get(position).setPlaying(true);
                            adapter.notifyDataSetChanged();
                            loadToVideo(vo.getVideourl(), false);
                            selectedVideoVo = vo;
                            updateVideoStatus();
                            youTubePlayer.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
                                @Override
                                public void onLoading() {

                                }

                                @Override
                                public void onLoaded(String s) {

                                }

                                @Override
                                public void onAdStarted() {

                                }

                                @Override
                                public void onVideoStarted() {

                                }

                                @Override
                                public void onVideoEnded() {

                                }

                                @Override
                                public void onError(YouTubePlayer.ErrorReason errorReason) {

                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }
                });
            } else {
                subscriptionMsg("Please subscribe for unlock all powerful features and contents in App. App provides very useful features for studying and preparing for Python.");
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Parses every reply into a JSONObject and reads its return code through CommonResponseVo: 0
     * is success, -6 sends the user to log in again, and any other code is treated as a failure. A
     * null response is ignored, and a parse error lands in the catch, which shows the busy
     * message.
     */
    @Override
    public void onResponseSuccess(int requestId, Object response) {
        if (response != null) {
            try {
                CommonResponseVo vo = null;
                JSONArray jObjMain = null;
                JSONObject jObj = null;
                Gson gson = new Gson();
                jObj = new JSONObject(response.toString());
                vo = gson.fromJson(jObj.toString(), CommonResponseVo.class);
                switch (requestId) {
                    case REQ_CODE_UPDATE_STATUS:
                        // On success the server's statuses replace the local ones, which may
                        // differ from the optimistic values set in onClick.
                        if (vo.getReturnCode() == 0) {
                            ChapterVideoVo cardItem = null;
                            JSONObject j = jObj.getJSONObject("response");
                            if (j != null) {
                                cardItem = gson.fromJson(j.toString(), ChapterVideoVo.class);
                                updateVideoList(cardItem);
                                // The server's values overwrite the local values set in onClick,
                                // in the list, and in the selected item when the reply is for it.
                                long selectedSysId = selectedVideoVo.getVideosysid() > 0 ? selectedVideoVo.getVideosysid() : selectedVideoVo.getRewardsysid();
                                if (selectedSysId == cardItem.getVideoSysId()) {
                                    selectedVideoVo.setLikestatus(cardItem.getLikeStatus());
                                    selectedVideoVo.setBookmarkstatus(cardItem.isBookmarkStatus());
                                    selectedVideoVo.setDonestatus(cardItem.isUserDoneStatus() ? 1 : 0);
                                }
                            }
                            updateVideoStatus();
                            adapter.notifyDataSetChanged();
                        } else if (vo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            // A rejected toggle is rolled back before the server's message is
                            // shown.
                            revertVideoStatus();
                            dialgueWithButton(context, vo.getMsg());
                        }
                        break;
                    case REQ_CODE_GET_VIDEO:
                        if (vo.getReturnCode() == 0) {
                            // getJSONArray throws JSONException when the key is missing, which
                            // ends in the catch below.
                            jObjMain = jObj.getJSONArray("response");
                            // The list is cleared in place, keeping the adapter's reference valid,
                            // before the new entries are added.
                            videoList.clear();
                            if (jObjMain.length() > 0) {
                                tvNoData.setVisibility(View.GONE);
                                btnOptions.setVisibility(View.VISIBLE);
                                for (int i = 0; i < jObjMain.length(); i++) {
                                    RecommandItemVo cardItem = gson.fromJson(jObjMain.get(i).toString(), RecommandItemVo.class);
                                    videoList.add(cardItem);
                                }
                                // The first entry becomes selected: its view is reported if
                                // needed, its icons are drawn and its video is cued but not
                                // started.
                                selectedVideoVo = videoList.get(0);
                                updateVideoView(selectedVideoVo.isViewStatus());
                                updateVideoStatus();
                                loadToVideo(selectedVideoVo.getVideourl(), true);
                            } else {
                                tvNoData.setVisibility(View.VISIBLE);
                            }
                            // The adapter is notified in both branches, so an empty reply also
                            // clears rows shown before.
                            adapter.notifyDataSetChanged();
                        } else if (vo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, "Oops Server is busy, please try again!");
                        }
                        break;
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Oops Server is busy, please try again!");
            }
        }
    }
}
