/*
 * Shows a list of test chapters as checkbox rows and reports row taps to a listener supplied by
 * the caller. onCreateViewHolder inflates a row and Holder binds its views. onBindViewHolder reads
 * the TestChapterVo at that position and picks which of three indicators to show: checkbox, reward
 * video or lock. It then sets the checked state and title and attaches the tap handler. The
 * adapter holds the caller's list without copying it, so the caller must notify the adapter after
 * changing that list.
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
import com.brimedor.database.TestChapterVo;

import java.io.Serializable;
import java.util.List;

public class TestChapterAdapter extends RecyclerView.Adapter<TestChapterAdapter.Holder> implements Serializable {

    private List<TestChapterVo> list;
    private Context context;
    /**
     * Called for every tap on a row's llMain; it is never null-checked, so it must be supplied.
     */
    private final OnChapterClickListener listener;

    public TestChapterAdapter(Context context, List<TestChapterVo> list, OnChapterClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * The position serves as the item ID, so an item's ID changes whenever items before it are
     * inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {

        // Any exception during binding, such as a position outside the list, is logged and
        // swallowed, so a recycled row then keeps whatever it showed before.
        try {TestChapterVo testChapterVo = list.get(position);

            // Unlocked chapters are selectable; locked ones show either a reward video or a lock icon
            if (testChapterVo.getChaptSysId() > 0) {
                holder.cbOption.setVisibility(View.VISIBLE);
                holder.ivLocked.setVisibility(View.GONE);
                holder.tvSeeVideo.setVisibility(View.GONE);
            } else {
                holder.cbOption.setVisibility(View.GONE);
                // Example: chaptSysId 0 and rewardSysId 3 show only the video icon, while
                // chaptSysId 0 and rewardSysId 0 show only the lock.
                if (testChapterVo.getRewardSysId() > 0){
                    holder.ivLocked.setVisibility(View.GONE);
                    holder.tvSeeVideo.setVisibility(View.VISIBLE);
                }else{
                    holder.ivLocked.setVisibility(View.VISIBLE);
                    holder.tvSeeVideo.setVisibility(View.GONE);

                }

            }

            // The checked state is set even when the checkbox is hidden, so a recycled row never
            // keeps another chapter's tick.
            holder.cbOption.setChecked(testChapterVo.isSelected());
            holder.tvOption.setText(testChapterVo.getTitle());
            // Each bind replaces the row's previous click handler, so a tap reports the chapter
            // bound most recently.
            holder.bindClick(position, testChapterVo, holder);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; attaching it here as
        // well would add it to the parent twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_option, parent, false);
        return new Holder(view);

    }

    public interface OnChapterClickListener {
        /**
         * id is the clicked view's id, which is always llMain's because only llMain gets a
         * handler.
         */
        void onChapterItemClick(int position, TestChapterVo chaptersVo, int id, Holder holder);
    }

    /**
     * The class is inner (non-static) so its click handler can reach the adapter's listener.
     */
    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvOption)
        public TextView tvOption;
        @BindView(R.id.cbOption)
        public CheckBox cbOption;
        @BindView(R.id.ivLocked)
        public ImageView ivLocked;
        @BindView(R.id.tvSeeVideo)
        public ImageView tvSeeVideo;
        @BindView(R.id.llMain)
        public RelativeLayout llMain;


        public Holder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        /**
         * pos is fixed when the row is bound; if items shift without a rebind, the listener
         * receives the old position.
         */
        public void bindClick(final int pos, final TestChapterVo chaptersVo, final TestChapterAdapter.Holder holder) {
            llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onChapterItemClick(pos, chaptersVo, view.getId(), holder);

                }
            });
        }
    }


}
