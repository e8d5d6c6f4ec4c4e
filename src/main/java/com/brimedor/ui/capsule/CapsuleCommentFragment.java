/*
 * Shows the comments on one capsule, identified by the "CapsuleSysId" argument. The user can post
 * a comment and give a like or dislike ("acolo") to other users' comments. onAttach must run
 * first, because it stores the context and the HomeActivity that onCreateView uses to bind views,
 * build the list and adapter, and request the first page. Every request goes through NetworkEngine
 * with this fragment as the callback, and onResponseSuccess acts according to the request code.
 * The paging state (commentCount, totalComment, commentSysId, loadingNext) is shared by the
 * first-page load, scrollEnd and the responses.
 */
package com.brimedor.ui.capsule;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.brimedor.Utils.CommonSharedPreference;
import com.brimedor.Utils.Util;
import com.brimedor.adapter.CapsuleCommentAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.listener.ScrollEndListener;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.vo.CapsuleCommentVo;
import com.brimedor.vo.CommonResponseVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as the adapter's item-click and scroll-end listener, the activity's home-back listener, and
 * the NetworkEngine callback.
 */
public class CapsuleCommentFragment extends BaseFragment implements CapsuleCommentAdapter.OnCapsuleCommentItemClickListener, OnHomeBackListener, ParserCallbackInterface, ScrollEndListener {

