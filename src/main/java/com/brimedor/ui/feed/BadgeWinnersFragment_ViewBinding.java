/*
 * Connects BadgeWinnersFragment's annotated fields to views in the inflated layout and routes
 * clicks on four views to the fragment's onClick. The constructor looks up each required view,
 * failing if it is missing or of the wrong type, and keeps each clickable view so unbind can
 * detach its listener. unbind can run only once, because it clears target first and a second call
 * then throws IllegalStateException.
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

public class BadgeWinnersFragment_ViewBinding implements Unbinder {
    private BadgeWinnersFragment target;

    private View view7f0a01e6;

    private View view7f0a0195;

    private View view7f0a01b8;

    private View view7f0a019f;

    public BadgeWinnersFragment_ViewBinding(final BadgeWinnersFragment target, View source) {
        this.target = target;

        View view;
        target.verticalRc = Utils.findRequiredViewAsType(source, R.id.verticalRc, "field 'verticalRc'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.tvNoFeed = Utils.findRequiredViewAsType(source, R.id.tvNoFeed, "field 'tvNoFeed'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // ivOption1 is both a bound field and a click source, so it is looked up once and then
        // cast to ImageView.
        view = Utils.findRequiredView(source, R.id.ivOption1, "field 'ivOption1' and method 'onClick'");
        target.ivOption1 = Utils.castView(view, R.id.ivOption1, "field 'ivOption1'", ImageView.class);
        view7f0a01e6 = view;
        // ButterKnife's debouncing listener filters rapid repeat clicks before doClick forwards
        // them to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layoutSearch, "field 'layoutSearch'", RelativeLayout.class);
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
        BadgeWinnersFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the rest of the cleanup, so a repeated call fails at the
        // check above.
        this.target = null;

        target.verticalRc = null;
        target.etSearch = null;
        target.tvNoFeed = null;
        target.tvTitle = null;
        target.ivOption1 = null;
        target.layoutSearch = null;

        // Listeners are removed so the views no longer hold a reference to the fragment through
        // them.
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
