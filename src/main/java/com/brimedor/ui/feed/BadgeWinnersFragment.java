/*
 * Shows a searchable list of badge winners' feeds, cached in a local table and paged from the
 * server, and lets the user react to a feed with one of two acolo types. On view creation,
 * checkFeeds shows any cached rows at once and refreshes the first page quietly behind them; with
 * no cache it fetches the first page with a loader. Every server reply arrives in
 * onResponseSuccess and is routed by request code. The first page replaces the cache and both
 * lists, later pages requested by scrollEnd are appended, and acolo replies either update one feed
 * or open a popup. feedList backs the adapter and is rebuilt from allFeedList whenever the search
 * text changes or is cleared.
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
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.brimedor.adapter.BadgeWinnerAdapter;
import com.brimedor.adapter.UserFeedAcoloAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.database.PublicFeedsVo;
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

public class BadgeWinnersFragment extends BaseFragment implements BadgeWinnerAdapter.OnFeedsItemClickListener, OnHomeBackListener, ParserCallbackInterface, ScrollEndListener {

    private final String TAG = BadgeWinnersFragment.class.getSimpleName();
    private HomeActivity activity;
    /**
     * feedCount is how many feeds are loaded, totalFeed is the total the server reported,
     * feedSysId is the paging cursor sent with each page request, and userSysId is the signed-in
     * user's id, read once from shared preferences.
     */
    private long feedCount, totalFeed, feedSysId, userSysId;
    /**
     * Request codes handed to NetworkEngine and passed back to onResponseSuccess and
     * onConnectionTimeout, so each reply can be routed to its handling.
     */
    private static final int REQ_CODE_FIRST_BADGE_WINNER = 102;
    private static final int REQ_CODE_BADGE_WINNER = 103;
    private static final int REQ_CODE_UPDATE_ACOLO_TYPE = 104;
    private static final int REQ_CODE_GET_USER_ACOLO = 105;
    /**
     * Sent as the feed type with every acolo request.
     */
    private static final int FEED_TYPE = 2;
    /**
     * 1 means 'Did Well' and 3 means 'Wow'; onFeedsItemClick sets it from the tapped button, and
     * it keeps its value until the next tap.
     */
    private int acoloType = 0;
    /**
     * feedList is what the adapter shows and may be filtered; allFeedList holds every loaded feed,
     * so a filter can be undone.
     */
    private List<PublicFeedsVo> feedList, allFeedList;
    /**
     * True while cached feeds are on screen and the first page is refreshed behind them; it mutes
     * the error dialogs for that refresh only.
     */
    private boolean backgroundProcess = false;
    /**
     * Set when a next-page request is sent and cleared when its reply or timeout arrives, so
     * scrollEnd has at most one such request in flight.
     */
    private boolean loadingNext = false;
    private BadgeWinnerAdapter verticalAdapter;
    private NetworkEngine networkEngine;
    private PublicFeedsVo feedSelected;
    private CommonSharedPreference commonSharedPreference;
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
    private Context context;
    private FragmentManager fragmentManager;
    /**
     * Acolo entries for one of the user's own feeds, filled from the REQ_CODE_GET_USER_ACOLO reply
     * and listed by showAcoloDialogue.
     */
    private List<UserFeedAcoloVo> userFeedAcoloVoList;
    private ProgressDialog popupProgressDailogue;
    private String acoloTitle;
    private UserFeedAcoloAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be a HomeActivity; any other host makes this cast throw
        // ClassCastException.
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BaseFragment receives a new bundle carrying this class's simple name under
        // "fragmentTag", not savedInstanceState.
        Bundle args = new Bundle();
        args.putString("fragmentTag", TAG);
        super.onCreate(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_feeds, container, false);
        // All setup after inflating shares one try block, so an exception is logged, the remaining
        // steps are skipped and the bare view is still returned.
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Registers this fragment so that HomeActivity's back handling reaches
            // onHomeBackClick.
            activity.homeBackListener = this;
            activity.sendEvent("Badges_Winner_Screen");

            fragmentManager = activity.getSupportFragmentManager();
            userSysId = new CommonSharedPreference(context).getUserSysId();
            feedList = new ArrayList<>();
            allFeedList = new ArrayList<>();
            commonSharedPreference = new CommonSharedPreference(context);
            tvTitle.setText("Achievers");
            userFeedAcoloVoList = new ArrayList<>();
            ivOption1.setVisibility(View.VISIBLE);
            tvNoFeed.setVisibility(View.VISIBLE);
            ivOption1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.search_white));

            //call api
            networkEngine = new NetworkEngine(context);
            // The adapter must exist before checkFeeds runs, because checkFeeds calls
            // notifyDataSetChanged on it.
            setRecyclerViewVertical();
            checkFeeds();

            etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(final CharSequence charSequence, int i, int i1, int i2) {
                    // Both sides are lower-cased and matched as a substring of the user name, so
                    // typing "An" keeps both "Dana" and "anton"; the search always runs over
                    // allFeedList, never over the already filtered list.
                    String query = charSequence.toString().toLowerCase();
                    List<PublicFeedsVo> filterList = new ArrayList<>();
                    for (int j = 0; j < allFeedList.size(); j++) {
                        if (allFeedList.get(j).getUserName().toLowerCase().contains(query))
                            filterList.add(allFeedList.get(j));
                    }
                    // The list is cleared and refilled, not reassigned, because the adapter holds
                    // this same list object.
                    feedList.clear();
                    feedList.addAll(filterList);
                    verticalAdapter.notifyDataSetChanged();
                    if (feedList.size() == 0)
                        tvNoFeed.setVisibility(View.VISIBLE);
                    else
                        tvNoFeed.setVisibility(View.GONE);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The reload is from allFeedList, so pages appended by scrolling are restored
                    // too.
                    if (editable.length() == 0) {
                        feedList.clear();
                        feedList.addAll(allFeedList);
                        verticalAdapter.notifyDataSetChanged();
                        if (feedList.size() == 0)
                            tvNoFeed.setVisibility(View.VISIBLE);
                        else
                            tvNoFeed.setVisibility(View.GONE);
                    }
                }
            });

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    @Override
    public void onResponseSuccess(int requestCode, Object jsonString) {
        // The flag is cleared before parsing, so a reply that fails to parse still lets scrollEnd
        // request the page again.
        if (requestCode == REQ_CODE_BADGE_WINNER) loadingNext = false;
        if (jsonString != null) {
            try {
                Gson gson = new Gson();
                // A payload that is not JSON throws here and is handled by the catch at the end.
                JSONObject jsonObject = new JSONObject(jsonString.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);

                switch (requestCode) {
                    case REQ_CODE_FIRST_BADGE_WINNER:
                        // Return code 0 means success and -6 sends the user to log in again; any
                        // other code leaves the screen unchanged.
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject jsonObjectResponse = jsonObject.getJSONObject("response");
                            if (jsonObjectResponse != null) {
                                FeedCommonResponseVo feedResponse = gson.fromJson(jsonObjectResponse.toString(), FeedCommonResponseVo.class);
                                feedCount = feedResponse.getFeedCount();
                                // totalFeed is set only by the first page, so scrollEnd does
                                // nothing until that reply has arrived.
                                totalFeed = feedResponse.getTotalFeeds();
                                feedSysId = feedResponse.getFeedSysId();
                                JSONArray jsonArray = jsonObjectResponse.getJSONArray("Feeds");
                                if (jsonArray.length() > 0) {
                                    tvNoFeed.setVisibility(View.GONE);
                                    //store responses in db
                                    PublicFeedsVo.deleteAll(PublicFeedsVo.class);
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        PublicFeedsVo publicFeedsVo = gson.fromJson(jsonArray.get(i).toString(), PublicFeedsVo.class);
                                        publicFeedsVo.save();
                                    }

                                    //store in an arraylist
                                    feedList.clear();
                                    feedList.addAll(PublicFeedsVo.listAll(PublicFeedsVo.class));
                                    allFeedList.clear();
                                    allFeedList.addAll(feedList);
                                    verticalAdapter.notifyDataSetChanged();
                                } else
                                    tvNoFeed.setVisibility(View.VISIBLE);
                            } else
                                tvNoFeed.setVisibility(View.VISIBLE);
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        }
                        break;
                    // Later pages are appended to feedList and allFeedList only and never saved,
                    // so reloading from the cache drops them.
                    case REQ_CODE_BADGE_WINNER:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject jsonObjectResponse = jsonObject.getJSONObject("response");
                            if (jsonObjectResponse != null) {
                                FeedCommonResponseVo feedResponse = gson.fromJson(jsonObjectResponse.toString(), FeedCommonResponseVo.class);
                                // Page counts accumulate: a first page of 20 followed by a page of
                                // 20 gives 40. feedSysId takes the server's value and becomes the
                                // cursor for the next page.
                                feedCount = feedCount + feedResponse.getFeedCount();
                                feedSysId = feedResponse.getFeedSysId();
                                JSONArray jsonArray = jsonObjectResponse.getJSONArray("Feeds");
                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        PublicFeedsVo publicFeedsVo = gson.fromJson(jsonArray.get(i).toString(), PublicFeedsVo.class);
                                        feedList.add(publicFeedsVo);
                                        allFeedList.add(publicFeedsVo);
                                    }
                                    verticalAdapter.notifyDataSetChanged();
                                } else
                                    tvNoFeed.setVisibility(View.VISIBLE);
                            } else
                                tvNoFeed.setVisibility(View.VISIBLE);
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();

                        }
                        break;
                    case REQ_CODE_UPDATE_ACOLO_TYPE:
                        // Return code -5 shows the already-there message, and any code other than
                        // 0 or -6 shows the busy message.
                        if (commonResponseVo.getReturnCode() != -6) {
                            switch (commonResponseVo.getReturnCode()) {
                                case 0:
                                    JSONObject jsonObjectResponse = jsonObject.getJSONObject("response");
                                    if (jsonObjectResponse != null) {
                                        PublicFeedsVo feedResponse = gson.fromJson(jsonObjectResponse.toString(), PublicFeedsVo.class);
                                        // Copies the server's counts and flags onto the matching
                                        // feed, overwriting the values onFeedsItemClick set
                                        // locally.
                                        updateFeedList(feedResponse);
                                    }
                                    verticalAdapter.notifyDataSetChanged();
                                    break;
                                case -5:
                                    dialgueWithButton(context, context.getResources().getString(R.string.entry_already_there));
                                    break;
                                default:
                                    dialgueWithButton(context, "Oops Server is busy, please try again!");
                                    break;
                            }

                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        }
                        break;
                    case REQ_CODE_GET_USER_ACOLO:
                        commonResponseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                        if (commonResponseVo.getReturnCode() == 0) {
                            // In this reply "response" is an array, while the other replies carry
                            // an object under that key.
                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            // An empty array shows a toast and opens no popup.
                            if (jsonArray.length() > 0) {
                                userFeedAcoloVoList.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    UserFeedAcoloVo userFeedAcoloVo = gson.fromJson(jsonArray.get(i).toString(), UserFeedAcoloVo.class);
                                    userFeedAcoloVoList.add(userFeedAcoloVo);
                                }
                                showAcoloDialogue();
                            } else
                                Util.showToast(context, "No acolo found.");
                        } else if (commonResponseVo.getReturnCode() == -6)
                            activity.loginAgain();
                        else
                            dialgueWithButton(context, "Oops Server is busy, please try again!");
                        break;
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
                // Errors from the first-page refresh stay silent while cached feeds are shown and
                // the refresh runs in the background.
                if (!backgroundProcess || requestCode != REQ_CODE_FIRST_BADGE_WINNER) {
                    dialgueWithButton(context, "Oops Server is busy, please try again!");
                }
            }
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String error) {
        // A timeout releases the next-page guard just as a reply does, so scrolling can retry.
        if (requestCode == REQ_CODE_BADGE_WINNER) loadingNext = false;
        if (!backgroundProcess || requestCode != REQ_CODE_FIRST_BADGE_WINNER)
            dialgueWithButton(context, "Please check your internet connection and try again!");
    }

    private void checkFeeds() {

        try {
            // Both lists are filled from the cached table first, so the screen shows stored feeds
            // before any network reply arrives.
            feedList.clear();
            feedList.addAll(PublicFeedsVo.listAll(PublicFeedsVo.class));
            allFeedList.clear();
            allFeedList.addAll(feedList);
            if (feedList.size() > 0) {
                tvNoFeed.setVisibility(View.GONE);
                backgroundProcess = true;
                // Both values are zeroed before refreshFeeds, so the first-page request goes out
                // with cursor 0.
                feedCount = 0;
                feedSysId = 0;
                verticalAdapter.notifyDataSetChanged();
                refreshFeeds(false);
                // feedCount then counts the cached rows until the first-page response resets it to
                // that page's count; later page responses add their own count on top.
                feedCount = feedList.size();
                // A value set in the meantime is kept; otherwise the last cached row's id becomes
                // the cursor, so a scroll before the refresh reply continues after the cache.
                if (feedSysId == 0) {
                    feedSysId = feedList.get((feedList.size() - 1)).getFeedSysId();
                }

            } else {
                // With nothing cached, the first page is fetched with a loader, and its errors
                // show dialogs because backgroundProcess is false.
                backgroundProcess = false;
                feedCount = 0;
                feedSysId = 0;
                refreshFeeds(true);
            }

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

    }

    /**
     * Requests 20 feeds from cursor feedSysId under the first-page code; without a network it only
     * shows a toast, and whatever is already on screen stays.
     */
    private void refreshFeeds(boolean show_loader) {
        if (isNetworkAvailable(context)) {
            networkEngine.getBadgeWinnerList(this, REQ_CODE_FIRST_BADGE_WINNER, show_loader, 20, feedSysId);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    /**
     * Builds the popup's list with a vertical layout and a new UserFeedAcoloAdapter over the given
     * list, replacing the adapter field each time the popup opens.
     */
    private void setRecyclerView(RecyclerView verticalRc, List<UserFeedAcoloVo> userFeedAcoloVoList) {
        try {
            verticalRc.setHasFixedSize(true);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            verticalRc.setLayoutManager(mLayoutManager);
            adapter = new UserFeedAcoloAdapter(context, userFeedAcoloVoList);
            verticalRc.setAdapter(adapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    private void setRecyclerViewVertical() {
        try {
            verticalRc.setHasFixedSize(true);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            verticalRc.setLayoutManager(mLayoutManager);
            // The adapter is handed feedList itself, so every filter and appended page shows after
            // a notify call.
            verticalAdapter = new BadgeWinnerAdapter(context, feedList, this, this);
            verticalRc.setAdapter(verticalAdapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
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
                    // Only opens the search bar and keyboard; the filtering itself happens in the
                    // text watcher.
                    layoutSearch.setVisibility(View.VISIBLE);
                    etSearch.requestFocus();
                    openKeyboard(context);
                    break;
                case R.id.ivCancelSearch:
                    closeKeyboard(context);
                    // Clearing the text fires the watcher, which already restores allFeedList; the
                    // lines after it restore the list again and then hide the bar.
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

    @Override
    public void onFeedsItemClick(final int position, PublicFeedsVo feed, int viewId) {
        switch (viewId) {
            case R.id.btnDidWell:
                acoloType = 1;
                acoloTitle = "'Did Well' ";
                break;
            case R.id.btnWow:
                acoloType = 3;
                acoloTitle = "'Wow' ";
                break;
        }

        // getUserSysId is parsed as a long here, so a non-numeric id throws NumberFormatException,
        // which this method does not catch.
        if (Long.parseLong(feed.getUserSysId()) == userSysId) {
            if (isNetworkAvailable(context)) {
                // On the user's own feed, the tap fetches who gave this acolo type, and the reply
                // opens the popup.
                networkEngine.getUserAcolo(this, REQ_CODE_GET_USER_ACOLO, true, feed.getFeedSysId(), FEED_TYPE, acoloType);
            }else
                Util.showToast(context,"No Internet Connection");
        } else if(!(acoloType == 1 && feed.isAcoloType1Enable()) && !(acoloType == 3 && feed.isAcoloType3Enable())){
                // The change is applied and saved locally before the request is sent, so the row
                // updates at once. For example, a feed with 5 Wow that the user had marked, tapped
                // on Did Well, ends with Wow 4 unmarked and Did Well one higher and marked.
                feedSelected = feed;
                switch (acoloType) {
                    case 1:
                        if (feedSelected != null) {
                            if (feedSelected.isAcoloType3Enable()) {
                                feedSelected.setAcoloType3(feedSelected.getAcoloType3() - 1);
                                feedSelected.setAcoloType3Enable(false);
                            }
                        }

                        feedSelected.setAcoloType1(feedSelected.getAcoloType1() + 1);
                        feedSelected.setAcoloType1Enable(true);
                        feedSelected.save();
                        break;
                    case 3:
                        if (feedSelected != null) {
                            if (feedSelected.isAcoloType1Enable()) {
                                feedSelected.setAcoloType1(feedSelected.getAcoloType1() - 1);
                                feedSelected.setAcoloType1Enable(false);
                            }
                        }

                        feedSelected.setAcoloType3(feedSelected.getAcoloType3() + 1);
                        feedSelected.setAcoloType3Enable(true);
                        feedSelected.save();
                        break;
                }
                // Only the tapped row is redrawn.
                verticalAdapter.notifyItemChanged(position);
                if (isNetworkAvailable(context))
                    networkEngine.callUpdateAcoloApi(this, REQ_CODE_UPDATE_ACOLO_TYPE, String.valueOf(acoloType), feed.getFeedSysId(), FEED_TYPE);
                else
                    Util.showToast(context, "No Internet Connection");
        }else {
            Util.showToast(context,context.getResources().getString(R.string.already_appreciated));
        }
    }

    /**
     * Matches on feedSysId, updates the first feed in feedList with that id, saves it and stops;
     * if no id matches, nothing changes.
     */
    private void updateFeedList(PublicFeedsVo publicFeedsVo) {
        for (int i = 0; i < feedList.size(); i++) {
            if (feedList.get(i).getFeedSysId() == publicFeedsVo.getFeedSysId()) {
                feedList.get(i).setAcoloType1(publicFeedsVo.getAcoloType1());
                feedList.get(i).setAcoloType1Enable(publicFeedsVo.isAcoloType1Enable());
                feedList.get(i).setAcoloType3(publicFeedsVo.getAcoloType3());
                feedList.get(i).setAcoloType3Enable(publicFeedsVo.isAcoloType3Enable());
                feedList.get(i).save();
                break;
            }
        }
    }

    @Override
    public void scrollEnd(int pastVisiblesItems, int visibleItemCount) {
        // More pages load only when the server reported over 20 feeds and fewer than 300 and
        // fewer than the reported total are loaded; 15 pages of 20 reach 300 and stop paging.
        if (!loadingNext && totalFeed > 20 && feedCount < 300 && feedCount < totalFeed) {
            if (isNetworkAvailable(context)) {
                // The flag is set before sending, so repeated scroll callbacks during the request
                // send nothing more; the request continues from the feedSysId cursor.
                loadingNext = true;
                networkEngine.getBadgeWinnerList(this, REQ_CODE_BADGE_WINNER, true, 20, feedSysId);
            } else
                Util.showToast(context, "No Internet Connection");
        }
    }

    @Override
    public void onHomeBackClick() {
        // The system back action goes home, the same as the back icon in onClick.
        activity.gotoHome();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Shows a popup listing the acolos given to the selected feed
     */
    private void showAcoloDialogue() {
        // A ProgressDialog is used as the container: it is shown with empty texts, made
        // transparent and has its content replaced by the dialogue layout. The title is acoloTitle
        // from the last tap, and the local tvTitle hides the fragment's field of the same name.
        popupProgressDailogue = ProgressDialog.show(context, "", "", true);
        popupProgressDailogue.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupProgressDailogue.setContentView(R.layout.dialogue_feed_from);
        popupProgressDailogue.setCancelable(true);

        TextView tvTitle = (TextView) popupProgressDailogue.findViewById(R.id.tvTitle);
        ImageView ivCancel = (ImageView) popupProgressDailogue.findViewById(R.id.ivCancel);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupProgressDailogue.dismiss();
            }
        });

        tvTitle.setText(acoloTitle);
        setRecyclerView((RecyclerView) popupProgressDailogue.findViewById(R.id.recyclerView), userFeedAcoloVoList);
    }
}
