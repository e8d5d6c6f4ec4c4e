/*
 * Shows two tabbed lists, quick-revision topics and the user's notes, each in its own
 * RecyclerView, and keeps them in step with the server. onCreateView first fills both lists from
 * the local RevisionVo and MyNotesVo tables and binds adapters that share those same list objects,
 * then asks NetworkEngine for a fresh first page of each. Replies come back through
 * onResponseSuccess, keyed by request code: a first page replaces the stored rows and reloads the
 * list, while later pages only append in memory. Later pages are requested from scrollEnd using
 * the running count, total and last sys id kept from earlier replies. Item clicks swap the home
 * container for a detail or editor fragment and add it to the back stack.
 */
package com.brimedor.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.adapter.MyNotesAdapter;
import com.brimedor.adapter.QuickRevisionAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.database.MyNotesVo;
import com.brimedor.database.RevisionVo;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.listener.ScrollEndListener;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.kc.TopicContentFragment;
import com.brimedor.ui.kc.TopicCreateNewNoteFragment;
import com.brimedor.vo.CommonResponseVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fragment itself is the listener for note and topic clicks, the home back button, network
 * callbacks and the adapters' scroll-end events, so all of those paths end in methods of this
 * class.
 */
public class QucikRevisionFragment extends BaseFragment implements
        MyNotesAdapter.OnNoteClickListener, QuickRevisionAdapter.OnTopicClickListener, OnHomeBackListener,
        ParserCallbackInterface, ScrollEndListener {
    private final String TAG = QucikRevisionFragment.class.getSimpleName();
    /**
     * Scroll request codes are handed to the adapters and come back in scrollEnd, telling which of
     * the two lists reached its end.
     */
    private final static int REQ_CODE_QUICK_REVISION_SCROLL = 500;
    private final static int REQ_CODE_MY_NOTES_SCROLL = 501;

    /**
     * Network request codes separate a first-page load (104, 106) from a next-page load (105, 107)
     * when onResponseSuccess dispatches a reply.
     */
    private final static int REQ_CODE_QUICK = 104;
    private final static int REQ_CODE_QUICK_NEXT = 105;
    private final static int REQ_CODE_MY_NOTES = 106;
    private final static int REQ_CODE_MY_NOTES_NEXT = 107;
    /**
     * When true, connection timeouts are not shown to the user.
     */
    boolean backgroundProcess = false;
    @BindView(R.id.rvQuickRevision)
    protected RecyclerView rvQuickRevision;
    @BindView(R.id.tvQuickRevision)
    TextView tvQuickRevision;
    @BindView(R.id.rvMyNotes)
    protected RecyclerView rvMyNotes;
    @BindView(R.id.tvNoData)
    protected TextView tvNoData;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMyNotes)
    TextView tvMyNotes;
    @BindView(R.id.ivOption1)
    ImageView ivOption1;
    private Context context;
    private HomeActivity activity;
    private NetworkEngine networkEngine;
    /**
     * Per list, the count of items received so far, the server's total and the last sys id act as
     * the paging cursor; for example, with 20 of 45 items loaded, scrollEnd asks for more starting
     * after writeupSysId.
     */
    private long writeupCount, totalQuickRevision, notesCount = 0, totalNotes = 0;
    private long writeupSysId, noteSysId;
    private QuickRevisionAdapter quickRevisionAdapter;
    /**
     * Both lists are created once in onCreateView and handed to the adapters, so they must be
     * updated in place with clear and addAll, never replaced, or the adapters would keep showing
     * the old objects.
     */
    private List<RevisionVo> quickRevisionVoList;
    private List<MyNotesVo> myNotesVoList;
    private MyNotesAdapter myNotesAdapter;
    private FragmentManager fragmentManager;
    /**
     * 0 opens the quick-revision tab; any other value opens the notes tab.
     */
    private int selectedTab = 0;

    /**
     * The third argument is false when cached notes are already on screen and true when the list
     * is empty; offset 0 asks for the first page. With no network, a toast appears only when
     * nothing cached is shown, so a filled list stays usable offline.
     */
    private void checkMyNotes() {
        try {
            if (myNotesVoList.size() > 0) {
                if (isNetworkAvailable(context)) {
                    networkEngine.getMyNotesList(this, REQ_CODE_MY_NOTES, false, 0);
                }
            } else {
                if (isNetworkAvailable(context)) {
                    networkEngine.getMyNotesList(this, REQ_CODE_MY_NOTES, true, 0);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
            }
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }

    /**
     * Same decision as checkMyNotes for the quick-revision list, with replies arriving under
     * REQ_CODE_QUICK.
     */
    private void checkQuickRevision() {
        try {
            if (quickRevisionVoList.size() > 0) {
                if (isNetworkAvailable(context)) {
                    networkEngine.getQuickRevisionList(this, REQ_CODE_QUICK, false, 0);
                }
            } else {
                if (isNetworkAvailable(context)) {
                    networkEngine.getQuickRevisionList(this, REQ_CODE_QUICK, true, 0);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
            }
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }

    /**
     * The tab is stored straight in the field rather than in the arguments bundle, so a fragment
     * rebuilt by the framework starts with the default 0.
     */
    public static QucikRevisionFragment newInstance(int selectedTab) {
        QucikRevisionFragment fragment = new QucikRevisionFragment();
        fragment.selectedTab = selectedTab;
        return fragment;
    }

    /**
     * The two tabs share one tvNoData view, so its visibility is recomputed here from the notes
     * list alone; the add-note button ivOption1 is shown only on this tab.
     */
    private void setMyNotesTab() {
        try {
            rvQuickRevision.setVisibility(View.GONE);
            tvQuickRevision.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_boundry_round_corner_22));
            tvMyNotes.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_rectangle_round_corner_22));
            tvQuickRevision.setTextColor(context.getResources().getColor(R.color.grey_level8));
            tvMyNotes.setTextColor(context.getResources().getColor(R.color.white));
            rvMyNotes.setVisibility(View.VISIBLE);
            ivOption1.setVisibility(View.VISIBLE);
            if (myNotesVoList.size() > 0)
                tvNoData.setVisibility(View.GONE);
            else
                tvNoData.setVisibility(View.VISIBLE);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of setMyNotesTab: shows the revision list, restyles both tab labels, hides the
     * add-note button and sets tvNoData from the revision list.
     */
    private void setQucikRevisionData() {
        try {
            rvQuickRevision.setVisibility(View.VISIBLE);
            tvQuickRevision.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_rectangle_round_corner_22));
            tvQuickRevision.setTextColor(context.getResources().getColor(R.color.white));
            tvMyNotes.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_boundry_round_corner_22));
            tvMyNotes.setTextColor(context.getResources().getColor(R.color.grey_level8));
            rvMyNotes.setVisibility(View.GONE);
            ivOption1.setVisibility(View.GONE);
            if (quickRevisionVoList.size() > 0)
                tvNoData.setVisibility(View.GONE);
            else
                tvNoData.setVisibility(View.VISIBLE);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be HomeActivity; any other activity makes this cast throw.
        activity = (HomeActivity) this.context;
    }

    private void setRecyclerViewMyNotes() {
        try {
            rvMyNotes.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            rvMyNotes.setLayoutManager(linearLayoutManager);
            myNotesAdapter = new MyNotesAdapter(context, myNotesVoList, this, this, REQ_CODE_MY_NOTES_SCROLL);
            rvMyNotes.setAdapter(myNotesAdapter);
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }

    /**
     * Handles clicks for the back and drawer icons, the two tab labels and the add-note icon.
     */
    @OnClick({R.id.ivBack, R.id.ivDrawer, R.id.tvQuickRevision, R.id.tvMyNotes, R.id.ivOption1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                activity.gotoHome();
                break;
            case R.id.ivDrawer:
                activity.drawer.openDrawer(8388611);
                break;
            case R.id.tvQuickRevision:
                setQucikRevisionData();
                break;
            case R.id.tvMyNotes:
                setMyNotesTab();
                break;
            // Opens the note editor with chapter and topic ids 0 and an empty title, so the new
            // note is not tied to any topic.
            case R.id.ivOption1:
                Bundle bundle = new Bundle();
                TopicCreateNewNoteFragment topicCreateNewNoteFragment = new TopicCreateNewNoteFragment();
                bundle.putLong("ChapterId", 0);
                bundle.putLong("TopicId", 0);
                bundle.putString("TITLE", "");
                topicCreateNewNoteFragment.setArguments(bundle);
                fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, topicCreateNewNoteFragment).addToBackStack(null).commit();
                break;
        }
    }

    @Override
    public void onConnectionTimeout(int requestcode, String msg) {
        // A dialog is shown only when backgroundProcess is false.
        if (!backgroundProcess)
            dialgueWithButton(this.context, "Please check your internet connection and try again!");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass receives a new bundle holding this class's simple name under fragmentTag
        // instead of savedInstanceState.
        Bundle args = new Bundle();
        args.putString("fragmentTag", TAG);
        super.onCreate(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quick_revision, container, false);
        // Order matters: ButterKnife binding must come before any view is touched, the lists must
        // exist before the adapters take them, and networkEngine must exist before the check
        // calls. An exception anywhere is logged and leaves the rest of setup undone, but the
        // inflated view is still returned.
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            // Registers this fragment so the activity's home-back handling reaches
            // onHomeBackClick.
            activity.homeBackListener = this;
            fragmentManager = activity.getSupportFragmentManager();
            tvTitle.setText("Quick Revision & My Notes");
            ivOption1.setVisibility(View.GONE);
            networkEngine = new NetworkEngine(context);
            quickRevisionVoList = new ArrayList<>();
            myNotesVoList = new ArrayList<>();
            activity.selectDrawerItem(6);
            // Cached rows are shown at once; the check calls below then refresh them from the
            // server.
            myNotesVoList.addAll(MyNotesVo.listAll(MyNotesVo.class));
            quickRevisionVoList.addAll(RevisionVo.listAll(RevisionVo.class));
            setRecyclerViewQucikRevision();
            setRecyclerViewMyNotes();
            if (selectedTab == 0)
                setQucikRevisionData();
            else
                setMyNotesTab();
            activity.mFirebaseAnalytics.logEvent("Top_20_Screen", null);
            checkQuickRevision();
            checkMyNotes();
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHomeBackClick() {
        activity.gotoHome();
    }

    /**
     * Opens the note reader with the note's id, title and HTML body; FragmentOptions is passed as
     * true.
     */
    @Override
    public void onNoteItemClick(int requestCode, MyNotesVo myNotesVo, int adapterPos, MyNotesAdapter.Holder holder) {
        NoteContentFragment noteContentFragment = new NoteContentFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("NoteSysId", myNotesVo.getNoteSysId());
        bundle.putString("NoteTitle", myNotesVo.getNoteTitle());
        bundle.putString("NoteDesc", myNotesVo.getWriteUpHTML());
        bundle.putBoolean("FragmentOptions", true);
        noteContentFragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, noteContentFragment).addToBackStack(null).commit();
    }

    /**
     * The reply is read twice: Gson maps it to CommonResponseVo for the return code and message,
     * and org.json reads the response object by hand. A missing key makes getJSONObject or getLong
     * throw, which the catch at the end only logs. Return code 0 means success; -6 hands off to
     * activity.loginAgain(); any other code shows the server message.
     */
    @Override
    public void onResponseSuccess(int requestcode, Object response) {
        if (response != null) {
            try {
                Gson gson = new Gson();
                JSONObject jobj = new JSONObject(response.toString());
                switch (requestcode) {
                    case REQ_CODE_QUICK:
                        CommonResponseVo commonResponseVo = gson.fromJson(jobj.toString(), CommonResponseVo.class);
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject resObj = jobj.getJSONObject("response");
                            if (resObj != null) {
                                // A first page resets the count rather than adding to it, so a
                                // refresh starts paging over from the beginning.
                                writeupCount = resObj.getLong("WriteupCount");
                                totalQuickRevision = resObj.getLong("TotalWriteup");
                                writeupSysId = resObj.getLong("WriteupSysId");
                                JSONArray jsonArray = resObj.getJSONArray("WriteUp");
                                if (jsonArray.length() > 0) {
                                    // Stored rows are dropped and rewritten from this page, then
                                    // the list is reloaded from the table, so the cache always
                                    // holds the latest first page only.
                                    RevisionVo.deleteAll(RevisionVo.class);
                                    // tvNoData is shared, so it is changed only while the revision
                                    // list is the visible tab.
                                    if (rvQuickRevision.getVisibility() == View.VISIBLE)
                                        tvNoData.setVisibility(View.GONE);
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        RevisionVo revisionVo = gson.fromJson(jsonArray.get(i).toString(), RevisionVo.class);
                                        revisionVo.save();
                                    }
                                    quickRevisionVoList.clear();
                                    quickRevisionVoList.addAll(RevisionVo.listAll(RevisionVo.class));
                                    quickRevisionAdapter.notifyDataSetChanged();
                                } else {
                                    RevisionVo.deleteAll(RevisionVo.class);
                                    quickRevisionVoList.clear();
                                    quickRevisionAdapter.notifyDataSetChanged();
                                    if (rvQuickRevision.getVisibility() == View.VISIBLE)
                                        tvNoData.setVisibility(View.VISIBLE);
                                }
                            } else
                                dialgueWithButton(context, "No detail found.");
                        } else {
                            if (commonResponseVo.getReturnCode() == -6) {
                                activity.loginAgain();
                            } else {
                                // On a failure reply the list on screen is emptied, while the
                                // stored rows are left as they were.
                                if (rvQuickRevision.getVisibility() == View.VISIBLE)
                                    tvNoData.setVisibility(View.VISIBLE);
                                quickRevisionVoList.clear();
                                quickRevisionAdapter.notifyDataSetChanged();
                                dialgueWithButton(context, commonResponseVo.getMsg());
                            }
                        }
                        break;
                    case REQ_CODE_QUICK_NEXT:
                        CommonResponseVo commonResponseVo1 = gson.fromJson(jobj.toString(), CommonResponseVo.class);
                        if (commonResponseVo1.getReturnCode() == 0) {
                            JSONObject resObj = jobj.getJSONObject("response");
                            if (resObj != null) {
                                // The count accumulates across pages, for example 20 after the
                                // first page and 40 after the second out of a total of 45, which
                                // lets scrollEnd ask for the last 5.
                                writeupCount = writeupCount + resObj.getLong("WriteupCount");
                                totalQuickRevision = resObj.getLong("TotalWriteup");
                                writeupSysId = resObj.getLong("WriteupSysId");
                                JSONArray jsonArray = resObj.getJSONArray("WriteUp");
                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        RevisionVo revisionVo = gson.fromJson(jsonArray.get(i).toString(), RevisionVo.class);
                                        // Later pages are added only to the in-memory list, not
                                        // saved, so the next launch starts again from the cached
                                        // first page.
                                        quickRevisionVoList.add(revisionVo);
                                    }
                                    quickRevisionAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            if (commonResponseVo1.getReturnCode() == -6) {
                                activity.loginAgain();
                            } else
                                dialgueWithButton(context, commonResponseVo1.getMsg());
                        }
                        break;
                    case REQ_CODE_MY_NOTES:
                        CommonResponseVo commonResponseVo3 = gson.fromJson(jobj.toString(), CommonResponseVo.class);
                        if (commonResponseVo3.getReturnCode() == 0) {
                            JSONObject resObj = jobj.getJSONObject("response");
                            if (resObj != null) {
                                notesCount = resObj.getLong("NoteCount");
                                totalNotes = resObj.getLong("TotalNote");
                                noteSysId = resObj.getLong("NoteSysId");
                                JSONArray jsonArray = resObj.getJSONArray("Notes");
                                // Unlike the revision branch, stored notes are cleared before the
                                // array length is checked, so an empty page also empties the cache
                                // and then the list reloads as empty.
                                MyNotesVo.deleteAll(MyNotesVo.class);
                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        MyNotesVo myNotesVo = gson.fromJson(jsonArray.get(i).toString(), MyNotesVo.class);
                                        myNotesVo.save();
                                    }
                                }
                                myNotesVoList.clear();
                                myNotesVoList.addAll(MyNotesVo.listAll(MyNotesVo.class));
                                myNotesAdapter.notifyDataSetChanged();
                                // The empty message follows the reloaded list, but only while the
                                // notes tab is showing.
                                if (rvMyNotes.getVisibility() == View.VISIBLE)
                                    tvNoData.setVisibility(myNotesVoList.size() > 0 ? View.GONE : View.VISIBLE);
                            }
                        } else {
                            if (commonResponseVo3.getReturnCode() == -6) {
                                activity.loginAgain();
                            } else {
                                myNotesVoList.clear();
                                myNotesAdapter.notifyDataSetChanged();
                                if (rvMyNotes.getVisibility() == View.VISIBLE)
                                    tvNoData.setVisibility(View.VISIBLE);
                                dialgueWithButton(context, commonResponseVo3.getMsg());
                            }
                        }
                        break;
                    case REQ_CODE_MY_NOTES_NEXT:
                        CommonResponseVo commonResponseVo2 = gson.fromJson(jobj.toString(), CommonResponseVo.class);
                        if (commonResponseVo2.getReturnCode() == 0) {
                            JSONObject resObj = jobj.getJSONObject("response");
                            if (resObj != null) {
                                // Same accumulate-and-append paging as REQ_CODE_QUICK_NEXT, with
                                // the notes cursor noteSysId taken from this reply.
                                notesCount = notesCount + resObj.getLong("NoteCount");
                                totalNotes = resObj.getLong("TotalNote");
                                noteSysId = resObj.getLong("NoteSysId");
                                JSONArray jsonArray = resObj.getJSONArray("Notes");
                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        MyNotesVo myNotesVo = gson.fromJson(jsonArray.get(i).toString(), MyNotesVo.class);
                                        myNotesVoList.add(myNotesVo);
                                    }
                                    myNotesAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            if (commonResponseVo2.getReturnCode() == -6) {
                                activity.loginAgain();
                            } else
                                dialgueWithButton(context, commonResponseVo2.getMsg());
                        }
                        break;
                }
            } catch (Exception ex) {
                CommonCustomLog.error(ex);
            }
        }
    }

    private void setRecyclerViewQucikRevision() {
        try {
            // The adapter receives this fragment twice, which implements both the topic-click and
            // scroll-end callbacks, plus the scroll request code that scrollEnd switches on.
            rvQuickRevision.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            rvQuickRevision.setLayoutManager(linearLayoutManager);
            quickRevisionAdapter = new QuickRevisionAdapter(context, quickRevisionVoList, this, this, REQ_CODE_QUICK_REVISION_SCROLL);
            rvQuickRevision.setAdapter(quickRevisionAdapter);
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }

    /**
     * Opens the topic reader with the topic's chapter id, title and topic id.
     */
    @Override
    public void onTopicItemClick(int requestCode, RevisionVo revisionVo, int adapterPos, QuickRevisionAdapter.Holder holder) {
        TopicContentFragment topicContentFragment = new TopicContentFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("ChapterId", revisionVo.getChaptSysId());
        bundle.putString("TopicName", revisionVo.getTopicTitle());
        bundle.putLong("TopicId", revisionVo.getTopicSysId());
        topicContentFragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, topicContentFragment).addToBackStack(null).commit();
    }

    @Override
    public void scrollEnd(int itemPosition, int requestCode) {
        switch (requestCode) {
            case REQ_CODE_QUICK_REVISION_SCROLL:
                // load the next page only when the list is paged and not complete yet
                if (totalQuickRevision > 20) {
                    // For example, with a total of 45 and 20 loaded, the next page is requested
                    // after writeupSysId; once 45 are loaded, further scrolling does nothing. With
                    // a total of 20 or fewer, no further page is ever requested.
                    if (writeupCount < totalQuickRevision) {
                        if (isNetworkAvailable(context)) {
                            networkEngine.getQuickRevisionList(this, REQ_CODE_QUICK_NEXT, true, writeupSysId);
                        } else {
                            Util.showToast(context, "No Internet Connection");
                        }
                    }
                }
                break;
            case REQ_CODE_MY_NOTES_SCROLL:
                // Notes follow the same rule, with notesCount and totalNotes as counters and
                // noteSysId as the cursor for the next page.
                if (totalNotes > 20) {
                    if (notesCount < totalNotes) {
                        if (isNetworkAvailable(context)) {
                            networkEngine.getMyNotesList(this, REQ_CODE_MY_NOTES_NEXT, true, noteSysId);
                        } else {
                            Util.showToast(context, "No Internet Connection");
                        }
                    }
                }
                break;
        }
    }
}
