/*
 * Shows one quiz question from the stored CurrentQuizVo and lets the user answer it, like it, and
 * read, add and like comments, through NetworkEngine calls whose replies come back to
 * onResponseSuccess keyed by request code. The stored quiz and comments appear first, then a
 * view-count update and the first comment page are requested. Submitting an answer triggers a
 * reload of the quiz, which replaces the stored rows and rebuilds the screen; a new comment
 * triggers a reload of the first comment page. More pages load as the list scrolls to its end,
 * until the loaded count reaches the server's total.
 */
package com.brimedor.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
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
import com.brimedor.adapter.QuizCommentAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.database.CurrentQuizVo;
import com.brimedor.database.UserQuizCommentVo;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.listener.ScrollEndListener;
import com.brimedor.main.HomeActivity;
import com.brimedor.vo.CommonResponseVo;
import com.brimedor.vo.UserFeedAcoloVo;
import com.brimedor.vo.UserQuizCommentResponseVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Quiz of the day, opened from the dashboard's quiz card. Missing from the first commit and
 * written from its caller (DashboardFragment, no arguments) and the pieces nothing else used:
 * the cached CurrentQuizVo / UserQuizCommentVo, QuizCommentAdapter, and the NetworkEngine calls
 * UpdatePanelQuizView, NewQuizComment (answer and comments), GetDynamicPanelQuiz, UpdateQuizAcolo,
 * GetCommentsOnQuiz, UpdateQuizCommentAcolo and GetQuizCommentAcolo.
 */
