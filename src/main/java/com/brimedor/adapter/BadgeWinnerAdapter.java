/*
 * Shows a list of public feed items, one row per PublicFeedsVo, with the user, the time, accuracy,
 * speed, two reaction counters and medal counts. onBindViewHolder sets the text fields, tells the
 * scroll-end listener when the last row is bound, and wires the two reaction buttons. The photo,
 * reaction highlights and badge views are set in startNewThread instead. It tags the row with its
 * item and posts the work to a handler. When the work runs, it skips rows that have since been
 * rebound to another item. Clicks go to the one OnFeedsItemClickListener with the row position,
 * the item and the id of the button that was tapped.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.brimedor.database.PublicFeedsVo;
import com.brimedor.listener.ScrollEndListener;

import java.io.Serializable;
import java.util.List;

public class BadgeWinnerAdapter extends RecyclerView.Adapter<BadgeWinnerAdapter.Holder> implements Serializable {
    /**
     * Caller-owned list that is read directly; changes need a notify call before the rows show
     * them.
     */
    private List<PublicFeedsVo> list;
    private Context context;


    private final OnFeedsItemClickListener listener;
    private final ScrollEndListener scrollEndListener;


    public BadgeWinnerAdapter(Context context, List<PublicFeedsVo> list, OnFeedsItemClickListener listener, ScrollEndListener scrollEndListener) {
        this.list = list;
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
        return position;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        try {
            // The deferred update in startNewThread also keeps a reference to this item, which it
            // compares with the row's tag.
            final PublicFeedsVo vo = list.get(position);

            holder.tvUserName.setText(Util.toTitleCase(vo.getUserName()));

            holder.tvFeedTime.setText(Util.convertDateFormat(vo.getFeedTimeStr()));
            // Joins type and id as type, then "(#", id, ")", so "Test" with id 12 shows
            // "Test(#12)".
            holder.tvFeed1.setText(vo.getEntaType() + "(#" + vo.getEntaSysId() + ")");

            // Integer percentage of correct answers: 7 correct of 9 gives 700 / 9 = 77, shown as
            // "77%"; a total of 0 skips the division and shows "0%". A non-numeric count throws
            // NumberFormatException, which the catch below logs.
            String accuracy = "0";
            if (Integer.parseInt(vo.getTotalQues()) != 0) {
                accuracy = (Integer.parseInt(vo.getCorrectAns()) * 100) / Integer.parseInt(vo.getTotalQues()) + "";
            }
            holder.tvAccuracy.setText(accuracy + "%");
            holder.tvSpeed.setText(vo.getSpeedTitle());

            // The counters and labels are made visible on every bind, so a recycled row always
            // shows them.
            holder.tvCountDidWell.setVisibility(View.VISIBLE);
            holder.tvCountWow.setVisibility(View.VISIBLE);
            holder.tvDidWell.setVisibility(View.VISIBLE);
            holder.tvWow.setVisibility(View.VISIBLE);

            holder.tvCountDidWell.setText(vo.getAcoloType1() + "");
            holder.tvCountWow.setText(vo.getAcoloType3() + "");

            // Started before bindClick, but its view changes happen later, after this method has
            // returned.
            startNewThread(vo, holder);

            // Fires every time the last row is bound, so the listener can be told more than once
            // about the same position.
            if ((list.size() - 1) == position) {
                scrollEndListener.scrollEnd(position, 0);
            }

            // Replaces the earlier handlers of a recycled row, so a click reports this row's
            // position and item.
            holder.bindClick(position, vo);

        } catch (Exception e) {
            // Covers only the steps that run during this call; the work posted by startNewThread
            // runs later, outside this try.
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.public_feeds_item, parent, false));
    }

    /**
     * Non-static inner class, so the click handlers can use the adapter's listener.
     */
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

        @BindView(R.id.tvAccuracy)
        public TextView tvAccuracy;

        @BindView(R.id.tvSpeed)
        public TextView tvSpeed;

        @BindView(R.id.tvWriteUp)
        public TextView tvWriteUp;

        @BindView(R.id.tvDidWell)
        public TextView tvDidWell;
        @BindView(R.id.tvWow)
        public TextView tvWow;

        @BindView(R.id.tvCountDidWell)
        public TextView tvCountDidWell;

        @BindView(R.id.tvCountWow)
        public TextView tvCountWow;

        @BindView(R.id.tvGoldMedalCount)
        public TextView tvGoldMedalCount;

        @BindView(R.id.tvSilverMedalCount)
        public TextView tvSilverMedalCount;

        @BindView(R.id.ivMedal)
        public ImageView ivMedal;

        @BindView(R.id.ivGold)
        public ImageView ivGold;

        @BindView(R.id.ivSilver)
        public ImageView ivSilver;

        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;

        @BindView(R.id.btnDidWell)
        public RelativeLayout btnDidWell;

        @BindView(R.id.btnWow)
        public RelativeLayout btnWow;

        @BindView(R.id.badgesLayout)
        public RelativeLayout badgesLayout;
        @BindView(R.id.silverLayout)
        public RelativeLayout silverLayout;
        @BindView(R.id.goldLayout)
        public RelativeLayout goldLayout;

        @BindView(R.id.divider2)
        public View divider2;

        public Holder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        /**
         * Only the two reaction buttons get handlers; mainLayout is bound but receives no click
         * listener here.
         */
        public void bindClick(final int pos, final PublicFeedsVo feed) {
            btnDidWell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onFeedsItemClick(pos, feed, R.id.btnDidWell);
                }
            });


            btnWow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onFeedsItemClick(pos, feed, R.id.btnWow);
                }
            });
        }
    }

    /**
     * Tags the row with its item, then posts the view updates to a Handler so that they run later
     * on the thread that created it. The tag lets that later run find out whether the row still
     * shows the same item.
     */
    protected void startNewThread(final PublicFeedsVo feed, final Holder holder) {
        // Created on the calling thread; onBindViewHolder runs on the main thread, so the posted
        // Runnable runs on the main thread's looper and may touch the views.
        final Handler mHandler = new Handler();
        // Overwritten on each bind, so only the most recent item given to this row matches the
        // tag.
        holder.itemView.setTag(R.id.mainLayout, feed);
        new Thread() {
            public void run() {
                mHandler.post(new Runnable() {
                    public void run() {
                        // The row was rebound to another item before this ran, so applying this
                        // stale item's data would overwrite the newer one.
                        if (holder.itemView.getTag(R.id.mainLayout) != feed) {
                            return;
                        }

                        // An empty or null photo path shows the no_image drawable directly;
                        // otherwise the path goes through getProperImageUrl and is loaded with
                        // no_image as the fallback.
                        if (feed.getUserPhoto() != null && feed.getUserPhoto().length() > 0) {
                            String userImage = Util.getProperImageUrl(feed.getUserPhoto());
                            Util.imageWithPicasso(holder.ivUser, userImage, context, holder.animator, true, false, context.getResources().getDrawable(R.drawable.no_image),0);
                        } else {
                            holder.ivUser.setImageDrawable(context.getResources().getDrawable(R.drawable.no_image));
                        }

                        // Both reaction counters start grey each time, so a recycled row does not
                        // keep an earlier highlight.
                        holder.tvCountDidWell.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_circle_drawable));
                        holder.tvCountWow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_circle_drawable));

                        holder.tvDidWell.setTextColor(context.getResources().getColor(R.color.grey_level8));
                        holder.tvWow.setTextColor(context.getResources().getColor(R.color.grey_level8));
                        // When both flags are set, only the first reaction is highlighted, because
                        // the else-if never reaches the Wow branch.
                        if (feed.isAcoloType1Enable()) {
                            holder.tvCountDidWell.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));

                            holder.tvDidWell.setTextColor(context.getResources().getColor(R.color.colorPrimary));

                            holder.tvCountWow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_circle_drawable));
                            holder.tvWow.setTextColor(context.getResources().getColor(R.color.grey_level8));

                        } else if (feed.isAcoloType3Enable()) { //Wow
                            holder.tvCountDidWell.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_circle_drawable));

                            holder.tvCountWow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));

                            holder.tvDidWell.setTextColor(context.getResources().getColor(R.color.grey_level8));

                            holder.tvWow.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        }

                        // getBadgeRcv must not be null. "1" shows gold and "2" shows silver. Any
                        // other value hides the medal image and clears the write-up.
                        if (feed.getBadgeRcv().equalsIgnoreCase("1")) {
                            holder.ivMedal.setVisibility(View.VISIBLE);
                            holder.ivMedal.setImageDrawable(context.getResources().getDrawable(R.drawable.gold_badge));
                            holder.tvWriteUp.setText("Won the Badge in this Test: Gold");
                        } else if (feed.getBadgeRcv().equalsIgnoreCase("2")) {
                            holder.ivMedal.setVisibility(View.VISIBLE);
                            holder.ivMedal.setImageDrawable(context.getResources().getDrawable(R.drawable.silver_badge));
                            holder.tvWriteUp.setText("Won the Badge in this Test: Silver");
                        } else {
                            holder.ivMedal.setVisibility(View.GONE);
                            holder.tvWriteUp.setText("");
                        }

                        // Both totals must be numeric strings; for example "3" and "0" show only
                        // the gold block, with no divider.
                        int goldMedalCount = Integer.parseInt(feed.getTotalGoldMedal());
                        int silverMedalCount = Integer.parseInt(feed.getTotalSilverMedal());

                        // Everything is hidden first and shown again only for counts above zero,
                        // so recycled rows lose stale medal blocks.
                        holder.silverLayout.setVisibility(View.GONE);
                        holder.goldLayout.setVisibility(View.GONE);
                        holder.divider2.setVisibility(View.GONE);

                        if(goldMedalCount > 0){
                            holder.goldLayout.setVisibility(View.VISIBLE);
                            holder.tvGoldMedalCount.setText(feed.getTotalGoldMedal());
                        }

                        if(silverMedalCount > 0){
                            holder.silverLayout.setVisibility(View.VISIBLE);
                            holder.tvSilverMedalCount.setText(feed.getTotalSilverMedal());
                        }

                        // The divider separates the two blocks, so it appears only when both are
                        // shown.
                        if(goldMedalCount > 0 && silverMedalCount > 0){
                            holder.divider2.setVisibility(View.VISIBLE);
                        }

                        // The whole badge area is hidden only when both counts are zero, so a
                        // negative count still leaves it visible while showing neither block.
                        if(goldMedalCount == 0 && silverMedalCount == 0){
                            holder.badgesLayout.setVisibility(View.GONE);
                        } else {
                            holder.badgesLayout.setVisibility(View.VISIBLE);
                        }

                    }
                });
            }
        }.start();
    }

    /**
     * Takes the row position, the bound item, and R.id.btnDidWell or R.id.btnWow for the button
     * that was clicked.
     */
    public interface OnFeedsItemClickListener {
        void onFeedsItemClick(int pos, PublicFeedsVo feed, int id);
    }
}
