/*
 * Shows the instruction screen for one model paper. When its view is built it requests the paper's
 * questions over the network. A successful reply replaces the locally stored test and questions,
 * fills in the test id, average score, question count, time limit and maximum marks, and reveals
 * the Start button. Replies arrive through the ParserCallbackInterface methods. Depending on the
 * return code, these show the filled screen, a completion layout, a re-login or one of two
 * dialogs. Start replaces this fragment with the question screen, while back, cancel and the
 * activity's home back callback pop the back stack.
 */
package com.brimedor.ui.test;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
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
import com.brimedor.database.UserDataVo;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.ui.DashboardFragment;
import com.brimedor.ui.SubscriptionFragment;
import com.brimedor.vo.CommonResponseVo;

import java.util.List;

import org.json.JSONObject;

public class ModelPaperInstructionFragment extends BaseFragment implements
        OnHomeBackListener, ParserCallbackInterface {

    private final String TAG = ModelPaperInstructionFragment.class.getSimpleName();
    private HomeActivity activity;
    private FragmentManager fragmentManager;
    /**
     * Tags the question request so that the response handler and the retry dialog act only on
     * replies to it.
     */
    private static final int REQ_CODE_GET_TEST_QUESTION = 105;
    private NetworkEngine engine;
    private Context context;
    /**
     * Zero until newInstance or the arguments set it; sent as the paper id in the question
     * request.
     */
    private long modelPaperSysId;

    @BindView(R.id.layoutInstruction)
    protected RelativeLayout layoutInstruction;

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

    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    @Override
    public void onAttach(Context context) {
        // The host must be a HomeActivity; attaching to any other context makes the cast below
        // throw.
        super.onAttach(context);
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass receives a new bundle holding only this fragment's tag, not
        // savedInstanceState.
        Bundle b = new Bundle();
        b.putString("fragmentTag", TAG);
        super.onCreate(b);
        if (getArguments() != null) {
            // Reading the argument lets the id survive recreation, where the field starts at zero
            // again. The field's current value is the fallback when the key is missing.
            modelPaperSysId = getArguments().getLong("modelPaperSysId", modelPaperSysId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_common, container, false);

        // Every step runs inside one try, so a failure is logged and the later steps are skipped.
        // The root view is still returned either way.
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, rootView);

            // Registers this fragment as the activity's back handler, so the activity can call
            // onHomeBackClick.
            activity.homeBackListener = this;
            activity.mFirebaseAnalytics.logEvent("Grammer_Test_Access", null);

            tvTitle.setText("Test");

            fragmentManager = activity.getSupportFragmentManager();
            engine = new NetworkEngine(context);

            // Start stays hidden until a reply with return code zero and a non-empty question list
            // arrives.
            btnStart.setVisibility(View.GONE);
            callTestQuestionApi();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

        return rootView;
    }

    @OnClick({R.id.btnStart, R.id.ivBack, R.id.cancelBtn, R.id.ivDrawer, R.id.btnReplay})
    public void onClick(View view) {
        try {
            switch (view.getId()) {

                // The question screen replaces this fragment without a back-stack entry for the
                // transaction.
                case R.id.btnStart: {
                    Fragment fragment = new TestModelPaperQuestionFragment();
                    fragmentManager.beginTransaction()
                            .replace(R.id.homeFragmentContainer, fragment)
                            .commit();
                    break;
                }

                // Both buttons fall through to the same back-stack pop.
                case R.id.cancelBtn:
                case R.id.ivBack:
                    onBackPressed();
                    break;

                case R.id.ivDrawer:
                    // open the navigation drawer from the start edge
                    activity.drawer.openDrawer(8388611);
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
    public void onHomeBackClick() {
        try {
            onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * fragmentManager is assigned in onCreateView, so this works only after the view has been
     * built.
     */
    private void onBackPressed() {
        fragmentManager.popBackStack();
    }

    /**
     * The paper id is kept in this field and in the fragment arguments. Create the fragment through
     * this method before its view is built, because the request reads the id.
     */
    public static ModelPaperInstructionFragment newInstance(long modelPaperSysId) {
        ModelPaperInstructionFragment instructionFragment = new ModelPaperInstructionFragment();
        instructionFragment.modelPaperSysId = modelPaperSysId;
        Bundle args = new Bundle();
        args.putLong("modelPaperSysId", modelPaperSysId);
        instructionFragment.setArguments(args);
        return instructionFragment;
    }

    /**
     * Sends the request only when a network is reported; otherwise a toast appears and Start stays
     * hidden. The paper id goes out with two zero ids and the language of the first stored
     * UserDataVo.
     */
    private void callTestQuestionApi() {
        try {
            boolean isConnected = isNetworkAvailable(context);

            if (isConnected) {
                engine.getModelPaperQuestion(this, REQ_CODE_GET_TEST_QUESTION, true, 0L, modelPaperSysId, 0L,
                        UserDataVo.first(UserDataVo.class).getUserLanguage());
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * A timeout closes the progress dialog and shows a message; unlike a parse failure, it offers
     * no retry.
     */
    @Override
    public void onConnectionTimeout(int requestCode, String errorMessage) {
        stopProgressDialog();
        dialgueWithButton(context, "Please check your internet connection and try again!");
    }

    @Override
    public void onResponseSuccess(int requestCode, Object successResponse) {

        // A null reply is ignored and leaves the screen as it is.
        if (successResponse != null) {
            try {
                Gson gson = new Gson();

                // The reply is parsed twice: once into the common return code and message, and
                // again below to read the nested response object.
                JSONObject json = new JSONObject(successResponse.toString());
                CommonResponseVo responseVo = gson.fromJson(json.toString(), CommonResponseVo.class);

                if (requestCode == REQ_CODE_GET_TEST_QUESTION) {
                    // Stored tests are cleared on every reply to this request, whatever its return
                    // code, so only a successful reply leaves a test row behind.
                    TestQuestionVo.deleteAll(TestQuestionVo.class);

                    if (responseVo.getReturnCode() == 0) {
                        btnStart.setVisibility(View.VISIBLE);
                        // Only code zero reads the nested response object; a reply without it
                        // throws and ends in the retry dialog.
                        JSONObject responseJson = json.getJSONObject("response");
                        TestQuestionVo questionVo = gson.fromJson(responseJson.toString(), TestQuestionVo.class);

                        TestQuestionVo.deleteAll(TestQuestionVo.class);
                        Ques.deleteAll(Ques.class);
                        List<Ques> mQuesList = questionVo.getQues();

                        if (mQuesList != null && mQuesList.size() > 0) {
                            stopProgressDialog();
                            questionVo.setTestType(2);
                            questionVo.save();
                            // Questions are numbered from one in reply order, so a list of three
                            // is saved as numbers 1, 2 and 3.
                            int i = 1;

                            for (Ques ques : mQuesList) {
                                ques.setQuesNo(i);
                                ques.save();
                                i++;
                            }

                            setTestValue(questionVo);
                        } else {
                            stopProgressDialog();
                            dialgueWithButton(context, "No test available for this Chapter.");
                            btnStart.setVisibility(View.GONE);
                        }
                    } else if (responseVo.getReturnCode() == -6) {
                        activity.loginAgain();
                    } else if (responseVo.getReturnCode() == -4) {
                        stopProgressDialog();
                        layoutCompleteAllTest.setVisibility(View.VISIBLE);
                        layoutStartTest.setVisibility(View.GONE);
                    } else if (responseVo.getReturnCode() == 5) {
                        stopProgressDialog();
                        dialgueWithButton(responseVo.getMsg());
                        btnStart.setVisibility(View.GONE);
                    } else {
                        stopProgressDialog();
                        dialgueWithButton(context, responseVo.getMsg());
                        btnStart.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
                stopProgressDialog();
                dialgueWithYesNoButton("Oops Server is busy, please try again!", requestCode);
            }
        }
    }

    /**
     * The progress dialog serves only as a window: its content is replaced by the message layout
     * and its background made transparent. OK closes it and replaces this fragment with a
     * SubscriptionFragment carrying a TAG argument.
     */
    private void dialgueWithButton(String msg) {
        try {
            final ProgressDialog mProgressDialog;
            mProgressDialog = ProgressDialog.show(context, "", "", true);

            mProgressDialog.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialog_message_with_ok);

            TextView tvMessage = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
            tvMessage.setText(msg);

            TextView tvOk;
            tvOk = (TextView) mProgressDialog.findViewById(R.id.tv_ok);
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    Fragment fragment = new SubscriptionFragment();
                    Bundle b = new Bundle();
                    b.putString("TAG", "");
                    fragment.setArguments(b);

                    fragmentManager.beginTransaction()
                            .replace(R.id.homeFragmentContainer, fragment)
                            .commit();
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Reuses a progress dialog as a two-button prompt. No and Yes both close it and act only when
     * reqCode is the question request code.
     */
    public void dialgueWithYesNoButton(String msg, final int reqCode) {
        try {
            final ProgressDialog mProgressDialog;
            mProgressDialog = ProgressDialog.show(context, "", "", true);

            mProgressDialog.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);

            TextView tvMessage = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
            tvMessage.setText(msg);

            TextView tvNo, tvYes;
            tvNo = (TextView) mProgressDialog.findViewById(R.id.tvNo);
            tvYes = (TextView) mProgressDialog.findViewById(R.id.tvYes);

            tvNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mProgressDialog.dismiss();

                    // No replaces this fragment with a new dashboard screen.
                    if (reqCode == REQ_CODE_GET_TEST_QUESTION) {
                        fragmentManager.beginTransaction()
                                .replace(R.id.homeFragmentContainer, new DashboardFragment())
                                .commit();
                    }
                }
            });

            tvYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mProgressDialog.dismiss();

                    // Yes checks the network again at the moment of the retry and falls back to a
                    // toast if none is reported.
                    boolean isConnected = isNetworkAvailable(context);

                    if (isConnected) {
                        if (reqCode == REQ_CODE_GET_TEST_QUESTION) {
                            // The progress dialog is shown again before the retry. Every branch of
                            // the response handler except -6 stops it.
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

    /**
     * Fills the instruction texts from the saved test. The average score shows only for a non-zero
     * rate: a rate of 0 leaves it invisible, while a rate of 72 shows "72 Average Score". The test
     * is saved again before the marks and time lines are built.
     */
    private void setTestValue(TestQuestionVo questionVo) {
        //set Test Id
        quesSysId.setText("Test #" + questionVo.getEntasysid());

        //set avg mark
        avgScore.setVisibility(View.INVISIBLE);
        if (questionVo.getRate() != 0) {
            avgScore.setVisibility(View.VISIBLE);
            avgScore.setText(questionVo.getRate() + " Average Score");
        }

        //set total ques
        totalQues.setText("Total Ques: " + questionVo.getTotalques());

        // The mark total and time limit are each tinted in the primary colour over their full
        // length. For example, a timeout of 600 gives "You need to finish this test in 600
        // seconds." with only "600" coloured.
        String marks = "" + questionVo.getTotalmarks();
        questionVo.save();

        //difficulty level (styled but not displayed)
        String complexity = Util.getComplexityLevel("" + questionVo.getDifficindex());
        SpannableString ss = new SpannableString(complexity);
        ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)),
                0,
                complexity.length(),
                0);

        //set maximum marks
        SpannableStringBuilder maxSpannableStringBuilder = new SpannableStringBuilder();
        SpannableString markString = new SpannableString(marks);
        markString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)),
                0,
                marks.length(),
                0);
        maxSpannableStringBuilder.append("Maximum marks earned can be ");
        maxSpannableStringBuilder.append(markString);
        maxSpannableStringBuilder.append(".");
        tvPoint3.setText(maxSpannableStringBuilder, TextView.BufferType.SPANNABLE);

        //set maximum Time
        SpannableStringBuilder timeSpannableStringBuilder = new SpannableStringBuilder();
        SpannableString stringTime = new SpannableString("" + questionVo.getTimeout());
        stringTime.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)),
                0,
                ("" + questionVo.getTimeout()).length(),
                0);
        timeSpannableStringBuilder.append("You need to finish this test in ");
        timeSpannableStringBuilder.append(stringTime);
        timeSpannableStringBuilder.append(" seconds.");
        tvPoint2.setText(timeSpannableStringBuilder, TextView.BufferType.SPANNABLE);
    }
}
