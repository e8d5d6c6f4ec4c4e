/*
 * Connects TechUpdatesFragment to its inflated layout: each annotated field gets the view with its
 * id, and five clickable views send taps to the fragment's onClick. The constructor does all
 * lookups at once from the root view, and unbind later clears the fragment's fields and the click
 * listeners it set. Unbinding can happen only once per instance.
 */
package com.brimedor.ui.feed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

public class TechUpdatesFragment_ViewBinding implements Unbinder {
    private TechUpdatesFragment target;

    /**
     * These references to the clickable views are kept only so that unbind can remove the
     * listeners attached here.
     */
    private View view7f0a0195;
    private View view7f0a01b8;
    private View view7f0a01e6;
    private View view7f0a01e7;
    private View view7f0a019f;

    @UiThread
    public TechUpdatesFragment_ViewBinding(final TechUpdatesFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an error naming the field when the id is missing or has
        // another view type, so the layout must contain every bound id.
        target.verticalRc = Utils.findRequiredViewAsType(source, R.id.verticalRc, "field 'verticalRc'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.tvNoFeed = Utils.findRequiredViewAsType(source, R.id.tvNoFeed, "field 'tvNoFeed'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivOption1, "field 'ivOption1' and method 'onClick'");
        target.ivOption1 = Utils.castView(view, R.id.ivOption1, "field 'ivOption1'", ImageView.class);
        view7f0a01e6 = view;
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled, so a quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ivOption2, "field 'ivOption2' and method 'onClick'");
        target.ivOption2 = Utils.castView(view, R.id.ivOption2, "field 'ivOption2'", ImageView.class);
        view7f0a01e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layoutSearch, "field 'layoutSearch'", RelativeLayout.class);

        // ivBack and ivDrawer have no field in the fragment; only their click listeners are bound.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        view7f0a0195 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
        view7f0a01b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ivCancelSearch, "method 'onClick'");
        view7f0a019f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    /**
     * After this returns, the fragment's view fields are null and must not be used until a new
     * binding is made.
     */
    public void unbind() {
        TechUpdatesFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target before anything else makes a second call fail with
        // IllegalStateException instead of clearing twice.
        this.target = null;

        target.verticalRc = null;
        target.etSearch = null;
        target.tvNoFeed = null;
        target.tvTitle = null;
        target.ivOption1 = null;
        target.ivOption2 = null;
        target.layoutSearch = null;

        view7f0a01e6.setOnClickListener(null);
        view7f0a01e6 = null;
        view7f0a01e7.setOnClickListener(null);
        view7f0a01e7 = null;
        view7f0a0195.setOnClickListener(null);
        view7f0a0195 = null;
        view7f0a01b8.setOnClickListener(null);
        view7f0a01b8 = null;
        view7f0a019f.setOnClickListener(null);
        view7f0a019f = null;

    }
}
