/*
 * Connects the fragment's annotated fields and its onClick handler to the views of an inflated
 * layout, and undoes that on unbind. The constructor looks up each view by id and stores it in the
 * fragment's field, and for the six clickable ids also keeps a private reference and attaches a
 * listener that forwards to target.onClick. unbind clears the fragment fields and detaches those
 * listeners, and can run only once per binding.
 */
package com.brimedor.ui.ask_question;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

public class AskQuestionFragment_ViewBinding implements Unbinder {
  private AskQuestionFragment target;

  private View ivOption1View;
  private View ivOption2View;
  private View faqFilterLayoutView;
  private View ivBackView;
  private View ivDrawerView;
  private View doneFilterView;

  /**
   * Every lookup is required: a missing id or a view of the wrong type makes the lookup throw with
   * the field or method description given here, so the layout must contain all of these ids.
   */
  public AskQuestionFragment_ViewBinding(final AskQuestionFragment target, View source) {
    this.target = target;

    View view;
    target.rcFaq = Utils.findRequiredViewAsType(source, R.id.rcFaq, "field 'rcFaq'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNoFaq = Utils.findRequiredViewAsType(source, R.id.tvNoFaq, "field 'tvNoFaq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivOption1, "field 'ivOption1' and method 'onClick'");
    target.ivOption1 = Utils.castView(view, R.id.ivOption1, "field 'ivOption1'", ImageView.class);
    ivOption1View = view;
    // The debouncing listener filters out rapid repeated clicks before passing the view to
    // onClick, which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivOption2, "field 'ivOption2' and method 'onClick'");
    target.ivOption2 = Utils.castView(view, R.id.ivOption2, "field 'ivOption2'", ImageView.class);
    ivOption2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.faqFilterLayout, "field 'faqFilterLayout' and method 'onClick'");
    target.faqFilterLayout = Utils.castView(view, R.id.faqFilterLayout, "field 'faqFilterLayout'", RelativeLayout.class);
    faqFilterLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbAllFaq = Utils.findRequiredViewAsType(source, R.id.cbAllFaq, "field 'cbAllFaq'", CheckBox.class);
    target.cbNotAns = Utils.findRequiredViewAsType(source, R.id.cbNotAns, "field 'cbNotAns'", CheckBox.class);
    target.cbQuesByYou = Utils.findRequiredViewAsType(source, R.id.cbQuesByYou, "field 'cbQuesByYou'", CheckBox.class);
    target.cbResponseByYou = Utils.findRequiredViewAsType(source, R.id.cbResponseByYou, "field 'cbResponseByYou'", CheckBox.class);
    // ivBack, ivDrawer and doneFilter have no fragment field; they are bound only for clicks, so
    // these private references are the only way to detach their listeners later.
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
    view = Utils.findRequiredView(source, R.id.doneFilter, "method 'onClick'");
    doneFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AskQuestionFragment target = this.target;
    // target doubles as the bound flag: a second unbind throws instead of working on references
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcFaq = null;
    target.swipeRefreshLayout = null;
    target.tvTitle = null;
    target.tvNoFaq = null;
    target.ivOption1 = null;
    target.ivOption2 = null;
    target.faqFilterLayout = null;
    target.cbAllFaq = null;
    target.cbNotAns = null;
    target.cbQuesByYou = null;
    target.cbResponseByYou = null;

    // Detaching the listeners drops their references to the fragment, so the views no longer call
    // into it after unbind.
    ivOption1View.setOnClickListener(null);
    ivOption1View = null;
    ivOption2View.setOnClickListener(null);
    ivOption2View = null;
    faqFilterLayoutView.setOnClickListener(null);
    faqFilterLayoutView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
    doneFilterView.setOnClickListener(null);
    doneFilterView = null;
  }
}
