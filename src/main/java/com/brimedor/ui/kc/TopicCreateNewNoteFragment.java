/*
 * Collects a note title and description for one topic, sends them to the server through
 * NetworkEngine, and leaves the screen when the server reports success. onCreateView reads the
 * topic id from the arguments and registers this fragment as the activity's home-back listener.
 * onClick checks the two fields and starts the request, and the reply comes back through
 * onResponseSuccess tagged with the same request code. Back, cancel and home-back all pop the
 * fragment manager's back stack.
 */
package com.brimedor.ui.kc;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class TopicCreateNewNoteFragment extends BaseFragment implements OnHomeBackListener, ParserCallbackInterface {
    private final String TAG = TopicCreateNewNoteFragment.class.getSimpleName();
    private Context context;
    private HomeActivity activity;
    private NetworkEngine networkEngine;
    private FragmentManager fragmentManager;
    /**
     * Request code passed with the create call and matched in onResponseSuccess, so replies to
     * other commands are ignored here.
     */
    private static final int REQ_CREATE_NOTE = 105;


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etNoteTitle)
    EditText etNoteTitle;
    @BindView(R.id.etDescription)
    EditText etDescription;


    /**
     * Read from the "TopicId" argument in onCreateView; it stays 0 if the arguments could not be
     * read.
     */
    private long topicId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast assumes the host is a HomeActivity, whose drawer, fragment manager,
        // homeBackListener and loginAgain are used later.
        this.activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class is given a fresh Bundle that carries this fragment's tag under
        // "fragmentTag".
        Bundle arg = new Bundle();
        arg.putString("fragmentTag", TAG);
        super.onCreate(arg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_topic_create_new_note, container, false);
        // Any exception while binding or reading arguments, such as getArguments() returning null,
        // is logged, and the inflated view is still returned with topicId left at 0.
        try {

            closeKeyboard(context);
            // Binding must come before tvTitle is set below and before any click reaches onClick,
            // which reads the bound EditTexts.
            ButterKnife.bind(this, view);

            fragmentManager = activity.getSupportFragmentManager();
            // From here on, the activity's home-back action calls onHomeBackClick on this
            // fragment.
            activity.homeBackListener = this;
            networkEngine = new NetworkEngine(context);

            Bundle bundle = getArguments();
            bundle.getString("TopicName");
            topicId = bundle.getLong("TopicId");
            bundle.getLong("ChapterId");


            tvTitle.setText(context.getString(R.string.makes_new_note));

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    @OnClick({R.id.ivBack, R.id.ivDrawer, R.id.tvCancel, R.id.tvSave})
    public void onClick(View view) {
        try {
            int id = view.getId();
            switch (id) {
                case R.id.ivBack: {
                    fragmentManager.popBackStack();
                    break;
                }
                case R.id.ivDrawer: {
                    activity.drawer.openDrawer(GravityCompat.START);
                    break;
                }
                case R.id.tvSave: {
                    // Both inputs are trimmed, so a field holding only spaces counts as empty; the
                    // title is checked first, so when both are empty only the title toast shows.
                    String etNoteTitleStr = etNoteTitle.getText().toString().trim();
                    String etDescriptionStr = etDescription.getText().toString().trim();
                    if (etNoteTitleStr.trim().isEmpty()) {
                        Util.showToast(context, context.getString(R.string.note_title));
                    }
                    else if (etDescriptionStr.trim().isEmpty()) {
                        Util.showToast(context, context.getString(R.string.note_desc));
                    }
                    else {

                        // When offline nothing is sent, and the typed text stays in place for
                        // another try.
                        if (isNetworkAvailable(context)) {
                            closeKeyboard(context);
                            networkEngine.updateCreateTopicNote( this, REQ_CREATE_NOTE, true,0L, topicId, etNoteTitleStr, etDescriptionStr);
                        } else {
                            Util.showToast(context, "No Internet Connection");
                        }
                    }
                    break;
                }
                case R.id.tvCancel: {
                    fragmentManager.popBackStack();
                    break;
                }
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    @Override
    public void onHomeBackClick() {
        fragmentManager.popBackStack();
    }


    @Override
    public void onConnectionTimeout(int command, String msg) {
    }

    @Override
    public void onResponseSuccess(int command, Object JsonResponse) {
        // A null reply is ignored; a reply whose text is not a JSON object makes the JSONObject
        // constructor throw, which is caught and logged.
        if (JsonResponse != null) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(JsonResponse.toString());
                CommonResponseVo vo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                if (command == REQ_CREATE_NOTE) {
                    // Return code 0 closes the screen, -6 hands over to activity.loginAgain(), and
                    // any other code shows the server's message in a dialog and keeps the screen
                    // open.
                    if (vo.getReturnCode() == 0) {
                        fragmentManager.popBackStack();
                    } else if (vo.getReturnCode() == -6) {
                        activity.loginAgain();
                    } else {
                        dialgueWithButton(context, vo.getMsg());
                    }
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
        }
    }

}
