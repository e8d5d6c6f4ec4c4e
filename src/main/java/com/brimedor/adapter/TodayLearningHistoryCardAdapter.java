/*
 * Shows a list of today-learning history cards in a RecyclerView. Each card is either a quiz card,
 * shown as HTML detail in a WebView or as a front image, or a plain text card with a title and a
 * type. onBindViewHolder chooses the form from the item's card type, toggles the matching
 * containers and then attaches the click listener through the holder's bind. Binding the last
 * position also reports to the scroll-end listener. A round-corner bitmap helper sits alongside.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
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
import com.brimedor.database.TLHistoryCardVo;
import com.brimedor.listener.ScrollEndListener;

import java.util.List;

public class TodayLearningHistoryCardAdapter extends RecyclerView.Adapter<TodayLearningHistoryCardAdapter.ViewHolder> {

    private Context context;
    private List<TLHistoryCardVo> list;
    private OnImageClickListener listener;
    private View view;
    private final ScrollEndListener scrollEndListener;
    private String cardBg;

    public TodayLearningHistoryCardAdapter(List<TLHistoryCardVo> list, Context context, OnImageClickListener listener, ScrollEndListener scrollEndListener, String cardBg) {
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
    public void onBindViewHolder(final TodayLearningHistoryCardAdapter.ViewHolder holder, int position) {

        final TLHistoryCardVo item = list.get(position);

        // Card type is matched case-insensitively, so quiz and QUIZ also take this branch; a null
        // type falls to the plain-card branch.
        if (item.getCardType() != null && item.getCardType().equalsIgnoreCase("Quiz")) {

            holder.animator.setVisibility(View.VISIBLE);
            holder.cardLayout.setVisibility(View.GONE);


            // Detail HTML wins over the front image: a quiz card with both shows only the WebView,
            // and the image loader is not called.
            if (item.getCardDetail() != null && item.getCardDetail().length() > 0) {

                holder.animator.setVisibility(View.GONE);
                holder.wvLayout.setVisibility(View.VISIBLE);

                holder.wvDetails.setBackgroundResource(R.drawable.grey_rectangle_round_corner_6);
                // The solid transparent colour replaces the drawable set just before, so whatever
                // is behind the WebView shows through.
                holder.wvDetails.setBackgroundColor(Color.TRANSPARENT);

                holder.wvDetails.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        holder.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning true cancels every navigation the page starts, so links inside
                        // the card detail open nothing.
                        return true;
                    }
                });

                // The holder is reused across rows, so history, form data and cache are cleared
                // before a new card's HTML is loaded.
                holder.wvDetails.clearHistory();
                holder.wvDetails.clearFormData();
                holder.wvDetails.clearCache(true);
                holder.wvDetails.getSettings().setJavaScriptEnabled(true);
                holder.progressBar.setVisibility(View.VISIBLE);
                // A style block is prepended to the detail HTML: images keep their aspect ratio
                // and are capped at 60% of the width, and iframes become full-width blocks with
                // vertical margins.
                holder.wvDetails.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 60%;}" +
                        "iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}" +
                        "</style>" + item.getCardDetail(), "text/html", "UTF-8", null);


            } else if (item.getCardFrontImage() != null && item.getCardFrontImage().length() > 0) {

                holder.animator.setVisibility(View.VISIBLE);
                holder.wvLayout.setVisibility(View.GONE);
                String cardImage = "http://content.example/app/Media/CardImg/" + item.getCardFrontImage();
                Util.imageWithPicasso(holder.image, cardImage, context, holder.animator,
                        true, false, context.getResources().getDrawable(R.drawable.default_image_card), 5);
            }


        } else {

            // Plain cards hide both quiz containers, because a recycled holder may still show them
            // from a quiz row.
            holder.animator.setVisibility(View.GONE);
            holder.wvLayout.setVisibility(View.GONE);
            holder.cardLayout.setVisibility(View.VISIBLE);

            if (item.getCardTitle() != null && item.getCardTitle().length() > 0) {
                holder.tvTitle.setText(item.getCardTitle().trim());
            }

            if (item.getCardType() != null && item.getCardType().length() > 0) {
                holder.cardTypeTitle1.setText(item.getCardType().trim());
                // Category type 6 replaces the shown type with the category name: a card of type
                // Word in category 6 named Idioms shows Idioms.
                if (item.getCategoryType() == 6)
                    holder.cardTypeTitle1.setText(item.getCategoryName().trim());
            }

            if (item.getCardTitle() != null && item.getCardTitle().length() > 0) {

                holder.tvTitle.setText(item.getCardTitle().trim());

            }

            holder.tvPronounce.setVisibility(View.GONE);
        }

        // With ten items, binding position 9 calls scrollEnd(9, 0); this happens on every rebind
        // of the last row, not only the first time.
        if (list.size() - 1 == position) {
            scrollEndListener.scrollEnd(position, 0);
        }

        // The click listener is attached again on every bind, so the captured item and position
        // match the current row.
        holder.bind(list.get(position), listener, position);
    }

    @Override
    public TodayLearningHistoryCardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.today_learning_card_item, parent, false);
        return new ViewHolder(view);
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
         * A tap anywhere on the card's main layout reports the item and its bind-time position to
         * the adapter's image-click listener.
         */
        public void bind(final TLHistoryCardVo item, final OnImageClickListener listener, final int pos) {

            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onImageClick(item, pos);
                }
            });
        }
    }

    public interface OnImageClickListener {
        void onImageClick(TLHistoryCardVo item, int pos);
    }


    /**
     * Returns a new bitmap the same size as src with corners rounded to a radius of round pixels,
     * leaving src unchanged. A black rounded rectangle is drawn as a mask, then src is drawn with
     * SRC_IN, so its pixels survive only where the mask is opaque and the corners stay
     * transparent.
     */
    public Bitmap roundCornerImage(Bitmap src, float round) {
        // Source image size
        int width = src.getWidth();
        int height = src.getHeight();
        // create result bitmap output
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // set canvas for painting
        Canvas canvas = new Canvas(result);
        // Starts the output fully transparent, so the area outside the rounded rectangle stays
        // clear.
        canvas.drawARGB(0, 0, 0, 0);

        // configure paint
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Under SRC_IN only the alpha of this colour matters; black is opaque, so the mask keeps
        // the source pixels at full strength.
        paint.setColor(Color.parseColor("#000000"));

        // configure rectangle for embedding
        final Rect rect = new Rect(0, 0, width, height);
        final RectF rectF = new RectF(rect);

        // draw Round rectangle to canvas
        canvas.drawRoundRect(rectF, round, round, paint);

        // create Xfer mode
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // draw source image to canvas
        canvas.drawBitmap(src, rect, rect, paint);

        // return final image
        return result;
    }
}
