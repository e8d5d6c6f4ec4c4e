/*
 * Lets the user edit one stored note. onCreateView looks up the note by the NoteSysId argument and
 * fills the title and body fields. A Save tap checks that both are non-empty and sends them
 * through NetworkEngine. When the server's return code is 0, onResponseSuccess writes them into
 * the local MyNotesVo row and pops the back stack. The fragment registers itself as HomeActivity's
 * home-back listener, so the activity's back action also pops this screen, and every handler logs
 * exceptions instead of throwing them.
 */
package com.brimedor.ui.kc;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.async.NetworkEngine;
import com.brimedor.database.MyNotesVo;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.vo.CommonResponseVo;

import org.json.JSONObject;

public class EditNoteFragment extends BaseFragment implements OnHomeBackListener, ParserCallbackInterface {

    /**
     * Request code passed with the update call and checked in onResponseSuccess, so only the
     * response to this request is handled.
     */
    private static final int REQ_CREATE_NOTE = 105;
    private final String TAG = EditNoteFragment.class.getSimpleName();

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etNoteTitle)
    EditText etNoteTitle;
    @BindView(R.id.etDescription)
    EditText etDescription;

    private HomeActivity activity;
    private FragmentManager fragmentManager;
    private Context context;
    /**
     * Read from the "NoteSysId" argument and sent as the note id with each save.
     */
    private long noteSysId;
    private MyNotesVo notesVo;
    /**
     * These hold the trimmed values sent with the last save request and are written to the local
     * row once it succeeds.
     */
    private String sentTitle;
    private String sentDescription;

    private NetworkEngine networkEngine;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast throws ClassCastException under any other activity; drawer, homeBackListener
        // and loginAgain all come from HomeActivity.
        activity = (HomeActivity) context;
    }

    @OnClick({R.id.ivBack, R.id.ivDrawer, R.id.tvCancel, R.id.tvSave})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ivBack:
                    fragmentManager.popBackStack();
                    break;
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(Gravity.START);
                    break;
                case R.id.tvCancel:
                    fragmentManager.popBackStack();
                    break;
                case R.id.tvSave:
                    // Both values are trimmed, so input of only spaces counts as empty; a title of
                    // "   " shows the note_title toast and nothing is sent.
                    String noteTitle = etNoteTitle.getText().toString().trim();
                    String noteDescription = etDescription.getText().toString().trim();

                    if (noteTitle.trim().isEmpty())
                        Util.showToast(context, context.getString(R.string.note_title));
                    else if (noteDescription.trim().isEmpty())
                        Util.showToast(context, context.getString(R.string.note_desc));
                    else {
                        // Without a connection nothing is sent and the stored note stays
                        // unchanged.
                        if (isNetworkAvailable(context)) {
                            closeKeyboard(context);
                            sentTitle = noteTitle;
                            sentDescription = noteDescription;
                            // fragmentManager and networkEngine are set in onCreateView; a tap
                            // before that throws NullPointerException, which the catch only logs.
                            networkEngine.updateCreateTopicNote(this, REQ_CREATE_NOTE, true, noteSysId, 0L, noteTitle, noteDescription);
                        } else
                            Util.showToast(context, "No Internet Connection");
                    }
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass receives a new Bundle whose only entry is this class's simple name under
        // "fragmentTag", rather than the saved state.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topic_create_new_note, container, false);
        try {
            closeKeyboard(context);
            // Binding must come before the view fields below are used, since tvTitle and both
            // EditTexts are null until then.
            ButterKnife.bind(this, view);

            fragmentManager = activity.getSupportFragmentManager();
            // Replaces any earlier listener, so the activity's back action now pops this fragment.
            activity.homeBackListener = this;

            networkEngine = new NetworkEngine(context);

            noteSysId = getArguments().getLong("NoteSysId");
            // Finds local rows whose NOTE_SYS_ID equals the id as text and takes the first; if
            // none match, get(0) throws, the catch logs it and both fields stay empty.
            notesVo = MyNotesVo.find(MyNotesVo.class, "NOTE_SYS_ID = ?", noteSysId + "").get(0);

            tvTitle.setText(context.getString(R.string.edit_note));

            etNoteTitle.setText(notesVo.getNoteTitle());
            // The stored body is HTML and is shown as styled text; on save, the plain trimmed text
            // is written back into the same field.
            etDescription.setText(Html.fromHtml(notesVo.getWriteUpHTML()));
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    @Override
    public void onConnectionTimeout(int callerReferenceId, String msg) {

    }

    @Override
    public void onHomeBackClick() {
        fragmentManager.popBackStack();
    }

    @Override
    public void onResponseSuccess(int callerReferenceId, Object response) {
        if (response != null) {
            try {
                // Parsing into a JSONObject first means a reply that is not a JSON object throws
                // and is logged before Gson sees it.
                String json = new JSONObject(response.toString()).toString();
                CommonResponseVo responseVo = new Gson().fromJson(json, CommonResponseVo.class);

                if (callerReferenceId == REQ_CREATE_NOTE) {
                    // A code of 0 means success, -6 sends the user to log in again, and any other
                    // code shows the server message in a dialog.
                    if (responseVo.getReturnCode() == 0) {
                        // The values that were sent with the request are saved, so edits made
                        // while the request was pending are not stored.
                        notesVo.setNoteTitle(sentTitle);
                        notesVo.setWriteUpHTML(sentDescription);
                        notesVo.save();
                        fragmentManager.popBackStack();
                    } else if (responseVo.getReturnCode() == -6)
                        activity.loginAgain();
                    else
                        dialgueWithButton(context, responseVo.getMsg());
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
        }
    }
}
