/*
 * Runs a search screen: the user types or dictates a query, the query goes to NetworkEngine, and
 * the results fill a RecyclerView. A tapped result opens full-screen in a flip view. Each side of
 * that view shows either a remote image or styled HTML, with buttons to bookmark, mark done, like,
 * note, comment, share or play audio. Searches start in searchApiCalled (Enter key, tvDone, a
 * speech result or the SearchText argument), and every server reply returns through
 * onResponseSuccess, keyed by a request id. The opened card is kept in the shared field searchVo,
 * set by onSearchClick and read by the full-card setup, the click handler, the status updates and
 * playAudio. The fields updateStatusFor and updateStatus carry the chosen status change from the
 * click handler to updateCardStatus.
 */
package com.brimedor.ui.search;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.adapter.SearchAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.customView.EasyFlipView;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.listener.ScrollEndListener;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.ui.flashCard.FlashCardCommentFragment;
import com.brimedor.ui.flashCard.FlashCardMyNoteFragment;
import com.brimedor.vo.CommonResponseVo;
import com.brimedor.vo.FlashCardVo;
import com.brimedor.vo.SearchCommonResponseVo;
import com.brimedor.vo.SearchVo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchFragment extends BaseFragment implements SearchAdapter.OnSearchClickListener,
        OnHomeBackListener, ParserCallbackInterface, ScrollEndListener {

    /**
     * Request ids handed to NetworkEngine and returned as responseId to onResponseSuccess, whose
     * switch uses them to decide how to treat the JSON reply.
     */
    private static final int GET_SEARCH = 103, GET_SEARCH_NEXT = 104, UPDATE_CARD_STATUS = 106;
    private final String TAG = SearchFragment.class.getSimpleName();
    /**
     * Static, so a single player is shared by every instance of this fragment. playAudio replaces
     * it, mUpdateTime and the audio dialog read it, and onDestroy releases it and sets it to null.
     */
    public static MediaPlayer mPlayer;
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;
    @BindView(R.id.progressBar2)
    protected ProgressBar progressBar2;
    @BindView(R.id.webviewDetails)
    protected WebView wvDetails;


    @BindView(R.id.wvDetailLayout)
    protected RelativeLayout wvDetailLayout;
    @BindView(R.id.etSeatch)
    public EditText etSeatch;
    @BindView(R.id.tvDone)
    public TextView tvDone;
    @BindView(R.id.tvFlip)
    public TextView tvFlip;
    @BindView(R.id.tvNoSearch)
    public TextView tvNoSearch;

    @BindView(R.id.ivFullAudio)
    public ImageView ivFullAudio;
    @BindView(R.id.ivFullShare)
    public ImageView ivFullShare;
    @BindView(R.id.cardDetailLayout)
    protected RelativeLayout cardDetailLayout;
    @BindView(R.id.tvCardDetailTitle)
    protected TextView tvCardDetailTitle;
    @BindView(R.id.webview)
    protected WebView webview;
    @BindView(R.id.ivFullNote)
    AppCompatImageView ivFullNote;
    @BindView(R.id.ivFullDetail)
    AppCompatImageView ivFullDetail;
    @BindView(R.id.ivFullDone)
    AppCompatImageView ivFullDone;
    @BindView(R.id.ivFullBookmark)
    AppCompatImageView ivFullBookmark;
    @BindView(R.id.ivFullLike)
    AppCompatImageView ivFullLike;
    @BindView(R.id.headerLayout)
    RelativeLayout headerLayout;
    /**
     * Cached root view; onCreateView returns it unchanged when the fragment's view is rebuilt, for
     * example after returning from a back-stack transaction, so the list and the open card
     * survive.
     */
    private View view;
    private Context context;
    private SearchAdapter adapter;
    private NetworkEngine engine;
    /**
     * The same list instance is handed to SearchAdapter, so results are always changed in place
     * and followed by notifyDataSetChanged; assigning a new list here would leave the adapter
     * showing the old one.
     */
    private List<SearchVo> searchList;
    /**
     * Set from the "SearchType" argument; the value 1 makes onCreateView open speech input
     * immediately.
     */
    private int searchType;
    private String searchtext;
    private HomeActivity activity;
    private TextToSpeech textToSpeech;
    private AudioManager audioManager;
    private ProgressDialog mProgressDialog;
    /**
     * These dialog views are null until audioDialogue has run once; playAudio calls audioDialogue
     * before registering the listeners that touch them.
     */
    private ImageView btnPlayPause;
    private TextView tvAudioDuration, tvAudioStatus;
    private ProgressBar audioProgressbar;
    @BindView(R.id.quizFrontLayout)
    protected RelativeLayout quizFrontLayout;
    @BindView(R.id.wvFrontDetail)
    protected WebView wvFrontDetail;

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

    @BindView(R.id.fullImageLayout)
    public RelativeLayout fullImageLayout;

    private boolean isImageOpen;
    private FragmentManager fragmentManager;

    /**
     * The card opened from the result list. It is null until onSearchClick runs, and every
     * full-card action dereferences it.
     */
    private SearchVo searchVo;
    private int dp10, dp30;
    /**
     * Chapter id of the opened card, copied in onSearchClick and sent with every status update.
     */
    private long categoryId;

    private long searchSysId;
    /**
     * searchCount adds each response's count and is never reset, so it grows across searches;
     * totalSearch and searchSysId are overwritten by each response.
     */
    private long searchCount, totalSearch;

    private boolean isSearchAvailable;
    private String searchedKey;

    public final int REQUEST_ID_MULTIPLE_PERMISSIONS = 101;
    /**
     * Filled by the click handler just before an update call: 51 for the bookmark button, 50 for
     * done, 54 for like, and updateStatus holds the target value 0 or 1. For example, tapping
     * bookmark on a card whose bookmark flag is 1 sets 51 and 0.
     */
    private int updateStatusFor = 0, updateStatus = 0;
    /**
     * MIME type and charset passed to every loadDataWithBaseURL call in this class.
     */
    final String mimeType = "text/html";
    final String encoding = "UTF-8";

    private String deletedItem;

    /**
     * Starts the system speech recognizer in free-form mode with request code 1, which
     * onActivityResult matches. When no activity can handle the intent, the user gets a toast
     * instead and the exception is logged.
     */
    private void callAudioIntent() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        try {
            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException e) {
            Util.showToast(context, "Opps! Your device doesn't support Speech to Text");
            CommonCustomLog.error(e);
        }
    }

    /**
     * Plays the opened card's back-side audio, streamed from a media path built by appending the
     * audio file name. Nothing is played unless audio is enabled and the file name is non-empty;
     * in that case a fresh, unprepared player is simply left in mPlayer. Any exception, including
     * a null file name, is caught and logged.
     */
    private void playAudio() {
        try {
            if (mPlayer != null) {
                mPlayer.release();
            }
            mPlayer = new MediaPlayer();
            if (searchVo.isAudioEnabled() && searchVo.getCardBackAudio().length() > 0) {
                // The dialog must be built first, because the prepared, completion and play/pause
                // handlers write into views that audioDialogue looks up.
                audioDialogue();
                String url = "http://media.example/Media/Audio/" + searchVo.getCardBackAudio();
                if (mPlayer.isPlaying()) {
                    mPlayer.stop();
                    mPlayer.release();
                    mPlayer = MediaPlayer.create(context, null);
                }
                mPlayer.release();
                mPlayer = new MediaPlayer();
                mPlayer.setDataSource(url);
                // When preparation finishes, the status becomes "Playing...", the one-second timer
                // starts, the spinner is swapped for a pause button and playback begins.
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
                // prepareAsync returns at once, and the onPrepared listener registered above
                // starts playback later, so the UI thread is not blocked while the stream buffers.
                mPlayer.prepareAsync();

                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        tvAudioStatus.setText("Paused");
                        btnPlayPause.setImageDrawable(context.getResources().getDrawable(R.drawable.play));
                        tvAudioDuration.setText(context.getString(R.string.time_default2));
                    }
                });

                // Returning false tells MediaPlayer the error was not handled, so it also calls
                // the completion listener, which resets the dialog to "Paused" and the default
                // time text.
                mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        Util.showToast(context, "Audio is not played, Try again.");
                        return false;
                    }
                });

            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    // Refreshes the playback time every second while audio is playing
    private Runnable mUpdateTime = new Runnable() {
        // The runnable reposts itself through tvAudioDuration every 1000 ms while playing. Once
        // playback has stopped or paused it removes its own pending callbacks, so the loop must be
        // restarted with post on each resume.
        public void run() {
            try {
                if (mPlayer != null && mPlayer.isPlaying()) {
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

    /**
     * Accepts a query only when its trimmed length is over 2 characters. For example, "  ab "
     * trims to "ab" (length 2) and is rejected with a dialog, while "abc" is accepted. searchedKey
     * keeps the untrimmed text, and the request is only sent when the network check passes;
     * otherwise a dialog is shown.
     */
    private void searchApiCalled() {
        if (etSeatch.getText().toString().trim().length() > 2) {
            closeKeyboard(context);
            searchedKey = etSeatch.getText().toString();
            if (isNetworkAvailable(context)) {
                engine.searchWord(this, GET_SEARCH, true, searchedKey);
            } else {
                dialgueWithButton(context, "No Internet Connection");
            }
        } else {
            dialgueWithButton(context, "enter search query with minimum 3 words");
        }
    }

    /**
     * Shows a transparent, cancelable progress dialog whose content is replaced by the audio
     * layout. The dialog hosts a volume bar, a play/pause button, a loading spinner, a time label
     * and a status label, and any failure while building it is logged.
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


            // The seek bar range is set to the music stream's own volume index range, so a seek
            // position maps one-to-one onto a volume step passed to setStreamVolume with no flags.
            volumeSeekbar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            volumeSeekbar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            volumeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, i, 0);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            btnPlayPause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles on the player's actual state rather than a stored flag; resuming
                    // reposts mUpdateTime because the runnable stopped itself when playback
                    // paused.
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
            // Closing the dialog resets the player to its idle state, stopping playback, while the
            // object stays in mPlayer for playAudio or onDestroy to release.
            mProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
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
     * Writes "current/total" into the dialog, with both millisecond values formatted by
     * Util.milliSecondsToTimer; any failure is only logged.
     */
    private void updatePlayer(int currentPosition, int totalDuration) {
        try {
            tvAudioDuration.setText("" + Util.milliSecondsToTimer(currentPosition) + "/" + Util.milliSecondsToTimer(totalDuration));
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Prepares both faces of the flip view for searchVo. For each side, an image is shown through
     * Util.imageWithPicasso when the full-avatar name is non-empty; otherwise the side's HTML is
     * rendered in a WebView. The HTML gets a style prefix that caps images at 60% width and makes
     * iframes full-width blocks.
     */
    private void setFullCardStack() {
        try {
            easyFlipView.setFlipDuration(500);
            easyFlipView.setFlipEnabled(true);
            // A card always opens on its front, even if the previous card was left flipped to the
            // back.
            if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE) {
                easyFlipView.flipTheView();
            }
            // All three containers are hidden first, so only the branches below decide what is
            // visible and nothing from the previously opened card lingers.
            quizFrontLayout.setVisibility(View.GONE);
            animatorFront.setVisibility(View.GONE);
            animatorBack.setVisibility(View.GONE);

            if (searchVo.getCardFrontAvatarFull() != null && searchVo.getCardFrontAvatarFull().length() > 0) {
                animatorFront.setVisibility(View.VISIBLE);
                String imageUrl = "http://cards.example/Media/CardImg/" + searchVo.getCardFrontAvatarFull().trim();
                Util.imageWithPicasso(ivFront, imageUrl, context, animatorFront, true, true, context.getResources().getDrawable(R.drawable.soon),
                        context.getResources().getDrawable(R.drawable.soon), 0);
            } else {
                animatorFront.setVisibility(View.GONE);

                quizFrontLayout.setVisibility(View.VISIBLE);
                wvFrontDetail.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        progressBar2.setVisibility(View.GONE);
                    }

                    // Returning true cancels navigation, so links tapped inside card HTML never
                    // replace the card content.
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return true;
                    }
                });
                // History, form data and cache are cleared before loading, so the WebView does not
                // keep state from the card shown before.
                wvFrontDetail.clearHistory();
                wvFrontDetail.clearFormData();
                wvFrontDetail.clearCache(true);
                wvFrontDetail.getSettings().setJavaScriptEnabled(true);
                String template2 = "<style>img{display: inline;height: auto;max-width: 60%;}iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + searchVo.getFrontHTML();
                // With a null base URL, the HTML is loaded as inline data, so any relative
                // resource paths in the card HTML have no server to resolve against.
                wvFrontDetail.loadDataWithBaseURL(null, template2, mimeType, encoding, null);
            }

            if (searchVo.getCardBackAvatarFull() != null && searchVo.getCardBackAvatarFull().length() > 0) {
                wvDetailLayout.setVisibility(View.GONE);
                animatorBack.setVisibility(View.VISIBLE);
                String imageUrl = "http://cards.example/Media/CardImg/" + searchVo.getCardBackAvatarFull().trim();
                Util.imageWithPicasso(ivCardBack, imageUrl, context, animatorBack, true, true,
                        context.getResources().getDrawable(R.drawable.default_image_card),
                        context.getResources().getDrawable(R.drawable.soon), 0);
            } else {
                wvDetailLayout.setVisibility(View.VISIBLE);
                wvDetails.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return true;
                    }
                });
                wvDetails.clearHistory();
                wvDetails.clearFormData();
                wvDetails.clearCache(true);
                wvDetails.getSettings().setJavaScriptEnabled(true);
                String template2 = "<style>img{display: inline;height: auto;max-width: 60%;}iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + searchVo.getBackHTML();
                wvDetails.loadDataWithBaseURL(null, template2, mimeType, encoding, null);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws the action icons from searchVo's flags: an active flag gets a white tint on the
     * primary circle, and an inactive one a grey tint on the grey outline. Bookmark and like count
     * as active only when equal to 1, while done counts as active for any value other than 0.
     * Share and audio appear only when enabled. Detail starts hidden and appears only when the
     * card has non-empty detail text.
     */
    private void setFullCardStatus() {
        try {
            ivFullBookmark.setVisibility(View.VISIBLE);
            ivFullDone.setVisibility(View.VISIBLE);
            ivFullNote.setVisibility(View.VISIBLE);
            ivFullDetail.setVisibility(View.GONE);
            if (searchVo.getBookmarkeStatus() == 1) {
                ivFullBookmark.setColorFilter(ContextCompat.getColor(context, R.color.white),
                        android.graphics.PorterDuff.Mode.MULTIPLY);
                ivFullBookmark.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));

            } else {
                ivFullBookmark.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8),
                        android.graphics.PorterDuff.Mode.MULTIPLY);
                ivFullBookmark.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_color_circle_boundry));
            }

            if (searchVo.getDoneStatus() == 0) {
                ivFullDone.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), android.graphics.PorterDuff.Mode.MULTIPLY);
                ivFullDone.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_color_circle_boundry));
            } else {
                ivFullDone.setColorFilter(ContextCompat.getColor(context, R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
                ivFullDone.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
            }

            if (searchVo.getCardLikeStatus() == 1) {
                ivFullLike.setColorFilter(ContextCompat.getColor(context, R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
                ivFullLike.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
            } else {
                ivFullLike.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), android.graphics.PorterDuff.Mode.MULTIPLY);
                ivFullLike.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_color_circle_boundry));
            }

            ivFullShare.setVisibility(View.GONE);
            if (searchVo.isShareEnabled()) {
                ivFullShare.setVisibility(View.VISIBLE);
            }
            ivFullAudio.setVisibility(View.GONE);
            if (searchVo.isAudioEnabled()) {
                ivFullAudio.setVisibility(View.VISIBLE);
            }
            if (searchVo.getCardDetail() != null && searchVo.getCardDetail().length() > 0) {
                ivFullDetail.setVisibility(View.VISIBLE);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * The adapter receives this fragment as both its click listener and its scroll-end listener,
     * and it shares searchList with the fragment.
     */
    private void setRecyclerView() {
        try {
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(mLayoutManager);
            adapter = new SearchAdapter(context, searchList, this, this);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Keeps tvDone in step with the query length: text listeners show it for more than 2 trimmed
     * characters, the same threshold searchApiCalled uses, while the focus listener shows it for
     * any non-empty text. beforeTextChanged sees the old text, so afterTextChanged makes the final
     * decision on each edit.
     */
    private void setTextChangeListener() {
        etSeatch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && etSeatch.getText().toString().trim().length() > 0) {
                    tvDone.setVisibility(View.VISIBLE);
                } else {
                    tvDone.setVisibility(View.GONE);
                }

            }
        });

        etSeatch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() > 2) {
                    tvDone.setVisibility(View.VISIBLE);
                } else {
                    tvDone.setVisibility(View.GONE);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.toString().trim().length() > 2) {
                    tvDone.setVisibility(View.VISIBLE);
                } else {
                    tvDone.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 2) {
                    tvDone.setVisibility(View.VISIBLE);
                } else {
                    tvDone.setVisibility(View.GONE);
                }
            }
        });

    }


    /**
     * Keeps the context and casts it to HomeActivity; attaching to any other host activity throws
     * ClassCastException here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = (HomeActivity) this.context;

    }

    /**
     * super receives a fresh Bundle holding only "fragmentTag" instead of savedInstanceState, so
     * saved state is never passed up to the base class.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On repeat calls the cached view is returned, after re-registering this fragment as the
        // activity's back handler and closing the keyboard; no listeners are rebound and no search
        // is repeated.
        if (view != null) {
            closeKeyboard(context);
            activity.homeBackListener = this;
            return view;
        }
        view = inflater.inflate(R.layout.fragment_search, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Registering with the activity routes hardware back presses to onHomeBackClick while
            // this fragment is shown.
            activity.resultfragment = this;
            activity.homeBackListener = this;
            activity.sendEvent("Search");
            fragmentManager = activity.getSupportFragmentManager();
            engine = new NetworkEngine(context);
            tvNoSearch.setVisibility(View.VISIBLE);
            fullImageLayout.setVisibility(View.GONE);
            // Arguments are required: a missing bundle throws NullPointerException, which the
            // catch below logs, leaving the remaining setup, including the list and listeners,
            // undone.
            Bundle bundle = getArguments();
            searchType = bundle.getInt("SearchType");
            searchtext = bundle.getString("SearchText");
            audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            // Converts 10 dp and 30 dp to pixels with the system density, truncating; at density
            // 2.0 this gives 20 and 60 px, and at 1.5 gives 15 and 45.
            dp10 = (int) (10 * Resources.getSystem().getDisplayMetrics().density);
            dp30 = (int) (30 * Resources.getSystem().getDisplayMetrics().density);

            searchList = new ArrayList<>();
            setRecyclerView();
            // Text-to-speech starts asynchronously; the UK locale is only applied once onInit
            // reports a status other than ERROR.
            textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status != TextToSpeech.ERROR) {
                        textToSpeech.setLanguage(Locale.UK);
                    }
                }
            });

            // Enter triggers a search on key-down only and consumes it; the matching key-up and
            // all other keys return false, so the EditText still handles them.
            etSeatch.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int i, KeyEvent keyEvent) {
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        switch (i) {
                            case KeyEvent.KEYCODE_ENTER:
                                searchApiCalled();
                                return true;
                            default:
                                break;
                        }
                    }
                    return false;
                }
            });
            setTextChangeListener();
            // A pre-filled query is searched immediately, subject to the same minimum-length check
            // as typed input.
            if (searchtext != null && searchtext.length() > 0) {
                etSeatch.setText(searchtext);
                searchApiCalled();
            }

            if (searchType == 1) {
                callAudioIntent();
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    /**
     * Handles the speech result from request code 1 only when it is RESULT_OK with data. The first
     * recognition hypothesis becomes the query, the field is made editable and focused, and the
     * search runs. An empty result list makes get(0) throw, which is caught and logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            try {
                if (resultCode == Activity.RESULT_OK && null != data) {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    etSeatch.setText(result.get(0));
                    etSeatch.setEnabled(true);
                    etSeatch.requestFocus();
                    etSeatch.setFocusableInTouchMode(true);


                    searchApiCalled();
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * The static player is released and cleared here, so a later fragment instance starts without
     * one; text-to-speech is shut down as well.
     */
    @Override
    public void onDestroy() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Every reply is parsed twice: as a JSONObject for the "response" payload and through Gson as
     * CommonResponseVo for the return code. A return code of 0 is success and -6 sends the user to
     * log in again. Any other code shows an error state or dialog that depends on the request, a
     * null response is ignored, and any parse exception shows the busy dialog.
     */
    @Override
    public void onResponseSuccess(int responseId, Object response) {
        if (response != null) {
            try {
                Gson gson = new Gson();
                JSONObject result = new JSONObject(response.toString());
                CommonResponseVo common = gson.fromJson(result.toString(), CommonResponseVo.class);
                SearchCommonResponseVo searchCommonResponse;
                switch (responseId) {
                    case GET_SEARCH:
                        if (common.getReturnCode() == 0) {
                            // org.json's getJSONObject throws JSONException when the key is
                            // missing, and that exception lands in the catch below with the busy
                            // dialog.
                            JSONObject object = result.getJSONObject("response");

                            if (object != null) {
                                searchCommonResponse = gson.fromJson(object.toString(), SearchCommonResponseVo.class);

                                searchCount = searchCount + searchCommonResponse.getSearchCount();
                                totalSearch = searchCommonResponse.getTotalSearch();
                                searchSysId = searchCommonResponse.getSearchSysId();
                                recyclerView.setVisibility(View.VISIBLE);
                                tvNoSearch.setVisibility(View.GONE);
                                isSearchAvailable = searchCommonResponse.isSearchAvailable();
                                // A new search replaces the previous results rather than appending
                                // to them.
                                searchList.clear();
                                // No results can be signalled two ways, a false availability flag
                                // or an empty array; either way the "no result" text is shown, and
                                // the adapter is still notified so the cleared list is drawn.
                                if (isSearchAvailable) {
                                    JSONArray array = object.getJSONArray("Search");
                                    if (array.length() > 0) {

                                        for (int i = 0; i < array.length(); i++) {
                                            SearchVo searchVo = gson.fromJson(array.get(i).toString(), SearchVo.class);
                                            searchList.add(searchVo);
                                        }

                                    } else {
                                        tvNoSearch.setVisibility(View.VISIBLE);
                                        tvNoSearch.setText(context.getString(R.string.no_result_found));
                                    }
                                } else {
                                    tvNoSearch.setVisibility(View.VISIBLE);
                                    tvNoSearch.setText(context.getString(R.string.no_result_found));
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                tvNoSearch.setVisibility(View.VISIBLE);
                            }
                        } else if (common.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            tvNoSearch.setVisibility(View.VISIBLE);
                        }
                        break;
                    // This branch appends to searchList without clearing it, and it does not look
                    // at the availability flag; an empty array leaves the list and adapter
                    // untouched.
                    case GET_SEARCH_NEXT:
                        if (common.getReturnCode() == 0) {
                            JSONObject object = result.getJSONObject("response");
                            if (object != null) {
                                searchCommonResponse = gson.fromJson(object.toString(),
                                        SearchCommonResponseVo.class);
                                searchCount = searchCount + searchCommonResponse.getSearchCount();
                                totalSearch = searchCommonResponse.getTotalSearch();
                                searchSysId = searchCommonResponse.getSearchSysId();
                                JSONArray array = object.getJSONArray("Search");
                                if (array.length() > 0) {
                                    for (int i = 0; i < array.length(); i++) {
                                        SearchVo searchVo = gson.fromJson(array.get(i).toString(), SearchVo.class);
                                        searchList.add(searchVo);
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else if (common.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, "Oops Server is busy, please try again!");
                        }
                        break;
                    // On success, the server's done, bookmark and like flags overwrite the values
                    // set before the request was sent, and the icons are redrawn. On failure the
                    // server's message is shown, while the locally set flag stays as it was.
                    case UPDATE_CARD_STATUS:
                        if (common.getReturnCode() == 0) {
                            JSONObject object = result.getJSONObject("response");
                            if (object != null) {
                                FlashCardVo flashCardVo = gson.fromJson(object.toString(), FlashCardVo.class);
                                searchVo.setDoneStatus(flashCardVo.getDoneStatus());
                                searchVo.setBookmarkeStatus(flashCardVo.getBookmarkeStatus());
                                searchVo.setCardLikeStatus(flashCardVo.getCardLikeStatus());
                            }
                            setFullCardStatus();
                        } else if (common.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, common.getMsg());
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
     * A timeout shows the same connection dialog for every request id.
     */
    @Override
    public void onConnectionTimeout(int responseId, String error) {
        dialgueWithButton(context, "Please check your internet connection and try again!");
    }

    /**
     * Only taps on the image or the row layout open a card. Opening sets the shared searchVo and
     * categoryId, but the full-card view is shown only for results whose search type is 1; other
     * types store the selection without changing the screen.
     */
    @Override
    public void onSearchClick(int position, SearchVo searchVo, int viewId, SearchAdapter.Holder holder) {
        switch (viewId) {
            case R.id.image:
            case R.id.mainLayout:
                closeKeyboard(context);
                this.searchVo = searchVo;
                categoryId = this.searchVo.getChapterSysId();
                if (this.searchVo.getSearchType() == 1) {
                    isImageOpen = true;
                    recyclerView.setVisibility(View.GONE);
                    fullImageLayout.setVisibility(View.VISIBLE);
                    setFullCardStack();
                    setFullCardStatus();
                }
                break;
        }
    }

    /**
     * Back first closes an open full card, restoring the list and turning the flip view back to
     * its front; only when no card is open does it leave for the home screen.
     */
    @Override
    public void onHomeBackClick() {

        if (isImageOpen) {
            isImageOpen = false;
            recyclerView.setVisibility(View.VISIBLE);
            fullImageLayout.setVisibility(View.GONE);
            if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE) {
                easyFlipView.flipTheView();
            }
        } else {
            activity.gotoHome();
        }
    }

    /**
     * Called through the adapter's scroll-end listener; its body is empty, so scrolling to the end
     * loads nothing more.
     */
    @Override
    public void scrollEnd(int offset, int loadCount) {
    }


    /**
     * Handles every bound button of the screen and the full-card view. Each branch that
     * dereferences searchVo relies on a card having been opened, and any exception is caught and
     * logged.
     */
    @OnClick({R.id.btnMike, R.id.ivBackArrow, R.id.tvDone, R.id.tvFlip, R.id.ivCancelImage, R.id.ivFullBookmark,
            R.id.ivFullDone, R.id.ivFullLike, R.id.ivFullNote, R.id.ivFullComment, R.id.ivFullShare, R.id.ivFullAudio,
            R.id.ivFullDetail, R.id.ivCardDetailBack})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ivBackArrow:
                    activity.gotoHome();
                    break;
                case R.id.ivCardDetailBack:
                    // Returning from the detail page shows the full card again, with the same flip
                    // state it had before.
                    fullImageLayout.setVisibility(View.VISIBLE);
                    cardDetailLayout.setVisibility(View.GONE);

                    break;
                case R.id.btnMike:
                    callAudioIntent();
                    break;
                case R.id.ivFullAudio:
                    playAudio();
                    break;
                case R.id.ivCancelImage:
                    isImageOpen = false;
                    recyclerView.setVisibility(View.VISIBLE);
                    fullImageLayout.setVisibility(View.GONE);
                    if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE) {
                        easyFlipView.flipTheView();
                    }
                    break;
                case R.id.tvDone:
                    searchApiCalled();
                    break;
                case R.id.ivFullDetail:
                    // getCardDetail() is trimmed here without a null check; the icon is only
                    // visible for non-empty detail, but a null value would throw and be logged by
                    // the outer catch.
                    if (searchVo.getCardDetail().trim().length() > 0) {
                        fullImageLayout.setVisibility(View.GONE);
                        cardDetailLayout.setVisibility(View.VISIBLE);
                        tvCardDetailTitle.setText(searchVo.getCardTitle());

                        webview.setWebViewClient(new WebViewClient() {
                            @Override
                            public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);
                                progressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                return true;
                            }
                        });
                        webview.clearHistory();
                        webview.clearFormData();
                        webview.clearCache(true);
                        webview.getSettings().setJavaScriptEnabled(true);
                        // Card detail HTML uses a 100% image width cap, unlike the 60% used on the
                        // card faces.
                        String template2 = "<style>img{display: inline;height: auto;max-width: 100%;}iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + searchVo.getCardDetail();
                        webview.loadDataWithBaseURL(null, template2, mimeType, encoding, null);
                    } else {
                        Util.showToast(context, "Detail not available for this card!");
                    }
                    break;
                case R.id.tvFlip:
                    easyFlipView.flipTheView();

                    break;
                case R.id.ivFullBookmark:
                    // Each toggle sends the opposite of the current flag. For example, a liked
                    // card (like flag 1) sends type 54 with value 0, and an unliked one sends 54
                    // with 1.
                    if (searchVo.getBookmarkeStatus() == 1) {
                        updateStatusFor = 51;
                        updateStatus = 0;
                    } else {
                        updateStatusFor = 51;
                        updateStatus = 1;
                    }
                    updateCardBookmarkStatus();
                    break;
                case R.id.ivFullComment:
                    FlashCardCommentFragment flashCardCommentFragment = new FlashCardCommentFragment();
                    Bundle args = new Bundle();
                    args.putLong("ChapterId", searchVo.getChapterSysId());
                    args.putLong("CARD_SYS_ID", searchVo.getRefId());
                    args.putString("TITLE", searchVo.getCardTitle());
                    flashCardCommentFragment.setArguments(args);
                    // The comment and note screens replace the whole home container and are added
                    // to the back stack, so system back returns here and onCreateView reuses the
                    // cached view.
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, flashCardCommentFragment).addToBackStack(null).commit();

                    break;
                case R.id.ivFullDone:
                    if (searchVo.getDoneStatus() == 1) {
                        updateStatusFor = 50;
                        updateStatus = 0;
                    } else {
                        updateStatusFor = 50;
                        updateStatus = 1;
                    }
                    updateCardDoneStatus();
                    break;
                case R.id.ivFullLike:
                    if (searchVo.getCardLikeStatus() == 1) {
                        updateStatusFor = 54;
                        updateStatus = 0;
                    } else {
                        updateStatusFor = 54;
                        updateStatus = 1;
                    }
                    updateCardLikeStatus();
                    break;
                case R.id.ivFullNote:
                    FlashCardMyNoteFragment flashCardMyNoteFragment = new FlashCardMyNoteFragment();
                    Bundle args2 = new Bundle();
                    args2.putLong("ChapterId", searchVo.getChapterSysId());
                    args2.putLong("CARD_SYS_ID", searchVo.getRefId());
                    args2.putString("TITLE", searchVo.getCardTitle());
                    flashCardMyNoteFragment.setArguments(args2);
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, flashCardMyNoteFragment).addToBackStack(null).commit();
                    break;
                case R.id.ivFullShare:
                    // The download starts only when the storage permission check returns true;
                    // otherwise nothing is downloaded on this tap. The shared image is the
                    // combined front-and-back avatar, not the side currently shown.
                    if (checkAndRequestPermissionsStorage(context, activity, REQUEST_ID_MULTIPLE_PERMISSIONS)) {
                        new DownloadImage().execute("http://cards.example/Media/CardImg/" + searchVo.getCardFrontAndBackAvatar());
                    }
                    break;

            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Sets the local bookmark flag at once when online, then sends the update and redraws the
     * icons, so the UI changes before the server answers. Offline, the flag stays as it was and
     * updateCardStatus only shows a toast.
     */
    private void updateCardBookmarkStatus() {
        try {
            if (isNetworkAvailable(context))
                searchVo.setBookmarkeStatus(updateStatus);
            updateCardStatus(updateStatusFor, updateStatus);
            setFullCardStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Follows the same steps as the bookmark update for the done flag: local change only when
     * online, then the request, then an icon redraw.
     */
    private void updateCardDoneStatus() {
        try {
            if (isNetworkAvailable(context))
                searchVo.setDoneStatus(updateStatus);
            updateCardStatus(updateStatusFor, updateStatus);
            setFullCardStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same steps for the like flag; the later UPDATE_CARD_STATUS reply may overwrite
     * the value set here.
     */
    private void updateCardLikeStatus() {
        try {

            if (isNetworkAvailable(context))
                searchVo.setCardLikeStatus(updateStatus);
            updateCardStatus(updateStatusFor, updateStatus);
            setFullCardStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the chapter id, the card's reference id, the status type code and the target value;
     * the reply arrives in onResponseSuccess under UPDATE_CARD_STATUS. The network is checked
     * again here, independent of the caller's check.
     */
    private void updateCardStatus(int updateStatusFor, int updateStatus) {
        if (isNetworkAvailable(context)) {
            engine.updateUserCardStatus(this, UPDATE_CARD_STATUS, true, categoryId, searchVo.getRefId(), updateStatusFor, updateStatus);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    /**
     * Downloads a card image for sharing: a progress dialog opens on the UI thread, the bitmap is
     * fetched and decoded on a background thread, and onPostExecute closes the dialog. When a
     * bitmap was obtained, onPostExecute also stores it in MediaStore and opens a share chooser.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            startProgressDialog(context, false);
        }

        /**
         * Only the first URL argument is used. The stream is closed by try-with-resources, and any
         * failure, or data BitmapFactory cannot decode, yields null.
         */
        protected Bitmap doInBackground(String... URL) {
            String imageURL = URL[0];
            Bitmap bitmap = null;
            // Download Image from URL
            try (InputStream input = new URL(imageURL).openStream()) {
                // Decode Bitmap
                bitmap = BitmapFactory.decodeStream(input);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        protected void onPostExecute(Bitmap result) {
            if (result == null) {
                stopProgressDialog();
                return;
            }
            Uri uri = getImageUri(result);
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setType("image/*");
            startActivity(Intent.createChooser(shareIntent, "Share Learning Card with"));
            stopProgressDialog();
        }
    }

    // Creating Bitmap Uri
    public Uri getImageUri(Bitmap bitmap) {
        // Inserts the bitmap into the shared image store under a fixed title and returns the
        // content URI parsed from the string insertImage returns. The JPEG bytes written to the
        // stream are not used by the insert. insertImage returns null when the insert fails, and
        // Uri.parse then throws.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "SimplifyAndroid", null);
        return Uri.parse(path);
    }
}
