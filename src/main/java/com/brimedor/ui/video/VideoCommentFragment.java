/*
 * Shows the comments of one video and lets the user post one. onCreateView reads VideoSysId and
 * ChapterId from the arguments, wires the list to a CommentsAdapter over commentsVoArrayList and
 * requests the comments. Posting from onClick sends the text through NetworkEngine, and both
 * answers come back to onResponseSuccess, told apart by request code. A saved comment clears the
 * input and triggers a fresh fetch, and a fetched list replaces the contents of the shared list.
 * The fragment also registers itself as HomeActivity's back listener, so back pops it off the
 * stack.
 */
package com.brimedor.ui.video;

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
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.vo.CommentsVo;
import com.brimedor.vo.CommonResponseVo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Comments of one video, opened from the video screens (ivComment) with VideoSysId and ChapterId.
 * Missing from the first commit and written after its sibling FlashCardCommentFragment, with the
 * so far unused GetVideoComment and UpdateVideoComment calls.
 */
public class VideoCommentFragment extends BaseFragment implements OnHomeBackListener, ParserCallbackInterface {
    private final String TAG = VideoCommentFragment.class.getSimpleName();
    private Context context;
    private HomeActivity activity;
    private FragmentManager fragmentManager;
    private NetworkEngine networkEngine;
    /**
     * Request codes only tag each call so onResponseSuccess can tell which answer arrived.
     */
    private final static int UPDATE_VIDEO_COMMENT = 109, GET_VIDEO_COMMENT = 110;
    private long videoSysId, chapterSysId;
    /**
     * The adapter is given this same list instance, so clearing and refilling it in place and then
     * calling notifyDataSetChanged is what updates the screen.
     */
    private ArrayList<CommentsVo> commentsVoArrayList;
    private CommentsAdapter commentAdapter;
    @BindView(R.id.commentList)
    RecyclerView commentList;
    @BindView(R.id.tvNoComment)
    TextView tvNoComment;
    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast throws ClassCastException unless the host is HomeActivity, whose drawer, back
        // listener and loginAgain this fragment uses.
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BaseFragment's onCreate receives a new Bundle carrying only this fragment's tag, not the
        // saved state.
        Bundle taskArgs = new Bundle();
        taskArgs.putString("fragmentTag", TAG);
        super.onCreate(taskArgs);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_comment, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            activity.homeBackListener = this;
            fragmentManager = activity.getSupportFragmentManager();
            commentsVoArrayList = new ArrayList<>();
            networkEngine = new NetworkEngine(context);
            tvTitle.setText(getString(R.string.comment));
            Bundle arg = getArguments();
            // Missing keys default to 0. If there are no arguments at all, getLong throws on null,
            // the catch below logs it and the view is returned without the list set up.
            videoSysId = arg.getLong("VideoSysId", 0);
            chapterSysId = arg.getLong("ChapterId", 0);
            commentList.setLayoutManager(new LinearLayoutManager(context));
            commentAdapter = new CommentsAdapter(context, commentsVoArrayList);
            commentList.setAdapter(commentAdapter);
            // The first load passes true, while the reload after a post passes false.
            // NetworkEngine receives the flag along with 0 and the video id.
            getVideoComment(true);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    private void getVideoComment(boolean visibleStatus) {
        if (isNetworkAvailable(context)) {
            networkEngine.getVideoComment(this, GET_VIDEO_COMMENT, visibleStatus, 0, videoSysId);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    @OnClick({R.id.ivBack, R.id.ivDrawer, R.id.sendComment})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ivBack:
                    onHomeBackClick();
                    break;
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(GravityCompat.START);
                    break;
                case R.id.sendComment:
                    String commentText = etComment.getText().toString().trim();
                    // The text is trimmed first, so input of only spaces counts as empty and gets
                    // the "Enter comment" toast instead of a request.
                    if (commentText.length() > 0) {
                        if (isNetworkAvailable(context)) {
                            closeKeyboard(context);
                            networkEngine.updateVideoComment(this, UPDATE_VIDEO_COMMENT, true, chapterSysId, videoSysId, commentText);
                        } else {
                            Util.showToast(context, "No Internet Connection");
                        }
                    } else {
                        Util.showToast(context, "Enter comment");
                    }
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onResponseSuccess(int requestCode, Object result) {
        if (result != null) {
            try {
                Gson gson = new Gson();
                JSONObject object = new JSONObject(result.toString());
                CommonResponseVo responseVo = gson.fromJson(object.toString(), CommonResponseVo.class);
                // -6 is tested before the general nonzero case, so that answer sends the user to
                // log in again without a message dialog. Any other nonzero code shows the server's
                // msg.
                if (responseVo.getReturnCode() == -6) {
                    activity.loginAgain();
                } else if (responseVo.getReturnCode() != 0) {
                    dialgueWithButton(context, responseVo.getMsg());
                } else if (requestCode == UPDATE_VIDEO_COMMENT) {
                    etComment.setText("");
                    getVideoComment(false);
                } else if (requestCode == GET_VIDEO_COMMENT) {
                    // A missing response or Comment key throws here, before the list is cleared,
                    // so the old comments stay on screen.
                    JSONArray commentArray = object.getJSONObject("response").getJSONArray("Comment");
                    commentsVoArrayList.clear();
                    for (int i = 0; i < commentArray.length(); i++) {
                        commentsVoArrayList.add(gson.fromJson(commentArray.get(i).toString(), CommentsVo.class));
                    }
                    commentAdapter.notifyDataSetChanged();
                    // With, say, three comments the empty-state text is hidden; with an empty
                    // array it is shown over the blank list.
                    tvNoComment.setVisibility(commentsVoArrayList.size() > 0 ? View.GONE : View.VISIBLE);
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String message) {

    }

    @Override
    public void onHomeBackClick() {
        closeKeyboard(context);
        fragmentManager.popBackStack();
    }
}
