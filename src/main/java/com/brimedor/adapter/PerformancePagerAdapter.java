/*
 * Builds one pager page for each UserPerformanceVo in the supplied list and picks the layout from
 * the item's getPerformanceType code (61 to 67). Pages are filled with pie charts, a line chart, a
 * rank card, a chapter grid or HTML in a WebView, and any other code gets a blank View. Each page
 * view is tagged with its item and is itself the key object, so getItemPosition can find it again
 * in the current list and destroyItem can remove it. Clicks on a page go to
 * OnPerformanceItemClickListener with the position, the item and the clicked view's id. Chapter
 * clicks go through the nested grid adapter to the chapter listener.
 */
package com.brimedor.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Utils;
import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.customView.ChartValuePercentageFormatter;
import com.brimedor.customView.CircularImageView;
import com.brimedor.customView.PieChartValueFormatter;
import com.brimedor.customView.PreferenceDecorator;
import com.brimedor.database.PerfChapterVo;
import com.brimedor.database.StrongWeakAreaVo;
import com.brimedor.database.UserPerformanceVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates a fresh view for every page it instantiates and discards it in destroyItem, so no views
 * are recycled between positions.
 */
public class PerformancePagerAdapter extends PagerAdapter {

    /**
     * The caller's list is kept by reference, not copied, so getCount and getItemPosition always
     * read its current contents.
     */
    private List<UserPerformanceVo> userRecommandVoArrayList;

    /**
     * Parsed once from hex strings; red is also the colour of the line chart's no-data text.
     */
    final int PIE_COLORS_RED = ColorTemplate.rgb("#DC2517");
    final int PIE_COLORS_GREEN = ColorTemplate.rgb("#077005");
    final int PIE_COLORS_GREY = ColorTemplate.rgb("#848484");
    /**
     * Line, point and value-text colour of the test line chart, and its fill colour on the pre-18
     * SDK path.
     */
    final int LINE_CHART_BLUE = ColorTemplate.rgb("#137FCF");
    /**
     * Three colours whose order matches the three slices added in setRemainingPieChartData:
     * remaining in grey, correct in green, wrong in red.
     */
    private List<Integer> PIE_COLORS1;
    /**
     * Two colours whose order matches the two slices in setCapsulePieChartData: remaining in grey,
     * done in green.
     */
    private List<Integer> PIE_COLORS2;
    /**
     * Used for inflation, resources, drawables, image loading and the nested chapter adapter and
     * decorator.
     */
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Receives clicks from every page type except the chapter page (61) and the blank default
     * page.
     */
    private final OnPerformanceItemClickListener listener;
    /**
     * Not called here; it is passed unchanged to each DashboardChapterStatusAdapater built for a
     * chapter page.
     */
    private final DashboardChapterStatusAdapater.OnChapterClickListener chapterClickListener;

