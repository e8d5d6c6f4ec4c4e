/*
 * Lists recommended video items in a RecyclerView, one item_video row per RecommandItemVo.
 * onBindViewHolder sets the title, date and lock icon, a video thumbnail or the app logo, a
 * highlighted background for the playing item, a view count, and bookmark and done tints. It then
 * sets the row click to report the item and its position to OnItemClick. Binding the last position
 * calls ScrollEndListener with request code 0. The logo drawable is loaded once in the constructor
 * and shared by all rows.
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
import com.brimedor.listener.ScrollEndListener;
import com.brimedor.vo.RecommandItemVo;

import java.io.Serializable;
import java.util.List;

public class RecommandVideoAdapter extends RecyclerView.Adapter<RecommandVideoAdapter.Holder> implements Serializable {
    /**
     * Loaded once and reused by every row, shown directly when there is no video URL and handed to
     * the image loader otherwise.
     */
    private final Drawable dLogo;
    /**
     * Held by reference; getItemCount and onBindViewHolder read it on every call.
     */
    private List<RecommandItemVo> list;
    private Context context;
    private OnItemClick listener;
    private final ScrollEndListener scrollEndListener;

    public RecommandVideoAdapter(Context context, List<RecommandItemVo> array, OnItemClick listener, ScrollEndListener scrollEndListener) {
        this.list = array;
        this.context = context;
        dLogo = ContextCompat.getDrawable(context, R.drawable.logo);
        this.listener = listener;
        this.scrollEndListener=scrollEndListener;
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow positions rather than items.
        return position;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        try {
            final RecommandItemVo feed = list.get(position);
            holder.tvTitle.setText(feed.getTpname());
            // The chapter text is cleared on every bind, so a recycled row never keeps earlier
            // text.
            holder.tvChapter.setText("");
            holder.tvDate.setText(feed.getPublisheddate());
            // The lock shows by default and hides only when the reward sys id is above 0; 0 or -1
            // keep it visible. Resetting to VISIBLE first undoes a hide left over from a recycled
            // row.
            holder.ivLocked.setVisibility(View.VISIBLE);
            if(feed.getRewardsysid()>0){
                holder.ivLocked.setVisibility(View.GONE);
            }


            // The thumbnail URL is built from the id that Util.getVideoId extracts from the video
            // URL. A null or empty URL shows the logo directly.
            if (!TextUtils.isEmpty(feed.getVideourl())) {
                String url = "http://img.youtube.com/vi/" +  Util.getVideoId(feed.getVideourl()) + "/0.jpg";
                Util.imageWithPicasso(holder.ivImage, url, context, holder.ivAnimator, false, false, dLogo, 0);
            } else {
                holder.ivImage.setImageDrawable(dLogo);
            }

            // The playing item gets the filled grey background and the others get the plain grey
            // border. Each branch calls setBackgroundDrawable below JELLY_BEAN and setBackground
            // from JELLY_BEAN on, since setBackground only exists from that API level.
            if(feed.isPlaying()){
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.llMain.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_boundry_grey_bg_round_corner));
                } else {
                    holder.llMain.setBackground(context.getResources().getDrawable(R.drawable.grey_boundry_grey_bg_round_corner));
                }
            }else{
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.llMain.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_boundry));
                } else {
                    holder.llMain.setBackground(context.getResources().getDrawable(R.drawable.grey_boundry));
                }
            }

            // A view count of 0 or less hides the whole count area instead of showing 0.
            if(feed.getViewcount()>0){
                holder.viewLayout.setVisibility(View.VISIBLE);
                holder.tvViews.setText(feed.getViewcount()+"");
            }else{
                holder.viewLayout.setVisibility(View.GONE);
            }
            // The bookmark is highlighted when bookmarked, while done is highlighted for any
            // status other than 0.
            if(feed.getBookmarkstatus()){
                holder.ivBookmark.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);

            }else{
                holder.ivBookmark.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);

            }
            if(feed.getDonestatus()==0){
                holder.ivDone.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);

            }else{
                holder.ivDone.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);

            }

            // The handler captures this bind's item and position and is replaced on every bind, so
            // a recycled row reports the item it now shows.
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClicked(feed, position);
                }
            });
            // Fires each time the last row binds; this adapter always passes request code 0.
            if(list.size() - 1 == position) {
                scrollEndListener.scrollEnd(position, 0);
            }
        }catch (Exception e){
            // Any exception is logged, leaving the row partly bound.
            CommonCustomLog.error(e);
        }
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        Holder holder = new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false));
        return holder;
    }

    public interface OnItemClick {
        void onItemClicked(RecommandItemVo item, int index);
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


        public Holder(View convertView) {
            super(convertView);
            try {
                // A failed bind is only logged and leaves the fields null; later view access in
                // onBindViewHolder then fails inside its try and is logged there.
                ButterKnife.bind(this, convertView);
            }catch (Exception e){
                CommonCustomLog.error(e);
            }
        }
    }
}
