/*
 * Connects TodayLearningDetailFragment to the views of its inflated layout and sends taps on
 * fifteen of those views to the fragment's single onClick method. The constructor fills the
 * fragment's view fields one by one from the source view. It also keeps its own reference to every
 * clickable view so it can detach the listener later. unbind undoes this exactly once. It first
 * clears the stored target, then nulls every fragment field, then removes each listener, so a
 * second call fails fast instead of touching released views. The constructor must run before the
 * fragment reads any bound field, and unbind must not run before the constructor.
 */
package com.brimedor.ui.today_learning;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;
import com.brimedor.customView.EasyFlipView;
import com.brimedor.customView.discrete.DiscreteScrollView;

/**
 * Binds views of one fragment instance. After unbind clears target, the object cannot be rebound
 * or unbound again.
 */
public class TodayLearningDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. unbind checks this reference to detect a
   * repeated call.
   */
  private TodayLearningDetailFragment target;

  /**
   * This field and the fourteen View fields below keep every view that received a click listener,
   * so unbind can detach each listener. Four of them (ivCancelImage, cardLikeLayout,
   * ivFullComment, ivDrawer) have no matching field on the fragment, so these fields are the only
   * references held to them.
   */
  private View tvFlipView;

  private View ivFullDoneView;

  private View ivFullBookmarkView;

  private View ivFullShareView;

  private View ivFullNoteView;

  private View ivFullLikeView;

  private View cardCompleteLayoutView;

  private View cardBookmarkLayoutView;

  private View cardShareLayoutView;

  private View cardNoteLayoutView;

  private View cardCommentLayoutView;

  private View ivCancelImageView;

  private View cardLikeLayoutView;

  private View ivFullCommentView;

  private View ivDrawerView;

  /**
   * Precondition: source must contain every id looked up below. Utils.findRequiredView and
   * findRequiredViewAsType throw IllegalStateException naming the quoted field or method when an
   * id is missing. A wrong view type also fails, reported through the same description string.
   */
  public TodayLearningDetailFragment_ViewBinding(TodayLearningDetailFragment target,
      View source) {
    this.target = target;

    // Reused as a scratch reference for each view that needs both a field and a listener, or only
    // a listener.
    View view;
    // Views that need no listener are looked up and cast in one step and stored straight on the
    // fragment.
    target.rvCardsHorizental = Utils.findRequiredViewAsType(source, R.id.rvCardsHorizental, "field 'rvCardsHorizental'", DiscreteScrollView.class);
    target.tvNoCard = Utils.findRequiredViewAsType(source, R.id.tvNoCard, "field 'tvNoCard'", TextView.class);
    target.cardListLayout = Utils.findRequiredViewAsType(source, R.id.cardListLayout, "field 'cardListLayout'", RelativeLayout.class);
    target.fullImageLayout = Utils.findRequiredViewAsType(source, R.id.fullImageLayout, "field 'fullImageLayout'", RelativeLayout.class);
    // Clickable views are looked up first as plain Views so the same reference can be cast into
    // the fragment field, stored here and given a listener. The description mentions both the
    // field and the method, so an error message tells which binding failed.
    view = Utils.findRequiredView(source, R.id.tvFlip, "field 'tvFlip' and method 'onClick'");
    target.tvFlip = Utils.castView(view, R.id.tvFlip, "field 'tvFlip'", TextView.class);
    tvFlipView = view;
    // DebouncingOnClickListener ignores a repeat tap that arrives while an earlier tap is still
    // being handled. Every listener in this constructor forwards the tapped view to
    // target.onClick, so the fragment tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.animatorFront = Utils.findRequiredViewAsType(source, R.id.animatorFront, "field 'animatorFront'", ViewAnimator.class);
    // The field name and the layout id differ here: ivFront is filled from R.id.ivCardFront.
    // Renaming either side must keep this pairing.
    target.ivFront = Utils.findRequiredViewAsType(source, R.id.ivCardFront, "field 'ivFront'", ImageView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The fragment's EasyFlipView is the project's own custom view, cast like any other view type.
    target.easyFlipView = Utils.findRequiredViewAsType(source, R.id.easyFlipView, "field 'easyFlipView'", EasyFlipView.class);
    target.wvFrontDetail = Utils.findRequiredViewAsType(source, R.id.wvFrontDetail, "field 'wvFrontDetail'", WebView.class);
    target.quizFrontLayout = Utils.findRequiredViewAsType(source, R.id.quizFrontLayout, "field 'quizFrontLayout'", RelativeLayout.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ivFullDone, "field 'ivFullDone' and method 'onClick'");
    target.ivFullDone = Utils.castView(view, R.id.ivFullDone, "field 'ivFullDone'", AppCompatImageView.class);
    ivFullDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three item icons only receive fields and get no click handling. Their bookmark,
    // complete and like counterparts further down carry the listeners.
    target.ivItemBookmark = Utils.findRequiredViewAsType(source, R.id.ivItemBookmark, "field 'ivItemBookmark'", AppCompatImageView.class);
    target.ivItemComplete = Utils.findRequiredViewAsType(source, R.id.ivItemComplete, "field 'ivItemComplete'", AppCompatImageView.class);
    target.ivItemLike = Utils.findRequiredViewAsType(source, R.id.ivItemLike, "field 'ivItemLike'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ivFullBookmark, "field 'ivFullBookmark' and method 'onClick'");
    target.ivFullBookmark = Utils.castView(view, R.id.ivFullBookmark, "field 'ivFullBookmark'", AppCompatImageView.class);
    ivFullBookmarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivFullDetail = Utils.findRequiredViewAsType(source, R.id.ivFullDetail, "field 'ivFullDetail'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ivFullShare, "field 'ivFullShare' and method 'onClick'");
    target.ivFullShare = Utils.castView(view, R.id.ivFullShare, "field 'ivFullShare'", AppCompatImageView.class);
    ivFullShareView = view;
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
    view = Utils.findRequiredView(source, R.id.ivFullLike, "field 'ivFullLike' and method 'onClick'");
    target.ivFullLike = Utils.castView(view, R.id.ivFullLike, "field 'ivFullLike'", AppCompatImageView.class);
    ivFullLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivFullAudio = Utils.findRequiredViewAsType(source, R.id.ivFullAudio, "field 'ivFullAudio'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.cardCompleteLayout, "field 'cardCompleteLayout' and method 'onClick'");
    target.cardCompleteLayout = Utils.castView(view, R.id.cardCompleteLayout, "field 'cardCompleteLayout'", RelativeLayout.class);
    cardCompleteLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardBookmarkLayout, "field 'cardBookmarkLayout' and method 'onClick'");
    target.cardBookmarkLayout = Utils.castView(view, R.id.cardBookmarkLayout, "field 'cardBookmarkLayout'", RelativeLayout.class);
    cardBookmarkLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardShareLayout, "field 'cardShareLayout' and method 'onClick'");
    target.cardShareLayout = Utils.castView(view, R.id.cardShareLayout, "field 'cardShareLayout'", RelativeLayout.class);
    cardShareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cardDetailLayout = Utils.findRequiredViewAsType(source, R.id.cardDetailLayout, "field 'cardDetailLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cardNoteLayout, "field 'cardNoteLayout' and method 'onClick'");
    target.cardNoteLayout = Utils.castView(view, R.id.cardNoteLayout, "field 'cardNoteLayout'", RelativeLayout.class);
    cardNoteLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardCommentLayout, "field 'cardCommentLayout' and method 'onClick'");
    target.cardCommentLayout = Utils.castView(view, R.id.cardCommentLayout, "field 'cardCommentLayout'", RelativeLayout.class);
    cardCommentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.animatorBack = Utils.findRequiredViewAsType(source, R.id.animatorBack, "field 'animatorBack'", ViewAnimator.class);
    target.ivCardBack = Utils.findRequiredViewAsType(source, R.id.ivCardBack, "field 'ivCardBack'", ImageView.class);
    // The field name and the id differ here as well: wvDetails is bound to R.id.webviewDetails.
    target.wvDetails = Utils.findRequiredViewAsType(source, R.id.webviewDetails, "field 'wvDetails'", WebView.class);
    target.wvDetailLayout = Utils.findRequiredViewAsType(source, R.id.wvDetailLayout, "field 'wvDetailLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // From here on, views are bound only for clicks. The fragment has no field for them, so the
    // description names only the method and nothing is cast.
    view = Utils.findRequiredView(source, R.id.ivCancelImage, "method 'onClick'");
    ivCancelImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardLikeLayout, "method 'onClick'");
    cardLikeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullComment, "method 'onClick'");
    ivFullCommentView = view;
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
  }

  /**
   * Releases the bindings made by the constructor. It may be called at most once.
   */
  @Override
  public void unbind() {
    TodayLearningDetailFragment target = this.target;
    // A second call finds target already null and throws, instead of writing nulls into a fragment
    // that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the field resets, so a failure partway through still
    // leaves this binding marked as used.
    this.target = null;

    // Nulls, in constructor order, each of the 34 fragment fields assigned above. After this,
    // fragment code that reads a bound view gets null.
    target.rvCardsHorizental = null;
    target.tvNoCard = null;
    target.cardListLayout = null;
    target.fullImageLayout = null;
    target.tvFlip = null;
    target.animatorFront = null;
    target.ivFront = null;
    target.webview = null;
    target.progressBar = null;
    target.easyFlipView = null;
    target.wvFrontDetail = null;
    target.quizFrontLayout = null;
    target.progressBar2 = null;
    target.ivFullDone = null;
    target.ivItemBookmark = null;
    target.ivItemComplete = null;
    target.ivItemLike = null;
    target.ivFullBookmark = null;
    target.ivFullDetail = null;
    target.ivFullShare = null;
    target.ivFullNote = null;
    target.ivFullLike = null;
    target.ivFullAudio = null;
    target.cardCompleteLayout = null;
    target.cardBookmarkLayout = null;
    target.cardShareLayout = null;
    target.cardDetailLayout = null;
    target.cardNoteLayout = null;
    target.cardCommentLayout = null;
    target.animatorBack = null;
    target.ivCardBack = null;
    target.wvDetails = null;
    target.wvDetailLayout = null;
    target.tvTitle = null;

    // Each listener's anonymous class holds the fragment. Setting the listener to null drops that
    // link from the view before the stored reference is cleared.
    tvFlipView.setOnClickListener(null);
    tvFlipView = null;
    ivFullDoneView.setOnClickListener(null);
    ivFullDoneView = null;
    ivFullBookmarkView.setOnClickListener(null);
    ivFullBookmarkView = null;
    ivFullShareView.setOnClickListener(null);
    ivFullShareView = null;
    ivFullNoteView.setOnClickListener(null);
    ivFullNoteView = null;
    ivFullLikeView.setOnClickListener(null);
    ivFullLikeView = null;
    cardCompleteLayoutView.setOnClickListener(null);
    cardCompleteLayoutView = null;
    cardBookmarkLayoutView.setOnClickListener(null);
    cardBookmarkLayoutView = null;
    cardShareLayoutView.setOnClickListener(null);
    cardShareLayoutView = null;
    cardNoteLayoutView.setOnClickListener(null);
    cardNoteLayoutView = null;
    cardCommentLayoutView.setOnClickListener(null);
    cardCommentLayoutView = null;
    ivCancelImageView.setOnClickListener(null);
    ivCancelImageView = null;
    cardLikeLayoutView.setOnClickListener(null);
    cardLikeLayoutView = null;
    ivFullCommentView.setOnClickListener(null);
    ivFullCommentView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
  }
}
