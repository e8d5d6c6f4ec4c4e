/*
 * Connects EditNoteFragment to its inflated layout. The constructor stores the three views the
 * fragment reads in its fields, then wires the four buttons to the fragment's single onClick, and
 * unbind undoes both. findRequiredView throws if an id is missing from the layout, so the layout
 * must hold all seven ids.
 */
package com.brimedor.ui.kc;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

public class EditNoteFragment_ViewBinding implements Unbinder {
    private EditNoteFragment target;

    /**
     * The button views are kept so that unbind can clear their listeners.
     */
    private View view7f0a0195;
    private View view7f0a01b8;
    private View view7f0a038c;
    private View view7f0a0445;

    /**
     * Each listener is a DebouncingOnClickListener, which guards against repeated clicks in quick
     * succession before forwarding the view to onClick.
     */
    public EditNoteFragment_ViewBinding(final EditNoteFragment target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.etNoteTitle = Utils.findRequiredViewAsType(source, R.id.etNoteTitle, "field 'etNoteTitle'", EditText.class);
        target.etDescription = Utils.findRequiredViewAsType(source, R.id.etDescription, "field 'etDescription'", EditText.class);

        view7f0a0195 = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        view7f0a0195.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view7f0a01b8 = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
        view7f0a01b8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view7f0a038c = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
        view7f0a038c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view7f0a0445 = Utils.findRequiredView(source, R.id.tvSave, "method 'onClick'");
        view7f0a0445.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditNoteFragment target = this.target;
        // A second call to unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;

        target.etNoteTitle = null;
        target.etDescription = null;

        // Removing the listeners means the buttons no longer hold a reference to the fragment.
        view7f0a0195.setOnClickListener(null);
        view7f0a0195 = null;

        view7f0a01b8.setOnClickListener(null);
        view7f0a01b8 = null;

        view7f0a038c.setOnClickListener(null);
        view7f0a038c = null;

        view7f0a0445.setOnClickListener(null);
        view7f0a0445 = null;
    }
}
