/*
 * Binds the flash-card screen's layout to a FlashCardFragment instance with Butter Knife: the
 * constructor looks up every required view in the inflated `source` hierarchy, stores it in the
 * fragment's fields, and wires each clickable view to the fragment's single onClick method through
 * a debouncing listener. The binder keeps the fragment and every clickable view so that unbind can
 * later null the fragment's 45 view fields and detach all 23 click listeners. The constructor must
 * run once on the inflated view before the fragment touches any bound field, and unbind must run
 * at most once, after which those fields are null again.
 */
package com.brimedor.ui.flashCard;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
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
 * Lifecycle: construct with the fragment and its root view to bind, call unbind once when that
 * view is no longer used; a second unbind throws.
 */
public class FlashCardFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null here as its "already cleared"
   * marker.
   */
  private FlashCardFragment target;

  /**
   * Each of these 23 View references is kept only so unbind can remove the click listener it
   * installed; the view itself is also in the fragment's field where one exists.
   */
  private View tvFlipView;

  private View ivFullDoneView;

  private View ivFullBookmarkView;

  private View ivFullShareView;

  private View ivFullAudioView;

  private View ivFullLikeView;

  private View ivFullDetailView;

  private View ivFullNoteView;

  private View ivCardLikeView;

  private View ivCardCompleteView;

  private View ivCardBookmarkView;

  private View ivCardNoteView;

  private View ivCardCommentView;

  private View ivCardShareView;

  private View filterLayoutView;

  private View ivOption1View;

  private View ivOption2View;

  private View ivOption3View;

  private View ivCancelImageView;

  private View doneFilterView;

  private View ivDrawerView;

  private View ivCardDetailBackView;

  private View ivFullCommentView;

  /**
   * Any missing id or mismatched view class aborts binding with an exception whose message names
   * the field or method, so a layout edit that drops or retypes a listed view fails here rather
   * than later as a null or cast error inside the fragment.
   */
  public FlashCardFragment_ViewBinding(final FlashCardFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a listener, so each block
    // must finish its assignments before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType combines the lookup by id with a checked cast, throwing with the
    // quoted description when the id is absent or the view is not a DiscreteScrollView.
    target.rvCardsHorizental = Utils.findRequiredViewAsType(source, R.id.rvCardsHorizental, "field 'rvCardsHorizental'", DiscreteScrollView.class);
    target.rvCardsVertical = Utils.findRequiredViewAsType(source, R.id.rvCardsVertical, "field 'rvCardsVertical'", RecyclerView.class);
    target.tvNoCard = Utils.findRequiredViewAsType(source, R.id.tvNoCard, "field 'tvNoCard'", TextView.class);
    target.cardListLayout = Utils.findRequiredViewAsType(source, R.id.cardListLayout, "field 'cardListLayout'", RelativeLayout.class);
    target.fullImageLayout = Utils.findRequiredViewAsType(source, R.id.fullImageLayout, "field 'fullImageLayout'", RelativeLayout.class);
    target.easyFlipView = Utils.findRequiredViewAsType(source, R.id.easyFlipView, "field 'easyFlipView'", EasyFlipView.class);
    target.animatorFront = Utils.findRequiredViewAsType(source, R.id.animatorFront, "field 'animatorFront'", ViewAnimator.class);
    target.animatorBack = Utils.findRequiredViewAsType(source, R.id.animatorBack, "field 'animatorBack'", ViewAnimator.class);
    // The layout id and the field name differ here: lookup uses only R.id.ivCardFront, and the
    // "ivFront" text serves only the error message.
    target.ivFront = Utils.findRequiredViewAsType(source, R.id.ivCardFront, "field 'ivFront'", ImageView.class);
    // Same mismatch as above: the WebView comes from R.id.webviewDetails and lands in wvDetails.
    target.wvDetails = Utils.findRequiredViewAsType(source, R.id.webviewDetails, "field 'wvDetails'", WebView.class);
    target.wvDetailLayout = Utils.findRequiredViewAsType(source, R.id.wvDetailLayout, "field 'wvDetailLayout'", RelativeLayout.class);
    target.wvFrontDetail = Utils.findRequiredViewAsType(source, R.id.wvFrontDetail, "field 'wvFrontDetail'", WebView.class);
    target.quizFrontLayout = Utils.findRequiredViewAsType(source, R.id.quizFrontLayout, "field 'quizFrontLayout'", RelativeLayout.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.ivCardBack = Utils.findRequiredViewAsType(source, R.id.ivCardBack, "field 'ivCardBack'", ImageView.class);
    // Views that carry both a field and a click handler are found untyped first so the same
    // instance can be cast for the field and also kept as a plain View for listener cleanup.
    view = Utils.findRequiredView(source, R.id.tvFlip, "field 'tvFlip' and method 'onClick'");
    // castView throws with the field description if the found view is not a TextView, so the field
    // is never assigned a view of the wrong class.
    target.tvFlip = Utils.castView(view, R.id.tvFlip, "field 'tvFlip'", TextView.class);
    // Stored so unbind can clear this listener even after the fragment's tvFlip field has been
    // nulled.
    tvFlipView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, sharing one enabled flag across all its
    // instances, so a double tap, or taps on two of these views in quick succession, reaches the
    // fragment only once until the flag is reset on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class forwards to the same onClick, passing the clicked view; the
        // fragment therefore has to tell the 23 sources apart from that argument, typically by its
        // id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullDone, "field 'ivFullDone' and method 'onClick'");
    target.ivFullDone = Utils.castView(view, R.id.ivFullDone, "field 'ivFullDone'", AppCompatImageView.class);
    ivFullDoneView = view;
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
    // Bound as a plain ImageView, unlike most neighbouring icons typed as AppCompatImageView; the
    // cast succeeds for either class because AppCompatImageView extends ImageView.
    view = Utils.findRequiredView(source, R.id.ivFullShare, "field 'ivFullShare' and method 'onClick'");
    target.ivFullShare = Utils.castView(view, R.id.ivFullShare, "field 'ivFullShare'", ImageView.class);
    ivFullShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Also a plain ImageView; changing this field's declared type in the fragment requires the
    // class named here to match, or castView throws.
    view = Utils.findRequiredView(source, R.id.ivFullAudio, "field 'ivFullAudio' and method 'onClick'");
    target.ivFullAudio = Utils.castView(view, R.id.ivFullAudio, "field 'ivFullAudio'", ImageView.class);
    ivFullAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullLike, "field 'ivFullLike' and method 'onClick'");
    target.ivFullLike = Utils.castView(view, R.id.ivFullLike, "field 'ivFullLike'", AppCompatImageView.class);
    ivFullLikeView = view;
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
    view = Utils.findRequiredView(source, R.id.ivFullNote, "field 'ivFullNote' and method 'onClick'");
    target.ivFullNote = Utils.castView(view, R.id.ivFullNote, "field 'ivFullNote'", AppCompatImageView.class);
    ivFullNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ivCard* group repeats the same pattern as the ivFull* group above: field, kept View
    // reference, debounced forward to onClick.
    view = Utils.findRequiredView(source, R.id.ivCardLike, "field 'ivCardLike' and method 'onClick'");
    target.ivCardLike = Utils.castView(view, R.id.ivCardLike, "field 'ivCardLike'", AppCompatImageView.class);
    ivCardLikeView = view;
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
    view = Utils.findRequiredView(source, R.id.ivCardBookmark, "field 'ivCardBookmark' and method 'onClick'");
    target.ivCardBookmark = Utils.castView(view, R.id.ivCardBookmark, "field 'ivCardBookmark'", AppCompatImageView.class);
    ivCardBookmarkView = view;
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
    view = Utils.findRequiredView(source, R.id.ivCardComment, "field 'ivCardComment' and method 'onClick'");
    target.ivCardComment = Utils.castView(view, R.id.ivCardComment, "field 'ivCardComment'", AppCompatImageView.class);
    ivCardCommentView = view;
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
    // The five filter checkboxes get fields but no listeners here, so their checked state is only
    // read or changed by the fragment itself.
    target.cbBookmark = Utils.findRequiredViewAsType(source, R.id.cbBookmark, "field 'cbBookmark'", CheckBox.class);
    target.cbDone = Utils.findRequiredViewAsType(source, R.id.cbDone, "field 'cbDone'", CheckBox.class);
    target.cbNoneBookmark = Utils.findRequiredViewAsType(source, R.id.cbNoneBookmark, "field 'cbNoneBookmark'", CheckBox.class);
    target.cbNoneDone = Utils.findRequiredViewAsType(source, R.id.cbNoneDone, "field 'cbNoneDone'", CheckBox.class);
    target.cbAllCard = Utils.findRequiredViewAsType(source, R.id.cbAllCard, "field 'cbAllCard'", CheckBox.class);
    // A RelativeLayout used as a click target; it receives the same debounced forwarding as the
    // image buttons.
    view = Utils.findRequiredView(source, R.id.filterLayout, "field 'filterLayout' and method 'onClick'");
    target.filterLayout = Utils.castView(view, R.id.filterLayout, "field 'filterLayout'", RelativeLayout.class);
    filterLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain containers and text views from here to the options row are bound without listeners.
    target.horizentalListLayout = Utils.findRequiredViewAsType(source, R.id.horizentalListLayout, "field 'horizentalListLayout'", RelativeLayout.class);
    target.cardDetailLayout = Utils.findRequiredViewAsType(source, R.id.cardDetailLayout, "field 'cardDetailLayout'", RelativeLayout.class);
    target.tvCardDetailTitle = Utils.findRequiredViewAsType(source, R.id.tvCardDetailTitle, "field 'tvCardDetailTitle'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The three option icons share the one onClick handler like every other clickable view, so
    // onClick must tell them apart from the view it receives.
    view = Utils.findRequiredView(source, R.id.ivOption1, "field 'ivOption1' and method 'onClick'");
    target.ivOption1 = Utils.castView(view, R.id.ivOption1, "field 'ivOption1'", ImageView.class);
    ivOption1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivOption2, "field 'ivOption2' and method 'onClick'");
    target.ivOption2 = Utils.castView(view, R.id.ivOption2, "field 'ivOption2'", ImageView.class);
    ivOption2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivOption3, "field 'ivOption3' and method 'onClick'");
    target.ivOption3 = Utils.castView(view, R.id.ivOption3, "field 'ivOption3'", ImageView.class);
    ivOption3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound to a HorizontalScrollView; castView or findRequiredViewAsType throws if the layout
    // declares a different class for this id.
    target.cardsOptionsLayout = Utils.findRequiredViewAsType(source, R.id.cardsOptionsLayout, "field 'cardsOptionsLayout'", HorizontalScrollView.class);
    // From here on the views have a click handler but no fragment field, so the reference kept in
    // this class is the only one, and unbind depends on it to detach the listener.
    view = Utils.findRequiredView(source, R.id.ivCancelImage, "method 'onClick'");
    ivCancelImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern: only a listener, so doneFilterView is the sole handle for removing it.
    view = Utils.findRequiredView(source, R.id.doneFilter, "method 'onClick'");
    doneFilterView = view;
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
    // Same pattern: a click-only binding whose listener is cleared only through
    // ivCardDetailBackView.
    view = Utils.findRequiredView(source, R.id.ivCardDetailBack, "method 'onClick'");
    ivCardDetailBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last click-only binding; unlike its ivFull* neighbours above, the fragment gets no field for
    // this view.
    view = Utils.findRequiredView(source, R.id.ivFullComment, "method 'onClick'");
    ivFullCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the fragment from the view tree: nulls its view fields so the views can be collected
   * after the fragment's view is discarded, then detaches the listeners because each anonymous
   * listener captures the fragment and would otherwise keep it reachable from those views.
   */
  @Override
  public void unbind() {
    FlashCardFragment target = this.target;
    // Double unbind is treated as a lifecycle error rather than ignored; the check reads the local
    // copy taken above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, a repeated call still fails
    // fast at the check above.
    this.target = null;

    // Every field assigned in the constructor is nulled, 45 in all; a field added to the
    // constructor needs a matching line here or the view stays referenced.
    target.rvCardsHorizental = null;
    target.rvCardsVertical = null;
    target.tvNoCard = null;
    target.cardListLayout = null;
    target.fullImageLayout = null;
    target.easyFlipView = null;
    target.animatorFront = null;
    target.animatorBack = null;
    target.ivFront = null;
    target.wvDetails = null;
    target.wvDetailLayout = null;
    target.wvFrontDetail = null;
    target.quizFrontLayout = null;
    target.progressBar2 = null;
    target.progressBar = null;
    target.ivCardBack = null;
    target.tvFlip = null;
    target.ivFullDone = null;
    target.ivFullBookmark = null;
    target.ivFullShare = null;
    target.ivFullAudio = null;
    target.ivFullLike = null;
    target.ivFullDetail = null;
    target.ivFullNote = null;
    target.ivCardLike = null;
    target.ivCardComplete = null;
    target.ivCardBookmark = null;
    target.ivCardNote = null;
    target.ivCardComment = null;
    target.ivCardShare = null;
    target.cbBookmark = null;
    target.cbDone = null;
    target.cbNoneBookmark = null;
    target.cbNoneDone = null;
    target.cbAllCard = null;
    target.filterLayout = null;
    target.horizentalListLayout = null;
    target.cardDetailLayout = null;
    target.tvCardDetailTitle = null;
    target.webview = null;
    target.tvTitle = null;
    target.ivOption1 = null;
    target.ivOption2 = null;
    target.ivOption3 = null;
    target.cardsOptionsLayout = null;

    // Listener removal uses the references held by this class, since the fragment's fields are
    // already null and five of these views never had a fragment field.
    tvFlipView.setOnClickListener(null);
    tvFlipView = null;
    ivFullDoneView.setOnClickListener(null);
    ivFullDoneView = null;
    ivFullBookmarkView.setOnClickListener(null);
    ivFullBookmarkView = null;
    ivFullShareView.setOnClickListener(null);
    ivFullShareView = null;
    ivFullAudioView.setOnClickListener(null);
    ivFullAudioView = null;
    ivFullLikeView.setOnClickListener(null);
    ivFullLikeView = null;
    ivFullDetailView.setOnClickListener(null);
    ivFullDetailView = null;
    ivFullNoteView.setOnClickListener(null);
    ivFullNoteView = null;
    ivCardLikeView.setOnClickListener(null);
    ivCardLikeView = null;
    ivCardCompleteView.setOnClickListener(null);
    ivCardCompleteView = null;
    ivCardBookmarkView.setOnClickListener(null);
    ivCardBookmarkView = null;
    ivCardNoteView.setOnClickListener(null);
    ivCardNoteView = null;
    ivCardCommentView.setOnClickListener(null);
    ivCardCommentView = null;
    ivCardShareView.setOnClickListener(null);
    ivCardShareView = null;
    filterLayoutView.setOnClickListener(null);
    filterLayoutView = null;
    ivOption1View.setOnClickListener(null);
    ivOption1View = null;
    ivOption2View.setOnClickListener(null);
    ivOption2View = null;
    ivOption3View.setOnClickListener(null);
    ivOption3View = null;
    ivCancelImageView.setOnClickListener(null);
    ivCancelImageView = null;
    doneFilterView.setOnClickListener(null);
    doneFilterView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
    ivCardDetailBackView.setOnClickListener(null);
    ivCardDetailBackView = null;
    // After this line no reference from this binder to the fragment or its clickable views
    // remains, so the binder object itself can be dropped.
    ivFullCommentView.setOnClickListener(null);
    ivFullCommentView = null;
  }
}
