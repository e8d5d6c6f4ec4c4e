/*
 * Lists past test results with a score ring, counts, time taken and date, plus a review marker.
 * Taps and reaching the end of the list are reported to two caller-supplied listeners.
 * onBindViewHolder reads the TestResponseVo at a position, turns the scores into a whole
 * percentage and fills the Holder's views. When the last row is bound it signals the scroll
 * listener. The caller's list is held without copying, so appending items there and notifying the
 * adapter is how more results appear.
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
import com.brimedor.listener.ScrollEndListener;

import java.io.Serializable;
import java.util.List;

public class TestTimeLineAdapter extends RecyclerView.Adapter<TestTimeLineAdapter.Holder> implements Serializable {

    private List<TestResponseVo> list;
    private Context context;
    /**
     * Receives the last position each time the final row is bound, so the caller can fetch the
     * next page.
     */
    private final ScrollEndListener scrollEndListener;
    private final OnTimelineClickListener listener;

    public TestTimeLineAdapter(Context context, List<TestResponseVo> list, ScrollEndListener scrollEndListener, OnTimelineClickListener listener) {
        this.list = list;
        this.context = context;
        this.scrollEndListener = scrollEndListener;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * The position serves as the item ID, so IDs are not tied to the result they show.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {

        try {
            TestResponseVo testResponseVo = list.get(position);

            int maxScore = testResponseVo.getMaxScore();
            int testScore = testResponseVo.getTestScore();

            // Only testType 1 reads "Practice Test"; every other value, including 0, reads "Mock
            // Test".
            holder.tvTestType.setText(testResponseVo.getTestType() == 1 ? "Practice Test" : "Mock Test");
            if(testResponseVo.isReviewAvailable()){
                holder.tvReview.setVisibility(View.VISIBLE);
            }else{
                holder.tvReview.setVisibility(View.GONE);
            }
            // Score percentage, computed with integer division
            float per = 0;
            // Example: testScore 7 and maxScore 9 give 700 / 9 = 77, so the ring shows 77%. A zero
            // or negative score, or a zero maximum, leaves 0%, and a score above the maximum gives
            // more than 100, such as 12 of 10 giving 120.
            if (maxScore > 0 && testScore > 0) {
                per = ((testScore * 100) / maxScore);
            }

            holder.timelineProgress.setProgress(per);
            // per already holds a whole number, so rounding only turns it into an int label
            // without a decimal point.
            holder.timelineProgress.setText(Math.round(per) + "%");
            holder.tvCorrectAns.setText(testResponseVo.getCorrectAns()+"");
            holder.tvQuesAttempts.setText(testResponseVo.getQuesAttempts()+"");
            holder.tvTotalQues.setText(testResponseVo.getQuesCount()+ "");
            holder.tvTimeTaken.setText(testResponseVo.getTimeTaken()+" sec");

            // Last item bound: let the listener load more
            if (list.size() - 1 == position) {
                // This fires every time the last row is bound, including rebinds and when the list
                // has a single item. The second argument is always 0.
                scrollEndListener.scrollEnd(position, 0);
            }

            // If date conversion throws, the catch below skips bindClick, and the row keeps its
            // previous tap handler or none.
            holder.tvTestTime.setText(Util.convertDateFormat(testResponseVo.getTestDateStr()));

            holder.bindClick(position, testResponseVo);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.test_timeline_item, parent, false);
        return new Holder(view);

    }

    public interface OnTimelineClickListener {
        void onTimelineItemClick(int position, TestResponseVo chaptersVo);
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTestType)
        public TextView tvTestType;
        @BindView(R.id.tvReview)
        public TextView tvReview;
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
        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;


        public Holder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        /**
         * The bound position and result are captured here, so a tap reports the values from the
         * latest bind of this row.
         */
        public void bindClick(final int pos, final TestResponseVo chaptersVo) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onTimelineItemClick(pos, chaptersVo);

                }
            });
        }
    }

}
