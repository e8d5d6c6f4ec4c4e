/*
 * Shows a paged list of interview questions for a chapter, a topic, or the whole set, with
 * done/bookmark filters and per-item status toggles. onCreateView binds the views and builds the
 * adapter over a single shared list, then loads rows from the local store and/or the server
 * through NetworkEngine. Every server call reports back to onResponseSuccess with a request code,
 * and that method replaces, appends to or patches the list. The fields faqSysId, faqCount and
 * totalFaq are shared by the first-page load, pull-to-refresh, the filter panel and scrollEnd,
 * which they use as a paging cursor. The filter fields travel unchanged with every list request,
 * so later pages follow the filter last applied.
 */
package com.brimedor.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.CommonSharedPreference;
import com.brimedor.Utils.Util;
import com.brimedor.adapter.InterviewQuestionAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.database.InterviewQuestionsVo;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.listener.ScrollEndListener;
import com.brimedor.main.HomeActivity;
import com.brimedor.vo.CommonResponseVo;
import com.brimedor.vo.FaqCommonResponseVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Besides being the fragment, this class is the listener for swipe refresh, adapter item clicks,
 * the activity's home-back button, network callbacks and end-of-scroll events, so each interface
 * method below is reached from outside this class.
 */
public class InterviewQuestionFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        InterviewQuestionAdapter.OnFaqItemClickListener, OnHomeBackListener, ParserCallbackInterface, ScrollEndListener {

