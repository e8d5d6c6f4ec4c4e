/*
 * Connects the thirteen view fields of a TechUpdatesAdapter.Holder to views found by id inside a
 * source view, covering both the news and event parts of the item layout. The constructor fills
 * every field at once, and unbind later nulls each of them. The target reference records whether
 * the binding is still live.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class TechUpdatesAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null after unbind, which marks the binding as cleared.
   */
  private TechUpdatesAdapter.Holder target;

  @UiThread
  public TechUpdatesAdapter$Holder_ViewBinding(TechUpdatesAdapter.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the source view or the view has
    // another class. So the layout must contain both the news and the event views, even though
    // only one of the two is shown per item.
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tvNewsTitle, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsDate = Utils.findRequiredViewAsType(source, R.id.tvNewsDate, "field 'tvNewsDate'", TextView.class);
    target.tvNewsDescription = Utils.findRequiredViewAsType(source, R.id.tvNewsDescription, "field 'tvNewsDescription'", TextView.class);
    target.tvEventTitle = Utils.findRequiredViewAsType(source, R.id.tvEventTitle, "field 'tvEventTitle'", TextView.class);
    target.tvEventDate = Utils.findRequiredViewAsType(source, R.id.tvEventDate, "field 'tvEventDate'", TextView.class);
    target.tvEventDestination = Utils.findRequiredViewAsType(source, R.id.tvEventDestination, "field 'tvEventDestination'", TextView.class);
    target.tvNewsLocation = Utils.findRequiredViewAsType(source, R.id.tvNewsLocation, "field 'tvNewsLocation'", TextView.class);
    target.newsLayout = Utils.findRequiredViewAsType(source, R.id.newsLayout, "field 'newsLayout'", RelativeLayout.class);
    target.eventLayout = Utils.findRequiredViewAsType(source, R.id.eventLayout, "field 'eventLayout'", RelativeLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.ivEvent = Utils.findRequiredViewAsType(source, R.id.ivEvent, "field 'ivEvent'", ImageView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechUpdatesAdapter.Holder target = this.target;
    // Calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is cleared first, and the fields are then nulled from the local copy.
    this.target = null;

    target.tvNewsTitle = null;
    target.tvNewsDate = null;
    target.tvNewsDescription = null;
    target.tvEventTitle = null;
    target.tvEventDate = null;
    target.tvEventDestination = null;
    target.tvNewsLocation = null;
    target.newsLayout = null;
    target.eventLayout = null;
    target.contentLayout = null;
    target.mainLayout = null;
    target.ivEvent = null;
    target.animator = null;
  }
}
