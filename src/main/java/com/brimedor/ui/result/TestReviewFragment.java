/*
 * Shows a finished test one question at a time for review, marking options A to D as wrong,
 * correct, or the user's own correct answer. onCreateView loads the marker drawables and the
 * question count, then calls setBtn. setBtn does the work for each question: it queries the Ques
 * record whose ques_no equals currentQues, fills the texts through setQuesAnswers, toggles the
 * next, previous and explanation buttons, and repaints the markers. onClick moves currentQues up
 * or down and calls setBtn again, so currentQues and currentQuestionVo are the state every other
 * method reads. Errors in setBtn, setQuesAnswers and onClick are logged and then shown as a dialog
 * that sends the user home.
 */
package com.brimedor.ui.result;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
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

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.database.Ques;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;

import java.util.List;

public class TestReviewFragment extends BaseFragment {
    /**
     * Sent to BaseFragment as the fragmentTag value in onCreate.
     */
    private final String TAG = TestReviewFragment.class.getSimpleName();
    boolean backgroundProcess = false;
    protected RecyclerView verticalRc;
    private HomeActivity activity;
    private Context context;
    private FragmentManager fragmentManager;
    /**
     * The record on screen, replaced by each setBtn call and read by the marking code, the
     * explanation button check and ShowAnsExplanation.
     */
    private Ques currentQuestionVo;
    /**
     * Each bound view field is assigned when onCreateView calls ButterKnife.bind and set back to
     * null by the binding's unbind.
     */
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

    /**
     * Option rows, hidden by setQuesAnswers when that option's text is blank after trimming.
     */
    @BindView(R.id.optionLayoutA)
    public RelativeLayout optionLayoutA;
    @BindView(R.id.optionLayoutB)
    public RelativeLayout optionLayoutB;
    @BindView(R.id.optionLayoutC)
    public RelativeLayout optionLayoutC;
    @BindView(R.id.optionLayoutD)
    public RelativeLayout optionLayoutD;

    /**
     * Marker images, hidden for unmarked options and otherwise given one of the three drawables
     * below.
     */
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

    /**
     * Loaded in onCreateView before the first setBtn call, because setWrong, setCorrect and
     * setYourRightAns apply them directly.
     */
    private Drawable wrongAns;
    private Drawable rightAns;
    private Drawable yourRightAns;
    /**
     * The 1-based ques_no of the question on screen, starting at 1.
     */
    private int currentQues = 1;
    /**
     * Number of Ques rows; the next button hides when currentQues equals it.
     */
    private long totalQues;

