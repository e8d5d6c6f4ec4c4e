/*
 * Shows one row per capsule with its title and its topic, card and test counts, hiding each count
 * that is zero. Rows are inflated from item_frame_capsule, and ButterKnife binds their views in
 * Holder. onBindViewHolder fills them and attaches a click handler on the whole row that reports
 * the position, the capsule and R.id.mainLayout to OnCapsuleItemClickListener. Binding the last
 * position also calls ScrollEndListener. Any exception during binding is logged and swallowed,
 * which can leave that row only partly filled.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.database.AllCapsuleVo;
import com.brimedor.listener.ScrollEndListener;

import java.io.Serializable;
import java.util.List;

/**
 * The type Frame capsule adapter.
 */
public class FrameCapsuleAdapter extends RecyclerView.Adapter<FrameCapsuleAdapter.Holder> implements Serializable {

    /**
     * Held by reference, not copied, so getItemCount and binding see the caller's later changes
     * once the adapter is notified.
     */
    private List<AllCapsuleVo> list;
    private final OnCapsuleItemClickListener listener;
    private final ScrollEndListener scrollEndListener;

    /**
     * Instantiates a new Frame capsule adapter.
     *
     * @param context           context
     * @param list              list
     * @param listener          listener
     * @param scrollEndListener scroll Listener
     */
    public FrameCapsuleAdapter(final Context context, final List<AllCapsuleVo> list, OnCapsuleItemClickListener listener, ScrollEndListener scrollEndListener) {
        super();
        this.list = list;
        this.listener = listener;
        this.scrollEndListener = scrollEndListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id names a slot rather than a capsule. After an insertion at
        // the front, for example, the capsule that had id 0 gets id 1.
        return position;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        try {
            AllCapsuleVo vo = list.get(position);
            // Visibility is set both ways on every bind, so a recycled row never keeps a count
            // visible from an earlier capsule.
            holder.tvTopics.setVisibility(vo.getTopicCount() > 0 ? View.VISIBLE : View.GONE);
            holder.tvCards.setVisibility(vo.getCardsCount() > 0 ? View.VISIBLE : View.GONE);
            holder.tvTest.setVisibility(vo.getTestCount() > 0 ? View.VISIBLE : View.GONE);

            // The plural is used for anything above 1: 2 gives "2 Topics" and 1 gives "1 Topic". A
            // zero reads "0 Topic", but the view is already hidden by the lines above; cards and
            // tests follow the same rule.
            holder.tvTopics.setText(vo.getTopicCount() > 1 ? vo.getTopicCount() + " Topics" : vo.getTopicCount() + " Topic");
            holder.tvCards.setText(vo.getCardsCount() > 1 ? vo.getCardsCount() + " Cards" : vo.getCardsCount() + " Card");
            holder.tvTest.setText(vo.getTestCount() > 1 ? vo.getTestCount() + " Tests" : vo.getTestCount() + " Test");

            holder.tvTitle.setText(vo.getTitle());

            // With 10 capsules this fires when position 9 is bound. The second argument is always
            // 0 here.
            if (list.size() - 1 == position) {
                scrollEndListener.scrollEnd(position, 0);

            }
            holder.bindClick(position, list.get(position));
        } catch (Exception e) {
            // Catching here stops one failing row from ending the whole bind pass. The row may
            // then still show values from a capsule bound before.
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frame_capsule, parent, false);
        return new Holder(view);
    }

    /**
     * The type Holder.
     */
    public class Holder extends RecyclerView.ViewHolder {

        /**
         * The Tv topics.
         */
        @BindView(R.id.tvTopics)
        public TextView tvTopics;
        /**
         * The Tv cards.
         */
        @BindView(R.id.tvCards)
        public TextView tvCards;
        /**
         * The Tv test.
         */
        @BindView(R.id.tvTest)
        public TextView tvTest;
        /**
         * The Tv title.
         */
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        /**
         * The Checkbox.
         */
        @BindView(R.id.cb1)
        public CheckBox cb1;
        /**
         * The Main layout.
         */
        @BindView(R.id.mainLayout)
        public LinearLayout mainLayout;

        /**
         * Instantiates a new Holder.
         *
         * @param view the view
         */
        public Holder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Bind click.
         *
         * @param pos    the pos
         * @param feed   the feed
         */
        public void bindClick(final int pos, final AllCapsuleVo feed) {
            // The listener is set on each bind, so a recycled holder reports its current capsule
            // and position. The adapter's own listener field is used.
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onCapsuleItemClick(pos, feed, R.id.mainLayout);
                }
            });

        }
    }

    /**
     * The interface On capsule item click listener.
     */
    public interface OnCapsuleItemClickListener {

        /**
         * On capsule item click.
         *
         * @param pos         the pos
         * @param feed        the feed
         * @param sourceLayer the source layer
         */
        void onCapsuleItemClick(int pos, AllCapsuleVo feed, int sourceLayer);


    }
}
