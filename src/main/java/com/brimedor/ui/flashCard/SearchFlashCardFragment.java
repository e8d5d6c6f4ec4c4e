/*
 * Lets the user search flash cards by text, shows the matching cards in a three-column grid that
 * loads further pages as the user scrolls, and opens a tapped card in a flippable full view. Each
 * search or page request goes through NetworkEngine with a request id, and onResponseSuccess uses
 * that id to route each reply into the shared card list, the paging counters and the on-screen
 * counter. Opening a card stores it in goalCardVo, which every full-view action then reads:
 * drawing its two sides, toggling its bookmark, done and like flags on the server, sharing its
 * image, playing its audio in a dialog, and opening its notes or comments screen. The activity's
 * back action and the close button both return from the full card to the grid before leaving the
 * screen.
 */
package com.brimedor.ui.flashCard;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.adapter.SearchCardsAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.customView.EasyFlipView;
import com.brimedor.customView.PreferenceDecorator;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.listener.ScrollEndListener;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.vo.CardsCommonResponseVo;
import com.brimedor.vo.CommonResponseVo;
import com.brimedor.vo.FlashCardVo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchFlashCardFragment extends BaseFragment implements SearchCardsAdapter.OnImageClickListener, OnHomeBackListener, ParserCallbackInterface, ScrollEndListener {
    /**
     * Passed to BaseFragment as the fragment tag in onCreate.
     */
    private final String TAG = SearchFlashCardFragment.class.getSimpleName();
    @BindView(R.id.easyFlipView)
    EasyFlipView easyFlipView;
    @BindView(R.id.ivCardFront)
    ImageView ivFront;
    @BindView(R.id.ivCardBack)
    ImageView ivCardBack;
    @BindView(R.id.wvFrontDetail)
    protected WebView wvFrontDetail;
    @BindView(R.id.wvDetailLayout)
    protected RelativeLayout wvDetailLayout;
    @BindView(R.id.quizFrontLayout)
    protected RelativeLayout quizFrontLayout;
    @BindView(R.id.webviewDetails)
    protected WebView wvDetails;
    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;
    @BindView(R.id.progressBar2)
    protected ProgressBar progressBar2;
    @BindView(R.id.tvCardCount)
    public TextView tvCardCount;
    @BindView(R.id.ivFullShare)
    public ImageView ivFullShare;
    @BindView(R.id.ivFullAudio)
    public ImageView ivFullAudio;
    @BindView(R.id.tvFlip)
    public TextView tvFlip;
    @BindView(R.id.rvCards)
    public RecyclerView rvCards;
    @BindView(R.id.ivFullNote)
    AppCompatImageView ivFullNote;
    @BindView(R.id.ivFullLike)
    AppCompatImageView ivFullLike;
    @BindView(R.id.ivFullBookmark)
    AppCompatImageView ivFullBookmark;
    @BindView(R.id.ivFullDone)
    AppCompatImageView ivFullDone;
    @BindView(R.id.fullImageLayout)
    public RelativeLayout fullImageLayout;
    @BindView(R.id.searchCardsLayout)
    public RelativeLayout searchCardsLayout;
    @BindView(R.id.cardListLayout)
    public RelativeLayout cardListLayout;
    @BindView(R.id.cardDetailLayout)
    protected RelativeLayout cardDetailLayout;
    @BindView(R.id.animatorFront)
    ViewAnimator animatorFront;
    @BindView(R.id.animatorBack)
    ViewAnimator animatorBack;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.tvDone)
    public TextView tvDone;
    @BindView(R.id.tvCardDetailTitle)
    protected TextView tvCardDetailTitle;
    @BindView(R.id.webview)
    protected WebView webview;
    @BindView(R.id.tvNoCard)
    public TextView tvNoCard;
    @BindView(R.id.ivFullDetail)
    AppCompatImageView ivFullDetail;
    /**
     * The inflated root is kept for the fragment's lifetime, so onCreateView can hand back the
     * same view, with its grid and results, when the user returns to this screen.
     */
    private View view;
    private Context context;
    /**
     * Host activity. onCreateView registers this fragment on it as back listener and
     * permission-result target, and onResponseSuccess calls its loginAgain.
     */
    private HomeActivity activity;
    /**
     * The card currently shown in the full view. Only onImageClick sets it, so every full-view
     * handler and status update assumes a card has been opened first.
     */
    private FlashCardVo goalCardVo;
    /**
     * Backing list of the grid. The adapter is built on this same list object, so the list is
     * changed in place and followed by notifyDataSetChanged rather than replaced.
     */
    private ArrayList<FlashCardVo> kcVoArrayList;
    private FragmentManager fragmentManager;
    private SearchCardsAdapter adapter;
    private ProgressDialog mProgressDialog;
    private AudioManager audioManager;
    /**
     * The text of the last submitted search. scrollEnd reuses it unchanged so that later pages
     * belong to the same query.
     */
    private String searchedKey;
    /**
     * The player is static, so it is shared by every instance of this fragment and outlives any
     * one of them. Dismissing the dialog resets it and onDestroy releases it, which stops playback.
     */
    public static MediaPlayer mPlayer;
    private TextView tvAudioDuration, tvAudioStatus;
    private ProgressBar audioProgressbar;
    private ImageView btnPlayPause;
    /**
     * Request ids sent with each NetworkEngine call and handed back to onResponseSuccess, whose
     * switch uses them to tell a next-page result, a status update and a new search apart.
     */
    private final int GET_SEARCH_CARD_REMIANING = 105;
    private final int UPDATE_CARD_STATUS = 106;
    private final int GET_SEARCH = 107;
    private static final int NUMBER_OF_COL = 3;
    /**
     * Request code passed to the storage permission check before sharing.
     */
    public final int REQUEST_ID_MULTIPLE_PERMISSIONS = 101;
    private NetworkEngine networkEngine;
    /**
     * Paging cursor. Zero starts a new search, and each search reply replaces it with the value
     * the server returns, which scrollEnd sends to fetch the following page.
     */
    private long cardSysId = 0;
    /**
     * cardCount is the sum of the cards received so far for the current search, and totalCards is
     * the server's total. Together they drive the "n/total" counter and decide whether scrollEnd
     * asks for more.
     */
    private int cardCount = 0, totalCards = 0;
    /**
     * True while a card is open in the full view. onHomeBackClick uses it to choose between
     * closing the card and leaving the screen.
     */
    private boolean isImageOpen = false;
    /**
     * The bookmark, done and like clicks set these just before the matching update method runs:
     * updateStatusFor holds the fixed code the click chose for that flag, and updateStatus holds
     * the new flag value.
     */
    private int updateStatusFor = 0, updateStatus = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast requires the host to be HomeActivity; any other host throws ClassCastException
        // here.
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BaseFragment receives a bundle carrying this fragment's tag in place of the saved state
        Bundle b = new Bundle();
        b.putString("fragmentTag", TAG);
        super.onCreate(b);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across onCreateView calls. Coming back to this fragment reuses
        // the same list, adapter and search results instead of rebuilding them. The activity's
        // back listener and permission-result target are pointed here again each time because
        // another screen may have taken them.
        if (view != null) {
            // The view comes back already bound, so only the keyboard and the activity
            // registrations need redoing.
            closeKeyboard(context);
            activity.homeBackListener = this;
            activity.resultfragment = this;
            return view;
        }
        // First creation: inflate, bind the Butter Knife fields, then set up state and listeners.
        // No bound field can be used before ButterKnife.bind runs.
        view = inflater.inflate(R.layout.fragment_flash_card_search, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            activity.homeBackListener = this;
            activity.resultfragment = this;
            fragmentManager = activity.getSupportFragmentManager();
            kcVoArrayList = new ArrayList<>();
            audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            networkEngine = new NetworkEngine(context);
            // The screen opens on the grid container, with the results area, the no-card text and
            // the Done button hidden until a search has something to show.
            cardListLayout.setVisibility(View.VISIBLE);
            fullImageLayout.setVisibility(View.GONE);
            searchCardsLayout.setVisibility(View.GONE);
            tvNoCard.setVisibility(View.GONE);
            tvDone.setVisibility(View.GONE);
            setCardRecyclerView();
            // Focus and the keyboard go to the search box at once, so the user can start typing
            // immediately.
            etSearch.requestFocus();
            openKeyboard(context);
            etSearch.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent event) {
                    // Only the key-down of Enter starts a search, and returning true consumes that
                    // event. The matching key-up falls through as unhandled.
                    if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                        // Perform action on Enter key press
                        searchApiCalled();
                        return true;
                    }
                    return false;
                }
            });
            setTextChangeListener();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    /**
     * Starts a new search from the typed text. The trimmed text must be longer than two
     * characters: "ab" with spaces around it trims to length 2 and gets the reminder dialog, while
     * "abc" passes. The untrimmed text is stored as searchedKey. cardSysId and cardCount are reset
     * to zero so the reply is treated as a first page and the counter restarts.
     */
    private void searchApiCalled() {
        if (etSearch.getText().toString().trim().length() > 2) {
            closeKeyboard(context);
            searchedKey = etSearch.getText().toString();
            cardSysId = 0;
            cardCount = 0;
            if (isNetworkAvailable(context))
                networkEngine.getCardSearch(SearchFlashCardFragment.this, GET_SEARCH, true, searchedKey, cardSysId);
            else
                dialgueWithButton(context, "No Internet Connection");
        } else {
            dialgueWithButton(context, "enter search query with minimum 3 words");
        }
    }

    /**
     * Builds the grid once per view. It adds a spacing decoration, creates the adapter over
     * kcVoArrayList with this fragment as its listener, so that card taps reach onImageClick and
     * end-of-list events reach scrollEnd, and sets a grid layout of three columns.
     */
    private void setCardRecyclerView() {
        PreferenceDecorator itemDecoration = new PreferenceDecorator(context, 1);
        rvCards.addItemDecoration(itemDecoration);
        adapter = new SearchCardsAdapter(kcVoArrayList, context, this, this);
        rvCards.setAdapter(adapter);
        rvCards.setLayoutManager(new GridLayoutManager(getContext(), 3));
    }

    /**
     * Draws the two sides of goalCardVo in the flip view, first turning it to its front so each
     * newly opened card starts face up. Each side is shown as an image when the card has a
     * full-size image name for that side, loaded from the media base URL with placeholder
     * drawables. Otherwise the side's HTML is shown in a WebView.
     */
    private void setFullCardStack() {
        try {
            easyFlipView.setFlipDuration(500);
            easyFlipView.setFlipEnabled(true);
            if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE) {
                easyFlipView.flipTheView();
            }
            // All front and back containers are hidden first. Only the ones for the chosen display
            // of each side are shown again below.
            quizFrontLayout.setVisibility(View.GONE);
            animatorFront.setVisibility(View.GONE);
            animatorBack.setVisibility(View.GONE);
            if (goalCardVo.getCardFrontAvatarFull() != null && (goalCardVo.getCardFrontAvatarFull().length() > 0)) {
                animatorFront.setVisibility(View.VISIBLE);
                String imageUrl =
                        "http://cards.example/Media/CardImg/" +
                                goalCardVo.getCardFrontAvatarFull().trim();
                Util.imageWithPicasso(
                        ivFront, imageUrl, context, animatorFront,
                        true,
                        true,
                        context.getResources().getDrawable(R.drawable.soon),
                        context.getResources().getDrawable(R.drawable.soon),
                        0
                );
            } else {
                animatorFront.setVisibility(View.GONE);
                quizFrontLayout.setVisibility(View.VISIBLE);
                // Returning true from shouldOverrideUrlLoading keeps link taps inside the card
                // from navigating the WebView away. The progress bar is hidden once the page
                // finishes loading.
                wvFrontDetail.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        progressBar2.setVisibility(View.GONE);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String request) {
                        return true;
                    }
                });
                // Clearing history, form data and cache stops content from the previously opened
                // card from carrying over, since the same WebView is reused for every card.
                wvFrontDetail.clearHistory();
                wvFrontDetail.clearFormData();
                wvFrontDetail.clearCache(true);
                wvFrontDetail.getSettings().setJavaScriptEnabled(true);
                // The style prefix caps images at 60% of the view width and makes iframes
                // block-level and no wider than the view. A null base URL loads the HTML as inline
                // data.
                String html = "<style>img{display: inline;height: auto;max-width: 60%;}iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>";
                wvFrontDetail.loadDataWithBaseURL(null, html + goalCardVo.getFrontHTML(), "text/html", "UTF-8", null);
            }
            if (goalCardVo.getCardBackAvatarFull() != null && (goalCardVo.getCardBackAvatarFull().length() > 0)) {
                animatorBack.setVisibility(View.VISIBLE);
                // With a back image, the HTML detail layout is hidden so that only the image shows
                // on the back.
                wvDetailLayout.setVisibility(View.GONE);
                String imageUrl =
                        "http://cards.example/Media/CardImg/" +
                                goalCardVo.getCardBackAvatarFull().trim();
                Util.imageWithPicasso(
                        ivCardBack, imageUrl, context, animatorBack,
                        true,
                        true,
                        context.getResources().getDrawable(R.drawable.default_image_card),
                        context.getResources().getDrawable(R.drawable.soon),
                        0
                );
            } else {
                wvDetailLayout.setVisibility(View.VISIBLE);
                wvDetails.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String request) {
                        return true;
                    }
                });
                wvDetails.clearHistory();
                wvDetails.clearFormData();
                wvDetails.clearCache(true);
                wvDetails.getSettings().setJavaScriptEnabled(true);
                String html = "<style>img{display: inline;height: auto;max-width: 60%;}iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>";
                wvDetails.loadDataWithBaseURL(null, html + goalCardVo.getBackHTML(), "text/html", "UTF-8", null);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the full-view icons from goalCardVo's flags. An active flag shows a white tint on the
     * primary circle, and an inactive one shows a grey tint on a grey-bordered circle. Bookmark
     * and like count as active only when equal to 1, while done counts as active for any value
     * other than 0. So a done value of 2 shows as active, but a bookmark value of 2 does not.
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
            // Share, audio and detail icons are hidden by default and shown only when the card
            // enables them. The detail icon needs a non-null, non-empty detail text.
            ivFullShare.setVisibility(View.GONE);
            if (goalCardVo.isShareEnabled()) {
                ivFullShare.setVisibility(View.VISIBLE);
            }
            ivFullAudio.setVisibility(View.GONE);
            if (goalCardVo.isAudioEnabled()) {
                ivFullAudio.setVisibility(View.VISIBLE);
            }
            if ((goalCardVo.getCardDetail() != null && (goalCardVo.getCardDetail().length() > 0))) {
                ivFullDetail.setVisibility(View.VISIBLE);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the elapsed/total label once a second while the player is playing. It reposts
     * itself on tvAudioDuration's handler, so it runs on the UI thread, and it stops when the
     * player is null or paused. onPrepared and the resume branch of the play button post it again.
     */
    private Runnable mUpdateTime = new Runnable() {
        @Override
        public void run() {
            try {
                if (mPlayer != null && mPlayer.isPlaying()) {
                    final int currentPosition = mPlayer.getCurrentPosition();
                    int totalDuration = mPlayer.getDuration();
                    updatePlayer(currentPosition, totalDuration);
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
     * Keeps the Done button in step with the search box. When the box gains focus, Done appears
     * for any non-empty text. While typing, Done shows only above two trimmed characters, the same
     * length searchApiCalled accepts.
     */
    private void setTextChangeListener() {
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && etSearch.getText().toString().trim().length() > 0) {
                    tvDone.setVisibility(View.VISIBLE);
                } else {
                    tvDone.setVisibility(View.GONE);
                }
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // beforeTextChanged sees the text as it was before the edit. afterTextChanged runs
                // last for each edit and sets the final visibility.
                if (s.toString().trim().length() > 2) {
                    tvDone.setVisibility(View.VISIBLE);
                } else {
                    tvDone.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
     * Butter Knife routes clicks on all these ids to this method. Any exception thrown by a branch
     * is logged and does not reach the caller.
     */
    @OnClick({
            R.id.ivCancelSearch, R.id.tvFlip, R.id.ivFullBookmark,
            R.id.ivFullDone, R.id.ivFullNote, R.id.ivFullComment,
            R.id.ivCancelImage, R.id.ivFullShare, R.id.ivFullAudio,
            R.id.ivFullDetail, R.id.ivCardDetailBack, R.id.tvDone, R.id.ivFullLike
    })
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.tvDone:
                    searchApiCalled();
                    break;
                case R.id.ivCancelSearch:
                    // Leaving the search screen. The keyboard is closed before popping so it does
                    // not stay open over the previous screen.
                    closeKeyboard(context);
                    fragmentManager.popBackStack();
                    break;
                case R.id.ivCardDetailBack:
                    fullImageLayout.setVisibility(View.VISIBLE);
                    cardDetailLayout.setVisibility(View.GONE);
                    break;
                case R.id.ivCancelImage:
                    // Returns to the grid. A card left showing its front is flipped over here, and
                    // setFullCardStack turns it face up again on the next open.
                    isImageOpen = false;
                    cardListLayout.setVisibility(View.VISIBLE);
                    fullImageLayout.setVisibility(View.GONE);
                    if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.FRONT_SIDE) {
                        easyFlipView.flipTheView();
                    }
                    break;
                case R.id.tvFlip:
                    easyFlipView.flipTheView();
                    break;

                case R.id.ivFullDetail:
                    // The detail icon is shown for any non-empty detail, but this check trims
                    // first, so whitespace-only detail reaches the toast instead of the page.
                    // Images on the detail page may use the full width, unlike the 60% cap on the
                    // card sides.
                    if (goalCardVo.getCardDetail().trim().length() > 0) {
                        fullImageLayout.setVisibility(View.GONE);
                        cardDetailLayout.setVisibility(View.VISIBLE);
                        tvCardDetailTitle.setText(goalCardVo.getCardTitle());
                        // Uses the same link blocking and progress-bar handling as the card sides,
                        // here for the detail page WebView.
                        webview.setWebViewClient(new WebViewClient() {
                            @Override
                            public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);
                                progressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String request) {
                                return true;
                            }
                        });
                        webview.clearHistory();
                        webview.clearFormData();
                        webview.clearCache(true);
                        webview.getSettings().setJavaScriptEnabled(true);
                        String html = "<style>img{display: inline;height: auto;max-width: 100%;}iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>";
                        webview.loadDataWithBaseURL(null, html + goalCardVo.getCardDetail(), "text/html", "UTF-8", null);
                    } else {
                        Util.showToast(context, "Detail not available for this card!");
                    }
                    break;
                case R.id.ivFullAudio:
                    playAudio();
                    break;
                case R.id.ivFullShare:
                    // The download starts only when the permission check returns true. The shared
                    // image comes from getCardFrontAndBackAvatar, a different field from the
                    // per-side images shown in the view.
                    if (checkAndRequestPermissionsStorage(context, activity, REQUEST_ID_MULTIPLE_PERMISSIONS)) {
                        new DownloadImage().execute("http://cards.example/Media/CardImg/" + goalCardVo.getCardFrontAndBackAvatar());
                    }
                    break;
                case R.id.ivFullBookmark:
                    // Each toggle sends the opposite of the current flag: a current value of 1
                    // sends 0, and any other value sends 1. Each flag has its own fixed code in
                    // updateStatusFor: 51 for bookmark, 50 for done, 54 for like.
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

                case R.id.ivFullNote:
                    // Notes and comments replace this fragment in the home container and add a
                    // back-stack entry. Going back restores this fragment, and onCreateView then
                    // returns the kept view with the same results. Both screens get the chapter
                    // id, card id and title under the same keys.
                    FlashCardMyNoteFragment myNoteFragment = new FlashCardMyNoteFragment();
                    Bundle bundle = new Bundle();
                    bundle.putLong("ChapterId", goalCardVo.getChapterSysId());
                    bundle.putLong("CARD_SYS_ID", goalCardVo.getCardSysId());
                    bundle.putString("TITLE", goalCardVo.getCardTitle());
                    myNoteFragment.setArguments(bundle);
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.homeFragmentContainer, myNoteFragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                    break;
                case R.id.ivFullComment:
                    FlashCardCommentFragment cardCommentFragment = new FlashCardCommentFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putLong("ChapterId", goalCardVo.getChapterSysId());
                    bundle1.putLong("CARD_SYS_ID", goalCardVo.getCardSysId());
                    bundle1.putString("TITLE", goalCardVo.getCardTitle());
                    cardCommentFragment.setArguments(bundle1);
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, cardCommentFragment).addToBackStack(null).commit();
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * When online, the card's flag is changed locally before the request, so the icons update at once. A
     * successful UPDATE_CARD_STATUS response then overwrites all three flags with the server's
     * values.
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
     * Same flow as the bookmark update, applied to the done flag. The flag is set locally only
     * when online, then the request is sent and the icons are redrawn. Offline, the flag is
     * unchanged, updateCardStatus shows the no-connection toast, and the redraw repeats the old
     * state.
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
     * Same flow as the bookmark update, applied to the like flag, including the offline case where
     * only the toast appears and the icons keep their state.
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
     * Copies the three flags from cardVo onto the list entry with the same card id and stops at
     * the first match. If no entry matches, the list is left unchanged.
     */
    private void updateCardList(FlashCardVo cardVo) {
        for (FlashCardVo vo : kcVoArrayList) {
            if (vo.getCardSysId() == cardVo.getCardSysId()) {
                vo.setCardLikeStatus(cardVo.getCardLikeStatus());
                vo.setBookmarkeStatus(cardVo.getBookmarkeStatus());
                vo.setDoneStatus(cardVo.getDoneStatus());
                break;
            }
        }
    }

    /**
     * Sends one flag change for goalCardVo, identified by its chapter and card ids. The reply
     * arrives in onResponseSuccess under UPDATE_CARD_STATUS. Without a network, only a toast is
     * shown.
     */
    private void updateCardStatus(int statusFor, int status) {
        if (isNetworkAvailable(context))
            networkEngine.updateUserCardStatus(
                    SearchFlashCardFragment.this,
                    UPDATE_CARD_STATUS,
                    true,
                    goalCardVo.getChapterSysId(),
                    goalCardVo.getCardSysId(),
                    statusFor, status);
        else
            Util.showToast(context, "No Internet Connection");
    }

    /**
     * Saves the bitmap into the device's MediaStore images collection and parses the returned
     * content string into the Uri that the share intent attaches.
     */
    public Uri getImageUri(Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), inImage, "SimplifyAndroid", null);
        return Uri.parse(path);
    }

    /**
     * Downloads the card image off the UI thread and then offers it to other apps through a share
     * chooser. startProgressDialog and stopProgressDialog bracket the download.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            startProgressDialog(context, false);
        }

        @Override
        protected Bitmap doInBackground(String... URL) {
            // Any failure to open or decode the stream is printed and leaves the result null.
            // Try-with-resources closes the stream either way.
            String imageURL = URL[0];
            Bitmap yourSelectedImage = null;
            try (InputStream in = new URL(imageURL).openStream()) {
                yourSelectedImage = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return yourSelectedImage;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // The download failed, there is nothing to share
            if (result == null) {
                stopProgressDialog();
                return;
            }
            Uri uri = getImageUri(result);
            // An ACTION_SEND intent carries the saved image as EXTRA_STREAM, and the chooser lets
            // the user pick the receiving app.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("image/*");
            startActivity(Intent.createChooser(intent, "Share Learning Card with"));
            stopProgressDialog();
        }
    }

    /**
     * Plays the open card's back audio in a dialog. Any previous player is released first, so only
     * one player exists at a time. audioDialogue runs before the player is created because the
     * listeners below write to the dialog's views, which it assigns to fields. Playback starts
     * only in onPrepared, after prepareAsync has loaded the URL without blocking the UI thread.
     */
    private void playAudio() {
        try {
            if (mPlayer != null) {
                mPlayer.release();
                mPlayer = null;
            }
            if (goalCardVo.isAudioEnabled() && goalCardVo.getCardBackAudio().length() > 0) {
                audioDialogue();
                String audioUrl = "http://media.example/Media/Audio/" + goalCardVo.getCardBackAudio();
                if (mPlayer != null && mPlayer.isPlaying()) {
                    mPlayer.stop();
                    mPlayer.release();
                    mPlayer = MediaPlayer.create(context, null);
                }
                mPlayer = new MediaPlayer();
                mPlayer.setDataSource(audioUrl);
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
                mPlayer.prepareAsync();
                // On completion the dialog shows Paused with the play icon, and the time label
                // goes back to its default string.
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        tvAudioStatus.setText("Paused");
                        btnPlayPause.setImageDrawable(context.getResources().getDrawable(R.drawable.play));
                        tvAudioDuration.setText(context.getString(R.string.time_default2));
                    }
                });

                // Returning false from onError makes MediaPlayer call the completion listener as
                // well, so the dialog also switches to its paused state after the toast.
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

    /**
     * Both values are milliseconds taken from the player. Each is converted by
     * Util.milliSecondsToTimer, and the two are joined as current/total.
     */
    private void updatePlayer(int currentPosition, int totalDuration) {
        try {
            String text = String.format(
                    "%s/%s",
                    Util.milliSecondsToTimer(currentPosition),
                    Util.milliSecondsToTimer(totalDuration));
            tvAudioDuration.setText(text);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Builds the audio dialog from a ProgressDialog with a transparent window and the audio
     * layout. It stores the dialog's views in fields so that playAudio's listeners and mUpdateTime
     * can update them. It is cancelable, so the back key dismisses it.
     */
    public void audioDialogue() {
        try {
            mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.audio_layout);
            mProgressDialog.setCancelable(true);
            AppCompatSeekBar volumeSeekbar = null;
            volumeSeekbar = mProgressDialog.findViewById(R.id.volumeSeekbar);
            btnPlayPause = mProgressDialog.findViewById(R.id.btnPlayPause);
            audioProgressbar = mProgressDialog.findViewById(R.id.audioProgressbar);
            tvAudioDuration = mProgressDialog.findViewById(R.id.tvAudioDuration);
            tvAudioStatus = mProgressDialog.findViewById(R.id.tvAudioStatus);
            // The seek bar spans 0 to the music stream's maximum volume and starts at the current
            // level. Each change sets that stream's volume directly, with flags 0, so no system
            // volume panel appears.
            volumeSeekbar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            volumeSeekbar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            volumeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
            btnPlayPause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Resuming reposts mUpdateTime because that runnable stops itself whenever
                    // playback pauses.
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
     * Back action from the activity. With a card open, it closes the card and returns to the grid,
     * turning the card face up if its back is showing. Otherwise it pops this screen.
     */
    @Override
    public void onHomeBackClick() {
        try {
            if (isImageOpen) {
                isImageOpen = false;
                cardListLayout.setVisibility(View.VISIBLE);
                fullImageLayout.setVisibility(View.GONE);
                if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE) {
                    easyFlipView.flipTheView();
                }
            } else {
                fragmentManager.popBackStack();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles every reply from NetworkEngine. Each non-null result is first parsed as a
     * CommonResponseVo to read its return code: 0 means success, -6 sends the user to log in again
     * through the activity, and any other code shows the server's message. Parsing errors are
     * logged.
     */
    @Override
    public void onResponseSuccess(int requestId, Object result) {
        if (result != null) {
            try {
                Gson gson = new Gson();
                JSONObject object = new JSONObject(result.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(object.toString(), CommonResponseVo.class);
                switch (requestId) {
                    case GET_SEARCH_CARD_REMIANING:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject jsonObject = object.getJSONObject("response");
                            if (jsonObject != null) {
                                CardsCommonResponseVo responseVo = gson.fromJson(jsonObject.toString(), CardsCommonResponseVo.class);
                                // A next page adds its count to the running total. For example, a
                                // search returns 20 of 45 cards and shows "20/45". The next page
                                // adds 20 for "40/45", the last adds 5 for "45/45", and after that
                                // scrollEnd stops asking. The cardSysId from each reply becomes
                                // the cursor for the next page.
                                cardCount = cardCount + responseVo.getCardCount();
                                totalCards = responseVo.getTotalCards();
                                cardSysId = responseVo.getCardSysId();
                                tvCardCount.setText(String.format("%s/%s", cardCount, totalCards));

                                JSONArray kcArray = jsonObject.getJSONArray("Cards");
                                if (kcArray.length() > 0) {
                                    for (int i = 0; i < kcArray.length(); i++) {
                                        FlashCardVo kcVo = gson.fromJson(kcArray.get(i).toString(), FlashCardVo.class);
                                        // New cards are appended after those already in the grid,
                                        // whereas a new search replaces them.
                                        kcVoArrayList.add(kcVo);
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;
                    case UPDATE_CARD_STATUS:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject jsonObject = object.getJSONObject("response");
                            if (jsonObject != null) {
                                FlashCardVo kcVo = gson.fromJson(jsonObject.toString(), FlashCardVo.class);
                                goalCardVo.setDoneStatus(kcVo.getDoneStatus());
                                goalCardVo.setBookmarkeStatus(kcVo.getBookmarkeStatus());
                                goalCardVo.setCardLikeStatus(kcVo.getCardLikeStatus());
                            }
                            setFullCardStatus();
                            // The grid is notified as well, because it is built on the same card
                            // list.
                            adapter.notifyDataSetChanged();
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;
                    case GET_SEARCH:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject jsonObject = object.getJSONObject("response");
                            if (jsonObject != null) {
                                CardsCommonResponseVo responseVo = gson.fromJson(jsonObject.toString(), CardsCommonResponseVo.class);
                                // searchApiCalled reset cardCount to zero, so after a new search
                                // it equals the first page's count.
                                cardCount = cardCount + responseVo.getCardCount();
                                totalCards = responseVo.getTotalCards();
                                cardSysId = responseVo.getCardSysId();
                                tvCardCount.setText(String.format("%s/%s", cardCount, totalCards));

                                JSONArray kcArray = jsonObject.getJSONArray("Cards");
                                // The grid is cleared and refilled when the new search
                                // returns at least one card. An empty array empties the grid and
                                // shows the no-card text.
                                if (kcArray.length() > 0) {
                                    searchCardsLayout.setVisibility(View.VISIBLE);
                                    kcVoArrayList.clear();
                                    tvNoCard.setVisibility(View.GONE);
                                    for (int i = 0; i < kcArray.length(); i++) {
                                        FlashCardVo kcVo = gson.fromJson(kcArray.get(i).toString(), FlashCardVo.class);
                                        kcVoArrayList.add(kcVo);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    kcVoArrayList.clear();
                                    adapter.notifyDataSetChanged();
                                    tvNoCard.setVisibility(View.VISIBLE);
                                }
                            } else {
                                searchCardsLayout.setVisibility(View.GONE);
                                dialgueWithButton(context, "No card found.");
                            }
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            // On an error code the previous results are cleared and the no-card
                            // text is shown, so old results do not stay on screen under a failed
                            // search.
                            tvNoCard.setVisibility(View.VISIBLE);
                            kcVoArrayList.clear();
                            adapter.notifyDataSetChanged();
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
        }
    }

    @Override
    public void onConnectionTimeout(int requestId, String error) {

    }

    /**
     * Opens a grid card in the full view. goalCardVo is set first because setFullCardStack and
     * setFullCardStatus both read it. isImageOpen lets the back action and the close button return
     * to the grid.
     */
    @Override
    public void onImageClick(FlashCardVo cardVo, int position) {
        goalCardVo = cardVo;
        cardListLayout.setVisibility(View.GONE);
        fullImageLayout.setVisibility(View.VISIBLE);
        isImageOpen = true;
        setFullCardStack();
        setFullCardStatus();

    }

    /**
     * Called by the grid when the end of the list is reached. More cards are requested only when
     * the total is above 20 and fewer cards than that have been received. With 15 total, or with
     * 45 total and 45 received, nothing is sent. The request reuses searchedKey and the last
     * cursor, and its reply is appended under GET_SEARCH_CARD_REMIANING.
     */
    @Override
    public void scrollEnd(int visibleItemCount, int totalItemCount) {
        if (totalCards > 20 && (cardCount < totalCards)) {
            if (isNetworkAvailable(context))
                networkEngine.getCardSearch(SearchFlashCardFragment.this, GET_SEARCH_CARD_REMIANING, true, searchedKey, cardSysId);
            else
                Util.showToast(context, "No Internet Connection");
        }
    }

    @Override
    public void onDestroy() {
        // Releasing here stops any playback that would otherwise continue after the fragment is
        // gone, since the player is static.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();
    }

}
