/*
 * Lists CardComment entries as read-only rows showing the user name, the comment text, a formatted
 * time and the user's photo. onCreateViewHolder inflates comments_item_layout, and the Holder
 * binds its five views with ButterKnife. onBindViewHolder fills them from the list entry, loading
 * the photo through Util.imageWithPicasso when one is given and otherwise showing no_image. No
 * click handling is attached.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.customView.CircularImageView;
import com.brimedor.vo.CardCommentCommonResponseVo;

import java.io.Serializable;
import java.util.List;

public class CardCommentsAdapter extends RecyclerView.Adapter<CardCommentsAdapter.Holder> implements Serializable {

    /**
     * Kept by reference as passed in; its size is read on every getItemCount call.
     */
    private List<CardCommentCommonResponseVo.CardComment> list;
    private Context context;

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Position-based ids are not stable when comments are inserted or removed.
        return position;
    }

    public CardCommentsAdapter(Context context, List<CardCommentCommonResponseVo.CardComment> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        try {
            CardCommentCommonResponseVo.CardComment data = list.get(position);
            holder.tvUserName.setText(data.getUserName());
            holder.tvComments.setText(data.getUserComment());
            // The raw time string goes through Util.convertDateFormat before display.
            holder.tvCommentTime.setText(Util.convertDateFormat(data.getFeedTimeStr()));
            // A photo is loaded only when the value is non-null and non-empty; the value is
            // trimmed before it is passed to the loader.
            if (data.getUserPhoto() != null && data.getUserPhoto().length() > 0) {
                // The no_image drawable is fetched from resources on each bind and serves as the
                // loader's fallback.
                Util.imageWithPicasso(holder.ivUser, data.getUserPhoto().trim(), context, holder.animator, true, false, context.getResources().getDrawable(R.drawable.no_image), 0);
            } else {
                holder.ivUser.setImageDrawable(context.getResources().getDrawable(R.drawable.no_image));
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comments_item_layout, parent, false);
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvUserName) public TextView tvUserName;
        @BindView(R.id.ivPhoto) public CircularImageView ivUser;
        @BindView(R.id.ivAnimator) public ViewAnimator animator;
        @BindView(R.id.tvComments) public TextView tvComments;
        @BindView(R.id.tvCommentTime) public TextView tvCommentTime;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // Unlike CapsuleVideoAdapter, a binding failure here is not caught and propagates out
            // of onCreateViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }
}
