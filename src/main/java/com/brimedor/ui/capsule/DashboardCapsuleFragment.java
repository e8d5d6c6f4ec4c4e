/*
 * Shows a paged list of capsules in a swipe-to-refresh RecyclerView inside HomeActivity, starting
 * from rows cached in the local store and then replacing them with the server's first page. Later
 * pages are requested when the list scrolls to its end, using the cursor values (capsuleSysId,
 * seq) and counts that each response returns. All network results come back through
 * onResponseSuccess or onConnectionTimeout, and the request tag chooses how each is handled. Item
 * clicks either toggle a like through the same engine, open an overview or comment screen, or show
 * a subscription prompt for items without a positive id.
 */
package com.brimedor.ui.capsule;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.CommonSharedPreference;
import com.brimedor.Utils.Util;
import com.brimedor.adapter.CapsuleAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.database.AllCapsuleVo;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.listener.ScrollEndListener;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.ui.SubscriptionFragment;
import com.brimedor.vo.CapsuleCommonResponseVo;
import com.brimedor.vo.CommonResponseVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Serves as its own refresh, item-click, home-back, network-callback and scroll-end listener, so
 * every callback acts on the shared paging fields below.
 */
public class DashboardCapsuleFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        CapsuleAdapter.OnCapsuleItemClickListener,
        OnHomeBackListener,
        ParserCallbackInterface,
        ScrollEndListener {
    private final String TAG = DashboardCapsuleFragment.class.getSimpleName();
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    protected SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvNoCapsule)
    TextView tvNoCapsule;
    private Context context;
    private FragmentManager fragmentManager;
    private HomeActivity activity;
    private List<AllCapsuleVo> capsuleVoList;
    private CapsuleAdapter adapter;
    private NetworkEngine engine;
    /**
     * Paging state: capsuleSysId and seq are sent back unchanged as the cursor for the next
     * request, capsuleCount adds up the items received so far, and totalCapsule is the server's
     * total.
     */
    private long capsuleSysId, totalCapsule, capsuleCount;
    private int seq;
    /**
     * Set while a next-page request is in flight, so repeated scroll-end events send only one
     * request at a time.
     */
    private boolean loadingNext = false;
    /**
     * Request tags passed to the engine and returned in the callbacks to pick the branch in
     * onResponseSuccess.
     */
    private static final int GET_FIRST_CAPSULES = 101;
    private static final int GET_REMAINING_CAPSULES = 102;
    private static final int REQ_CODE_UPDATE_ACOLO_TYPE = 105;
    private AllCapsuleVo selectedCapsule;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be a HomeActivity, or this cast throws ClassCastException.
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = new Bundle();
        args.putString("fragmentTag", TAG);
        // BaseFragment receives a new Bundle holding only this fragment's tag, not the saved
        // instance state.
        super.onCreate(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard_capsule, container, false);
        // Any exception in setup is logged and the inflated view is still returned, possibly only
        // partly wired.
        try {
            closeKeyboard(context);
            // Binding must come before any use of the annotated view fields.
            ButterKnife.bind(this, view);
            activity.mFirebaseAnalytics.logEvent("faq", null);
            tvNoCapsule.setVisibility(View.VISIBLE);
            fragmentManager = activity.getSupportFragmentManager();
            // Registers this fragment so the activity's home-back action reaches onHomeBackClick.
            activity.homeBackListener = this;
            capsuleVoList = new ArrayList<>();
            // Starts from the cached capsules so the list shows something before the network
            // responds. The list must exist before setRecyclerView, because the adapter is built
            // around this same list object.
            capsuleVoList.addAll(AllCapsuleVo.listAll(AllCapsuleVo.class));
            engine = new NetworkEngine(context);
            activity.selectDrawerItem(2);
            setRecyclerView();
            checkFaqData();
            swipeRefreshLayout.setOnRefreshListener(this);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    private void checkFaqData() {
        try {
            // Resets all four paging values so the next request starts from the first page.
            capsuleSysId = totalCapsule = capsuleCount = seq = 0;
            // The flag passed to the engine is true only when nothing is cached.
            if (capsuleVoList.size() > 0) {
                tvNoCapsule.setVisibility(View.GONE);
                refreshCapsules(false);
            } else {
                refreshCapsules(true);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    private void refreshCapsules(boolean networkLoad) {
        // Always uses the first-page tag. When offline, the spinner is stopped, a toast is shown
        // and no request is sent.
        if (isNetworkAvailable(context))
            engine.getAllCapsules(this, GET_FIRST_CAPSULES, networkLoad, capsuleSysId, seq);
        else {
            swipeRefreshLayout.setRefreshing(false);
            Util.showToast(context, "No Internet Connection");
        }
    }

    private void setRecyclerView() {
        try {
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(manager);
            adapter = new CapsuleAdapter(context, capsuleVoList, this, this);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onRefresh() {
        // The swipe gesture starts the spinner, and it is stopped in the response or timeout
        // callbacks. totalCapsule is not reset here; the first-page response overwrites it.
        swipeRefreshLayout.setRefreshing(true);
        capsuleSysId = capsuleCount = seq = 0;
        refreshCapsules(false);
    }

    @Override
    public void onResponseSuccess(int tag, Object object) {
        // Cleared before parsing, so a parse failure or error code does not block later page
        // loads.
        if (tag == GET_REMAINING_CAPSULES) loadingNext = false;
        if (object != null) {
            try {
                Gson gson = new Gson();
                // Parsed twice: first into CommonResponseVo only to read the return code, then the
                // "response" object is parsed into the capsule payload.
                JSONObject jsonObject = new JSONObject(object.toString());
                CommonResponseVo responseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                switch (tag) {
                    case GET_FIRST_CAPSULES:
                        swipeRefreshLayout.setRefreshing(false);
                        // Return code 0 means success and -6 sends the user to log in again. Any
                        // other code shows the busy dialog.
                        if (responseVo.getReturnCode() == 0) {
                            jsonObject = jsonObject.getJSONObject("response");
                            // The stored cache is emptied and refilled only after a successful
                            // first page. Later pages are never saved, so the cache holds only the
                            // first page.
                            AllCapsuleVo.deleteAll(AllCapsuleVo.class);
                            if (jsonObject != null) {
                                CapsuleCommonResponseVo commonResponseVo = gson.fromJson(jsonObject.toString(), CapsuleCommonResponseVo.class);
                                // capsuleCount was zeroed before this request, so it becomes the
                                // page size, e.g. 20 items with totalCapsule 45 leaves more to
                                // load.
                                capsuleCount += commonResponseVo.getCapsuleCount();
                                totalCapsule = commonResponseVo.getTotalCapsule();
                                capsuleSysId = commonResponseVo.getCapsuleSysId();
                                seq = commonResponseVo.getSeq();
                                if (commonResponseVo.getCapsule().size() > 0) {
                                    for (AllCapsuleVo vo : commonResponseVo.getCapsule()) {
                                        vo.save();
                                    }
                                    tvNoCapsule.setVisibility(View.GONE);
                                    capsuleVoList.clear();
                                    // The list is refilled in place rather than replaced, because
                                    // the adapter keeps a reference to this list.
                                    capsuleVoList.addAll(commonResponseVo.getCapsule());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // With no capsules, the list is emptied and the empty-list text shown.
                                    capsuleVoList.clear();
                                    adapter.notifyDataSetChanged();
                                    tvNoCapsule.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if (responseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, "Oops Server is busy, please try again!");
                        }
                        break;
                    case GET_REMAINING_CAPSULES:
                        if (responseVo.getReturnCode() == 0) {
                            jsonObject = jsonObject.getJSONObject("response");
                            if (jsonObject != null) {
                                CapsuleCommonResponseVo commonResponseVo = gson.fromJson(jsonObject.toString(), CapsuleCommonResponseVo.class);
                                // Appends the page to the existing list. For example, counts of 20
                                // and then 20 more give 40 of 45, which is still below the total,
                                // so one more scroll-end request follows.
                                swipeRefreshLayout.setRefreshing(false);
                                capsuleCount += commonResponseVo.getCapsuleCount();
                                totalCapsule = commonResponseVo.getTotalCapsule();
                                capsuleSysId = commonResponseVo.getCapsuleSysId();
                                seq = commonResponseVo.getSeq();
                                if (commonResponseVo.getCapsule().size() > 0) {
                                    capsuleVoList.addAll(commonResponseVo.getCapsule());
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else if (responseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, "Oops Server is busy, please try again!");
                        }
                        break;
                    case REQ_CODE_UPDATE_ACOLO_TYPE:
                        // For a like update, -5 shows the "entry already there" message, 0 flips
                        // the like locally, and any other code except -6 shows the busy dialog.
                        if (responseVo.getReturnCode() != -6) {
                            switch (responseVo.getReturnCode()) {
                                case -5:
                                    dialgueWithButton(context, context.getResources().getString(R.string.entry_already_there));
                                    break;
                                case 0:
                                    // The local flip mirrors the request sent: a liked item with 5
                                    // likes becomes unliked with 4, and an unliked item with 5
                                    // becomes liked with 6. selectedCapsule is the item stored by
                                    // the last like click.
                                    boolean likeStatus = selectedCapsule.getLikeStatus();
                                    int likeCount = selectedCapsule.getLikeCount();
                                    if (likeStatus) {
                                        selectedCapsule.setLikeCount(likeCount - 1);
                                        selectedCapsule.setLikeStatus(false);
                                    } else {
                                        selectedCapsule.setLikeCount(likeCount + 1);
                                        selectedCapsule.setLikeStatus(true);
                                    }
                                    adapter.notifyDataSetChanged();
                                    break;
                                default:
                                    dialgueWithButton(context, "Oops Server is busy, please try again!");
                            }
                        } else if (responseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        }
                        break;
                }
            } catch (Exception ex) {
                CommonCustomLog.error(ex);
                dialgueWithButton(context, "Oops Server is busy, please try again!");
            }
        }
    }

    @Override
    public void onConnectionTimeout(int tag, String msg) {
        // Only the next-page tag clears the in-flight flag. The spinner is stopped for every tag.
        if (tag == GET_REMAINING_CAPSULES) loadingNext = false;
        swipeRefreshLayout.setRefreshing(false);
        dialgueWithButton(context, "Please check your internet connection and try again!");
    }

    @Override
    public void scrollEnd(int total, int currentPosition) {
        // Loads more only when no page request is pending and fewer items have arrived than the
        // server total. Both arguments are ignored.
        if (!loadingNext && capsuleCount < totalCapsule) {
            if (isNetworkAvailable(context)) {
                loadingNext = true;
                engine.getAllCapsules(this, GET_REMAINING_CAPSULES, true, capsuleSysId, seq);
            } else Util.showToast(context, "No Internet Connection");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCapsuleItemClick(int tag, AllCapsuleVo capsuleVo, int position) {
        // Items without a positive id are not opened. Any click on them shows the subscription
        // prompt instead.
        if (capsuleVo.getCapSysId() > 0) {
            BaseFragment fragment;
            switch (position) {
                case R.id.btnLike:
                    selectedCapsule = capsuleVo;
                    // Sends 0 as the sixth argument when the item is already liked and 1 when it
                    // is not. The local counts change only after the server answers with code 0.
                    if (selectedCapsule.getLikeStatus()) {
                        if (isNetworkAvailable(context)) {
                            engine.updateCapsuleComment(this, REQ_CODE_UPDATE_ACOLO_TYPE, true, capsuleVo.getCapSysId(), 2, 0, "");
                        } else Util.showToast(context, "No Internet Connection");
                    } else {
                        if (isNetworkAvailable(context)) {
                            engine.updateCapsuleComment(this, REQ_CODE_UPDATE_ACOLO_TYPE, true, capsuleVo.getCapSysId(), 2, 1, "");
                        } else Util.showToast(context, "No Internet Connection");
                    }
                    // Returns so a like click never falls through to the navigation below.
                    return;
                case R.id.mainLayout:
                // The row itself and its see-more button both open the overview screen with the
                // same arguments.
                case R.id.btnSeeMore:
                    Bundle bundle = new Bundle();
                    bundle.putLong("CapsuleSysId", capsuleVo.getCapSysId());
                    bundle.putString("CapsuleTitle", capsuleVo.getTitle());
                    fragment = new CapsuleOverviewFragment();
                    fragment.setArguments(bundle);
                    break;
                case R.id.btnComment:
                    bundle = new Bundle();
                    bundle.putLong("CapsuleSysId", capsuleVo.getCapSysId());
                    bundle.putString("CapsuleTitle", capsuleVo.getTitle());
                    fragment = new CapsuleCommentFragment();
                    fragment.setArguments(bundle);
                    break;
                default:
                    return;
            }
            // Added to the back stack, so back returns to this list.
            fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, fragment).addToBackStack(null).commit();
        } else
            subscriptionMsg("Please subscribe for unlock all powerful features and contents in App. App provides very useful features for studying and preparing for Python.");
    }

    private void subscriptionMsg(String msg) {
        try {
            // A ProgressDialog is reused as a custom two-button dialog: its content view is
            // swapped for the yes/no layout on a transparent window.
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);
            mProgressDialog.setCancelable(true);
            ((TextView) mProgressDialog.findViewById(R.id.tv_loading)).setText(msg);
            TextView noBtn = (TextView) mProgressDialog.findViewById(R.id.tvNo);
            noBtn.setText("Cancel");
            TextView yesBtn = (TextView) mProgressDialog.findViewById(R.id.tvYes);
            yesBtn.setText("Purchase");
            noBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                }
            });
            yesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    // Replaces the current screen with the subscription screen without adding it
                    // to the back stack.
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new SubscriptionFragment()).commit();
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onHomeBackClick() {
        try {
            CommonSharedPreference prefs = new CommonSharedPreference(context);
            // Stores position 0 as the home screen position before the activity navigates home.
            prefs.setHomeFragmentPos(0);
            activity.gotoHome();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
