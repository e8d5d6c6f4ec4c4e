/*
 * Shows one flash card opened from a notification and lets the user act on it. onCreateView reads
 * the card and chapter ids from the arguments and requests the card detail through NetworkEngine.
 * onResponseSuccess turns the reply into goalCardVo, then setFullCardStack draws the front and
 * back faces and setFullCardStatus draws the action icons. Taps go through onClick, which does one
 * of these: toggles bookmark, done or like (staged in updateStatusFor and updateStatus, sent by
 * updateCardStatus, refreshed from the reply); plays the back audio in a dialog driven by the
 * static mPlayer and the mUpdateTime ticker; shares an image fetched by DownloadImage; or opens
 * another screen. Most handlers read goalCardVo, which is set only after the detail request
 * succeeds.
 */
package com.brimedor.ui.flashCard;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import com.brimedor.Utils.Util;
import com.brimedor.async.NetworkEngine;
import com.brimedor.customView.EasyFlipView;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.ui.NotificationFragment;
import com.brimedor.vo.CommonResponseVo;
import com.brimedor.vo.FlashCardVo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import org.json.JSONObject;

/**
 * Implements OnHomeBackListener so HomeActivity's back handling reaches onHomeBackClick.
 * Implements ParserCallbackInterface so network replies arrive in onResponseSuccess, tagged with
 * the request code that was passed to NetworkEngine.
 */
public class CardNotificationFullImageFragment extends BaseFragment implements OnHomeBackListener, ParserCallbackInterface {
    private final String TAG = CardNotificationFullImageFragment.class.getSimpleName();
    /**
     * Request code passed to the storage permission check before sharing.
     */
    public final int REQUEST_ID_MULTIPLE_PERMISSIONS = 101;
    /**
     * Request codes tell onResponseSuccess which call a reply belongs to: the card detail fetch or
     * a status update.
     */
    private static final int GET_CARD_DETAIL = 104;
    private static final int UPDATE_CARD_STATUS = 106;
    /**
     * Static, so one player is shared by every instance. playAudio, the audio dialog's dismiss
     * listener and onDestroy release it.
     */
    public static MediaPlayer mPlayer;
    @BindView(R.id.easyFlipView)
    EasyFlipView easyFlipView;
    @BindView(R.id.tvFlip)
    public TextView tvFlip;
    @BindView(R.id.ivCardFront)
    ImageView ivFront;
    @BindView(R.id.ivCardBack)
    ImageView ivCardBack;
    @BindView(R.id.animatorFront)
    ViewAnimator animatorFront;
    @BindView(R.id.animatorBack)
    ViewAnimator animatorBack;
    @BindView(R.id.ivFullDetail)
    AppCompatImageView ivFullDetail;
    @BindView(R.id.cardDetailLayout)
    protected RelativeLayout cardDetailLayout;
    @BindView(R.id.wvDetailLayout)
    protected RelativeLayout wvDetailLayout;
    @BindView(R.id.quizFrontLayout)
    protected RelativeLayout quizFrontLayout;
    @BindView(R.id.fullImageLayout)
    public RelativeLayout fullImageLayout;
    @BindView(R.id.ivFullShare)
    public ImageView ivFullShare;
    @BindView(R.id.ivFullAudio)
    public ImageView ivFullAudio;
    @BindView(R.id.webview)
    protected WebView webview;
    @BindView(R.id.wvFrontDetail)
    protected WebView wvFrontDetail;
    @BindView(R.id.webviewDetails)
    protected WebView wvDetails;
    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;
    @BindView(R.id.progressBar2)
    protected ProgressBar progressBar2;
    @BindView(R.id.tvCardDetailTitle)
    protected TextView tvCardDetailTitle;

