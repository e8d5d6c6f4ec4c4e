/*
 * Shows the videos of one chapter or topic in a list and plays the selected one in an embedded
 * YouTube player, with done, like and bookmark toggles, a filter panel, paging and reward or
 * subscription gating. onCreateView binds the views, registers the fragment on HomeActivity as its
 * back, result and key listener, builds the list, and when ChapterId is 0 first fills it from
 * locally saved ChapterVideoVo rows before checkUserVideo asks the server for the first page.
 * Every server reply comes back through onResponseSuccess and is routed by request code: a first
 * page replaces the list and cues its first video, a further page appends, and a status reply
 * reconciles the flags. videoList is shared with the adapter, and selectedVideoVo drives the three
 * icons and every status request. The paging counters and filter flags are sent with each list
 * request, and setRecyclerView must run before anything touches videoList or adapter.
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

/**
 * Each implemented interface hands one kind of event to a method here: adapter row clicks to
 * onItemClicked, forwarded key events to inKeyDown and inKeyUp, back presses to onHomeBackClick,
 * network replies to onResponseSuccess and onConnectionTimeout, and reaching the list end to
 * scrollEnd.
 */
public class ChapterTopicVideoFragment extends BaseFragment  implements ChapterVideoAdapter.OnItemClick, KeyUpDownChangeListener, OnHomeBackListener, ParserCallbackInterface, ScrollEndListener {

    /**
     * Passed to BaseFragment as the fragmentTag value in onCreate.
     */
    private final String TAG = ChapterTopicVideoFragment.class.getSimpleName();

    /**
     * Cast from the attached context in onAttach, so a host that is not a HomeActivity fails there
     * with a ClassCastException.
     */
    private HomeActivity activity;
    private Context context;
    /**
     * 0 has its own meaning here: the header is hidden, the list is seeded from every saved
     * ChapterVideoVo row, and a successful first page deletes and re-saves that table.
     */
    private long chapterId;
    private long topicId;
    /**
     * The activity's support manager, used to swap in the comment and subscription screens; the
     * player itself goes through the child fragment manager instead.
     */
    private FragmentManager fragmentManager;

    @BindView(R.id.btnOptions)
    public LinearLayout btnOptions;
    @BindView(R.id.headerLayout)
    LinearLayout headerLayout;
    @BindView(R.id.rvVideo)
    protected RecyclerView rvCards;
    @BindView(R.id.tvNoData)
    protected TextView tvNoData;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    private Animation slideRight;
    /**
     * Replaced by a new instance on every loadToVideo call.
     */
    private YouTubePlayerSupportFragment playerFragment;
    /**
     * Set only once a player finishes initializing, so it stays null until the first
     * onInitializationSuccess; onHomeBackClick checks for that.
     */
    private YouTubePlayer youTubePlayer;
    @BindView(R.id.youtube_fragment) FrameLayout youtubefragment;
    @BindView(R.id.ivDone)
    public ImageView ivDone;
    @BindView(R.id.ivLike)
    public ImageView ivLike;
    @BindView(R.id.ivBookmark)
    public ImageView ivBookmark;
    @BindView(R.id.ivOption1)
    ImageView ivOption1;
    @BindView(R.id.videosFilterLayout)
    RelativeLayout filterLayout;
    @BindView(R.id.cbDone)
    CheckBox cbDone;
    @BindView(R.id.cbBookmark)
    CheckBox cbBookmark;
    @BindView(R.id.cbAllCard)
    CheckBox cbAllCard;
    @BindView(R.id.cbNoneDone)
    CheckBox cbNoneDone;
    @BindView(R.id.cbNoneBookmark)
    CheckBox cbNoneBookmark;

    private NetworkEngine engine;
    private AudioManager audioManager;
    /**
     * The same list object is handed to the adapter in setRecyclerView, so it is always changed in
     * place and followed by notifyDataSetChanged rather than reassigned.
     */
    private List<ChapterVideoVo> videoList;
    private ChapterVideoAdapter adapter;

