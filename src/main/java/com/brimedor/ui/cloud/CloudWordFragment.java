/*
 * Shows a paged cloud of words and opens a learning card when a word is tapped. Words arrive
 * through NetworkEngine, are added to a FlowLayout as randomly sized and coloured TextViews, and
 * more are requested when the scroll view reaches its bottom, with wordSysId from each reply used
 * as the cursor for the next request. A tapped word's id is matched in wordList to a card id, and
 * that card's detail fills goalCardVo and a flippable overlay with images or HTML and bookmark,
 * done and like buttons. Every network reply comes back through onResponseSuccess, which picks its
 * branch by request code. isLoading keeps page requests from overlapping, isImageOpen decides what
 * back does, and audio plays in a dialog through a static MediaPlayer whose time label a
 * self-posting Runnable refreshes.
 */
package com.brimedor.ui.cloud;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.CommonSharedPreference;
import com.brimedor.Utils.Util;
import com.brimedor.animate.FlowLayout;
import com.brimedor.async.NetworkEngine;
import com.brimedor.customView.EasyFlipView;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.ui.flashCard.FlashCardCommentFragment;
import com.brimedor.ui.flashCard.FlashCardMyNoteFragment;
import com.brimedor.vo.CommonResponseVo;
import com.brimedor.vo.FlashCardVo;
import com.brimedor.vo.WordCloud;
import com.brimedor.vo.Words;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

public class CloudWordFragment extends BaseFragment implements View.OnClickListener, OnHomeBackListener, ParserCallbackInterface {
    private final String TAG = CloudWordFragment.class.getSimpleName();