    @BindView(R.id.ivFullNote)
    AppCompatImageView ivFullNote;
    @BindView(R.id.ivFullBookmark)
    AppCompatImageView ivFullBookmark;
    @BindView(R.id.ivFullDone)
    AppCompatImageView ivFullDone;
    @BindView(R.id.ivFullLike)
    AppCompatImageView ivFullLike;
    /**
     * Staged by onClick before a toggle. updateStatusFor holds the status kind (50 done, 51
     * bookmark, 54 like) and updateStatus holds the new value, 0 or 1.
     */
    private int updateStatusFor;
    private int updateStatus;
    private Context context;
    private View view;
    private AudioManager audioManager;
    private HomeActivity activity;
    private ProgressDialog mProgressDialog;
    private ProgressBar audioProgressbar;
    private ImageView btnPlayPause;
    private TextView tvAudioDuration, tvAudioStatus;
    /**
     * Stays null until the GET_CARD_DETAIL reply succeeds; replaced as a whole on each successful
     * detail reply.
     */
    private FlashCardVo goalCardVo;
    private NetworkEngine networkEngine;
    /**
     * Read from the CHAPTER_SYS_ID argument. It decides whether the detail request is made and is
     * sent with every status update.
     */
    private long categoryId;
    private FragmentManager fragmentManager;

    public CardNotificationFullImageFragment() {

    }

