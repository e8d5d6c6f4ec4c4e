/*
 * Shows the circle-cropped back image of one quiz card and the list of comments on it, which are
 * fetched through NetworkEngine. onAttach stores the context and the host HomeActivity.
 * onCreateView then inflates and binds the layout, registers this fragment with the activity,
 * reads the card ids from the arguments, sets up the adapter and starts both the image load and
 * the comment request. The comment reply comes back through onResponseSuccess, tagged with the
 * request code. It refills the list that the adapter shares and updates the empty-state label. The
 * cancel button and the activity's home-back callback pop the back stack, and the drawer button
 * opens the activity's drawer.
 */
package com.brimedor.ui.today_learning;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.adapter.CardCommentsAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.customView.CircleTransform;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.vo.CardCommentCommonResponseVo;
import com.brimedor.vo.CommonResponseVo;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Callback;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * This Fragment shows the image of a quiz together with its comments.
 */

public class TodayLearningQuizDetailFragment extends BaseFragment
    implements OnHomeBackListener, ParserCallbackInterface {

  /**
   * These four views are filled by ButterKnife.bind in onCreateView. They are null before that
   * call.
   */
  @BindView(R.id.ivQuiz)
  ImageView ivQuiz;
  @BindView(R.id.animator)
  ViewAnimator animator;
  @BindView(R.id.rvComment)
  RecyclerView rvComment;
  @BindView(R.id.tvNoComment)
  TextView tvNoComment;

  private Context context;
  /**
   * Cast from the attached context, so hosting this fragment in any activity other than
   * HomeActivity throws ClassCastException in onAttach.
   */
  private HomeActivity activity;
  private NetworkEngine networkEngine;
  private final String TAG = TodayLearningQuizDetailFragment.class.getSimpleName();
  private View view;
  private long quizSysId;
  private String cardFrontImage;
  private String cardBackImage;
  private FragmentManager fragmentManager;
  private CardCommentsAdapter commentAdapter;
  /**
   * The same list object is handed to CardCommentsAdapter. It is updated in place with clear and
   * addAll, because assigning a new list would leave the adapter showing the old one.
   */
  private ArrayList<CardCommentCommonResponseVo.CardComment> commentsVoArrayList;
  /**
   * Each successful comment response adds its count to the running total. The total is not reset
   * between responses.
   */
  private int commentCount;
  private long todayLearningSysId;
  /**
   * These request codes are passed to NetworkEngine and come back as the tag argument of
   * onResponseSuccess.
   */
  private static final int GET_QUIZ_COMMENT = 107;
  private static final int GET_QUIZ_COMMENT_NEXT = 106;
  private static final int UPDATE_QUIZ_STATUS = 109;

  /**
   * Method to image with picasso
   *
   * @param imageUrl    this method is use to load image with url in the imageview.
   * @param outerStroke size in dp passed to the circle transform
   */

  private void imageWithPicasso(String imageUrl, int outerStroke) {
    try {
      // Child 1 of the animator is shown while the image loads. Both Picasso callbacks switch back
      // to child 0.
      animator.setDisplayedChild(1);
      Picasso
          .with(context)
          .load(imageUrl)
          .placeholder(context.getResources().getDrawable(R.drawable.default_image_card))
          .transform(new CircleTransform(Util.dpToPx(context, outerStroke), Util.dpToPx(context, outerStroke)))
          .error(context.getResources().getDrawable(R.drawable.default_image_card))
          .into(ivQuiz, new Callback.EmptyCallback() {
            @Override
            public void onSuccess() {
              animator.setDisplayedChild(0);
            }

            @Override
            public void onError() {
              animator.setDisplayedChild(0);
            }
          });
    } catch (Exception e) {
      CommonCustomLog.error(e);
    }
  }

  /**
   * Method to load comment in the recyclerView
   */
  private void setCommentRv() {
    // Must run after commentsVoArrayList is assigned, because the adapter receives that list
    // reference here.
    rvComment.setLayoutManager(new LinearLayoutManager(context));
    commentAdapter = new CardCommentsAdapter(context, commentsVoArrayList);
    rvComment.setAdapter(commentAdapter);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
    activity = (HomeActivity) this.context;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // super.onCreate receives a new Bundle that carries only the fragmentTag key instead of
    // savedInstanceState.
    Bundle bundle = new Bundle();
    bundle.putString("fragmentTag", TAG);
    super.onCreate(bundle);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflation happens outside the try, so a view is returned even if any later setup step throws
    // and is only logged.
    view = inflater.inflate(R.layout.fragment_quiz_detail, container, false);
    try {
      closeKeyboard(context);
      // Binding must come before any use of the bound fields, starting with tvNoComment below.
      ButterKnife.bind(this, view);
      // Registers this fragment as the activity's result fragment and back listener, so the
      // activity's back handling reaches onHomeBackClick.
      activity.resultfragment = this;
      activity.homeBackListener = this;
      fragmentManager = activity.getSupportFragmentManager();
      networkEngine = new NetworkEngine(context);
      // The no-comment label stays visible until a response brings at least one comment.
      tvNoComment.setVisibility(View.VISIBLE);
      activity.sendEvent("TodayLearning_Quiz_Detail");
      Bundle bundle = getArguments();
      // getLong returns 0 when a key is absent. Missing arguments throw NullPointerException here,
      // which the catch logs, leaving the ids unset and the list and adapter never created.
      quizSysId = bundle.getLong("QuizSysId");
      todayLearningSysId = bundle.getLong("TodayLearningSysId");
      cardFrontImage = bundle.getString("CARD_FRONT_AVATAR");
      cardBackImage = bundle.getString("CARD_BACK_AVATAR");
      String imageUrl = "http://cards.example/Media/CardImg/" + cardBackImage;
      // Created before setCommentRv, because the adapter is handed this list.
      commentsVoArrayList = new ArrayList<>();
      setCommentRv();
      imageWithPicasso(imageUrl, 5);
      if (isNetworkAvailable(context)) {
        closeKeyboard(context);
        // The reply arrives later in onResponseSuccess with tag GET_QUIZ_COMMENT. Offline, only a
        // toast is shown and no request is made.
        networkEngine.getCardComment(this, GET_QUIZ_COMMENT, true, 0L, quizSysId);
      } else {
        Util.showToast(context, "No Internet Connection");
      }

    } catch (Exception e) {
      CommonCustomLog.error(e);
    }

    return view;
  }

  /**
   * Method to go to previous screen
   */
  @Override
  public void onHomeBackClick() {
    // Returns to whatever fragment sits below this one on the activity's back stack.
    fragmentManager.popBackStack();
  }

  /**
   * Method to response comment message to network engine
   *
   * @param tag    request code of the finished call
   * @param result raw JSON response; card comments are loaded into the adapter
   */

  @Override
  public void onResponseSuccess(int tag, Object result) {
    // A null result is ignored, with no message and no change to the list.
    if (result != null) {
      try {
        Gson gson = new Gson();
        // The reply is read twice: Gson maps the envelope to CommonResponseVo for the return code
        // and message, and the JSONObject is kept to pull out the nested response object.
        JSONObject jsonObject = new JSONObject(result.toString());
        CommonResponseVo commonResponseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
        switch (tag) {
          case GET_QUIZ_COMMENT:
            // A return code of 0 loads the comments, -6 asks the activity to log in again, and any
            // other code empties the list and shows the server message in a dialog.
            if (commonResponseVo.getReturnCode() == 0) {
              // getJSONObject throws JSONException when the key is absent. The outer catch only
              // logs it.
              JSONObject responseData = jsonObject.getJSONObject("response");
              if (responseData != null) {
                CardCommentCommonResponseVo cardCommentCommonResponseVo =
                    gson.fromJson(responseData.toString(), CardCommentCommonResponseVo.class);
                commentCount += cardCommentCommonResponseVo.getCommentCount();
                // An empty comment array leaves both the previous list and the label unchanged. A
                // non-empty one replaces the list contents rather than appending to them.
                if (cardCommentCommonResponseVo.getComment().size() > 0) {
                  tvNoComment.setVisibility(View.GONE);
                  commentsVoArrayList.clear();
                  commentsVoArrayList.addAll(cardCommentCommonResponseVo.getComment());
                  commentAdapter.notifyDataSetChanged();
                }
              }
            } else if (commonResponseVo.getReturnCode() == -6) {
              activity.loginAgain();
            } else {
              commentsVoArrayList.clear();
              commentAdapter.notifyDataSetChanged();
              dialgueWithButton(context, commonResponseVo.getMsg());
            }
            break;
        }
      } catch (Exception e) {
        CommonCustomLog.error(e);
      }
    }
  }

  @Override
  public void onConnectionTimeout(int tag, String message) {

  }

  /**
   * Only checks connectivity and shows a toast when the device is offline.
   */
  private void submitQuizAns() {
    if (!isNetworkAvailable(context)) {
      Util.showToast(context, "No Internet Connection");
    }
  }

  /**
   * Handles the cancel and drawer buttons.
   */
  @OnClick({R.id.ivCancel, R.id.ivDrawer})
  public void onClick(View view) {
    try {
      switch (view.getId()) {
        case R.id.ivCancel: {
          onHomeBackClick();
          break;
        }

        case R.id.ivDrawer: {
          // Gravity.START opens the drawer from the leading edge, which is left in left-to-right
          // layouts.
          activity.drawer.openDrawer(Gravity.START);
          break;
        }

      }
    } catch (Exception e) {
      CommonCustomLog.error(e);
    }
  }
}
