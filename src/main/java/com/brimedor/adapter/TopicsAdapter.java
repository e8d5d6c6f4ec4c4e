/*
 * Shows a list of topics in a RecyclerView, one row per TopicsVo, with optional study time, title,
 * completion progress and an optional view count. Taps on the row or on any of its icon buttons
 * are forwarded to one OnTopicClickListener. onCreateViewHolder inflates topics_item and the
 * Holder binds its fields. onBindViewHolder then fills them from the list item at that position
 * and calls bindClick to attach fresh click handlers. The listener tells the taps apart by the
 * view id passed with each callback. The list is kept as given, not copied, so the caller must
 * notify the adapter after changing it.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.customView.RoundCornerProgressBar;
import com.brimedor.vo.TopicsVo;

import java.io.Serializable;
import java.util.List;

public class TopicsAdapter extends RecyclerView.Adapter<TopicsAdapter.Holder>
        implements Serializable {

    /**
     * Backing data; must be non-null because getItemCount calls size on it directly.
     */
    private List<TopicsVo> list;
    private Context context;
    /**
     * Receives every tap from every row; must be non-null, since the click handlers call it
     * without a check.
     */
    private final OnTopicClickListener listener;

    public TopicsAdapter(Context context, List<TopicsVo> list, OnTopicClickListener listener, int clientTypeId) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Uses the position as the id, so an id follows the slot, not the topic: after a removal, the
     * topic that moved up takes the old id of the row above it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public class Holder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        @BindView(R.id.tvTopicDuration)
        public TextView tvTopicDuration;
        @BindView(R.id.tvTopicName)
        public TextView tvTopicName;
        @BindView(R.id.tvCompletionPerc)
        public TextView tvCompletionPerc;
        @BindView(R.id.ivGoTo)
        public ImageView ivGoTo;
        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;

        @BindView(R.id.progressBar)
        public RoundCornerProgressBar progressBar;

        @BindView(R.id.fabTest)
        public ImageView fabTest;
        @BindView(R.id.fabNotes)
        public ImageView fabNotes;
        @BindView(R.id.fabPerformance)
        public ImageView fabPerformance;
        @BindView(R.id.fabFlashCard)
        public ImageView fabFlashCard;
        @BindView(R.id.fabCloud)
        public ImageView fabCloud;
        @BindView(R.id.fabFaq)
        public ImageView fabFaq;
        @BindView(R.id.fabVideo)
        public ImageView fabVideo;

        @BindView(R.id.viewLayout)
        public LinearLayout viewLayout;
        @BindView(R.id.tvViews)
        public TextView tvViews;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Each call replaces the handlers set by the previous bind, so a recycled holder reports
         * its current position and topic. pos and topicsVo are captured at bind time, not read at
         * click time. The holder argument is passed through to the listener unchanged;
         * onBindViewHolder passes this same holder.
         */
        public void bindClick(int pos, final TopicsVo topicsVo, Holder holder) {

            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on the row as a whole is reported with the title's id, not
                    // mainLayout's, so listeners must check R.id.tvTopicName for row taps.
                    listener.onTopicItemClick(pos, topicsVo, R.id.tvTopicName, holder);
                }
            });

            ivGoTo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onTopicItemClick(pos, topicsVo, R.id.ivGoTo, holder);
                }
            });

            fabCloud.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onTopicItemClick(pos, topicsVo, R.id.fabCloud, holder);
                }
            });

            fabFaq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onTopicItemClick(pos, topicsVo, R.id.fabFaq, holder);
                }
            });

            fabVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onTopicItemClick(pos, topicsVo, R.id.fabVideo, holder);
                }
            });

            fabFlashCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onTopicItemClick(pos, topicsVo, R.id.fabFlashCard, holder);
                }
            });

            fabTest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onTopicItemClick(pos, topicsVo, R.id.fabTest, holder);
                }
            });

            fabPerformance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onTopicItemClick(pos, topicsVo, R.id.fabPerformance, holder);
                }
            });

            fabNotes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onTopicItemClick(pos, topicsVo, R.id.fabNotes, holder);
                }
            });

        }

    }

    /**
     * Any exception while filling the row is logged and swallowed. The row may then be left partly
     * filled, possibly with values from a topic it showed before recycling.
     */
    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        try {
            final TopicsVo topicsVo = list.get(position);

            // Hidden first because a recycled holder may still show the duration of a previous
            // topic. For example, 0 minutes stays hidden, while 90 minutes becomes visible with
            // the text from convertMinToHours.
            holder.tvTopicDuration.setVisibility(View.GONE);

            if (topicsVo.getStudyTimeInMin() > 0) {
                holder.tvTopicDuration.setVisibility(View.VISIBLE);
                holder.tvTopicDuration.setText(Util.convertMinToHours(topicsVo.getStudyTimeInMin()));
            }

            holder.tvTopicName.setText(topicsVo.getTitle());
            holder.progressBar.setProgress(topicsVo.getCompletionPercentage());
            // The same percentage drives both the bar and the label; 40 gives a bar at 40 and the
            // text "40%".
            holder.tvCompletionPerc.setText(topicsVo.getCompletionPercentage() + "%");

            // A count of zero or less hides the whole views block, so rows without views show no
            // "0".
            if (topicsVo.getViewCount() > 0) {
                holder.viewLayout.setVisibility(View.VISIBLE);
                // Concatenating with "" turns the count into text; an int passed straight to
                // setText would be read as a string resource id.
                holder.tvViews.setText("" + topicsVo.getViewCount());
            } else {
                holder.viewLayout.setVisibility(View.GONE);
            }

            holder.bindClick(position, topicsVo, holder);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public TopicsAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The parent is passed so the row gets its layout params. attachToRoot is false because
        // RecyclerView adds the view itself.
        return new TopicsAdapter.Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.topics_item, parent, false));
    }


    /**
     * viewItemID is the R.id of the tapped icon, or R.id.tvTopicName for a tap on the row itself.
     */
    public interface OnTopicClickListener {
        public void onTopicItemClick(int pos, TopicsVo topicsVo, int viewItemID, Holder holder);
    }

}
