/*
 * Lists the replies to a FAQ question in a RecyclerView, one faq_reply_item row per FaqReplyVo.
 * onBindViewHolder writes the author line, reply text and reaction counts. It then greys out both
 * reaction controls and highlights the one the item marks as enabled, and tells the scroll-end
 * listener when the last row is bound. Finally it attaches like and dislike handlers that report
 * position, item and view id to OnFaqItemClickListener. Unlike the question list, the author line
 * is always shown, and no click handler is set on mainLayout.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.listener.ScrollEndListener;
import com.brimedor.vo.FaqReplyVo;

import java.io.Serializable;
import java.util.List;

public class FaqReplyAdapter extends RecyclerView.Adapter<FaqReplyAdapter.Holder> implements Serializable  {


    private Context context;
    /**
     * The caller's list, used by reference. Count and binding both read it directly.
     */
    private List<FaqReplyVo> list;
    private final OnFaqItemClickListener listener;
    private final ScrollEndListener scrollEndListener;

    public FaqReplyAdapter(Context context, List<FaqReplyVo> list, OnFaqItemClickListener listener,ScrollEndListener scrollEndListener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
        this.scrollEndListener = scrollEndListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Binding errors are logged, and the row is left as far as it got.
        try {
            final FaqReplyVo item = list.get(position);
            // The author line is always visible here. Its text combines the title-cased user name
            // and the formatted published date.
            holder.tvPublishedBy.setText("Replied By " + Util.toTitleCase(item.getUserName()) + " at " + Util.convertDateFormat(item.getPublishedDate()));
            holder.tvAnswer.setText(item.getReply());

            holder.tvLikeCount.setText("" + item.getAcoloType1Count());
            holder.tvDislikeCount.setText("" + item.getAcoloType2Count());

            // Reset to grey before applying the highlight, because a recycled holder may still
            // carry the previous item's colours.
            holder.tvLikeCount.setTextColor(context.getResources().getColor(R.color.grey_level8));
            holder.tvDislikeCount.setTextColor(context.getResources().getColor(R.color.grey_level8));
            holder.ivLike.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);
            holder.ivDislike.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);

            // The like side wins when both flags are set. If neither is set, both stay grey.
            if(item.isAcoloType1Enable()){
                holder.tvLikeCount.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder.ivLike.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            }else if(item.isAcoloType2Enable()){
                holder.tvDislikeCount.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder.ivDislike.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            }

            // For a list of 5, binding position 4 calls scrollEnd(4, 0). The call repeats whenever
            // that row is bound again.
            if ((list.size() - 1 == position)) {
                scrollEndListener.scrollEnd(position,0);
            }

            holder.bindClick(position,item);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.faq_reply_item, parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPublishedBy)
        public TextView tvPublishedBy;
        @BindView(R.id.tvAnswer)
        public TextView tvAnswer;
        @BindView(R.id.ivLike)
        public AppCompatImageView ivLike;
        @BindView(R.id.ivDislike)
        public AppCompatImageView ivDislike;
        @BindView(R.id.tvLikeCount)
        public TextView tvLikeCount;
        @BindView(R.id.tvDislikeCount)
        public TextView tvDislikeCount;
        @BindView(R.id.btnLike)
        public RelativeLayout btnLike;
        @BindView(R.id.btnDislike)
        public RelativeLayout btnDislike;
        @BindView(R.id.mainLayout)
        public LinearLayout mainLayout;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Replaces both reaction handlers with ones tied to the current item and position.
         * mainLayout is bound as a view but gets no click handler here.
         */
        public void bindClick(final int position,FaqReplyVo feed) {

            btnLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onFaqItemClick(position, feed, R.id.btnLike);
                }
            });

            btnDislike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onFaqItemClick(position, feed, R.id.btnDislike);
                }
            });

        }

    }

    /**
     * For this adapter, viewId is R.id.btnLike or R.id.btnDislike.
     */
    public interface OnFaqItemClickListener {
        void onFaqItemClick(int position, FaqReplyVo item, int viewId);
    }
}
