/*
 * Lists revision writeups, each row showing the writeup title, a chapter-to-topic path and a
 * done-status icon. Binding the last row calls ScrollEndListener with its position and the request
 * code, so the caller can load more. Row taps go to OnTopicClickListener with the position, the
 * item, the container id and the holder itself.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.database.RevisionVo;
import com.brimedor.listener.ScrollEndListener;

import java.io.Serializable;
import java.util.List;

public class QuickRevisionAdapter extends RecyclerView.Adapter<QuickRevisionAdapter.Holder> implements Serializable {
    private List<RevisionVo> list;
    private Context context;
    private final OnTopicClickListener listener;
    private int reqCode;
    private final ScrollEndListener scrollEndListener;

    public QuickRevisionAdapter(Context context, List<RevisionVo> list, OnTopicClickListener listener, ScrollEndListener scrollEndListener,int reqCode) {
        this.list = list;
        this.context = context;
        this.listener = listener;
        this.scrollEndListener = scrollEndListener;
        this.reqCode = reqCode;
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Holder vh = new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.quick_revision_item, parent, false));
        return vh;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        try {
            RevisionVo vo = list.get(position);
            holder.tvWritupName.setText(vo.getWriteupTitle());
            // A chapter titled "Cells" and a topic titled "Mitosis" show as "Cells > Mitosis".
            holder.tvTopicName.setText(vo.getChapterTitle()+" > "+vo.getTopicTitle());
            // Every bind first resets the icon to the grey, not-done look, so a recycled row never
            // keeps the previous item's done state.
            holder.ivDoneStatus.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);
            holder.ivDoneStatus.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.light_grey_color_circle_boundry));
            // Only the value 1 counts as done; any other value keeps the grey default set above.
            if (vo.getDoneStatus() == 1) {
                holder.ivDoneStatus.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
                holder.ivDoneStatus.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.yellow_circle_drawable));
            }
            // The holder is passed along so the listener can change this row's views directly
            // after a tap.
            holder.bindClick(position, vo,holder);

            // With 20 items this fires at position 19, and again whenever that row is rebound.
            if(list.size()-1==position){
                scrollEndListener.scrollEnd(position,reqCode);
            }
        } catch (Exception e) {
            // Any error while binding is only logged, and the row may be left partly filled.
            CommonCustomLog.error(e);
        }
    }


    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id belongs to a slot and not to a particular writeup.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnTopicClickListener {
        void onTopicItemClick(int pos, RevisionVo chaptersVo, int viewId, Holder holder);
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvWritupName)
        public TextView tvWritupName;
        @BindView(R.id.tvTopicName)
        public TextView tvTopicName;
        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;
        @BindView(R.id.ivDoneStatus)
        public ImageView ivDoneStatus;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindClick(final int pos, final RevisionVo chaptersVo,final Holder holder) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pos and chaptersVo are fixed at bind time and only refresh when the row is
                    // bound again.
                    listener.onTopicItemClick(pos, chaptersVo,R.id.mainLayout,holder);
                }
            });
        }


    }


}
