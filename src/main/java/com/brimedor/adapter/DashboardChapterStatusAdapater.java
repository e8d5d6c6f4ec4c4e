/*
 * Lists per-chapter performance rows. Each row shows a title and a completion percentage, both as
 * text and as a rounded progress bar. onCreateViewHolder inflates chapter_status_item and binds it
 * through ButterKnife. onBindViewHolder fills the row from the PerfChapterVo at that position and
 * attaches a single click handler. A tap on mainLayout is reported to the listener with the
 * bind-time position, the item and R.id.mainLayout.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.customView.RoundCornerProgressBar;
import com.brimedor.database.PerfChapterVo;

import java.io.Serializable;
import java.util.List;

public class DashboardChapterStatusAdapater extends RecyclerView.Adapter<DashboardChapterStatusAdapater.Holder> implements Serializable {

    /**
     * Held by reference. getItemCount reads its size directly, so a null list throws there.
     */
    private List<PerfChapterVo> list;
    private Context context;
    private final OnChapterClickListener listener;

    public interface OnChapterClickListener {
        /**
         * layoutId is always R.id.mainLayout here, because that is the only click target this
         * adapter wires.
         */
        void onChapterItemClick(int pos, PerfChapterVo chapterVo, int layoutId, Holder holder);
    }

    public DashboardChapterStatusAdapater(Context context, List<PerfChapterVo> list, OnChapterClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Exceptions during binding are logged rather than thrown, which can leave the row partly
        // filled.
        try {
            final PerfChapterVo chaptersVo = list.get(position);

            holder.tvChapterTitle.setText(chaptersVo.getTitle());
            // The same value drives both the label and the bar. For example, 40 gives the text
            // "40%" and a progress of 40.
            holder.tvChapterPer.setText(chaptersVo.getChapterCompletePercentage()+"%");
            holder.progressbarChapter.setProgress(chaptersVo.getChapterCompletePercentage());
            holder.bindClick(position, chaptersVo, holder);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chapter_status_item, parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvChapterTitle)
        public AppCompatTextView tvChapterTitle;
        @BindView(R.id.tvChapterPer)
        public AppCompatTextView tvChapterPer;
        @BindView(R.id.progressbarChapter)
        public RoundCornerProgressBar progressbarChapter;
        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;


        public Holder(View view) {
            super(view);
            ButterKnife.bind(Holder.this, view);
        }

        /**
         * Replaces any earlier listener on mainLayout at each bind, so a recycled row reports its
         * current item and position.
         */
        public void bindClick(final int pos, final PerfChapterVo chaptersVo, final Holder holder) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChapterItemClick(pos, chaptersVo, R.id.mainLayout, holder);
                }
            });
        }
    }
}
