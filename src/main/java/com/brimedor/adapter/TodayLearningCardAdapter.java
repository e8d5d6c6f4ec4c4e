/*
 * Shows a list of learning cards in one row layout that holds three alternative areas: an image
 * with its loading animator, a web view for HTML, and a text card. onBindViewHolder picks the area
 * for each card and hides the others. This is needed because rows are recycled, and a row may last
 * have shown another kind of card. After filling the row, it signals the end of the list on the
 * last position and attaches the tap handler through ViewHolder.bind.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.Util;
import com.brimedor.database.TLCardVo;
import com.brimedor.listener.ScrollEndListener;

import java.util.List;

/**
 * The app's own adapter (missing from the first commit) of today's learning cards in the card
 * carousel, row layout today_learning_card_item, the same as TodayLearningHistoryCardAdapter:
 * "Quiz" cards show their HTML detail or front image, other cards their title and type. A tap on
 * a card goes to the listener; binding the last card calls scrollEndListener.
 */
public class TodayLearningCardAdapter extends RecyclerView.Adapter<TodayLearningCardAdapter.ViewHolder> {

    private Context context;
    private List<TLCardVo> list;
    private OnImageClickListener listener;
    private final ScrollEndListener scrollEndListener;
    private String cardBg;

    public TodayLearningCardAdapter(List<TLCardVo> list, Context context, OnImageClickListener listener, ScrollEndListener scrollEndListener, String cardBg) {
        this.list = list;
        this.context = context;
        this.listener = listener;
        this.scrollEndListener = scrollEndListener;
        this.cardBg = cardBg;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final TodayLearningCardAdapter.ViewHolder holder, int position) {

        final TLCardVo item = list.get(position);

        // The type is compared ignoring case, so "quiz" and "QUIZ" take this branch; a null type
        // falls through to the text card.
        if (item.getCardType() != null && item.getCardType().equalsIgnoreCase("Quiz")) {

            // Starts from the image area; the branches below switch to the web view when there is
            // HTML, or load the front image.
            holder.animator.setVisibility(View.VISIBLE);
            holder.cardLayout.setVisibility(View.GONE);
            holder.wvLayout.setVisibility(View.GONE);

            // HTML detail takes precedence over the front image when a card has both.
            if (item.getCardDetail() != null && item.getCardDetail().length() > 0) {

                holder.animator.setVisibility(View.GONE);
                holder.wvLayout.setVisibility(View.VISIBLE);

                holder.wvDetails.setBackgroundResource(R.drawable.grey_rectangle_round_corner_6);
                holder.wvDetails.setBackgroundColor(Color.TRANSPARENT);

                // A new client is set on every bind. It hides the progress bar once the page
                // finishes. Returning true from shouldOverrideUrlLoading stops taps on links from
                // navigating the web view.
                holder.wvDetails.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        holder.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return true;
                    }
                });

                // Drops history, form data and cache so the reused web view starts without the
                // previous card's state.
                holder.wvDetails.clearHistory();
                holder.wvDetails.clearFormData();
                holder.wvDetails.clearCache(true);
                holder.wvDetails.getSettings().setJavaScriptEnabled(true);
                // Visible until onPageFinished in the client above hides it.
                holder.progressBar.setVisibility(View.VISIBLE);
                // The style block is put before the card HTML so images take at most 60% of the
                // width and iframes fit the width. With a null base URL, relative URLs in the HTML
                // resolve against about:blank.
                holder.wvDetails.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 60%;}" +
                        "iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}" +
                        "</style>" + item.getCardDetail(), "text/html", "UTF-8", null);

            } else if (item.getCardFrontImage() != null && item.getCardFrontImage().length() > 0) {

                holder.animator.setVisibility(View.VISIBLE);
                holder.wvLayout.setVisibility(View.GONE);
                // The card stores only the image file name; the full URL is built by prefixing a
                // fixed media path.
                String cardImage = "http://content.example/app/Media/CardImg/" + item.getCardFrontImage();
                Util.imageWithPicasso(holder.image, cardImage, context, holder.animator,
                        true, false, context.getResources().getDrawable(R.drawable.default_image_card), 5);
            }

        } else {

            // Non-quiz cards show only the text area; the other two are hidden in case this
            // recycled row held a quiz.
            holder.animator.setVisibility(View.GONE);
            holder.wvLayout.setVisibility(View.GONE);
            holder.cardLayout.setVisibility(View.VISIBLE);

            // Titles are trimmed, and a missing title clears the text so a recycled row does not
            // keep the previous card's title.
            if (item.getCardTitle() != null && item.getCardTitle().length() > 0) {
                holder.tvTitle.setText(item.getCardTitle().trim());
            } else {
                holder.tvTitle.setText("");
            }

            if (item.getCardType() != null && item.getCardType().length() > 0) {
                holder.cardTypeTitle1.setText(item.getCardType().trim());
                // Category type 6 shows the category name instead of the card type.
                if (item.getCategoryType() == 6)
                    holder.cardTypeTitle1.setText(item.getCategoryName().trim());
            }

            // Pronunciation is hidden for every non-quiz card.
            holder.tvPronounce.setVisibility(View.GONE);
        }

        // Fires on every bind of the last position, with 0 as the second argument; the listener
        // must tolerate repeated calls.
        if (list.size() - 1 == position) {
            scrollEndListener.scrollEnd(position, 0);
        }

        // The tap handler is attached for every kind of card, so each row reports the card it
        // shows now.
        holder.bind(item, listener, position);
    }

    @Override
    public TodayLearningCardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.today_learning_card_item, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView)
        public ImageView image;
        @BindView(R.id.animator)
        public ViewAnimator animator;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.cardTypeTitle1)
        public TextView cardTypeTitle1;
        @BindView(R.id.cardTypeTitle2)
        public TextView cardTypeTitle2;
        @BindView(R.id.tvPronounce)
        public TextView tvPronounce;
        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;
        @BindView(R.id.cardLayout)
        public RelativeLayout cardLayout;
        @BindView(R.id.wvLayout)
        RelativeLayout wvLayout;
        @BindView(R.id.webviewDetails)
        protected WebView wvDetails;
        @BindView(R.id.progressBar)
        protected ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * A tap anywhere on the card reports the bound card and its bind-time position.
         */
        public void bind(final TLCardVo item, final OnImageClickListener listener, final int pos) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onImageClick(item, pos);
                }
            });
        }
    }

    public interface OnImageClickListener {
        void onImageClick(TLCardVo card, int position);
    }
}
