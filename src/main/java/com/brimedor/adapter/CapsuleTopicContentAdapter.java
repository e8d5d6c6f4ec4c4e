/*
 * Renders the content items of a capsule topic in a RecyclerView, where each item is a video, a
 * write-up, a flash-card set or a test set, chosen by its content type. All rows inflate one
 * layout that holds all four sections. onBindViewHolder shows the matching section, hides the
 * rest, tints the bookmark and done icons, and for card and test items builds a nested list with
 * its own adapter. Taps on icons, titles, headers, the video area and the write-up WebView go
 * through ViewHolder.bind to one OnContentClickListener. Each tap carries the item, its position,
 * the tapped view's id and reqCode.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.database.MockTestVo;
import com.brimedor.vo.CapsuleContentVo;
import com.brimedor.vo.FlashCardVo;

import java.util.Collections;
import java.util.List;

public class CapsuleTopicContentAdapter extends RecyclerView.Adapter<CapsuleTopicContentAdapter.ViewHolder> {
    /**
     * The constructor replaces this with the caller's list, and the adapter reads that list
     * directly in getItemCount and onBindViewHolder.
     */
    private List<CapsuleContentVo> list = Collections.emptyList();
    final String mimeType = "text/html";
    final String encoding = "UTF-8";
    /**
     * Never reassigned in this class, so every onContentClick call passes -1 as reqCode.
     */
    private int reqCode = -1;
    private Context context;
    private OnContentClickListener listener;
    /**
     * These two listeners are handed unchanged to every nested card and test adapter, so taps
     * inside those lists reach the caller.
     */
    private CapsuleCardAdapter.OnCardClickListener cardClickListener;
    private CapsuleTestAdapter.OnTestClickListener testClickListener;
    /**
     * Loaded once in the constructor and shared by all rows as the video placeholder image.
     */
    private final Drawable dLogo;

    /**
     * actionId is the resource id of the view that was tapped, which lets one callback tell
     * bookmark, done, title, header, video and web-content taps apart.
     */
    public interface OnContentClickListener {
        void onContentClick(CapsuleContentVo detailVo,int position, int actionId, int reqCode);
    }

    public CapsuleTopicContentAdapter(Context _context, List<CapsuleContentVo> contentList, OnContentClickListener _listener, CapsuleCardAdapter.OnCardClickListener cardClickListener, CapsuleTestAdapter.OnTestClickListener testClickListener){
        this.list = contentList;
        this.context = _context;
        this.listener = _listener;
        this.cardClickListener = cardClickListener;
        this.testClickListener = testClickListener;

        dLogo = ContextCompat.getDrawable(_context, R.drawable.logo);

    }


    /**
     * Gives rvCard a horizontal layout manager and a fresh CapsuleCardAdapter over cardList on
     * every bind, so a recycled row never shows the previous item's cards. Any exception is logged
     * and swallowed, which leaves rvCard as it was. setHasFixedSize(true) tells RecyclerView that
     * content changes won't alter rvCard's own size.
     */
    private void setCardRecyclerView( ViewHolder holder, List<FlashCardVo> cardList){
        try{
            holder.rvCard.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayout.HORIZONTAL, false);
            holder.rvCard.setLayoutManager(layoutManager);

            CapsuleCardAdapter cardAdapter = new CapsuleCardAdapter(context, cardList, cardClickListener);
            holder.rvCard.setAdapter(cardAdapter);
        }catch (Exception e){
            CommonCustomLog.error(e);
        }
    }

    /**
     * Works like setCardRecyclerView but for rvTest, using a CapsuleTestAdapter and a vertical
     * LinearLayoutManager, which is the single-argument constructor's default orientation.
     */
    private void setTestRecyclerView(ViewHolder holder, List<MockTestVo> testList){
        try{
            holder.rvTest.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            holder.rvTest.setLayoutManager(layoutManager);

            CapsuleTestAdapter testAdapter = new CapsuleTestAdapter(context, testList, testClickListener);
            holder.rvTest.setAdapter(testAdapter);
        }catch (Exception e){
            CommonCustomLog.error(e);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CapsuleContentVo item = list.get(position);
        switch (item.getContentType()){
            case 51: // video
                holder.tvVideoTitle.setText(item.getTPName());
                holder.ivBookmarkVideo.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), android.graphics.PorterDuff.Mode.SRC_IN);
                holder.ivDoneVideo.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), android.graphics.PorterDuff.Mode.SRC_IN);

                holder.writeupLayout.setVisibility(View.GONE);
                holder.cardLayout.setVisibility(View.GONE);
                holder.testLayout.setVisibility(View.GONE);
                holder.videoLayout.setVisibility(View.VISIBLE);

                // The thumbnail loads only when a video URL exists. With no URL, the image view
                // shows the placeholder logo.
                if (!TextUtils.isEmpty(item.getVideoUrl())) {
                    // The thumbnail address is built from the id that Util.getVideoId extracts
                    // from the stored video URL. The image is loaded through
                    // Util.imageWithPicasso, which also receives dLogo and ivAnimator.
                    String url = "http://img.youtube.com/vi/" + Util.getVideoId(item.getVideoUrl()) + "/0.jpg";
                    Util.imageWithPicasso(holder.ivImage, url, context, holder.ivAnimator, false,false, dLogo, 0);
                } else {
                    holder.ivImage.setImageDrawable(dLogo);
                }

                // Bookmarked items get the primary colour and others get grey. Both branches set a
                // filter, so a recycled icon never keeps its old tint.
                if(item.getBookmarkStatus()) {
                    holder.ivBookmarkVideo.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
                } else {
                    holder.ivBookmarkVideo.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), android.graphics.PorterDuff.Mode.SRC_IN);
                }

                // Only a done status of exactly 1 counts as done; 0 or any other value leaves the
                // icon grey.
                if(item.getDoneStatus()==1) {
                    holder.ivDoneVideo.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
                }else{
                    holder.ivDoneVideo.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), android.graphics.PorterDuff.Mode.SRC_IN);
                }

                // isExpend decides whether the body under the header shows; the header row stays
                // visible either way.
                if(item.isExpend()) {
                    holder.videoContentLayout.setVisibility(View.VISIBLE);
                }else{
                    holder.videoContentLayout.setVisibility(View.GONE);
                }
                break;

            case 52: // write-up
                holder.writeupLayout.setVisibility(View.VISIBLE);
                holder.videoLayout.setVisibility(View.GONE);
                holder.cardLayout.setVisibility(View.GONE);
                holder.testLayout.setVisibility(View.GONE);

                holder.tvWriteupTitle.setText(item.getTitle());
                if(item.getBookmarkStatus()) {
                    holder.ivBookmarkWriteup.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
                } else {
                    holder.ivBookmarkWriteup.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), android.graphics.PorterDuff.Mode.SRC_IN);
                }
                if(item.getDoneStatus()==1) {
                    holder.ivDoneWriteup.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
                }else{
                    holder.ivDoneWriteup.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), android.graphics.PorterDuff.Mode.SRC_IN);
                }
                if(item.isExpend()) {
                    holder.webview.setVisibility(View.VISIBLE);
                }else{
                    holder.webview.setVisibility(View.GONE);
                }

                // A new WebViewClient is created on each bind and captures this holder, so
                // onPageFinished hides this row's progress bar. Returning true from
                // shouldOverrideUrlLoading keeps the WebView from navigating away when a link in
                // the content is followed.
                holder.webview.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        holder.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView engine, String url) {
                        return true;
                    }


                });

                // Clearing history, form data and cache before each load keeps a recycled WebView
                // from carrying state over from the item it showed before. Passing true to
                // clearCache also removes the cache's disk files.
                holder.webview.clearHistory();
                holder.webview.clearFormData();
                holder.webview.clearCache(true);
                holder.webview.getSettings().setJavaScriptEnabled(true);
                // The progress bar is shown here and hidden only by onPageFinished above, so it
                // covers the time the HTML takes to load.
                holder.progressBar.setVisibility(View.VISIBLE);
                // A style block is prepended to the item's HTML so images take at most 60% of the
                // width and iframes at most 100%. The base URL is null and the data is loaded as
                // UTF-8 HTML. A null getHtmlContent() would be concatenated as the text null.
                holder.webview.loadDataWithBaseURL(null, "<style>" +
                        "img{display: inline;height: auto;max-width: 60%;}" +
                        "iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}" +
                        "</style>"+
                        item.getHtmlContent(), "text/html", "UTF-8", null);


                break;

            case 53: // flash cards
                holder.writeupLayout.setVisibility(View.GONE);
                holder.videoLayout.setVisibility(View.GONE);
                holder.cardLayout.setVisibility(View.VISIBLE);
                holder.testLayout.setVisibility(View.GONE);

                // The nested card list is rebuilt on every bind, even while collapsed; isExpend
                // only toggles its visibility.
                setCardRecyclerView(holder, item.getCardList());
                if(item.isExpend()) {
                    holder.rvCard.setVisibility(View.VISIBLE);
                }else{
                    holder.rvCard.setVisibility(View.GONE);
                }
                break;

            case 54: // tests
                holder.writeupLayout.setVisibility(View.GONE);
                holder.videoLayout.setVisibility(View.GONE);
                holder.cardLayout.setVisibility(View.GONE);
                holder.testLayout.setVisibility(View.VISIBLE);

                // Follows the same rebuild-then-toggle pattern as the card case, using the item's
                // test list.
                setTestRecyclerView(holder, item.getTestList());
                if(item.isExpend()) {
                    holder.rvTest.setVisibility(View.VISIBLE);
                }else{
                    holder.rvTest.setVisibility(View.GONE);
                }
                break;
        }

        // Listeners are attached after the switch for every type, so each rebind replaces any
        // listener left by the item the holder showed before.
        holder.bind(list.get(position), listener, position);
    }

    @Override
    public CapsuleTopicContentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.capsule_topic_content_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Declared inner rather than static, which lets its click handlers read the adapter's reqCode.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvWriteupTitle)
        protected TextView tvWriteupTitle;
        @BindView(R.id.tvVideoTitle)
        protected TextView tvVideoTitle;
        @BindView(R.id.webview)
        protected WebView webview;
        @BindView(R.id.progressBar)
        protected ProgressBar progressBar;
        @BindView(R.id.ivBookmarkWriteup)
        protected ImageView ivBookmarkWriteup;
        @BindView(R.id.ivDoneWriteup)
        protected ImageView ivDoneWriteup;
        @BindView(R.id.ivBookmarkVideo)
        protected ImageView ivBookmarkVideo;
        @BindView(R.id.ivDoneVideo)
        protected ImageView ivDoneVideo;
        @BindView(R.id.writeupLayout)
        protected RelativeLayout writeupLayout;
        @BindView(R.id.videoLayout)
        protected RelativeLayout videoLayout;
        @BindView(R.id.ivImage)
        protected ImageView ivImage;
        @BindView(R.id.ivAnimator)
        public ViewAnimator ivAnimator;
        @BindView(R.id.videoContentLayout)
        public RelativeLayout videoContentLayout;
        @BindView(R.id.cardLayout)
        public LinearLayout cardLayout;
        @BindView(R.id.testLayout)
        public LinearLayout testLayout;
        @BindView(R.id.cardTitleLayout)
        public LinearLayout cardTitleLayout;
        @BindView(R.id.testTitleLayout)
        public LinearLayout testTitleLayout;
        @BindView(R.id.rvCard)
        public RecyclerView rvCard;
        @BindView(R.id.rvTest)
        public RecyclerView rvTest;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class. It throws if any id
            // is missing from the inflated layout, so the layout and these fields must stay in
            // step.
            ButterKnife.bind(this, itemView);
        }

        /**
         * item and pos are captured when the row is bound, so if items move without a rebind, a
         * tap reports the old position. listener is dereferenced only at tap time, so a null
         * listener fails when a view is tapped, not here.
         */
        public void bind(final CapsuleContentVo item, final OnContentClickListener listener, final int pos) {

            ivBookmarkWriteup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onContentClick( item, pos, ivBookmarkWriteup.getId(),reqCode);
                }
            });

            ivBookmarkVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onContentClick( item, pos, ivBookmarkVideo.getId(),reqCode);
                }
            });

            ivDoneWriteup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onContentClick( item, pos, ivDoneWriteup.getId(),reqCode);
                }
            });

            ivDoneVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onContentClick( item, pos, ivDoneVideo.getId(),reqCode);
                }
            });

            tvWriteupTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onContentClick( item, pos, tvWriteupTitle.getId(),reqCode);
                }
            });

            tvVideoTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onContentClick( item, pos, tvVideoTitle.getId(),reqCode);
                }
            });

            cardTitleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onContentClick( item, pos, cardTitleLayout.getId(),reqCode);
                }
            });

            testTitleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onContentClick( item, pos, testTitleLayout.getId(),reqCode);
                }
            });

            videoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onContentClick( item, pos, videoLayout.getId(),reqCode);
                }
            });

            // The callback fires on ACTION_UP only, once per finished touch, including a touch
            // that ended a scroll. Returning false leaves the event unconsumed, so the WebView
            // still scrolls and handles it normally.
            webview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    listener.onContentClick(item, pos, webview.getId(), reqCode);
                }
                    return false;
                }
            });

        }

    }
}
