/*
 * Connects each view field of CapsuleTopicContentAdapter.ViewHolder to its view in an inflated
 * item layout, and later clears those fields. The constructor looks up all nineteen views by
 * resource id under the source view and assigns them into the holder. unbind() sets the same
 * fields to null and rejects a second call. ButterKnife.bind in the holder's constructor finds
 * this class by its name, which is the holder's binary name plus _ViewBinding, so renaming either
 * one breaks binding.
 */
package com.brimedor.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class CapsuleTopicContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. unbind() sets it to null, and that is how a
   * repeated unbind is detected.
   */
  private CapsuleTopicContentAdapter.ViewHolder target;

  /**
   * Every lookup is required. ButterKnife's findRequiredViewAsType throws IllegalStateException if
   * the id is absent under source or the view is not of the given class, and the quoted field text
   * is what that error message names. Construction therefore fails whenever the layout lacks any
   * of these ids.
   */
  public CapsuleTopicContentAdapter$ViewHolder_ViewBinding(CapsuleTopicContentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvWriteupTitle = Utils.findRequiredViewAsType(source, R.id.tvWriteupTitle, "field 'tvWriteupTitle'", TextView.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvVideoTitle'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.ivBookmarkWriteup = Utils.findRequiredViewAsType(source, R.id.ivBookmarkWriteup, "field 'ivBookmarkWriteup'", ImageView.class);
    target.ivDoneWriteup = Utils.findRequiredViewAsType(source, R.id.ivDoneWriteup, "field 'ivDoneWriteup'", ImageView.class);
    target.ivBookmarkVideo = Utils.findRequiredViewAsType(source, R.id.ivBookmarkVideo, "field 'ivBookmarkVideo'", ImageView.class);
    target.ivDoneVideo = Utils.findRequiredViewAsType(source, R.id.ivDoneVideo, "field 'ivDoneVideo'", ImageView.class);
    target.writeupLayout = Utils.findRequiredViewAsType(source, R.id.writeupLayout, "field 'writeupLayout'", RelativeLayout.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.videoLayout, "field 'videoLayout'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.ivAnimator = Utils.findRequiredViewAsType(source, R.id.ivAnimator, "field 'ivAnimator'", ViewAnimator.class);
    target.videoContentLayout = Utils.findRequiredViewAsType(source, R.id.videoContentLayout, "field 'videoContentLayout'", RelativeLayout.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.cardLayout, "field 'cardLayout'", LinearLayout.class);
    target.testLayout = Utils.findRequiredViewAsType(source, R.id.testLayout, "field 'testLayout'", LinearLayout.class);
    target.cardTitleLayout = Utils.findRequiredViewAsType(source, R.id.cardTitleLayout, "field 'cardTitleLayout'", LinearLayout.class);
    target.testTitleLayout = Utils.findRequiredViewAsType(source, R.id.testTitleLayout, "field 'testTitleLayout'", LinearLayout.class);
    target.rvCard = Utils.findRequiredViewAsType(source, R.id.rvCard, "field 'rvCard'", RecyclerView.class);
    target.rvTest = Utils.findRequiredViewAsType(source, R.id.rvTest, "field 'rvTest'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the method still clear the holder's
    // fields after the binding itself has let go of it.
    CapsuleTopicContentAdapter.ViewHolder target = this.target;
    // A second call finds target null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the item views, so the holder must not
    // touch its views after this.
    target.tvWriteupTitle = null;
    target.tvVideoTitle = null;
    target.webview = null;
    target.progressBar = null;
    target.ivBookmarkWriteup = null;
    target.ivDoneWriteup = null;
    target.ivBookmarkVideo = null;
    target.ivDoneVideo = null;
    target.writeupLayout = null;
    target.videoLayout = null;
    target.ivImage = null;
    target.ivAnimator = null;
    target.videoContentLayout = null;
    target.cardLayout = null;
    target.testLayout = null;
    target.cardTitleLayout = null;
    target.testTitleLayout = null;
    target.rvCard = null;
    target.rvTest = null;
  }
}
