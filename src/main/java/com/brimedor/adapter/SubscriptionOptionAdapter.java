/*
 * Shows subscription products in a RecyclerView, one card per product, and passes card taps to a
 * listener. onCreateViewHolder inflates the item layout, and the ViewHolder binds its views.
 * onBindViewHolder then fills the icon, title, prices and period from the product at that position
 * and attaches a click handler carrying that position and product. The list and listener given to
 * the constructor are kept as passed and are read on every bind and every click.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.database.SubscriptionProductVo;

import java.util.List;

public class SubscriptionOptionAdapter extends RecyclerView.Adapter<SubscriptionOptionAdapter.ViewHolder> {

    /**
     * Used here only to look up drawable resources for the type icon.
     */
    private Context context;
    private List<SubscriptionProductVo> data;
    private OnSubscriptionItemClickListener listener;


    public SubscriptionOptionAdapter(Context context, List<SubscriptionProductVo> data, OnSubscriptionItemClickListener listener) {
        this.data = data;
        this.context = context;
        this.listener = listener;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subscription_option_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // data must not be null, because the count comes straight from its size.
        return data.size();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        final SubscriptionProductVo feed = data.get(position);

        // The match is exact and case-sensitive: "Standard" gets the intermediate icon, "Premium"
        // the advanced one, and any other title the basic one. Because Java cannot switch on a
        // null String, a null title throws here.
        switch (feed.getTitle()) {
            case "Standard":
                holder.ivSubType.setImageDrawable(context.getResources().getDrawable(R.drawable.subcription_intermediate));
                break;
            case "Premium":
                holder.ivSubType.setImageDrawable(context.getResources().getDrawable(R.drawable.subcription_advanced));
                break;
            default:
                holder.ivSubType.setImageDrawable(context.getResources().getDrawable(R.drawable.subcription_basic));
                break;
        }

        holder.tvTitle.setText(feed.getTitle());

        //actual price view
        holder.actualPriceLayout.setVisibility(View.GONE);
        // The struck-through original price appears only when there is a positive discounted
        // price. It is hidden just above so that a recycled holder does not keep it from an
        // earlier discounted product. For example, actual 499 with discounted 399 shows a struck
        // "499" here and "399" below.
        if (feed.getDiscountedPrice() > 0) {
            holder.actualPriceLayout.setVisibility(View.VISIBLE);
            String priceString = feed.getActualPrice() + "";
            SpannableStringBuilder spannableString = new SpannableStringBuilder(priceString);
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            // The span starts at length minus length, which is 0, so it covers the whole price
            // text.
            spannableString.setSpan(strikethroughSpan, spannableString.length() - priceString.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvActualPrice.setText(spannableString, TextView.BufferType.EDITABLE);
        }

        // A discounted price of 0 or less means no discount, and the actual price is shown
        // instead.
        holder.tvDiscountPrice.setText(feed.getDiscountedPrice() > 0 ? ("" + feed.getDiscountedPrice()) : ("" + feed.getActualPrice()));
        // Only a period above 1 takes the plural: 12 gives "12 Months", while 1 and 0 give "1
        // Month" and "0 Month".
        holder.tvPeriod.setText(feed.getPeriod() > 1 ? (feed.getPeriod() + " Months") : (feed.getPeriod() + " Month"));
        // The click handler is replaced on every bind, so it always reports this bind's position
        // and product rather than those of a recycled row.
        holder.bindClick(position, feed);
    }


    /**
     * An inner, non-static class so that its click handler can reach the adapter's listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.squreLayout)
        protected RelativeLayout squreLayout;
        @BindView(R.id.tvTitle)
        protected TextView tvTitle;
        @BindView(R.id.tvPeriod)
        protected TextView tvPeriod;
        @BindView(R.id.ivSubType)
        protected AppCompatImageView ivSubType;
        @BindView(R.id.tvActualPrice)
        protected TextView tvActualPrice;
        @BindView(R.id.tvDiscountPrice)
        protected TextView tvDiscountPrice;
        @BindView(R.id.actualPriceLayout)
        protected RelativeLayout actualPriceLayout;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindClick(final int pos, final SubscriptionProductVo feed) {
            squreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position was captured at bind time. A null listener makes this throw on
                    // the tap.
                    listener.onSubscriptionItemClick(pos, feed);
                }
            });
        }

    }

    /**
     * The callback receives the tapped row's position and its product.
     */
    public interface OnSubscriptionItemClickListener {

        void onSubscriptionItemClick(int position, SubscriptionProductVo feed);
    }

}
