/*
 * Shows the videos of a chapter or topic in a list, plays the selected one in an embedded YouTube
 * player, and lets the user mark it done, bookmark it, like it, comment on it and filter the list.
 * onCreateView binds the views, reads the arguments and builds an empty adapter over videoList,
 * then checkUserVideo either shows rows already in the list or asks NetworkEngine for the first
 * page. Every request is answered through onResponseSuccess or onConnectionTimeout, keyed by the
 * request code: a first page replaces the list, scrollEnd appends more pages, and status replies
 * reconcile the selected row. Status toggles change the row locally before the request is sent,
 * and the pending statusCode, updatedStatus and videoSysId let a failure roll that change back.
 * The fragment registers itself on HomeActivity for back presses, volume keys and results.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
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
import com.brimedor.Utils.CommonSharedPreference;
import com.brimedor.Utils.Util;
import com.brimedor.adapter.ChapterVideoAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.database.ChapterVideoVo;
import com.brimedor.listener.KeyUpDownChangeListener;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.listener.ScrollEndListener;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.ui.SubscriptionFragment;
import com.brimedor.vo.CommonChapterVideoResponseVo;
import com.brimedor.vo.CommonResponseVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DashboardVideoFragment extends BaseFragment implements ChapterVideoAdapter.OnItemClick,
        KeyUpDownChangeListener, OnHomeBackListener, ParserCallbackInterface, ScrollEndListener {

    /**
     * Request codes passed to NetworkEngine and handed back to onResponseSuccess and
     * onConnectionTimeout, where they pick the handling branch; UPDATE_VIDEO_VIEW replies are
     * ignored.
     */
    private static final int REQ_CODE_GET_VIDEO = 107;
    private static final int REQ_CODE_GET_VIDEO_MORE = 108;
    private static final int REQ_CODE_UPDATE_STATUS = 109;
    private static final int UPDATE_VIDEO_VIEW = 110;
    /**
     * Sent to BaseFragment as "fragmentTag" in the bundle built in onCreate.
     */
    private final String TAG = DashboardVideoFragment.class.getSimpleName();

    /**
     * The views below are filled by ButterKnife.bind in onCreateView and are null before it runs.
     */
    @BindView(R.id.rvVideo)
    protected RecyclerView rvCards;
    @BindView(R.id.tvNoData)
    protected TextView tvNoData;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.ivLike)
    public ImageView ivLike;
    @BindView(R.id.ivDone)
    public ImageView ivDone;
    @BindView(R.id.ivBookmark)
    public ImageView ivBookmark;
    /**
     * Holds the like, done and bookmark icons; it is shown only while a video is available.
     */
    @BindView(R.id.btnOptions)
    public LinearLayout btnOptions;
    @BindView(R.id.headerLayout)
    RelativeLayout headerLayout;
    /**
     * Filter panel holding the five checkboxes; ivOption1 opens and closes it, and entering
     * fullscreen or a back press closes it.
     */
    @BindView(R.id.videosFilterLayout)
    RelativeLayout filterLayout;
    @BindView(R.id.ivOption1)
    ImageView ivOption1;
    /**
     * "All" option; setCheckBoxListener keeps it exclusive with the other four boxes.
     */
    @BindView(R.id.cbAllCard)
    CheckBox cbAllCard;
    @BindView(R.id.cbDone)
    CheckBox cbDone;
    @BindView(R.id.cbNoneDone)
    CheckBox cbNoneDone;
    @BindView(R.id.cbBookmark)
    CheckBox cbBookmark;
    @BindView(R.id.cbNoneBookmark)
    CheckBox cbNoneBookmark;

    /**
     * Container that loadToVideo fills with a new player fragment on each video change.
     */
    @BindView(R.id.youtube_fragment)
    FrameLayout youtubefragment;

    /**
     * context and activity are set in onAttach and point to the same HomeActivity.
     */
    private Context context;
    private NetworkEngine engine;
    private HomeActivity activity;

    /**
     * chapterId comes from the arguments; 0 switches the fragment to the locally stored list,
     * hides the header and wipes and refills the stored rows on each first page.
     */
    private long chapterId, topicId;
    /**
     * Last status toggle sent: statusCode 50 is done, 51 bookmark, 54 like; updatedStatus 1 means
     * set and 0 cleared; videoSysId is the toggled row's id. revertVideoStatus reads all three.
     */
    private int statusCode, updatedStatus, videoSysId;
    private AudioManager audioManager;
    private Animation slideRight;
    private List<ChapterVideoVo> videoList;
    private ChapterVideoAdapter adapter;
    /**
     * Paging state: videoCount adds up the counts received since the last filter reset, totalVideo
     * is the server's total, and seq is the cursor from the last reply, sent back in the next
     * request.
     */
    private int videoCount, totalVideo, seq;
    /**
     * Row shown in the player and reflected by the header icons; it is the first row after a first
     * page, or the row last clicked.
     */
    private ChapterVideoVo selectedVideoVo;

    /**
     * Filter flags sent with every list request, derived in the doneFilter click from the checkbox
     * states.
     */
    private boolean applyFilter = false, applyDoneFilter = false, applyBookmarkFilter = false;
    /**
     * Checkbox states from the last applied filter, copied back into the boxes when the panel is
     * reopened.
     */
    private boolean doneCard = false, bookMarkCard = false, noneDoneCard = false, noneBookMarkCard = false;
    /**
     * A new playerFragment is made for every video; youTubePlayer is set only when its
     * asynchronous initialization succeeds and is shared with the activity.
     */
    private YouTubePlayerSupportFragment playerFragment;
    private YouTubePlayer youTubePlayer;
    private FragmentManager fragmentManager;
    private boolean isFullScreen;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast throws ClassCastException unless the host activity is a HomeActivity.
        activity = (HomeActivity) this.context;
    }


    /**
     * Runs once from onCreateView. Only stored rows loaded there (chapterId 0) can make the list
     * non-empty at this point.
     */
    private void checkUserVideo() {
        // Stored rows are shown and the first is cued right away, and a fresh first page is still
        // requested; that request passes false as its third argument, while the empty-list request
        // passes true.
        if (videoList.size() > 0) {
            dataAvailable();
            videoList.get(0).setPlaying(true);
            adapter.notifyDataSetChanged();
            selectedVideoVo = videoList.get(0);
            updateVideoStatus();
            loadToVideo(videoList.get(0).getVideoUrl(), true);
            updateVideoView(selectedVideoVo.getViewStatus());
            // With no network the stored rows stay as they are; with an empty list and no network
            // only a toast appears, and the no-data state set in onCreateView remains.
            if (isNetworkAvailable(context))
                engine.getChapterTopicVideo(this, REQ_CODE_GET_VIDEO, false, chapterId, topicId, seq,
                        applyFilter, doneCard, bookMarkCard, applyDoneFilter, applyBookmarkFilter);
        } else if (isNetworkAvailable(context))
            engine.getChapterTopicVideo(this, REQ_CODE_GET_VIDEO, true, chapterId, topicId, seq,
                    applyFilter, doneCard, bookMarkCard, applyDoneFilter, applyBookmarkFilter);
        else
            Util.showToast(context, "No Internet Connection");
    }


    /**
     * Switches from the no-data message to the player, the status icons and the filter button.
     */
    private void dataAvailable() {
        tvNoData.setVisibility(View.GONE);
        btnOptions.setVisibility(View.VISIBLE);
        ivOption1.setVisibility(View.VISIBLE);
        youtubefragment.setVisibility(View.VISIBLE);
    }


    /**
     * Opposite of dataAvailable; onCreateView calls it first so the screen starts in the no-data
     * state.
     */
    private void dataNotAvailable() {
        tvNoData.setVisibility(View.VISIBLE);
        btnOptions.setVisibility(View.GONE);
        ivOption1.setVisibility(View.GONE);
        youtubefragment.setVisibility(View.GONE);
    }


    /**
     * Replaces the container's player with a new fragment each time, so an earlier player is
     * discarded. isFirst true cues the video without playing it; false loads and starts it.
     */
    private void loadToVideo(String videoUrl, boolean isFirst) {
        try {
            playerFragment = new YouTubePlayerSupportFragment();
            // commitAllowingStateLoss lets the swap go through even after the activity has saved
            // its state, for example when a reply arrives while the app is in the background.
            getChildFragmentManager().beginTransaction().replace(R.id.youtube_fragment, playerFragment, "youtube")
                    .setTransition(0).commitAllowingStateLoss();
            // initialize returns at once; the player becomes usable only in
            // onInitializationSuccess, and nothing in this method waits for it.
            playerFragment.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
                @Override
                public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                    try {
                        DashboardVideoFragment.this.youTubePlayer = youTubePlayer;
                        // The activity keeps its own reference to the current player.
                        activity.youTubePlayer = DashboardVideoFragment.this.youTubePlayer;
                        DashboardVideoFragment.this.youTubePlayer.setShowFullscreenButton(true);
                        DashboardVideoFragment.this.youTubePlayer.setFullscreenControlFlags(2);
                        DashboardVideoFragment.this.youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                        DashboardVideoFragment.this.youTubePlayer.setOnFullscreenListener(new YouTubePlayer.OnFullscreenListener() {
                            @Override
                            public void onFullscreen(boolean fullscreen) {
                                // Entering or leaving fullscreen always closes the filter panel
                                // first.
                                if (filterLayout.getVisibility() == View.VISIBLE)
                                    filterLayout.setVisibility(View.GONE);
                                // Keeps the activity flag and the screen orientation in step with
                                // the player: landscape while fullscreen, portrait otherwise.
                                activity.isYouTubePlayerFullScreen = fullscreen;
                                if (!fullscreen) {
                                    DashboardVideoFragment.this.youTubePlayer.setFullscreen(false);
                                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                } else {
                                    DashboardVideoFragment.this.youTubePlayer.setFullscreen(true);
                                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                                }
                            }
                        });
                        // A restored player already holds its video, so no video is cued or loaded
                        // then.
                        if (!wasRestored) {
                            if (isFirst)
                                DashboardVideoFragment.this.youTubePlayer.cueVideo(Util.getVideoId(videoUrl));
                            else {
                                DashboardVideoFragment.this.youTubePlayer.loadVideo(Util.getVideoId(videoUrl));
                                DashboardVideoFragment.this.youTubePlayer.play();
                            }
                        }
                    } catch (Exception ex) {
                        CommonCustomLog.error(ex);
                    }
                }

                @Override
                public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                }
            });
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }

    /**
     * Resets the boxes to "All" before the listeners are attached, so that reset fires no
     * listener. Checking All clears the other four; Done and NoneDone clear each other, as do
     * Bookmark and NoneBookmark; checking any of those four clears All. Unchecking a box changes
     * nothing else, so all five can end unchecked, which doneFilter treats like All. Example:
     * check Done, then Bookmark; All and NoneDone go false, and Done and Bookmark stay checked
     * together.
     */
    private void setCheckBoxListener() {
        unselectAllCheckBox();
        cbAllCard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cbAllCard.isChecked()) {
                    cbDone.setChecked(false);
                    cbNoneDone.setChecked(false);
                    cbBookmark.setChecked(false);
                    cbNoneBookmark.setChecked(false);
                }
            }
        });

        cbDone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cbDone.isChecked()) {
                    cbAllCard.setChecked(false);
                    cbNoneDone.setChecked(false);
                }
            }
        });

        cbNoneDone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cbNoneDone.isChecked()) {
                    cbAllCard.setChecked(false);
                    cbDone.setChecked(false);
                }
            }
        });

        cbBookmark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cbBookmark.isChecked()) {
                    cbAllCard.setChecked(false);
                    cbNoneBookmark.setChecked(false);
                }
            }
        });

        cbNoneBookmark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cbNoneBookmark.isChecked()) {
                    cbAllCard.setChecked(false);
                    cbBookmark.setChecked(false);
                }
            }
        });
    }


    /**
     * The adapter keeps this same list instance. Later code only mutates videoList in place and
     * calls notifyDataSetChanged, so assigning it a new list would leave the adapter showing the
     * old one.
     */
    private void setRecyclerView() {
        try {
            videoList = new ArrayList<>();
            rvCards.setHasFixedSize(true);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            rvCards.setLayoutManager(manager);
            // The fragment is passed as both listener arguments, which carry row clicks to
            // onItemClicked and list-end events to scrollEnd.
            adapter = new ChapterVideoAdapter(context, videoList, this, this);
            rvCards.setAdapter(adapter);
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }


    /**
     * Uses a ProgressDialog as a plain dialog: it is shown, then given a transparent background
     * and the yes/no layout. It can be cancelled by back or outside touch, and the message goes
     * into tv_loading.
     */
    private void subscriptionMsg(String msg) {
        try {
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);
            mProgressDialog.setCancelable(true);
            TextView tvMsg = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
            tvMsg.setText(msg);
            TextView tvCancel = (TextView) mProgressDialog.findViewById(R.id.tvNo);
            tvCancel.setText("Cancel");
            TextView tvPurchase = (TextView) mProgressDialog.findViewById(R.id.tvYes);
            tvPurchase.setText("Purchase");
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                }
            });
            tvPurchase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    // The subscription screen replaces this fragment without a back stack entry,
                    // so back will not return here.
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new SubscriptionFragment()).commit();
                }
            });
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }


    /**
     * Default filter state: only All checked. It is used at setup only; the panel reopens with the
     * saved filter states instead.
     */
    private void unselectAllCheckBox() {
        cbAllCard.setChecked(true);
        cbDone.setChecked(false);
        cbNoneDone.setChecked(false);
        cbBookmark.setChecked(false);
        cbNoneBookmark.setChecked(false);
    }


    /**
     * Finds the list row for videoVo and copies its like, bookmark and done statuses into it, then
     * saves that row to local storage. A row is matched by its videoSysId when that is positive,
     * otherwise by its rewardSysId. Both are always compared with videoVo.getVideoSysId().
     * Example: a row with videoSysId 0 and rewardSysId 12 matches a reply whose videoSysId is 12.
     * Rows where both ids are 0 never match, and the loop stops at the first match.
     */
    private void updateVideoList(ChapterVideoVo videoVo) {
        for (ChapterVideoVo chapterVideoVo : videoList) {
            if (chapterVideoVo.getVideoSysId() > 0) {
                if (chapterVideoVo.getVideoSysId() == videoVo.getVideoSysId()) {
                    chapterVideoVo.setLikeStatus(videoVo.getLikeStatus());
                    chapterVideoVo.setBookmarkStatus(videoVo.isBookmarkStatus());
                    chapterVideoVo.setUserDoneStatus(videoVo.isUserDoneStatus());
                    chapterVideoVo.save();
                    break;
                }
            } else if (chapterVideoVo.getRewardSysId() > 0) {
                if (chapterVideoVo.getRewardSysId() == videoVo.getVideoSysId()) {
                    chapterVideoVo.setLikeStatus(videoVo.getLikeStatus());
                    chapterVideoVo.setBookmarkStatus(videoVo.isBookmarkStatus());
                    chapterVideoVo.setUserDoneStatus(videoVo.isUserDoneStatus());
                    chapterVideoVo.save();
                    break;
                }
            }
        }
    }


    /**
     * Undoes an optimistic done or bookmark toggle after a failed request. It acts only if the
     * selected row is still the one that was toggled; a row switched to in the meantime is left
     * alone.
     */
    private void revertVideoStatus() {
        long selectedId = selectedVideoVo.getVideoSysId() > 0 ? selectedVideoVo.getVideoSysId() : selectedVideoVo.getRewardSysId();
        if (selectedId != videoSysId)
            return;
        // The flag is restored to the opposite of what was sent: updatedStatus 1 (set) restores
        // false, 0 (cleared) restores true. Any other code, like 54, returns without changes.
        if (statusCode == 50)
            selectedVideoVo.setUserDoneStatus(updatedStatus == 0);
        else if (statusCode == 51)
            selectedVideoVo.setBookmarkStatus(updatedStatus == 0);
        else
            return;
        // The restored row is repainted, saved through updateVideoList and redrawn in the list.
        updateVideoStatus();
        updateVideoList(selectedVideoVo);
        adapter.notifyDataSetChanged();
    }


    /**
     * Tints each header icon colorPrimary when its status is on and grey_level8 when off; a like
     * counts as on only when likeStatus is exactly 1.
     */
    private void updateVideoStatus() {
        if (selectedVideoVo.isBookmarkStatus())
            ivBookmark.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        else
            ivBookmark.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);

        if (!selectedVideoVo.isUserDoneStatus())
            ivDone.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);
        else
            ivDone.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);

        if (selectedVideoVo.getLikeStatus() == 1)
            ivLike.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        else
            ivLike.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);

    }

    /**
     * Reports a view only for a video not yet marked viewed, and only when online; an offline view
     * is never sent later. The id is the videoSysId if positive, else the rewardSysId, the same
     * rule used throughout.
     */
    private void updateVideoView(boolean viewStatus) {
        if (!viewStatus)
            if (isNetworkAvailable(context)) {
                long videoId = selectedVideoVo.getVideoSysId() > 0 ? selectedVideoVo.getVideoSysId() : selectedVideoVo.getRewardSysId();
                engine.updateVideoView(this, UPDATE_VIDEO_VIEW, false, videoId);
            }
    }


    /**
     * A timed-out status update rolls back its optimistic change; every timed-out request shows
     * the same connection message.
     */
    @Override
    public void onConnectionTimeout(int reqCode, String msg) {
        if (reqCode == REQ_CODE_UPDATE_STATUS)
            revertVideoStatus();
        dialgueWithButton(context, "Please check your internet connection and try again!");
    }

    /**
     * A null result is ignored. Otherwise the JSON is read twice: once as CommonResponseVo for the
     * return code and message, then its "response" object for the payload. Return code 0 is
     * success, -6 sends the user to log in again, and any other code shows the server message.
     */
    @Override
    public void onResponseSuccess(int reqCode, Object result) {
        if (result != null) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(result.toString());
                CommonResponseVo commonVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                CommonChapterVideoResponseVo commonVideosVo;
                switch (reqCode) {
                    case REQ_CODE_GET_VIDEO:
                        if (commonVo.getReturnCode() == 0) {
                            // getJSONObject throws JSONException when "response" is absent, which
                            // lands in the catch at the end of this method.
                            jsonObject = jsonObject.getJSONObject("response");
                            // A fresh first page clears the in-memory list before parsing. The
                            // stored ChapterVideoVo table is wiped and refilled only when
                            // chapterId is 0; a chapter's first page leaves it as it is (only
                            // updateVideoList saves that chapter's toggled rows into it).
                            if (chapterId == 0)
                                ChapterVideoVo.deleteAll(ChapterVideoVo.class);
                            videoList.clear();
                            if (jsonObject != null) {
                                commonVideosVo = gson.fromJson(jsonObject.toString(), CommonChapterVideoResponseVo.class);
                                // videoCount keeps adding across first pages; the doneFilter click
                                // resets it to 0 before its reload. Example: totalVideo 45 and a
                                // first page of 20 leave videoCount 20, so scrollEnd will fetch
                                // more.
                                videoCount += commonVideosVo.getVideoCount();
                                totalVideo = commonVideosVo.getTotalVideos();
                                seq = commonVideosVo.getSeq();
                                if (commonVideosVo.getVideos().size() > 0) {
                                    dataAvailable();
                                    videoList.clear();
                                    if (chapterId == 0)
                                        for (ChapterVideoVo videoVo : commonVideosVo.getVideos()) {
                                            videoVo.save();
                                        }
                                    videoList.addAll(commonVideosVo.getVideos());
                                    // The first row becomes the selected and playing row; it is
                                    // cued, not autoplayed, since isFirst is true.
                                    videoList.get(0).setPlaying(true);
                                    selectedVideoVo = videoList.get(0);
                                    updateVideoView(selectedVideoVo.getViewStatus());
                                    updateVideoStatus();
                                    loadToVideo(videoList.get(0).getVideoUrl(), true);
                                } else {
                                    // An empty page leaves ivOption1 as it was, so after a filter
                                    // that matches nothing the filter button stays usable.
                                    tvNoData.setVisibility(View.VISIBLE);
                                    btnOptions.setVisibility(View.GONE);
                                    youtubefragment.setVisibility(View.GONE);
                                }
                            } else {
                                tvNoData.setVisibility(View.VISIBLE);
                                btnOptions.setVisibility(View.GONE);
                                youtubefragment.setVisibility(View.GONE);
                            }
                            adapter.notifyDataSetChanged();
                        } else if (commonVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            // On a server error the list is cleared, but the filter button is
                            // shown again so a different filter can be tried.
                            dataNotAvailable();
                            ivOption1.setVisibility(View.VISIBLE);
                            videoList.clear();
                            adapter.notifyDataSetChanged();
                            dialgueWithButton(context, commonVo.getMsg());
                        }
                        break;
                    // A further page is appended. The selection and the player stay as they are,
                    // and an empty page changes nothing but the counters.
                    case REQ_CODE_GET_VIDEO_MORE:
                        if (commonVo.getReturnCode() == 0) {
                            jsonObject = jsonObject.getJSONObject("response");
                            if (jsonObject != null) {
                                commonVideosVo = gson.fromJson(jsonObject.toString(), CommonChapterVideoResponseVo.class);
                                videoCount += commonVideosVo.getVideoCount();
                                totalVideo = commonVideosVo.getTotalVideos();
                                seq = commonVideosVo.getSeq();
                                if (commonVideosVo.getVideos().size() > 0) {
                                    videoList.addAll(commonVideosVo.getVideos());
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else if (commonVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, commonVo.getMsg());
                        }
                        break;
                    case REQ_CODE_UPDATE_STATUS:
                        if (commonVo.getReturnCode() == 0) {
                            jsonObject = jsonObject.getJSONObject("response");
                            if (jsonObject != null) {
                                // The reply carries the server's statuses for the toggled video.
                                // They go into its list row and, if it is still selected, into
                                // selectedVideoVo, which may be the same object as that row.
                                ChapterVideoVo videoVo = gson.fromJson(jsonObject.toString(), ChapterVideoVo.class);
                                updateVideoList(videoVo);
                                long selectedId = selectedVideoVo.getVideoSysId() > 0 ? selectedVideoVo.getVideoSysId() : selectedVideoVo.getRewardSysId();
                                if (selectedId == videoVo.getVideoSysId()) {
                                    selectedVideoVo.setLikeStatus(videoVo.getLikeStatus());
                                    selectedVideoVo.setBookmarkStatus(videoVo.isBookmarkStatus());
                                    selectedVideoVo.setUserDoneStatus(videoVo.isUserDoneStatus());
                                }
                            }
                            updateVideoStatus();
                            adapter.notifyDataSetChanged();
                        } else if (commonVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            // A rejected toggle is rolled back before the server message is shown.
                            revertVideoStatus();
                            dialgueWithButton(context, commonVo.getMsg());
                        }
                        break;
                    case UPDATE_VIDEO_VIEW:
                        break;
                }
            } catch (Exception ex) {
                // Any parse or handling error is logged and shown as a busy-server message,
                // whatever the request code.
                CommonCustomLog.error(ex);
                dialgueWithButton(context, "Oops Server is busy, please try again!");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A new bundle carrying only fragmentTag goes to super.onCreate in place of
        // savedInstanceState.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    /**
     * Order matters: views are bound before any view is touched, the adapter and list exist before
     * stored rows are added, and checkUserVideo runs before the checkbox listeners are attached.
     * Any exception, such as missing arguments making bundle null, is logged and skips the rest of
     * the setup.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_list, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // Clears the keep-screen-on flag for this screen and forces portrait.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            fragmentManager = activity.getSupportFragmentManager();
            // Back presses, volume keys and results from the activity are routed to this instance
            // from now on.
            activity.homeBackListener = this;
            activity.keyUpDownChangeListener = this;
            activity.sendEvent("Video_List");
            engine = new NetworkEngine(context);
            activity.resultfragment = DashboardVideoFragment.this;
            audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            setRecyclerView();
            Bundle bundle = getArguments();
            dataNotAvailable();
            chapterId = bundle.getLong("ChapterId", 0);
            topicId = bundle.getLong("TopicId", 0);
            filterLayout.setVisibility(View.GONE);

            String chapterName = bundle.getString("ChapterName", null);
            String topicName = bundle.getString("TopicName", null);

            slideRight = AnimationUtils.loadAnimation(context, R.anim.slide_right);
            ivOption1.setImageDrawable(context.getResources().getDrawable(R.drawable.filter_white));
            ivOption1.setVisibility(View.GONE);
            // When both names are given, the topic name is written last and wins.
            if (chapterName != null && chapterName.length() > 0) {
                tvTitle.setText(chapterName);
            }
            if (topicName != null && topicName.length() > 0) {
                tvTitle.setText(topicName);
            }
            headerLayout.setVisibility(View.VISIBLE);
            // In stored-list mode the header is hidden and the saved rows are preloaded so
            // checkUserVideo can show them before the network replies.
            if (chapterId == 0) {
                headerLayout.setVisibility(View.GONE);
                videoList.addAll(ChapterVideoVo.listAll(ChapterVideoVo.class));
            }
            checkUserVideo();
            setCheckBoxListener();

        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
        return view;
    }

    /**
     * Navigation and panel ids break or return early; doneFilter reloads the list; done, bookmark
     * and like change the selected row right away and then send a status update.
     */
    @OnClick({R.id.ivOption1, R.id.doneFilter, R.id.ivDrawer, R.id.ivBack, R.id.ivDone, R.id.ivBookmark, R.id.videosFilterLayout,
            R.id.ivLike, R.id.ivComment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDrawer:
                activity.drawer.openDrawer(Gravity.START);
                break;
            case R.id.ivBack:
                onHomeBackClick();
                break;
            case R.id.ivOption1:
                // Reopening the panel restores the last applied choices rather than any unapplied
                // clicks. cbAllCard is not restored, but checking any other box clears it through
                // its listener.
                if (filterLayout.getVisibility() == View.VISIBLE)
                    filterLayout.setVisibility(View.GONE);
                else {
                    cbDone.setChecked(doneCard);
                    cbNoneDone.setChecked(noneDoneCard);
                    cbBookmark.setChecked(bookMarkCard);
                    cbNoneBookmark.setChecked(noneBookMarkCard);
                    filterLayout.setVisibility(View.VISIBLE);
                    filterLayout.startAnimation(slideRight);
                }
                break;
            case R.id.doneFilter:
                filterLayout.setVisibility(View.GONE);
                // Example: Done and NoneBookmark checked give applyFilter, applyDoneFilter and
                // applyBookmarkFilter all true, with doneCard true and bookMarkCard false.
                // NoneDone alone is sent as applyDoneFilter true with doneCard false. All checked
                // forces the three apply flags false whatever the other boxes hold.
                boolean allCard = cbAllCard.isChecked();
                doneCard = cbDone.isChecked();
                bookMarkCard = cbBookmark.isChecked();
                noneDoneCard = cbNoneDone.isChecked();
                noneBookMarkCard = cbNoneBookmark.isChecked();

                applyFilter = false;
                applyDoneFilter = false;
                applyBookmarkFilter = false;
                // Clearing the counters and the seq cursor restarts paging from the first page,
                // because scrollEnd compares videoCount against totalVideo.
                videoSysId = 0;
                seq = 0;
                videoCount = 0;
                totalVideo = 0;
                if (doneCard || bookMarkCard || noneDoneCard || noneBookMarkCard)
                    applyFilter = true;
                if (doneCard || noneDoneCard) {
                    applyDoneFilter = true;
                }
                if (bookMarkCard || noneBookMarkCard) {
                    applyBookmarkFilter = true;
                }
                if (allCard) {
                    applyFilter = false;
                    applyDoneFilter = false;
                    applyBookmarkFilter = false;
                }
                // The reload goes through the first-page branch of onResponseSuccess, which
                // replaces the list and selects its first row.
                if (isNetworkAvailable(context))
                    engine.getChapterTopicVideo(this, REQ_CODE_GET_VIDEO, true, chapterId, topicId, seq,
                            applyFilter, doneCard, bookMarkCard, applyDoneFilter, applyBookmarkFilter);
                else
                    Util.showToast(context, "No Internet Connection");
                return;
            case R.id.videosFilterLayout:
                if (filterLayout.getVisibility() == View.VISIBLE)
                    filterLayout.setVisibility(View.GONE);
                return;
            case R.id.ivDone:
                // The pending toggle fields are set before the network check, so an offline press
                // still overwrites them and then returns without touching the row. Example: done
                // currently true gives updatedStatus 0, and the row becomes false at once.
                statusCode = 50;
                updatedStatus = (selectedVideoVo.isUserDoneStatus()) ? 0 : 1;
                videoSysId = selectedVideoVo.getVideoSysId() > 0 ? selectedVideoVo.getVideoSysId() : selectedVideoVo.getRewardSysId();
                if (isNetworkAvailable(context))
                    selectedVideoVo.setUserDoneStatus(!selectedVideoVo.isUserDoneStatus());
                else
                    return;
                break;
            case R.id.ivBookmark:
                statusCode = 51;
                updatedStatus = (selectedVideoVo.isBookmarkStatus()) ? 0 : 1;
                videoSysId = selectedVideoVo.getVideoSysId() > 0 ? selectedVideoVo.getVideoSysId() : selectedVideoVo.getRewardSysId();
                if (isNetworkAvailable(context))
                    selectedVideoVo.setBookmarkStatus(!selectedVideoVo.isBookmarkStatus());
                else
                    return;
                break;
            case R.id.ivLike:
                // Like is handled fully here and returns. It skips updateVideoList, so the list
                // row is only updated from the server reply, and revertVideoStatus does not undo a
                // failed like.
                statusCode = 54;
                updatedStatus = (selectedVideoVo.getLikeStatus() == 1) ? 0 : 1;
                videoSysId = selectedVideoVo.getVideoSysId() > 0 ? selectedVideoVo.getVideoSysId() : selectedVideoVo.getRewardSysId();
                if (isNetworkAvailable(context))
                    selectedVideoVo.setLikeStatus(updatedStatus);
                else
                    return;
                updateVideoStatus();
                engine.updateVideoStatus(DashboardVideoFragment.this, REQ_CODE_UPDATE_STATUS, false,
                        selectedVideoVo.getChapterSysId(), selectedVideoVo.getTopicSysId(), videoSysId, statusCode, updatedStatus);
                return;
            case R.id.ivComment:
                // The comment screen is added to the back stack, so back returns to this list.
                videoSysId = selectedVideoVo.getVideoSysId() > 0 ? selectedVideoVo.getVideoSysId() : selectedVideoVo.getRewardSysId();
                Bundle bundle = new Bundle();
                VideoCommentFragment vFrag = new VideoCommentFragment();
                bundle.putLong("VideoSysId", videoSysId);
                bundle.putLong("ChapterId", selectedVideoVo.getChapterSysId());
                vFrag.setArguments(bundle);
                fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, vFrag).addToBackStack(null).commit();
                return;
            default:
                return;
        }
        // Only done and bookmark reach the shared tail below; this check keeps the navigation ids
        // that break out of the switch from sending a status update.
        if (view.getId() == R.id.ivDrawer || view.getId() == R.id.ivBack || view.getId() == R.id.ivOption1)
            return;
        updateVideoStatus();
        // The row is saved locally before the request, and a later failure or timeout reverts it
        // through revertVideoStatus.
        updateVideoList(selectedVideoVo);
        adapter.notifyDataSetChanged();
        engine.updateVideoStatus(this, REQ_CODE_UPDATE_STATUS, false,
                selectedVideoVo.getChapterSysId(), selectedVideoVo.getTopicSysId(), videoSysId, statusCode, updatedStatus);
    }

    /**
     * Rows with a videoSysId play at once; rows with only a rewardSysId play only after an
     * interstitial ad closes; rows with neither open the subscription dialog.
     */
    @Override
    public void onItemClicked(final ChapterVideoVo videoVo, final int position) {
        try {
            if (videoVo.getVideoSysId() > 0) {
                // The playing mark moves by list position, while selectedVideoVo takes the passed
                // row, so both must refer to the same item.
                for (int i = 0; i < videoList.size(); i++) {
                    videoList.get(i).setPlaying(false);
                }
                videoList.get(position).setPlaying(true);
                adapter.notifyDataSetChanged();
                loadToVideo(videoVo.getVideoUrl(), false);
                selectedVideoVo = videoVo;
                updateVideoView(selectedVideoVo.getViewStatus());
                updateVideoStatus();
            } else if (videoVo.getRewardSysId() > 0) {
                // If no ad is loaded nothing is shown, but the listener is still set, so the
                // switch happens only when some later ad is closed.
                if (activity.mInterstitialAd.isLoaded()) {
                    activity.mInterstitialAd.show();
                }
                activity.mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdClosed() {
                        try {
                            // The next ad is requested at once so a later reward row can show one.
                            activity.mInterstitialAd.loadAd(new AdRequest.Builder().build());
                            for (int i = 0; i < videoList.size(); i++) {
                                videoList.get(i).setPlaying(false);
                            }
                            videoList.get(position).setPlaying(true);
                            adapter.notifyDataSetChanged();
                            selectedVideoVo = videoVo;
                            // Copying rewardSysId into videoSysId makes later id lookups,
                            // updateVideoList matches and status replies treat this row as an
                            // ordinary video.
                            selectedVideoVo.setVideoSysId(videoVo.getRewardSysId());
                            updateVideoView(selectedVideoVo.getViewStatus());
                            updateVideoStatus();
                            loadToVideo(videoVo.getVideoUrl(), false);
                            // Because loadToVideo initializes asynchronously, youTubePlayer here
                            // is the player from the last finished initialization; if none exists
                            // yet the call throws and is caught below.
                            youTubePlayer.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
                                @Override
                                public void onLoading() {

                                }

                                @Override
                                public void onLoaded(String s) {
                                    CommonCustomLog.error("Video ", position + ", " + s);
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
                    public void onAdLeftApplication() {
                    }
                });
            } else {
                subscriptionMsg("Please subscribe for unlock all powerful features and contents in App. App provides very useful features for studying and preparing for Python.");
            }
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }

    /**
     * The position arguments are not used. More is fetched only when the total exceeds 20 and not
     * all rows have arrived. Example: total 45 with 40 received fetches the next page from seq,
     * while a total of 18 never pages.
     */
    @Override
    public void scrollEnd(int lastVisibleItem, int diff) {
        if (totalVideo > 20 && videoCount < totalVideo)
            if (isNetworkAvailable(context))
                engine.getChapterTopicVideo(this, REQ_CODE_GET_VIDEO_MORE, true, chapterId, topicId, seq,
                        applyFilter, doneCard, bookMarkCard, applyDoneFilter, applyBookmarkFilter);
            else
                Util.showToast(context, "No Internet Connection");
    }

    /**
     * If the filter panel is open, a back press only closes the panel; otherwise the player is
     * torn down, the home position is reset to 0 and the app goes home.
     */
    @Override
    public void onHomeBackClick() {
        // Portrait and non-fullscreen are forced even when the press only closes the filter panel.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (youTubePlayer != null)
            youTubePlayer.setFullscreen(false);
        if (filterLayout.getVisibility() == View.VISIBLE)
            filterLayout.setVisibility(View.GONE);
        else {
            // onDestroy is called on the player fragment directly to release it before the
            // activity switches to home.
            if (playerFragment != null)
                playerFragment.onDestroy();
            new CommonSharedPreference(context).setHomeFragmentPos(0);
            activity.gotoHome();
        }
    }

    /**
     * The key code is not checked: any key-down from the activity lowers music volume and shows
     * the system volume UI.
     */
    @Override
    public void inKeyDown(int keyCode, KeyEvent event) {
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
    }

    /**
     * Any key-up raises music volume by one step, with the volume UI shown.
     */
    @Override
    public void inKeyUp(int keyCode, KeyEvent event) {
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
    }
}