    @BindView(R.id.svScroll)
    ScrollView scrollView;
    @BindView(R.id.easyFlipView)
    EasyFlipView easyFlipView;
    @BindView(R.id.animatorFront)
    ViewAnimator animatorFront;
    @BindView(R.id.ivCardFront)
    ImageView ivFront;
    @BindView(R.id.animatorBack)
    ViewAnimator animatorBack;
    @BindView(R.id.ivCardBack)
    ImageView ivCardBack;
    @BindView(R.id.tvFlip)
    public TextView tvFlip;
    @BindView(R.id.fullImageLayout)
    public RelativeLayout fullImageLayout;
    @BindView(R.id.ivFullLike)
    AppCompatImageView ivFullLike;
    @BindView(R.id.ivFullBookmark)
    AppCompatImageView ivFullBookmark;
    @BindView(R.id.ivFullDone)
    AppCompatImageView ivFullDone;
    @BindView(R.id.ivFullNote)
    AppCompatImageView ivFullNote;
    @BindView(R.id.ivFullShare)
    AppCompatImageView ivFullShare;
    @BindView(R.id.ivFullComment)
    AppCompatImageView ivFullComment;
    @BindView(R.id.ivFullAudio)
    AppCompatImageView ivFullAudio;
    @BindView(R.id.ivFullDetail)
    AppCompatImageView ivFullDetail;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvNoWord)
    TextView tvNoWord;
    private int tag=1;

    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;
    @BindView(R.id.progressBar2)
    protected ProgressBar progressBar2;
    @BindView(R.id.quizFrontLayout)
    protected RelativeLayout quizFrontLayout;
    @BindView(R.id.webview)
    protected WebView webview;
    @BindView(R.id.webviewDetails)
    protected WebView wvDetails;
    @BindView(R.id.wvDetailLayout)
    protected RelativeLayout wvDetailLayout;
    @BindView(R.id.wvFrontDetail)
    protected WebView wvFrontDetail;
    /**
     * Static, so one player is shared by every instance of this class; playAudio replaces it and
     * onDestroy releases it and sets it to null.
     */
    public static MediaPlayer mPlayer;

    final String mimeType = "text/html";
    final String encoding = "UTF-8";

    private Context context;
    private NetworkEngine networkEngine;
    private View view;
    private FragmentManager fragmentManager;

    /**
     * Request code handed to the storage permission check before a card image is shared.
     */
    public final int REQUEST_ID_MULTIPLE_PERMISSIONS = 101;
    /**
     * Request codes passed to NetworkEngine and returned to onResponseSuccess and
     * dialgueWithYesNoButton, where they select the branch that handles the reply.
     */
    private static final int GET_WORD_CLOUD = 123;
    private static final int GET_WORD_CARD_DETAIL = 124;
    private static final int UPDATE_CARD_STATUS = 125;
    /**
     * Only read, never set here, so it stays false; while false, timeouts and parse failures show
     * a dialog.
     */
    private boolean backgroundProcess = false;

    /**
     * The audio dialog's views are assigned in audioDialogue and stay null until it has run once,
     * so the player listeners and mUpdateTime depend on playAudio calling audioDialogue first.
     */
    private TextView tvAudioStatus;
    private ProgressDialog mProgressDialog;
    private ImageView btnPlayPause;
    private ProgressBar audioProgressbar;
    private TextView tvAudioDuration;
    private AudioManager audioManager;
    @BindView(R.id.cardDetailLayout)
    protected RelativeLayout cardDetailLayout;
    @BindView(R.id.tvCardDetailTitle)
    protected TextView tvCardDetailTitle;

    /**
     * Paging cursor. It is 0 for the first request in onCreateView and is then replaced by the
     * wordSysId of each successful reply. onLoadMore does nothing while it is 0, so paging stops
     * if the server returns 0.
     */
    private int wordSysId = 0;
    /**
     * Set by the bookmark, done and like cases of onClick just before the matching update method
     * reads them.
     */
    private int updateStatusFor = 0;
    private int updateStatus = 0;
    private HomeActivity activity;

    /**
     * Holds every word from every page, in arrival order, so a tapped word's id can be mapped back
     * to its card id.
     */
    private List<Words> wordList;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;
    /**
     * One LayoutParams instance with 5 px margins, shared by every word view added to the flow
     * layout.
     */
    private FlowLayout.LayoutParams params;
    /**
     * Pools that addTextView draws a random colour and text size from; setColorArray fills them.
     */
    private List<Integer> colorArray;
    private List<Integer> sizeArray;
    /**
     * Card currently shown in the overlay. It is null until the first card detail reply arrives,
     * and the status, audio, share and detail actions all read it.
     */
    private FlashCardVo goalCardVo;
    /**
     * True while a page request is in flight. It is cleared by the word cloud reply, by a parse
     * failure and by a timeout.
     */
    private boolean isLoading;
    /**
     * True while the card overlay is visible, so back closes the overlay before leaving the
     * screen.
     */
    private boolean isImageOpen;

    /**
     * Adds one TextView per word to the flow layout. Each view's id is set to the word's id, and
     * the click listener reads that id back to find the card. Any exception stops the loop, so
     * words after a failing one are not added.
     */
    private void addTextView(List<Words> words) {
        try {
            for (Words word : words) {
                TextView textView = new TextView(context);
                textView.setLayoutParams(params);
                textView.setPadding(8, 4, 8, 4);
                String wordName = word.getWord();
                // Only the first letter is upper case and the rest lower case, so "hELLO" becomes
                // "Hello". An empty word throws here, and the catch below ends the loop.
                wordName = wordName.substring(0, 1).toUpperCase() + wordName.substring(1).toLowerCase();
                textView.setText(wordName);
                textView.setGravity(Gravity.CENTER);
                textView.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                // A new Random is made for each pick, and size and colour are chosen separately.
                // With six sizes, nextInt(6) gives an index from 0 to 5, which is 15 to 20 dip.
                int size = sizeArray.get(new Random().nextInt(sizeArray.size()));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
                textView.setTextColor(colorArray.get(new Random().nextInt(colorArray.size())));
                textView.setId(word.getWordSysId());
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callGetCardDetailApi(view.getId());
                    }
                });

                flowLayout.addView(textView);

            }

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

    }
    /**
     * Finds the card id by a linear search of wordList, where the first word with a matching id
     * wins. If no word matches, cardSysId stays 0 and the request is still sent with 0. The reply
     * is handled in the GET_WORD_CARD_DETAIL branch of onResponseSuccess.
     */
    private void callGetCardDetailApi(int wordId) {
        int cardSysId =0;
        for (Words word: wordList) {
            if (wordId == word.getWordSysId()) {
                cardSysId = word.getCardSysId();
                break;
            }
        }
        if (isNetworkAvailable(context)) {
            networkEngine.getWordCardDetail(this, GET_WORD_CARD_DETAIL, true, cardSysId);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    /**
     * Hides the overlay and clears isImageOpen. If the flip view is on its front side it is
     * flipped here; setFullCardStack flips it again if it finds it on the back side when the next
     * card opens.
     */
    private void hideCardLayout() {
        isImageOpen = false;
        fullImageLayout.setVisibility(View.GONE);
        if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.FRONT_SIDE) {
            easyFlipView.flipTheView();
        }
    }

    /**
     * onBackPressed
     */
    private void onBackPressed() {
        // Closes an open card first, so a second back press is needed to return home.
        if(isImageOpen){
            hideCardLayout();
        }else {
            activity.gotoHome();
        }
    }


    /**
     * Requests the next page only if no request is in flight, a cursor exists and the network is
     * up. isLoading is set before the call, so the many scroll events that fire while the request
     * runs are ignored.
     */
    private void onLoadMore() {
        if (!isLoading) {
            if(wordSysId!=0) {
                if (isNetworkAvailable(context)) {
                    isLoading = true;
                    networkEngine.getWordCloud(this, GET_WORD_CLOUD, false, wordSysId);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
            }
        }
    }

    /**
     * Plays the current card's back-side audio inside the audio dialog. Any earlier player is
     * released first. Playback starts only when audio is enabled and a file name is present, and
     * then audioDialogue must run before the listeners, because they write into the dialog's
     * views.
     */
    private void playAudio() {
        try {
            if (mPlayer != null) {
                mPlayer.release();
            }
            mPlayer = new MediaPlayer();
            // If the flag is off or the file name is empty, no dialog opens and nothing plays.
            if (goalCardVo.isAudioEnabled() && goalCardVo.getCardBackAudio().length() > 0) {
                audioDialogue();
                // The stream URL is a fixed media path with the card's audio file name appended.
                String url = "http://media-server.example/Media/Audio/" + goalCardVo.getCardBackAudio();
                if (mPlayer.isPlaying()) {
                    mPlayer.stop();
                    mPlayer.release();
                    mPlayer = MediaPlayer.create(context, null);
                }
                if (mPlayer != null) {
                    mPlayer.release();
                }
                mPlayer = new MediaPlayer();
                mPlayer.setDataSource(url);
                // Runs on the main thread when preparation finishes. It hides the spinner, shows
                // the pause icon, starts the player and starts the once-a-second time updates.
                mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        tvAudioStatus.setText("Playing...");
                        tvAudioDuration.post(mUpdateTime);
                        audioProgressbar.setVisibility(View.GONE);
                        btnPlayPause.setVisibility(View.VISIBLE);
                        btnPlayPause.setImageDrawable(context.getResources().getDrawable(R.drawable.pause));
                        mPlayer.start();
                    }
                });
                // prepareAsync returns at once, so playback starts only in onPrepared. Anything
                // that goes wrong before this point is only logged by the catch below.
                mPlayer.prepareAsync();

                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        tvAudioStatus.setText("Paused");
                        btnPlayPause.setImageDrawable(context.getResources().getDrawable(R.drawable.play));
                        tvAudioDuration.setText(context.getString(R.string.time_default2));
                    }
                });

                mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        Util.showToast(context, "Audio is not played, Try again.");
                        // Returning false also makes MediaPlayer call the completion listener, so
                        // after an error the dialog shows Paused and the default time.
                        return false;
                    }
                });
            }

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Fills the nine chapter colours and the six text sizes from 15 to 20 dip. It must run before
     * addTextView, which picks from both lists.
     */
    private void setColorArray() {
        colorArray = new ArrayList<>();
        sizeArray = new ArrayList<>();
        colorArray.add(context.getResources().getColor(R.color.chapter_1));
        colorArray.add(context.getResources().getColor(R.color.chapter_2));
        colorArray.add(context.getResources().getColor(R.color.chapter_3));
        colorArray.add(context.getResources().getColor(R.color.chapter_4));
        colorArray.add(context.getResources().getColor(R.color.chapter_5));
        colorArray.add(context.getResources().getColor(R.color.chapter_6));
        colorArray.add(context.getResources().getColor(R.color.chapter_7));
        colorArray.add(context.getResources().getColor(R.color.chapter_8));
        colorArray.add(context.getResources().getColor(R.color.chapter_9));
        sizeArray.add(15);
        sizeArray.add(16);
        sizeArray.add(17);
        sizeArray.add(18);
        sizeArray.add(19);
        sizeArray.add(20);
    }

    /**
     * Sets up both faces of the card overlay. The flip view is turned to its front first and every
     * face view is hidden. Then each face shows a Picasso image when its full avatar name is
     * non-empty, or the card's HTML in a web view. Only Resources.NotFoundException is caught
     * here.
     */
    private void setFullCardStack() {
        try {
            easyFlipView.setFlipDuration(500);
            easyFlipView.setFlipEnabled(true);
            if(easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE){
                easyFlipView.flipTheView();
            }
            quizFrontLayout.setVisibility(View.GONE);
            animatorFront.setVisibility(View.GONE);
            animatorBack.setVisibility(View.GONE);

            //set Front Detail
            if (goalCardVo.getCardFrontAvatarFull()!=null && goalCardVo.getCardFrontAvatarFull().length() > 0) {
                animatorFront.setVisibility(View.VISIBLE);
                String cardFrontUrl = "http://card-server.example/vuni_ml_studio/Media/CardImg/" + goalCardVo.getCardFrontAvatarFull().trim();
                Util.imageWithPicasso(ivFront, cardFrontUrl, context,
                        animatorFront, true, true,
                        context.getResources().getDrawable(R.drawable.soon), context.getResources().getDrawable(R.drawable.soon), 0);
            } else {
                animatorFront.setVisibility(View.GONE);
                quizFrontLayout.setVisibility(View.VISIBLE);
                // Returning true from shouldOverrideUrlLoading keeps link taps inside the card
                // HTML from loading a new page. The spinner is hidden when the page finishes.
                wvFrontDetail.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        progressBar2.setVisibility(View.GONE);
                    }
                });
                // History, form data and cache are cleared so nothing from a previously shown card
                // carries over.
                wvFrontDetail.clearHistory();
                wvFrontDetail.clearFormData();
                wvFrontDetail.clearCache(true);
                wvFrontDetail.getSettings().setJavaScriptEnabled(true);
                // A style block is put before the card HTML to cap images at 60% of the width and
                // to make iframes block-level and full width.
                wvFrontDetail.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 60%;}iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + goalCardVo.getFrontHTML(), "text/html", "UTF-8", null);
            }

            //set back Details
            if (goalCardVo.getCardBackAvatarFull()!=null && goalCardVo.getCardBackAvatarFull().length() > 0) {
                animatorBack.setVisibility(View.VISIBLE);
                wvDetailLayout.setVisibility(View.GONE);
                String cardBackUrl = "http://card-server.example/vuni_ml_studio/Media/CardImg/" + goalCardVo.getCardBackAvatarFull().trim();
                Util.imageWithPicasso(ivCardBack, cardBackUrl, context,
                        animatorBack, true, true,
                        context.getResources().getDrawable(R.drawable.default_image_card), context.getResources().getDrawable(R.drawable.soon), 0);

            } else {
                wvDetailLayout.setVisibility(View.VISIBLE);
                wvDetails.setWebViewClient(new WebViewClient() {

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        progressBar.setVisibility(View.GONE);
                    }
                });

                wvDetails.clearHistory();
                wvDetails.clearFormData();
                wvDetails.clearCache(true);
                wvDetails.getSettings().setJavaScriptEnabled(true);
                wvDetails.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 60%;}iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + goalCardVo.getBackHTML(), "text/html", "UTF-8", null);

            }

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws the action buttons from goalCardVo. Bookmark and like are highlighted only when
     * their status is 1, but done is highlighted for any value other than 0, so a done status of 2
     * also shows white on the primary circle. Share and audio follow their flags, and detail is
     * shown only when the detail text is non-empty.
     */
    private void setFullCardStatus() {
        try {
            ivFullBookmark.setVisibility(View.VISIBLE);
            ivFullDone.setVisibility(View.VISIBLE);
            ivFullNote.setVisibility(View.VISIBLE);
            ivFullDetail.setVisibility(View.GONE);

            if (goalCardVo.getBookmarkeStatus() == 1) {
                ivFullBookmark.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
                ivFullBookmark.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
            } else {
                ivFullBookmark.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);
                ivFullBookmark.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_color_circle_boundry));
            }

            if (goalCardVo.getDoneStatus() == 0) {
                ivFullDone.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);
                ivFullDone.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_color_circle_boundry));
            } else {
                ivFullDone.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
                ivFullDone.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
            }

            if (goalCardVo.getCardLikeStatus() == 1) {
                ivFullLike.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
                ivFullLike.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
            } else {
                ivFullLike.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);
                ivFullLike.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_color_circle_boundry));
            }

            ivFullShare.setVisibility(View.GONE);
            if (goalCardVo.isShareEnabled())
                ivFullShare.setVisibility(View.VISIBLE);

            ivFullAudio.setVisibility(View.GONE);
            if (goalCardVo.isAudioEnabled())
                ivFullAudio.setVisibility(View.VISIBLE);

            // The untrimmed length is checked here, so whitespace-only detail still shows the
            // button, and the click handler's trimmed check then shows a toast.
            if (goalCardVo.getCardDetail()!=null && goalCardVo.getCardDetail().length() > 0) {
                ivFullDetail.setVisibility(View.VISIBLE);
            }

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The overlay is made visible and flagged before its content is built. Stack content is set
     * before the status buttons.
     */
    private void showCard(){
        fullImageLayout.setVisibility(View.VISIBLE);
        isImageOpen = true;
        setFullCardStack();
        setFullCardStatus();
    }

    //---------------------- START UPDATE CARD STATUS BLOCK -----------------------
    private void updateCardBookmarkStatus() {
        try {
            goalCardVo.setBookmarkeStatus(updateStatus);
            updateCardStatus(updateStatusFor, updateStatus);
            setFullCardStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateCardDoneStatus() {
        try {
            goalCardVo.setDoneStatus(updateStatus);
            updateCardStatus(updateStatusFor, updateStatus);
            setFullCardStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateCardLikeStatus() {
        try {
            goalCardVo.setCardLikeStatus(updateStatus);
            updateCardStatus(updateStatusFor, updateStatus);
            setFullCardStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameters shadow the fields of the same names. The request carries the card's chapter
     * and card ids together with the status field code and new value.
     */
    private void updateCardStatus(int updateStatusFor, int updateStatus) {
        if (isNetworkAvailable(context)) {
            networkEngine.updateUserCardStatus(this, UPDATE_CARD_STATUS, false, goalCardVo.getChapterSysId(), goalCardVo.getCardSysId(), updateStatusFor, updateStatus);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }
    //---------------------- END UPDATE CARD STATUS BLOCK -----------------------

    private void updatePlayer(int curTime, int countDown) {
        try {
            String currentTimeStr = Util.milliSecondsToTimer(curTime);
            String countTimeStr = Util.milliSecondsToTimer(countDown);
            tvAudioDuration.setText(currentTimeStr + "/" + countTimeStr);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Builds the audio dialog from a ProgressDialog whose content is replaced by audio_layout on a
     * transparent background. Its views are stored in fields for playAudio and mUpdateTime. The
     * dialog can be cancelled, and dismissing it resets the player, which stops playback and lets
     * mUpdateTime end its loop.
     */
    public void audioDialogue() {
        try {
            mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.audio_layout);
            mProgressDialog.setCancelable(true);
            AppCompatSeekBar volumeSeekbar = (AppCompatSeekBar) mProgressDialog.findViewById(R.id.volumeSeekbar);
            btnPlayPause = (ImageView) mProgressDialog.findViewById(R.id.btnPlayPause);
            audioProgressbar = (ProgressBar) mProgressDialog.findViewById(R.id.audioProgressbar);
            tvAudioDuration = (TextView) mProgressDialog.findViewById(R.id.tvAudioDuration);
            tvAudioStatus = (TextView) mProgressDialog.findViewById(R.id.tvAudioStatus);
            // The seek bar uses the music stream's own range, so progress 0 to max maps directly
            // to volume steps with no scaling.
            volumeSeekbar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            volumeSeekbar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

            volumeSeekbar.setOnSeekBarChangeListener(
                    new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                        }

                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress,
                                                      boolean fromUser) {
                            // Flag 0 changes the volume without showing the system volume panel.
                            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                        }
                    });

            btnPlayPause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Resuming posts mUpdateTime again, because the Runnable stops posting itself
                    // once it finds the player paused.
                    if (mPlayer.isPlaying()) {
                        mPlayer.pause();
                        tvAudioStatus.setText("Paused");
                        btnPlayPause.setImageDrawable(context.getResources().getDrawable(R.drawable.play));
                    } else {
                        mPlayer.start();
                        tvAudioDuration.post(mUpdateTime);
                        tvAudioStatus.setText("Playing...");
                        btnPlayPause.setImageDrawable(context.getResources().getDrawable(R.drawable.pause));
                    }
                }
            });

            mProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (mPlayer != null) {
                        mPlayer.reset();
                    }
                }
            });

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Shows a custom Yes/No dialog. The local mProgressDialog shadows the field, so the audio
     * dialog is not affected. No goes home only for a failed word cloud request. Yes retries only
     * that request, using the current wordSysId; for any other code both buttons just close the
     * dialog.
     */
    public void dialgueWithYesNoButton(String title, int reqCode) {
        try {
            ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);
            TextView tv_loading = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
            tv_loading.setText(title);
            TextView tvNo = (TextView) mProgressDialog.findViewById(R.id.tvNo);
            TextView tvYes = (TextView) mProgressDialog.findViewById(R.id.tvYes);

            tvNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mProgressDialog.dismiss();
                    if (reqCode == GET_WORD_CLOUD) {
                        activity.gotoHome();
                    }
                }
            });

            tvYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mProgressDialog.dismiss();
                    if (isNetworkAvailable(context)) {
                        if (reqCode == GET_WORD_CLOUD) {
                            // wordSysId changes only on success, so the retry asks for the same
                            // page that failed.
                            networkEngine.getWordCloud(CloudWordFragment.this, GET_WORD_CLOUD, true, wordSysId);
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
     * Downloads the shared card image off the main thread, then saves it to the media store and
     * opens a share chooser. A progress dialog covers the whole operation and is stopped on both
     * the failure and the success path.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... urls) {
            // Only the first URL is used. Any failure to open or decode the stream is printed and
            // gives null.
            String image_URL = urls[0];
            Bitmap bitmap = null;
            try {
                URL url = new URL(image_URL);
                InputStream in = url.openStream();
                try {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bmp) {
            // download failed, nothing to share
            if (bmp == null) {
                stopProgressDialog();
                return;
            }
            Uri uri = getImageUri(bmp);
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setType("image/*");
            startActivity(Intent.createChooser(shareIntent, "Share Learning Card with"));
            stopProgressDialog();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            startProgressDialog(context, false);
        }
    }

    /**
     * Adds the bitmap to the device image store under a fixed title and turns the returned content
     * string into a Uri for the share intent.
     */
    public Uri getImageUri(Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), inImage, "SimplifyAndroid", null);
        return Uri.parse(path);
    }

    /**
     * Keeps the context and casts it to HomeActivity. Attaching to any other activity throws a
     * ClassCastException, and many methods here depend on that activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    /**
     * Handles the clicks bound by ButterKnife. It also serves as the View.OnClickListener
     * implementation, so every branch runs through the same try block, where exceptions are
     * logged.
     */
    @Override
    @OnClick({R.id.ivBack, R.id.ivDrawer, R.id.tvFlip, R.id.ivFullLike, R.id.ivFullBookmark, R.id.ivFullAudio,R.id.ivFullShare,
            R.id.ivFullNote, R.id.ivFullDone, R.id.ivFullComment, R.id.ivFullDetail, R.id.ivCancelImage, R.id.ivCardDetailBack})
    public void onClick(View view) {
        CommonCustomLog.error("eee", "" + view.getId());
        try {
            switch (view.getId()) {
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(Gravity.START);
                    break;
                case R.id.ivCancelImage:
                    hideCardLayout();
                    break;
                case R.id.ivBack:
                    onBackPressed();
                    break;
                case R.id.ivCardDetailBack:
                    fullImageLayout.setVisibility(View.VISIBLE);
                    cardDetailLayout.setVisibility(View.GONE);
                    break;
                case R.id.tvFlip:
                    easyFlipView.flipTheView();
                    break;
                // Each toggle sends 0 when the current value is 1 and 1 for any other value.
                // Bookmark uses field code 51, done uses 50 and like uses 54.
                case R.id.ivFullBookmark:
                    if (goalCardVo.getBookmarkeStatus() == 1) {
                        updateStatusFor = 51;
                        updateStatus = 0;
                    } else {
                        updateStatusFor = 51;
                        updateStatus = 1;
                    }
                    updateCardBookmarkStatus();
                    break;
                case R.id.ivFullDone:
                    if (goalCardVo.getDoneStatus() == 1) {
                        updateStatusFor = 50;
                        updateStatus = 0;
                    } else {
                        updateStatusFor = 50;
                        updateStatus = 1;
                    }
                    updateCardDoneStatus();
                    break;
                case R.id.ivFullLike:
                    if (goalCardVo.getCardLikeStatus() == 1) {
                        updateStatusFor = 54;
                        updateStatus = 0;
                    } else {
                        updateStatusFor = 54;
                        updateStatus = 1;
                    }
                    updateCardLikeStatus();
                    break;
                case R.id.ivFullAudio:
                    playAudio();
                    break;
                // Comments and notes get the same chapter id, card id and title. The fragment
                // replaces this one and is added to the back stack, and on return onCreateView
                // hands back the cached view, so loaded words and the open card stay.
                case R.id.ivFullComment:
                    FlashCardCommentFragment commentFragment = new FlashCardCommentFragment();
                    Bundle bundle = new Bundle();
                    bundle.putLong("ChapterId", goalCardVo.getChapterSysId());
                    bundle.putLong("CARD_SYS_ID", goalCardVo.getCardSysId());
                    bundle.putString("TITLE", goalCardVo.getCardTitle());
                    commentFragment.setArguments(bundle);
                    fragmentManager.beginTransaction()
                            .replace(R.id.homeFragmentContainer, commentFragment)
                            .addToBackStack(null)
                            .commit();
                    break;
                case R.id.ivFullNote:
                    FlashCardMyNoteFragment myNoteFragment = new FlashCardMyNoteFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putLong("ChapterId", goalCardVo.getChapterSysId());
                    bundle1.putLong("CARD_SYS_ID", goalCardVo.getCardSysId());
                    bundle1.putString("TITLE", goalCardVo.getCardTitle());
                    myNoteFragment.setArguments(bundle1);
                    fragmentManager.beginTransaction()
                            .replace(R.id.homeFragmentContainer, myNoteFragment)
                            .addToBackStack(null)
                            .commit();
                    break;
                // Trimmed length is checked, so whitespace-only detail shows a toast. Otherwise
                // the overlay is swapped for the detail layout, with images capped at 100% width.
                case R.id.ivFullDetail:
                    if (goalCardVo.getCardDetail().trim().length() > 0) {
                        fullImageLayout.setVisibility(View.GONE);
                        cardDetailLayout.setVisibility(View.VISIBLE);
                        tvCardDetailTitle.setText(goalCardVo.getCardTitle());
                        webview.setWebViewClient(new WebViewClient() {

                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                return true;
                            }

                            @Override
                            public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);
                                progressBar.setVisibility(View.GONE);
                            }
                        });

                        webview.clearHistory();
                        webview.clearFormData();
                        webview.clearCache(true);
                        webview.getSettings().setJavaScriptEnabled(true);
                        webview.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + goalCardVo.getCardDetail(), "text/html", "UTF-8", null);

                    } else {
                        Util.showToast(context, "Detail not available for this card!");
                    }
                    break;
                case R.id.ivFullShare:
                    // The download starts only when the permission check returns true. The image
                    // name combines both faces of the card.
                    if(checkAndRequestPermissionsStorage(context, activity, REQUEST_ID_MULTIPLE_PERMISSIONS)){

                        String cardSweetCaption = "http://card-server.example/vuni_ml_studio/Media/CardImg/" + goalCardVo.getCardFrontAndBackAvatar();
                        new DownloadImage().execute(cardSweetCaption);
                    }
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Clears isLoading so a later scroll can request the page again.
     */
    @Override
    public void onConnectionTimeout(int i, String str) {
        isLoading = false;
        if (!backgroundProcess)
            dialgueWithButton(context, "Please check your internet connection and try again!");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Super receives a new bundle holding only the fragment tag, in place of
        // savedInstanceState.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    /**
     * The view is built once and cached in a field. When the fragment comes back from the back
     * stack, the cached view is returned and only the back listener and keyboard are reset, so no
     * new request is made and the words already loaded stay.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view != null) {
            activity.homeBackListener = this;
            closeKeyboard(context);
            return view;
        }
        view = inflater.inflate(R.layout.fragment_cloud_word, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            activity.homeBackListener = this;
            activity.mFirebaseAnalytics.logEvent("Grammer_Test_Access", null);
            fragmentManager = activity.getSupportFragmentManager();
            tvTitle.setText("Cloud");
            audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            tvNoWord.setVisibility(View.VISIBLE);
            activity.selectDrawerItem(5);
            // Must come before any reply reaches addTextView, which reads the colour and size
            // pools.
            setColorArray();

            networkEngine = new NetworkEngine(context);
            new CommonSharedPreference(context);
            wordList = new ArrayList<>();
            params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(5, 5, 5, 5);
            // More words are loaded when the bottom of the scroll content is in view. For example,
            // content bottom 2000, view height 800 and scrollY 1200 give 2000 <= 2000, which
            // triggers onLoadMore; the isLoading guard there absorbs repeated triggers.
            scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if (scrollView != null) {
                        if (scrollView.getChildAt(0).getBottom()
                                <= (scrollView.getHeight() + scrollView.getScrollY())) {
                            onLoadMore();
                        }
                    }
                }
            });

            if (isNetworkAvailable(context)) {
                // The first page is requested with wordSysId still 0.
                networkEngine.getWordCloud(CloudWordFragment.this, GET_WORD_CLOUD, true, wordSysId);
            } else {
                Util.showToast(context, "No Internet Connection");
            }

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

        return view;
    }

    /**
     * Releases the shared static player and sets it to null, so the next playAudio starts from
     * nothing.
     */
    @Override
    public void onDestroy() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Called by HomeActivity through homeBackListener, which onCreateView sets each time the view
     * is returned.
     */
    @Override
    public void onHomeBackClick() {
        try {
           onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * While the player is playing, it refreshes the time label and posts itself again after 1000
     * ms. When the player is null or not playing, it removes its pending callbacks and stops, so
     * each start or resume has to post it again.
     */
    private Runnable mUpdateTime = new Runnable() {
        public void run() {
            try {
                if (mPlayer != null && mPlayer.isPlaying()) {
                    int curTime = mPlayer.getCurrentPosition();
                    int countDown = mPlayer.getDuration();
                    updatePlayer(curTime, countDown);
                    tvAudioDuration.postDelayed(this, 1000);
                } else {
                    tvAudioDuration.removeCallbacks(this);
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
        }
    };

    /**
     * Parses the reply into the common envelope, then handles it by request code. Return code 0 is
     * success, -6 sends the user to log in again, and any other code shows the server's message. A
     * null reply is ignored, which leaves isLoading unchanged.
     */
    @Override
    public void onResponseSuccess(int reqCode, Object response) {
        if (response != null) {
            try {
                Gson gson = new Gson();
                JSONObject json = new JSONObject(response.toString());
                CommonResponseVo responseVo = gson.fromJson(json.toString(), CommonResponseVo.class);
                switch (reqCode) {
                    case GET_WORD_CLOUD:
                        // isLoading is cleared before the return code is checked, so error replies
                        // also allow paging to continue.
                        isLoading = false;
                        if (responseVo.getReturnCode() == 0) {
                            WordCloud words = gson.fromJson(json.getJSONObject("response").toString(), WordCloud.class);
                            // The cursor advances even when the page is empty. A reply with
                            // wordSysId 0 ends paging, because onLoadMore checks for 0.
                            wordSysId = words.getWordSysId();
                            List<Words> wordList = words.getWords();
                            if (wordList != null && wordList.size()>0) {
                                tvNoWord.setVisibility(View.GONE);
                                // The field keeps every page for the id lookup, while only the new
                                // page is passed to addTextView.
                                this.wordList.addAll(wordList);
                                addTextView(wordList);
                            }
                        } else if (responseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, responseVo.getMsg());
                        }
                        break;
                    case GET_WORD_CARD_DETAIL:
                        if (responseVo.getReturnCode() == 0) {
                            // Replaces the current card with the new one and rebuilds the whole
                            // overlay.
                            goalCardVo = gson.fromJson(json.getJSONObject("response").toString(), FlashCardVo.class);
                            showCard();
                        } else if (responseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, responseVo.getMsg());
                        }
                        break;
                    case UPDATE_CARD_STATUS:
                        if (responseVo.getReturnCode() == 0) {
                            JSONObject jsonObject = json.getJSONObject("response");
                            if (jsonObject != null) {
                                FlashCardVo updateCardVo = gson.fromJson(jsonObject.toString(), FlashCardVo.class);
                                // The server's values overwrite the optimistic local ones for all
                                // three statuses, whichever one was changed.
                                goalCardVo.setDoneStatus(updateCardVo.getDoneStatus());
                                goalCardVo.setBookmarkeStatus(updateCardVo.getBookmarkeStatus());
                                goalCardVo.setCardLikeStatus(updateCardVo.getCardLikeStatus());
                            }
                            setFullCardStatus();
                        } else if (responseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, responseVo.getMsg());
                        }
                        break;

                }

            } catch (Exception e) {
                // Any parse or handling failure clears isLoading and offers a retry dialog keyed
                // by the request code, which retries only the word cloud request.
                CommonCustomLog.error(e);
                isLoading = false;
                if (!backgroundProcess)
                    dialgueWithYesNoButton("Oops Server is busy, please try again!", reqCode);
            }

        }
    }
}
