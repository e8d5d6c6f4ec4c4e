/*
 * Shows a list of VideoVo entries as rows, each with a title and a thumbnail, and reports a row
 * tap to the OnVideoItemClick given at construction. onCreateViewHolder inflates
 * capsule_item_video and the Holder binds its views through ButterKnife. onBindViewHolder then
 * fills them from the list entry at that position. Rows with a video URL get a thumbnail URL built
 * from the video id. Other rows show the logo drawable, which is loaded once in the constructor
 * and shared by every row.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.database.VideoVo;

import java.io.Serializable;
import java.util.List;

public class CapsuleVideoAdapter extends RecyclerView.Adapter<CapsuleVideoAdapter.Holder> implements Serializable {

    /**
     * Held by reference as passed in; getItemCount reads its size on every call, so a null list
     * throws there.
     */
    private List<VideoVo> list;
    private Context context;
    private OnVideoItemClick listener;
    private final Drawable dLogo;

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when entries are inserted or removed
        // before it.
        return position;
    }


    public CapsuleVideoAdapter(Context context, List<VideoVo> list, OnVideoItemClick listener) {
        this.list = list;
        this.context = context;
        // Loaded once here and reused by every bind, both as the loader's fallback and for rows
        // without a URL.
        dLogo = ContextCompat.getDrawable(context, R.drawable.logo);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        // Any exception while binding is only logged, so the row may be left partly filled or
        // still showing a recycled row's content.
        try {
            final VideoVo feed = list.get(position);
            holder.videoTitle.setText(feed.getTPName());
            if (!TextUtils.isEmpty(feed.getVideoUrl())) {
                String url = "http://img.youtube.com/vi/" + Util.getVideoId(feed.getVideoUrl()) + "/0.jpg";
                Util.imageWithPicasso(holder.ivImage, url, context, holder.ivAnimator, false, false, dLogo, 0);
            } else {
                holder.ivImage.setImageDrawable(dLogo);
            }
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so it reflects moves since binding and can
                    // be RecyclerView.NO_POSITION (-1), while feed is the entry captured when the
                    // row was bound.
                    listener.onVideoItemClicked(holder.getAdapterPosition(), feed);
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @NonNull
    @Override
    public CapsuleVideoAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.capsule_item_video, parent, false);
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImage) protected ImageView ivImage;
        @BindView(R.id.llMain) protected LinearLayoutCompat llMain;
        @BindView(R.id.videoTitle) protected TextView videoTitle;
        @BindView(R.id.ivAnimator) public ViewAnimator ivAnimator;

        public Holder(@NonNull View itemView) {
            super(itemView);
            try {
                // A binding failure is only logged; the fields stay null, so the later
                // onBindViewHolder throws and that is caught and logged in turn.
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
        }
    }

    /**
     * Receives the tapped row's current adapter position and the VideoVo it was bound with.
     */
    public interface OnVideoItemClick {
        void onVideoItemClicked(int position, VideoVo video);
    }
}
