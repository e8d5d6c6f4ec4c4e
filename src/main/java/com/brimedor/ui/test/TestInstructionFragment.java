/*
 * Shows the instruction screen for a chapter test. Building the view asks the network engine for
 * that test's questions, and the response callback does the rest: it replaces the locally stored
 * TestQuestionVo and Ques records, numbers the questions from 1, and fills the summary views with
 * test number, average score, question count, maximum marks and time limit. The Start button stays
 * hidden until a non-empty question list arrives. Tapping it replaces this screen with
 * TestQuestionFragment in the home container. onAttach must run before onCreateView, because the
 * view code uses the context and HomeActivity it stores; error codes and parse failures lead to
 * the activity, a completion panel or dialogs.
 */
package com.brimedor.ui.test;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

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
import com.brimedor.ui.SubscriptionFragment;
import com.brimedor.vo.CommonResponseVo;

import java.util.List;

import org.json.JSONObject;

public class TestInstructionFragment extends BaseFragment implements OnHomeBackListener, ParserCallbackInterface {
    private final String TAG = TestInstructionFragment.class.getSimpleName();
    /**
     * Request tag passed to getTestQuestion and checked both in onResponseSuccess and in the retry
     * dialog; the response handler takes no action for any other tag.
     */
    private static final int REQ_CODE_GET_TEST_QUESTION = 105;
    private Context context;
    private HomeActivity activity;
    @BindView(R.id.quesSysId)
    protected TextView quesSysId;
    @BindView(R.id.avgScore)
    protected TextView avgScore;
    @BindView(R.id.totalQues)
    protected TextView totalQues;
    @BindView(R.id.tvPoint2)
    protected TextView tvPoint2;
    @BindView(R.id.tvPoint3)
    protected TextView tvPoint3;
    @BindView(R.id.btnStart)
    protected TextView btnStart;

    @BindView(R.id.layoutStartTest)
    protected RelativeLayout layoutStartTest;
    @BindView(R.id.layoutCompleteAllTest)
    protected LinearLayout layoutCompleteAllTest;
    @BindView(R.id.layoutInstruction)
    protected RelativeLayout layoutInstruction;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    private NetworkEngine engine;
    /**
     * Chapter selection sent with the question request; read back from the arguments in onCreate
     * so it is still present when the framework recreates the fragment through the empty
     * constructor.
     */
    private String chapters;
    private FragmentManager fragmentManager;

    public TestInstructionFragment() {
        // Required empty public constructor
    }

    /**
     * Sets the field for immediate use and also stores the value in the arguments bundle, which is
     * the copy onCreate reads after recreation.
     */
    public static TestInstructionFragment newInstance(String chapters) {
        TestInstructionFragment fragment = new TestInstructionFragment();
        fragment.chapters = chapters;
        Bundle args = new Bundle();
        args.putString("chapters", chapters);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BaseFragment.onCreate receives a new bundle holding only this class's tag under
        // "fragmentTag", not the saved instance state.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
        if (getArguments() != null && getArguments().containsKey("chapters")) {
            chapters = getArguments().getString("chapters");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common, container, false);
        try {
            closeKeyboard(context);
            // Binding runs TestInstructionFragment_ViewBinding, which fills the view fields and
            // wires the click handlers, so it must come before any view field is used below.
            ButterKnife.bind(this, view);
            // Registers this fragment with the activity so its home-back callback reaches
            // onHomeBackClick while this screen is shown.
            activity.homeBackListener = this;
            activity.mFirebaseAnalytics.logEvent("Grammer_Test_Access", null);
            //Set appBar title
            tvTitle.setText("Test");
            fragmentManager = activity.getSupportFragmentManager();
            //Object Creation
            engine = new NetworkEngine(context);

            // Start stays hidden until onResponseSuccess receives a non-empty question list, so
            // the question screen cannot be opened before questions are stored.
            btnStart.setVisibility(View.GONE);
            callTestQuestionApi();

        } catch (Exception e) {
            // Any exception is only logged; the inflated view is still returned, possibly with
            // some steps above not done.
            CommonCustomLog.error(e);
        }
        return view;
    }


