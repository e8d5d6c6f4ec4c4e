/*
 * Wires each view field of a QuizCommentAdapter.Holder to its view inside an inflated row, and
 * later detaches them. The constructor looks up every view by id under source and casts it to the
 * field's declared type. unbind then nulls the same nine fields and drops the stored holder, so
 * each binding can be cleared only once.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;
import com.brimedor.customView.CircularImageView;

/**
 * Keeps the bound holder from construction until unbind; a null target marks the bindings as
 * already cleared.
 */
public class QuizCommentAdapter$Holder_ViewBinding implements Unbinder {
    private QuizCommentAdapter.Holder target;

    public QuizCommentAdapter$Holder_ViewBinding(QuizCommentAdapter.Holder target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the quoted field when source has no view with
        // that id or the view is of another type.
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        // The ivPhoto id fills the field ivUser, so here the layout id and the field name differ.
        target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivUser'", CircularImageView.class);
        target.animator = Utils.findRequiredViewAsType(source, R.id.ivAnimator, "field 'animator'", ViewAnimator.class);
        target.tvComments = Utils.findRequiredViewAsType(source, R.id.tvComments, "field 'tvComments'", TextView.class);
        target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", ImageView.class);
        target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tvLikeCount, "field 'tvLikeCount'", TextView.class);
        target.likeLayout = Utils.findRequiredViewAsType(source, R.id.likeLayout, "field 'likeLayout'", LinearLayout.class);
        target.recyclerViewAcolo = Utils.findRequiredViewAsType(source, R.id.recyclerViewAcolo, "field 'recyclerViewAcolo'", RecyclerView.class);
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        QuizCommentAdapter.Holder target = this.target;
        // A second call throws instead of doing nothing, because target is already null after the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the holder from referring to the row's views after unbinding.
        target.tvUserName = null;
        target.ivUser = null;
        target.animator = null;
        target.tvComments = null;
        target.ivLike = null;
        target.tvLikeCount = null;
        target.likeLayout = null;
        target.recyclerViewAcolo = null;
        target.mainLayout = null;
    }
}
