/*
 * Binds TimeLineFragment's annotated view fields and its click handler to an inflated layout. The
 * constructor looks up each view by id, stores it on the fragment, and routes clicks on the three
 * buttons to target.onClick through debouncing listeners. unbind reverses all of this and may run
 * only once.
 */
package com.brimedor.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

public class TimeLineFragment_ViewBinding implements Unbinder {
    private TimeLineFragment target;

    /**
     * Kept so unbind can detach the click listeners set on these views.
     */
    private View btnAttemptView;
    private View ivBackView;
    private View ivDrawerView;

    public TimeLineFragment_ViewBinding(final TimeLineFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the field in the message.
        target.rcTimeline = Utils.findRequiredViewAsType(source, R.id.rcTimeline, "field 'rcTimeline'", RecyclerView.class);
        target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layoutNoData, "field 'layoutNoData'", RelativeLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        View view;
        btnAttemptView = view = Utils.findRequiredView(source, R.id.btnAttempt, "method 'onClick'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        ivBackView = view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        ivDrawerView = view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TimeLineFragment target = this.target;
        // A second call throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcTimeline = null;
        target.layoutNoData = null;
        target.swipeRefreshLayout = null;
        target.tvTitle = null;

        btnAttemptView.setOnClickListener(null);
        btnAttemptView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivDrawerView.setOnClickListener(null);
        ivDrawerView = null;
    }
}
