/*
 * Shows a read-only review of a finished model test: each question's HTML, its four option rows
 * marked as correct, wrongly chosen or correctly chosen, an optional explanation, and a horizontal
 * strip of question numbers. onCreateView requests the first batch for the instance id in the
 * arguments. The reply to that request sets the total, the loaded count, the cursor and the shared
 * question list, then starts fetching later batches and draws question 1. Each later batch is
 * appended to the same list and advances the cursor, and the next batch is requested until the
 * loaded count reaches the total. Navigation by the buttons or the strip only changes currentQues
 * and calls setBtn, which redraws and retries failed batches once the user reaches the last loaded
 * question.
 */
package com.brimedor.ui.test;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.brimedor.adapter.QuesStatusAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.database.Ques;
import com.brimedor.database.TestQuestionVo;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.ui.DashboardFragment;
import com.brimedor.vo.CommonResponseVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ModelPaperTestReviewFragment extends BaseFragment implements QuesStatusAdapter.OnQuesClickListener, OnHomeBackListener, ParserCallbackInterface {

    /**
     * Service codes sent with each request and handed back to onResponseSuccess and
     * onConnectionTimeout, so a first-batch reply can be told apart from a later-batch reply.
     */
    private static final int GET_MODEL_TEST_QUES = 107;
    private static final int GET_MODEL_TEST_QUES_NEXT = 108;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.wvQues)
    protected WebView wvQues;
    @BindView(R.id.ansOption1)
    public TextView ansOption1;

    @BindView(R.id.ansTitle1)
    public TextView ansTitle1;

    @BindView(R.id.cbOption1)
    public ImageView cbOption1;

    @BindView(R.id.ansOption2)
    public TextView ansOption2;

    @BindView(R.id.ansTitle2)
    public TextView ansTitle2;

    @BindView(R.id.cbOption2)
    public ImageView cbOption2;

    @BindView(R.id.ansOption3)
    public TextView ansOption3;

    @BindView(R.id.ansTitle3)
    public TextView ansTitle3;

    @BindView(R.id.cbOption3)
    public ImageView cbOption3;

    @BindView(R.id.ansOption4)
    public TextView ansOption4;

    @BindView(R.id.ansTitle4)
    public TextView ansTitle4;

    @BindView(R.id.cbOption4)
    public ImageView cbOption4;
    @BindView(R.id.previousBtn)
    public TextView previousBtn;
    @BindView(R.id.nextBtn)
    public TextView nextBtn;
    @BindView(R.id.btnAnsExplnation)
    public TextView btnAnsExplnation;
    @BindView(R.id.tvQuesNum)
    public TextView tvQuesNum;
    @BindView(R.id.rvQuesStatus)
    public RecyclerView rvQuesStatus;
    @BindView(R.id.optionLayoutA)
    public RelativeLayout optionLayoutA;
    @BindView(R.id.optionLayoutB)
    public RelativeLayout optionLayoutB;
    @BindView(R.id.optionLayoutC)
    public RelativeLayout optionLayoutC;
    @BindView(R.id.optionLayoutD)
    public RelativeLayout optionLayoutD;
    @BindView(R.id.tvNoData)
    public TextView tvNoData;
    @BindView(R.id.quesReviewLayout)
    public RelativeLayout quesReviewLayout;

    private NetworkEngine engine;
    private Context context;
    private QuesStatusAdapter quesStatusAdapter;
    private List<Ques> quesList;
    private FragmentManager fragmentManager;
    private HomeActivity activity;
    private Drawable wrongAns;
    private Drawable rightAns;
    private Drawable yourRightAns;
    /**
     * Total number of questions in the test, taken from the first reply; navigation and batch
     * fetching stop at it.
     */
    private int totalQues;
    /**
     * One-based number of the question on screen; setBtn reads quesList at currentQues - 1, so it
     * must stay between 1 and the number of loaded questions.
     */
    private int currentQues = 1;
    private final String TAG = ModelPaperTestReviewFragment.class.getSimpleName();
    private Ques currentQuestionVo;
    boolean backgroundProcess = false;
    /**
     * Cursor sent with each later-batch request; only a successful batch advances it, so after an
     * error or a timeout it still holds the cursor of the batch that did not arrive.
     */
    private long quesSysId = 0;
    private long instanceSysId;
    /**
     * Number of questions loaded so far, summed from the server's access counts; once it reaches
     * totalQues no further batches are requested.
     */
    private int accessCount;
    /**
     * Cursors of batches whose reply carried an error code; setBtn retries the first one, and a
     * successful reply for that cursor removes it.
     */
    private List<Long> failedQuesId;
    /**
     * Set when the pending later-batch call is a retry of a failed cursor; a successful reply to a
     * retry does not chain another request.
     */
    private boolean isFailedCallDone = false;
    /**
     * True while a next-batch request is waiting for its response.
     */
    private boolean isNextCallPending = false;
    @BindView(R.id.pbQues)
    protected ProgressBar pbQues;
    protected RecyclerView verticalRc;

    /**
     * Requests the batch after quesSysId, but only while questions remain. The pending flag is set
     * before the call so setBtn does not send a second request until onResponseSuccess or
     * onConnectionTimeout clears it. When offline, a toast is shown and the flag stays false, so a
     * later visit to the last loaded question tries again.
     */
    private void getNextTestQuestions() {
        if (isNetworkAvailable(context)) {
            if (accessCount < totalQues) {
                isNextCallPending = true;
                engine.getModelTestReviewQues(ModelPaperTestReviewFragment.this, GET_MODEL_TEST_QUES_NEXT, false, instanceSysId, quesSysId);
            }
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    /**
     * Requests the first batch with cursor 0; when offline nothing is sent and the no-data text
     * set in onCreateView stays on screen.
     */
    private void getTestQuesList() {
        if (isNetworkAvailable(context)) {
            engine.getModelTestReviewQues(ModelPaperTestReviewFragment.this, GET_MODEL_TEST_QUES, true, instanceSysId, 0);
        }
    }

    /**
     * Shows a custom-layout busy message whose OK button dismisses it and replaces this screen
     * with a DashboardFragment in the home container. Any failure while building the dialog is
     * only logged.
     */
    private void handleExpception() {
        try {
            ProgressDialog popupProgressDailogue = new ProgressDialog(context);
            popupProgressDailogue = ProgressDialog.show(context, "","", true);
            popupProgressDailogue.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            popupProgressDailogue.setContentView(R.layout.dialog_message_with_ok);
            TextView tvMsg = (TextView) popupProgressDailogue.findViewById(R.id.tv_loading);
            tvMsg.setText("Oops Server is busy, please try again!");
            TextView tvOk = (TextView) popupProgressDailogue.findViewById(R.id.tv_ok);
            final ProgressDialog finalPopupProgressDailogue = popupProgressDailogue;
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finalPopupProgressDailogue.dismiss();
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new DashboardFragment()).commit();

                }
            });
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }

    /**
     * Clears all four rows first so that marks from the previously shown question never carry
     * over, then marks the rows for currentQuestionVo.
     */
    private void highlightedAndSaveSelectedAns() {
        setBlank(cbOption1, ansOption1, ansTitle1);
        setBlank(cbOption2, ansOption2, ansTitle2);
        setBlank(cbOption3, ansOption3, ansTitle3);
        setBlank(cbOption4, ansOption4, ansTitle4);

        // A multi-answer question keeps its correct and chosen (the server's UserAns) options as
        // digit strings; a correct option counts as chosen when the chosen digits contain it. For
        // correct 24 and chosen 23, option 2 is marked as your right answer and option 4 is only
        // marked correct.
        if (currentQuestionVo.getAnstype() > 1) {
            String quesCorrectAns = "" + currentQuestionVo.getCorrectans();
            String quesSelectedAns = "" + currentQuestionVo.getUserAns();
            char[] correctChars = quesCorrectAns.toCharArray();
            // Only the correct digits are visited, so a chosen option outside the correct set gets
            // no mark here. A character that is not a digit makes parseInt throw, and setBtn's
            // catch handles it.
            for (int i = 0; i < correctChars.length; i++) {
                setMultiCorrect(Integer.parseInt("" + correctChars[i]), quesSelectedAns.indexOf(correctChars[i]) >= 0 ? Integer.parseInt("" + correctChars[i]) : 0);
            }
        } else
            setSingleCorrect(currentQuestionVo.getCorrectans(), currentQuestionVo.getUserAns());
    }

    /**
     * Resets one option row: hides its mark icon and returns both of its texts to the text_normal
     * style.
     */
    private void setBlank(ImageView cbOption1, TextView ansOption1, TextView ansTitle1) {
        cbOption1.setVisibility(View.GONE);
        ansOption1.setTextAppearance(context, R.style.text_normal);
        ansTitle1.setTextAppearance(context, R.style.text_normal);
    }

    /**
     * Redraw step after any change of currentQues: it picks the question, fills the views, updates
     * the arrows, may fetch more questions, then marks the answers. An index past the loaded
     * questions, or any other exception, is logged in the catch, which then shows the busy dialog.
     */
    private void setBtn() {
        try {
            currentQuestionVo = quesList.get(currentQues - 1);
            setQuesAnswers(currentQuestionVo);
            rvQuesStatus.scrollToPosition(currentQues);
            // The arrows are hidden at question 1 and at totalQues; an invisible view takes no
            // clicks, so onClick cannot move currentQues outside that range.
            nextBtn.setVisibility(currentQues != totalQues ? View.VISIBLE : View.INVISIBLE);
            previousBtn.setVisibility(currentQues != 1 ? View.VISIBLE : View.INVISIBLE);
            // On the last loaded question, fetch the next batch (retrying a failed batch first)
            if (currentQues - 1 == accessCount - 1) {
                if (accessCount < totalQues && !isNextCallPending) {
                    // Example: with 10 of 25 questions loaded and the user on question 10, a
                    // stored failed cursor is retried first. With none stored, the request uses
                    // the cursor from the last reply and may chain further batches.
                    if (failedQuesId.size() > 0) {
                        isFailedCallDone = true;
                        quesSysId = failedQuesId.get(0);
                    } else
                        isFailedCallDone = false;
                    getNextTestQuestions();
                }
            }
            highlightedAndSaveSelectedAns();
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
            handleExpception();
        }
    }

    /**
     * Marks option i as correct, and upgrades it to your right answer when s equals i. s is 0 when
     * the option was not chosen, and an i outside 1 to 4 changes nothing.
     */
    private void setMultiCorrect(int i, int s) {
        if (i == 1) {
            setCorrect(cbOption1, ansOption1, ansTitle1);
            if (i == s)
                setYourRightAns(cbOption1, ansOption1, ansTitle1);
        }
        if (i == 2) {
            setCorrect(cbOption2, ansOption2, ansTitle2);
            if (i == s)
                setYourRightAns(cbOption2, ansOption2, ansTitle2);
        }
        if (i == 3) {
            setCorrect(cbOption3, ansOption3, ansTitle3);
            if (i == s)
                setYourRightAns(cbOption3, ansOption3, ansTitle3);
        }
        if (i == 4) {
            setCorrect(cbOption4, ansOption4, ansTitle4);
            if (i == s)
                setYourRightAns(cbOption4, ansOption4, ansTitle4);
        }

    }

    /**
     * Fills the question and option views for one question. The WebView client hides the progress
     * bar once the page finishes, and returning true from shouldOverrideUrlLoading keeps taps on
     * links inside the question from loading anything.
     */
    private void setQuesAnswers(final Ques quesVo) {
        try {
            tvQuesNum.setText("Question " + quesVo.getQuesNo());
            wvQues.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    pbQues.setVisibility(View.GONE);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }
            });
            // History, form data and cache are cleared so nothing from the previous question is
            // reused before the new HTML loads.
            wvQues.clearHistory();
            wvQues.clearFormData();
            wvQues.clearCache(true);
            wvQues.getSettings().setJavaScriptEnabled(true);
            // The prepended style limits images to 60 percent of the width and keeps iframes
            // within the view's width with some vertical spacing.
            wvQues.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: " + "60" + "%;}" + "iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}" + "</style>" + quesVo.getQues(), "text/html", "UTF-8", null);
            wvQues.setBackgroundColor(android.graphics.Color.TRANSPARENT);
            ansOption1.setText(Html.fromHtml(quesVo.getOpt1()));
            ansOption2.setText(Html.fromHtml(quesVo.getOpt2()));
            ansOption3.setText(Html.fromHtml(quesVo.getOpt3()));
            ansOption4.setText(Html.fromHtml(quesVo.getOpt4()));
            // A row whose option text is blank after trimming is hidden, so questions with fewer
            // than four options show only the filled rows; a null option throws and reaches the
            // catch.
            optionLayoutA.setVisibility(quesVo.getOpt1().trim().length() > 0 ? View.VISIBLE : View.GONE);
            optionLayoutB.setVisibility(quesVo.getOpt2().trim().length() > 0 ? View.VISIBLE : View.GONE);
            optionLayoutC.setVisibility(quesVo.getOpt3().trim().length() > 0 ? View.VISIBLE : View.GONE);
            optionLayoutD.setVisibility(quesVo.getOpt4().trim().length() > 0 ? View.VISIBLE : View.GONE);
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
            handleExpception();
        }
    }

    /**
     * Builds the horizontal question strip over quesList, with this fragment as its click
     * listener; later batches are appended to quesList and announced through notifyDataSetChanged.
     */
    private void setQuesStatusAdapter() {
        try {
            rvQuesStatus.setVisibility(View.VISIBLE);
            rvQuesStatus.setHasFixedSize(true);
            LinearLayoutManager horizontalLayoutManagaer
                    = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            rvQuesStatus.setLayoutManager(horizontalLayoutManagaer);
            quesStatusAdapter = new QuesStatusAdapter(quesList, context, this,0);
            rvQuesStatus.setAdapter(quesStatusAdapter);
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }

    /**
     * Marks the chosen option wrong first, then marks the correct option, which overrides the
     * wrong mark when both are the same option. For correct 3 and chosen 1, option 1 turns red and
     * option 3 green. For chosen 3, only option 3 gets the your-right mark. A chosen value of 0
     * marks nothing wrong.
     */
    private void setSingleCorrect(int correctAns, int selectedAns) {
        if (selectedAns == 1)
            setWrong(cbOption1, ansOption1, ansTitle1);
        else if (selectedAns == 2)
            setWrong(cbOption2, ansOption2, ansTitle2);
        else if (selectedAns == 3)
            setWrong(cbOption3, ansOption3, ansTitle3);
        else if (selectedAns == 4)
            setWrong(cbOption4, ansOption4, ansTitle4);

        if (correctAns == 1) {
            if (correctAns == selectedAns)
                setYourRightAns(cbOption1, ansOption1, ansTitle1);
            else
                setCorrect(cbOption1, ansOption1, ansTitle1);
        } else if (correctAns == 2) {
            if (correctAns == selectedAns)
                setYourRightAns(cbOption2, ansOption2, ansTitle2);
            else
                setCorrect(cbOption2, ansOption2, ansTitle2);
        } else if (correctAns == 3) {
            if (correctAns == selectedAns)
                setYourRightAns(cbOption3, ansOption3, ansTitle3);
            else
                setCorrect(cbOption3, ansOption3, ansTitle3);
        } else if (correctAns == 4) {
            if (correctAns == selectedAns)
                setYourRightAns(cbOption4, ansOption4, ansTitle4);
            else
                setCorrect(cbOption4, ansOption4, ansTitle4);
        }
    }

    /**
     * Shows the current question's explanation in a cancelable titled dialog with its second text
     * line hidden; OKAY only dismisses it.
     */
    public void ShowAnsExplanation() {
        try {
            ProgressDialog popupProgressDailogue;
            popupProgressDailogue = ProgressDialog.show(context, "","", true);
            popupProgressDailogue.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            popupProgressDailogue.setContentView(R.layout.dialog_with_title_ok);
            popupProgressDailogue.setCancelable(true);
            TextView tvHeader = (TextView) popupProgressDailogue.findViewById(R.id.tvHeader);
            TextView tvContent1 = (TextView) popupProgressDailogue.findViewById(R.id.tvContent1);
            TextView tvContent2 = (TextView) popupProgressDailogue.findViewById(R.id.tvContent2);
            tvContent2.setVisibility(View.GONE);
            tvHeader.setText("Answer Explanation");
            tvContent1.setText(currentQuestionVo.getAnsexplanation());
            TextView btnPositive = (TextView) popupProgressDailogue.findViewById(R.id.btnPositive);
            btnPositive.setText("OKAY");
            final ProgressDialog finalPopupProgressDailogue = popupProgressDailogue;
            btnPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finalPopupProgressDailogue.dismiss();
                }
            });
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }

    /**
     * Keeps the context and the host activity; the cast requires the host to be a HomeActivity,
     * and both fields are used from onCreateView on.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    /**
     * Previous and next only move the counter and redraw. A null explanation makes the emptiness
     * check throw, and like any other failure here it is logged and shows the busy dialog.
     */
    @OnClick({R.id.nextBtn, R.id.previousBtn, R.id.btnAnsExplnation, R.id.ivDrawer})
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.previousBtn:
                    currentQues--;
                    setBtn();
                    break;
                case R.id.nextBtn:
                    currentQues++;
                    setBtn();
                    break;
                case R.id.btnAnsExplnation:
                    if (currentQuestionVo.getAnsexplanation().isEmpty() || currentQuestionVo.getAnsexplanation().equalsIgnoreCase("") || currentQuestionVo.getAnsexplanation().length() == 0) {
                        Util.showToast(context, "No explanation available.");
                    } else {
                        ShowAnsExplanation();
                    }
                    break;
                case R.id.ivDrawer:
                    // 8388611 is Gravity.START
                    activity.drawer.openDrawer(8388611);
                    break;
            }
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
            handleExpception();
        }

    }

    /**
     * A timed-out later batch only clears the pending flag. Its cursor is not recorded as failed
     * and quesSysId is not advanced, so the next fetch from setBtn asks for the same batch again.
     */
    @Override
    public void onConnectionTimeout(int servicecode, String s) {
        if (servicecode == GET_MODEL_TEST_QUES_NEXT)
            isNextCallPending = false;
    }

    /**
     * The superclass receives a new Bundle that holds only this fragment's tag, not the saved
     * state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    /**
     * Binds the views, registers this fragment for the home back action, logs the analytics event,
     * prepares the answer icons and starts the first request. The review layout stays hidden
     * behind the no-data text until the first batch arrives. An exception here is logged and the
     * inflated view is still returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_model_test_review, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            fragmentManager = activity.getSupportFragmentManager();
            activity.homeBackListener = this;
            activity.mFirebaseAnalytics.logEvent("Test_Question_Fragment", null);
            engine = new NetworkEngine(context);
            tvNoData.setVisibility(View.VISIBLE);
            quesReviewLayout.setVisibility(View.GONE);
            tvTitle.setText("Test Review");
            // The failed-cursor list must exist before any reply can add to it or setBtn reads its
            // size.
            failedQuesId = new ArrayList<>();
            // Bundle.getLong returns 0 when the key is absent; if no arguments were set,
            // getArguments returns null and the exception ends setup in the catch.
            instanceSysId = getArguments().getLong("InstanceSysId");
            wrongAns = ContextCompat.getDrawable(context, R.drawable.wrong);
            rightAns = ContextCompat.getDrawable(context, R.drawable.right);
            yourRightAns = ContextCompat.getDrawable(context, R.drawable.your_right);
            getTestQuesList();
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Handles the activity's home back action by popping the back stack; failures are only
     * printed.
     */
    @Override
    public void onHomeBackClick() {
        try {
            fragmentManager.popBackStack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Jumps to the tapped question by its number, which setBtn turns into a list index; this
     * relies on numbers running from 1 to n in list order, as both reply branches assign them.
     */
    @Override
    public void onQuesClick(Ques quesVo, int position, int status, int correctAns) {
        currentQues = quesVo.getQuesNo();
        setBtn();
    }

    /**
     * Routes replies by service code; return code 0 means success and -6 asks the activity to log
     * in again. The pending flag is cleared before the null check, so a null or unparsable
     * later-batch reply still allows another fetch.
     */
    @Override
    public void onResponseSuccess(int servicecode, Object response) {
        if (servicecode == GET_MODEL_TEST_QUES_NEXT)
            isNextCallPending = false;
        if (response != null) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(response.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                switch (servicecode) {
                    case GET_MODEL_TEST_QUES_NEXT:
                        if (commonResponseVo.getReturnCode() == 0) {
                            TestQuestionVo questionVo = gson.fromJson(jsonObject.getJSONObject("response").toString(), TestQuestionVo.class);
                            // New questions are numbered on from the old loaded count: with 10
                            // loaded and a batch of 5, they get numbers 11 to 15.
                            int oldQuesNo = accessCount;
                            accessCount += questionVo.getAccesscount();
                            // The returned quesSysId is the cursor for the next batch request. The
                            // requested cursor is the key used to clear a retried batch from
                            // failedQuesId below.
                            long requestedSysId = quesSysId;
                            quesSysId = questionVo.getQuesSysId();
                            List<Ques> list = questionVo.getQues();
                            if (list != null) {
                                if (list.size() > 0) {
                                    for (Ques quesVo : list) {
                                        oldQuesNo++;
                                        quesVo.setQuesNo(oldQuesNo);
                                        quesList.add(quesVo);
                                    }
                                    quesStatusAdapter.notifyDataSetChanged();
                                    nextBtn.setVisibility(currentQues != totalQues ? View.VISIBLE : View.INVISIBLE);
                                    previousBtn.setVisibility(currentQues != 1 ? View.VISIBLE : View.INVISIBLE);
                                    // contains boxes the cursor and compares Long values with
                                    // equals, and the loop's == unboxes the stored Long, so both
                                    // checks compare by value; only the first match is removed.
                                    if (failedQuesId.contains(requestedSysId)) {
                                        for (int i = 0; i < failedQuesId.size(); i++) {
                                            if (failedQuesId.get(i) == requestedSysId) {
                                                failedQuesId.remove(i);
                                                break;
                                            }
                                        }
                                    }
                                    // A reply to a retry does not chain, but an ordinary reply
                                    // keeps requesting until accessCount reaches totalQues. An
                                    // empty or null batch stops the chain without recording a
                                    // failure.
                                    if (!isFailedCallDone)
                                        getNextTestQuestions();
                                }
                            }
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            // quesSysId still holds the requested cursor here, since only a
                            // success advances it, so the failed batch is recorded for setBtn to
                            // retry; the chain stops until then.
                            failedQuesId.add(quesSysId);
                            stopProgressDialog();
                        }
                        break;
                    case GET_MODEL_TEST_QUES:
                        if (commonResponseVo.getReturnCode() == 0) {
                            TestQuestionVo questionVo = gson.fromJson(jsonObject.getJSONObject("response").toString(), TestQuestionVo.class);
                            // The first reply sets the total, cursor, list and loaded count, and
                            // saves the reply object marked as test type 1. It then numbers the
                            // questions from 1, starts the background chain, builds the strip and
                            // shows question 1, since currentQues still holds its initial 1.
                            totalQues = questionVo.getTotalques();
                            quesSysId = questionVo.getQuesSysId();
                            quesList = questionVo.getQues();
                            accessCount = questionVo.getAccesscount();
                            int no = 1;
                            if (quesList != null && quesList.size() > 0) {
                                questionVo.setTestType(1);
                                questionVo.setTotalques(totalQues);
                                questionVo.save();
                                for (Ques quesVo : quesList) {
                                    quesVo.setQuesNo(no);
                                    no++;
                                }
                                isFailedCallDone = false;
                                getNextTestQuestions();
                                setQuesStatusAdapter();
                                tvNoData.setVisibility(View.GONE);
                                quesReviewLayout.setVisibility(View.VISIBLE);
                                setBtn();
                            } else {
                                // An empty first batch leaves the no-data text in place and shows
                                // a message instead.
                                stopProgressDialog();
                                dialgueWithButton(context, "No test available for this Chapter.");
                            }
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        }
                        break;
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
        }
    }

    @Override
    public void onStop() {
        // Dismisses any progress dialog left open when the fragment stops.
        stopProgressDialog();
        super.onStop();
    }

    /**
     * Shows the right icon and bold_green text: for a correct option the user did not choose, or
     * for each correct option in a multi-answer question before any your-right upgrade.
     */
    public void setCorrect(ImageView cb, TextView option, TextView title) {
        cb.setVisibility(View.VISIBLE);
        cb.setBackgroundDrawable(rightAns);
        option.setTextAppearance(context, R.style.bold_green);
        title.setTextAppearance(context, R.style.bold_green);

    }


    /**
     * Shows the wrong icon and bold_red text for a chosen option that is not the correct one.
     */
    public void setWrong(ImageView cb, TextView option, TextView title) {
        cb.setVisibility(View.VISIBLE);
        cb.setBackgroundDrawable(wrongAns);
        option.setTextAppearance(context, R.style.bold_red);
        title.setTextAppearance(context, R.style.bold_red);
    }

    /**
     * Shows the your_right icon and bold_primary text for an option that is both correct and
     * chosen.
     */
    public void setYourRightAns(ImageView cb, TextView option, TextView title) {
        cb.setVisibility(View.VISIBLE);
        cb.setBackgroundDrawable(yourRightAns);
        option.setTextAppearance(context, R.style.bold_primary);
        title.setTextAppearance(context, R.style.bold_primary);
    }
}
