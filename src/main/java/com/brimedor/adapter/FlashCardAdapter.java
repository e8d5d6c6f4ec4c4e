/*
 * Shows flash-card titles in a RecyclerView, one flash_card_item row per FlashCardVo. Each bind
 * sets the title, signals the scroll-end listener when the last row is reached, and sets a row
 * click handler that passes the card and its position to OnImageClickListener. The constructor
 * accepts a Context argument but does not store it.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.listener.ScrollEndListener;
import com.brimedor.vo.FlashCardVo;

import java.util.List;

public class FlashCardAdapter extends RecyclerView.Adapter<FlashCardAdapter.ViewHolder> {


    private List<FlashCardVo> list;
    /**
     * Handed to the holder on each bind call rather than read from the adapter inside the holder.
     */
    private OnImageClickListener listener;
    private final ScrollEndListener scrollEndListener;

    public FlashCardAdapter(List<FlashCardVo> playlist, Context context, OnImageClickListener listener, ScrollEndListener scrollEndListener) {
        this.list = playlist;
        this.listener = listener;
        this.scrollEndListener = scrollEndListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Unlike the FAQ adapters, this bind has no try/catch, so an exception here reaches
        // RecyclerView.
        FlashCardVo card =list.get(position);
        holder.tvTitle.setText(card.getCardTitle());
        // With 3 cards, binding position 2 calls scrollEnd(2, 0). The call repeats whenever that
        // row is bound again.
        if ((list.size() - 1 == position)) {
            scrollEndListener.scrollEnd(position,0);
        }
        holder.bind(card,listener,position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.flash_card_item, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The click handler captures the card and position given at bind time. A recycled holder
         * gets a new handler on its next bind.
         */
        public void bind(final FlashCardVo item, final OnImageClickListener listener, final int position) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onImageClick(item, position);
                }
            });
        }

    }

    public interface OnImageClickListener {
        void onImageClick(FlashCardVo item, int position);

    }
}
