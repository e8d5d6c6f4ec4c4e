/*
 * Displays subscription records in a RecyclerView, one row per record, showing plan, period,
 * status, purchase date and end date. onBindViewHolder turns the numeric period and the period
 * type into a label, colours the status text, and formats both dates through
 * Util.convertDateFormat. Each Holder records its status view's original colours when it is
 * created. The bind restores those colours for any status that has no colour of its own.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.database.SubscriptionStatusVo;

import java.io.Serializable;
import java.util.List;

public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.Holder> implements Serializable
{
    private Context context1;
    private List<SubscriptionStatusVo> list;



    public SubscriptionAdapter(Context context1, List<SubscriptionStatusVo> list)
    {
        this.list = list;
        this.context1 = context1;

    }

    @Override
    public int getItemCount()
    {
        return list.size();
    }


    @Override
    public long getItemId(int position)
    {
        // Position doubles as the item id, so ids shift when records are inserted or removed
        // above.
        return position;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.subscription_item, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position)
    {
        try
        {
            final SubscriptionStatusVo searchVo = list.get(position);
            // Stays empty when the period type matches none of the four cases, for example Year,
            // and the period view then shows nothing.
            String subsPeriod="";
            // Switching on a null period type throws NullPointerException, which the catch below
            // logs. For a period other than 1, the number and the type are joined as given: 3 and
            // Months give 3 Months, and 2 and Month give 2 Month. A period of exactly 1 always
            // gives the singular 1 Month or 1 Day, whichever spelling the type used.
            switch (searchVo.getPeriodType())
            {
                case "Months":
                    if(searchVo.getSubscriptionPeriod()!=1)
                        subsPeriod=searchVo.getSubscriptionPeriod()+" "+searchVo.getPeriodType();
                    else subsPeriod="1 Month";
                    break;
                case "Day":
                    if(searchVo.getSubscriptionPeriod()!=1)
                        subsPeriod=searchVo.getSubscriptionPeriod()+" "+searchVo.getPeriodType();
                    else subsPeriod="1 Day";
                    break;
                case "Days":
                    if(searchVo.getSubscriptionPeriod()!=1)
                        subsPeriod=searchVo.getSubscriptionPeriod()+" "+searchVo.getPeriodType();
                    else subsPeriod="1 Day";
                    break;
                case "Month":
                    if(searchVo.getSubscriptionPeriod()!=1)
                        subsPeriod=searchVo.getSubscriptionPeriod()+" "+searchVo.getPeriodType();
                    else subsPeriod="1 Month";
                    break;
            }

            holder.tvSubPeriodValue.setText(subsPeriod);
            holder.tvPlan.setText(searchVo.getSubscriptionPlan());
            holder.tvSubStatus.setText(searchVo.getStatus());
            // Only "Active" and "Expire" set a colour. Any other status gets the layout's default
            // colour back.
            switch (searchVo.getStatus())
            {
                // Matching is exact and case-sensitive, so values such as active or Expired take
                // the default branch.
                case "Active":
                    holder.tvSubStatus.setTextColor(context1.getResources().getColor(R.color.green));
                    break;
                case "Expire":
                    holder.tvSubStatus.setTextColor(context1.getResources().getColor(R.color.colorPrimary));
                    break;
                default:
                    holder.tvSubStatus.setTextColor(holder.defaultStatusColors);
                    break;
            }

            // Dates are set last, so an exception in the status switch, such as one from a null
            // status, leaves both date views with their previous values.
            holder.tvSubEndDateValue.setText(Util.convertDateFormat(searchVo.getSubscrptionExpireDate()));
            holder.tvSubPurchaseDateValue.setText(Util.convertDateFormat(searchVo.getSubscrptionDate()));
        }
        catch (Exception ex)
        {
            // Logging without rethrowing means one malformed record does not stop other rows from
            // binding.
            CommonCustomLog.error(ex);
        }
    }

    public class Holder extends RecyclerView.ViewHolder
    {


        @BindView(R.id.tvSubPeriodValue)
        public
        TextView tvSubPeriodValue;
        @BindView(R.id.tvSubPurchaseDateValue)
        public
        TextView tvSubPurchaseDateValue;
        @BindView(R.id.tvSubEndDateValue)
        public
        TextView tvSubEndDateValue ;
        @BindView(R.id.tvSubStatus)
        public
        TextView tvSubStatus;
        @BindView(R.id.tvPlan)
        public
        TextView tvPlan;

        /**
         * Captured once in the constructor, before any bind changes the text colour, so it holds
         * the layout's inflated colours.
         */
        private ColorStateList defaultStatusColors;

        public Holder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must come after ButterKnife.bind, because tvSubStatus is null until the binding has
            // run.
            defaultStatusColors = tvSubStatus.getTextColors();
        }

    }


}
