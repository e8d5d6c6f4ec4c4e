/*
 * Lists capsule topics, with each row showing the title, the study time converted by
 * Util.convertMinToHours, and a completion percentage as both text and a progress bar. Tapping a
 * row's main layout calls OnTopicsClickListener with the topic, its position and the layout's id.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.Util;
import com.brimedor.customView.RoundCornerProgressBar;
import com.brimedor.vo.CapsuleTopicVo;

import java.util.List;

public class CapsuleTopicsAdapter extends RecyclerView.Adapter<CapsuleTopicsAdapter.ViewHolder> {
    private List<CapsuleTopicVo> list;
    private OnTopicsClickListener listener;

    public interface OnTopicsClickListener {
        void onTopicClick(CapsuleTopicVo detailVo,int position, int actionId);
    }

    /**
     * The list is kept by reference, not copied, and is read directly in getItemCount and on each
     * bind.
     */
    public CapsuleTopicsAdapter(Context _context, List<CapsuleTopicVo> capsuleList, OnTopicsClickListener _listener){
        this.list = capsuleList;
        this.listener = _listener;

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CapsuleTopicVo item = list.get(position);
        holder.tvTitle.setText(item.getTopicTitle());
	holder.tvStudyTime.setText(Util.convertMinToHours(item.getStudyTime()));

        // getDoneStatus() is used directly as a percentage: a value of 40 shows "40%" and sets the
        // bar's progress to 40.
        holder.donePercentage.setText(item.getDoneStatus() + "%");
        holder.progressBar.setProgress(item.getDoneStatus());
        holder.bind(list.get(position), listener, position);
    }

    @Override
    public CapsuleTopicsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.capsule_topics_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mainLayout)
        protected LinearLayout mainLayout;
        @BindView(R.id.tvTitle)
        protected TextView tvTitle;
        @BindView(R.id.tvStudyTime)
        protected TextView tvStudyTime;
        @BindView(R.id.progressBar)
        public RoundCornerProgressBar progressBar;
        @BindView(R.id.donePercentage)
        public TextView donePercentage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each bind replaces the row's click listener, so a recycled row reports its current item,
         * and pos is fixed at bind time.
         */
        public void bind(final CapsuleTopicVo item, final OnTopicsClickListener listener, final int pos) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTopicClick( item, pos, mainLayout.getId());
                }
            });

        }
      
    }
}
