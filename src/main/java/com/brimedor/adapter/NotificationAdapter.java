/*
 * Shows notifications in a RecyclerView, each row holding a title, date, message and an optional
 * image inside a ViewAnimator. onBindViewHolder fills the static TitleHolder and hands it the
 * OnItemClickListener. The listener receives the position, the NotificationVo and the id of the
 * tapped view: ivTrash, animator or mainLayout. removeItem deletes a row: it removes the entry
 * from the shared list, refreshes the whole adapter and reveals an empty-state view when nothing
 * remains.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.database.NotificationVo;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.TitleHolder> {
    private List<NotificationVo> list;

    private Context context;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int pos, NotificationVo notificationVo, int clickId);
    }

    /**
     * Holds the caller's list object itself, so removeItem changes the list the caller passed in.
     */
    public NotificationAdapter(Context context, List<NotificationVo> recipes, OnItemClickListener listener) {
        this.list = recipes;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public void onBindViewHolder(TitleHolder holder, int position) {
        try {
            final NotificationVo notificationVo = list.get(position);
            holder.newsTitle.setText(notificationVo.getTitle());
            holder.date.setText(notificationVo.getNotificationDate());
            holder.notificationMsg.setText(notificationVo.getMsg());
            // The image area starts hidden on each bind so a recycled row does not keep it visible
            // for a notification without an image.
            holder.animator.setVisibility(View.GONE);

            // When both checks pass, the placeholder set here is followed by a load of the URL
            // into the same ImageView; when only isImageAvailable is true, the placeholder stays.
            if (notificationVo.isImageAvailable()) {
                holder.animator.setVisibility(View.VISIBLE);
                holder.ivNotification.setImageDrawable(context.getResources().getDrawable(R.drawable.no_image_available));
            }

            if (notificationVo.getImageUrl() != null && notificationVo.getImageUrl().length() > 0) {
                holder.animator.setVisibility(View.VISIBLE);
                Util.imageWithPicasso(holder.ivNotification, notificationVo.getImageUrl(), context, holder.animator, true, false,
                        context.getResources().getDrawable(R.drawable.no_image_available), 5);
            }

            // Positions captured here go stale after notifyItemRemoved, so a trash tap reads the
            // row's current position.
            holder.onBindViewView(position, notificationVo, listener);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public TitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_row, parent, false);
        return new TitleHolder(view);
    }

    /**
     * Static, so it has no adapter reference; the listener arrives as an argument to
     * onBindViewView.
     */
    public static class TitleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        public TextView newsTitle;

        @BindView(R.id.tvDate)
        public TextView date;

        @BindView(R.id.tvNotificationMsg)
        public TextView notificationMsg;

        @BindView(R.id.ivTrash)
        public ImageView trash;

        @BindView(R.id.animator)
        public ViewAnimator animator;

        @BindView(R.id.ivNotification)
        public ImageView ivNotification;

        @BindView(R.id.mainLayout)
        public LinearLayout mainLayout;

        public TitleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void onBindViewView(final int pos, final NotificationVo notificationVo, final OnItemClickListener onItemClickListener) {

            trash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int current = getAdapterPosition();
                    // Falls back to the bind-time pos only when the holder currently has no
                    // adapter position.
                    onItemClickListener.onItemClick(current != RecyclerView.NO_POSITION ? current : pos, notificationVo, R.id.ivTrash);
                }
            });

            animator.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The animator and mainLayout taps report the position captured at bind time.
                    onItemClickListener.onItemClick(pos, notificationVo, R.id.animator);
                }
            });

            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(pos, notificationVo, R.id.mainLayout);
                }
            });
        }
    }


    /**
     * Removes by index, then calls notifyDataSetChanged, which rebinds every visible row. With
     * three items, removeItem(1, view) leaves two and does not touch tvNothingFound; removing the
     * last remaining item makes it VISIBLE. This method never hides tvNothingFound, and an index
     * outside the list makes List.remove throw.
     */
    public void removeItem(int position, TextView tvNothingFound) {
        list.remove(position);
        notifyDataSetChanged();
        if (list.size() == 0) {
            tvNothingFound.setVisibility(View.VISIBLE);
        }
    }
}
