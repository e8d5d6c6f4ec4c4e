/*
 * Shows today's learning cards in a horizontal carousel, with a sliding panel of past sessions
 * below it, and opens a chosen card in a full flip view. Cards and history are first read from the
 * local record store and then refreshed through NetworkEngine. onResponseSuccess replaces the
 * stored rows and refreshes the on-screen lists. The current card is held in cardVo, and a pending
 * done, bookmark or like change is held in updatedCardVo, updateStatusFor and updateStatus; the
 * response handler reads these back when the server answers. onAttach must run before
 * onCreateView, because onCreateView uses the host activity stored there, and onCreateView creates
 * both adapters before any check call can trigger a notify on them.
 */
package com.brimedor.ui.today_learning;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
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
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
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
import com.brimedor.Utils.CommonSharedPreference;
import com.brimedor.Utils.Util;
import com.brimedor.adapter.TodayLearningCardAdapter;
import com.brimedor.adapter.TodayLearningHistoryAdapter;
import com.brimedor.adapter.TodayLearningHistoryInnerAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.customView.EasyFlipView;
import com.brimedor.customView.discrete.DiscreteScrollView;
import com.brimedor.customView.discrete.Orientation;
import com.brimedor.customView.discrete.ScaleTransformer;
import com.brimedor.customView.slidinguppanel.SlidingUpPanelLayout;
import com.brimedor.customView.speech.Speech;
import com.brimedor.database.TLCardVo;
import com.brimedor.database.TLHistoryCardVo;
import com.brimedor.database.TodayLearningHistoryVo;
import com.brimedor.database.UserTodayLearningVo;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.listener.ScrollEndListener;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.vo.CommonResponseVo;
import com.brimedor.vo.TodayLearningHistoryRespVo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Serves as the callback target for several sources: card taps from the carousel adapter, card
 * taps in the history list, carousel position changes, the host's back key, and network responses
 * keyed by request code.
 */
