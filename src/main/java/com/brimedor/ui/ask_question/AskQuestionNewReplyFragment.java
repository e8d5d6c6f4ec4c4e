/*
 * A screen for writing an answer to one FAQ question. It reads the question's FaqSysId and
 * FaqTitle from its arguments and shows the title. On save, it trims the typed answer, checks that
 * it is non-empty and that the network is up, and sends it through NetworkEngine.updateFaqReply.
 * The server's reply comes back through onResponseSuccess or onConnectionTimeout. A success return
 * code clears the field and pops the back stack. The back, cancel and activity back actions all
 * just pop the back stack.
 */
package com.brimedor.ui.ask_question;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.async.NetworkEngine;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.vo.CommonResponseVo;

import org.json.JSONObject;

public class AskQuestionNewReplyFragment extends BaseFragment implements OnHomeBackListener, ParserCallbackInterface {

    /**
     * Simple class name, handed to BaseFragment in onCreate under the key fragmentTag.
     */
    private final String TAG = AskQuestionNewReplyFragment.class.getSimpleName();
    @BindView(R.id.tvQues)
    AppCompatTextView tvQues;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etQuestion)
    EditText etQuestion;
    private Context context;
    private HomeActivity activity;
    private NetworkEngine engine;
    private FragmentManager fragmentManager;
    private Unbinder unbinder;
    /**
     * Id of the question being answered; read from the arguments in onCreateView and sent with
     * every submission.
     */
    private long faqSysId;
    /**
     * Request code given to the engine; onResponseSuccess acts only on responses that carry this
     * code.
     */
    private static final int REQ_GIVE_REPLY = 103;

    public AskQuestionNewReplyFragment() {
    }

    /*
     * On attach interfaces
     * */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be a HomeActivity; any other activity makes this cast throw
        // ClassCastException during attach.
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder stays null if onCreateView failed before binding; unbinding clears the view
        // fields and click listeners so the old view hierarchy is not kept after the view is
        // destroyed.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /*
     * On detach view from interface
     * */
    @Override
    public void onDetach() {
        super.onDetach();
    }

    /*
     * On create initialization
     * */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate receives a new bundle holding only this fragment's tag;
        // savedInstanceState is not forwarded.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    /*
     * OnCreate view for Binding
     * */
    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ask_question_new_reply, container, false);
        // Any failure in setup, such as arguments being null, is logged, and the inflated view is
        // still returned in whatever state it reached.
        try {
            closeKeyboard(context);
            unbinder = ButterKnife.bind(this, view);          // Binding ButterKnife
            // Makes the activity's home-back action call onHomeBackClick on this fragment.
            activity.homeBackListener = this;
            activity.mFirebaseAnalytics.logEvent("faq", null);

            etQuestion.setHint("Write your answer...");
            tvTitle.setText(context.getString(R.string.faq));
            fragmentManager = activity.getSupportFragmentManager();
            engine = new NetworkEngine(context);
            // Bundle.getLong returns 0 when the key is absent, so a missing id is sent as 0.
            faqSysId = getArguments().getLong("FaqSysId");
            String faqQues = getArguments().getString("FaqTitle");
            tvQues.setText("Ques: " + faqQues);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    /*
     * on home back click listener
     * */
    @Override
    public void onHomeBackClick() {
        try {
            fragmentManager.popBackStack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ivDrawer, R.id.ivBack, R.id.tvSave, R.id.tvCancel})
    public void onClick(View view) {
        // One handler for the four views bound in the ViewBinding class, told apart by view id.
        switch (view.getId()) {
            case R.id.ivDrawer:
                activity.drawer.openDrawer(Gravity.START);
                break;

            case R.id.ivBack:
            case R.id.tvCancel:
                fragmentManager.popBackStack();
                break;

            case R.id.tvSave:
                // Whitespace is trimmed first, so an answer of only spaces, e.g. "   ", counts as
                // empty and shows the ans_is_empty toast.
                String answer = etQuestion.getText().toString().trim();
                if (answer.length() > 0) {
                    if (isNetworkAvailable(context)) {
                        closeKeyboard(context);
                        // The request runs asynchronously; its result arrives later in
                        // onResponseSuccess or onConnectionTimeout with REQ_GIVE_REPLY as the
                        // request code.
                        engine.updateFaqReply(AskQuestionNewReplyFragment.this, REQ_GIVE_REPLY, true, faqSysId, answer);
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                } else {
                    Util.showToast(context, context.getString(R.string.ans_is_empty));
                }
                break;
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String errorMessage) {
        // The same dialog is shown for every request code, because this screen sends only one kind
        // of request.
        dialgueWithButton(context, "Please check your internet connection and try again!");
    }

    @Override
    public void onResponseSuccess(int requestCode, Object message) {
        // A null message is dropped without any feedback to the user.
        if (message != null) {
            try {
                Gson gson = new Gson();
                // The text is parsed as a JSONObject first, so malformed text throws here and ends
                // in the server-busy dialog in the catch block.
                JSONObject response = new JSONObject(message.toString());
                CommonResponseVo vo = gson.fromJson(response.toString(), CommonResponseVo.class);

                if (requestCode == REQ_GIVE_REPLY) {

                    // Return code 0 is success: the field is emptied and the screen closes back to
                    // the reply list.
                    if (vo.getReturnCode() == 0) {
                        etQuestion.setText("");
                        fragmentManager.popBackStack();

                    } else if (vo.getReturnCode() == -6) {
                        // Return code -6 sends the user through the activity's login flow.
                        activity.loginAgain();

                    } else {
                        // Any other code shows the message text the server returned.
                        dialgueWithButton(context, vo.getMsg());
                    }
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Oops Server is busy, please try again!");
            }
        }
    }
}
