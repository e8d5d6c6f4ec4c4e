/*
 * Shows a list of interview questions. Each row has the question, the answer in a short and a full
 * form, done and bookmark markers, and an expand toggle. onCreateViewHolder inflates a row and
 * Holder binds its views; onBindViewHolder then paints the row from the item at that position and
 * wires its click areas. Clicks change no adapter state. They are passed out through
 * OnFaqItemClickListener with the id of the view that was hit, and any redraw after a change is
 * left to the owner of the list. Binding the last row is reported through ScrollEndListener.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.brimedor.database.InterviewQuestionsVo;
import com.brimedor.listener.ScrollEndListener;

import java.io.Serializable;
import java.util.List;

public class InterviewQuestionAdapter extends RecyclerView.Adapter<InterviewQuestionAdapter.Holder> implements Serializable {

    private List<InterviewQuestionsVo> list;

    private Context context;
    private final OnFaqItemClickListener listener;
    private final ScrollEndListener scrollEndListener;

    public InterviewQuestionAdapter(Context context, List<InterviewQuestionsVo> feedList, OnFaqItemClickListener listener, ScrollEndListener scrollEndListener) {
        // Stores the caller's list itself, not a copy, so changes the caller makes to it appear on
        // the next bind.
        this.list = feedList;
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
        // Ids are the positions themselves, so an item's id changes when it moves in the list.
        return position;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        try {

            InterviewQuestionsVo question = list.get(position);
            holder.tvQuestion.setText(question.getQuestion());

            // A null answer is shown as empty text. The answer is parsed as HTML, so markup in it
            // is rendered rather than displayed as text.
            holder.tvLessAns.setText(Html.fromHtml(question.getAnswer() != null ? question.getAnswer() : ""));
            holder.tvCompleteAns.setText(Html.fromHtml(question.getAnswer() != null ? question.getAnswer() : ""));

            // done status 1 marks the question as reviewed
            if(question.getDoneStatus()==1){
                // Both branches set a tint because a recycled row may still carry the other one.
                // Any done status other than 1, such as 0 or 2, gets the grey tint.
                holder.ivDone.setColorFilter( ContextCompat.getColor(context, R.color.colorPrimary) , PorterDuff.Mode.MULTIPLY);
            }else{
                holder.ivDone.setColorFilter( ContextCompat.getColor(context, R.color.grey_level8) , PorterDuff.Mode.MULTIPLY);
            }

            if(question.getBookmarkStatus()){
                holder.ivBookmark.setColorFilter( ContextCompat.getColor(context, R.color.colorPrimary) , PorterDuff.Mode.MULTIPLY);
            }else{
                holder.ivBookmark.setColorFilter( ContextCompat.getColor(context, R.color.grey_level8) , PorterDuff.Mode.MULTIPLY);
            }

            // The collapsed state is applied first on every bind because holders are recycled. The
            // expanded branch below then overrides it, so a row last used for an expanded item
            // does not stay expanded. Rotation 360 is a full turn, so the arrow looks unrotated;
            // 180 flips it.
            holder.ivExpend.setRotation(360);
            holder.tvLessAns.setVisibility(View.VISIBLE);
            holder.tvCompleteAns.setVisibility(View.GONE);

            holder.tvExpand.setText(context.getResources().getString(R.string.read_more));

            if(question.isExpanded()){

                holder.tvExpand.setText(context.getResources().getString(R.string.read_less));
                holder.tvLessAns.setVisibility(View.GONE);
                holder.tvCompleteAns.setVisibility(View.VISIBLE);

                holder.ivExpend.setRotation(180);

            }

            // Fires whenever the last position is bound, for example position 19 in a 20-item
            // list. If that row is bound again, the listener is called again for the same end.
            if (list.size() - 1 == position) {
                scrollEndListener.scrollEnd(position, 0);
            }

            // Click handlers are replaced on every bind, so a recycled holder reports its current
            // item and not the one it showed before.
            holder.bindClick(position, question);

        } catch (Exception e) {
            // Errors are logged and not rethrown, so binding of the other rows goes on.
            CommonCustomLog.error(e);
        }

    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.interview_question_item, viewGroup, false));
    }

    /**
     * Non-static so that its click handlers can reach the adapter's listener.
     */
    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvQuestion)
        public TextView tvQuestion;
        @BindView(R.id.tvLessAns)
        public TextView tvLessAns;
        @BindView(R.id.tvCompleteAns)
        public TextView tvCompleteAns;

        @BindView(R.id.ivDone)
        public AppCompatImageView ivDone;
        @BindView(R.id.ivBookmark)
        public AppCompatImageView ivBookmark;
        @BindView(R.id.btnDone)
        public RelativeLayout btnDone;
        @BindView(R.id.btnBookmark)
        public RelativeLayout btnBookmark;
        @BindView(R.id.mainLayout)
        public LinearLayout mainLayout;
        @BindView(R.id.tvExpand)
        public TextView tvExpand;
        @BindView(R.id.ivExpend)
        public ImageView ivExpend;
        @BindView(R.id.expendLayout)
        public LinearLayout expendLayout;

        public Holder(View row) {
            super(row);
            ButterKnife.bind(this, row);
        }

        /**
         * pos and feed are the values from the bind that set these handlers. Each of the four
         * areas reports its own view id, so a single listener method can tell them apart.
         */
        public void bindClick(final int pos, final InterviewQuestionsVo feed) {

            btnDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onFaqItemClick(pos, feed, R.id.btnDone);
                }
            });

            btnBookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onFaqItemClick(pos, feed, R.id.btnBookmark);
                }
            });

            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onFaqItemClick(pos, feed, R.id.mainLayout);
                }
            });

            expendLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onFaqItemClick(pos, feed, R.id.expendLayout);
                }
            });

        }
    }

    /**
     * Receives the row position, its item and the id of the clicked area: btnDone, btnBookmark,
     * mainLayout or expendLayout.
     */
    public interface OnFaqItemClickListener {
        void onFaqItemClick(int position, InterviewQuestionsVo feed, int viewId);
    }

}