    @BindView(R.id.recyclerView)
    protected  RecyclerView recyclerView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.etComment)
    EditText etComment;

    /**
     * Set in onAttach by casting the context, so the host must be a HomeActivity or the cast
     * throws ClassCastException.
     */
    private HomeActivity activity;
    private FragmentManager fragmentManager;
    private final String TAG = CapsuleCommentFragment.class.getSimpleName();
    private CapsuleCommentAdapter adapter;
    /**
     * Backing list handed to the adapter; it is created once and afterwards only cleared or
     * appended to, followed by notifyDataSetChanged.
     */
    private List<CapsuleCommentVo.Comment> capsuleCommentVoList;
    private long capsuleSysId;
    /**
     * Comment whose acolo request is pending; the UPDATE_COMMENT_ACOLO response writes its new
     * counts into this object.
     */
    private CapsuleCommentVo.Comment selectedComment;
    private NetworkEngine engine;
    private Context context;
    /**
     * Number of comments loaded so far. The first page sets it, and later pages add to it.
     */
    private long commentCount;
    /**
     * Total comment count reported by the server in the latest page; it is compared with
     * commentCount to decide whether more pages exist.
     */
    private long totalComment;
    /**
     * Paging cursor sent with each fetch. It is reset to 0 to start from the first page and
     * replaced by the transaction id in each response.
     */
    private long commentSysId;
    private long userSysId;
    /**
     * True while a next-page request is in flight; it is cleared on that request's response or
     * timeout.
     */
    private boolean loadingNext = false;

    /**
     * Request codes echoed back by NetworkEngine; they must stay distinct because
     * onResponseSuccess switches on them.
     */
    private static final int GET_FIRST_REPLY = 101;
    private static final int GET_REMAINING_REPLY = 102;
    private static final int UPDATE_COMMENT = 106;
    private static final int UPDATE_COMMENT_ACOLO = 107;

    public CapsuleCommentFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super receives a new Bundle carrying only "fragmentTag", in place of savedInstanceState.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_capsule_comment, container, false);
        // A failure in any setup step, for example a null arguments bundle, is logged and the
        // partly set-up view is still returned.
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            // Points the activity's homeBackListener at this fragment so onHomeBackClick is
            // invoked from there.
            activity.homeBackListener = this;
            activity.mFirebaseAnalytics.logEvent("faq", null);
            tvTitle.setText(context.getString(R.string.comment));
            tvNoData.setText(context.getString(R.string.no_comments));
            fragmentManager = activity.getSupportFragmentManager();
            capsuleCommentVoList = new ArrayList<>();
            CommonSharedPreference preference = new CommonSharedPreference(context);
            userSysId = preference.getUserSysId();
            engine = new NetworkEngine(context);
            Bundle bundle = getArguments();
            // Bundle.getLong yields 0 when the key is absent.
            capsuleSysId = bundle.getLong("CapsuleSysId");
            // The adapter must exist before the first fetch, because the response notifies it.
            setRecyclerView();
            checkCapsuleCommentData();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    @OnClick({R.id.ivBack, R.id.ivDrawer, R.id.tvSend})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ivBack:
                fragmentManager.popBackStack();
                break;
            case R.id.ivDrawer:
                activity.drawer.openDrawer(Gravity.START);
                break;
            case R.id.tvSend:
                // Trimmed text that is empty or only whitespace sends nothing.
                String comment = etComment.getText().toString().trim();
                if (comment.length() > 0){
                    closeKeyboard(context);
                    // The reply arrives under UPDATE_COMMENT, and the input is cleared only when
                    // that reply reports success.
                    if (isNetworkAvailable(context))
                        engine.updateCapsuleComment(this, UPDATE_COMMENT, true, capsuleSysId, 1, 0, comment);
                    else
                        Util.showToast(context, "No Internet Connection");
                }
                break;
        }
    }

    /**
     * Resets the cursor and total before loading, so the fetch starts from the first page with a
     * progress bar.
     */
    private void checkCapsuleCommentData() {
        try {
            commentSysId = 0;
            totalComment = 0;
            refreshTimeline(true);
        }catch (Exception e){
            CommonCustomLog.error(e);
        }
    }

    /**
     * Always requests under GET_FIRST_REPLY, so the reply replaces the list instead of appending
     * to it; callers set commentSysId to 0 before calling.
     */
    private void refreshTimeline(boolean isProgressBar) {
        if (isNetworkAvailable(context))
            engine.getCapsuleAllComment(this, GET_FIRST_REPLY, isProgressBar, capsuleSysId, commentSysId);
        else
            Util.showToast(context, "No Internet Connection");
    }

    /**
     * The adapter gets capsuleCommentVoList itself, so later in-place changes need only
     * notifyDataSetChanged.
     */
    private void setRecyclerView(){
        try {
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new CapsuleCommentAdapter(context, capsuleCommentVoList, this, this);
            recyclerView.setAdapter(adapter);
        }catch (Exception e){
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // onAttach runs before onCreateView, which depends on both context and activity being set
        // here.
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHomeBackClick() {
        try {
            // Any exception from popping the back stack is printed instead of propagating.
            fragmentManager.popBackStack();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //region to get selected item on capsule like dislike
    @Override
    public void onCapsuleCommentItemClick(int position, CapsuleCommentVo.Comment capsuleVo, int type) {
        // type is the id of the button tapped in the row.
        switch (type){
            case R.id.btnLike:
                // The comment author's id is compared with the user id read from preferences, so
                // acolo on one's own comment is refused with a toast.
                if (capsuleVo.getUserSysId() != userSysId) {
                    // A status of 1 blocks a repeat like, while a dislike is blocked only at
                    // status 2. For example, a comment at status 2 passes this check, and the like
                    // is sent with final argument 0.
                    if (capsuleVo.getAcoloStatus() != 1) {
                        // Stored before the request so the reply updates the comment that was
                        // tapped.
                        selectedComment = capsuleVo;
                        if (isNetworkAvailable(context))
                            engine.updateCapsuleCommentAcolo(this, UPDATE_COMMENT_ACOLO, true, capsuleSysId, capsuleVo.getCommentSysId(), 0);
                        else
                            Util.showToast(context, "No Internet Connection");
                    }else
                        Util.showToast(context, "Acolo already updated!");
                }else
                    Util.showToast(context, "You can't give acolo to your own comment!");
                break;
            case R.id.btnDislike:
                if (capsuleVo.getUserSysId() != userSysId) {
                    // A dislike is sent with final argument 1, and the status-1 case passes
                    // through here.
                    if (capsuleVo.getAcoloStatus() != 2) {
                        selectedComment = capsuleVo;
                        if (isNetworkAvailable(context))
                            engine.updateCapsuleCommentAcolo(this, UPDATE_COMMENT_ACOLO, true, capsuleSysId, capsuleVo.getCommentSysId(), 1);
                        else
                            Util.showToast(context, "No Internet Connection");
                    }else
                        Util.showToast(context, "Acolo already updated!");
                }else
                    Util.showToast(context, "You can't give acolo to your own comment!");
                break;
        }
    }
    //endregion

    @Override
    public void onResponseSuccess(int requestCode, Object result) {
        // loadingNext is cleared before the null and parse checks, so a failed page still lets the
        // next scroll retry.
        if (requestCode == GET_REMAINING_REPLY) loadingNext = false;
        // A null result ends handling silently, with no dialog.
        if (result != null){
            try {
                Gson gson = new Gson();
                // The reply is read twice: Gson maps the return code and message, and the
                // JSONObject gives access to the nested "response".
                JSONObject jsonObject = new JSONObject(result.toString());
                CommonResponseVo baseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                switch (requestCode){
                    case GET_REMAINING_REPLY:
                        // Return code 0 means success and -6 sends the user to log in again; any
                        // other code shows the busy dialog.
                        if (baseVo.getReturnCode() == 0){
                            // getJSONObject throws JSONException when "response" is missing, and
                            // the catch below handles it by showing the busy dialog.
                            JSONObject response = jsonObject.getJSONObject("response");
                            if (response != null){
                                CapsuleCommentVo capsuleCommentVo = gson.fromJson(response.toString(), CapsuleCommentVo.class);
                                // Loaded counts add up across pages. For example, pages of 20 and
                                // 15 give 35, which matches a total of 35 and stops paging.
                                commentCount += capsuleCommentVo.getCommentCount();
                                totalComment = capsuleCommentVo.getTotalComment();
                                commentSysId = capsuleCommentVo.getTranscationSysId();
                                // An empty page changes only the counters and the cursor.
                                if (capsuleCommentVo.getComment().size() > 0){
                                    capsuleCommentVoList.addAll(capsuleCommentVo.getComment());
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }else if (baseVo.getReturnCode() == -6)
                            activity.loginAgain();
                        else
                            dialgueWithButton(context, "Oops Server is busy, please try again!");
                        break;
                    case GET_FIRST_REPLY:
                        if (baseVo.getReturnCode() == 0){
                            JSONObject response = jsonObject.getJSONObject("response");
                            if (response != null){
                                CapsuleCommentVo capsuleCommentVo = gson.fromJson(response.toString(), CapsuleCommentVo.class);
                                // The first page resets commentCount instead of adding to it,
                                // because the list is rebuilt.
                                commentCount = capsuleCommentVo.getCommentCount();
                                totalComment = capsuleCommentVo.getTotalComment();
                                commentSysId = capsuleCommentVo.getTranscationSysId();
                                // The no-data label is hidden, and the list replaced, only when
                                // the page has comments; an empty page leaves both as they were.
                                if (capsuleCommentVo.getComment().size() > 0){
                                    tvNoData.setVisibility(View.GONE);
                                    capsuleCommentVoList.clear();
                                    capsuleCommentVoList.addAll(capsuleCommentVo.getComment());
                                    adapter.notifyDataSetChanged();
                                }
                            } else
                                dialgueWithButton(context, "No detail found.");
                        }else if (baseVo.getReturnCode() == -6)
                            activity.loginAgain();
                        else
                            dialgueWithButton(context, "Oops Server is busy, please try again!");
                        break;
                    case UPDATE_COMMENT:
                        if (baseVo.getReturnCode() == 0) {
                            // After a post succeeds, the input is cleared, the cursor reset, and
                            // the first page reloaded without a progress bar so the new comment is
                            // shown.
                            etComment.setText("");
                            commentSysId = 0;
                            refreshTimeline(false);
                        } else if (baseVo.getReturnCode() == -6)
                            activity.loginAgain();
                        else
                            dialgueWithButton(context, baseVo.getMsg());
                        break;
                    case UPDATE_COMMENT_ACOLO:
                        // -6 is checked first, so the inner switch only sees other codes; -5 shows
                        // the entry_already_there message.
                        if (baseVo.getReturnCode() != -6) {
                            switch (baseVo.getReturnCode()) {
                                case 0:
                                    JSONObject response = jsonObject.getJSONObject("response");
                                    if (response != null) {
                                        // Only the like count, dislike count and acolo status from
                                        // the returned comment are copied into selectedComment,
                                        // and the adapter is then redrawn.
                                        CapsuleCommentVo.Comment capsuleVo = gson.fromJson(response.toString(), CapsuleCommentVo.Comment.class);
                                        selectedComment.setLikeCount(capsuleVo.getLikeCount());
                                        selectedComment.setDislikeCount(capsuleVo.getDislikeCount());
                                        selectedComment.setAcoloStatus(capsuleVo.getAcoloStatus());
                                    }
                                    adapter.notifyDataSetChanged();
                                    break;
                                case -5:
                                    dialgueWithButton(context, context.getResources().getString(R.string.entry_already_there));
                                    break;
                                default:
                                    dialgueWithButton(context, "Oops Server is busy, please try again!");
                                    break;
                            }
                        }
                        else if (baseVo.getReturnCode() == -6)
                            activity.loginAgain();
                        break;
                }
            } catch (Exception e) {
                // Any parse or field error is logged and reported with the same busy dialog as a
                // server failure.
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Oops Server is busy, please try again!");
            }
        }
    }
    @Override
    public void onConnectionTimeout(int requestCode, String className) {
        // Clearing the flag lets a timed-out next-page load be retried by scrolling.
        if (requestCode == GET_REMAINING_REPLY) loadingNext = false;
        dialgueWithButton(context, "Please check your internet connection and try again!");
    }

    @Override
    public void scrollEnd(int itemCount, int totalItemCount) {
        // A next page is fetched only when none is in flight, fewer comments are loaded than the
        // total, and the total exceeds 20. For example, a total of 20 never pages, and a total of
        // 35 with 20 loaded fetches once.
        if (!loadingNext && commentCount < totalComment && totalComment > 20) {
            if (isNetworkAvailable(context)) {
                // The flag is set only when a request is actually sent, so without a network the
                // next scroll can try again.
                loadingNext = true;
                engine.getCapsuleAllComment(this, GET_REMAINING_REPLY, true, capsuleSysId, commentSysId);
            } else
                Util.showToast(context, "No Internet Connection");
        }
    }
}
