/*
 * Fills each view field of a TodayLearningCardAdapter.ViewHolder from the inflated card row,
 * failing at once when a view is missing, and clears the fields on unbind. The eleven fields set
 * here are the ones unbind nulls. Adding a @BindView field therefore means adding it in both
 * places.
 */
package com.brimedor.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimedor.R;

/**
 * Fills each ViewHolder field of TodayLearningCardAdapter by looking up its id in
 * today_learning_card_item. Written for this build after the binding of
 * TodayLearningHistoryCardAdapter, which uses the same row layout.
 */
public class TodayLearningCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind.
   */
  private TodayLearningCardAdapter.ViewHolder target;

  /**
   * Also assigns wvLayout, wvDetails and progressBar, which the holder declares package-private or
   * protected; this works because the binding sits in the same package.
   */
  public TodayLearningCardAdapter$ViewHolder_ViewBinding(
      TodayLearningCardAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the field name when the id is absent or of another type.
    // A layout that drops any of these views fails as soon as a holder is created.
    target.image = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'image'", ImageView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.cardTypeTitle1 = Utils.findRequiredViewAsType(source, R.id.cardTypeTitle1, "field 'cardTypeTitle1'", TextView.class);
    target.cardTypeTitle2 = Utils.findRequiredViewAsType(source, R.id.cardTypeTitle2, "field 'cardTypeTitle2'", TextView.class);
    target.tvPronounce = Utils.findRequiredViewAsType(source, R.id.tvPronounce, "field 'tvPronounce'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.cardLayout, "field 'cardLayout'", RelativeLayout.class);
    target.wvLayout = Utils.findRequiredViewAsType(source, R.id.wvLayout, "field 'wvLayout'", RelativeLayout.class);
    // The field is wvDetails but the id is R.id.webviewDetails; lookups follow the layout's ids.
    target.wvDetails = Utils.findRequiredViewAsType(source, R.id.webviewDetails, "field 'wvDetails'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TodayLearningCardAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws. Nulling the fields stops the holder from
    // referencing the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Same fields in the same order as the constructor; any field left out here would keep holding
    // its view after unbind.
    target.image = null;
    target.animator = null;
    target.tvTitle = null;
    target.cardTypeTitle1 = null;
    target.cardTypeTitle2 = null;
    target.tvPronounce = null;
    target.mainLayout = null;
    target.cardLayout = null;
    target.wvLayout = null;
    target.wvDetails = null;
    target.progressBar = null;
  }
}
