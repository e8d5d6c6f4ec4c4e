// Stands in for a screen missing from the first commit; written from its callers and the pieces it uses.
package com.brimedor.ui.capsule;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.adapter.CapasuleWriteupAdapter;
import com.brimedor.adapter.CapsuleCardAdapter;
import com.brimedor.adapter.CapsuleTestAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.database.MockTestVo;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.ui.flashCard.FlashCardFragment;
import com.brimedor.ui.test.ModelPaperInstructionFragment;
import com.brimedor.vo.CapsuleTopicDetailVo;
import com.brimedor.vo.CapsuleWriteupVo;
import com.brimedor.vo.CommonResponseVo;
import com.brimedor.vo.FlashCardVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows one capsule topic: its write-ups (tap a title to expand), flash cards and tests. Arguments
 * from CapsuleOverviewFragment: long "CapsuleSysId", "ChapterId", "TopicId" (the reward id on the
 * reward path, which also sends "RewardSysId"), String "CapsuleTitle", int "Seq" (sub-topic
 * position) and "ResType" (1 = note). A note sub-topic opens with the write-up at Seq expanded.
 */
public class CapsuleTopicDetailFragment extends BaseFragment implements CapasuleWriteupAdapter.OnContentClickListener,
        CapsuleCardAdapter.OnCardClickListener, CapsuleTestAdapter.OnTestClickListener, OnHomeBackListener, ParserCallbackInterface {

    /**
     * Given to BaseFragment.onCreate as "fragmentTag".
     */
    private final String TAG = CapsuleTopicDetailFragment.class.getSimpleName();
    /**
     * The only request code; onResponseSuccess ignores every other code.
     */
    private static final int GET_TOPIC_DETAIL = 101;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTopicTitle)
    protected TextView tvTopicTitle;
    @BindView(R.id.tvTopicIntro)
    protected TextView tvTopicIntro;
    @BindView(R.id.tvNoData)
    protected TextView tvNoData;
    @BindView(R.id.rvWriteup)
    protected RecyclerView rvWriteup;
    @BindView(R.id.cardLayout)
    protected LinearLayout cardLayout;
    @BindView(R.id.rvCard)
    protected RecyclerView rvCard;
    @BindView(R.id.testLayout)
    protected LinearLayout testLayout;
    @BindView(R.id.rvTest)
    protected RecyclerView rvTest;

    private Context context;
    private HomeActivity activity;
    private FragmentManager fragmentManager;
    private NetworkEngine engine;
    /**
     * Taken from the arguments, sent with the detail request and passed on unchanged to the
     * flash-card screen.
     */
    private long chapterId, topicId;
    /**
     * A missing key reads as 0, so with no "ResType" nothing is expanded, and with no "Seq" the
     * first write-up is the one chosen.
     */
    private int seq, resType;
    /**
     * Null until the detail response arrives; it is passed as "TITLE" to the flash-card screen.
     */
    private String topicTitle;
    /**
     * The adapter shares this list, so it is cleared and refilled in place.
     */
    private List<CapsuleWriteupVo> writeupList;
    private CapasuleWriteupAdapter writeupAdapter;

    public CapsuleTopicDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved state is not passed on; BaseFragment receives a fresh bundle holding only this
        // screen's tag.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be HomeActivity, or this cast throws.
        activity = (HomeActivity) this.context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_capsule_topic_detail, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            activity.homeBackListener = this;
            fragmentManager = activity.getSupportFragmentManager();
            engine = new NetworkEngine(context);
            Bundle bundle = getArguments();
            // With no argument bundle this throws, is caught below, and the screen stays empty.
            chapterId = bundle.getLong("ChapterId");
            topicId = bundle.getLong("TopicId");
            seq = bundle.getInt("Seq");
            resType = bundle.getInt("ResType");
            tvTitle.setText(bundle.getString("CapsuleTitle"));
            // All optional sections start hidden, and the response decides which ones appear and
            // whether the empty message shows.
            tvNoData.setVisibility(View.GONE);
            cardLayout.setVisibility(View.GONE);
            testLayout.setVisibility(View.GONE);

            writeupList = new ArrayList<>();
            rvWriteup.setLayoutManager(new LinearLayoutManager(context));
            writeupAdapter = new CapasuleWriteupAdapter(context, writeupList, this);
            rvWriteup.setAdapter(writeupAdapter);
            // Flash cards scroll sideways; write-ups and tests scroll vertically.
            rvCard.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            rvTest.setLayoutManager(new LinearLayoutManager(context));

            // Offline, every section and the empty message stay hidden, so only the title shows.
            if (isNetworkAvailable(context))
                engine.getCapsuleTopicDetail(this, GET_TOPIC_DETAIL, true, chapterId, topicId);
            else
                Util.showToast(context, "No Internet Connection");
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    @OnClick({R.id.ivBack, R.id.ivDrawer})
    public void onClick(View view) {
        // Ids other than these two do nothing.
        switch (view.getId()) {
            case R.id.ivBack:
                fragmentManager.popBackStack();
                break;
            case R.id.ivDrawer:
                activity.drawer.openDrawer(Gravity.START);
                break;
        }
    }

    @Override
    public void onContentClick(CapsuleWriteupVo content, int position, int viewId, int reqCode) {
        // Only a title tap does something: it expands or collapses that write-up.
        if (viewId == R.id.tvContentTitle) {
            // Only the tapped item's flag flips and only its row is rebound, so the other rows
            // keep their state.
            content.setExpanded(!content.isExpanded());
            writeupAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onCardClick(FlashCardVo card, int position, int viewId) {
        // Every card tap opens the same flash-card screen for this chapter and topic; the tapped
        // card and position are not passed on.
        FlashCardFragment flashCardFragment = new FlashCardFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("ChapterId", chapterId);
        bundle.putLong("TopicId", topicId);
        bundle.putString("TITLE", topicTitle);
        flashCardFragment.setArguments(bundle);
        // Back returns here; because replace destroyed this view, onCreateView runs again and the
        // detail is requested anew.
        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, flashCardFragment).addToBackStack(null).commit();
    }

    @Override
    public void onTestClick(MockTestVo data, int position, int viewId) {
        // As on the overview: a positive model paper id opens the test instructions.
        if (data.getModelPaperSysId() > 0) {
            // The paper id is the only argument the instruction screen receives.
            fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, ModelPaperInstructionFragment.newInstance(data.getModelPaperSysId()))
                    .addToBackStack(null).commit();
        } else {
            // Shown for a test with an id of 0 or below.
            dialgueWithButton(context, "Please subscribe this capsule for unlock all content.");
        }
    }

    @Override
    public void onResponseSuccess(int requestCode, Object object) {
        if (object != null) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(object.toString());
                CommonResponseVo vo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                // Return-code checks sit inside the request case, so a response for any other code
                // is ignored entirely.
                switch (requestCode) {
                    case GET_TOPIC_DETAIL:
                        if (vo.getReturnCode() == 0) {
                            // Throws JSONException when "response" is absent; the catch below then
                            // shows the busy message.
                            JSONObject response = jsonObject.getJSONObject("response");
                            CapsuleTopicDetailVo detailVo = gson.fromJson(response.toString(), CapsuleTopicDetailVo.class);
                            topicTitle = detailVo.getTopicTitle();
                            tvTopicTitle.setText(topicTitle);
                            tvTopicIntro.setText(detailVo.getTopicIntro());

                            // The write-ups are read as CapsuleWriteupVo, the adapter's type.
                            writeupList.clear();
                            // optJSONArray gives null for a missing or non-array "Writeup", and
                            // the loop condition then adds nothing.
                            JSONArray writeups = response.optJSONArray("Writeup");
                            for (int i = 0; writeups != null && i < writeups.length(); i++) {
                                writeupList.add(gson.fromJson(writeups.get(i).toString(), CapsuleWriteupVo.class));
                            }
                            // With three write-ups, Seq 2 expands the last one, while Seq 3 or -1
                            // expands none. The flag is set before notifyDataSetChanged so the row
                            // binds already expanded.
                            if (resType == 1 && seq >= 0 && seq < writeupList.size()) {
                                writeupList.get(seq).setExpanded(true);
                                // Brings the expanded write-up into view when it sits lower in the
                                // list.
                                rvWriteup.scrollToPosition(seq);
                            }
                            writeupAdapter.notifyDataSetChanged();

                            // A null or empty list leaves its section hidden and its RecyclerView
                            // without an adapter.
                            List<FlashCardVo> cards = detailVo.getCards();
                            if (cards != null && !cards.isEmpty()) {
                                cardLayout.setVisibility(View.VISIBLE);
                                rvCard.setAdapter(new CapsuleCardAdapter(context, cards, this));
                            }
                            List<MockTestVo> tests = detailVo.getTest();
                            if (tests != null && !tests.isEmpty()) {
                                testLayout.setVisibility(View.VISIBLE);
                                rvTest.setAdapter(new CapsuleTestAdapter(context, tests, this));
                            }
                            // The empty message shows only when all three parts are empty: no
                            // write-ups and no cards but one test keeps it hidden.
                            tvNoData.setVisibility(writeupList.isEmpty() && cardLayout.getVisibility() == View.GONE
                                    && testLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                        } else if (vo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, vo.getMsg());
                        }
                        break;
                }
            } catch (Exception e) {
                // Any parse or lookup failure is logged and reported with the generic busy
                // message.
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Oops Server is busy, please try again!");
            }
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String msg) {
        // Same message whatever the request code; nothing is retried.
        dialgueWithButton(context, "Please check your internet connection and try again!");
    }

    @Override
    public void onHomeBackClick() {
        try {
            // Any exception from popping is printed and otherwise ignored.
            fragmentManager.popBackStack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
