/*
 * Lists model papers by title, showing a lock icon on each paper whose system id is not positive.
 * Rows reuse the test option layout with its checkbox hidden. A tap on a row goes to
 * OnModelPaperClickListener with the position, the paper, the clicked view id and the row's
 * holder. Beyond the caller's list, the adapter keeps no selection or other state.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.database.MockTestVo;

import java.io.Serializable;
import java.util.List;

public class ModelPaperTestAdapter extends RecyclerView.Adapter<ModelPaperTestAdapter.Holder> implements Serializable {

    private List<MockTestVo> list;

    private final OnModelPaperClickListener listener;

    public ModelPaperTestAdapter(Context context, List<MockTestVo> feedList, OnModelPaperClickListener listener) {
        this.list = feedList;
        this.listener = listener;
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

            MockTestVo mockTestVo = list.get(position);

            // Hidden on every bind because this list shows no checkbox.
            holder.cbOption.setVisibility(View.GONE);

            // papers without a system id are shown as locked
            if(mockTestVo.getModelPaperSysId() > 0){
                // For example, an id of 0 or -1 shows the lock and an id of 5 hides it. Both
                // branches set the visibility, so a recycled row never keeps the other state.
                holder.ivLocked.setVisibility(View.GONE);
            }else{
                holder.ivLocked.setVisibility(View.VISIBLE);
            }

            holder.tvOption.setText(mockTestVo.getTitle());
            holder.bindClick(position, mockTestVo, holder);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_test_option, viewGroup, false));
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvOption)
        public TextView tvOption;
        @BindView(R.id.cbOption)
        public CheckBox cbOption;
        @BindView(R.id.ivLocked)
        public ImageView ivLocked;
        @BindView(R.id.llMain)
        public RelativeLayout llMain;

        public Holder(View row) {
            super(row);
            ButterKnife.bind(this, row);
        }

        /**
         * The holder passed is this row's own, which gives the listener direct access to its
         * views. pos and chaptersVo come from the latest bind.
         */
        public void bindClick(final int pos, final MockTestVo chaptersVo, final ModelPaperTestAdapter.Holder holder) {

            llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onModelPaperItemClick(pos, chaptersVo, R.id.llMain, holder);
                }
            });

        }
    }

    public interface OnModelPaperClickListener {
        void onModelPaperItemClick(int position, MockTestVo chaptersVo, int viewId, ModelPaperTestAdapter.Holder holder);
    }

}
