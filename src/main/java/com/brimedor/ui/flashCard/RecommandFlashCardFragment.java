/*
 * Shows a set of recommended flash cards fetched from the server for the id passed in the
 * arguments, and lets the user open, flip, mark, play and share each card. One list of FlashCardVo
 * backs both a horizontal carousel and a vertical list; the card chosen in either becomes
 * goalCardVo, which every button acts on. Done, bookmark and like taps change the card at once,
 * send the new value through NetworkEngine, and are undone if the device is offline or the server
 * refuses; replies come back through onResponseSuccess keyed by request code. Audio plays in a
 * dialog through a static MediaPlayer, and sharing downloads the card image, stores it in
 * MediaStore and opens a send chooser. Back presses close one layer at a time before leaving the
 * fragment.
 */
package com.brimedor.ui.flashCard;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.brimedor.vo.CommonResponseVo;
import com.brimedor.vo.FlashCardVo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the listener for both adapters (image taps from the carousel, item taps from the list),
 * for carousel position changes, for the activity's back key and for NetworkEngine replies; all of
 * these callbacks arrive on this one instance and share its fields.
 */
public class RecommandFlashCardFragment extends BaseFragment implements FlashCardAdapter.OnImageClickListener, FlashCardTextAdapter.OnCardItemClickListener,
        DiscreteScrollView.OnItemChangedListener, OnHomeBackListener, ParserCallbackInterface,
        ScrollEndListener {

    /**
     * Request code passed to getRecommandItem; onResponseSuccess receives it back as statusCode
     * and uses it to tell the card list reply from a status reply.
     */
    private static final int GET_CATEGORY_CARD = 104;
    /**
     * Passed to checkAndRequestPermissionsStorage when sharing and matched again in
     * onRequestPermissionsResult, where a grant starts the download that the first tap could not.
     */
    public final int REQUEST_ID_MULTIPLE_PERMISSIONS = 101;
    @BindView(R.id.animatorBack)
    ViewAnimator animatorBack;
    @BindView(R.id.animatorFront)
    ViewAnimator animatorFront;
    @BindView(R.id.cardListLayout)
    public RelativeLayout cardListLayout;
    @BindView(R.id.fullImageLayout)
    public RelativeLayout fullImageLayout;
    @BindView(R.id.ivCardBookmark)
    AppCompatImageView ivCardBookmark;
    @BindView(R.id.ivCardComment)
    AppCompatImageView ivCardComment;
    @BindView(R.id.ivCardComplete)
    AppCompatImageView ivCardComplete;

    @BindView(R.id.ivCardLike)
    AppCompatImageView ivCardLike;

    @BindView(R.id.ivCardNote)
    AppCompatImageView ivCardNote;
    @BindView(R.id.ivCardShare)
    AppCompatImageView ivCardShare;
    /**
     * Its flip state is read in three places: setFullCardStack turns it to the front when a card
     * opens, while closing with ivCancelImage or the back key leaves it off the front side.
     */
    @BindView(R.id.easyFlipView)
    EasyFlipView easyFlipView;

    @BindView(R.id.ivFullAudio)
    public ImageView ivFullAudio;

    @BindView(R.id.ivFullBookmark)
    AppCompatImageView ivFullBookmark;
    @BindView(R.id.ivFullDetail)
    AppCompatImageView ivFullDetail;
    @BindView(R.id.ivFullDone)
    AppCompatImageView ivFullDone;
    @BindView(R.id.ivFullLike)
    AppCompatImageView ivFullLike;

    @BindView(R.id.ivFullNote)
    AppCompatImageView ivFullNote;
    @BindView(R.id.ivFullShare)
    public ImageView ivFullShare;

    @BindView(R.id.ivCardFront)
    ImageView ivFront;
    @BindView(R.id.ivCardBack)
    ImageView ivCardBack;

    @BindView(R.id.cardDetailLayout)
    protected RelativeLayout cardDetailLayout;

    @BindView(R.id.tvFlip)
    public TextView tvFlip;

    /**
     * Its visibility doubles as the mode flag: VISIBLE means the carousel is showing and
     * rvCardsVertical is hidden, GONE means the reverse; ivOption1 and onHomeBackClick both read
     * it.
     */
    @BindView(R.id.horizentalListLayout)
    RelativeLayout horizentalListLayout;

    @BindView(R.id.tvNoCard)
    public TextView tvNoCard;

    @BindView(R.id.cardsOptionsLayout)
    HorizontalScrollView cardsOptionsLayout;

    /**
     * Moving this carousel calls onCurrentItemChanged, which makes the centred card goalCardVo, so
     * the small action buttons refer to the card in the middle.
     */
    @BindView(R.id.rvCardsHorizental)
    public DiscreteScrollView rvCardsHorizental;

    @BindView(R.id.rvCardsVertical)
    public RecyclerView rvCardsVertical;
    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;
    @BindView(R.id.progressBar2)
    protected ProgressBar progressBar2;

    @BindView(R.id.tvCardDetailTitle)
    protected TextView tvCardDetailTitle;

    @BindView(R.id.webview)
    protected WebView webview;

    @BindView(R.id.wvDetailLayout)
    protected RelativeLayout wvDetailLayout;

    @BindView(R.id.wvFrontDetail)
    protected WebView wvFrontDetail;

    @BindView(R.id.webviewDetails)
    protected WebView wvDetails;

    @BindView(R.id.quizFrontLayout)
    protected RelativeLayout quizFrontLayout;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.ivOption1)
    ImageView ivOption1;
    /**
     * Static, so one player is shared by every instance; onDestroy releases it and clears the
     * field.
     */
    public static MediaPlayer mPlayer;
    private final String TAG = RecommandFlashCardFragment.class.getSimpleName();
    /**
     * Request code for status updates; shares the statusCode switch in onResponseSuccess with
     * GET_CATEGORY_CARD.
     */
    private static final int UPDATE_CARD_STATUS = 106;
    /**
     * Read from the RecommandSysId argument; 0, the default when the key is absent, skips the
     * fetch so the no-card label stays.
     */
    private long recommandSysId;
    /**
     * Kept after the first inflation so onCreateView can hand back the same view tree, with its
     * loaded cards, when the fragment returns from the back stack.
     */
    private View view;
    /**
     * Set in onAttach from the same object as context; used for the drawer, the fragment manager,
     * the back listener and re-login.
     */
    private HomeActivity activity;
    private Context context;
    /**
     * The card every button acts on. Set by a carousel move, a list tap or an image tap; null
     * until one of these happens.
     */
    private FlashCardVo goalCardVo;
    /**
     * Takes the goalCardVo reference when a toggle is tapped, so the server reply and any revert
     * write to the card that was tapped even if the selection moves before the reply arrives.
     */
    private FlashCardVo updatedFullCardVo;
    private FlashCardAdapter horizentalAdapter;
    private FlashCardTextAdapter verticalAdapter;
    /**
     * The single list both adapters were built with; replies refill it in place and then notify
     * both adapters, so replacing the object would cut the adapters off from new data.
     */
    private ArrayList<FlashCardVo> kcVoArrayList;
    private NetworkEngine networkEngine;
    private FragmentManager fragmentManager;
    /**
     * These audio dialog views are looked up in audioDialogue and stay null until the first dialog
     * is shown; the player callbacks write to them.
     */
    private ImageView btnPlayPause;
    private AudioManager audioManager;
    private ProgressBar audioProgressbar;
    private TextView tvAudioStatus, tvAudioDuration;
    /**
     * Dialog holding the audio controls; onHomeBackClick checks isShowing to decide whether back
     * should close it first.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Describe the latest toggle: updateStatusFor is 50 for done, 51 for bookmark and 54 for like,
     * as the onClick cases pair them, and updateStatus is the new value, 0 or 1. A reply or revert
     * reads these fields, so it acts on whichever toggle was set last.
     */
    private int updateStatusFor = 0, updateStatus = 0;
    // True while a done change waits for a successful reply
    private boolean doneChangePending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved state is not passed on; super.onCreate gets a fresh bundle that holds only
        // fragmentTag.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Second visit: views, list and adapters already exist, so only the back listener is
        // re-registered and the keyboard closed; no new fetch is made.
        if (view != null) {
            activity.homeBackListener = this;
            closeKeyboard(context);
        } else {
            view = inflater.inflate(R.layout.fragment_flash_card, container, false);
            // Any exception during setup is logged and the view is still returned, with setup
            // stopped at the step that failed.
            try {
                closeKeyboard(context);
                ButterKnife.bind(this, view);
                // Registers this fragment with HomeActivity so the activity can route results and
                // back presses to it.
                activity.resultfragment = RecommandFlashCardFragment.this;
                activity.homeBackListener = RecommandFlashCardFragment.this;
                activity.sendEvent("Recommand_Flash_Card");
                fragmentManager = activity.getSupportFragmentManager();
                kcVoArrayList = new ArrayList<>();
                networkEngine = new NetworkEngine(context);
                cardListLayout.setVisibility(View.VISIBLE);
                fullImageLayout.setVisibility(View.GONE);
                tvNoCard.setVisibility(View.GONE);
                cardDetailLayout.setVisibility(View.GONE);
                // Starts in the empty state; only a non-empty successful reply switches to
                // dataAvailable.
                dataNotAvailable();
                ivOption1.setImageDrawable(context.getResources().getDrawable(R.drawable.list));
                Bundle bundle = getArguments();
                // If no arguments were set, bundle is null and this call throws into the catch
                // below, which skips the rest of setup.
                recommandSysId = bundle.getLong("RecommandSysId", 0);
                String recommandTitle = bundle.getString("TITLE", null);

                audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
                // Adapters must exist before the request, because the reply handler notifies both
                // of them.
                setDiscreteScrollView();
                if (recommandSysId != 0) {
                    tvTitle.setText(recommandTitle);
                    if (isNetworkAvailable(context)) {
                        // The reply arrives in onResponseSuccess with GET_CATEGORY_CARD as its
                        // statusCode.
                        networkEngine.getRecommandItem(RecommandFlashCardFragment.this, GET_CATEGORY_CARD, true, recommandSysId, 102);
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                }

            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
        }
        return view;
    }



    /**
     * Shown state: hides the empty label and shows the option strip and the list/grid switch.
     */
    private void dataAvailable() {
        tvNoCard.setVisibility(View.GONE);
        cardsOptionsLayout.setVisibility(View.VISIBLE);
        ivOption1.setVisibility(View.VISIBLE);
    }

    /**
     * Empty state: shows the no-card label and hides the option strip and the switch, so modes
     * cannot be changed with nothing to show.
     */
    private void dataNotAvailable() {
        tvNoCard.setVisibility(View.VISIBLE);
        cardsOptionsLayout.setVisibility(View.GONE);
        ivOption1.setVisibility(View.GONE);
    }

    /**
     * Called when the carousel reaches its end; it does nothing, so all cards come from the single
     * fetch.
     */
    @Override
    public void scrollEnd(int currentItem, int adapterSize) {

    }

    /**
     * A negative position is ignored. Otherwise, for example at position 2, kcVoArrayList.get(2)
     * becomes goalCardVo and the small buttons are redrawn for it.
     */
    @Override
    public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        if (adapterPosition >= 0) {
            goalCardVo = kcVoArrayList.get(adapterPosition);
            setCardData();
        }
    }

    /**
     * Tap in the vertical list. Only cards with a positive sysId open the full view; others are
     * ignored. The list is hidden, then the flip view and the full buttons are built for the card.
     */
    @Override
    public void onCardItemClick(FlashCardVo cardVo, int position, int numberOfCards) {
        if (cardVo.getCardSysId() > 0) {
            goalCardVo = cardVo;
            cardListLayout.setVisibility(View.GONE);
            fullImageLayout.setVisibility(View.VISIBLE);
            setFullCardStack();
            setFullCardStatus();
        }
    }


    /**
     * Tap on a carousel image; opens the full view the same way as onCardItemClick but without the
     * sysId check.
     */
    @Override
    public void onImageClick(FlashCardVo cardVo, int position) {
        goalCardVo = cardVo;
        cardListLayout.setVisibility(View.GONE);
        fullImageLayout.setVisibility(View.VISIBLE);
        setFullCardStack();
        setFullCardStatus();
    }


    /**
     * ButterKnife calls this for each listed id; ids without a case below do nothing. Any
     * exception, such as goalCardVo still being null when a card button is tapped, is caught and
     * logged at the end.
     */
    @OnClick({R.id.ivCancelImage, R.id.tvFlip, R.id.ivOption1, R.id.doneFilter, R.id.filterLayout, R.id.ivDrawer, R.id.ivOption3, R.id.ivCardDetailBack,
            R.id.ivFullDone, R.id.ivCardComplete, R.id.ivFullAudio, R.id.ivFullDetail, R.id.ivFullLike, R.id.ivCardLike, R.id.ivFullBookmark, R.id.ivCardBookmark, R.id.ivFullNote,
            R.id.ivCardNote, R.id.ivFullComment, R.id.ivCardComment, R.id.ivFullShare, R.id.ivCardShare})
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(Gravity.START);
                    break;
                case R.id.ivCardComplete:
                case R.id.ivFullDone:
                    // Toggle: a status of 1 becomes 0 and any other value becomes 1. Done uses
                    // code 50, so tapping a done card sends 50 with 0.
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
                    // Same toggle for like with code 54: a like of 0 tapped gives updateStatus 1.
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

                case R.id.ivCardComment:
                case R.id.ivFullComment:
                    // Opens the comment page for the current card, passing chapter id, card id and
                    // title. replace plus addToBackStack means back returns here, where the cached
                    // view is reused.
                    FlashCardCommentFragment fle = new FlashCardCommentFragment();
                    Bundle bnd = new Bundle();
                    bnd.putLong("ChapterId", goalCardVo.getChapterSysId());
                    bnd.putLong("CARD_SYS_ID", goalCardVo.getCardSysId());
                    bnd.putString("TITLE", goalCardVo.getCardTitle());
                    fle.setArguments(bnd);
                    FragmentTransaction feTrans = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, fle).addToBackStack(null);
                    feTrans.commit();
                    break;

                case R.id.ivCardNote:
                case R.id.ivFullNote:
                    // Same navigation for the note page, with the same three arguments.
                    FlashCardMyNoteFragment fla = new FlashCardMyNoteFragment();
                    Bundle bndl = new Bundle();
                    bndl.putLong("ChapterId", goalCardVo.getChapterSysId());
                    bndl.putLong("CARD_SYS_ID", goalCardVo.getCardSysId());
                    bndl.putString("TITLE", goalCardVo.getCardTitle());
                    fla.setArguments(bndl);
                    FragmentTransaction fTrans = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, fla).addToBackStack(null);
                    fTrans.commit();
                    break;

                case R.id.ivOption1:
                    // Switches between carousel and vertical list; grid_view is set while the
                    // vertical list shows and list while the carousel shows, matching the icon set
                    // in onCreateView.
                    if (horizentalListLayout.getVisibility() == View.VISIBLE) {
                        ivOption1.setImageDrawable(context.getResources().getDrawable(R.drawable.grid_view));
                        horizentalListLayout.setVisibility(View.GONE);
                        rvCardsVertical.setVisibility(View.VISIBLE);
                    } else {
                        ivOption1.setImageDrawable(context.getResources().getDrawable(R.drawable.list));
                        horizentalListLayout.setVisibility(View.VISIBLE);
                        rvCardsVertical.setVisibility(View.GONE);
                    }
                    break;

                case R.id.ivCardBookmark:
                case R.id.ivFullBookmark:
                    // Bookmark toggle with code 51; same rule, 1 becomes 0 and any other value
                    // becomes 1.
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
                case R.id.ivCardShare:
                case R.id.ivFullShare:
                    // If storage permission is already held, the download starts now; otherwise
                    // the request is made and onRequestPermissionsResult starts the same download
                    // once it is granted. The file name comes from getCardFrontAndBackAvatar.
                    if (checkAndRequestPermissionsStorage(context, activity, REQUEST_ID_MULTIPLE_PERMISSIONS)) {
                        new DownloadImage().execute("http://cards.example/Media/CardImg/" + goalCardVo.getCardFrontAndBackAvatar());
                    }

                    break;
                case R.id.ivFullAudio:
                    playAudio();
                    break;

                case R.id.ivFullDetail:
                    // The check and the page both use getCardDetail. A
                    // whitespace-only detail still shows the button, because setFullCardStatus
                    // tests length only, but a tap lands in the toast.
                    if (goalCardVo.getCardDetail().trim().length() > 0) {
                        // Opens the detail page over the full card view; ivCardDetailBack or the
                        // back key returns to the full view.
                        fullImageLayout.setVisibility(View.GONE);
                        cardDetailLayout.setVisibility(View.VISIBLE);
                        tvCardDetailTitle.setText(goalCardVo.getCardTitle());
                        // Returning true from shouldOverrideUrlLoading keeps link taps from
                        // navigating the WebView, so the detail page stays put; the progress bar
                        // hides when the page finishes.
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
                        // Clearing history, form data and cache before loading drops leftovers of
                        // the previously shown card.
                        webview.clearHistory();
                        webview.clearFormData();
                        webview.clearCache(true);
                        webview.getSettings().setJavaScriptEnabled(true);
                        // The style prefix keeps images and iframes within the screen width. With
                        // a null base URL, relative links in the detail HTML have no server to
                        // resolve against.
                        webview.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}" +
                                "iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + goalCardVo.getCardDetail(), "text/html", "UTF-8", null);
                    } else {
                        Util.showToast(context, "Detail not available for this card!");
                    }
                    break;

                case R.id.ivCardDetailBack:
                    // Back from the detail page to the full card, the same step as
                    // onHomeBackClick's detail branch.
                    fullImageLayout.setVisibility(View.VISIBLE);
                    cardDetailLayout.setVisibility(View.GONE);
                    break;


                case R.id.ivCancelImage:
                    // Closes the full view back to the list. If the flip view is not on its front
                    // side the method returns at once; a front side is flipped. setFullCardStack
                    // turns it to the front when the next card opens.
                    cardListLayout.setVisibility(View.VISIBLE);
                    fullImageLayout.setVisibility(View.GONE);
                    if (easyFlipView.getCurrentFlipState() != EasyFlipView.FlipState.FRONT_SIDE) {
                        return;
                    }
                    easyFlipView.flipTheView();
                    break;
                case R.id.tvFlip:
                    // Flips between the front and back of the open card.
                    easyFlipView.flipTheView();
                    break;

            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

    }

    /**
     * Frees any player left from an earlier play, which may belong to another instance since the
     * field is static, then builds a new one. The dialog and stream start only when audio is
     * enabled and getCardBackAudio is non-empty; otherwise the new player stays idle until the
     * next call releases it.
     */
    private void playAudio() {
        try {
            if (mPlayer != null) {
                mPlayer.release();
            }
            mPlayer = new MediaPlayer();
            String audioPath = "";

            if (goalCardVo.isAudioEnabled()) {
                if (goalCardVo.getCardBackAudio().length() > 0) {

                    audioDialogue();
                    audioPath = "http://audio.example/Media/Audio/" + goalCardVo.getCardBackAudio();
                    if (mPlayer.isPlaying()) {
                        mPlayer.stop();
                        mPlayer.release();
                        mPlayer = MediaPlayer.create(context, null);
                    }
                    mPlayer.release();
                    mPlayer = new MediaPlayer();
                    // Streams from the audio base path plus the card's back audio name.
                    mPlayer.setDataSource(audioPath);

                    mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            // Ready: swaps the spinner for a pause button and starts playback.
                            // mUpdateTime is posted before start, but it runs only after this
                            // callback returns, when the player is already playing; otherwise it
                            // would stop itself at once.
                            tvAudioStatus.setText("Playing...");
                            tvAudioDuration.post(mUpdateTime);
                            audioProgressbar.setVisibility(View.GONE);
                            btnPlayPause.setVisibility(View.VISIBLE);
                            btnPlayPause.setImageDrawable(context.getResources().getDrawable(R.drawable.pause));
                            mPlayer.start();
                        }
                    });

                    // prepareAsync returns at once, so the dialog shows its spinner until
                    // onPrepared fires.
                    mPlayer.prepareAsync();
                    mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            // At the end, the label and button return to their paused look and the
                            // time shows the default string; mUpdateTime stops itself on its next
                            // run since the player no longer plays.
                            tvAudioStatus.setText("Paused");
                            btnPlayPause.setImageDrawable(context.getResources().getDrawable(R.drawable.play));
                            tvAudioDuration.setText(context.getString(R.string.time_default2));
                        }
                    });


                    mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                            // Returning false lets MediaPlayer also call the completion listener,
                            // so after the toast the dialog shows its paused look.
                            Util.showToast(context, "Audio is not played, Try again.");
                            return false;
                        }
                    });
                }
            }


        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

    }

    /**
     * Redraws the small action buttons under the carousel from goalCardVo: a set flag gets a white
     * tint on the primary circle, an unset one grey on the grey outline. Bookmark and like count
     * only 1 as set; done counts any non-zero value as set.
     */
    private void setCardData() {
        if (goalCardVo.getBookmarkeStatus() == 1) {
            ivCardBookmark.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
            ivCardBookmark.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
        } else {
            ivCardBookmark.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);
            ivCardBookmark.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_color_circle_boundry));
        }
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

        // Share is hidden first and shown only when the card has a front-and-back image name, the
        // value the share download uses.
        ivCardShare.setVisibility(View.GONE);
        if (goalCardVo.getCardFrontAndBackAvatar() != null && goalCardVo.getCardFrontAndBackAvatar().length() > 0) {

            ivCardShare.setVisibility(View.VISIBLE);

        }



    }

    private void setDiscreteScrollView() {
        // Both adapters get the same kcVoArrayList and this fragment for both listener slots, so a
        // tap in either view comes back here.
        rvCardsHorizental.setOrientation(Orientation.ORIENTATION_HORIZONTAL);
        rvCardsHorizental.addOnItemChangedListener(RecommandFlashCardFragment.this);
        horizentalAdapter = new FlashCardAdapter(kcVoArrayList, context, RecommandFlashCardFragment.this, RecommandFlashCardFragment.this);
        rvCardsHorizental.setAdapter(horizentalAdapter);
        // Transitions take 150 ms, and ScaleTransformer shrinks side cards to a minimum of 0.8,
        // that is 80% of full size.
        rvCardsHorizental.setItemTransitionTimeMillis(150);
        rvCardsHorizental.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.8f)
                .build());

        rvCardsVertical.setLayoutManager(new LinearLayoutManager(context));
        verticalAdapter = new FlashCardTextAdapter(kcVoArrayList, context, RecommandFlashCardFragment.this, RecommandFlashCardFragment.this);
        rvCardsVertical.setAdapter(verticalAdapter);
    }

    /**
     * Builds both faces of the opened card. Each face is an image when its full image name is
     * non-empty, otherwise HTML in a WebView. All four holders are hidden first so only the chosen
     * front and back holders show.
     */
    private void setFullCardStack() {
        try {
            easyFlipView.setFlipDuration(500);
            easyFlipView.setFlipEnabled(true);
            // An opened card starts on its front: a flip view left on the back by closing is
            // turned here.
            if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE) {

                easyFlipView.flipTheView();
            }
            quizFrontLayout.setVisibility(View.GONE);
            animatorFront.setVisibility(View.GONE);
            animatorBack.setVisibility(View.GONE);
            wvDetailLayout.setVisibility(View.GONE);
            // Front: image from the card image base path plus the trimmed name, with soon
            // drawables passed to the loader; without a name, getFrontHTML is shown instead.
            if (goalCardVo.getCardFrontAvatarFull() != null && goalCardVo.getCardFrontAvatarFull().length() > 0) {
                animatorFront.setVisibility(View.VISIBLE);
                String imageUrl = "http://cards.example/Media/CardImg/" + goalCardVo.getCardFrontAvatarFull().trim();
                Util.imageWithPicasso(ivFront, imageUrl, context, animatorFront, true, true, context.getResources().getDrawable(R.drawable.soon), context.getResources().getDrawable(R.drawable.soon), 0);
            } else {
                animatorFront.setVisibility(View.GONE);
                quizFrontLayout.setVisibility(View.VISIBLE);

                wvFrontDetail.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        progressBar2.setVisibility(View.GONE);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return true;
                    }
                });
                wvFrontDetail.clearHistory();
                wvFrontDetail.clearFormData();
                wvFrontDetail.clearCache(true);
                wvFrontDetail.getSettings().setJavaScriptEnabled(true);
                // Images on card faces are held to 60% of the width, against 100% on the detail
                // page, and link taps stay inside as in the detail WebView.
                wvFrontDetail.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 60%;}" +
                        "iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + goalCardVo.getFrontHTML(), "text/html", "UTF-8", null);


            }
            // The back face follows the same rule with getCardBackAvatarFull and getBackHTML; the
            // back WebView hides the same progressBar the detail page uses.
            if (goalCardVo.getCardBackAvatarFull() != null && goalCardVo.getCardBackAvatarFull().length() > 0) {
                wvDetailLayout.setVisibility(View.GONE);

                animatorBack.setVisibility(View.VISIBLE);
                String imageUrl = "http://cards.example/Media/CardImg/" + goalCardVo.getCardBackAvatarFull().trim();
                Util.imageWithPicasso(ivCardBack, imageUrl, context, animatorBack, true, true, context.getResources().getDrawable(R.drawable.default_image_card), context.getResources().getDrawable(R.drawable.soon), 0);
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
                wvDetails.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 60%;}" +
                        "iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + goalCardVo.getBackHTML(), "text/html", "UTF-8", null);
            }
        } catch (Resources.NotFoundException e) {
            // Only a missing resource is caught here; anything else, such as a null goalCardVo,
            // goes to the caller.
            e.printStackTrace();
        }
    }




    /**
     * Saves the bitmap to the device's MediaStore images under a fixed title and returns the
     * content Uri it was stored at, which the share intent passes as EXTRA_STREAM. Each share adds
     * one more image to the store.
     */
    public Uri getImageUri(Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), inImage, "SimplifyAndroid", null);
        return Uri.parse(path);
    }

    /**
     * Redraws the full-view buttons with the same colour rules as setCardData. Share, audio and
     * detail start hidden; share shows when isShareEnabled, audio when isAudioEnabled, detail when
     * getCardDetail is non-null and non-empty.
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
     * Optimistic update: the flag is set on the card before the request goes out, so the buttons
     * change at once. If updateCardStatus finds no network it reverts synchronously, and the
     * redraw that follows shows the reverted value.
     */
    private void updateCardBookmarkStatus() {
        try {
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
     * Done version of the same flow; updateCardStatus also sets doneChangePending for code 50.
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
     * Like version. Example: a like of 0 tapped sets 1 here; offline, revertCardStatus puts 0 back
     * before the redraw.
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
     * Copies like, bookmark and done from the server's copy onto the first list card with the same
     * sysId; with no match the list is left as is.
     */
    private void updateCardList(FlashCardVo cardVo) {
        for (FlashCardVo kcVo : kcVoArrayList) {
            if (kcVo.getCardSysId() == cardVo.getCardSysId()) {
                kcVo.setCardLikeStatus(cardVo.getCardLikeStatus());
                kcVo.setBookmarkeStatus(cardVo.getBookmarkeStatus());
                kcVo.setDoneStatus(cardVo.getDoneStatus());
                break;
            }
        }

    }

    /**
     * The parameters carry the same values as the fields. Only a done change that is actually sent
     * sets doneChangePending; offline, the toggle is undone at once with a toast.
     */
    private void updateCardStatus(int updateStatusFor, int updateStatus) {
        if (isNetworkAvailable(context)) {
            if (updateStatusFor == 50)
                doneChangePending = true;
            // Sends chapter id, card id, code and new value; the reply comes back with
            // UPDATE_CARD_STATUS.
            networkEngine.updateUserCardStatus(RecommandFlashCardFragment.this, UPDATE_CARD_STATUS, false, goalCardVo.getChapterSysId(), goalCardVo.getCardSysId(), updateStatusFor, updateStatus);
        } else {
            Util.showToast(context, "No Internet Connection");
            revertCardStatus();
        }
    }

    /**
     * Puts the flag of the pending update back to its value before the toggle and redraws.
     */
    private void revertCardStatus() {
        // Inverts the sent value: 1 gives 0 and any other gives 1. A done toggle that sent 1
        // restores 0, which was the value before the tap.
        int previousStatus = updateStatus == 1 ? 0 : 1;
        if (updateStatusFor == 50) {
            updatedFullCardVo.setDoneStatus(previousStatus);
        } else if (updateStatusFor == 51) {
            updatedFullCardVo.setBookmarkeStatus(previousStatus);
        } else if (updateStatusFor == 54) {
            updatedFullCardVo.setCardLikeStatus(previousStatus);
        }
        // Redraws both button rows and both adapters so every view shows the restored value.
        setCardData();
        setFullCardStatus();
        horizentalAdapter.notifyDataSetChanged();
        verticalAdapter.notifyDataSetChanged();
    }

    // Refreshes the played/total time label once a second while audio is playing
    private Runnable mUpdateTime = new Runnable() {
        // Re-posts itself through tvAudioDuration, so it runs on the UI thread; when the player is
        // null or not playing it removes itself instead. onPrepared and the play button post it
        // again.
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

    private void updatePlayer(int progressValue, int totalValue) {
        try {
            // Shows current and total position, both in milliseconds, converted by
            // Util.milliSecondsToTimer and joined with a slash.
            tvAudioDuration.setText(Util.milliSecondsToTimer(progressValue) + "/" +
                    Util.milliSecondsToTimer(totalValue));
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

    }

    /**
     * Builds the audio dialog over a transparent window and looks up the controls that the player
     * callbacks use; playAudio calls it before setDataSource, so the views exist before onPrepared
     * writes to them. Cancelling is allowed, and dismissal resets the player.
     */
    public void audioDialogue() {
        try {
            mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.audio_layout);
            mProgressDialog.setCancelable(true);
            AppCompatSeekBar volumeControl = (AppCompatSeekBar) mProgressDialog.findViewById(R.id.volumeSeekbar);
            btnPlayPause = (ImageView) mProgressDialog.findViewById(R.id.btnPlayPause);
            audioProgressbar = (ProgressBar) mProgressDialog.findViewById(R.id.audioProgressbar);
            tvAudioDuration = (TextView) mProgressDialog.findViewById(R.id.tvAudioDuration);
            tvAudioStatus = (TextView) mProgressDialog.findViewById(R.id.tvAudioStatus);
            // The seek bar spans 0 to the music stream's maximum and starts at its current volume;
            // moving it sets that volume directly, for example progress 7 of 15 sets level 7. Flag
            // 0 shows no system volume panel.
            volumeControl.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            volumeControl.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            volumeControl.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                }
            });

            btnPlayPause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pause keeps the position; start resumes from it and re-posts mUpdateTime,
                    // which had stopped itself while paused.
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
                    // Reset returns the player to its idle state, so a dismissed dialog stops the
                    // sound; the player is released only by the next playAudio, the back key or
                    // onDestroy.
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
     * Back closes one layer per press, in this order: audio dialog with its player, detail page,
     * full card view, vertical list back to the carousel, and only then the fragment itself.
     */
    @Override
    public void onHomeBackClick() {
        closeKeyboard(context);
        // With the dialog dismissed, the player is stopped, released and the shared static field
        // cleared.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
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
            // As with ivCancelImage, a card on its front side is flipped, leaving the flip view
            // off the front.
            if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.FRONT_SIDE) {
                easyFlipView.flipTheView();
            }
        } else if (horizentalListLayout.getVisibility() == View.GONE) {
            ivOption1.setImageDrawable(context.getResources().getDrawable(R.drawable.list));
            horizentalListLayout.setVisibility(View.VISIBLE);
            rvCardsVertical.setVisibility(View.GONE);
        } else {
            // Last layer: leaves the fragment by popping the back stack.
            fragmentManager.popBackStack();
        }


    }

    /**
     * Context and activity are the same object; the cast requires the host to be HomeActivity and
     * throws ClassCastException for any other host.
     */
    @Override
    public void onAttach(Context con) {
        super.onAttach(con);
        this.context = con;
        activity = (HomeActivity) this.context;
    }

    /**
     * statusCode is the request code given to NetworkEngine. The result string is parsed as a
     * JSONObject for the response payload and through Gson into CommonResponseVo for the return
     * code and message. A null result is ignored, and parse errors are logged.
     */
    @Override
    public void onResponseSuccess(int statusCode, Object result) {
        if (result != null) {
            try {
                Gson gson = new Gson();
                FlashCardVo chapterVo;
                JSONObject object = new JSONObject(result.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(object.toString(), CommonResponseVo.class);

                switch (statusCode) {
                    case GET_CATEGORY_CARD:
                        // Return code 0 is success. An empty response array returns early, leaving
                        // the current list and labels as they were.
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONArray responseArray = object.getJSONArray("response");
                            if (responseArray.length() <= 0) {
                                return;
                            }
                            dataAvailable();
                            // The list is refilled in place, one FlashCardVo per array element in
                            // server order, then both adapters are told to redraw.
                            kcVoArrayList.clear();
                            tvNoCard.setVisibility(View.GONE);
                            for (int i = 0; i < responseArray.length(); i++) {
                                chapterVo = gson.fromJson(responseArray.get(i).toString(), FlashCardVo.class);
                                kcVoArrayList.add(chapterVo);
                            }
                            horizentalAdapter.notifyDataSetChanged();
                            verticalAdapter.notifyDataSetChanged();
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            // Any other code empties the list, shows the empty state and shows the
                            // server's message in a dialog.
                            dataNotAvailable();
                            kcVoArrayList.clear();
                            horizentalAdapter.notifyDataSetChanged();
                            verticalAdapter.notifyDataSetChanged();
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;

                    case UPDATE_CARD_STATUS:
                        if (commonResponseVo.getReturnCode() == 0) {
                            // Success: the new value is written again to the tapped card, using
                            // the latest toggle fields.
                            if (updateStatusFor == 50) {
                                updatedFullCardVo.setDoneStatus(updateStatus);
                            } else if (updateStatusFor == 51) {
                                updatedFullCardVo.setBookmarkeStatus(updateStatus);

                            } else if (updateStatusFor == 54) {
                                updatedFullCardVo.setCardLikeStatus(updateStatus);
                            }
                            // doneChangePending is set by a sent done change. Only a done change
                            // marks chapter data for refresh in shared preferences.
                            if (doneChangePending) {
                                doneChangePending = false;
                                new CommonSharedPreference(context).setCardChapterRefreshStatus(true);
                            }

                            // The server's copy of the card is merged into the list by sysId, then
                            // both rows and adapters are redrawn.
                            JSONObject jsonObject = object.getJSONObject("response");
                            if (jsonObject != null) {
                                chapterVo = gson.fromJson(jsonObject.toString(), FlashCardVo.class);
                                updateCardList(chapterVo);
                            }
                            setCardData();
                            setFullCardStatus();
                            horizentalAdapter.notifyDataSetChanged();
                            verticalAdapter.notifyDataSetChanged();

                        } else if (commonResponseVo.getReturnCode() == -6) {
                            // Same re-login path as above; the locally toggled value is kept.
                            activity.loginAgain();
                        } else {
                            // Any other failure undoes the toggle and shows the server's message.
                            revertCardStatus();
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
     * Timeouts are not handled: a toggled flag keeps its local value and doneChangePending stays
     * set until a later successful status reply clears it.
     */
    @Override
    public void onConnectionTimeout(int statusCode, String message) {

    }

    /**
     * Fetches the share image off the main thread, then on the main thread saves it to MediaStore
     * and opens a send chooser. A progress dialog covers the download.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... urls) {

            // Only the first URL is used.
            String imageURL = urls[0];

            Bitmap bitmap = null;
            // On any failure to open or decode, bitmap stays null.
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
            // Show Progress Dialog
            startProgressDialog(context, false);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // A failed download only closes the progress dialog; no message is shown and no
            // chooser opens.
            if (result == null) {
                stopProgressDialog();
                return;
            }
            Uri imageUri = getImageUri(result);


            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_STREAM, imageUri);
            share.setType("image/*");

            startActivity(Intent.createChooser(share, "Share Learning Card with"));
            stopProgressDialog();
        }
    }


    /**
     * Instead of reading grantResults, the storage permission is checked again; when held, the
     * image of goalCardVo is downloaded, which is the card selected when the result arrives.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ID_MULTIPLE_PERMISSIONS:
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(context, "FlagUp Requires Access to Your Storage.", Toast.LENGTH_SHORT).show();
                } else {
                    new DownloadImage().execute("http://cards.example/Media/CardImg/" + goalCardVo.getCardFrontAndBackAvatar());
                }
                break;
        }
    }

    /**
     * Because mPlayer is static, destroying any instance frees the player even if another instance
     * started it.
     */
    @Override
    public void onDestroy() {
        // Release stops playback and frees the player; the static field is cleared.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Results with code 524 are handled here; every other code goes to the activity's
     * callbackManager.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            switch (requestCode) {
                case 524:

                    // Any result other than Activity.RESULT_CANCELED is reported as a
                    // successful share.
                    if (resultCode != Activity.RESULT_CANCELED) {
                        Util.showToast(context, "Your achievement share successfully.");
                    }
                    break;

                default:
                    activity.callbackManager.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

}
