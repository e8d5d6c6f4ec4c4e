/*
 * Lists updated videos with topic name, chapter name, published date and a thumbnail per row. When
 * an item has a video URL, its video id is extracted, a YouTube thumbnail URL is built from it,
 * and the image is loaded through Util.imageWithPicasso with the app logo as fallback. Items
 * without a URL show the logo directly. Tapping a row reports its current adapter position to
 * OnItemClick. Binding the last row notifies ScrollEndListener so the caller can append more
 * items.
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

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.database.UpdatedVideoVo;
import com.brimedor.listener.ScrollEndListener;

import java.io.Serializable;
import java.util.List;

public class UpdatedVideoAdapter extends RecyclerView.Adapter<UpdatedVideoAdapter.Holder> implements Serializable {
    private List<UpdatedVideoVo> list;
    private Context context;
    private OnItemClick listener;

    /**
     * Logo loaded once in the constructor and reused for every row as both the fallback and the
     * no-URL image.
     */
    private final Drawable dLogo;
    private final ScrollEndListener scrollEndListener;

    public UpdatedVideoAdapter(Context context, List<UpdatedVideoVo> list, OnItemClick listener, ScrollEndListener scrollEndListener) {
        this.list = list;
        this.context = context;
        dLogo = ContextCompat.getDrawable(context, R.drawable.logo);
        this.listener = listener;
        this.scrollEndListener = scrollEndListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class Holder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        protected TextView tvTitle;
        @BindView(R.id.tvChapter)
        protected TextView tvChapter;
        @BindView(R.id.tvDate)
        protected TextView tvDate;
        @BindView(R.id.ivImage)
        protected ImageView ivImage;
        @BindView(R.id.llMain)
        protected LinearLayoutCompat llMain;
        @BindView(R.id.ivAnimator)
        public ViewAnimator ivAnimator;

        /**
         * A binding failure is logged rather than thrown, leaving fields null. The resulting
         * errors in onBindViewHolder are then caught and logged there.
         */
        public Holder(View view) {
            super(view);
            try {
                ButterKnife.bind(this, view);
            } catch (Exception e) {
                CommonCustomLog.error(e);
            }

        }

    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {

        try {
            final UpdatedVideoVo dto = list.get(position);
            holder.tvTitle.setText(dto.getTopicName());
            holder.tvChapter.setText(dto.getChapterName());
            holder.tvDate.setText(dto.getPublishedDate());


            // Null or empty URLs skip the thumbnail lookup entirely.
            if (!TextUtils.isEmpty(dto.getVideoUrl())) {
                String videoId = Util.getVideoId(dto.getVideoUrl());
                String url = "http://img.youtube.com/vi/" + videoId + "/0.jpg";
                Util.imageWithPicasso(holder.ivImage, url, context, holder.ivAnimator, false, false, dLogo, 0);

            } else {
                holder.ivImage.setImageDrawable(dLogo);
            }
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time, so it stays correct after items are
                    // inserted or removed above. It can be RecyclerView.NO_POSITION (-1) if the
                    // row is being removed.
                    listener.onItemClicked(holder.getAdapterPosition());

                }
            });

            // Last item bound: let the listener load more
            if (list.size() - 1 == position) {
                // With 10 items, binding position 9 calls scrollEnd(9, 0). This happens again each
                // time that row is rebound, for example when scrolled back into view, so the
                // listener sees repeats.
                scrollEndListener.scrollEnd(position, 0);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates item_video against the parent for layout params, leaving attachment to
        // RecyclerView.
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_video, parent, false));
    }


    public interface OnItemClick {
        public void onItemClicked(int pos);
    }

}
