/*
 * Connects a topic content row holder's title, WebView, progress bar and its bookmark, done and
 * expand icons to the views with matching ids, and unbind clears them again.
 */
package com.brimedor.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class TopicContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are set; unbind drops it.
   */
  private TopicContentAdapter.ViewHolder target;

  /**
   * A missing id or a view of the wrong class makes the lookup throw with the field's name, so the
   * layout must define all six ids.
   */
  public TopicContentAdapter$ViewHolder_ViewBinding(TopicContentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tvContentTitle, "field 'tvContentTitle'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.ivBookmark = Utils.findRequiredViewAsType(source, R.id.ivBookmark, "field 'ivBookmark'", ImageView.class);
    target.ivDone = Utils.findRequiredViewAsType(source, R.id.ivDone, "field 'ivDone'", ImageView.class);
    target.ivExpandCollapse = Utils.findRequiredViewAsType(source, R.id.ivExpandCollapse, "field 'ivExpandCollapse'", ImageView.class);
  }

  @Override
  public void unbind() {
    TopicContentAdapter.ViewHolder target = this.target;
    // Unbind may run once; because target is now null, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContentTitle = null;
    target.webview = null;
    target.progressBar = null;
    target.ivBookmark = null;
    target.ivDone = null;
    target.ivExpandCollapse = null;
  }
}
