/*
 * Shows news items stored in the local TechUpdateEventsVo table as a vertical list, refreshes them
 * through NetworkEngine, and appends further pages when the list is scrolled to its end. Two lists
 * are shared by all paths. feedList is the instance handed to TechUpdatesAdapter and holds what is
 * shown. allFeedList holds every loaded item, and search filtering and search cancelling copy from
 * it. onCreateView builds the adapter, then checkFeeds shows the cache and requests the first
 * page; replies arrive in onResponseSuccess or onConnectionTimeout, told apart by request code.
 * The chosen sort is kept in CommonSharedPreference and applied by setAdapterList.
 */
package com.brimedor.ui.feed;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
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
import com.brimedor.adapter.CustomPopUpAdapter;
import com.brimedor.adapter.TechUpdatesAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.database.TechUpdateEventsVo;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.listener.ScrollEndListener;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.vo.CommonResponseVo;
import com.brimedor.vo.NewsCommonResponseVo;
import com.brimedor.vo.PopUpVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fragment is its own listener for five roles: sort-dialog item taps, feed item taps, the
 * activity's back handling, network replies and end-of-list scrolling. Each of these events
 * therefore lands in a method of this class.
 */
public class TechUpdatesFragment extends BaseFragment implements CustomPopUpAdapter.OnItemClickListener, TechUpdatesAdapter.OnFeedsClickListener, OnHomeBackListener, ParserCallbackInterface, ScrollEndListener {

