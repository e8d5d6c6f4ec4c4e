/*
 * Shows a scrollable cloud of words for one chapter or topic, each drawn as a tappable TextView in
 * a random size and color, and opens a flippable card for the tapped word. Word pages arrive from
 * NetworkEngine under GET_WORD_CLOUD. The wordSysId in each reply is kept and sent back when the
 * scroll view reaches its bottom, and isLoading stops page requests from overlapping. A tapped
 * view's id is mapped through wordList to a cardSysId, and that card's detail reply fills
 * goalCardVo, which the overlay, status icons, detail page, note, comment, share and audio actions
 * all read. Done, bookmark and like taps change goalCardVo at once, send UPDATE_CARD_STATUS and
 * then take the server's values. Audio plays through a static MediaPlayer run from a dialog and
 * released when the dialog closes or the fragment is destroyed.
 */
package com.brimedor.ui.cloud;

import android.annotation.SuppressLint;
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

/**
 * Implements the click, home-back and network callback interfaces itself, so ButterKnife-bound
 * clicks, the activity's back handling and every NetworkEngine reply all arrive at this one
 * instance.
 */
public class ChapterCloudWordFragment extends BaseFragment implements View.OnClickListener, OnHomeBackListener, ParserCallbackInterface {

    /**
     * Handed to BaseFragment under the fragmentTag key in onCreate.
     */
    private final String
            TAG = ChapterCloudWordFragment.class.getSimpleName();
    private int tag = 1;
    /**
     * Inflated once and kept. Later onCreateView calls return this same view, so the word views
     * and card state survive while a comment or note fragment replaces this one on the back stack.
     */
    private View view;
    private Context context;
    private HomeActivity activity;
    private NetworkEngine networkEngine;
    /**
     * True while a load-more page request is outstanding, so repeated scroll events send only one.
     * onResponseSuccess, its catch block and onConnectionTimeout set it back to false.
     */
    private boolean isLoading;
    /**
     * Request ids handed to NetworkEngine and matched again in onResponseSuccess to tell the three
     * kinds of reply apart.
     */
    private static final int GET_WORD_CLOUD = 123;
    private static final int GET_WORD_CARD_DETAIL = 124;
    private static final int UPDATE_CARD_STATUS = 125;
    private long subjectSysId;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvNoWord)
    TextView tvNoWord;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;
    @BindView(R.id.svScroll)
    ScrollView scrollView;
    /**
     * Every word received so far, in arrival order. callGetCardDetailApi searches it to turn a
     * tapped view id back into a card id.
     */
    private List<Words> wordList;
    /**
     * Static, so one player is shared by all instances of this fragment. playAudio, the audio
     * dialog's dismiss listener and onDestroy each release it and set it to null.
     */
    public static MediaPlayer mPlayer;

    @BindView(R.id.cardDetailLayout)
    protected RelativeLayout cardDetailLayout;
    @BindView(R.id.fullImageLayout)
    public RelativeLayout fullImageLayout;
    @BindView(R.id.webview)
    protected WebView webview;
    @BindView(R.id.tvCardDetailTitle)
    protected TextView tvCardDetailTitle;
    @BindView(R.id.easyFlipView)
    EasyFlipView easyFlipView;
    @BindView(R.id.quizFrontLayout)
    protected RelativeLayout quizFrontLayout;
    @BindView(R.id.wvFrontDetail)
    protected WebView wvFrontDetail;
    @BindView(R.id.wvDetailLayout)
    protected RelativeLayout wvDetailLayout;
    @BindView(R.id.webviewDetails)
    protected WebView wvDetails;
    @BindView(R.id.ivCardFront)
    ImageView ivFront;
    @BindView(R.id.animatorFront)
    ViewAnimator animatorFront;
    @BindView(R.id.ivCardBack)
    ImageView ivCardBack;
    @BindView(R.id.animatorBack)
    ViewAnimator animatorBack;
    @BindView(R.id.ivFullDetail)
    AppCompatImageView ivFullDetail;
    @BindView(R.id.ivFullDone)
    AppCompatImageView ivFullDone;
    @BindView(R.id.ivFullBookmark)
    AppCompatImageView ivFullBookmark;
    @BindView(R.id.ivFullNote)
    AppCompatImageView ivFullNote;
    @BindView(R.id.ivFullComment)
    AppCompatImageView ivFullComment;
    @BindView(R.id.ivFullLike)
    AppCompatImageView ivFullLike;
    @BindView(R.id.ivFullShare)
    AppCompatImageView ivFullShare;
    @BindView(R.id.ivFullAudio)
    AppCompatImageView ivFullAudio;
    @BindView(R.id.tvFlip)
    public TextView tvFlip;
    /**
     * True while the card overlay is showing. onBackPressed uses it to close the overlay instead
     * of going home.
     */
    private boolean isImageOpen;
    @BindView(R.id.progressBar2)
    protected ProgressBar progressBar2;
    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;
    /**
     * Card currently shown in the overlay. It is null until the first GET_WORD_CARD_DETAIL reply,
     * and every overlay button reads it.
     */
    private FlashCardVo goalCardVo;
    /**
     * Card id of the last tapped word. It is 0 before any tap, or when the tapped word was not
     * found in wordList.
     */
    private int cardSysId;
    /**
     * One shared LayoutParams instance with 5-pixel margins, set on every word TextView.
     */
    private FlowLayout.LayoutParams params;
    /**
     * Palette of nine chapter colors and text sizes of 15 to 20 dip, filled by setColorArray and
     * sampled at random for each word.
     */
    private List<Integer> colorArray, sizeArray;
    private FragmentManager fragmentManager;
    /**
     * Audio dialog built by audioDialogue. The audio views below are looked up from it, so they
     * stay null until audio has been played once.
     */
    private ProgressDialog mProgressDialog;
    private AudioManager audioManager;
    private TextView tvAudioDuration, tvAudioStatus;
    private ProgressBar audioProgressbar;
    private ImageView btnPlayPause;
    /**
     * Request code passed to the storage permission check before sharing.
     */
    public final int REQUEST_ID_MULTIPLE_PERMISSIONS = 101;
    private boolean backgroundProcess = false;
    /**
     * wordSysId from the latest cloud page reply, sent back to fetch the next page. While it is 0,
     * onLoadMore sends nothing.
     */
    private int wordSysId = 0;
    /**
     * Kind code and new value chosen in onClick for the next card status update: 50 for done, 51
     * for bookmark, 54 for like, each with 0 or 1.
     */
    private int updateStatusFor=0, updateStatus=0;
    /**
     * Read from the arguments in onCreateView and reused for every cloud page request and retry.
     */
    private long chapterSysId, topicSysId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast requires the host to be HomeActivity; any other host throws ClassCastException
        // here.
        this.activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass receives a new Bundle holding only the fragment tag, not
        // savedInstanceState.
        Bundle args = new Bundle();
        args.putString("fragmentTag", TAG);
        super.onCreate(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached view is returned as is after re-registering. homeBackListener is a single
        // activity field, and this fragment must hold it again whenever it is showing.
        if (view != null) {
            closeKeyboard(context);
            activity.homeBackListener=this;
            return view;
        }
        // First creation: bind the views, prepare the palette, layout params and engine, then
        // request the first page.
        view = inflater.inflate(R.layout.fragment_cloud_word, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            activity.homeBackListener=this;
            activity.mFirebaseAnalytics.logEvent("Grammer_Test_Access", null);
            fragmentManager = activity.getSupportFragmentManager();
            tvTitle.setText("Cloud");
            audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            tvNoWord.setVisibility(View.VISIBLE);
            setColorArray();
            networkEngine = new NetworkEngine(context);
            wordList = new ArrayList<>();
            params = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(5, 5, 5, 5);
            // Runs on every scroll change. When the bottom of the scroll content is at or above
            // the visible bottom edge, the next page is requested; for example, content bottom
            // 1200 px, height 800 and scrollY 400 give 1200 <= 1200.
            scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if (scrollView != null) {
                        if (scrollView.getChildAt(0).getBottom() <= (scrollView.getHeight() + scrollView.getScrollY())) {
                            onLoadMore();
                        }
                    }
                }
            });

            // getArguments must not be null. Otherwise the NullPointerException is caught below
            // and logged, and no cloud request is made.
            Bundle bundle = getArguments();
            chapterSysId = bundle.getLong("ChapterId", 0);
            topicSysId = bundle.getLong("TopicId", 0);
            String chapterName = bundle.getString("ChapterName", null);
            String topicName = bundle.getString("TopicName", null);
            // A non-empty topic name overrides a non-empty chapter name because it is set second.
            // With neither, the title stays Cloud.
            if (chapterName != null && chapterName.length() > 0) {
                tvTitle.setText(chapterName);
            }
            if (topicName != null && topicName.length() > 0) {
                tvTitle.setText(topicName);
            }
            if (isNetworkAvailable(context)) {
                // First page: no tap has set cardSysId yet, so 0 goes as the last argument, where
                // later pages pass wordSysId.
                networkEngine.getChapterTopicCloud(this, GET_WORD_CLOUD, true, chapterSysId, topicSysId, cardSysId);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    /**
     * Asks for the next page only when no page request is pending and the last reply gave a
     * non-zero wordSysId. isLoading is set before the call so further scroll events are ignored.
     * Without a network, a toast shows on each scroll change that reaches the bottom.
     */
    private void onLoadMore() {
        if (!isLoading) {
            if (wordSysId != 0) {
                if (isNetworkAvailable(context)) {
                    isLoading = true;
                    networkEngine.getChapterTopicCloud(this, GET_WORD_CLOUD, false, chapterSysId, topicSysId, wordSysId);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
            }
        }
    }

    /**
     * Appends one TextView per word to flowLayout, with the first letter upper-case and the rest
     * lower-case, so hELLO becomes Hello. An empty word makes substring throw; the catch logs it
     * and the remaining words of that batch are not added.
     */
    @SuppressLint("WrongConstant")
    private void addTextView(List<Words> wordList) {
        try {
            Random random = new Random();
            int color, size;
            String word;
            for (final Words words : wordList) {
                TextView textView = new TextView(context);
                textView.setLayoutParams(params);
                // define the padding info
                textView.setPadding(8, 4, 8, 4);
                word = words.getWord();
                textView.setText(word.substring(0,1).toUpperCase() + word.substring(1).toLowerCase());
                textView.setGravity(Gravity.CENTER);
                textView.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                // Size and color are drawn independently at random, so a word has no fixed size or
                // color.
                size = sizeArray.get(random.nextInt(sizeArray.size()));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
                color = colorArray.get(random.nextInt(colorArray.size()));
                textView.setTextColor(color);
                // The view id carries wordSysId so the click handler can recover it from the view
                // alone.
                textView.setId(words.getWordSysId());
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int wordSysId = v.getId();
                        callGetCardDetailApi(wordSysId);
                    }
                });
                flowLayout.addView(textView);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Searches wordList in order for the tapped wordSysId, and the first match wins. If none
     * matches, cardSysId stays 0 and that 0 is still requested. The chosen id is stored in the
     * field before the request.
     */
    private void callGetCardDetailApi(int wordSysId) {
        int cardSysId = 0;
        for (Words words : wordList) {
            if (wordSysId == words.getWordSysId()) {
                cardSysId = words.getCardSysId();
                break;
            }
        }
        this.cardSysId = cardSysId;
        if (isNetworkAvailable(context)) {
            networkEngine.getWordCardDetail(this, GET_WORD_CARD_DETAIL, true, cardSysId);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    /**
     * Hides the overlay and flips the card if it shows its front. setFullCardStack turns a
     * back-facing card to the front again before the next card is shown.
     */
    private void hideCardLayout() {
        isImageOpen = false;
        fullImageLayout.setVisibility(View.GONE);
        if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.FRONT_SIDE) {
            easyFlipView.flipTheView();
        }
    }

    /**
     * Back closes an open card overlay first; only with no overlay does it return home.
     */
    private void onBackPressed() {
        if (isImageOpen) {
            hideCardLayout();
        } else {
            activity.gotoHome();
        }
    }

    /**
     * Single entry point for every NetworkEngine reply, switched on the request id.
     */
    @Override
    public void onResponseSuccess(int requestId, Object result) {
        if (result != null) {
            try {
                Gson gson = new Gson();
                // The reply is parsed twice: once into CommonResponseVo for its return code and
                // message, then again for the response object each request id expects. Any parse
                // exception goes to the catch below.
                JSONObject mainJson = new JSONObject(result.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(mainJson.toString(), CommonResponseVo.class);
                switch (requestId) {
                    case GET_WORD_CLOUD:
                        isLoading = false;
                        // Return code 0 is success, -6 sends the user to log in again, and any
                        // other code shows the server's message.
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject jsonObject = mainJson.getJSONObject("response");
                            WordCloud wordCloud = gson.fromJson(jsonObject.toString(), WordCloud.class);
                            // Stored even when the page has no words, so a reply whose wordSysId
                            // is 0 ends paging.
                            wordSysId = wordCloud.getWordSysId();
                            List<Words> words = wordCloud.getWords();
                            if (words != null && words.size() > 0) {
                                tvNoWord.setVisibility(View.GONE);
                                // Added to wordList before drawing so taps on the new views can be
                                // resolved.
                                wordList.addAll(words);
                                addTextView(words);
                            }
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;

                    case GET_WORD_CARD_DETAIL:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject jsonObject = mainJson.getJSONObject("response");
                            // Replaces the previous card. showCard then redraws both faces and the
                            // icons from it.
                            goalCardVo = gson.fromJson(jsonObject.toString(), FlashCardVo.class);
                            showCard();
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;

                    case UPDATE_CARD_STATUS:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject jsonObject = mainJson.getJSONObject("response");
                            // The server's done, bookmark and like values overwrite the ones set
                            // locally when the icon was tapped, and the icons are redrawn.
                            if(jsonObject!=null){
                                FlashCardVo flashCardVo = gson.fromJson(jsonObject.toString(), FlashCardVo.class);
                                goalCardVo.setDoneStatus(flashCardVo.getDoneStatus());
                                goalCardVo.setBookmarkeStatus(flashCardVo.getBookmarkeStatus());
                                goalCardVo.setCardLikeStatus(flashCardVo.getCardLikeStatus());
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
                // isLoading is cleared whatever the request id, so load-more can retry after a bad
                // page. The retry dialog's Yes and No act only for GET_WORD_CLOUD; for other ids
                // they just close it.
                CommonCustomLog.error(e);
                isLoading = false;
                if (!backgroundProcess) {
                    dialgueWithYesNoButton("Oops Server is busy, please try again!", requestId);
                }
            }
        }
    }

    @Override
    public void onConnectionTimeout(int requestId, String result) {
        // Clearing isLoading lets the next scroll to the bottom request the page again.
        isLoading = false;
        if (!backgroundProcess) {
            dialgueWithButton(context, "Please check your internet connection and try again!");
        }
    }

    /**
     * Called by HomeActivity through homeBackListener. Exceptions from the back handling are
     * printed, not thrown.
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
     * Dispatches every click bound by ButterKnife. All exceptions are logged, so a tap that finds
     * goalCardVo null only logs the NullPointerException.
     */
    @Override
    @OnClick({R.id.ivBack, R.id.ivCancelImage, R.id.ivCardDetailBack, R.id.ivDrawer, R.id.ivFullDetail, R.id.ivFullDone, R.id.ivFullBookmark,
            R.id.ivFullNote, R.id.ivFullComment, R.id.ivFullLike, R.id.ivFullAudio, R.id.ivFullShare, R.id.tvFlip})
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.ivBack:
                    onBackPressed();
                    break;

                case R.id.ivCancelImage:
                    hideCardLayout();
                    break;

                case R.id.ivCardDetailBack:
                    // Returns from the HTML detail page to the card overlay. isImageOpen stays
                    // true, so back then closes the overlay.
                    fullImageLayout.setVisibility(View.VISIBLE);
                    cardDetailLayout.setVisibility(View.GONE);
                    break;

                case R.id.ivDrawer:
                    activity.drawer.openDrawer(Gravity.START);
                    break;

                case R.id.tvFlip:
                    easyFlipView.flipTheView();
                    break;

                case R.id.ivFullDetail:
                    // setFullCardStatus shows this button only for non-empty detail; detail made
                    // only of whitespace gets the toast here.
                    if (goalCardVo.getCardDetail().trim().length() > 0) {
                        fullImageLayout.setVisibility(View.GONE);
                        cardDetailLayout.setVisibility(View.VISIBLE);
                        tvCardDetailTitle.setText(goalCardVo.getCardTitle());
                        // Link taps are swallowed by returning true, so the page does not navigate
                        // away. The progress bar hides once the HTML has loaded.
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
                        // Clearing history, form data and cache keeps the previous card's page
                        // from lingering. The new HTML is then loaded with no base URL.
                        webview.clearHistory();
                        webview.clearFormData();
                        webview.clearCache(true);
                        webview.getSettings().setJavaScriptEnabled(true);
                        // The style prefix caps images at the view width and gives iframes
                        // vertical margins.
                        webview.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}iframe " +
                                "{display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + goalCardVo.getCardDetail(), "text/html", "UTF-8", null);
                    } else {
                        Util.showToast(context, "Detail not available for this card!");
                    }
                    break;

                case R.id.ivFullDone:
                    // Toggle: a status of 1 sends 0, and any other value sends 1. For example,
                    // done status 1 sends kind 50 with 0, while done status 0 or 2 sends kind 50
                    // with 1.
                    if (goalCardVo.getDoneStatus() == 1) {
                        updateStatusFor = 50;
                        updateStatus = 0;
                    } else {
                        updateStatusFor = 50;
                        updateStatus = 1;
                    }
                    updateCardDoneStatus();
                    break;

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

                case R.id.ivFullShare:
                    // The download and share start only when the storage permission check returns
                    // true.
                    if (checkAndRequestPermissionsStorage(context, activity, REQUEST_ID_MULTIPLE_PERMISSIONS)) {
                        // The image name comes from the card's front-and-back field and is
                        // appended to the card image path.
                        new DownloadImage().execute("http://cards.example/studio/Media/CardImg/" + goalCardVo.getCardFrontAndBackAvatar());
                    }
                    break;

                case R.id.ivFullComment:
                    // The comment and note screens replace this fragment in homeFragmentContainer
                    // and join the back stack. Back therefore returns here, and onCreateView hands
                    // back the cached view.
                    FlashCardCommentFragment flashCardCommentFragment = new FlashCardCommentFragment();
                    Bundle bundle = new Bundle();
                    bundle.putLong("ChapterId", goalCardVo.getChapterSysId());
                    bundle.putLong("CARD_SYS_ID", goalCardVo.getCardSysId());
                    bundle.putString("TITLE", goalCardVo.getCardTitle());
                    flashCardCommentFragment.setArguments(bundle);
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, flashCardCommentFragment).addToBackStack(null).commit();
                    break;

                case R.id.ivFullNote:
                    FlashCardMyNoteFragment flashCardMyNoteFragment = new FlashCardMyNoteFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putLong("ChapterId", goalCardVo.getChapterSysId());
                    bundle2.putLong("CARD_SYS_ID", goalCardVo.getCardSysId());
                    bundle2.putString("TITLE", goalCardVo.getCardTitle());
                    flashCardMyNoteFragment.setArguments(bundle2);
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, flashCardMyNoteFragment).addToBackStack(null).commit();
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Builds the nine-color palette from resources and the sizes 15 through 20. addTextView needs
     * both lists non-empty, since nextInt throws for a bound of 0.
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
     * Opens the overlay and sets isImageOpen so back closes it. Face content is drawn before the
     * status icons.
     */
    private void showCard() {
        fullImageLayout.setVisibility(View.VISIBLE);
        isImageOpen = true;
        setFullCardStack();
        setFullCardStatus();
    }

    /**
     * Each face shows either its full image or, when the image name is null or empty, its HTML in
     * a WebView. The front and back containers are hidden first so parts of the previous card do
     * not remain.
     */
    private void setFullCardStack() {
        try {
            // Flips take 500 ms. A card left on its back side is turned to the front before the
            // new content loads.
            easyFlipView.setFlipDuration(500);
            easyFlipView.setFlipEnabled(true);

            if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE) {
                easyFlipView.flipTheView();
            }
            quizFrontLayout.setVisibility(View.GONE);
            animatorFront.setVisibility(View.GONE);
            animatorBack.setVisibility(View.GONE);
            // The trimmed front image name is appended to the card image path and loaded by
            // Util.imageWithPicasso, with the soon drawable passed for both drawable arguments.
            if (goalCardVo.getCardFrontAvatarFull() != null && goalCardVo.getCardFrontAvatarFull().length() > 0) {
                animatorFront.setVisibility(View.VISIBLE);
                String url = "http://cards.example/studio/Media/CardImg/" + goalCardVo.getCardFrontAvatarFull().trim();
                Util.imageWithPicasso(ivFront, url, context, animatorFront, true, true, context.getResources().getDrawable(R.drawable.soon),
                        context.getResources().getDrawable(R.drawable.soon), 0);
            } else {
                animatorFront.setVisibility(View.GONE);
                quizFrontLayout.setVisibility(View.VISIBLE);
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
                wvFrontDetail.clearHistory();
                wvFrontDetail.clearFormData();
                wvFrontDetail.clearCache(true);
                wvFrontDetail.getSettings().setJavaScriptEnabled(true);
                // Images in the front and back HTML are capped at 60% of the width, not the 100%
                // used on the detail page.
                wvFrontDetail.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 60%;}iframe " +
                        "{display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + goalCardVo.getFrontHTML(), "text/html", "UTF-8", null);
            }

            // Back side: the image goes in animatorBack with the WebView layout hidden; otherwise
            // the back HTML goes in wvDetails.
            if (goalCardVo.getCardBackAvatarFull() != null && goalCardVo.getCardBackAvatarFull().length() > 0) {
                animatorBack.setVisibility(View.VISIBLE);
                wvDetailLayout.setVisibility(View.GONE);

                // Loaded the same way as the front, with the default_image_card and soon
                // drawables.
                String url = "http://cards.example/studio/Media/CardImg/" + goalCardVo.getCardBackAvatarFull().trim();
                Util.imageWithPicasso(ivCardBack, url, context, animatorBack, true, true, context.getResources().getDrawable(R.drawable.default_image_card),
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
                        progressBar.setVisibility(View.GONE);
                    }
                });
                wvDetails.clearHistory();
                wvDetails.clearFormData();
                wvDetails.clearCache(true);
                wvDetails.getSettings().setJavaScriptEnabled(true);
                wvDetails.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 60%;}iframe " +
                        "{display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" +
                        goalCardVo.getBackHTML(), "text/html", "UTF-8", null);
                }
        } catch (Resources.NotFoundException e) {
            // Only a missing resource is caught here. Any other exception, such as a null
            // goalCardVo, reaches the catch in onResponseSuccess and its retry dialog.
            e.printStackTrace();
        }
    }

    /**
     * Redraws the action icons from goalCardVo: a set status gets a white tint on the primary
     * circle, an unset one a grey tint on the grey outline. Bookmark and like count as set only at
     * 1, but done counts as set at any value except 0.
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

            // Share, audio and detail are hidden first and shown only when this card allows them,
            // so buttons from a previous card do not carry over.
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
     * Updates the local card, sends the change and redraws at once, so the icon changes before the
     * server answers. Without a network the local change stays and only a toast is shown.
     */
    private void updateCardDoneStatus() {
        try {
            goalCardVo.setDoneStatus(updateStatus);
            updateCardStatus(updateStatusFor, updateStatus);
            setFullCardStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same sequence as updateCardDoneStatus, for the bookmark flag.
     */
    private void updateCardBookmarkStatus() {
        try {
            goalCardVo.setBookmarkeStatus(updateStatus);
            updateCardStatus(updateStatusFor, updateStatus);
            setFullCardStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same sequence as updateCardDoneStatus, for the like flag.
     */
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
     * Sends the change for the open card's chapter and card ids; the reply arrives as
     * UPDATE_CARD_STATUS.
     */
    private void updateCardStatus(int updatedFor, int updatedStatus) {
        if (isNetworkAvailable(context)) {
            networkEngine.updateUserCardStatus(this, UPDATE_CARD_STATUS, false, goalCardVo.getChapterSysId(), goalCardVo.getCardSysId(), updatedFor, updatedStatus);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    /**
     * Downloads the share image off the main thread and hands it to a share chooser, with a
     * progress dialog covering the download.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            startProgressDialog(context, false);
        }

        /**
         * Returns null when opening or decoding fails. try-with-resources closes the stream either
         * way.
         */
        @Override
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

        @Override
        protected void onPostExecute(Bitmap result) {
            // Without a bitmap, the progress dialog is closed and nothing is shared.
            if (result == null) {
                stopProgressDialog();
                return;
            }
            // The bitmap is stored in MediaStore so a content URI can be attached as EXTRA_STREAM.
            Uri img = getImageUri(result);
            Intent i = new Intent();
            i.setAction(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_STREAM, img);
            i.setType("image/*");
            startActivity(Intent.createChooser(i, "Share Learning Card with"));
            stopProgressDialog();
        }
    }

    /**
     * Inserts the bitmap into the device's image store under a fixed title. The returned string is
     * parsed into the content URI used for sharing.
     */
    public Uri getImageUri(Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), inImage, "SimplifyAndroid", null);
        return Uri.parse(path);
    }

    // Refreshes the playback time once a second while audio is playing
    private Runnable mUpdateTime = new Runnable() {
        // Rescheduling stops by itself once playback pauses or completes, or the player is
        // released. onPrepared and the play button post it again.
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
     * Shows the current and total time, each converted by Util.milliSecondsToTimer and joined with
     * a slash.
     */
    private void updatePlayer(int currentDuration, int totalDuration) {
        try {
            tvAudioDuration.setText("" + Util.milliSecondsToTimer(currentDuration) + "/" + Util.milliSecondsToTimer(totalDuration));
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Plays the open card's back audio. Any earlier player is released first. The dialog is opened
     * first so its views exist before onPrepared uses them. The stream is prepared asynchronously
     * and started in onPrepared. Nothing plays when audio is disabled or the file name is empty.
     */
    private void playAudio() {
        try {
            if (mPlayer != null) {
                mPlayer.release();
            }
            mPlayer = null;
            if (goalCardVo.isAudioEnabled() && goalCardVo.getCardBackAudio().length()>0) {
                 audioDialogue();
                String url = "http://audio.example/Media/Audio/" + goalCardVo.getCardBackAudio();
                // The audio file name is appended to the audio media path.
                mPlayer = new MediaPlayer();
                mPlayer.setDataSource(url);

                mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    public void onPrepared(MediaPlayer player) {
                        tvAudioStatus.setText("Playing...");
                        tvAudioDuration.post(mUpdateTime);
                        audioProgressbar.setVisibility(View.GONE);
                        btnPlayPause.setVisibility(View.VISIBLE);
                        btnPlayPause.setImageDrawable(context.getResources().getDrawable(R.drawable.pause));
                        mPlayer.start();
                    }
                });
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
                    // Returning false makes MediaPlayer call the completion listener after the
                    // toast, which resets the dialog to its paused state.
                    public boolean onError(MediaPlayer player, int what, int extra) {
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
     * Builds the audio dialog as a ProgressDialog with a custom layout and a transparent window.
     * It also fills the view fields that the player callbacks use.
     */
    public void audioDialogue() {

        try {
            // Assigned to the field, so the dismiss listener below and later playAudio calls reach
            // this dialog.
            mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.audio_layout);
            mProgressDialog.setCancelable(true);
            AppCompatSeekBar volumeBar = mProgressDialog.findViewById(R.id.volumeSeekbar);
            btnPlayPause = mProgressDialog.findViewById(R.id.btnPlayPause);
            audioProgressbar = mProgressDialog.findViewById(R.id.audioProgressbar);
            tvAudioDuration = mProgressDialog.findViewById(R.id.tvAudioDuration);
            tvAudioStatus = mProgressDialog.findViewById(R.id.tvAudioStatus);

            // The volume bar spans the music stream's own range. Moving it sets that stream's
            // volume with flags 0, so no system volume UI appears.
            volumeBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            volumeBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
                public void onClick(View v) {
                    // Toggles playback. Resuming posts mUpdateTime again because it stops
                    // rescheduling while paused.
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
            // Closing the dialog, including by cancelling it, releases the shared player, so audio
            // stops when the dialog goes away.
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
     * Retry dialog shown after a reply could not be parsed. For GET_WORD_CLOUD, No returns home
     * and Yes re-requests the page for the current wordSysId; for other request ids both buttons
     * only close the dialog.
     */
    public void dialgueWithYesNoButton(String getMsg, final int reqCode) {
        try {
            // A local dialog, separate from the audio dialog field.
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);
            TextView btnSubmit = mProgressDialog.findViewById(R.id.tv_loading);
            btnSubmit.setText(getMsg);
            final TextView btnNo = mProgressDialog.findViewById(R.id.tvNo);
            final TextView btnYes = mProgressDialog.findViewById(R.id.tvYes);
            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    if (reqCode == GET_WORD_CLOUD) {
                        activity.gotoHome();
                    }
                }
            });

            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    if (isNetworkAvailable(context)) {
                        if (reqCode == GET_WORD_CLOUD) {
                            networkEngine.getChapterTopicCloud(ChapterCloudWordFragment.this, GET_WORD_CLOUD, true, chapterSysId, topicSysId, wordSysId);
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
     * Releases the shared player when this fragment is destroyed.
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
}
