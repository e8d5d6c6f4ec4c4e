/*
 * Connects the views of the video list layout to fields of ChapterTopicVideoFragment and routes
 * clicks on nine views to its single onClick. Eleven views are bound only as fields, four only as
 * click targets (back, drawer, comment, done filter) and five as both. The constructor must run on
 * the inflated layout before any bound field is used. unbind then nulls all sixteen fields and
 * detaches all nine listeners, and it throws if called a second time.
 */
package com.brimedor.ui.video;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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
 * Binds the views of fragment_video_list to the fields of ChapterTopicVideoFragment and sends their
 * clicks to its onClick. The number 2131362275 in its @OnClick matches no id the handler serves and
 * is not bound. Written for this build in
 * the style of the shipped bindings (the first commit had none).
 */
public class ChapterTopicVideoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which checks it to refuse a second call.
   */
  private ChapterTopicVideoFragment target;

  /**
   * One reference is kept per clickable view, including views that also back a fragment field, so
   * unbind can still detach listeners after it has already nulled the fragment's fields.
   */
  private View ivBackView;

  private View ivDrawerView;

  private View ivLikeView;

  private View ivDoneView;

  private View ivBookmarkView;

  private View ivCommentView;

  private View ivOption1View;

  private View doneFilterView;

  private View videosFilterLayoutView;

  public ChapterTopicVideoFragment_ViewBinding(final ChapterTopicVideoFragment target, View source) {
    this.target = target;

    View view;
    target.btnOptions = Utils.findRequiredViewAsType(source, R.id.btnOptions, "field 'btnOptions'", LinearLayout.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", LinearLayout.class);
    // The recycler lives under the id rvVideo but fills the field rvCards, so renaming either side
    // means changing this lookup.
    target.rvCards = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvCards'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The player container is looked up under youtube_fragment and stored as a plain FrameLayout
    // in youtubefragment.
    target.youtubefragment = Utils.findRequiredViewAsType(source, R.id.youtube_fragment, "field 'youtubefragment'", FrameLayout.class);
    // The five check boxes are bound as fields only, and no click listener is attached to any of
    // them here.
    target.cbDone = Utils.findRequiredViewAsType(source, R.id.cbDone, "field 'cbDone'", CheckBox.class);
    target.cbBookmark = Utils.findRequiredViewAsType(source, R.id.cbBookmark, "field 'cbBookmark'", CheckBox.class);
    target.cbAllCard = Utils.findRequiredViewAsType(source, R.id.cbAllCard, "field 'cbAllCard'", CheckBox.class);
    target.cbNoneDone = Utils.findRequiredViewAsType(source, R.id.cbNoneDone, "field 'cbNoneDone'", CheckBox.class);
    target.cbNoneBookmark = Utils.findRequiredViewAsType(source, R.id.cbNoneBookmark, "field 'cbNoneBookmark'", CheckBox.class);
    // Every listener below forwards to the same target.onClick with the clicked view, so that one
    // method receives all nine sources.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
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
    // For a view that is both a field and a click target, findRequiredView looks it up once and
    // castView checks that it is an ImageView before it is stored. The combined description makes
    // a failure name both uses.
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
    // ivComment and doneFilter get a listener but no field, so the fragment reacts to their clicks
    // yet holds no reference to either view.
    view = Utils.findRequiredView(source, R.id.ivComment, "method 'onClick'");
    ivCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivOption1, "field 'ivOption1' and method 'onClick'");
    target.ivOption1 = Utils.castView(view, R.id.ivOption1, "field 'ivOption1'", ImageView.class);
    ivOption1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.doneFilter, "method 'onClick'");
    doneFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The filter container is stored as filterLayout although its id is videosFilterLayout, and it
    // is also a click target. castView requires it to be a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.videosFilterLayout, "field 'filterLayout' and method 'onClick'");
    target.filterLayout = Utils.castView(view, R.id.videosFilterLayout, "field 'filterLayout'", RelativeLayout.class);
    videosFilterLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChapterTopicVideoFragment target = this.target;
    // target is null only after an earlier unbind, so this guard makes a second call fail at once
    // instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled so it keeps no views of the old layout; any read of them
    // after this point returns null.
    target.btnOptions = null;
    target.headerLayout = null;
    target.rvCards = null;
    target.tvNoData = null;
    target.tvTitle = null;
    target.youtubefragment = null;
    target.ivDone = null;
    target.ivLike = null;
    target.ivBookmark = null;
    target.ivOption1 = null;
    target.filterLayout = null;
    target.cbDone = null;
    target.cbBookmark = null;
    target.cbAllCard = null;
    target.cbNoneDone = null;
    target.cbNoneBookmark = null;

    // Removing each listener breaks the link from view to listener to fragment. Dropping the
    // stored view then releases it from this binding as well.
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
    ivOption1View.setOnClickListener(null);
    ivOption1View = null;
    doneFilterView.setOnClickListener(null);
    doneFilterView = null;
    videosFilterLayoutView.setOnClickListener(null);
    videosFilterLayoutView = null;
  }
}
