/*
 * Shows the user's note for one card and lets the user create, edit or delete it, switching
 * between a read-only panel and an edit form in the same layout. onCreateView reads the card id
 * and requests the note. onResponseSuccess either fills the read panel and records noteSysId, or,
 * when the server sends no note, sets noteSysId to 0 and opens the form. noteSysId is the state
 * that links a load to later save and delete calls. Saving and deleting both end by requesting the
 * note again, so the shown state follows the server's reply.
 */
package com.brimedor.ui.today_learning;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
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
import com.brimedor.vo.CardMyNoteVo;
import com.brimedor.vo.CommonResponseVo;

import org.json.JSONObject;

/**
 * The user's note on one today's-learning card (view, create, edit, delete), opened from
 * TodayLearningCardFragment with CARD_SYS_ID and CardType (61 card, 62 quiz). Missing from the
 * first commit and written after its sibling FlashCardMyNoteFragment, whose layout it shares.
 * Both card types use the card note calls, which take no card type.
 */
public class CardMyNoteFragment extends BaseFragment implements OnHomeBackListener, ParserCallbackInterface {
    private final String TAG = CardMyNoteFragment.class.getSimpleName();
    private Context context;
    private HomeActivity activity;
    private FragmentManager fragmentManager;
    private NetworkEngine networkEngine;
    /**
     * noteSysId holds the id from the last successful load. It is 0 before any load and after a
     * load that found no note, and both save and delete read it.
     */
    private long cardSysId, noteSysId;
    @BindView(R.id.etNoteTitle)
    EditText etNoteTitle;
    @BindView(R.id.etDescription)
    EditText etDescription;
    @BindView(R.id.noteContetLayout)
    RelativeLayout noteContetLayout;
    /**
     * The field name differs from its view id, createEditNote; the binding goes by the id.
     */
    @BindView(R.id.createEditNote)
    RelativeLayout createUpdateNoteLayout;
    @BindView(R.id.tvNoteTitle)
    TextView tvNoteTitle;
    @BindView(R.id.tvNote)
    TextView tvNote;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Set only when a load returns a note; the Edit action copies its title and detail into the
     * form.
     */
    private CardMyNoteVo cardMyNoteVo;
    /**
     * Request codes passed with each NetworkEngine call. Every successful reply that is not
     * REQ_GET_NOTE leads to a reload.
     */
    private final static int REQ_CREATE_NOTE = 105, REQ_GET_NOTE = 106, REQ_DELETE_NOTE = 107;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast requires the host to be a HomeActivity; any other host throws
        // ClassCastException here.
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The incoming savedInstanceState is discarded, and BaseFragment receives only this
        // fragment's tag.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card_my_note, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            fragmentManager = activity.getSupportFragmentManager();
            activity.homeBackListener = this;
            networkEngine = new NetworkEngine(context);
            tvTitle.setText(getString(R.string.note));
            Bundle cardBundle = getArguments();
            // getLong without a default returns 0 when the key is absent, and getCardNote then
            // sends no request.
            cardSysId = cardBundle.getLong("CARD_SYS_ID");
            // Read for completeness: no note call takes a card type.
            cardBundle.getInt("CardType", 61);
            // The screen starts on the read panel, and the load reply decides whether to switch to
            // the form.
            noteContetLayout.setVisibility(View.VISIBLE);
            createUpdateNoteLayout.setVisibility(View.GONE);
            getCardNote();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    private void getCardNote() {
        // A card id of 0 or below skips the request entirely, so the read panel stays up with no
        // note text.
        if (cardSysId > 0) {
            if (isNetworkAvailable(context)) {
                closeKeyboard(context);
                networkEngine.getCardMyNote(this, REQ_GET_NOTE, true, 0, cardSysId);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        }
    }

    @OnClick({R.id.tvCancel, R.id.tvDelete, R.id.tvEdit, R.id.tvSave, R.id.ivDrawer})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(GravityCompat.START);
                    break;
                case R.id.tvEdit:
                    // Edit swaps the panels and prefills the form from the last loaded note, so a
                    // save sends the edited text with the same noteSysId.
                    noteContetLayout.setVisibility(View.GONE);
                    createUpdateNoteLayout.setVisibility(View.VISIBLE);
                    etNoteTitle.setText(cardMyNoteVo.getNoteTitle());
                    etDescription.setText(cardMyNoteVo.getNoteDetail());
                    break;
                case R.id.tvDelete:
                    // A ProgressDialog serves as the confirmation box: its content is replaced by
                    // the yes/no layout and its background is made transparent so that only that
                    // layout shows.
                    final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
                    mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);
                    // Being cancelable, the dialog can be dismissed by back or an outside tap, and
                    // then no delete request is sent.
                    mProgressDialog.setCancelable(true);
                    TextView tv_loading_dialog = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
                    tv_loading_dialog.setText("Are you sure you want to delete this note ?");
                    TextView yes = (TextView) mProgressDialog.findViewById(R.id.tvYes);
                    TextView no = (TextView) mProgressDialog.findViewById(R.id.tvNo);
                    no.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mProgressDialog.dismiss();
                        }
                    });
                    yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The dialog closes before the request; when offline the note is kept
                            // and only a toast appears.
                            mProgressDialog.dismiss();
                            if (isNetworkAvailable(context)) {
                                closeKeyboard(context);
                                // CardMyNoteFragment.this is needed because inside the anonymous
                                // listener, this refers to the listener and not to the callback.
                                networkEngine.deleteCardMynote(CardMyNoteFragment.this, REQ_DELETE_NOTE, true, noteSysId);
                            } else {
                                Util.showToast(context, "No Internet Connection");
                            }
                        }
                    });
                    break;
                case R.id.tvSave:
                    String title = etNoteTitle.getText().toString().trim();
                    String desc = etDescription.getText().toString().trim();
                    // The title is checked before the description, so when both are empty only the
                    // note_title prompt appears.
                    if (title.isEmpty()) {
                        Util.showToast(context, context.getString(R.string.note_title));
                    } else if (desc.isEmpty()) {
                        Util.showToast(context, context.getString(R.string.note_desc));
                    } else if (isNetworkAvailable(context)) {
                        closeKeyboard(context);
                        // One call creates (noteSysId 0) or updates the note.
                        networkEngine.createAndUpdateCardMynote(this, REQ_CREATE_NOTE, true, cardSysId, noteSysId, title, desc);
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                    break;
                case R.id.tvCancel:
                    // Cancel leaves the fragment without saving, whichever panel is showing.
                    fragmentManager.popBackStack();
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onHomeBackClick() {
        closeKeyboard(context);
        fragmentManager.popBackStack();
    }

    @Override
    public void onResponseSuccess(int tag, Object result) {
        // A null result is ignored with no message.
        if (result != null) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(result.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                // Return code -6 hands off to the activity's loginAgain, any other nonzero code
                // shows the server message, and only 0 reaches the per-request handling.
                if (commonResponseVo.getReturnCode() == -6) {
                    activity.loginAgain();
                } else if (commonResponseVo.getReturnCode() != 0) {
                    dialgueWithButton(context, commonResponseVo.getMsg());
                } else if (tag == REQ_GET_NOTE) {
                    // A JSON null (or the text "null") means no note yet: the form opens to
                    // create one.
                    if (jsonObject.get("response").equals(null) || jsonObject.get("response").equals("null")) {
                        // Resetting noteSysId to 0 means the next save creates a note instead of
                        // updating the deleted or absent one.
                        noteSysId = 0;
                        noteContetLayout.setVisibility(View.GONE);
                        createUpdateNoteLayout.setVisibility(View.VISIBLE);
                    } else {
                        // Otherwise response must be an object. Its id is kept so that a later
                        // save updates this note and a delete targets it.
                        cardMyNoteVo = gson.fromJson(jsonObject.getJSONObject("response").toString(), CardMyNoteVo.class);
                        noteSysId = cardMyNoteVo.getNoteSysId();
                        tvNoteTitle.setText(cardMyNoteVo.getNoteTitle());
                        tvNote.setText(cardMyNoteVo.getNoteDetail());
                        noteContetLayout.setVisibility(View.VISIBLE);
                        createUpdateNoteLayout.setVisibility(View.GONE);
                    }
                } else {
                    // After a save or a delete the note is reloaded; a delete clears the fields
                    // first.
                    if (tag == REQ_DELETE_NOTE) {
                        // The form is cleared along with the read panel, so the create form that
                        // may open after the reload starts blank.
                        tvNote.setText("");
                        tvNoteTitle.setText("");
                        etNoteTitle.setText("");
                        etDescription.setText("");
                    }
                    // After a save, the reload shows the stored text on the read panel. After a
                    // delete, the server's reply decides, and an empty reply opens the blank form.
                    getCardNote();
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
        }
    }

    @Override
    public void onConnectionTimeout(int tag, String msg) {

    }
}