    /**
     * Sum of the videoCount values of all pages received since the last reset; scrollEnd compares
     * it with totalVideo to decide whether to ask for more.
     */
    private int videoCount;
    private int totalVideo;
    /**
     * Server-returned cursor sent back with the next list request; reset to 0 when a filter is
     * applied.
     */
    private int seq;
    private boolean isFullScreen;
    private ChapterVideoVo selectedVideoVo;
    /**
     * Id sent with the last status or comment action: the video id when positive, otherwise the
     * reward id.
     */
    private int videoSysId;
    /**
     * statusCode is the code sent with the status request for the toggle pressed, and
     * updatedStatus is the 0 or 1 value requested for it.
     */
    private int statusCode;
    private int updatedStatus;
    /**
     * applyFilter is true when any of the four specific boxes was applied, applyDoneFilter for
     * Done or None done, applyBookmarkFilter for Bookmark or None bookmark; All clears all three.
     */
    private boolean applyFilter = false;
    private boolean applyDoneFilter = false;
    private boolean applyBookmarkFilter = false;
    /**
     * Last applied checkbox states, used to restore the panel when it is reopened; only doneCard
     * and bookMarkCard are sent, so None done goes out as applyDoneFilter true with doneCard
     * false.
     */
    private boolean doneCard = false;
    private boolean bookMarkCard = false;
    private boolean noneDoneCard = false;
    private boolean noneBookMarkCard = false;

    /**
     * Request codes passed to NetworkEngine and echoed back to onResponseSuccess to pick the
     * handling branch.
     */
    private static final int REQ_CODE_GET_VIDEO = 107;
    private static final int REQ_CODE_GET_VIDEO_MORE = 108;
    private static final int REQ_CODE_UPDATE_STATUS = 109;
    /**
     * onResponseSuccess has no case for this code, so replies to view reports change nothing here.
     */
    private static final int UPDATE_VIDEO_VIEW = 110;

    /**
     * Keeps the context and its HomeActivity cast for all later view and activity calls.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    /**
     * super.onCreate receives a new Bundle holding only the fragmentTag key rather than
     * savedInstanceState.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated outside the try block, so the view is returned even when a later setup step
        // throws and only part of the screen is initialized.
        View view = inflater.inflate(R.layout.fragment_video_list, container, false);
        try {
            closeKeyboard(context);
            // Must precede every use of an @BindView field below, which are null until bound.
            ButterKnife.bind(this, view);
            // Each visit starts in portrait; the player's full-screen listener switches to
            // landscape later.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            fragmentManager = activity.getSupportFragmentManager();
            // These activity fields route back presses, server replies and forwarded key events to
            // this fragment until another fragment assigns them.
            activity.homeBackListener = this;
            activity.sendEvent("Video_List");

            engine = new NetworkEngine(context);
            activity.resultfragment = this;
            activity.keyUpDownChangeListener = this;
            audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            // Creates videoList and the adapter, which the local seeding below and checkUserVideo
            // both need.
            setRecyclerView();

            Bundle bundle = getArguments();
            // Starts in the empty state; checkUserVideo or a successful reply switches to
            // dataAvailable.
            dataNotAvailable();
            // Missing keys default to 0, which selects the saved-rows path below for the chapter
            // id.
            chapterId = bundle.getLong("ChapterId", 0);
            topicId = bundle.getLong("TopicId", 0);
            filterLayout.setVisibility(View.GONE);

            String chapterName= bundle.getString("ChapterName", null);
            String topicName= bundle.getString("TopicName", null);
            slideRight = AnimationUtils.loadAnimation(context, R.anim.slide_right);

            ivOption1.setImageDrawable(context.getResources().getDrawable(R.drawable.filter_white));
            ivOption1.setVisibility(View.GONE);

            if (chapterName != null && chapterName.length() > 0)
                tvTitle.setText(chapterName);

            // Runs after the chapter name, so when both are given the title shows the topic name.
            if (topicName != null && topicName.length() > 0)
                tvTitle.setText(topicName);

            headerLayout.setVisibility(View.VISIBLE);
            // With no chapter id the saved rows are shown right away, before any network reply
            // arrives.
            if(chapterId == 0){
                headerLayout.setVisibility(View.GONE);
                videoList.addAll(ChapterVideoVo.listAll(ChapterVideoVo.class));
            }

            // unselectAllCheckBox runs inside setCheckBoxListener before any listener is attached,
            // so setting the default All state triggers none of them.
            checkUserVideo();
            setCheckBoxListener();

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

        return view;
    }

    /**
     * With saved rows it shows the first one at once, marks it playing, tints the icons, cues it
     * and reports a view, then requests a fresh first page with the third argument false; with no
     * rows the request passing true is the only source and, offline, only a toast appears.
     */
    private void checkUserVideo() {
        if (videoList.size() > 0) {
            dataAvailable();
            videoList.get(0).setPlaying(true);
            adapter.notifyDataSetChanged();
            selectedVideoVo = videoList.get(0);
            updateVideoStatus();
            loadToVideo(videoList.get(0).getVideoUrl(), true);

            updateVideoView(selectedVideoVo.getViewStatus());

            // Offline, the saved rows stay on screen and no refresh is requested.
            if (!isNetworkAvailable(context))
                return;
            engine.getChapterTopicVideo(this, REQ_CODE_GET_VIDEO, false, chapterId, topicId, seq, applyFilter, doneCard, bookMarkCard, applyDoneFilter, applyBookmarkFilter);

        }
        else {
            if (!isNetworkAvailable(context)) {
                Util.showToast(context, "No Internet Connection");
            } else
                engine.getChapterTopicVideo(this, REQ_CODE_GET_VIDEO, true, chapterId, topicId, seq, applyFilter, doneCard, bookMarkCard, applyDoneFilter, applyBookmarkFilter);
        }
    }

