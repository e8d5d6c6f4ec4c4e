/*
 * Connects each view field of RecommandVideoAdapter.Holder to the matching view inside an inflated
 * row and releases them later. The constructor looks up eleven ids under source and casts each
 * view to its field's declared type. unbind clears the same eleven fields and the stored holder,
 * so a second unbind throws.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class RecommandVideoAdapter$Holder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks that the bindings were cleared.
     */
    private RecommandVideoAdapter.Holder target;

    public RecommandVideoAdapter$Holder_ViewBinding(RecommandVideoAdapter.Holder target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the quoted field if source has no view with that
        // id or the view has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tvChapter, "field 'tvChapter'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        target.ivLocked = Utils.findRequiredViewAsType(source, R.id.ivLocked, "field 'ivLocked'", ImageView.class);
        // The view with id llMain must be a RelativeLayout in the row layout, or the type check
        // fails.
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", RelativeLayout.class);
        target.ivAnimator = Utils.findRequiredViewAsType(source, R.id.ivAnimator, "field 'ivAnimator'", ViewAnimator.class);
        target.viewLayout = Utils.findRequiredViewAsType(source, R.id.viewLayout, "field 'viewLayout'", LinearLayout.class);
        target.tvViews = Utils.findRequiredViewAsType(source, R.id.tvViews, "field 'tvViews'", TextView.class);
        target.ivDone = Utils.findRequiredViewAsType(source, R.id.ivDone, "field 'ivDone'", ImageView.class);
        target.ivBookmark = Utils.findRequiredViewAsType(source, R.id.ivBookmark, "field 'ivBookmark'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local so the field can be cleared first while the holder is still
        // reachable for nulling its views.
        RecommandVideoAdapter.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field stops the holder from keeping the row's views.
        target.tvTitle = null;
        target.tvChapter = null;
        target.tvDate = null;
        target.ivImage = null;
        target.ivLocked = null;
        target.llMain = null;
        target.ivAnimator = null;
        target.viewLayout = null;
        target.tvViews = null;
        target.ivDone = null;
        target.ivBookmark = null;
    }
}
