/*
 * Shows a paged, searchable list of newcomer feeds. checkFeeds fills the list from the local cache
 * and asks the server for the first page. onResponseSuccess replaces the cache with that page and
 * appends the later pages that scrollEnd requests, while typing in the search box filters the
 * loaded feeds by user name. feedList is the list the adapter displays and is only changed in
 * place; allFeedList keeps every loaded feed for the search to filter, and both hold the same
 * objects. All server calls answer through onResponseSuccess or onConnectionTimeout, keyed by
 * request code.
 */
package com.brimedor.ui.feed;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.brimedor.adapter.NewJoinersFeedsAdapter;
import com.brimedor.adapter.UserFeedAcoloAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.database.NewJoinersFeedsVo;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.listener.ScrollEndListener;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.vo.CommonResponseVo;
import com.brimedor.vo.FeedCommonResponseVo;
import com.brimedor.vo.UserFeedAcoloVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Newcomers tab of FeedsTabsFragment (Position 52 / newJoinerLayout). Missing from the first
 * commit and written in the style of its siblings BadgeWinnersFragment and TechUpdatesFragment
 * from the pieces nothing else used: GetNewJoinersFeeds, NewJoinersFeedsVo (cached like the
 * badge winners' PublicFeedsVo) and NewJoinersFeedsAdapter, whose "Say hi" button gives a
 * "Welcome" acolo (type 1), or on the user's own feed lists who welcomed them.
 */
public class NewcomersFeedsFragment extends BaseFragment implements NewJoinersFeedsAdapter.OnFeedsClickListener, OnHomeBackListener, ParserCallbackInterface, ScrollEndListener {

    private final String TAG = NewcomersFeedsFragment.class.getSimpleName();
    private HomeActivity activity;
    private Context context;
    /**
     * feedCount counts feeds loaded so far, totalFeed is the server's total from the first page,
     * feedSysId is the cursor sent for the next page, and userSysId is the signed-in user read
     * from shared preferences.
     */
    private long feedCount, totalFeed, feedSysId, userSysId;
    /**
     * Request codes route each reply. The first page and later pages need separate codes because
     * only the first rewrites the cache.
     */
    private static final int REQ_CODE_FIRST_NEW_JOINERS = 102;
    private static final int REQ_CODE_NEW_JOINERS = 103;
    private static final int REQ_CODE_UPDATE_ACOLO_TYPE = 104;
    private static final int REQ_CODE_GET_USER_ACOLO = 105;
    /**
     * Sent with both acolo requests; ACOLO_TYPE_WELCOME is the acolo type given or listed.
     */
    private static final int FEED_TYPE = 3;
    private static final int ACOLO_TYPE_WELCOME = 1;
    private List<NewJoinersFeedsVo> feedList, allFeedList;
    private List<UserFeedAcoloVo> userFeedAcoloVoList;
    /**
     * True when cached feeds are already on screen, which makes first-page failures silent.
     */
    private boolean backgroundProcess = false;
    /**
     * Set while a next page is in flight, so repeated scroll-end calls send only one request.
     */
    private boolean loadingNext = false;
    private NewJoinersFeedsAdapter verticalAdapter;
    private NetworkEngine networkEngine;
    /**
     * Held in a field so the dialog's cancel icon can dismiss it.
     */
    private ProgressDialog popupProgressDailogue;
    @BindView(R.id.verticalRc)
    protected RecyclerView verticalRc;
    @BindView(R.id.etSearch)
    protected EditText etSearch;
    @BindView(R.id.tvNoFeed)
    protected TextView tvNoFeed;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivOption1)
    ImageView ivOption1;
    @BindView(R.id.layoutSearch)
    RelativeLayout layoutSearch;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast fails unless the fragment is attached to a HomeActivity, whose drawer, home
        // navigation and login are used below.
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate receives a fresh bundle holding only this fragment's tag, not
        // savedInstanceState.
        Bundle args = new Bundle();
        args.putString("fragmentTag", TAG);
        super.onCreate(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_feeds, container, false);
        try {
            closeKeyboard(context);
            // Binding must come before any annotated view is touched.
            ButterKnife.bind(this, view);
            // Registers this fragment with the activity so that the activity's back handling
            // reaches onHomeBackClick.
            activity.homeBackListener = this;
            userSysId = new CommonSharedPreference(context).getUserSysId();
            // The lists are created before the adapter, which keeps a reference to feedList. The
            // adapter is built before checkFeeds, which notifies it.
            feedList = new ArrayList<>();
            allFeedList = new ArrayList<>();
            userFeedAcoloVoList = new ArrayList<>();
            tvTitle.setText("Newcomers");
            tvNoFeed.setVisibility(View.VISIBLE);
            ivOption1.setVisibility(View.VISIBLE);
            ivOption1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.search_white));
            networkEngine = new NetworkEngine(context);
            setRecyclerViewVertical();
            checkFeeds();

            etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Case-insensitive substring match on user name: for example, the query "an"
                    // keeps Anna and Dan. Feeds with a null name never match, even for an empty
                    // query.
                    String query = charSequence.toString().toLowerCase();
                    List<NewJoinersFeedsVo> filterList = new ArrayList<>();
                    for (NewJoinersFeedsVo feed : allFeedList) {
                        if (feed.getUserName() != null && feed.getUserName().toLowerCase().contains(query))
                            filterList.add(feed);
                    }
                    showFeeds(filterList);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Restores the full list when the box is emptied, including feeds without a
                    // user name that the filter above left out.
                    if (editable.length() == 0)
                        showFeeds(allFeedList);
                }
            });
        } catch (Exception e) {
            // Any failure during setup is only logged, and the inflated view is still returned.
            CommonCustomLog.error(e);
        }
        return view;
    }

    private void showFeeds(List<NewJoinersFeedsVo> list) {
        // Copies first so that a caller passing feedList itself does not lose its items to the
        // clear. feedList is refilled in place because the adapter holds that very list.
        List<NewJoinersFeedsVo> copy = new ArrayList<>(list);
        feedList.clear();
        feedList.addAll(copy);
        verticalAdapter.notifyDataSetChanged();
        tvNoFeed.setVisibility(feedList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Cached newcomers show at once and the first page is refreshed quietly; with an empty cache
     * the first page loads with a loader.
     */
    private void checkFeeds() {
        // Cached rows go into both lists, so search works before the network answers.
        feedList.addAll(NewJoinersFeedsVo.listAll(NewJoinersFeedsVo.class));
        allFeedList.addAll(feedList);
        backgroundProcess = feedList.size() > 0;
        if (backgroundProcess) {
            tvNoFeed.setVisibility(View.GONE);
            verticalAdapter.notifyDataSetChanged();
        }
        // Paging restarts from zero on every call, and the first-page reply sets totalFeed again.
        feedCount = 0;
        feedSysId = 0;
        if (isNetworkAvailable(context)) {
            networkEngine.getNewJoinersFeeds(this, REQ_CODE_FIRST_NEW_JOINERS, !backgroundProcess, feedSysId);
        } else if (!backgroundProcess) {
            // Reached only when offline with an empty cache; offline with cached feeds shows them
            // without a toast.
            Util.showToast(context, "No Internet Connection");
        }
    }

    private void setRecyclerViewVertical() {
        verticalRc.setHasFixedSize(true);
        verticalRc.setLayoutManager(new LinearLayoutManager(context));
        verticalAdapter = new NewJoinersFeedsAdapter(context, feedList, this, this);
        verticalRc.setAdapter(verticalAdapter);
    }

    @Override
    public void onResponseSuccess(int requestCode, Object jsonString) {
        // Cleared before any check, so a null body, a parse error or a failure code still lets
        // scrollEnd ask again.
        if (requestCode == REQ_CODE_NEW_JOINERS) loadingNext = false;
        if (jsonString != null) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(jsonString.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                // Return code -6 sends the user to log in again and skips all other handling of
                // this reply.
                if (commonResponseVo.getReturnCode() == -6) {
                    activity.loginAgain();
                    return;
                }
                switch (requestCode) {
                    // The first page replaces the cache; later pages are only appended to the list.
                    case REQ_CODE_FIRST_NEW_JOINERS:
                    case REQ_CODE_NEW_JOINERS:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject jsonObjectResponse = jsonObject.getJSONObject("response");
                            FeedCommonResponseVo feedResponse = gson.fromJson(jsonObjectResponse.toString(), FeedCommonResponseVo.class);
                            // feedCount grows by each page's reported count. With totalFeeds 75
                            // and pages reporting 30, 30 and 15, it reaches 75 after the third
                            // page and scrollEnd stops paging.
                            feedCount = feedCount + feedResponse.getFeedCount();
                            // The cursor comes from the latest page and is sent with the next
                            // request.
                            feedSysId = feedResponse.getFeedSysId();
                            JSONArray jsonArray = jsonObjectResponse.getJSONArray("Feeds");
                            if (requestCode == REQ_CODE_FIRST_NEW_JOINERS) {
                                totalFeed = feedResponse.getTotalFeeds();
                                // The cache and both lists are emptied before the first page is
                                // added, so refreshing over cached feeds leaves no duplicates.
                                NewJoinersFeedsVo.deleteAll(NewJoinersFeedsVo.class);
                                feedList.clear();
                                allFeedList.clear();
                            }
                            for (int i = 0; i < jsonArray.length(); i++) {
                                NewJoinersFeedsVo feed = gson.fromJson(jsonArray.get(i).toString(), NewJoinersFeedsVo.class);
                                // Only first-page feeds are saved, so the cache holds at most one
                                // page.
                                if (requestCode == REQ_CODE_FIRST_NEW_JOINERS)
                                    feed.save();
                                feedList.add(feed);
                                allFeedList.add(feed);
                            }
                            verticalAdapter.notifyDataSetChanged();
                            tvNoFeed.setVisibility(feedList.size() == 0 ? View.VISIBLE : View.GONE);
                        } else if (!backgroundProcess || requestCode != REQ_CODE_FIRST_NEW_JOINERS) {
                            // A failure code on the quiet first-page refresh is not shown; every
                            // other failure is.
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;
                    case REQ_CODE_UPDATE_ACOLO_TYPE:
                        switch (commonResponseVo.getReturnCode()) {
                            case 0:
                                // The reply carries the updated feed, whose count and flag replace
                                // the optimistic values set in onFeedsItemClick.
                                NewJoinersFeedsVo feedResponse = gson.fromJson(jsonObject.getJSONObject("response").toString(), NewJoinersFeedsVo.class);
                                updateFeedList(feedResponse);
                                verticalAdapter.notifyDataSetChanged();
                                break;
                            // Return code -5 shows the entry_already_there message instead of the
                            // server's text.
                            case -5:
                                dialgueWithButton(context, context.getResources().getString(R.string.entry_already_there));
                                break;
                            default:
                                dialgueWithButton(context, commonResponseVo.getMsg());
                                break;
                        }
                        break;
                    case REQ_CODE_GET_USER_ACOLO:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            // An empty reply only shows a toast and leaves the previous acolo list
                            // as it was.
                            if (jsonArray.length() > 0) {
                                userFeedAcoloVoList.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    userFeedAcoloVoList.add(gson.fromJson(jsonArray.get(i).toString(), UserFeedAcoloVo.class));
                                }
                                showAcoloDialogue();
                            } else
                                Util.showToast(context, "No acolo found.");
                        } else
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        break;
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
                // Same rule as for failure codes: a broken reply to the quiet refresh stays
                // silent.
                if (!backgroundProcess || requestCode != REQ_CODE_FIRST_NEW_JOINERS) {
                    dialgueWithButton(context, "Oops Server is busy, please try again!");
                }
            }
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String error) {
        // Resetting here too keeps paging possible after a page request times out.
        if (requestCode == REQ_CODE_NEW_JOINERS) loadingNext = false;
        if (!backgroundProcess || requestCode != REQ_CODE_FIRST_NEW_JOINERS)
            dialgueWithButton(context, "Please check your internet connection and try again!");
    }

    @OnClick({R.id.ivDrawer, R.id.ivBack, R.id.ivOption1, R.id.ivCancelSearch})
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(Gravity.START);
                    break;
                case R.id.ivBack:
                    activity.gotoHome();
                    break;
                case R.id.ivOption1:
                    // While the search box is visible, scrollEnd sends no page requests.
                    layoutSearch.setVisibility(View.VISIBLE);
                    etSearch.requestFocus();
                    openKeyboard(context);
                    break;
                case R.id.ivCancelSearch:
                    closeKeyboard(context);
                    // Clearing the text runs the watcher, whose empty-box branch already restores
                    // the list; the next line restores it again directly.
                    etSearch.setText("");
                    showFeeds(allFeedList);
                    layoutSearch.setVisibility(View.GONE);
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Compares the feed's user id, parsed from a string, with the signed-in user's id to choose
     * between listing welcomes and giving one.
     */
    @Override
    public void onFeedsItemClick(int position, NewJoinersFeedsVo feed, int viewId) {
        // On the user's own feed, a tap lists who welcomed them instead of welcoming.
        if (Long.parseLong(feed.getUserSysId()) == userSysId) {
            if (isNetworkAvailable(context))
                networkEngine.getUserAcolo(this, REQ_CODE_GET_USER_ACOLO, true, feed.getFeedSysId(), FEED_TYPE, ACOLO_TYPE_WELCOME);
            else
                Util.showToast(context, "No Internet Connection");
        } else if (!feed.isAcoloType1Enable()) {
            if (isNetworkAvailable(context)) {
                // Shown and saved before the server answers, as the badge winners' acolo is.
                int count = feed.getAcoloType1() != null ? Integer.parseInt(feed.getAcoloType1()) : 0;
                // Bumps the shown count at once: "4" becomes "5", and a null count counts as 0 and
                // becomes "1". The server's reply later overwrites both values through
                // updateFeedList.
                feed.setAcoloType1(String.valueOf(count + 1));
                feed.setAcoloType1Enable(true);
                feed.save();
                // Only the tapped row is redrawn.
                verticalAdapter.notifyItemChanged(position);
                networkEngine.callUpdateAcoloApi(this, REQ_CODE_UPDATE_ACOLO_TYPE, String.valueOf(ACOLO_TYPE_WELCOME), feed.getFeedSysId(), FEED_TYPE);
            } else
                Util.showToast(context, "No Internet Connection");
        } else {
            // A feed already welcomed only shows a toast and sends nothing.
            Util.showToast(context, context.getResources().getString(R.string.already_appreciated));
        }
    }

    /**
     * Copies the server's welcome count and flag onto the matching feed and saves it.
     */
    private void updateFeedList(NewJoinersFeedsVo newJoinersFeedsVo) {
        // Searches the displayed list and stops at the first feed whose feedSysId matches.
        for (NewJoinersFeedsVo feed : feedList) {
            if (feed.getFeedSysId() == newJoinersFeedsVo.getFeedSysId()) {
                feed.setAcoloType1(newJoinersFeedsVo.getAcoloType1());
                feed.setAcoloType1Enable(newJoinersFeedsVo.isAcoloType1Enable());
                feed.save();
                break;
            }
        }
    }

    /**
     * Paging is held back while a request is pending, once all feeds are loaded, and while the
     * search box is open, because the list then shows a filtered subset.
     */
    @Override
    public void scrollEnd(int position, int requestCode) {
        // Pages of 30 (NetworkEngine's reqFeeds) follow while fewer than the total are loaded.
        if (!loadingNext && feedCount < totalFeed && layoutSearch.getVisibility() != View.VISIBLE) {
            if (isNetworkAvailable(context)) {
                loadingNext = true;
                networkEngine.getNewJoinersFeeds(this, REQ_CODE_NEW_JOINERS, true, feedSysId);
            } else
                Util.showToast(context, "No Internet Connection");
        }
    }

    @Override
    public void onHomeBackClick() {
        // Back from the activity goes to the home screen.
        activity.gotoHome();
    }

    /**
     * Shows a popup listing who welcomed the user.
     */
    private void showAcoloDialogue() {
        // A ProgressDialog serves only as a cancelable window. Its content is replaced right after
        // it is shown, and the transparent background leaves only the custom layout visible.
        popupProgressDailogue = ProgressDialog.show(context, "", "", true);
        popupProgressDailogue.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupProgressDailogue.setContentView(R.layout.dialogue_feed_from);
        popupProgressDailogue.setCancelable(true);
        TextView tvDialogTitle = (TextView) popupProgressDailogue.findViewById(R.id.tvTitle);
        ImageView ivCancel = (ImageView) popupProgressDailogue.findViewById(R.id.ivCancel);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupProgressDailogue.dismiss();
            }
        });
        tvDialogTitle.setText("'Welcome' ");
        RecyclerView recyclerView = (RecyclerView) popupProgressDailogue.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The adapter reads userFeedAcoloVoList, which the REQ_CODE_GET_USER_ACOLO reply fills
        // just before this method is called.
        recyclerView.setAdapter(new UserFeedAcoloAdapter(context, userFeedAcoloVoList));
    }
}
