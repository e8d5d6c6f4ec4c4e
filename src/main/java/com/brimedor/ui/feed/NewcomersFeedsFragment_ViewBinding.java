/*
 * Finds six views in the inflated layout by id, stores them in the fragment's fields, and routes
 * clicks on four of them to the fragment's single onClick. The constructor does all of the binding
 * at once. unbind undoes it by nulling the fragment's view fields, removing every listener it
 * added and dropping its own view references. The target field doubles as the bound flag, so
 * unbind may run only once per binding.
 */
package com.brimedor.ui.feed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

/**
 * Hand-written binding for NewcomersFeedsFragment; the same views of fragment_common_feeds as
 * BadgeWinnersFragment_ViewBinding binds.
 */
public class NewcomersFeedsFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; null here means the binding is already
     * released.
     */
    private NewcomersFeedsFragment target;

    /**
     * Each of the four View fields keeps a clickable view only so that unbind can remove its
     * listener; this one holds ivOption1.
     */
    private View view7f0a01e6;

    private View view7f0a0195;

    private View view7f0a01b8;

    private View view7f0a019f;

    public NewcomersFeedsFragment_ViewBinding(final NewcomersFeedsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class, so a layout mismatch fails here rather than as a null later on.
        target.verticalRc = Utils.findRequiredViewAsType(source, R.id.verticalRc, "field 'verticalRc'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.tvNoFeed = Utils.findRequiredViewAsType(source, R.id.tvNoFeed, "field 'tvNoFeed'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // ivOption1 is both a field and a click target, so it is found once as a View, cast for
        // the field, and the same reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.ivOption1, "field 'ivOption1' and method 'onClick'");
        target.ivOption1 = Utils.castView(view, R.id.ivOption1, "field 'ivOption1'", ImageView.class);
        view7f0a01e6 = view;
        // After one click on any debounced view, further clicks are dropped until the main thread
        // has run once more, so a fast double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layoutSearch, "field 'layoutSearch'", RelativeLayout.class);
        // ivBack, ivDrawer and ivCancelSearch get no fragment field; the only things kept for them
        // are their listeners and the references here.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        view7f0a0195 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
        view7f0a01b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCancelSearch, "method 'onClick'");
        view7f0a019f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewcomersFeedsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.verticalRc = null;
        target.etSearch = null;
        target.tvNoFeed = null;
        target.tvTitle = null;
        target.ivOption1 = null;
        target.layoutSearch = null;

        view7f0a01e6.setOnClickListener(null);
        view7f0a01e6 = null;
        view7f0a0195.setOnClickListener(null);
        view7f0a0195 = null;
        view7f0a01b8.setOnClickListener(null);
        view7f0a01b8 = null;
        view7f0a019f.setOnClickListener(null);
        view7f0a019f = null;
    }
}