    /**
     * dataAvailable and dataNotAvailable are opposite states: the no-data text against the options
     * row, filter icon and player frame.
     */
    private void dataAvailable(){
        tvNoData.setVisibility(View.GONE);
        btnOptions.setVisibility(View.VISIBLE);
        ivOption1.setVisibility(View.VISIBLE);
        youtubefragment.setVisibility(View.VISIBLE);
    }

    private void dataNotAvailable(){
        tvNoData.setVisibility(View.VISIBLE);
        btnOptions.setVisibility(View.GONE);
        ivOption1.setVisibility(View.GONE);
        youtubefragment.setVisibility(View.GONE);
    }

    /**
     * Every call builds a new player fragment, replaces the child in youtube_fragment and
     * initializes it asynchronously; load true cues the video without playing it, false loads and
     * starts it. The first video on screen is cued, while a clicked one plays.
     */
    private void loadToVideo(String videoUrl, boolean load) {
        try {
            playerFragment = new YouTubePlayerSupportFragment();
            // commitAllowingStateLoss lets the swap happen even after the fragment state has been
            // saved, where a plain commit would throw.
            getChildFragmentManager().beginTransaction().replace(R.id.youtube_fragment, playerFragment, "youtube").setTransition(0).commitAllowingStateLoss();
            // Initialization failures are ignored, leaving the frame empty.
            playerFragment.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
                @Override
                public void onInitializationFailure(YouTubePlayer.Provider arg0,
                                                    YouTubeInitializationResult arg1) {
                }

                @Override
                public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                    try {
                        ChapterTopicVideoFragment.this.youTubePlayer = youTubePlayer;
                        activity.youTubePlayer = youTubePlayer;
                        ChapterTopicVideoFragment.this.youTubePlayer.setShowFullscreenButton(true);

                        ChapterTopicVideoFragment.this.youTubePlayer.setFullscreenControlFlags(2);
                        ChapterTopicVideoFragment.this.youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                        // Any full-screen change closes the filter panel, copies the state into
                        // activity.isYouTubePlayerFullScreen and turns the activity landscape for
                        // full screen and portrait otherwise.
                        ChapterTopicVideoFragment.this.youTubePlayer.setOnFullscreenListener(new YouTubePlayer.OnFullscreenListener() {
                            @Override
                            public void onFullscreen(boolean _isFullScreen) {

                                if(filterLayout.getVisibility() == View.VISIBLE)
                                    filterLayout.setVisibility(View.GONE);

                                activity.isYouTubePlayerFullScreen = _isFullScreen;
                                if (!_isFullScreen) {
                                    ChapterTopicVideoFragment.this.youTubePlayer.setFullscreen(false);
                                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                } else {
                                    ChapterTopicVideoFragment.this.youTubePlayer.setFullscreen(true);
                                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                                }
                            }
                        });

                        // When the player restored its own state it keeps that video and position,
                        // so nothing is cued or loaded over it.
                        if (!wasRestored) {
                            if (load)
                                ChapterTopicVideoFragment.this.youTubePlayer.cueVideo(Util.getVideoId(videoUrl));
                            else {
                                ChapterTopicVideoFragment.this.youTubePlayer.loadVideo(Util.getVideoId(videoUrl));
                                ChapterTopicVideoFragment.this.youTubePlayer.play();
                            }
                        }
                    } catch (Exception e){
                        CommonCustomLog.error(e);
                    }
                }
            });

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Keeps the boxes consistent: All clears the other four, Done and None done exclude each
     * other, Bookmark and None bookmark exclude each other, and any specific box clears All. Each
     * listener acts only when its own box becomes checked, so the setChecked(false) calls cascade
     * no further. Example: with All checked, checking Done unchecks All and None done while
     * Bookmark keeps its state.
     */
    private void setCheckBoxListener(){
        unselectAllCheckBox();
        cbAllCard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cbAllCard.isChecked()) {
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
                if(cbDone.isChecked()) {
                    cbAllCard.setChecked(false);
                    cbNoneDone.setChecked(false);
                }
            }
        });

        cbNoneDone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cbNoneDone.isChecked()) {
                    cbAllCard.setChecked(false);
                    cbDone.setChecked(false);
                }
            }
        });

        cbBookmark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cbBookmark.isChecked()) {
                    cbAllCard.setChecked(false);
                    cbNoneBookmark.setChecked(false);
                }
            }
        });

        cbNoneBookmark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cbNoneBookmark.isChecked()) {
                    cbAllCard.setChecked(false);
                    cbBookmark.setChecked(false);
                }
            }
        });

    }

    /**
     * The layout manager and adapter are attached once; later data changes only go through
     * videoList and notifyDataSetChanged.
     */
    private void setRecyclerView(){
        try{
            videoList = new ArrayList<>();
            rvCards.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            rvCards.setLayoutManager(layoutManager);
            adapter = new ChapterVideoAdapter(context, videoList, this, this);
            rvCards.setAdapter(adapter);

        } catch (Exception e){
            CommonCustomLog.error(e);
        }
    }

    /**
     * ButterKnife routes clicks on the listed ids here. Cases that return finish on their own,
     * while done and bookmark break to the shared tail that redraws, saves and sends the change.
     */
    @OnClick({R.id.ivBack, R.id.ivDrawer, R.id.ivLike, 2131362275, R.id.ivDone, R.id.ivBookmark, R.id.ivComment, R.id.ivOption1, R.id.doneFilter, R.id.videosFilterLayout})
    public void onClick(View view){
        switch (view.getId()){

            case R.id.ivBack:
                onHomeBackClick();
                return;

            // Toggles the filter panel. Opening it restores the four boxes from the last applied
            // flags, and checking any of them clears All through its listener, so edits that were
            // never applied are dropped.
            case R.id.ivOption1:
                if(filterLayout.getVisibility() == View.VISIBLE){
                    filterLayout.setVisibility(View.GONE);
                    return;
                }
                else {
                    cbDone.setChecked(doneCard);
                    cbNoneDone.setChecked(noneDoneCard);
                    cbBookmark.setChecked(bookMarkCard);
                    cbNoneBookmark.setChecked(noneBookMarkCard);
                    filterLayout.setVisibility(View.VISIBLE);
                    filterLayout.startAnimation(slideRight);
                }

                return;

            // A click on the panel background closes it without applying anything.
            case R.id.videosFilterLayout:
                if(filterLayout.getVisibility() == View.VISIBLE)
                    filterLayout.setVisibility(View.GONE);
                return;

            // Builds the filter from the boxes and asks for a fresh first page. Example: Done and
            // Bookmark checked give applyFilter, applyDoneFilter and applyBookmarkFilter true with
            // doneCard and bookMarkCard true; All checked forces all three apply flags false. The
            // reply takes the REQ_CODE_GET_VIDEO path and replaces the list.
            case R.id.doneFilter:
                filterLayout.setVisibility(View.GONE);
                boolean allCard = cbAllCard.isChecked();
                doneCard = cbDone.isChecked();
                bookMarkCard = cbBookmark.isChecked();
                noneDoneCard = cbNoneDone.isChecked();
                noneBookMarkCard =  cbNoneBookmark.isChecked();
                applyFilter = false;
                applyDoneFilter = false;
                applyBookmarkFilter = false;

                // The paging counters and seq restart so the filtered list starts from its first
                // page and scrollEnd counts from the filtered result.
                videoSysId=0;
                videoCount=0;
                totalVideo = 0;
                seq = 0;

                if(doneCard || bookMarkCard || noneDoneCard || noneBookMarkCard)
                    applyFilter = true;
                if(doneCard || noneDoneCard)
                    applyDoneFilter = true;
                if(bookMarkCard || noneBookMarkCard)
                    applyBookmarkFilter = true;

                if(allCard){
                    applyFilter = false;
                    applyDoneFilter = false;
                    applyBookmarkFilter = false;
                }

                if (isNetworkAvailable(context)) {
                    engine.getChapterTopicVideo(this, REQ_CODE_GET_VIDEO, true, chapterId, topicId, seq, applyFilter, doneCard, bookMarkCard, applyDoneFilter, applyBookmarkFilter);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
                return;

            case R.id.ivDrawer:
                activity.drawer.openDrawer(Gravity.START);
                return;

            // The requested value is the opposite of the current flag, so done true sends 0. The
            // network check comes before the local flip, so an offline tap leaves the state
            // unchanged.
            case R.id.ivDone:
                statusCode = 50;
                updatedStatus = selectedVideoVo.isUserDoneStatus() ? 0 : 1;
                videoSysId = selectedVideoVo.getVideoSysId() > 0 ? selectedVideoVo.getVideoSysId() : selectedVideoVo.getRewardSysId();
                if(!isNetworkAvailable(context))
                    return;
                selectedVideoVo.setUserDoneStatus(selectedVideoVo.isUserDoneStatus() ? false : true);
                break;

            // Like changes selectedVideoVo and the icons before the request but not the list row;
            // that row is updated only when the reply reaches updateVideoList.
            case R.id.ivLike:
                statusCode = 54;
                updatedStatus = selectedVideoVo.getLikeStatus() == 1 ? 0 : 1;
                videoSysId = selectedVideoVo.getVideoSysId() > 0 ? selectedVideoVo.getVideoSysId() : selectedVideoVo.getRewardSysId();
                if(!isNetworkAvailable(context))
                    return;
                selectedVideoVo.setLikeStatus(updatedStatus);
                updateVideoStatus();
                engine.updateVideoStatus(this, REQ_CODE_UPDATE_STATUS, false, selectedVideoVo.getChapterSysId(), selectedVideoVo.getTopicSysId(), videoSysId, statusCode, updatedStatus);
                return;

            case R.id.ivBookmark:
                statusCode = 51;
                updatedStatus = selectedVideoVo.isBookmarkStatus() ? 0 : 1;
                videoSysId = selectedVideoVo.getVideoSysId() > 0 ? selectedVideoVo.getVideoSysId() : selectedVideoVo.getRewardSysId();
                if(!isNetworkAvailable(context))
                    return;
                selectedVideoVo.setBookmarkStatus(selectedVideoVo.isBookmarkStatus() ? false : true);
                break;

            // Opens the comment screen for the selected video with its id and chapter id, on the
            // back stack.
            case R.id.ivComment:
                videoSysId = selectedVideoVo.getVideoSysId() > 0 ? selectedVideoVo.getVideoSysId() : selectedVideoVo.getRewardSysId();
                Bundle bundle = new Bundle();
                VideoCommentFragment fragment  = new VideoCommentFragment();
                bundle.putLong("VideoSysId", videoSysId);
                bundle.putLong("ChapterId", selectedVideoVo.getChapterSysId());
                fragment.setArguments(bundle);
                fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, fragment).addToBackStack(null).commit();
                return;

            default:
                return;
        }

        // Done and bookmark toggles share the local update and the server call
        updateVideoStatus();
        // Copies the toggled flags into the matching list row and saves it, then redraws the rows
        // before the request goes out.
        updateVideoList(selectedVideoVo);
        adapter.notifyDataSetChanged();
        engine.updateVideoStatus(this, REQ_CODE_UPDATE_STATUS, false, selectedVideoVo.getChapterSysId(), selectedVideoVo.getTopicSysId(), videoSysId, statusCode, updatedStatus);
    }

    /**
     * Default panel state: only All checked, which means no filter.
     */
    private void unselectAllCheckBox(){
        cbAllCard.setChecked(true);
        cbDone.setChecked(false);
        cbNoneDone.setChecked(false);
        cbBookmark.setChecked(false);
        cbNoneBookmark.setChecked(false);
    }

    /**
     * Finds the first row whose positive video id equals the argument's video id, or, for rows
     * without one, whose reward id equals it, then copies the three flags and saves that row.
     * Example: a row with video id 0 and reward id 7 matches an argument whose video id is 7.
     * Without a match nothing changes.
     */
    private void updateVideoList(ChapterVideoVo videoList){
        for(ChapterVideoVo chv : this.videoList){
            if(chv.getVideoSysId() > 0){
                if(chv.getVideoSysId() == videoList.getVideoSysId()){
                    chv.setLikeStatus(videoList.getLikeStatus());
                    chv.setBookmarkStatus(videoList.isBookmarkStatus());
                    chv.setUserDoneStatus(videoList.isUserDoneStatus());
                    chv.save();
                    return;
                }
            } else if(chv.getRewardSysId() > 0) {
                if(chv.getRewardSysId() == videoList.getVideoSysId()){
                    chv.setLikeStatus(videoList.getLikeStatus());
                    chv.setBookmarkStatus(videoList.isBookmarkStatus());
                    chv.setUserDoneStatus(videoList.isUserDoneStatus());
                    chv.save();
                    return;
                }
            }
        }
    }

    /**
     * Tints each icon primary when its flag is set and grey otherwise; it reads only
     * selectedVideoVo, which must be set before the call.
     */
    private void updateVideoStatus(){
        ivBookmark.setColorFilter(selectedVideoVo.isBookmarkStatus() ? ContextCompat.getColor(context, R.color.colorPrimary) : ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);
        ivDone.setColorFilter(selectedVideoVo.isUserDoneStatus() ? ContextCompat.getColor(context, R.color.colorPrimary) : ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);
        ivLike.setColorFilter(selectedVideoVo.getLikeStatus() == 1 ? ContextCompat.getColor(context, R.color.colorPrimary) : ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Three branches by id: a positive video id plays at once, a positive reward id plays after
     * the interstitial ad closes, and neither opens the subscription prompt. position indexes
     * videoList to move the playing mark.
     */
    @Override
    public void onItemClicked(ChapterVideoVo video, int position) {
        try{
            if(video.getVideoSysId() > 0) {
                // Clears every playing mark so only the clicked row is highlighted.
                for (int i = 0; i < videoList.size(); i++)
                    videoList.get(i).setPlaying(false);

                videoList.get(position).setPlaying(true);
                adapter.notifyDataSetChanged();
                loadToVideo(video.getVideoUrl(), false);
                selectedVideoVo = video;

                updateVideoView(selectedVideoVo.getViewStatus());
                updateVideoStatus();
            }
            else if(video.getRewardSysId() > 0){
                // Reward videos play after the interstitial ad is closed
                if(activity.mInterstitialAd.isLoaded()){
                    activity.mInterstitialAd.show();
                }

                // setAdListener replaces any earlier listener, so only the most recently clicked
                // reward video is acted on when an ad closes.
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
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdClosed() {
                        try {
                            // Load the next interstitial.
                            activity.mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            for (int i = 0; i < videoList.size(); i++)
                                videoList.get(i).setPlaying(false);

                            videoList.get(position).setPlaying(true);
                            adapter.notifyDataSetChanged();
                            selectedVideoVo = video;
                            // From here the reward id stands in as the video id, so status
                            // requests and updateVideoList matching use it.
                            selectedVideoVo.setVideoSysId(video.getRewardSysId());
                            updateVideoView(selectedVideoVo.getViewStatus());
                            updateVideoStatus();
                            loadToVideo(video.getVideoUrl(), false);
                            // Logs the list position and the loaded video id in onLoaded; the
                            // other player events do nothing.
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
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }
            else {
                subscriptionMsg("Please subscribe for unlock all powerful features and contents in App. App provides very useful features for studying and preparing for Python.");
            }
        } catch (Exception e){
            CommonCustomLog.error(e);
        }
    }

    /**
     * Uses a ProgressDialog as a general dialog: transparent background, content swapped for the
     * yes/no layout, message and button texts set here. Cancel only dismisses; Purchase dismisses
     * and replaces the home container with SubscriptionFragment without adding a back stack entry.
     */
    private void subscriptionMsg(String messageStr){
        try {

            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);
            // Cancelable, so the back key also closes the prompt.
            mProgressDialog.setCancelable(true);
            TextView tvMessage = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
            tvMessage.setText(messageStr);

            TextView tvNo = (TextView) mProgressDialog.findViewById(R.id.tvNo);
            tvNo.setText("Cancel");

            TextView tvYes = (TextView) mProgressDialog.findViewById(R.id.tvYes);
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
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new SubscriptionFragment()).commit();
                }
            });
        } catch (Exception e){
            CommonCustomLog.error(e);
        }
    }

    /**
     * Portrait and full-screen exit happen on every back press. Then an open filter panel is only
     * closed; otherwise the saved home position is reset to 0 and the activity goes home.
     */
    @Override
    public void onHomeBackClick() {
        CommonCustomLog.error("Video ", "onHomeBackClick");
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The player fragment's onDestroy is called only when back leaves this screen, not when it
        // only closes the filter panel.
        if (youTubePlayer != null)
            youTubePlayer.setFullscreen(false);

        if (playerFragment != null && filterLayout.getVisibility() != View.VISIBLE)
            playerFragment.onDestroy();

        if (filterLayout.getVisibility() == View.VISIBLE)
            filterLayout.setVisibility(View.GONE);
        else {
            new CommonSharedPreference(context).setHomeFragmentPos(0);
            activity.gotoHome();
        }
    }

    /**
     * Key codes are ignored: a forwarded key-down lowers and a key-up raises the music stream by
     * one step, with the system volume UI shown.
     */
    @Override
    public void inKeyDown(int keyCode, KeyEvent event) {
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
    }

    @Override
    public void inKeyUp(int keyCode, KeyEvent event) {
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
    }

    /**
     * The reply text is parsed to JSON and then to CommonResponseVo for its return code and
     * message. Code 0 is handled per request, -6 calls loginAgain and any other code shows the
     * server message. A null reply is ignored, and a parse or handling exception shows the busy
     * dialog.
     */
    @Override
    public void onResponseSuccess(int requestCode, Object response) {
        if(response != null) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(response.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                switch (requestCode) {
                    case REQ_CODE_GET_VIDEO:
                        if (commonResponseVo.getReturnCode() == 0) {

                            JSONObject objResponse = jsonObject.getJSONObject("response");
                            // A successful first-page response deletes all saved ChapterVideoVo
                            // rows only when chapterId is 0, and the loop below saves the new rows
                            // back, so opening a specific chapter leaves the local table intact.
                            if (chapterId == 0)
                                ChapterVideoVo.deleteAll(ChapterVideoVo.class);
                            videoList.clear();
                            if (objResponse != null) {
                                CommonChapterVideoResponseVo commonCourseResponseVo = gson.fromJson(objResponse.toString(), CommonChapterVideoResponseVo.class);
                                // The count is added even on a first page; the filter path zeroes
                                // it before asking, and the first request after creation starts
                                // from 0.
                                videoCount = videoCount + commonCourseResponseVo.getVideoCount();
                                totalVideo = commonCourseResponseVo.getTotalVideos();
                                seq = commonCourseResponseVo.getSeq();
                                // A non-empty page becomes the list, its first video is selected,
                                // tinted, reported as viewed and cued. An empty one shows the
                                // no-data text but leaves the filter icon as it was, so a filter
                                // that matched nothing can still be changed.
                                if (commonCourseResponseVo.getVideos().size() > 0) {
                                    dataAvailable();
                                    videoList.clear();
                                    for(ChapterVideoVo chapterVideoVo : commonCourseResponseVo.getVideos()){
                                        if(chapterId == 0)
                                            chapterVideoVo.save();
                                    }
                                    videoList.addAll(commonCourseResponseVo.getVideos());
                                    videoList.get(0).setPlaying(true);
                                    selectedVideoVo = videoList.get(0);
                                    updateVideoView(selectedVideoVo.getViewStatus());
                                    updateVideoStatus();
                                    loadToVideo(videoList.get(0).getVideoUrl(), true);
                                } else {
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
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();

                        } else {
                            // dataNotAvailable hides the filter icon, and it is then shown again
                            // so a failed filtered request can be retried with other settings.
                            dataNotAvailable();
                            ivOption1.setVisibility(View.VISIBLE);
                            videoList.clear();
                            adapter.notifyDataSetChanged();

                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;

                    // A further page is appended, and the selection and player are left alone.
                    case REQ_CODE_GET_VIDEO_MORE:
                        if (commonResponseVo.getReturnCode() == 0) {

                            JSONObject objResponse = jsonObject.getJSONObject("response");
                            if (objResponse != null) {
                                CommonChapterVideoResponseVo commonCourseResponseVo = gson.fromJson(objResponse.toString(), CommonChapterVideoResponseVo.class);
                                videoCount = videoCount + commonCourseResponseVo.getVideoCount();
                                totalVideo = commonCourseResponseVo.getTotalVideos();
                                seq = commonCourseResponseVo.getSeq();
                                if (commonCourseResponseVo.getVideos().size() > 0) {
                                    videoList.addAll(commonCourseResponseVo.getVideos());
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();

                        } else {
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;

                    case REQ_CODE_UPDATE_STATUS:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject objResponse = jsonObject.getJSONObject("response");

                            if (objResponse != null) {
                                // The server's copy wins. Its three flags overwrite the saved list
                                // row and, while it is still selected, the selected video, replacing
                                // the optimistic toggle made in onClick.
                                ChapterVideoVo videoVo = gson.fromJson(objResponse.toString(), ChapterVideoVo.class);
                                updateVideoList(videoVo);
                                // Uses the same video-or-reward id rule as onClick, so it matches
                                // the id that was sent.
                                long selectedId = selectedVideoVo.getVideoSysId() > 0 ? selectedVideoVo.getVideoSysId() : selectedVideoVo.getRewardSysId();
                                if (selectedId == videoVo.getVideoSysId()) {
                                    selectedVideoVo.setLikeStatus(videoVo.getLikeStatus());
                                    selectedVideoVo.setBookmarkStatus(videoVo.isBookmarkStatus());
                                    selectedVideoVo.setUserDoneStatus(videoVo.isUserDoneStatus());
                                }
                            }
                            // Icons and rows are redrawn even when the reply carried no response
                            // object.
                            updateVideoStatus();
                            adapter.notifyDataSetChanged();
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Oops Server is busy, please try again!");
            }
        }
    }

    /**
     * Shows one message for every request code and changes no state, so a toggle already made
     * locally stays on screen.
     */
    @Override
    public void onConnectionTimeout(int requestCode, String message) {
        dialgueWithButton(context, "Please check your internet connection and try again!");
    }

    /**
     * direction and currentPos are ignored. Example: totalVideo 45 with 20 videos received asks
     * for more; at 40 it asks again; at 45 it stops. With totalVideo 20 or less it never asks.
     */
    @Override
    public void scrollEnd(int direction, int currentPos) {
        // Loads the next page while the server reports more videos
        if(totalVideo > 20 && videoCount < totalVideo){
            if(isNetworkAvailable(context))
                engine.getChapterTopicVideo(this, REQ_CODE_GET_VIDEO_MORE, true, chapterId, topicId, seq, applyFilter, doneCard, bookMarkCard, applyDoneFilter, applyBookmarkFilter);
            else
                Util.showToast(context, "No Internet Connection");
        }

    }

    /**
     * Reports a view only for a video not yet marked viewed and only when online, sending the
     * video id or, without one, the reward id.
     */
    private void updateVideoView(boolean status){
        if(status || !isNetworkAvailable(context))
            return;

        long sysId = selectedVideoVo.getVideoSysId() > 0? selectedVideoVo.getVideoSysId() : selectedVideoVo.getRewardSysId();
        engine.updateVideoView(this, UPDATE_VIDEO_VIEW, false, sysId);
    }
}
