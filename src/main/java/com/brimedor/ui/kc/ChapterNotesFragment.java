/*
 * Shows a paged list of notes for one chapter or topic and opens a tapped note in
 * NoteContentFragment. onAttach stores the context and the HomeActivity host. onCreateView then
 * binds the views, attaches the adapter to myNotesVoList, and requests the first page with
 * REQ_CODE_NOTES. onResponseSuccess dispatches on the request code: the first page replaces the
 * list and later pages append to it. scrollEnd asks for the next page using noteSysId as the
 * cursor. notesCount, totalNotes and noteSysId are shared paging state, updated only by responses
 * and read by scrollEnd.
 */
package com.brimedor.ui.kc;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import com.brimedor.adapter.ChapterNotesAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.listener.ScrollEndListener;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.ui.NoteContentFragment;
import com.brimedor.vo.ChapterNotesVo;
import com.brimedor.vo.CommonResponseVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChapterNotesFragment extends BaseFragment implements ChapterNotesAdapter.OnNoteClickListener, OnHomeBackListener, ParserCallbackInterface, ScrollEndListener {

    /**
     * The tag is passed to BaseFragment in onCreate under the key fragmentTag.
     */
    private final String TAG = ChapterNotesFragment.class.getSimpleName();
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etDescription)
    EditText etDescription;
    @BindView(R.id.etNoteTitle)
    EditText etNoteTitle;
    @BindView(R.id.ivOption1)
    ImageView ivOption1;
    @BindView(R.id.ivOption2)
    ImageView ivOption2;
    @BindView(R.id.verticalRc)
    protected RecyclerView verticalRc;
    @BindView(R.id.tvNoData)
    protected TextView tvNoData;
    /**
     * Backing list handed to the adapter; responses change it in place and then call
     * notifyDataSetChanged, so it must not be replaced with a new list after
     * setRecyclerViewVertical.
     */
    private List<ChapterNotesVo> myNotesVoList;
    private ChapterNotesAdapter verticalAdapter;
    private HomeActivity activity;
    private Context context;
    private FragmentManager fragmentManager;
    private NetworkEngine networkEngine;
    /**
     * Never set to true in this class, so connection timeouts here always show the dialog.
     */
    boolean backgroundProcess = false;
    /**
     * Cursor sent with each request, taken from the last response's NoteSysId; 0 asks for the
     * first page.
     */
    private long noteSysId;
    private long topicId;
    private long chapterId;
    private long chapterSysId;
    /**
     * Running total of notes received across pages, compared with totalNotes to decide whether
     * more pages exist.
     */
    private long notesCount = 0;
    private long totalNotes = 0;

    /**
     * Request codes tell the first page, which replaces the list, from later pages, which append
     * to it, when responses come back through the shared callback.
     */
    private static final int REQ_CODE_NOTES=103;
    private static final int REQ_CODE_NOTES_NEXT=104;

    public static Fragment newInstance(long chapterSysId) {
        ChapterNotesFragment fragment = new ChapterNotesFragment();
        fragment.chapterSysId = chapterSysId;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super receives a fresh Bundle that carries only the tag, not savedInstanceState.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_notes, container, false);
        try {
            // context was stored in onAttach, which always runs before onCreateView, so it is
            // already set here.
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            // Registering here lets the activity's home-back action pop this fragment through
            // onHomeBackClick.
            activity.homeBackListener = this;
            fragmentManager = activity.getSupportFragmentManager();
            tvTitle.setText("Chapter Notes");
            ivOption1.setVisibility(View.GONE);
            ivOption2.setVisibility(View.GONE);
            (new CommonSharedPreference(context)).getSubjectSysId();
            networkEngine = new NetworkEngine(context);
            myNotesVoList = new ArrayList<ChapterNotesVo>();
            setRecyclerViewVertical();
            activity.mFirebaseAnalytics.logEvent("Top_20_Screen", null);
            // Resets paging each time the view is created, including after returning from a note,
            // so the list always restarts from the first page.
            noteSysId = 0;
            notesCount = 0;
            // Reads ChapterId and TopicId from the arguments; a missing key defaults to 0, and
            // both values are sent with every page request.
            Bundle bundle = getArguments();
            chapterId = bundle.getLong("ChapterId", 0);
            topicId = bundle.getLong("TopicId", 0);
            String selectedChapterName = bundle.getString("ChapterName",null);
            String topicName=bundle.getString("TopicName",null);
            (new CommonSharedPreference(context)).getSubjectSysId();
            if(selectedChapterName!=null && selectedChapterName.length()>0){
                tvTitle.setText(selectedChapterName);
            }
            // The topic name is applied after the chapter name, so when both are present the title
            // shows the topic.
            if(topicName!=null && topicName.length()>0){
                tvTitle.setText(topicName);
            }
            if (isNetworkAvailable(context)) {
                networkEngine.getChapterNotesList(this, REQ_CODE_NOTES, true, chapterId, topicId, noteSysId);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        }catch (Exception e){
            CommonCustomLog.error(e);
        }

        return view;
    }

    /**
     * The adapter receives this fragment both as the note-click listener and as the scroll-end
     * listener, which is how scrollEnd gets triggered.
     */
    private void setRecyclerViewVertical() {
        try {
            verticalRc.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            verticalRc.setLayoutManager(layoutManager);
            verticalAdapter = new ChapterNotesAdapter(context, myNotesVoList, this, this);
            verticalRc.setAdapter(verticalAdapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @OnClick({R.id.ivBack, R.id.ivDrawer})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            // Both back actions pop the fragment back stack, so this screen must have been added
            // with addToBackStack for back to return anywhere.
            fragmentManager.popBackStack();
        } else if (id == R.id.ivDrawer) {
            activity.drawer.openDrawer(8388611);
        }
    }

    @Override
    public void onHomeBackClick() {
        fragmentManager.popBackStack();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast throws ClassCastException if the host is not HomeActivity; onCreateView and the
        // response handlers depend on activity being set.
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onConnectionTimeout(int requestCode, String message) {
        if (!backgroundProcess) {
            dialgueWithButton(context, "Please check your internet connection and try again!");
        }
    }

    @Override
    public void onResponseSuccess(int requestCode, Object object) {
        if (object != null) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(object.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                switch (requestCode) {
                    case REQ_CODE_NOTES:
                        if (commonResponseVo.getReturnCode() == 0) {
                            jsonObject = jsonObject.getJSONObject("response");
                            if (jsonObject != null) {
                                // Example: a first page with NoteCount 20 and TotalNote 45 leaves
                                // notesCount 20 and totalNotes 45, so scrollEnd will ask for more.
                                notesCount = notesCount + jsonObject.getLong("NoteCount");
                                totalNotes = jsonObject.getLong("TotalNote");
                                noteSysId = jsonObject.getLong("NoteSysId");
                                // If Notes is not an array, the no-data text is shown. An empty
                                // array instead leaves the existing list and the no-data
                                // visibility untouched.
                                if (jsonObject.get("Notes") instanceof JSONArray) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("Notes");
                                    if (jsonArray.length() > 0) {
                                        // The first page replaces whatever is shown, so a refetch
                                        // after returning from a note does not duplicate entries.
                                        myNotesVoList.clear();
                                        tvNoData.setVisibility(View.GONE);
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            ChapterNotesVo notesVo = gson.fromJson(jsonArray.get(i).toString(), ChapterNotesVo.class);
                                            myNotesVoList.add(notesVo);
                                        }
                                        verticalAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    tvNoData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                tvNoData.setVisibility(View.VISIBLE);
                            }
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            // On an error code, the list is emptied before the message dialog so
                            // stale notes from an earlier load are not left on screen.
                            tvNoData.setVisibility(View.VISIBLE);
                            myNotesVoList.clear();
                            verticalAdapter.notifyDataSetChanged();
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;
                    case REQ_CODE_NOTES_NEXT:
                        if (commonResponseVo.getReturnCode() == 0) {
                            // Later pages append without the instanceof check used for the first
                            // page; if Notes is not an array, getJSONArray throws and the catch
                            // below swallows the error.
                            JSONObject jsonObject2 = jsonObject.getJSONObject("response");
                            if (jsonObject2 != null) {
                                // Continuing the example: a second page of 20 brings notesCount to
                                // 40 and a third of 5 brings it to 45, after which scrollEnd stops
                                // requesting.
                                notesCount = notesCount + jsonObject2.getLong("NoteCount");
                                totalNotes = jsonObject2.getLong("TotalNote");
                                noteSysId = jsonObject2.getLong("NoteSysId");
                                JSONArray jsonArray = jsonObject2.getJSONArray("Notes");
                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        ChapterNotesVo notesVo = gson.fromJson(jsonArray.get(i).toString(), ChapterNotesVo.class);
                                        myNotesVoList.add(notesVo);
                                    }
                                    verticalAdapter.notifyDataSetChanged();
                                }
                            }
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
    public void onNoteItemClick(int position, ChapterNotesVo notesVo, int type, ChapterNotesAdapter.Holder holder) {
        // The note's id, title and HTML body are passed as arguments, and FragmentOptions false
        // goes with them. Replacing with addToBackStack destroys this view, so popping back runs
        // onCreateView again and refetches the first page.
        NoteContentFragment fragment = new NoteContentFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("NoteSysId",notesVo.getNoteSysId());
        bundle.putString("NoteTitle",notesVo.getNoteTitle());
        bundle.putString("NoteDesc",notesVo.getWriteUpHTML());
        bundle.putBoolean("FragmentOptions",false);
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction()
                .replace(R.id.homeFragmentContainer, fragment)
                .addToBackStack(null).commit();
    }

    @Override
    public void scrollEnd(int x, int y) {
        // Paging runs only when the total exceeds 20 and fewer notes than the total have arrived.
        // With TotalNote 15 nothing more is requested, and with 45 it continues until notesCount
        // reaches 45.
        if(totalNotes>20) {
            if (notesCount<totalNotes) {
                if (isNetworkAvailable(context)) {
                    networkEngine.getChapterNotesList(this, REQ_CODE_NOTES_NEXT, true, chapterId, topicId, noteSysId);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
            }
        }
    }
}
