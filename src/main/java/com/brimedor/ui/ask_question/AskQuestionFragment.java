/*
 * Shows a list of questions with like and dislike actions, backed by a local table of cached rows
 * and paged server fetches. The list is filled first from the cached rows, then checkFaqData
 * resets the paging fields and asks for the first page, and every reply comes back through
 * onResponseSuccess, chosen by request code. A first-page reply replaces both the list and the
 * cached rows, later pages asked for from scrollEnd are appended in memory only, and a like or
 * dislike reply adjusts the counts of the question held in selectedFaq. The filter panel keeps at
 * most one of its four checkboxes checked and turns the applied choice into filterType, which
 * every list request sends.
 */
package com.brimedor.ui.ask_question;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.brimedor.adapter.AskQuestionAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.database.AskQuestionsVo;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.listener.ScrollEndListener;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.vo.CommonResponseVo;
import com.brimedor.vo.FaqCommonResponseVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Needs a HomeActivity host (see onAttach) and registers itself as that activity's back handler
 * and as the reply callback for every request it sends.
 */
public class AskQuestionFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, AskQuestionAdapter.OnFaqItemClickListener, OnHomeBackListener,
        ParserCallbackInterface, ScrollEndListener {

    /**
     * Request codes passed to NetworkEngine and matched in onResponseSuccess; the first-page code
     * makes the reply replace the list, the later-page code makes it append.
     */
    private static final int GET_FIRST_FAQ = 101;
    private static final int GET_REMAINING_FAQ = 102;
    private static final int REQ_CODE_UPDATE_ACOLO_TYPE = 105;
    private final String TAG = AskQuestionFragment.class.getSimpleName();
    /**
     * Taken from the host activity and used to swap the home container for the new-question or
     * reply screen, each added to the back stack so back returns here.
     */
    private FragmentManager fragmentManager;
    private Context context;
    private HomeActivity activity;
    private AskQuestionAdapter adapter;

    @BindView(R.id.rcFaq)
    protected RecyclerView rcFaq;
    @BindView(R.id.swipe_refresh_layout)
    protected SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivOption1)
    ImageView ivOption1;
    @BindView(R.id.ivOption2)
    ImageView ivOption2;
    @BindView(R.id.faqFilterLayout)
    RelativeLayout faqFilterLayout;
    @BindView(R.id.cbAllFaq)
    CheckBox cbAllFaq;
    @BindView(R.id.cbNotAns)
    CheckBox cbNotAns;
    @BindView(R.id.cbQuesByYou)
    CheckBox cbQuesByYou;
    @BindView(R.id.cbResponseByYou)
    CheckBox cbResponseByYou;
    @BindView(R.id.tvNoFaq)
    TextView tvNoFaq;

    /**
     * Id of the signed-in user read from shared preferences; a question whose author id equals it
     * cannot be liked or disliked.
     */
    private long userSysId;
    /**
     * Number of questions received since the last paging reset; each page reply adds its count,
     * and scrollEnd asks for more only while this is below totalFaq.
     */
    private long faqCount;
    /**
     * Paging cursor taken from the latest page reply and sent with the next request; zero starts
     * again from the first page.
     */
    private long faqSysId;
    private long totalFaq;
    /**
     * The same list object the adapter was built with, so clearing or adding here shows on screen
     * once notifyDataSetChanged is called.
     */
    private List<AskQuestionsVo> faqVoList;
    /**
     * Question targeted by the latest like or dislike tap; its counts and flags are changed when
     * the reply succeeds.
     */
    private AskQuestionsVo selectedFaq;
    /**
     * Slide animation played each time the filter panel opens.
     */
    private Animation slideRight;
    /**
     * 1 for like, 2 for dislike. Set only when the tap would send a request. It is read back
     * when the reply arrives, not captured with the request.
     */
    private int acoloType;
    private NetworkEngine engine;
    /**
     * Filter sent with each list request: 0 for cbAllFaq or nothing checked, 1 for cbNotAns, 2 for
     * cbQuesByYou, 3 for cbResponseByYou, set only when Done is pressed.
     */
    private int filterType = 0;
    /**
     * Checkbox states last applied with Done; reopening the panel restores these, so changes made
     * without pressing Done are dropped.
     */
    private boolean notAns = false;
    private boolean quesByYou = false;
    private boolean responseByYOu = false;
    private boolean allQues = true;

    /**
     * Reset paging state and fetch faq list from server; hide the empty label when cached data exists
     */
    private void checkFaqData() {
        try {
            // Both branches clear the paging fields; they differ only in hiding the empty label
            // and in the flag sent with the request, false when cached rows are already on screen
            // and true when the list is empty.
            if (faqVoList.size() > 0) {
                tvNoFaq.setVisibility(View.GONE);
                this.faqCount = 0;
                this.faqSysId = 0;
                this.totalFaq = 0;
                refreshFaq(false);
            } else {
                this.faqCount = 0;
                this.faqSysId = 0;
                this.totalFaq = 0;
                refreshFaq(true);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Check network connection and hit api
     */
    private void refreshFaq(boolean flag) {
        if (isNetworkAvailable(context)) {
            // Always uses the first-page request code, so the reply replaces the list rather than
            // appending to it.
            engine.getAllFaq(this, GET_FIRST_FAQ, flag, faqSysId, filterType);
        } else {
            // Stops the pull-to-refresh spinner here, since no reply will arrive to stop it.
            swipeRefreshLayout.setRefreshing(false);
            Util.showToast(context, "No Internet Connection");
        }
    }

    /**
     * Set listener for filter checkbox
     */
    private void setCheckBoxListener() {
        // Runs before the listeners are attached, so setting the defaults here triggers none of
        // them.
        unselectAllCheckBox();
        cbAllFaq.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking a box unchecks the other three; unchecking does nothing, so all four
                // can end up unchecked, which the Done handler treats as all. Each
                // setChecked(false) calls the other listeners, but they act only on a checked box,
                // so the chain stops after one step.
                if (cbAllFaq.isChecked()) {
                    cbQuesByYou.setChecked(false);
                    cbResponseByYou.setChecked(false);
                    cbNotAns.setChecked(false);
                }
            }
        });

        cbQuesByYou.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cbQuesByYou.isChecked()) {
                    cbAllFaq.setChecked(false);
                    cbResponseByYou.setChecked(false);
                    cbNotAns.setChecked(false);
                }
            }
        });

        cbResponseByYou.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cbResponseByYou.isChecked()) {
                    cbAllFaq.setChecked(false);
                    cbQuesByYou.setChecked(false);
                    cbNotAns.setChecked(false);
                }
            }
        });

        cbNotAns.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cbNotAns.isChecked()) {
                    cbAllFaq.setChecked(false);
                    cbQuesByYou.setChecked(false);
                    cbResponseByYou.setChecked(false);
                }
            }
        });
    }

    /**
     * Render faq list on recycler view
     */
    private void setRecyclerView() {
        try {
            rcFaq.setHasFixedSize(true);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            rcFaq.setLayoutManager(manager);
            // The fragment is passed twice and implements both OnFaqItemClickListener and
            // ScrollEndListener; faqVoList is created in onCreateView before this call.
            adapter = new AskQuestionAdapter(context, faqVoList, this, this);
            rcFaq.setAdapter(adapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Reset filter checkboxes so that only "all" is checked
     */
    private void unselectAllCheckBox() {
        cbAllFaq.setChecked(true);
        cbQuesByYou.setChecked(false);
        cbResponseByYou.setChecked(false);
        cbNotAns.setChecked(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be a HomeActivity; any other activity makes this cast throw a
        // ClassCastException.
        this.activity = (HomeActivity) this.context;
    }


    @OnClick({R.id.ivOption1, R.id.ivOption2, R.id.faqFilterLayout, R.id.doneFilter, R.id.ivBack, R.id.ivDrawer})
    public void onClick(View view) {
        // Cases that break fall through to hiding the filter panel after the switch; cases that
        // return leave the panel as it is.
        switch (view.getId()) {
            case R.id.ivBack:
                activity.gotoHome();
                return;
            case R.id.ivDrawer:
                activity.drawer.openDrawer(8388611);
                return;
            case R.id.ivOption1:
                // a second tap on the filter icon closes the open filter panel
                if (faqFilterLayout.getVisibility() == View.VISIBLE) {
                    break;
                }
                // Restores the last applied choices. Because the listeners are attached by now,
                // checking one box here unchecks the others, so the panel still opens with at most
                // one box checked.
                cbAllFaq.setChecked(allQues);
                cbNotAns.setChecked(notAns);
                cbResponseByYou.setChecked(responseByYOu);
                cbQuesByYou.setChecked(quesByYou);
                faqFilterLayout.setVisibility(View.VISIBLE);
                faqFilterLayout.startAnimation(slideRight);
                return;
            case R.id.ivOption2:
                fragmentManager.beginTransaction()
                        .replace(R.id.homeFragmentContainer, new AskNewQuestionFragment())
                        .addToBackStack(null)
                        .commit();
                return;
            case R.id.faqFilterLayout:
                // A tap on the panel background while it is open closes it; while hidden the tap
                // is ignored.
                if (faqFilterLayout.getVisibility() == View.VISIBLE) {
                    break;
                } else {
                    return;
                }
            case R.id.doneFilter:
                faqFilterLayout.setVisibility(View.GONE);
                allQues = cbAllFaq.isChecked();
                notAns = cbNotAns.isChecked();
                quesByYou = cbQuesByYou.isChecked();
                responseByYOu = cbResponseByYou.isChecked();
                // Priority is not answered, then asked by you, then responded by you; for example
                // only cbResponseByYou checked gives filterType 3. With nothing checked the filter
                // falls back to 0 and allQues is set again, so the panel reopens with all checked.
                if (allQues || notAns || quesByYou || responseByYOu) {
                    if (notAns) {
                        filterType = 1;
                    } else if (quesByYou) {
                        filterType = 2;
                    } else if (responseByYOu) {
                        filterType = 3;
                    } else {
                        filterType = 0;
                    }
                } else {
                    filterType = 0;
                    allQues = true;
                }
                // A new filter invalidates the current paging, so the counters are reset and the
                // first page is fetched again with the flag true.
                faqSysId = 0;
                faqCount = 0;
                totalFaq = 0;
                refreshFaq(true);
                return;
            default:
                return;
        }
        faqFilterLayout.setVisibility(View.GONE);
    }

    @Override
    public void onConnectionTimeout(final int code, final String response) {
        // A timeout on any request code stops the spinner and shows the same dialog; selectedFaq
        // and acoloType stay as the last tap set them.
        swipeRefreshLayout.setRefreshing(false);
        dialgueWithButton(context, "Please check your internet connection and try again!");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BaseFragment.onCreate receives a new bundle holding this class's simple name under
        // fragmentTag in place of the saved state.
        Bundle args = new Bundle();
        args.putString("fragmentTag", TAG);
        super.onCreate(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_ask_question, container, false);
        try {
            closeKeyboard(context);
            // Binding must come before any use of the annotated views below.
            ButterKnife.bind(this, mainView);
            // Registers this fragment to handle the activity's back action while it is shown.
            activity.homeBackListener = AskQuestionFragment.this;
            activity.mFirebaseAnalytics.logEvent("faq", null);
            tvTitle.setText(context.getString(R.string.ask_ques));
            ivOption1.setVisibility(View.VISIBLE);
            ivOption1.setImageDrawable(context.getResources().getDrawable(R.drawable.filter_white));
            ivOption2.setVisibility(View.VISIBLE);
            userSysId = new CommonSharedPreference(context).getUserSysId();
            // The empty label starts visible; checkFaqData hides it when cached rows exist, and
            // the first-page reply sets it again.
            tvNoFaq.setVisibility(View.VISIBLE);
            faqFilterLayout.setVisibility(View.GONE);
            fragmentManager = activity.getSupportFragmentManager();
            // Filled from the locally stored rows so the list shows at once, before any server
            // reply.
            faqVoList = new ArrayList<>();
            faqVoList.addAll(AskQuestionsVo.listAll(AskQuestionsVo.class));
            // The engine must exist before checkFaqData runs, since that sends the first request
            // through it.
            engine = new NetworkEngine(context);
            new CommonSharedPreference(context);
            slideRight = AnimationUtils.loadAnimation(context, R.anim.slide_right);
            setRecyclerView();
            checkFaqData();
            swipeRefreshLayout.setOnRefreshListener(this);
            setCheckBoxListener();
        } catch (Exception e) {
            // Any failure during setup is only logged, and the partly set up view is still
            // returned.
            CommonCustomLog.error(e);
        }
        return mainView;
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onFaqItemClick(int pos, AskQuestionsVo askQuestionsVo, int id) {
        switch (id) {
            // Opens the reply screen for the tapped question, passing its id and its question text
            // as arguments.
            case R.id.mainLayout:
                Bundle bundle = new Bundle();
                bundle.putLong("FaqSysId", askQuestionsVo.getFaqSysId());
                bundle.putString("FaqTitle", askQuestionsVo.getQuestion());
                AskQuestionReplyFragment fragment = new AskQuestionReplyFragment();
                fragment.setArguments(bundle);
                fragmentManager
                        .beginTransaction()
                        .replace(R.id.homeFragmentContainer, fragment)
                        .addToBackStack(null)
                        .commit();
                break;
            case R.id.btnLike:
                // Users cannot rate their own question, and a question already liked is rejected
                // with a toast before any request is sent.
                if (askQuestionsVo.getFaqByUserSysId() != userSysId) {
                    if (askQuestionsVo.isAcoloType1Enable()) {
                        Util.showToast(context, context.getResources().getString(R.string.already_appreciated));
                    } else {
                        // selectedFaq and acoloType are stored before the network check so
                        // onResponseSuccess can apply the result to this question; the request
                        // sends the question id, 0 and the type.
                        this.selectedFaq = askQuestionsVo;
                        acoloType = 1;
                        if (isNetworkAvailable(context)) {
                            engine.updateFaqAcoloApi(this, REQ_CODE_UPDATE_ACOLO_TYPE, askQuestionsVo.getFaqSysId(), 0, acoloType);
                        } else {
                            Util.showToast(context, "No Internet Connection");
                        }
                    }
                } else {
                    Util.showToast(context, context.getResources().getString(R.string.can_not_give_acolo_on_ques));
                }
                break;

            case R.id.btnDislike:
                // Same rules as liking, checked against the dislike flag instead.
                if (askQuestionsVo.getFaqByUserSysId() != userSysId) {
                    if (askQuestionsVo.isAcoloType2Enable()) {
                        Util.showToast(context, context.getResources().getString(R.string.already_appreciated));
                    } else {
                        this.selectedFaq = askQuestionsVo;
                        acoloType = 2;
                        if (isNetworkAvailable(context)) {
                            engine.updateFaqAcoloApi(this, REQ_CODE_UPDATE_ACOLO_TYPE, askQuestionsVo.getFaqSysId(), 0, acoloType);
                        } else {
                            Util.showToast(context, "No Internet Connection");
                        }
                    }
                } else {
                    Util.showToast(context, context.getResources().getString(R.string.can_not_give_acolo_on_ques));
                }
                break;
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

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        // Only the cursor and received count are reset here; totalFaq is overwritten by the reply.
        // The flag false matches checkFaqData's case where rows are already shown.
        faqSysId = 0;
        faqCount = 0;
        refreshFaq(false);
    }

    @Override
    public void onResponseSuccess(int code, Object obj) {
        // A null reply is ignored, leaving the refresh spinner as it was.
        if (obj != null) {
            try {
                Gson gson = new Gson();
                // Parsing through JSONObject first means a malformed reply throws into the catch
                // below, which stops the spinner and shows the busy dialog. In every branch return
                // code 0 is success and -6 leads to a new login.
                JSONObject json = new JSONObject(obj.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(json.toString(), CommonResponseVo.class);
                switch (code) {
                    case REQ_CODE_UPDATE_ACOLO_TYPE:
                        if (commonResponseVo.getReturnCode() != -6) {
                            if (commonResponseVo.getReturnCode() == -5) {
                                dialgueWithButton(context, context.getResources().getString(R.string.entry_already_there));
                            } else if (commonResponseVo.getReturnCode() == 0) {
                                int count = 0;
                                // Counts are changed on the selectedFaq object itself and the
                                // whole list redrawn. A like switches off an earlier dislike: with
                                // 5 likes, 3 dislikes and the dislike flag set, a successful like
                                // gives 6 likes, 2 dislikes and only the like flag set. A dislike
                                // mirrors this.
                                switch (acoloType) {
                                    case 1:
                                        count = selectedFaq.getAcoloType1Count();
                                        if (selectedFaq != null && selectedFaq.isAcoloType2Enable()) {
                                            int type2Count = selectedFaq.getAcoloType2Count();
                                            type2Count--;
                                            selectedFaq.setAcoloType2Count(type2Count);
                                            selectedFaq.setAcoloType2Enable(false);
                                        }
                                        count++;
                                        selectedFaq.setAcoloType1Count(count);
                                        selectedFaq.setAcoloType1Enable(true);
                                        break;
                                    case 2:
                                        count = selectedFaq.getAcoloType2Count();
                                        if (selectedFaq != null && selectedFaq.isAcoloType1Enable()) {
                                            int type1Count = selectedFaq.getAcoloType1Count();
                                            type1Count--;
                                            selectedFaq.setAcoloType1Count(type1Count);
                                            selectedFaq.setAcoloType1Enable(false);
                                        }
                                        count++;
                                        selectedFaq.setAcoloType2Count(count);
                                        selectedFaq.setAcoloType2Enable(true);
                                        break;
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                dialgueWithButton(context, "Oops Server is busy, please try again!");
                            }
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        }
                        break;
                    case GET_FIRST_FAQ:
                        swipeRefreshLayout.setRefreshing(false);
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject jsonObject = json.getJSONObject("response");
                            if (jsonObject != null) {
                                FaqCommonResponseVo faqCommonResponseVo = gson.fromJson(jsonObject.toString(), FaqCommonResponseVo.class);
                                // After a reset faqCount is 0, so this sets it to the size of the
                                // first page; totalFaq and faqSysId prepare scrollEnd for the next
                                // page.
                                this.faqCount = this.faqCount + faqCommonResponseVo.getFaqCount();
                                this.totalFaq = faqCommonResponseVo.getTotalFaq();
                                this.faqSysId = faqCommonResponseVo.getFaqSysId();
                                JSONArray jsonArray = jsonObject.getJSONArray("Faq");
                                // The list and the stored rows are both replaced, so the local
                                // table keeps only the latest first page for the current filter.
                                faqVoList.clear();
                                AskQuestionsVo.deleteAll(AskQuestionsVo.class);
                                if (jsonArray.length() > 0) {
                                    tvNoFaq.setVisibility(View.GONE);
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        Object element = jsonArray.get(i);
                                        AskQuestionsVo askQuestionsVo = gson.fromJson(element.toString(), AskQuestionsVo.class);
                                        askQuestionsVo.save();
                                        faqVoList.add(askQuestionsVo);
                                    }
                                } else {
                                    faqVoList.clear();
                                    tvNoFaq.setVisibility(View.VISIBLE);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, "Oops Server is busy, please try again!");
                        }
                        break;
                    case GET_REMAINING_FAQ:
                        swipeRefreshLayout.setRefreshing(false);
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject jsonObject = json.getJSONObject("response");
                            if (jsonObject != null) {
                                FaqCommonResponseVo faqCommonResponseVo = gson.fromJson(jsonObject.toString(), FaqCommonResponseVo.class);
                                this.faqCount = this.faqCount + faqCommonResponseVo.getFaqCount();
                                this.totalFaq = faqCommonResponseVo.getTotalFaq();
                                this.faqSysId = faqCommonResponseVo.getFaqSysId();
                                JSONArray jsonArray = jsonObject.getJSONArray("Faq");
                                // Later pages are appended in memory only and never saved to the
                                // local table; an empty page changes nothing on screen, though the
                                // counters above are still updated.
                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        Object element = jsonArray.get(i);
                                        AskQuestionsVo askQuestionsVo = gson.fromJson(element.toString(), AskQuestionsVo.class);
                                        faqVoList.add(askQuestionsVo);
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, "Oops Server is busy, please try again!");
                        }
                        break;
                }
            } catch (Exception e) {
                // Any parse or lookup failure, such as a missing response or Faq key, ends here
                // for all three request codes.
                swipeRefreshLayout.setRefreshing(false);
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Oops Server is busy, please try again!");
            }
        }
    }

    @Override
    public void scrollEnd(int i, int i1) {
        // Both arguments are ignored. For example, with totalFaq 45 and pages of 20, faqCount goes
        // 20, 40, 45 and requests stop once it reaches 45; each page is asked for from cursor
        // faqSysId with the current filter.
        if (faqCount < totalFaq) {
            if (isNetworkAvailable(context)) {
                engine.getAllFaq(this, GET_REMAINING_FAQ, true, faqSysId, filterType);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        }
    }
}
