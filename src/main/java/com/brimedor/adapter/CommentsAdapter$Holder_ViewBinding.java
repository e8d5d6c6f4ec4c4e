/*
 * Connects a CommentsAdapter.Holder to the five views of one comment row and releases them again.
 * The constructor finds each view by resource id under source and assigns it to a holder field.
 * Two field names differ from their ids: ivUser comes from R.id.ivPhoto and animator from
 * R.id.ivAnimator. unbind nulls the fields and the target, and refuses to run twice.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;
import com.brimedor.customView.CircularImageView;

public class CommentsAdapter$Holder_ViewBinding implements Unbinder {
    private CommentsAdapter.Holder target;

    public CommentsAdapter$Holder_ViewBinding(CommentsAdapter.Holder target, View source) {
        this.target = target;
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        // The lookup also checks that the view is a CircularImageView, and throws with the field
        // name if it is missing or of another type.
        target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivUser'", CircularImageView.class);
        target.animator = Utils.findRequiredViewAsType(source, R.id.ivAnimator, "field 'animator'", ViewAnimator.class);
        target.tvComments = Utils.findRequiredViewAsType(source, R.id.tvComments, "field 'tvComments'", TextView.class);
        target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tvCommentTime, "field 'tvCommentTime'", TextView.class);
    }

    public void unbind() {
        CommentsAdapter.Holder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Because target is cleared here, a repeated unbind finds null and throws above.
        this.target = null;
        target.tvUserName = null;
        target.ivUser = null;
        target.animator = null;
        target.tvComments = null;
        target.tvCommentTime = null;
    }
}
