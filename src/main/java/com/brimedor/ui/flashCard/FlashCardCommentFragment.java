/*
 * Shows the comment thread of one flash card and lets the user post to it. onCreateView reads the
 * chapter and card ids from the arguments, binds the views, attaches the list adapter to
 * commentsVoArrayList and asks for the first page. Every server reply comes back through
 * onResponseSuccess, which tells the three request kinds apart by their request code. The list,
 * commentCount, totalComment and the commentSysId cursor are shared state: a first load or a
 * successful post resets them, and scrollEnd appends further pages while commentCount is below
 * totalComment.
 */
package com.brimedor.ui.flashCard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.brimedor.Utils.Util;
import com.brimedor.adapter.CommentsAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.listener.ScrollEndListener;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.vo.CommentCommonResponseVo;
import com.brimedor.vo.CommentsVo;
import com.brimedor.vo.CommonResponseVo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FlashCardCommentFragment extends BaseFragment implements OnHomeBackListener, ParserCallbackInterface, ScrollEndListener {
    /**
     * Passed to the base class as fragmentTag in onCreate.
     */
    private final String TAG = FlashCardCommentFragment.class.getSimpleName();
    /**
     * Root view kept across onCreateView calls, so a returning fragment reuses it instead of
     * inflating, binding and fetching again.
     */
    private View view;
    private Context context;
    /**
     * Set in onAttach by casting the host context; a host that is not a HomeActivity throws
     * ClassCastException there.
     */
    private HomeActivity activity;
    private FragmentManager fragmentManager;
    private NetworkEngine networkEngine;
    /**
     * Request codes handed to NetworkEngine and passed back to onResponseSuccess to pick the
     * branch: a post, a first page, or a further page.
     */
    private final static int UPDATE_CARD_COMMENT = 109, GET_CARD_COMMENT = 110, GET_CARD_COMMENT_REMIANING = 111;
    /**
     * Comments received so far; a first page overwrites it, and each further page adds to it.
     */
    private int commentCount=0;
    /**
     * Total reported by the first page only; together with commentCount it bounds paging in
     * scrollEnd.
     */
    private int totalComment;
    /**
     * commentSysId is the paging cursor, taken from the transaction id of the last reply.
     */
    private long commentSysId, cardSysId, chapterSysId;
    private ArrayList<CommentsVo> commentsVoArrayList;
    @BindView(R.id.commentList)
    public RecyclerView commentList;
    private CommentsAdapter commentAdapter;
    @BindView(R.id.tvNoComment)
    public TextView tvNoComment;
    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved state is not passed on; the base class always receives a fresh bundle that
        // holds only this fragment's tag.
        Bundle taskArgs = new Bundle();
        taskArgs.putString("fragmentTag", TAG);
        super.onCreate(taskArgs);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A kept view is returned as is, so the bindings, the activity registrations and the list
        // keep their earlier state and no new request is sent.
        if (view != null) {
          closeKeyboard(context);
            return view;
        }
        view=inflater.inflate(R.layout.fragment_flash_card_comment,container,false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            // Registers this fragment on the host activity as its resultfragment and as its
            // homeBackListener.
            activity.resultfragment = this;
            activity.homeBackListener = this;
            fragmentManager = activity.getSupportFragmentManager();
            commentsVoArrayList=new ArrayList<>();
            networkEngine=new NetworkEngine(context);
            tvNoComment.setVisibility(View.GONE);
            tvTitle.setText(getString(R.string.comment));
            // With no arguments set, this throws and the catch below only logs it; absent keys
            // fall back to 0.
            Bundle arg=getArguments();
            chapterSysId=arg.getLong("ChapterId",0);
            cardSysId=arg.getLong("CARD_SYS_ID",0);
            arg.getString("TITLE",null);
            // The adapter must exist before the first request, so that the reply's
            // notifyDataSetChanged has a target.
            setRecyclerView();
            getCardComment();
        }catch (Exception e){
            CommonCustomLog.error(e);
        }
        return view;
    }

    /**
     * Starts a fresh load from cursor 0; the list is emptied at once, before any reply arrives,
     * and when offline only a toast is shown.
     */
    private void getCardComment(){
        try {
            commentsVoArrayList.clear();
            if (isNetworkAvailable(context)){
                closeKeyboard(context);
                networkEngine.getCardComment(this,GET_CARD_COMMENT,true,0,cardSysId);
            }else {
                Util.showToast(context,"No Internet Connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ivDrawer,R.id.sendComment})
    public void onClick(View view){
        try {
            switch (view.getId()){
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(GravityCompat.START);
                    break;
                case R.id.sendComment:
                    // Whitespace-only input trims to empty and is rejected with a toast, without
                    // any request.
                    String commentText=etComment.getText().toString().trim();
                    if (commentText.length()>0){
                        if (isNetworkAvailable(context)){
                            closeKeyboard(context);
                            // The text field is cleared only after a successful reply, so on
                            // failure the user's text stays in place.
                            networkEngine.cardComment(this,UPDATE_CARD_COMMENT,true,chapterSysId,cardSysId,commentText);
                        }else {
                            Util.showToast(context,"No Internet Connection");
                        }
                    }else {
                        Util.showToast(context,"Enter comment");
                    }
                    break;
            }
        }catch (Exception e){
           CommonCustomLog.error(e);
        }
    }

    private void setRecyclerView(){
        commentList.setLayoutManager(new LinearLayoutManager(context));
        commentAdapter=new CommentsAdapter(context,commentsVoArrayList,this);
        commentList.setAdapter(commentAdapter);
    }

    @Override
    public void onResponseSuccess(int requestCode, Object result) {
        if(result!=null){
            try{
                // Each reply is a JSON string; its envelope is read as CommonResponseVo for the
                // return code and message before the branch-specific response object is parsed.
                Gson gson = new Gson();
                JSONObject object = new JSONObject(result.toString());
                CommonResponseVo responseVo = gson.fromJson(object.toString(), CommonResponseVo.class);
                String msg;
                switch (requestCode){
                    case UPDATE_CARD_COMMENT:
                        // Return code 0 means success, -6 sends the user to log in again, and any
                        // other code shows the server message.
                        if (responseVo.getReturnCode() == 0){
                            etComment.setText("");
                            // After a post, the thread reloads from cursor 0, passing false where
                            // the other requests pass true, and replaces the list on success.
                            networkEngine.getCardComment(this,GET_CARD_COMMENT,false,0,cardSysId);
                        }else if(responseVo.getReturnCode() == -6){
                            activity.loginAgain();
                        }else {
                            msg = responseVo.getMsg();
                            dialgueWithButton(context, msg);
                        }
                        break;
                    // Appends one more page; failure codes other than -6 are dropped without any
                    // message.
                    case GET_CARD_COMMENT_REMIANING:
                        if (responseVo.getReturnCode() == 0){
                            // A missing response object or Comment array raises JSONException,
                            // which the outer catch logs.
                            JSONObject jsonObject = object.getJSONObject("response");
                            if (jsonObject != null) {
                                CommentCommonResponseVo commentCommonResponseVo = gson.fromJson(jsonObject.toString(), CommentCommonResponseVo.class);
                                // Adds this page's count. With totalComment 45 and a first page of
                                // 20, further pages of 20 and 5 raise commentCount to 40 and then
                                // 45, after which scrollEnd sends no more requests.
                                commentCount += commentCommonResponseVo.getCommentCount();
                                // Moves the cursor to this page, so the next scrollEnd continues
                                // after it.
                                commentSysId = commentCommonResponseVo.getTranscationSysId();
                                JSONArray commentArray = jsonObject.getJSONArray("Comment");
                                if (commentArray.length() > 0) {
                                    for (int i = 0; i < commentArray.length(); i++) {
                                        CommentsVo commentsVo=gson.fromJson(commentArray.get(i).toString(),CommentsVo.class);
                                        commentsVoArrayList.add(commentsVo);
                                    }
                                    commentAdapter.notifyDataSetChanged();
                                }
                            }
                        }else if(responseVo.getReturnCode() == -6){
                            activity.loginAgain();
                        }
                        break;
                    case GET_CARD_COMMENT:
                        if (responseVo.getReturnCode() == 0){
                            JSONObject jsonObject = object.getJSONObject("response");
                            if (jsonObject != null) {
                                CommentCommonResponseVo commentCommonResponseVo = gson.fromJson(jsonObject.toString(), CommentCommonResponseVo.class);
                                // A first page resets the counters rather than adding to them.
                                commentCount = commentCommonResponseVo.getCommentCount();
                                totalComment=commentCommonResponseVo.getTotalComment();
                                commentSysId=commentCommonResponseVo.getTranscationSysId();
                                JSONArray commentArray = jsonObject.getJSONArray("Comment");
                                // An empty Comment array leaves the current list as it was.
                                if (commentArray.length() > 0) {
                                    commentsVoArrayList.clear();
                                    for (int i = 0; i < commentArray.length(); i++) {
                                        CommentsVo commentsVo=gson.fromJson(commentArray.get(i).toString(),CommentsVo.class);
                                        commentsVoArrayList.add(commentsVo);
                                    }
                                    commentAdapter.notifyDataSetChanged();
                                }
                            }
                        }else if(responseVo.getReturnCode() == -6){
                            activity.loginAgain();
                        }else {
                            // On a failure code the list is emptied before the server message is
                            // shown.
                            commentsVoArrayList.clear();
                            commentAdapter.notifyDataSetChanged();
                            msg = responseVo.getMsg();
                            dialgueWithButton(context, msg);
                        }
                        break;
                }
            }catch (Exception e){
                CommonCustomLog.error(e);
            }
        }
    }

    @Override
    public void onConnectionTimeout(int Callback, String message) {

    }

    @Override
    public void onHomeBackClick() {
        // Hides the keyboard before leaving, then pops this fragment off the back stack.
        closeKeyboard(context);
        fragmentManager.popBackStack();
    }

    /**
     * Receives the end-of-list signal; both arguments are ignored, and the decision rests only on
     * totalComment and commentCount.
     */
    @Override
    public void scrollEnd(int totalItemCount,final int lastVisibleItem) {
        // more comments are fetched only when there are more than one page (20) in total
        if (totalComment>20 && commentCount<totalComment){
            if (isNetworkAvailable(context)) {
                // Requests the page after commentSysId; the reply lands in the
                // GET_CARD_COMMENT_REMIANING branch.
                networkEngine.getCardComment(this, GET_CARD_COMMENT_REMIANING, true, commentSysId, cardSysId);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        }
    }
}
