/*
 * Shows feed entries, each with the user's name in title case, the feed date and an avatar. A
 * non-empty avatar value is turned into a full image URL by Util.getProperImageUrl and loaded
 * through Util.imageWithPicasso, with no_image as fallback. Otherwise no_image is set directly and
 * the animator is switched to its first child.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.customView.CircularImageView;
import com.brimedor.vo.UserFeedAcoloVo;

import java.io.Serializable;
import java.util.List;

public class UserFeedAcoloAdapter extends RecyclerView.Adapter<UserFeedAcoloAdapter.Holder>
        implements Serializable {

    /**
     * Backing data, kept as given; must be non-null because getItemCount calls size on it.
     */
    private List<UserFeedAcoloVo> list;
    private Context context;

    public UserFeedAcoloAdapter(Context context, List<UserFeedAcoloVo> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids belong to slots, not to feed entries.
        return position;
    }

    public class Holder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        @BindView(R.id.tvUserName)
        public TextView tvUserName;
        @BindView(R.id.tvFeedTime)
        public TextView tvFeedTime;
        @BindView(R.id.ivUser)
        public CircularImageView ivUser;
        @BindView(R.id.animator)
        public ViewAnimator animator;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Any exception while filling a row is logged and swallowed, which can leave the row partly
     * filled.
     */
    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        try {
            final UserFeedAcoloVo acoloVo = list.get(position);
            holder.tvUserName.setText(Util.toTitleCase(acoloVo.getName()));
            holder.tvFeedTime.setText(acoloVo.getFeedDate());

            // Null and empty avatars both take the placeholder branch; only a non-empty string
            // triggers a network load.
            if (acoloVo.getAvatar() != null && acoloVo.getAvatar().length() > 0) {
                String imageUrl = Util.getProperImageUrl(acoloVo.getAvatar());
                Util.imageWithPicasso(holder.ivUser,
                        imageUrl,
                        context,
                        holder.animator,
                        true,
                        false,
                        context.getResources().getDrawable(R.drawable.no_image),
                        0);
            } else {
                holder.ivUser.setImageDrawable(context.getResources().getDrawable(R.drawable.no_image));
                // Without a load, nothing else sets the animator here, so it is set explicitly for
                // rows with no avatar.
                holder.animator.setDisplayedChild(0);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public UserFeedAcoloAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates user_feed_acolo_item with the parent for layout params and leaves attaching to
        // RecyclerView.
        return new UserFeedAcoloAdapter.Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.user_feed_acolo_item, parent, false));
    }

}
