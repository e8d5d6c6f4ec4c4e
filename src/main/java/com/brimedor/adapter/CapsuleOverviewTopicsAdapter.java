/*
 * Lists the topics of one capsule overview. Each row shows its number, title, a lock or premium
 * marker and a learning-progress percentage, plus a nested list built by
 * CapsuleOverviewSubTopicsAdapter when the topic has subtopics. Whether that nested list is shown
 * is read from each item's isExpend flag; this adapter never changes the flag and only reports
 * clicks. Row taps and expand-icon taps go to the topic listener with distinct view ids, while
 * taps inside the nested list go straight to the subtopic listener passed in here.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.customView.RoundCornerProgressBar;
import com.brimedor.vo.CapsuleOverviewTopicVo;
import com.brimedor.vo.CapsuleOverviewVo;

import java.util.List;

public class CapsuleOverviewTopicsAdapter extends RecyclerView.Adapter<CapsuleOverviewTopicsAdapter.ViewHolder> {

    private Context context;
    private OnTopicsClickListener listener;
    private List<CapsuleOverviewTopicVo> list;
    /**
     * Not used by this adapter's own rows; handed to every nested subtopic adapter it creates.
     */
    private CapsuleOverviewSubTopicsAdapter.OnSubTopicsClickListener subTopicListener;
    private CapsuleOverviewVo capsuleOverviewVo;

    public CapsuleOverviewTopicsAdapter(Context context,
                                        CapsuleOverviewVo capsuleOverviewVo,
                                        List<CapsuleOverviewTopicVo> list,
                                        OnTopicsClickListener listener,
                                        CapsuleOverviewSubTopicsAdapter.OnSubTopicsClickListener subTopicListener) {
        this.list = list;
        this.listener = listener;
        this.subTopicListener = subTopicListener;
        this.context = context;
        this.capsuleOverviewVo = capsuleOverviewVo;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.capsule_overview_topics_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        CapsuleOverviewTopicVo vo = list.get(position);

        // Marker choice: topicSysId 0 with rewardSysId 0 shows the premium icon, topicSysId 0 with
        // any other rewardSysId shows the lock, and a nonzero topicSysId shows neither. Both icons
        // are set on every branch because holders are recycled.
        if (vo.getTopicSysId() == 0) {
            if (vo.getRewardSysId() == 0) {
                viewHolder.ivLocked.setVisibility(View.GONE);
                viewHolder.ivPreminum.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivLocked.setVisibility(View.VISIBLE);
                viewHolder.ivPreminum.setVisibility(View.GONE);
            }
        } else {
            viewHolder.ivLocked.setVisibility(View.GONE);
            viewHolder.ivPreminum.setVisibility(View.GONE);
        }

        viewHolder.tvChapterNum.setText((position + 1) + "");
        viewHolder.tvTopicTitle.setText(vo.getTopicTitle());

        // Whole-number percent by integer division: 7 earned of 20 gives 700 / 20 = 35, and 1 of 3
        // gives 33. The total check avoids dividing by zero; with no earned points, progress stays
        // 0.
        int progress = 0;
        if (vo.getTotalLearningPoint() > 0
                && vo.getEarnedPoint() > 0)
            progress = (vo.getEarnedPoint() * 100) / vo.getTotalLearningPoint();


        viewHolder.progressBar.setProgress(progress);
        viewHolder.tvProgressCount.setText(progress + "%");
        // Reset to the collapsed look on every bind, since a recycled holder may still carry
        // another topic's expanded rotation and visible list.
        viewHolder.ivExpand.setRotation(90);
        viewHolder.ivExpand.setVisibility(View.GONE);
        viewHolder.rvSubtopic.setVisibility(View.GONE);
        // Topics with subtopics get a new layout manager and subtopic adapter on each bind.
        if (vo.getSubTopic().size() > 0) {
            viewHolder.ivExpand.setVisibility(View.VISIBLE);
            setTopicRecyclerView(viewHolder, vo, position);
        }

        // Expanded rows show the nested list and turn the icon from 90 to 180 degrees.
        if (vo.isExpend()) {
            viewHolder.rvSubtopic.setVisibility(View.VISIBLE);
            viewHolder.ivExpand.setRotation(180);
        }

        viewHolder.bind(list.get(position), listener, position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnTopicsClickListener {
        void onTopicClick(CapsuleOverviewVo capsuleOverviewVo, CapsuleOverviewTopicVo vo, int position, int id);
    }

    /**
     * Any exception while attaching the nested list is logged and swallowed, so the row is still
     * bound without its subtopics.
     */
    private void setTopicRecyclerView(ViewHolder holder, CapsuleOverviewTopicVo vo, int topicPosition) {
        try {
            holder.rvSubtopic.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            holder.rvSubtopic.setLayoutManager(linearLayoutManager);

            CapsuleOverviewSubTopicsAdapter rcAdapter = new CapsuleOverviewSubTopicsAdapter
                    (context, capsuleOverviewVo, vo, vo.getSubTopic(), subTopicListener, topicPosition);
            holder.rvSubtopic.setAdapter(rcAdapter);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mainLayout)
        protected RelativeLayout mainLayout;
        @BindView(R.id.tvChapterNum)
        protected TextView tvChapterNum;
        @BindView(R.id.tvTopicTitle)
        protected TextView tvTopicTitle;
        @BindView(R.id.progressBar)
        public RoundCornerProgressBar progressBar;
        @BindView(R.id.tvProgressCount)
        public TextView tvProgressCount;
        @BindView(R.id.ivExpand)
        public ImageView ivExpand;
        @BindView(R.id.ivLocked)
        public ImageView ivLocked;
        @BindView(R.id.ivPreminum)
        public ImageView ivPreminum;
        @BindView(R.id.rvSubtopic)
        public RecyclerView rvSubtopic;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Both handlers report the position captured at this bind, and the view id lets one
         * listener tell a row tap from an expand tap.
         */
        public void bind(final CapsuleOverviewTopicVo item, final OnTopicsClickListener listener, final int pos) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onTopicClick(capsuleOverviewVo, item, pos, R.id.mainLayout);
                }
            });

            ivExpand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onTopicClick(capsuleOverviewVo, item, pos, R.id.ivExpand);
                }
            });
        }
    }
}
