/*
 * Binds rows of a RecyclerView, all inflated from capsule_overview_item, in one of four roles
 * chosen by each CapsuleOverviewVo's item type: a header with banner, title, progress and content
 * counts; a status row with counts, like tint, share and buy buttons and a collapsible intro; a
 * nested topic list; or a nested test list. For types 61 to 64, onBindViewHolder shows one of four
 * section layouts and hides the rest, then hands the row to a private filler. ViewHolder.bind then
 * attaches click handlers that report the item, its position and the clicked view id to one
 * OnOverviewClickListener. Because rows are recycled, the fillers reset each visibility they
 * toggle before deciding it.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.customView.RoundCornerProgressBar;
import com.brimedor.database.MockTestVo;
import com.brimedor.vo.CapsuleOverviewVo;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Callback;

import java.util.List;

/**
 * Keeps the caller's list by reference rather than copying it. getItemCount and onBindViewHolder
 * read it directly, so it must be non-null and its positions must match what RecyclerView has been
 * told.
 */
public class CapsuleOverviewAdapter extends RecyclerView.Adapter<CapsuleOverviewAdapter.ViewHolder> {

    private List<CapsuleOverviewVo> list;
    private OnOverviewClickListener listener;
    /**
     * These three listeners are never called here; they are passed unchanged to the nested topic
     * and test adapters built for rows of type 63 and 64.
     */
    private CapsuleOverviewTopicsAdapter.OnTopicsClickListener onTopicsClickListener;
    private CapsuleOverviewSubTopicsAdapter.OnSubTopicsClickListener subTopicListener;
    private CapsuleTestAdapter.OnTestClickListener onTestClickListener;
    /**
     * Used for Picasso loads, color lookups and the nested layout managers and adapters.
     */
    private Context context;

    public CapsuleOverviewAdapter(Context context, List<CapsuleOverviewVo> list,
                                  OnOverviewClickListener listener,
                                  CapsuleOverviewTopicsAdapter.OnTopicsClickListener onTopicsClickListener,
                                  CapsuleOverviewSubTopicsAdapter.OnSubTopicsClickListener subTopicsClickListener,
                                  CapsuleTestAdapter.OnTestClickListener onTestClickListener) {
        this.list = list;
        this.listener = listener;
        this.onTopicsClickListener = onTopicsClickListener;
        this.subTopicListener = subTopicsClickListener;
        this.onTestClickListener = onTestClickListener;
        this.context = context;
    }

