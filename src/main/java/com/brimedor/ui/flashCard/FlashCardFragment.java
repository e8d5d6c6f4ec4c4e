package com.brimedor.ui.flashCard;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.CommonSharedPreference;
import com.brimedor.Utils.Util;
import com.brimedor.adapter.CommentsAdapter;
import com.brimedor.adapter.FlashCardAdapter;
import com.brimedor.adapter.FlashCardTextAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.customView.EasyFlipView;
import com.brimedor.customView.discrete.DiscreteScrollView;
import com.brimedor.customView.discrete.Orientation;
import com.brimedor.customView.discrete.ScaleTransformer;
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

/**
 * Implements the adapters' click callbacks, the carousel's item-changed callback, the activity's
 * back callback, the network reply callback and the end-of-list callback, so every one of them
 * works on the shared fields below rather than on state of its own.
 */
public class FlashCardFragment extends BaseFragment implements FlashCardAdapter.OnImageClickListener, FlashCardTextAdapter.OnCardItemClickListener, DiscreteScrollView.OnItemChangedListener, OnHomeBackListener, ParserCallbackInterface, ScrollEndListener {

    /**
     * Simple class name handed to BaseFragment as the "fragmentTag" entry in onCreate.
     */
    private final String TAG = FlashCardFragment.class.getSimpleName();
    /**
     * Set in onAttach and used for resources, toasts, dialogs and network checks; everything below
     * assumes onAttach has already run.
     */
    private Context context;

    /**
     * Request codes passed to NetworkEngine and switched on in onResponseSuccess: the first
     * reloads the list from the start, the second appends the next page, the third confirms a
     * done, bookmark or like toggle.
     */
    private final static int GET_CATEGORY_CARD = 104;
    private final static int GET_CATEGORY_CARD_REMIANING = 105;
    private final static int UPDATE_CARD_STATUS = 106;
    /**
     * Built once in onCreateView and reused for every request, with this fragment as the reply
     * target.
     */
    private NetworkEngine networkEngine;

