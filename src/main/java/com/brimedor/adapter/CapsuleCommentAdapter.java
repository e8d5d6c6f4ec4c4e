/*
 * Binds capsule comments into rows, one per element of the shared list, and reports like and
 * dislike taps and reaching the end of the list. onCreateViewHolder inflates the row, and the
 * Holder constructor binds its views. onBindViewHolder then fills in the text, avatar and vote
 * colours, fires the scroll-end callback on the last row, and re-attaches the click handlers with
 * that row's position and comment. The list is held by reference, so the owner may append to it
 * but must then notify the adapter before new rows appear.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.customView.CircularImageView;
import com.brimedor.listener.ScrollEndListener;
import com.brimedor.vo.CapsuleCommentVo;

import java.io.Serializable;
import java.util.List;

/**
 * The app's own adapter (missing from the first commit) of the capsule comment list
 * (capsule_comment_item): author photo and name, time, comment text, and the like and dislike
 * counts, the user's own vote (AcoloStatus 1 like, 2 dislike) in the primary colour. Taps on like
 * and dislike go to the listener with R.id.btnLike or R.id.btnDislike; binding the last row calls
 * scrollEndListener so the next page can be asked for.
 */
public class CapsuleCommentAdapter extends RecyclerView.Adapter<CapsuleCommentAdapter.Holder> implements Serializable {

    private Context context;
    /**
     * The constructor stores this reference, not a copy; getItemCount and binding read it live, so
     * its contents must match what the adapter was last notified of.
     */
    private List<CapsuleCommentVo.Comment> list;
    private final OnCapsuleCommentItemClickListener listener;
    private final ScrollEndListener scrollEndListener;

    public CapsuleCommentAdapter(Context context, List<CapsuleCommentVo.Comment> list, OnCapsuleCommentItemClickListener listener, ScrollEndListener scrollEndListener) {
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
     * Ids equal positions, so an id names a row slot rather than a comment; an insert or removal
     * shifts every id after it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Any failure while binding is logged and swallowed. The row may then show partly new and
        // partly recycled content, and the steps after the failing line do not run.
        try {
            CapsuleCommentVo.Comment comment = list.get(position);
            holder.tvUserName.setText(comment.getUserName());
            holder.tvComments.setText(comment.getComment());
            holder.tvCommentTime.setText(comment.getCreatedDateStr());
            // A null or empty avatar gets the no_image drawable directly. Otherwise the URL built
            // from the avatar is handed to Util.imageWithPicasso together with the animator and
            // no_image.
            if (comment.getUserAvatar() != null && comment.getUserAvatar().length() > 0) {
                Util.imageWithPicasso(holder.ivUser, Util.getProperImageUrl(comment.getUserAvatar()), context, holder.animator, true, false, context.getResources().getDrawable(R.drawable.no_image), 0);
            } else {
                holder.ivUser.setImageDrawable(context.getResources().getDrawable(R.drawable.no_image));
            }

            // Concatenating with an empty string makes the count text; passing the int itself to
            // setText would be taken as a string resource id.
            holder.tvLikeCount.setText("" + comment.getLikeCount());
            holder.tvDislikeCount.setText("" + comment.getDislikeCount());
            // AcoloStatus picks the highlighted side: 1 colours the like count and icon primary, 2
            // does the same for the dislike pair, and any other value leaves both grey_level8. For
            // example, status 2 gives a grey likeColor and a primary dislikeColor.
            int likeColor = ContextCompat.getColor(context, comment.getAcoloStatus() == 1 ? R.color.colorPrimary : R.color.grey_level8);
            int dislikeColor = ContextCompat.getColor(context, comment.getAcoloStatus() == 2 ? R.color.colorPrimary : R.color.grey_level8);
            holder.tvLikeCount.setTextColor(likeColor);
            // MULTIPLY tints the icon's pixels rather than replacing them. The filter is set on
            // every bind, so a recycled row loses its old tint.
            holder.ivLike.setColorFilter(likeColor, PorterDuff.Mode.MULTIPLY);
            holder.tvDislikeCount.setTextColor(dislikeColor);
            holder.ivDislike.setColorFilter(dislikeColor, PorterDuff.Mode.MULTIPLY);

            // Only the last position triggers the callback, with 0 as its second argument. It
            // fires again whenever that row is rebound, so the listener must tolerate repeated
            // calls.
            if (list.size() - 1 == position) {
                scrollEndListener.scrollEnd(position, 0);
            }

            // Handlers are replaced on every bind, so a recycled holder reports the comment it
            // shows now.
            holder.bindClick(position, comment);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.capsule_comment_item, parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvUserName)
        public TextView tvUserName;
        @BindView(R.id.ivPhoto)
        public CircularImageView ivUser;
        @BindView(R.id.ivAnimator)
        public ViewAnimator animator;
        @BindView(R.id.tvComments)
        public TextView tvComments;
        @BindView(R.id.tvCommentTime)
        public TextView tvCommentTime;
        @BindView(R.id.ivLike)
        public AppCompatImageView ivLike;
        @BindView(R.id.ivDislike)
        public AppCompatImageView ivDislike;
        @BindView(R.id.tvLikeCount)
        public TextView tvLikeCount;
        @BindView(R.id.tvDislikeCount)
        public TextView tvDislikeCount;
        @BindView(R.id.btnLike)
        public LinearLayout btnLike;
        @BindView(R.id.btnDislike)
        public LinearLayout btnDislike;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Captures the bind-time position; if rows move without a rebind, a tap reports the old
         * position together with the comment bound then.
         */
        public void bindClick(final int position, final CapsuleCommentVo.Comment comment) {
            btnLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCapsuleCommentItemClick(position, comment, R.id.btnLike);
                }
            });

            btnDislike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCapsuleCommentItemClick(position, comment, R.id.btnDislike);
                }
            });
        }
    }

    public interface OnCapsuleCommentItemClickListener {
        /**
         * viewId is R.id.btnLike or R.id.btnDislike.
         */
        void onCapsuleCommentItemClick(int position, CapsuleCommentVo.Comment comment, int viewId);
    }
}
