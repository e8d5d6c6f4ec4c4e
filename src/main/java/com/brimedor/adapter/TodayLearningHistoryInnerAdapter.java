/*
 * Lists the cards saved under one today-learning history entry, showing each card's title with a
 * bookmark indicator and a done indicator. The constructor loads the card list from the database
 * once, by the entry's id. Binding colours the two icons from the card's status fields and
 * attaches a click handler that reports the entry, the card and its position.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.database.TLHistoryCardVo;
import com.brimedor.database.TodayLearningHistoryVo;

import java.io.Serializable;
import java.util.List;

public class TodayLearningHistoryInnerAdapter extends RecyclerView.Adapter<TodayLearningHistoryInnerAdapter.Holder> implements Serializable {

    private Context context;
    private List<TLHistoryCardVo> list;
    private TodayLearningHistoryVo todayLearning;
    private OnTodayLearningCardClickListener topicClickListener;

    public TodayLearningHistoryInnerAdapter(Context context,TodayLearningHistoryVo todayLearning, OnTodayLearningCardClickListener topicClickListener) {
        this.todayLearning = todayLearning;
        this.context = context;
        this.topicClickListener = topicClickListener;

        // Matches rows whose TODAY_LEARNING_SYS_ID equals the entry's id, passed as a string; the
        // list is read only here, so later database changes appear only in a new adapter.
        list = TLHistoryCardVo.find(TLHistoryCardVo.class,"TODAY_LEARNING_SYS_ID = ?", ""+this.todayLearning.getTodayLearningSysId());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the position itself as the id, so ids follow positions rather than cards.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Any exception while binding a row is logged and swallowed, so the row may be left partly
        // updated instead of crashing the list.
        try {

            TLHistoryCardVo vo = list.get(position);

            holder.tvCardName.setText(vo.getCardTitle());

            // Only a bookmark status of exactly 1 shows the filled primary circle with a white
            // icon; 0 or any other value shows the grey outline.
            if(vo.getBookmarkeStatus() == 1) {
                holder.ivBookmark.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
                holder.ivBookmark.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
            } else {
                holder.ivBookmark.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);
                holder.ivBookmark.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_color_circle_boundry));
            }

            // Done is tested the other way round: only 0 is grey, so any nonzero status, such as
            // 2, shows as done.
            if(vo.getDoneStatus() == 0) {
                holder.ivDone.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);
                holder.ivDone.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_color_circle_boundry));
            } else {
                holder.ivDone.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
                holder.ivDone.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
            }

            holder.bind(list.get(position),topicClickListener,position);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.today_learning_history_inner_item, parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvCardName)
        public TextView tvCardName;
        @BindView(R.id.ivDone)
        public ImageView ivDone;
        @BindView(R.id.ivBookmark)
        public ImageView ivBookmark;
        @BindView(R.id.mainLayout)
        public LinearLayout mainLayout;

        public Holder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public void bind(final TLHistoryCardVo item, final OnTodayLearningCardClickListener listener, final int pos) {

            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter's own history entry is passed along with the card, so the
                    // listener knows which entry the card came from; viewId is always mainLayout
                    // here.
                    listener.onTodayLearningCardClick(todayLearning,item, pos, R.id.mainLayout);
                }
            });
        }
    }

    public interface OnTodayLearningCardClickListener {
        void onTodayLearningCardClick(TodayLearningHistoryVo dayLearningVO, TLHistoryCardVo item, int pos, int viewId);
    }
}