    /**
     * Fills the header section, doing nothing when overviewVo is null. It sets the banner, title,
     * progress, study time and the strip of card, video, note and test counts.
     */
    private void setCapsuleOverviewHeaderData(final ViewHolder holder, CapsuleOverviewVo overviewVo) {
        if (overviewVo != null) {
            // A null or empty banner URL skips Picasso entirely, so capsuleContentLayout stays
            // visible and the animator stays hidden.
            if (overviewVo.getBannerImage() != null && overviewVo.getBannerImage().length() > 0) {
                holder.capsuleContentLayout.setVisibility(View.VISIBLE);
                holder.animator.setVisibility(View.GONE);
                // The load is asynchronous, so capsuleContentLayout is shown until the callback
                // runs. onSuccess hides that layout and shows the animator on its first child.
                // onError only selects child 0 while the animator stays hidden, so after a failed
                // load the content layout remains on screen.
                Picasso.with(context)
                        .load(overviewVo.getBannerImage())
                        .into(holder.ivCapsuleBanner, new Callback.EmptyCallback() {
                            @Override
                            public void onSuccess() {
                                holder.capsuleContentLayout.setVisibility(View.GONE);
                                holder.animator.setVisibility(View.VISIBLE);
                                holder.animator.setDisplayedChild(0);
                            }

                            @Override
                            public void onError() {
                                holder.animator.setDisplayedChild(0);

                            }
                        });

            } else {
                holder.capsuleContentLayout.setVisibility(View.VISIBLE);
                holder.animator.setVisibility(View.GONE);
            }

            holder.tvCapsuleTitle.setText(overviewVo.getCapsuleTitle());
            // The bar and its label use the same value; for example 40 sets the bar to 40 and the
            // label to "40%".
            holder.progressBar.setProgress(overviewVo.getDonePercentage());
            holder.tvProgressCount.setText(overviewVo.getDonePercentage() + "%");
            // Concatenating with "" turns whatever convertMinToHours returns into the displayed
            // text.
            holder.tvStudyTime.setText("" + Util.convertMinToHours(overviewVo.getStudyTime()));

            // When all four counts are zero the whole strip is hidden and the sub-layouts keep
            // their previous state. Otherwise each sub-layout is hidden first and shown again only
            // for a count above zero.
            if (overviewVo.getTotalCard() == 0 && overviewVo.getTotalVideo() == 0 &&
                    overviewVo.getTotalWriteUp() == 0 && overviewVo.getTotalTest() == 0) {
                holder.capsuleFeaturesLayout.setVisibility(View.GONE);
            } else {
                holder.capsuleFeaturesLayout.setVisibility(View.VISIBLE);
                holder.capsuleCardLayout.setVisibility(View.GONE);

                if (overviewVo.getTotalCard() > 0) {
                    holder.capsuleCardLayout.setVisibility(View.VISIBLE);
                    // The plural label is used only for counts above 1: 1 gives "1 Card", 3 gives
                    // "3 Cards". Zero or negative counts leave the layout hidden.
                    holder.tvCardCount.setText(overviewVo.getTotalCard() > 1 ? overviewVo.getTotalCard() + " Cards" : overviewVo.getTotalCard() + " Card");
                }

                holder.capsuleVideoLayout.setVisibility(View.GONE);

                if (overviewVo.getTotalVideo() > 0) {
                    holder.capsuleVideoLayout.setVisibility(View.VISIBLE);
                    holder.tvVideoCount.setText(overviewVo.getTotalVideo() > 1 ? overviewVo.getTotalVideo() + " Videos" : overviewVo.getTotalVideo() + " Video");
                }

                holder.capsuleNoteLayout.setVisibility(View.GONE);

                if (overviewVo.getTotalWriteUp() > 0) {
                    holder.capsuleNoteLayout.setVisibility(View.VISIBLE);
                    // The write-up count is the one shown with the Note or Notes label.
                    holder.tvNoteCount.setText(overviewVo.getTotalWriteUp() > 1 ? overviewVo.getTotalWriteUp() + " Notes" : overviewVo.getTotalWriteUp() + " Note");
                }

                holder.capsuleTestLayout.setVisibility(View.GONE);

                if (overviewVo.getTotalTest() > 0) {
                    holder.capsuleTestLayout.setVisibility(View.VISIBLE);
                    holder.tvTestCount.setText(overviewVo.getTotalTest() > 1 ? overviewVo.getTotalTest() + " Tests" : overviewVo.getTotalTest() + " Test");
                }
            }
        }
    }

