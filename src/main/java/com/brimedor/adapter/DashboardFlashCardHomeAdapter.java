/*
 * Shows flash-card chapters as a numbered RecyclerView list and reports a tapped row to a listener
 * supplied by the caller. The constructor stores the list and listener as given, without copying
 * the list. onCreateViewHolder inflates a row and ViewHolder binds its views. onBindViewHolder
 * fills them from the chapter at that position and then has the holder attach the click handler.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.database.FlashCardChaptersVo;

import java.util.List;

public class DashboardFlashCardHomeAdapter extends RecyclerView.Adapter<DashboardFlashCardHomeAdapter.ViewHolder> {
    private List<FlashCardChaptersVo> list;
    private Context context;
    private OnImageClickListener listener;

    public DashboardFlashCardHomeAdapter(List<FlashCardChaptersVo> list, Context c, OnImageClickListener onImageClickListener) {
        this.list = list;
        this.context = c;
        this.listener = onImageClickListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        FlashCardChaptersVo chaptersVo = list.get(position);
        // The lock icon is hidden for a positive chaptSysId and shown otherwise. When chaptSysId
        // is 0, the reward id picks the icon: 0 gives the premium drawable and a positive value
        // gives the ads-lock drawable.
        holder.ivLocked.setVisibility(chaptersVo.getChaptSysId() > 0 ? View.GONE : View.VISIBLE);
        if (chaptersVo.getChaptSysId() == 0 && chaptersVo.getRewardSysId() == 0) {
            holder.ivLocked.setImageDrawable(context.getResources().getDrawable(R.drawable.premium));
        } else if (chaptersVo.getChaptSysId() == 0 && chaptersVo.getRewardSysId() > 0) {
            holder.ivLocked.setImageDrawable(context.getResources().getDrawable(R.drawable.ads_lock));
        }
        // A total of 0 leaves the count blank. Any positive done count overrides that, so 3 done
        // of 10 reads "3 Done / 10 total Cards".
        String cardsCount = chaptersVo.getTotalCards() > 0 ? chaptersVo.getTotalCards() + " total Cards" : "";
        if (chaptersVo.getDoneCards() > 0) {
            cardsCount = chaptersVo.getDoneCards() + " Done / " + chaptersVo.getTotalCards() + " total Cards";
        }
        holder.tvCardsCount.setText(cardsCount);
        holder.tvChapterName.setText(chaptersVo.getTitle());
        // The integer addition runs before the string concatenation, so position 0 is shown as
        // "1".
        holder.tvChapterNum.setText(position + 1 + "");
        // Binding again on every call replaces a recycled row's earlier click handler, so a tap
        // reports the item now shown.
        holder.bind(list.get(position), listener, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dash_flash_card_home_item, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;
        @BindView(R.id.tvChapterNum)
        public TextView tvChapterNum;
        @BindView(R.id.tvCardsCount)
        public TextView tvCardsCount;
        @BindView(R.id.tvChapterName)
        public TextView tvChapterName;
        @BindView(R.id.ivLocked)
        public ImageView ivLocked;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * item and pos are captured at bind time, so the reported position only changes when the
         * row is bound again.
         */
        public void bind(final FlashCardChaptersVo item, final OnImageClickListener listener, final int pos) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onImageClick(item, pos);
                }
            });
        }
    }

    public interface OnImageClickListener {
        void onImageClick(FlashCardChaptersVo quesAns, int position);
    }
}
