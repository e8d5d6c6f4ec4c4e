/*
 * Connects a ChapterVideoAdapter.Holder to the eleven views of one inflated video row and
 * disconnects them again. The constructor finds each view by resource id under source, checks its
 * type and stores it in the holder field of the same name. unbind sets every field and the stored
 * target to null. A second unbind call throws, because target is already null. The field list here
 * must match the holder's annotated fields and the ids in the row layout.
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

public class ChapterVideoAdapter$Holder_ViewBinding implements Unbinder {
    private ChapterVideoAdapter.Holder target;

    public ChapterVideoAdapter$Holder_ViewBinding(ChapterVideoAdapter.Holder target, View source) {
        this.target = target;
        // Each lookup throws if its id is missing under source or the view is not of the requested
        // class. The message names the holder field that failed.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tvChapter, "field 'tvChapter'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        target.ivLocked = Utils.findRequiredViewAsType(source, R.id.ivLocked, "field 'ivLocked'", ImageView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", RelativeLayout.class);
        // ivAnimator is a ViewAnimator; the adapter passes it to the image loader with ivImage.
        target.ivAnimator = Utils.findRequiredViewAsType(source, R.id.ivAnimator, "field 'ivAnimator'", ViewAnimator.class);
        target.viewLayout = Utils.findRequiredViewAsType(source, R.id.viewLayout, "field 'viewLayout'", LinearLayout.class);
        target.tvViews = Utils.findRequiredViewAsType(source, R.id.tvViews, "field 'tvViews'", TextView.class);
        target.ivDone = Utils.findRequiredViewAsType(source, R.id.ivDone, "field 'ivDone'", ImageView.class);
        target.ivBookmark = Utils.findRequiredViewAsType(source, R.id.ivBookmark, "field 'ivBookmark'", ImageView.class);
    }

    public void unbind() {
        ChapterVideoAdapter.Holder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first is what makes the check above reject a repeated unbind.
        this.target = null;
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
