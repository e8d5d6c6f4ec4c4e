/*
 * Looks up views by id in a source hierarchy, stores them on a ModelPaperTestReviewFragment, wires
 * click handling, and later undoes all of it. The constructor fills every target field and keeps
 * four clickable views in private fields. Each of their listeners forwards to target.onClick(v),
 * so the fragment tells the buttons apart by the view it receives. unbind nulls the fields and
 * detaches the listeners, and it works only once per instance.
 */
package com.brimedor.ui.test;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

public class ModelPaperTestReviewFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null is the marker that the bindings were already
     * cleared.
     */
    private ModelPaperTestReviewFragment target;

    /**
     * These views are held only so unbind can detach their listeners. ivDrawer has no field on the
     * target, so viewIvDrawer is its only reference here.
     */
    private View viewPreviousBtn;
    private View viewNextBtn;
    private View viewBtnAnsExplnation;
    private View viewIvDrawer;

    public ModelPaperTestReviewFragment_ViewBinding(final ModelPaperTestReviewFragment target, View source) {
        this.target = target;

        View view;
        // A view that is missing or of the wrong type makes construction fail with an exception
        // whose message uses the description string, here naming tvQuesNum.
        target.tvQuesNum = Utils.findRequiredViewAsType(source, R.id.tvQuesNum, "field 'tvQuesNum'", TextView.class);
        target.wvQues = Utils.findRequiredViewAsType(source, R.id.wvQues, "field 'wvQues'", WebView.class);
        target.pbQues = Utils.findRequiredViewAsType(source, R.id.pbQues, "field 'pbQues'", ProgressBar.class);
        // The view is found untyped and then cast, so the same reference can be stored on the
        // target, kept for unbind, and given a listener.
        view = Utils.findRequiredView(source, R.id.previousBtn, "field 'previousBtn' and method 'onClick'");
        target.previousBtn = Utils.castView(view, R.id.previousBtn, "field 'previousBtn'", TextView.class);
        viewPreviousBtn = view;
        // The debouncing listener drops a click that comes too soon after the previous one, so a
        // quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures the final target parameter, so it still reaches
                // the fragment after this.target is nulled. Detaching the listener in unbind is
                // what stops that.
                target.onClick(v);
            }
        });
        // Same find, cast, keep and listen sequence as previousBtn.
        view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
        target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", TextView.class);
        viewNextBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }});
        // The four answer rows are numbered 1 to 4 for titles, options and check images, but
        // lettered A to D for their layouts. Row 1 pairs with layout A.
        target.ansTitle1 = Utils.findRequiredViewAsType(source, R.id.ansTitle1, "field 'ansTitle1'", TextView.class);
        target.ansOption1 = Utils.findRequiredViewAsType(source, R.id.ansOption1, "field 'ansOption1'", TextView.class);
        target.ansTitle2 = Utils.findRequiredViewAsType(source, R.id.ansTitle2, "field 'ansTitle2'", TextView.class);
        target.ansOption2 = Utils.findRequiredViewAsType(source, R.id.ansOption2, "field 'ansOption2'", TextView.class);
        target.ansTitle3 = Utils.findRequiredViewAsType(source, R.id.ansTitle3, "field 'ansTitle3'", TextView.class);
        target.ansOption3 = Utils.findRequiredViewAsType(source, R.id.ansOption3, "field 'ansOption3'", TextView.class);
        target.ansTitle4 = Utils.findRequiredViewAsType(source, R.id.ansTitle4, "field 'ansTitle4'", TextView.class);
        target.ansOption4 = Utils.findRequiredViewAsType(source, R.id.ansOption4, "field 'ansOption4'", TextView.class);
        target.optionLayoutA = Utils.findRequiredViewAsType(source, R.id.optionLayoutA, "field 'optionLayoutA'", RelativeLayout.class);
        target.optionLayoutB = Utils.findRequiredViewAsType(source, R.id.optionLayoutB, "field 'optionLayoutB'", RelativeLayout.class);
        target.optionLayoutC = Utils.findRequiredViewAsType(source, R.id.optionLayoutC, "field 'optionLayoutC'", RelativeLayout.class);
        target.optionLayoutD = Utils.findRequiredViewAsType(source, R.id.optionLayoutD, "field 'optionLayoutD'", RelativeLayout.class);
        target.cbOption1 = Utils.findRequiredViewAsType(source, R.id.cbOption1, "field 'cbOption1'", ImageView.class);
        target.cbOption2 = Utils.findRequiredViewAsType(source, R.id.cbOption2, "field 'cbOption2'", ImageView.class);
        target.cbOption3 = Utils.findRequiredViewAsType(source, R.id.cbOption3, "field 'cbOption3'", ImageView.class);
        target.cbOption4 = Utils.findRequiredViewAsType(source, R.id.cbOption4, "field 'cbOption4'", ImageView.class);
        // Follows the previousBtn pattern, storing the view as a TextView.
        view = Utils.findRequiredView(source, R.id.btnAnsExplnation, "field 'btnAnsExplnation' and method 'onClick'");
        target.btnAnsExplnation = Utils.castView(view, R.id.btnAnsExplnation, "field 'btnAnsExplnation'", TextView.class);
        viewBtnAnsExplnation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        target.quesReviewLayout = Utils.findRequiredViewAsType(source, R.id.quesReviewLayout, "field 'quesReviewLayout'", RelativeLayout.class);
        target.rvQuesStatus = Utils.findRequiredViewAsType(source, R.id.rvQuesStatus, "field 'rvQuesStatus'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // This view is bound for the click only, so no cast is made and no target field is set.
        view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
        viewIvDrawer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ModelPaperTestReviewFragment target = this.target;
        // Calling unbind a second time, or after a failed construction path never set target, ends
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest makes a repeated call hit the check above rather than
        // redo the nulling.
        this.target = null;
        // Nulling every field leaves the fragment holding no view references.
        target.tvQuesNum = null;
        target.wvQues = null;
        target.pbQues = null;
        target.previousBtn = null;
        target.nextBtn = null;
        target.ansTitle1 = null;
        target.ansOption1 = null;
        target.ansTitle2 = null;
        target.ansOption2 = null;
        target.ansTitle3 = null;
        target.ansOption3 = null;
        target.ansTitle4 = null;
        target.ansOption4 = null;
        target.optionLayoutA = null;
        target.optionLayoutB = null;
        target.optionLayoutC = null;
        target.optionLayoutD = null;
        target.cbOption1 = null;
        target.cbOption2 = null;
        target.cbOption3 = null;
        target.cbOption4 = null;
        target.btnAnsExplnation = null;
        target.tvNoData = null;
        target.quesReviewLayout = null;
        target.rvQuesStatus = null;
        target.tvTitle = null;

        // Each stored view has its listener removed before the reference is dropped. These four
        // fields are assigned in the constructor, so they are non-null here.
        viewPreviousBtn.setOnClickListener(null);
        viewPreviousBtn = null;
        viewNextBtn.setOnClickListener(null);
        viewNextBtn = null;
        viewBtnAnsExplnation.setOnClickListener(null);
        viewBtnAnsExplnation = null;
        viewIvDrawer.setOnClickListener(null);
        viewIvDrawer = null;
    }
}
