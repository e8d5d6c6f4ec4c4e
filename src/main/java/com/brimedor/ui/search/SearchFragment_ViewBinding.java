/*
 * Connects a SearchFragment to the views of its inflated layout using ButterKnife: the constructor
 * looks each view up by resource id in the given root, stores it in a field of the fragment, and
 * attaches click listeners that all forward to the fragment's single onClick method. The binding
 * keeps its own references to the fourteen clickable views so that unbind can later detach their
 * listeners. Construct once after the layout exists; call unbind once when the views go away; the
 * fragment's fields are valid only between the two.
 */
package com.brimedor.ui.search;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;
import com.brimedor.customView.EasyFlipView;

/**
 * Holds the fragment being bound plus one reference per clickable view, and nothing else, so
 * unbind can undo exactly what the constructor did.
 */
public class SearchFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind also uses it as the "already cleared" flag.
     */
    private SearchFragment target;

    /**
     * Kept only so unbind can remove this view's listener; the other view fields in this class
     * serve the same purpose.
     */
    private View viewTvDone;

    private View viewTvFlip;

    private View viewIvFullDone;

    private View viewIvFullBookmark;

    private View viewIvFullShare;

    private View viewIvFullAudio;

    private View viewIvFullLike;

    private View viewIvFullDetail;

    private View viewIvFullNote;

    private View viewIvFullComment;

    private View viewIvCardDetailBack;

    private View viewBtnMike;

    private View viewIvBackArrow;

    private View viewIvCancelImage;

    /**
     * Every id looked up here must exist in source with the expected type; ButterKnife's
     * required-view lookups throw IllegalStateException otherwise, naming the field or method from
     * the description string, so a layout change that drops or retypes one of these views fails
     * here rather than later with a null field.
     */
    public SearchFragment_ViewBinding(final SearchFragment target, View source) {
        this.target = target;

        // Reused for each clickable view so the same reference can be cast into the fragment
        // field, stored for unbinding, and given a listener.
        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.etSeatch = Utils.findRequiredViewAsType(source, R.id.etSeatch, "field 'etSeatch'", EditText.class);
        target.tvNoSearch = Utils.findRequiredViewAsType(source, R.id.tvNoSearch, "field 'tvNoSearch'", TextView.class);
        // Fetched as a plain View first so the same reference can be cast for the field and also
        // kept in viewTvDone; the description mentions both uses so a lookup failure names each of
        // them.
        view = Utils.findRequiredView(source, R.id.tvDone, "field 'tvDone' and method 'onClick'");
        target.tvDone = Utils.castView(view, R.id.tvDone, "field 'tvDone'", TextView.class);
        viewTvDone = view;
        // Every listener here calls the same target.onClick with the clicked view, so the fragment
        // must tell the sources apart by v's id; for example, a tap on ivFullShare reaches onClick
        // with a view whose id is R.id.ivFullShare. The debouncing base class drops a click that
        // arrives before the previous click's re-enable post has run, and that gate is shared by
        // all its listeners, so two quick taps on different buttons yield one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The id looked up is R.id.ivCardFront, not one matching the field name; renaming the id
        // in the layout must be mirrored here, not in the field.
        target.ivFront = Utils.findRequiredViewAsType(source, R.id.ivCardFront, "field 'ivFront'", ImageView.class);
        target.animatorFront = Utils.findRequiredViewAsType(source, R.id.animatorFront, "field 'animatorFront'", ViewAnimator.class);
        target.animatorBack = Utils.findRequiredViewAsType(source, R.id.animatorBack, "field 'animatorBack'", ViewAnimator.class);
        target.fullImageLayout = Utils.findRequiredViewAsType(source, R.id.fullImageLayout, "field 'fullImageLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tvFlip, "field 'tvFlip' and method 'onClick'");
        target.tvFlip = Utils.castView(view, R.id.tvFlip, "field 'tvFlip'", TextView.class);
        viewTvFlip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivFullDone, "field 'ivFullDone' and method 'onClick'");
        target.ivFullDone = Utils.castView(view, R.id.ivFullDone, "field 'ivFullDone'", AppCompatImageView.class);
        viewIvFullDone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivFullBookmark, "field 'ivFullBookmark' and method 'onClick'");
        target.ivFullBookmark = Utils.castView(view, R.id.ivFullBookmark, "field 'ivFullBookmark'", AppCompatImageView.class);
        viewIvFullBookmark = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivFullShare, "field 'ivFullShare' and method 'onClick'");
        target.ivFullShare = Utils.castView(view, R.id.ivFullShare, "field 'ivFullShare'", ImageView.class);
        viewIvFullShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivFullAudio, "field 'ivFullAudio' and method 'onClick'");
        target.ivFullAudio = Utils.castView(view, R.id.ivFullAudio, "field 'ivFullAudio'", ImageView.class);
        viewIvFullAudio = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivFullLike, "field 'ivFullLike' and method 'onClick'");
        target.ivFullLike = Utils.castView(view, R.id.ivFullLike, "field 'ivFullLike'", AppCompatImageView.class);
        viewIvFullLike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivFullDetail, "field 'ivFullDetail' and method 'onClick'");
        target.ivFullDetail = Utils.castView(view, R.id.ivFullDetail, "field 'ivFullDetail'", AppCompatImageView.class);
        viewIvFullDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivFullNote, "field 'ivFullNote' and method 'onClick'");
        target.ivFullNote = Utils.castView(view, R.id.ivFullNote, "field 'ivFullNote'", AppCompatImageView.class);
        viewIvFullNote = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", RelativeLayout.class);
        target.easyFlipView = Utils.findRequiredViewAsType(source, R.id.easyFlipView, "field 'easyFlipView'", EasyFlipView.class);
        // As with ivFront, the field name differs from the layout id webviewDetails that is
        // actually searched for.
        target.wvDetails = Utils.findRequiredViewAsType(source, R.id.webviewDetails, "field 'wvDetails'", WebView.class);
        target.wvDetailLayout = Utils.findRequiredViewAsType(source, R.id.wvDetailLayout, "field 'wvDetailLayout'", RelativeLayout.class);
        target.wvFrontDetail = Utils.findRequiredViewAsType(source, R.id.wvFrontDetail, "field 'wvFrontDetail'", WebView.class);
        target.quizFrontLayout = Utils.findRequiredViewAsType(source, R.id.quizFrontLayout, "field 'quizFrontLayout'", RelativeLayout.class);
        target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.ivCardBack = Utils.findRequiredViewAsType(source, R.id.ivCardBack, "field 'ivCardBack'", ImageView.class);
        target.cardDetailLayout = Utils.findRequiredViewAsType(source, R.id.cardDetailLayout, "field 'cardDetailLayout'", RelativeLayout.class);
        target.tvCardDetailTitle = Utils.findRequiredViewAsType(source, R.id.tvCardDetailTitle, "field 'tvCardDetailTitle'", TextView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        // From here on the views only get click handling: the fragment has no field for them, so
        // its code can reach them only through the View passed to onClick.
        view = Utils.findRequiredView(source, R.id.btnMike, "method 'onClick'");
        viewBtnMike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBackArrow, "method 'onClick'");
        viewIvBackArrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCancelImage, "method 'onClick'");
        viewIvCancelImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ivFullComment is handled the same way as the views above it, listener only, even though
        // the other ivFull buttons also get fragment fields.
        view = Utils.findRequiredView(source, R.id.ivFullComment, "method 'onClick'");
        viewIvFullComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCardDetailBack, "method 'onClick'");
        viewIvCardDetailBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears the fragment's view fields and detaches every listener attached in the constructor,
     * so nothing in the view tree still points back at the fragment.
     */
    @Override
    public void unbind() {
        SearchFragment target = this.target;
        // A second call, or any call after a failed clear, throws rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field work, so even if a later step threw, a repeat call would still
        // hit the check above instead of running twice.
        this.target = null;

        // All twenty-eight fields set in the constructor are nulled; fragment code that runs after
        // unbind and reads any of them will see null, so such code must check or not run.
        target.recyclerView = null;
        target.etSeatch = null;
        target.tvNoSearch = null;
        target.tvDone = null;
        target.ivFront = null;
        target.animatorFront = null;
        target.animatorBack = null;
        target.fullImageLayout = null;
        target.tvFlip = null;
        target.ivFullDone = null;
        target.ivFullBookmark = null;
        target.ivFullShare = null;
        target.ivFullAudio = null;
        target.ivFullLike = null;
        target.ivFullDetail = null;
        target.ivFullNote = null;
        target.headerLayout = null;
        target.easyFlipView = null;
        target.wvDetails = null;
        target.wvDetailLayout = null;
        target.wvFrontDetail = null;
        target.quizFrontLayout = null;
        target.progressBar2 = null;
        target.progressBar = null;
        target.ivCardBack = null;
        target.cardDetailLayout = null;
        target.tvCardDetailTitle = null;
        target.webview = null;

        // Each anonymous listener captures target, so leaving it on a view would keep the fragment
        // reachable through that view; detaching it breaks that link before the reference held
        // here is dropped.
        viewTvDone.setOnClickListener(null);
        viewTvDone = null;
        viewTvFlip.setOnClickListener(null);
        viewTvFlip = null;
        viewIvFullDone.setOnClickListener(null);
        viewIvFullDone = null;
        viewIvFullBookmark.setOnClickListener(null);
        viewIvFullBookmark = null;
        viewIvFullShare.setOnClickListener(null);
        viewIvFullShare = null;
        viewIvFullAudio.setOnClickListener(null);
        viewIvFullAudio = null;
        viewIvFullLike.setOnClickListener(null);
        viewIvFullLike = null;
        viewIvFullDetail.setOnClickListener(null);
        viewIvFullDetail = null;
        viewIvFullNote.setOnClickListener(null);
        viewIvFullNote = null;
        // These five views have no fragment field, so this is the only place their listeners are
        // removed; adding a new click-only view means adding both a field above and a pair of
        // lines here.
        viewBtnMike.setOnClickListener(null);
        viewBtnMike = null;
        viewIvBackArrow.setOnClickListener(null);
        viewIvBackArrow = null;
        viewIvCancelImage.setOnClickListener(null);
        viewIvCancelImage = null;
        viewIvFullComment.setOnClickListener(null);
        viewIvFullComment = null;
        viewIvCardDetailBack.setOnClickListener(null);
        viewIvCardDetailBack = null;
    }
}
