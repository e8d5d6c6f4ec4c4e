/*
 * Shows three feed tabs (tech updates, badge winners, new joiners) and swaps the matching child
 * fragment into the feedsContainer area. onAttach stores the context, and onCreateView binds the
 * views, gets the child fragment manager and opens the tab named by the "Position" argument. Later
 * taps on a tab layout reach onClick. Both paths call unSelectAllTab before committing a replace,
 * so the highlighted tab matches the shown child fragment.
 */
package com.brimedor.ui.feed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;

public class FeedsTabsFragment extends BaseFragment {

    @BindView(R.id.tvTechUpdates)
    protected AppCompatTextView tvTechUpdates;
    @BindView(R.id.tvBadgeWinner)
    protected AppCompatTextView tvBadgeWinner;
    @BindView(R.id.tvNewJoiner)
    protected AppCompatTextView tvNewJoiner;
    @BindView(R.id.ivTechUpdate)
    protected AppCompatImageView ivTechUpdate;
    @BindView(R.id.ivBadgeWinner)
    protected AppCompatImageView ivBadgeWinner;
    @BindView(R.id.ivNewJoiner)
    protected AppCompatImageView ivNewJoiner;

    /**
     * Child fragment manager, so tab contents live inside this fragment's own view rather than the
     * activity's.
     */
    private FragmentManager fragmentManager;
    /**
     * Set in onAttach, which runs before onCreateView, and used for styling and the cast to
     * HomeActivity.
     */
    private Context context;
    private final String TAG = FeedsTabsFragment.class.getSimpleName();
    /**
     * Tab code read from the "Position" argument; only 50, 51 and 52 open a tab.
     */
    private int tabPos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base fragment receives a fresh bundle carrying only this fragment's tag
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feeds_tabs, container, false);
        // Any failure during setup, such as absent arguments or a host that is not a HomeActivity,
        // is logged, and the inflated layout is still returned with no tab loaded.
        try {
            closeKeyboard(context);
            // Binding must happen before openSelectedFragment, because unSelectAllTab styles the
            // bound views.
            ButterKnife.bind(this, view);
            HomeActivity activity = (HomeActivity) context;
            fragmentManager = getChildFragmentManager();
            activity.selectDrawerItem(9);
            tabPos = getArguments().getInt("Position");
            openSelectedFragment();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    /**
     * For example, tabPos 51 styles the badge-winner title as bold_primary, tints its icon
     * colorPrimary and puts a new BadgeWinnersFragment in feedsContainer. Any other value leaves
     * the tabs in their layout style and the container empty.
     */
    private void openSelectedFragment() {
        try {
            // 50: tech updates, 51: badge winners, 52: new joiners
            switch (tabPos) {
                case 50:
                    unSelectAllTab(tvTechUpdates, ivTechUpdate);
                    // Replace rather than add keeps a single child feed in the container, and
                    // nothing is added to the back stack.
                    fragmentManager.beginTransaction().replace(R.id.feedsContainer, new TechUpdatesFragment()).commit();
                    break;
                case 51:
                    unSelectAllTab(tvBadgeWinner, ivBadgeWinner);
                    fragmentManager.beginTransaction().replace(R.id.feedsContainer, new BadgeWinnersFragment()).commit();
                    break;
                case 52:
                    unSelectAllTab(tvNewJoiner, ivNewJoiner);
                    fragmentManager.beginTransaction().replace(R.id.feedsContainer, new NewcomersFeedsFragment()).commit();
                    break;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Receives taps from the binding's click listeners. Each tap builds a fresh child fragment and
     * replaces the current one, even when the tapped tab is already shown.
     */
    @OnClick({R.id.techUpdatesLayout, R.id.badgeWinnerLayout, R.id.newJoinerLayout})
    public void onClick(View v) {
        FragmentTransaction fragmentTransaction;
        switch (v.getId()) {
            case R.id.techUpdatesLayout:
                unSelectAllTab(tvTechUpdates, ivTechUpdate);
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.feedsContainer, new TechUpdatesFragment()).commit();
                break;
            case R.id.badgeWinnerLayout:
                unSelectAllTab(tvBadgeWinner, ivBadgeWinner);
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.feedsContainer, new BadgeWinnersFragment()).commit();
                break;
            case R.id.newJoinerLayout:
                unSelectAllTab(tvNewJoiner, ivNewJoiner);
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.feedsContainer, new NewcomersFeedsFragment()).commit();
                break;
        }
    }

    /**
     * Sets every title to normal_grey and every icon to a grey_level8 multiply tint, then gives
     * the passed title and icon bold_primary and colorPrimary. The reset must come first, or it
     * would overwrite the chosen tab's style.
     */
    private void unSelectAllTab(TextView tvTab, ImageView ivTab) {
        tvTechUpdates.setTextAppearance(context, R.style.normal_grey);
        tvBadgeWinner.setTextAppearance(context, R.style.normal_grey);
        tvNewJoiner.setTextAppearance(context, R.style.normal_grey);
        tvTab.setTextAppearance(context, R.style.bold_primary);
        ivTechUpdate.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8),
                PorterDuff.Mode.MULTIPLY);
        ivBadgeWinner.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8),
                PorterDuff.Mode.MULTIPLY);
        ivNewJoiner.setColorFilter(ContextCompat.getColor(context, R.color.grey_level8),
                PorterDuff.Mode.MULTIPLY);
        ivTab.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
