/*
 * Lists contacts in a RecyclerView using contact_us_item rows. Each row shows one line with the
 * contact's name and number. onCreateViewHolder inflates a row and binds its two views with
 * ButterKnife. onBindViewHolder sets the text and hands the phone icon's taps to
 * OnContactItemClickListener with the row's position and contact.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.database.ContactVo;

import java.io.Serializable;
import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.Holder> implements Serializable {
    /**
     * The caller's list, kept by reference; getItemCount reads its size each time.
     */
    private List<ContactVo> list = null;
    private final OnContactItemClickListener listener;

    /**
     * Called when a row's phone icon is tapped, not when the rest of the row is tapped.
     */
    public interface OnContactItemClickListener {
        void onContactItemClick(int position, ContactVo contactVo);
    }

    public ContactAdapter(Context context, List<ContactVo> list, OnContactItemClickListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public long getItemId(int position) {
        // Returns the position as the id, so ids belong to list slots rather than contacts.
        return position;
    }

    public void onBindViewHolder(Holder holder, int position) {
        try {
            final ContactVo contactVo = this.list.get(position);

            // Name and number are joined by one space, for example "Reception 555 0100".
            holder.tvPhone1.setText(contactVo.getContactName()+" "+contactVo.getContactNumber());
            holder.bindClick(position, contactVo);

        } catch (Exception e) {
            // A failed bind is only logged, so a recycled row keeps its previous text and
            // listener.
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.contact_us_item, viewGroup, false));
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPhone1)
        public TextView tvPhone1;
        @BindView(R.id.ivPhone1)
        public ImageView ivPhone1;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Replaced on every bind, so the icon reports the position and contact from the latest
         * bind.
         */
        public void bindClick(final int position, final ContactVo contactVo) {
           ivPhone1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onContactItemClick(position, contactVo);
                }
            });
        }
    }
}
