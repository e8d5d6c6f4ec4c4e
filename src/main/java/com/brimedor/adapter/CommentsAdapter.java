/*
 * Lists comments in a RecyclerView using comments_item_layout rows. Each row shows the user name,
 * the comment text, a reformatted timestamp and the user's photo. The two-argument constructor
 * makes a plain list. The three-argument one adds a ScrollEndListener, which onBindViewHolder
 * calls when the last position is bound. Photos are loaded through Util.imageWithPicasso, with a
 * no_image drawable as fallback.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.customView.CircularImageView;
import com.brimedor.listener.ScrollEndListener;
import com.brimedor.vo.CommentsVo;

import java.io.Serializable;
import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.Holder> implements Serializable {
    /**
     * The caller's list, kept by reference. getItemCount dereferences it on every call.
     */
    private List<CommentsVo> list = null;
    private Context context;

    /**
     * Stays null when the two-argument constructor is used, so every use is guarded by a null
     * check.
     */
    private ScrollEndListener scrollEndListener;

    public CommentsAdapter(Context context, List<CommentsVo> list) {
        this.list = list;
        this.context = context;
    }

    /** A paged list: the listener hears when the last row is bound. */
    public CommentsAdapter(Context context, List<CommentsVo> list, ScrollEndListener scrollEndListener) {
        this(context, list);
        this.scrollEndListener = scrollEndListener;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids track list slots.
        return position;
    }

    public void onBindViewHolder(CommentsAdapter.Holder holder, int position) {
        try {
            CommentsVo chaptersVo = this.list.get(position);
            // Fires before the row is filled, so the listener is called even if filling this row
            // then throws. With 10 comments it fires when position 9 is bound.
            if (scrollEndListener != null && list.size() - 1 == position) {
                scrollEndListener.scrollEnd(position, 0);
            }
            holder.tvUserName.setText(chaptersVo.getUsername());
            holder.tvComments.setText(chaptersVo.getUsercomment());
            // Util.convertDateFormat turns the raw timestamp string into the text shown.
            holder.tvCommentTime.setText(Util.convertDateFormat(chaptersVo.getFeedtimestr()));

            // A non-null photo value with at least one character is turned into a URL by
            // Util.getProperImageUrl and loaded. A null or "" value shows no_image directly.
            if (chaptersVo.getUserphoto() != null && chaptersVo.getUserphoto().length() > 0) {
                String imageURL = Util.getProperImageUrl(chaptersVo.getUserphoto());
                Util.imageWithPicasso(holder.ivUser, imageURL, this.context, holder.animator, true, false, context.getResources().getDrawable(R.drawable.no_image), 0);
            } else {
                holder.ivUser.setImageDrawable(context.getResources().getDrawable(R.drawable.no_image));
            }
        } catch (Exception e) {
            // Errors are only logged, so a failing row keeps whatever a recycled holder showed
            // before.
            CommonCustomLog.error(e);
        }
    }

    @Override
    public CommentsAdapter.Holder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Inflates without attaching, because RecyclerView adds the row to the parent itself.
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.comments_item_layout, viewGroup, false));
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvUserName)
        public TextView tvUserName;
        @BindView(R.id.tvComments)
        public TextView tvComments;
        @BindView(R.id.tvCommentTime)
        public TextView tvCommentTime;
        @BindView(R.id.ivPhoto)
        public CircularImageView ivUser;
        @BindView(R.id.ivAnimator)
        public ViewAnimator animator;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
