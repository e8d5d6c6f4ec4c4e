/*
 * Shows chapter completion rows from VUnivChapterVo items using the chapter_status_item layout.
 * The bar colour is picked per position by Util.getChapterWiseColor. onCreateViewHolder inflates
 * the row and ButterKnife binds it. onBindViewHolder then sets the title, the percentage text, the
 * progress and the colour, and wires the click. A tap on mainLayout calls the listener's
 * no-argument callback, so the receiver learns only that some row was tapped, not which one.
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
import com.brimedor.Utils.Util;
import com.brimedor.customView.RoundCornerProgressBar;
import com.brimedor.database.VUnivChapterVo;

import java.io.Serializable;
import java.util.List;

public class DashboardChapterStatusAdapter extends RecyclerView.Adapter<DashboardChapterStatusAdapter.Holder> implements Serializable {

    private List<VUnivChapterVo> list;
    private Context context;
    private final OnChapterClickListener listener;

    public interface OnChapterClickListener {
        /**
         * Takes no arguments, so no position or item reaches the caller.
         */
        void onChapterItemClick();
    }

    /**
     * context is kept for the per-position colour lookup done during bind.
     */
    public DashboardChapterStatusAdapter(Context context, List<VUnivChapterVo> list, OnChapterClickListener listener) {
        this.list = list;
        this.context = context;
        context.getResources().getIntArray(R.array.chapter_colors);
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
        // Any failure is logged and swallowed, so one bad item does not stop the other rows from
        // binding.
        try {
            final VUnivChapterVo chaptersVo = list.get(position);

            holder.tvChapterTitle.setText(chaptersVo.getTitle());
            holder.tvChapterPer.setText(chaptersVo.getDonePercentage()+"%");
            // Label and bar share getDonePercentage(). For example, 75 shows "75%" and a bar at
            // 75.
            holder.progressbarChapter.setProgress(chaptersVo.getDonePercentage());
            // The colour depends only on position, so a given slot gets the same colour whichever
            // chapter occupies it.
            holder.progressbarChapter.setProgressColor(Util.getChapterWiseColor(context, position));
            holder.bindClick();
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
         * Re-set on every bind. The handler carries no row data, so taps on every row look the
         * same to the callback.
         */
        public void bindClick() {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChapterItemClick();
                }
            });
        }
    }
}
