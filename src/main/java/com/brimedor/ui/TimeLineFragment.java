/*
 * Shows a scrolling feed of test items backed by a local store of TestResponseVo rows.
 * onCreateView binds the views and builds the adapter over timeLineVoList, then checkTimelineData
 * shows any stored rows and asks NetworkEngine for fresh ones. onResponseSuccess handles each
 * reply: a first-page reply replaces the stored rows and reloads the list, while a later page
 * requested from scrollEnd is appended in memory only. feedCount, totalFeeds and feedSysId are
 * shared paging state: replies set the cursor and total, and scrollEnd reads them to decide
 * whether another page exists.
 */
package com.brimedor.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.brimedor.Utils.Util;
import com.brimedor.adapter.TimeLineAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.database.TestResponseVo;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.listener.ScrollEndListener;
import com.brimedor.main.HomeActivity;
import com.brimedor.vo.CommonResponseVo;
import com.brimedor.vo.FeedCommonResponseVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TimeLineFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnHomeBackListener, ParserCallbackInterface, ScrollEndListener {

    @BindView(R.id.rcTimeline)
    protected RecyclerView rcTimeline;

    @BindView(R.id.layoutNoData)
    protected RelativeLayout layoutNoData;

    @BindView(R.id.swipe_refresh_layout)
    protected SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Request codes passed to callGetTimeline and switched on in onResponseSuccess; the first
     * replaces the stored feed rows, the second appends a page to the list.
     */
    private static final int GET_FIRST_TIMELINE = 101;
    private static final int GET_TIMELINE = 102;

    private final String TAG = TimeLineFragment.class.getSimpleName();

    private Context context;
    private HomeActivity activity;
    private TimeLineAdapter adapter;
    private List<TestResponseVo> timeLineVoList;
    /**
     * Paging state: feedCount sums the feeds received so far, totalFeeds is the server's reported
     * total, and feedSysId is the cursor sent with the next request; a successful reply overwrites
     * all three.
     */
    private long feedCount, feedSysId, totalFeeds;
    private FragmentManager fragmentManager;
    private NetworkEngine engine;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast makes a HomeActivity host a precondition; attaching to any other activity
        // throws ClassCastException here.
        activity = (HomeActivity) this.context;
    }

    @OnClick({R.id.btnAttempt, R.id.ivBack, R.id.ivDrawer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAttempt:
                activity.gotoHome(2);
                break;
            case R.id.ivBack:
                activity.gotoHome();
                break;
            case R.id.ivDrawer:
                activity.drawer.openDrawer(Gravity.START);
                break;
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String error) {
        // Stops the spinner so a timed-out pull-to-refresh does not stay spinning, then tells the
        // user in a dialog.
        swipeRefreshLayout.setRefreshing(false);
        dialgueWithButton(this.context, "Please check your internet connection and try again!");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The base class gets a fresh bundle holding only this fragment's tag instead of
        // savedInstanceState, so no saved state reaches super.onCreate.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_timeline, container, false);
        try {
            closeKeyboard(this.context);
            // Binding must come before any use of tvTitle, layoutNoData, rcTimeline or
            // swipeRefreshLayout below, which stay null until then.
            ButterKnife.bind(this, view);
            // Registers this fragment for the activity's back handling; onDestroyView undoes it.
            activity.homeBackListener = this;
            activity.mFirebaseAnalytics.logEvent("TimeLine", null);

            tvTitle.setText(context.getString(R.string.timeline));
            fragmentManager = activity.getSupportFragmentManager();
            layoutNoData.setVisibility(View.GONE);

            // The list and the engine must exist before setRecyclerView hands the list to the
            // adapter and before checkTimelineData fills it and starts a request.
            timeLineVoList = new ArrayList<>();
            engine = new NetworkEngine(context);

            activity.selectDrawerItem(8);

            // The adapter is created first because checkTimelineData calls
            // adapter.notifyDataSetChanged.
            setRecyclerView();
            checkTimelineData();
            swipeRefreshLayout.setOnRefreshListener(this);

        } catch (Exception ex) {
            // Any failure during setup is only logged, so the inflated view is still returned,
            // possibly half configured.
            CommonCustomLog.error(ex);
        }

        return view;
    }


    /**
     * With stored rows, the list is filled and the adapter told, the paging counters are zeroed,
     * and refreshTimeline(false) runs. With none, the counters are zeroed and
     * refreshTimeline(true) runs. Exceptions are only logged.
     */
    private void checkTimelineData() {
        try {
            timeLineVoList.clear();
            // The list is refilled in place rather than replaced because the adapter holds this
            // same reference.
            timeLineVoList.addAll(TestResponseVo.listAll(TestResponseVo.class));
            if (timeLineVoList.size() > 0) {
                feedCount = timeLineVoList.size();
                totalFeeds = timeLineVoList.size() + 1;

                if (feedSysId == 0) {
                    feedSysId = timeLineVoList.get(timeLineVoList.size() - 1).getTestId();
                }

                adapter.notifyDataSetChanged();

                // Zeroing the counters before the request makes the reply's feedCount add to zero
                // and sends the request with feedSysId 0.
                feedCount = 0;
                feedSysId = 0;
                totalFeeds = 0;

                refreshTimeline(false);

            } else {
                feedCount = 0;
                feedSysId = 0;
                totalFeeds = 0;
                refreshTimeline(true);
            }
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }

    /**
     * Both branches send GET_FIRST_TIMELINE with the current feedSysId; isFirstCall changes only
     * the boolean passed to callGetTimeline. With no network, no request is made: the spinner
     * stops and a toast is shown.
     */
    private void refreshTimeline(boolean isFirstCall) {
        if (isNetworkAvailable(context))
            if (isFirstCall)
                engine.callGetTimeline(this, GET_FIRST_TIMELINE, true, feedSysId);
            else
                engine.callGetTimeline(this, GET_FIRST_TIMELINE, false, feedSysId);
        else {
            swipeRefreshLayout.setRefreshing(false);
            Util.showToast(context, "No Internet Connection");
        }
    }

    private void setRecyclerView() {
        try {

            // Tells RecyclerView that its own size does not depend on the adapter's contents.
            rcTimeline.setHasFixedSize(true);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            rcTimeline.setLayoutManager(mLayoutManager);
            adapter = new TimeLineAdapter(context, timeLineVoList, this);
            rcTimeline.setAdapter(adapter);

        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the back listener only if it still points here, so a fragment that registered
        // after this one keeps its registration.
        if (activity != null && activity.homeBackListener == this)
            activity.homeBackListener = null;
    }

    @Override
    public void onHomeBackClick() {
        try {
            activity.gotoHome();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onRefresh() {
        // Resetting feedSysId and feedCount makes pull-to-refresh fetch the first page again and
        // restart the count; the reply replaces totalFeeds.
        swipeRefreshLayout.setRefreshing(true);
        feedSysId = 0;
        feedCount = 0;
        refreshTimeline(false);
    }

    @Override
    public void onResponseSuccess(int requestCode, Object responseObject) {
        // A null response is ignored entirely, and the refresh spinner is not stopped in that
        // case.
        if (responseObject != null)
            try {

                swipeRefreshLayout.setRefreshing(false);
                Gson gson = new Gson();
                // The reply string is parsed twice: as a JSONObject for the nested keys, and
                // through Gson into CommonResponseVo for the return code. A missing response or
                // Feeds key makes org.json throw, which lands in the catch at the end and shows
                // the busy dialog.
                JSONObject object = new JSONObject(responseObject.toString());
                CommonResponseVo responseVo = gson.fromJson(object.toString(), CommonResponseVo.class);

                switch (requestCode) {
                    case GET_FIRST_TIMELINE:
                        // Return code 0 means success, -6 sends the user to log in again, and any
                        // other code shows the busy dialog.
                        if (responseVo.getReturnCode() == 0) {
                            JSONObject returnData = object.getJSONObject("response");
                            if (returnData != null) {
                                FeedCommonResponseVo commonResponseVo = gson.fromJson(returnData.toString(), FeedCommonResponseVo.class);

                                // Example: after onRefresh zeroes feedCount, a reply with
                                // feedCount 20 and totalFeeds 45 leaves feedCount 20, totalFeeds
                                // 45, and the reply's feedSysId as the cursor for scrollEnd.
                                feedCount = feedCount + commonResponseVo.getFeedCount();
                                totalFeeds = commonResponseVo.getTotalFeeds();
                                feedSysId = commonResponseVo.getFeedSysId();

                                JSONArray data = returnData.getJSONArray("Feeds");
                                if (data.length() > 0) {

                                    // Stored rows are deleted only when the reply carries at least
                                    // one feed. Each feed is then saved and the list is reloaded
                                    // from the store, so afterwards the store holds exactly this
                                    // reply's feeds.
                                    TestResponseVo.deleteAll(TestResponseVo.class);

                                    for (int i = 0; i < data.length(); i++) {
                                        String returnValue = data.get(i).toString();
                                        TestResponseVo testResponseVo = gson.fromJson(returnValue, TestResponseVo.class);
                                        testResponseVo.save();
                                    }

                                    timeLineVoList.clear();
                                    timeLineVoList.addAll(TestResponseVo.listAll(TestResponseVo.class));
                                    adapter.notifyDataSetChanged();

                                } else {
                                    // An empty first page hides the list container and shows the
                                    // no-data layout; no code in this class makes the list visible
                                    // again.
                                    swipeRefreshLayout.setVisibility(View.GONE);
                                    layoutNoData.setVisibility(View.VISIBLE);
                                }
                            } else
                                dialgueWithButton(this.context, "No detail found.");
                        } else if (responseVo.getReturnCode() == -6)
                            activity.loginAgain();
                        else
                            dialgueWithButton(this.context, "Oops Server is busy, please try again!");
                        break;
                    case GET_TIMELINE:
                        if (responseVo.getReturnCode() == 0) {
                            JSONObject returnData = object.getJSONObject("response");
                            if (returnData != null) {
                                FeedCommonResponseVo commonResponseVo = gson.fromJson(returnData.toString(), FeedCommonResponseVo.class);

                                // Pages added here stay in memory only and are not saved to the
                                // store, so a later reload from the store in checkTimelineData
                                // does not include them.
                                feedCount = feedCount + commonResponseVo.getFeedCount();
                                totalFeeds = commonResponseVo.getTotalFeeds();
                                feedSysId = commonResponseVo.getFeedSysId();

                                JSONArray data = returnData.getJSONArray("Feeds");
                                if (data.length() > 0) {
                                    for (int i = 0; i < data.length(); i++) {
                                        String returnValue = data.get(i).toString();
                                        TestResponseVo testResponseVo = gson.fromJson(returnValue, TestResponseVo.class);
                                        timeLineVoList.add(testResponseVo);
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else if (responseVo.getReturnCode() == -6)
                            activity.loginAgain();
                        else
                            dialgueWithButton(this.context, "Oops Server is busy, please try again!");
                        break;
                }

            } catch (Exception e) {
                CommonCustomLog.error(e);
                dialgueWithButton(this.context, "Oops Server is busy, please try again!");
            }
    }

    @Override
    public void scrollEnd(int position, int requestCode) {
        // Another page is requested only when the server reported more than 20 feeds and fewer
        // than that total have arrived. Example: totalFeeds 45 with feedCount 20 or 40 requests
        // more, and at 45 it stops; a total of 20 or less never pages. position and requestCode
        // are not used.
        if (totalFeeds > 20 && feedCount < totalFeeds)
            if (isNetworkAvailable(context))
                engine.callGetTimeline(this, GET_TIMELINE, true, feedSysId);
            else
                Util.showToast(context, "No Internet Connection");
    }
}
