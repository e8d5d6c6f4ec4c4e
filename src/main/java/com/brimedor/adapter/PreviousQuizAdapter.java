/*
 * Shows past quizzes in a RecyclerView, one row per PreviousQuizVo with its id and a shortened
 * activation date. Binding the last row calls ScrollEndListener with that position and the request
 * code from the constructor, so the caller can load more. A selected item gets a filled circle
 * with white text, the others an outlined circle with primary-colored text. Tapping a row passes
 * its bound position and item to OnPreviousQuizItemClickListener.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.os.Build;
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
import com.brimedor.Utils.Util;
import com.brimedor.database.PreviousQuizVo;
import com.brimedor.listener.ScrollEndListener;

import java.io.Serializable;
import java.util.List;

public class PreviousQuizAdapter extends RecyclerView.Adapter<PreviousQuizAdapter.MenuItemHolder> implements Serializable {
    private List<PreviousQuizVo> list;
    private Context context;
    private final OnPreviousQuizItemClickListener listener;
    /**
     * Handed back unchanged to scrollEnd, so one listener shared by several lists can tell which
     * list reached its end.
     */
    private int reqCode;
    private final ScrollEndListener scrollEndListener;

    public PreviousQuizAdapter(Context context, List<PreviousQuizVo> list, OnPreviousQuizItemClickListener listener,ScrollEndListener scrollEndListener,int reqCode) {
        this.list = list;
        this.context = context;
        this.listener = listener;
        this.scrollEndListener = scrollEndListener;
        this.reqCode = reqCode;
    }


    @Override
    public MenuItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent without attaching gives the row its layout params, while RecyclerView
        // attaches the view itself.
        MenuItemHolder vh = new MenuItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.previous_quiz_item, parent, false));
        return vh;
    }

    @Override
    public void onBindViewHolder(MenuItemHolder holder, int position) {
        try {
            PreviousQuizVo vo = list.get(position);
            // Drops the year and time, so a string in day, month, year, hour and minute form comes
            // out as just day and abbreviated month.
            holder.tvDate.setText(Util.convertDateFormat(vo.getActivationDateStr(),"dd MMM yyyy HH:mm","dd MMM"));
            // Appending an empty string turns the id into text, because setText with a bare int
            // would treat it as a string resource id.
            holder.tvNum.setText(vo.getQuizSysId()+"");

            // Runs whenever the last row is bound (with 10 items, at position 9), and again each
            // time that row is rebound, so the listener may see the same position more than once.
            if(list.size()-1==position){
                scrollEndListener.scrollEnd(position,reqCode);
            }
            if(vo.isSelected()){
                // setBackground exists only from API 16, so older devices fall back to
                // setBackgroundDrawable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    holder.tvNum.setBackground(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
                } else {
                    holder.tvNum.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
                }

                holder.tvNum.setTextColor(context.getResources().getColor(R.color.white));

            }else{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    holder.tvNum.setBackground(context.getResources().getDrawable(R.drawable.primary_circle_boundry));
                } else {
                    holder.tvNum.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_boundry));
                }
                holder.tvNum.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }

            // Each bind replaces the click listener, so a recycled holder reports its new item and
            // not the one it showed before.
            holder.bindClick(position, vo);
        } catch (Exception e) {
            // A failure anywhere above is only logged, and the row may keep views set by an
            // earlier bind.
            CommonCustomLog.error(e);
        }
    }


    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so they follow the slot rather than the item when the list
        // changes.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnPreviousQuizItemClickListener {
        void onPreviousQuizItemClick(int pos, PreviousQuizVo quizVo);
    }

    public class MenuItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvNum)
        public TextView tvNum;
        @BindView(R.id.tvDate)
        public TextView tvDate;
        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;

        public MenuItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindClick(final int pos, final PreviousQuizVo quizVo) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pos is the position at the last bind and stays the same if rows move without
                    // being rebound.
                    listener.onPreviousQuizItemClick(pos, quizVo);
                }
            });
        }

    }


}
