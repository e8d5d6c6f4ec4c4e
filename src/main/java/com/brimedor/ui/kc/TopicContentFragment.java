/*
 * Shows the write-up sections of one topic in a vertical list and lets the user expand or collapse
 * them, mark each as done or bookmarked, step to the previous or next topic, and open notes or
 * flash cards. The topic and chapter ids come from the fragment arguments. NetworkEngine fetches
 * the content, and onResponseSuccess turns each reply into list items, navigation ids and a done
 * percentage. Done and bookmark taps change the item at once and send the change, and the success
 * reply then copies the server's statuses onto the matching item. The fragment must be hosted by
 * HomeActivity, whose back handler, drawer and interstitial ad it uses.
 */
package com.brimedor.ui.kc;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;
import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.CommonSharedPreference;
import com.brimedor.Utils.Util;
import com.brimedor.adapter.TopicContentAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.customView.circleprogress.CircleProgressView;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.ui.flashCard.FlashCardFragment;
import com.brimedor.vo.CommonResponseVo;
import com.brimedor.vo.CommonWriteupVo;
import com.brimedor.vo.TopicsContentVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TopicContentFragment extends BaseFragment implements TopicContentAdapter.OnContentClickListener, OnHomeBackListener, ParserCallbackInterface {
    /**
     * Class name passed to BaseFragment as fragmentTag in onCreate.
     */
    private final String TAG = TopicContentFragment.class.getSimpleName();
    /**
     * Request codes given to NetworkEngine; onResponseSuccess tells replies apart by these codes,
     * and it has no case for UPDATE_TOPIC_VIEW, so that reply changes nothing on screen.
     */
    private static final int GET_ALL_TOPIC_CONTENT = 102;
    private static final int REQ_UPDATE_STATUS = 105;
    private static final int UPDATE_TOPIC_VIEW = 106;

    // 1: all items expanded, 2: all items collapsed
    private int collapseValue;
    private String topicName;
    private NetworkEngine networkEngine;
    /**
     * Ids of the shown topic and its chapter. They are set from the arguments and then replaced by
     * the ids in each non-empty content reply, so notes and status updates follow the topic
     * reached by next or previous.
     */
    private long topicId, chapterId;
    private HomeActivity activity;
    /**
     * Last content reply that had at least one write-up; null until then. updateTopicDonePer
     * counts over its list.
     */
    private CommonWriteupVo commonWriteupVo;
    /**
     * Ids of the neighbouring topics, copied from each content reply; a topic id of 0 or less
     * hides its button in updateButtons.
     */
    private long nextTopicSysId, prvTopicSysId;
    private long nextChapterSysId, prvChapterSysId;
    // 51: done status changed, 52: bookmark status changed
    private int updatedStatus;
    // True while a done change waits for a successful reply
    private boolean doneChangePending;
    private TopicContentAdapter adapter;
    private CommonSharedPreference sharedPreference;
    private Context context;
    private List<TopicsContentVo> topicsContentVoList;
    /**
     * When true (argument ViewStatus), opening the topic does not report a view to the server;
     * next and previous always report one.
     */
    private boolean viewStatus;
    /**
     * Card background from the arguments, only passed on to FlashCardFragment.
     */
    private String cardBg;

    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvNoData) TextView tvNoData;
    @BindView(R.id.verticalRc) RecyclerView verticalRc;
    @BindView(R.id.ivOption1) protected AppCompatImageView ivOption1;
    @BindView(R.id.ivOption2) protected AppCompatImageView ivOption2;
    @BindView(R.id.contetOptionLayout) protected RelativeLayout contetOptionLayout;
    @BindView(R.id.headerLayout) protected RelativeLayout headerLayout;
    @BindView(R.id.flashCardLayout) protected LinearLayout flashCardLayout;
    @BindView(R.id.donePerProgressBar) public CircleProgressView donePerProgressBar;
    @BindView(R.id.nextTopic) public TextView nextTopic;
    @BindView(R.id.prvTopic) public TextView prvTopic;
    @BindView(R.id.nextPrvBtnLayout) public LinearLayout nextPrvBtnLayout;

    /**
     * Inflated layout kept across view recreations. Once it is set, onCreateView returns it as is,
     * so the setup and first load run once per fragment instance.
     */
    private View view;
    private FragmentManager fragmentManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException unless the host is HomeActivity, since later code reads its
        // drawer, ad and back listener.
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BaseFragment gets a new Bundle that holds only the fragment tag, in place of
        // savedInstanceState.
        Bundle args = new Bundle();
        args.putString("fragmentTag", TAG);
        super.onCreate(args);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Coming back from notes or flash cards through the back stack lands here and keeps the
        // loaded items and collapse mode instead of fetching again.
        if (view != null) {
            return view;
        }
        view = inflater.inflate(R.layout.fragment_topic_content, container, false);
        try {
            closeKeyboard(context);
            // Binding must come before any bound field is touched below. A missing required view
            // makes ButterKnife throw, and the catch logs it.
            ButterKnife.bind(this, view);
            fragmentManager = activity.getSupportFragmentManager();
            // Routes the activity's back press to onHomeBackClick while this screen is shown.
            activity.homeBackListener = this;
            activity.sendEvent("Writeup");
            networkEngine = new NetworkEngine(context);
            // Content views stay hidden and the no-data text shows until a reply with at least one
            // write-up arrives.
            verticalRc.setVisibility(View.GONE);
            contetOptionLayout.setVisibility(View.GONE);
            nextPrvBtnLayout.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            topicsContentVoList = new ArrayList<>();
            sharedPreference = new CommonSharedPreference(context);
            ivOption1.setVisibility(View.GONE);
            ivOption2.setVisibility(View.GONE);
            donePerProgressBar.setVisibility(View.GONE);
            donePerProgressBar.setSeekModeEnabled(false);
            ivOption1.setImageDrawable(context.getResources().getDrawable(R.drawable.options));
            ivOption2.setImageDrawable(context.getResources().getDrawable(R.drawable.collapse_menu));
            // Starts in expanded mode, so items from the first reply get expanded = true.
            collapseValue = 1;
            // Needs networkEngine and topicsContentVoList set above. setContentRecyclerView then
            // attaches an adapter over the still empty list, and each content reply attaches a
            // fresh one.
            getTopicContent();
            setContentRecyclerView();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    @Override
    public void onHomeBackClick() {
        // Back first closes the options panel if it is open; only the next back press pops this
        // fragment.
        if (contetOptionLayout.getVisibility() == View.VISIBLE) {
            contetOptionLayout.setVisibility(View.GONE);
        } else {
            fragmentManager.popBackStack();
        }
    }

    /**
     * Every bound click lands here, and the view id picks the action; any exception is logged.
     */
    @OnClick({R.id.nextTopic, R.id.prvTopic, R.id.ivDrawer, R.id.ivOption1, R.id.ivOption2, R.id.contetOptionLayout, R.id.makeNotesLayout, R.id.flashCardLayout})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(Gravity.START);
                    break;

                case R.id.ivOption1:
                    if (contetOptionLayout.getVisibility() == View.VISIBLE) {
                        contetOptionLayout.setVisibility(View.GONE);
                    } else {
                        contetOptionLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                case R.id.contetOptionLayout:
                    contetOptionLayout.setVisibility(View.GONE);
                    break;

                // Switches every item to the opposite of the current mode and updates the icon.
                // For example, with collapseValue 1 all items collapse, collapseValue becomes 2
                // and the icon shows the expand image.
                case R.id.ivOption2: {
                    contetOptionLayout.setVisibility(View.GONE);
                    if (collapseValue == 1) {
                        collapseValue = 2;
                        ivOption2.setImageDrawable(context.getResources().getDrawable(R.drawable.expend_menu));
                        for (int i = 0; i < topicsContentVoList.size(); i++) {
                            topicsContentVoList.get(i).setExpanded(false);
                        }
                    } else {
                        collapseValue = 1;
                        ivOption2.setImageDrawable(context.getResources().getDrawable(R.drawable.collapse_menu));
                        for (int i = 0; i < topicsContentVoList.size(); i++) {
                            topicsContentVoList.get(i).setExpanded(true);
                        }
                    }
                    // A full refresh, since every row's expanded flag may have changed.
                    adapter.notifyDataSetChanged();
                    break;
                }

                case R.id.makeNotesLayout:
                    contetOptionLayout.setVisibility(View.GONE);
                    // Notes get the current chapter, topic and title. Adding the transaction to
                    // the back stack lets back return to this fragment and its kept view.
                    final Bundle bundle = new Bundle();
                    TopicCreateNewNoteFragment nextFrag = new TopicCreateNewNoteFragment();
                    bundle.putLong("ChapterId", chapterId);
                    bundle.putLong("TopicId", topicId);
                    bundle.putString("TITLE", topicName);
                    nextFrag.setArguments(bundle);
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, nextFrag).addToBackStack(null).commit();
                    break;

                case R.id.flashCardLayout:
                    contetOptionLayout.setVisibility(View.GONE);
                    // Flash cards are keyed by chapter only, plus the title and the card
                    // background.
                    final Bundle bundle1 = new Bundle();
                    FlashCardFragment flashCardFragment = new FlashCardFragment();
                    bundle1.putLong("ChapterId", chapterId);
                    bundle1.putString("TITLE", topicName);
                    bundle1.putString("cardBg", cardBg);
                    flashCardFragment.setArguments(bundle1);
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, flashCardFragment).addToBackStack(null).commit();
                    break;

                case R.id.nextTopic:
                    // Without network only a toast shows and the current content stays, and
                    // updateTopicView then sends nothing because it makes the same check. With
                    // network the view is reported straight away, before the new content arrives.
                    if (isNetworkAvailable(context)) {
                        networkEngine.getTopicContent(this, GET_ALL_TOPIC_CONTENT, true, nextChapterSysId, nextTopicSysId);
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                    updateTopicView(nextChapterSysId, nextTopicSysId);
                    break;

                case R.id.prvTopic:
                    if (isNetworkAvailable(context)) {
                        networkEngine.getTopicContent(this, GET_ALL_TOPIC_CONTENT, true, prvChapterSysId, prvTopicSysId);
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                    updateTopicView(prvChapterSysId, prvTopicSysId);
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onResponseSuccess(int responseCode, Object response) {
        // A null reply is ignored. Otherwise the text is parsed as JSON and read by Gson into
        // CommonResponseVo for the return code and message; 0 is success, and -6 sends the user to
        // log in again.
        if (response != null) {
            try {
                Gson gson = new Gson();
                JSONObject jObj = new JSONObject(response.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(jObj.toString(), CommonResponseVo.class);
                switch (responseCode) {
                    case GET_ALL_TOPIC_CONTENT:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject jObjResponse = jObj.getJSONObject("response");
                            CommonWriteupVo writeupVo = gson.fromJson(jObjResponse.toString(), CommonWriteupVo.class);
                            // An empty write-up list changes nothing: the old content, ids and
                            // buttons stay, or the no-data text stays on a first load.
                            if (writeupVo.getWriteUp().size() > 0) {
                                commonWriteupVo = writeupVo;
                                verticalRc.setVisibility(View.VISIBLE);
                                tvNoData.setVisibility(View.GONE);
                                nextPrvBtnLayout.setVisibility(View.VISIBLE);
                                ivOption1.setVisibility(View.VISIBLE);
                                ivOption2.setVisibility(View.VISIBLE);
                                // Clears and refills the same list object the adapter was given,
                                // then attaches a new adapter over it.
                                topicsContentVoList.clear();
                                donePerProgressBar.setVisibility(View.VISIBLE);
                                nextChapterSysId = commonWriteupVo.getNextChapterSysId();
                                nextTopicSysId = commonWriteupVo.getNextTopicSysId();
                                prvChapterSysId = commonWriteupVo.getPrvChapterSysId();
                                prvTopicSysId = commonWriteupVo.getPrvTopicSysId();
                                // The reply's own ids become current, so after next or previous
                                // the notes, status updates and done count refer to the new topic.
                                chapterId = commonWriteupVo.getChapterSysId();
                                topicId = commonWriteupVo.getTopicSysId();

                                for (TopicsContentVo vo : commonWriteupVo.getWriteUp()) {
                                    // New items follow the current mode: expanded when
                                    // collapseValue is 1, collapsed when it is 2.
                                    vo.setExpanded(collapseValue == 1);
                                    topicsContentVoList.add(vo);
                                }
                                // Shows the server's done percentage; later done taps recompute it
                                // locally in updateTopicDonePer.
                                donePerProgressBar.setValue(commonWriteupVo.getDonePer());
                                setContentRecyclerView();
                                updateButtons();
                            }
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;

                    case REQ_UPDATE_STATUS:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject jObjResponse = jObj.getJSONObject("response");
                            // The server's statuses for the changed item overwrite the local ones
                            // by write-up id, so an optimistic toggle ends up matching what the
                            // server holds.
                            if (jObjResponse != null) {
                                updateWriteupList(gson.fromJson(jObjResponse.toString(), TopicsContentVo.class));
                            }
                            // doneChangePending is set by a done tap. Only a done change affects
                            // progress elsewhere, so only that case flags the other screens to
                            // refresh.
                            if (doneChangePending) {
                                doneChangePending = false;
                                sharedPreference.setTimelineRefresh(true);
                                sharedPreference.setChapterRefreshStatus(true);
                                sharedPreference.setTopicRefreshStatus(true);
                                updateTopicDonePer();
                            }
                            // Refreshes every row, since updateWriteupList does not report which
                            // item it changed.
                            adapter.notifyDataSetChanged();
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

    /**
     * Timeouts leave the screen unchanged; on a first load the no-data text stays.
     */
    @Override
    public void onConnectionTimeout(int responseCode, String message) {

    }

    private void getTopicContent() {
        // Reads TopicName, TopicId, ChapterId, the optional cardBg and ViewStatus, and RewardSysId
        // when TopicId is absent or 0.
        Bundle bundle = getArguments();
        topicName = bundle.getString("TopicName");
        topicId = bundle.getLong("TopicId");
        chapterId = bundle.getLong("ChapterId");
        cardBg = bundle.getString("cardBg", null);
        viewStatus = bundle.getBoolean("ViewStatus", false);
        tvTitle.setText(topicName);

        // A TopicId of 0 or none means the topic was opened by reward id. That id is used as the
        // topic id, and an interstitial ad is shown if one is loaded.
        if (topicId == 0) {
            topicId = bundle.getLong("RewardSysId");

            if (activity.mInterstitialAd.isLoaded()) {
                activity.mInterstitialAd.show();
            }

            // Only onAdClosed acts: it requests a new ad right after one is closed.
            activity.mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Code to be executed when an ad request fails.
                }

                @Override
                public void onAdOpened() {
                    // Code to be executed when the ad is displayed.
                }

                @Override
                public void onAdLeftApplication() {
                    // Code to be executed when the user has left the app.
                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when the interstitial ad is closed.
                    activity.mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }

                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                }
            });
        }
        if (isNetworkAvailable(context)) {
            networkEngine.getTopicContent(this, GET_ALL_TOPIC_CONTENT, true, chapterId, topicId);
        } else {
            Util.showToast(context, "No Internet Connection");
        }

        if (!viewStatus) {
            updateTopicView(chapterId, topicId);
        }
    }

    private void setContentRecyclerView() {
        // Keeps up to 25 off-screen rows built, so scrolling back to them does not rebind them.
        verticalRc.setHasFixedSize(true);
        verticalRc.setItemViewCacheSize(25);
        verticalRc.setDrawingCacheEnabled(true);
        verticalRc.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        verticalRc.setLayoutManager(layoutManager);
        // A new adapter over topicsContentVoList is made on each call; this fragment receives its
        // item clicks through onContentClick.
        adapter = new TopicContentAdapter(context, topicsContentVoList, this);
        verticalRc.setAdapter(adapter);
    }

    /**
     * id is the tapped view inside the row at position; flag is not read here.
     */
    @Override
    public void onContentClick(TopicsContentVo vo, int position, int id, int flag) {
        boolean bookmarkStatus = false, doneStatus = false;

        switch (id) {
            case R.id.tvContentTitle:
            case R.id.ivExpandCollapse:
                // Toggles one item, then checks whether all items now share one state so the mode
                // and icon follow. For example, collapsing the last expanded item switches to
                // collapsed mode.
                if (vo.getExpanded()) {
                    topicsContentVoList.get(position).setExpanded(false);
                    adapter.notifyItemChanged(position);
                    checkCollapseStatus();
                } else {
                    topicsContentVoList.get(position).setExpanded(true);
                    adapter.notifyItemChanged(position);
                    checkExpendStatus();
                }
                break;

            case R.id.ivDone:
                // doneStatus is the new done state sent to the server: true when the item was not
                // done (0). The bookmark is sent unchanged.
                updatedStatus = 51;
                doneStatus = vo.getDoneStatus() == 0;
                bookmarkStatus = vo.getBookmarkStatus();
                if (isNetworkAvailable(context)) {
                    // The item, the percentage and the row change before the request, and
                    // doneChangePending makes the success reply set the refresh flags.
                    vo.setDoneStatus(vo.getDoneStatus() == 1 ? 0 : 1);
                    doneChangePending = true;
                    updateTopicDonePer();
                    adapter.notifyItemChanged(position);
                    networkEngine.updateTopicStatus(this, REQ_UPDATE_STATUS, false, chapterId, topicId, vo.getWriteUpSysId(), updatedStatus, doneStatus, bookmarkStatus);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
                break;

            case R.id.ivBookmark:
                // Sends the flipped bookmark with the current done state. A bookmark tap does not
                // set doneChangePending.
                updatedStatus = 52;
                bookmarkStatus = !vo.getBookmarkStatus();
                doneStatus = vo.getDoneStatus() == 1;
                if (isNetworkAvailable(context)) {
                    vo.setBookmarkStatus(bookmarkStatus);
                    adapter.notifyItemChanged(position);
                    networkEngine.updateTopicStatus(this, REQ_UPDATE_STATUS, false, chapterId, topicId, vo.getWriteUpSysId(), updatedStatus, doneStatus, bookmarkStatus);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
                break;

            case R.id.webview:
                // A tap on an item's web content shows or hides the header bar.
                if (headerLayout.getVisibility() == View.VISIBLE) {
                    headerLayout.setVisibility(View.GONE);
                } else {
                    headerLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Sets expanded mode (icon and collapseValue 1) only when every item is expanded. Any
     * collapsed item returns early, so a mixed list leaves the mode unchanged.
     */
    private void checkExpendStatus() {
        try {
            for (TopicsContentVo vo : topicsContentVoList) {
                if (!vo.getExpanded()) {
                    return;
                }
            }
            ivOption2.setImageDrawable(context.getResources().getDrawable(R.drawable.collapse_menu));
            collapseValue = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of checkExpendStatus: it sets collapsed mode (collapseValue 2) only when no item is
     * expanded.
     */
    private void checkCollapseStatus() {
        try {
            for (TopicsContentVo vo : topicsContentVoList) {
                if (vo.getExpanded()) {
                    return;
                }
            }
            ivOption2.setImageDrawable(context.getResources().getDrawable(R.drawable.expend_menu));
            collapseValue = 2;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateButtons() {
        // INVISIBLE rather than GONE keeps each button's space, so one button does not shift when
        // the other hides. A button shows only for an id above 0.
        nextTopic.setVisibility(View.INVISIBLE);
        prvTopic.setVisibility(View.INVISIBLE);

        if (nextTopicSysId > 0) {
            nextTopic.setVisibility(View.VISIBLE);
        }
        if (prvTopicSysId > 0) {
            prvTopic.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Percentage of done write-ups, truncated by integer division: 3 done of 8 gives 300 / 8 = 37.
     * With none done it stays 0, and done > 0 means the list is not empty, so the division never
     * sees total 0. This list holds the same objects as topicsContentVoList, so done changes on
     * those items count here.
     */
    private void updateTopicDonePer() {
        int donePercent = 0;

        int total = commonWriteupVo.getWriteUp().size();
        int done = 0;
        for (TopicsContentVo vo : commonWriteupVo.getWriteUp()) {
            if (vo.getDoneStatus() == 1) {
                done = done + 1;
            }
        }

        if (done > 0) {
            donePercent = (done * 100) / total;
        }
        donePerProgressBar.setValue(donePercent);
    }

    /**
     * Finds the item with the reply's write-up id and copies its bookmark and done status. It
     * stops at the first match, and an unknown id changes nothing.
     */
    private void updateWriteupList(TopicsContentVo vo) {
        for (TopicsContentVo contentVo : topicsContentVoList) {
            if (contentVo.getWriteUpSysId() == vo.getWriteUpSysId()) {
                contentVo.setBookmarkStatus(vo.getBookmarkStatus());
                contentVo.setDoneStatus(vo.getDoneStatus());
                break;
            }
        }
    }

    /**
     * Reports a view of the given topic; without network nothing is sent and no message shows.
     */
    private void updateTopicView(long chapterSysId, long topicSysId) {
        if (isNetworkAvailable(context)) {
            networkEngine.updateTopicView(this, UPDATE_TOPIC_VIEW, true, chapterSysId, topicSysId);
        }
    }
}
