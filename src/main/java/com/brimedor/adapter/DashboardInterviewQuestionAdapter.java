/*
 * Lists interview questions with their HTML answers in a RecyclerView, colours the rows
 * alternately and passes taps to a listener. onCreateViewHolder inflates each row and Holder binds
 * its views. onBindViewHolder fills those views from the list entry and then lets the holder
 * install the click handler. Item ids are simply the positions.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.database.InterviewQuestionsVo;

import java.io.Serializable;
import java.util.List;

public class DashboardInterviewQuestionAdapter extends RecyclerView.Adapter<DashboardInterviewQuestionAdapter.Holder> implements Serializable {
    private List<InterviewQuestionsVo> list;
    private Context context;
    private final OnInterviewQuesItemClickListener listener;

    public DashboardInterviewQuestionAdapter(Context context, List<InterviewQuestionsVo> list, OnInterviewQuesItemClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        // The id equals the position, so an entry that moves in the list gets a different id.
        return i;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // Any exception while binding is logged and swallowed, so a failing row keeps whatever its
        // recycled views already held.
        try {
            InterviewQuestionsVo feed = list.get(position);
            holder.tvQuestion.setText(feed.getQuestion());
            // A null answer becomes an empty string before HTML parsing, which leaves the answer
            // line blank.
            holder.tvLessAns.setText(Html.fromHtml(feed.getAnswer() != null ? feed.getAnswer() : ""));
            holder.tvLessAns.setVisibility(View.VISIBLE);

            // alternate row background colours
            int pos = position;
            // Positions 0 and 1 are already their own remainder, so the effect is plain parity:
            // rows 0, 2 and 4 are grey, and rows 1, 3 and 5 are white.
            if (position > 1) {
                pos = position % 2;
            }
            if (pos == 0) {
                holder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.grey_level2));
            } else {
                holder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            holder.bindClick(position, feed);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dash_interview_question_item, parent, false);
        return new Holder(v);
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvQuestion)
        public TextView tvQuestion;
        @BindView(R.id.tvLessAns)
        public TextView tvLessAns;
        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindClick(final int pos, final InterviewQuestionsVo feed) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The container's id is passed along so the listener can tell which view was
                    // tapped.
                    listener.onQuesItemClick(pos, feed, R.id.mainLayout);
                }
            });
        }
    }

    public interface OnInterviewQuesItemClickListener {
        void onQuesItemClick(int position, InterviewQuestionsVo fav, int id);
    }
}
