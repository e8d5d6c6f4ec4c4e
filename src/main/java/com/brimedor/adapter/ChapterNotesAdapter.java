/*
 * Shows chapter notes in a RecyclerView, one my_notes_item row per note, with its title and
 * write-up text. onCreateViewHolder inflates a row, and the Holder constructor binds its views
 * through ButterKnife. onBindViewHolder fills the row from the list entry and routes taps on the
 * row's main layout to the OnNoteClickListener. It also calls the ScrollEndListener when the last
 * position is bound.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.listener.ScrollEndListener;
import com.brimedor.vo.ChapterNotesVo;

import java.io.Serializable;
import java.util.List;

public class ChapterNotesAdapter extends RecyclerView.Adapter<ChapterNotesAdapter.Holder> implements Serializable {
    /**
     * The caller's list, kept by reference. getItemCount reads its size on every call.
     */
    private List<ChapterNotesVo> list = null;
    private final OnNoteClickListener listener;

    /**
     * Gets the row position, its note, a view id and the row's holder.
     */
    public interface OnNoteClickListener {
        void onNoteItemClick(int position, ChapterNotesVo contactVo, int id, Holder holder);
    }

    private final ScrollEndListener scrollEndListener;

    public ChapterNotesAdapter(Context context, List<ChapterNotesVo> list, OnNoteClickListener listener, ScrollEndListener scrollEndListener) {
        this.list = list;
        this.listener = listener;
        this.scrollEndListener = scrollEndListener;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id belongs to a slot in the list, not to a note.
        return position;
    }

    public void onBindViewHolder(final Holder holder, int position) {
        try {

            // An exception anywhere in this block, such as an out-of-range position, is only
            // logged. The recycled row then keeps the text from its previous bind.
            final ChapterNotesVo chaptersVo = this.list.get(position);


            holder.tvNotesTitle.setText(chaptersVo.getNoteTitle());
            holder.tvNotesDes.setText(chaptersVo.getWriteUpHTML());
            // Sets a fresh click listener on every bind, so the listener carries this bind's
            // position and note.
            holder.bindClick(position, chaptersVo, holder);

            // Tell the listener once the last item has been bound
            if (list.size() - 1 == position) {
                // With 5 notes this fires when position 4 is bound, and again each time that row
                // is bound after scrolling back.
                scrollEndListener.scrollEnd(position, 0);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Inflates with attachToRoot false, because RecyclerView adds the row to the parent
        // itself.
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_notes_item, viewGroup, false));
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivGoTo)
        public ImageView ivGoTo;
        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;
        @BindView(R.id.tvDate)
        public TextView tvDate;
        @BindView(R.id.tvNotesTitle)
        public TextView tvNotesTitle;
        @BindView(R.id.tvNotesDes)
        public TextView tvNotesDes;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Sets the listener on mainLayout, so a tap anywhere on the row reports the note.
         */
        public void bindClick(final int position, final ChapterNotesVo chaptersVo, final Holder holder) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Always passes R.id.tvNotesTitle as the id, even though the tap lands on
                    // mainLayout.
                    listener.onNoteItemClick(position, chaptersVo, R.id.tvNotesTitle, holder);
                }
            });
        }
    }
}
