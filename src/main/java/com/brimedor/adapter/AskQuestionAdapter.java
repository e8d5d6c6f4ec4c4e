/*
 * Shows a list of asked questions, one row per AskQuestionsVo, with the author, question text,
 * answer count and like and dislike counters. onCreateViewHolder inflates a row and the Holder
 * binds its views through ButterKnife. onBindViewHolder fills and colours the row, tells the
 * scroll-end listener when the last row is bound, and wires the clicks. Every click goes to the
 * one OnFaqItemClickListener with the row position, the item and the id of the view that was
 * tapped.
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
import com.brimedor.database.AskQuestionsVo;
import com.brimedor.listener.ScrollEndListener;

import java.io.Serializable;
import java.util.List;

public class AskQuestionAdapter extends RecyclerView.Adapter<AskQuestionAdapter.Holder> implements Serializable {
    /**
     * Caller-owned list that is read directly, so any change to it must be followed by a notify
     * call for the rows to match.
     */
    private List<AskQuestionsVo> list;
    private Context context;

    private final OnFaqItemClickListener listener;
    private final ScrollEndListener scrollEndListener;


    public AskQuestionAdapter(Context context, List<AskQuestionsVo> list, OnFaqItemClickListener listener1, ScrollEndListener scrollEndListener) {
        this.list = list;
        this.context = context;
        this.listener = listener1;
        this.scrollEndListener = scrollEndListener;

    }

    @Override
    public int getItemCount() {
        // Fails with an exception if the list passed to the constructor was null.
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes whenever items are inserted or
        // removed before it.
        return position;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        try {
            final AskQuestionsVo vo = list.get(position);

            // Holders are reused, so the author line is hidden first and shown only when this item
            // has a user name; otherwise a recycled row would keep the previous author.
            holder.tvPublishedBy.setVisibility(View.GONE);

            if (vo.getUserName() != null) {
                holder.tvPublishedBy.setVisibility(View.VISIBLE);
                holder.tvPublishedBy.setText("Published By " + Util.toTitleCase(vo.getUserName()) + " at " + Util.convertDateFormat(vo.getPublishedDate()));
            }

            holder.tvQuestion.setText(vo.getQuestion());
            // Only counts above 1 take the plural, so 0 gives "0 Answer", 1 gives "1 Answer" and 3
            // gives "3 Answers".
            holder.tvAnswers.setText(vo.getGivenReply() > 1 ? vo.getGivenReply() + " Answers" : vo.getGivenReply() + " Answer");

            holder.tvLikeCount.setText("" + vo.getAcoloType1Count());
            holder.tvDislikeCount.setText("" + vo.getAcoloType2Count());

            // Both counters and icons are reset to grey before the active one is highlighted, so a
            // recycled row does not keep an old highlight.
            holder.tvLikeCount.setTextColor(context.getResources().getColor(R.color.grey_level8));
            holder.tvDislikeCount.setTextColor(context.getResources().getColor(R.color.grey_level8));
            holder.ivLike.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);
            holder.ivDislike.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);

            // When both flags are set, only the like side is highlighted, because the else-if
            // never reaches the dislike branch.
            if (vo.isAcoloType1Enable()) {
                holder.tvLikeCount.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder.ivLike.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            } else if (vo.isAcoloType2Enable()) {
                holder.tvDislikeCount.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder.ivDislike.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            }

            // Fires each time the last row is bound, which can happen more than once for the same
            // position as the row scrolls in and out.
            if ((list.size() - 1) == position) {
                scrollEndListener.scrollEnd(position, 0);
            }

            // Called on every bind so that the click handlers capture this row's current position
            // and item, replacing the handlers from the row's earlier use.
            holder.bindClick(position, vo);

        } catch (Exception e) {
            // An exception is logged and swallowed, so the row keeps whatever was set before the
            // failing step.
            CommonCustomLog.error(e);
        }
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ask_question_item, parent, false));
    }

    /**
     * Non-static inner class, so its click handlers can reach the adapter's listener field.
     */
    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvPublishedBy)
        public TextView tvPublishedBy;
        @BindView(R.id.tvQuestion)
        public TextView tvQuestion;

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


        public Holder(final View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching _ViewBinding class, which throws if
            // any id is absent from ask_question_item.
            ButterKnife.bind(this, itemView);


        }

        /**
         * Each of the three views reports the same position and item, told apart by the R.id
         * passed as the third argument.
         */
        public void bindClick(final int pos, final AskQuestionsVo feed) {
            btnLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onFaqItemClick(pos, feed, R.id.btnLike);
                }
            });

            btnDislike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onFaqItemClick(pos, feed, R.id.btnDislike);
                }
            });

            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onFaqItemClick(pos, feed, R.id.mainLayout);
                }
            });
        }
    }

    /**
     * Takes the row position, the bound item, and R.id.btnLike, R.id.btnDislike or R.id.mainLayout
     * for the view that was clicked.
     */
    public interface OnFaqItemClickListener {
        void onFaqItemClick(int pos, AskQuestionsVo feed, int id);
    }

}
