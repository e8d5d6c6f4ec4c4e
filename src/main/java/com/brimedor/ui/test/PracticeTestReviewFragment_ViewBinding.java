/*
 * Connects PracticeTestReviewFragment to its inflated layout through ButterKnife. The constructor
 * runs when the fragment calls ButterKnife.bind: it finds each view by id in source, casts it and
 * stores it in the fragment's public field. It also gives the four clickable views listeners that
 * forward to the fragment's onClick. Those four views are kept so that unbind can detach the
 * listeners and null every field, after which this binding cannot be used again.
 */
package com.brimedor.ui.test;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

public class PracticeTestReviewFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private PracticeTestReviewFragment target;

    /**
     * The four clickable views are held only so that unbind can remove their listeners.
     */
    private View previousBtnView;
    private View nextBtnView;
    private View btnAnsExplnationView;
    private View ivDrawerView;

    public PracticeTestReviewFragment_ViewBinding(final PracticeTestReviewFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // has another type. The description string is used only in that message.
        target.tvQuesNum = Utils.findRequiredViewAsType(source, R.id.tvQuesNum, "field 'tvQuesNum'", TextView.class);
        target.tvQues = Utils.findRequiredViewAsType(source, R.id.tvQues, "field 'tvQues'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.previousBtn, "field 'previousBtn' and method 'onClick'");
        target.previousBtn = Utils.castView(view, R.id.previousBtn, "field 'previousBtn'", TextView.class);
        previousBtnView = view;
        // DebouncingOnClickListener forwards the first tap to onClick and ignores further taps
        // until the main thread re-enables it. That way one quick double tap on next does not
        // count twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
        target.nextBtn = Utils.castView(view2, R.id.nextBtn, "field 'nextBtn'", TextView.class);
        nextBtnView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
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
        // The explanation button is both a field and a click target, so it is looked up once, cast
        // for the field and kept for unbind.
        View view3 = Utils.findRequiredView(source, R.id.btnAnsExplnation, "field 'btnAnsExplnation' and method 'onClick'");
        target.btnAnsExplnation = Utils.castView(view3, R.id.btnAnsExplnation, "field 'btnAnsExplnation'", TextView.class);
        btnAnsExplnationView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        target.quesLayout = Utils.findRequiredViewAsType(source, R.id.quesLayout, "field 'quesLayout'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);

        // ivDrawer has no field in the fragment. It is bound only for its click, which the
        // fragment handles by opening the drawer.
        View view4 = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
        ivDrawerView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PracticeTestReviewFragment target = this.target;
        // A second unbind call finds target already null and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields are nulled, so even if a later step failed the binding would
        // still count as released.
        this.target = null;

        // After this the fragment's view fields stay null until it is bound again.
        target.tvQuesNum = null;
        target.tvQues = null;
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
        target.quesLayout = null;
        target.tvTitle = null;

        // Removing the listeners drops the only references from these views back to the fragment
        // through the anonymous listener classes.
        previousBtnView.setOnClickListener(null);
        previousBtnView = null;
        nextBtnView.setOnClickListener(null);
        nextBtnView = null;
        btnAnsExplnationView.setOnClickListener(null);
        btnAnsExplnationView = null;
        ivDrawerView.setOnClickListener(null);
        ivDrawerView = null;
    }
}
