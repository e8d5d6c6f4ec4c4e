/*
 * Connects ResultsFragment to its inflated layout. The constructor looks up each view by ID and
 * stores it into the matching fragment field, and routes clicks on nextTestBtn to the fragment's
 * onclick. unbind reverses this by nulling every field it set and removing the click listener. It
 * may be called only once per instance.
 */
package com.brimedor.ui.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

public class ResultsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets this to null, which marks the bindings as cleared.
   */
  private ResultsFragment target;

  /**
   * Kept so unbind can detach the click listener from the button.
   */
  private View nextTestBtnView;

  public ResultsFragment_ViewBinding(final ResultsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is missing from source or the view has another type; the quoted
    // text names the field in that error.
    target.tvCorrectAns = Utils.findRequiredViewAsType(source, R.id.tvCorrectAns, "field 'tvCorrectAns'", TextView.class);
    target.tvAccuracy = Utils.findRequiredViewAsType(source, R.id.tvAccuracy, "field 'tvAccuracy'", TextView.class);
    target.tvTimeTaken = Utils.findRequiredViewAsType(source, R.id.tvTimeTaken, "field 'tvTimeTaken'", TextView.class);
    target.tvWin100 = Utils.findRequiredViewAsType(source, R.id.tvWin100, "field 'tvWin100'", TextView.class);
    target.tvTotalAns = Utils.findRequiredViewAsType(source, R.id.tvTotalAns, "field 'tvTotalAns'", TextView.class);
    target.tvTestSysId = Utils.findRequiredViewAsType(source, R.id.tvTestSysId, "field 'tvTestSysId'", TextView.class);
    target.tvResultPerformanceMsg = Utils.findRequiredViewAsType(source, R.id.tvResultPerformanceMsg, "field 'tvResultPerformanceMsg'", TextView.class);
    target.tvTotalQues = Utils.findRequiredViewAsType(source, R.id.tvTotalQues, "field 'tvTotalQues'", TextView.class);
    target.tvBadgeMsg = Utils.findRequiredViewAsType(source, R.id.tvBadgeMsg, "field 'tvBadgeMsg'", TextView.class);
    target.ivBedge = Utils.findRequiredViewAsType(source, R.id.ivBedge, "field 'ivBedge'", ImageView.class);
    target.ivStar1 = Utils.findRequiredViewAsType(source, R.id.ivStar1, "field 'ivStar1'", ImageView.class);
    target.ivStar2 = Utils.findRequiredViewAsType(source, R.id.ivStar2, "field 'ivStar2'", ImageView.class);
    target.ivStar3 = Utils.findRequiredViewAsType(source, R.id.ivStar3, "field 'ivStar3'", ImageView.class);
    target.ivStar4 = Utils.findRequiredViewAsType(source, R.id.ivStar4, "field 'ivStar4'", ImageView.class);
    target.ivStar5 = Utils.findRequiredViewAsType(source, R.id.ivStar5, "field 'ivStar5'", ImageView.class);
    target.llStar = Utils.findRequiredViewAsType(source, R.id.llStar, "field 'llStar'", LinearLayoutCompat.class);
    // The button only needs to exist, so no type is checked; the quoted text names the bound
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.nextTestBtn, "method 'onclick'");
    nextTestBtnView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResultsFragment target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCorrectAns = null;
    target.tvAccuracy = null;
    target.tvTimeTaken = null;
    target.tvWin100 = null;
    target.tvTotalAns = null;
    target.tvTestSysId = null;
    target.tvResultPerformanceMsg = null;
    target.tvTotalQues = null;
    target.tvBadgeMsg = null;
    target.ivBedge = null;
    target.ivStar1 = null;
    target.ivStar2 = null;
    target.ivStar3 = null;
    target.ivStar4 = null;
    target.ivStar5 = null;
    target.llStar = null;

    // Removing the listener drops the fragment reference it holds through the captured target.
    nextTestBtnView.setOnClickListener(null);
    nextTestBtnView = null;
  }
}