    /**
     * Besides logging, this value is placed in the bundle that onCreate passes up as
     * "fragmentTag".
     */
    private final String TAG = TechUpdatesFragment.class.getSimpleName();
    @BindView(R.id.verticalRc)
    protected RecyclerView verticalRc;
    @BindView(R.id.etSearch)
    protected EditText etSearch;
    @BindView(R.id.tvNoFeed)
    protected TextView tvNoFeed;
    @BindView(R.id.ivOption1)
    ImageView ivOption1;
    @BindView(R.id.ivOption2)
    ImageView ivOption2;
    @BindView(R.id.layoutSearch)
    RelativeLayout layoutSearch;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private Context context;
    private HomeActivity activity;
    private CommonSharedPreference commonSharedPreference;
    private NetworkEngine networkEngine;
    private FragmentManager fragmentManager;
    /**
     * feedList is the same object the adapter was built with, so it is only ever changed in place
     * with clear and addAll. Assigning a new list would leave the adapter showing the old one.
     * allFeedList keeps the full loaded set, so a narrowed search can be widened again.
     */
    private List<TechUpdateEventsVo> feedList, allFeedList;
    private long userSysId;
    /**
     * totalFeed is the server's total from the latest reply. feedCount is how many items are
     * loaded so far. scrollEnd compares the two to decide whether another page exists.
     */
    private long totalFeed, feedCount;
    /**
     * Cursor returned in each reply's newsSysId and sent with the next page request. It is reset
     * to 0 before a first-page request.
     */
    private long feedSysId;
    private TechUpdateEventsVo feedSelected;
    private TechUpdatesAdapter verticalAdapter;
    private CustomPopUpAdapter customPopUpAdapter;
    /**
     * Holds the sort dialog opened by dialgueChangeOption. onItemClick dismisses it, so it must be
     * set before any popup item can be tapped.
     */
    private ProgressDialog popupProgressDailogue;
    private List<PopUpVo> listSortBy;
    /**
     * Filled once by setbgArray with nine drawables and passed to the adapter at construction, so
     * it must be built before setRecyclerViewVertical.
     */
    private List<Drawable> bgArray;
    private int acoloType = 0;
    /**
     * Request codes are echoed back in the callbacks: 102 marks a first-page load that replaces
     * the stored cache, and 103 marks a next-page load that only appends in memory.
     */
    private static final int REQ_CODE_TECH_UPDATES = 102;
    private static final int REQ_CODE_TECH_UPDATES_NEXT = 103;
    private static final int REQ_CODE_UPDATE_ACOLO_TYPE = 104;
    private static final int REQ_CODE_GET_USER_ACOLO = 105;
    private String acoloTitle;
    /**
     * True only while cached items are on screen and the first page is being fetched. In that
     * state, error and timeout dialogs for REQ_CODE_TECH_UPDATES are suppressed.
     */
    private boolean backgroundProcess = false;
    /**
     * Stops scrollEnd from starting a second next-page request while one is pending. It is cleared
     * on a success or timeout for REQ_CODE_TECH_UPDATES_NEXT.
     */
    private boolean loadingNext = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast requires the host activity to be HomeActivity; any other host fails here with
        // ClassCastException.
        activity = (HomeActivity) this.context;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // savedInstanceState is not forwarded. BaseFragment always receives a fresh bundle holding
        // only this fragment's tag.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_feeds, container, false);
        // All setup shares one try, so an exception midway is logged and a partly initialised view
        // is still returned.
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            // Registering here routes the activity's back handling to onHomeBackClick.
            activity.homeBackListener = this;
            activity.sendEvent("Badges_Winner_Screen");
            fragmentManager = activity.getSupportFragmentManager();
            feedList = new ArrayList<>();
            allFeedList = new ArrayList<>();
            commonSharedPreference = new CommonSharedPreference(context);
            userSysId = commonSharedPreference.getUserSysId();
            tvTitle.setText(context.getString(R.string.tech_badge));
            networkEngine = new NetworkEngine(context);
            ivOption1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.search_white));
            ivOption2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.filter_white));

            tvNoFeed.setText("No news available!");
            // Order matters: bgArray must exist before the adapter is built, and the adapter must
            // exist before checkFeeds calls notifyDataSetChanged on it. listSortBy must be created
            // before setPopList fills it.
            setbgArray();
            setRecyclerViewVertical();
            checkFeeds();
            listSortBy = new ArrayList<>();
            setPopList();
            etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                // Each change filters allFeedList (every loaded item, in the shown order) afresh,
                // so deleting characters widens the list again. The full list also comes back when
                // the field becomes empty (afterTextChanged) or search is cancelled.
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Narrow the shown list to titles containing the typed text
                    List<TechUpdateEventsVo> listSearch = new ArrayList<>();
                    for (int i = 0; i < allFeedList.size(); i++) {
                        // Matching is a case-insensitive substring test on the title. For example,
                        // typing "ai" keeps an item titled "New AI Chips".
                        if (allFeedList.get(i).getNewstitle().toLowerCase().contains(s.toString().toLowerCase())) {
                            listSearch.add(allFeedList.get(i));
                        }
                    }
                    feedList.clear();
                    feedList.addAll(listSearch);
                    verticalAdapter.notifyDataSetChanged();
                    // The empty-state text follows the filtered result, so a search with no match
                    // shows it even when items are loaded.
                    if (feedList.size() == 0) {
                        tvNoFeed.setVisibility(View.VISIBLE);
                    } else {
                        tvNoFeed.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs after onTextChanged has already filtered with the empty text, so the
                    // full list is restored from allFeedList here to undo the earlier narrowing.
                    if (s.length() == 0) {
                        feedList.clear();
                        feedList.addAll(allFeedList);
                        verticalAdapter.notifyDataSetChanged();
                        if (feedList.size() == 0) {
                            tvNoFeed.setVisibility(View.VISIBLE);
                        } else {
                            tvNoFeed.setVisibility(View.GONE);
                        }
                    }
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * The ButterKnife binding routes taps on all five ids to this single method.
     */
    @OnClick({R.id.ivDrawer, R.id.ivBack, R.id.ivOption1, R.id.ivOption2, R.id.ivCancelSearch})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(GravityCompat.START);
                    break;
                case R.id.ivBack:
                    activity.gotoHome();
                    break;
                case R.id.ivOption1:
                    // ivOption1 reveals the search bar and focuses the field; filtering itself
                    // happens in the TextWatcher.
                    layoutSearch.setVisibility(View.VISIBLE);
                    etSearch.requestFocus();
                    openKeyboard(context);
                    break;
                case R.id.ivOption2:
                    // The tag 10 travels through dialgueChangeOption to setRecyclerView, where it
                    // becomes the popup adapter's viewType.
                    dialgueChangeOption("Sort By", 10, listSortBy);
                    break;
                case R.id.ivCancelSearch:
                    closeKeyboard(context);
                    // Clearing the text already fires the watcher, which restores the full list.
                    // The lines after it copy allFeedList again and then hide the bar.
                    etSearch.setText("");
                    feedList.clear();
                    feedList.addAll(allFeedList);
                    verticalAdapter.notifyDataSetChanged();
                    layoutSearch.setVisibility(View.GONE);
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

    }

    private void setRecyclerViewVertical() {
        try {
            // The layout manager built here is vertical, as the default LinearLayoutManager
            // orientation.
            verticalRc.setHasFixedSize(true);
            LinearLayoutManager HorizontalLayout = new LinearLayoutManager(context);
            verticalRc.setLayoutManager(HorizontalLayout);
            // The fragment is passed in two listener parameters. feedList is shared by reference,
            // so later in-place changes plus notifyDataSetChanged update the screen.
            verticalAdapter = new TechUpdatesAdapter(context, feedList, this, this, bgArray);
            verticalRc.setAdapter(verticalAdapter);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    private void checkFeeds() {
        try {
            feedList.clear();
            // Loads every stored row. Both lists start from the same snapshot, so search sees
            // exactly what is cached.
            feedList.addAll(TechUpdateEventsVo.listAll(TechUpdateEventsVo.class));
            allFeedList.clear();
            allFeedList.addAll(feedList);
            if (feedList.size() > 0) {
                // When cached news exists it is shown first, and the refresh runs as a background
                // process: backgroundProcess stops its error and timeout dialogs, and no toast is
                // shown when offline.
                backgroundProcess = true;
                feedCount = 0;
                // Starting the cursor at 0 asks the server for the newest page rather than
                // continuing an earlier one.
                feedSysId = 0;
                verticalAdapter.notifyDataSetChanged();
                ivOption1.setVisibility(View.VISIBLE);
                ivOption2.setVisibility(View.VISIBLE);
                // The count starts at the cached size; the first-page response replaces the list
                // and sets the count to its page size, and that total limits scrolling in
                // scrollEnd.
                feedCount = feedList.size();
                if (isNetworkAvailable(context)) {
                    // The third argument is false here, while the empty-cache path passes true;
                    // both request a page of 20 from cursor feedSysId.
                    networkEngine.getTechUpdates(TechUpdatesFragment.this, REQ_CODE_TECH_UPDATES, false, 20, feedSysId, 0);
                } else {
                    // When offline with a cache, the cached items stay on screen and no toast is
                    // shown.
                    return;
                }
            } else {
                backgroundProcess = false;
                feedCount = 0;
                feedSysId = 0;
                if (isNetworkAvailable(context)) {
                    networkEngine.getTechUpdates(TechUpdatesFragment.this, REQ_CODE_TECH_UPDATES, true, 20, feedSysId, 0);
                } else {
                    // With no cache and no network, nothing is requested and only the toast
                    // appears.
                    Util.showToast(context, "No Internet Connection");
                }
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Rebuilds both lists from the stored table in the saved sort order. Items added by
     * REQ_CODE_TECH_UPDATES_NEXT are kept only in memory, so they are not part of the result.
     */
    private void setAdapterList() {
        try {
            tvNoFeed.setVisibility(View.GONE);
            verticalRc.setVisibility(View.VISIBLE);
            feedList.clear();
            List<TechUpdateEventsVo> list = new ArrayList<>();
            String sortBy = commonSharedPreference.getSortBy();
            // The saved value is compared, ignoring case, with the three resource labels. Any
            // other value, including an unset preference, keeps the table's own order.
            if (sortBy.equalsIgnoreCase(context.getResources().getString(R.string.city_a_z))) {
                list = TechUpdateEventsVo.listAll(TechUpdateEventsVo.class);
                Collections.sort(list, new Comparator<TechUpdateEventsVo>() {
                    public int compare(TechUpdateEventsVo obj1,
                                       TechUpdateEventsVo obj2) {
                        // City order is case-sensitive, while state and country ignore case. For
                        // example, "berlin" sorts after "Zurich" because 'b' has a higher code
                        // than 'Z'.
                        return obj1.getCity().compareTo(obj2.getCity());
                    }
                });
            } else if (sortBy.equalsIgnoreCase(context.getResources().getString(R.string.state_a_z))) {
                list = TechUpdateEventsVo.listAll(TechUpdateEventsVo.class);
                Collections.sort(list, new Comparator<TechUpdateEventsVo>() {
                    @Override
                    public int compare(TechUpdateEventsVo obj1, TechUpdateEventsVo obj2) {
                        return obj1.getState().compareToIgnoreCase(obj2.getState());
                    }
                });
            } else if (sortBy.equalsIgnoreCase(context.getResources().getString(R.string.country_a_z))) {
                list = TechUpdateEventsVo.listAll(TechUpdateEventsVo.class);
                Collections.sort(list, new Comparator<TechUpdateEventsVo>() {
                    @Override
                    public int compare(TechUpdateEventsVo obj1, TechUpdateEventsVo obj2) {
                        return obj1.getCountry().compareToIgnoreCase(obj2.getCountry());
                    }
                });
            } else {
                list = TechUpdateEventsVo.listAll(TechUpdateEventsVo.class);
            }
            // allFeedList takes the sorted order too, so later searches and search cancelling keep
            // that order.
            allFeedList.clear();
            allFeedList.addAll(list);
            if (list.size() > 0) {
                tvNoFeed.setVisibility(View.GONE);
                feedList.addAll(list);
                verticalAdapter.notifyDataSetChanged();
            } else {
                tvNoFeed.setVisibility(View.VISIBLE);
                // The list is hidden when empty; every call starts by making it visible again.
                verticalRc.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * position indexes the dialog list that setPopList built from R.array.sort_by. Positions 0, 1
     * and 2 store the city, state and country labels, and any other position closes the dialog
     * without a change.
     */
    @Override
    public void onItemClick(int position, PopUpVo popUpVo, int tag) {
        popupProgressDailogue.dismiss();
        switch (position) {
            case 0:
                commonSharedPreference.setSortBy(context.getResources().getString(R.string.city_a_z));
                break;
            case 1:
                commonSharedPreference.setSortBy(context.getResources().getString(R.string.state_a_z));
                break;
            case 2:
                commonSharedPreference.setSortBy(context.getResources().getString(R.string.country_a_z));
                break;
            default:
                return;
        }
        // setPopList runs first so the selected flag follows the new choice the next time the
        // dialog opens; setAdapterList then re-sorts the visible list.
        setPopList();
        setAdapterList();
    }

    private void setPopList() {
        // Clearing first prevents duplicate entries, because this runs again after every sort
        // choice on the same list object.
        listSortBy.clear();
        String sortBy = commonSharedPreference.getSortBy();
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.sort_by));
        for (int i = 0; i < list.size(); i++) {
            PopUpVo popUpVo = new PopUpVo();
            popUpVo.setItem(list.get(i));
            // Exactly one entry is marked only when the saved value equals one array item ignoring
            // case; otherwise none is marked.
            if (sortBy.equalsIgnoreCase(list.get(i))) {
                popUpVo.setSelected(true);
            } else {
                popUpVo.setSelected(false);
            }
            listSortBy.add(popUpVo);
        }
    }

    private void setRecyclerView(RecyclerView showRC, List<PopUpVo> productList, int viewType) {
        try {

            showRC.setHasFixedSize(true);
            LinearLayoutManager HorizontalLayout = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            showRC.setLayoutManager(HorizontalLayout);
            // Passing this as the listener sends taps in the dialog back to onItemClick. viewType
            // is the tag given to dialgueChangeOption.
            customPopUpAdapter = new CustomPopUpAdapter(context, productList, viewType, this);
            showRC.setAdapter(customPopUpAdapter);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    public void dialgueChangeOption(String title, int tag, List<PopUpVo> list) {
        try {
            // A ProgressDialog is shown and then given a custom layout; findViewById only finds
            // tv_loading and recyclerView after setContentView has run.
            popupProgressDailogue = ProgressDialog.show(context, "", "", true);
            Window window = popupProgressDailogue.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupProgressDailogue.setContentView(R.layout.dialogue_for_multi_option);
            // Because the dialog is cancelable, it can be closed without a choice, which leaves
            // the sort and onItemClick untouched.
            popupProgressDailogue.setCancelable(true);
            ((TextView) popupProgressDailogue.findViewById(R.id.tv_loading)).setText(title);
            RecyclerView recyclerView = popupProgressDailogue.findViewById(R.id.recyclerView);
            setRecyclerView(recyclerView, list, tag);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    private void setbgArray() {
        bgArray = new ArrayList<>();
        // Nine backgrounds in a fixed order; how the adapter picks among them is decided inside
        // TechUpdatesAdapter.
        bgArray.add(context.getResources().getDrawable(R.drawable.chapter1_drawable_round_corner));
        bgArray.add(context.getResources().getDrawable(R.drawable.chapter2_drawable_round_corner));
        bgArray.add(context.getResources().getDrawable(R.drawable.chapter3_drawable_round_corner));
        bgArray.add(context.getResources().getDrawable(R.drawable.chapter4_drawable_round_corner));
        bgArray.add(context.getResources().getDrawable(R.drawable.chapter5_drawable_round_corner));
        bgArray.add(context.getResources().getDrawable(R.drawable.chapter6_drawable_round_corner));
        bgArray.add(context.getResources().getDrawable(R.drawable.chapter7_drawable_round_corner));
        bgArray.add(context.getResources().getDrawable(R.drawable.chapter8_drawable_round_corner));
        bgArray.add(context.getResources().getDrawable(R.drawable.chapter9_drawable_round_corner));
    }

    @Override
    public void onHomeBackClick() {
        activity.gotoHome();
    }

    @Override
    public void onFeedsItemClick(int position, TechUpdateEventsVo feeds, int tag) {
        // Items with an empty link do nothing. Otherwise the link opens in any app that handles
        // ACTION_VIEW, and a missing handler is only logged.
        if (feeds.getSourcelink().length() > 0) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(feeds.getSourcelink())));
            } catch (ActivityNotFoundException e) {
                CommonCustomLog.error(e);
            }
        }
    }

    @Override
    public void onResponseSuccess(int requestCode, Object response) {
        // loadingNext is cleared before the null check, so scrolling can retry even after an empty
        // reply.
        if (requestCode == REQ_CODE_TECH_UPDATES_NEXT) {
            loadingNext = false;
        }
        if (response != null) {
            try {
                Gson gson = new Gson();
                // The reply is read twice: Gson maps the envelope's return code and message, while
                // JSONObject gives access to the nested "response" and "News" parts.
                JSONObject object = new JSONObject(response.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(object.toString(), CommonResponseVo.class);
                switch (requestCode) {
                    case REQ_CODE_TECH_UPDATES:
                        // Return code 0 is handled as success, -6 calls activity.loginAgain, and
                        // any other code shows the server's message.
                        if (commonResponseVo.getReturnCode() == 0) {
                            // getJSONObject and getJSONArray throw when a key is missing, which
                            // sends the flow to the catch block below.
                            JSONObject newsJsonObject = object.getJSONObject("response");
                            if (newsJsonObject != null) {
                                NewsCommonResponseVo newsCommonResponseVo = gson.fromJson(newsJsonObject.toString(), NewsCommonResponseVo.class);
                                // A first page sets the counters rather than adding to them, so a
                                // refresh restarts paging from this page.
                                feedCount = newsCommonResponseVo.getNewsCount();
                                totalFeed = newsCommonResponseVo.getTotalNews();
                                feedSysId = newsCommonResponseVo.getNewsSysId();
                                JSONArray feedJson = newsJsonObject.getJSONArray("News");
                                if (feedJson.length() > 0) {
                                    ivOption1.setVisibility(View.VISIBLE);
                                    ivOption2.setVisibility(View.VISIBLE);
                                    tvNoFeed.setVisibility(View.GONE);
                                    // Replace the cached news with the fresh first page
                                    TechUpdateEventsVo.deleteAll(TechUpdateEventsVo.class);
                                    for (int i = 0; i < feedJson.length(); i++) {
                                        TechUpdateEventsVo techUpdateEventsVo = gson.fromJson(feedJson.get(i).toString(), TechUpdateEventsVo.class);
                                        techUpdateEventsVo.save();
                                    }
                                    feedList.clear();
                                    feedList.addAll(TechUpdateEventsVo.listAll(TechUpdateEventsVo.class));
                                    allFeedList.clear();
                                    allFeedList.addAll(feedList);
                                    verticalAdapter.notifyDataSetChanged();
                                } else {
                                    // An empty first page leaves any cached items in place and
                                    // shows the empty text only when nothing is shown.
                                    tvNoFeed.setVisibility(feedList.size() == 0 ? View.VISIBLE : View.GONE);
                                }
                            } else {
                                tvNoFeed.setVisibility(View.VISIBLE);
                            }
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;
                    case REQ_CODE_TECH_UPDATES_NEXT:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject newsJsonObject = object.getJSONObject("response");
                            if (newsJsonObject != null) {
                                NewsCommonResponseVo newsCommonResponseVo = gson.fromJson(newsJsonObject.toString(), NewsCommonResponseVo.class);
                                // Counts accumulate across pages. For example, a first page of 20
                                // followed by a next page of 20 gives a feedCount of 40.
                                feedCount = feedCount + newsCommonResponseVo.getNewsCount();
                                totalFeed = newsCommonResponseVo.getTotalNews();
                                feedSysId = newsCommonResponseVo.getNewsSysId();
                                JSONArray feedJson = newsJsonObject.getJSONArray("News");
                                if (feedJson.length() > 0) {
                                    for (int i = 0; i < feedJson.length(); i++) {
                                        TechUpdateEventsVo techUpdateEventsVo = gson.fromJson(feedJson.get(i).toString(), TechUpdateEventsVo.class);
                                        // Next-page items go into both lists, so search covers
                                        // them, but they are never saved.
                                        feedList.add(techUpdateEventsVo);
                                        allFeedList.add(techUpdateEventsVo);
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
                // Parse or JSON failures show a dialog unless they come from the first-page
                // refresh while cached news is shown.
                CommonCustomLog.error(e);
                if (!backgroundProcess || requestCode != REQ_CODE_TECH_UPDATES) {
                    dialgueWithButton(context, "Oops Server is busy, please try again!");
                }
            }
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String error) {
        if (requestCode == REQ_CODE_TECH_UPDATES_NEXT) {
            loadingNext = false;
        }
        // Next-page timeouts always show the dialog; only a first-page refresh behind cached items
        // stays silent.
        if (!backgroundProcess || requestCode != REQ_CODE_TECH_UPDATES) {
            dialgueWithButton(context, "Please check your internet connection and try again!");
        }
    }

    @Override
    public void scrollEnd(int page, int posY) {
        // Load the next page while more news exists, up to 300 items
        if (!loadingNext && feedCount < totalFeed && totalFeed > 20 && feedCount < 300) {
            if (isNetworkAvailable(context)) {
                // The flag is set before the request, so scroll events that arrive while it is
                // pending are ignored.
                loadingNext = true;
                networkEngine.getTechUpdates(TechUpdatesFragment.this, REQ_CODE_TECH_UPDATES_NEXT, true, 20, feedSysId, 0);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        }
    }
}
