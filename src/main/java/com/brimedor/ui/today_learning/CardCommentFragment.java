/*
 * Shows and posts comments for one card. onCreateView reads the card id from the arguments, binds
 * the views and requests the comment list. onResponseSuccess handles both the list load and the
 * post result, branching on the request code. A successful post clears the input and requests the
 * list again with the flag set to false, so the list is filled only from a server reply and never
 * appended locally. Back, from the toolbar icon or through the activity's homeBackListener, pops
 * the fragment.
 */
package com.brimedor.ui.today_learning;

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
 * Comments of one today's-learning card, opened from TodayLearningCardFragment with CARD_SYS_ID
 * and CardType (61 card, 62 quiz). Missing from the first commit and written after its sibling
 * FlashCardCommentFragment. Both card types use the card comment calls: a quiz card's comments
 * are card comments on its id, as TodayLearningQuizDetailFragment reads them.
 */
public class CardCommentFragment extends BaseFragment implements OnHomeBackListener, ParserCallbackInterface {
    /**
     * Passed to BaseFragment as fragmentTag in onCreate.
     */
    private final String TAG = CardCommentFragment.class.getSimpleName();
    private Context context;
    private HomeActivity activity;
    private FragmentManager fragmentManager;
    private NetworkEngine networkEngine;
    /**
     * Request codes passed with each NetworkEngine call and compared in onResponseSuccess to tell
     * a list load from a post result. They only need to differ from each other within this
     * fragment.
     */
    private final static int UPDATE_CARD_COMMENT = 109, GET_CARD_COMMENT = 110;
    private long cardSysId;
    /**
     * CommentsAdapter is given this same list instance, which is cleared and refilled in place and
     * never replaced, so the adapter keeps seeing the current contents.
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
        // The cast requires the host to be a HomeActivity; any other host throws
        // ClassCastException here.
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The incoming savedInstanceState is discarded, and BaseFragment receives a fresh Bundle
        // that carries only this fragment's tag.
        Bundle taskArgs = new Bundle();
        taskArgs.putString("fragmentTag", TAG);
        super.onCreate(taskArgs);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card_comment, container, false);
        // Any exception during setup, including a null arguments Bundle, is logged and the
        // inflated view is still returned.
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            // Registering here sends the activity's back handling to this fragment's
            // onHomeBackClick until another fragment replaces the reference.
            activity.homeBackListener = this;
            fragmentManager = activity.getSupportFragmentManager();
            commentsVoArrayList = new ArrayList<>();
            networkEngine = new NetworkEngine(context);
            tvTitle.setText(getString(R.string.comment));
            Bundle arg = getArguments();
            // A missing key reads as 0, and that 0 is still sent in the comment request.
            cardSysId = arg.getLong("CARD_SYS_ID", 0);
            // Read for completeness: no comment call takes a card type.
            arg.getInt("CardType", 61);
            commentList.setLayoutManager(new LinearLayoutManager(context));
            commentAdapter = new CommentsAdapter(context, commentsVoArrayList);
            commentList.setAdapter(commentAdapter);
            // true is the value of the flag that getCardComment forwards to NetworkEngine for the
            // first load; the reload after a post passes false.
            getCardComment(true);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    private void getCardComment(boolean visibleStatus) {
        // When offline, only a toast appears and nothing is queued or retried.
        if (isNetworkAvailable(context)) {
            networkEngine.getCardComment(this, GET_CARD_COMMENT, visibleStatus, 0, cardSysId);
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
                    // The text is trimmed first, so input made only of spaces counts as empty and
                    // shows the prompt instead of posting.
                    if (commentText.length() > 0) {
                        if (isNetworkAvailable(context)) {
                            closeKeyboard(context);
                            // The caller passes no chapter, so ChapterSysId goes as 0.
                            networkEngine.cardComment(this, UPDATE_CARD_COMMENT, true, 0, cardSysId, commentText);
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
        // A null result is ignored with no message, in the same way as a timeout.
        if (result != null) {
            try {
                Gson gson = new Gson();
                JSONObject object = new JSONObject(result.toString());
                CommonResponseVo responseVo = gson.fromJson(object.toString(), CommonResponseVo.class);
                // Return code -6 hands off to the activity's loginAgain, any other nonzero code
                // shows the server message, and only 0 reaches the per-request handling.
                if (responseVo.getReturnCode() == -6) {
                    activity.loginAgain();
                } else if (responseVo.getReturnCode() != 0) {
                    dialgueWithButton(context, responseVo.getMsg());
                } else if (requestCode == UPDATE_CARD_COMMENT) {
                    // The input is cleared only after a successful post, so the typed text stays
                    // if the server rejects it.
                    etComment.setText("");
                    getCardComment(false);
                } else if (requestCode == GET_CARD_COMMENT) {
                    // If response or its Comment array is missing, the exception is thrown before
                    // clear(), so the old list stays as it was.
                    JSONArray commentArray = object.getJSONObject("response").getJSONArray("Comment");
                    commentsVoArrayList.clear();
                    for (int i = 0; i < commentArray.length(); i++) {
                        commentsVoArrayList.add(gson.fromJson(commentArray.get(i).toString(), CommentsVo.class));
                    }
                    commentAdapter.notifyDataSetChanged();
                    // For example, 0 comments shows the empty-state text and 3 comments hide it.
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
        // Pops the most recent back-stack entry after hiding the keyboard.
        fragmentManager.popBackStack();
    }
}
