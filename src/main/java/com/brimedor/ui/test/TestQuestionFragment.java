/*
 * Runs a timed multiple-choice test screen from data already stored in the local database. It
 * shows one question at a time in a WebView with up to four options, and saves every option tap
 * straight back into that question's record. When the user submits, or the countdown reaches zero,
 * it tallies the saved records into counts and an answer string and posts them to the server. The
 * server reply decides whether the result review screen opens, the user is sent to log in again,
 * or a retry dialog appears. The fields currentQues, currentQuestionVo, remainTime and testQuesVo
 * are shared across these steps.
 */
package com.brimedor.ui.test;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.async.NetworkEngine;
import com.brimedor.database.Ques;
import com.brimedor.database.TestQuestionVo;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.ui.result.ResultReviewCommentFragment;
import com.brimedor.vo.CommonResponseVo;

import java.util.List;

import org.json.JSONObject;

/**
 * Registered as the activity's home-back listener in onCreateView, and passed to NetworkEngine as
 * the callback, so the submit reply arrives in onResponseSuccess or onConnectionTimeout.
 */
public class TestQuestionFragment extends BaseFragment implements OnHomeBackListener, ParserCallbackInterface {
    /**
     * Sent with the submission, then matched in onResponseSuccess and in the retry dialog to
     * recognise the submit reply.
     */
    private static final int REQ_CODE_SUBMIT_TEST_QUESTION = 106;

    private HomeActivity activity;
    private FragmentManager fragmentManager;
    private Context context;
    private TestQuestionVo testQuesVo;
    private List<Ques> quesList;
    /**
     * Number of stored Ques rows; setBtn treats this value as the last question number.
     */
    private int totalQues;
    /**
     * One-based number of the question on screen, looked up through the ques_no column. setBtn
     * hides Previous on 1 and Next on totalQues, so taps keep it within that range.
     */
    private int currentQues = 1;
    /**
     * Seconds left as of the latest timer tick; calculateCorrectAns subtracts it from the timeout
     * to get the time taken. It stays 0 if no tick has run.
     */
    private long remainTime;
    /**
     * Cancelled on submit, on leaving the test and in onDestroyView, so that onFinish cannot start
     * a submission afterwards.
     */
    private CountDownTimer cTimer = null;
    private final String TAG = TestQuestionFragment.class.getSimpleName();
    private NetworkEngine networkEngine;

    @BindView(R.id.tvQuesNum)
    public TextView tvQuesNum;
    @BindView(R.id.wvQues)
    protected WebView wvQues;

    @BindView(R.id.ansTitle1)
    public TextView ansTitle1;

    @BindView(R.id.ansOption1)
    public TextView ansOption1;

    @BindView(R.id.cbOption1)
    public CheckBox cbOption1;

    @BindView(R.id.ansTitle2)
    public TextView ansTitle2;

    @BindView(R.id.ansOption2)
    public TextView ansOption2;

    @BindView(R.id.cbOption2)
    public CheckBox cbOption2;

    @BindView(R.id.ansTitle3)
    public TextView ansTitle3;

    @BindView(R.id.ansOption3)
    public TextView ansOption3;

    @BindView(R.id.cbOption3)
    public CheckBox cbOption3;

    @BindView(R.id.ansTitle4)
    public TextView ansTitle4;

    @BindView(R.id.ansOption4)
    public TextView ansOption4;

    @BindView(R.id.cbOption4)
    public CheckBox cbOption4;

    @BindView(R.id.nextBtn)
    public TextView nextBtn;

    @BindView(R.id.previousBtn)
    public TextView previousBtn;

    @BindView(R.id.submitBtn)
    public TextView submitBtn;

    @BindView(R.id.tvTimer)
    public TextView tvTimer;
    @BindView(R.id.tvSec)
    public TextView tvSec;

    @BindView(R.id.tvTotalQues)
    public TextView tvTotalQues;

