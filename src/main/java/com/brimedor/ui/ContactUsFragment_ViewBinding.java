/*
 * Connects a ContactUsFragment to its inflated layout: the constructor puts two views into the
 * fragment's fields and gives six views click listeners that all call the fragment's single
 * onClick(View), and unbind undoes both. The constructor must receive the view hierarchy that
 * contains these ids. unbind may run only once, and it clears the fragment's fields and every
 * listener that was set.
 */
package com.brimedor.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

public class ContactUsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; each click listener also holds it, and unbind sets this field to
   * null, which is how a second unbind call is detected.
   */
  private ContactUsFragment target;

  /**
   * References to the six clickable views, kept only so unbind can remove their listeners, since
   * none of them is stored in a fragment field.
   */
  private View ivBackView;

  private View ivDrawerView;

  private View btnSendQueryView;

  private View tvEmailView;

  private View tvAmberSystemView;

  private View tvCallView;

  /**
   * Each lookup throws IllegalStateException if the id is missing under source or has the wrong
   * type, and the quoted text names the field or method in that message; fields assigned before
   * the failure stay set.
   */
  public ContactUsFragment_ViewBinding(final ContactUsFragment target, View source) {
    this.target = target;

    View view;
    target.etQuery = Utils.findRequiredViewAsType(source, R.id.etQuery, "field 'etQuery'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    // DebouncingOnClickListener passes a click to doClick only when no other debounced click is
    // pending, so a fast double tap calls onClick once; the clicked view is passed on so the one
    // onClick can tell the six sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    ivDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSendQuery, "method 'onClick'");
    btnSendQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEmail, "method 'onClick'");
    tvEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAmberSystem, "method 'onClick'");
    tvAmberSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCall, "method 'onClick'");
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ContactUsFragment target = this.target;
    // Reading target into a local and nulling the field first makes a repeated unbind throw here
    // instead of touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etQuery = null;
    target.tvTitle = null;

    // Each listener holds the fragment, so removing it stops a view that outlives this binding
    // from keeping the fragment reachable or sending it clicks.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
    btnSendQueryView.setOnClickListener(null);
    btnSendQueryView = null;
    tvEmailView.setOnClickListener(null);
    tvEmailView = null;
    tvAmberSystemView.setOnClickListener(null);
    tvAmberSystemView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
  }
}
