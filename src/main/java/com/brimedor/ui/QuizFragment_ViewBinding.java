/*
 * Connects QuizFragment to the views of its inflated layout. The constructor looks up each
 * required view by id, stores it in the fragment's fields, and gives each clickable view a
 * debounced listener that forwards to the fragment's single onClick(View). A lookup throws if an
 * id is absent or the view has another type, so the layout must contain every id used here. The
 * clickable views are also kept in this object so that unbind can detach their listeners. unbind
 * is meant to run once; a second call throws.
 */
package com.brimedor.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimedor.R;

/**
 * Hand-written binding for QuizFragment (layout fragment_quiz), in the style of the shipped ones.
 */
public class QuizFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private QuizFragment target;

  /**
   * This field and the next four hold the clickable views only so unbind can remove their
   * listeners; of these, only btnSubmit also has a field on the fragment.
   */
  private View ivBackView;

  private View ivDrawerView;

  private View btnSubmitView;

  private View quizLikeLayoutView;

  private View sendCommentView;

  /**
   * source is the root of the inflated layout and every lookup searches within it; the quoted
   * descriptions are used only in the exception message when a view is missing or has the wrong
   * type.
   */
  public QuizFragment_ViewBinding(final QuizFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvQuizTitle = Utils.findRequiredViewAsType(source, R.id.tvQuizTitle, "field 'tvQuizTitle'", TextView.class);
    target.tvQuiz = Utils.findRequiredViewAsType(source, R.id.tvQuiz, "field 'tvQuiz'", TextView.class);
    target.ivQuiz = Utils.findRequiredViewAsType(source, R.id.ivQuiz, "field 'ivQuiz'", ImageView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
    target.rgOptions = Utils.findRequiredViewAsType(source, R.id.rgOptions, "field 'rgOptions'", RadioGroup.class);
    // btnSubmit is both a field and a click target, so it is looked up once as a plain View and
    // then cast into the field with the same type check.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables clicks,
    // so a fast double tap reaches onClick once. All five listeners call the same method, which
    // must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
    target.ivQuizLike = Utils.findRequiredViewAsType(source, R.id.ivQuizLike, "field 'ivQuizLike'", ImageView.class);
    target.tvQuizLikeCount = Utils.findRequiredViewAsType(source, R.id.tvQuizLikeCount, "field 'tvQuizLikeCount'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tvViewCount, "field 'tvViewCount'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tvCommentCount, "field 'tvCommentCount'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rvComment, "field 'rvComment'", RecyclerView.class);
    target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tvNoComment, "field 'tvNoComment'", TextView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    // Click-only view: the fragment has no field for it, so the description names just the method.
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
    view = Utils.findRequiredView(source, R.id.quizLikeLayout, "method 'onClick'");
    quizLikeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendComment, "method 'onClick'");
    sendCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Copies target to a local and clears this.target first, so a second call hits the null check
   * and throws instead of running again.
   */
  @Override
  public void unbind() {
    QuizFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to views of a destroyed layout.
    target.tvTitle = null;
    target.tvQuizTitle = null;
    target.tvQuiz = null;
    target.ivQuiz = null;
    target.animator = null;
    target.rgOptions = null;
    target.btnSubmit = null;
    target.tvAnswer = null;
    target.ivQuizLike = null;
    target.tvQuizLikeCount = null;
    target.tvViewCount = null;
    target.tvCommentCount = null;
    target.rvComment = null;
    target.tvNoComment = null;
    target.etComment = null;

    // Every listener captured target, so clearing the listener removes each view's reference back
    // to the fragment.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    quizLikeLayoutView.setOnClickListener(null);
    quizLikeLayoutView = null;
    sendCommentView.setOnClickListener(null);
    sendCommentView = null;
  }
}
