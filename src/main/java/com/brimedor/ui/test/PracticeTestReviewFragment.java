/*
 * Shows a finished practice test for review, one question at a time, marking the correct options
 * and the user's own choices. onCreateView loads the marker images and requests the questions for
 * the test id given in the arguments. onResponseSuccess parses the reply, stores it locally,
 * numbers the questions and renders the first one. setBtn is the single render path: it reads the
 * question at currentQues, fills the texts through setQuesAnswers, sets button visibility and
 * calls highlightedAndSaveSelectedAns, which resets and restyles the four option rows. A failure
 * while rendering is logged and ends in handleExpception's dialog, whose OK button sends the user
 * home.
 */
package com.brimedor.ui.test;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.brimedor.vo.CommonResponseVo;

import java.util.List;

import org.json.JSONObject;

public class PracticeTestReviewFragment extends BaseFragment implements OnHomeBackListener, ParserCallbackInterface {
    /**
     * Request id passed to the network call and matched again in onResponseSuccess; it is the only
     * id handled there.
     */
    private static final int GET_PRACTICE_TEST_QUES = 107;
    private final String TAG = PracticeTestReviewFragment.class.getSimpleName();
    /**
     * Zero-based index into quesList, moved by one on each previous or next tap. It stays inside
     * 0..totalQues-1 only because setBtn hides those buttons at the two ends.
     */
    private int currentQues = 0;
    private int totalQues;
    private List<Ques> quesList;
    /**
     * The question last rendered by setBtn. The explanation button reads it, so it is null until
     * the first render.
     */
    private Ques currentQuestionVo;
    /**
     * Test instance id read from the "InstanceSysId" argument and sent with the question request.
     */
    private long instanceSysId;
    private Context context;

    @BindView(R.id.tvQuesNum)
    public TextView tvQuesNum;
    @BindView(R.id.tvQues)
    public TextView tvQues;
    @BindView(R.id.previousBtn)
    public TextView previousBtn;
    @BindView(R.id.nextBtn)
    public TextView nextBtn;
    @BindView(R.id.ansTitle1)
    public TextView ansTitle1;
    @BindView(R.id.ansOption1)
    public TextView ansOption1;
    @BindView(R.id.ansTitle2)
    public TextView ansTitle2;
    @BindView(R.id.ansOption2)
    public TextView ansOption2;
    @BindView(R.id.ansTitle3)
    public TextView ansTitle3;
    @BindView(R.id.ansOption3)
    public TextView ansOption3;
    @BindView(R.id.ansTitle4)
    public TextView ansTitle4;
    @BindView(R.id.ansOption4)
    public TextView ansOption4;

    @BindView(R.id.optionLayoutA)
    public RelativeLayout optionLayoutA;
    @BindView(R.id.optionLayoutB)
    public RelativeLayout optionLayoutB;
    @BindView(R.id.optionLayoutC)
    public RelativeLayout optionLayoutC;
    @BindView(R.id.optionLayoutD)
    public RelativeLayout optionLayoutD;

    @BindView(R.id.cbOption1)
    public ImageView cbOption1;
    @BindView(R.id.cbOption2)
    public ImageView cbOption2;
    @BindView(R.id.cbOption3)
    public ImageView cbOption3;
    @BindView(R.id.cbOption4)
    public ImageView cbOption4;

    @BindView(R.id.btnAnsExplnation)
    public TextView btnAnsExplnation;
    @BindView(R.id.tvNoData)
    public TextView tvNoData;
    @BindView(R.id.quesLayout)
    public RelativeLayout quesLayout;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    protected RecyclerView verticalRc;