    /**
     * Shows a message with a fixed server-busy text whose OK button dismisses the dialog and calls
     * activity.gotoHome; a failure while building the dialog is only logged.
     */
    private void handleExpception() {
        try {
            ProgressDialog popupProgressDailogue = new ProgressDialog(context);
            // ProgressDialog.show creates and displays the dialog; setContentView then swaps in
            // the custom message layout, and the transparent window background removes the default
            // dialog frame.
            popupProgressDailogue = ProgressDialog.show(context, "", "", true);
            popupProgressDailogue.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupProgressDailogue.setContentView(R.layout.dialog_message_with_ok);
            final ProgressDialog finalPopupProgressDailogue = popupProgressDailogue;

            ((TextView) popupProgressDailogue.findViewById(R.id.tv_loading)).setText(
                    "Oops Server is busy, please try again!");

            ((TextView) popupProgressDailogue.findViewById(R.id.tv_ok)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finalPopupProgressDailogue.dismiss();
                    activity.gotoHome();

                }
            });

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

    }

    /**
     * Paints every selected option red and every other option blank first, then repaints the
     * correct options on top, so a selected correct option ends up as your right answer instead of
     * wrong. For example, a single-answer question with correct 3 and selected 1 leaves A red and
     * C green. Reversing the two passes would turn correct picks red.
     */
    private void highlightedAndSaveSelectedAns() {
        if (currentQuestionVo.isASelected()) {//A
            setWrong(cbOption1, ansOption1, ansTitle1);
        } else {
            setBlank(cbOption1, ansOption1, ansTitle1);
        }

        if (currentQuestionVo.isBSelected()) {//B
            setWrong(cbOption2, ansOption2, ansTitle2);
        } else {
            setBlank(cbOption2, ansOption2, ansTitle2);
        }

        if (currentQuestionVo.isCSelected()) {//C
            setWrong(cbOption3, ansOption3, ansTitle3);
        } else {
            setBlank(cbOption3, ansOption3, ansTitle3);
        }


        if (currentQuestionVo.isDSelected()) {//D
            setWrong(cbOption4, ansOption4, ansTitle4);
        } else {
            setBlank(cbOption4, ansOption4, ansTitle4);
        }

        // Multi-answer questions keep the correct and selected answers as digit strings. Each
        // correct digit counts as your answer when the selected digits contain it. For example,
        // correct 24 and selected 23 marks option 2 as your right answer and option 4 as correct
        // only, and option 3 stays red.
        if (currentQuestionVo.getAnstype() > 1) {
            // Concatenating with an empty string turns the stored values into text so each digit
            // can be checked on its own; a non-digit character makes parseInt throw, which the
            // catch in setBtn handles.
            char[] currentTempCorrect = ("" + currentQuestionVo.getCorrectans()).toCharArray();
            String currentTempSelected = "" + currentQuestionVo.getSelectedAns();
            for (int i = 0; i < currentTempCorrect.length; i++) {
                // Passing 0 when the digit was not selected never matches options 1 to 4, so that
                // option is only painted green.
                setMultiCorrect(Integer.parseInt("" + currentTempCorrect[i]),
                        currentTempSelected.indexOf(currentTempCorrect[i]) >= 0 ? Integer.parseInt("" + currentTempCorrect[i]) : 0);
            }
        } else {
            // An empty or non-numeric selected answer throws NumberFormatException, which setBtn
            // catches and answers with the error dialog.
            setCorrect(currentQuestionVo.getCorrectans(), Integer.parseInt(currentQuestionVo.getSelectedAns()));
        }
    }

    /**
     * Hides the marker and restores the normal text style, which clears any marking from the
     * previous question.
     */
    private void setBlank(ImageView imgField, TextView rightAnsTv, TextView titleTv) {
        imgField.setVisibility(View.GONE);
        rightAnsTv.setTextAppearance(context, R.style.text_normal);
        titleTv.setTextAppearance(context, R.style.text_normal);
    }

    /**
     * Shows the question numbered currentQues. If no record has that number, get(0) throws; the
     * catch logs it and opens the error dialog.
     */
    private void setBtn() {
        try {
            List<Ques> tempQuesList = Ques.find(Ques.class, "ques_no=?", currentQues + "");
            currentQuestionVo = tempQuesList.get(0);
            setQuesAnswers(currentQuestionVo);
            // INVISIBLE keeps the buttons' space in the layout. Hiding next on the last question
            // and previous on the first keeps button clicks within 1 to totalQues.
            nextBtn.setVisibility(totalQues != currentQues ? View.VISIBLE : View.INVISIBLE);
            previousBtn.setVisibility(currentQues != 1 ? View.VISIBLE : View.INVISIBLE);

            // The explanation button shows only for non-empty text that is not NA or N/A in any
            // letter case; a null explanation throws and goes to the catch.
            if (!currentQuestionVo.getAnsexplanation().isEmpty() && !currentQuestionVo.getAnsexplanation().equalsIgnoreCase("") && currentQuestionVo.getAnsexplanation().length() != 0 && !currentQuestionVo.getAnsexplanation().equalsIgnoreCase("NA") && !currentQuestionVo.getAnsexplanation().equalsIgnoreCase("N/A")) {
                btnAnsExplnation.setVisibility(View.VISIBLE);
            } else {
                btnAnsExplnation.setVisibility(View.GONE);
            }
            highlightedAndSaveSelectedAns();
        } catch (Exception e) {
            CommonCustomLog.error(e);
            handleExpception();

        }
    }

    /**
     * type is the single correct option, 1 to 4. It turns green when the selection differs and
     * primary when it matches, so correct 2 with selected 2 marks B as your right answer. Values
     * outside 1 to 4 mark nothing.
     */
    private void setCorrect(int type, int selected) {
        if (type == 1) {
            if (type != selected)
                setCorrect(cbOption1, ansOption1, ansTitle1);
            else
                setYourRightAns(cbOption1, ansOption1, ansTitle1);
        } else if (type == 2) {
            if (type != selected)
                setCorrect(cbOption2, ansOption2, ansTitle2);
            else
                setYourRightAns(cbOption2, ansOption2, ansTitle2);
        } else if (type == 3) {
            if (type != selected)
                setCorrect(cbOption3, ansOption3, ansTitle3);
            else
                setYourRightAns(cbOption3, ansOption3, ansTitle3);
        } else if (type == 4) {
            if (type != selected)
                setCorrect(cbOption4, ansOption4, ansTitle4);
            else
                setYourRightAns(cbOption4, ansOption4, ansTitle4);
        }


    }

    /**
     * Paints the correct option green and then overwrites it with the your-right style when
     * yourAns is the same digit; digits outside 1 to 4 change nothing.
     */
    private void setMultiCorrect(int correctAns, int yourAns) {
        if (correctAns == 1) {
            setCorrect(cbOption1, ansOption1, ansTitle1);
            if (correctAns == yourAns)
                setYourRightAns(cbOption1, ansOption1, ansTitle1);
        }
        if (correctAns == 2) {
            setCorrect(cbOption2, ansOption2, ansTitle2);
            if (correctAns == yourAns)
                setYourRightAns(cbOption2, ansOption2, ansTitle2);
        }
        if (correctAns == 3) {
            setCorrect(cbOption3, ansOption3, ansTitle3);
            if (correctAns == yourAns)
                setYourRightAns(cbOption3, ansOption3, ansTitle3);
        }
        if (correctAns == 4) {
            setCorrect(cbOption4, ansOption4, ansTitle4);
            if (correctAns == yourAns)
                setYourRightAns(cbOption4, ansOption4, ansTitle4);
        }
    }

    /**
     * Question and option texts are rendered as HTML. A question with only two filled options
     * hides rows C and D. A null text throws, is logged, and opens the error dialog.
     */
    private void setQuesAnswers(Ques currentVo) {
        try {
            tvQuesNum.setText("Question " + currentVo.getQuesNo());
            tvQues.setText(Html.fromHtml(currentVo.getQues()));
            ansOption1.setText(Html.fromHtml(currentVo.getOpt1()));
            ansOption2.setText(Html.fromHtml(currentVo.getOpt2()));
            ansOption3.setText(Html.fromHtml(currentVo.getOpt3()));
            ansOption4.setText(Html.fromHtml(currentVo.getOpt4()));

            optionLayoutA.setVisibility(currentVo.getOpt1().trim().length() > 0 ? View.VISIBLE : View.GONE);
            optionLayoutB.setVisibility(currentVo.getOpt2().trim().length() > 0 ? View.VISIBLE : View.GONE);
            optionLayoutC.setVisibility(currentVo.getOpt3().trim().length() > 0 ? View.VISIBLE : View.GONE);
            optionLayoutD.setVisibility(currentVo.getOpt4().trim().length() > 0 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            CommonCustomLog.error(e);
            handleExpception();
        }
    }

    /**
     * Opens a cancelable dialog titled Answer Explanation that shows the explanation as plain
     * text, unlike the question text, which is rendered as HTML. The second content line is
     * hidden, and OKAY dismisses the dialog.
     */
    public void ShowAnsExplanation() {
        try {
            final ProgressDialog popupProgressDailogue = ProgressDialog.show(context, "", "", true);
            popupProgressDailogue.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupProgressDailogue.setContentView(R.layout.dialog_with_title_ok);
            popupProgressDailogue.setCancelable(true);
            TextView tvDialogHeading = (TextView) popupProgressDailogue.findViewById(R.id.tvHeader);
            TextView tvDialogInfo = (TextView) popupProgressDailogue.findViewById(R.id.tvContent1);
            TextView tvDialogInfo2 = (TextView) popupProgressDailogue.findViewById(R.id.tvContent2);
            tvDialogInfo2.setVisibility(View.GONE);
            tvDialogHeading.setText("Answer Explanation");
            tvDialogInfo.setText(currentQuestionVo.getAnsexplanation());

            TextView ok = (TextView) popupProgressDailogue.findViewById(R.id.btnPositive);
            ok.setText("OKAY");
            ok.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    popupProgressDailogue.dismiss();
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * The cast means this fragment can only attach to a HomeActivity; any other host throws
     * ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (HomeActivity) this.context;

    }

    /**
     * Next and previous change currentQues before setBtn reloads the screen.
     */
    @OnClick({R.id.btnAnsExplnation, R.id.nextBtn, R.id.previousBtn})
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.btnAnsExplnation:
                    // Checks for an empty explanation before opening the dialog; a null
                    // explanation throws and lands in the catch below.
                    if (!currentQuestionVo.getAnsexplanation().isEmpty() && !currentQuestionVo.getAnsexplanation().equalsIgnoreCase("") && currentQuestionVo.getAnsexplanation().length() != 0)
                        ShowAnsExplanation();
                    else
                        Util.showToast(context, "No explanation available.");
                    break;
                case R.id.nextBtn:
                    currentQues += 1;
                    setBtn();
                    break;
                case R.id.previousBtn:
                    currentQues -= 1;
                    setBtn();
                    break;
            }

        } catch (Exception e) {
            CommonCustomLog.error(e);

            handleExpception();
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BaseFragment receives a new bundle holding only fragmentTag, not savedInstanceState.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_test_review, container, false);
        // Binding must happen before setBtn, and the drawables and count must be loaded before it
        // too; any failure here is only logged, and the view is still returned.
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            fragmentManager = activity.getSupportFragmentManager();
            activity.mFirebaseAnalytics.logEvent("Test_Question_Fragment", null);

            wrongAns = ContextCompat.getDrawable(context, R.drawable.wrong);
            rightAns = ContextCompat.getDrawable(context, R.drawable.right);
            yourRightAns = ContextCompat.getDrawable(context, R.drawable.your_right);
            totalQues = Ques.count(Ques.class);
            setBtn();

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStop() {
        stopProgressDialog();
        super.onStop();
    }

    /**
     * This overload paints one option green with the right drawable; the int overload above
     * chooses which option gets it.
     */
    public void setCorrect(ImageView imgField, TextView rightAnsTv, TextView titleTv) {
        imgField.setVisibility(View.VISIBLE);
        imgField.setBackgroundDrawable(rightAns);
        rightAnsTv.setTextAppearance(context, R.style.bold_green);
        titleTv.setTextAppearance(context, R.style.bold_green);
    }

    /**
     * Marks one option red with the wrong drawable.
     */
    public void setWrong(ImageView imgField, TextView rightAnsTv, TextView titleTv) {
        imgField.setVisibility(View.VISIBLE);
        imgField.setBackgroundDrawable(wrongAns);
        rightAnsTv.setTextAppearance(context, R.style.bold_red);
        titleTv.setTextAppearance(context, R.style.bold_red);
    }

    /**
     * Marks one option in the primary style with the your-right drawable.
     */
    public void setYourRightAns(ImageView imgField, TextView rightAnsTv, TextView titleTv) {
        imgField.setVisibility(View.VISIBLE);
        imgField.setBackgroundDrawable(yourRightAns);
        rightAnsTv.setTextAppearance(context, R.style.bold_primary);
        titleTv.setTextAppearance(context, R.style.bold_primary);
    }

}
