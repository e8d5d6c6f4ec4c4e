/*
 * Lists the cards of one chapter, one row per FlashCardVo, showing the trimmed title plus bookmark
 * and done markers whose colour and background depend on two status flags. onBindViewHolder fills
 * the ButterKnife-bound ViewHolder and then attaches click handlers. These report the card, its
 * position and which of three views was tapped to OnCardItemClickListener. Binding the last row
 * also calls ScrollEndListener, letting the caller react when the end of the list is reached.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.listener.ScrollEndListener;
import com.brimedor.vo.FlashCardVo;

import java.util.Collections;
import java.util.List;

/**
 * Adapter for card according to chapters
 */
public class FlashCardTextAdapter extends RecyclerView.Adapter<FlashCardTextAdapter.ViewHolder> {

    private List<FlashCardVo> list = Collections.emptyList();
    private Context context;
    private OnCardItemClickListener listener;
    private final ScrollEndListener scrollEndListener;


    public FlashCardTextAdapter(List<FlashCardVo> list, Context context, OnCardItemClickListener listener, ScrollEndListener scrollEndListener) {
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
        FlashCardVo info = list.get(position);
        // Trimmed so that leading or trailing whitespace in the title does not show. The title
        // must therefore not be null.
        holder.tvCardName.setText(info.getCardTitle().trim());

        // Only status 1 counts as bookmarked and gives the primary colour on the yellow circle.
        // Any other value, including 0, gives white on the white outlined circle.
        if (info.getBookmarkeStatus() == 1) {
            holder.ivItemBookmark.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            holder.ivItemBookmark.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.yellow_circle_drawable));
        } else {
            holder.ivItemBookmark.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
            holder.ivItemBookmark.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.white_circle_boundry));
        }

        // The done flag is tested the other way round: only 0 means not done. Every non-zero
        // value, not just 1, shows the primary colour on the yellow circle.
        if (info.getDoneStatus() == 0) {
            holder.ivItemComplete.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
            holder.ivItemComplete.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.white_circle_boundry));
        } else {
            holder.ivItemComplete.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            holder.ivItemComplete.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.yellow_circle_drawable));
        }

        // Fires when the last position is bound; with 20 cards, for example, that is binding
        // position 19. The second argument is always 0 here, and it can fire again whenever that
        // row is bound again.
        if (list.size() - 1 == position) {
            scrollEndListener.scrollEnd(position, 0);
        }

        // list.get(position) is the same item as info above.
        holder.bind(list.get(position), listener, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.flash_card_text_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivItemComplete)
        AppCompatImageView ivItemComplete;

        @BindView(R.id.ivItemBookmark)
        AppCompatImageView ivItemBookmark;

        @BindView(R.id.tvCardName)
        TextView tvCardName;

        @BindView(R.id.mainLayout)
        RelativeLayout mainLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The third argument is the R.id of the tapped view, so one callback can tell a tap on the
         * row from a tap on the done or bookmark icon.
         */
        public void bind(final FlashCardVo item, final OnCardItemClickListener listener, final int pos) {

            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onCardItemClick(item, pos, R.id.mainLayout);
                }
            });

            ivItemComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onCardItemClick(item, pos, R.id.ivItemComplete);
                }
            });

            ivItemBookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onCardItemClick(item, pos, R.id.ivItemBookmark);
                }
            });
        }
    }

    public interface OnCardItemClickListener {
        /**
         * sourceView is R.id.mainLayout, R.id.ivItemComplete or R.id.ivItemBookmark, depending on
         * where the tap landed.
         */
        void onCardItemClick(FlashCardVo vo, int position, int sourceView);
    }

}