    public PerformancePagerAdapter(List<UserPerformanceVo> userRecommandVoArrayList,
                                   Context mContext, OnPerformanceItemClickListener listener,
                                   DashboardChapterStatusAdapater.OnChapterClickListener chapterClickListener) {
        this.userRecommandVoArrayList = userRecommandVoArrayList;
        // The colour lists are filled here, before any chart is built, because the order of add
        // calls sets which colour each pie slice gets.
        PIE_COLORS1 = new ArrayList<>();
        PIE_COLORS2 = new ArrayList<>();
        PIE_COLORS1.add(PIE_COLORS_GREY);
        PIE_COLORS1.add(PIE_COLORS_GREEN);
        PIE_COLORS1.add(PIE_COLORS_RED);
        PIE_COLORS2.add(PIE_COLORS_GREY);
        PIE_COLORS2.add(PIE_COLORS_GREEN);

        this.mContext = mContext;
        this.listener = listener;
        this.chapterClickListener = chapterClickListener;
        // The inflater comes from the context's system service, so the context must be non-null
        // when the adapter is built.
        mLayoutInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        final View itemView;
        final UserPerformanceVo userPerformanceVo = userRecommandVoArrayList.get(position);

        switch (userPerformanceVo.getPerformanceType()) {
            case 62:
                itemView = mLayoutInflater.inflate(R.layout.overall_perf_page_layout, container, false);

                final LineChart testLineChart = (LineChart) itemView.findViewById(R.id.testLineChart);
                TextView tvOverallScore = (TextView) itemView.findViewById(R.id.tvOverallScore);
                // The integer percentage is concatenated into a string, for example 72 becomes
                // "72%".
                tvOverallScore.setText(userPerformanceVo.getOverallPer() + "%");
                // The item's comma-separated score string becomes the points of the line chart.
                setTestListData(userPerformanceVo.getPracTestGraph(), testLineChart);

                RelativeLayout overallLayout = (RelativeLayout) itemView.findViewById(R.id.overallPerfLayout);
                overallLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onPerformanceItemClick(position, userPerformanceVo, R.id.overallPerfLayout);
                    }
                });
                break;
            case 63:
                itemView = mLayoutInflater.inflate(R.layout.remaining_perf_page_layout, container, false);
                final PieChart remainingPieChart = (PieChart) itemView.findViewById(R.id.remainingPieChart);
                TextView tvDonePercentage = (TextView) itemView.findViewById(R.id.tvDonePercentage);
                TextView tvRemainingPercentage = (TextView) itemView.findViewById(R.id.tvRemainingPercentage);
                TextView tvCorrectPer = (TextView) itemView.findViewById(R.id.tvCorrectPer);
                TextView tvWrongPer = (TextView) itemView.findViewById(R.id.tvWrongPer);

                tvDonePercentage.setText(userPerformanceVo.getDonePer() + "%");
                // Remaining is measured against 100, for example donePer 60 gives 40.
                int remainingPer = 100 - userPerformanceVo.getDonePer();
                tvRemainingPercentage.setText(remainingPer + "%");
                // Correct is scaled to a share of the done part, with integer division truncating:
                // done 60 and correct 75 give 4500/100 = 45 and wrong 15; done 33 and correct 50
                // give 1650/100 = 16 and wrong 17. Correct plus wrong always equals done, so the
                // three slices add up to 100.
                int correctPerUpdate = userPerformanceVo.getDonePer() * userPerformanceVo.getCorrectPer() / 100;
                int wrongPer = userPerformanceVo.getDonePer() - correctPerUpdate;
                tvCorrectPer.setText(correctPerUpdate + "%");
                tvWrongPer.setText(wrongPer + "%");
                updateRemainingPieChart(remainingPieChart, remainingPer, correctPerUpdate, wrongPer);

                RelativeLayout remainingLayout = (RelativeLayout) itemView.findViewById(R.id.remainingPerfLayout);
                remainingLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onPerformanceItemClick(position, userPerformanceVo, R.id.remainingPerfLayout);
                    }
                });
                break;
            case 65:
                itemView = mLayoutInflater.inflate(R.layout.rank_perf_page_layout, container, false);
                setUserRankPerf(itemView, userPerformanceVo, position);

                LinearLayout userRankLayout = (LinearLayout) itemView.findViewById(R.id.userRankPerfLayout);
                userRankLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onPerformanceItemClick(position, userPerformanceVo, R.id.userRankPerfLayout);
                    }
                });
                break;
            case 64:
                itemView = mLayoutInflater.inflate(R.layout.capsule_perf_page_layout, container, false);
                final PieChart capsulePieChart = (PieChart) itemView.findViewById(R.id.capsulePieChart);
                TextView tvCapsuleRemaining = (TextView) itemView.findViewById(R.id.tvCapsuleRemaining);
                TextView tvCapsuleDonePer = (TextView) itemView.findViewById(R.id.tvCapsuleDonePer);
                TextView tvCapsuleNew = (TextView) itemView.findViewById(R.id.tvCapsuleNew);
                // The remaining text is 100 minus the done percentage, for example 30 done shows
                // "70%".
                tvCapsuleRemaining.setText((100 - userPerformanceVo.getCapsuleDonePer()) + "%");
                tvCapsuleDonePer.setText(userPerformanceVo.getCapsuleDonePer() + "%");
                // The label appears only for a positive count; zero or a negative count leaves the
                // text empty.
                tvCapsuleNew.setText(userPerformanceVo.getNewCapsules() > 0 ? userPerformanceVo.getNewCapsules() + " New Capusle" : "");
                updateCapsulePieChart(capsulePieChart, userPerformanceVo);

                RelativeLayout capsuleLayout = (RelativeLayout) itemView.findViewById(R.id.capsulePerfLayout);
                capsuleLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onPerformanceItemClick(position, userPerformanceVo, R.id.capsulePerfLayout);
                    }
                });
                break;
            case 61:
                itemView = mLayoutInflater.inflate(R.layout.chapter_perf_page_layout, container, false);

                RecyclerView rvChapter = (RecyclerView) itemView.findViewById(R.id.rvChapter);
                // This page sets no page-level click listener; taps are handled by the nested
                // adapter via chapterClickListener.
                setChapterStatusRecyclerView(rvChapter, userPerformanceVo.getChaptersPerf());
                break;
            case 66:
                itemView = mLayoutInflater.inflate(R.layout.weak_area_page_layout, container, false);
                WebView wvWeakArea = (WebView) itemView.findViewById(R.id.wvWeakArea);
                ProgressBar progressWeakArea = (ProgressBar) itemView.findViewById(R.id.progressBarWeakArea);
                // Reads the locally stored rows whose ANALYSIS_TYPE is "2" and uses only the first
                // one. With no rows, the WebView stays empty, and the progress bar keeps its
                // layout visibility because its hiding client is never installed.
                List<StrongWeakAreaVo> strongWeakAreaVos = StrongWeakAreaVo.find(StrongWeakAreaVo.class, "ANALYSIS_TYPE = ?", "2");
                if (strongWeakAreaVos.size() > 0) {
                    StrongWeakAreaVo strongWeakAreaVo = strongWeakAreaVos.get(0);
                    setWeakAreaData(wvWeakArea, progressWeakArea, strongWeakAreaVo.getMessage());
                }

                LinearLayout weakAreaLayout = (LinearLayout) itemView.findViewById(R.id.weakAreaPerfLayout);
                weakAreaLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onPerformanceItemClick(position, userPerformanceVo, R.id.weakAreaPerfLayout);
                    }
                });
                break;
            case 67:
                itemView = mLayoutInflater.inflate(R.layout.strong_area_page_layout, container, false);
                WebView wvStrongArea = (WebView) itemView.findViewById(R.id.wvStrongArea);
                ProgressBar progressStrongArea = (ProgressBar) itemView.findViewById(R.id.progressBarStrongArea);
                // Same lookup as the weak-area page but for ANALYSIS_TYPE "1"; with no rows,
                // nothing is loaded and the progress bar is left as inflated.
                List<StrongWeakAreaVo> strongWeakAreaVoList = StrongWeakAreaVo.find(StrongWeakAreaVo.class, "ANALYSIS_TYPE = ?", "1");
                if (strongWeakAreaVoList.size() > 0) {
                    StrongWeakAreaVo strongWeakAreaVo = strongWeakAreaVoList.get(0);
                    setStrongAreaData(wvStrongArea, progressStrongArea, strongWeakAreaVo.getMessage());
                }

                LinearLayout strongAreaLayout = (LinearLayout) itemView.findViewById(R.id.strongAreaPerfLayout);
                strongAreaLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onPerformanceItemClick(position, userPerformanceVo, R.id.strongAreaPerfLayout);
                    }
                });
                break;
            default:
                // An unknown type still yields a real View, so the pager gets a page for every
                // position counted by getCount.
                itemView = new View(container.getContext());
                break;
        }

        // The tag is what getItemPosition reads to find this page's item in the list later.
        itemView.setTag(userPerformanceVo);
        // Needed because every layout above was inflated with attachToRoot false.
        container.addView(itemView);

        return itemView;
    }


    /**
     * Applies the styling first, then sets the data, then starts the animation, so animateY runs
     * over the data just set. Percent values are on, so each slice is labelled as its share of the
     * total.
     */
    private void updateCapsulePieChart(PieChart chart, UserPerformanceVo performanceVo) {
        chart.setUsePercentValues(true);
        Description description = chart.getDescription();
        description.setEnabled(false);

        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setCenterText(new SpannableString(""));
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(android.graphics.Color.WHITE);
        chart.setTransparentCircleColor(android.graphics.Color.WHITE);
        chart.setTransparentCircleAlpha(110);
        // Hole and transparent-circle radii of 2 leave the pie almost solid.
        chart.setHoleRadius(2f);
        chart.setTransparentCircleRadius(2f);
        chart.setCenterTextSize(10f);
        chart.setDrawCenterText(true);
        chart.setRotationAngle(0);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(true);

        // For the slice values and colours, see setCapsulePieChartData.
        setCapsulePieChartData(chart, performanceVo);

        // Animates the slices in along Y over 1400 ms.
        chart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        // The legend is disabled at the end, so the alignment and spacing settings above take
        // effect only if it is enabled again.
        l.setEnabled(false);

        chart.setEntryLabelColor(android.graphics.Color.WHITE);
        chart.setEntryLabelTextSize(12f);
    }

    /**
     * Same styling and order as updateCapsulePieChart; only the data source differs, taking three
     * precomputed integers instead of the item.
     */
    private void updateRemainingPieChart(PieChart chart, int remainingPer, int correctPerUpdate, int wrongPer) {
        chart.setUsePercentValues(true);
        Description description = chart.getDescription();
        description.setEnabled(false);

        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setCenterText(new SpannableString(""));
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(android.graphics.Color.WHITE);
        chart.setTransparentCircleColor(android.graphics.Color.WHITE);
        chart.setTransparentCircleAlpha(110);
        chart.setHoleRadius(2f);
        chart.setTransparentCircleRadius(2f);
        chart.setCenterTextSize(10f);
        chart.setDrawCenterText(true);
        chart.setRotationAngle(0);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(true);

        // The three values come from instantiateItem and sum to 100, so the percent labels match
        // the raw numbers.
        setRemainingPieChartData(chart, remainingPer, correctPerUpdate, wrongPer);

        chart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        l.setEnabled(false);

        chart.setEntryLabelColor(android.graphics.Color.WHITE);
        chart.setEntryLabelTextSize(12f);
    }

    /**
     * Adds two unlabelled slices, remaining first and done second, to match the PIE_COLORS2 order.
     * For example, capsuleDonePer 70 gives 30 in grey and 70 in green. A null item leaves the
     * entry list empty, and an empty data set is still attached.
     */
    private void setCapsulePieChartData(PieChart chart, UserPerformanceVo performanceVo) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        if (performanceVo != null) {
            int wrongPer = 100 - performanceVo.getCapsuleDonePer();
            int capsulePer = performanceVo.getCapsuleDonePer();
            entries.add(new PieEntry(wrongPer, ""));
            entries.add(new PieEntry(capsulePer, ""));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(1f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(PIE_COLORS2);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new ChartValuePercentageFormatter());
        data.setValueTextSize(9f);
        data.setValueTextColor(android.graphics.Color.WHITE);
        chart.setData(data);

        // Clears any highlighted slice before redrawing with invalidate.
        chart.highlightValues(null);
        chart.invalidate();
    }

    /**
     * The three unlabelled slices are added in the order remaining, correct, wrong, so each picks
     * up the PIE_COLORS1 colour at the same index.
     */
    private void setRemainingPieChartData(PieChart chart, int remainingPer, int correctPerUpdate, int wrongPer) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(remainingPer, ""));
        entries.add(new PieEntry(correctPerUpdate, ""));
        entries.add(new PieEntry(wrongPer, ""));

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(1f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(PIE_COLORS1);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new ChartValuePercentageFormatter());
        data.setValueTextSize(9f);
        data.setValueTextColor(android.graphics.Color.WHITE);
        chart.setData(data);

        chart.highlightValues(null);
        chart.invalidate();
    }

    /**
     * Fills the rank card from the item and wires its two buttons to the page listener. Only
     * Resources.NotFoundException is caught and printed; any other exception thrown here reaches
     * instantiateItem.
     */
    private void setUserRankPerf(View itemView, UserPerformanceVo performanceVo, final int position) {
        try {
            TextView tvUserName = (TextView) itemView.findViewById(R.id.tvUserName);
            CircularImageView ivUser = (CircularImageView) itemView.findViewById(R.id.ivUser);
            final ViewAnimator animator = (ViewAnimator) itemView.findViewById(R.id.animator);

            TextView tvAccuracy = (TextView) itemView.findViewById(R.id.tvAccuracy);
            TextView tvSpeed = (TextView) itemView.findViewById(R.id.tvSpeed);
            TextView tvDidWell = (TextView) itemView.findViewById(R.id.tvDidWell);
            TextView tvWow = (TextView) itemView.findViewById(R.id.tvWow);
            TextView tvCountDidWell = (TextView) itemView.findViewById(R.id.tvCountDidWell);
            TextView tvCountWow = (TextView) itemView.findViewById(R.id.tvCountWow);

            TextView tvGoldMedalCount = (TextView) itemView.findViewById(R.id.tvGoldMedalCount);
            TextView tvSilverMedalCount = (TextView) itemView.findViewById(R.id.tvSilverMedalCount);
            TextView tvRank = (TextView) itemView.findViewById(R.id.tvRank);

            TextView tvAccuracyTitle = (TextView) itemView.findViewById(R.id.tvAccuracyTitle);
            TextView tvSpeedTitle = (TextView) itemView.findViewById(R.id.tvSpeedTitle);

            RelativeLayout btnDidWell = (RelativeLayout) itemView.findViewById(R.id.btnDidWell);
            RelativeLayout btnWow = (RelativeLayout) itemView.findViewById(R.id.btnWow);

            RelativeLayout badgesLayout = (RelativeLayout) itemView.findViewById(R.id.badgesLayout);
            RelativeLayout silverLayout = (RelativeLayout) itemView.findViewById(R.id.silverLayout);
            RelativeLayout goldLayout = (RelativeLayout) itemView.findViewById(R.id.goldLayout);

            tvUserName.setText(Util.toTitleCase(performanceVo.getName()));
            // Zero or negative accuracy hides both the value and its title with INVISIBLE, which
            // keeps their space in the layout.
            if (performanceVo.getAccuracy() > 0) {
                tvAccuracy.setText(performanceVo.getAccuracy() + "%");
                tvAccuracy.setVisibility(View.VISIBLE);
                tvAccuracyTitle.setVisibility(View.VISIBLE);
            } else {
                tvAccuracy.setVisibility(View.INVISIBLE);
                tvAccuracyTitle.setVisibility(View.INVISIBLE);
            }

            // A null or empty speed string hides the value and title the same way; otherwise the
            // string is shown unchanged.
            if (performanceVo.getSpeed() != null && performanceVo.getSpeed().length() > 0) {
                tvSpeed.setText(performanceVo.getSpeed());
                tvSpeed.setVisibility(View.VISIBLE);
                tvSpeedTitle.setVisibility(View.VISIBLE);
            } else {
                tvSpeed.setVisibility(View.INVISIBLE);
                tvSpeedTitle.setVisibility(View.INVISIBLE);
            }

            tvDidWell.setVisibility(View.VISIBLE);
            tvWow.setVisibility(View.VISIBLE);
            tvCountDidWell.setVisibility(View.VISIBLE);
            tvCountWow.setVisibility(View.VISIBLE);
            // The counts are concatenated with an empty string so that setText gets text and not
            // an int, which TextView would treat as a string resource id.
            tvCountDidWell.setText(performanceVo.getTotalDidWell() + "");
            tvCountWow.setText(performanceVo.getTotalWow() + "");

            // The rank number gets a " Rank" suffix, for example 5 shows "5 Rank".
            tvRank.setText(performanceVo.getRank() + " Rank");
            // A non-empty avatar string is first passed through Util.getProperImageUrl and then
            // loaded into the circular image with the animator and the no_image drawable. With no
            // avatar, no_image is set directly.
            if (performanceVo.getAvatar() != null && performanceVo.getAvatar().length() > 0) {
                String url = performanceVo.getAvatar();
                String photoUrl = Util.getProperImageUrl(url);
                Util.imageWithPicasso(ivUser, photoUrl, mContext, animator, true, false,
                        mContext.getResources().getDrawable(R.drawable.no_image), 0);
            } else {
                ivUser.setImageDrawable(mContext.getResources().getDrawable(R.drawable.no_image));
            }

            // Both medal rows start hidden, and each is shown again only when its own count is
            // positive.
            silverLayout.setVisibility(View.GONE);
            goldLayout.setVisibility(View.GONE);

            if (performanceVo.getTotalGoldBadge() > 0) {
                goldLayout.setVisibility(View.VISIBLE);
                tvGoldMedalCount.setText(performanceVo.getTotalGoldBadge() + "");
            }

            if (performanceVo.getTotalSilverBadge() > 0) {
                silverLayout.setVisibility(View.VISIBLE);
                tvSilverMedalCount.setText(performanceVo.getTotalSilverBadge() + "");
            }

            // The whole badge area is removed only when both counts are exactly zero.
            if (performanceVo.getTotalGoldBadge() == 0 && performanceVo.getTotalSilverBadge() == 0) {
                badgesLayout.setVisibility(View.GONE);
            }

            // Reports the did-well and wow buttons with their own view ids, so the listener can
            // tell them apart from a tap on the page layout.
            btnDidWell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPerformanceItemClick(position, performanceVo, R.id.btnDidWell);
                }
            });

            btnWow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPerformanceItemClick(position, performanceVo, R.id.btnWow);
                }
            });

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a vertical PreferenceDecorator, a chapter adapter over the item's chapter list and a
     * two-column grid. Any exception is logged, and the page stays without chapter content.
     */
    private void setChapterStatusRecyclerView(RecyclerView mRecyclerView, List<PerfChapterVo> chapterVoList) {
        try {
            mRecyclerView.addItemDecoration(new PreferenceDecorator(mContext, LinearLayoutManager.VERTICAL));
            DashboardChapterStatusAdapater mAdapter = new DashboardChapterStatusAdapater(mContext, chapterVoList, chapterClickListener);
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));

        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }

    /**
     * Splits on commas and skips blank pieces. For example "45, 60.5,,70" gives 45, 60.5 and 70,
     * because Float.parseFloat ignores surrounding whitespace. Each non-blank piece must parse as
     * a float, since nothing here catches a NumberFormatException. A null or empty string gives an
     * empty list.
     */
    private void setTestListData(String strTestGraphPer, LineChart testLineChart) {
        List<Float> testMarks = new ArrayList<>();
        if (!TextUtils.isEmpty(strTestGraphPer)) {
            String[] arrPer = strTestGraphPer.split(",");
            for (String score : arrPer) {
                if (!score.trim().equalsIgnoreCase("")) {
                    float perc = Float.parseFloat(score);
                    testMarks.add(perc);
                }
            }
        }
        setTestLineChart(testMarks, testLineChart);
    }

    /**
     * Touch, drag and scaling are off, so the chart only displays. Data is set only when the list
     * has values; otherwise the chart keeps no data and shows its no-data text. Legend and all
     * three axes are hidden, leaving only the line, its points and their values. Exceptions are
     * logged.
     */
    private void setTestLineChart(List<Float> testGraphData, LineChart testLineChart) {
        try {
            // no description text
            testLineChart.getDescription().setEnabled(false);
            testLineChart.setTouchEnabled(false);
            testLineChart.setDragDecelerationFrictionCoef(0.9f);
            testLineChart.setDragEnabled(false);
            testLineChart.setScaleEnabled(false);
            testLineChart.setDrawGridBackground(false);
            testLineChart.setHighlightPerDragEnabled(true);

            // This text shows when the list was empty and no data was set.
            testLineChart.setNoDataText("No test yet taken");
            testLineChart.setNoDataTextColor(PIE_COLORS_RED);

            testLineChart.setPinchZoom(false);
            testLineChart.setBackgroundColor(Color.TRANSPARENT);
            if (testGraphData.size() > 0) {
                settestLineChartData(testGraphData, testLineChart);
            }
            // The X animation runs over 2500 ms whether or not data was set.
            testLineChart.animateX(2500);

            Legend l = testLineChart.getLegend();
            l.setEnabled(false);

            XAxis xAxis = testLineChart.getXAxis();
            xAxis.setEnabled(false);

            YAxis leftAxis = testLineChart.getAxisLeft();
            leftAxis.setEnabled(false);

            YAxis rightAxis = testLineChart.getAxisRight();
            rightAxis.setEnabled(false);
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }

    /**
     * Uses each score's list index as its x value, for example [45, 60.5, 70] gives points (0,45),
     * (1,60.5) and (2,70). If the chart already holds a data set, only its values are replaced and
     * the chart is notified. A freshly inflated chart has no data, so the else branch builds and
     * styles a new set.
     */
    private void settestLineChartData(List<Float> testGraphData, LineChart testLineChart) {
        try {
            ArrayList<Entry> testGraphEntry = new ArrayList<>();

            if (testGraphData.size() > 0) {
                for (int z = 0; z < testGraphData.size(); z++) {
                    testGraphEntry.add(new Entry(z, testGraphData.get(z)));
                }
            }
            LineDataSet set1;
            if (testLineChart.getData() != null &&
                    testLineChart.getData().getDataSetCount() > 0) {
                set1 = (LineDataSet) testLineChart.getData().getDataSetByIndex(0);
                set1.setValues(testGraphEntry);
                testLineChart.getData().notifyDataChanged();
                testLineChart.notifyDataSetChanged();
            } else {
                set1 = new LineDataSet(testGraphEntry, "");

                set1.setColor(LINE_CHART_BLUE);
                set1.setCircleColor(LINE_CHART_BLUE);
                set1.setLineWidth(1f);
                set1.setCircleRadius(3f);
                set1.setDrawCircleHole(false);
                set1.setValueTextSize(9f);
                set1.setDrawFilled(true);
                set1.setFormLineWidth(1f);
                set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
                set1.setFormSize(15.f);
                // The point labels are formatted by PieChartValueFormatter even though this is a
                // line chart.
                set1.setValueFormatter(new PieChartValueFormatter());
                // On SDK 18 and above, the area under the line is filled with the fade_red
                // drawable; on older versions it is filled with plain LINE_CHART_BLUE.
                if (Utils.getSDKInt() >= 18) {
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.fade_red);
                    set1.setFillDrawable(drawable);
                } else {
                    set1.setFillColor(LINE_CHART_BLUE);
                }

                LineData data = new LineData(set1);
                // These data-level text settings apply to the single set and replace the set's 9f
                // value text size with 12f.
                data.setValueTextColor(LINE_CHART_BLUE);
                data.setValueTextSize(12f);
                testLineChart.setData(data);
            }
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }

    /**
     * The client hides the progress bar once the page finishes loading. It returns true for every
     * URL load, so links tapped in the content do not navigate. History, form data and cache are
     * cleared before the load. The stored HTML gets a style block that limits images to 60% width
     * and iframes to full width, and is loaded as UTF-8 text/html with no base URL.
     */
    private void setStrongAreaData(final WebView wv, final ProgressBar progressBar, String strongAreaData) {
        try {
            wv.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }
            });
            wv.clearHistory();
            wv.clearFormData();
            wv.clearCache(true);
            WebSettings settings = wv.getSettings();
            // JavaScript is turned on for the stored HTML content.
            settings.setJavaScriptEnabled(true);
            String htmlText = "<style>img{display: inline;height: auto;max-width: 60%;}iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + strongAreaData;
            wv.loadDataWithBaseURL(null, htmlText, "text/html", "UTF-8", null);

        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }

    /**
     * Identical to setStrongAreaData except for the content; both catch any exception and log it.
     */
    private void setWeakAreaData(final WebView wv, final ProgressBar progressBar, String weakAreaData) {
        try {
            wv.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }
            });
            wv.clearHistory();
            wv.clearFormData();
            wv.clearCache(true);
            WebSettings settings = wv.getSettings();
            settings.setJavaScriptEnabled(true);
            String htmlText = "<style>img{display: inline;height: auto;max-width: 60%;}iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + weakAreaData;
            wv.loadDataWithBaseURL(null, htmlText, "text/html", "UTF-8", null);

        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        View view = (View) object;
        UserPerformanceVo userRecommandVo = (UserPerformanceVo) view.getTag();
        int position = userRecommandVoArrayList.indexOf(userRecommandVo);

        return position >= 0 ? position : POSITION_NONE;
    }

    @Override
    public int getCount() {
        // One page per list entry, including entries whose type falls to the blank default page.
        return userRecommandVoArrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough.
        return object == view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is only removed; a new one is inflated if the position is shown again.
        container.removeView((View) object);
    }

    /**
     * The id is the tapped page layout's id, or btnDidWell or btnWow for the rank card's buttons.
     */
    public interface OnPerformanceItemClickListener {
        void onPerformanceItemClick(int position, UserPerformanceVo userPerformanceVo, int id);
    }
}
