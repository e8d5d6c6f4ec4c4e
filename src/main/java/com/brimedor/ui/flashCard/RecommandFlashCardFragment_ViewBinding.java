/*
 * Looks up every view the flash card screen uses in the inflated source view, assigns 37 of them
 * to the fragment's fields, and gives 22 a debouncing click listener that forwards to the
 * fragment's one onClick. Views that only need a click are kept solely in this class. A view that
 * is both a field and a click target is looked up once and cast, so the field and the listener
 * share one reference. unbind mirrors the constructor: it nulls all 37 fragment fields, then
 * removes the listener from each of the 22 views and drops them. It may run only once, because it
 * clears target first.
 */
package com.brimedor.ui.flashCard;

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

/**
 * Binds the views of fragment_flash_card to the fields of RecommandFlashCardFragment and sends their
 * clicks to its onClick (doneFilter, filterLayout and ivOption3 have no case in onClick). Written for
 * this build in the style of the shipped bindings (the first commit had none).
 */
public class RecommandFlashCardFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, which is also how a second unbind is caught.
   */
  private RecommandFlashCardFragment target;

  /**
   * The 22 View fields from here on exist only so that unbind can remove the click listener from
   * each view; nothing else in this class reads them.
   */
  private View ivCancelImageView;

  private View tvFlipView;

  private View ivOption1View;

  /**
   * doneFilterView through ivCardDetailBackView, together with ivCancelImageView and
   * ivFullCommentView, hold views that get a listener but no fragment field.
   */
  private View doneFilterView;

  private View filterLayoutView;

  private View ivDrawerView;

  private View ivOption3View;

  private View ivCardDetailBackView;

  private View ivFullDoneView;

  private View ivCardCompleteView;

  private View ivFullAudioView;

  private View ivFullDetailView;

  private View ivFullLikeView;

  private View ivCardLikeView;

  private View ivFullBookmarkView;

  private View ivCardBookmarkView;

  private View ivFullNoteView;

  private View ivCardNoteView;

  private View ivFullCommentView;

  private View ivCardCommentView;

  private View ivFullShareView;

  private View ivCardShareView;

  /**
   * source must be the root of an inflated layout holding every id used below. The first id that
   * is missing, or whose view is not of the requested class, makes Utils throw, and any fields
   * assigned before that point stay set on the fragment.
   */
  public RecommandFlashCardFragment_ViewBinding(final RecommandFlashCardFragment target, View source) {
    this.target = target;

    View view;
    // The 22 lookups from here down to tvTitle bind fields only; this class gives these views no
    // listener.
    target.animatorBack = Utils.findRequiredViewAsType(source, R.id.animatorBack, "field 'animatorBack'", ViewAnimator.class);
    target.animatorFront = Utils.findRequiredViewAsType(source, R.id.animatorFront, "field 'animatorFront'", ViewAnimator.class);
    target.cardListLayout = Utils.findRequiredViewAsType(source, R.id.cardListLayout, "field 'cardListLayout'", RelativeLayout.class);
    target.fullImageLayout = Utils.findRequiredViewAsType(source, R.id.fullImageLayout, "field 'fullImageLayout'", RelativeLayout.class);
    // easyFlipView is checked against the custom EasyFlipView class, so the inflated view must be
    // that class or a subclass of it.
    target.easyFlipView = Utils.findRequiredViewAsType(source, R.id.easyFlipView, "field 'easyFlipView'", EasyFlipView.class);
    // The field name need not match the id: ivFront is bound to R.id.ivCardFront, and the quoted
    // description names the field, so a failure message points to ivFront.
    target.ivFront = Utils.findRequiredViewAsType(source, R.id.ivCardFront, "field 'ivFront'", ImageView.class);
    target.ivCardBack = Utils.findRequiredViewAsType(source, R.id.ivCardBack, "field 'ivCardBack'", ImageView.class);
    target.cardDetailLayout = Utils.findRequiredViewAsType(source, R.id.cardDetailLayout, "field 'cardDetailLayout'", RelativeLayout.class);
    target.horizentalListLayout = Utils.findRequiredViewAsType(source, R.id.horizentalListLayout, "field 'horizentalListLayout'", RelativeLayout.class);
    target.tvNoCard = Utils.findRequiredViewAsType(source, R.id.tvNoCard, "field 'tvNoCard'", TextView.class);
    // cardsOptionsLayout must be a HorizontalScrollView, while the other container fields here are
    // RelativeLayouts.
    target.cardsOptionsLayout = Utils.findRequiredViewAsType(source, R.id.cardsOptionsLayout, "field 'cardsOptionsLayout'", HorizontalScrollView.class);
    // rvCardsHorizental is checked against DiscreteScrollView, so the layout must declare that
    // class or a subclass of it, not just any RecyclerView.
    target.rvCardsHorizental = Utils.findRequiredViewAsType(source, R.id.rvCardsHorizental, "field 'rvCardsHorizental'", DiscreteScrollView.class);
    target.rvCardsVertical = Utils.findRequiredViewAsType(source, R.id.rvCardsVertical, "field 'rvCardsVertical'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.tvCardDetailTitle = Utils.findRequiredViewAsType(source, R.id.tvCardDetailTitle, "field 'tvCardDetailTitle'", TextView.class);
    // Three WebView fields come from three ids: webview, wvFrontDetail and webviewDetails, the
    // last of which is bound to the field wvDetails.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.wvDetailLayout = Utils.findRequiredViewAsType(source, R.id.wvDetailLayout, "field 'wvDetailLayout'", RelativeLayout.class);
    target.wvFrontDetail = Utils.findRequiredViewAsType(source, R.id.wvFrontDetail, "field 'wvFrontDetail'", WebView.class);
    target.wvDetails = Utils.findRequiredViewAsType(source, R.id.webviewDetails, "field 'wvDetails'", WebView.class);
    target.quizFrontLayout = Utils.findRequiredViewAsType(source, R.id.quizFrontLayout, "field 'quizFrontLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The local view is reused for every clickable lookup below; each value is copied into its own
    // field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.ivCancelImage, "method 'onClick'");
    ivCancelImageView = view;
    // After one click on any debounced view, further clicks are dropped until the main thread has
    // run once more, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener calls the final constructor parameter, not this.target, so nulling that
        // field does not stop it; unbind stops the calls by removing the listener instead.
        target.onClick(p0);
      }
    });
    // tvFlip is found once as a View, cast to TextView for the fragment field, and the same
    // reference is kept in tvFlipView for unbind.
    view = Utils.findRequiredView(source, R.id.tvFlip, "field 'tvFlip' and method 'onClick'");
    target.tvFlip = Utils.castView(view, R.id.tvFlip, "field 'tvFlip'", TextView.class);
    tvFlipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivOption1 is bound the same way as tvFlip: one lookup serves both the fragment field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.ivOption1, "field 'ivOption1' and method 'onClick'");
    target.ivOption1 = Utils.castView(view, R.id.ivOption1, "field 'ivOption1'", ImageView.class);
    ivOption1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // doneFilter and filterLayout are bound for clicks only; each tap on them still calls
    // target.onClick with the tapped view.
    view = Utils.findRequiredView(source, R.id.doneFilter, "method 'onClick'");
    doneFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filterLayout, "method 'onClick'");
    filterLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    ivDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivOption3, "method 'onClick'");
    ivOption3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCardDetailBack, "method 'onClick'");
    ivCardDetailBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The action icons from here on are mostly cast to AppCompatImageView, so each inflated view
    // must be that class or a subclass of it, or castView throws.
    view = Utils.findRequiredView(source, R.id.ivFullDone, "field 'ivFullDone' and method 'onClick'");
    target.ivFullDone = Utils.castView(view, R.id.ivFullDone, "field 'ivFullDone'", AppCompatImageView.class);
    ivFullDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCardComplete, "field 'ivCardComplete' and method 'onClick'");
    target.ivCardComplete = Utils.castView(view, R.id.ivCardComplete, "field 'ivCardComplete'", AppCompatImageView.class);
    ivCardCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivFullAudio, like ivFullShare further down, is cast only to ImageView, a wider type than its
    // AppCompatImageView neighbours.
    view = Utils.findRequiredView(source, R.id.ivFullAudio, "field 'ivFullAudio' and method 'onClick'");
    target.ivFullAudio = Utils.castView(view, R.id.ivFullAudio, "field 'ivFullAudio'", ImageView.class);
    ivFullAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullDetail, "field 'ivFullDetail' and method 'onClick'");
    target.ivFullDetail = Utils.castView(view, R.id.ivFullDetail, "field 'ivFullDetail'", AppCompatImageView.class);
    ivFullDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like, bookmark, note, comment and share each come as a full-screen and a card pair, bound
    // one after the other with the full-screen view first.
    view = Utils.findRequiredView(source, R.id.ivFullLike, "field 'ivFullLike' and method 'onClick'");
    target.ivFullLike = Utils.castView(view, R.id.ivFullLike, "field 'ivFullLike'", AppCompatImageView.class);
    ivFullLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description string names both the field and onClick, and Utils puts it in the exception
    // message if ivCardLike is missing.
    view = Utils.findRequiredView(source, R.id.ivCardLike, "field 'ivCardLike' and method 'onClick'");
    target.ivCardLike = Utils.castView(view, R.id.ivCardLike, "field 'ivCardLike'", AppCompatImageView.class);
    ivCardLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullBookmark, "field 'ivFullBookmark' and method 'onClick'");
    target.ivFullBookmark = Utils.castView(view, R.id.ivFullBookmark, "field 'ivFullBookmark'", AppCompatImageView.class);
    ivFullBookmarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCardBookmark, "field 'ivCardBookmark' and method 'onClick'");
    target.ivCardBookmark = Utils.castView(view, R.id.ivCardBookmark, "field 'ivCardBookmark'", AppCompatImageView.class);
    ivCardBookmarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullNote, "field 'ivFullNote' and method 'onClick'");
    target.ivFullNote = Utils.castView(view, R.id.ivFullNote, "field 'ivFullNote'", AppCompatImageView.class);
    ivFullNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCardNote, "field 'ivCardNote' and method 'onClick'");
    target.ivCardNote = Utils.castView(view, R.id.ivCardNote, "field 'ivCardNote'", AppCompatImageView.class);
    ivCardNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivFullComment is bound for clicks only, while its card twin ivCardComment below also becomes
    // a fragment field.
    view = Utils.findRequiredView(source, R.id.ivFullComment, "method 'onClick'");
    ivFullCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCardComment, "field 'ivCardComment' and method 'onClick'");
    target.ivCardComment = Utils.castView(view, R.id.ivCardComment, "field 'ivCardComment'", AppCompatImageView.class);
    ivCardCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullShare, "field 'ivFullShare' and method 'onClick'");
    target.ivFullShare = Utils.castView(view, R.id.ivFullShare, "field 'ivFullShare'", ImageView.class);
    ivFullShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCardShare, "field 'ivCardShare' and method 'onClick'");
    target.ivCardShare = Utils.castView(view, R.id.ivCardShare, "field 'ivCardShare'", AppCompatImageView.class);
    ivCardShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException if called a second time; otherwise it releases everything the
   * constructor set up.
   */
  @Override
  public void unbind() {
    // The local copy lets the method go on clearing fields after this.target is nulled on the next
    // line.
    RecommandFlashCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 37 fragment fields the constructor set are cleared here, in an order that differs from
    // binding order; any field added to the constructor needs a matching line here.
    target.animatorBack = null;
    target.animatorFront = null;
    target.cardListLayout = null;
    target.fullImageLayout = null;
    target.ivCardBookmark = null;
    target.ivCardComment = null;
    target.ivCardComplete = null;
    target.ivCardLike = null;
    target.ivCardNote = null;
    target.ivCardShare = null;
    target.easyFlipView = null;
    target.ivFullAudio = null;
    target.ivFullBookmark = null;
    target.ivFullDetail = null;
    target.ivFullDone = null;
    target.ivFullLike = null;
    target.ivFullNote = null;
    target.ivFullShare = null;
    target.ivFront = null;
    target.ivCardBack = null;
    target.cardDetailLayout = null;
    target.tvFlip = null;
    target.horizentalListLayout = null;
    target.tvNoCard = null;
    target.cardsOptionsLayout = null;
    target.rvCardsHorizental = null;
    target.rvCardsVertical = null;
    target.progressBar = null;
    target.progressBar2 = null;
    target.tvCardDetailTitle = null;
    target.webview = null;
    target.wvDetailLayout = null;
    target.wvFrontDetail = null;
    target.wvDetails = null;
    target.quizFrontLayout = null;
    target.tvTitle = null;
    target.ivOption1 = null;

    // Each listener is removed before its reference is dropped; otherwise a later click would
    // still call target.onClick even though the fragment's view fields are now null.
    ivCancelImageView.setOnClickListener(null);
    ivCancelImageView = null;
    tvFlipView.setOnClickListener(null);
    tvFlipView = null;
    ivOption1View.setOnClickListener(null);
    ivOption1View = null;
    doneFilterView.setOnClickListener(null);
    doneFilterView = null;
    filterLayoutView.setOnClickListener(null);
    filterLayoutView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
    ivOption3View.setOnClickListener(null);
    ivOption3View = null;
    ivCardDetailBackView.setOnClickListener(null);
    ivCardDetailBackView = null;
    ivFullDoneView.setOnClickListener(null);
    ivFullDoneView = null;
    ivCardCompleteView.setOnClickListener(null);
    ivCardCompleteView = null;
    ivFullAudioView.setOnClickListener(null);
    ivFullAudioView = null;
    ivFullDetailView.setOnClickListener(null);
    ivFullDetailView = null;
    ivFullLikeView.setOnClickListener(null);
    ivFullLikeView = null;
    ivCardLikeView.setOnClickListener(null);
    ivCardLikeView = null;
    ivFullBookmarkView.setOnClickListener(null);
    ivFullBookmarkView = null;
    ivCardBookmarkView.setOnClickListener(null);
    ivCardBookmarkView = null;
    ivFullNoteView.setOnClickListener(null);
    ivFullNoteView = null;
    ivCardNoteView.setOnClickListener(null);
    ivCardNoteView = null;
    ivFullCommentView.setOnClickListener(null);
    ivFullCommentView = null;
    ivCardCommentView.setOnClickListener(null);
    ivCardCommentView = null;
    ivFullShareView.setOnClickListener(null);
    ivFullShareView = null;
    // ivCardShareView is the last of the 22; the removals here must match the listeners set in the
    // constructor, or a missed view keeps its listener.
    ivCardShareView.setOnClickListener(null);
    ivCardShareView = null;
  }
}
