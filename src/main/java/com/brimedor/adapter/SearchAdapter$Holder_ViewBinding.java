/*
 * Connects each view field of a SearchAdapter.Holder to a view in the inflated search row, and
 * later releases those references. ButterKnife.bind in the holder's constructor creates one
 * instance per holder, and the constructor fills every field in one pass. unbind reverses this by
 * nulling the same fields. All lookups run against the row's root view, so the layout must contain
 * every listed id.
 */
package com.brimedor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

public class SearchAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written here. unbind sets this to null, and a later unbind uses that
   * null to detect a repeated call.
   */
  private SearchAdapter.Holder target;

  public SearchAdapter$Holder_ViewBinding(SearchAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type. A layout change that drops any of these ids, including ones the adapter never
    // reads, therefore breaks holder creation.
    target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.tvCardTitle, "field 'tvCardTitle'", TextView.class);
    target.tvCardDesc = Utils.findRequiredViewAsType(source, R.id.tvCardDesc, "field 'tvCardDesc'", TextView.class);
    target.tvCardCategory = Utils.findRequiredViewAsType(source, R.id.tvCardCategory, "field 'tvCardCategory'", TextView.class);
    target.ivSpeakerCard = Utils.findRequiredViewAsType(source, R.id.ivSpeakerCard, "field 'ivSpeakerCard'", ImageView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
    // The image field is bound to the imageView id, not to an id matching the field's name.
    target.image = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'image'", ImageView.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.cardLayout, "field 'cardLayout'", RelativeLayout.class);
    target.topicLayout = Utils.findRequiredViewAsType(source, R.id.topicLayout, "field 'topicLayout'", RelativeLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tvTitle1, "field 'tvTitle1'", TextView.class);
    target.tvDesc1 = Utils.findRequiredViewAsType(source, R.id.tvDesc1, "field 'tvDesc1'", TextView.class);
    target.tvFront = Utils.findRequiredViewAsType(source, R.id.tvFront, "field 'tvFront'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any second call stops at the null check above
    // instead of touching the holder again.
    this.target = null;

    target.tvCardTitle = null;
    target.tvCardDesc = null;
    target.tvCardCategory = null;
    target.ivSpeakerCard = null;
    target.animator = null;
    target.image = null;
    target.cardLayout = null;
    target.topicLayout = null;
    target.ivIcon = null;
    target.tvTitle1 = null;
    target.tvDesc1 = null;
    target.tvFront = null;
    target.mainLayout = null;
  }
}
