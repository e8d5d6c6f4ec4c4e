/*
 * Lists AskQuestionsVo entries as rows with an optional publisher line, the question text, an
 * answer count and an alternating background. onBindViewHolder fills each Holder from the list and
 * sets a click handler on the row. That handler reports the position, the entry and the layout id
 * to the OnAskQuesItemClickListener. The context is used only to read row colours.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.database.AskQuestionsVo;

import java.io.Serializable;
import java.util.List;

public class DashboardAskQuestionAdapter extends RecyclerView.Adapter<DashboardAskQuestionAdapter.Holder> implements Serializable{
    private List<AskQuestionsVo> list;
    private final OnAskQuesItemClickListener listener;

    private Context context;

    public DashboardAskQuestionAdapter(Context context, List<AskQuestionsVo> incidents, final OnAskQuesItemClickListener listener) {
        list = incidents;
        this.context = context;
        this.listener = listener;
    }

    public interface OnAskQuesItemClickListener {
        void onAskQuesItemClick(int position, AskQuestionsVo feed, int id);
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
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        try {
            AskQuestionsVo chaptersVo = list.get(position);

            // The publisher line is hidden first because holders are reused; otherwise a row that
            // once showed a publisher would keep it for an entry with no user name.
            holder.tvPublishedBy.setVisibility(View.GONE);
            if(chaptersVo.getUserName() != null) {
                holder.tvPublishedBy.setVisibility(View.VISIBLE);
                // The name and date are formatted by Util helpers, and the text reads "Published
                // By <name> at <date>".
                holder.tvPublishedBy.setText("Published By " + Util.toTitleCase(chaptersVo.getUserName()) + " " +
                        "at " + Util.convertDateFormat(chaptersVo.getPublishedDate()));
            }

            holder.tvQuestion.setText(chaptersVo.getQuestion());

            // The plural is used only above one: 0 gives "0 Answer", 1 gives "1 Answer" and 3
            // gives "3 Answers".
            holder.tvAnswers.setText(chaptersVo.getGivenReply() > 1 ? chaptersVo.getGivenReply() + " Answers" : chaptersVo.getGivenReply() + " Answer");

            // Row colours alternate: positions 0 and 2 give 0 and a grey background, while 1 and 3
            // give 1 and white.
            int posn = position > 1 ? position % 2 : position;
            if (posn == 0) {
                holder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.grey_level2));
            } else {
                holder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            holder.bindClick(position, chaptersVo);
        } catch(Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dash_ask_question_item, parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPublishedBy)
        public TextView tvPublishedBy;

        @BindView(R.id.tvQuestion)
        public TextView tvQuestion;

        @BindView(R.id.tvAnswers)
        public TextView tvAnswers;

        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;

        public Holder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        /**
         * The position and entry are fixed when the row is bound, and each bind replaces the
         * previous listener.
         */
        public void bindClick(int pos, AskQuestionsVo chaptersVo) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onAskQuesItemClick(pos, chaptersVo, R.id.mainLayout);
                }
            });
        }
    }
}
