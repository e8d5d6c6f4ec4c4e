/*
 * Shows a list of asked questions in a RecyclerView, one faq_item row per AskQuestionsVo, and
 * routes taps back to the caller. onCreateViewHolder inflates a row, and its Holder binds the
 * views through ButterKnife. onBindViewHolder fills the row from the list entry, tints the like
 * and dislike controls, signals the scroll-end listener when the final row is bound, and attaches
 * click handlers. Those handlers pass the position, the item and the tapped view id to
 * OnFaqItemClickListener. The list is held by the same reference the caller passed, so changes the
 * caller makes show up once it notifies the adapter.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Html;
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
import com.brimedor.database.AskQuestionsVo;
import com.brimedor.listener.ScrollEndListener;

import java.io.Serializable;
import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.Holder> implements Serializable  {


    private Context context;
    /**
     * The caller's own list object. getItemCount and every bind read it directly.
     */
    private List<AskQuestionsVo> list;
    private final OnFaqItemClickListener listener;
    private final ScrollEndListener scrollEndListener;

    public FaqAdapter(Context context, List<AskQuestionsVo> list, OnFaqItemClickListener listener, ScrollEndListener scrollEndListener) {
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
        return position;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Any exception while binding is logged and swallowed. The row is left partly filled
        // instead of the list crashing.
        try {
            AskQuestionsVo item = list.get(position);

            // Hidden by default so that a recycled row which showed an author does not keep it
            // when this item's user name is null.
            holder.tvPublishedBy.setVisibility(View.GONE);
            if (item.getUserName() != null) {
                holder.tvPublishedBy.setVisibility(View.VISIBLE);
                holder.tvPublishedBy.setText("Published By " + Util.toTitleCase(item.getUserName()) + " at " + Util.convertDateFormat(item.getPublishedDate()));
            }
            holder.tvQuestion.setText(item.getQuestion());
            // The answer is rendered as HTML. A null answer becomes an empty string before it
            // reaches Html.fromHtml.
            holder.tvQuestionAns.setText(Html.fromHtml(item.getAnswer() != null ? item.getAnswer() : ""));
            // The plural is used only above one: 0 gives "0 Answer", 1 gives "1 Answer", 2 gives
            // "2 Answers".
            holder.tvAnswers.setText(item.getGivenReply() > 1 ? item.getGivenReply() + " Answers" : item.getGivenReply() + " Answer");


            holder.tvLikeCount.setText("" + item.getAcoloType1Count());
            holder.tvDislikeCount.setText("" + item.getAcoloType2Count());
            // Both counts and both icons are reset to grey first because holders are reused.
            // Without this, a row could keep the highlight of the item bound to it before.
            holder.tvLikeCount.setTextColor(context.getResources().getColor(R.color.grey_level8));
            holder.tvDislikeCount.setTextColor(context.getResources().getColor(R.color.grey_level8));
            holder.ivLike.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);
            holder.ivDislike.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);


            // At most one side is highlighted. When both flags are true, only the like side gets
            // the primary colour, and when neither is set both stay grey.
            if (item.isAcoloType1Enable()) {
                holder.tvLikeCount.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder.ivLike.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            } else if (item.isAcoloType2Enable()) {
                holder.tvDislikeCount.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder.ivDislike.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            }

            // Fires each time the last row is bound. For example, binding position 9 in a 10-item
            // list calls scrollEnd(9, 0), and the call repeats if that row is bound again.
            if ((list.size() - 1 == position)) {
                     scrollEndListener.scrollEnd(position,0);
            }

            // Listeners are replaced on every bind so that a reused holder reports the current
            // item and position.
            holder.bindClick(position,item);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.faq_item, parent, false));
    }

    /**
     * An inner (non-static) class, so its click handlers can reach the adapter's listener field.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPublishedBy)
        public TextView tvPublishedBy;
        @BindView(R.id.tvQuestion)
        public TextView tvQuestion;
        @BindView(R.id.tvQuestionAns)
        public TextView tvQuestionAns;
        @BindView(R.id.tvAnswers)
        public TextView tvAnswers;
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
         * Each handler captures the position and item given at this bind. The third argument tells
         * the listener which part was tapped.
         */
        public void bindClick(final int position, AskQuestionsVo feed) {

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

            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onFaqItemClick(position, feed, R.id.mainLayout);
                }
            });

        }

    }

    /**
     * The callback for row taps. In this adapter, viewId is R.id.btnLike, R.id.btnDislike or
     * R.id.mainLayout.
     */
    public interface OnFaqItemClickListener {
        void onFaqItemClick(int position, AskQuestionsVo item, int viewId);
    }
}
