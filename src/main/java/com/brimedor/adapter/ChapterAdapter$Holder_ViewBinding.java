/*
 * Binds the eighteen views of a chapter row into a ChapterAdapter.Holder when constructed, and
 * unbind releases them. Each view is found by its id in the source view and cast to the declared
 * field type. The binding keeps the holder only until unbind, which nulls that reference and every
 * field; a second unbind throws.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;
import com.brimedor.customView.RoundCornerProgressBar;

public class ChapterAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; its null state is what marks the binding as
   * already released.
   */
  private ChapterAdapter.Holder target;

  @UiThread
  public ChapterAdapter$Holder_ViewBinding(ChapterAdapter.Holder target, View source) {
    this.target = target;

    // All lookups are required, so the inflated layout must contain all eighteen ids. If one is
    // missing or has the wrong type, ButterKnife throws IllegalStateException naming the field,
    // and binding stops there.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.tvChapterNumber = Utils.findRequiredViewAsType(source, R.id.tvChapterNumber, "field 'tvChapterNumber'", TextView.class);
    target.tvChapterDuration = Utils.findRequiredViewAsType(source, R.id.tvChapterDuration, "field 'tvChapterDuration'", TextView.class);
    target.tvChapterName = Utils.findRequiredViewAsType(source, R.id.tvChapterName, "field 'tvChapterName'", TextView.class);
    target.donePercentage = Utils.findRequiredViewAsType(source, R.id.donePercentage, "field 'donePercentage'", TextView.class);
    target.tvTotalTopicsCard = Utils.findRequiredViewAsType(source, R.id.tvTotalTopicsCard, "field 'tvTotalTopicsCard'", TextView.class);
    target.ivTopics = Utils.findRequiredViewAsType(source, R.id.ivTopics, "field 'ivTopics'", ImageView.class);
    // These seven ids are all looked up as ImageView, so each view must be an ImageView or a
    // subclass, or the cast check throws.
    target.fabTest = Utils.findRequiredViewAsType(source, R.id.fabTest, "field 'fabTest'", ImageView.class);
    target.fabNotes = Utils.findRequiredViewAsType(source, R.id.fabNotes, "field 'fabNotes'", ImageView.class);
    target.fabPerformance = Utils.findRequiredViewAsType(source, R.id.fabPerformance, "field 'fabPerformance'", ImageView.class);
    target.fabFlashCard = Utils.findRequiredViewAsType(source, R.id.fabFlashCard, "field 'fabFlashCard'", ImageView.class);
    target.fabCloud = Utils.findRequiredViewAsType(source, R.id.fabCloud, "field 'fabCloud'", ImageView.class);
    target.fabFaq = Utils.findRequiredViewAsType(source, R.id.fabFaq, "field 'fabFaq'", ImageView.class);
    target.fabVideo = Utils.findRequiredViewAsType(source, R.id.fabVideo, "field 'fabVideo'", ImageView.class);
    target.ivLocked = Utils.findRequiredViewAsType(source, R.id.ivLocked, "field 'ivLocked'", ImageView.class);
    // Looked up as the custom RoundCornerProgressBar, which ChapterAdapter relies on for
    // setProgress and setProgressColor.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", RoundCornerProgressBar.class);
    target.hsvOptions = Utils.findRequiredViewAsType(source, R.id.hsvOptions, "field 'hsvOptions'", HorizontalScrollView.class);
    // tvCount is the last field bound; reordering these lookups changes only which missing id is
    // reported first.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterAdapter.Holder target = this.target;
    // The null check makes unbind single-use: a repeated call throws rather than nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views once the binding is
    // released.
    target.mainLayout = null;
    target.tvChapterNumber = null;
    target.tvChapterDuration = null;
    target.tvChapterName = null;
    target.donePercentage = null;
    target.tvTotalTopicsCard = null;
    target.ivTopics = null;
    target.fabTest = null;
    target.fabNotes = null;
    target.fabPerformance = null;
    target.fabFlashCard = null;
    target.fabCloud = null;
    target.fabFaq = null;
    target.fabVideo = null;
    target.ivLocked = null;
    target.progressBar = null;
    target.hsvOptions = null;
    target.tvCount = null;
  }
}
