/*
 * Shows one row per flash card chapter in a RecyclerView. onCreateViewHolder inflates
 * flash_card_home_item, and ButterKnife fills the ViewHolder's fields. onBindViewHolder then
 * writes the chapter's title, card counts, colour and arrow or lock icon into them. Both the arrow
 * button and the whole card forward taps to OnImageClickListener with the chapter and its
 * position. The list passed in is held by reference, not copied, so the caller's later changes
 * show only after it notifies the adapter.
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

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brimedor.R;
import com.brimedor.Utils.Util;
import com.brimedor.customView.RoundCornerProgressBar;
import com.brimedor.database.FlashCardChaptersVo;

import java.util.Collections;
import java.util.List;

/**
 * Adapter for chapters
 */
public class FlashCardHomeAdapter extends RecyclerView.Adapter<FlashCardHomeAdapter.ViewHolder> {

    /**
     * The constructor always overwrites this empty default, so getItemCount calls size on whatever
     * list was passed in.
     */
    private List<FlashCardChaptersVo> list = Collections.emptyList();
    private Context context;
    private OnImageClickListener listener;

    public FlashCardHomeAdapter(List<FlashCardChaptersVo> list, Context context, OnImageClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FlashCardChaptersVo info = list.get(position);

        // Chapters whose getChaptSysId is 0 get the locked icon instead of the arrow.
        Drawable rightIcon = ResourcesCompat.getDrawable(context.getResources(), R.drawable.primary_right_arrow, context.getTheme());
        if (info.getChaptSysId() == 0) {
            rightIcon = ResourcesCompat.getDrawable(context.getResources(), R.drawable.locked, context.getTheme());
        }
        // A new drawable is made from the constant state and mutated, so the colour filter tints
        // only this row's copy and not the resource that other rows also draw.
        Drawable drawable = rightIcon.getConstantState().newDrawable();
        // getSeq is treated as 1-based, so seq 1 picks colour index 0 and seq 3 picks index 2. The
        // same colour fills the progress bar underline below.
        drawable.mutate().setColorFilter(Util.getChapterWiseColor(context, info.getSeq() - 1), PorterDuff.Mode.SRC_ATOP);

        holder.nextLayout.setImageDrawable(drawable);
        // The singular is used only for exactly one: 1 gives "1 Card", while 0 gives "0 Cards" and
        // 5 gives "5 Cards".
        holder.tvCardsCount.setText(info.getTotalCards() > 1 ? info.getTotalCards() + " Cards" : info.getTotalCards() + " Card");
        holder.tvChapterNum.setText(info.getTitle());
        holder.chapterUnderline.setProgressColor(Util.getChapterWiseColor(context, info.getSeq() - 1));

        // Hidden first on every bind because a recycled holder keeps the visibility of the chapter
        // it showed before. It is shown again only for a positive count, and the bookmark count
        // below follows the same rule.
        holder.tvDoneCardCount.setVisibility(View.GONE);
        if (info.getDoneCards() > 0) {
            holder.tvDoneCardCount.setVisibility(View.VISIBLE);
            holder.tvDoneCardCount.setText(info.getDoneCards() + " Done");
        }

        holder.tvBookmarkCardCount.setVisibility(View.GONE);
        if (info.getBookmarkCards() > 0) {
            holder.tvBookmarkCardCount.setVisibility(View.VISIBLE);
            holder.tvBookmarkCardCount.setText(info.getBookmarkCards() + " Bookmarked");
        }

        // Listeners are set again on each bind, so taps report the chapter and position now shown
        // rather than those of the row the holder last displayed.
        holder.bind(list.get(position), listener, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.flash_card_home_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cardLayout)
        public RelativeLayout cardLayout;

        @BindView(R.id.tvChapterNum)
        public TextView tvChapterNum;

        @BindView(R.id.tvCardsCount)
        public TextView tvCardsCount;

        @BindView(R.id.tvDoneCardCount)
        public TextView tvDoneCardCount;

        @BindView(R.id.tvBookmarkCardCount)
        public TextView tvBookmarkCardCount;

        @BindView(R.id.chapterUnderline)
        public RoundCornerProgressBar chapterUnderline;

        @BindView(R.id.nextLayout)
        public FloatingActionButton nextLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Both the arrow button and the card layout call the same callback with the same
         * arguments, so the listener cannot tell which one was tapped.
         */
        public void bind(final FlashCardChaptersVo item, final OnImageClickListener listener, final int pos) {

            nextLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onImageClick(item, pos);
                }
            });

            cardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onImageClick(item, pos);
                }
            });

        }
    }

    public interface OnImageClickListener {
        /**
         * The position is the adapter position captured when the row was bound.
         */
        void onImageClick(FlashCardChaptersVo vo, int position);
    }
}
