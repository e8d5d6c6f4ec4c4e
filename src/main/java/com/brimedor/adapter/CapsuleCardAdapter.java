/*
 * Shows flash cards either as a front image or, when a card has no front image file, as its title
 * on a plain layout. onBindViewHolder picks the mode for each card and sets the visibility of both
 * layouts. The holder's bind reports taps on the card body to OnCardClickListener with the card,
 * its position and the tapped view's id.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.Util;
import com.brimedor.vo.FlashCardVo;

import java.util.Collections;
import java.util.List;

public class CapsuleCardAdapter extends RecyclerView.Adapter<CapsuleCardAdapter.ViewHolder> {
    private List<FlashCardVo> list = Collections.emptyList();
    private Context context;
    private OnCardClickListener listener;

    public CapsuleCardAdapter(Context context, List<FlashCardVo> list, OnCardClickListener listener) {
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
        FlashCardVo fInfo = list.get(position);

        // A name that is null, empty or only blanks counts as absent: "  " trims to length 0 and
        // falls through to the title branch.
        if (fInfo.getCardFrontAvatarFull() != null && fInfo.getCardFrontAvatarFull().trim().length() != 0) {
            // Both layouts get an explicit visibility in each branch, so a row recycled from the
            // other mode does not show both.
            holder.animator.setVisibility(View.VISIBLE);
            holder.htmlCardLayout.setVisibility(View.GONE);

            // The stored value is a file name, joined to a fixed base address to form the full
            // image URL.
            String imageUrl = "http://cards.example/studio/Media/CardImg/" + fInfo.getCardFrontAvatarFull();


            // Besides the URL, Util.imageWithPicasso receives the image view, the animator and a
            // fallback drawable; the remaining flags and number are passed as they stand.
            Util.imageWithPicasso(holder.image, imageUrl, context, holder.animator, true, false, context.getResources().getDrawable(R.drawable.no_image_available), 5);
        } else {
            holder.animator.setVisibility(View.GONE);
            holder.htmlCardLayout.setVisibility(View.VISIBLE);
            holder.tvFront.setText(fInfo.getCardTitle());
        }
        // The position is captured here, so a card click reports the index as it was at the time
        // of this bind.
        holder.bind(list.get(position), listener, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.capsule_flash_card_item, parent, false);
        return new ViewHolder(view);
    }

    public interface OnCardClickListener {
        public void onCardClick(FlashCardVo card, int position, int viewId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        public ImageView image;
        @BindView(R.id.animator)
        public ViewAnimator animator;
        @BindView(R.id.mainLayout)
        public CardView mainLayout;
        @BindView(R.id.ivBookmarked)
        public ImageView ivBookmarked;
        @BindView(R.id.ivCompleted)
        public ImageView ivCompleted;
        @BindView(R.id.tvFront)
        public TextView tvFront;
        @BindView(R.id.htmlCardLayout)
        public RelativeLayout htmlCardLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final FlashCardVo item, final OnCardClickListener listener, final int pos) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCardClick(item, pos, R.id.mainLayout);
                }
            });


        }
    }
}
