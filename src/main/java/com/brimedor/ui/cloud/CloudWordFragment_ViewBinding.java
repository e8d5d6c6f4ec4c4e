/*
 * Attaches CloudWordFragment to its inflated layout. It looks up the same ids with the same
 * classes as ChapterCloudWordFragment_ViewBinding, only in another order. Nineteen views become
 * plain fields, nine become fields that also take clicks, and four (back, drawer, cancel image and
 * card detail back) take clicks without a field. Every click goes to the fragment's onClick. The
 * thirteen clickable views are kept in this object so that unbind can strip their listeners after
 * clearing all twenty-eight fields. unbind works once per instance.
 */
package com.brimedor.ui.cloud;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;
import com.brimedor.animate.FlowLayout;
import com.brimedor.customView.EasyFlipView;

/**
 * Binds the views of fragment_cloud_word to the fields of CloudWordFragment and sends their clicks to
 * its onClick. Written for this build in the style of the shipped bindings (the first commit had
 * none).
 */
public class CloudWordFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind and is null afterwards, which is how a
   * repeated unbind is detected.
   */
  private CloudWordFragment target;

  /**
   * Holders for clickable views, needed only to clear their listeners.
   */
  private View ivBackView;

  private View ivDrawerView;

  private View tvFlipView;

  private View ivFullLikeView;

  private View ivFullBookmarkView;

  private View ivFullAudioView;

  private View ivFullShareView;

  private View ivFullNoteView;

  private View ivFullDoneView;

  private View ivFullCommentView;

  private View ivFullDetailView;

  private View ivCancelImageView;

  private View ivCardDetailBackView;

  /**
   * Every listed view must exist in source, so this suits a freshly inflated layout before the
   * fragment reads any of its fields.
   */
  public CloudWordFragment_ViewBinding(final CloudWordFragment target, View source) {
    this.target = target;

    View view;
    // Lookups stop at the first absent or mistyped view with an IllegalStateException that quotes
    // the field, leaving the fields after it unset.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.svScroll, "field 'scrollView'", ScrollView.class);
    // EasyFlipView and FlowLayout are project view classes, so the layout has to declare these
    // exact types or subclasses.
    target.easyFlipView = Utils.findRequiredViewAsType(source, R.id.easyFlipView, "field 'easyFlipView'", EasyFlipView.class);
    target.animatorFront = Utils.findRequiredViewAsType(source, R.id.animatorFront, "field 'animatorFront'", ViewAnimator.class);
    target.ivFront = Utils.findRequiredViewAsType(source, R.id.ivCardFront, "field 'ivFront'", ImageView.class);
    target.animatorBack = Utils.findRequiredViewAsType(source, R.id.animatorBack, "field 'animatorBack'", ViewAnimator.class);
    target.ivCardBack = Utils.findRequiredViewAsType(source, R.id.ivCardBack, "field 'ivCardBack'", ImageView.class);
    target.fullImageLayout = Utils.findRequiredViewAsType(source, R.id.fullImageLayout, "field 'fullImageLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNoWord = Utils.findRequiredViewAsType(source, R.id.tvNoWord, "field 'tvNoWord'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.quizFrontLayout = Utils.findRequiredViewAsType(source, R.id.quizFrontLayout, "field 'quizFrontLayout'", RelativeLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // The id webviewDetails fills the field wvDetails, so errors name wvDetails.
    target.wvDetails = Utils.findRequiredViewAsType(source, R.id.webviewDetails, "field 'wvDetails'", WebView.class);
    target.wvDetailLayout = Utils.findRequiredViewAsType(source, R.id.wvDetailLayout, "field 'wvDetailLayout'", RelativeLayout.class);
    target.wvFrontDetail = Utils.findRequiredViewAsType(source, R.id.wvFrontDetail, "field 'wvFrontDetail'", WebView.class);
    target.cardDetailLayout = Utils.findRequiredViewAsType(source, R.id.cardDetailLayout, "field 'cardDetailLayout'", RelativeLayout.class);
    target.tvCardDetailTitle = Utils.findRequiredViewAsType(source, R.id.tvCardDetailTitle, "field 'tvCardDetailTitle'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    // ivBack has no field in the fragment; only its click is wired.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    // Debounced: a tap arriving before clicks are re-enabled on the main thread after the previous
    // one is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the captured constructor argument, so the call does not depend on the target field
        // that unbind clears.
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
    // One lookup serves both uses: the view is cast into the field and then given a listener.
    view = Utils.findRequiredView(source, R.id.tvFlip, "field 'tvFlip' and method 'onClick'");
    // A view of another class makes castView throw IllegalStateException naming tvFlip.
    target.tvFlip = Utils.castView(view, R.id.tvFlip, "field 'tvFlip'", TextView.class);
    tvFlipView = view;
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
    view = Utils.findRequiredView(source, R.id.ivFullBookmark, "field 'ivFullBookmark' and method 'onClick'");
    target.ivFullBookmark = Utils.castView(view, R.id.ivFullBookmark, "field 'ivFullBookmark'", AppCompatImageView.class);
    ivFullBookmarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullAudio, "field 'ivFullAudio' and method 'onClick'");
    target.ivFullAudio = Utils.castView(view, R.id.ivFullAudio, "field 'ivFullAudio'", AppCompatImageView.class);
    ivFullAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.ivFullDone, "field 'ivFullDone' and method 'onClick'");
    target.ivFullDone = Utils.castView(view, R.id.ivFullDone, "field 'ivFullDone'", AppCompatImageView.class);
    ivFullDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullComment, "field 'ivFullComment' and method 'onClick'");
    target.ivFullComment = Utils.castView(view, R.id.ivFullComment, "field 'ivFullComment'", AppCompatImageView.class);
    ivFullCommentView = view;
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
    // The last two click targets have no fields, like back and drawer.
    view = Utils.findRequiredView(source, R.id.ivCancelImage, "method 'onClick'");
    ivCancelImageView = view;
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
  }

  @Override
  public void unbind() {
    CloudWordFragment target = this.target;
    // Guards against a double release and fires before anything is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same twenty-eight fields the constructor sets. The order differs but does not
    // change the result.
    target.scrollView = null;
    target.easyFlipView = null;
    target.animatorFront = null;
    target.ivFront = null;
    target.animatorBack = null;
    target.ivCardBack = null;
    target.tvFlip = null;
    target.fullImageLayout = null;
    target.ivFullLike = null;
    target.ivFullBookmark = null;
    target.ivFullDone = null;
    target.ivFullNote = null;
    target.ivFullShare = null;
    target.ivFullComment = null;
    target.ivFullAudio = null;
    target.ivFullDetail = null;
    target.tvTitle = null;
    target.tvNoWord = null;
    target.progressBar = null;
    target.progressBar2 = null;
    target.quizFrontLayout = null;
    target.webview = null;
    target.wvDetails = null;
    target.wvDetailLayout = null;
    target.wvFrontDetail = null;
    target.cardDetailLayout = null;
    target.tvCardDetailTitle = null;
    target.flowLayout = null;

    // Removing the listener is what cuts the link from the views to the fragment, since each
    // listener holds the fragment directly.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
    tvFlipView.setOnClickListener(null);
    tvFlipView = null;
    ivFullLikeView.setOnClickListener(null);
    ivFullLikeView = null;
    ivFullBookmarkView.setOnClickListener(null);
    ivFullBookmarkView = null;
    ivFullAudioView.setOnClickListener(null);
    ivFullAudioView = null;
    ivFullShareView.setOnClickListener(null);
    ivFullShareView = null;
    ivFullNoteView.setOnClickListener(null);
    ivFullNoteView = null;
    ivFullDoneView.setOnClickListener(null);
    ivFullDoneView = null;
    ivFullCommentView.setOnClickListener(null);
    ivFullCommentView = null;
    ivFullDetailView.setOnClickListener(null);
    ivFullDetailView = null;
    ivCancelImageView.setOnClickListener(null);
    ivCancelImageView = null;
    // Every holder set in the constructor has a matching pair here, so adding a clickable view
    // means adding a pair too.
    ivCardDetailBackView.setOnClickListener(null);
    ivCardDetailBackView = null;
  }
}
