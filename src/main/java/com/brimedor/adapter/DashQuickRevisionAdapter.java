/*
 * Lists RevisionVo entries as rows showing the write-up title, a chapter-and-topic path, a done
 * marker and an alternating background. onBindViewHolder fills each Holder from the list and
 * attaches a click handler. That handler reports the position, the entry, the layout id and the
 * holder to the OnTopicClickListener. The context is used to read colours and drawables.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.database.RevisionVo;

import java.io.Serializable;
import java.util.List;

public class DashQuickRevisionAdapter extends RecyclerView.Adapter<DashQuickRevisionAdapter.Holder> implements Serializable{
    private List<RevisionVo> list;
    private final OnTopicClickListener listener;

    private Context context;

    public DashQuickRevisionAdapter(Context context, List<RevisionVo> incidents, final OnTopicClickListener listener) {
        list = incidents;
        this.context = context;
        this.listener = listener;
    }

    public interface OnTopicClickListener {
        void onTopicItemClick(int position, RevisionVo feed, int id, Holder holder);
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
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        try {
            RevisionVo chaptersVo = list.get(position);

            holder.tvWritupName.setText(chaptersVo.getWriteupTitle());

            // The parts are joined as "chapter > topic", e.g. "Arrays > Sorting"; a null part
            // appears as the text null.
            holder.tvTopicName.setText(chaptersVo.getChapterTitle() + " > " + chaptersVo.getTopicTitle());

            // The grey, not-done look is set first on every bind because holders are reused;
            // without it, a row that once showed a done entry would stay highlighted.
            holder.ivDoneStatus.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);
            holder.ivDoneStatus.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.light_grey_color_circle_boundry));

            // Only a status of exactly 1 counts as done; 0 or any other value keeps the grey look.
            if(chaptersVo.getDoneStatus() == 1) {
                holder.ivDoneStatus.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
                holder.ivDoneStatus.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.yellow_circle_drawable));
            }

            // Rows alternate grey and white: position 0 gives 0 (grey), 1 gives 1 (white), 2 gives
            // 0 and 3 gives 1.
            int posn = position > 1 ? position % 2 : position;
            if (posn == 0) {
                holder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.grey_level2));
            } else {
                holder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            holder.bindClick(position, chaptersVo, holder);
        } catch(Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dash_quick_revision_item, parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvWritupName)
        public TextView tvWritupName;

        @BindView(R.id.tvTopicName)
        public TextView tvTopicName;

        @BindView(R.id.ivDoneStatus)
        public ImageView ivDoneStatus;

        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;

        public Holder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        /**
         * Each bind replaces the layout's listener, so a click reports the position and entry from
         * the latest bind.
         */
        public void bindClick(int pos, RevisionVo chaptersVo, Holder holder) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onTopicItemClick(pos, chaptersVo, R.id.mainLayout, holder);
                }
            });
        }
    }
}
