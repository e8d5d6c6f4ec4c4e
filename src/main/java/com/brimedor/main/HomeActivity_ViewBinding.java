/*
 * Binds HomeActivity's view fields to views in its layout through Butter Knife helpers, and routes
 * clicks on the user name, edit-profile text and account image to HomeActivity.onClick. The
 * constructor looks up every view. unbind later nulls those fields and detaches the three click
 * listeners, so the activity no longer holds its views. The three clickable views are kept in
 * fields only so unbind can reach their listeners, and unbind may run only once.
 */
package com.brimedor.main;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;
import com.brimedor.customView.CircularImageView;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View viewUserName;
  private View viewEditProfile;
  private View viewAccountImg;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the search root, so a bound id anywhere in the activity's
    // window is found.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerviewMenu = Utils.findRequiredViewAsType(source, R.id.recyclerviewMenu, "field 'recyclerviewMenu'", RecyclerView.class);
    // findRequiredView throws with this description when the id is absent, so a layout missing a
    // bound view fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.userName, "field 'userName' and method 'onClick'");
    target.userName = Utils.castView(view, R.id.userName, "field 'userName'", AppCompatTextView.class);
    viewUserName = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEditProfile, "field 'tvEditProfile' and method 'onClick'");
    target.tvEditProfile = Utils.castView(view, R.id.tvEditProfile, "field 'tvEditProfile'", AppCompatTextView.class);
    viewEditProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivAccountImg, "field 'ivAccountImg' and method 'onClick'");
    target.ivAccountImg = Utils.castView(view, R.id.ivAccountImg, "field 'ivAccountImg'", CircularImageView.class);
    viewAccountImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivAnimator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'ivAnimator'", ViewAnimator.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // Clearing target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewMenu = null;
    target.userName = null;
    target.tvEditProfile = null;
    target.tvVersion = null;
    target.ivAccountImg = null;
    target.ivAnimator = null;
    target.drawer = null;

    // Detaching the listeners drops the views' references to these anonymous listeners, which
    // capture the activity.
    viewUserName.setOnClickListener(null);
    viewUserName = null;
    viewEditProfile.setOnClickListener(null);
    viewEditProfile = null;
    viewAccountImg.setOnClickListener(null);
    viewAccountImg = null;
  }
}
