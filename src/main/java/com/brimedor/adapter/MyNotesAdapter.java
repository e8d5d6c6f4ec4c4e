/*
 * Shows a list of notes in a RecyclerView, one my_notes_item row per MyNotesVo, with a capitalized
 * title, the write-up text and a reformatted creation date. onCreateViewHolder inflates the row,
 * and its Holder binds the views through ButterKnife. onBindViewHolder fills them and wires a tap
 * on the row to the OnNoteClickListener. Binding the last position also calls the
 * ScrollEndListener with the reqCode given at construction.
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
import com.brimedor.Utils.Util;
import com.brimedor.database.MyNotesVo;
import com.brimedor.listener.ScrollEndListener;

import java.io.Serializable;
import java.util.List;

public class MyNotesAdapter extends RecyclerView.Adapter<MyNotesAdapter.Holder> implements Serializable {

    private List<MyNotesVo> list;
    private Context context;
    private final OnNoteClickListener listener;
    private final ScrollEndListener scrollEndListener;
    private int reqCode;

    /**
     * The list reference is kept as given, so changes the caller makes to it appear here once the
     * adapter is notified.
     */
    public MyNotesAdapter(Context context, List<MyNotesVo> companies, OnNoteClickListener onItemClick, ScrollEndListener listener, int reqCode) {
        list = companies;
        this.context = context;
        this.listener = onItemClick;
        this.scrollEndListener = listener;
        this.reqCode = reqCode;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal the row position, so an id names a slot rather than a particular note.
        return position;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        try {
            final MyNotesVo chaptersVo = list.get(position);

            // Capitalizes only the first letter. An empty or null title is shown as empty text.
            String noteTitle = chaptersVo.getNoteTitle();
            // For example, "meeting notes" is shown as "Meeting notes".
            holder.tvNotesTitle.setText(noteTitle == null || noteTitle.isEmpty() ? "" : noteTitle.substring(0, 1).toUpperCase() + noteTitle.substring(1));
            holder.tvNotesDes.setText(chaptersVo.getWriteUpHTML());
            // The creation date string is passed with input pattern dd MMM yyyy HH:mm and output
            // pattern dd MMM yyyy, which differ only by the time of day.
            holder.tvDate.setText(Util.convertDateFormat
                    (chaptersVo.getCreateDateStr(), "dd MMM yyyy HH:mm", "dd MMM yyyy"));

            holder.bindClick(position, chaptersVo, holder);

            // Fires each time the final row is bound, rebinds included; with 10 notes that is
            // position 9.
            if (list.size() - 1 == position) {
                scrollEndListener.scrollEnd(position, reqCode);
            }

        } catch (Exception e) {
            // A failure at any step is logged, and the later steps for that row, including the
            // click wiring and scroll-end call, do not run.
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_notes_item, parent, false);
        return new Holder(view);
    }

    public interface OnNoteClickListener {
        void onNoteItemClick(int pos, MyNotesVo chaptersVo, int clickViewId, Holder holder);
    }

    /**
     * Not static, so bindClick can reach the adapter's listener field.
     */
    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvNotesTitle)
        public TextView tvNotesTitle;

        @BindView(R.id.tvNotesDes)
        public TextView tvNotesDes;

        @BindView(R.id.ivGoTo)
        public ImageView ivGoTo;

        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;

        @BindView(R.id.tvDate)
        public TextView tvDate;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindClick(final int pos, final MyNotesVo chaptersVo, final Holder holder) {

            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id handed to the listener is R.id.tvNotesTitle for a tap anywhere on
                    // mainLayout, and pos is the position captured at bind time.
                    listener.onNoteItemClick(pos, chaptersVo, R.id.tvNotesTitle, holder);
                }
            });

        }
    }
}
