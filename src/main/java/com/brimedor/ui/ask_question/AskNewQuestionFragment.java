/*
 * Shows a form for sending a new FAQ question from inside HomeActivity. onAttach must run first
 * because it stores the host activity, and onCreateView uses that activity to bind views and
 * create the NetworkEngine and FragmentManager. onClick relies on those objects when it pops the
 * back stack, opens the drawer or submits the trimmed question. The engine reports back through
 * onResponseSuccess or onConnectionTimeout. A success response is parsed into a CommonResponseVo,
 * and its return code decides whether to close the screen, ask for login again or show the
 * server's message.
 */
package com.brimedor.ui.ask_question;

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
import com.brimedor.Utils.CommonSharedPreference;
import com.brimedor.Utils.Util;
import com.brimedor.async.NetworkEngine;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.vo.CommonResponseVo;

import org.json.JSONObject;

public class AskNewQuestionFragment extends BaseFragment implements OnHomeBackListener, ParserCallbackInterface {

    private final String TAG = AskNewQuestionFragment.class.getSimpleName();

    @BindView(R.id.etQuestion)
    EditText etQuestion;

    @BindView(R.id.tvQues)
    AppCompatTextView tvQues;

    private Context context;
    private HomeActivity activity;
    private NetworkEngine engine;

    /**
     * Passed with each request and checked in onResponseSuccess, so only replies to this request
     * act on the form.
     */
    private static final int REQ_CREATE_FAQ = 103;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private FragmentManager fragmentManager;

    private Unbinder unbinder;

    /**
     * The framework recreates fragments through this public no-argument constructor.
     */
    public AskNewQuestionFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast throws ClassCastException if any activity other than HomeActivity hosts this
        // fragment.
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved state is not forwarded; the superclass receives only a new bundle that carries
        // this fragment's tag under "fragmentTag".
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ask_question_new_reply, container, false);

        // Any failure during setup is logged, and the inflated view is still returned.
        try {
            closeKeyboard(context);
            unbinder = ButterKnife.bind(this, view);
            // Registering here lets the activity call onHomeBackClick on this fragment.
            activity.homeBackListener = this;
            activity.mFirebaseAnalytics.logEvent("faq", null);

            etQuestion.setHint("Write your question...");
            tvTitle.setText(context.getString(R.string.faq));
            tvQues.setVisibility(View.GONE);

            fragmentManager = activity.getSupportFragmentManager();
            engine = new NetworkEngine(context);

            new CommonSharedPreference(context);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    @OnClick({R.id.ivBack, R.id.ivDrawer, R.id.tvCancel, R.id.tvSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
            case R.id.tvCancel:
                fragmentManager.popBackStack();
                break;

            case R.id.tvSave:
                // Trimming means input made only of spaces counts as empty and gets the
                // empty-question toast.
                String question = etQuestion.getText().toString().trim();

                if (question.length() > 0) {
                    if (isNetworkAvailable(context)) {
                        closeKeyboard(context);
                        // The reply comes back asynchronously through onResponseSuccess or
                        // onConnectionTimeout, with REQ_CREATE_FAQ as its request code.
                        engine.updateFaq(this, REQ_CREATE_FAQ, true, question);
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                } else {
                    Util.showToast(context, context.getString(R.string.qustion_is_empty));
                }

                break;

            case R.id.ivDrawer:
                activity.drawer.openDrawer(Gravity.START);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling unbinder stops a repeated onDestroyView from calling unbind twice, which would
        // throw "Bindings already cleared."
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResponseSuccess(int requestCode, Object response) {
        CommonResponseVo responseVo;

        // A null response is ignored without any message.
        if (response != null) {
            try {
                // The response text is parsed as a JSONObject first, so non-JSON input throws and
                // falls into the busy-server dialog below.
                responseVo = new Gson().fromJson(new JSONObject(response.toString()).toString(), CommonResponseVo.class);
                if (requestCode == REQ_CREATE_FAQ) {
                    // For example, code 0 clears the text and closes the screen, code -6 asks the
                    // user to log in again, and any other code such as 1 shows responseVo's msg.
                    if (responseVo.getReturnCode() == 0) {
                        etQuestion.setText("");
                        fragmentManager.popBackStack();
                    } else if (responseVo.getReturnCode() == -6) {
                        activity.loginAgain();
                    } else {
                        dialgueWithButton(context, responseVo.getMsg());
                    }
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Oops Server is busy, please try again!");
            }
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
    public void onConnectionTimeout(int requestCode, String message) {
        // The message passed in is not shown; the user always sees this fixed text instead.
        dialgueWithButton(context, "Please check your internet connection and try again!");
    }
}
