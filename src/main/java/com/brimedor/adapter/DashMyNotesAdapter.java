/*
 * Lists MyNotesVo notes as rows showing a capitalised title, the write-up text, a date and an
 * alternating background. onBindViewHolder fills each Holder from the list and attaches a click
 * handler that reports to the OnNoteClickListener. It also calls the ScrollEndListener when the
 * last row is bound, passing the reqCode given at construction. The context is used only to read
 * row colours.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class DashMyNotesAdapter extends RecyclerView.Adapter<DashMyNotesAdapter.Holder> implements Serializable{
    private List<MyNotesVo> list;
    private final OnNoteClickListener listener;
    private final ScrollEndListener scrollEndListener;
    /**
     * Passed to the ScrollEndListener so the caller can tell which list reached its end.
     */
    private int reqCode;

    private Context context;

    public DashMyNotesAdapter(Context context, List<MyNotesVo> incidents, final OnNoteClickListener listener, ScrollEndListener scrollEndListener,
                              int reqCode) {
        list = incidents;
        this.context = context;
        this.listener = listener;
        this.scrollEndListener = scrollEndListener;
        this.reqCode = reqCode;
    }

    public interface OnNoteClickListener {
        void onNoteItemClick(int position, MyNotesVo feed, int id, Holder holder);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so row 4 has id 4 whatever note it shows.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        try {
            MyNotesVo chaptersVo = list.get(position);

            // Only the first letter is upper-cased, e.g. "python notes" becomes "Python notes". An
            // empty or null title is shown as empty text.
            String noteTitle = chaptersVo.getNoteTitle();
            holder.tvNotesTitle.setText(noteTitle == null || noteTitle.isEmpty() ? "" : noteTitle.substring(0, 1).toUpperCase() + noteTitle.substring(1));

            holder.tvNotesDes.setText(chaptersVo.getWriteUpHTML());

            holder.tvDate.setText(Util.convertDateFormat(chaptersVo.getCreateDateStr(), "dd MMM yyyy HH:mm", "dd MMM yyyy"));

            // Even rows get grey and odd rows white. Values up to 1 are kept and larger ones are
            // taken modulo 2, so positions 0, 2 and 4 give 0, and positions 1 and 3 give 1.
            int posn = position > 1 ? position % 2 : position;
            if (posn == 0) {
                holder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.grey_level2));
            } else {
                holder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            // The whole holder is passed on, so the listener receives this row's views.
            holder.bindClick(position, chaptersVo, holder);

            // Binding the last row, e.g. position 9 of 10 items, fires scrollEnd. It fires again
            // whenever that row is rebound, and not at all if an earlier step threw.
            if(list.size() - 1 == position) {
                scrollEndListener.scrollEnd(position, reqCode);
            }
        } catch(Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dash_my_notes_item, parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvNotesTitle)
        public TextView tvNotesTitle;

        @BindView(R.id.tvDate)
        public TextView tvDate;

        @BindView(R.id.tvNotesDes)
        public TextView tvNotesDes;

        @BindView(R.id.ivGoTo)
        public ImageView ivGoTo;

        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;

        public Holder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        /**
         * Replaces any earlier listener on the reused layout. The click reports the tvNotesTitle
         * id together with the position captured at bind time.
         */
        public void bindClick(int pos, MyNotesVo chaptersVo, Holder holder) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onNoteItemClick(pos, chaptersVo, R.id.tvNotesTitle, holder);
                }
            });
        }
    }
}