public class TodayLearningCardFragment extends BaseFragment implements TodayLearningCardAdapter.OnImageClickListener, TodayLearningHistoryInnerAdapter.OnTodayLearningCardClickListener,
        DiscreteScrollView.OnItemChangedListener, OnHomeBackListener, ParserCallbackInterface, ScrollEndListener {
    /**
     * Besides logging, this tag is passed to the superclass in onCreate under the key
     * "fragmentTag".
     */
    private final String TAG = TodayLearningCardFragment.class.getSimpleName();
    /**
     * Prefix joined with the image file names stored on each card to build the front, back and
     * share image addresses.
     */
    private static final String SIMPLIFY_PYTHON_CARD_IMAGE_URL = "http://cards.example/media/CardImg/";
    /**
     * The three request codes below are handed to NetworkEngine with each call and come back as
     * requestCode in onResponseSuccess, which switches on them.
     */
    private static final int GET_TODAY_LEARNING = 104;
    private static final int UPDATE_CARD_STATUS = 106;
    private static final int GET_TODAY_LEARNING_HISTORY = 112;
    /**
     * Kind of the pending status change, as the response handler reads it: 50 marks done, 51 marks
     * bookmark, 53 marks like.
     */
    private int updateStatusFor = 0;
    /**
     * Target value of the pending change: 1 sets the flag and 0 clears it, the opposite of the
     * card's value when it was tapped.
     */
    private int updateStatus = 0;
    /**
     * Passed to the permission helper and matched again in onRequestPermissionsResult to resume a
     * share.
     */
    public final int REQUEST_ID_MULTIPLE_PERMISSIONS = 101;
    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;
    @BindView(R.id.progressBar2)
    protected ProgressBar progressBar2;
    /**
     * Holds the history list; its listener swaps the arrow and hint text between the collapsed and
     * expanded states.
     */
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mLayout;
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    @BindView(R.id.tvNoHistory)
    TextView tvNoHistory;
    @BindView(R.id.tvSlideUpDown)
    TextView tvSlideUpDown;
    @BindView(R.id.ivUpdArrow)
    ImageView ivUpdArrow;
    @BindView(R.id.horizentalListLayout)
    RelativeLayout horizentalListLayout;
    @BindView(R.id.cardListLayout)
    public RelativeLayout cardListLayout;
    @BindView(R.id.fullImageLayout)
    public RelativeLayout fullImageLayout;
    @BindView(R.id.cardsOptionsLayout)
    HorizontalScrollView cardsOptionsLayout;
    /**
     * The card carousel; it reports the centred card through onCurrentItemChanged.
     */
    @BindView(R.id.rvCardsHorizental)
    public DiscreteScrollView rvCardsHorizental;
    /**
     * Flips the full card between its front and back; closing the full view flips it if the front
     * is showing.
     */
    @BindView(R.id.easyFlipView)
    EasyFlipView easyFlipView;
    @BindView(R.id.animatorFront)
    ViewAnimator animatorFront;
    @BindView(R.id.animatorBack)
    ViewAnimator animatorBack;
    @BindView(R.id.cardCompleteLayout)
    RelativeLayout cardCompleteLayout;
    @BindView(R.id.cardNoteLayout)
    protected RelativeLayout cardNoteLayout;
    @BindView(R.id.cardCommentLayout)
    protected RelativeLayout cardCommentLayout;
    @BindView(R.id.cardDetailLayout)
    protected RelativeLayout cardDetailLayout;
    @BindView(R.id.quizFrontLayout)
    protected RelativeLayout quizFrontLayout;
    @BindView(R.id.cardBookmarkLayout)
    RelativeLayout cardBookmarkLayout;
    @BindView(R.id.cardShareLayout)
    RelativeLayout cardShareLayout;
    @BindView(R.id.webview)
    protected WebView webview;
    @BindView(R.id.wvDetailLayout)
    protected RelativeLayout wvDetailLayout;
    @BindView(R.id.webviewDetails)
    protected WebView wvDetails;
    @BindView(R.id.wvFrontDetail)
    protected WebView wvFrontDetail;
    @BindView(R.id.ivCardFront)
    ImageView ivFront;
    @BindView(R.id.ivCardBack)
    ImageView ivCardBack;
    @BindView(R.id.ivFullBookmark)
    AppCompatImageView ivFullBookmark;
    @BindView(R.id.ivFullDone)
    AppCompatImageView ivFullDone;
    @BindView(R.id.ivFullLike)
    AppCompatImageView ivFullLike;
    @BindView(R.id.ivFullDetail)
    AppCompatImageView ivFullDetail;
    @BindView(R.id.ivFullShare)
    AppCompatImageView ivFullShare;
    @BindView(R.id.ivFullAudio)
    AppCompatImageView ivFullAudio;
    @BindView(R.id.ivFullNote)
    AppCompatImageView ivFullNote;
    @BindView(R.id.ivItemBookmark)
    AppCompatImageView ivItemBookmark;
    @BindView(R.id.ivItemComplete)
    AppCompatImageView ivItemComplete;
    @BindView(R.id.ivItemLike)
    AppCompatImageView ivItemLike;
    @BindView(R.id.tvNoCard)
    public TextView tvNoCard;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvFlip)
    public TextView tvFlip;
    private CommonSharedPreference commonSharedPreference;
    private Context context;
    private View view;
    private HomeActivity activity;
    private FragmentManager fragmentManager;
    /**
     * Backing list of the carousel adapter. It is cleared and refilled in place rather than
     * reassigned, and the adapter is then notified.
     */
    private ArrayList<TLCardVo> kcVoArrayList;
    private TodayLearningCardAdapter horizentalAdapter;
    /**
     * True while the full card view is shown; onHomeBackClick uses it to decide whether back
     * closes that view.
     */
    private boolean isImageOpen;
    /**
     * Copied from the current card and sent with non-quiz status updates.
     */
    private long chapterSysId;
    private int currentPosition;
    /**
     * Id of the loaded today-learning record, sent with quiz status updates and passed to the quiz
     * screen.
     */
    private int todayLearningSysId;
    private UserTodayLearningVo userTodayLearningVo;
    /**
     * Card the user is acting on. The carousel, the data loader and onImageClick set it, and every
     * click action reads it.
     */
    private TLCardVo cardVo;
    /**
     * Card whose status request is in flight. The response handler writes the new value onto this
     * object, not onto cardVo, so the carousel can move before the answer arrives.
     */
    private TLCardVo updatedCardVo;
    private NetworkEngine networkEngine;
    private TodayLearningHistoryAdapter todayLearningHistoryAdapter;
    private ArrayList<TodayLearningHistoryVo> todayLearnigHistroyList;
    private Speech speech;
    /**
     * Last bitmap fetched for sharing, or null if the download failed.
     */
    private Bitmap imageBitmap;
    private int lastPosition = 0;
    /**
     * Category to scroll to after cards load; 0 leaves the carousel on the first card.
     */
    private int paperSysId=0;

    /**
     * Method to get instance
     *
     * @return TodayLearningCardFragment
     */
    public static TodayLearningCardFragment newInstance(int paperSysId) {
        // The id is set on the field and also stored in the arguments. When the system recreates
        // the fragment through the no-argument constructor, onCreate reads the id back from the
        // arguments.
        TodayLearningCardFragment fragment = new TodayLearningCardFragment();
        fragment.paperSysId=paperSysId;
        Bundle args = new Bundle();
        args.putInt("paperSysId", paperSysId);
        fragment.setArguments(args);
        return fragment;
    }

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
        // The superclass receives a new bundle that holds only the fragment tag, not
        // savedInstanceState.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
        if (getArguments() != null) {
            // The field value is the default, so a missing key keeps whatever newInstance
            // assigned.
            paperSysId = getArguments().getInt("paperSysId", paperSysId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in a field. When the fragment returns from the back stack, the
        // same view is reused: the back listener is re-registered, both lists are redrawn and both
        // refresh checks run again.
        if (view != null) {
            closeKeyboard(context);
            activity.homeBackListener = this;
            horizentalAdapter.notifyDataSetChanged();
            todayLearningHistoryAdapter.notifyDataSetChanged();
            checkUserTodayLearning();
            checkUserTodayLearningHistory();
        } else {
            view = inflater.inflate(R.layout.fragment_today_learning_card, container, false);
            try {
                closeKeyboard(context);
                // Binding must come before any field access below; every view field is null until
                // ButterKnife fills it.
                ButterKnife.bind(this, view);
                activity.resultfragment = this;
                activity.homeBackListener = this;
                speech = Speech.init(context);
                activity.sendEvent("TodayLearning_Card");
                fragmentManager = activity.getSupportFragmentManager();
                kcVoArrayList = new ArrayList<>();
                // Seeds the carousel with one placeholder card whose id is 0, so it has an item
                // before real data arrives. Card taps and position tracking skip ids of 0 or
                // below.
                addDummyData();
                commonSharedPreference = new CommonSharedPreference(context);
                todayLearnigHistroyList = new ArrayList<>();
                // Stored history is listed at once, before the network refresh finishes.
                todayLearnigHistroyList.addAll(TodayLearningHistoryVo.listAll(TodayLearningHistoryVo.class));
                networkEngine = new NetworkEngine(context);
                cardListLayout.setVisibility(View.VISIBLE);
                fullImageLayout.setVisibility(View.GONE);
                tvNoCard.setVisibility(View.GONE);
                tvNoHistory.setVisibility(View.VISIBLE);
                cardDetailLayout.setVisibility(View.GONE);
                tvTitle.setText(getString(R.string.today_learning));
                // Order matters: the carousel adapter must exist before checkUserTodayLearning,
                // which may notify it, and setTodayLearningHistory must create its adapter before
                // the history check runs.
                setDiscreteScrollView();
                checkUserTodayLearning();
                setTodayLearningHistory();
                checkUserTodayLearningHistory();
                mLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
                    @Override
                    public void onPanelSlide(View panel, float slideOffset) {
                        Log.i(TAG, "onPanelSlide, offset " + slideOffset);
                    }

                    @Override
                    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                        // Only the collapsed and expanded states change the arrow and text; other
                        // states leave the last ones in place.
                        if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                            // Rotation 0 in the collapsed state and 180 in the expanded state turn
                            // the same arrow image to point the other way.
                            ivUpdArrow.setRotationX(0);
                            tvSlideUpDown.setText(context.getString(R.string.slide_up_for_history));
                        } else if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                            ivUpdArrow.setRotationX(180);
                            tvSlideUpDown.setText(context.getString(R.string.slide_down_for_history));
                        }
                    }
                });
                mLayout.setFadeOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the faded area over the carousel collapses the history panel.
                        mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    }
                });
            } catch (Exception e) {
                // An exception during setup is only logged, and the partly prepared view is still
                // returned.
                CommonCustomLog.error(e);
            }
        }
        return view;
    }

    @OnClick({R.id.ivDrawer, R.id.cardShareLayout, R.id.cardCompleteLayout, R.id.cardNoteLayout, R.id.cardCommentLayout, R.id.cardLikeLayout,
            R.id.cardBookmarkLayout, R.id.ivFullBookmark, R.id.ivFullDone, R.id.ivFullLike, R.id.ivFullNote, R.id.ivFullComment,
            R.id.ivFullShare, R.id.ivCancelImage, R.id.tvFlip})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                // Closes the full card and shows the list again. A card left on its front side is
                // flipped, the same steps onHomeBackClick takes.
                case R.id.ivCancelImage:
                    isImageOpen = false;
                    cardListLayout.setVisibility(View.VISIBLE);
                    fullImageLayout.setVisibility(View.GONE);
                    if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.FRONT_SIDE) {
                        easyFlipView.flipTheView();
                    }
                    break;
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(Gravity.START);
                    break;
                case R.id.ivFullShare:
                case R.id.cardShareLayout:
                    // If storage permission is already granted, the share image is downloaded and
                    // shared now. Otherwise the request is made and onRequestPermissionsResult
                    // continues the share.
                    if (checkAndRequestPermissionsStorage(context, activity, REQUEST_ID_MULTIPLE_PERMISSIONS)) {
                        new DownloadImage().execute(SIMPLIFY_PYTHON_CARD_IMAGE_URL + cardVo.getShareCardImage());
                    }
                    break;
                case R.id.ivFullNote:
                case R.id.cardNoteLayout:
                    CardMyNoteFragment cardMyNoteFragment = new CardMyNoteFragment();
                    Bundle myNoteBundle = new Bundle();
                    myNoteBundle.putLong("CARD_SYS_ID", cardVo.getCardSysId());
                    // Quiz cards are sent as type 62 and all others as 61. The comparison ignores
                    // case, and a null card type would throw here; the outer catch would log it.
                    myNoteBundle.putInt("CardType", cardVo.getCardType().equalsIgnoreCase("Quiz") ? 62 : 61);
                    cardMyNoteFragment.setArguments(myNoteBundle);
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, cardMyNoteFragment).addToBackStack(null).commit();
                    break;
                case R.id.ivFullBookmark:
                case R.id.cardBookmarkLayout:
                    // Toggle: a card whose bookmark status is 1 gets a request to set 0, and any
                    // other value gets a request to set 1. Both branches use kind 51.
                    updatedCardVo = cardVo;
                    if (cardVo.getBookmarkeStatus() == 1) {
                        updateStatusFor = 51;
                        updateStatus = 0;
                    } else {
                        updateStatusFor = 51;
                        updateStatus = 1;
                    }
                    updateCardBookmarkStatus();
                    break;
                case R.id.ivFullComment:
                case R.id.cardCommentLayout:
                    CardCommentFragment cardCommentFragment = new CardCommentFragment();
                    Bundle commentBundle = new Bundle();
                    commentBundle.putLong("CARD_SYS_ID", cardVo.getCardSysId());
                    commentBundle.putInt("CardType", cardVo.getCardType().equalsIgnoreCase("Quiz") ? 62 : 61);
                    cardCommentFragment.setArguments(commentBundle);
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, cardCommentFragment).addToBackStack(null).commit();
                    break;
                // Same toggle for done status with kind 50: a stored 1 sends 0, anything else
                // sends 1.
                case R.id.ivFullDone:
                case R.id.cardCompleteLayout:
                    updatedCardVo = cardVo;
                    if (cardVo.getDoneStatus() == 1) {
                        updateStatusFor = 50;
                        updateStatus = 0;
                    } else {
                        updateStatusFor = 50;
                        updateStatus = 1;
                    }
                    updateCardDoneStatus();
                    break;
                // Like uses kind 53. Quiz cards go through the quiz endpoint and others through
                // the card endpoint. Unlike done and bookmark, the flag is not changed locally
                // first; it changes only when the success response arrives.
                case R.id.ivFullLike:
                case R.id.cardLikeLayout:
                    updatedCardVo = cardVo;
                    if (cardVo.getCardType().equalsIgnoreCase("Quiz")) {
                        if (cardVo.getLikeStatus() == 1) {
                            updateStatusFor = 53;
                            updateStatus = 0;
                            updateQuizStatus(updateStatusFor, 0);

                        } else {
                            updateStatusFor = 53;
                            updateStatus = 1;
                            updateQuizStatus(updateStatusFor, 1);
                        }
                    } else {
                        if (cardVo.getLikeStatus() == 1) {
                            updateStatusFor = 53;
                            updateStatus = 0;
                            updateCardStatus(updateStatusFor, 0);

                        } else {
                            updateStatusFor = 53;
                            updateStatus = 1;
                            updateCardStatus(updateStatusFor, 1);
                        }
                    }
                    break;
                case R.id.tvFlip:
                    // Flips the full card to its other side.
                    easyFlipView.flipTheView();
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Handles the server responses for today learning, card status and history requests.
     */
    @Override
    public void onResponseSuccess(int requestCode, Object response) {
        // A null response is ignored. Each branch parses the text twice: once into a JSONObject to
        // reach nested parts, and once through Gson into CommonResponseVo for the return code and
        // message.
        if (response != null) {
            try {
                Gson gson = new Gson();
                JSONObject jsObjectResponse;
                CommonResponseVo responseVo;
                switch (requestCode) {
                    case GET_TODAY_LEARNING:
                        JSONObject jsObjRes = new JSONObject(response.toString());
                        CommonResponseVo commonVo = gson.fromJson(jsObjRes.toString(), CommonResponseVo.class);
                        // Return code 0 is success and -6 sends the user to log in again. In this
                        // branch any other code clears the carousel and shows the server message.
                        if (commonVo.getReturnCode() == 0) {
                            JSONObject jsUserTodayLearningVo = jsObjRes.getJSONObject("response");
                            if (jsUserTodayLearningVo != null) {
                                userTodayLearningVo = gson.fromJson(jsUserTodayLearningVo.toString(), UserTodayLearningVo.class);
                                // Only a non-empty card list replaces the stored data. The old
                                // record and all stored cards are deleted before the new ones are
                                // saved, so the store holds one today-learning record.
                                if (userTodayLearningVo.getCards() != null && userTodayLearningVo.getCards().size() > 0) {
                                    UserTodayLearningVo.deleteAll(UserTodayLearningVo.class);
                                    userTodayLearningVo.save();
                                    if (userTodayLearningVo.getCards().size() > 0) {
                                        TLCardVo.deleteAll(TLCardVo.class);
                                        for (TLCardVo chaptersVoLocal : userTodayLearningVo.getCards()) {
                                            chaptersVoLocal.save();
                                        }
                                    }
                                    // The stored refresh time lets checkUserTodayLearning skip the
                                    // network until more than 2 minutes have passed.
                                    commonSharedPreference.setLastTLRefreshDate(Util.getDateInMillis(0));
                                    setUserTodayLearningData();
                                } else {
                                    // An empty card list shows the no-card text, hides the action
                                    // row and clears the list, placeholder included.
                                    tvNoCard.setVisibility(View.VISIBLE);
                                    cardsOptionsLayout.setVisibility(View.GONE);
                                    kcVoArrayList.clear();
                                    horizentalAdapter.notifyDataSetChanged();
                                }
                            } else {
                                dialgueWithButton(context, "No detail found.");
                            }
                        } else if (commonVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            tvNoCard.setVisibility(View.VISIBLE);
                            cardsOptionsLayout.setVisibility(View.GONE);
                            kcVoArrayList.clear();
                            horizentalAdapter.notifyDataSetChanged();
                            dialgueWithButton(context, commonVo.getMsg());
                        }
                        break;
                    case UPDATE_CARD_STATUS:
                        jsObjectResponse = new JSONObject(response.toString());
                        responseVo = gson.fromJson(jsObjectResponse.toString(), CommonResponseVo.class);
                        // Applies the change recorded in onClick to updatedCardVo; only the kind
                        // that matches updateStatusFor is applied. A done change also sets the
                        // refresh flag, so the next checkUserTodayLearning fetches again even
                        // within 2 minutes.
                        if (responseVo.getReturnCode() == 0) {
                            if (updateStatusFor == 50) {
                                commonSharedPreference.setTodayLearningRefersh(true);
                                updatedCardVo.setDoneStatus(updateStatus);
                            } else if (updateStatusFor == 51) {
                                updatedCardVo.setBookmarkeStatus(updateStatus);
                            } else if (updateStatusFor == 53) {
                                updatedCardVo.setLikeStatus(updateStatus);
                            }
                            // The icons are redrawn from cardVo, which is the same object as
                            // updatedCardVo unless the user moved to another card meanwhile.
                            setCardData();
                            setFullCardStatus();
                            horizentalAdapter.notifyDataSetChanged();
                        } else if (responseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, responseVo.getMsg());
                        }
                        break;
                    case GET_TODAY_LEARNING_HISTORY:
                        // For history, failure codes other than -6 are ignored, with no dialog.
                        jsObjectResponse = new JSONObject(response.toString());
                        responseVo = gson.fromJson(jsObjectResponse.toString(), CommonResponseVo.class);
                        if (responseVo.getReturnCode() == 0) {
                            JSONObject jsObject = jsObjectResponse.getJSONObject("response");
                            if (jsObject != null) {
                                // Both stored history tables are cleared once the response object
                                // is present. The on-screen list and the no-history label change
                                // only if at least one entry comes back.
                                TodayLearningHistoryVo.deleteAll(TodayLearningHistoryVo.class);
                                TLHistoryCardVo.deleteAll(TLHistoryCardVo.class);
                                TodayLearningHistoryRespVo todayLearningHistoryRespVo = gson.fromJson(jsObject.toString(), TodayLearningHistoryRespVo.class);
                                if (todayLearningHistoryRespVo.getTodayLearning().size() > 0) {
                                    for (TodayLearningHistoryVo todayLearningHistoryVo : todayLearningHistoryRespVo.getTodayLearning()) {
                                        todayLearningHistoryVo.save();
                                        for (TLHistoryCardVo cardVo : todayLearningHistoryVo.getCards()) {
                                            // Each nested card is given its parent's id before it
                                            // is saved, which links the two tables.
                                            cardVo.setTodayLearningSysId(todayLearningHistoryVo.getTodayLearningSysId());
                                            cardVo.save();
                                        }
                                    }
                                    tvNoHistory.setVisibility(View.GONE);
                                    todayLearnigHistroyList.clear();
                                    // The list is refilled from the store, not from the parsed
                                    // response, so it shows exactly what was just saved.
                                    todayLearnigHistroyList.addAll(TodayLearningHistoryVo.listAll(TodayLearningHistoryVo.class));
                                    todayLearningHistoryAdapter.notifyDataSetChanged();
                                }
                            }
                        } else if (responseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        }
                        break;
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String message) {
    }

    @Override
    public void scrollEnd(int first, int second) {
    }

    /**
     * Method to add dummy data
     */
    private void addDummyData() {
        // The placeholder's type "Vocab" is not "Quiz", so setCardData shows the note, complete
        // and bookmark actions for it. Its title comes from the app name resource.
        TLCardVo cardVo = new TLCardVo();
        cardVo.setCardSysId(0);
        cardVo.setCardType("Vocab");
        cardVo.setCardTitle(context.getResources().getString(R.string.app_name));
        kcVoArrayList.add(cardVo);
    }

    /**
     * Method to initialise Discrete scroll view
     */
    private void setDiscreteScrollView() {
        rvCardsHorizental.setOrientation(Orientation.ORIENTATION_HORIZONTAL);
        rvCardsHorizental.addOnItemChangedListener(this);
        // The fragment is passed for two of the adapter's listener parameters, so this class
        // receives its callbacks. The empty string is the last constructor argument.
        horizentalAdapter = new TodayLearningCardAdapter(kcVoArrayList, context, this, this, "");
        rvCardsHorizental.setAdapter(horizentalAdapter);
        // Cards snap into place over 150 ms, and cards beside the centre one shrink to 80% of
        // their size.
        rvCardsHorizental.setItemTransitionTimeMillis(150);
        rvCardsHorizental.setItemTransformer(new ScaleTransformer.Builder().setMinScale(0.8f).build());
    }

    /**
     * Method to set current card
     *
     * @param viewHolder View position
     * @param position   Swipe card position
     */
    @Override
    public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int position) {
        // Negative positions are ignored. Any other position makes that card current and redraws
        // the action icons.
        if (position >= 0) {
            cardVo = kcVoArrayList.get(position);
            chapterSysId = cardVo.getChapterSysId();
            // Position tracking applies only to real cards with ids above 0. The test on the next
            // lines is the same as currentPosition != lastPosition, so lastPosition simply follows
            // currentPosition.
            if (cardVo.getCardSysId() > 0) {
                if (position != currentPosition) {
                    currentPosition = position;
                    if (currentPosition < lastPosition || currentPosition > lastPosition) {
                        lastPosition = currentPosition;
                    }
                }

            }
            setCardData();
        }
    }

    /**
     * Method to check any latest update available in user today learning
     */
    private void checkUserTodayLearning() {
        // Stored data is shown at once if present. It is refetched when the last refresh is more
        // than 2 minutes old or the refresh flag is set; this path makes no connectivity check
        // first. With no stored record, a fetch is made only when online, with the engine's
        // boolean argument true instead of false.
        userTodayLearningVo = UserTodayLearningVo.first(UserTodayLearningVo.class);
        if (userTodayLearningVo != null) {
            setUserTodayLearningData();
            if (Util.getTimeDifferenceInMinWithMillis(commonSharedPreference.getLastTLRefreshDate()) > 2 || commonSharedPreference.getTodayLearningRefersh()) {
                networkEngine.createAndGetTodayLearning(this, GET_TODAY_LEARNING, false);
            }
        } else {
            if (isNetworkAvailable(context)) {
                networkEngine.createAndGetTodayLearning(this, GET_TODAY_LEARNING, true);
            } else
                Util.showToast(context, "No Internet Connection");
        }
    }

    /**
     * Method to check any latest update available in user today learning history
     */
    private void checkUserTodayLearningHistory() {
        // With stored history, the refresh runs only when online, with the boolean false, and
        // offline is silent. With no history, the empty label shows, the request uses true, and
        // offline shows a toast.
        if (todayLearnigHistroyList.size() > 0) {
            tvNoHistory.setVisibility(View.GONE);
            if (isNetworkAvailable(context)) {
                networkEngine.getTodayLearningHistory(this, GET_TODAY_LEARNING_HISTORY, false, 0L);
            }
        } else {
            tvNoHistory.setVisibility(View.VISIBLE);
            if (isNetworkAvailable(context)) {
                networkEngine.getTodayLearningHistory(this, GET_TODAY_LEARNING_HISTORY, true, 0L);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        }
    }

    /**
     * Method to set data after user today learning fetch from server.
     */
    private void setUserTodayLearningData() {
        try {
            // The carousel list is rebuilt from all stored TLCardVo rows, not from the record's
            // own card list. An empty table makes get(0) throw; that is caught and logged after
            // the list is cleared.
            todayLearningSysId = userTodayLearningVo.getTodayLearningSysId();
            kcVoArrayList.clear();
            cardsOptionsLayout.setVisibility(View.VISIBLE);
            tvNoCard.setVisibility(View.GONE);
            kcVoArrayList.addAll(TLCardVo.listAll(TLCardVo.class));
            cardVo = kcVoArrayList.get(0);
            chapterSysId = cardVo.getChapterSysId();
            setCardData();
            // The target index is worked out after the list is filled. The adapter is notified
            // before scrolling so the position exists. Example: with paperSysId 3 and card
            // categories [1, 3, 3], the carousel scrolls to index 1.
            int passpot_card_position=getTheCardPos();
            horizentalAdapter.notifyDataSetChanged();
            rvCardsHorizental.scrollToPosition(passpot_card_position);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Method to set data on Slider Card Layout
     */
    private void setCardData() {
        try {
            // A set flag gives a white tint on the primary circle; an unset flag gives a grey tint
            // on a grey outlined circle. Bookmark and like count as set only when equal to 1,
            // while done counts as set for any value other than 0.
            if (cardVo.getBookmarkeStatus() == 1) {
                ivItemBookmark.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
                ivItemBookmark.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
            } else {
                ivItemBookmark.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);
                ivItemBookmark.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_color_circle_boundry));
            }
            if (cardVo.getDoneStatus() == 0) {
                ivItemComplete.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);
                ivItemComplete.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_color_circle_boundry));
            } else {
                ivItemComplete.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
                ivItemComplete.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
            }
            if (cardVo.getLikeStatus() == 1) {
                ivItemLike.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
                ivItemLike.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
            } else {
                ivItemLike.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);
                ivItemLike.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_color_circle_boundry));
            }
            cardShareLayout.setVisibility(View.GONE);
            if (cardVo.getShareCardImage() != null && cardVo.getShareCardImage().length() > 0) {
                cardShareLayout.setVisibility(View.VISIBLE);
            }
            cardNoteLayout.setVisibility(View.GONE);
            cardCompleteLayout.setVisibility(View.GONE);
            cardBookmarkLayout.setVisibility(View.GONE);
            // Note, complete and bookmark show only for cards with a non-null type other than
            // "Quiz", compared without case.
            if (cardVo.getCardType() != null && !cardVo.getCardType().equalsIgnoreCase("Quiz")) {
                cardNoteLayout.setVisibility(View.VISIBLE);
                cardCompleteLayout.setVisibility(View.VISIBLE);
                cardBookmarkLayout.setVisibility(View.VISIBLE);
            }
            cardShareLayout.setVisibility(View.GONE);
        } catch (Resources.NotFoundException e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Method to set chapter card full view.
     */
    private void setFullCardStack() {
        try {
            // Every opening starts from the front side with a 500 ms flip. A card left on its back
            // is flipped first.
            easyFlipView.setFlipDuration(500);
            easyFlipView.setFlipEnabled(true);
            if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE) {
                easyFlipView.flipTheView();
            }
            quizFrontLayout.setVisibility(View.GONE);
            animatorFront.setVisibility(View.GONE);
            animatorBack.setVisibility(View.GONE);
            // A non-empty front image name is loaded as an image; otherwise the quiz front layout
            // shows the card's front HTML in a web view.
            if (cardVo.getCardFrontImage() != null && cardVo.getCardFrontImage().length() > 0) {
                animatorFront.setVisibility(View.VISIBLE);
                String Url = SIMPLIFY_PYTHON_CARD_IMAGE_URL + cardVo.getCardFrontImage().trim();
                Util.imageWithPicasso(ivFront, Url, context, animatorFront, true, true, context.getResources().getDrawable(R.drawable.soon), context.getResources().getDrawable(R.drawable.soon), 0);
            } else {
                animatorFront.setVisibility(View.GONE);
                quizFrontLayout.setVisibility(View.VISIBLE);
                wvFrontDetail.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning true keeps tapped links from loading inside the card's web
                        // view.
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // Hides the progress bar once the page has rendered.
                        progressBar2.setVisibility(View.GONE);
                    }
                });
                // History, form data and cache are cleared so no content from a previous card
                // remains before the new HTML loads.
                wvFrontDetail.clearHistory();
                wvFrontDetail.clearFormData();
                wvFrontDetail.clearCache(true);
                wvFrontDetail.getSettings().setJavaScriptEnabled(true);
                // The inline style caps images at 60% width and keeps iframes within the width.
                // The base URL is null, so relative links in the HTML have no base to resolve
                // against.
                wvFrontDetail.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 60%;}iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + cardVo.getFrontHTML(), "text/html", "UTF-8", null);
            }
            // The back side follows the same rule: an image if a name is given, otherwise the back
            // HTML in the details web view, which hides progressBar when loaded.
            if (cardVo.getCardBackImage() != null && cardVo.getCardBackImage().length() > 0) {
                animatorBack.setVisibility(View.VISIBLE);
                String Url = SIMPLIFY_PYTHON_CARD_IMAGE_URL + cardVo.getCardBackImage().trim();
                Util.imageWithPicasso(ivCardBack, Url, context, animatorBack, true, true, context.getResources().getDrawable(R.drawable.default_image_card), context.getResources().getDrawable(R.drawable.soon), 0);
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
                wvDetails.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 60%;}iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + cardVo.getBackHTML(), "text/html", "UTF-8", null);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onImageClick(TLCardVo cardVo, int position) {
        // The placeholder and any card without a positive id are ignored.
        if (cardVo.getCardSysId() > 0) {
            this.cardVo = cardVo;
            if (this.cardVo.getCardType().equalsIgnoreCase("Quiz")) {
                // A quiz the user cannot yet access opens the quiz screen with the card's ids,
                // images, detail, answer, time limit, status and points. The return skips the full
                // view. Offline, only a toast is shown.
                if (!cardVo.getAccessStatus()) {
                    if (isNetworkAvailable(context)) {
                        TodayLearningQuizFragment quizFragment = new TodayLearningQuizFragment();
                        Bundle data = new Bundle();
                        data.putLong("QuizSysId", this.cardVo.getCardSysId());
                        data.putLong("TodayLearningSysId", todayLearningSysId);
                        data.putString("CARD_FRONT_AVATAR", this.cardVo.getCardFrontImage());
                        data.putString("FrontHtml", this.cardVo.getCardDetail());
                        data.putString("CARD_BACK_AVATAR", this.cardVo.getCardBackImage());
                        data.putString("QuizAnswer", this.cardVo.getCorrectAns());
                        data.putInt("QuizTime", this.cardVo.getQuizTimeout());
                        data.putBoolean("AccessStatus", this.cardVo.getAccessStatus());
                        data.putInt("DoneStatus", this.cardVo.getDoneStatus());
                        data.putInt("GainPoint", this.cardVo.getGainPoint());
                        quizFragment.setArguments(data);
                        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, quizFragment).addToBackStack(null).commit();
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                    return;
                } else {
                    // An accessible quiz opens in the full view, but only when online. Non-quiz
                    // cards open regardless of network and also show the flip button.
                    if (isNetworkAvailable(context)) {
                        cardListLayout.setVisibility(View.GONE);
                        fullImageLayout.setVisibility(View.VISIBLE);
                        isImageOpen = true;
                    } else {
                        Util.showToast(context, "No Internet Connection");
                        return;
                    }
                }
            } else {
                cardListLayout.setVisibility(View.GONE);
                fullImageLayout.setVisibility(View.VISIBLE);
                isImageOpen = true;
                tvFlip.setVisibility(View.VISIBLE);
            }
            // Loads the card faces first, then sets the state of the full view's action icons.
            setFullCardStack();
            setFullCardStatus();
        }
    }

    private void setFullCardStatus() {
        try {
            // Bookmark, done and note always show and detail starts hidden. The colour rules match
            // setCardData. Share and audio follow the card's enabled flags, and detail shows only
            // for non-empty detail text.
            ivFullBookmark.setVisibility(View.VISIBLE);
            ivFullDone.setVisibility(View.VISIBLE);
            ivFullNote.setVisibility(View.VISIBLE);
            ivFullDetail.setVisibility(View.GONE);
            if (cardVo.getBookmarkeStatus() == 1) {
                ivFullBookmark.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
                ivFullBookmark.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
            } else {
                ivFullBookmark.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);
                ivFullBookmark.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_color_circle_boundry));
            }
            if (cardVo.getDoneStatus() == 0) {
                ivFullDone.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);
                ivFullDone.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_color_circle_boundry));
            } else {
                ivFullDone.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
                ivFullDone.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
            }
            if (cardVo.getLikeStatus() == 1) {
                ivFullLike.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
                ivFullLike.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
            } else {
                ivFullLike.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);
                ivFullLike.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_color_circle_boundry));
            }
            ivFullShare.setVisibility(View.GONE);
            if (cardVo.getIsShareEnabled()) {
                ivFullShare.setVisibility(View.VISIBLE);
            }
            ivFullAudio.setVisibility(View.GONE);
            if (cardVo.getIsAudioEnabled()) {
                ivFullAudio.setVisibility(View.VISIBLE);
            }
            if (cardVo.getCardDetail() != null && cardVo.getCardDetail().length() > 0) {
                ivFullDetail.setVisibility(View.VISIBLE);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    private void updateQuizStatus(int type, int status) {  // Update Quiz Like Status
        if (isNetworkAvailable(context)) {
            // Sends the card id, kind code, new value and today-learning id. The remaining
            // arguments are fixed: 0, empty string and false.
            networkEngine.updateQuizStatus(this, UPDATE_CARD_STATUS, true, cardVo.getCardSysId(),
                    type, status, todayLearningSysId, 0, "", false);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    private void updateCardStatus(int type, int status) { //Update  Status
        if (isNetworkAvailable(context)) {
            // Sends the chapter id and card id with the kind code and the new value, under the
            // same request code as quiz updates.
            networkEngine.updateUserCardStatus(this, UPDATE_CARD_STATUS, false, chapterSysId,
                    cardVo.getCardSysId(), type, status);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    private void updateCardDoneStatus() {
        // The new value is set and saved locally, and the icons are redrawn before the server
        // answers. The success handler then sets the same value again on updatedCardVo.
        updatedCardVo.setDoneStatus(updateStatus);
        updatedCardVo.save();
        updateCardStatus(updateStatusFor, updateStatus);
        setCardData();
        setFullCardStatus();
        horizentalAdapter.notifyDataSetChanged();
    }

    private void updateCardBookmarkStatus() {
        // Same local-first order as the done update, for the bookmark flag.
        updatedCardVo.setBookmarkeStatus(updateStatus);
        updatedCardVo.save();
        updateCardStatus(updateStatusFor, updateStatus);
        setCardData();
        setFullCardStatus();
        horizentalAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ID_MULTIPLE_PERMISSIONS:
                // Reads the current permission state rather than grantResults. If storage access
                // is granted, the pending share restarts for cardVo.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(context, "FlagUp Requires Access to Your Storage.", Toast.LENGTH_SHORT).show();
                } else {
                    new DownloadImage().execute(SIMPLIFY_PYTHON_CARD_IMAGE_URL + cardVo.getShareCardImage());
                }
                break;
        }
    }

    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... URL) {
            // Fetches the first URL and decodes it. Any failure, including a stream that is not an
            // image, yields null.
            String imageURL = URL[0];
            Bitmap bitmap = null;
            try {
                try (InputStream input = new java.net.URL(imageURL).openStream()) {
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
            // Shows a blocking progress dialog until onPostExecute dismisses it on either path.
            startProgressDialog(context, false);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            imageBitmap = result;
            if (imageBitmap == null) {
                // Download failed, nothing to share
                stopProgressDialog();
                return;
            }
            Uri imgURL = getImageUri(imageBitmap);
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_STREAM, imgURL);
            share.setType("image/*");
            startActivity(Intent.createChooser(share, "Share Learning Card with"));
            stopProgressDialog();
        }
    }

    /**
     * Method to get Image file path
     *
     * @param inImage : Bitmap path
     * @return Image URL
     */
    public Uri getImageUri(Bitmap inImage) {
        ByteArrayOutputStream ob = new ByteArrayOutputStream();
        // JPEG at quality 100 into an in-memory stream. The URI itself comes from insertImage,
        // which stores the bitmap under the given title and returns its content address as text.
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, ob);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), inImage, "LearnSta", null);
        return Uri.parse(path);
    }

    @Override
    public void onTodayLearningCardClick(TodayLearningHistoryVo todayLearningHistoryVo, TLHistoryCardVo cardVo, int position, int cardPosition) {
        TodayLearningDetailFragment todayLearningDetailFragment = new TodayLearningDetailFragment();
        Bundle bundle = new Bundle();
        // Only the history entry's id and its list position are passed to the detail screen; the
        // tapped card and its index are not.
        bundle.putLong("TodayLearningSysId", todayLearningHistoryVo.getTodayLearningSysId());
        bundle.putInt("Position", position);
        todayLearningDetailFragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, todayLearningDetailFragment).addToBackStack(null).commit();

    }

    /** Callback used to implement hardware back key. */
    @Override
    public void onHomeBackClick() {
        closeKeyboard(context);
        // Back steps out one level at a time: the detail layout returns to the full card, the full
        // card returns to the list (flipping the card the same way the cancel button does), and
        // from the list the activity goes home.
        if (cardDetailLayout.getVisibility() == View.VISIBLE) {
            cardDetailLayout.setVisibility(View.GONE);
            fullImageLayout.setVisibility(View.VISIBLE);
        } else if (isImageOpen) {
            isImageOpen = false;
            cardListLayout.setVisibility(View.VISIBLE);
            fullImageLayout.setVisibility(View.GONE);
            if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.FRONT_SIDE) {
                easyFlipView.flipTheView();
            }
        } else
            activity.gotoHome();
    }

    /**
     * Setting today learning history.
     */
    private void setTodayLearningHistory() {
        // Vertical history list. Its adapter gets the shared list, the history request code and
        // this fragment for two listener parameters.
        rvHistory.setLayoutManager(new LinearLayoutManager(context));
        todayLearningHistoryAdapter = new TodayLearningHistoryAdapter(context, todayLearnigHistroyList, this, GET_TODAY_LEARNING_HISTORY, this);
        rvHistory.setAdapter(todayLearningHistoryAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Forwards results to the activity's callbackManager; any exception is logged.
            activity.callbackManager.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    private int getTheCardPos() {
        int currentPos=0;
        try {
            // With paperSysId above 0, returns the index of the first card whose category type
            // matches it. No match, or paperSysId 0, gives index 0. For example, 5 against
            // categories [2, 4] gives 0.
            if (paperSysId >0){
                for(int i=0;i<kcVoArrayList.size();i++){
                    if(kcVoArrayList.get(i).getCategoryType()==paperSysId){
                        currentPos=i;
                        break;
                    }
                }
            }
            return currentPos;
        }catch (Exception e){
            e.printStackTrace();
        }
        return currentPos;
    }
}
