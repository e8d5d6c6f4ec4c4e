/*
 * Binds the views of a CardNotificationFullImageFragment layout to the fragment's fields and
 * routes taps on eleven views to the fragment's single onClick method. The constructor looks up
 * each view in source by id and casts it to the field's type. It also stores every view that takes
 * clicks in one of the view7f0a fields. unbind must follow the constructor exactly once: it clears
 * the fragment's fields, detaches each stored listener and drops the stored views, and a second
 * call throws.
 */
package com.brimedor.ui.flashCard;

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

public class CardNotificationFullImageFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields; unbind sets it to null, which is how a
   * repeated unbind is detected.
   */
  private CardNotificationFullImageFragment target;

  /**
   * Each view7f0a field keeps one view that takes clicks so unbind can remove its listener. The
   * anonymous listeners capture target, so a listener left attached would keep the fragment
   * reachable from its view.
   */
  private View view7f0a024a;

  private View view7f0a00e2;

  private View view7f0a00da;

  private View view7f0a00f0;

  private View view7f0a00e9;

  private View view7f0a00ef;

  private View view7f0a00e6;

  private View view7f0a00ed;

  private View view7f0a00e3;

  private View view7f0a00eb;

  private View view7f0a00d9;

  /**
   * Each lookup throws if source has no view with that id or the view is of another type, so the
   * layout must contain every view listed here. The message string names the field or method for
   * that error.
   */
  public CardNotificationFullImageFragment_ViewBinding(
      final CardNotificationFullImageFragment target, View source) {
    this.target = target;

    View view;
    target.fullImageLayout = Utils.findRequiredViewAsType(source, R.id.fullImageLayout, "field 'fullImageLayout'", RelativeLayout.class);
    target.easyFlipView = Utils.findRequiredViewAsType(source, R.id.easyFlipView, "field 'easyFlipView'", EasyFlipView.class);
    target.animatorFront = Utils.findRequiredViewAsType(source, R.id.animatorFront, "field 'animatorFront'", ViewAnimator.class);
    target.animatorBack = Utils.findRequiredViewAsType(source, R.id.animatorBack, "field 'animatorBack'", ViewAnimator.class);
    target.ivFront = Utils.findRequiredViewAsType(source, R.id.ivCardFront, "field 'ivFront'", ImageView.class);
    target.wvDetails = Utils.findRequiredViewAsType(source, R.id.webviewDetails, "field 'wvDetails'", WebView.class);
    target.wvDetailLayout = Utils.findRequiredViewAsType(source, R.id.wvDetailLayout, "field 'wvDetailLayout'", RelativeLayout.class);
    target.wvFrontDetail = Utils.findRequiredViewAsType(source, R.id.wvFrontDetail, "field 'wvFrontDetail'", WebView.class);
    target.quizFrontLayout = Utils.findRequiredViewAsType(source, R.id.quizFrontLayout, "field 'quizFrontLayout'", RelativeLayout.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.ivCardBack = Utils.findRequiredViewAsType(source, R.id.ivCardBack, "field 'ivCardBack'", ImageView.class);
    // A view that both fills a field and takes clicks is found once, then cast for the field,
    // remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tvFlip, "field 'tvFlip' and method 'onClick'");
    target.tvFlip = Utils.castView(view, R.id.tvFlip, "field 'tvFlip'", TextView.class);
    view7f0a024a = view;
    // DebouncingOnClickListener ignores a tap that follows another too closely before calling
    // doClick. Every listener here passes the tapped view to the same target.onClick, which must
    // tell the buttons apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullDone, "field 'ivFullDone' and method 'onClick'");
    target.ivFullDone = Utils.castView(view, R.id.ivFullDone, "field 'ivFullDone'", AppCompatImageView.class);
    view7f0a00e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullBookmark, "field 'ivFullBookmark' and method 'onClick'");
    target.ivFullBookmark = Utils.castView(view, R.id.ivFullBookmark, "field 'ivFullBookmark'", AppCompatImageView.class);
    view7f0a00da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullShare, "field 'ivFullShare' and method 'onClick'");
    target.ivFullShare = Utils.castView(view, R.id.ivFullShare, "field 'ivFullShare'", ImageView.class);
    view7f0a00f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullAudio, "field 'ivFullAudio' and method 'onClick'");
    target.ivFullAudio = Utils.castView(view, R.id.ivFullAudio, "field 'ivFullAudio'", ImageView.class);
    view7f0a00e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullLike, "field 'ivFullLike' and method 'onClick'");
    target.ivFullLike = Utils.castView(view, R.id.ivFullLike, "field 'ivFullLike'", AppCompatImageView.class);
    view7f0a00ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullDetail, "field 'ivFullDetail' and method 'onClick'");
    target.ivFullDetail = Utils.castView(view, R.id.ivFullDetail, "field 'ivFullDetail'", AppCompatImageView.class);
    view7f0a00e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullNote, "field 'ivFullNote' and method 'onClick'");
    target.ivFullNote = Utils.castView(view, R.id.ivFullNote, "field 'ivFullNote'", AppCompatImageView.class);
    view7f0a00ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cardDetailLayout = Utils.findRequiredViewAsType(source, R.id.cardDetailLayout, "field 'cardDetailLayout'", RelativeLayout.class);
    target.tvCardDetailTitle = Utils.findRequiredViewAsType(source, R.id.tvCardDetailTitle, "field 'tvCardDetailTitle'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // ivCancelImage, ivFullComment and ivCardDetailBack get no fragment field, only a listener, so
    // afterwards they are reachable only through their view7f0a field.
    view = Utils.findRequiredView(source, R.id.ivCancelImage, "method 'onClick'");
    view7f0a00e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullComment, "method 'onClick'");
    view7f0a00eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCardDetailBack, "method 'onClick'");
    view7f0a00d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local lets the method null the field before clearing the views, so a
    // second unbind fails the check below and throws instead of running again.
    CardNotificationFullImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields releases the view tree from the fragment; fragment code
    // that runs after unbind must not read these fields.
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
    target.cardDetailLayout = null;
    target.tvCardDetailTitle = null;
    target.webview = null;

    // Removing each listener detaches the anonymous listener from the view, and with it the
    // listener's reference to the fragment.
    view7f0a024a.setOnClickListener(null);
    view7f0a024a = null;
    view7f0a00e2.setOnClickListener(null);
    view7f0a00e2 = null;
    view7f0a00da.setOnClickListener(null);
    view7f0a00da = null;
    view7f0a00f0.setOnClickListener(null);
    view7f0a00f0 = null;
    view7f0a00e9.setOnClickListener(null);
    view7f0a00e9 = null;
    view7f0a00ef.setOnClickListener(null);
    view7f0a00ef = null;
    view7f0a00e6.setOnClickListener(null);
    view7f0a00e6 = null;
    view7f0a00ed.setOnClickListener(null);
    view7f0a00ed = null;
    view7f0a00e3.setOnClickListener(null);
    view7f0a00e3 = null;
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a00d9.setOnClickListener(null);
    view7f0a00d9 = null;
  }
}
