/*
 * Hosts three tabs, result, review and comments, in a child container, and handles the back and
 * drawer icons. When the view is created it registers itself as the HomeActivity's home-back
 * listener, opens the Result tab and sets the title. Each tab tap restyles the tab row and puts a
 * new fragment into the container. onDetach removes the registration only if this fragment still
 * holds it.
 */
package com.brimedor.ui.result;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;

public class ResultReviewCommentFragment extends BaseFragment implements OnHomeBackListener {
    private final String TAG = ResultReviewCommentFragment.class.getSimpleName();
    private Context context;
    private HomeActivity activity;
    private FragmentManager fragmentManager;
    @BindView(R.id.tvResult) protected TextView tvResult;
    @BindView(R.id.ivResult) protected ImageView ivResult;
    @BindView(R.id.tvReview) protected TextView tvReview;
    @BindView(R.id.ivReview) protected ImageView ivReview;
    @BindView(R.id.ivComment) protected ImageView ivComment;
    @BindView(R.id.tvTitle) protected TextView tvTitle;
    @BindView(R.id.tvComment) protected TextView tvComment;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_results_review_comment, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            // The host must be a HomeActivity; a failed cast is only logged, which leaves activity
            // null for later clicks.
            activity = (HomeActivity) context;
            // From here on, the activity's home-back action reaches onHomeBackClick until onDetach
            // clears it.
            activity.homeBackListener = this;
            // A child manager ties the tab fragments to this fragment's lifecycle instead of the
            // activity's.
            fragmentManager = getChildFragmentManager();
            // The result tab starts highlighted, to match the ResultsFragment that is added next.
            unSelectAllTab(tvResult, ivResult);
            // replace leaves only one tab fragment in the container. Each tap creates a new
            // instance, so returning to the comments tab fetches its list again.
            fragmentManager.beginTransaction()
                    .replace(R.id.resultContainer, new ResultsFragment()).commit();
            tvTitle.setText("Test Result");
            stopProgressDialog();

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

        return view;
    }


    @OnClick({R.id.resultLayout, R.id.reviewLayout, R.id.commentLayout, R.id.ivBack,R.id.ivDrawer})
    public void onClick(View view) {
        // All five bound views share this handler, and the view id chooses the action.
        switch (view.getId()) {
            case R.id.resultLayout:
                unSelectAllTab(tvResult, ivResult);
                fragmentManager.beginTransaction()
                        .replace(R.id.resultContainer, new ResultsFragment()).commit();
                break;
            case R.id.reviewLayout:
                unSelectAllTab(tvReview, ivReview);
                fragmentManager.beginTransaction()
                        .replace(R.id.resultContainer, new TestReviewFragment()).commit();
                break;
            case R.id.commentLayout:
                unSelectAllTab(tvComment, ivComment);
                fragmentManager.beginTransaction()
                        .replace(R.id.resultContainer, new CommentFragment()).commit();
                break;
            case R.id.ivBack:
                activity.gotoHome();
                break;
            case R.id.ivDrawer:
                // As the last case it needs no break; it opens the drawer from the start edge.
                activity.drawer.openDrawer(GravityCompat.START);
        }
    }


    @Override
    public void onDetach() {
        // The listener is cleared only if it is still this fragment, so a listener that another
        // screen registered later is kept.
        if (activity != null && activity.homeBackListener == this) {
            activity.homeBackListener = null;
        }
        super.onDetach();
    }

    /**
     * Despite the name, it also highlights the given tab. All three tabs go grey first, then the
     * chosen one turns bold; the chosen tab is one of the three, so reversing this order would
     * undo the highlight.
     */
    private void unSelectAllTab(TextView tvSelected, ImageView ivSelected) {
        tvResult.setTextAppearance(context, R.style.normal_grey);
        tvReview.setTextAppearance(context, R.style.normal_grey);
        tvComment.setTextAppearance(context, R.style.normal_grey);
        tvSelected.setTextAppearance(context, R.style.bold_primary);

        // MULTIPLY blends the grey or primary colour with the icon's pixels to tint it.
        ivResult.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);
        ivReview.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);
        ivComment.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8), PorterDuff.Mode.MULTIPLY);
        ivSelected.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
    }


    @Override
    public void onHomeBackClick() {
        try {
            // The back action from the host goes home, the same as the ivBack icon; failures only
            // print a stack trace.
            activity.gotoHome();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
