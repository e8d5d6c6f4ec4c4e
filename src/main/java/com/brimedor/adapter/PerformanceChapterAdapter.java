/*
 * Lists chapter progress in a RecyclerView using the item_performance_chapter layout, one
 * VUnivChapterVo per row. onBindViewHolder writes the title, the progress bar value, and the card,
 * topic and percentage texts from the chapter's counts. The adapter takes no listeners and sets up
 * no clicks.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.customView.RoundCornerProgressBar;
import com.brimedor.database.VUnivChapterVo;

import java.io.Serializable;
import java.util.List;

public class PerformanceChapterAdapter extends RecyclerView.Adapter<PerformanceChapterAdapter.Holder> implements Serializable {

    private List<VUnivChapterVo> list;

    public PerformanceChapterAdapter(Context context, List<VUnivChapterVo> companies) {
        // Keeps the given list by reference; rows reflect it after the adapter is notified.
        list = companies;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        try {
            final VUnivChapterVo chapter = list.get(position);

            holder.tvTitle.setText(chapter.getTitle());

            // The same done percentage drives the bar and two labels. With 8 of 20 cards done and
            // a percentage of 40, the row reads "8 card done out of 20", "40% Gain" and "40%".
            holder.progressBar.setProgress(chapter.getDonePercentage());
            holder.tvCardText.setText(chapter.getDoneCards() + " card done out of " + chapter.getTotalCards());

            // For example, a topic count of 5 gives "Total 5 Chapters".
            holder.tvTopicTotal.setText("Total " + chapter.getTopicCount() + " Chapters");
            holder.tvPerformanceText.setText(chapter.getDonePercentage() + "% Gain");
            holder.tvDonePercentage.setText(chapter.getDonePercentage() + "%");

        } catch (Exception e) {
            // A failure is logged, and any labels not yet written keep whatever a recycled view
            // last showed.
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_performance_chapter, parent, false);
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        protected TextView tvTitle;
        @BindView(R.id.tvDonePercentage)
        protected TextView tvDonePercentage;
        @BindView(R.id.progressBar)
        protected RoundCornerProgressBar progressBar;
        @BindView(R.id.tvCardText)
        protected TextView tvCardText;
        @BindView(R.id.tvTopicTotal)
        protected TextView tvTopicTotal;
        @BindView(R.id.tvTopicDone)
        protected TextView tvTopicDone;
        @BindView(R.id.tvTopicNotDone)
        protected TextView tvTopicNotDone;
        @BindView(R.id.tvPerformanceText)
        protected TextView tvPerformanceText;
        @BindView(R.id.ivImage)
        protected ImageView ivImage;

        public Holder(View view) {
            super(view);
            // A binding failure is logged instead of thrown, so the holder is still created with
            // the unbound fields null; onBindViewHolder then fails on them and its own catch logs
            // that.
            try {
                ButterKnife.bind(this, view);
            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
        }
    }
}
