/*
 * Wires a HomeFragment to views found under a given root. The constructor looks each view up by
 * resource id, stores it in a field of the fragment, and attaches click listeners that all forward
 * to the fragment's single onClick. References to the views that got listeners are kept here, so
 * unbind can detach those listeners later. The constructor needs a source whose layout already
 * holds every listed id, and unbind may be called once; after it, the fragment's view fields are
 * null.
 */
package com.brimedor.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is also how a second unbind call is
   * detected.
   */
  private HomeFragment target;

  /**
   * Each view* field below holds a view that received a click listener, so unbind can remove the
   * listener without looking the view up again.
   */
  private View viewNotificationLayout;

  private View viewHomeLayout;

  private View viewChapterLayout;

  private View viewTestLayout;

  private View viewCardLayout;

  private View viewVideoLayout;

  private View viewCourseLayout;

  /**
   * The drawer and mike views get listeners but no fragment field, so this class holds the only
   * reference to them that unbind can reach.
   */
  private View viewDrawer;

  private View viewMike;

  /**
   * Every lookup is required: if source lacks one of the ids, the Butter Knife helper throws, and
   * the quoted description names the field or method the missing view was meant for. Lookups run
   * in order, so a failure leaves earlier fields set and later ones unset.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.tvNotificationCount = Utils.findRequiredViewAsType(source, R.id.tvNotificationCount, "field 'tvNotificationCount'", TextView.class);
    target.ivNotification = Utils.findRequiredViewAsType(source, R.id.ivNotification, "field 'ivNotification'", ImageView.class);
    // The view is looked up once, untyped, and then cast for the field, so the same instance
    // serves both the RelativeLayout field and the click listener.
    view = Utils.findRequiredView(source, R.id.notificationLayout, "field 'noticationLayout' and method 'onClick'");
    // castView fails if the view at this id is not a RelativeLayout.
    target.noticationLayout = Utils.castView(view, R.id.notificationLayout, "field 'noticationLayout'", RelativeLayout.class);
    viewNotificationLayout = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    // Every listener here passes the clicked view through, so the fragment's onClick must tell
    // sources apart by the view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeLayout, "field 'homeLayout' and method 'onClick'");
    target.homeLayout = Utils.castView(view, R.id.homeLayout, "field 'homeLayout'", LinearLayout.class);
    viewHomeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.chapterLayout, "field 'chapterLayout' and method 'onClick'");
    target.chapterLayout = Utils.castView(view, R.id.chapterLayout, "field 'chapterLayout'", LinearLayout.class);
    viewChapterLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.testLayout, "field 'testLayout' and method 'onClick'");
    target.testLayout = Utils.castView(view, R.id.testLayout, "field 'testLayout'", LinearLayout.class);
    viewTestLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardLayout, "field 'cardLayout' and method 'onClick'");
    target.cardLayout = Utils.castView(view, R.id.cardLayout, "field 'cardLayout'", LinearLayout.class);
    viewCardLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoLayout, "field 'videoLayout' and method 'onClick'");
    target.videoLayout = Utils.castView(view, R.id.videoLayout, "field 'videoLayout'", LinearLayout.class);
    viewVideoLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.courseLayout, "field 'courseLayout' and method 'onClick'");
    target.courseLayout = Utils.castView(view, R.id.courseLayout, "field 'courseLayout'", LinearLayout.class);
    viewCourseLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The remaining fields are only looked up and typed; none of them receives a listener, so
    // unbind just clears them.
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.ivHome, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tvHome, "field 'tvHome'", TextView.class);
    // The underline views are stored as plain View, so any widget type at these ids is accepted.
    target.homeUnderline = Utils.findRequiredView(source, R.id.homeUnderline, "field 'homeUnderline'");
    target.ivChapter = Utils.findRequiredViewAsType(source, R.id.ivChapter, "field 'ivChapter'", ImageView.class);
    target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tvChapter, "field 'tvChapter'", TextView.class);
    target.chapterUnderline = Utils.findRequiredView(source, R.id.chapterUnderline, "field 'chapterUnderline'");
    target.ivTest = Utils.findRequiredViewAsType(source, R.id.ivTest, "field 'ivTest'", ImageView.class);
    target.tvTest = Utils.findRequiredViewAsType(source, R.id.tvTest, "field 'tvTest'", TextView.class);
    target.testUnderline = Utils.findRequiredView(source, R.id.testUnderline, "field 'testUnderline'");
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.ivCard, "field 'ivCard'", ImageView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tvCard, "field 'tvCard'", TextView.class);
    target.cardUnderline = Utils.findRequiredView(source, R.id.cardUnderline, "field 'cardUnderline'");
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.ivVideo, "field 'ivVideo'", ImageView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tvVideo, "field 'tvVideo'", TextView.class);
    target.videoUnderline = Utils.findRequiredView(source, R.id.videoUnderline, "field 'videoUnderline'");
    target.ivCourse = Utils.findRequiredViewAsType(source, R.id.ivCourse, "field 'ivCourse'", ImageView.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tvCourse, "field 'tvCourse'", TextView.class);
    target.courseUnderline = Utils.findRequiredView(source, R.id.courseUnderline, "field 'courseUnderline'");
    target.hsvHome = Utils.findRequiredViewAsType(source, R.id.hsvHome, "field 'hsvHome'", HorizontalScrollView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // Only the method is bound here; the description names no field, matching the absence of a
    // fragment assignment.
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    viewDrawer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMike, "method 'onClick'");
    viewMike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Releases the view references in the fragment and detaches every listener this binder attached,
   * so the views no longer call back into the fragment.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even if a later step fails, a repeat call is
    // still rejected.
    this.target = null;

    target.tvNotificationCount = null;
    target.ivNotification = null;
    target.noticationLayout = null;
    target.homeLayout = null;
    target.chapterLayout = null;
    target.testLayout = null;
    target.cardLayout = null;
    target.videoLayout = null;
    target.courseLayout = null;
    target.ivHome = null;
    target.tvHome = null;
    target.homeUnderline = null;
    target.ivChapter = null;
    target.tvChapter = null;
    target.chapterUnderline = null;
    target.ivTest = null;
    target.tvTest = null;
    target.testUnderline = null;
    target.ivCard = null;
    target.tvCard = null;
    target.cardUnderline = null;
    target.ivVideo = null;
    target.tvVideo = null;
    target.videoUnderline = null;
    target.ivCourse = null;
    target.tvCourse = null;
    target.courseUnderline = null;
    target.hsvHome = null;
    target.etSearch = null;

    // Listeners are removed through the saved references rather than the fragment's fields, which
    // were just nulled above and do not cover the drawer and mike views.
    viewNotificationLayout.setOnClickListener(null);
    viewNotificationLayout = null;
    viewHomeLayout.setOnClickListener(null);
    viewHomeLayout = null;
    viewChapterLayout.setOnClickListener(null);
    viewChapterLayout = null;
    viewTestLayout.setOnClickListener(null);
    viewTestLayout = null;
    viewCardLayout.setOnClickListener(null);
    viewCardLayout = null;
    viewVideoLayout.setOnClickListener(null);
    viewVideoLayout = null;
    viewCourseLayout.setOnClickListener(null);
    viewCourseLayout = null;
    viewDrawer.setOnClickListener(null);
    viewDrawer = null;
    viewMike.setOnClickListener(null);
    viewMike = null;
  }
}
