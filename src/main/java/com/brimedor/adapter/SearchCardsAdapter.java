/*
 * Lists flash cards from a search in a RecyclerView, showing each card's front as an image or as
 * HTML text, with bookmark and completion markers. onBindViewHolder fills the row from the card
 * and tints the two marker icons from the card's status numbers. It then calls the
 * ScrollEndListener on the last position and attaches the row tap through ViewHolder.bind. The
 * list is read by reference, so changes to it are the caller's to make and announce.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.Util;
import com.brimedor.listener.ScrollEndListener;
import com.brimedor.vo.FlashCardVo;

import java.util.Collections;
import java.util.List;

public class SearchCardsAdapter extends RecyclerView.Adapter<SearchCardsAdapter.ViewHolder> {


    /**
     * Starts as an empty list, but the constructor always replaces it with the caller's list.
     */
    private List<FlashCardVo> list = Collections.emptyList();
    private Context context;
    private SearchCardsAdapter.OnImageClickListener listener;
    private final ScrollEndListener scrollEndListener;


    public SearchCardsAdapter(List<FlashCardVo> list, Context context, SearchCardsAdapter.OnImageClickListener listener, ScrollEndListener scrollEndListener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
        this.scrollEndListener = scrollEndListener;

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        FlashCardVo flashCardVo = list.get(position);

        holder.tvFront.setText(Html.fromHtml(flashCardVo.getCardTitle()));
        // A card whose full avatar is null, empty or only whitespace shows its title as HTML text.
        // Any other card hides the text and loads an image into the animator.
        if (flashCardVo.getCardFrontAvatarFull() == null || flashCardVo.getCardFrontAvatarFull().trim().length() == 0) {
            holder.animator.setVisibility(View.GONE);
            holder.tvFront.setVisibility(View.VISIBLE);
            holder.tvFront.setText(Html.fromHtml(flashCardVo.getCardTitle()));


        } else {
            holder.animator.setVisibility(View.VISIBLE);
            holder.tvFront.setVisibility(View.GONE);

            // The URL is a fixed media base followed by the small avatar name.
            String url = "http://media.example/Media/CardImg/" + flashCardVo.getCardFrontAvatarSmall();

            Util.imageWithPicasso(holder.image, url, context, holder.animator, true, false, context.getResources().getDrawable(R.drawable.no_image_available), 5);

        }

        // Only bookmark status 1 counts as bookmarked, so any other value, such as 2, gets the
        // grey tint and circle. Both branches set the colour and the background so a recycled row
        // never keeps the previous card's look.
        if (flashCardVo.getBookmarkeStatus() == 1) {
            holder.ivBookmarked.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            holder.ivBookmarked.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.purple_circle_boundry));
        } else {
            holder.ivBookmarked.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);
            holder.ivBookmarked.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_color_circle_boundry));
        }
        // Completion uses the opposite test: only 0 means not done. A done status of 2 is
        // therefore shown as completed in the primary colour.
        if (flashCardVo.getDoneStatus() == 0) {
            holder.ivCompleted.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);
            holder.ivCompleted.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_color_circle_boundry));
        } else {
            holder.ivCompleted.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            holder.ivCompleted.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.purple_circle_boundry));
        }

        // last item bound: ask for the next page
        if (((list.size() - 1) == position)) {

            // With 10 cards, binding position 9 calls scrollEnd(9, 0), and rebinding that row
            // calls it again.
            scrollEndListener.scrollEnd(position, 0);


        }
        // The adapter's listener is handed to the holder on every bind, so a tap reports this card
        // and position, not those of an earlier binding.
        holder.bind(flashCardVo,listener,position);
    }

    @Override
    public SearchCardsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kc_card_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.animator)
        public
        ViewAnimator animator;
        @BindView(R.id.imageView)
        public
        ImageView image;
        @BindView(R.id.ivBookmarked)
        public
        ImageView ivBookmarked;
        @BindView(R.id.ivCompleted)
        public
        ImageView ivCompleted;
        @BindView(R.id.tvFront)
        public
        TextView tvFront;
        @BindView(R.id.mainLayout)
        public
        RelativeLayout mainLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        /**
         * Only the row's main layout reacts to taps. It reports the card object and the position
         * captured at bind time.
         */
        public void bind(final FlashCardVo item, final SearchCardsAdapter.OnImageClickListener listener, final int pos) {

            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onImageClick(item, pos);
                }
            });

        }
    }

    /*==============================Interface===============================================*/

    public interface OnImageClickListener {
        /**
         * i is the adapter position from the tapped row's last bind.
         */
        void onImageClick(FlashCardVo item, int i);
    }
}
