/*
 * Runs a timed model-paper test. It loads the test header and any stored questions from the local
 * database, then fetches further questions from the server one request at a time until the count
 * reaches the test total. The user moves between questions with next, previous or the horizontal
 * status strip, and picks options that are saved to each Ques row as they change. When the user
 * submits or the countdown ends, it builds an answer string from the stored rows, posts it, and
 * opens the result review screen. The network callbacks, setBtn and the click handlers share the
 * paging and fetch state held in the fields.
 */
package com.brimedor.ui.test;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.CommonSharedPreference;
import com.brimedor.Utils.Util;
import com.brimedor.adapter.QuesStatusAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.database.Ques;
import com.brimedor.database.TestQuestionVo;
import com.brimedor.database.UserDataVo;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.ui.DashboardFragment;
import com.brimedor.ui.HomeFragment;
import com.brimedor.ui.result.ResultReviewCommentFragment;
import com.brimedor.vo.CommonResponseVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TestModelPaperQuestionFragment extends BaseFragment implements QuesStatusAdapter.OnQuesClickListener, OnHomeBackListener, ParserCallbackInterface {


   @BindView(R.id.pbQues)
   protected ProgressBar pbQues;

   @BindView(R.id.wvQues)
   protected WebView wvQues;

   @BindView(R.id.rvQuesStatus)
   public RecyclerView rvQuesStatus;

   @BindView(R.id.tvQuesNum)
   public TextView tvQuesNum;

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

   @BindView(R.id.cbOption1)
   public CheckBox cbOption1;

   @BindView(R.id.cbOption2)
   public CheckBox cbOption2;

   @BindView(R.id.cbOption3)
   public CheckBox cbOption3;

   @BindView(R.id.cbOption4)
   public CheckBox cbOption4;


   @BindView(R.id.ansOption1)
   public TextView ansOption1;

   @BindView(R.id.ansOption2)
   public TextView ansOption2;

   @BindView(R.id.ansOption3)
   public TextView ansOption3;

   @BindView(R.id.ansOption4)
   public TextView ansOption4;


   @BindView(R.id.ansTitle1)
   public TextView ansTitle1;

   @BindView(R.id.ansTitle2)
   public TextView ansTitle2;

   @BindView(R.id.ansTitle3)
   public TextView ansTitle3;

   @BindView(R.id.ansTitle4)
   public TextView ansTitle4;

   @BindView(R.id.nextBtn)
   public TextView nextBtn;

   @BindView(R.id.previousBtn)
   public TextView previousBtn;

   @BindView(R.id.optionLayoutA)
   public RelativeLayout optionLayoutA;

   @BindView(R.id.optionLayoutB)
   public RelativeLayout optionLayoutB;

   @BindView(R.id.optionLayoutC)
   public RelativeLayout optionLayoutC;

   @BindView(R.id.optionLayoutD)
   public RelativeLayout optionLayoutD;

   @BindView(R.id.submitBtn)
   public TextView submitBtn;

   /**
    * Set in onAttach, so it is available before onCreateView and the network calls use it.
    */
   private Context context;
   private QuesStatusAdapter adapter;

   private HomeActivity activity;

   /**
    * Questions loaded so far, in question-number order. The status adapter shares this same list,
    * so items appended here appear in the strip after notifyDataSetChanged.
    */
   private List<Ques> quesList;
   private Ques currentQuestionVo;
   private TestQuestionVo testQuesVo;

   /**
    * Number of questions the test holds, taken from the stored TestQuestionVo.
    */
   private int totalQues;
   /**
    * Number of questions received so far. It starts from the stored value and grows by each
    * response's own count.
    */
   private int accessCount;
   /**
    * Question id sent with the next fetch. Each successful response replaces it with the id the
    * server returns.
    */
   private long quesSysId;
   private long modelPaperSysId;

   /**
    * One-based number of the question on screen. The list index is currentQues - 1.
    */
   private int currentQues = 1;
   private static final int REQ_CODE_GET_TEST_QUESTION = 105;
   private static final int REQ_CODE_SUBMIT_TEST_QUESTION = 106;
   private NetworkEngine networkEngine;
   private FragmentManager fragmentManager;
   /**
    * Ids of fetches that got an error return code. setBtn retries the first one before asking for
    * new questions.
    */
   private List<Long> failedQuesId;

   private CountDownTimer cTimer = null;
   private final String TAG = TestModelPaperQuestionFragment.class.getSimpleName();
   protected RecyclerView verticalRc;
   boolean backgroundProcess = false;
   /**
    * Seconds left on the countdown, updated each tick and used to work out the time taken at
    * submit.
    */
   private long remainTime;
   private long instanceSysId = 0;
   /**
    * True while a retry of a failed id is running. It stops the success handler from chaining
    * another fetch after that retry.
    */
   private boolean isFailedCallDone = false;
   /**
    * Set while a question fetch is in flight so that setBtn does not start a second one. It is
    * cleared on success or timeout.
    */
   private boolean isNextCallPending = false;

   @Override
   public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                            Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_test_ques_ans, container, false);
      // The order matters: callTestQuestionApi fills quesList, and only then does
      // setQuesStatusAdapter hand that list to the adapter.
      try {
         closeKeyboard(context);
         ButterKnife.bind(this, view);
         // Registers this fragment for the host's back handling, so going back opens the
         // leave-test dialog instead of leaving at once.
         activity.homeBackListener = this;
         fragmentManager = activity.getSupportFragmentManager();
         tvTitle.setText("Test");
         failedQuesId = new ArrayList<>();
         networkEngine = new NetworkEngine(context);
         activity.mFirebaseAnalytics.logEvent("Test_Question_Fragment", null);
         callTestQuestionApi();
         setQuesStatusAdapter();
      } catch (Exception e) {
         CommonCustomLog.error(e);
      }
      return view;
   }

   /**
    * Reads every stored Ques row, counts the correct and attempted ones, and builds one
    * comma-separated entry per row. For example, row 1 with A and C picked gives ",13" and row 2
    * with nothing picked gives ",0", so the joined ",13,0" becomes "13,0" after the leading comma
    * is cut. The counts and the time taken are saved on the test row and then sent.
    */
   private void calculateCorrectAns() {
      List<Ques> quesList = Ques.listAll(Ques.class);
      String quesStatus = "";
      int totalmarks = testQuesVo.getTotalmarks();
      long totalTimeInSec = testQuesVo.getTimeout();
      // With a 600-second test and 420 seconds left, the time taken is 180.
      long timeTaken = totalTimeInSec - remainTime;
      int totalques = quesList.size();
      int correctAnsCount = 0;
      int attemptedCount = 0;
      for (Ques quesvo : quesList) {
         CommonCustomLog.error("Result data:", quesvo.isAttempted() + "," + quesvo.isCorrect() + "," + quesvo.getCorrectans() + "," + quesvo.getSelectedAns()+","+
                 quesvo.isASelected() +","+quesvo.isBSelected() +","+quesvo.isCSelected() +","+quesvo.isDSelected());

         String str = ",";

         if (quesvo.isCorrect()) {
            correctAnsCount++;
         }
         if (quesvo.isAttempted()) {
            attemptedCount++;
         }
         if (quesvo.isASelected())
            str += "1";

         if (quesvo.isBSelected()) {
            str += "2";
         }
         if (quesvo.isCSelected()) {
            str += "3";
         }

         if (quesvo.isDSelected())
            str += "4";

         // unanswered questions are sent as "0"
         if(TextUtils.isEmpty(str.replace(",", ""))){
            str += "0";
         }

         quesStatus += str ;
      }

      // Drops the comma that the first entry put in front.
      quesStatus = quesStatus.substring(1);

      testQuesVo.setTimeTaken(timeTaken);
      testQuesVo.setCorrectAnsCount(correctAnsCount);
      testQuesVo.setAttemptCount(attemptedCount);
      testQuesVo.save();
      callSubmitResult(quesStatus, totalques, correctAnsCount, totalmarks, timeTaken, attemptedCount, totalTimeInSec);
   }

   private void callSubmitResult(String quesStatus, int totalques, int correctAnsCount, int totalmarks, long timeTaken, int attemptedCount, long totalTimeInSec) {
      try {
         // Nothing is sent offline. The caller's retry path, such as the enabled submit button,
         // has to be used again.
         if (isNetworkAvailable(context)) {
            // Submission goes to the server, and onResponseSuccess receives it under
            // REQ_CODE_SUBMIT_TEST_QUESTION.
            networkEngine.submitTestAnswer(this, REQ_CODE_SUBMIT_TEST_QUESTION, true, quesStatus, 2, instanceSysId, testQuesVo.getEntasysid(), totalTimeInSec, correctAnsCount, attemptedCount, totalques, timeTaken);
         } else {
            Util.showToast(context, "No Internet Connection");
         }
      } catch (Exception e) {
         CommonCustomLog.error(e);
      }
   }

   /**
    * Despite its name, this reads the test state from the local database, starts the first remote
    * fetch, shows the current question, starts the countdown and fills the footer. It throws if no
    * TestQuestionVo row exists; the exception is only logged.
    */
   private void callTestQuestionApi() {
      try {
         testQuesVo = TestQuestionVo.first(TestQuestionVo.class);
         instanceSysId = testQuesVo.getInstanceSysId();
         totalQues = testQuesVo.getTotalques();
         accessCount = testQuesVo.getAccesscount();
         quesSysId = testQuesVo.getQuesSysId();
         modelPaperSysId = testQuesVo.getEntasysid();
         // Questions already stored are shown at once, while later ones arrive through
         // onResponseSuccess.
         quesList = Ques.listAll(Ques.class);
         isFailedCallDone = false;
         getNextTestQuestions(false, quesSysId);
         setBtn();
         startCountdownTimer(testQuesVo.getTimeout());
         updateBottomText();
      } catch (Exception e) {
         CommonCustomLog.error(e);
      }
   }

   /**
    * Asks for the next questions only while fewer than the total have been received. With 10
    * questions and 10 received, nothing is sent.
    */
   private void getNextTestQuestions(boolean isRetry, long quesSysID) {
      if (isNetworkAvailable(context)) {
         if (accessCount < totalQues) {
            // Set before the request goes out so that a setBtn call in the meantime skips its own
            // fetch.
            isNextCallPending = true;
            networkEngine.getModelPaperQuestion(this, REQ_CODE_GET_TEST_QUESTION, isRetry, instanceSysId, modelPaperSysId, quesSysID, UserDataVo.first(UserDataVo.class).getUserLanguage());
         }
      } else {
         Util.showToast(context, "No Internet Connection");
      }
   }

   /**
    * Added to the back stack, so going back from the review returns here.
    */
   private void goToResultReviewFragment() {
      fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new ResultReviewCommentFragment()).addToBackStack(null).commit();
   }

   /**
    * Shows a message dialog with one OK button. OK dismisses it and replaces the screen with the
    * dashboard without adding to the back stack.
    */
   private void handleExpception() {
      try {
         new ProgressDialog(context);
         final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
         mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
         mProgressDialog.setContentView(R.layout.dialog_message_with_ok);

         TextView tv_loading = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
         tv_loading.setText("Oops Server is busy, please try again!");

         TextView tv_ok = (TextView) mProgressDialog.findViewById(R.id.tv_ok);
         tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               mProgressDialog.dismiss();
               fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new DashboardFragment()).commit();
            }
         });
      } catch (Exception e) {
         CommonCustomLog.error(e);
      }
   }

   /**
    * Redraws all four options from the current question's stored flags. It changes only the views
    * and saves nothing.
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
    * Toggles one option from 1 to 4, redraws it, and saves the result to the database. With answer
    * type 1, every other option is cleared first, so picking B after A leaves only B, and picking
    * A again clears A.
    */
   private void highlightedAndSaveSelectedAns(int optionNum) {

      // single-answer questions allow only one selected option
      if (currentQuestionVo.getAnstype() == 1) {
         unCheckRemaining(optionNum);
      }
      switch (optionNum) {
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
      String selectedAns = (currentQuestionVo.isASelected() ? "1" : "") + (currentQuestionVo.isBSelected() ? "2" : "")
              + (currentQuestionVo.isCSelected() ? "3" : "") + (currentQuestionVo.isDSelected() ? "4" : "");
      currentQuestionVo.setSelectedAns(selectedAns.isEmpty() ? "0" : selectedAns);
      currentQuestionVo.save();
      // Refreshes the status strip so it shows the new answered state.
      adapter.notifyDataSetChanged();
   }

   /**
    * Shows question currentQues and sets the navigation buttons. Next stays hidden on the last
    * question and also while the following question has not arrived yet. With 10 questions and 3
    * loaded, question 3 shows no Next button.
    */
   private void setBtn() {
      try {
         // Throws when currentQues is outside the loaded list. The catch below then shows the
         // server-busy dialog.
         currentQuestionVo = quesList.get(currentQues - 1);
         setQuesAnswers(currentQuestionVo);
         rvQuesStatus.scrollToPosition(currentQues);
         nextBtn.setVisibility(currentQues != totalQues && currentQues < quesList.size() ? View.VISIBLE : View.INVISIBLE);
         previousBtn.setVisibility(currentQues != 1 ? View.VISIBLE : View.INVISIBLE);
         submitBtn.setVisibility(currentQues == totalQues ? View.VISIBLE : View.INVISIBLE);
         // on the last loaded question, fetch the next one (retrying a failed one first)
         if ((currentQues - 1) == (accessCount - 1)) {
            if (accessCount < totalQues && !isNextCallPending) {
               // A failed id is retried first. isFailedCallDone then stops the success handler
               // from chaining a further fetch after it.
               if (failedQuesId.size() > 0) {
                  isFailedCallDone = true;
                  quesSysId = failedQuesId.get(0);
                  getNextTestQuestions(true, quesSysId);
               } else {
                  isFailedCallDone = false;
                  getNextTestQuestions(true, quesSysId);
               }
            }
         }
         highlightedAndSaveSelectedAns();
      } catch (Exception e) {
         CommonCustomLog.error(e);
         handleExpception();
      }
   }

   /**
    * Loads the question's HTML into the web view and the four option texts. An option whose text
    * is blank after trimming has its row hidden.
    */
   private void setQuesAnswers(Ques selectQuestion) {
      try {
         tvQuesNum.setText("Question " + selectQuestion.getQuesNo());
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
         wvQues.clearHistory();
         wvQues.clearFormData();
         wvQues.setBackgroundColor(android.graphics.Color.TRANSPARENT);
         wvQues.clearCache(true);
         wvQues.getSettings().setJavaScriptEnabled(true);
         // Prepended style rules limit images to 60% width and iframes to the view width so they
         // fit the screen.
         String css = "<style>img{display: inline;height: auto;max-width: 60%;}iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>";
         // With a null base URL, relative links in the question content have nothing to resolve
         // against.
         wvQues.loadDataWithBaseURL(null, css + selectQuestion.getQues(), "text/html", "UTF-8", null);
         ansOption1.setText(Html.fromHtml(selectQuestion.getOpt1()));
         ansOption2.setText(Html.fromHtml(selectQuestion.getOpt2()));
         ansOption3.setText(Html.fromHtml(selectQuestion.getOpt3()));
         ansOption4.setText(Html.fromHtml(selectQuestion.getOpt4()));
         optionLayoutA.setVisibility(selectQuestion.getOpt1().trim().length() > 0 ? View.VISIBLE : View.GONE);
         optionLayoutB.setVisibility(selectQuestion.getOpt2().trim().length() > 0 ? View.VISIBLE : View.GONE);
         optionLayoutC.setVisibility(selectQuestion.getOpt3().trim().length() > 0 ? View.VISIBLE : View.GONE);
         optionLayoutD.setVisibility(selectQuestion.getOpt4().trim().length() > 0 ? View.VISIBLE : View.GONE);
      } catch (Exception e) {
         CommonCustomLog.error(e);
         handleExpception();
      }
   }

   private void setQuesStatusAdapter() {
      try {
         rvQuesStatus.setVisibility(View.VISIBLE);
         rvQuesStatus.setHasFixedSize(true);
         LinearLayoutManager horizontalLayout = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
         rvQuesStatus.setLayoutManager(horizontalLayout);
         // Gets the same quesList reference, so appended questions show up without building a new
         // adapter.
         adapter = new QuesStatusAdapter(quesList, context, this, 0);
         rvQuesStatus.setAdapter(adapter);
      } catch (Exception e) {
         CommonCustomLog.error(e);
      }
   }

   /**
    * Asks before leaving. End Test cancels the countdown so it cannot submit later, stores home
    * position 2, and replaces the screen with HomeFragment. Return to test only closes the dialog.
    */
   private void showAbondonedDialog() {
      AlertDialog.Builder builder = new AlertDialog.Builder(context);
      builder.setTitle("Leaving Test ?")
              .setMessage("Are you sure you want to leave the test now?")
              .setPositiveButton("End Test", new DialogInterface.OnClickListener() {
                 @Override
                 public void onClick(DialogInterface dialogInterface, int i) {
                    if (cTimer != null) {
                       cTimer.cancel();
                    }
                    new CommonSharedPreference(context).setHomeFragmentPos(2);
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new HomeFragment()).commit();
                 }
              })
              .setNegativeButton("Return to test", new DialogInterface.OnClickListener() {
                 @Override
                 public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                 }
              })
              .show();
   }

   /**
    * Takes the total in seconds and ticks once a second. The millisecond value is computed in int
    * arithmetic before it widens to long.
    */
   private void startCountdownTimer(int totalTime) {
      try {
         cTimer = new CountDownTimer(totalTime * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
               // With 59,800 ms left, this gives 59 - 1 = 58 shown seconds. At 15 or fewer, the
               // timer turns red.
               remainTime = (millisUntilFinished / 1000) - 1;
               tvTimer.setText(String.valueOf(remainTime));
               int timerColor;
               if (remainTime <= 15) {
                  timerColor = R.color.red;
               } else {
                  timerColor = R.color.grey_level8;
               }
               tvTimer.setTextColor(context.getResources().getColor(timerColor));
               tvSec.setTextColor(context.getResources().getColor(timerColor));
            }

            @Override
            public void onFinish() {
               // When time runs out online, the answers are submitted without a tap. Offline, the
               // submit button is shown so the user can submit once connected.
               if (isNetworkAvailable(context)) {
                  submitBtn.setVisibility(View.GONE);
                  calculateCorrectAns();
               } else {
                  submitBtn.setVisibility(View.VISIBLE);
                  Util.showToast(context, "No Internet Connection");
               }
            }
         };
         cTimer.start();
      } catch (Exception e) {
         CommonCustomLog.error(e);
         handleExpception();
      }
   }


   /**
    * Clears the flag and the highlight of every option except opt.
    */
   private void unCheckRemaining(int opt) {
      if (opt != 1) {
         currentQuestionVo.setASelected(false);
         setBlank(cbOption1, ansOption1, ansTitle1);
      }
      if (opt != 2) {
         currentQuestionVo.setBSelected(false);
         setBlank(cbOption2, ansOption2, ansTitle2);
      }
      if (opt != 3) {
         currentQuestionVo.setCSelected(false);
         setBlank(cbOption3, ansOption3, ansTitle3);
      }
      if (opt != 4) {
         currentQuestionVo.setDSelected(false);
         setBlank(cbOption4, ansOption4, ansTitle4);
      }
   }

   private void updateBottomText() {
      tvTotalQues.setText(totalQues + "");
      tvTotalMarks.setText(testQuesVo.getTotalmarks() + "");
   }


   /**
    * Shows a yes/no dialog. For the submit request code, Yes recounts and resubmits when online,
    * and No goes to the dashboard. For any other code, both buttons only close the dialog.
    */
   public void dialgueWithYesNoButton(String msg, final int reqCode) {
      try {
         final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
         mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
         mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);

         TextView tv_loading = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
         tv_loading.setText(msg);

         TextView tvNo = (TextView) mProgressDialog.findViewById(R.id.tvNo);
         TextView tvYes = (TextView) mProgressDialog.findViewById(R.id.tvYes);
         tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               mProgressDialog.dismiss();
               switch (reqCode) {
                  case REQ_CODE_SUBMIT_TEST_QUESTION:
                     fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new DashboardFragment()).commit();
                     break;
               }
            }
         });
         tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               mProgressDialog.dismiss();
               if (isNetworkAvailable(context)) {
                  switch (reqCode) {
                     case REQ_CODE_SUBMIT_TEST_QUESTION:
                        calculateCorrectAns();
                        break;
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
   public void onAttach(Context context) {
      super.onAttach(context);
      this.context = context;
      // The host must be a HomeActivity; any other host makes this cast throw.
      activity = (HomeActivity) this.context;
   }

   @Override
   public void onConnectionTimeout(int reQcode, String msg) {
      // Clears the fetch guard so the next setBtn call on the newest question can ask again.
      if (reQcode == REQ_CODE_GET_TEST_QUESTION)
         isNextCallPending = false;
      if (!backgroundProcess) {
         dialgueWithButton(context, "Please check your internet connection and try again!");
      }
   }

   /**
    * ivDrawer and ivBack are bound here as well, so the layout must contain them, or binding
    * fails.
    */
   @OnClick({R.id.nextBtn, R.id.previousBtn, R.id.submitBtn, R.id.optionLayoutA,
           R.id.optionLayoutB, R.id.optionLayoutC, R.id.optionLayoutD, R.id.ivDrawer, R.id.ivBack})
   public void onClick(View view) {
      try {
         switch (view.getId()) {
            case R.id.nextBtn:
               // There is no bounds check here. The Next and Previous buttons are shown only where
               // a move stays within the loaded questions.
               currentQues++;
               setBtn();
               break;
            case R.id.previousBtn:
               currentQues--;
               setBtn();
               break;
            case R.id.submitBtn:
               if (isNetworkAvailable(context)) {
                  if (cTimer != null) {
                     cTimer.cancel();
                  }
                  // Disabled to prevent a second submission while one is in flight. An error
                  // return code turns it back on.
                  submitBtn.setEnabled(false);
                  calculateCorrectAns();
               } else {
                  submitBtn.setEnabled(true);
                  Util.showToast(context, "No Internet Connection");
               }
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
            case R.id.ivBack:
               showAbondonedDialog();
               break;
         }
      } catch (Exception e) {
         CommonCustomLog.error(e);
         handleExpception();
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // BaseFragment receives a new bundle holding only the fragment tag, not the saved state.
      Bundle args = new Bundle();
      args.putString("fragmentTag", TAG);
      super.onCreate(args);
   }

   @Override
   public void onDetach() {
      // Stops the countdown so onFinish cannot submit after the fragment has left its activity.
      if (cTimer != null) {
         cTimer.cancel();
      }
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
   public void onQuesClick(Ques quesData, int pos, int background, int color) {
      // Moves to the tapped question by its stored number, which is one-based like currentQues.
      currentQues = quesData.getQuesNo();
      setBtn();
   }


   @Override
   public void onResponseSuccess(int reqCode, Object response) {
      // Cleared before parsing so that a parse failure does not leave further fetches blocked.
      if (reqCode == REQ_CODE_GET_TEST_QUESTION)
         isNextCallPending = false;
      if (response != null) {
         try {
            Gson gson = new Gson();
            JSONObject obj = new JSONObject(response.toString());
            CommonResponseVo commonResponseVo = gson.fromJson(obj.toString(), CommonResponseVo.class);
            switch (reqCode) {
               case REQ_CODE_GET_TEST_QUESTION:
                  if (commonResponseVo.getReturnCode() == 0) {
                     JSONObject testQuesData = obj.getJSONObject("response");
                     TestQuestionVo vo = gson.fromJson(testQuesData.toString(), TestQuestionVo.class);
                     // New questions are numbered after those already received. With 3 received
                     // and a response carrying 2 new ones, they become questions 4 and 5 and
                     // accessCount becomes 5.
                     int quesNumber = accessCount;
                     accessCount += vo.getAccesscount();
                     // Kept so the id that was actually requested can be removed from the failed
                     // list after quesSysId takes the server's next id.
                     long requestedQuesSysId = quesSysId;
                     quesSysId = vo.getQuesSysId();
                     List<Ques> quesListDB = vo.getQues();
                     if (quesListDB != null && quesListDB.size() > 0) {
                        for (Ques ques : quesListDB) {
                           // Relies on Ques equality to skip questions that are already in the
                           // list. Skipped ones get no number and are not saved again.
                           if (!quesList.contains(ques)) {
                              ques.setQuesNo(++quesNumber);
                              ques.save();
                              quesList.add(ques);
                           }
                        }
                        adapter.notifyDataSetChanged();
                        // Unlike setBtn, this does not check whether the next question is loaded.
                        nextBtn.setVisibility(currentQues != totalQues ? View.VISIBLE : View.INVISIBLE);
                        previousBtn.setVisibility(currentQues != 1 ? View.VISIBLE : View.INVISIBLE);
                        submitBtn.setVisibility(currentQues == totalQues ? View.VISIBLE : View.INVISIBLE);
                        if (failedQuesId.contains(requestedQuesSysId)) {
                           for (int i = 0; i < failedQuesId.size(); i++) {
                              // The stored Long is unboxed for the comparison, so ids compare by
                              // value.
                              if (failedQuesId.get(i) == requestedQuesSysId) {
                                 failedQuesId.remove(i);
                                 break;
                              }
                           }
                        }
                        // Normal fetches chain straight into the next one, so questions keep
                        // loading until accessCount reaches totalQues or a fetch fails. An empty
                        // question list ends the chain.
                        if (!isFailedCallDone) {
                           getNextTestQuestions(false, quesSysId);
                        }
                     }
                  } else if (commonResponseVo.getReturnCode() == -6) {
                     // Return code -6 sends the user back through login.
                     activity.loginAgain();
                  } else {
                     // quesSysId has not been replaced on this path, so the id stored for retry is
                     // the one that was requested.
                     failedQuesId.add(quesSysId);
                     stopProgressDialog();
                  }
                  break;

               case REQ_CODE_SUBMIT_TEST_QUESTION:
                  if (commonResponseVo.getReturnCode() == 0) {
                     JSONObject responseObj = obj.getJSONObject("response");
                     // The badge message is stored on the test row, where the review screen can
                     // read it, before navigation.
                     testQuesVo.setBadgeMsg(responseObj.getString("BadgeMsg"));
                     testQuesVo.setResultImage("");
                     testQuesVo.save();
                     goToResultReviewFragment();
                  } else if (commonResponseVo.getReturnCode() == -6) {
                     activity.loginAgain();
                  } else {
                     submitBtn.setEnabled(true);
                     dialgueWithButton(context, commonResponseVo.getMsg());
                  }
                  break;
            }
         } catch (Exception e) {
            CommonCustomLog.error(e);
            if (!backgroundProcess) {
               // The request code decides what the Yes and No buttons do: for a fetch they only
               // close the dialog, and for a submit they retry or leave.
               dialgueWithYesNoButton("Oops Server is busy, please try again!", reqCode);
            }
         }
      }
   }

   @Override
   public void onStop() {
      stopProgressDialog();
      super.onStop();
   }

   /**
    * Shows an option as unpicked. It changes only the view, not the stored flags.
    */
   public void setBlank(CheckBox cbOpt, TextView textView, TextView title) {
      cbOpt.setChecked(false);
      textView.setTextAppearance(context, R.style.normal_grey);
      title.setTextAppearance(context, R.style.normal_grey);
   }

   /**
    * Shows an option as picked, with the box checked and bold primary text.
    */
   public void setCorrect(CheckBox cbOpt, TextView textView, TextView title) {
      cbOpt.setChecked(true);
      textView.setTextAppearance(context, R.style.bold_primary);
      title.setTextAppearance(context, R.style.bold_primary);
   }


}