    /**
     * play the card's back audio
     */
    private void playAudio() {
        // Releases any earlier player and always creates a new one. Playback only starts when
        // audio is enabled and the back-audio name is non-empty. The dialog is opened first
        // because the listeners below write to the views it looks up.
        try {
            if (mPlayer != null) {
                mPlayer.release();
            }
            mPlayer = new MediaPlayer();
            if (goalCardVo.isAudioEnabled() && goalCardVo.getCardBackAudio().length() > 0) {
                audioDialogue();

                // The audio address is a fixed base path followed by the card's back-audio file
                // name.
                String audioUrl = "http://media.example/Media/Audio/" + goalCardVo.getCardBackAudio();
                if (mPlayer.isPlaying()) {
                    mPlayer.stop();
                    mPlayer.release();
                    mPlayer = MediaPlayer.create(context, null);
                }
                // Reset puts the player back in the idle state that setDataSource requires.
                mPlayer.reset();
                mPlayer.setDataSource(audioUrl);
                // Runs once buffering is done. It swaps the spinner for a pause button, starts
                // playback and posts mUpdateTime to begin the one-second time label updates.
                mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    public void onPrepared(MediaPlayer player) {
                        tvAudioStatus.setText("Playing...");
                        // after every 1 second run runnable method
                        tvAudioDuration.post(mUpdateTime);
                        audioProgressbar.setVisibility(View.GONE);
                        btnPlayPause.setVisibility(View.VISIBLE);
                        btnPlayPause.setImageDrawable(context.getResources().getDrawable(R.drawable.pause));
                        mPlayer.start();
                    }
                });
                // Preparation runs in the background. The completion listener can be set
                // afterwards because completion can only follow the start call inside onPrepared.
                mPlayer.prepareAsync();
                // Restores the play icon, the "Paused" text and the default time label.
                // mUpdateTime stops on its own once isPlaying turns false.
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer player) {
                        tvAudioStatus.setText("Paused");
                        btnPlayPause.setImageDrawable(context.getResources().getDrawable(R.drawable.play));
                        tvAudioDuration.setText(context.getString(R.string.time_default2));
                    }
                });

                // Returning false makes MediaPlayer also call the completion listener, so after
                // the toast the dialog returns to its paused look.
                mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer player, int i, int i1) {
                        Util.showToast(context, "Audio is not played, Try again.");
                        return false;
                    }
                });
            }
        } catch (Exception e) {
            // Covers failures such as a null goalCardVo or a bad data source; the error is only
            // logged.
            CommonCustomLog.error(e);
        }
    }

    // set full card style around FRONT and BACK
    private void setFullCardStack() {
        // Resets the flip view so the card opens front side up. All optional containers are hidden
        // first, then each face shows either an image or HTML.
        try {
            easyFlipView.setFlipDuration(500);
            easyFlipView.setFlipEnabled(true);
            // A card left on its back side is flipped back so the front is what the user sees
            // first.
            if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE)
                easyFlipView.flipTheView();

            quizFrontLayout.setVisibility(View.GONE);
            animatorFront.setVisibility(View.GONE);
            animatorBack.setVisibility(View.GONE);

            // The front shows its full-size image when the image name is non-empty; otherwise it
            // renders the front HTML inside quizFrontLayout.
            if (goalCardVo.getCardFrontAvatarFull() != null && goalCardVo.getCardFrontAvatarFull().length() > 0) {
                animatorFront.setVisibility(View.VISIBLE);
                String urlCardFront = "http://images.example/ml_studio/Media/CardImg/" + goalCardVo.getCardFrontAvatarFull().trim();
                // Loaded through Util.imageWithPicasso into ivFront with animatorFront, using the
                // soon drawable for both drawable arguments.
                Util.imageWithPicasso(ivFront, urlCardFront, context, animatorFront, true, true,
                        context.getResources().getDrawable(R.drawable.soon), context.getResources().getDrawable(R.drawable.soon), 0);
            } else {
                animatorFront.setVisibility(View.GONE);
                quizFrontLayout.setVisibility(View.VISIBLE);
                // Hides progressBar2 once the page finishes. Returning true from
                // shouldOverrideUrlLoading keeps tapped links from navigating, because nothing
                // else handles them.
                wvFrontDetail.setWebViewClient(new WebViewClient() {
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        progressBar2.setVisibility(View.GONE);
                    }

                    @SuppressWarnings("deprecation")
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return true;
                    }
                });
                // Clears history, form data and cache before loading so content from an earlier
                // card does not carry over.
                wvFrontDetail.clearHistory();
                wvFrontDetail.clearFormData();
                wvFrontDetail.clearCache(true);
                wvFrontDetail.getSettings().setJavaScriptEnabled(true);
                // This CSS, placed in front of the card HTML, shrinks images to at most 60% of the
                // width and keeps iframes within the width.
                String data = "<style>img{display: inline;height: auto;max-width: 60%;}iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>";
                // With a null base URL, relative links in the HTML have no host to resolve
                // against.
                wvFrontDetail.loadDataWithBaseURL(null, data + goalCardVo.getFrontHTML(), "text/html", "UTF-8", null);
            }

            // The back side follows the same rule. The HTML branch shows wvDetailLayout and hides
            // progressBar when loading finishes.
            if (goalCardVo.getCardBackAvatarFull() != null && goalCardVo.getCardBackAvatarFull().length() > 0) {
                animatorBack.setVisibility(View.VISIBLE);
                String urlCardBack = "http://images.example/ml_studio/Media/CardImg/" + goalCardVo.getCardBackAvatarFull().trim();
                Util.imageWithPicasso(ivCardBack, urlCardBack, context, animatorBack, true, true,
                        context.getResources().getDrawable(R.drawable.default_image_card), context.getResources().getDrawable(R.drawable.soon), 0);
            } else {
                wvDetailLayout.setVisibility(View.VISIBLE);
                wvDetails.setWebViewClient(new WebViewClient() {
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        progressBar.setVisibility(View.GONE);
                    }

                    @SuppressWarnings("deprecation")
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return true;
                    }
                });
                wvDetails.clearHistory();
                wvDetails.clearFormData();
                wvDetails.clearCache(true);
                wvDetails.getSettings().setJavaScriptEnabled(true);
                String data = "<style>img{display: inline;height: auto;max-width: 60%;}iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>";
                wvDetails.loadDataWithBaseURL(null, data + goalCardVo.getBackHTML(), "text/html", "UTF-8", null);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    // set notification card status
    private void setFullCardStatus() {
        // Tints each toggle icon: white on the primary circle when active, grey on the grey circle
        // when not. The share, audio and detail icons appear only when the card allows them.
        try {
            ivFullBookmark.setVisibility(View.VISIBLE);
            ivFullDone.setVisibility(View.VISIBLE);
            ivFullNote.setVisibility(View.VISIBLE);
            ivFullDetail.setVisibility(View.GONE);


            // Bookmark and like count as active only at exactly 1; done counts as active at any
            // value other than 0.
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
            }// like
            if (goalCardVo.getCardLikeStatus() == 1) {
                ivFullLike.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
                ivFullLike.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
            } else {
                ivFullLike.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);
                ivFullLike.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_color_circle_boundry));
            }

            // Hidden first and shown only when enabled, so an earlier card's setting cannot leak
            // into this one.
            ivFullShare.setVisibility(View.GONE);
            if (goalCardVo.isShareEnabled()) {
                ivFullShare.setVisibility(View.VISIBLE);
            }
            ivFullAudio.setVisibility(View.GONE);
            if (goalCardVo.isAudioEnabled()) {
                ivFullAudio.setVisibility(View.VISIBLE);
            }

            // The detail icon appears only when there is non-empty detail HTML to open.
            if (goalCardVo.getCardDetail() != null && goalCardVo.getCardDetail().length() > 0) {
                ivFullDetail.setVisibility(View.VISIBLE);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes the local status only when online, so the icon updates at once. For example, a
     * bookmark at 0 becomes 1 and turns white right away. The server reply later overwrites all
     * three statuses. When offline, updateCardStatus shows a toast and the icons are redrawn
     * unchanged.
     */
    private void updateCardBookmarkStatus() {
        try {
            if (isNetworkAvailable(context))
                goalCardVo.setBookmarkeStatus(updateStatus);
            updateCardStatus(updateStatusFor, updateStatus);
            setFullCardStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as the bookmark toggle, applied to the done status.
     */
    private void updateCardDoneStatus() {
        try {
            if (isNetworkAvailable(context))
                goalCardVo.setDoneStatus(updateStatus);
            updateCardStatus(updateStatusFor, updateStatus);
            setFullCardStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as the bookmark toggle, applied to the like status.
     */
    private void updateCardLikeStatus() {
        try {
            if (isNetworkAvailable(context))
                goalCardVo.setCardLikeStatus(updateStatus);
            updateCardStatus(updateStatusFor, updateStatus);
            setFullCardStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method used to update card's status (bookmark,done,like)
     *
     * @param statusFor 50 - Done, 51 - Bookmark, 54 - Like
     */

    private void updateCardStatus(int statusFor, int status) {
        // Sends categoryId, the card id, the status kind and the new value. The reply arrives as
        // UPDATE_CARD_STATUS.
        if (isNetworkAvailable(context)) {
            networkEngine.updateUserCardStatus(this, UPDATE_CARD_STATUS, true, categoryId, goalCardVo.getCardSysId(), statusFor, status);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    /**
     * Reposts itself every 1000 ms on tvAudioDuration's handler while the player is playing. It
     * stops once the player is null or paused, so a resume must post it again.
     */
    private Runnable mUpdateTime = new Runnable() {
        public void run() {
            try {
                if (mPlayer != null && mPlayer.isPlaying()) {
                    // Both position and duration come from MediaPlayer in milliseconds, for
                    // example 65000 of 180000.
                    int currentDuration = mPlayer.getCurrentPosition();
                    updatePlayer(currentDuration, mPlayer.getDuration());
                    tvAudioDuration.postDelayed(this, 1000);
                } else {
                    tvAudioDuration.removeCallbacks(this);
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
            }

        }
    };

    private void updatePlayer(int currentSeconds, int totalSeconds) {
        try {
            // Builds a "position/total" label by formatting each millisecond value with
            // Util.milliSecondsToTimer.
            String playerTxt = Util.milliSecondsToTimer(currentSeconds) + "/" + Util.milliSecondsToTimer(totalSeconds);
            tvAudioDuration.setText(playerTxt);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * set dialogue for playing the card audio and setting the volume
     *
     * @return void no value returned
     */
    public void audioDialogue() {
        // Uses a ProgressDialog only as a frame for the audio_layout controls. It is cancelable,
        // so dismissing it with back or an outside tap releases the player through the dismiss
        // listener.
        try {
            mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.audio_layout);
            mProgressDialog.setCancelable(true);
            // The looked-up views are kept in fields because playAudio's listeners and mUpdateTime
            // update them later.
            AppCompatSeekBar seekbar = (AppCompatSeekBar) mProgressDialog.findViewById(R.id.volumeSeekbar);
            btnPlayPause = (ImageView) mProgressDialog.findViewById(R.id.btnPlayPause);
            audioProgressbar = (ProgressBar) mProgressDialog.findViewById(R.id.audioProgressbar);
            tvAudioDuration = (TextView) mProgressDialog.findViewById(R.id.tvAudioDuration);
            tvAudioStatus = (TextView) mProgressDialog.findViewById(R.id.tvAudioStatus);

            // The seek bar spans 0 to the music stream's maximum and starts at the current volume.
            // Each change sets the stream volume directly, with no flags, so the system volume
            // panel is not shown.
            seekbar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            seekbar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            // Toggles pause and resume. On resume it posts mUpdateTime again, because the ticker
            // stopped itself while paused.
            btnPlayPause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
            // Releasing and nulling the shared player here also stops mUpdateTime on its next
            // check.
            mProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (mPlayer != null) {
                        mPlayer.release();
                        mPlayer = null;
                    }
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Saves the bitmap to the device's image collection under the title "LearningCardImage" and
     * returns the resulting content path as a Uri for sharing.
     */
    public Uri getImageUri(Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), inImage, "LearningCardImage", null);
        return Uri.parse(path);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast requires the host to be HomeActivity; any other host throws ClassCastException.
        activity = (HomeActivity) this.context;
    }


    /**
     * ButterKnife sends taps on every listed view here. Every branch runs inside one catch, so a
     * failure such as a null goalCardVo is logged and not rethrown.
     */
    @OnClick({R.id.ivFullAudio, R.id.ivFullShare, R.id.ivFullDetail, R.id.ivFullComment, R.id.ivFullNote, R.id.ivFullBookmark, R.id.ivFullDone, R.id.ivFullLike, R.id.tvFlip, R.id.ivCardDetailBack, R.id.ivCancelImage})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ivFullAudio:
                    playAudio();
                    break;
                case R.id.ivFullShare:
                    // The download starts only when the permission check returns true.
                    if (checkAndRequestPermissionsStorage(context, activity, REQUEST_ID_MULTIPLE_PERMISSIONS)) {
                        // Shares the combined front-and-back image, not either face on its own.
                        String cardAttachUrl = "http://images.example/ml_studio/Media/CardImg/" + goalCardVo.getCardFrontAndBackAvatar();
                        new DownloadImage().execute(cardAttachUrl);
                    }
                    break;
                case R.id.ivFullDetail:
                    // Swaps the card for the detail panel. Its CSS lets images use the full width,
                    // unlike the 60% limit on the card faces.
                    if (goalCardVo.getCardDetail().trim().length() > 0) {
                        fullImageLayout.setVisibility(View.GONE);
                        cardDetailLayout.setVisibility(View.VISIBLE);
                        tvCardDetailTitle.setText(goalCardVo.getCardTitle());
                        webview.setWebViewClient(new WebViewClient() {
                            public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);
                                progressBar.setVisibility(View.GONE);
                            }

                            @SuppressWarnings("deprecation")
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                return true;
                            }
                        });
                        webview.clearHistory();
                        webview.clearFormData();
                        webview.clearCache(true);
                        webview.getSettings().setJavaScriptEnabled(true);
                        String data = "<style>img{display: inline;height: auto;max-width: 100%;}iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>";
                        webview.loadDataWithBaseURL(null, data + goalCardVo.getCardDetail(), "text/html", "UTF-8", null);

                    } else Util.showToast(context, "Detail not available for this card!");
                    break;

                // comment and note
                case R.id.ivFullComment:
                    // Comment and note screens get the chapter id, card id and title. They are
                    // added to the back stack, so back returns here and reuses the cached view.
                    FlashCardCommentFragment flashCardCommentFragment = new FlashCardCommentFragment();
                    Bundle bundleComment = new Bundle();
                    bundleComment.putLong("ChapterId", goalCardVo.getChapterSysId());
                    bundleComment.putLong("CARD_SYS_ID", goalCardVo.getCardSysId());
                    bundleComment.putString("TITLE", goalCardVo.getCardTitle());
                    flashCardCommentFragment.setArguments(bundleComment);
                    fragmentManager.beginTransaction()
                            .replace(R.id.homeFragmentContainer, flashCardCommentFragment)
                            .addToBackStack(null)
                            .commit();
                    break;

                case R.id.ivFullNote:
                    FlashCardMyNoteFragment flashCardNoteFragment = new FlashCardMyNoteFragment();
                    Bundle bundleNote = new Bundle();
                    bundleNote.putLong("ChapterId", goalCardVo.getChapterSysId());
                    bundleNote.putLong("CARD_SYS_ID", goalCardVo.getCardSysId());
                    bundleNote.putString("TITLE", goalCardVo.getCardTitle());
                    flashCardNoteFragment.setArguments(bundleNote);
                    fragmentManager.beginTransaction()
                            .replace(R.id.homeFragmentContainer, flashCardNoteFragment)
                            .addToBackStack(null)
                            .commit();
                    break;
                // bookmark, done, like
                case R.id.ivFullBookmark:
                    // Toggle rule: a status of 1 becomes 0, and any other value becomes 1. The
                    // same rule applies to done and like.
                    if (goalCardVo.getBookmarkeStatus() == 1) {
                        updateStatusFor = 51;//bookmark
                        updateStatus = 0;
                    } else {
                        updateStatusFor = 51;//bookmark
                        updateStatus = 1;
                    }
                    updateCardBookmarkStatus();
                    break;
                case R.id.ivFullDone:
                    if (goalCardVo.getDoneStatus() == 1) {
                        updateStatusFor = 50;//done
                        updateStatus = 0;
                    } else {
                        updateStatusFor = 50;//done
                        updateStatus = 1;
                    }
                    updateCardDoneStatus();
                    break;

                case R.id.ivFullLike:
                    if (goalCardVo.getCardLikeStatus() == 1) {
                        updateStatusFor = 54;//like
                        updateStatus = 0;
                    } else {
                        updateStatusFor = 54;//like
                        updateStatus = 1;
                    }
                    updateCardLikeStatus();
                    break;
                case R.id.tvFlip:
                    easyFlipView.flipTheView();
                    break;
                // Leaves the detail panel and shows the card again; the detail WebView keeps its
                // page.
                case R.id.ivCardDetailBack:
                    fullImageLayout.setVisibility(View.VISIBLE);
                    cardDetailLayout.setVisibility(View.GONE);
                    break;
                // Replaces this screen with the notification list without adding to the back
                // stack. The missing break only falls into default, which does nothing.
                case R.id.ivCancelImage:
                    fragmentManager.beginTransaction()
                            .replace(R.id.homeFragmentContainer, new NotificationFragment())
                            .commit();
                default:
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass receives only a new bundle holding this fragment's tag under
        // "fragmentTag", not the saved state.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // When the fragment returns from the back stack, the first view is reused. It is
        // registered with the activity again, but it is not rebound and the card is not fetched
        // again.
        if (view != null) {
            // reuse the view inflated the first time
            closeKeyboard(context);
            activity.homeBackListener = this;
            activity.resultfragment = this;
            return view;
        }
        view = inflater.inflate(R.layout.fragment_notification_card, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            // Registers this fragment as the activity's back handler and result receiver. The
            // reuse path above does the same, so both routes keep these current.
            activity.homeBackListener = this;
            activity.resultfragment = this;
            fragmentManager = activity.getSupportFragmentManager();
            networkEngine = new NetworkEngine(context);
            Bundle bundle = getArguments();
            audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            // Missing arguments default to 0. The detail request depends on a non-zero categoryId,
            // not on the card id.
            long cardId = bundle.getLong("CARD_SYS_ID", 0);
            categoryId = bundle.getLong("CHAPTER_SYS_ID", 0);

            float density = Resources.getSystem().getDisplayMetrics().density;

            // call to get chapter card detail
            if (categoryId != 0) {
                if (isNetworkAvailable(context)) {
                    networkEngine.getCardDetail(this, GET_CARD_DETAIL, true, cardId);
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
    public void onDestroy() {
        // Frees the shared player when the fragment is destroyed, even if the audio dialog was
        // never dismissed.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onHomeBackClick() {
        try {
            fragmentManager.beginTransaction()
                    .replace(R.id.homeFragmentContainer, new NotificationFragment())
                    .commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConnectionTimeout(int ServiceCode, String Error_message) {

    }

    @Override
    public void onResponseSuccess(int reqcode, Object result) {
        // Each reply is parsed once as JSON and once into CommonResponseVo to read returnCode and
        // msg. A code of 0 means success, -6 sends the user to log in again, and any other code
        // shows the server message.
        if (result != null) {
            String jsonResponse = result.toString();
            try {
                Gson gsonBuilder = new Gson();
                JSONObject jsonObject = new JSONObject(jsonResponse);
                CommonResponseVo commonResponseVo = gsonBuilder.fromJson(jsonObject.toString(), CommonResponseVo.class);
                switch (reqcode) {
                    case GET_CARD_DETAIL:
                        if (commonResponseVo.getReturnCode() == 0) {
                            // get chapters object
                            JSONObject responseObject = jsonObject.getJSONObject("response");
                            if (responseObject != null) {
                                // The new card replaces goalCardVo before both render methods run,
                                // because they read from it.
                                goalCardVo = gsonBuilder.fromJson(responseObject.toString(), FlashCardVo.class);
                                setFullCardStack();
                                setFullCardStatus();
                            } else {
                                dialgueWithButton(context, "No detail found.");
                            }
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;
                    case UPDATE_CARD_STATUS:
                        if (commonResponseVo.getReturnCode() == 0) {
                            // get updated card object
                            JSONObject responseObject = jsonObject.getJSONObject("response");
                            if (responseObject != null) {
                                // Only the three status fields are copied into the current card.
                                // The rest of goalCardVo stays as it was, and the icons are
                                // redrawn afterwards.
                                FlashCardVo updateCard = gsonBuilder.fromJson(responseObject.toString(), FlashCardVo.class);
                                goalCardVo.setDoneStatus(updateCard.getDoneStatus());
                                goalCardVo.setBookmarkeStatus(updateCard.getBookmarkeStatus());
                                goalCardVo.setCardLikeStatus(updateCard.getCardLikeStatus());
                            }
                            setFullCardStatus();
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
        }
    }

    /**
     * Fetches the shared image in the background, shows a progress dialog during the download,
     * then saves the bitmap and opens a share chooser. A failed download only closes the progress
     * dialog.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... urls) {

            // Only the first URL is used.
            String imageURL = urls[0];

            Bitmap bitmap = null;
            try {
                // Download Image from URL
                try (InputStream input = new URL(imageURL).openStream()) {
                    // Decode Bitmap
                    bitmap = BitmapFactory.decodeStream(input);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            startProgressDialog(context, false);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            if (result == null) {
                stopProgressDialog();
                return;
            }
            // The bitmap is saved to the image collection first, because the share intent needs a
            // content Uri rather than the bitmap itself.
            Uri bmpUri = getImageUri(result);
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            shareIntent.setType("image/*");
            startActivity(Intent.createChooser(shareIntent, "Share Learning Card with"));
            stopProgressDialog();
        }
    }
}
