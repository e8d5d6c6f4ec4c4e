/*
 * Shows a feed of capsules as cards with an optional banner image, counters for comments, likes
 * and views, a share button and a progress bar. onBindViewHolder copies one AllCapsuleVo into a
 * recycled Holder. It resets each optional view before deciding whether to show it, and tells
 * ScrollEndListener when the last row is bound. Every tap on a card's buttons or body goes to
 * OnCapsuleItemClickListener with the position, the item and the tapped view's id.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.customView.RoundCornerProgressBar;
import com.brimedor.database.AllCapsuleVo;
import com.brimedor.listener.ScrollEndListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Callback;

import java.io.Serializable;
import java.util.List;

public class CapsuleAdapter extends RecyclerView.Adapter<CapsuleAdapter.Holder> implements Serializable {
    private List<AllCapsuleVo> list;
    private Context context;
    private final OnCapsuleItemClickListener listener;
    private final ScrollEndListener scrollEndListener;

    public CapsuleAdapter(Context context, List<AllCapsuleVo> list, OnCapsuleItemClickListener listener, ScrollEndListener scrollEndListener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
        this.scrollEndListener = scrollEndListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the position as the id, so an item's id changes whenever rows before it are inserted
     * or removed.
     */
    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        // Any exception while binding, whether from the list or the views, is logged through
        // CommonCustomLog and swallowed, which leaves the row partly updated.
        try {
            final AllCapsuleVo vo = list.get(position);

            // A null or empty banner URL skips loading; otherwise the content layout shows until
            // Picasso delivers the image into ivCapsuleBanner.
            if (vo.getBannerImage() != null && vo.getBannerImage().length() > 0) {
                holder.capsuleContentLayout.setVisibility(View.VISIBLE);
                holder.animator.setVisibility(View.GONE);

                Picasso.with(context).load(vo.getBannerImage()).into(holder.ivCapsuleBanner, new Callback.EmptyCallback() {

                    // On success the row switches from the content layout to the animator, showing
                    // its first child.
                    @Override
                    public void onSuccess() {
                        holder.capsuleContentLayout.setVisibility(View.GONE);
                        holder.animator.setVisibility(View.VISIBLE);
                        holder.animator.setDisplayedChild(0);
                    }

                    // On error the visibilities stay as set above, so the content layout remains
                    // in view and the animator stays hidden.
                    @Override
                    public void onError() {
                        holder.animator.setDisplayedChild(0);
                    }
                });
            } else {
                // Cancelling the pending request matters for recycled rows: a load started for an
                // earlier item could otherwise finish later and switch this row to the animator.
                Picasso.with(context).cancelRequest(holder.ivCapsuleBanner);
                holder.capsuleContentLayout.setVisibility(View.VISIBLE);
                holder.animator.setVisibility(View.GONE);
            }

            // Each optional view is hidden first and shown only for a positive count, so zero
            // hides it and a recycled row cannot keep an older count; a count of 3 shows as "3".
            holder.tvTotalComment.setVisibility(View.GONE);
            if (vo.getCommentCount() > 0) {
                holder.tvTotalComment.setVisibility(View.VISIBLE);
                holder.tvTotalComment.setText(vo.getCommentCount() + "");
            }

            holder.tvTotalLike.setVisibility(View.GONE);
            if (vo.getLikeCount() > 0) {
                holder.tvTotalLike.setVisibility(View.VISIBLE);
                holder.tvTotalLike.setText(vo.getLikeCount() + "");
            }

            // Same reset pattern for the like icon: it is grey unless the item is liked, with the
            // tint multiplied over the drawable's colors.
            holder.ivLike.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);
            if (vo.getLikeStatus()) {
                holder.ivLike.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            }

            // The visibility is toggled on viewLayout, while the text is set on tvViews.
            holder.viewLayout.setVisibility(View.GONE);
            if (vo.getViewCount() > 0) {
                holder.viewLayout.setVisibility(View.VISIBLE);
                holder.tvViews.setText(vo.getViewCount() + "");
            }

            holder.btnShare.setVisibility(View.GONE);
            if (vo.getIsShareAvailable()) {
                holder.btnShare.setVisibility(View.VISIBLE);
            }

            holder.tvTitle.setText(vo.getTitle());
            holder.tvStudyTime.setText(Util.convertMinToHours(vo.getStudyTimeInMin()) + "");
            // One done percentage drives both the bar and its label; 40 gives progress 40 and the
            // text "40%".
            holder.progressBar.setProgress(vo.getDonePercentage());
            holder.tvProgressCount.setText(vo.getDonePercentage() + "%");
            // Binding the last row, for example position 9 of 10, calls scrollEnd(9, 0). It fires
            // again each time that row is bound, such as after scrolling away and back.
            if ((list.size() - 1) == position) {
                scrollEndListener.scrollEnd(position, 0);
            }

            // The listeners capture this bind's position and item, so a click reports them as they
            // were when the row was bound.
            holder.bindClick(position, vo);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.capsule_item,
                parent, false);
        return new Holder(view);
    }

    /**
     * viewId is the id of the tapped view: btnComment, btnLike, btnShare, btnSeeMore or
     * mainLayout.
     */
    public interface OnCapsuleItemClickListener {
        public void onCapsuleItemClick(int position, AllCapsuleVo feed, int viewId);
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvTotalComment)
        public TextView tvTotalComment;
        @BindView(R.id.tvTotalLike)
        public TextView tvTotalLike;
        @BindView(R.id.tvViews)
        public TextView tvViews;
        @BindView(R.id.tvStudyTime)
        public TextView tvStudyTime;
        @BindView(R.id.mainLayout)
        public LinearLayout mainLayout;
        @BindView(R.id.btnSeeMore)
        public TextView btnSeeMore;
        @BindView(R.id.btnComment)
        public RelativeLayout btnComment;
        @BindView(R.id.btnLike)
        public RelativeLayout btnLike;
        @BindView(R.id.btnShare)
        public RelativeLayout btnShare;
        @BindView(R.id.tvProgressCount)
        public TextView tvProgressCount;
        @BindView(R.id.viewLayout)
        public LinearLayout viewLayout;
        @BindView(R.id.progressBar)
        public RoundCornerProgressBar progressBar;
        @BindView(R.id.ivLike)
        public ImageView ivLike;
        @BindView(R.id.animator)
        public ViewAnimator animator;
        @BindView(R.id.ivCapsuleBanner)
        public ImageView ivCapsuleBanner;
        @BindView(R.id.capsuleContentLayout)
        public RelativeLayout capsuleContentLayout;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Uses the adapter's final listener field, which Holder can reach because it is an inner
         * class; the handlers are replaced on every bind.
         */
        public void bindClick(final int pos, final AllCapsuleVo feed) {
            btnComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCapsuleItemClick(pos, feed, R.id.btnComment);
                }
            });

            btnLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCapsuleItemClick(pos, feed, R.id.btnLike);
                }
            });

            btnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCapsuleItemClick(pos, feed, R.id.btnShare);
                }
            });

            btnSeeMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCapsuleItemClick(pos, feed, R.id.btnSeeMore);
                }
            });

            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCapsuleItemClick(pos, feed, R.id.mainLayout);
                }
            });
        }
    }
}