    @BindView(R.id.cardsOptionsLayout)
    HorizontalScrollView cardsOptionsLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivOption1)
    ImageView ivOption1;
    @BindView(R.id.ivOption2)
    ImageView ivOption2;
    @BindView(R.id.ivOption3)
    ImageView ivOption3;

    /**
     * Shown by dataNotAvailable and by a failed reload, hidden by dataAvailable once a reply with
     * cards arrives.
     */
    @BindView(R.id.tvNoCard)
    public TextView tvNoCard;
    @BindView(R.id.horizentalListLayout)
    RelativeLayout horizentalListLayout;
    /**
     * Horizontal carousel of cards; the centered card becomes goalCardVo through
     * onCurrentItemChanged.
     */
    @BindView(R.id.rvCardsHorizental)
    public DiscreteScrollView rvCardsHorizental;
    /**
     * Text list shown instead of the carousel when ivOption2 switches views; its item taps arrive
     * in onCardItemClick.
     */
    @BindView(R.id.rvCardsVertical)
    public RecyclerView rvCardsVertical;
    @BindView(R.id.cardListLayout)
    public RelativeLayout cardListLayout;
    /**
     * Both adapters are built over kcVoArrayList in setDiscreteScrollView, and every change to the
     * list or to a card's flags is followed by notifyDataSetChanged on both.
     */
    private FlashCardTextAdapter verticalAdapter;
    private FlashCardAdapter horizentalAdapter;

    @BindView(R.id.tvFlip)
    public TextView tvFlip;
    /**
     * Full-card screen with the flip view and its action buttons; it is shown while cardListLayout
     * is hidden, and the reverse.
     */
    @BindView(R.id.fullImageLayout)
    public RelativeLayout fullImageLayout;
    /**
     * Flip view holding the card's front and back; setFullCardStack turns it to the front before
     * filling it.
     */
    @BindView(R.id.easyFlipView)
    EasyFlipView easyFlipView;
    @BindView(R.id.ivCardBookmark)
    AppCompatImageView ivCardBookmark;
    @BindView(R.id.ivCardComplete)
    AppCompatImageView ivCardComplete;
    @BindView(R.id.ivCardLike)
    AppCompatImageView ivCardLike;
    @BindView(R.id.ivCardComment)
    AppCompatImageView ivCardComment;
    @BindView(R.id.ivCardNote)
    AppCompatImageView ivCardNote;
    @BindView(R.id.ivCardShare)
    AppCompatImageView ivCardShare;
    @BindView(R.id.quizFrontLayout)
    protected RelativeLayout quizFrontLayout;
    @BindView(R.id.animatorBack)
    ViewAnimator animatorBack;
    @BindView(R.id.animatorFront)
    ViewAnimator animatorFront;
    @BindView(R.id.ivCardBack)
    ImageView ivCardBack;
    @BindView(R.id.ivCardFront)
    ImageView ivFront;

    @BindView(R.id.ivFullDetail)
    AppCompatImageView ivFullDetail;
    @BindView(R.id.ivFullBookmark)
    AppCompatImageView ivFullBookmark;
    @BindView(R.id.ivFullDone)
    AppCompatImageView ivFullDone;
    @BindView(R.id.ivFullLike)
    AppCompatImageView ivFullLike;
    @BindView(R.id.ivFullNote)
    AppCompatImageView ivFullNote;
    @BindView(R.id.ivFullShare)
    public ImageView ivFullShare;
    @BindView(R.id.ivFullAudio)
    public ImageView ivFullAudio;

    /**
     * Views inside the audio dialog, looked up each time audioDialogue builds it; they stay null
     * until the first audio play, and the player callbacks and mUpdateTime write to them.
     */
    private ImageView btnPlayPause;
    private TextView tvAudioDuration, tvAudioStatus;
    private ProgressBar audioProgressbar;
    /**
     * Fetched in onCreateView and read by the dialog's volume slider for the music stream.
     */
    private AudioManager audioManager;


    /**
     * Filter panel; while it is open, taps on a card only close it, and doneFilter reads its check
     * boxes.
     */
    @BindView(R.id.filterLayout)
    RelativeLayout filterLayout;
    @BindView(R.id.cbNoneDone)
    CheckBox cbNoneDone;
    @BindView(R.id.cbNoneBookmark)
    CheckBox cbNoneBookmark;
    @BindView(R.id.cbDone)
    CheckBox cbDone;
    @BindView(R.id.cbBookmark)
    CheckBox cbBookmark;
    @BindView(R.id.cbAllCard)
    CheckBox cbAllCard;


    /**
     * Detail page with its own web view, opened from the full card through ivFullDetail and closed
     * back to the full card.
     */
    @BindView(R.id.cardDetailLayout)
    protected RelativeLayout cardDetailLayout;
    @BindView(R.id.tvCardDetailTitle)
    protected TextView tvCardDetailTitle;
    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;
    @BindView(R.id.webview)
    protected WebView webview;


    /**
     * Back-face HTML container, used when the card has no full back image.
     */
    @BindView(R.id.wvDetailLayout)
    protected RelativeLayout wvDetailLayout;
    @BindView(R.id.webviewDetails)
    protected WebView wvDetails;
    @BindView(R.id.progressBar2)
    protected ProgressBar progressBar2;
    /**
     * Front-face web view inside quizFrontLayout, filled when the card has no full front image.
     */
    @BindView(R.id.wvFrontDetail)
    protected WebView wvFrontDetail;


    /**
     * Host activity cast in onAttach; its back listener, result fragment, drawer, login handler
     * and callbackManager are used here.
     */
    private HomeActivity activity;
    private FragmentManager fragmentManager;
    /**
     * Static, so one player is shared by every instance of this fragment; playAudio releases an
     * existing player before creating a new one, and onDestroy releases it and sets it to null.
     */
    public static MediaPlayer mPlayer;
    /**
     * Loaded once in onCreateView and played on the filter panel each time it opens.
     */
    private Animation slideRight;

    /**
     * Cards of the chapter as loaded so far; created once in onCreateView, given to both adapters,
     * then only cleared and refilled or appended to in place.
     */
    private ArrayList<FlashCardVo> kcVoArrayList;
    /**
     * goalCardVo is the card the action buttons act on; updatedFullCardVo is the card whose flag a
     * pending status request changes, and every caller sets it to the same object as goalCardVo.
     */
    private FlashCardVo goalCardVo, updatedFullCardVo;
    /**
     * cardSysId is the paging cursor taken from each list reply and sent with the next request,
     * reset to 0 when a filter is applied; chapterSysId comes from the ChapterId argument, and 0
     * means nothing is loaded.
     */
    private long cardSysId = 0, chapterSysId;
    /**
     * Filter state sent with every list request; doneFilter derives it from the check boxes, and
     * setForGoalCard keeps its initial false in this code.
     */
    private boolean applyFilter = false, applyDoneFilter = false, applyBookmarkFilter = false,
            doneCard = false, bookMarkCard = false, noneDoneCard = false, noneBookMarkCard = false,
            setForGoalCard = false;
    /**
     * cardCount adds up the cards received across pages and totalCards holds the server's total,
     * which scrollEnd compares; updateStatusFor selects the flag of a pending toggle (50 done, 51
     * bookmark, 54 like, as revertCardStatus and onResponseSuccess read it) and updateStatus is
     * its new value, 0 or 1.
     */
    private int cardCount = 0, totalCards = 0, commentCount = 0, updateStatusFor = 0, updateStatus = 0;
    // True while a done change waits for a successful reply
    private boolean doneChangePending;
    private CommentsAdapter commentAdapter;
    private ProgressDialog mProgressDialog;
    /**
     * Inflated once and kept, so a later onCreateView returns the same view with its contents
     * instead of building a new one.
     */
    private View view;
    /**
     * Request code for the storage permission asked for before sharing, matched in
     * onRequestPermissionsResult.
     */
    public final int REQUEST_ID_MULTIPLE_PERMISSIONS = 101;

    public FlashCardFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate receives a new bundle holding only the tag under "fragmentTag", not
        // savedInstanceState.
        Bundle headerBundle = new Bundle();
        headerBundle.putString("fragmentTag", TAG);
        super.onCreate(headerBundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a return from the back stack the cached view is handed back unchanged, so the loaded
        // list and filters remain; only the activity's back and result hooks are pointed at this
        // fragment again.
        if (view != null) {
            activity.homeBackListener = this;
            activity.resultfragment = this;
            closeKeyboard(context);
            return view;
        }
        view = inflater.inflate(R.layout.fragment_flash_card, container, false);

        try {
            closeKeyboard(context);
            // Binding has to happen before any bound view is touched; every later line in this
            // block depends on it.
            ButterKnife.bind(this, view);
            activity.resultfragment = this;
            activity.homeBackListener = this;
            // Fragment transactions for search, notes and comments, and the final popBackStack,
            // all go through this manager.
            fragmentManager = activity.getSupportFragmentManager();
            kcVoArrayList = new ArrayList<>();
            networkEngine = new NetworkEngine(context);

            cardListLayout.setVisibility(View.VISIBLE);
            fullImageLayout.setVisibility(View.GONE);
            filterLayout.setVisibility(View.GONE);
            cardDetailLayout.setVisibility(View.GONE);

            // Options stay hidden and the no-card text shows until the first reply that carries
            // cards.
            dataNotAvailable();

            ivOption1.setImageDrawable(context.getResources().getDrawable(R.drawable.filter_white));
            ivOption2.setImageDrawable(context.getResources().getDrawable(R.drawable.list));
            ivOption3.setImageDrawable(context.getResources().getDrawable(R.drawable.search_white));

            // A missing arguments bundle throws on the next line; the catch below only logs it, so
            // the rest of the setup, including the check box listeners, is skipped.
            final Bundle bundle = getArguments();
            chapterSysId = bundle.getLong("ChapterId", 0);
            String title = bundle.getString("TITLE", null);


            slideRight = AnimationUtils.loadAnimation(context, R.anim.slide_right);
            audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);

            // Must run after kcVoArrayList is created, since both adapters are built over it.
            setDiscreteScrollView();

            // With the default ChapterId of 0 no request is made and the screen stays in its empty
            // state.
            if (chapterSysId != 0) {
                tvTitle.setText(title);
                if (isNetworkAvailable(context)) {
                    // First page: cardSysId is 0 and every filter flag is still false here, so the
                    // server is asked for unfiltered cards from the start.
                    networkEngine.getChapterFlashCard(this, GET_CATEGORY_CARD, true, chapterSysId, cardSysId, applyFilter, doneCard, bookMarkCard, applyDoneFilter, applyBookmarkFilter, setForGoalCard);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
            }

            // unselectAllCheckBox inside runs before any listener is attached, so its setChecked
            // calls trigger nothing.
            setCheckBoxListener();

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

        return view;
    }


    /**
     * Shows the option bar and its three buttons and hides the no-card text; called only when a
     * full reload returns at least one card.
     */
    private void dataAvailable() {
        tvNoCard.setVisibility(View.GONE);
        cardsOptionsLayout.setVisibility(View.VISIBLE);
        ivOption1.setVisibility(View.VISIBLE);
        ivOption2.setVisibility(View.VISIBLE);
        ivOption3.setVisibility(View.VISIBLE);

    }

    /**
     * Reverse of dataAvailable, used as the initial state before any cards arrive.
     */
    private void dataNotAvailable() {
        tvNoCard.setVisibility(View.VISIBLE);
        cardsOptionsLayout.setVisibility(View.GONE);
        ivOption1.setVisibility(View.GONE);
        ivOption2.setVisibility(View.GONE);
        ivOption3.setVisibility(View.GONE);
    }

    /**
     * Streams the current card's back audio into a new player shown in the audio dialog; when
     * audio is disabled or the file name is empty nothing plays, though the previous player has
     * already been replaced by an idle one.
     */
    private void playAudio() {
        try {
            if (mPlayer != null) {
                // Only one player exists at a time; the old one is released before the static
                // field is reassigned, which also stops sound from a previous card.
                mPlayer.release();
            }
            mPlayer = new MediaPlayer();
            String fileUrl;
            // A null audio name throws here and is only logged by the catch.
            if (goalCardVo.isAudioEnabled() && goalCardVo.getCardBackAudio().length() > 0) {
                // The dialog is built first because it assigns the views that onPrepared,
                // onCompletion and mUpdateTime write to.
                audioDialogue();
                fileUrl = "http://media.example/Media/Audio/" + goalCardVo.getCardBackAudio();

                if (mPlayer.isPlaying()) {
                    mPlayer.stop();
                    mPlayer.release();
                    mPlayer = MediaPlayer.create(context, null);
                }
                mPlayer.reset();
                mPlayer.setDataSource(fileUrl);

                // The prepared listener is attached before prepareAsync so the callback cannot be
                // missed; it hides the spinner, starts playback and begins the once-a-second time
                // updates.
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

                // Preparation runs in the background so the UI thread is not blocked while the
                // file is fetched; playback starts only in onPrepared.
                mPlayer.prepareAsync();

                // On completion the status, button and time text go back to the paused state.
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        tvAudioStatus.setText("Paused");
                        btnPlayPause.setImageDrawable(context.getResources().getDrawable(R.drawable.play));
                        tvAudioDuration.setText(context.getString(R.string.time_default2));
                    }
                });

                // Returning false makes MediaPlayer also call the completion listener after an
                // error, so the dialog then shows as paused.
                mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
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
     * Colors the bookmark, done and like buttons under the carousel for goalCardVo: white on a
     * filled circle for set, grey on an outline for unset.
     */
    private void setCardData() {
        if (goalCardVo.getBookmarkeStatus() == 1) {
            ivCardBookmark.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
            ivCardBookmark.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
        } else {
            ivCardBookmark.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);
            ivCardBookmark.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_color_circle_boundry));
        }

        // Done tests for 0 rather than 1, so any nonzero done status, for example 2, draws as
        // done, while bookmark and like need exactly 1.
        if (goalCardVo.getDoneStatus() == 0) {
            ivCardComplete.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);
            ivCardComplete.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_color_circle_boundry));
        } else {
            ivCardComplete.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
            ivCardComplete.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
        }

        if (goalCardVo.getCardLikeStatus() == 1) {
            ivCardLike.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
            ivCardLike.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
        } else {
            ivCardLike.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);
            ivCardLike.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_color_circle_boundry));
        }

        // Share is offered here only when the card has a combined front-and-back image name, the
        // same file DownloadImage fetches.
        ivCardShare.setVisibility(View.GONE);
        if (goalCardVo.getCardFrontAndBackAvatar() != null && goalCardVo.getCardFrontAndBackAvatar().length() > 0) {
            ivCardShare.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the filter boxes consistent: All excludes every other box, Done and Not Done exclude
     * each other, Bookmark and Not Bookmark exclude each other, while one done box and one
     * bookmark box may be checked together.
     */
    private void setCheckBoxListener() {
        unselectAllCheckBox();
        cbAllCard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Each listener acts only when its box becomes checked; unchecking the others
                // fires their listeners, but those do nothing on false, so there is no loop.
                // Unchecking a box does not recheck All, so every box can end up unchecked.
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
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cbDone.isChecked()) {
                    cbAllCard.setChecked(false);
                    cbNoneDone.setChecked(false);
                }
            }
        });

        cbNoneDone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cbNoneDone.isChecked()) {
                    cbAllCard.setChecked(false);
                    cbDone.setChecked(false);
                }
            }
        });

        cbBookmark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cbBookmark.isChecked()) {
                    cbAllCard.setChecked(false);
                    cbNoneBookmark.setChecked(false);
                }
            }
        });

        cbNoneBookmark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cbNoneBookmark.isChecked()) {
                    cbAllCard.setChecked(false);
                    cbBookmark.setChecked(false);
                }
            }
        });
    }

    /**
     * Wires both views over the same kcVoArrayList, so switching between carousel and list shows
     * the same cards.
     */
    private void setDiscreteScrollView() {
        rvCardsHorizental.setOrientation(Orientation.ORIENTATION_HORIZONTAL);
        // Drives onCurrentItemChanged, which keeps goalCardVo on the centered card.
        rvCardsHorizental.addOnItemChangedListener(this);
        horizentalAdapter = new FlashCardAdapter(kcVoArrayList, context, this, this);
        rvCardsHorizental.setAdapter(horizentalAdapter);
        // Cards slide to the center in 150 ms, and cards away from the center shrink to as little
        // as 80 percent of their size.
        rvCardsHorizental.setItemTransitionTimeMillis(150);
        rvCardsHorizental.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.8f)
                .build());

        // The vertical list uses a plain linear layout.
        rvCardsVertical.setLayoutManager(new LinearLayoutManager(context));
        verticalAdapter = new FlashCardTextAdapter(kcVoArrayList, context, this, this);
        rvCardsVertical.setAdapter(verticalAdapter);
    }

    /**
     * Fills the flip view for goalCardVo: each face shows its full image when the card has one,
     * otherwise its HTML in a web view.
     */
    private void setFullCardStack() {
        try {
            easyFlipView.setFlipDuration(500);
            easyFlipView.setFlipEnabled(true);
            // A card left on its back side is turned over so each card opens front first.
            if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE) {
                easyFlipView.flipTheView();
            }

            // Every front and back container is hidden first, then only the ones this card uses
            // are shown.
            quizFrontLayout.setVisibility(View.GONE);
            animatorFront.setVisibility(View.GONE);
            animatorBack.setVisibility(View.GONE);


            // An image name of null or empty selects the HTML front in quizFrontLayout.
            if ((goalCardVo.getCardFrontAvatarFull() != null && goalCardVo.getCardFrontAvatarFull().length() > 0)) {
                animatorFront.setVisibility(View.VISIBLE);
                String fileUrl = "http://cards.example/app/Media/CardImg/" + goalCardVo.getCardFrontAvatarFull().trim();
                Util.imageWithPicasso(ivFront, fileUrl, context, animatorFront, true, true,
                        context.getResources().getDrawable(R.drawable.soon),
                        context.getResources().getDrawable(R.drawable.soon), 0);
            } else {
                animatorFront.setVisibility(View.GONE);
                quizFrontLayout.setVisibility(View.VISIBLE);

                // Returning true from shouldOverrideUrlLoading keeps link taps inside the card
                // from navigating anywhere, and the spinner is hidden once the HTML has rendered.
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

                // History, form data and cache are cleared so nothing from the previous card
                // carries over into this one.
                wvFrontDetail.clearHistory();
                wvFrontDetail.clearFormData();
                wvFrontDetail.clearCache(true);
                wvFrontDetail.getSettings().setJavaScriptEnabled(true);

                // The style block is put in front of the card HTML to cap inline images at 60
                // percent of the width and keep iframes within it.
                String styles = "<style>img{display: inline;height: auto;max-width: 60%;}iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>";
                // A null base URL loads the string as a standalone page.
                wvFrontDetail.loadDataWithBaseURL(null, styles + goalCardVo.getFrontHTML(), "text/html", "UTF-8", null);
            }

            // The back face follows the same rule as the front: image when a full back image name
            // exists, HTML otherwise.
            if ((goalCardVo.getCardBackAvatarFull() != null && goalCardVo.getCardBackAvatarFull().length() > 0)) {

                animatorBack.setVisibility(View.VISIBLE);
                wvDetailLayout.setVisibility(View.GONE);
                String fileUrl = "http://cards.example/app/Media/CardImg/" + goalCardVo.getCardBackAvatarFull().trim();
                Util.imageWithPicasso(ivCardBack, fileUrl, context, animatorBack, true, true,
                        context.getResources().getDrawable(R.drawable.default_image_card),
                        context.getResources().getDrawable(R.drawable.soon), 0);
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
                        // This progress bar is the same one the detail web view in onClick hides.
                        progressBar.setVisibility(View.GONE);
                    }
                });

                wvDetails.clearHistory();
                wvDetails.clearFormData();
                wvDetails.clearCache(true);

                wvDetails.getSettings().setJavaScriptEnabled(true);

                String styles = "<style>img{display: inline;height: auto;max-width: 60%;}iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>";
                wvDetails.loadDataWithBaseURL(null, styles + goalCardVo.getBackHTML(), "text/html", "UTF-8", null);
            }

        } catch (Resources.NotFoundException e) {
            // Only a missing resource is caught here; any other exception, such as one from a null
            // goalCardVo, goes up to the caller.
            e.printStackTrace();
        }
    }

    /**
     * Redraws the full-card action bar from goalCardVo with the same color rules as setCardData,
     * and shows share, audio and detail buttons only when the card allows them.
     */
    private void setFullCardStatus() {
        try {
            ivFullBookmark.setVisibility(View.VISIBLE);
            ivFullDone.setVisibility(View.VISIBLE);
            ivFullNote.setVisibility(View.VISIBLE);
            // Detail starts hidden and is shown at the end only for a non-empty detail string.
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
            // Share here follows the card's share flag, unlike the carousel's share button, which
            // follows the image name.
            if (goalCardVo.isShareEnabled()) {
                ivFullShare.setVisibility(View.VISIBLE);
            }

            ivFullAudio.setVisibility(View.GONE);
            if (goalCardVo.isAudioEnabled()) {
                ivFullAudio.setVisibility(View.VISIBLE);
            }

            if (goalCardVo.getCardDetail() != null && goalCardVo.getCardDetail().length() > 0) {
                ivFullDetail.setVisibility(View.VISIBLE);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the filter boxes to the All state: All checked, the four others unchecked.
     */
    private void unselectAllCheckBox() {
        cbAllCard.setChecked(true);
        cbDone.setChecked(false);
        cbNoneDone.setChecked(false);
        cbBookmark.setChecked(false);
        cbNoneBookmark.setChecked(false);
    }

    /**
     * Optimistic bookmark toggle: the new value is set on the card before the request is sent, so
     * the buttons and both lists change at once; onResponseSuccess confirms it and
     * revertCardStatus undoes it.
     */
    private void updateCardBookmarkStatus() {
        try {
            // The flag must be set before updateCardStatus, because with no network that call
            // reverts at once by flipping updateStatus back, and the redraw below then shows the
            // restored value.
            updatedFullCardVo.setBookmarkeStatus(updateStatus);
            updateCardStatus(updateStatusFor, updateStatus);
            setCardData();
            setFullCardStatus();
            horizentalAdapter.notifyDataSetChanged();
            verticalAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same optimistic flow as updateCardBookmarkStatus for the done flag; a done change also marks
     * the chapter list for refresh once it succeeds.
     */
    private void updateCardDoneStatus() {
        try {
            updatedFullCardVo.setDoneStatus(updateStatus);
            updateCardStatus(updateStatusFor, updateStatus);
            setCardData();
            setFullCardStatus();
            horizentalAdapter.notifyDataSetChanged();
            verticalAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same optimistic flow for the like flag.
     */
    private void updateCardLikeStatus() {
        try {
            updatedFullCardVo.setCardLikeStatus(updateStatus);
            updateCardStatus(updateStatusFor, updateStatus);
            setCardData();
            setFullCardStatus();
            horizentalAdapter.notifyDataSetChanged();
            verticalAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the like, bookmark and done flags from a server reply onto the card with the same id
     * in kcVoArrayList; only the first match changes, and with no match nothing does.
     */
    private void updateCardList(FlashCardVo updatedVo) {
        for (FlashCardVo cardVo : kcVoArrayList) {
            if (cardVo.getCardSysId() == updatedVo.getCardSysId()) {
                cardVo.setCardLikeStatus(updatedVo.getCardLikeStatus());
                cardVo.setBookmarkeStatus(updatedVo.getBookmarkeStatus());
                cardVo.setDoneStatus(updatedVo.getDoneStatus());
                break;
            }
        }
    }

    /**
     * Sends the toggle for goalCardVo's id with the chapter id; the reply arrives in
     * onResponseSuccess under UPDATE_CARD_STATUS.
     */
    private void updateCardStatus(int updateStatusFor, int updateStatus) {
        if (isNetworkAvailable(context)) {
            // Only a done change sets doneChangePending, so only done changes lead to the chapter
            // refresh flag on success.
            if (updateStatusFor == 50)
                doneChangePending = true;
            networkEngine.updateUserCardStatus(this, UPDATE_CARD_STATUS, false, chapterSysId, goalCardVo.getCardSysId(), updateStatusFor, updateStatus);
        } else {
            Util.showToast(context, "No Internet Connection");
            // Without a network no request goes out, and the optimistic change is undone at once.
            revertCardStatus();
        }
    }

    /**
     * Puts the flag of the pending update back to its value before the toggle and redraws.
     */
    private void revertCardStatus() {
        // The previous value is the opposite of the requested one: a request to set 1 restores 0,
        // and a request to set 0 restores 1. Codes other than 50, 51 and 54 change nothing, but
        // the views are still redrawn.
        int previousStatus = updateStatus == 1 ? 0 : 1;
        if (updateStatusFor == 50) {
            updatedFullCardVo.setDoneStatus(previousStatus);
        } else if (updateStatusFor == 51) {
            updatedFullCardVo.setBookmarkeStatus(previousStatus);
        } else if (updateStatusFor == 54) {
            updatedFullCardVo.setCardLikeStatus(previousStatus);
        }
        setCardData();
        setFullCardStatus();
        horizentalAdapter.notifyDataSetChanged();
        verticalAdapter.notifyDataSetChanged();
    }

    /**
     * Updates the time label once a second while the player runs by reposting itself on the
     * label's handler; once playback has stopped or the player is gone it removes itself, so
     * pausing ends the loop and resuming must post it again.
     */
    private Runnable mUpdateTime = new Runnable() {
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
     * Formats current and total position in milliseconds through Util.milliSecondsToTimer and
     * shows them as current/total.
     */
    private void updatePlayer(int currentDuration, int totalDuration) {
        try {
            tvAudioDuration.setText("" + Util.milliSecondsToTimer(currentDuration) + "/" + Util.milliSecondsToTimer(totalDuration));
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Builds the audio dialog from a ProgressDialog with a transparent background and the audio
     * layout, and stores its views in the fields that the player callbacks and mUpdateTime use.
     */
    public void audioDialogue() {
        try {
            mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.audio_layout);
            // Cancelable, so the back key can close it; the dismiss listener below then resets the
            // player.
            mProgressDialog.setCancelable(true);
            AppCompatSeekBar volumeSeekbar = (AppCompatSeekBar) mProgressDialog.findViewById(R.id.volumeSeekbar);
            btnPlayPause = (ImageView) mProgressDialog.findViewById(R.id.btnPlayPause);
            audioProgressbar = (ProgressBar) mProgressDialog.findViewById(R.id.audioProgressbar);
            tvAudioDuration = (TextView) mProgressDialog.findViewById(R.id.tvAudioDuration);
            tvAudioStatus = (TextView) mProgressDialog.findViewById(R.id.tvAudioStatus);

            //Set max VOLUME
            volumeSeekbar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            //Set current VOLUME lEVEL
            volumeSeekbar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            //Change volume level
            volumeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                // Slider positions map one to one onto music-stream volume steps because the
                // maximum was set to the stream's maximum; flag 0 changes the volume without
                // showing the system volume panel.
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


            // Toggles playback; resuming posts mUpdateTime again because the updater stops itself
            // once the player is paused.
            btnPlayPause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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

            // Closing the dialog resets the player to idle, which stops playback; the player
            // object itself is kept and only released by the next playAudio, onHomeBackClick or
            // onDestroy.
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
     * Writes the bitmap into the device image store through MediaStore and returns the new entry's
     * URI, which the share intent attaches.
     */
    public Uri getImageUri(Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), inImage, "SimplifyAndroid", null);
        return Uri.parse(path);
    }

    /**
     * Downloads the card image on a background thread and hands it to a share chooser, with a
     * progress dialog shown for the whole download.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... urls) {
            String imageURL = urls[0];

            // Stays null on any failure: try-with-resources closes the stream whether decoding
            // succeeds or throws, and decodeStream returns null for data that is not an image.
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

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            startProgressDialog(context, false);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // A failed download only closes the progress dialog; the user gets no message.
            if (bitmap == null) {
                stopProgressDialog();
                return;
            }

            // The image has to be stored first because ACTION_SEND passes it by URI in
            // EXTRA_STREAM rather than as bytes.
            Uri uri = getImageUri(bitmap);
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setType("image/*");
            startActivity(Intent.createChooser(shareIntent, "Share Learning Card with"));


            stopProgressDialog();
        }
    }


    /**
     * ButterKnife routes taps on all listed views here; any exception from a case is logged by the
     * catch instead of closing the screen.
     */
    @OnClick({R.id.ivOption1, R.id.ivOption2, R.id.ivOption3, R.id.ivCardLike, R.id.ivCardBookmark, R.id.ivCardComment, R.id.ivCardShare, R.id.ivCardNote, R.id.ivFullLike, R.id.ivFullComment, R.id.ivFullBookmark, R.id.ivFullDone, R.id.ivFullShare, R.id.ivFullNote, R.id.ivCardComplete,
            R.id.ivFullDetail, R.id.ivCardDetailBack, R.id.ivCancelImage, R.id.tvFlip, R.id.filterLayout, R.id.doneFilter, R.id.ivFullAudio, R.id.ivDrawer})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ivFullAudio:
                    playAudio();
                    break;

                case R.id.ivDrawer:
                    activity.drawer.openDrawer(Gravity.START);
                    break;

                // A tap on the filter panel's own background closes it.
                case R.id.filterLayout:
                    if (filterLayout.getVisibility() == View.VISIBLE) {
                        filterLayout.setVisibility(View.GONE);
                    }
                    break;

                case R.id.ivCardDetailBack:
                    fullImageLayout.setVisibility(View.VISIBLE);
                    cardDetailLayout.setVisibility(View.GONE);
                    break;

                // Closing the full card shows the list again; when the card is on its front side
                // execution falls into the tvFlip case and flips it, as onHomeBackClick does, and
                // setFullCardStack turns it to the front on the next open.
                case R.id.ivCancelImage:
                    cardListLayout.setVisibility(View.VISIBLE);
                    fullImageLayout.setVisibility(View.GONE);
                    if (easyFlipView.getCurrentFlipState() != EasyFlipView.FlipState.FRONT_SIDE) {
                        break;
                    }
                    // falls through to flip the card back
                case R.id.tvFlip:
                    easyFlipView.flipTheView();
                    break;

                case R.id.ivFullDetail:
                    // setFullCardStatus shows this button only for a non-empty detail, but a
                    // detail of spaces alone passes that check and is turned away here by trim.
                    if (goalCardVo.getCardDetail().trim().length() > 0) {
                        fullImageLayout.setVisibility(View.GONE);
                        cardDetailLayout.setVisibility(View.VISIBLE);
                        tvCardDetailTitle.setText(goalCardVo.getCardTitle());

                        // Links inside the detail do not navigate, and the shared progressBar is
                        // hidden once the page has rendered.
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

                        // Detail images may use the full width, unlike the 60 percent cap on card
                        // faces.
                        String styles = "<style>img{display: inline;height: auto;max-width: 100%;}iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>";
                        webview.loadDataWithBaseURL(null, styles + goalCardVo.getCardDetail(), "text/html", "UTF-8", null);
                    } else {
                        Util.showToast(context, "Detail not available for this card!");
                    }
                    break;

                case R.id.ivOption3:
                    if (filterLayout.getVisibility() == View.VISIBLE) {
                        filterLayout.setVisibility(View.GONE);
                    }
                    // Search replaces this fragment and goes on the back stack, so back returns to
                    // the cached view of this one.
                    FragmentTransaction searchTransaction = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new SearchFlashCardFragment()).addToBackStack(null);
                    searchTransaction.commit();
                    break;

                // Applies the filter: reads the boxes, resets the paging state so the reply
                // replaces the list from the first card, and derives the flags sent to the server.
                case R.id.doneFilter:
                    filterLayout.setVisibility(View.GONE);

                    boolean allCard = cbAllCard.isChecked();
                    doneCard = cbDone.isChecked();
                    bookMarkCard = cbBookmark.isChecked();
                    noneDoneCard = cbNoneDone.isChecked();
                    noneBookMarkCard = cbNoneBookmark.isChecked();
                    applyFilter = false;
                    applyDoneFilter = false;
                    applyBookmarkFilter = false;
                    // Resetting cardSysId, cardCount and totalCards makes the request start from
                    // the first card and lets scrollEnd page the filtered set afresh.
                    cardSysId = 0;
                    cardCount = 0;
                    totalCards = 0;

                    // Only doneCard and bookMarkCard are sent; a Not box is expressed as its
                    // group's apply flag with a false value. With Done and Not Bookmark checked,
                    // applyFilter, applyDoneFilter and applyBookmarkFilter are true, doneCard is
                    // true and bookMarkCard is false.
                    if (doneCard || bookMarkCard || noneDoneCard || noneBookMarkCard) {
                        applyFilter = true;
                    }
                    if (doneCard || noneDoneCard) {
                        applyDoneFilter = true;
                    }
                    if (bookMarkCard || noneBookMarkCard) {
                        applyBookmarkFilter = true;
                    }

                    // All overrides the rest and clears the three apply flags; with every box
                    // unchecked the flags are also all false, giving the same unfiltered request.
                    if (allCard) {
                        applyFilter = false;
                        applyDoneFilter = false;
                        applyBookmarkFilter = false;
                    }
                    if (isNetworkAvailable(context)) {
                        networkEngine.getChapterFlashCard(this, GET_CATEGORY_CARD, true, chapterSysId, cardSysId, applyFilter, doneCard, bookMarkCard, applyDoneFilter, applyBookmarkFilter, setForGoalCard);
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                    break;

                case R.id.ivCardShare:
                case R.id.ivFullShare:
                    // When storage access is not yet held, the download starts instead from
                    // onRequestPermissionsResult once the permission is found granted.
                    if (checkAndRequestPermissionsStorage(context, activity, REQUEST_ID_MULTIPLE_PERMISSIONS)) {
                        new DownloadImage().execute("http://cards.example/app/Media/CardImg/" + goalCardVo.getCardFrontAndBackAvatar());
                    }
                    break;

                case R.id.ivCardNote:
                case R.id.ivFullNote:
                    FlashCardMyNoteFragment flashCardMyNoteFragment = new FlashCardMyNoteFragment();
                    Bundle noteBundle = new Bundle();
                    // The card's own chapter id is passed, not this screen's chapterSysId.
                    noteBundle.putLong("ChapterId", goalCardVo.getChapterSysId());
                    noteBundle.putLong("CARD_SYS_ID", goalCardVo.getCardSysId());
                    noteBundle.putString("TITLE", goalCardVo.getCardTitle());
                    flashCardMyNoteFragment.setArguments(noteBundle);
                    FragmentTransaction transaction = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, flashCardMyNoteFragment).addToBackStack(null);
                    transaction.commit();
                    break;

                case R.id.ivCardBookmark:
                case R.id.ivFullBookmark:
                    // Bookmark toggle, code 51: a status of 1 becomes 0, any other value becomes
                    // 1.
                    updatedFullCardVo = goalCardVo;
                    if (goalCardVo.getBookmarkeStatus() == 1) {
                        updateStatusFor = 51;
                        updateStatus = 0;
                    } else {
                        updateStatusFor = 51;
                        updateStatus = 1;
                    }

                    updateCardBookmarkStatus();
                    break;

                // Comments open in their own fragment for goalCardVo, on the back stack.
                case R.id.ivCardComment:
                case R.id.ivFullComment:
                    FlashCardCommentFragment cardCommentFragment = new FlashCardCommentFragment();
                    Bundle bundle = new Bundle();
                    bundle.putLong("ChapterId", goalCardVo.getChapterSysId());
                    bundle.putLong("CARD_SYS_ID", goalCardVo.getCardSysId());
                    bundle.putString("TITLE", goalCardVo.getCardTitle());
                    cardCommentFragment.setArguments(bundle);
                    FragmentTransaction ft = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, cardCommentFragment).addToBackStack(null);
                    ft.commit();
                    break;

                case R.id.ivCardComplete:
                case R.id.ivFullDone:
                    // Done toggle, code 50: a status of 1 becomes 0 and any other value becomes 1.
                    updatedFullCardVo = goalCardVo;
                    if (goalCardVo.getDoneStatus() == 1) {
                        updateStatusFor = 50;
                        updateStatus = 0;
                    } else {
                        updateStatusFor = 50;
                        updateStatus = 1;
                    }

                    updateCardDoneStatus();
                    break;

                case R.id.ivCardLike:
                case R.id.ivFullLike:
                    // Like toggle, code 54, with the same rule: 1 becomes 0, anything else becomes
                    // 1.
                    updatedFullCardVo = goalCardVo;
                    if (goalCardVo.getCardLikeStatus() == 1) {
                        updateStatusFor = 54;
                        updateStatus = 0;
                    } else {
                        updateStatusFor = 54;
                        updateStatus = 1;
                    }
                    updateCardLikeStatus();
                    break;

                // Opens or closes the filter panel; opening restores the boxes from the last
                // applied flags, and checking any of them unchecks All through its listener.
                case R.id.ivOption1:
                    if (filterLayout.getVisibility() == View.VISIBLE) {
                        filterLayout.setVisibility(View.GONE);
                        break;
                    } else {
                        cbDone.setChecked(doneCard);
                        cbNoneDone.setChecked(noneDoneCard);
                        cbBookmark.setChecked(bookMarkCard);
                        cbNoneBookmark.setChecked(noneBookMarkCard);

                        filterLayout.setVisibility(View.VISIBLE);
                        filterLayout.startAnimation(slideRight);
                    }

                    break;

                // Switches between carousel and text list; the icon shows the view a tap would
                // switch to.
                case R.id.ivOption2:
                    if (filterLayout.getVisibility() == View.VISIBLE) {
                        filterLayout.setVisibility(View.GONE);
                    }
                    if (horizentalListLayout.getVisibility() == View.VISIBLE) {
                        ivOption2.setImageDrawable(context.getResources().getDrawable(R.drawable.grid_view));
                        horizentalListLayout.setVisibility(View.GONE);
                        rvCardsVertical.setVisibility(View.VISIBLE);
                    } else {
                        ivOption2.setImageDrawable(context.getResources().getDrawable(R.drawable.list));
                        horizentalListLayout.setVisibility(View.VISIBLE);
                        rvCardsVertical.setVisibility(View.GONE);
                    }
                    break;

            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String serviceName) {

    }

    /**
     * The result is judged by checking the write-storage permission again rather than reading
     * grantResults; when it is granted, the download for goalCardVo's image starts just as the
     * share buttons would start it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (requestCode == REQUEST_ID_MULTIPLE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(context, "FlagUp Requires Access to Your Storage.", Toast.LENGTH_SHORT).show();
            } else {
                new DownloadImage().execute("http://cards.example/app/Media/CardImg/" + goalCardVo.getCardFrontAndBackAvatar());
            }
        }
    }

    /**
     * Back closes the topmost open layer, one per press: audio dialog, detail page, full card,
     * filter panel, then the vertical list back to the carousel; only when none is open does it
     * pop this fragment.
     */
    @Override
    public void onHomeBackClick() {
        closeKeyboard(context);
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            // Dismissing the dialog and then stopping, releasing and clearing the player ends
            // playback; the next playAudio builds a new one.
            mProgressDialog.dismiss();

            if (mPlayer != null) {
                mPlayer.stop();
                mPlayer.release();
                mPlayer = null;
            }

        } else if (cardDetailLayout.getVisibility() == View.VISIBLE) {
            cardDetailLayout.setVisibility(View.GONE);
            fullImageLayout.setVisibility(View.VISIBLE);
        } else if (fullImageLayout.getVisibility() == View.VISIBLE) {
            cardListLayout.setVisibility(View.VISIBLE);
            fullImageLayout.setVisibility(View.GONE);
            // A card left on its front side is flipped, matching ivCancelImage.
            if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.FRONT_SIDE) {
                easyFlipView.flipTheView();
            }
        } else if (filterLayout.getVisibility() == View.VISIBLE) {
            filterLayout.setVisibility(View.GONE);
        } else if (horizentalListLayout.getVisibility() == View.GONE) {
            ivOption2.setImageDrawable(context.getResources().getDrawable(R.drawable.list));
            horizentalListLayout.setVisibility(View.VISIBLE);
            rvCardsVertical.setVisibility(View.GONE);
        } else {
            fragmentManager.popBackStack();
        }
    }

    /**
     * An image tap opens the full card for that card, unless the filter panel is open, in which
     * case the tap only closes the panel.
     */
    @Override
    public void onImageClick(FlashCardVo cardVo1, int position) {
        if (filterLayout.getVisibility() == View.VISIBLE) {
            filterLayout.setVisibility(View.GONE);
        } else {
            goalCardVo = cardVo1;
            cardListLayout.setVisibility(View.GONE);
            fullImageLayout.setVisibility(View.VISIBLE);
            // setFullCardStack fills the faces and setFullCardStatus the buttons; both read
            // goalCardVo, so it is set first.
            setFullCardStack();
            setFullCardStatus();
        }
    }

    @Override
    public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        // A negative position, as RecyclerView uses for no position, is ignored so goalCardVo
        // keeps its last card.
        if (adapterPosition >= 0) {
            goalCardVo = kcVoArrayList.get(adapterPosition);
            setCardData();
        }
    }


    /**
     * Handles taps from the text list: mainLayout opens the full card, and the item bookmark and
     * complete buttons toggle those flags. Cards with an id of 0 or less are ignored, and any
     * other view id only makes the card goalCardVo.
     */
    @Override
    public void onCardItemClick(FlashCardVo cardVo1, int position, int id) {
        if (filterLayout.getVisibility() == View.VISIBLE) {
            filterLayout.setVisibility(View.GONE);
        } else if (cardVo1.getCardSysId() > 0) {
            goalCardVo = cardVo1;
            switch (id) {
                case R.id.mainLayout:
                    cardListLayout.setVisibility(View.GONE);
                    fullImageLayout.setVisibility(View.VISIBLE);
                    setFullCardStack();
                    setFullCardStatus();
                    break;

                case R.id.ivItemBookmark:
                    updatedFullCardVo = cardVo1;
                    if (cardVo1.getBookmarkeStatus() == 1) {
                        updateStatusFor = 51;
                        updateStatus = 0;
                    } else {
                        updateStatusFor = 51;
                        updateStatus = 1;
                    }

                    updateCardBookmarkStatus();
                    break;

                case R.id.ivItemComplete:
                    updatedFullCardVo = cardVo1;
                    if (cardVo1.getDoneStatus() == 1) {
                        updateStatusFor = 50;
                        updateStatus = 0;
                    } else {
                        updateStatusFor = 50;
                        updateStatus = 1;
                    }

                    updateCardDoneStatus();
                    break;
            }
        }
    }

    /**
     * Parses each reply twice, into a JSONObject for the nested parts and into CommonResponseVo
     * for the return code; 0 is success, -6 goes to activity.loginAgain, and anything else shows
     * the server message. A null reply is ignored and parse errors are only logged.
     */
    @Override
    public void onResponseSuccess(int requestCode, Object response) {
        if (response != null) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(response.toString());
                CommonResponseVo commonResponse = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);

                switch (requestCode) {

                    case GET_CATEGORY_CARD_REMIANING:
                        if (commonResponse.getReturnCode() == 0) {
                            // getJSONObject throws when "response" is missing, and the catch below
                            // logs it.
                            JSONObject jsonObject1 = jsonObject.getJSONObject("response");

                            if (jsonObject1 != null) {
                                CardsCommonResponseVo cardsCommonResponseVo = gson.fromJson(jsonObject1.toString(), CardsCommonResponseVo.class);

                                // Paging bookkeeping: page sizes add up in cardCount while
                                // totalCards and the cardSysId cursor are replaced. If the server
                                // returns pages of 20, 20 and 5 for a total of 45, cardCount reads
                                // 20, 40 and 45, and scrollEnd stops asking at 45.
                                cardCount = cardCount + cardsCommonResponseVo.getCardCount();
                                totalCards = cardsCommonResponseVo.getTotalCards();
                                cardSysId = cardsCommonResponseVo.getCardSysId();
                                JSONArray cardsJSONArray = jsonObject1.getJSONArray("Cards");

                                // Cards of the next page are appended after those already shown;
                                // an empty page adds nothing.
                                if (cardsJSONArray.length() > 0) {
                                    for (int i = 0; i < cardsJSONArray.length(); i++) {
                                        FlashCardVo cardVo = gson.fromJson(cardsJSONArray.get(i).toString(), FlashCardVo.class);
                                        kcVoArrayList.add(cardVo);
                                    }

                                    horizentalAdapter.notifyDataSetChanged();
                                    verticalAdapter.notifyDataSetChanged();

                                }
                            }
                        } else if (commonResponse.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, commonResponse.getMsg());
                        }
                        break;

                    case GET_CATEGORY_CARD:

                        if (commonResponse.getReturnCode() == 0) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("response");

                            if (jsonObject1 != null) {
                                CardsCommonResponseVo cardsCommonResponseVo = gson.fromJson(jsonObject1.toString(), CardsCommonResponseVo.class);

                                // A full reload starts from a cardCount of 0, since doneFilter
                                // resets it and onCreateView makes its request with the initial
                                // value.
                                cardCount = cardCount + cardsCommonResponseVo.getCardCount();
                                totalCards = cardsCommonResponseVo.getTotalCards();
                                cardSysId = cardsCommonResponseVo.getCardSysId();
                                JSONArray cardsJSONArray = jsonObject1.getJSONArray("Cards");

                                // The old list is cleared only when the new page has cards; a
                                // successful reply with an empty Cards array leaves the current
                                // list and options as they are.
                                if (cardsJSONArray.length() > 0) {
                                    dataAvailable();
                                    kcVoArrayList.clear();
                                    for (int i = 0; i < cardsJSONArray.length(); i++) {
                                        FlashCardVo cardVo = gson.fromJson(cardsJSONArray.get(i).toString(), FlashCardVo.class);
                                        kcVoArrayList.add(cardVo);
                                    }

                                    horizentalAdapter.notifyDataSetChanged();
                                    verticalAdapter.notifyDataSetChanged();

                                }
                            } else {
                                dialgueWithButton(context, "No detail found.");
                            }
                        } else if (commonResponse.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            // A failed reload empties the list in both views and shows the no-card
                            // state before the server message.
                            tvNoCard.setVisibility(View.VISIBLE);
                            cardsOptionsLayout.setVisibility(View.GONE);
                            ivOption2.setVisibility(View.GONE);
                            kcVoArrayList.clear();
                            horizentalAdapter.notifyDataSetChanged();
                            verticalAdapter.notifyDataSetChanged();
                            dialgueWithButton(context, commonResponse.getMsg());

                        }
                        break;

                    case UPDATE_CARD_STATUS:

                        if (commonResponse.getReturnCode() == 0) {

                            // Reapplies the requested value to the toggled card, which was already
                            // set optimistically. The reply is matched to its toggle only through
                            // updateStatusFor, updateStatus and updatedFullCardVo, so it applies
                            // to whichever toggle was started last.
                            if (updateStatusFor == 50) {
                                updatedFullCardVo.setDoneStatus(updateStatus);
                            } else if (updateStatusFor == 51) {
                                updatedFullCardVo.setBookmarkeStatus(updateStatus);
                            } else if (updateStatusFor == 54) {
                                updatedFullCardVo.setCardLikeStatus(updateStatus);
                            }
                            if (doneChangePending) {
                                doneChangePending = false;
                                // Only a successful done change stores the chapter refresh flag in
                                // shared preferences.
                                new CommonSharedPreference(context).setCardChapterRefreshStatus(true);
                            }
                            JSONObject jsonObject1 = jsonObject.getJSONObject("response");

                            if (jsonObject1 != null) {
                                // The card returned by the server supplies the flags copied onto
                                // the matching list entry.
                                FlashCardVo updatedCardVo = gson.fromJson(jsonObject1.toString(), FlashCardVo.class);
                                updateCardList(updatedCardVo);
                            }

                            setCardData();
                            setFullCardStatus();
                            horizentalAdapter.notifyDataSetChanged();
                            verticalAdapter.notifyDataSetChanged();
                        } else if (commonResponse.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            // A rejected toggle is undone before the server message is shown.
                            revertCardStatus();
                            dialgueWithButton(context, commonResponse.getMsg());
                        }
                        break;
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
        }
    }

    @Override
    public void scrollEnd(int position, int total) {

        // Pages only when the server total is above 20 and fewer cards have been received: a total
        // of 45 with 20 received asks for more, while a total of 20 does not page. The request
        // repeats the current filter flags and the cursor from the last reply.
        if (totalCards > 20 && cardCount < totalCards) {
            if (isNetworkAvailable(context)) {
                networkEngine.getChapterFlashCard(this, GET_CATEGORY_CARD_REMIANING, true, chapterSysId, cardSysId, applyFilter, doneCard, bookMarkCard, applyDoneFilter, applyBookmarkFilter, setForGoalCard);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        }

    }

    /**
     * Stores the context and casts it to HomeActivity, so a host of any other type throws here;
     * this runs before onCreateView, which relies on both fields.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (HomeActivity) this.context;
    }


    /**
     * Request code 524 gets a success toast unless it was cancelled; every other result is handed
     * to the activity's callbackManager.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode != 524) {
                activity.callbackManager.onActivityResult(requestCode, resultCode, data);
            } else {
                if (resultCode != Activity.RESULT_CANCELED) {
                    Util.showToast(context, "Your achievement share successfully.");
                }
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Releases the shared static player and clears it, so a later playAudio or back press does not
     * touch a released player.
     */
    @Override
    public void onDestroy() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();
    }
}
