/*
 * Lists tech updates in a RecyclerView, showing each item either as an event card or a news card,
 * and reports card taps and reaching the end of the list. onCreateViewHolder inflates one shared
 * item layout. onBindViewHolder resets the texts, picks a random background, and fills either the
 * event or the news part according to the display type. Binding the last position calls
 * scrollEndListener. Dates go through Util.convertDateFormat and event images through
 * Util.imageWithPicasso.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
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
import com.brimedor.database.TechUpdateEventsVo;
import com.brimedor.listener.ScrollEndListener;

import java.io.Serializable;
import java.util.List;
import java.util.Random;

public class TechUpdatesAdapter extends RecyclerView.Adapter<TechUpdatesAdapter.Holder> implements Serializable {

    /**
     * Read on every bind and for the item count, so it must not be null.
     */
    private List<TechUpdateEventsVo> list;
    /**
     * Must not be empty: nextInt(0) throws, and the catch then leaves the row with only its click
     * handler and cleared texts.
     */
    private List<Drawable> bgArray;
    private final OnFeedsClickListener listener;
    /**
     * Told each time the last position is bound.
     */
    private final ScrollEndListener scrollEndListener;
    private Context context;


    public TechUpdatesAdapter(Context context, List<TechUpdateEventsVo> list, OnFeedsClickListener listener, ScrollEndListener scrollEndListener, List<Drawable> bgArray) {
        this.list = list;
        this.context = context;
        this.listener = listener;
        this.scrollEndListener = scrollEndListener;
        this.bgArray = bgArray;
    }


    /**
     * Not static, so its click handler can reach the adapter's listener.
     */
    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvNewsTitle)
        public TextView tvNewsTitle;
        @BindView(R.id.tvNewsDate)
        public TextView tvNewsDate;
        @BindView(R.id.tvNewsDescription)
        public TextView tvNewsDescription;
        @BindView(R.id.tvEventTitle)
        public TextView tvEventTitle;
        @BindView(R.id.tvEventDate)
        public TextView tvEventDate;
        @BindView(R.id.tvEventDestination)
        public TextView tvEventDestination;
        @BindView(R.id.tvNewsLocation)
        public TextView tvNewsLocation;
        @BindView(R.id.newsLayout)
        public RelativeLayout newsLayout;
        @BindView(R.id.eventLayout)
        public RelativeLayout eventLayout;
        @BindView(R.id.contentLayout)
        public RelativeLayout contentLayout;
        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;
        @BindView(R.id.ivEvent)
        public ImageView ivEvent;
        @BindView(R.id.animator)
        public ViewAnimator animator;


        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindClick(final int pos, final TechUpdateEventsVo feed) {
            contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the contentLayout id so the listener can tell which view was tapped.
                    listener.onFeedsItemClick(pos, feed, R.id.contentLayout);
                }
            });
        }

    }


    /**
     * Each id equals its position, so an item's id changes whenever items before it are inserted
     * or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tech_events_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int pos) {

        // Any exception while binding is logged and swallowed. The click handler and the
        // location, date and description texts are reset first, so they never show the previous
        // item.
        try {

            final TechUpdateEventsVo feedsVo = list.get(pos);
            holder.bindClick(pos, feedsVo);
            holder.tvEventDestination.setText("");
            holder.tvEventDate.setText("");
            holder.tvNewsLocation.setText("");
            holder.tvNewsDate.setText("");
            holder.tvNewsDescription.setText("");
            // A new random pick on every bind, so the same item can show a different background
            // after it scrolls away and back.
            holder.mainLayout.setBackgroundDrawable(bgArray.get(new Random().nextInt(bgArray.size())));

            // Display type 1 shows the event card. Any other value shows the news card.
            if (feedsVo.getDisplaytype() == 1) {
                holder.eventLayout.setVisibility(View.VISIBLE);
                holder.newsLayout.setVisibility(View.GONE);

                holder.tvEventTitle.setText(feedsVo.getNewstitle());
                // Joins the non-blank trimmed values of city, state and country with ", ". When
                // only one is present, it is used alone, checked in the order country, state,
                // city. For example, city "Pune", empty state and country "India" give "Pune,
                // India", and all blank gives "". A null part throws, and the catch skips the rest
                // of the bind.
                holder.tvEventDestination.setText(feedsVo.getCity().trim().length() > 0 && feedsVo.getState().trim().length() > 0 && feedsVo.getCountry().trim().length() > 0
                        ? feedsVo.getCity().trim() + ", " + feedsVo.getState().trim() + ", " + feedsVo.getCountry().trim()
                        : (feedsVo.getCity().trim().length() > 0 && feedsVo.getState().trim().length() > 0
                        ? feedsVo.getCity().trim() + ", " + feedsVo.getState().trim()
                        : (feedsVo.getCity().trim().length() > 0 && feedsVo.getCountry().trim().length() > 0
                        ? feedsVo.getCity().trim() + ", " + feedsVo.getCountry().trim()
                        : (feedsVo.getState().trim().length() > 0 && feedsVo.getCountry().trim().length() > 0
                        ? feedsVo.getState().trim() + ", " + feedsVo.getCountry().trim()
                        : (feedsVo.getCountry().trim().length() > 0
                        ? feedsVo.getCountry().trim()
                        : (feedsVo.getState().trim().length() > 0
                        ? feedsVo.getState().trim()
                        : feedsVo.getCity().trim()))))));

                // When the start date, reformatted to its year, equals "1970", only the end date
                // is shown as dd MMM yyyy. Otherwise the result is the start as dd MMM, then " -
                // ", then the end as dd MMM yyyy. Both inputs are read with the pattern dd MMM
                // yyyy HH:mm.
                holder.tvEventDate.setText(Util.convertDateFormat(feedsVo.getEventstartdatestr(), "dd MMM yyyy HH:mm", "yyyy").equalsIgnoreCase("1970")
                        ? Util.convertDateFormat(feedsVo.getEventenddatestr(), "dd MMM yyyy HH:mm", "dd MMM yyyy")
                        : (Util.convertDateFormat(feedsVo.getEventstartdatestr(), "dd MMM yyyy HH:mm", "dd MMM") + " - " +
                        Util.convertDateFormat(feedsVo.getEventenddatestr(), "dd MMM yyyy HH:mm", "dd MMM yyyy")));

                // Loads the event image into ivEvent, passing the animator and the default_banner
                // drawable.
                Util.imageWithPicasso(holder.ivEvent, feedsVo.getNewsimage(), context, holder.animator, true, false, context.getResources().getDrawable(R.drawable.default_banner), 0);

            } else {
                holder.eventLayout.setVisibility(View.GONE);
                holder.newsLayout.setVisibility(View.VISIBLE);

                holder.tvNewsTitle.setText(feedsVo.getNewstitle());
                // Renders the HTML markup in the news details as styled text.
                holder.tvNewsDescription.setText(Html.fromHtml(feedsVo.getNewsdetails()));

                // Uses the same location rule as the event card.
                holder.tvNewsLocation.setText(feedsVo.getCity().trim().length() > 0 && feedsVo.getState().trim().length() > 0 && feedsVo.getCountry().trim().length() > 0
                        ? feedsVo.getCity().trim() + ", " + feedsVo.getState().trim() + ", " + feedsVo.getCountry().trim()
                        : (feedsVo.getCity().trim().length() > 0 && feedsVo.getState().trim().length() > 0
                        ? feedsVo.getCity().trim() + ", " + feedsVo.getState().trim()
                        : (feedsVo.getCity().trim().length() > 0 && feedsVo.getCountry().trim().length() > 0
                        ? feedsVo.getCity().trim() + ", " + feedsVo.getCountry().trim()
                        : (feedsVo.getState().trim().length() > 0 && feedsVo.getCountry().trim().length() > 0
                        ? feedsVo.getState().trim() + ", " + feedsVo.getCountry().trim()
                        : (feedsVo.getCountry().trim().length() > 0
                        ? feedsVo.getCountry().trim()
                        : (feedsVo.getState().trim().length() > 0
                        ? feedsVo.getState().trim()
                        : feedsVo.getCity().trim()))))));

                // Uses the same date rule as the event card.
                holder.tvNewsDate.setText(Util.convertDateFormat(feedsVo.getEventstartdatestr(), "dd MMM yyyy HH:mm", "yyyy").equalsIgnoreCase("1970")
                        ? Util.convertDateFormat(feedsVo.getEventenddatestr(), "dd MMM yyyy HH:mm", "dd MMM yyyy")
                        : (Util.convertDateFormat(feedsVo.getEventstartdatestr(), "dd MMM yyyy HH:mm", "dd MMM") + " - " +
                        Util.convertDateFormat(feedsVo.getEventenddatestr(), "dd MMM yyyy HH:mm", "dd MMM yyyy")));

            }

            // Fires each time the last row is bound, not only the first time, and it is skipped
            // when an earlier step threw. In a one-item list it fires at position 0.
            if ((list.size() - 1) == pos) {
                scrollEndListener.scrollEnd(pos, 0);
            }
        } catch (Exception ex) {
            // The row may be left partly bound, showing only the fields set before the failure.
            CommonCustomLog.error(ex);
        }
    }

    @Override
    public int getItemCount() {
        //getting the size of the list
        return list.size();
    }


    /**
     * idClicked carries the view id of the tapped view, which is currently always contentLayout.
     */
    public interface OnFeedsClickListener {

        void onFeedsItemClick(int position, TechUpdateEventsVo feed, int idClicked);

    }


}
