/*
 * Shows the cards of one today-learning entry, loaded from the local TLHistoryCardVo table by the
 * "TodayLearningSysId" argument, in a horizontal carousel, and opens a tapped card in a full view
 * that flips between front and back. The carousel's item-changed callback and the image-click
 * callback set cardVo, the card that the status icons, action buttons and sharing all work on.
 * Done, bookmark and like taps store the target card, a field code and the new value in shared
 * fields, send them through NetworkEngine, and onResponseSuccess applies them once the server
 * answers with return code 0. Sharing checks storage permission, downloads the card's share image
 * on a background task and hands it to the system share chooser. The inflated view is cached, so
 * coming back from a child fragment on the back stack reuses it instead of rebuilding.
 */
package com.brimedor.ui.today_learning;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.adapter.TodayLearningHistoryCardAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.customView.EasyFlipView;
import com.brimedor.customView.discrete.DiscreteScrollView;
import com.brimedor.customView.discrete.Orientation;
import com.brimedor.customView.discrete.ScaleTransformer;
import com.brimedor.customView.speech.Speech;
import com.brimedor.database.TLHistoryCardVo;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.listener.ScrollEndListener;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.vo.CommonResponseVo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Acts as its own listener for carousel image clicks, carousel focus changes, the activity's
 * home/back button, network responses and scroll-end events.
 */
