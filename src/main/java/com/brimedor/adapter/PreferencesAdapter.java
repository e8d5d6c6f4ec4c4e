package com.brimedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.vo.PrefernceVo;

import java.util.Collections;
import java.util.List;

/**
 * Adapter with one row per PrefernceVo, showing its title and its status as a percentage. Taps on
 * the title are passed to the supplied listener.
 */
public class PreferencesAdapter extends RecyclerView.Adapter<PreferencesAdapter.PreferencesViewHolder> {

    /**
     * The constructor replaces this empty default with the caller's list. That list is stored, not
     * copied, so insert() changes the caller's list.
     */
    List<PrefernceVo> list = Collections.emptyList();
    Context context;
    OnItemClickListener listener;

    public PreferencesAdapter(List<PrefernceVo> list, Context context,OnItemClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public PreferencesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.preferences_layout, parent, false);

        // Return a new holder instance
        PreferencesViewHolder viewHolder = new PreferencesViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PreferencesViewHolder holder, int position) {
        PrefernceVo mClassNotesVo = list.get(position);
        holder.tvChapterName.setText(mClassNotesVo.getTitle());
        // The status is shown with a percent sign, so a status of 40 reads "40%".
        holder.tvChapterPer.setText(mClassNotesVo.getStatus() + "%");
        // Only the title view takes clicks. The listener gets this item and its current adapter
        // position.
        holder.bind(list.get(position), listener, position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * tabIndex must be between 0 and size, or List.add throws. The stored list must support add.
     */
    public void insert(int tabIndex, PrefernceVo taskNote) {
        list.add(tabIndex,taskNote);
        // This runs after the add, so the RecyclerView sees the new item count when it lays out
        // the inserted row.
        notifyItemInserted(tabIndex);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
    public class PreferencesViewHolder extends RecyclerView.ViewHolder {
        // Your holder should contain a member variable
        // for any view that will be set as you render a row
        @BindView(R.id.tvChapterName)
        public TextView tvChapterName;
        @BindView(R.id.tvChapterPer)
        public TextView tvChapterPer;

        public PreferencesViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields. If the layout lacks either id, this throws here.
            ButterKnife.bind(this, itemView);
        }

        public void bind(final PrefernceVo item, final OnItemClickListener listener, final int pos) {
            tvChapterName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int current = getAdapterPosition();
                    listener.onItemClick(item, current != RecyclerView.NO_POSITION ? current : pos);
                }
            });
        }
    }

    // Define the listener interface
    public interface OnItemClickListener {
        void onItemClick(PrefernceVo itemView, int position);
    }
}
