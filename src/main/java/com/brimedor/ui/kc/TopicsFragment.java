/*
 * Shows the topics of one chapter in a list and opens per-topic screens from it. onCreateView
 * reads chapter details from the arguments, builds the RecyclerView adapter over topicsVoList,
 * requests the topic list and, for a chapter not yet viewed, reports a view. The topic reply
 * arrives in onResponseSuccess, which refills that same list and switches between the list and the
 * empty-state text. The inflated view is kept in a field, so returning from a pushed screen reuses
 * it and refetches only when a shared-preference refresh flag is set. Taps on items and buttons in
 * the adapter come to onTopicItemClick, which replaces the home container with the chosen screen
 * on the back stack.
 */
package com.brimedor.ui.kc;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.brimedor.adapter.TopicsAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.ui.InterviewQuestionFragment;
import com.brimedor.ui.TestPerformanceFragment;
import com.brimedor.ui.cloud.ChapterCloudWordFragment;
import com.brimedor.ui.flashCard.FlashCardFragment;
import com.brimedor.ui.test.TestInstructionFragment;
import com.brimedor.ui.video.DashboardVideoFragment;
import com.brimedor.vo.CommonResponseVo;
import com.brimedor.vo.TopicsVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TopicsFragment extends BaseFragment implements TopicsAdapter.OnTopicClickListener, OnHomeBackListener, ParserCallbackInterface {
    private final String TAG = TopicsFragment.class.getSimpleName();
    /**
     * When true, onConnectionTimeout shows no dialog.
     */
    boolean backgroundProcess = false;
    private Context context;
    private HomeActivity activity;
    /**
     * Cached root view; once the first onCreateView has set it, later calls return it without
     * binding or fetching again.
     */
    private View view;
    private NetworkEngine networkEngine;
    private FragmentManager fragmentManager;
    private TopicsAdapter verticalAdapter;
    private CommonSharedPreference sharedPreference;

    @BindView(R.id.tvNoTopic)
    protected TextView tvNoTopic;
    @BindView(R.id.verticalRc)
    protected RecyclerView verticalRc;
    @BindView(R.id.tvTitle)
    TextView tvTitle;


    /**
     * The adapter is built over this list object, so replies must clear and refill it in place
     * rather than assign a new list, or the adapter would keep showing the old items.
     */
    private List<TopicsVo> topicsVoList;

    private static final int GET_ALL_TOPICS = 103;
    private static final int UPDATE_CHAPTER_VIEW = 104;


    /**
     * Chapter whose topics are fetched and whose view is reported; it falls back to "RewardSysId"
     * when "ChapterId" is missing or 0.
     */
    private long chapterId;

    private int chapterNum;

    /**
     * Card background read from the arguments and handed on only to the flash-card screen; it may
     * be null.
     */
    private String cardBg;

    /**
     * True when the arguments mark the chapter as already viewed, which skips updateChapterView.
     */
    private boolean viewStatus;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle arg = new Bundle();
        arg.putString("fragmentTag", TAG);
        super.onCreate(arg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        if (view != null) {
            // The flag is cleared before fetching, so the reload happens once per setting; when
            // offline the flag is still cleared, and the cached list is shown without a toast.
            if (sharedPreference.getTopicRefreshStatus()) {
                sharedPreference.setTopicRefreshStatus(false);
                if (isNetworkAvailable(context)) {
                    networkEngine.getChapteTopicList(this, GET_ALL_TOPICS, true, chapterId);
                }
            }
            return view;
        }
        // First creation only: everything below binds views and sets up the fields that the cached
        // path above depends on, such as sharedPreference and networkEngine.
        view = inflater.inflate(R.layout.fragment_topic_list, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            activity.homeBackListener = this;
            fragmentManager = activity.getSupportFragmentManager();
            networkEngine = new NetworkEngine(context);
            sharedPreference = new CommonSharedPreference(context);
            topicsVoList = new ArrayList<>();
            // Until a non-empty topic list arrives, the empty-state text is shown and the list is
            // hidden.
            tvNoTopic.setVisibility(View.VISIBLE);
            verticalRc.setVisibility(View.GONE);
            activity.mFirebaseAnalytics.logEvent("Top_20_Screen", null);

            Bundle bundle = getArguments();
            String topicName = bundle.getString("ChapterName");
            chapterId = bundle.getLong("ChapterId");
            viewStatus = bundle.getBoolean("ViewStatus", false);
            // Example: arguments with no "ChapterId" and a "RewardSysId" of 42 give chapterId 42,
            // while a non-zero "ChapterId" of 7 is kept as 7.
            if (chapterId == 0) {
                chapterId = bundle.getLong("RewardSysId");
            }
            chapterNum = bundle.getInt("CHAPTER_NUM");
            cardBg = bundle.getString("cardBg", null);


            tvTitle.setText(topicName);

            // The adapter must exist before getTopicList runs, because the reply calls
            // notifyDataSetChanged on it.
            setRecyclerViewVertical();
            getTopicList();
            if (!viewStatus) {
                updateChapterView();
            }


        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    @OnClick({R.id.ivBack, R.id.ivDrawer})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ivBack: {
                fragmentManager.popBackStack();
                break;
            }
            case R.id.ivDrawer: {
                activity.drawer.openDrawer(GravityCompat.START);
                break;
            }
        }
    }

    /**
     * Nothing is sent, and no toast is shown, when offline; the reply carries UPDATE_CHAPTER_VIEW,
     * which onResponseSuccess does not act on.
     */
    private void updateChapterView() {
        if (isNetworkAvailable(context)) {
            networkEngine.updateChapterView(this, UPDATE_CHAPTER_VIEW, false, chapterId);
        }
    }


    private void setRecyclerViewVertical() {
        try {
            verticalRc.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            verticalRc.setLayoutManager(linearLayoutManager);
            // chapterNum is assigned from "CHAPTER_NUM" before this method runs, so the adapter
            // receives the argument's value.
            verticalAdapter = new TopicsAdapter(context, topicsVoList, this, chapterNum);
            verticalRc.setAdapter(verticalAdapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    private void getTopicList() {
        if (isNetworkAvailable(context)) {
            networkEngine.getChapteTopicList(this, GET_ALL_TOPICS, true, chapterId);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    @Override
    public void onTopicItemClick(int pos, TopicsVo allTopicsVo, int eventId, TopicsAdapter.Holder holder) {
        switch (eventId) {
            case R.id.mainLayout:
            case R.id.ivGoTo:
            case R.id.tvTopicName: {
                // The row, its arrow and its name all open the topic's content, passing the item's
                // chapter, topic and reward ids and its view status.
                TopicContentFragment topicContentFragment = new TopicContentFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("ChapterId", allTopicsVo.getChaptSysId());
                bundle.putString("TopicName", allTopicsVo.getTitle());
                bundle.putLong("TopicId", allTopicsVo.getTopicSysId());
                bundle.putLong("RewardSysId", allTopicsVo.getRewardSysId());
                bundle.putBoolean("ViewStatus", allTopicsVo.isViewStatus());
                topicContentFragment.setArguments(bundle);
                fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, topicContentFragment).addToBackStack(null).commit();
                break;
            }
            case R.id.fabVideo: {
                goToChapterVideo(allTopicsVo.getChaptSysId(), allTopicsVo.getTopicSysId(), allTopicsVo.getTitle());
                break;
            }
            case R.id.fabCloud: {
                goToChapterCloud(allTopicsVo.getChaptSysId(), allTopicsVo.getTopicSysId(), allTopicsVo.getTitle());
                break;
            }
            case R.id.fabFaq: {
                goToChapterFaq(allTopicsVo.getChaptSysId(), allTopicsVo.getTopicSysId(), allTopicsVo.getTitle());
                break;
            }
            case R.id.fabTest: {
                goToTestInstruction(allTopicsVo.getChaptSysId(), allTopicsVo.getTopicSysId(), allTopicsVo.getTitle());
                break;
            }
            case R.id.fabNotes: {
                goToChapterNotes(allTopicsVo.getChaptSysId(), allTopicsVo.getTopicSysId(), allTopicsVo.getTitle());
                break;
            }
            case R.id.fabFlashCard: {
                goToChapterFlashCard(allTopicsVo.getChaptSysId(), allTopicsVo.getTopicSysId(), allTopicsVo.getTitle());
                break;
            }
            case R.id.fabPerformance: {
                // The performance screen gets no arguments, whatever item was tapped.
                fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new TestPerformanceFragment()).addToBackStack(null).commit();
                break;
            }
        }
    }


    private void goToChapterVideo(long chapterId, long topicId, String topicName) {
        DashboardVideoFragment dashboardVideoFragment = new DashboardVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("ChapterId", chapterId);
        bundle.putLong("TopicId", topicId);
        bundle.putString("TopicName", topicName);
        dashboardVideoFragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, dashboardVideoFragment).addToBackStack(null).commit();
    }

    private void goToChapterCloud(long chapterId, long topicId, String topicName) {
        ChapterCloudWordFragment chapterCloudWordFragment = new ChapterCloudWordFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("ChapterId", chapterId);
        bundle.putLong("TopicId", topicId);
        bundle.putString("TopicName", topicName);
        chapterCloudWordFragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, chapterCloudWordFragment).addToBackStack(null).commit();
    }

    private void goToChapterFaq(long chapterId, long topicId, String topicName) {
        InterviewQuestionFragment interviewQuestionFragment = new InterviewQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("ChapterId", chapterId);
        bundle.putLong("TopicId", topicId);
        bundle.putString("TopicName", topicName);
        interviewQuestionFragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, interviewQuestionFragment).addToBackStack(null).commit();
    }

    private void goToTestInstruction(long chapterId, long topicId, String topicName) {
        // The test screen is built from this fragment's chapterId field turned into a string, for
        // example 12 becomes "12", and not from the item's values.
        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, TestInstructionFragment.newInstance("" + this.chapterId)).addToBackStack(null).commit();
    }

    private void goToChapterNotes(long chapterId, long topicId, String topicName) {
        ChapterNotesFragment chapterNotesFragment = new ChapterNotesFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("ChapterId", chapterId);
        bundle.putLong("TopicId", topicId);
        bundle.putString("TopicName", topicName);
        chapterNotesFragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, chapterNotesFragment).addToBackStack(null).commit();
    }

    private void goToChapterFlashCard(long chapterId, long topicId, String topicName) {
        FlashCardFragment flashCardFragment = new FlashCardFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("ChapterId", chapterId);
        bundle.putLong("TopicId", topicId);
        // This screen takes its title under "TITLE" rather than "TopicName", plus the chapter's
        // card background.
        bundle.putString("TITLE", topicName);
        bundle.putString("cardBg", cardBg);
        flashCardFragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, flashCardFragment).addToBackStack(null).commit();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHomeBackClick() {
        // Called through activity.homeBackListener, which onCreateView sets to this fragment.
        fragmentManager.popBackStack();
    }


    @Override
    public void onConnectionTimeout(int command, String msg) {
        if (!backgroundProcess)
            dialgueWithButton(context, "Please check your internet connection and try again!");
    }

    @Override
    public void onResponseSuccess(int command, Object JsonResponse) {
        if (JsonResponse != null) {
            try {
                Gson gson = new Gson();
                // A reply that is not a JSON object, or a success reply that lacks a "response"
                // array, throws and is only logged, leaving the screen as it was.
                JSONObject jsonObject = new JSONObject(JsonResponse.toString());
                CommonResponseVo vo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                if (command == GET_ALL_TOPICS) {
                    // Only GET_ALL_TOPICS replies are acted on; return code -6 calls
                    // activity.loginAgain(), and any other non-zero code shows the server's
                    // message.
                    if (vo.getReturnCode() == 0) {
                        JSONArray jsonArray = jsonObject.getJSONArray("response");
                        // An empty "response" array shows the empty-state text but leaves
                        // topicsVoList and the adapter untouched. A non-empty array replaces the
                        // list wholesale: with five items on screen and three returned, three
                        // remain.
                        if (jsonArray.length() > 0) {
                            topicsVoList.clear();
                            tvNoTopic.setVisibility(View.GONE);
                            verticalRc.setVisibility(View.VISIBLE);

                            for (int i = 0; i < jsonArray.length(); i++) {
                                TopicsVo allTopicsVo = gson.fromJson(jsonArray.getJSONObject(i).toString(), TopicsVo.class);
                                // Each item starts with its option flag cleared before it reaches
                                // the adapter.
                                allTopicsVo.setOptionVisible(false);
                                topicsVoList.add(allTopicsVo);
                            }
                            verticalAdapter.notifyDataSetChanged();
                        } else {
                            tvNoTopic.setVisibility(View.VISIBLE);
                            verticalRc.setVisibility(View.GONE);
                        }
                    } else if (vo.getReturnCode() == -6) {
                        activity.loginAgain();
                    } else {
                        dialgueWithButton(context, vo.getMsg());
                    }

                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
        }
    }

}
