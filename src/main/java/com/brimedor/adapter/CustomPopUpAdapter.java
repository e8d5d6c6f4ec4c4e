/*
 * Shows a list of PopUpVo choices as rows, each with the item text and a selection mark that
 * appears only for selected items. onCreateViewHolder inflates pop_up_item, and the Holder binds
 * its views. onBindViewHolder fills the views from the list and attaches a click handler that
 * hands the row's position, item and the adapter's reqCode to the OnItemClickListener. The list is
 * kept by reference, so later changes to it show once the adapter is notified.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.vo.PopUpVo;

import java.io.Serializable;
import java.util.List;

public class CustomPopUpAdapter extends RecyclerView.Adapter<CustomPopUpAdapter.Holder> implements Serializable{
    private List<PopUpVo> list;

    private final OnItemClickListener listener;
    /**
     * Returned unchanged with every click, so one listener can tell which adapter a click came
     * from.
     */
    private int reqCode;

    public CustomPopUpAdapter(Context context, List<PopUpVo> viewAllsVos, int reqCode, OnItemClickListener listener) {
        list = viewAllsVos;
        this.listener = listener;
        this.reqCode = reqCode;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, PopUpVo viewAllsVo, int reqCode);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, e.g. the third row has id 2.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        try {
            PopUpVo viewAllsVo = list.get(position);

            holder.tvItem.setText(viewAllsVo.getItem());
            // Both branches set the visibility because holders are reused; otherwise a row that
            // once showed a selected item would keep its mark when rebound to an unselected one.
            if(viewAllsVo.isSelected()) {
                holder.ivSelected.setVisibility(View.VISIBLE);
            } else {
                holder.ivSelected.setVisibility(View.GONE);
            }

            holder.bindClick(position, viewAllsVo);
        } catch(Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_up_item, parent, false));
    }

    /**
     * An inner, not static, class, so the click handler can read the adapter's listener and
     * reqCode.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvItem)
        public TextView tvItem;

        @BindView(R.id.ivSelected)
        public ImageView ivSelected;

        public Holder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public void bindClick(int pos, PopUpVo viewAllsVo) {
            // Only the text view is clickable, and the click reports the position captured at bind
            // time rather than looking it up again.
            tvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(pos, viewAllsVo, reqCode);
                }
            });
        }
    }
}
