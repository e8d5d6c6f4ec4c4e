/*
 * Lists new-joiner feed entries in a RecyclerView using the new_comers_item layout, one
 * NewJoinersFeedsVo per row. Each bind shows the user's name and feed time, a welcome count
 * labelled Welcome or Welcomes, and the user's photo or a placeholder. It then highlights the
 * count and label when isAcoloType1Enable is set. A tap on btnSayHi goes to the
 * OnFeedsClickListener, and binding the last row notifies the ScrollEndListener with a request
 * code of 0.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.customView.CircularImageView;
import com.brimedor.database.NewJoinersFeedsVo;
import com.brimedor.listener.ScrollEndListener;

import java.io.Serializable;
import java.util.List;

public class NewJoinersFeedsAdapter extends RecyclerView.Adapter<NewJoinersFeedsAdapter.Holder> implements Serializable {

    private List<NewJoinersFeedsVo> list;
    private Context context;
    private final OnFeedsClickListener listener;
    private final ScrollEndListener scrollEndListener;

    /**
     * The list is held by reference, and the Context is used for resources and image loading while
     * binding.
     */
    public NewJoinersFeedsAdapter(Context context, List<NewJoinersFeedsVo> companies, OnFeedsClickListener onItemClick, ScrollEndListener listener) {
        list = companies;
        this.context = context;
        this.listener = onItemClick;
        this.scrollEndListener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal the position, so they describe slots rather than feed entries.
        return position;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        try {
            final NewJoinersFeedsVo feed = list.get(position);

            holder.tvUserName.setText(Util.toTitleCase(feed.getUserName()));
            holder.tvFeedTime.setText(Util.convertDateFormat(feed.getFeedTimeStr()));

            // Cleared on every bind so a recycled row never shows text from an earlier entry.
            holder.tvFeed1.setText("");
            holder.tvWelcomeCount.setText(feed.getAcoloType1());
            // getAcoloType1 is parsed as a number: "3" gives Welcomes, while "1", "0" or null give
            // Welcome. A non-numeric string makes parseInt throw, the catch logs it, and the
            // photo, colour, click and scroll-end steps for that row are skipped.
            holder.tvSayHi.setText(feed.getAcoloType1() != null ? Integer.parseInt(feed.getAcoloType1()) > 1 ? "Welcomes" : "Welcome" : "Welcome");

            // Only a non-empty photo path is loaded; otherwise the no_image drawable is set
            // directly and the animator is switched to its first child.
            if (feed.getUserPhoto() != null && feed.getUserPhoto().length() > 0) {
                String userImage = Util.getProperImageUrl(feed.getUserPhoto());
                Util.imageWithPicasso(holder.ivUser, userImage, context, holder.animator, true, false,
                        context.getResources().getDrawable(R.drawable.no_image), 0);
            } else {
                holder.ivUser.setImageDrawable(context.getResources().getDrawable(R.drawable.no_image));
                holder.animator.setDisplayedChild(0);
            }


            // Grey defaults are applied first because rows are recycled; without them a row reused
            // from a highlighted entry would keep the purple circle and primary colour.
            holder.tvWelcomeCount.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_circle_drawable));
            holder.tvSayHi.setTextColor(context.getResources().getColor(R.color.grey_level8));

            if (feed.isAcoloType1Enable()) {
                holder.tvWelcomeCount.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.purple_circle_drawable));
                holder.tvSayHi.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }

            holder.bindClick(position, feed);

            if (list.size() - 1 == position) {
                // Fires again whenever the last row is rebound, always with code 0.
                scrollEndListener.scrollEnd(position, 0);
            }

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_comers_item, parent, false);
        return new Holder(view);
    }

    public interface OnFeedsClickListener {
        void onFeedsItemClick(int pos, NewJoinersFeedsVo holiday, int clickViewId);
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvUserName)
        public TextView tvUserName;

        @BindView(R.id.tvFeedTime)
        public TextView tvFeedTime;

        @BindView(R.id.ivUser)
        public CircularImageView ivUser;

        @BindView(R.id.animator)
        public ViewAnimator animator;

        @BindView(R.id.tvFeed1)
        public TextView tvFeed1;

        @BindView(R.id.tvSayHi)
        public TextView tvSayHi;

        @BindView(R.id.tvWelcomeCount)
        public TextView tvWelcomeCount;

        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;

        @BindView(R.id.btnSayHi)
        public RelativeLayout btnSayHi;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Only btnSayHi gets a listener, so taps elsewhere on the row are not reported; pos and
         * feed are fixed at bind time.
         */
        public void bindClick(final int pos, final NewJoinersFeedsVo feed) {

            btnSayHi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onFeedsItemClick(pos, feed, R.id.btnSayHi);
                }
            });
        }
    }
}
