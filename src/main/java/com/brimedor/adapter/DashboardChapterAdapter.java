/*
 * Shows chapters as RecyclerView rows. Each row has a title, a chapter number taken from its
 * position, per-content counts, a completion dial or lock icon, and a view count.
 * onCreateViewHolder inflates dashboard_chapter_item, and Holder binds its views through
 * ButterKnife. onBindViewHolder fills them from the VUnivChapterVo at that position and then calls
 * bindClick. Clicks go to the OnChapterClickListener given at construction, together with the
 * resource id of the tapped area, so one callback serves six click targets. The list is held by
 * reference, so later changes to it show only once the adapter is notified.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.customView.circleprogress.CircleProgressView;
import com.brimedor.database.VUnivChapterVo;

import java.io.Serializable;
import java.util.List;

public class DashboardChapterAdapter extends RecyclerView.Adapter<DashboardChapterAdapter.Holder> implements Serializable {

    /**
     * Backing data, stored without copying. getItemCount reads its size on every call, so a null
     * list throws there.
     */
    private List<VUnivChapterVo> list;
    /**
     * Receives every click wired in bindClick. It is called without a null check.
     */
    private final OnChapterClickListener listener;

    /**
     * pos is the adapter position at bind time. layoutId is one of R.id.mainLayout,
     * chapterCardLayout, chapterVideoLayout, chapterTestLayout, chapterNoteLayout or
     * chapterFaqLayout. holder is the row that was tapped.
     */
    public interface OnChapterClickListener {
        void onChapterItemClick(int pos, VUnivChapterVo chapterVo, int layoutId, Holder holder);
    }

    public DashboardChapterAdapter(Context context, List<VUnivChapterVo> list, OnChapterClickListener listener) {
        this.list = list;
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
        // Any exception while filling the row, such as an index outside the list, is logged and
        // swallowed. The row is then left partly filled with whatever it showed before.
        try {
            final VUnivChapterVo chaptersVo = list.get(position);

            holder.tvChapterName.setText(chaptersVo.getTitle());
            // The number comes from the position, not from the data: position 0 reads "Chapter 1"
            // and position 4 reads "Chapter 5".
            holder.tvChapterTitle.setText("Chapter " + (position + 1));
            holder.tvChapterCardTotal.setText(chaptersVo.getTotalCards()+" Cards");
            // Each count's layout is hidden unless the count is above zero. For example,
            // getTotalVideo() of 0 still sets the text "0 Videos" but hides chapterVideoLayout.
            holder.chapterCardLayout.setVisibility(chaptersVo.getTotalCards()>0 ? View.VISIBLE: View.GONE);
            holder.tvChapterVideoTotal.setText(chaptersVo.getTotalVideo()+" Videos");
            holder.chapterVideoLayout.setVisibility(chaptersVo.getTotalVideo()>0 ? View.VISIBLE: View.GONE);
            holder.tvChapterTestTotal.setText(chaptersVo.getTotalTestQues()+" Ques");
            holder.chapterTestLayout.setVisibility(chaptersVo.getTotalTestQues()>0 ? View.VISIBLE: View.GONE);
            holder.tvChapterNoteTotal.setText(chaptersVo.getTotalNotes()+" Notes");
            holder.chapterNoteLayout.setVisibility(chaptersVo.getTotalNotes()>0 ? View.VISIBLE: View.GONE);
            holder.tvChapterFaqTotal.setText(chaptersVo.getTotalFaq()+" FAQs");
            holder.chapterFaqLayout.setVisibility(chaptersVo.getTotalFaq()>0 ? View.VISIBLE: View.GONE);

            holder.donePerProgressBar.setValue(chaptersVo.getDonePercentage());
            holder.donePerProgressBar.setSeekModeEnabled(false);
            // A chapter is shown as locked only when both ids are 0; in that case the lock icon
            // replaces the progress dial. If either id is non-zero, for example chapter id 0 and
            // reward id 5, the dial is shown and the lock is hidden.
            if(chaptersVo.getChaptSysId()==0 && chaptersVo.getRewardSysId()==0){
                holder.ivLocked.setVisibility(View.VISIBLE);
                holder.donePerProgressBar.setVisibility(View.GONE);
            }else{
                holder.ivLocked.setVisibility(View.GONE);
                holder.donePerProgressBar.setVisibility(View.VISIBLE);
            }
            // tvViews is set only when the count is positive. Otherwise the whole viewLayout is
            // hidden, so stale text left in a recycled row is never visible.
            if(chaptersVo.getViewCount()>0){
                holder.viewLayout.setVisibility(View.VISIBLE);
                holder.tvViews.setText(""+chaptersVo.getViewCount());
            }else{
                holder.viewLayout.setVisibility(View.GONE);
            }
            // Listeners are re-attached on every bind because rows are recycled. Each
            // setOnClickListener replaces the previous one, so a row never reports an item it
            // showed earlier.
            holder.bindClick(position, chaptersVo, holder);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // lets the layout params from the XML take effect.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_chapter_item, parent, false));
    }

    /**
     * A non-static inner class, so its click handlers can reach the adapter's listener field.
     */
    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;
        @BindView(R.id.tvChapterTitle)
        public TextView tvChapterTitle;
        @BindView(R.id.tvChapterName)
        public TextView tvChapterName;
        @BindView(R.id.donePerProgressBar)
        public CircleProgressView donePerProgressBar;
        @BindView(R.id.ivLocked)
        public ImageView ivLocked;
        @BindView(R.id.chapterCardLayout)
        public LinearLayout chapterCardLayout;
        @BindView(R.id.tvChapterCardTotal)
        public TextView tvChapterCardTotal;
        @BindView(R.id.chapterVideoLayout)
        public LinearLayout chapterVideoLayout;
        @BindView(R.id.tvChapterVideoTotal)
        public TextView tvChapterVideoTotal;
        @BindView(R.id.chapterTestLayout)
        public LinearLayout chapterTestLayout;
        @BindView(R.id.tvChapterTestTotal)
        public TextView tvChapterTestTotal;
        @BindView(R.id.chapterNoteLayout)
        public LinearLayout chapterNoteLayout;
        @BindView(R.id.tvChapterNoteTotal)
        public TextView tvChapterNoteTotal;
        @BindView(R.id.chapterFaqLayout)
        public LinearLayout chapterFaqLayout;
        @BindView(R.id.tvChapterFaqTotal)
        public TextView tvChapterFaqTotal;
        @BindView(R.id.viewLayout)
        public LinearLayout viewLayout;
        @BindView(R.id.tvViews)
        public TextView tvViews;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(Holder.this, view);
        }

        /**
         * Captures pos and chaptersVo at bind time, so a click reports the values from the last
         * bind even if the list has changed since. holder is handed back unchanged to the
         * callback.
         */
        public void bindClick(final int pos, final VUnivChapterVo chaptersVo, final Holder holder) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChapterItemClick(pos, chaptersVo, R.id.mainLayout, holder);
                }
            });

            chapterCardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChapterItemClick(pos, chaptersVo, R.id.chapterCardLayout, holder);
                }
            });

            chapterVideoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChapterItemClick(pos, chaptersVo, R.id.chapterVideoLayout, holder);
                }
            });

            chapterTestLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChapterItemClick(pos, chaptersVo, R.id.chapterTestLayout, holder);
                }
            });

            chapterNoteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChapterItemClick(pos, chaptersVo, R.id.chapterNoteLayout, holder);
                }
            });

            chapterFaqLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChapterItemClick(pos, chaptersVo, R.id.chapterFaqLayout, holder);
                }
            });
        }
    }
}
