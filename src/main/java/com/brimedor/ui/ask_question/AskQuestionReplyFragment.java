/*
 * A paged list of replies to one FAQ question, where the user can like (acolo type 1) or dislike
 * (acolo type 2) other people's replies, or open AskQuestionNewReplyFragment to add a reply.
 * onCreateView resets the paging state and requests the first page. scrollEnd requests further
 * pages while fewer replies are loaded than the server's total, passing the last replySysId as a
 * cursor. Swipe-to-refresh starts over from the first page. Every server response arrives in
 * onResponseSuccess and is routed by request code. FaqReplyVoList is the adapter's backing list
 * and is changed in place before each notifyDataSetChanged.
 */
package com.brimedor.ui.ask_question;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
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
import com.brimedor.Utils.CommonSharedPreference;
import com.brimedor.Utils.Util;
import com.brimedor.adapter.FaqReplyAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.listener.ScrollEndListener;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.vo.CommonResponseVo;
import com.brimedor.vo.FaqCommonResponseVo;
import com.brimedor.vo.FaqReplyVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AskQuestionReplyFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, FaqReplyAdapter.OnFaqItemClickListener, OnHomeBackListener, ParserCallbackInterface, ScrollEndListener {

    private final String TAG = AskQuestionReplyFragment.class.getSimpleName();
    @BindView(R.id.tvQues)
    AppCompatTextView tvQues;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.rcFaq)
    protected RecyclerView rcFaq;
    @BindView(R.id.swipe_refresh_layout)
    protected SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.answerLayout)
    RelativeLayout answerLayout;
    private Context context;
    private HomeActivity activity;
    /**
     * The signed-in user's id, compared with each reply's author so users cannot vote on their own
     * replies.
     */
    private long userSysId;
    private long faqSysId;
    /**
     * Paging cursor sent with each list request: 0 asks for the first page, and each response
     * replaces it with its FaqSysId value.
     */
    private long replySysId;
    /**
     * Total reply count as reported by the latest response.
     */
    private long totalReply;
    private NetworkEngine engine;
    private FragmentManager fragmentManager;
    /**
     * The same list instance the adapter was built with, so it must be cleared and appended to,
     * never reassigned.
     */
    private List<FaqReplyVo> FaqReplyVoList;
    private FaqReplyAdapter adapter;
    /**
     * Running sum of the faqCount values from the responses since the last reset; compared with
     * totalReply to decide whether another page exists.
     */
    private long replyCount;
    /**
     * acoloType and selectedFaq record the pending vote, so the REQ_CODE_UPDATE_ACOLO_TYPE
     * response can adjust the right reply's counts.
     */
    private int acoloType;
    private FaqReplyVo selectedFaq;
    private String faqTitle;
    private static final int REQ_CODE_GET_USER_ACOLO = 104;
    private static final int REQ_CODE_UPDATE_ACOLO_TYPE = 105;
    /**
     * GET_FIRST_REPLY replaces the list contents; GET_REMAINING_REPLY appends to them.
     */
    private static final int GET_FIRST_REPLY = 101;
    private static final int GET_REMAINING_REPLY = 102;

    public AskQuestionReplyFragment() {
    }

    /*
     * On attach interfaces
     * */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be a HomeActivity, or this cast throws during attach.
        activity = (HomeActivity) this.context;
    }

    /*
     * On detach view from interface
     * */
    @Override
    public void onDetach() {
        super.onDetach();
    }

    /*
     * On create initialization
     * */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate receives a new bundle holding only this fragment's tag;
        // savedInstanceState is not forwarded.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    /*
     * OnCreate view for Binding
     * */
    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ask_question_reply, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);          // Binding ButterKnife
            activity.homeBackListener = this;
            activity.mFirebaseAnalytics.logEvent("faq", null);

            userSysId = (new CommonSharedPreference(context)).getUserSysId();
            tvTitle.setText(context.getString(R.string.faq));
            tvNoData.setText(context.getString(R.string.no_reply_available));
            fragmentManager = activity.getSupportFragmentManager();
            // The list must exist before setRecyclerView hands it to the adapter.
            FaqReplyVoList = new ArrayList<>();
            engine = new NetworkEngine(context);
            // The answer area stays hidden until a first page with at least one reply arrives.
            answerLayout.setVisibility(View.GONE);

            new CommonSharedPreference(context);
            faqSysId = getArguments().getLong("FaqSysId");
            faqTitle = getArguments().getString("FaqTitle");
            tvQues.setText("Ques: " + faqTitle);
            // The adapter must be set before checkFaqData, because the response handler calls
            // adapter.notifyDataSetChanged.
            setRecyclerView();
            checkFaqData();
            swipeRefreshLayout.setOnRefreshListener(this);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    /**
     * Clears all paging state so the request starts from the first reply; this runs each time the
     * view is created, including when returning from the new-reply screen.
     */
    private void checkFaqData() {
        try {
            replySysId = 0;
            totalReply = 0;
            replyCount = 0;
            refreshTimeline(true);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /*
     * on home back click listener
     * */
    @Override
    public void onHomeBackClick() {
        try {
            fragmentManager.popBackStack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ivDrawer, R.id.ivBack, R.id.replyLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDrawer:
                activity.drawer.openDrawer(Gravity.START);
                break;

            case R.id.ivBack:
                fragmentManager.popBackStack();
                break;

            // Opens the answer editor for the same question, passing the id and title under the
            // keys that AskQuestionNewReplyFragment reads.
            case R.id.replyLayout:
                AskQuestionNewReplyFragment frag = new AskQuestionNewReplyFragment();
                Bundle extra = new Bundle();
                extra.putLong("FaqSysId", faqSysId);
                extra.putString("FaqTitle", faqTitle);
                frag.setArguments(extra);
                // replace plus addToBackStack means popping back destroys the editor and recreates
                // this view, which reloads the list through checkFaqData and so shows a newly
                // posted answer.
                fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, frag).addToBackStack(null).commit();
                break;
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String errorMessage) {
        // Stops the swipe spinner so a timed-out refresh does not spin forever.
        swipeRefreshLayout.setRefreshing(false);
        dialgueWithButton(context, "Please check your internet connection and try again!");
    }

    @Override
    public void onResponseSuccess(int requestCode, Object message) {
        FaqCommonResponseVo faqVo;
        JSONArray jsonArray;
        if (message != null) {
            try {
                Gson gson = new Gson();
                JSONObject response = new JSONObject(message.toString());
                // Only the return code is read from this common object; the payload is then read
                // from the raw JSON under "response".
                CommonResponseVo vo = gson.fromJson(response.toString(), CommonResponseVo.class);

                switch (requestCode) {
                    case GET_FIRST_REPLY:
                        // The spinner is stopped before checking the return code, so it also stops
                        // on an error.
                        swipeRefreshLayout.setRefreshing(false);
                        if (vo.getReturnCode() == 0) {
                            JSONObject jsonObject = response.getJSONObject("response");
                            if (jsonObject != null) {

                                answerLayout.setVisibility(View.VISIBLE);
                                faqVo = gson.fromJson(jsonObject.toString(), FaqCommonResponseVo.class);
                                // replyCount was reset to 0 before this request, so it now equals
                                // the first page's size; e.g. faqCount 10 with totalFaq 25 leaves
                                // 15 for scrollEnd to fetch.
                                replyCount += faqVo.getFaqCount();
                                totalReply = faqVo.getTotalFaq();
                                replySysId = faqVo.getFaqSysId();

                                jsonArray = jsonObject.getJSONArray("Faq");
                                // An empty page hides the answer area and leaves the current list
                                // and tvNoData as they were.
                                if (jsonArray.length() > 0) {
                                    tvNoData.setVisibility(View.GONE);
                                    // The list is cleared so that a swipe refresh replaces the old
                                    // replies instead of appending to them.
                                    FaqReplyVoList.clear();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        FaqReplyVo replyVo = gson.fromJson(jsonArray.get(i).toString(), FaqReplyVo.class);
                                        FaqReplyVoList.add(replyVo);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    answerLayout.setVisibility(View.GONE);
                                }
                            } else {
                                dialgueWithButton(context, "No detail found.");
                            }
                        } else if (vo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, "Oops Server is busy, please try again!");
                        }
                        break;

                    case GET_REMAINING_REPLY:
                        swipeRefreshLayout.setRefreshing(false);
                        if (vo.getReturnCode() == 0) {
                            JSONObject jsonObject = response.getJSONObject("response");
                            if (jsonObject != null) {
                                faqVo = gson.fromJson(jsonObject.toString(), FaqCommonResponseVo.class);
                                // Appends the next page and moves the cursor; continuing the
                                // example, 10 more makes replyCount 20 < 25, so another scroll
                                // loads the last 5 and then replyCount 25 stops further requests.
                                replyCount += faqVo.getFaqCount();
                                totalReply = faqVo.getTotalFaq();
                                replySysId = faqVo.getFaqSysId();

                                jsonArray = jsonObject.getJSONArray("Faq");
                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        FaqReplyVo replyVo = gson.fromJson(jsonArray.get(i).toString(), FaqReplyVo.class);
                                        FaqReplyVoList.add(replyVo);
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else if (vo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, "Oops Server is busy, please try again!");
                        }
                        break;

                    case REQ_CODE_UPDATE_ACOLO_TYPE:
                        // -6 is checked outside the switch and leads to loginAgain; every other
                        // code goes through the switch.
                        if (vo.getReturnCode() != -6) {
                            switch (vo.getReturnCode()) {

                                // -5 means the server already has this vote recorded.
                                case -5:
                                    // Oops Entry Already there
                                    dialgueWithButton(context, context.getResources().getString(R.string.entry_already_there));
                                    break;

                                case 0:
                                    // Success
                                    switch (acoloType) {
                                        // A like that succeeds moves the vote: e.g. likes 3 and
                                        // dislikes 5 with the dislike active become likes 4 and
                                        // dislikes 4, with only the like active.
                                        case 1:
                                            int likeCount = selectedFaq.getAcoloType1Count();
                                            if (selectedFaq != null && selectedFaq.isAcoloType2Enable()) {
                                                int dislikeCount = selectedFaq.getAcoloType2Count();
                                                selectedFaq.setAcoloType2Count(dislikeCount - 1);
                                                selectedFaq.setAcoloType2Enable(false);
                                            }
                                            selectedFaq.setAcoloType1Count(likeCount + 1);
                                            selectedFaq.setAcoloType1Enable(true);
                                            break;

                                        // A dislike mirrors the like case: an active like loses
                                        // one and is turned off, then the dislike count rises by
                                        // one and is marked active.
                                        case 2:
                                            int dislikeCount = selectedFaq.getAcoloType2Count();
                                            if (selectedFaq != null && selectedFaq.isAcoloType1Enable()) {
                                                int likeCount1 = selectedFaq.getAcoloType1Count();
                                                selectedFaq.setAcoloType1Count(likeCount1 - 1);
                                                selectedFaq.setAcoloType1Enable(false);
                                            }
                                            selectedFaq.setAcoloType2Count(dislikeCount + 1);
                                            selectedFaq.setAcoloType2Enable(true);
                                            break;
                                    }
                                    // The whole list is refreshed, because only the item object is
                                    // stored and not its position.
                                    adapter.notifyDataSetChanged();
                                    break;

                                default:
                                    dialgueWithButton(context, "Oops Server is busy, please try again!");
                                    break;
                            }
                        } else if (vo.getReturnCode() == -6) {
                            activity.loginAgain();
                        }
                        break;
                }
            } catch (Exception e) {
                // Any parse failure also stops the swipe spinner before the error dialog is shown.
                swipeRefreshLayout.setRefreshing(false);
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Oops Server is busy, please try again!");
            }
        }
    }

    private void refreshTimeline(boolean isProgressVisible) {
        if (isNetworkAvailable(context)) {
            // Always uses GET_FIRST_REPLY, so the response replaces the list; isProgressVisible is
            // true on first load and false on swipe, where the spinner already shows progress.
            engine.getAllFaqReply(AskQuestionReplyFragment.this, GET_FIRST_REPLY, isProgressVisible, faqSysId, replySysId);
        } else {
            swipeRefreshLayout.setRefreshing(false);
            Util.showToast(context, "No Internet Connection");
        }
    }

    @Override
    public void onRefresh() {
        // Only the cursor and loaded count are reset; totalReply is overwritten by the first-page
        // response.
        swipeRefreshLayout.setRefreshing(true);
        replySysId = 0;
        replyCount = 0;
        refreshTimeline(false);
    }

    private void setRecyclerView() {
        try {
            rcFaq.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            rcFaq.setLayoutManager(layoutManager);
            // The fragment is passed twice; it implements both
            // FaqReplyAdapter.OnFaqItemClickListener and ScrollEndListener.
            adapter = new FaqReplyAdapter(context, FaqReplyVoList, this, this);
            rcFaq.setAdapter(adapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void scrollEnd(int dx, int dy) {
        // dx and dy are ignored; a page is requested only while fewer replies are loaded than the
        // reported total, using the cursor from the last response.
        if (replyCount < totalReply) {
            if (isNetworkAvailable(context)) {
                engine.getAllFaqReply(AskQuestionReplyFragment.this, GET_REMAINING_REPLY, true, faqSysId, replySysId);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        }
    }

    @Override
    public void onFaqItemClick(int itemClickPosition, FaqReplyVo selectedFaq, int viewId) {
        switch (viewId) {
            case R.id.btnLike:
                // Voting on your own reply is refused with the can_not_give_acolo_on_ans toast.
                if (selectedFaq.getReplyByUserSysId() != userSysId) {
                    // Repeating the vote you already gave is refused, but voting the opposite way
                    // is allowed and switches the vote on success.
                    if (!selectedFaq.isAcoloType1Enable()) {
                        // The reply and vote type are stored before the request is sent, since the
                        // response handler reads them to update the counts.
                        this.selectedFaq = selectedFaq;
                        acoloType = 1;
                        if (isNetworkAvailable(context)) {
                            engine.updateFaqAcoloApi(AskQuestionReplyFragment.this, REQ_CODE_UPDATE_ACOLO_TYPE, faqSysId, selectedFaq.getReplySysId(), acoloType);
                        } else {
                            Util.showToast(context, "No Internet Connection");
                        }
                    } else {
                        Util.showToast(context, context.getResources().getString(R.string.already_appreciated));
                    }
                } else {
                    Util.showToast(context, context.getResources().getString(R.string.can_not_give_acolo_on_ans));
                }
                break;

            case R.id.btnDislike:
                if (selectedFaq.getReplyByUserSysId() != userSysId) {
                    // The dislike path mirrors the like path, with acolo type 2 and the type-2
                    // enabled flag.
                    if (!selectedFaq.isAcoloType2Enable()) {
                        this.selectedFaq = selectedFaq;
                        acoloType = 2;
                        if (isNetworkAvailable(context)) {
                            engine.updateFaqAcoloApi(AskQuestionReplyFragment.this, REQ_CODE_UPDATE_ACOLO_TYPE, faqSysId, selectedFaq.getReplySysId(), acoloType);
                        } else {
                            Util.showToast(context, "No Internet Connection");
                        }
                    } else {
                        Util.showToast(context, context.getResources().getString(R.string.already_appreciated));
                    }
                } else {
                    Util.showToast(context, context.getResources().getString(R.string.can_not_give_acolo_on_ans));
                }
                break;
        }
    }
}
