/*
 * Lists practised tests with a percentage ring, answer counts, time taken and date. Rows are not
 * clickable. The only callback fires when the last row is bound, so the caller can load more.
 * onBindViewHolder fills the Holder's seven views from the TestResponseVo at each position, and
 * onCreateViewHolder inflates the row. The caller's list is held without copying.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.customView.DonutProgress;
import com.brimedor.database.TestResponseVo;
import com.brimedor.listener.ScrollEndListener;

import java.io.Serializable;
import java.util.List;

public class TimeLineAdapter extends RecyclerView.Adapter<TimeLineAdapter.Holder> implements Serializable {

    private List<TestResponseVo> list;
    private final ScrollEndListener scrollEndListener;

    /**
     * context is accepted but not kept, because inflation uses the parent's context.
     */
    public TimeLineAdapter(Context context, List<TestResponseVo> list, ScrollEndListener scrollEndListener) {
        this.list = list;
        this.scrollEndListener = scrollEndListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * The position serves as the item ID, so it shifts when items are inserted before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {

        // Binding errors are logged and swallowed, so a failed row keeps the recycled content from
        // its previous bind.
        try {
            TestResponseVo testResponseVo = list.get(position);

            int maxScore = testResponseVo.getMaxScore();
            int testScore = testResponseVo.getTestScore();
            // Score percentage, computed with integer division
            float per = 0;
            if (maxScore > 0 && testScore > 0) {
                // Example: testScore 45 and maxScore 60 give 4500 / 60 = 75, shown as 75%. A score
                // or maximum of 0 or less leaves 0%.
                per = ((testScore * 100) / maxScore);
            }
            holder.timelineProgress.setProgress(per);
            holder.timelineProgress.setText(Math.round(per) + "%");

            // Every row carries this fixed label whatever the test's type.
            holder.tvTestName.setText("Practised Test");
            holder.tvCorrectAns.setText(testResponseVo.getCorrectAns()+"");
            holder.tvQuesAttempts.setText(testResponseVo.getQuesAttempts()+"");
            holder.tvTotalQues.setText(testResponseVo.getQuesCount()+ "");
            holder.tvTimeTaken.setText(testResponseVo.getTimeTaken()+"sec");

            // Last item bound: let the listener load more
            if (list.size() - 1 == position) {
                scrollEndListener.scrollEnd(position, 0);
            }

            holder.tvTestTime.setText(Util.convertDateFormat(testResponseVo.getTestDateStr()));

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.timeline_item, parent, false);
        return new Holder(view);

    }

    /**
     * Holder only exposes views; it has no click handling.
     */
    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTestName)
        public TextView tvTestName;
        @BindView(R.id.tvTestTime)
        public TextView tvTestTime;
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


        public Holder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
