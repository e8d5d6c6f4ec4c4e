/*
 * Shows the outcome of a finished test. When its view is created, it loads the first stored
 * TestQuestionVo and the number of stored Ques rows. It then fills text views with correct
 * answers, attempts, accuracy, time taken, test id and message, and fills up to five stars from
 * the accuracy percentage. setResult must run after ButterKnife binding and after both database
 * reads, since it reads those fields and writes the bound views. The next-test button returns home
 * through the host HomeActivity, which also receives any activity result whose request code this
 * fragment does not handle itself.
 */
package com.brimedor.ui.result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.database.Ques;
import com.brimedor.database.TestQuestionVo;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;

public class ResultsFragment extends BaseFragment {
    @BindView(R.id.tvCorrectAns)
    protected TextView tvCorrectAns;
    @BindView(R.id.tvAccuracy)
    protected TextView tvAccuracy;
    @BindView(R.id.tvTimeTaken)
    protected TextView tvTimeTaken;
    @BindView(R.id.tvWin100)
    protected TextView tvWin100;
    @BindView(R.id.tvTotalAns)
    protected TextView tvTotalAns;
    @BindView(R.id.tvTestSysId)
    protected TextView tvTestSysId;
    @BindView(R.id.tvResultPerformanceMsg)
    protected TextView tvResultPerformanceMsg;
    @BindView(R.id.tvTotalQues)
    protected TextView tvTotalQues;
    private final String TAG = ResultsFragment.class.getSimpleName();
    @BindView(R.id.tvBadgeMsg)
    protected TextView tvBadgeMsg;
    @BindView(R.id.ivBedge)
    public ImageView ivBedge;
    @BindView(R.id.ivStar1)
    public ImageView ivStar1;
    @BindView(R.id.ivStar2)
    public ImageView ivStar2;
    @BindView(R.id.ivStar3)
    public ImageView ivStar3;
    @BindView(R.id.ivStar4)
    public ImageView ivStar4;
    @BindView(R.id.ivStar5)
    public ImageView ivStar5;
    @BindView(R.id.llStar)
    public LinearLayoutCompat llStar;
    private HomeActivity activity;
    private Context context;
    private String title;
    private FragmentManager fragmentManager;
    private Boolean isFabOpen = false;
    /**
     * Count of Ques rows as text, read once in onCreateView and shown as the total question count.
     */
    private String totalQues;
    /**
     * First TestQuestionVo row, read in onCreateView; setResult takes every displayed result value
     * except the question total from it.
     */
    private TestQuestionVo entaDetailVo;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be a HomeActivity, or this cast throws ClassCastException; later steps
        // rely on its resultfragment, callbackManager and gotoHome.
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass receives a new bundle carrying only this class's simple name under
        // "fragmentTag", not savedInstanceState.
        Bundle bundleArgs = new Bundle();
        bundleArgs.putString("fragmentTag", TAG);
        super.onCreate(bundleArgs);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_results, container, false);
        try {
            closeKeyboard(context);
            // Binding must happen before setResult, which writes to the bound views.
            ButterKnife.bind(this, view);
            // Clears the keep-screen-on window flag so the screen can turn off while results are
            // shown.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Registers this instance in the host activity's resultfragment field.
            activity.resultfragment = this;
            fragmentManager = activity.getSupportFragmentManager();
            entaDetailVo = TestQuestionVo.first(TestQuestionVo.class);
            totalQues = String.valueOf(Ques.listAll(Ques.class).size());
            setResult();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    @OnClick({R.id.nextTestBtn})
    public void onclick(View v) {
        if (v.getId() == R.id.nextTestBtn) {
            activity.gotoHome();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs onResume again when the fragment becomes visible while already resumed.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    private void setResult() {
        try {

            // Each value stays "none" when its count or percentage is zero, so a zero result shows
            // "none" rather than "0" or "0%".
            String correctAns = "none", totalAttempt = "none", accuracy = "none";
            int accu = 0;
            Ques.count(Ques.class);

            if (entaDetailVo.getCorrectAnsCount() != 0) {
                correctAns = String.valueOf(entaDetailVo.getCorrectAnsCount());
            }
            if (entaDetailVo.getAttemptCount() != 0) {
                totalAttempt = String.valueOf(entaDetailVo.getAttemptCount());
            }
            try {
                // accu is the correct count times 100 over the number of Ques rows, rounded; for
                // example 8 correct of 10 questions gives 80, shown as "80%" with four stars. If
                // this throws, accu stays 0 and accuracy stays "none".
                accu = Math.round((entaDetailVo.getCorrectAnsCount() * 100) / Ques.count(Ques.class));
                if (accu != 0)
                    accuracy = String.valueOf(accu) + "%";
            } catch (Exception e) {
                CommonCustomLog.debug(TAG, "accuracy issue");
            }

            tvTimeTaken.setText(String.valueOf(entaDetailVo.getTimeTaken()) + " seconds");
            tvCorrectAns.setText(correctAns);
            tvTotalAns.setText(totalAttempt);
            tvTestSysId.setText("#" + entaDetailVo.getEntasysid());
            tvAccuracy.setText(accuracy);
            tvTotalQues.setText(totalQues);
            tvResultPerformanceMsg.setText(entaDetailVo.getBadgeMsg());
            // Called even when the accuracy step failed; accu is then 0 and no star changes.
            showBadgeOrStar(accu);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Fills stars left to right in bands of 20: 1–20 one star, 21–40 two, 41–60 three, 61–80 four,
     * above 80 five. Zero or negative fills none. Stars are only ever set to filled, never reset,
     * so unfilled ones keep the drawable from the layout.
     */
    private void showBadgeOrStar(int percentage) {
        if (percentage > 0) {
            if (percentage < 21) {
                ivStar1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.star_result_filled));
            } else if (percentage < 41) {
                ivStar1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.star_result_filled));
                ivStar2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.star_result_filled));
            } else if (percentage < 61) {
                ivStar1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.star_result_filled));
                ivStar2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.star_result_filled));
                ivStar3.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.star_result_filled));
            } else if (percentage < 81) {
                ivStar1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.star_result_filled));
                ivStar2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.star_result_filled));
                ivStar3.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.star_result_filled));
                ivStar4.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.star_result_filled));
            } else {
                ivStar1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.star_result_filled));
                ivStar2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.star_result_filled));
                ivStar3.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.star_result_filled));
                ivStar4.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.star_result_filled));
                ivStar5.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.star_result_filled));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Request code 524 only shows a toast for any result other than RESULT_CANCELED. Every
            // other code is passed to the activity's callbackManager.
            if (requestCode == 524) {
                if (resultCode != Activity.RESULT_CANCELED) {
                    Util.showToast(context, "Your achievement share successfully.");
                }
            } else {
                activity.callbackManager.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            // Errors, including those from the activity's callbackManager, are only logged.
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
