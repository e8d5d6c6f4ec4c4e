/*
 * Shows past test attempts as timeline rows, each with a score-percentage ring, question counts,
 * time taken and date, and reports a tapped row to a listener. onCreateViewHolder inflates the row
 * layout for Holder to bind. onBindViewHolder computes the percentage and fills each view, then
 * has the holder attach a click handler that carries the position and the record. Item ids are the
 * positions.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.customView.DonutProgress;
import com.brimedor.database.TestResponseVo;

import java.io.Serializable;
import java.util.List;

public class DashboardTimeLineAdapter extends RecyclerView.Adapter<DashboardTimeLineAdapter.Holder> implements Serializable {
    private List<TestResponseVo> list;
    private OnTimelineItemClick listener;

    public DashboardTimeLineAdapter(Context context, List<TestResponseVo> list, OnTimelineItemClick listener) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // A failure in any step is logged and swallowed, so a row whose record throws keeps what
        // its recycled views already showed.
        try {
            TestResponseVo feed = list.get(position);
            float progress = 0.0f;
            // Both scores must be positive, which also keeps a zero max score out of the division.
            // Otherwise the ring shows 0. For example, a score of 45 out of 60 gives 75.
            if (feed.getMaxScore() > 0 && feed.getTestScore() > 0) {
                progress = (feed.getTestScore() * 100) / feed.getMaxScore();
            }
            holder.timelineProgress.setProgress(progress);
            // The ring receives the unrounded value, while the label shows it rounded to a whole
            // number with a percent sign.
            int roundVal = Math.round(progress);
            holder.timelineProgress.setText(roundVal + "%");
            holder.tvTestName.setText("Practised Test");
            holder.tvCorrectAns.setText(feed.getCorrectAns() + "");
            holder.tvQuesAttempts.setText(feed.getQuesAttempts() + "");
            holder.tvTotalQues.setText(feed.getQuesCount() + "");
            // The unit is appended with no space, so 42 reads "42sec".
            holder.tvTimeTaken.setText(feed.getTimeTaken() + "sec");
            holder.tvTestTime.setText(Util.convertDateFormat(feed.getTestDateStr()));

            holder.bindClick(position, feed);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.timeline_item, parent, false);
        return new Holder(v);
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTestTime)
        public TextView tvTestTime;
        @BindView(R.id.tvTestName)
        public TextView tvTestName;
        @BindView(R.id.tvCorrectAns)
        public TextView tvCorrectAns;
        @BindView(R.id.tvQuesAttempts)
        public TextView tvQuesAttempts;
        @BindView(R.id.tvTimeTaken)
        public TextView tvTimeTaken;
        @BindView(R.id.tvTotalQues)
        public TextView tvTotalQues;
        @BindView(R.id.timelineProgress)
        public DonutProgress timelineProgress;
        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The listener gets the position and record captured at bind time. Each bind replaces the
         * previous handler on a recycled row.
         */
        public void bindClick(final int pos, final TestResponseVo feed) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTimelineItemClick(pos, feed);
                }
            });
        }
    }

    public interface OnTimelineItemClick {
        void onTimelineItemClick(int position, TestResponseVo favFav);
    }
}