    private FragmentManager fragmentManager;
    private HomeActivity activity;
    private NetworkEngine engine;
    boolean backgroundProcess = false;
    /**
     * Marker images loaded in onCreateView and used by the set* styling methods, so they must be
     * loaded before a response is rendered.
     */
    private Drawable wrongAns, rightAns, yourRightAns;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast requires the host to be a HomeActivity, or attaching throws ClassCastException.
        // The activity supplies the drawer, analytics, fragment manager, re-login and home
        // navigation.
        activity = (HomeActivity) this.context;
    }

    @OnClick({R.id.previousBtn, R.id.nextBtn, R.id.ivDrawer, R.id.btnAnsExplnation})
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.previousBtn:
                    // Steps back one question and re-renders. The button is hidden at index 0, so
                    // this path does not take the index below zero.
                    currentQues--;
                    setBtn();
                    break;
                case R.id.nextBtn:
                    currentQues++;
                    setBtn();
                    break;
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(Gravity.START);
                    break;
                case R.id.btnAnsExplnation:
                    // An empty explanation only shows the toast, while a null one throws here and
                    // lands in the catch, which opens the error dialog. setBtn already hides this
                    // button for empty text and for NA or N/A.
                    if (!currentQuestionVo.getAnsexplanation().isEmpty() &&
                            !currentQuestionVo.getAnsexplanation().equalsIgnoreCase("") && currentQuestionVo.getAnsexplanation().length() != 0){
                        ShowAnsExplanation();
                    }else {
                        Util.showToast(context, "No explanation available.");
                    }
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
            handleExpception();
        }
    }

    /**
     * Shows a message built on a ProgressDialog with a custom layout. Its OK button dismisses it
     * and returns to the home screen through the activity, so any rendering error ends the review.
     */
    private void handleExpception() {
        try {
            ProgressDialog mProgressDialog = new ProgressDialog(context);
            mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialog_message_with_ok);
            TextView tvMessage = mProgressDialog.findViewById(R.id.tv_loading);
            tvMessage.setText("Oops Server is busy, please try again!");
            // Effectively final copy that the anonymous listener can capture, needed because
            // mProgressDialog is reassigned above.
            ProgressDialog finalMProgressDialog = mProgressDialog;
            ((TextView) mProgressDialog.findViewById(R.id.tv_ok)).setOnClickListener(new View.OnClickListener() {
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
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_practice_test_review, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            fragmentManager = activity.getSupportFragmentManager();
            activity.mFirebaseAnalytics.logEvent("Test_Question_Fragment", null);
            engine = new NetworkEngine(context);
            activity.homeBackListener = this;
            // The placeholder stays visible and the question layout hidden until a non-empty list
            // arrives. If the request is never sent or fails, the screen stays like this.
            tvNoData.setVisibility(View.VISIBLE);
            quesLayout.setVisibility(View.GONE);
            tvTitle.setText("Test Review");
            // A null arguments bundle throws here. The catch only logs, so the view is still
            // returned with nothing loaded.
            instanceSysId = getArguments().getLong("InstanceSysId");
            wrongAns = ContextCompat.getDrawable(context, R.drawable.wrong);
            rightAns = ContextCompat.getDrawable(context, R.drawable.right);
            yourRightAns = ContextCompat.getDrawable(context, R.drawable.your_right);
            getTestQuesList();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    private void getTestQuesList() {
        // Without a network the request is skipped silently and the no-data placeholder remains.
        if (isNetworkAvailable(context)) {
            engine.getPracticeTestReviewQues(this, GET_PRACTICE_TEST_QUES, true, instanceSysId);
        }
    }

    @Override
    public void onConnectionTimeout(int requestId, String message) {

    }

    @Override
    public void onResponseSuccess(int requestId, Object response) {
        // A null response is ignored, leaving the screen unchanged.
        if (null != response) {
            try {
                Gson gson = new Gson();
                JSONObject jObj = new JSONObject(response.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(jObj.toString(), CommonResponseVo.class);
                switch (requestId) {
                    case GET_PRACTICE_TEST_QUES:
                        // Every stored TestQuestionVo is removed before the return code is
                        // checked, so even an error reply leaves the local table empty.
                        TestQuestionVo.deleteAll(TestQuestionVo.class);
                        // Return code 0 means success. Code -6 makes the activity ask for login
                        // again, and any other code is ignored with the placeholder still shown.
                        if (commonResponseVo.getReturnCode() == 0) {
                            TestQuestionVo testQuestionVo = gson.fromJson(jObj.getJSONObject("response").toString(), TestQuestionVo.class);
                            quesList = testQuestionVo.getQues();
                            if (quesList != null && quesList.size() > 0) {
                                totalQues = quesList.size();
                                // Saved with test type 1 and the question count before the loop
                                // below assigns question numbers.
                                testQuestionVo.setTestType(1);
                                testQuestionVo.setTotalques(totalQues);
                                testQuestionVo.save();
                                // Numbers run from 1 in list order, so the third question in the
                                // reply is shown as "Question 3".
                                int quesCount = 1;
                                for (Ques ques : quesList) {
                                    ques.setQuesNo(quesCount);
                                    quesCount++;
                                }
                                tvNoData.setVisibility(View.GONE);
                                quesLayout.setVisibility(View.VISIBLE);
                                // Renders the question at currentQues, which is 0 on the first
                                // load.
                                setBtn();
                            } else {
                                // An empty or missing list closes the loading dialog and shows a
                                // message, and the placeholder stays visible.
                                stopProgressDialog();
                                dialgueWithButton(context, "No test available for this Chapter.");
                            }
                        } else {
                            if (commonResponseVo.getReturnCode() == -6)
                                activity.loginAgain();
                        }
                        break;
                }
            } catch (Exception e) {
                // Parse errors are only logged, and the screen keeps what it showed before.
                CommonCustomLog.error(e);
            }
        }
    }

    private void setBtn() {
        try {
            // An index outside the list throws IndexOutOfBoundsException, which the catch below
            // turns into the error dialog.
            currentQuestionVo = quesList.get(currentQues);
            setQuesAnswers(currentQuestionVo);
            // With 10 questions, next is hidden at index 9 and previous at index 0. A single
            // question hides both.
            nextBtn.setVisibility(totalQues - 1 == currentQues ? View.INVISIBLE : View.VISIBLE);
            previousBtn.setVisibility(currentQues > 0 ? View.VISIBLE : View.INVISIBLE);
            // Hidden for empty text or for NA or N/A in any letter case. A null explanation throws
            // and goes to the error dialog.
            if (currentQuestionVo.getAnsexplanation().isEmpty() || currentQuestionVo.getAnsexplanation().equalsIgnoreCase("")
                    || currentQuestionVo.getAnsexplanation().length() == 0 || currentQuestionVo.getAnsexplanation().equalsIgnoreCase("NA")
                    || currentQuestionVo.getAnsexplanation().equalsIgnoreCase("N/A")) {
                btnAnsExplnation.setVisibility(View.GONE);
            }else {
                btnAnsExplnation.setVisibility(View.VISIBLE);
            }
            // Highlighting reads currentQuestionVo, so it must run after that field is set above.
            highlightedAndSaveSelectedAns();
        } catch (Exception e) {
            CommonCustomLog.error(e);
            handleExpception();
        }
    }

    private void highlightedAndSaveSelectedAns() {
        // Every row is reset first because the same views are reused for each question. Without
        // this, marks from the previous question would remain.
        setBlank(cbOption1, ansOption1, ansTitle1);
        setBlank(cbOption2, ansOption2, ansTitle2);
        setBlank(cbOption3, ansOption3, ansTitle3);
        setBlank(cbOption4, ansOption4, ansTitle4);
        // Multiple-answer questions: each digit of correctans is one correct option number, and it
        // counts as the user's when the digits of the server's UserAns contain it. For example,
        // correctans 13 with UserAns 1 turns options 1 and 3 green, and option 1 is then marked as
        // the user's right answer.
        if (currentQuestionVo.getAnstype() > 1) {
            char[] correctAns = ("" + currentQuestionVo.getCorrectans()).toCharArray();
            String UserAns = "" + currentQuestionVo.getUserAns();
            for (int i = 0; i < correctAns.length; i++) {
                setMultiCorrect(Integer.parseInt("" + correctAns[i]), UserAns.indexOf(correctAns[i]) >= 0 ? Integer.parseInt("" + correctAns[i]) : 0);
            }
        } else {
            // Single-answer questions pass the two option numbers straight through, so no digit
            // splitting is needed.
            setSingleCorrect(currentQuestionVo.getCorrectans(), currentQuestionVo.getUserAns());
        }
    }

    /**
     * Marks one correct option green, then overwrites it with the your-right style when userAns
     * equals it. Callers pass 0 when the user did not pick that option, and 0 never matches.
     * Multi-answer review marks no choice in red.
     */
    private void setMultiCorrect(int correctans, int userAns) {
        if (correctans == 1) {
            setCorrect(cbOption1, ansOption1, ansTitle1);
            if (correctans == userAns)
                setYourRightAns(cbOption1, ansOption1, ansTitle1);
        }
        if (correctans == 2) {
            setCorrect(cbOption2, ansOption2, ansTitle2);
            if (correctans == userAns)
                setYourRightAns(cbOption2, ansOption2, ansTitle2);
        }
        if (correctans == 3) {
            setCorrect(cbOption3, ansOption3, ansTitle3);
            if (correctans == userAns)
                setYourRightAns(cbOption3, ansOption3, ansTitle3);
        }
        if (correctans == 4) {
            setCorrect(cbOption4, ansOption4, ansTitle4);
            if (correctans == userAns)
                setYourRightAns(cbOption4, ansOption4, ansTitle4);
        }
    }

    /**
     * Question and option texts are rendered as HTML. A null text throws and goes to the error
     * dialog.
     */
    private void setQuesAnswers(Ques questionVo) {
        try {
            tvQuesNum.setText("Question " + questionVo.getQuesNo());
            tvQues.setText(Html.fromHtml(questionVo.getQues()));
            ansOption1.setText(Html.fromHtml(questionVo.getOpt1()));
            ansOption2.setText(Html.fromHtml(questionVo.getOpt2()));
            ansOption3.setText(Html.fromHtml(questionVo.getOpt3()));
            ansOption4.setText(Html.fromHtml(questionVo.getOpt4()));
            // A row whose option text is blank after trimming is hidden. For example, a question
            // with only opt1 and opt2 filled shows just rows A and B.
            optionLayoutA.setVisibility(questionVo.getOpt1().trim().length() > 0 ? View.VISIBLE : View.GONE);
            optionLayoutB.setVisibility(questionVo.getOpt2().trim().length() > 0 ? View.VISIBLE : View.GONE);
            optionLayoutC.setVisibility(questionVo.getOpt3().trim().length() > 0 ? View.VISIBLE : View.GONE);
            optionLayoutD.setVisibility(questionVo.getOpt4().trim().length() > 0 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            CommonCustomLog.error(e);
            handleExpception();
        }
    }

    /**
     * The user's pick is painted red first and the correct option afterwards, so when both are the
     * same option the later call overwrites the red. For correct 2 and user 3, row 3 turns red and
     * row 2 green. For correct 2 and user 2, only row 2 is marked, as the user's right answer. A
     * userAns outside 1..4, such as 0, marks nothing red.
     */
    private void setSingleCorrect(int correctAns, int userAns) {
        if (userAns == 1)
            setWrong(cbOption1, ansOption1, ansTitle1);
        else if (userAns == 2)
            setWrong(cbOption2, ansOption2, ansTitle2);
        else if (userAns == 3)
            setWrong(cbOption3, ansOption3, ansTitle3);
        else if (userAns == 4)
            setWrong(cbOption4, ansOption4, ansTitle4);
        if (correctAns == 1) {
            if (correctAns == userAns)
                setYourRightAns(cbOption1, ansOption1, ansTitle1);
            else
                setCorrect(cbOption1, ansOption1, ansTitle1);
        } else if (correctAns == 2) {
            if (correctAns == userAns)
                setYourRightAns(cbOption2, ansOption2, ansTitle2);
            else
                setCorrect(cbOption2, ansOption2, ansTitle2);
        } else if (correctAns == 3) {
            if (correctAns == userAns)
                setYourRightAns(cbOption3, ansOption3, ansTitle3);
            else
                setCorrect(cbOption3, ansOption3, ansTitle3);
        } else if (correctAns == 4) {
            if (correctAns == userAns)
                setYourRightAns(cbOption4, ansOption4, ansTitle4);
            else
                setCorrect(cbOption4, ansOption4, ansTitle4);
        }
    }

    /**
     * Your-right marker and bold primary text for a correct option the user picked. Both text
     * views get the same style, so their order in the call makes no difference.
     */
    public void setYourRightAns(ImageView option, TextView ansTitle, TextView ansOption) {
        option.setVisibility(View.VISIBLE);
        option.setBackgroundDrawable(yourRightAns);
        ansTitle.setTextAppearance(context, R.style.bold_primary);
        ansOption.setTextAppearance(context, R.style.bold_primary);
    }

    /**
     * Wrong marker and bold red text for the user's incorrect pick.
     */
    public void setWrong(ImageView option, TextView ansTitle, TextView ansOption) {
        option.setVisibility(View.VISIBLE);
        option.setBackgroundDrawable(wrongAns);
        ansTitle.setTextAppearance(context, R.style.bold_red);
        ansOption.setTextAppearance(context, R.style.bold_red);
    }

    /**
     * Right marker and bold green text for a correct option.
     */
    public void setCorrect(ImageView option, TextView ansTitle, TextView ansOption) {
        option.setVisibility(View.VISIBLE);
        option.setBackgroundDrawable(rightAns);
        ansTitle.setTextAppearance(context, R.style.bold_green);
        ansOption.setTextAppearance(context, R.style.bold_green);
    }

    /**
     * Hides the marker and restores normal text, undoing any of the three styles above.
     */
    private void setBlank(ImageView option, TextView ansTitle, TextView ansOption) {
        option.setVisibility(View.GONE);
        ansTitle.setTextAppearance(context, R.style.text_normal);
        ansOption.setTextAppearance(context, R.style.text_normal);
    }

    /**
     * Explanation dialog that closes with OKAY or, because it is cancelable, with back. The second
     * content line is hidden. The explanation is set as plain text, unlike the question text,
     * which goes through Html.fromHtml.
     */
    public void ShowAnsExplanation() {
        try {
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialog_with_title_ok);
            mProgressDialog.setCancelable(true);
            TextView tvHeader = mProgressDialog.findViewById(R.id.tvHeader);
            TextView tvContent1 = mProgressDialog.findViewById(R.id.tvContent1);
            TextView tvContent2 = mProgressDialog.findViewById(R.id.tvContent2);
            tvContent2.setVisibility(View.GONE);
            tvHeader.setText("Answer Explanation");
            tvContent1.setText(currentQuestionVo.getAnsexplanation());
            TextView btnPositive = mProgressDialog.findViewById(R.id.btnPositive);
            btnPositive.setText("OKAY");
            btnPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mProgressDialog.dismiss();
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onHomeBackClick() {
        try {
            fragmentManager.popBackStack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Gives the superclass a fresh bundle holding this class's simple name under
        // "fragmentTag", passed in place of savedInstanceState.
        Bundle b = new Bundle();
        b.putString("fragmentTag", TAG);
        super.onCreate(b);
    }

    @Override
    public void onStop() {
        // Runs BaseFragment's dialog cleanup when the fragment stops. The same call is used on the
        // empty-list path.
        stopProgressDialog();
        super.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
