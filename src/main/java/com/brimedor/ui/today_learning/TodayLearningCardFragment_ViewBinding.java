/*
 * Binds the views of a TodayLearningCardFragment layout to that fragment's fields and wires up its
 * click handling, as a ButterKnife Unbinder. The constructor looks up each view by resource id
 * inside the given source view, casts it to the field's type and assigns it onto the target
 * fragment. Fifteen of those views also get a debouncing click listener that forwards to the
 * fragment's single onClick method. Those fifteen views are kept in view0 to view14 so that unbind
 * can later detach the listeners and null every fragment field the constructor set; unbind
 * succeeds only once.
 */
package com.brimedor.ui.today_learning;

import android.view.View;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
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
import com.brimedor.customView.discrete.DiscreteScrollView;
import com.brimedor.customView.slidinguppanel.SlidingUpPanelLayout;

/**
 * Holds the bound fragment plus every view that received a listener, so the work done in the
 * constructor can be undone exactly in unbind.
 */
public class TodayLearningCardFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call; unbind uses null here as its sign that
   * bindings were already cleared.
   */
  private TodayLearningCardFragment target;

  /**
   * view0 to view10 are the views that are both assigned to a fragment field and given a click
   * listener, numbered in the order the constructor binds them.
   */
  private View view0;

  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  private View view9;

  private View view10;

  /**
   * view11 to view14 hold views that get only a click listener and no fragment field, so these
   * references are the only way unbind can reach them again.
   */
  private View view11;

  private View view12;

  private View view13;

  private View view14;

  /**
   * Every lookup is required, so if the layout under source lacks any of these ids, ButterKnife
   * throws an exception whose message names the quoted field or method. Binding then stops
   * partway, leaving earlier fields set and no Unbinder returned to clear them.
   */
  public TodayLearningCardFragment_ViewBinding(final TodayLearningCardFragment target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the same found instance can
    // be cast, stored and wired.
    View view;
    // findRequiredViewAsType combines the lookup with a checked cast; a view of the wrong class
    // under this id fails with an exception rather than a later ClassCastException.
    target.rvCardsHorizental = Utils.findRequiredViewAsType(source, R.id.rvCardsHorizental, "field 'rvCardsHorizental'", DiscreteScrollView.class);
    target.tvNoCard = Utils.findRequiredViewAsType(source, R.id.tvNoCard, "field 'tvNoCard'", TextView.class);
    target.cardListLayout = Utils.findRequiredViewAsType(source, R.id.cardListLayout, "field 'cardListLayout'", RelativeLayout.class);
    target.fullImageLayout = Utils.findRequiredViewAsType(source, R.id.fullImageLayout, "field 'fullImageLayout'", RelativeLayout.class);
    target.easyFlipView = Utils.findRequiredViewAsType(source, R.id.easyFlipView, "field 'easyFlipView'", EasyFlipView.class);
    // The lookup and cast are split here, unlike plain fields, because the uncast view must also
    // be kept for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.tvFlip, "field 'tvFlip' and method 'onClick'");
    target.tvFlip = Utils.castView(view, R.id.tvFlip, "field 'tvFlip'", TextView.class);
    // Kept so unbind can remove the listener set just below; without it the listener would stay
    // attached after unbinding.
    view0 = view;
    // ButterKnife's debouncing listener ignores further clicks until the first one has been
    // handled and re-enabled on the main thread, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All fifteen listeners call this same method, so the fragment must tell the buttons apart
        // by the id of v.
        target.onClick(v);
      }
    });
    target.animatorFront = Utils.findRequiredViewAsType(source, R.id.animatorFront, "field 'animatorFront'", ViewAnimator.class);
    // The field name and the layout id differ here: ivFront is filled from R.id.ivCardFront, so
    // searching the layout for ivFront finds nothing.
    target.ivFront = Utils.findRequiredViewAsType(source, R.id.ivCardFront, "field 'ivFront'", ImageView.class);
    target.horizentalListLayout = Utils.findRequiredViewAsType(source, R.id.horizentalListLayout, "field 'horizentalListLayout'", RelativeLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ivFullDone, "field 'ivFullDone' and method 'onClick'");
    target.ivFullDone = Utils.castView(view, R.id.ivFullDone, "field 'ivFullDone'", AppCompatImageView.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivItemBookmark = Utils.findRequiredViewAsType(source, R.id.ivItemBookmark, "field 'ivItemBookmark'", AppCompatImageView.class);
    target.ivItemComplete = Utils.findRequiredViewAsType(source, R.id.ivItemComplete, "field 'ivItemComplete'", AppCompatImageView.class);
    target.ivItemLike = Utils.findRequiredViewAsType(source, R.id.ivItemLike, "field 'ivItemLike'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ivFullBookmark, "field 'ivFullBookmark' and method 'onClick'");
    target.ivFullBookmark = Utils.castView(view, R.id.ivFullBookmark, "field 'ivFullBookmark'", AppCompatImageView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullShare, "field 'ivFullShare' and method 'onClick'");
    target.ivFullShare = Utils.castView(view, R.id.ivFullShare, "field 'ivFullShare'", AppCompatImageView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ivFullDetail, ivFullAudio and cardDetailLayout are bound as fields only. They get no click
    // listener from this class.
    target.ivFullDetail = Utils.findRequiredViewAsType(source, R.id.ivFullDetail, "field 'ivFullDetail'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ivFullLike, "field 'ivFullLike' and method 'onClick'");
    target.ivFullLike = Utils.castView(view, R.id.ivFullLike, "field 'ivFullLike'", AppCompatImageView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullNote, "field 'ivFullNote' and method 'onClick'");
    target.ivFullNote = Utils.castView(view, R.id.ivFullNote, "field 'ivFullNote'", AppCompatImageView.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivFullAudio = Utils.findRequiredViewAsType(source, R.id.ivFullAudio, "field 'ivFullAudio'", AppCompatImageView.class);
    // A whole RelativeLayout is the click target here, not just an icon inside it, so taps
    // anywhere in the row reach onClick with the layout's id.
    view = Utils.findRequiredView(source, R.id.cardCompleteLayout, "field 'cardCompleteLayout' and method 'onClick'");
    target.cardCompleteLayout = Utils.castView(view, R.id.cardCompleteLayout, "field 'cardCompleteLayout'", RelativeLayout.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardBookmarkLayout, "field 'cardBookmarkLayout' and method 'onClick'");
    target.cardBookmarkLayout = Utils.castView(view, R.id.cardBookmarkLayout, "field 'cardBookmarkLayout'", RelativeLayout.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardShareLayout, "field 'cardShareLayout' and method 'onClick'");
    target.cardShareLayout = Utils.castView(view, R.id.cardShareLayout, "field 'cardShareLayout'", RelativeLayout.class);
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // cardDetailLayout is the last field-only binding among the card action rows; every other card
    // layout bound around it is also wired to onClick.
    target.cardDetailLayout = Utils.findRequiredViewAsType(source, R.id.cardDetailLayout, "field 'cardDetailLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cardNoteLayout, "field 'cardNoteLayout' and method 'onClick'");
    target.cardNoteLayout = Utils.castView(view, R.id.cardNoteLayout, "field 'cardNoteLayout'", RelativeLayout.class);
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardCommentLayout, "field 'cardCommentLayout' and method 'onClick'");
    target.cardCommentLayout = Utils.castView(view, R.id.cardCommentLayout, "field 'cardCommentLayout'", RelativeLayout.class);
    view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    target.tvNoHistory = Utils.findRequiredViewAsType(source, R.id.tvNoHistory, "field 'tvNoHistory'", TextView.class);
    // Another name mismatch: mLayout is filled from R.id.sliding_layout.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mLayout'", SlidingUpPanelLayout.class);
    target.ivUpdArrow = Utils.findRequiredViewAsType(source, R.id.ivUpdArrow, "field 'ivUpdArrow'", ImageView.class);
    target.tvSlideUpDown = Utils.findRequiredViewAsType(source, R.id.tvSlideUpDown, "field 'tvSlideUpDown'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.cardsOptionsLayout = Utils.findRequiredViewAsType(source, R.id.cardsOptionsLayout, "field 'cardsOptionsLayout'", HorizontalScrollView.class);
    target.animatorBack = Utils.findRequiredViewAsType(source, R.id.animatorBack, "field 'animatorBack'", ViewAnimator.class);
    target.ivCardBack = Utils.findRequiredViewAsType(source, R.id.ivCardBack, "field 'ivCardBack'", ImageView.class);
    // wvDetails is filled from R.id.webviewDetails, while wvFrontDetail below keeps matching
    // names.
    target.wvDetails = Utils.findRequiredViewAsType(source, R.id.webviewDetails, "field 'wvDetails'", WebView.class);
    target.wvDetailLayout = Utils.findRequiredViewAsType(source, R.id.wvDetailLayout, "field 'wvDetailLayout'", RelativeLayout.class);
    target.wvFrontDetail = Utils.findRequiredViewAsType(source, R.id.wvFrontDetail, "field 'wvFrontDetail'", WebView.class);
    target.quizFrontLayout = Utils.findRequiredViewAsType(source, R.id.quizFrontLayout, "field 'quizFrontLayout'", RelativeLayout.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    // The description mentions only the method, because no fragment field receives this view; the
    // click on ivCancelImage is its sole binding.
    view = Utils.findRequiredView(source, R.id.ivCancelImage, "method 'onClick'");
    view11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardLikeLayout, "method 'onClick'");
    view12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullComment, "method 'onClick'");
    view13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    view14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must be called on the main thread after the fragment's views are no longer used; afterwards
   * every bound field on the fragment is null, so code that touches them later gets a
   * NullPointerException.
   */
  @Override
  public void unbind() {
    // The target is copied into a local and the field cleared before the work, so a second call
    // sees null and throws instead of detaching twice.
    TodayLearningCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to the destroyed view tree, which
    // could otherwise outlive its layout while the fragment instance stays alive.
    target.rvCardsHorizental = null;
    target.tvNoCard = null;
    target.cardListLayout = null;
    target.fullImageLayout = null;
    target.easyFlipView = null;
    target.tvFlip = null;
    target.animatorFront = null;
    target.ivFront = null;
    target.horizentalListLayout = null;
    target.webview = null;
    target.progressBar = null;
    target.ivFullDone = null;
    target.ivItemBookmark = null;
    target.ivItemComplete = null;
    target.ivItemLike = null;
    target.ivFullBookmark = null;
    target.ivFullDetail = null;
    target.ivFullShare = null;
    target.ivFullLike = null;
    target.ivFullNote = null;
    target.ivFullAudio = null;
    target.cardCompleteLayout = null;
    target.cardBookmarkLayout = null;
    target.cardShareLayout = null;
    target.cardDetailLayout = null;
    target.cardNoteLayout = null;
    target.cardCommentLayout = null;
    target.rvHistory = null;
    target.tvNoHistory = null;
    target.mLayout = null;
    target.ivUpdArrow = null;
    target.tvSlideUpDown = null;
    target.tvTitle = null;
    target.cardsOptionsLayout = null;
    target.animatorBack = null;
    target.ivCardBack = null;
    target.wvDetails = null;
    target.wvDetailLayout = null;
    target.wvFrontDetail = null;
    target.quizFrontLayout = null;
    target.progressBar2 = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture the fragment and would keep it reachable through the views.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    // These last four views have no field on the fragment, so clearing their listeners here is the
    // only cleanup they get.
    view11.setOnClickListener(null);
    view11 = null;
    view12.setOnClickListener(null);
    view12 = null;
    view13.setOnClickListener(null);
    view13 = null;
    view14.setOnClickListener(null);
    view14 = null;
  }
}