    @BindView(R.id.tvTotalMarks)
    public TextView tvTotalMarks;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    @BindView(R.id.optionLayoutA)
    public RelativeLayout optionLayoutA;
    @BindView(R.id.optionLayoutB)
    public RelativeLayout optionLayoutB;
    @BindView(R.id.optionLayoutC)
    public RelativeLayout optionLayoutC;
    @BindView(R.id.optionLayoutD)
    public RelativeLayout optionLayoutD;

    @BindView(R.id.pbQues)
    protected ProgressBar pbQues;


    protected RecyclerView verticalRc;

    /**
     * Record of the question on screen; option taps change its flags and save it at once.
     */
    private Ques currentQuestionVo;

    /**
     * Read from the stored test record and sent with the submission.
     */
    private long instanceSysId;

    /**
     * When true, the error dialogs in onResponseSuccess and onConnectionTimeout are skipped; it
     * starts false.
     */
    boolean backgroundProcess = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be a HomeActivity, otherwise this cast throws ClassCastException.
        activity = (HomeActivity) TestQuestionFragment.this.context;
    }

    /**
     * One handler for every bound button; any exception inside it shows the server-busy dialog,
     * which sends the user home.
     */
    @OnClick({R.id.nextBtn, R.id.previousBtn, R.id.submitBtn, R.id.optionLayoutA, R.id.optionLayoutB, R.id.optionLayoutC
            , R.id.optionLayoutD, R.id.ivBack, R.id.ivDrawer})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.nextBtn:
                    // setBtn reloads the question for the new number and repaints its saved
                    // selections.
                    currentQues++;
                    setBtn();
                    break;
                case R.id.previousBtn:
                    currentQues--;
                    setBtn();
                    break;
                case R.id.submitBtn:
                    // The timer is cancelled first so onFinish cannot start a second submission,
                    // and the button is disabled against double taps. onResponseSuccess enables it
                    // again when the server rejects the submission.
                    if (isNetworkAvailable(context)) {
                        if (cTimer != null)
                            cTimer.cancel();
                        submitBtn.setEnabled(false);
                        calculateCorrectAns();
                    } else {
                        // When offline, the timer keeps running and the test goes on.
                        submitBtn.setEnabled(true);
                        Util.showToast(context, "No Internet Connection");
                    }
                    break;
                case R.id.ivBack:
                    showAbondonedDialog();
                    break;
                case R.id.optionLayoutA:
                    highlightedAndSaveSelectedAns(1);
                    break;
                case R.id.optionLayoutB:
                    highlightedAndSaveSelectedAns(2);
                    break;
                case R.id.optionLayoutC:
                    highlightedAndSaveSelectedAns(3);
                    break;
                case R.id.optionLayoutD:
                    highlightedAndSaveSelectedAns(4);
                    break;
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(GravityCompat.START);
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
            handleExpception();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_ques_ans, container, false);
        try {
            closeKeyboard(context);
            // Views must be bound before callTestQuestionApi, because setBtn writes to them.
            ButterKnife.bind(this, view);
            // Routes the activity's back handling to onHomeBackClick.
            activity.homeBackListener = this;
            fragmentManager = activity.getSupportFragmentManager();
            tvTitle.setText("Test");
            networkEngine = new NetworkEngine(context);
            activity.mFirebaseAnalytics.logEvent("Test_Question_Fragment", null);

            callTestQuestionApi();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    /**
     * Reads the first TestQuestionVo and every Ques row from the local store; no request is made
     * here. If there is no test record, the exception is only logged and the screen stays empty.
     */
    private void callTestQuestionApi() {
        try {

            testQuesVo = TestQuestionVo.first(TestQuestionVo.class);

            instanceSysId = testQuesVo.getInstanceSysId();

            quesList = Ques.listAll(Ques.class);

            totalQues = quesList.size();

            // Logs each question's correct answer at error level.
            for (int z =0; z < quesList.size(); z++) {
                CommonCustomLog.error("correct ans ", "" + quesList.get(z).getCorrectans());
            }

            // Shows question 1, since currentQues starts at 1.
            setBtn();

            // The timeout is in seconds; startCountdownTimer multiplies it by 1000.
            startCountdownTimer(testQuesVo.getTimeout());

            updateBottomText();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * "End Test" cancels the timer before going home so the test is not auto-submitted after
     * leaving; "Return to test" only dismisses the dialog, so the timer keeps running.
     */
    private void showAbondonedDialog() {
        new AlertDialog.Builder(context)
                .setTitle("Leaving Test ?")
                .setMessage("Are you sure you want to leave the test now?")
                .setPositiveButton("End Test", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (cTimer != null)
                            cTimer.cancel();

                        activity.gotoHome();
                    }
                })
                .setNegativeButton("Return to test", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void updateBottomText() {
        tvTotalQues.setText("" + totalQues);
        tvTotalMarks.setText("" + testQuesVo.getTotalmarks());

    }

    /**
     * Toggles option Id (1 = A … 4 = D) on the current question and saves the result at once. For
     * answer type 1, every other option is cleared first, so at most one stays picked. For
     * example, with A picked, tapping C clears A, B and D and turns C on, giving "3"; tapping C
     * again gives "0". Other answer types toggle each option on its own.
     */
    private void highlightedAndSaveSelectedAns(int Id) {
        if (currentQuestionVo.getAnstype() == 1) {
            unCheckRemaining(Id);
        }
        switch (Id) {
            case 1:
                if (currentQuestionVo.isASelected()) {
                    currentQuestionVo.setASelected(false);
                    setBlank(cbOption1, ansOption1, ansTitle1);
                } else {
                    currentQuestionVo.setASelected(true);
                    setCorrect(cbOption1, ansOption1, ansTitle1);
                }
                break;
            case 2:
                if (currentQuestionVo.isBSelected()) {
                    setBlank(cbOption2, ansOption2, ansTitle2);
                    currentQuestionVo.setBSelected(false);
                } else {
                    setCorrect(cbOption2, ansOption2, ansTitle2);
                    currentQuestionVo.setBSelected(true);
                }
                break;
            case 3:
                if (currentQuestionVo.isCSelected()) {
                    setBlank(cbOption3, ansOption3, ansTitle3);
                    currentQuestionVo.setCSelected(false);
                } else {
                    setCorrect(cbOption3, ansOption3, ansTitle3);
                    currentQuestionVo.setCSelected(true);
                }
                break;
            case 4:
                if (currentQuestionVo.isDSelected()) {
                    setBlank(cbOption4, ansOption4, ansTitle4);
                    currentQuestionVo.setDSelected(false);
                } else {
                    setCorrect(cbOption4, ansOption4, ansTitle4);
                    currentQuestionVo.setDSelected(true);
                }
                break;
            default:
                break;
        }
        // the picked options in A..D order, e.g. "13", or "0" when none is picked
        String selected = (currentQuestionVo.isASelected() ? "1" : "") + (currentQuestionVo.isBSelected() ? "2" : "")
                + (currentQuestionVo.isCSelected() ? "3" : "") + (currentQuestionVo.isDSelected() ? "4" : "");
        // Saved right away because setBtn reloads the question from the database, and
        // calculateCorrectAns reads every question from there.
        currentQuestionVo.setSelectedAns(selected.isEmpty() ? "0" : selected);
        currentQuestionVo.save();
    }

    /**
     * Only repaints the four options from the stored flags and saves nothing. It is needed because
     * the same views are reused for every question.
     */
    private void highlightedAndSaveSelectedAns() {

        if (currentQuestionVo.isASelected()) {
            setCorrect(cbOption1, ansOption1, ansTitle1);
        } else {
            setBlank(cbOption1, ansOption1, ansTitle1);
        }

        if (currentQuestionVo.isBSelected()) {
            setCorrect(cbOption2, ansOption2, ansTitle2);
        } else {
            setBlank(cbOption2, ansOption2, ansTitle2);
        }


        if (currentQuestionVo.isCSelected()) {
            setCorrect(cbOption3, ansOption3, ansTitle3);
        } else {
            setBlank(cbOption3, ansOption3, ansTitle3);
        }

        if (currentQuestionVo.isDSelected()) {
            setCorrect(cbOption4, ansOption4, ansTitle4);
        } else {
            setBlank(cbOption4, ansOption4, ansTitle4);
        }
    }

    /**
     * Shows an option as picked: checks its box and applies the bold_primary style to its text and
     * label.
     */
    public void setCorrect(CheckBox checkBoxId, TextView answerText, TextView title) {
        checkBoxId.setChecked(true);
        answerText.setTextAppearance(context, R.style.bold_primary);
        title.setTextAppearance(context, R.style.bold_primary);
    }

    /**
     * Shows an option as not picked: unchecks its box and applies the normal_grey style.
     */
    public void setBlank(CheckBox checkBoxId, TextView answerText, TextView title) {
        checkBoxId.setChecked(false);
        answerText.setTextAppearance(context, R.style.normal_grey);
        title.setTextAppearance(context, R.style.normal_grey);
    }

    /**
     * Loads question currentQues and sets up navigation. If no row has that number, get(0) throws
     * and the server-busy dialog appears.
     */
    private void setBtn() {
        try {
            currentQuestionVo = Ques.find(Ques.class, "ques_no=?", "" + currentQues).get(0);
            setQuesAnswers(currentQuestionVo);
            // For example, with 5 questions on question 5, Next is hidden while Previous and
            // Submit show; with a single question, only Submit shows.
            nextBtn.setVisibility((currentQues != totalQues) ? View.VISIBLE : View.INVISIBLE);
            previousBtn.setVisibility((currentQues != 1) ? View.VISIBLE : View.INVISIBLE);
            submitBtn.setVisibility((currentQues == totalQues) ? View.VISIBLE : View.INVISIBLE);
            highlightedAndSaveSelectedAns();
        } catch (Exception e) {
            CommonCustomLog.error(e);
            handleExpception();
        }
    }


    /**
     * Draws the question's HTML and its four option texts, and hides option rows whose text is
     * blank. A null option text throws, which leads to the server-busy dialog.
     */
    private void setQuesAnswers(Ques ques) {
        try {
            tvQuesNum.setText("Question " + ques.getQuesNo());
            wvQues.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // The progress bar is hidden once the question page has loaded.
                    pbQues.setVisibility(View.GONE);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning true keeps links tapped inside the question from loading anything.
                    return true;
                }
            });

            // History, form data and cache are cleared so nothing from the previous question
            // carries over.
            wvQues.clearHistory();
            wvQues.clearFormData();
            wvQues.setBackgroundColor(Color.TRANSPARENT);
            wvQues.clearCache(true);

            wvQues.getSettings().setJavaScriptEnabled(true);
            // The prepended style keeps images at no more than 60% of the width and gives iframes
            // spacing; the base URL is null.
            wvQues.loadDataWithBaseURL(null,
                    "<style>img{display: inline;height: auto;max-width: 60%;}iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>"
                            + ques.getQues(), "text/html", "UTF-8", null);

            ansOption1.setText(Html.fromHtml(ques.getOpt1()));
            ansOption2.setText(Html.fromHtml(ques.getOpt2()));
            ansOption3.setText(Html.fromHtml(ques.getOpt3()));
            ansOption4.setText(Html.fromHtml(ques.getOpt4()));

            // An option whose text is empty after trimming has its row removed, so questions with
            // fewer than four options show fewer rows.
            optionLayoutA.setVisibility((ques.getOpt1().trim().length() > 0) ?
                    View.VISIBLE : View.GONE);
            optionLayoutB.setVisibility((ques.getOpt2().trim().length() > 0) ?
                    View.VISIBLE : View.GONE);
            optionLayoutC.setVisibility((ques.getOpt3().trim().length() > 0) ?
                    View.VISIBLE : View.GONE);
            optionLayoutD.setVisibility((ques.getOpt4().trim().length() > 0) ?
                    View.VISIBLE : View.GONE);
        } catch (Exception e) {
            CommonCustomLog.error(e);
            handleExpception();
        }
    }


    /**
     * Counts down milliTime seconds, ticking each second.
     */
    private void startCountdownTimer(int milliTime) {
        try {
            cTimer = new CountDownTimer(milliTime * 1000, 1000) {
                public void onTick(long millisUntilFinished) {
                    // Whole seconds left, minus one. For example, 16500 ms left gives 16 - 1 = 15,
                    // which turns the timer red because the threshold is 15 or less. remainTime is
                    // not updated in onFinish, so it keeps the last tick's value.
                    remainTime = millisUntilFinished / 1000 - 1;
                    tvTimer.setText(String.valueOf(remainTime));
                    if (remainTime <= 15) {
                        tvTimer.setTextColor(context.getResources().getColor(R.color.red));
                        tvSec.setTextColor(context.getResources().getColor(R.color.red));
                    } else {
                        tvTimer.setTextColor(context.getResources().getColor(R.color.grey_level8));
                        tvSec.setTextColor(context.getResources().getColor(R.color.grey_level8));
                    }
                }

                // On timeout, submits automatically when online. When offline, it shows the Submit
                // button so the user can retry by hand.
                public void onFinish() {
                    if (isNetworkAvailable(context)) {
                        submitBtn.setVisibility(View.GONE);
                        calculateCorrectAns();
                    } else {
                        submitBtn.setVisibility(View.VISIBLE);
                        Util.showToast(context, "No Internet Connection");
                    }
                }
            }.start();
        } catch (Exception e) {
            CommonCustomLog.error(e);
            handleExpception();
        }
    }


    /**
     * Builds the submission from a fresh read of every question. The counts come from each Ques's
     * isCorrect and isAttempted, and the local totalQues hides the field of the same name.
     */
    private void calculateCorrectAns() {

        List<Ques> quesLst = Ques.listAll(Ques.class);

        String s = "";
        int totalQues = quesLst.size();
        int correctAns = 0;
        int totalMarks = testQuesVo.getTotalmarks();
        int attempt = 0;
        long totalTimeout = testQuesVo.getTimeout();
        // For example, a 600 second timeout with 420 seconds left gives 180 seconds taken.
        long timeTaken = totalTimeout - remainTime;
        String singleAns = "";
        // Each question adds "," plus its picked digits, or "0" when none is picked. For example,
        // A+C, nothing and D give ",13,0,4", which becomes "13,0,4" after the leading comma is
        // dropped.
        for (Ques i : quesLst) {
            singleAns = ",";
            if (i.isCorrect()) {
                correctAns++;
            }
            if (i.isAttempted()) {
                attempt++;
            }
            if (i.isASelected()) {
                singleAns += "1";
            }
            if (i.isBSelected()) {
                singleAns += "2";
            }
            if (i.isCSelected()) {
                singleAns += "3";
            }
            if (i.isDSelected()) {
                singleAns += "4";
            }
            // This needs at least one question, since substring(1) on an empty string throws.
            if (TextUtils.isEmpty(singleAns.replace(",", ""))) {
                singleAns += "0";
            }
            s += singleAns;
        }

        String answers = s.substring(1);
        testQuesVo.setTimeTaken(timeTaken);
        testQuesVo.setCorrectAnsCount(correctAns);
        testQuesVo.setAttemptCount(attempt);
        // The counts and time are stored on the test record before the request is sent.
        testQuesVo.save();
        callSubmitResult(answers, totalQues, correctAns, totalMarks, timeTaken, attempt, totalTimeout);
    }

    /**
     * Passes this fragment as the callback, so the reply comes back through onResponseSuccess
     * under REQ_CODE_SUBMIT_TEST_QUESTION.
     */
    private void callSubmitResult(String answers, int totalQuestion, int correctAns, int maxMarks, long timeTaken, int attempt,
                                  long totalTimeout) {
        try {
            if (isNetworkAvailable(context)) {
                networkEngine.submitTestAnswer(this, REQ_CODE_SUBMIT_TEST_QUESTION, true,
                        answers, 1, instanceSysId, testQuesVo.getEntasysid(),
                        totalTimeout, correctAns, attempt, totalQuestion,
                        timeTaken);
            } else {
                Util.showToast(context, "No Internet Connection");
            }

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Replaces the home container with the result review screen and puts the change on the back
     * stack.
     */
    private void goToResultReviewFragment() {
        fragmentManager.beginTransaction().
                replace(R.id.homeFragmentContainer, new ResultReviewCommentFragment())
                .addToBackStack(null)
                .commit();
    }


    /**
     * Clears the flags and boxes of every option except id. It does not save; the calling method
     * saves after toggling id.
     */
    private void unCheckRemaining(int id) {
        if (id != 1) {
            currentQuestionVo.setASelected(false);
            setBlank(cbOption1, ansOption1, ansTitle1);
        }

        if (id != 2) {
            currentQuestionVo.setBSelected(false);
            setBlank(cbOption2, ansOption2, ansTitle2);
        }

        if (id != 3) {

            currentQuestionVo.setCSelected(false);
            setBlank(cbOption3, ansOption3, ansTitle3);
        }

        if (id != 4) {
            currentQuestionVo.setDSelected(false);
            setBlank(cbOption4, ansOption4, ansTitle4);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the timer so that onTick and onFinish do not touch views after they are destroyed.
        if (cTimer != null)
            cTimer.cancel();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHomeBackClick() {
        try {
            showAbondonedDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved state is not forwarded; super receives a new Bundle that holds only the
        // fragment tag.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }


    /**
     * Uses a ProgressDialog as a plain message box by replacing its content with
     * dialog_message_with_ok. OK dismisses it and returns home, so any error in navigation or
     * rendering ends the test.
     */
    private void handleExpception() {
        try {
            ProgressDialog mProgressDialog = new ProgressDialog(context);
            mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialog_message_with_ok);
            TextView msg = mProgressDialog.findViewById(R.id.tv_loading);
            msg.setText("Oops Server is busy, please try again!");
            final ProgressDialog finalMProgressDialog = mProgressDialog;
            mProgressDialog.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalMProgressDialog.dismiss();
                    activity.gotoHome();
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onStop() {
        // Closes any progress dialog opened by the base class before the fragment stops.
        stopProgressDialog();
        super.onStop();
    }

    @Override
    public void onResponseSuccess(int requestCode, Object response) {

        if (response != null) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(response.toString());
                CommonResponseVo vo = gson.fromJson(jsonObject.toString(),
                        CommonResponseVo.class);
                switch (requestCode) {
                    case REQ_CODE_SUBMIT_TEST_QUESTION:
                        switch (vo.getReturnCode()) {
                            case 0:
                                JSONObject res = jsonObject.getJSONObject("response");
                                testQuesVo.setBadgeMsg(res.getString("BadgeMsg"));
                                testQuesVo.setResultImage("");
                                testQuesVo.save();
                                goToResultReviewFragment();
                                break;
                            case -6:
                                activity.loginAgain();
                                break;
                            default:
                                submitBtn.setEnabled(true);
                                dialgueWithButton(context, vo.getMsg());
                                break;
                        }
                        break;
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
                if (!backgroundProcess) {
                    dialgueWithYesNoButton("Oops Server is busy, please try again!", requestCode);
                }
            }
        }

    }


    /**
     * Yes/No dialog built on a ProgressDialog. For the submit code, Yes rebuilds and resends the
     * submission through calculateCorrectAns when online, and No returns home.
     */
    public void dialgueWithYesNoButton(String msg, int code) {
        try {
            ProgressDialog mProgressDialog;
            mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);
            TextView loading = mProgressDialog.findViewById(R.id.tv_loading);
            loading.setText(msg);
            TextView btnNo = mProgressDialog.findViewById(R.id.tvNo);
            TextView btnYes = mProgressDialog.findViewById(R.id.tvYes);
            final ProgressDialog finalMProgressDialog = mProgressDialog;
            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalMProgressDialog.dismiss();
                    if (code == REQ_CODE_SUBMIT_TEST_QUESTION) {
                        activity.gotoHome();
                    }
                }
            });
            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalMProgressDialog.dismiss();
                    if (isNetworkAvailable(context)) {
                        if (code == REQ_CODE_SUBMIT_TEST_QUESTION) {
                            calculateCorrectAns();
                        }

                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    @Override
    public void onConnectionTimeout(int requestCode, String timeoutError) {
        if (!backgroundProcess) {
            dialgueWithButton(context, "Please check your internet connection and try again!");
        }
    }
}
