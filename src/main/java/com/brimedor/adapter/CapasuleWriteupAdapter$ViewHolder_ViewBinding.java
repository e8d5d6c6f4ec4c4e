/*
 * Connects each view field of a writeup row holder to its view in the inflated row, and clears
 * them again on request. The constructor looks up every field by id under the given root and casts
 * it to the declared type. unbind nulls the same fields and can run only once.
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

public class CapasuleWriteupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CapasuleWriteupAdapter.ViewHolder target;

  /**
   * Utils.findRequiredViewAsType throws if an id is missing from source or has another type,
   * naming the field from the quoted text, so a layout change fails here at bind time.
   */
  public CapasuleWriteupAdapter$ViewHolder_ViewBinding(CapasuleWriteupAdapter.ViewHolder target, View source) {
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
    CapasuleWriteupAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call hit the exception above.
    this.target = null;

    target.tvContentTitle = null;
    target.webview = null;
    target.progressBar = null;
    target.ivBookmark = null;
    target.ivDone = null;
    target.ivExpandCollapse = null;
  }
}
