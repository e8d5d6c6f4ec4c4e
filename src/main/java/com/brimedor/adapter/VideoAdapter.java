/*
 * Shows a list of VideoVo items as rows with title, chapter, date, a thumbnail, a lock icon and a
 * background that marks the playing item. onCreateViewHolder inflates the row layout, and Holder
 * binds its views by annotation. onBindViewHolder fills them from the list entry at that position.
 * A row tap goes to the OnItemClick listener. Binding the last row calls the ScrollEndListener.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.brimedor.database.VideoVo;
import com.brimedor.listener.ScrollEndListener;

import java.io.Serializable;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.Holder> implements Serializable {

    public interface OnItemClick {
        void onItemClicked(VideoVo videoVo, int position);
    }

    private Context context;
    private List<VideoVo> list;
    private OnItemClick listener;
    private final Drawable dLogo;
    private final ScrollEndListener scrollEndListener;

    public VideoAdapter(Context context, List<VideoVo> list, OnItemClick listener, ScrollEndListener scrollEndListener) {
        this.list = list;
        this.context = context;
        // Loaded once here and reused as the image for rows without a video URL, and also passed
        // to the Picasso helper.
        this.dLogo = ContextCompat.getDrawable(context, R.drawable.logo);
        this.listener = listener;
        this.scrollEndListener = scrollEndListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it follows the row's place in the list, not the video.
        return position;
    }

    @Override
    public void onBindViewHolder(final VideoAdapter.Holder holder, final int position) {
        // Any exception while filling a row is logged and swallowed. The row then keeps whatever
        // values it already showed up to the failing step.
        try {
            final VideoVo feed = list.get(position);
            holder.tvTitle.setText(feed.getTPName());
            holder.tvChapter.setText(feed.getChapterName());

            holder.tvDate.setText(feed.getPublishedDate());
            // The lock shows by default and is hidden only when getRewardSysId() is above zero.
            // For example, 0 or -1 leaves it visible and 3 hides it.
            holder.ivLocked.setVisibility(View.VISIBLE);
            if (feed.getRewardSysId() > 0) {
                holder.ivLocked.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(feed.getVideoUrl())) {
                // YouTube thumbnail of the video
                String url = "http://img.youtube.com/vi/" + Util.getVideoId(feed.getVideoUrl()) + "/0.jpg";
                Util.imageWithPicasso(holder.ivImage, url, context, holder.ivAnimator, false, false, dLogo, 0);
            } else {
                holder.ivImage.setImageDrawable(dLogo);
            }

            // The playing item gets the rounded grey background and every other row gets the plain
            // border. Each branch picks setBackgroundDrawable below API 16 and setBackground
            // otherwise, with the same drawable.
            if (feed.isPlaying()) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.llMain.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_boundry_grey_bg_round_corner));
                } else {
                    holder.llMain.setBackground(context.getResources().getDrawable(R.drawable.grey_boundry_grey_bg_round_corner));
                }
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.llMain.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_boundry));
                } else {
                    holder.llMain.setBackground(context.getResources().getDrawable(R.drawable.grey_boundry));
                }
            }


            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                // Reports the feed and position captured when this row was last bound, not the
                // holder's current adapter position.
                listener.onItemClicked(feed, position);
                }
            });
            // Fires whenever the final row is bound, including on rebinds. With 10 items, binding
            // position 9 calls scrollEnd(9, 0).
            if (list.size() - 1 == position) {
                scrollEndListener.scrollEnd(position, 0);

            }

        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }

    @Override
    public VideoAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_video, parent, false);

        // Holder is an inner class, so each holder is tied to this adapter instance.
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        protected TextView tvTitle;
        @BindView(R.id.tvChapter)
        protected TextView tvChapter;
        @BindView(R.id.tvDate)
        protected TextView tvDate;
        @BindView(R.id.ivImage)
        protected ImageView ivImage;
        @BindView(R.id.ivAnimator)
        public ViewAnimator ivAnimator;

        @BindView(R.id.ivLocked)
        protected ImageView ivLocked;
        @BindView(R.id.llMain)
        protected RelativeLayout llMain;

        public Holder(View itemView) {
            super(itemView);
            try {
                // If binding fails, the error is only logged and the view fields stay null. The
                // next onBindViewHolder then throws on them, and its own catch logs that.
                ButterKnife.bind(this, itemView);
            } catch (Exception ex) {
                CommonCustomLog.error(ex);
            }
        }
    }
}
