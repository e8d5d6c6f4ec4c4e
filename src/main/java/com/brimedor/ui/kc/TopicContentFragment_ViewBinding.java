/*
 * Connects TopicContentFragment's annotated fields to views in its inflated layout and sends
 * clicks on eight views to the fragment's onClick. The constructor looks each view up by id, casts
 * it to the field's type and keeps each click target in a field of its own. unbind uses those
 * fields to remove the listeners, and it also clears the fragment's view fields and the stored
 * target, so a second call throws.
 */
package com.brimedor.ui.kc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;
import com.brimedor.customView.circleprogress.CircleProgressView;

public class TopicContentFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; it is null after unbind, which is how a repeat unbind is detected.
     */
    private TopicContentFragment target;

    /**
     * Each of these fields keeps one view that gets a click listener in the constructor, so unbind
     * can remove that listener.
     */
    private View view7f0a01e6;
    private View view7f0a01b8;
    private View view7f0a01e7;
    private View view7f0a02ad;
    private View view7f0a025e;
    private View view7f0a0102;
    private View view7f0a016a;
    private View view7f0a0239;

    public TopicContentFragment_ViewBinding(final TopicContentFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the string names the field in that message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        target.verticalRc = Utils.findRequiredViewAsType(source, R.id.verticalRc, "field 'verticalRc'", RecyclerView.class);
        // A view that is both a field and a click target is found once, cast for the field, kept,
        // and given a listener.
        View view = Utils.findRequiredView(source, R.id.ivOption1, "field 'ivOption1' and method 'onClick'");
        target.ivOption1 = Utils.castView(view, R.id.ivOption1, "field 'ivOption1'", AppCompatImageView.class);
        view7f0a01e6 = view;
        // DebouncingOnClickListener ignores clicks that come before the main thread has run again
        // after the previous click, so one tap runs onClick once. Every click lands in the same
        // onClick, which tells views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivOption2, "field 'ivOption2' and method 'onClick'");
        target.ivOption2 = Utils.castView(view, R.id.ivOption2, "field 'ivOption2'", AppCompatImageView.class);
        view7f0a01e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.contetOptionLayout, "field 'contetOptionLayout' and method 'onClick'");
        target.contetOptionLayout = Utils.castView(view, R.id.contetOptionLayout, "field 'contetOptionLayout'", RelativeLayout.class);
        view7f0a0102 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // headerLayout and donePerProgressBar are fields only and get no listener.
        target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.flashCardLayout, "field 'flashCardLayout' and method 'onClick'");
        target.flashCardLayout = Utils.castView(view, R.id.flashCardLayout, "field 'flashCardLayout'", LinearLayout.class);
        view7f0a016a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.donePerProgressBar = Utils.findRequiredViewAsType(source, R.id.donePerProgressBar, "field 'donePerProgressBar'", CircleProgressView.class);
        view = Utils.findRequiredView(source, R.id.nextTopic, "field 'nextTopic' and method 'onClick'");
        target.nextTopic = Utils.castView(view, R.id.nextTopic, "field 'nextTopic'", TextView.class);
        view7f0a025e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.prvTopic, "field 'prvTopic' and method 'onClick'");
        target.prvTopic = Utils.castView(view, R.id.prvTopic, "field 'prvTopic'", TextView.class);
        view7f0a02ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.nextPrvBtnLayout = Utils.findRequiredViewAsType(source, R.id.nextPrvBtnLayout, "field 'nextPrvBtnLayout'", LinearLayout.class);
        // ivDrawer and makeNotesLayout have no field in the fragment; only their listener is set
        // and their view kept.
        view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
        view7f0a01b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.makeNotesLayout, "method 'onClick'");
        view7f0a0239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Throws IllegalStateException when called again, because target is cleared on the first call.
     */
    @Override
    public void unbind() {
        TopicContentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the fragment's references to the layout's views.
        target.tvTitle = null;
        target.tvNoData = null;
        target.verticalRc = null;
        target.ivOption1 = null;
        target.ivOption2 = null;
        target.contetOptionLayout = null;
        target.headerLayout = null;
        target.flashCardLayout = null;
        target.donePerProgressBar = null;
        target.nextTopic = null;
        target.prvTopic = null;
        target.nextPrvBtnLayout = null;

        // Each listener is removed before its stored view is cleared. The constructor sets every
        // stored view, so none is null on a first unbind.
        view7f0a01e6.setOnClickListener(null);
        view7f0a01e6 = null;
        view7f0a01e7.setOnClickListener(null);
        view7f0a01e7 = null;
        view7f0a0102.setOnClickListener(null);
        view7f0a0102 = null;
        view7f0a016a.setOnClickListener(null);
        view7f0a016a = null;
        view7f0a025e.setOnClickListener(null);
        view7f0a025e = null;
        view7f0a02ad.setOnClickListener(null);
        view7f0a02ad = null;
        view7f0a01b8.setOnClickListener(null);
        view7f0a01b8 = null;
        view7f0a0239.setOnClickListener(null);
        view7f0a0239 = null;
    }
}
