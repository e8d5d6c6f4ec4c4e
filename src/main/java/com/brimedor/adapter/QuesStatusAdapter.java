/*
 * Renders one numbered cell per Ques, styled by whether it was attempted: a purple outline with
 * bold primary-colored number when attempted, a grey outline with normal-weight grey number
 * otherwise. Clicking a cell sends the item, its bound position, the container's view id and the
 * constructor's request code to OnQuesClickListener.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.graphics.Typeface;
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
import com.brimedor.database.Ques;

import java.util.Collections;
import java.util.List;

public class QuesStatusAdapter extends RecyclerView.Adapter<QuesStatusAdapter.ViewHolder> {

    /**
     * These initial values are always replaced by the constructor's arguments.
     */
    private int reqCode = -1;
    private List<Ques> list = Collections.emptyList();
    private Context context;
    private OnQuesClickListener listener;

    public QuesStatusAdapter(List<Ques> list, Context context, OnQuesClickListener listener, int reqCode) {
        this.list = list;
        this.context = context;
        this.listener = listener;
        this.reqCode = reqCode;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.days_item, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Ques ques = list.get(position);
        // The empty string makes setText show the number rather than look it up as a resource id.
        holder.tvCount.setText(ques.getQuesNo() + "");
        // Logs every cell's attempted flag at error level on each bind.
        CommonCustomLog.error("isAttempted", ques.isAttempted() + "");
        if (ques.isAttempted()) {
            holder.mainLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.purple_circle_boundry));
            holder.tvCount.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            // The else branch rebuilds the typeface with Typeface.create, because setTypeface with
            // NORMAL on an already bold face would leave a recycled cell bold.
            holder.tvCount.setTypeface(holder.tvCount.getTypeface(), Typeface.BOLD);
        } else {
            holder.mainLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_color_circle_boundry));
            holder.tvCount.setTextColor(context.getResources().getColor(R.color.grey_level8));
            holder.tvCount.setTypeface(Typeface.create(holder.tvCount.getTypeface(), Typeface.NORMAL));
        }
        // Rebinding replaces the click listener so a reused holder reports its current question.
        holder.bind(list.get(position), listener, position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        // Your holder should contain a member variable
        // for any view that will be set as you render a row
        @BindView(R.id.tvCount)
        protected TextView tvCount;
        @BindView(R.id.mainLayout)
        protected RelativeLayout mainLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final Ques item, final OnQuesClickListener listener, final int pos) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view id is always the container's, since only mainLayout takes clicks
                    // here.
                    listener.onQuesClick(item, pos, R.id.mainLayout, reqCode);
                }
            });
        }
    }


    // Define the listener interface
    public interface OnQuesClickListener {
        void onQuesClick(Ques item, int pos, int viewId, int reqCode);
    }
}
