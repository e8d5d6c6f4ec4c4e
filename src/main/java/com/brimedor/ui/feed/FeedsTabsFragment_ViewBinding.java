/*
 * Connects FeedsTabsFragment's bound fields and click handler to views in an inflated layout and
 * later releases them. The constructor looks up six views by id, checks their AppCompat types and
 * writes them into the fragment's fields. It then finds the three tab layouts, keeps them and
 * attaches listeners that forward taps to the fragment's onClick. unbind reverses this and may run
 * only once per binding.
 */
package com.brimedor.ui.feed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

public class FeedsTabsFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private FeedsTabsFragment target;

    /**
     * Kept only so that unbind can detach their listeners.
     */
    private View techUpdatesLayoutView;
    private View badgeWinnerLayoutView;
    private View newJoinerLayoutView;

    public FeedsTabsFragment_ViewBinding(final FeedsTabsFragment target, View source) {
        this.target = target;

        // The required lookups fail rather than return null when a view is missing or has another
        // type, and the "field '...'" text names the field in that error.
        target.tvTechUpdates = Utils.findRequiredViewAsType(source, R.id.tvTechUpdates, "field 'tvTechUpdates'", AppCompatTextView.class);
        target.tvBadgeWinner = Utils.findRequiredViewAsType(source, R.id.tvBadgeWinner, "field 'tvBadgeWinner'", AppCompatTextView.class);
        target.tvNewJoiner = Utils.findRequiredViewAsType(source, R.id.tvNewJoiner, "field 'tvNewJoiner'", AppCompatTextView.class);
        target.ivTechUpdate = Utils.findRequiredViewAsType(source, R.id.ivTechUpdate, "field 'ivTechUpdate'", AppCompatImageView.class);
        target.ivBadgeWinner = Utils.findRequiredViewAsType(source, R.id.ivBadgeWinner, "field 'ivBadgeWinner'", AppCompatImageView.class);
        target.ivNewJoiner = Utils.findRequiredViewAsType(source, R.id.ivNewJoiner, "field 'ivNewJoiner'", AppCompatImageView.class);
        View viewSetTechUpdatesLayout = Utils.findRequiredView(source, R.id.techUpdatesLayout, "method 'onClick'");
        techUpdatesLayoutView = viewSetTechUpdatesLayout;
        // The debouncing listener keeps a quick double tap from running two tab replacements back
        // to back.
        viewSetTechUpdatesLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View viewSetBadgeWinnerLayout = Utils.findRequiredView(source, R.id.badgeWinnerLayout, "method 'onClick'");
        badgeWinnerLayoutView = viewSetBadgeWinnerLayout;
        viewSetBadgeWinnerLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View viewSetNewJoinerLayout = Utils.findRequiredView(source, R.id.newJoinerLayout, "method 'onClick'");
        newJoinerLayoutView = viewSetNewJoinerLayout;
        viewSetNewJoinerLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        FeedsTabsFragment target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTechUpdates = null;
        target.tvBadgeWinner = null;
        target.tvNewJoiner = null;
        target.ivTechUpdate = null;
        target.ivBadgeWinner = null;
        target.ivNewJoiner = null;

        // Clearing the listeners stops the anonymous listeners, which hold the fragment, from
        // keeping it reachable through these views.
        techUpdatesLayoutView.setOnClickListener(null);
        techUpdatesLayoutView = null;
        badgeWinnerLayoutView.setOnClickListener(null);
        badgeWinnerLayoutView = null;
        newJoinerLayoutView.setOnClickListener(null);
        newJoinerLayoutView = null;
    }
}