    /**
     * Without a connection only a toast is shown and no request is sent, so Start stays hidden and
     * the summary views stay unfilled.
     */
    private void callTestQuestionApi() {
        try {
            if (isNetworkAvailable(context)) {
                // The fragment itself is the callback, so the reply arrives in onResponseSuccess
                // or onConnectionTimeout with this request tag.
                engine.getTestQuestion(this, REQ_CODE_GET_TEST_QUESTION, true, chapters, 1);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @OnClick({R.id.btnStart, R.id.cancelBtn, R.id.btnReplay, R.id.ivBack, R.id.ivDrawer})
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.btnStart:
                    Bundle bundle = new Bundle();
                    TestQuestionFragment fragment = new TestQuestionFragment();
                    // The replace is committed without addToBackStack, so this transaction leaves
                    // no back-stack entry that returns here.
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, fragment).commit();
                    break;
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(Gravity.START);
                    break;

                case R.id.cancelBtn:
                case R.id.ivBack:
                    // Cancel and back both pop the manager's back stack to its previous entry, if
                    // one exists.
                    fragmentManager.popBackStack();
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

        // The cast throws ClassCastException when attached to any activity other than
        // HomeActivity, and the activity calls in this class depend on this field.
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onResponseSuccess(int reqTag, Object result) {
        if (result != null) {
            try {
                Gson gson = new Gson();
                // The body is parsed as JSON once and mapped twice: the whole body into
                // CommonResponseVo for the return code and message, and the "response" object into
                // TestQuestionVo.
                JSONObject jsonObject = new JSONObject(result.toString());
                String strKey = jsonObject.toString();
                CommonResponseVo commonResponseVo = gson.fromJson(strKey, CommonResponseVo.class);
                if (reqTag == REQ_CODE_GET_TEST_QUESTION) {
                    // Stored tests are cleared before the return code is checked, so a failure
                    // code also leaves no earlier test stored; the success path clears tests again
                    // together with the questions.
                    TestQuestionVo.deleteAll(TestQuestionVo.class);
                    if (commonResponseVo.getReturnCode() == 0) {
                        btnStart.setVisibility(View.VISIBLE);
                        TestQuestionVo jsonTest = gson.fromJson(jsonObject.getJSONObject("response").toString(), TestQuestionVo.class);
                        TestQuestionVo.deleteAll(TestQuestionVo.class);
                        Ques.deleteAll(Ques.class);
                        List<Ques> ques = jsonTest.getQues();
                        if (ques != null && ques.size() > 0) {
                            stopProgressDialog();
                            // totalques is set from the list size, not taken from the server, and
                            // testType is fixed at 1 before saving.
                            jsonTest.setTotalques(ques.size());
                            jsonTest.setTestType(1);
                            jsonTest.save();
                            // Questions are numbered from 1 in list order; with three questions
                            // they get quesNo 1, 2 and 3 and are saved one at a time.
                            int index = 1;
                            for (Ques listQues : ques) {
                                listQues.setQuesNo(index);
                                listQues.save();
                                index++;
                            }
                            setTestValue(jsonTest);
                        } else {
                            stopProgressDialog();
                            dialgueWithButton(context, "No test available for this Chapter.");
                            btnStart.setVisibility(View.GONE);
                        }

                    } else {
                        // -4 swaps the start panel for the all-tests-complete panel; 5 shows the
                        // local OK dialog leading to SubscriptionFragment; any other code shows
                        // the server message through the inherited two-argument dialog and keeps
                        // Start hidden.
                        if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else if (commonResponseVo.getReturnCode() == -4) {
                            stopProgressDialog();
                            layoutCompleteAllTest.setVisibility(View.VISIBLE);
                            layoutStartTest.setVisibility(View.GONE);
                        } else if (commonResponseVo.getReturnCode() == 5) {
                            stopProgressDialog();
                        /*Alert*/
                            dialgueWithButton(commonResponseVo.getMsg());
                            btnStart.setVisibility(View.GONE);
                        } else {
                            stopProgressDialog();
                        /*Alert*/
                            dialgueWithButton(context, commonResponseVo.getMsg());
                            btnStart.setVisibility(View.GONE);
                        }
                    }
                }
            } catch (Exception e) {
                // Any parse or storage error, including a body without a "response" object
                // (getJSONObject throws), ends in the retry dialog for this reqTag.
                CommonCustomLog.error(e);
                stopProgressDialog();
                dialgueWithYesNoButton("Oops Server is busy, please try again!", reqTag);
            }
        }
    }

    /**
     * Fills the summary views from the stored test and saves it again. The marks and the time
     * limit are each wrapped in a colorPrimary span inside a sentence; a timeout of 120 gives "You
     * need to finish this test in 120 seconds." with only 120 coloured.
     */
    private void setTestValue(TestQuestionVo testVo) {
        quesSysId.setText("Test #" + testVo.getEntasysid());
        // The average score shows only when the rate is nonzero; with a zero rate the view stays
        // invisible but keeps its layout space.
        avgScore.setVisibility(View.INVISIBLE);
        if (testVo.getRate() != 0) {
            avgScore.setVisibility(View.VISIBLE);
            avgScore.setText(testVo.getRate() + " Average Score");
        }
        totalQues.setText("Total Ques: " + testVo.getTotalques());
        String marks = testVo.getTotalmarks() + "";
        testVo.save();

        String complexity = Util.getComplexityLevel(testVo.getDifficindex() + "");
        SpannableString spannableString = new SpannableString(complexity);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), 0, complexity.length(), 0);

        SpannableStringBuilder promptBuilder = new SpannableStringBuilder();
        SpannableString redSpannable = new SpannableString(marks);
        redSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), 0, marks.length(), 0);
        promptBuilder.append("Maximum marks earned can be ");
        promptBuilder.append(redSpannable);
        promptBuilder.append(".");

        tvPoint3.setText(promptBuilder, TextView.BufferType.SPANNABLE);

        SpannableStringBuilder promptBuilder1 = new SpannableStringBuilder();
        SpannableString redSpannable1 = new SpannableString(testVo.getTimeout() + "");
        redSpannable1.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), 0, (testVo.getTimeout() + "").length(), 0);
        promptBuilder1.append("You need to finish this test in ");
        promptBuilder1.append(redSpannable1);
        promptBuilder1.append(" seconds.");

        tvPoint2.setText(promptBuilder1, TextView.BufferType.SPANNABLE);
    }

    /**
     * Builds a two-button dialog from a ProgressDialog with a transparent window and the yes/no
     * layout. For the test request, No dismisses and calls activity.gotoHome(), and Yes retries
     * when online, otherwise shows the no-connection toast. Other request codes only dismiss.
     */
    public void dialgueWithYesNoButton(final String msg, final int reqCode) {
        try {
            // show makes the dialog visible first; setContentView then swaps its content for the
            // custom layout, so the findViewById calls must come after it.
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);
            TextView tebLoading = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
            tebLoading.setText(msg);

            TextView tvNO = (TextView) mProgressDialog.findViewById(R.id.tvNo);
            TextView tvYes = (TextView) mProgressDialog.findViewById(R.id.tvYes);

            tvNO.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    if (reqCode == REQ_CODE_GET_TEST_QUESTION) {
                        activity.gotoHome();
                    }
                }
            });
            tvYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    if (isNetworkAvailable(context)) {
                        if (reqCode == REQ_CODE_GET_TEST_QUESTION) {
                            // The progress dialog is shown again before the retry. A timeout and
                            // every branch of the response handler except -6 and a null result
                            // stop it.
                            startProgressDialog(context, false);
                            callTestQuestionApi();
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
    public void onHomeBackClick() {
        try {
            onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBackPressed() {
        fragmentManager.popBackStack();
    }

    /**
     * Single-button dialog used for return code 5. OK replaces this screen with
     * SubscriptionFragment, passing an empty "TAG" argument, without adding to the back stack. The
     * dialgueWithButton(context, msg) calls elsewhere use a separate inherited overload.
     */
    private void dialgueWithButton(String msg) {
        try {
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialog_message_with_ok);

            TextView tebLoading = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
            tebLoading.setText(msg);

            TextView tvOk = (TextView) mProgressDialog.findViewById(R.id.tv_ok);
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    SubscriptionFragment fragment = new SubscriptionFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("TAG", "");
                    fragment.setArguments(bundle);
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, fragment).commit();
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String error) {
        stopProgressDialog();
        dialgueWithButton(context, "Please check your internet connection and try again!");
    }
}