    /**
     * Fills the status section, doing nothing when overviewVo is null. Each counter is hidden
     * first and shown only for a positive value, so a recycled row never keeps an old count.
     */
    private void setCapsuleOverviewStatusData(final ViewHolder holder, CapsuleOverviewVo overviewVo) {
        if (overviewVo != null) {
            holder.tvTotalComment.setVisibility(View.GONE);
            if (overviewVo.getCommentCount() > 0) {
                holder.tvTotalComment.setVisibility(View.VISIBLE);
                holder.tvTotalComment.setText(overviewVo.getCommentCount() + "");
            }

            holder.tvTotalLike.setVisibility(View.GONE);
            if (overviewVo.getLikeCount() > 0) {
                holder.tvTotalLike.setVisibility(View.VISIBLE);
                holder.tvTotalLike.setText(overviewVo.getLikeCount() + "");
            }

            // The like icon is tinted with colorPrimary when liked and grey_level8 otherwise.
            // MULTIPLY combines the tint with the icon's own pixels instead of replacing them.
            if (overviewVo.getLikeStatus()) {
                holder.ivLike.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            } else {
                holder.ivLike.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);
            }

            holder.btnShare.setVisibility(View.GONE);
            if (overviewVo.getIsShareAvailable()) {
                holder.btnShare.setVisibility(View.VISIBLE);
            }

            holder.btnBuyNow.setVisibility(View.GONE);
            // Buy Now appears only for capsules the user has not subscribed to.
            if (!overviewVo.getIsSubscribed()) {
                holder.btnBuyNow.setVisibility(View.VISIBLE);
            }


            holder.viewLayout.setVisibility(View.GONE);
            if (overviewVo.getViewCount() > 0) {
                holder.viewLayout.setVisibility(View.VISIBLE);
                holder.tvViews.setText(overviewVo.getViewCount() + "");
            }

            // The item's isSeeMore flag alone picks the full or the short intro. The See More and
            // See Less clicks are only reported to the listener; nothing in this class changes the
            // flag or rebinds the row.
            if(overviewVo.isSeeMore()){
                holder.overviewFullLayout.setVisibility(View.VISIBLE);
                holder.overviewShortLayout.setVisibility(View.GONE);
            }else{
                holder.overviewFullLayout.setVisibility(View.GONE);
                holder.overviewShortLayout.setVisibility(View.VISIBLE);
            }

            // Both views get the same trimmed intro parsed as HTML, so getCapsuleIntro must not
            // return null, or trim throws.
            holder.tvOverviewShort.setText(Html.fromHtml(overviewVo.getCapsuleIntro().trim()));
            holder.tvOverviewFull.setText(Html.fromHtml(overviewVo.getCapsuleIntro().trim()));

            // The 300 threshold counts raw characters of the untrimmed intro, markup and spaces
            // included. A 310-character string full of tags shows See More even if its visible
            // text is shorter.
            if(overviewVo.getCapsuleIntro().length() > 300){
                holder.tvSeeMore.setVisibility(View.VISIBLE);
            }else{
                holder.tvSeeMore.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds a new LinearLayoutManager and CapsuleTestAdapter on every bind. Any exception is
     * logged through CommonCustomLog, and the row is left as it was.
     */
    private void setTestRecyclerView(ViewHolder holder, List<MockTestVo> testList) {
        try {
            // Tells the RecyclerView that changes to its adapter's items do not change its own
            // size, so it can skip relayout on those changes.
            holder.rvTest.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            holder.rvTest.setLayoutManager(layoutManager);

            CapsuleTestAdapter adapter = new CapsuleTestAdapter(context, testList, onTestClickListener);
            holder.rvTest.setAdapter(adapter);
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }

    /**
     * The nested topic adapter receives the whole overviewVo as well as its topic list and both
     * topic and subtopic listeners. Exceptions, including a null overviewVo, are caught and
     * logged.
     */
    private void setTopicRecyclerView(ViewHolder holder, CapsuleOverviewVo overviewVo) {
        try {
            holder.rvContents.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            holder.rvContents.setLayoutManager(layoutManager);

            CapsuleOverviewTopicsAdapter adapter = new CapsuleOverviewTopicsAdapter(context, overviewVo, overviewVo.getTopics(), onTopicsClickListener, subTopicListener);
            holder.rvContents.setAdapter(adapter);
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final CapsuleOverviewAdapter.ViewHolder holder, int position) {

        // The list item at this position decides which section is shown. An item type other than
        // 61 to 64 changes no visibility, so the row keeps the sections of its previous bind.
        CapsuleOverviewVo overviewVo = list.get(position);

        // item types: 61 header, 62 status, 63 topics, 64 tests
        switch (overviewVo.getItemType()) {
            case 61: {
                holder.overviewHeaderLayout.setVisibility(View.VISIBLE);
                holder.overviewStatusLayout.setVisibility(View.GONE);
                holder.overviewTopicLayout.setVisibility(View.GONE);
                holder.overviewTestLayout.setVisibility(View.GONE);
                setCapsuleOverviewHeaderData(holder, overviewVo);
                break;
            }
            case 62: {
                holder.overviewHeaderLayout.setVisibility(View.GONE);
                holder.overviewStatusLayout.setVisibility(View.VISIBLE);
                holder.overviewTopicLayout.setVisibility(View.GONE);
                holder.overviewTestLayout.setVisibility(View.GONE);
                setCapsuleOverviewStatusData(holder, overviewVo);
                break;
            }
            case 63: {
                holder.overviewHeaderLayout.setVisibility(View.GONE);
                holder.overviewStatusLayout.setVisibility(View.GONE);
                holder.overviewTopicLayout.setVisibility(View.VISIBLE);
                holder.overviewTestLayout.setVisibility(View.GONE);
                setTopicRecyclerView(holder, overviewVo);
                break;
            }
            case 64: {
                holder.overviewHeaderLayout.setVisibility(View.GONE);
                holder.overviewStatusLayout.setVisibility(View.GONE);
                holder.overviewTopicLayout.setVisibility(View.GONE);
                holder.overviewTestLayout.setVisibility(View.VISIBLE);
                setTestRecyclerView(holder, overviewVo.getTest());
                break;
            }
        }

        // Runs for every item type, so all seven click handlers are reattached with this row's
        // item and position each time the row is bound.
        holder.bind(overviewVo, listener, position);
    }

    @Override
    public CapsuleOverviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout and the viewType argument is ignored, because rows
        // differ only in which section is visible. Passing false keeps the inflater from attaching
        // the view, since RecyclerView adds it itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.capsule_overview_item, parent, false);
        return new CapsuleOverviewAdapter.ViewHolder(v);
    }

    /**
     * View Holder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mainLayout)
        protected RelativeLayout mainLayout;
        @BindView(R.id.overviewHeaderLayout)
        protected RelativeLayout overviewHeaderLayout;
        @BindView(R.id.overviewStatusLayout)
        protected LinearLayout overviewStatusLayout;
        @BindView(R.id.overviewTopicLayout)
        protected RelativeLayout overviewTopicLayout;
        @BindView(R.id.overviewTestLayout)
        protected LinearLayout overviewTestLayout;
        @BindView(R.id.rvContents)
        public RecyclerView rvContents;
        @BindView(R.id.rvTest)
        public RecyclerView rvTest;
        @BindView(R.id.tvCapsuleTitle)
        TextView tvCapsuleTitle;
        @BindView(R.id.tvStudyTime)
        TextView tvStudyTime;
        @BindView(R.id.tvTotalComment)
        public TextView tvTotalComment;
        @BindView(R.id.tvTotalLike)
        public TextView tvTotalLike;
        @BindView(R.id.tvViews)
        public TextView tvViews;
        @BindView(R.id.btnBuyNow)
        public TextView btnBuyNow;
        @BindView(R.id.btnComment)
        public RelativeLayout btnComment;
        @BindView(R.id.btnLike)
        public RelativeLayout btnLike;
        @BindView(R.id.btnShare)
        public RelativeLayout btnShare;
        @BindView(R.id.tvProgressCount)
        public TextView tvProgressCount;
        @BindView(R.id.viewLayout)
        public LinearLayout viewLayout;
        @BindView(R.id.progressBar)
        public RoundCornerProgressBar progressBar;
        @BindView(R.id.capsuleCardLayout)
        public LinearLayout capsuleCardLayout;
        @BindView(R.id.tvCardCount)
        public TextView tvCardCount;
        @BindView(R.id.capsuleVideoLayout)
        public LinearLayout capsuleVideoLayout;
        @BindView(R.id.tvVideoCount)
        public TextView tvVideoCount;
        @BindView(R.id.capsuleNoteLayout)
        public LinearLayout capsuleNoteLayout;
        @BindView(R.id.tvNoteCount)
        public TextView tvNoteCount;
        @BindView(R.id.capsuleTestLayout)
        public LinearLayout capsuleTestLayout;
        @BindView(R.id.tvTestCount)
        public TextView tvTestCount;
        @BindView(R.id.capsuleFeaturesLayout)
        public LinearLayout capsuleFeaturesLayout;
        @BindView(R.id.ivLike)
        public ImageView ivLike;
        @BindView(R.id.animator)
        public ViewAnimator animator;
        @BindView(R.id.ivCapsuleBanner)
        public ImageView ivCapsuleBanner;
        @BindView(R.id.capsuleContentLayout)
        public RelativeLayout capsuleContentLayout;

        @BindView(R.id.tvOverviewShort)
        public TextView tvOverviewShort;
        @BindView(R.id.tvSeeMore)
        public TextView tvSeeMore;
        @BindView(R.id.tvOverviewFull)
        public TextView tvOverviewFull;
        @BindView(R.id.tvSeeLess)
        public TextView tvSeeLess;
        @BindView(R.id.overviewShortLayout)
        public LinearLayout overviewShortLayout;
        @BindView(R.id.overviewFullLayout)
        public LinearLayout overviewFullLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView. The Unbinder it returns is not kept, so
            // the fields stay bound for the holder's whole life.
            ButterKnife.bind(this, itemView);

        }


        /**
         * Each handler captures item and pos as they were at bind time, so a click reports that
         * position even if the list has shifted since. The listener must be non-null or every
         * click throws.
         */
        public void bind(final CapsuleOverviewVo item, final OnOverviewClickListener listener, final int pos) {

            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks anywhere on the row's main layout report mainLayout as the id.
                    listener.onOverviewClick(item, pos, R.id.mainLayout);
                }
            });

            btnLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onOverviewClick(item, pos, R.id.btnLike);
                }
            });

            btnComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onOverviewClick(item, pos, R.id.btnComment);
                }
            });

            btnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onOverviewClick(item, pos, R.id.btnShare);
                }
            });

           btnBuyNow.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // Only reported when btnBuyNow is visible, which the status filler allows only
                   // for unsubscribed capsules.
                   listener.onOverviewClick(item, pos, R.id.btnBuyNow);
               }
           });


            tvSeeMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only reported when tvSeeMore is visible, which the status filler allows only
                    // for intros longer than 300 characters.
                    listener.onOverviewClick(item, pos, R.id.tvSeeMore);
                }
            });

            tvSeeLess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // tvSeeLess is reported like the other views. Its visibility is never set
                    // here, so it depends on the layout.
                    listener.onOverviewClick(item, pos, R.id.tvSeeLess);
                }
            });
        }

    }

    /**
     * On Click Listener Events
     */
    public interface OnOverviewClickListener {
        void onOverviewClick(CapsuleOverviewVo overviewVo, int position, int id);
    }
}
