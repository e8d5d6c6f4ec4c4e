/*
 * Shows the comments for a test and lets the user post a new comment. onCreateView binds the
 * views, takes sysId and testType from the first stored TestQuestionVo and, when online, requests
 * the comment list. onClick posts the trimmed comment if it is not empty. Both requests answer
 * through onResponseSuccess, which tells them apart by request code. After a successful post it
 * fetches the list again, so the new comment appears. Return code -6 sends the user to log in
 * again. Exceptions are logged, and in the response handler they also bring up a server-busy
 * dialog.
 */
package com.brimedor.ui.result;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.adapter.CommentsAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.database.TestQuestionVo;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.vo.Comment;
import com.brimedor.vo.CommentsVo;
import com.brimedor.vo.CommonResponseVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CommentFragment extends BaseFragment implements ParserCallbackInterface {
    private final String TAG = CommentFragment.class.getSimpleName();
    /**
     * The two request codes are how onResponseSuccess tells a post reply from a list reply, so
     * they must differ.
     */
    private static final int REQ_CODE_NEW_COMMENT=103;
    private static final int REQ_CODE_GET_COMMENTS=104;
    /**
     * Nothing in this class changes it, so every fetch sends 0.
     */
    private int commentSysId=0;
    /**
     * The adapter is given this same list, and refreshes replace its contents in place with clear
     * and addAll.
     */
    private List<CommentsVo> commentsVoList;
    private NetworkEngine engine;
    private int sysId;
    private int testType;
    private Context context;
    private HomeActivity activity;
    @BindView(R.id.tvComment) protected EditText tvComment;
    @BindView(R.id.commentRecyclerView) protected RecyclerView commentRecyclerView;
    @BindView(R.id.layoutComments) protected LinearLayout layoutComments;
    @BindView(R.id.noComment) protected TextView noComment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // savedInstanceState is not passed on; BaseFragment gets a new bundle that holds only this
        // fragment's tag under "fragmentTag".
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be a HomeActivity, or this cast throws when the fragment attaches.
        this.activity=(HomeActivity) this.context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comment, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this,view);
            // sysId and testType are read from the first stored TestQuestionVo. sysId is used for
            // both fetching and posting comments, testType for posting.
            sysId = TestQuestionVo.first(TestQuestionVo.class).getEntasysid();
            testType = TestQuestionVo.first(TestQuestionVo.class).getTestType();
            engine=new NetworkEngine(context);
            commentsVoList=new ArrayList<>();
            activity.getSupportFragmentManager();
            // The screen starts in the "no comments" state and stays there unless a fetch returns
            // at least one comment.
            layoutComments.setVisibility(View.GONE);
            noComment.setVisibility(View.VISIBLE);
            if (isNetworkAvailable(context)){
            engine.getCommentsApi(this,REQ_CODE_GET_COMMENTS,sysId,false,commentSysId);}
            else {
                Util.showToast(context,"No Internet Connection");
            }

        } catch (Exception e) {
            // Any setup failure is only logged, and the inflated view is still returned, so later
            // calls may find engine or sysId unset.
            CommonCustomLog.error(e);
        }
        return view;
    }




    @OnClick(R.id.btnSubmit)
    public void onClick(View view) {
        try {
            // Trimming makes a comment of only spaces count as empty: "  hi " posts "hi", while "
            // " shows the empty-comment toast.
            String comment=tvComment.getText().toString().trim();
            if (comment.length()>0){
                closeKeyboard(context);
                if (isNetworkAvailable(context)) {
                    engine.newTestCommentApi(this,REQ_CODE_NEW_COMMENT, true, comment,sysId,testType);
                } else {
                    dialgueWithButton(context,"No Internet Connection");
                }
            }else {
                Util.showToast(context,"comment can't be empty");
            }



        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Each call builds a new adapter over the shared list, so it shows whatever the list holds at
     * that moment.
     */
    private void setCommentsAdapter(){
        try {
            commentRecyclerView.setVisibility(View.VISIBLE);
            commentRecyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            commentRecyclerView.setLayoutManager(layoutManager);
            CommentsAdapter commentsAdapter=new CommentsAdapter(context,commentsVoList);
            commentRecyclerView.setAdapter(commentsAdapter);

        }catch (Exception e){
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onResponseSuccess(int requestCode, Object response) {
        if (response != null) {
            try {
                Gson gson = new Gson();
                // Parsing the text as a JSONObject first means a malformed reply throws here and
                // reaches the server-busy dialog.
                JSONObject jsonObject = new JSONObject(response.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                switch (requestCode) {
                    case REQ_CODE_NEW_COMMENT:
                        // Return code 0 means success. Codes other than 0 and -6 fall through with
                        // no message to the user.
                        if (commonResponseVo.getReturnCode()==0){
                            dialgueWithButton(context,"Your comment is saved successfully.");
                            tvComment.setText("");
                            if (isNetworkAvailable(context)){
                                // The re-fetch after a post runs only when online, and no message
                                // is shown if it is skipped.
                                engine.getCommentsApi(this,REQ_CODE_GET_COMMENTS,sysId,false,commentSysId);}
                        }else if (commonResponseVo.getReturnCode()== -6){
                            activity.loginAgain();
                        }

                        break;
                    case REQ_CODE_GET_COMMENTS:
                        if (commonResponseVo.getReturnCode()==0){
                            // getJSONObject throws if "response" is missing or is not an object,
                            // which leads to the server-busy dialog.
                            String response1=jsonObject.getJSONObject("response").toString();
                            if (!TextUtils.isEmpty(response1) && !response1.equalsIgnoreCase("null")) {
                                Comment comment = gson.fromJson(response1, Comment.class);
                                List<CommentsVo> commentsVos=comment.getComment();
                                // A non-empty list replaces the shown comments. A null or empty
                                // list switches to the "no comments" view but leaves the old list
                                // contents in place.
                                if (commentsVos!=null && commentsVos.size()>0){
                                    commentsVoList.clear();
                                    commentsVoList.addAll(commentsVos);
                                    setCommentsAdapter();
                                    layoutComments.setVisibility(View.VISIBLE);
                                    noComment.setVisibility(View.GONE);
                                }else {
                                    layoutComments.setVisibility(View.GONE);
                                    noComment.setVisibility(View.VISIBLE);
                                }
                            }
                        }else if (commonResponseVo.getReturnCode()== -6){
                            activity.loginAgain();
                        }
                        break;
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Oops Server is busy, please try again!");
            }
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onConnectionTimeout(int requestCode, String msg) {
        // Each request code gets the same timeout dialog, and neither request is retried.
        dialgueWithButton(context, "Please check your internet connection and try again!");
    }


}