public class QuizFragment extends BaseFragment implements QuizCommentAdapter.OnQuizCommentItemClickListener, OnHomeBackListener, ParserCallbackInterface, ScrollEndListener {
    /**
     * Passed to BaseFragment as the "fragmentTag" value in onCreate.
     */
    private final String TAG = QuizFragment.class.getSimpleName();
    private Context context;
    private HomeActivity activity;
    private FragmentManager fragmentManager;
    private NetworkEngine networkEngine;
    /**
     * The stored quiz row this screen shows and updates; it is replaced wholesale after an answer
     * is submitted.
     */
    private CurrentQuizVo currentQuizVo;
    /**
     * Handed to the adapter; comment replies change it in place and then notify the adapter.
     */
    private List<UserQuizCommentVo> commentList;
    private QuizCommentAdapter commentAdapter;
    /**
     * The comment whose like or liker-list request is in flight; a later tap replaces it, and the
     * reply updates whichever comment it holds then.
     */
    private UserQuizCommentVo selectedComment;
    /**
     * commentSysId is the paging cursor from the last comment page, sent to fetch the next; 0 asks
     * for the first page.
     */
    private long quizSysId, commentSysId;
    /**
     * commentCount sums the comments received across pages and totalComment is the server's total;
     * scrollEnd compares the two.
     */
    private int commentCount, totalComment;
    /**
     * One code per request, used by onResponseSuccess to dispatch the reply; GET_QUIZ_COMMENT_NEXT
     * is also given to the adapter for its scroll-end calls.
     */
    private static final int GET_QUIZ = 101, UPDATE_QUIZ_VIEW = 102, SUBMIT_ANSWER = 103, UPDATE_QUIZ_ACOLO = 104,
            GET_QUIZ_COMMENT = 105, GET_QUIZ_COMMENT_NEXT = 106, NEW_QUIZ_COMMENT = 107, UPDATE_COMMENT_ACOLO = 108,
            GET_COMMENT_ACOLO = 109;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvQuizTitle)
    TextView tvQuizTitle;
    @BindView(R.id.tvQuiz)
    TextView tvQuiz;
    @BindView(R.id.ivQuiz)
    ImageView ivQuiz;
    @BindView(R.id.animator)
    ViewAnimator animator;
    @BindView(R.id.rgOptions)
    RadioGroup rgOptions;
    @BindView(R.id.btnSubmit)
    TextView btnSubmit;
    @BindView(R.id.tvAnswer)
    TextView tvAnswer;
    @BindView(R.id.ivQuizLike)
    ImageView ivQuizLike;
    @BindView(R.id.tvQuizLikeCount)
    TextView tvQuizLikeCount;
    @BindView(R.id.tvViewCount)
    TextView tvViewCount;
    @BindView(R.id.tvCommentCount)
    TextView tvCommentCount;
    @BindView(R.id.rvComment)
    RecyclerView rvComment;
    @BindView(R.id.tvNoComment)
    TextView tvNoComment;
    @BindView(R.id.etComment)
    EditText etComment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be HomeActivity; any other activity fails this cast when the fragment
        // attaches.
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BaseFragment receives a new bundle holding only "fragmentTag"; the saved instance state
        // is not passed on.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            activity.homeBackListener = this;
            fragmentManager = activity.getSupportFragmentManager();
            networkEngine = new NetworkEngine(context);
            tvTitle.setText("Quiz of the day");
            // The dashboard keeps the current quiz and its first comments; they show at once.
            commentList = new ArrayList<>(UserQuizCommentVo.listAll(UserQuizCommentVo.class));
            // The adapter must exist before the comment request below, since its reply notifies
            // the adapter.
            setRecyclerView();
            currentQuizVo = CurrentQuizVo.first(CurrentQuizVo.class);
            // Without a stored quiz only the dialog shows; no request is sent and quizSysId stays
            // 0.
            if (currentQuizVo == null) {
                dialgueWithButton(context, "No quiz available.");
                return view;
            }
            quizSysId = currentQuizVo.getQuizSysId();
            setQuizData();
            if (isNetworkAvailable(context)) {
                // The view is counted on every opening, and its reply refreshes the counts.
                networkEngine.updateQuizViewStatus(this, UPDATE_QUIZ_VIEW, false, quizSysId);
                // Asks for the first comment page, whose reply replaces the stored comments shown
                // above.
                networkEngine.getQuizComments(this, GET_QUIZ_COMMENT, true, quizSysId, 0);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    private void setRecyclerView() {
        rvComment.setLayoutManager(new LinearLayoutManager(context));
        commentAdapter = new QuizCommentAdapter(context, commentList, this, this, GET_QUIZ_COMMENT_NEXT);
        rvComment.setAdapter(commentAdapter);
        tvNoComment.setVisibility(commentList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the question and its options. Once answered, the options are locked on the user's
     * answer and the result (with the correct answer when the server gives it) is shown.
     */
    private void setQuizData() {
        tvQuizTitle.setText(currentQuizVo.getQuizTitle());
        // Missing quiz HTML shows as empty text.
        tvQuiz.setText(currentQuizVo.getQuizHtml() != null ? Html.fromHtml(currentQuizVo.getQuizHtml()) : "");
        // The image area stays hidden unless the quiz asks for an image and has a non-empty URL.
        animator.setVisibility(View.GONE);
        if (currentQuizVo.getDoShwImg() && currentQuizVo.getQuizImageUrl() != null && currentQuizVo.getQuizImageUrl().length() > 0) {
            animator.setVisibility(View.VISIBLE);
            Util.imageWithPicasso(ivQuiz, currentQuizVo.getQuizImageUrl(), context, animator, true, false,
                    context.getResources().getDrawable(R.drawable.default_image_card), 0);
        }
        String[] options = {currentQuizVo.getQuizOption1(), currentQuizVo.getQuizOption2(), currentQuizVo.getQuizOption3(),
                currentQuizVo.getQuizOption4(), currentQuizVo.getQuizOption5(), currentQuizVo.getQuizOption6()};
        // Clearing first lets setQuizData run again after a reload without duplicating the
        // options.
        rgOptions.removeAllViews();
        // Each option's id is its number (1 to 6), which is what the server takes as UserAns.
        for (int i = 0; i < options.length; i++) {
            // Empty options are skipped but the rest keep their numbers: if option 3 is empty, the
            // fourth button still has id 4.
            if (options[i] != null && options[i].length() > 0) {
                RadioButton option = new RadioButton(context);
                option.setId(i + 1);
                option.setText(Html.fromHtml(options[i]));
                // Once answered, every option is disabled so the answer cannot change.
                option.setEnabled(!currentQuizVo.isUserAnswered());
                rgOptions.addView(option);
            }
        }
        if (currentQuizVo.isUserAnswered()) {
            // Works because each button's id equals the option number the stored answer holds.
            rgOptions.check(currentQuizVo.getUserAns());
            btnSubmit.setVisibility(View.GONE);
            tvAnswer.setVisibility(View.VISIBLE);
            String answer = currentQuizVo.isUserAnsCorrect() ? "Your answer is correct." : "Your answer is wrong.";
            // The correct answer is added only when the server marks it available and sends it;
            // the explanation follows whenever present.
            if (currentQuizVo.isCorrectAnsAvailable() && currentQuizVo.getCorrectAnsHTML() != null) {
                answer += "\nCorrect answer: " + Html.fromHtml(currentQuizVo.getCorrectAnsHTML());
            }
            if (currentQuizVo.getAnsExplanation() != null) {
                answer += "\n" + Html.fromHtml(currentQuizVo.getAnsExplanation());
            }
            tvAnswer.setText(answer);
        } else {
            btnSubmit.setVisibility(View.VISIBLE);
            tvAnswer.setVisibility(View.GONE);
        }
        setQuizCounts();
    }

    private void setQuizCounts() {
        tvQuizLikeCount.setText(String.valueOf(currentQuizVo.getLikeCount()));
        tvViewCount.setText(currentQuizVo.getViewCount() + " views");
        tvCommentCount.setText(currentQuizVo.getCommentCount() + " comments");
        // A liked quiz shows the primary colour on both icon and count, otherwise grey; MULTIPLY
        // tints the icon with it.
        int color = ContextCompat.getColor(context, currentQuizVo.getIsUserLikedQuiz() ? R.color.colorPrimary : R.color.quiz_grey);
        ivQuizLike.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        tvQuizLikeCount.setTextColor(color);
    }

    @OnClick({R.id.ivBack, R.id.ivDrawer, R.id.btnSubmit, R.id.quizLikeLayout, R.id.sendComment})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ivBack:
                    onHomeBackClick();
                    break;
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(GravityCompat.START);
                    break;
                case R.id.btnSubmit:
                    // RadioGroup returns -1 when nothing is checked and option ids start at 1, so
                    // 0 or below means no choice.
                    int userAns = rgOptions.getCheckedRadioButtonId();
                    if (userAns <= 0) {
                        Util.showToast(context, "Select an answer");
                    } else if (isNetworkAvailable(context)) {
                        // The answer goes to the server with an empty comment.
                        networkEngine.updateQuizComment(this, SUBMIT_ANSWER, true, quizSysId, "", userAns);
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                    break;
                case R.id.quizLikeLayout:
                    // A quiz already liked gets a toast and no request.
                    if (currentQuizVo.getIsUserLikedQuiz()) {
                        Util.showToast(context, context.getResources().getString(R.string.already_appreciated));
                    } else if (isNetworkAvailable(context)) {
                        networkEngine.updateQuizAcolo(this, UPDATE_QUIZ_ACOLO, true, quizSysId);
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                    break;
                case R.id.sendComment:
                    String comment = etComment.getText().toString().trim();
                    if (comment.length() == 0) {
                        Util.showToast(context, "Enter comment");
                    } else if (isNetworkAvailable(context)) {
                        closeKeyboard(context);
                        // The user's answer (0 if none yet) goes with the comment, which the list
                        // colours by it.
                        networkEngine.updateQuizComment(this, NEW_QUIZ_COMMENT, true, quizSysId, comment, currentQuizVo.getUserAns());
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onQuizCommentItemClick(int pos, UserQuizCommentVo comment, int viewID) {
        switch (viewID) {
            case R.id.likeLayout:
                // The user's own comment and one already liked get a toast and no request.
                if (comment.getIsWroteComment()) {
                    Util.showToast(context, "You can't give acolo to your own comment!");
                } else if (comment.getIsUserLikedComment()) {
                    Util.showToast(context, context.getResources().getString(R.string.already_appreciated));
                } else if (isNetworkAvailable(context)) {
                    selectedComment = comment;
                    networkEngine.updateQuizCommentAcolo(this, UPDATE_COMMENT_ACOLO, true, quizSysId, comment.getCommentSysId());
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
                break;
            case R.id.mainLayout:
                // A tap shows who liked the comment, and a second tap hides the list again.
                if (comment.isShowAcoloList()) {
                    comment.setShowAcoloList(false);
                    // Only this row is redrawn when hiding; showing waits for the liker-list
                    // reply.
                    commentAdapter.notifyItemChanged(pos);
                } else if (isNetworkAvailable(context)) {
                    selectedComment = comment;
                    networkEngine.getQuizCommentAcolo(this, GET_COMMENT_ACOLO, true, comment.getCommentSysId(), 1);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
                break;
        }
    }

    @Override
    public void onResponseSuccess(int requestCode, Object result) {
        if (result != null) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(result.toString());
                CommonResponseVo responseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                // A -6 code sends the user to sign in again whatever the request was, before any
                // other check.
                if (responseVo.getReturnCode() == -6) {
                    activity.loginAgain();
                    return;
                }
                if (responseVo.getReturnCode() != 0) {
                    // The view count is sent quietly; only the user's own actions report a failure.
                    if (requestCode != UPDATE_QUIZ_VIEW)
                        dialgueWithButton(context, responseVo.getMsg());
                    return;
                }
                switch (requestCode) {
                    case UPDATE_QUIZ_VIEW:
                    case UPDATE_QUIZ_ACOLO:
                        // View and like replies both carry the quiz counts; the four count fields
                        // are copied into the stored row and saved, so the stored copy matches the
                        // screen.
                        CurrentQuizVo countsVo = gson.fromJson(jsonObject.getJSONObject("response").toString(), CurrentQuizVo.class);
                        currentQuizVo.setLikeCount(countsVo.getLikeCount());
                        currentQuizVo.setIsUserLikedQuiz(countsVo.getIsUserLikedQuiz());
                        currentQuizVo.setViewCount(countsVo.getViewCount());
                        currentQuizVo.setCommentCount(countsVo.getCommentCount());
                        currentQuizVo.save();
                        setQuizCounts();
                        break;
                    // The options stay enabled until the reload below returns and setQuizData
                    // locks them.
                    case SUBMIT_ANSWER:
                        // Reloads the quiz to show the result.
                        networkEngine.getDynamicPanelQuiz(this, GET_QUIZ, true, quizSysId);
                        break;
                    case GET_QUIZ:
                        // Stored as the dashboard stores it, so both show the same quiz.
                        currentQuizVo = gson.fromJson(jsonObject.getJSONObject("response").toString(), CurrentQuizVo.class);
                        // Only one quiz row is kept, and the stored comments are replaced by those
                        // in the reply.
                        CurrentQuizVo.deleteAll(CurrentQuizVo.class);
                        currentQuizVo.save();
                        UserQuizCommentVo.deleteAll(UserQuizCommentVo.class);
                        if (currentQuizVo.getQuizComments() != null) {
                            for (UserQuizCommentVo commentVo : currentQuizVo.getQuizComments()) {
                                commentVo.save();
                            }
                        }
                        // Rebuilding from the new row locks the options on the answer and shows
                        // the result.
                        setQuizData();
                        break;
                    case NEW_QUIZ_COMMENT:
                        etComment.setText("");
                        // The count is raised locally instead of being read from the reply, and
                        // the first page is then refetched so the new comment appears.
                        currentQuizVo.setCommentCount(currentQuizVo.getCommentCount() + 1);
                        setQuizCounts();
                        networkEngine.getQuizComments(this, GET_QUIZ_COMMENT, false, quizSysId, 0);
                        break;
                    case GET_QUIZ_COMMENT:
                    case GET_QUIZ_COMMENT_NEXT:
                        UserQuizCommentResponseVo commentResponseVo = gson.fromJson(jsonObject.getJSONObject("response").toString(), UserQuizCommentResponseVo.class);
                        // The first page replaces the list and later pages add to it.
                        if (requestCode == GET_QUIZ_COMMENT) {
                            commentList.clear();
                            commentCount = 0;
                        }
                        // Pages of 10 and 10 with a total of 25 leave commentCount at 20, so the
                        // next scroll end asks for more; after the last 5 it reaches 25 and stops.
                        commentCount += commentResponseVo.getCommentCount();
                        totalComment = commentResponseVo.getTotalComment();
                        // Each page's cursor is kept for the next page request.
                        commentSysId = commentResponseVo.getCommentSysId();
                        if (commentResponseVo.getComment() != null)
                            commentList.addAll(commentResponseVo.getComment());
                        commentAdapter.notifyDataSetChanged();
                        tvNoComment.setVisibility(commentList.size() > 0 ? View.GONE : View.VISIBLE);
                        break;
                    case UPDATE_COMMENT_ACOLO:
                        UserQuizCommentVo commentVo = gson.fromJson(jsonObject.getJSONObject("response").toString(), UserQuizCommentVo.class);
                        // Only the like count and liked flag come from the reply, applied to the
                        // comment that was tapped.
                        selectedComment.setLikeCount(commentVo.getLikeCount());
                        selectedComment.setIsUserLikedComment(commentVo.getIsUserLikedComment());
                        commentAdapter.notifyDataSetChanged();
                        break;
                    case GET_COMMENT_ACOLO:
                        JSONArray jsonArray = jsonObject.getJSONArray("response");
                        // An empty liker list gets a toast and the comment's list stays hidden.
                        if (jsonArray.length() > 0) {
                            List<UserFeedAcoloVo> acoloList = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                acoloList.add(gson.fromJson(jsonArray.get(i).toString(), UserFeedAcoloVo.class));
                            }
                            selectedComment.setCommentAcoloList(acoloList);
                            selectedComment.setShowAcoloList(true);
                            commentAdapter.notifyDataSetChanged();
                        } else
                            Util.showToast(context, "No acolo found.");
                        break;
                }
            } catch (Exception e) {
                // A reply that fails to parse is only logged; nothing is shown.
                CommonCustomLog.error(e);
            }
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String message) {

    }

    @Override
    public void scrollEnd(int position, int requestCode) {
        // More comments are fetched while fewer are loaded than the server's total.
        if (commentCount < totalComment && isNetworkAvailable(context)) {
            // Sends the last page's cursor so the server continues after it; nothing is sent while
            // offline.
            networkEngine.getQuizComments(this, GET_QUIZ_COMMENT_NEXT, true, quizSysId, commentSysId);
        }
    }

    @Override
    public void onHomeBackClick() {
        // The back icon also ends here, so both close the keyboard before returning to the
        // previous screen.
        closeKeyboard(context);
        fragmentManager.popBackStack();
    }
}
