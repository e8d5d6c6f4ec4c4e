/*
 * Shows flash cards as coloured tiles whose background and text colour mark whether each card is
 * selected. Taps are reported through OnUserClicked with ClickEvents.FRAME_CARD and the position.
 * The three colours are resolved once in the constructor, so binding only chooses between stored
 * ints.
 */
package com.brimedor.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.ClickEvents;
import com.brimedor.listener.OnUserClicked;
import com.brimedor.vo.FlashCardVo;

import java.util.Collections;
import java.util.List;

/**
 * Adapter for frame cards
 */
public class FrameCardAdapter extends RecyclerView.Adapter<FrameCardAdapter.ViewHolder> {

    private List<FlashCardVo> list = Collections.emptyList();
    private OnUserClicked listener;
    /**
     * Resolved from the constructor's context, so a theme or configuration change afterwards does
     * not update these colours.
     */
    private final int colorPrimary;
    private final int grey5;
    private final int grey8;

    public FrameCardAdapter(List<FlashCardVo> list, Context context, OnUserClicked listener) {
        this.list = list;
        this.listener = listener;
        colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
        grey5 = ContextCompat.getColor(context, R.color.grey_level5);
        grey8 = ContextCompat.getColor(context, R.color.grey_level8);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FlashCardVo info = list.get(position);
        holder.tvFront.setText(info.getCardTitle());

        // Selected cards are drawn grey on grey, with a grey5 background and grey8 text.
        // Unselected cards get the primary colour with white text.
        holder.rlFrameCard.setCardBackgroundColor(info.isSelected() ? grey5 : colorPrimary);
        holder.tvFront.setTextColor(info.isSelected() ? grey8 : Color.WHITE);
        // Only the position reaches the click handler, so the receiver must look up the card in
        // its own list.
        holder.bind(listener, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frame_card, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvFront)
        public TextView tvFront;

        @BindView(R.id.rlFrameCard)
        public CardView rlFrameCard;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final OnUserClicked listener, final int pos) {
            rlFrameCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The third argument is always null, so the receiver gets the event type and
                    // position only.
                    listener.onItemClick(ClickEvents.FRAME_CARD, pos, null);
                }
            });
        }
    }

    public interface OnImageClickListener {
        void onImageClick(FlashCardVo vo, int position);
    }
}
