/*
 * Wires the views of the flash-card search screen into the fields of a SearchFlashCardFragment and
 * sends taps on thirteen of those views to the fragment's single onClick(View). The constructor
 * looks up each view by id in the given source view and casts it where the fragment has a matching
 * field. For every clickable view it also keeps its own reference so unbind can detach the
 * listener later. unbind can run once after construction, since a second call throws
 * IllegalStateException.
 */
package com.brimedor.ui.flashCard;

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

public class SearchFlashCardFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; unbind sets it to null, and that null is the check
   * which makes a repeated unbind fail.
   */
  private SearchFlashCardFragment target;

  /**
   * This field and the other click-view fields below hold the tapped views only so unbind can
   * remove their listeners; some of them, such as the cancel-image view, have no matching field on
   * the fragment at all.
   */
  private View tvDoneClickView;

  private View tvFlipClickView;

  private View ivFullDoneClickView;

  private View ivFullBookmarkClickView;

  private View ivFullShareClickView;

  private View ivFullAudioClickView;

  private View ivFullLikeClickView;

  private View ivFullDetailClickView;

  private View ivFullNoteClickView;

  private View ivCancelImageClickView;

  private View ivFullCommentClickView;

  private View ivCardDetailBackClickView;

  private View ivCancelSearchClickView;

  /**
   * Every id must be present in source with a compatible type: the library's find and cast helpers
   * throw IllegalStateException naming the field or method from the description string, so a
   * layout missing one of these ids fails here rather than later with a null field.
   */
  public SearchFlashCardFragment_ViewBinding(final SearchFlashCardFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable lookup, because the same found view serves both as
    // the cast field value and as the listener's owner.
    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rvCards = Utils.findRequiredViewAsType(source, R.id.rvCards, "field 'rvCards'", RecyclerView.class);
    target.tvNoCard = Utils.findRequiredViewAsType(source, R.id.tvNoCard, "field 'tvNoCard'", TextView.class);
    // The lookup description names both the field and onClick, so a failure message tells the
    // maintainer that either binding would be lost.
    view = Utils.findRequiredView(source, R.id.tvDone, "field 'tvDone' and method 'onClick'");
    target.tvDone = Utils.castView(view, R.id.tvDone, "field 'tvDone'", TextView.class);
    tvDoneClickView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled.
    // Every clickable view forwards to the same target.onClick, so the fragment must tell them
    // apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCardCount = Utils.findRequiredViewAsType(source, R.id.tvCardCount, "field 'tvCardCount'", TextView.class);
    target.fullImageLayout = Utils.findRequiredViewAsType(source, R.id.fullImageLayout, "field 'fullImageLayout'", RelativeLayout.class);
    target.cardListLayout = Utils.findRequiredViewAsType(source, R.id.cardListLayout, "field 'cardListLayout'", RelativeLayout.class);
    target.searchCardsLayout = Utils.findRequiredViewAsType(source, R.id.searchCardsLayout, "field 'searchCardsLayout'", RelativeLayout.class);
    target.animatorFront = Utils.findRequiredViewAsType(source, R.id.animatorFront, "field 'animatorFront'", ViewAnimator.class);
    target.animatorBack = Utils.findRequiredViewAsType(source, R.id.animatorBack, "field 'animatorBack'", ViewAnimator.class);
    // The layout id ivCardFront is bound to the field ivFront; renaming either side independently
    // breaks the lookup or the field assignment.
    target.ivFront = Utils.findRequiredViewAsType(source, R.id.ivCardFront, "field 'ivFront'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvFlip, "field 'tvFlip' and method 'onClick'");
    target.tvFlip = Utils.castView(view, R.id.tvFlip, "field 'tvFlip'", TextView.class);
    tvFlipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The full-screen action icons from here to ivFullNote are cast to AppCompatImageView, except
    // share and audio, which are plain ImageView, so changing a widget type in the layout must
    // match these classes.
    view = Utils.findRequiredView(source, R.id.ivFullDone, "field 'ivFullDone' and method 'onClick'");
    target.ivFullDone = Utils.castView(view, R.id.ivFullDone, "field 'ivFullDone'", AppCompatImageView.class);
    ivFullDoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullBookmark, "field 'ivFullBookmark' and method 'onClick'");
    target.ivFullBookmark = Utils.castView(view, R.id.ivFullBookmark, "field 'ivFullBookmark'", AppCompatImageView.class);
    ivFullBookmarkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullShare, "field 'ivFullShare' and method 'onClick'");
    target.ivFullShare = Utils.castView(view, R.id.ivFullShare, "field 'ivFullShare'", ImageView.class);
    ivFullShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullAudio, "field 'ivFullAudio' and method 'onClick'");
    target.ivFullAudio = Utils.castView(view, R.id.ivFullAudio, "field 'ivFullAudio'", ImageView.class);
    ivFullAudioClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullLike, "field 'ivFullLike' and method 'onClick'");
    target.ivFullLike = Utils.castView(view, R.id.ivFullLike, "field 'ivFullLike'", AppCompatImageView.class);
    ivFullLikeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullDetail, "field 'ivFullDetail' and method 'onClick'");
    target.ivFullDetail = Utils.castView(view, R.id.ivFullDetail, "field 'ivFullDetail'", AppCompatImageView.class);
    ivFullDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullNote, "field 'ivFullNote' and method 'onClick'");
    target.ivFullNote = Utils.castView(view, R.id.ivFullNote, "field 'ivFullNote'", AppCompatImageView.class);
    ivFullNoteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // EasyFlipView is the project's custom view; its class must match the layout element exactly
    // or the cast throws.
    target.easyFlipView = Utils.findRequiredViewAsType(source, R.id.easyFlipView, "field 'easyFlipView'", EasyFlipView.class);
    // The layout id webviewDetails maps to the field wvDetails, which is separate from the plain
    // webview field bound further down.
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
    // From here on, the views get only a click listener and no fragment field, so the fragment can
    // react to them but cannot reach them through a field.
    view = Utils.findRequiredView(source, R.id.ivCancelImage, "method 'onClick'");
    ivCancelImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullComment, "method 'onClick'");
    ivFullCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCardDetailBack, "method 'onClick'");
    ivCardDetailBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last of the thirteen listeners; each one registered here needs a matching removal in unbind.
    view = Utils.findRequiredView(source, R.id.ivCancelSearch, "method 'onClick'");
    ivCancelSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchFlashCardFragment target = this.target;
    // Calling unbind twice reaches this throw, because the first call already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that, even if a later step throws, another unbind call still
    // reports the bindings as cleared.
    this.target = null;

    // Only views that have a fragment field are nulled here; the four listener-only views never
    // set a field.
    target.etSearch = null;
    target.rvCards = null;
    target.tvNoCard = null;
    target.tvDone = null;
    target.tvCardCount = null;
    target.fullImageLayout = null;
    target.cardListLayout = null;
    target.searchCardsLayout = null;
    target.animatorFront = null;
    target.animatorBack = null;
    target.ivFront = null;
    target.tvFlip = null;
    target.ivFullDone = null;
    target.ivFullBookmark = null;
    target.ivFullShare = null;
    target.ivFullAudio = null;
    target.ivFullLike = null;
    target.ivFullDetail = null;
    target.ivFullNote = null;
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

    // Each listener is removed before its reference is dropped; reversing the two steps would
    // throw NullPointerException and leave the listener attached.
    tvDoneClickView.setOnClickListener(null);
    tvDoneClickView = null;
    tvFlipClickView.setOnClickListener(null);
    tvFlipClickView = null;
    ivFullDoneClickView.setOnClickListener(null);
    ivFullDoneClickView = null;
    ivFullBookmarkClickView.setOnClickListener(null);
    ivFullBookmarkClickView = null;
    ivFullShareClickView.setOnClickListener(null);
    ivFullShareClickView = null;
    ivFullAudioClickView.setOnClickListener(null);
    ivFullAudioClickView = null;
    ivFullLikeClickView.setOnClickListener(null);
    ivFullLikeClickView = null;
    ivFullDetailClickView.setOnClickListener(null);
    ivFullDetailClickView = null;
    ivFullNoteClickView.setOnClickListener(null);
    ivFullNoteClickView = null;
    ivCancelImageClickView.setOnClickListener(null);
    ivCancelImageClickView = null;
    ivFullCommentClickView.setOnClickListener(null);
    ivFullCommentClickView = null;
    ivCardDetailBackClickView.setOnClickListener(null);
    ivCardDetailBackClickView = null;
    ivCancelSearchClickView.setOnClickListener(null);
    ivCancelSearchClickView = null;
  }
}
