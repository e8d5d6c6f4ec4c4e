/*
 * Connects a DashboardFragment to its inflated layout: the constructor looks up 44 views by
 * resource id and assigns them to the fragment's fields, then attaches click listeners to 18
 * views, all forwarding to the fragment's single onClick(View). Nine of the clickable views are
 * also fragment fields, while the other nine are referenced only by this object. unbind reverses
 * both steps exactly once, clearing all 44 fields and all 18 listeners, and a second call throws.
 */
package com.brimedor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;
import com.brimedor.customView.ExtensiblePageIndicator;
import com.brimedor.customView.autoscrollviewpager.AutoScrollViewPager;

public class DashboardFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the views; every anonymous listener also holds it, and unbind nulls
   * this field to mark the binding as cleared.
   */
  private DashboardFragment target;

  /**
   * Untyped references to each view that got a listener; they exist so unbind can remove listeners
   * without reading the fragment's fields, which nine of these views do not have.
   */
  private View tlQuickLearningLayoutView;

  private View tlCardLayoutView;

  private View tlQuizLayoutView;

  private View faqLayoutView;

  private View askQuesLayoutView;

  private View animatorFreeSubscribeView;

  private View cvSubscribeView;

  private View cvNoSubscribeView;

  private View quizLayoutView;

  /**
   * This field and the ones below belong to views that only get a listener and have no fragment
   * field.
   */
  private View tvViewRevisionView;

  private View tvViewNotesView;

  private View tvViewMoreTimelineView;

  private View onlineCourseLayoutView;

  private View tvFacebookView;

  private View tvTwitterView;

  private View tvGoToChapterView;

  private View tvCreateNoteView;

  private View tvTakeTestView;

  /**
   * Lookups run in source order; the first missing id or wrong type throws IllegalStateException
   * whose message includes the quoted description, and fields assigned before that point remain
   * set on the fragment.
   */
  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, so for example rvTimeline must be a
    // RecyclerView in the layout or binding fails here.
    target.rvTimeline = Utils.findRequiredViewAsType(source, R.id.rvTimeline, "field 'rvTimeline'", RecyclerView.class);
    target.rvAskYourQues = Utils.findRequiredViewAsType(source, R.id.rvAskYourQues, "field 'rvAskYourQues'", RecyclerView.class);
    target.rvFaq = Utils.findRequiredViewAsType(source, R.id.rvFaq, "field 'rvFaq'", RecyclerView.class);
    target.rvRevision = Utils.findRequiredViewAsType(source, R.id.rvRevision, "field 'rvRevision'", RecyclerView.class);
    target.rvMyNotes = Utils.findRequiredViewAsType(source, R.id.rvMyNotes, "field 'rvMyNotes'", RecyclerView.class);
    target.notesNotAvailableLayout = Utils.findRequiredViewAsType(source, R.id.notesNotAvailableLayout, "field 'notesNotAvailableLayout'", RelativeLayout.class);
    target.notesAvailableLayout = Utils.findRequiredViewAsType(source, R.id.notesAvailableLayout, "field 'notesAvailableLayout'", LinearLayout.class);
    target.revisionAvailableLayout = Utils.findRequiredViewAsType(source, R.id.revisionAvailableLayout, "field 'revisionAvailableLayout'", LinearLayout.class);
    target.revisionNotAvailableLayout = Utils.findRequiredViewAsType(source, R.id.revisionNotAvailableLayout, "field 'revisionNotAvailableLayout'", RelativeLayout.class);
    target.timelineNotAvailableLayout = Utils.findRequiredViewAsType(source, R.id.timelineNotAvailableLayout, "field 'timelineNotAvailableLayout'", RelativeLayout.class);
    target.timelineAvailableLayout = Utils.findRequiredViewAsType(source, R.id.timelineAvailableLayout, "field 'timelineAvailableLayout'", LinearLayout.class);
    target.noSubscripionAvailable = Utils.findRequiredViewAsType(source, R.id.noSubscripionAvailable, "field 'noSubscripionAvailable'", RelativeLayout.class);
    target.activeSubDetailLayout = Utils.findRequiredViewAsType(source, R.id.activeSubDetailLayout, "field 'activeSubDetailLayout'", LinearLayout.class);
    target.tvExpireDate = Utils.findRequiredViewAsType(source, R.id.tvExpireDate, "field 'tvExpireDate'", TextView.class);
    target.todayLearningLayout = Utils.findRequiredViewAsType(source, R.id.todayLearningLayout, "field 'todayLearningLayout'", RelativeLayout.class);
    // For a view that is both a field and a click target, the raw view is fetched once with a
    // description naming both uses, castView then checks its type for the field, and that same
    // object receives the listener.
    view = Utils.findRequiredView(source, R.id.tlQuickLearningLayout, "field 'tlQuickLearningLayout' and method 'onClick'");
    target.tlQuickLearningLayout = Utils.castView(view, R.id.tlQuickLearningLayout, "field 'tlQuickLearningLayout'", RelativeLayout.class);
    tlQuickLearningLayoutView = view;
    // The listener holds the final target; DebouncingOnClickListener forwards a click to doClick
    // only when no other debounced click is pending, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tlCardLayout, "field 'tlCardLayout' and method 'onClick'");
    target.tlCardLayout = Utils.castView(view, R.id.tlCardLayout, "field 'tlCardLayout'", RelativeLayout.class);
    tlCardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tlQuizLayout, "field 'tlQuizLayout' and method 'onClick'");
    target.tlQuizLayout = Utils.castView(view, R.id.tlQuizLayout, "field 'tlQuizLayout'", RelativeLayout.class);
    tlQuizLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tlVideoLayout and tlTestLayout are assigned as fields only and get no listener, unlike the
    // three tl layouts above.
    target.tlVideoLayout = Utils.findRequiredViewAsType(source, R.id.tlVideoLayout, "field 'tlVideoLayout'", RelativeLayout.class);
    target.tlTestLayout = Utils.findRequiredViewAsType(source, R.id.tlTestLayout, "field 'tlTestLayout'", RelativeLayout.class);
    target.ivNewQuiz = Utils.findRequiredViewAsType(source, R.id.ivNewQuiz, "field 'ivNewQuiz'", ImageView.class);
    target.ivQuizDone = Utils.findRequiredViewAsType(source, R.id.ivQuizDone, "field 'ivQuizDone'", ImageView.class);
    target.ivNewCard = Utils.findRequiredViewAsType(source, R.id.ivNewCard, "field 'ivNewCard'", ImageView.class);
    target.ivCardDone = Utils.findRequiredViewAsType(source, R.id.ivCardDone, "field 'ivCardDone'", ImageView.class);
    target.ivNewQuickLearning = Utils.findRequiredViewAsType(source, R.id.ivNewQuickLearning, "field 'ivNewQuickLearning'", ImageView.class);
    target.ivQuickLearningDone = Utils.findRequiredViewAsType(source, R.id.ivQuickLearningDone, "field 'ivQuickLearningDone'", ImageView.class);
    // The NestedScrollView is bound like any other field; binding order does not depend on where
    // views sit in the layout.
    target.nsvList = Utils.findRequiredViewAsType(source, R.id.nsvList, "field 'nsvList'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.faqLayout, "field 'faqLayout' and method 'onClick'");
    target.faqLayout = Utils.castView(view, R.id.faqLayout, "field 'faqLayout'", LinearLayout.class);
    faqLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.askQuesLayout, "field 'askQuesLayout' and method 'onClick'");
    target.askQuesLayout = Utils.castView(view, R.id.askQuesLayout, "field 'askQuesLayout'", LinearLayout.class);
    askQuesLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.freeSubscribeLayout = Utils.findRequiredViewAsType(source, R.id.freeSubscribeLayout, "field 'freeSubscribeLayout'", RelativeLayout.class);
    // The ViewAnimator itself is both the field and the click target, so the fragment receives
    // this animator as the clicked view.
    view = Utils.findRequiredView(source, R.id.animatorFreeSubscribe, "field 'animatorFreeSubscribe' and method 'onClick'");
    target.animatorFreeSubscribe = Utils.castView(view, R.id.animatorFreeSubscribe, "field 'animatorFreeSubscribe'", ViewAnimator.class);
    animatorFreeSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivFreeSubscribe = Utils.findRequiredViewAsType(source, R.id.ivFreeSubscribe, "field 'ivFreeSubscribe'", AppCompatImageView.class);
    target.activeFreeSubscriptionLayout = Utils.findRequiredViewAsType(source, R.id.activeFreeSubscriptionLayout, "field 'activeFreeSubscriptionLayout'", RelativeLayout.class);
    target.tvFreeSubscribeExpire = Utils.findRequiredViewAsType(source, R.id.tvFreeSubscribeExpire, "field 'tvFreeSubscribeExpire'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cvSubscribe, "field 'cvSubscribe' and method 'onClick'");
    // cvSubscribe is cast to RelativeLayout while cvNoSubscribe below is cast to LinearLayout;
    // changing either layout's root type requires changing the matching class here.
    target.cvSubscribe = Utils.castView(view, R.id.cvSubscribe, "field 'cvSubscribe'", RelativeLayout.class);
    cvSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvNoSubscribe, "field 'cvNoSubscribe' and method 'onClick'");
    target.cvNoSubscribe = Utils.castView(view, R.id.cvNoSubscribe, "field 'cvNoSubscribe'", LinearLayout.class);
    cvNoSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.quizLayout, "field 'quizLayout' and method 'onClick'");
    target.quizLayout = Utils.castView(view, R.id.quizLayout, "field 'quizLayout'", RelativeLayout.class);
    quizLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvQuizTitle = Utils.findRequiredViewAsType(source, R.id.tvQuizTitle, "field 'tvQuizTitle'", TextView.class);
    target.recommandLayout = Utils.findRequiredViewAsType(source, R.id.recommandLayout, "field 'recommandLayout'", RelativeLayout.class);
    target.recommandPager = Utils.findRequiredViewAsType(source, R.id.recommandPager, "field 'recommandPager'", AutoScrollViewPager.class);
    // The field extensiblePageIndicator is filled from the id flexibleIndicator; the names differ,
    // so renaming either one must keep this pairing.
    target.extensiblePageIndicator = Utils.findRequiredViewAsType(source, R.id.flexibleIndicator, "field 'extensiblePageIndicator'", ExtensiblePageIndicator.class);
    target.performanceLayout = Utils.findRequiredViewAsType(source, R.id.performanceLayout, "field 'performanceLayout'", RelativeLayout.class);
    // Two AutoScrollViewPager and indicator pairs are bound, recommandPager with
    // extensiblePageIndicator and performancePager with flexibleIndicatorPerf, and nothing here
    // links a pager to its indicator.
    target.performancePager = Utils.findRequiredViewAsType(source, R.id.performancePager, "field 'performancePager'", AutoScrollViewPager.class);
    target.flexibleIndicatorPerf = Utils.findRequiredViewAsType(source, R.id.flexibleIndicatorPerf, "field 'flexibleIndicatorPerf'", ExtensiblePageIndicator.class);
    // From here on, nine views get only a listener; their descriptions mention the method alone,
    // and the fragment cannot reach them through fields.
    view = Utils.findRequiredView(source, R.id.tvViewRevision, "method 'onClick'");
    tvViewRevisionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvViewNotes, "method 'onClick'");
    tvViewNotesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvViewMoreTimeline, "method 'onClick'");
    tvViewMoreTimelineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.onlineCourseLayout, "method 'onClick'");
    onlineCourseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The two social-link views bind the same way as the rest; onClick receives the clicked view
    // and must tell them apart itself.
    view = Utils.findRequiredView(source, R.id.tvFacebook, "method 'onClick'");
    tvFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTwitter, "method 'onClick'");
    tvTwitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoToChapter, "method 'onClick'");
    tvGoToChapterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCreateNote, "method 'onClick'");
    tvCreateNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Last binding; once the constructor returns, all 18 listeners are active and call the
    // fragment until unbind runs.
    view = Utils.findRequiredView(source, R.id.tvTakeTest, "method 'onClick'");
    tvTakeTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Valid once per binding; a second call fails at the null check below instead of acting on views
   * that are already cleared.
   */
  @Override
  public void unbind() {
    DashboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means that if a later step throws, the binding is still
    // treated as cleared.
    this.target = null;

    // Nulling the 44 fields, the same set the constructor assigned, releases the fragment's
    // references to the views; fragment code that reads them after unbind sees null.
    target.rvTimeline = null;
    target.rvAskYourQues = null;
    target.rvFaq = null;
    target.rvRevision = null;
    target.rvMyNotes = null;
    target.notesNotAvailableLayout = null;
    target.notesAvailableLayout = null;
    target.revisionAvailableLayout = null;
    target.revisionNotAvailableLayout = null;
    target.timelineNotAvailableLayout = null;
    target.timelineAvailableLayout = null;
    target.noSubscripionAvailable = null;
    target.activeSubDetailLayout = null;
    target.tvExpireDate = null;
    target.todayLearningLayout = null;
    target.tlQuickLearningLayout = null;
    target.tlCardLayout = null;
    target.tlQuizLayout = null;
    target.tlVideoLayout = null;
    target.tlTestLayout = null;
    target.ivNewQuiz = null;
    target.ivQuizDone = null;
    target.ivNewCard = null;
    target.ivCardDone = null;
    target.ivNewQuickLearning = null;
    target.ivQuickLearningDone = null;
    target.nsvList = null;
    target.faqLayout = null;
    target.askQuesLayout = null;
    target.freeSubscribeLayout = null;
    target.animatorFreeSubscribe = null;
    target.ivFreeSubscribe = null;
    target.activeFreeSubscriptionLayout = null;
    target.tvFreeSubscribeExpire = null;
    target.cvSubscribe = null;
    target.cvNoSubscribe = null;
    target.quizLayout = null;
    target.tvQuizTitle = null;
    target.recommandLayout = null;
    target.recommandPager = null;
    target.extensiblePageIndicator = null;
    target.performanceLayout = null;
    target.performancePager = null;
    target.flexibleIndicatorPerf = null;

    // Every listener holds the fragment, so it is removed before the reference is dropped;
    // otherwise a view outliving this binding would keep the fragment reachable and still route
    // clicks to it.
    tlQuickLearningLayoutView.setOnClickListener(null);
    tlQuickLearningLayoutView = null;
    tlCardLayoutView.setOnClickListener(null);
    tlCardLayoutView = null;
    tlQuizLayoutView.setOnClickListener(null);
    tlQuizLayoutView = null;
    faqLayoutView.setOnClickListener(null);
    faqLayoutView = null;
    askQuesLayoutView.setOnClickListener(null);
    askQuesLayoutView = null;
    animatorFreeSubscribeView.setOnClickListener(null);
    animatorFreeSubscribeView = null;
    cvSubscribeView.setOnClickListener(null);
    cvSubscribeView = null;
    cvNoSubscribeView.setOnClickListener(null);
    cvNoSubscribeView = null;
    quizLayoutView.setOnClickListener(null);
    quizLayoutView = null;
    // The nine listener-only views are cleared the same way, and this object is the only place
    // that reaches them.
    tvViewRevisionView.setOnClickListener(null);
    tvViewRevisionView = null;
    tvViewNotesView.setOnClickListener(null);
    tvViewNotesView = null;
    tvViewMoreTimelineView.setOnClickListener(null);
    tvViewMoreTimelineView = null;
    onlineCourseLayoutView.setOnClickListener(null);
    onlineCourseLayoutView = null;
    tvFacebookView.setOnClickListener(null);
    tvFacebookView = null;
    tvTwitterView.setOnClickListener(null);
    tvTwitterView = null;
    tvGoToChapterView.setOnClickListener(null);
    tvGoToChapterView = null;
    tvCreateNoteView.setOnClickListener(null);
    tvCreateNoteView = null;
    // The final pair of steps; after this, the binding holds no view or fragment references.
    tvTakeTestView.setOnClickListener(null);
    tvTakeTestView = null;
  }
}
