/*
 * Connects the fragment_video_list views to RecommandVideoFragment. The constructor looks up each
 * view in the inflated source, stores eight of them into the fragment's fields and routes the
 * clicks of six to the fragment's single onClick, which tells them apart by view id. The clickable
 * views are also kept here so that unbind can later detach their listeners. unbind must come after
 * the constructor and only once, since a second call throws.
 */
package com.brimedor.ui.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

/**
 * Binds the views of fragment_video_list to the fields of RecommandVideoFragment and sends their
 * clicks to its onClick. The number 2131362275 in its @OnClick matches no id the handler serves and
 * is not bound. Written for this build in
 * the style of the shipped bindings (the first commit had none).
 */
public class RecommandVideoFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which clears it first so any later unbind call finds null and throws.
   */
  private RecommandVideoFragment target;

  /**
   * Back, drawer and comment are bound only for their clicks, so these fields are the only
   * references this class keeps for removing their listeners.
   */
  private View ivBackView;

  private View ivDrawerView;

  private View ivLikeView;

  private View ivDoneView;

  private View ivBookmarkView;

  private View ivCommentView;

  public RecommandVideoFragment_ViewBinding(final RecommandVideoFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the layout has no view with that id or holds a
    // view of another class. The quoted text names the member in that failure.
    target.btnOptions = Utils.findRequiredViewAsType(source, R.id.btnOptions, "field 'btnOptions'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    // The field rvCards takes the view with id rvVideo, and filterLayout below takes
    // videosFilterLayout, so field and id names differ here.
    target.rvCards = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvCards'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.videosFilterLayout, "field 'filterLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    // The debouncing listener lets one click through at a time, so a fast double tap reaches
    // onClick once.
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
    // Like, done and bookmark are both fragment fields and click sources. One lookup serves both,
    // and castView checks the type for the field.
    view = Utils.findRequiredView(source, R.id.ivLike, "field 'ivLike' and method 'onClick'");
    target.ivLike = Utils.castView(view, R.id.ivLike, "field 'ivLike'", ImageView.class);
    ivLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDone, "field 'ivDone' and method 'onClick'");
    target.ivDone = Utils.castView(view, R.id.ivDone, "field 'ivDone'", ImageView.class);
    ivDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBookmark, "field 'ivBookmark' and method 'onClick'");
    target.ivBookmark = Utils.castView(view, R.id.ivBookmark, "field 'ivBookmark'", ImageView.class);
    ivBookmarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivComment, "method 'onClick'");
    ivCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecommandVideoFragment target = this.target;
    // A second call finds target already null and stops here rather than reaching the view fields
    // cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOptions = null;
    target.tvNoData = null;
    target.rvCards = null;
    target.ivDone = null;
    target.ivBookmark = null;
    target.ivLike = null;
    target.tvTitle = null;
    target.filterLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
    ivLikeView.setOnClickListener(null);
    ivLikeView = null;
    ivDoneView.setOnClickListener(null);
    ivDoneView = null;
    ivBookmarkView.setOnClickListener(null);
    ivBookmarkView = null;
    ivCommentView.setOnClickListener(null);
    ivCommentView = null;
  }
}