public class TodayLearningDetailFragment extends BaseFragment implements TodayLearningHistoryCardAdapter.OnImageClickListener, DiscreteScrollView.OnItemChangedListener, OnHomeBackListener, ParserCallbackInterface,
        ScrollEndListener {
    /**
     * Base address that is prefixed to every front, back and share image file name; front and back
     * names are trimmed first, share names are not.
     */
    private static final String CARD_IMAGE_URL = "http://cards.example/Media/CardImg/";
    /**
     * Request code passed to checkAndRequestPermissionsStorage and matched again in
     * onRequestPermissionsResult.
     */
    public final int REQUEST_ID_MULTIPLE_PERMISSIONS = 101;
    @BindView(R.id.ivCardBack)
    ImageView ivCardBack;

    @BindView(R.id.ivCardFront)
    ImageView ivFront;
    @BindView(R.id.animatorFront)
    ViewAnimator animatorFront;
    @BindView(R.id.animatorBack)
    ViewAnimator animatorBack;
    @BindView(R.id.fullImageLayout)
    public RelativeLayout fullImageLayout;
    @BindView(R.id.cardListLayout)
    public RelativeLayout cardListLayout;
    @BindView(R.id.easyFlipView)
    EasyFlipView easyFlipView;
    @BindView(R.id.wvFrontDetail)
    protected WebView wvFrontDetail;
    @BindView(R.id.webviewDetails)
    protected WebView wvDetails;

    @BindView(R.id.webview)
    protected WebView webview;
    @BindView(R.id.quizFrontLayout)
    protected RelativeLayout quizFrontLayout;
    @BindView(R.id.wvDetailLayout)
    protected RelativeLayout wvDetailLayout;
    @BindView(R.id.progressBar2)
    protected ProgressBar progressBar2;
    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;
    @BindView(R.id.tvFlip)
    public TextView tvFlip;
    @BindView(R.id.tvNoCard)
    public TextView tvNoCard;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.cardCommentLayout)
    protected RelativeLayout cardCommentLayout;
    @BindView(R.id.cardDetailLayout)
    protected RelativeLayout cardDetailLayout;
    @BindView(R.id.cardNoteLayout)
    protected RelativeLayout cardNoteLayout;
    @BindView(R.id.cardCompleteLayout)
    RelativeLayout cardCompleteLayout;
    @BindView(R.id.cardBookmarkLayout)
    RelativeLayout cardBookmarkLayout;
    @BindView(R.id.cardShareLayout)
    RelativeLayout cardShareLayout;
    @BindView(R.id.ivFullNote)
    AppCompatImageView ivFullNote;
    @BindView(R.id.ivFullAudio)
    AppCompatImageView ivFullAudio;
    @BindView(R.id.ivFullDetail)
    AppCompatImageView ivFullDetail;
    @BindView(R.id.ivFullShare)
    AppCompatImageView ivFullShare;
    @BindView(R.id.ivFullDone)
    AppCompatImageView ivFullDone;
    @BindView(R.id.ivFullBookmark)
    AppCompatImageView ivFullBookmark;
    @BindView(R.id.ivFullLike)
    AppCompatImageView ivFullLike;
    @BindView(R.id.ivItemComplete)
    AppCompatImageView ivItemComplete;
    @BindView(R.id.ivItemBookmark)
    AppCompatImageView ivItemBookmark;
    @BindView(R.id.ivItemLike)
    AppCompatImageView ivItemLike;
    @BindView(R.id.rvCardsHorizental)
    public DiscreteScrollView rvCardsHorizental;
    private final String TAG = TodayLearningDetailFragment.class.getSimpleName();
    /**
     * Cards of the current entry, filled once in onCreateView and handed by reference to the
     * carousel adapter, so status edits on these objects show after notifyDataSetChanged.
     */
    private ArrayList<TLHistoryCardVo> kcVoArrayList;
    /**
     * Last share image fetched by DownloadImage; null when the download or decode failed.
     */
    private Bitmap imageBitmap;
    private TodayLearningHistoryCardAdapter horizentalAdapter;

    private NetworkEngine networkEngine;
    /**
     * cardVo is the focused or opened card; updatedCardVo is the card a pending status request
     * targets, captured at tap time so the server response updates that object.
     */
    private TLHistoryCardVo cardVo,updatedCardVo;
    /**
     * Chapter of the focused card, sent with every status update.
     */
    private long chapterSysId;
    private int currentPosition, lastPosition;
    /**
     * Request code that tags status-update calls, so onResponseSuccess handles only their answers.
     */
    private static final int UPDATE_CARD_STATUS = 106;
    /**
     * Field code of the pending update, as onResponseSuccess maps it: 50 done, 51 bookmark, 53
     * like; 0 until the first tap.
     */
    private int updateStatusFor = 0;
    /**
     * New value for the pending update: 1 to set, 0 to clear.
     */
    private int updateStatus = 0;
    private Context context;
    private HomeActivity activity;
    private Speech mSpeech;
    /**
     * Root view kept across onCreateView calls; a non-null value means the fragment is being shown
     * again from the back stack.
     */
    private View view;
    private FragmentManager fragmentManager;
    private long todayLearningSysId;
    /**
     * True while the full card view is shown; onHomeBackClick uses it to close that view instead
     * of leaving the fragment.
     */
    private boolean isImageOpen;

    /**
     * Paints the carousel row's bookmark, done and like icons from cardVo: an active state gets a
     * white tint over the primary circle, otherwise a grey tint over the grey outline. Bookmark
     * and like count as active only at 1, while done counts as active for any non-zero value.
     * Needs cardVo to be set, so it runs after onCurrentItemChanged and after every status change.
     */
    private void setCardData()
    {
        try {
            if (cardVo.getBookmarkeStatus() == 1) {
                ivItemBookmark.setColorFilter(ContextCompat.getColor(context, R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
                ivItemBookmark.setBackgroundDrawable(context.getResources()
                        .getDrawable(R.drawable.primary_circle_drawable));
            } else {
                ivItemBookmark.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), android.graphics.PorterDuff.Mode.MULTIPLY);
                ivItemBookmark.setBackgroundDrawable(context.getResources()
                        .getDrawable(R.drawable.grey_color_circle_boundry));
            }
            if (cardVo.getDoneStatus() == 0) {
                ivItemComplete.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), android.graphics.PorterDuff.Mode.MULTIPLY);
                ivItemComplete.setBackgroundDrawable(context.getResources()
                        .getDrawable(R.drawable.grey_color_circle_boundry));
            } else {

                ivItemComplete.setColorFilter(ContextCompat.getColor(context, R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
                ivItemComplete.setBackgroundDrawable(context.getResources()
                        .getDrawable(R.drawable.primary_circle_drawable));
            }

            if (cardVo.getLikeStatus() == 1) {
                ivItemLike.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
                ivItemLike.setBackgroundDrawable(context.getResources()
                        .getDrawable(R.drawable.primary_circle_drawable));
            } else {
                ivItemLike.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), android.graphics.PorterDuff.Mode.MULTIPLY);
                ivItemLike.setBackgroundDrawable(context.getResources()
                        .getDrawable(R.drawable.grey_color_circle_boundry));
            }

            cardShareLayout.setVisibility(View.GONE);
            if (cardVo.getShareCardImage() != null  && cardVo.getShareCardImage().length() > 0) {
                cardShareLayout.setVisibility(View.VISIBLE);
            }

            // Note, done and bookmark actions are hidden first and shown again only for a non-null
            // card type other than Quiz, so Quiz cards and cards without a type never show them.
            cardNoteLayout.setVisibility(View.GONE);
            cardCompleteLayout.setVisibility(View.GONE);
            cardBookmarkLayout.setVisibility(View.GONE);
            if (cardVo.getCardType() != null && !cardVo.getCardType().equalsIgnoreCase("Quiz")) {
                cardNoteLayout.setVisibility(View.VISIBLE);
                cardCompleteLayout.setVisibility(View.VISIBLE);
                cardBookmarkLayout.setVisibility(View.VISIBLE);
            }
            cardShareLayout.setVisibility(View.GONE);
        }catch (Resources.NotFoundException e){
            CommonCustomLog.error(e);
        }
    }

    /**
     * Builds the carousel over kcVoArrayList, passing this fragment twice as a listener to the
     * adapter. getArguments() must be non-null, and the initial position comes from "Position",
     * defaulting to 0.
     */
    private void setDiscreteScrollView() {
        rvCardsHorizental.setOrientation(Orientation.ORIENTATION_HORIZONTAL);
        rvCardsHorizental.addOnItemChangedListener(this);
        horizentalAdapter = new TodayLearningHistoryCardAdapter(kcVoArrayList, context, this,this, "");
        rvCardsHorizental.setAdapter(horizentalAdapter);
        // A 150 ms transition between items; cards away from the center shrink to as little as 80%
        // of their size.
        rvCardsHorizental.setItemTransitionTimeMillis(150);
        rvCardsHorizental.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.8f)
                .build());
        int position = getArguments().getInt("Position", 0);
        rvCardsHorizental.scrollToPosition(position);
    }

    /**
     * Fills the full card view from cardVo, first flipping back to the front so every opening
     * starts there. Quiz cards show either HTML or the front image on the front and the correct
     * answer HTML on the back. Other cards show the front image, or the front HTML when there is
     * no image, and the back image, or the back HTML when there is none.
     */
    private void setFullCardStack() {
        try {
            easyFlipView.setFlipDuration(500);
            easyFlipView.setFlipEnabled(true);
            if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE)
                easyFlipView.flipTheView();

            if(cardVo.getCardType().equalsIgnoreCase("Quiz")) {

                quizFrontLayout.setVisibility(View.VISIBLE);
                if (cardVo.getCardDetail() != null && cardVo.getCardDetail().length() > 0) {
                    // The client hides the spinner when the page finishes, and returning true from
                    // shouldOverrideUrlLoading keeps the WebView from loading any link tapped
                    // inside the card.
                    wvFrontDetail.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            progressBar2.setVisibility(View.GONE);
                        }

                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            return true;
                        }
                    });
                    // History, form data and cache are cleared before each load, so content from
                    // the previous card is not reused.
                    wvFrontDetail.clearHistory();
                    wvFrontDetail.clearFormData();
                    wvFrontDetail.clearCache(true);
                    wvFrontDetail.getSettings().setJavaScriptEnabled(true);

                    // The style prefix caps images at 60% width and iframes at full width with
                    // vertical spacing; with a null base URL, relative links have no real base to
                    // resolve against.
                    wvFrontDetail.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 60%;}"
                            + "iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + cardVo.getFrontHTML(), "text/html", "UTF-8", null);

                } else if (cardVo.getCardFrontImage() != null && cardVo.getCardFrontImage().length() > 0) {
                    animatorFront.setVisibility(View.VISIBLE);
                    // Example: a file name " a.png " becomes the base address followed by "a.png".
                    String frontImage = CARD_IMAGE_URL + cardVo.getCardFrontImage().trim();
                    Util.imageWithPicasso(ivFront, frontImage, context, animatorFront, true
                            , true, context.getResources().getDrawable(R.drawable.soon), context.getResources().getDrawable(R.drawable.soon), 0);
                }


                // The detail icon hidden here is reset afterwards, because onImageClick calls
                // setFullCardStatus after this method.
                if(cardVo.getCorrectAns() != null && cardVo.getCorrectAns().length()>0){
                    ivFullDetail.setVisibility(View.GONE);
                    wvDetailLayout.setVisibility(View.VISIBLE);
                    wvDetails.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            progressBar.setVisibility(View.GONE);
                        }

                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            return true;
                        }
                    });
                    wvDetails.clearHistory();
                    wvDetails.clearFormData();
                    wvDetails.clearCache(true);
                    wvDetails.getSettings().setJavaScriptEnabled(true);

                    wvDetails.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 60%;}"
                            + "iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + cardVo.getCorrectAns(), "text/html", "UTF-8", null);

                }
            }
            else {
                // Front, back and quiz containers are reset first, so the layout chosen for a
                // previously opened card does not stay visible.
                quizFrontLayout.setVisibility(View.GONE);
                animatorFront.setVisibility(View.GONE);
                animatorBack.setVisibility(View.GONE);

                if (cardVo.getCardFrontImage() != null && cardVo.getCardFrontImage().length() > 0) {
                    animatorFront.setVisibility(View.VISIBLE);
                    String frontImage = CARD_IMAGE_URL + cardVo.getCardFrontImage().trim();
                    Util.imageWithPicasso(ivFront, frontImage, context, animatorFront, true
                            , true, context.getResources().getDrawable(R.drawable.soon), context.getResources().getDrawable(R.drawable.soon), 0);
                } else {
                    animatorFront.setVisibility(View.GONE);
                    quizFrontLayout.setVisibility(View.VISIBLE);
                    wvFrontDetail.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            progressBar2.setVisibility(View.GONE);
                        }

                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            return true;
                        }
                    });
                    wvFrontDetail.clearHistory();
                    wvFrontDetail.clearFormData();
                    wvFrontDetail.clearCache(true);
                    wvFrontDetail.getSettings().setJavaScriptEnabled(true);

                    wvFrontDetail.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 60%;}"
                            + "iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + cardVo.getFrontHTML(), "text/html", "UTF-8", null);
                }

                if (cardVo.getCardBackImage() != null && cardVo.getCardBackImage().length() > 0) {
                    animatorBack.setVisibility(View.VISIBLE);
                    String backImage = CARD_IMAGE_URL + cardVo.getCardBackImage().trim();
                    // The back image uses default_image_card as its first drawable, unlike the
                    // front, which passes "soon" twice.
                    Util.imageWithPicasso(ivCardBack, backImage, context, animatorBack, true
                            , true, context.getResources().getDrawable(R.drawable.default_image_card), context.getResources().getDrawable(R.drawable.soon), 0);
                } else {
                    // With no back image, the back side shows the card's back HTML in the details
                    // WebView.
                    wvDetailLayout.setVisibility(View.VISIBLE);
                    wvDetails.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            progressBar.setVisibility(View.GONE);
                        }

                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            return true;
                        }
                    });
                    wvDetails.clearHistory();
                    wvDetails.clearFormData();
                    wvDetails.clearCache(true);
                    wvDetails.getSettings().setJavaScriptEnabled(true);

                    wvDetails.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 60%;}"
                            + "iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + cardVo.getBackHTML(), "text/html", "UTF-8", null);

                }
            }




        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the full view's action icons from cardVo using the same colour rules as setCardData. It
     * first shows bookmark, done, note and detail, then hides them rule by rule, and later rules
     * win. Detail appears only when card detail is non-empty and the paper id is not 6. Share
     * appears only when sharing is enabled, audio is always hidden, and Quiz cards hide all four
     * actions.
     */
    private void setFullCardStatus()
    {
        ivFullBookmark.setVisibility(View.VISIBLE);
        ivFullDone.setVisibility(View.VISIBLE);
        ivFullNote.setVisibility(View.VISIBLE);
        ivFullDetail.setVisibility(View.VISIBLE);

        if (cardVo.getBookmarkeStatus() == 1) {
            ivFullBookmark.setColorFilter(ContextCompat.getColor(context, R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
            ivFullBookmark.setBackgroundDrawable(context.getResources()
                    .getDrawable(R.drawable.primary_circle_drawable));
        } else {
            ivFullBookmark.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), android.graphics.PorterDuff.Mode.MULTIPLY);
            ivFullBookmark.setBackgroundDrawable(context.getResources()
                    .getDrawable(R.drawable.grey_color_circle_boundry));
        }
        if (cardVo.getDoneStatus() == 0) {
            ivFullDone.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), android.graphics.PorterDuff.Mode.MULTIPLY);
            ivFullDone.setBackgroundDrawable(context.getResources()
                    .getDrawable(R.drawable.grey_color_circle_boundry));
        } else {
            ivFullDone.setColorFilter(ContextCompat.getColor(context, R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
            ivFullDone.setBackgroundDrawable(context.getResources()
                    .getDrawable(R.drawable.primary_circle_drawable));
        }

        if (cardVo.getLikeStatus() == 1) {
            ivFullLike.setColorFilter(ContextCompat.getColor(context, R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
            ivFullLike.setBackgroundDrawable(context.getResources()
                    .getDrawable(R.drawable.primary_circle_drawable));
        } else {
            ivFullLike.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), android.graphics.PorterDuff.Mode.MULTIPLY);
            ivFullLike.setBackgroundDrawable(context.getResources()
                    .getDrawable(R.drawable.grey_color_circle_boundry));
        }

        ivFullShare.setVisibility(View.GONE);
        if (cardVo.getIsShareEnabled())
            ivFullShare.setVisibility(View.VISIBLE);

        ivFullDetail.setVisibility(View.GONE);
        if (cardVo.getCardDetail() != null && cardVo.getCardDetail().length() > 0) {
            ivFullDetail.setVisibility(View.VISIBLE);
        }

        if (cardVo.getPaperSysId() == 6) {
            ivFullDetail.setVisibility(View.GONE);
        }

        ivFullAudio.setVisibility(View.GONE);

        if (cardVo.getCardType().equalsIgnoreCase("Quiz")) {
            ivFullBookmark.setVisibility(View.GONE);
            ivFullDone.setVisibility(View.GONE);
            ivFullNote.setVisibility(View.GONE);
            ivFullDetail.setVisibility(View.GONE);
        }
    }

    /**
     * Butter Knife routes these views here. Most actions use cardVo, so a card must already be
     * focused or opened. Any exception is logged rather than thrown.
     */
    @OnClick({R.id.ivCancelImage, R.id.cardNoteLayout, R.id.cardCompleteLayout, R.id.cardLikeLayout, R.id.ivFullNote,
            R.id.cardCommentLayout, R.id.ivFullComment, R.id.ivFullShare, R.id.tvFlip, R.id.ivFullLike,
            R.id.cardShareLayout, R.id.ivFullDone, R.id.ivFullBookmark, R.id.cardBookmarkLayout, R.id.ivDrawer})
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(GravityCompat.START);
                    break;
                case R.id.tvFlip:
                    easyFlipView.flipTheView();
                    break;
                case R.id.ivFullShare:
                case R.id.cardShareLayout:
                    // The download starts at once only when the check returns true; after a
                    // permission answer, onRequestPermissionsResult starts the same download.
                    if (checkAndRequestPermissionsStorage(context, activity, REQUEST_ID_MULTIPLE_PERMISSIONS)) {
                        new DownloadImage().execute(CARD_IMAGE_URL + cardVo.getShareCardImage());
                    }
                    break;
                // Closes the full view and shows the carousel again, flipping the card when its
                // front is showing; setFullCardStack flips it back to the front when it is next
                // opened.
                case R.id.ivCancelImage:
                    isImageOpen = false;
                    cardListLayout.setVisibility(View.VISIBLE);
                    fullImageLayout.setVisibility(View.GONE);
                    if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.FRONT_SIDE)
                        easyFlipView.flipTheView();
                    break;
                case R.id.ivFullComment:
                case R.id.cardCommentLayout:
                    CardCommentFragment cardCommentFragment = new CardCommentFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putLong("CARD_SYS_ID", cardVo.getCardSysId());
                    // 62 is sent for Quiz cards and 61 for all others; the note branch uses the
                    // same rule.
                    bundle2.putInt("CardType",
                            cardVo.getCardType().equalsIgnoreCase("Quiz")?62:61);
                    cardCommentFragment.setArguments(bundle2);
                    // The new screen replaces this one and is added to the back stack, so back
                    // returns here and onCreateView reuses the cached view.
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, cardCommentFragment).
                            addToBackStack(null).commit();
                    break;
                case R.id.cardNoteLayout:
                case R.id.ivFullNote:
                    CardMyNoteFragment cardMyNoteFragment = new CardMyNoteFragment();
                    Bundle bundle3 = new Bundle();
                    bundle3.putLong("CARD_SYS_ID", cardVo.getCardSysId());
                    bundle3.putInt("CardType",cardVo.getCardType().equalsIgnoreCase("Quiz")?
                            62:61);
                    cardMyNoteFragment.setArguments(bundle3);
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, cardMyNoteFragment).
                            addToBackStack(null).commit();

                    break;
                // Done toggles: a current value of 1 becomes 0, and any other value becomes 1. The
                // value is saved locally before the request is sent.
                case R.id.cardCompleteLayout:
                case R.id.ivFullDone:
                    updatedCardVo = cardVo;
                    if (cardVo.getDoneStatus() == 1) {
                        updateStatusFor = 50;
                        updateStatus=0;
                    } else {
                        updateStatusFor = 50;
                        updateStatus=1;

                    }
                    updateCardDoneStatus();

                    break;
                // Unlike done and bookmark, like is not written locally first; the card's like
                // status changes only when the server replies with code 0.
                case R.id.ivFullLike:
                case R.id.cardLikeLayout:
                    updatedCardVo = cardVo;
                    if (cardVo.getLikeStatus() == 1) {
                        updateStatusFor = 53;
                        updateStatus=0;
                        updateCardStatus(updateStatusFor,0);
                    } else {
                        updateStatusFor = 53;
                        updateStatus=1;
                        updateCardStatus(updateStatusFor,1);

                    }

                    break;
                case R.id.ivFullBookmark:
                case R.id.cardBookmarkLayout:
                    updatedCardVo = cardVo;
                    if (cardVo.getBookmarkeStatus() == 1) {
                        updateStatusFor = 51;
                        updateStatus=0;
                    } else {
                        updateStatusFor = 51;
                        updateStatus=1;
                    }
                    updateCardBookmarkStatus();
                    break;
            }
        }catch (Exception e){
            CommonCustomLog.error(e);
        }
    }


    /**
     * Writes the new bookmark value to the card and saves it locally, sends it to the server, then
     * repaints both icon sets and the carousel. The local value stays even when offline or when
     * the server rejects it; on success, onResponseSuccess writes the same value again.
     */
    private void updateCardBookmarkStatus() {
        updatedCardVo.setBookmarkeStatus(updateStatus);
        updatedCardVo.save();
        updateCardStatus(updateStatusFor, updateStatus);
        setCardData();
        setFullCardStatus();
        horizentalAdapter.notifyDataSetChanged();
    }

    /**
     * Same steps as updateCardBookmarkStatus, applied to the done status.
     */
    private void updateCardDoneStatus() {
        updatedCardVo.setDoneStatus(updateStatus);
        updatedCardVo.save();
        updateCardStatus(updateStatusFor, updateStatus);
        setCardData();
        setFullCardStatus();
        horizentalAdapter.notifyDataSetChanged();
    }


    /**
     * Sends the update tagged with UPDATE_CARD_STATUS, using cardVo's id, which is the same card
     * as updatedCardVo at tap time; the answer arrives in onResponseSuccess. When offline it only
     * shows a toast, and nothing is retried later.
     */
    private void updateCardStatus(int updateStatusFor, int updateStatus) {
        if (isNetworkAvailable(context)) {
            networkEngine.updateUserCardStatus(this, UPDATE_CARD_STATUS, false, chapterSysId, cardVo.getCardSysId(), updateStatusFor, updateStatus);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    /**
     * Stores the bitmap in the MediaStore image collection and returns the parsed content URI of
     * the new entry, which the share intent then points to.
     */
    public Uri getImageUri(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "LearnSta", null);
        return Uri.parse(path);
    }

    /**
     * Fetches the share image off the main thread, showing a progress dialog before the fetch and
     * dismissing it after the result is handled.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... params) {
            Bitmap bitmap = null;
            try {
                URL urlConnection = new URL(params[0]);
                try (InputStream in = urlConnection.openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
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
            imageBitmap = result;
            // Nothing to share when the download failed
            if (imageBitmap == null) {
                stopProgressDialog();
                return;
            }
            Uri uri12 = getImageUri(imageBitmap);
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri12);
            shareIntent.setType("image/*");
            startActivity(Intent.createChooser(shareIntent, "Share Learning Card with"));
            stopProgressDialog();

        }
    }

    /**
     * Every result is forwarded to the activity's callbackManager; failures are logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            activity.callbackManager.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    /**
     * Timeouts are ignored, so a done or bookmark value already saved locally stays as it is.
     */
    @Override
    public void onConnectionTimeout(int requestedCode, String msg) {

    }

    /**
     * The superclass receives a new bundle that holds only "fragmentTag" with this class's simple
     * name, not savedInstanceState.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    /**
     * On the first call it inflates and binds the layout, registers the fragment with the
     * activity, loads the entry's cards and builds the carousel. Later calls, after returning from
     * the comment or note screen, reuse the cached view, register the back listener again and
     * refresh the adapter. Setup errors are logged, and the view is still returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (view != null) {
            closeKeyboard(context);
            activity.homeBackListener = this;
            horizentalAdapter.notifyDataSetChanged();
            return view;
        }
        view = inflater.inflate(R.layout.fragment_today_learning_detail, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            activity.resultfragment = this;
            activity.homeBackListener = TodayLearningDetailFragment.this;
            mSpeech = Speech.init(context);
            activity.sendEvent("TodayLearning_Detail");
            fragmentManager = activity.getSupportFragmentManager();
            kcVoArrayList = new ArrayList<>();

            networkEngine = new NetworkEngine(context);

            cardListLayout.setVisibility(View.VISIBLE);
            fullImageLayout.setVisibility(View.GONE);
            tvNoCard.setVisibility(View.GONE);
            tvTitle.setText(getString(R.string.today_learning));
            cardDetailLayout.setVisibility(View.GONE);
            // getLong gives 0 when the key is missing; the id is passed as a string query
            // argument, so 42 becomes "42".
            todayLearningSysId = getArguments().getLong("TodayLearningSysId");
            kcVoArrayList.addAll(TLHistoryCardVo.find(TLHistoryCardVo.class, "TODAY_LEARNING_SYS_ID = ?", "" + todayLearningSysId));
            setDiscreteScrollView();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    /**
     * A negative position is ignored. Otherwise the card at that position becomes cardVo, and its
     * chapter is used for updates; currentPosition changes only for cards with a positive id.
     */
    @Override
    public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        if (adapterPosition >= 0 ) {
            cardVo = kcVoArrayList.get(adapterPosition);
            chapterSysId = cardVo.getChapterSysId();

            if (cardVo.getCardSysId() > 0 && adapterPosition != currentPosition) {
                currentPosition = adapterPosition;
            }
            setCardData();
        }
    }

    /**
     * Back is handled in three levels, checked in order: from the detail layout to the full image,
     * from the open full view to the carousel, and otherwise the fragment is popped off the back
     * stack.
     */
    @Override
    public void onHomeBackClick() {
        closeKeyboard(context);
        if (cardDetailLayout.getVisibility() == View.VISIBLE) {
            cardDetailLayout.setVisibility(View.GONE);
            fullImageLayout.setVisibility(View.VISIBLE);
        } else if (isImageOpen) {
            isImageOpen = false;
            cardListLayout.setVisibility(View.VISIBLE);
            fullImageLayout.setVisibility(View.GONE);
            if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.FRONT_SIDE)

                easyFlipView.flipTheView();
        } else {
            fragmentManager.popBackStack();
        }
    }

    /**
     * Cards with an id of 0 or less are ignored. A Quiz card opens only when the network is
     * available; otherwise it returns silently, although cardVo is already set to the tapped card.
     * Non-quiz cards also show the flip button.
     */
    @Override
    public void onImageClick(TLHistoryCardVo cardVo, int position) {
        if (cardVo.getCardSysId() > 0) {
            this.cardVo = cardVo;
            if (cardVo.getCardType().equalsIgnoreCase("Quiz")) {
                if (!isNetworkAvailable(context)) {
                    return;
                } else {
                    cardListLayout.setVisibility(View.GONE);
                    fullImageLayout.setVisibility(View.VISIBLE);
                    isImageOpen = true;
                }
            } else {
                cardListLayout.setVisibility(View.GONE);
                fullImageLayout.setVisibility(View.VISIBLE);
                isImageOpen = true;
                tvFlip.setVisibility(View.VISIBLE);
            }
            setFullCardStack();
            setFullCardStatus();
        }
    }

    /**
     * No paging happens here; the card list is loaded once from the local table.
     */
    @Override
    public void scrollEnd(int scrollCount, int availableCount) {

    }

    /**
     * Only this fragment's request code is handled, and the download uses whichever card is in
     * cardVo at that moment.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_ID_MULTIPLE_PERMISSIONS) {
            // The permission is re-read with checkSelfPermission instead of grantResults.
            boolean storage = (ContextCompat.checkSelfPermission(context,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
            if (!storage) {
                Toast.makeText(context,
                        "FlagUp Requires Access to Your Storage.",
                        Toast.LENGTH_SHORT).show();
            } else {
                new DownloadImage().execute(CARD_IMAGE_URL + cardVo.getShareCardImage());
            }
        }
    }

    @Override
    public void onResponseSuccess(int requestCode, Object result) {
        if (result != null) {
            try {
                JSONObject object = new JSONObject(result.toString());
                Gson gson = new Gson();
                CommonResponseVo commonResponseVo = gson.fromJson(object.toString(), CommonResponseVo.class);
                if (requestCode == UPDATE_CARD_STATUS) {
                    if (commonResponseVo.getReturnCode() == 0) {
                        if (updateStatusFor == 50) {
                            updatedCardVo.setDoneStatus(updateStatus);
                        } else if (updateStatusFor == 51) {
                            updatedCardVo.setBookmarkeStatus(updateStatus);
                        } else if(updateStatusFor == 53) {
                            updatedCardVo.setLikeStatus(updateStatus);
                        }

                        setCardData();
                        setFullCardStatus();
                        horizentalAdapter.notifyDataSetChanged();
                    } else if (commonResponseVo.getReturnCode() == -6) {
                        activity.loginAgain();
                    } else {
                        dialgueWithButton(context, commonResponseVo.getMsg());
                    }
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
        }
    }



}