    @BindView(R.id.swipe_refresh_layout)
    protected SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.rcFaq)
    protected RecyclerView rcFaq;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvNoFaq)
    TextView tvNoFaq;
    @BindView(R.id.ivOption1)
    ImageView ivOption1;
    @BindView(R.id.quesFilterLayout)
    RelativeLayout quesFilterLayout;
    @BindView(R.id.cbNoneDone)
    CheckBox cbNoneDone;
    @BindView(R.id.cbDone)
    CheckBox cbDone;
    @BindView(R.id.cbNoneBookmark)
    CheckBox cbNoneBookmark;
    @BindView(R.id.cbBookmark)
    CheckBox cbBookmark;
    @BindView(R.id.cbAllQues)
    CheckBox cbAllQues;

    //flags for API requests
    private final static int REQ_CODE_GET_FAQ = 107;
    /**
     * Each request code given to NetworkEngine comes back as requestcode in onResponseSuccess,
     * which switches on it: a first-page load replaces the list, GET_FAQ_MORE appends to it, and a
     * status update patches one row.
     */
    private final static int REQ_CODE_UPDATE_STATUS = 109;
    private final static int GET_FAQ_MORE = 108;

    private Context context;
    private HomeActivity activity;

    /**
     * The adapter keeps a reference to this list, so it is only ever cleared or added to and never
     * reassigned; assigning a new list would leave the adapter showing stale rows.
     */
    private List<InterviewQuestionsVo> interviewQuestionsVoList;

    private InterviewQuestionAdapter adapter;

    private FragmentManager fragmentManager;

    private final String TAG = InterviewQuestionFragment.class.getSimpleName();

    private NetworkEngine engine;

    /**
     * A value of 0 for both IDs means no chapter or topic was given, which selects the local-store
     * path in onCreateView and the delete-then-save path in onResponseSuccess.
     */
    private long chapterId, topicId;

    private int updatedStatus;

    /**
     * Sent with every list request as the paging cursor and replaced from each response; it is
     * reset to 0 on refresh and on applying a filter, so that the request starts from the first
     * page again.
     */
    private long faqSysId; //faq sysId of last added faq
    /**
     * Running total of rows received since the last reset; scrollEnd compares it with totalFaq to
     * decide whether more pages remain.
     */
    private long faqCount; //no of faqs got
    private long totalFaq;

    /**
     * The apply flags tell the server which status dimensions to filter on, and
     * doneStatus/bookMarkStatus give the wanted value; the two none flags are never sent and only
     * feed the apply flags and the checkbox restore in onClick.
     */
    private boolean applyFilter = false, applyDoneFilter = false, applyBookmarkFilter = false;
    private boolean doneStatus = false, bookMarkStatus = false, noneDoneStatus = false, noneBookMarkStatus = false;

    /**
     * Loaded once in onCreateView and played each time the filter panel is opened.
     */
    private Animation slideRight;

    /**
     * call this method on pull to refresh
     */
    private void refreshFaq(boolean progress) {

        // On failure the swipe indicator is stopped here, because no callback will arrive to stop
        // it.
        if (isNetworkAvailable(context)) {

            // Sends the current chapter, topic, cursor and filter state; the reply arrives in
            // onResponseSuccess under REQ_CODE_GET_FAQ and replaces the list.
            engine.getChapterInterviewQues(this, REQ_CODE_GET_FAQ, progress, chapterId, topicId, faqSysId,
                    applyFilter, doneStatus, bookMarkStatus, applyDoneFilter, applyBookmarkFilter);
        } else {

            swipeRefresh.setRefreshing(false);
            Util.showToast(context, "No Internet Connection");
        }
    }

    /**
     * Set checkbox listener
     */
    private void setCheckBoxListener() {

        // Sets the default state before any listener is attached, so these setChecked calls do not
        // fire the exclusion logic below.
        unselectAllCheckBox();

        // The listeners make the boxes behave as exclusive groups: "all" against everything else,
        // done against not-done, and bookmarked against not-bookmarked. Each one acts only when
        // its own box becomes checked, so the setChecked(false) calls it makes do not start a
        // chain of further changes.
        cbAllQues.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cbAllQues.isChecked()) {
                    cbDone.setChecked(false);
                    cbNoneDone.setChecked(false);
                    cbBookmark.setChecked(false);
                    cbNoneBookmark.setChecked(false);
                }
            }
        });

        cbDone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cbDone.isChecked()) {
                    cbAllQues.setChecked(false);
                    cbNoneDone.setChecked(false);
                }
            }
        });

        cbNoneDone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cbNoneDone.isChecked()) {
                    cbAllQues.setChecked(false);
                    cbDone.setChecked(false);
                }
            }
        });

        cbBookmark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cbBookmark.isChecked()) {
                    cbAllQues.setChecked(false);
                    cbNoneBookmark.setChecked(false);
                }
            }
        });

        cbNoneBookmark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cbNoneBookmark.isChecked()) {
                    cbAllQues.setChecked(false);
                    cbBookmark.setChecked(false);
                }
            }
        });

    }

    /**
     * initialize recyclerview to get all the faq list.
     * receive callback of click listener from InterviewQuestionAdapter
     */
    private void setRecyclerView() {
        // Any exception here is only logged, which would leave adapter null for the later notify
        // calls.
        try {
            rcFaq.setHasFixedSize(true);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            rcFaq.setLayoutManager(linearLayoutManager);
            adapter = new InterviewQuestionAdapter(context, interviewQuestionsVoList, this, this);
            rcFaq.setAdapter(adapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

    }

    /**
     * Puts the panel back at its default: only the "all questions" box checked.
     */
    private void unselectAllCheckBox() {
        cbAllQues.setChecked(true);
        cbDone.setChecked(false);
        cbNoneDone.setChecked(false);
        cbBookmark.setChecked(false);
        cbNoneBookmark.setChecked(false);
    }

    /**
     * update a particular faq in a list based on SysId
     *
     * @param faq
     */
    private void updateQuesList(InterviewQuestionsVo faq) {

        // Matches on sysId and copies only the two status fields onto the first matching row; if
        // no row matches, the list is left unchanged.
        for (InterviewQuestionsVo interviewQuestionsVo : interviewQuestionsVoList) {
            if (interviewQuestionsVo.getFaqSysId() == faq.getFaqSysId()) {
                interviewQuestionsVo.setBookmarkStatus(faq.getBookmarkStatus());
                interviewQuestionsVo.setDoneStatus(faq.getDoneStatus());
                break;
            }
        }
    }

    /**
     * The host must be a HomeActivity; any other host makes this cast throw.
     */
    public void onAttach(Context c) {
        super.onAttach(c);
        context = c;
        activity = (HomeActivity) context;
    }

    /**
     * super.onCreate receives a new bundle holding only a fragmentTag entry set to this class's
     * simple name, not the saved state handed in.
     */
    public void onCreate(Bundle savedInstanceState) {

        Bundle b = new Bundle();
        b.putString("fragmentTag", TAG);
        super.onCreate(b);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Everything after inflation sits in one try block: an exception at any step is logged and
        // the remaining setup, including the checkbox listeners, is skipped.
        View view = inflater.inflate(R.layout.fragment_interview_question, container, false);

        try {
            closeKeyboard(context);

            // Binding must come before any use of the annotated view fields below.
            ButterKnife.bind(this, view);

            // Registers this fragment so that the activity's home-back action reaches
            // onHomeBackClick.
            activity.homeBackListener = this;

            activity.mFirebaseAnalytics.logEvent("faq", null);

            tvTitle.setText(context.getString(R.string.faq));

            CommonSharedPreference prefs = new CommonSharedPreference(context);

            ivOption1.setVisibility(View.VISIBLE);
            ivOption1.setImageDrawable(context.getResources().getDrawable(R.drawable.filter_white));

            swipeRefresh.setOnRefreshListener(this);
            tvNoFaq.setVisibility(View.VISIBLE);

            slideRight = AnimationUtils.loadAnimation(context, R.anim.slide_right);

            quesFilterLayout.setVisibility(View.GONE);

            fragmentManager = activity.getSupportFragmentManager();

            // The list is created before setRecyclerView, because the adapter is built around this
            // exact instance.
            interviewQuestionsVoList = new ArrayList<>();

            // The engine must exist before any of the fetches below and before scrollEnd or the
            // item clicks can use it.
            engine = new NetworkEngine(context);
            setRecyclerView();


            // Arguments are required: if they are null, getLong throws and the catch block skips
            // the rest of setup.
            Bundle extras = this.getArguments();
            chapterId = extras.getLong("ChapterId", 0);
            topicId = extras.getLong("TopicId", 0);
            String chapterName = extras.getString("ChapterName", null);
            String topicName = extras.getString("TopicName", null);

            if (chapterName != null && chapterName.length() > 0) {
                tvTitle.setText(chapterName);
            }

            // The topic name is applied after the chapter name, so the title shows the topic when
            // both are present.
            if (topicName != null && topicName.length() > 0) {
                tvTitle.setText(topicName);
            }

            // A chapter or topic ID always goes straight to the server, with a progress indicator,
            // and its rows are not cached locally.
            if (chapterId != 0 || topicId != 0) {
                //get from Server
                if (isNetworkAvailable(context)) {
                    engine.getChapterInterviewQues(this, REQ_CODE_GET_FAQ, true, chapterId, topicId,
                            faqSysId, applyFilter, doneStatus, bookMarkStatus, applyDoneFilter, applyBookmarkFilter);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }

            } else {
                //get from local DB if exist else get from server

                interviewQuestionsVoList.addAll(InterviewQuestionsVo.listAll(InterviewQuestionsVo.class));

                // With cached rows, those are shown at once and a request with progress set to
                // false refreshes them in the background; with none, a visible server request is
                // made instead.
                if (interviewQuestionsVoList.size() > 0) {

                    tvNoFaq.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                    if (isNetworkAvailable(context)) { //update data if network available

                        engine.getChapterInterviewQues(this, REQ_CODE_GET_FAQ, false, chapterId, topicId,
                                faqSysId, applyFilter, doneStatus, bookMarkStatus, applyDoneFilter, applyBookmarkFilter);
                    }
                } else { //get data from server if local db not exist

                    if (isNetworkAvailable(context)) {
                        engine.getChapterInterviewQues(this, REQ_CODE_GET_FAQ, true, chapterId, topicId,
                                faqSysId, applyFilter, doneStatus, bookMarkStatus, applyDoneFilter, applyBookmarkFilter);
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }

                }
            }

            // Listeners are attached last, after unselectAllCheckBox has set the default state
            // inside setCheckBoxListener.
            setCheckBoxListener();

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;

    }

    /**
     * Stops the swipe indicator, which would otherwise keep spinning after a failed refresh, then
     * tells the user.
     */
    @Override
    public void onConnectionTimeout(int reqCode, String errorMessage) {
        swipeRefresh.setRefreshing(false);
        dialgueWithButton(context, "Please check your internet connection and try again!");
    }

    /**
     * Pops this fragment off the back stack; any failure is only printed.
     */
    @Override
    public void onHomeBackClick() {
        try {
            fragmentManager.popBackStack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the toolbar buttons and the filter panel, which overlays the list.
     */
    @OnClick({R.id.doneFilter, R.id.ivBack, R.id.ivDrawer, R.id.ivOption1, R.id.quesFilterLayout})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.doneFilter:
                quesFilterLayout.setVisibility(View.GONE);

                // Every filter application restarts paging from zero with the current checkbox
                // states. Example: with only "not done" checked, doneStatus is false,
                // applyDoneFilter and applyFilter become true, and applyBookmarkFilter stays
                // false.
                boolean allProduct = cbAllQues.isChecked();
                doneStatus = cbDone.isChecked();
                bookMarkStatus = cbBookmark.isChecked();
                noneDoneStatus = cbNoneDone.isChecked();
                noneBookMarkStatus = cbNoneBookmark.isChecked();
                applyFilter = false;
                applyDoneFilter = false;
                applyBookmarkFilter = false;
                faqSysId = 0;
                faqCount = 0;
                totalFaq = 0;

                // When no box is checked at all, allProduct is false and every flag stays false,
                // which sends the same request as the "all" choice.
                if (doneStatus || bookMarkStatus || noneDoneStatus || noneBookMarkStatus) {
                    applyFilter = true;
                }

                if (doneStatus || noneDoneStatus) {
                    applyDoneFilter = true;
                }

                if (bookMarkStatus || noneBookMarkStatus) {
                    applyBookmarkFilter = true;
                }

                // "All" overrides everything computed above and turns off every filter.
                if (allProduct) {
                    applyFilter = false;
                    applyDoneFilter = false;
                    applyBookmarkFilter = false;
                }

                // This request goes out as REQ_CODE_GET_FAQ, so its reply replaces the list rather
                // than appending to it.
                if (isNetworkAvailable(context)) {
                    engine.getChapterInterviewQues(this, REQ_CODE_GET_FAQ, true, chapterId, topicId, faqSysId,
                            applyFilter, doneStatus, bookMarkStatus, applyDoneFilter, applyBookmarkFilter);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
                break;

            case R.id.ivBack:
                activity.gotoHome();
                break;

            case R.id.ivDrawer:
                activity.drawer.openDrawer(GravityCompat.START);
                break;

            case R.id.ivOption1:
                // On opening, the boxes are restored from the last applied state; checking any of
                // them also clears "all" through the listeners, so edits that were never applied
                // are dropped.
                if (quesFilterLayout.getVisibility() != View.VISIBLE) {

                    cbDone.setChecked(doneStatus);
                    cbNoneDone.setChecked(noneDoneStatus);
                    cbBookmark.setChecked(bookMarkStatus);
                    cbNoneBookmark.setChecked(noneBookMarkStatus);

                    quesFilterLayout.setVisibility(View.VISIBLE);
                    quesFilterLayout.startAnimation(slideRight);

                } else {
                    quesFilterLayout.setVisibility(View.GONE);
                }
                break;

            // A tap on the panel's own background closes it without applying anything.
            case R.id.quesFilterLayout:
                if (quesFilterLayout.getVisibility() == View.VISIBLE) {
                    quesFilterLayout.setVisibility(View.GONE);
                }
                break;

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Resets the cursor and running count, but not totalFaq, which the response overwrites. It
     * passes false for the progress argument while the swipe indicator is already showing.
     */
    @Override
    public void onRefresh() {
        swipeRefresh.setRefreshing(true);
        faqSysId = 0;
        faqCount = 0;
        refreshFaq(false);
    }

    /**
     * Item clicks from the adapter: expand toggles a local flag only, while the two status buttons
     * update the row locally first and then tell the server.
     */
    @Override
    public void onFaqItemClick(int position, InterviewQuestionsVo faqDatum, int viewId) {
        boolean done, bookmark;
        switch (viewId) {
            case R.id.expendLayout:
                //expend view

                if (faqDatum.isExpanded()) {
                    faqDatum.setExpanded(false);
                } else {
                    faqDatum.setExpanded(true);
                }

                adapter.notifyDataSetChanged();
                break;


            // The bookmark value sent is the new, flipped one, while done is sent as its current
            // value; done is stored as an int, where 1 means done.
            case R.id.btnBookmark:
                //status code for a bookmark update
                updatedStatus = 52;

                bookmark = !faqDatum.getBookmarkStatus();
                done = faqDatum.getDoneStatus() == 1 ? true : false;

                if (isNetworkAvailable(context)) {

                    // The row is changed before the request is sent, so the UI reacts at once; the
                    // server's reply is later merged back in by updateQuesList.
                    faqDatum.setBookmarkStatus(bookmark);
                    adapter.notifyItemChanged(position);

                    engine.updateInterviewQuestatus(this, REQ_CODE_UPDATE_STATUS, false, chapterId, topicId,
                            faqDatum.getFaqSysId(), updatedStatus, done, bookmark);

                } else {
                    Util.showToast(context, "No Internet Connection");
                }
                break;


            case R.id.btnDone:
                //status code for a done update
                updatedStatus = 51;

                // Here done is the new value. Example: a stored done status of 0 sends done=true
                // and sets the row to 1, while bookmark is sent unchanged.
                done = faqDatum.getDoneStatus() == 0 ? true : false;
                bookmark = faqDatum.getBookmarkStatus();

                if (isNetworkAvailable(context)) {
                    faqDatum.setDoneStatus(faqDatum.getDoneStatus() == 1 ? 0 : 1);
                    adapter.notifyItemChanged(position);

                    engine.updateInterviewQuestatus(this, REQ_CODE_UPDATE_STATUS, false, chapterId, topicId,
                            faqDatum.getFaqSysId(), updatedStatus, done, bookmark);

                } else {
                    Util.showToast(context, "No Internet Connection");
                }
                break;

        }
    }

    /**
     * Parses the raw reply twice: once as JSON to reach nested fields, and once with Gson to read
     * the shared return code. Any parse or key error lands in the catch block below.
     */
    @Override
    public void onResponseSuccess(int requestcode, Object response) {
        if (response != null) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(response.toString());
                CommonResponseVo responseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);

                switch (requestcode) {

                    case REQ_CODE_GET_FAQ:
                        swipeRefresh.setRefreshing(false);

                        // Return code 0 is success, -6 sends the user to loginAgain, and any other
                        // code shows a busy dialog; the same pattern repeats for every request
                        // code.
                        if (responseVo.getReturnCode() == 0) {

                            JSONObject responseObj = jsonObject.getJSONObject("response");

                            if (responseObj != null) {
                                FaqCommonResponseVo commonResponseVo = gson.fromJson(responseObj.toString(), FaqCommonResponseVo.class);

                                // Example: after a refresh faqCount is 0, so a page with faqCount
                                // 20 and totalFaq 45 leaves faqCount 20, totalFaq 45, and the
                                // cursor set to the returned faqSysId.
                                faqCount = faqCount + commonResponseVo.getFaqCount();
                                totalFaq = commonResponseVo.getTotalFaq();
                                faqSysId = commonResponseVo.getFaqSysId();

                                JSONArray jsonArray = responseObj.getJSONArray("Faq");

                                // Only the unscoped list is mirrored in the local store, which
                                // onCreateView reads on the next start. Rows are deleted before
                                // the loop below saves the new ones.
                                if (chapterId == 0 && topicId == 0) {
                                    //delete data only if chapter Id not exist
                                    InterviewQuestionsVo.deleteAll(InterviewQuestionsVo.class); //delete old data
                                }
                                // A first-page reply always replaces the current rows, including
                                // rows from earlier pages loaded by scrolling.
                                interviewQuestionsVoList.clear();

                                if (jsonArray.length() > 0) {

                                    tvNoFaq.setVisibility(View.GONE);

                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        InterviewQuestionsVo faqDatumVO = gson.fromJson(jsonArray.get(i).toString(),
                                                InterviewQuestionsVo.class);

                                        faqDatumVO.save();

                                        interviewQuestionsVoList.add(faqDatumVO);
                                    }
                                } else {
                                    tvNoFaq.setVisibility(View.VISIBLE);
                                }
                            }
                            adapter.notifyDataSetChanged();

                        } else if (responseVo.getReturnCode() == -6) {

                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, "Oops Server is busy, please try again!");
                        }
                        break;

                    // Adds the next page to the end of the list; unlike a first-page reply, these
                    // rows are not saved to the local store, and an empty page leaves the list and
                    // the empty-state label as they were.
                    case GET_FAQ_MORE:
                        swipeRefresh.setRefreshing(false);

                        if (responseVo.getReturnCode() == 0) {

                            JSONObject responseObj = jsonObject.getJSONObject("response");

                            if (responseObj != null) {

                                FaqCommonResponseVo commonResponseVo = gson.fromJson(responseObj.toString(), FaqCommonResponseVo.class);

                                faqCount = faqCount + commonResponseVo.getFaqCount();
                                totalFaq = commonResponseVo.getTotalFaq();

                                faqSysId = commonResponseVo.getFaqSysId();

                                JSONArray jsonArray = responseObj.getJSONArray("Faq");

                                if (jsonArray.length() > 0) {

                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        InterviewQuestionsVo faqDatumVO = gson.fromJson(jsonArray.get(i).toString(),
                                                InterviewQuestionsVo.class);

                                        interviewQuestionsVoList.add(faqDatumVO);

                                    }

                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else if (responseVo.getReturnCode() == -6) {

                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, "Oops Server is busy, please try again!");
                        }
                        break;

                    // Reply to a done or bookmark toggle: the returned row's statuses replace
                    // those of the matching row in the list, which settles the change made before
                    // the request.
                    case REQ_CODE_UPDATE_STATUS:

                        if (responseVo.getReturnCode() == 0) {

                            JSONObject responseObj = jsonObject.getJSONObject("response");

                            if (responseObj != null) {
                                InterviewQuestionsVo faqDatumVO = gson.fromJson(responseObj.toString(), InterviewQuestionsVo.class);
                                updateQuesList(faqDatumVO);
                            }

                            adapter.notifyDataSetChanged();

                        } else if (responseVo.getReturnCode() == -6) {

                            activity.loginAgain();
                        } else {
                            // For a status update, the server's own message is shown instead of
                            // the generic busy text.
                            dialgueWithButton(context, responseVo.getMsg());
                        }
                        break;


                }

            } catch (Exception e) {
                // Parse failures also stop the swipe indicator, so a failed refresh does not leave
                // it spinning.
                swipeRefresh.setRefreshing(false);
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Oops Server is busy, please try again!");
            }
        }
    }

    /**
     * Called by the adapter when the list is scrolled to its end.
     */
    @Override
    public void scrollEnd(int id, int totalItem) {

        // More is fetched only when the server reported more than 20 rows in total and fewer have
        // arrived so far. Example: totalFaq 45 and faqCount 40 fetch again, while totalFaq 15
        // never pages.
        if (totalFaq > 20 && faqCount < totalFaq) {

            if (isNetworkAvailable(context)) {

                // Uses GET_FAQ_MORE so that the reply is appended, and the stored cursor and
                // filter flags so that the next page matches the current filter.
                engine.getChapterInterviewQues(this, GET_FAQ_MORE, true, chapterId, topicId, faqSysId,
                        applyFilter, doneStatus, bookMarkStatus, applyDoneFilter, applyBookmarkFilter);

            } else {
                Util.showToast(context, "No Internet Connection");
            }
        }
    }

}
