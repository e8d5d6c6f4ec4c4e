/*
 * Shows, creates, edits and deletes the note attached to one flash card, which is identified by
 * the CARD_SYS_ID argument. When the view is created, the fragment shows the read-only note panel
 * and requests the note. onResponseSuccess then decides which of two panels is visible: the
 * read-only panel when the server returns a note, or the edit form when the response is null.
 * Fetch, save and delete all go through NetworkEngine with this fragment as the callback, and a
 * successful save or delete triggers a fresh fetch, so the screen is redrawn from the server's
 * copy. noteSysId tells save and delete which note they act on; it is set from the fetched note or
 * reset to 0.
 */
package com.brimedor.ui.flashCard;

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

public class FlashCardMyNoteFragment extends BaseFragment implements OnHomeBackListener, ParserCallbackInterface {
    /**
     * Sent to the base class under the key fragmentTag in onCreate.
     */
    private final String TAG = FlashCardMyNoteFragment.class.getSimpleName();
    private Context context;
    private HomeActivity activity;
    private FragmentManager fragmentManager;
    private NetworkEngine networkEngine;
    /**
     * In noteSysId, 0 means no note was found on the last fetch; otherwise it holds the fetched
     * note's id, and the save and delete requests send whichever value it holds.
     */
    private long chapterId, topicId, cardSysId, noteSysId;
    private String topicName;
    @BindView(R.id.etNoteTitle)
    EditText etNoteTitle;
    @BindView(R.id.etDescription)
    EditText etDescription;
    @BindView(R.id.noteContetLayout)
    RelativeLayout noteContetLayout;
    @BindView(R.id.createEditNote)
    RelativeLayout createUpdateNoteLayout;
    @BindView(R.id.tvNoteTitle)
    TextView tvNoteTitle;
    @BindView(R.id.tvNote)
    TextView tvNote;
    @BindView(com.brimedor.R.id.tvTitle)
    TextView tvTitle;
    /**
     * Assigned only when a fetch returns a note object; the Edit button reads it to prefill the
     * form.
     */
    private CardMyNoteVo cardMyNoteVo;
    /**
     * Each request passes one of these tags, and onResponseSuccess switches on the tag it gets
     * back to choose the handling branch.
     */
    private final static int REQ_CREATE_NOTE = 105, REQ_GET_NOTE = 106, REQ_DELETE_NOTE = 107;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class receives a new bundle holding only fragmentTag, not the saved state.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Depends on onAttach having already set context and activity. Any exception, such as
        // absent arguments, is logged and the inflated view is still returned.
        View view = inflater.inflate(R.layout.fragment_card_my_note, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);

            fragmentManager = activity.getSupportFragmentManager();
            // Registering here routes the host activity's back action to onHomeBackClick.
            activity.homeBackListener = this;
            networkEngine = new NetworkEngine(context);

            Bundle cardBundle = getArguments();

            tvTitle.setText(getString(R.string.note));
            // Bundle.getLong yields 0 when the key is absent, and getCardNote then sends no
            // request.
            cardSysId = cardBundle.getLong("CARD_SYS_ID");

