/*
 * Connects a ChapterNotesAdapter.Holder to the views of one inflated note row and later
 * disconnects it. The constructor finds each view by resource id inside source and stores it in
 * the matching holder field. unbind clears those fields and the stored target, so each binding can
 * be unbound only once.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class ChapterNotesAdapter$Holder_ViewBinding implements Unbinder {
    private ChapterNotesAdapter.Holder target;

    public ChapterNotesAdapter$Holder_ViewBinding(ChapterNotesAdapter.Holder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is not under source or the view has another
        // type, and names the field in its message.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvNotesTitle = Utils.findRequiredViewAsType(source, R.id.tvNotesTitle, "field 'tvNotesTitle'", TextView.class);
        target.tvNotesDes = Utils.findRequiredViewAsType(source, R.id.tvNotesDes, "field 'tvNotesDes'", TextView.class);
        target.ivGoTo = Utils.findRequiredViewAsType(source, R.id.ivGoTo, "field 'ivGoTo'", ImageView.class);
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    }

    public void unbind() {
        ChapterNotesAdapter.Holder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields means a second unbind call reaches the
        // IllegalStateException above.
        this.target = null;
        target.tvDate = null;
        target.tvNotesTitle = null;
        target.tvNotesDes = null;
        target.ivGoTo = null;
        target.mainLayout = null;
    }
}
