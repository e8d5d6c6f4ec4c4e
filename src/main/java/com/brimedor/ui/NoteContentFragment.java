/*
 * Shows one note's title and HTML body, first from the fragment arguments and then from the
 * locally stored MyNotesVo row whose NOTE_SYS_ID matches. An option menu lets the user edit or
 * delete that note. onAttach must run first, since onCreateView uses the context and HomeActivity
 * it stores. The inflated view is kept and returned again when the fragment comes back from the
 * back stack, so then only the stored row is re-read. Deleting asks for confirmation, sends a
 * request through NetworkEngine and handles the reply in onResponseSuccess, which pops this
 * fragment on success.
 */
package com.brimedor.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.brimedor.database.MyNotesVo;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.kc.EditNoteFragment;
import com.brimedor.vo.CommonResponseVo;

import org.json.JSONObject;

import java.util.List;

public class NoteContentFragment extends BaseFragment implements OnHomeBackListener, ParserCallbackInterface
{

    /**
     * Request codes tag NetworkEngine calls so that onResponseSuccess can tell which reply it is
     * handling.
     */
    private static final int REQ_CREATE_NOTE = 101;
    private static final int REQ_EDIT_NOTE = 102;
    private static final int REQ_DELETE_NOTE = 103;
    private final String TAG = NoteContentFragment.class.getSimpleName();
    @BindView(R.id.ivOption1)
    ImageView ivOption1;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvContentTitle)
    TextView tvContentTitle;

    @BindView(R.id.tvContentDesc)
    TextView tvContentDesc;

    /**
     * Option menu overlay; its visibility is the menu's open or closed state, toggled by ivOption1
     * and checked by onHomeBackClick.
     */
    @BindView(R.id.noteOptionLayout)
    RelativeLayout noteOptionLayout;

    private FragmentManager fragmentManager;
    private Context context;
    private HomeActivity activity;
    private View view;
    private NetworkEngine networkEngine;
    /**
     * Note key from the NoteSysId argument (0 when absent), used both for the local lookup and for
     * the delete request.
     */
    private long noteSysId;
    private MyNotesVo notesVo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Reuse the existing view and refresh the note content
        if (view != null)
        {
            // Returning from the back stack reuses the bound view, so only the stored row is
            // re-read and changes made to it while another fragment was on top show here. An empty
            // result sets notesVo to null and leaves the earlier text in place.
            List<MyNotesVo> storedNotes = MyNotesVo.find(MyNotesVo.class, "NOTE_SYS_ID = ?", new String[]{noteSysId+""} );
            notesVo = storedNotes.isEmpty() ? null : storedNotes.get( 0);
            if (notesVo!=null)
            {
                tvContentTitle.setText( notesVo.getNoteTitle() );
                tvContentDesc.setText( Html.fromHtml( notesVo.getWriteUpHTML() ));
            }

            return view;
        }
        view = inflater.inflate(R.layout.fragment_note_content, container, false);

        try
        {
            closeKeyboard(context);
            // Binding must precede every field use below, and it happens once because later calls
            // return the kept view early.
            ButterKnife.bind(this, view);
            activity.mFirebaseAnalytics.logEvent("Start_Reading_Comprehension", null);

            fragmentManager = activity.getSupportFragmentManager();
            // Registers for HomeActivity's back handling so onHomeBackClick can close the menu
            // before leaving.
            activity.homeBackListener = this;
            tvTitle.setText(context.getString(R.string.my_notes));
            // The option icon stays hidden unless the caller passes FragmentOptions true, checked
            // at the end of this block.
            ivOption1.setVisibility(View.GONE);
            ivOption1.setImageDrawable(context.getResources().getDrawable(R.drawable.options));
            networkEngine = new NetworkEngine(context);


            Bundle bundle = getArguments();
            noteSysId = bundle.getLong( "NoteSysId", 0 );
            // Notes from the chapter notes list are not stored in MyNotesVo: the title and text
            // passed in show until a stored row replaces them.
            tvContentTitle.setText( bundle.getString( "NoteTitle" ) );
            // The empty default gives an empty body when NoteDesc is not passed.
            tvContentDesc.setText( Html.fromHtml( bundle.getString( "NoteDesc", "" ) ));

            notesVo =  MyNotesVo.find(MyNotesVo.class, "NOTE_SYS_ID = ?", new String[]{noteSysId+""} ).get( 0);
           if (notesVo!=null)
           {
                tvContentTitle.setText( notesVo.getNoteTitle() );
                tvContentDesc.setText( Html.fromHtml( notesVo.getWriteUpHTML() ));
           }

            if (bundle.getBoolean("FragmentOptions"))
            {

                ivOption1.setVisibility(View.VISIBLE);

            }
        }catch (Exception e)
        {
            CommonCustomLog.error(e);
        }

        return view;
    }


    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    /**
     * One handler for the header and menu views, chosen by view id; any exception is logged
     * instead of propagating.
     */
    @OnClick({R.id.ivDrawer, R.id.ivBack, R.id.ivOption1, R.id.noteOptionLayout, R.id.shareLayout, R.id.editLayout,R.id.deleteLayout})
    public void onClick(View view)
    {
        try
        {
            switch (view.getId())
            {
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(GravityCompat.START);
                    break;

                case R.id.ivBack:
                    fragmentManager.popBackStack();
                    break;

                case R.id.ivOption1:
                    if (noteOptionLayout.getVisibility() == View.VISIBLE)
                    {
                        noteOptionLayout.setVisibility(View.GONE);
                    } else
                    {
                        noteOptionLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                case R.id.noteOptionLayout:
                    noteOptionLayout.setVisibility(View.GONE);
                    break;

                // Passes the stored note under the same argument keys this fragment reads, taking
                // the title and HTML from notesVo rather than from this fragment's arguments.
                case R.id.editLayout:
                    noteOptionLayout.setVisibility( View.GONE);
                    Bundle b=new Bundle();
                    b.putString( "NoteTitle",notesVo.getNoteTitle() );
                    b.putString( "NoteDesc",notesVo.getWriteUpHTML() );
                    b.putLong( "NoteSysId",noteSysId);
                    EditNoteFragment receiveNotes=new EditNoteFragment();
                    receiveNotes.setArguments( b );
                    // Adding to the back stack means popping back calls onCreateView again, which
                    // reuses the kept view and re-reads the stored note.
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, receiveNotes).addToBackStack(null).commit();

                    break;


                case R.id.deleteLayout:
                    noteOptionLayout.setVisibility( View.GONE);
                    deleteNote();
                    break;


            }
        } catch (Exception e)
        {
            CommonCustomLog.error(e);
        }


    }

    @Override
    public void onHomeBackClick()
    {
        // Back first closes an open menu; a second back, with the menu closed, leaves the
        // fragment.
        if (noteOptionLayout.getVisibility() == View.VISIBLE)
        {
            noteOptionLayout.setVisibility(View.GONE);
        } else
        {
            fragmentManager.popBackStack();
        }

    }



    private void deleteNote()
    {
        try
        {
            // The ProgressDialog is shown and then reused as a yes/no dialog: its content is
            // swapped for the dialog layout and its frame made transparent. Being cancelable, back
            // dismisses it without sending anything.
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);
            mProgressDialog.setCancelable(true);
            TextView tvDesc = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
            TextView tvNo = (TextView) mProgressDialog.findViewById(R.id.tvNo);
            TextView tvYes = (TextView) mProgressDialog.findViewById(R.id.tvYes);
            tvDesc.setText("Are you sure you want to delete this note ?");

            tvNo.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    mProgressDialog.dismiss();
                }
            });

            // Yes checks connectivity before sending; with no network only a toast appears and the
            // note stays. The reply arrives in onResponseSuccess tagged REQ_DELETE_NOTE.
            tvYes.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    mProgressDialog.dismiss();
                    if (isNetworkAvailable(context))
                    {
                        noteOptionLayout.setVisibility( View.GONE);
                        networkEngine.deleteTopicNote( NoteContentFragment.this,REQ_DELETE_NOTE,true,noteSysId );
                    } else
                    {
                        Util.showToast(context, "No Internet Connection");
                    }
                }
            });

        } catch (Exception e)
        {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onConnectionTimeout(int reqCode, String error)
    {
        // The same retry message is shown whatever the request code.
        dialgueWithButton(context, "Please check your internet connection and try again!");
    }

    @Override
    public void onResponseSuccess(int reqCode, Object result)
    {
        // A null result is ignored without any message.
        if (result != null)
        {
            try
            {
                // Parsing through JSONObject first means a non-JSON body throws into the catch
                // below and shows the connection message instead of reaching Gson.
                JSONObject response = new JSONObject(result.toString());
                CommonResponseVo commonResponseVo = new Gson().fromJson(response.toString(), CommonResponseVo.class);
                if (reqCode == REQ_DELETE_NOTE)
                {
                    // Return code 0 pops this fragment, -6 calls activity.loginAgain(), and any
                    // other code shows the server's msg text.
                    if (commonResponseVo.getReturnCode() == 0)
                    {
                        fragmentManager.popBackStack();
                    } else if (commonResponseVo.getReturnCode() == -6)
                    {
                        activity.loginAgain();
                    } else
                    {
                        dialgueWithButton(context, commonResponseVo.getMsg());
                    }
                }

            } catch (Exception e)
            {
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Please check your internet connection and try again!");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // BaseFragment receives a new Bundle holding only fragmentTag, set to this class's simple
        // name, in place of savedInstanceState.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }
}
