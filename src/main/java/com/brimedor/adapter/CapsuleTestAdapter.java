/*
 * Lists mock tests by title and shows a lock icon on each one unless it has a positive model paper
 * id. Row taps go to a listener with the tapped test, its position and the view id.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.database.MockTestVo;

import java.util.Collections;
import java.util.List;

public class CapsuleTestAdapter extends RecyclerView.Adapter<CapsuleTestAdapter.ViewHolder> {

    private OnTestClickListener listener;
    /**
     * The constructor always replaces this default with the list passed in.
     */
    private List<MockTestVo> list = Collections.emptyList();

    public CapsuleTestAdapter(Context context,
                              List<MockTestVo> list,
                              OnTestClickListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.capsule_test_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        MockTestVo vo = list.get(position);
        viewHolder.tvTitle.setText(vo.getTitle());
        // A modelPaperSysId of 5 hides the lock, while 0 or a negative value shows it. Visibility
        // is set both ways because holders are recycled.
        viewHolder.ivLocked.setVisibility(vo.getModelPaperSysId() > 0 ? View.GONE : View.VISIBLE);
        viewHolder.bind(list.get(position), listener, position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnTestClickListener {
        /**
         * id is the clicked view's id; in this adapter it is always R.id.mainLayout.
         */
        void onTestClick(MockTestVo vo, int position, int id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mainLayout)
        protected RelativeLayout mainLayout;
        @BindView(R.id.tvTitle)
        protected TextView tvTitle;
        @BindView(R.id.ivLocked)
        protected ImageView ivLocked;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Rebound on each bind so the handler captures this row's test and position rather than
         * those of the row the holder last showed.
         */
        public void bind(final MockTestVo item, final OnTestClickListener listener, final int pos) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onTestClick(item, pos, R.id.mainLayout);
                }
            });
        }
    }
}
