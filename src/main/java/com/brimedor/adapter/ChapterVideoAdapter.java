/*
 * Lists chapter videos in a RecyclerView using item_video rows. Each row shows the title, chapter
 * name and date, a lock icon, a thumbnail, a view count, and bookmark and done icons.
 * onBindViewHolder derives each view's state from a ChapterVideoVo and routes row taps to
 * OnItemClick. It calls the ScrollEndListener when the last position is bound. The logo drawable
 * is loaded once in the constructor and reused as the thumbnail fallback for every row.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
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
import com.brimedor.database.ChapterVideoVo;
import com.brimedor.listener.ScrollEndListener;

import java.io.Serializable;
import java.util.List;

public class ChapterVideoAdapter extends RecyclerView.Adapter<ChapterVideoAdapter.Holder> implements Serializable {
    /**
     * Loaded once from R.drawable.logo. Used both as the image loader's fallback and as the image
     * for rows without a video URL.
     */
    private final Drawable dLogo;
    private OnItemClick listener;
    /**
     * The caller's list, kept by reference. getItemCount reads its size on every call.
     */
    private List<ChapterVideoVo> list = null;
    private Context context;
    private final ScrollEndListener scrollEndListener;

    public ChapterVideoAdapter(Context context, List<ChapterVideoVo> list, OnItemClick listener, ScrollEndListener scrollEndListener) {
        this.list = list;
        this.context = context;
        this.dLogo = ContextCompat.getDrawable(context, R.drawable.logo);
        this.listener = listener;
        this.scrollEndListener = scrollEndListener;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids follow list slots rather than videos.
        return position;
    }

    public void onBindViewHolder(ChapterVideoAdapter.Holder holder, int position) {
        try {

            // Any exception in this block is logged and the rest of the row stays as it was last
            // bound. This covers a missing view or a position past the end of the list.
            final ChapterVideoVo feed = this.list.get(position);
            holder.tvTitle.setText(feed.getTPName());
            holder.tvChapter.setText(feed.getChapterName());
            holder.tvDate.setText(feed.getPublishedDate());

            // The lock is made visible first because holders are recycled; otherwise a row reused
            // from an unlocked video would keep the lock hidden. A getRewardSysId of 0 leaves it
            // shown, and 3 hides it.
            holder.ivLocked.setVisibility(View.VISIBLE);
            if (feed.getRewardSysId() > 0) {
                holder.ivLocked.setVisibility(View.GONE);
            }


            // With a null or empty URL nothing is loaded, and ivImage shows the logo.
            if (!TextUtils.isEmpty(feed.getVideoUrl())) {
                // Builds a YouTube thumbnail address from the id that Util.getVideoId extracts
                // from the video URL. The loader gets ivAnimator and dLogo alongside ivImage.
                String imageUrl = "http://img.youtube.com/vi/" + Util.getVideoId(feed.getVideoUrl()) + "/0.jpg";
                Util.imageWithPicasso(holder.ivImage, imageUrl, this.context, holder.ivAnimator, false, false, this.dLogo, 0);
            } else {
                holder.ivImage.setImageDrawable(this.dLogo);
            }

            // A playing video gets the grey rounded background, and every other row gets the plain
            // boundary. Both branches always set a background, so a recycled row cannot keep a
            // stale highlight. Below JELLY_BEAN the older setBackgroundDrawable is used, because
            // setBackground exists only from API 16.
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


            // A count of 12 shows the view layout with text "12". A count of zero or less hides
            // the whole layout.
            if (feed.getViewCount() > 0) {
                holder.viewLayout.setVisibility(View.VISIBLE);
                holder.tvViews.setText("" + feed.getViewCount());
            } else {
                holder.viewLayout.setVisibility(View.GONE);

            }

            // MULTIPLY tints the icon's pixels by colorPrimary when bookmarked and by grey_level8
            // when not.
            if (feed.isBookmarkStatus()) {
                holder.ivBookmark.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            } else {
                holder.ivBookmark.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);

            }

            // Same tinting rule as the bookmark: grey_level8 when not done, colorPrimary when
            // done.
            if (!feed.isUserDoneStatus()) {
                holder.ivDone.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);
            } else {
                holder.ivDone.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            }
            // The listener captures this bind's feed and position, and is replaced on every bind.
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClicked(feed, position);


                }
            });
            // Tell the listener once the last item has been bound
            if (list.size() - 1 == position) {
                // For a list of 8 videos this fires when position 7 is bound, and on each later
                // rebind of that row.
                scrollEndListener.scrollEnd(position, 0);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Inflates without attaching, because RecyclerView adds the row to viewGroup itself.
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video, viewGroup, false));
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
        @BindView(R.id.ivLocked)
        protected ImageView ivLocked;
        @BindView(R.id.llMain)
        protected RelativeLayout llMain;
        @BindView(R.id.ivAnimator)
        public ViewAnimator ivAnimator;

        @BindView(R.id.viewLayout)
        public LinearLayout viewLayout;

        @BindView(R.id.tvViews)
        public TextView tvViews;

        @BindView(R.id.ivDone)
        public ImageView ivDone;
        @BindView(R.id.ivBookmark)
        public ImageView ivBookmark;

        public Holder(View view) {
            super(view);
            // If binding fails it is only logged, and the view fields stay null. The first field
            // access in onBindViewHolder then throws, and that error is logged there too.
            try {
                ButterKnife.bind(this, view);
            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
        }
    }

    /**
     * Receives the tapped row's video object and the position it had when bound.
     */
    public interface OnItemClick {
        void onItemClicked(ChapterVideoVo vo, int position);
    }
}
