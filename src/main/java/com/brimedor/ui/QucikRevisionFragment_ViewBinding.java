/*
 * Connects QucikRevisionFragment to its inflated layout: it looks up each view by id, stores it in
 * the fragment's fields and routes clicks on five views to the fragment's onClick. unbind undoes
 * both steps, so the fragment's view fields are null afterwards.
 */
package com.brimedor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

public class QucikRevisionFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind and used there to detect a second call.
     */
    private QucikRevisionFragment target;

    /**
     * Views holding click listeners are kept so unbind can detach those listeners later.
     */
    private View quickRevisionView;
    private View myNotesView;
    private View option1View;
    private View backView;
    private View drawerView;

    public QucikRevisionFragment_ViewBinding(final QucikRevisionFragment target, View source) {
        this.target = target;

        // The required lookups throw if an id is missing from the layout, so the layout and the
        // bound fields must stay in step.
        target.rvQuickRevision = Utils.findRequiredViewAsType(source, R.id.rvQuickRevision, "field 'rvQuickRevision'", RecyclerView.class);
        target.rvMyNotes = Utils.findRequiredViewAsType(source, R.id.rvMyNotes, "field 'rvMyNotes'", RecyclerView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvQuickRevision, "field 'tvQuickRevision' and method 'onClick'");
        target.tvQuickRevision = Utils.castView(view, R.id.tvQuickRevision, "field 'tvQuickRevision'", TextView.class);
        quickRevisionView = view;
        // DebouncingOnClickListener passes clicks through to onClick but drops repeat clicks that
        // arrive too quickly, which guards against opening a fragment twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMyNotes, "field 'tvMyNotes' and method 'onClick'");
        target.tvMyNotes = Utils.castView(view, R.id.tvMyNotes, "field 'tvMyNotes'", TextView.class);
        myNotesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivOption1, "field 'ivOption1' and method 'onClick'");
        target.ivOption1 = Utils.castView(view, R.id.ivOption1, "field 'ivOption1'", ImageView.class);
        option1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back and drawer icons are not stored in fields; only their click listener is
        // attached.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
        drawerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        QucikRevisionFragment target = this.target;
        // A second unbind call throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvQuickRevision = null;
        target.rvMyNotes = null;
        target.tvNoData = null;
        target.tvTitle = null;
        target.tvQuickRevision = null;
        target.tvMyNotes = null;
        target.ivOption1 = null;

        quickRevisionView.setOnClickListener(null);
        quickRevisionView = null;
        myNotesView.setOnClickListener(null);
        myNotesView = null;
        option1View.setOnClickListener(null);
        option1View = null;
        backView.setOnClickListener(null);
        backView = null;
        drawerView.setOnClickListener(null);
        drawerView = null;
    }
}
