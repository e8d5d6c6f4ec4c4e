/*
 * Shows the history grouped by day. Each row binds one TodayLearningHistoryVo, writes its date,
 * and gives a nested RecyclerView a fresh TodayLearningHistoryInnerAdapter for that day. The inner
 * adapter receives the card listener held here, so card taps go straight to it without passing
 * through this adapter. The request code given at construction is passed on only to the scroll-end
 * callback.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.database.TodayLearningHistoryVo;
import com.brimedor.listener.ScrollEndListener;

import java.io.Serializable;
import java.util.List;

/**
 * The app's own adapter (missing from the first commit) of the today-learning history: one row
 * per day (today_learning_history_item) with its date and, in a nested list, that day's cards
 * through TodayLearningHistoryInnerAdapter, whose card taps go to the listener. Binding the last
 * day calls scrollEndListener with the request code given.
 */
public class TodayLearningHistoryAdapter extends RecyclerView.Adapter<TodayLearningHistoryAdapter.Holder> implements Serializable {

    private Context context;
    /**
     * Held by reference; appended days appear once the owner notifies the adapter.
     */
    private List<TodayLearningHistoryVo> list;
    private TodayLearningHistoryInnerAdapter.OnTodayLearningCardClickListener listener;
    private int reqCode;
    private final ScrollEndListener scrollEndListener;

    public TodayLearningHistoryAdapter(Context context, List<TodayLearningHistoryVo> list, TodayLearningHistoryInnerAdapter.OnTodayLearningCardClickListener listener, int requestCode, ScrollEndListener scrollEndListener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        this.reqCode = requestCode;
        this.scrollEndListener = scrollEndListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Ids equal positions, so they shift when days are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        try {
            TodayLearningHistoryVo day = list.get(position);
            holder.tvDate.setText(day.getCreatedDateStr());
            // A new layout manager and inner adapter are created on every bind, so a recycled row
            // never shows the previous day's cards. The cost is that the nested list is rebuilt
            // each time.
            holder.rvCards.setLayoutManager(new LinearLayoutManager(context));
            // Nested scrolling is turned off so the inner list does not scroll on its own inside
            // the outer one.
            holder.rvCards.setNestedScrollingEnabled(false);
            holder.rvCards.setAdapter(new TodayLearningHistoryInnerAdapter(context, day, listener));

            // Only the last day triggers the callback, passing the stored request code; it repeats
            // whenever that row is rebound.
            if (list.size() - 1 == position) {
                scrollEndListener.scrollEnd(position, reqCode);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.today_learning_history_item, parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDate)
        public TextView tvDate;
        @BindView(R.id.rvCards)
        public RecyclerView rvCards;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