            // The read-only panel stays up until the fetch response picks the panel to show.
            noteContetLayout.setVisibility(View.VISIBLE);
            createUpdateNoteLayout.setVisibility(View.GONE);
            getCardNote();

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    /**
     * Requests the note only when cardSysId is positive and a network is available. Otherwise it
     * shows a toast or does nothing, and the panels stay as they are.
     */
    private void getCardNote() {
        if (cardSysId > 0) {
            if (isNetworkAvailable(context)) {
                closeKeyboard(context);
                networkEngine.getCardMyNote(this, REQ_GET_NOTE, true, 0, cardSysId);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        }
    }

    private void setCardNoteData() {
        // Keeping the id lets a later save or delete target this note rather than a new one.
        noteSysId = cardMyNoteVo.getNoteSysId();
        tvNoteTitle.setText(cardMyNoteVo.getNoteTitle());
        tvNote.setText(cardMyNoteVo.getNoteDetail());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be a HomeActivity; any other host makes this cast throw.
        activity = (HomeActivity) this.context;
    }

    @OnClick({com.brimedor.R.id.tvCancel, com.brimedor.R.id.tvDelete,com.brimedor.R.id.tvEdit,
            com.brimedor.R.id.tvSave, com.brimedor.R.id.ivDrawer})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case com.brimedor.R.id.tvEdit:
                    // Swaps to the edit form and prefills it with the last fetched note.
                    noteContetLayout.setVisibility(View.GONE);
                    createUpdateNoteLayout.setVisibility(View.VISIBLE);
                    etNoteTitle.setText(cardMyNoteVo.getNoteTitle());
                    etDescription.setText(cardMyNoteVo.getNoteDetail());
                    break;

                case com.brimedor.R.id.tvDelete:
                    // The confirmation is a ProgressDialog given a custom yes/no layout. Its
                    // transparent window background lets that layout's own appearance show.
                    final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
                    mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    mProgressDialog.setContentView(com.brimedor.R.layout.dialogue_with_yes_no_button);
                    mProgressDialog.setCancelable(true);
                    TextView tv_loading_dialog = (TextView) mProgressDialog.findViewById(com.brimedor.R.id.tv_loading);
                    tv_loading_dialog.setText("Are you sure you want to delete this note ?");

                    TextView yes = (TextView) mProgressDialog.findViewById(com.brimedor.R.id.tvYes);
                    TextView no = (TextView) mProgressDialog.findViewById(com.brimedor.R.id.tvNo);

                    /**
                     * NO, just close the confirmation dialog
                     */
                    no.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mProgressDialog.dismiss();
                        }
                    });

                    yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The dialog is dismissed first, then the delete request is sent with
                            // the current noteSysId, and its result comes back under
                            // REQ_DELETE_NOTE.
                            mProgressDialog.dismiss();
                            if (isNetworkAvailable(context)) {
                                if (isNetworkAvailable(context)) {
                                    closeKeyboard(context);
                                    networkEngine.deleteCardMynote(FlashCardMyNoteFragment.this, REQ_DELETE_NOTE, true, noteSysId);
                                } else {
                                    Util.showToast(context, "No Internet Connection");
                                }
                            } else {
                                Util.showToast(context, "No Internet Connection");
                            }
                        }
                    });

                    break;

                case com.brimedor.R.id.tvSave:
                    // Both fields are trimmed and the title is checked first. For example, a title
                    // of "  " becomes "" and only the title message is shown, even if the
                    // description is also empty.
                    String title = etNoteTitle.getText().toString().trim();
                    String desc = etDescription.getText().toString().trim();
                    if (title.trim().isEmpty()){
                        Util.showToast(context, context.getString(R.string.note_title));
                    }else if (desc.trim().isEmpty()){
                        Util.showToast(context, context.getString(R.string.note_desc));
                    }else if (isNetworkAvailable(context)) {
                        closeKeyboard(context);
                        // The same call serves both create and update. It carries noteSysId, which
                        // is 0 after a fetch found no note and otherwise holds the fetched note's
                        // id.
                        networkEngine.createAndUpdateCardMynote(this, REQ_CREATE_NOTE, true, cardSysId, noteSysId, title, desc);
                    }  else {
                        Util.showToast(context, "No Internet Connection");
                    }
                    break;

                case com.brimedor.R.id.tvCancel:
                    // Cancel leaves the fragment through the back stack rather than returning to
                    // the read-only panel.
                    fragmentManager.popBackStack();
                    break;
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
    public void onResponseSuccess(int tag, Object result) {
        final CommonResponseVo commonResponseVo;
        if (result != null) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(result.toString());
                commonResponseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                switch (tag) {
                    case REQ_CREATE_NOTE:
                        if (commonResponseVo.getReturnCode() == 0) {
                            getCardNote();
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;

                    case REQ_GET_NOTE:
                        if (commonResponseVo.getReturnCode() == 0) {
                            // With org.json, JSONObject.NULL.equals(null) is true, so a JSON null
                            // matches here, as does the literal string "null". A missing response
                            // key throws, and that exception is logged.
                            if (jsonObject.get("response").equals(null) || jsonObject.get("response").equals("null")) {
                                // Resetting the id means the next save sends 0, and the edit form
                                // is shown for entering a new note.
                                noteSysId = 0;
                                noteContetLayout.setVisibility(View.GONE);
                                createUpdateNoteLayout.setVisibility(View.VISIBLE);
                            }else {
                                JSONObject cardMYNoteJson = jsonObject.getJSONObject("response");
                                cardMyNoteVo = gson.fromJson(cardMYNoteJson.toString(), CardMyNoteVo.class);
                                noteContetLayout.setVisibility(View.VISIBLE);
                                createUpdateNoteLayout.setVisibility(View.GONE);
                                setCardNoteData();
                            }

                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;

                    case REQ_DELETE_NOTE:
                        if (commonResponseVo.getReturnCode() == 0) {
                            // Clears both panels before refetching, so no deleted text remains
                            // while the new response decides which panel shows.
                            tvNote.setText("");
                            tvNoteTitle.setText("");
                            etNoteTitle.setText("");
                            etDescription.setText("");
                            getCardNote();
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;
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
