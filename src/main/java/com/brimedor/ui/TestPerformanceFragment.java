/*
 * Shows the user's test performance: a line chart of past scores and a paged timeline of attempted
 * tests, each of which can open a review screen. Records cached in the local store are shown
 * first. NetworkEngine then requests fresh dashboard and timeline data and reports back through
 * onResponseSuccess, where the request code picks the branch. A dashboard reply replaces the
 * stored record and redraws the chart through setDashboardDataCount, setTestListData,
 * setTestLineChart and settestLineChartData, in that order. The feedCount, totalFeeds and
 * feedSysId fields carry paging state between the first-page reply, scrollEnd and each next-page
 * reply.
 */
package com.brimedor.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Utils;
import com.google.gson.Gson;
import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.CommonSharedPreference;
import com.brimedor.Utils.Util;
import com.brimedor.adapter.TestTimeLineAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.customView.PieChartValueFormatter;
import com.brimedor.database.TestResponseVo;
import com.brimedor.database.UserDashboardStatusVo;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.listener.ScrollEndListener;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.test.ModelPaperTestReviewFragment;
import com.brimedor.ui.test.PracticeTestReviewFragment;
import com.brimedor.vo.CommonResponseVo;
import com.brimedor.vo.FeedCommonResponseVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TestPerformanceFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, TestTimeLineAdapter.OnTimelineClickListener, OnHomeBackListener, ParserCallbackInterface, ScrollEndListener {
    private final String TAG = TestPerformanceFragment.class.getSimpleName();
    /**
     * Hex colour parsed once into COLORS in onCreateView, then used for the no-data text, the
     * line, its circles, the value labels and the fallback fill.
     */
    private static final String PRIMARY_COLOR = "#804290";
    private View view;
    private NetworkEngine engine;
    private Context context;
    private HomeActivity activity;
    private FragmentManager fragmentManager;
    /**
     * Request codes passed to NetworkEngine and echoed back to onResponseSuccess: 101 is the first
     * timeline page, which replaces the stored rows; 102 is a further page, which is appended in
     * memory only; 108 is the dashboard summary.
     */
    private static final int GET_TIMELINE = 102;
    private static final int GET_FIRST_TIMELINE = 101;
    private static final int GET_DASHBOARD_DATA = 108;

    @BindView(R.id.testLineChart)
    protected LineChart testLineChart;
    @BindView(R.id.rcTimeline)
    protected RecyclerView rcTimeline;
    @BindView(R.id.tvNoData)
    protected TextView tvNoData;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.testLineChartLayout)
    public RelativeLayout testLineChartLayout;
    @BindView(R.id.timelineAvailableLayout)
    public LinearLayout timelineAvailableLayout;

    /**
     * Paging state: feedCount sums the items received so far, totalFeeds is the server's total,
     * and feedSysId is the cursor the server returns and the next request sends back. Every
     * first-page request sends zero.
     */
    private long feedCount, feedSysId, totalFeeds;
    private List<TestResponseVo> timeLineVoList;
    private TestTimeLineAdapter adapter;
    private ArrayList<Float> perfDataList;
    private UserDashboardStatusVo dashboardDataVo;
    private int COLORS;
    /**
     * Two separate guards: isGraphLoaded is checked in setDashboardDataCount and graphLoaded in
     * setTestListData, and both compare against lastTestGraphData, the comma-separated score
     * string last drawn.
     */
    private boolean graphLoaded = false, isGraphLoaded = false;
    private String lastTestGraphData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be HomeActivity or this cast throws ClassCastException; the fragment later
        // uses its drawer, listener fields and navigation methods.
        activity = (HomeActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // the base fragment receives this fragment's tag instead of the saved state
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is kept when the fragment returns from a review screen on the back stack. A
        // second call reuses it without binding or reloading, and only re-registers this fragment
        // as the activity's back handler.
        if (view != null) {
            activity.homeBackListener = this;
            return view;
        }
        view = inflater.inflate(R.layout.fragment_dashboard_performance, container, false);
        // Everything below runs only on first inflation; any exception is logged and the partly
        // set-up view is still returned.
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            fragmentManager = activity.getSupportFragmentManager();
            activity.sendEvent("Performance_Dashboard");
            activity.homeBackListener = this;
            engine = new NetworkEngine(context);
            activity.resultfragment = this;
            COLORS = ColorTemplate.rgb(PRIMARY_COLOR);
            tvTitle.setText("Performance");

            tvNoData.setVisibility(View.VISIBLE);
            timelineAvailableLayout.setVisibility(View.GONE);
            dashboardDataVo = UserDashboardStatusVo.first(UserDashboardStatusVo.class);
            timeLineVoList = new ArrayList<>();
            perfDataList = new ArrayList<>();

            // Order matters: setRecyclerView must create the adapter before checkTimelineData
            // calls notifyDataSetChanged on it. setDashboardDataCount draws from the cached
            // record, and the network reply redraws the chart when onResponseSuccess handles it.
            checkDashboardData();
            setDashboardDataCount();
            setRecyclerView();
            checkTimelineData();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    /**
     * With a cached record, the request goes out with its flag false and nothing is shown when
     * offline; with no record, the flag is true and an offline user gets a toast.
     */
    private void checkDashboardData() {
        try {
            if (dashboardDataVo != null) {
                if (isNetworkAvailable(context)) {
                    engine.getDashboardStatusData(this, GET_DASHBOARD_DATA, false);
                }
            } else {
                if (isNetworkAvailable(context)) {
                    engine.getDashboardStatusData(this, GET_DASHBOARD_DATA, true);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Shows stored timeline rows at once, then fetches the first page: without a progress
     * indicator when rows exist, with one when the list is empty.
     */
    private void checkTimelineData() {
        try {
            timeLineVoList.clear();
            timeLineVoList.addAll(TestResponseVo.listAll(TestResponseVo.class));
            if (timeLineVoList.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                timelineAvailableLayout.setVisibility(View.VISIBLE);

                // These counters are zeroed again below before refreshTimeline runs, so the
                // request goes out with feedSysId 0 and paging restarts from the first-page reply.
                feedCount = timeLineVoList.size();
                totalFeeds = (timeLineVoList.size()) + 1;
                if (feedSysId == 0) {
                    feedSysId = timeLineVoList.get(timeLineVoList.size() - 1).getTestId();
                }
                adapter.notifyDataSetChanged();
                feedCount = 0;
                feedSysId = 0;
                totalFeeds = 0;
                refreshTimeline(false);
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                timelineAvailableLayout.setVisibility(View.GONE);

                feedCount = 0;
                feedSysId = 0;
                totalFeeds = 0;
                refreshTimeline(true);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Always uses GET_FIRST_TIMELINE, so the reply replaces the stored rows rather than appending
     * to them; feedSysId is whatever the caller left, which is 0 from both callers.
     */
    private void refreshTimeline(boolean isProgressShow) {
        if (isNetworkAvailable(context)) {
            engine.getTestTimeline(this, GET_FIRST_TIMELINE, isProgressShow, feedSysId);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    /**
     * Draws the chart only after at least 5 attempted tests; below that the chart layout's
     * visibility is not changed here. A repeat call with the same graph string returns early, so
     * an unchanged dashboard reply does not re-animate the chart.
     */
    private void setDashboardDataCount() {
        try {
            if (dashboardDataVo != null) {
                if (dashboardDataVo.getAttemptedTest() >= 5) {
                    if (!isGraphLoaded) {
                        isGraphLoaded = true;
                        lastTestGraphData = dashboardDataVo.getTestGraphData();
                        testLineChartLayout.setVisibility(View.VISIBLE);
                        setTestListData(dashboardDataVo.getTestGraphData());
                    } else {
                        if (lastTestGraphData.equalsIgnoreCase(dashboardDataVo.getTestGraphData())) {
                            return;
                        } else {
                            isGraphLoaded = true;
                            testLineChartLayout.setVisibility(View.VISIBLE);
                            setTestListData(dashboardDataVo.getTestGraphData());
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setRecyclerView() {
        try {
            rcTimeline.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            rcTimeline.setLayoutManager(linearLayoutManager);
            // The fragment is passed twice, as the timeline click listener and as the scroll-end
            // listener that drives paging.
            adapter = new TestTimeLineAdapter(context, timeLineVoList, this, this);
            rcTimeline.setAdapter(adapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Touch, drag, scaling and pinch zoom are all off, and the legend and every axis are hidden.
     * Data is attached only when perfDataList has values; otherwise the chart keeps the data it
     * already had, or shows its no-data text if it has none.
     */
    private void setTestLineChart() {
        try {
            testLineChart.getDescription().setEnabled(false);
            testLineChart.setTouchEnabled(false);

            testLineChart.setDragDecelerationFrictionCoef(0.9f);

            // disable scaling and dragging
            testLineChart.setDragEnabled(false);
            testLineChart.setScaleEnabled(false);
            testLineChart.setDrawGridBackground(false);
            testLineChart.setHighlightPerDragEnabled(true);

            testLineChart.setNoDataText("No test yet taken");
            testLineChart.setNoDataTextColor(COLORS);

            testLineChart.setPinchZoom(false);
            testLineChart.setBackgroundColor(Color.TRANSPARENT);

            if (perfDataList.size() > 0) {
                settestLineChartData();
            }

            // Animates the line along the x axis over 2500 ms each time the chart is rebuilt.
            testLineChart.animateX(2500);

            Legend l = testLineChart.getLegend();
            l.setEnabled(false);

            XAxis xAxis = testLineChart.getXAxis();
            xAxis.setEnabled(false);

            YAxis leftAxis = testLineChart.getAxisLeft();
            leftAxis.setEnabled(false);

            testLineChart.getAxisRight().setEnabled(false);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Parses a comma-separated score string into perfDataList, skipping blank pieces: "45, 60,,72"
     * gives 45, 60 and 72, because Float.parseFloat ignores the surrounding spaces. The list is
     * cleared before the equality check, so a call with the string already drawn leaves
     * perfDataList empty and does not touch the chart.
     */
    private void setTestListData(String testGraphData) {
        perfDataList.clear();
        if (!graphLoaded) {
            graphLoaded = true;
            lastTestGraphData = testGraphData;
            if (!TextUtils.isEmpty(testGraphData)) {
                String splits[] = testGraphData.split(",");
                for (String split : splits) {
                    // A piece that is not a number throws NumberFormatException, which propagates
                    // to the caller's catch.
                    if (!split.trim().equalsIgnoreCase(""))
                        perfDataList.add(Float.parseFloat(split));
                }
            }
        } else {
            if (testGraphData.equalsIgnoreCase(lastTestGraphData)) {
                return;
            } else {
                lastTestGraphData = testGraphData;
                if (!TextUtils.isEmpty(testGraphData)) {
                    String splits[] = testGraphData.split(",");
                    for (String split : splits) {
                        if (!split.trim().equalsIgnoreCase(""))
                            perfDataList.add(Float.parseFloat(split));
                    }
                }
            }
        }
        setTestLineChart();
    }

    /**
     * Plots each score at x equal to its index, so five scores give points at x 0 to 4. If the
     * chart already holds a data set, only its values are swapped and both the data and the chart
     * are notified; otherwise a new styled set is built.
     */
    private void settestLineChartData() {
        try {
            ArrayList<Entry> values = new ArrayList<Entry>();
            if (perfDataList.size() > 0) {
                for (int i = 0; i < perfDataList.size(); i++) {
                    values.add(new Entry(i, perfDataList.get(i)));
                }
            }

            LineDataSet set1;
            if (testLineChart.getData() != null && testLineChart.getData().getDataSetCount() > 0) {
                set1 = (LineDataSet) testLineChart.getData().getDataSetByIndex(0);
                set1.setValues(values);
                testLineChart.getData().notifyDataChanged();
                testLineChart.notifyDataSetChanged();
            } else {
                set1 = new LineDataSet(values, "");

                set1.setColor(COLORS);
                set1.setCircleColor(COLORS);
                set1.setLineWidth(1f);
                set1.setCircleRadius(3f);
                set1.setDrawCircleHole(false);
                set1.setValueTextSize(9f);
                set1.setDrawFilled(true);
                set1.setFormLineWidth(1f);
                set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
                set1.setFormSize(15.f);
                set1.setValueFormatter(new PieChartValueFormatter());

                // The drawable gradient fill is used on API 18 and above; older devices get a
                // solid fill in the primary colour.
                if (Utils.getSDKInt() >= 18) {
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.fade_red);
                    set1.setFillDrawable(drawable);
                } else {
                    set1.setFillColor(COLORS);
                }

                LineData lineData = new LineData(set1);
                lineData.setValueTextColor(COLORS);
                lineData.setValueTextSize(12f);
                testLineChart.setData(lineData);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * The drawer button opens the activity's navigation drawer. "Take test" stores 2 as the home
     * fragment position and swaps in HomeFragment without adding it to the back stack.
     */
    @OnClick({R.id.ivDrawer, R.id.tvTakeTest})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(Gravity.START);
                    break;
                case R.id.tvTakeTest:
                    new CommonSharedPreference(context).setHomeFragmentPos(2);
                    HomeFragment practiceFragment = new HomeFragment();
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, practiceFragment).commit();
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Pull-to-refresh restarts paging from the first page; totalFeeds keeps its value until the
     * reply overwrites it.
     */
    @Override
    public void onRefresh() {
        feedSysId = 0;
        feedCount = 0;
        refreshTimeline(false);
    }

    /**
     * Each reply is parsed twice: as a JSONObject for raw field access, and through Gson into
     * CommonResponseVo for the return code, where 0 is success and -6 sends the user to log in
     * again. A null result is ignored, and a parse or missing-field error falls into the catch and
     * shows the busy dialog.
     */
    @Override
    public void onResponseSuccess(int requestCode, Object result) {
        if (result != null) {
            try {
                Gson gson = new Gson();
                JSONObject resultJson = new JSONObject(result.toString());
                CommonResponseVo resultVo = gson.fromJson(result.toString(), CommonResponseVo.class);
                switch (requestCode) {
                    case GET_DASHBOARD_DATA:
                        if (resultVo.getReturnCode() == 0) {
                            JSONObject responseJson = resultJson.getJSONObject("response");
                            // Keeps a single stored dashboard record by deleting old rows before
                            // the new one is saved; onCreateView reads this record with first() on
                            // the next visit.
                            UserDashboardStatusVo.deleteAll(UserDashboardStatusVo.class);
                            dashboardDataVo = gson.fromJson(responseJson.toString(), UserDashboardStatusVo.class);
                            dashboardDataVo.save();
                            setDashboardDataCount();
                        } else if (resultVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        }
                        break;
                    case GET_FIRST_TIMELINE:
                        if (resultVo.getReturnCode() == 0) {
                            JSONObject responseJson = resultJson.getJSONObject("response");
                            if (responseJson != null) {
                                FeedCommonResponseVo feedVos = gson.fromJson(responseJson.toString(), FeedCommonResponseVo.class);
                                // feedCount adds this page's count to the running total, while
                                // totalFeeds and the cursor feedSysId take the server's values;
                                // scrollEnd reads all three.
                                feedCount += feedVos.getFeedCount();
                                totalFeeds = feedVos.getTotalFeeds();
                                feedSysId = feedVos.getFeedSysId();

                                JSONArray feedArray = responseJson.getJSONArray("Feeds");
                                if (feedArray.length() > 0) {
                                    tvNoData.setVisibility(View.GONE);
                                    timelineAvailableLayout.setVisibility(View.VISIBLE);
                                    // The stored timeline is replaced by this first page only, and
                                    // the in-memory list is reloaded from the store so the
                                    // adapter's rows match what was saved.
                                    TestResponseVo.deleteAll(TestResponseVo.class);
                                    for (int i = 0; i < feedArray.length(); i++) {
                                        String vo = feedArray.get(i).toString();
                                        TestResponseVo model2 = gson.fromJson(vo, TestResponseVo.class);
                                        model2.save();
                                    }
                                    timeLineVoList.clear();
                                    timeLineVoList.addAll(TestResponseVo.listAll(TestResponseVo.class));
                                    adapter.notifyDataSetChanged();
                                } else {
                                    tvNoData.setVisibility(View.VISIBLE);
                                    timelineAvailableLayout.setVisibility(View.GONE);
                                }
                            } else {
                                dialgueWithButton(context, "No detail found.");
                            }
                        } else if (resultVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, "Oops Server is busy, please try again!");
                        }
                        break;
                    case GET_TIMELINE:
                        if (resultVo.getReturnCode() == 0) {
                            JSONObject responseJson = resultJson.getJSONObject("response");
                            if (responseJson != null) {
                                FeedCommonResponseVo feedVos = gson.fromJson(responseJson.toString(), FeedCommonResponseVo.class);
                                feedCount += feedVos.getFeedCount();
                                totalFeeds = feedVos.getTotalFeeds();
                                feedSysId = feedVos.getFeedSysId();

                                JSONArray feedArray = responseJson.getJSONArray("Feeds");
                                if (feedArray.length() > 0) {
                                    // Further pages are appended to the in-memory list but not
                                    // saved, so the store holds only the first page the next time
                                    // checkTimelineData runs.
                                    for (int i = 0; i < feedArray.length(); i++) {
                                        String vo = feedArray.get(i).toString();
                                        TestResponseVo model2 = gson.fromJson(vo, TestResponseVo.class);
                                        timeLineVoList.add(model2);
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else if (resultVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, "Oops Server is busy, please try again!");
                        }
                        break;
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Oops Server is busy, please try again!");
            }
        }
    }

    /**
     * Every timeout, whatever the request code, shows the same connection dialog.
     */
    @Override
    public void onConnectionTimeout(int requestCode, String msg) {
        dialgueWithButton(context, "Please check your internet connection and try again!");
    }

    /**
     * Opens a review only when the item has one. The test instance id is passed in the
     * "InstanceSysId" argument, and the transaction joins the back stack so that back returns to
     * this fragment and its cached view.
     */
    @Override
    public void onTimelineItemClick(int position, TestResponseVo vo) {
        if (vo.isReviewAvailable()) {
            // A model paper (test type 2) is reviewed batch by batch on its own screen.
            Fragment fragment = vo.getTestType() == 2 ? new ModelPaperTestReviewFragment() : new PracticeTestReviewFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("InstanceSysId", vo.getTestInstanceId());
            fragment.setArguments(bundle);
            fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer,
                    fragment).addToBackStack(null)
                    .commit();
        }
    }

    @Override
    public void onHomeBackClick() {
        try {
            activity.gotoHome();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the next page only when the server reported more than 20 items and fewer have
     * arrived. For example, totalFeeds 45 with 20 received asks again with the current feedSysId,
     * and once the pages add feedCount up to 45 it stops. Totals of 20 or fewer never page.
     */
    @Override
    public void scrollEnd(int position, int totalItems) {
        if (totalFeeds > 20) {
            if (feedCount < totalFeeds) {
                CommonCustomLog.error("scrollEnd", totalFeeds + ", feedCount" + feedCount);
                if (isNetworkAvailable(context)) {
                    engine.getTestTimeline(this, GET_TIMELINE, true, feedSysId);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
            }
        }
    }
}
