package com.brimedor.ui.today_learning;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.CommonSharedPreference;
import com.brimedor.Utils.Util;
import com.brimedor.async.NetworkEngine;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.vo.CommonResponseVo;

import org.json.JSONObject;

/**
 * A today's-learning quiz card not yet opened, started from TodayLearningCardFragment with the
 * card's QuizSysId, TodayLearningSysId, CARD_FRONT_AVATAR, FrontHtml (the question),
 * CARD_BACK_AVATAR, QuizAnswer, QuizTime (seconds), AccessStatus, DoneStatus and GainPoint.
 * Missing from the first commit and written from that caller: the user answers within QuizTime
 * (time out submits what is typed), the card is marked done through UpdateUserQuizCardStatus with
 * the points gained, and the answer is then shown by TodayLearningQuizDetailFragment (back image
 * and comments), which is also shown at once for a quiz already done.
 */
public class TodayLearningQuizFragment extends BaseFragment implements OnHomeBackListener, ParserCallbackInterface {
    private final String TAG = TodayLearningQuizFragment.class.getSimpleName();
    private Context context;
    private HomeActivity activity;
    private FragmentManager fragmentManager;
    private NetworkEngine networkEngine;
    private CountDownTimer countDownTimer;
    private long quizSysId, todayLearningSysId;
    private String cardFrontImage, cardBackImage, quizAnswer;
    private int quizTime, gainPoint, pointGained;
    private static final int UPDATE_QUIZ_STATUS = 109;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivQuiz)
    ImageView ivQuiz;
    @BindView(R.id.animator)
    ViewAnimator animator;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.tvTimer)
    TextView tvTimer;
    @BindView(R.id.etAnswer)
    EditText etAnswer;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_today_learning_quiz, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            activity.homeBackListener = this;
            fragmentManager = activity.getSupportFragmentManager();
            networkEngine = new NetworkEngine(context);
            tvTitle.setText("Quiz");
            Bundle bundle = getArguments();
            quizSysId = bundle.getLong("QuizSysId");
            todayLearningSysId = bundle.getLong("TodayLearningSysId");
            cardFrontImage = bundle.getString("CARD_FRONT_AVATAR");
            cardBackImage = bundle.getString("CARD_BACK_AVATAR");
            quizAnswer = bundle.getString("QuizAnswer", "");
            quizTime = bundle.getInt("QuizTime");
            gainPoint = bundle.getInt("GainPoint");
            // An answered quiz goes straight to its answer.
            if (bundle.getBoolean("AccessStatus") || bundle.getInt("DoneStatus") == 1) {
                showQuizAnswer();
                return view;
            }
            String frontHtml = bundle.getString("FrontHtml");
            tvQuestion.setText(frontHtml != null ? Html.fromHtml(frontHtml) : "");
            Util.imageWithPicasso(ivQuiz, "http://cards.example/Media/CardImg/" + cardFrontImage, context, animator, true, false,
                    context.getResources().getDrawable(R.drawable.default_image_card), 0);
            startTimer();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    /**
     * Counts QuizTime seconds down; when it runs out the typed answer is submitted. No time (0)
     * means no limit.
     */
    private void startTimer() {
        if (quizTime <= 0) {
            tvTimer.setVisibility(View.GONE);
            return;
        }
        countDownTimer = new CountDownTimer(quizTime * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTimer.setText((millisUntilFinished / 1000) + " sec");
            }

            @Override
            public void onFinish() {
                tvTimer.setText("0 sec");
                submitAnswer();
            }
        }.start();
    }

    /**
     * The answer is right when it matches the card's answer text (its HTML tags removed),
     * ignoring case and outer spaces; only a right answer gains the card's points.
     */
    private void submitAnswer() {
        String answer = etAnswer.getText().toString().trim();
        String correctAnswer = Html.fromHtml(quizAnswer).toString().trim();
        pointGained = answer.equalsIgnoreCase(correctAnswer) ? gainPoint : 0;
        if (isNetworkAvailable(context)) {
            if (countDownTimer != null)
                countDownTimer.cancel();
            closeKeyboard(context);
            networkEngine.updateQuizStatus(this, UPDATE_QUIZ_STATUS, true, quizSysId, 50, 1, todayLearningSysId, pointGained, answer, true);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    /**
     * Replaces this screen, in its back-stack entry, by TodayLearningQuizDetailFragment, so back
     * from the answer returns to the cards.
     */
    private void showQuizAnswer() {
        TodayLearningQuizDetailFragment detailFragment = new TodayLearningQuizDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("QuizSysId", quizSysId);
        bundle.putLong("TodayLearningSysId", todayLearningSysId);
        bundle.putString("CARD_FRONT_AVATAR", cardFrontImage);
        bundle.putString("CARD_BACK_AVATAR", cardBackImage);
        detailFragment.setArguments(bundle);
        fragmentManager.popBackStack();
        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, detailFragment).addToBackStack(null).commit();
    }

    @OnClick({R.id.ivBack, R.id.ivDrawer, R.id.btnSubmit})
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
                    if (etAnswer.getText().toString().trim().isEmpty())
                        Util.showToast(context, "Enter your answer");
                    else
                        submitAnswer();
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onResponseSuccess(int tag, Object result) {
        if (result != null) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(result.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                if (tag == UPDATE_QUIZ_STATUS) {
                    if (commonResponseVo.getReturnCode() == 0) {
                        // The cards reload, as after marking a card done.
                        new CommonSharedPreference(context).setTodayLearningRefersh(true);
                        Util.showToast(context, pointGained > 0 ? "Right answer! You gained " + pointGained + " points." : "Wrong answer.");
                        showQuizAnswer();
                    } else if (commonResponseVo.getReturnCode() == -6) {
                        activity.loginAgain();
                    } else {
                        dialgueWithButton(context, commonResponseVo.getMsg());
                    }
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
        }
    }

    @Override
    public void onConnectionTimeout(int tag, String message) {

    }

    @Override
    public void onHomeBackClick() {
        closeKeyboard(context);
        fragmentManager.popBackStack();
    }

    @Override
    public void onDestroyView() {
        // Leaving the screen stops the clock, so nothing is submitted after it is gone.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroyView();
    }
}
