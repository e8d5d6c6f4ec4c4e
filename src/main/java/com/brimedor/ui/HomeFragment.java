/*
 * Runs the home screen: a horizontally scrolling strip of six dashboard tabs, a search box with a
 * mike button, a drawer button and a notification indicator. The selected tab index lives in
 * CommonSharedPreference. Each tab click stores its index, and openFragment reads it back,
 * highlights that tab through unselectAllOption and swaps the matching dashboard fragment into
 * dashboardFragmentContainer. Search and notification screens replace the larger
 * homeFragmentContainer instead. onAttach must run before onCreateView, because view setup uses
 * the stored context and HomeActivity; the fragment also registers with
 * AmberSystemMessagingService so that new notifications re-run setNotificationCount on the UI
 * thread.
 */
package com.brimedor.ui;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.FacebookSdk;
import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.CommonSharedPreference;
import com.brimedor.customView.shortcut_badger.ShortcutBadger;
import com.brimedor.database.NotificationVo;
import com.brimedor.database.UserDataVo;
import com.brimedor.main.HomeActivity;
import com.brimedor.receiver.AmberSystemMessagingService;
import com.brimedor.ui.capsule.DashboardCapsuleFragment;
import com.brimedor.ui.flashCard.DashboardFlashCardHomeFragment;
import com.brimedor.ui.kc.DashboardChapterFragment;
import com.brimedor.ui.search.SearchFragment;
import com.brimedor.ui.test.DashboardTestTabsFragment;
import com.brimedor.ui.video.DashboardVideoFragment;

import java.util.List;

/**
 * Implements the messaging service's listener so that onNotificationGet can refresh the badge
 * while this screen exists.
 */
public class HomeFragment extends BaseFragment implements AmberSystemMessagingService.NotificationListener {

    @BindView(R.id.etSearch)
    protected EditText etSearch;

    @BindView(R.id.tvNotificationCount)
    protected TextView tvNotificationCount;

    @BindView(R.id.ivNotification)
    protected ImageView ivNotification;

    /**
     * Whole notification area; it is hidden when no notification is stored, and it is also a click
     * target that opens NotificationFragment.
     */
    @BindView(R.id.notificationLayout)
    protected RelativeLayout noticationLayout;

    @BindView(R.id.testLayout)
    protected LinearLayout testLayout;

    @BindView(R.id.chapterLayout)
    protected LinearLayout chapterLayout;

    @BindView(R.id.homeLayout)
    protected LinearLayout homeLayout;

    @BindView(R.id.cardLayout)
    protected LinearLayout cardLayout;

    @BindView(R.id.videoLayout)
    protected LinearLayout videoLayout;

    @BindView(R.id.courseLayout)
    protected LinearLayout courseLayout;

    @BindView(R.id.ivTest)
    protected ImageView ivTest;

    @BindView(R.id.ivChapter)
    protected ImageView ivChapter;

    @BindView(R.id.ivHome)
    protected ImageView ivHome;

    @BindView(R.id.ivVideo)
    protected ImageView ivVideo;

    @BindView(R.id.ivCourse)
    protected ImageView ivCourse;

    @BindView(R.id.ivCard)
    protected ImageView ivCard;

    @BindView(R.id.tvTest)
    protected TextView tvTest;

    @BindView(R.id.tvHome)
    protected TextView tvHome;

    @BindView(R.id.tvChapter)
    protected TextView tvChapter;

    @BindView(R.id.tvCard)
    protected TextView tvCard;

    @BindView(R.id.tvVideo)
    protected TextView tvVideo;

    @BindView(R.id.tvCourse)
    protected TextView tvCourse;

    @BindView(R.id.testUnderline)
    protected View testUnderline;

    @BindView(R.id.chapterUnderline)
    protected View chapterUnderline;

    @BindView(R.id.homeUnderline)
    protected View homeUnderline;

    @BindView(R.id.cardUnderline)
    protected View cardUnderline;

    @BindView(R.id.videoUnderline)
    protected View videoUnderline;

    @BindView(R.id.courseUnderline)
    protected View courseUnderline;

    /**
     * Scroll container of the tab strip; openFragment scrolls it to the left or right edge so the
     * selected tab is on screen.
     */
    @BindView(R.id.hsvHome)
    protected HorizontalScrollView hsvHome;

    /**
     * Set in onAttach by casting the host context, so hosting this fragment in any other activity
     * throws ClassCastException there.
     */
    private HomeActivity activity;
    private Context context;
    /**
     * Sent to super.onCreate under the key "fragmentTag" instead of the saved state.
     */
    private final String TAG = HomeFragment.class.getSimpleName();
    /**
     * The activity's support manager, not a child manager, so the transactions below replace
     * containers that belong to the activity; it stays null until onCreateView runs.
     */
    private FragmentManager fragmentManager;
    /**
     * Tab index 0 to 5, in the order home, chapter, test, card, video, course; any other stored
     * value matches no case in openFragment.
     */
    private int pos = 0;
    private UserDataVo userDataVo;
    /**
     * Created in onCreateView; tab clicks before that would throw, and onClick's catch would log
     * the error.
     */
    private CommonSharedPreference commonSharedPreference = null;

    /**
     * open search fragment with the given search type and text
     *
     * @param searchType 0 for text search, 1 for voice search
     * @param text       text to search
     */
    private void goForSearch(int searchType, String text) {
        try {
            // SearchFragment reads the keys "SearchType" and "SearchText" from this bundle.
            Bundle bundle = new Bundle();
            bundle.putInt("SearchType", searchType);
            bundle.putString("SearchText", text);
            SearchFragment searchFragment = new SearchFragment();
            searchFragment.setArguments(bundle);
            // Replaces the whole home container without adding to the back stack, unlike the
            // notification screen, which is pushed on it.
            fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, searchFragment).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * handle open fragment
     */
    private void openFragment() {
        // Reads the index from preferences, not from a parameter, so callers must store the new
        // index first; onClick does this for every tab.
        pos = commonSharedPreference.getHomeFragmentPos();
        switch (pos) {
            case 0:
                // post defers the scroll until the view has been laid out, when the scroll range
                // is known; tabs 0, 1 and 5 scroll to the left edge and tabs 2, 3 and 4 to the
                // right.
                hsvHome.post(new Runnable() {
                    public void run() {
                        hsvHome.fullScroll(View.FOCUS_LEFT);
                    }
                });
                unselectAllOption(ivHome, tvHome, homeUnderline, homeLayout);
                DashboardFragment dashboardFragment = new DashboardFragment();
                // Home is the only tab not added to the back stack, so it stays the base entry;
                // each other tab is pushed, and Back pops the previous transaction in this
                // container.
                fragmentManager.beginTransaction().replace(R.id.dashboardFragmentContainer, dashboardFragment).commit();
                break;

            case 1:
                hsvHome.post(new Runnable() {
                    public void run() {
                        hsvHome.fullScroll(View.FOCUS_LEFT);
                    }
                });
                unselectAllOption(ivChapter, tvChapter, chapterUnderline, chapterLayout);
                DashboardChapterFragment dashboardChapterFragment = new DashboardChapterFragment();
                fragmentManager.beginTransaction().replace(R.id.dashboardFragmentContainer, dashboardChapterFragment).addToBackStack(null).commit();
                break;

            case 2:
                hsvHome.post(new Runnable() {
                    public void run() {
                        hsvHome.fullScroll(View.FOCUS_RIGHT);
                    }
                });
                unselectAllOption(ivTest, tvTest, testUnderline, testLayout);
                DashboardTestTabsFragment dashboardTestFragment = new DashboardTestTabsFragment();
                fragmentManager.beginTransaction().replace(R.id.dashboardFragmentContainer, dashboardTestFragment).addToBackStack(null).commit();
                break;

            case 3:
                hsvHome.post(new Runnable() {
                    public void run() {
                        hsvHome.fullScroll(View.FOCUS_RIGHT);
                    }
                });
                unselectAllOption(ivCard, tvCard, cardUnderline, cardLayout);
                DashboardFlashCardHomeFragment cardHome = new DashboardFlashCardHomeFragment();
                fragmentManager.beginTransaction().replace(R.id.dashboardFragmentContainer, cardHome).addToBackStack(null).commit();
                break;

            case 4:
                hsvHome.post(new Runnable() {
                    public void run() {
                        hsvHome.fullScroll(View.FOCUS_RIGHT);
                    }
                });
                unselectAllOption(ivVideo, tvVideo, videoUnderline, videoLayout);
                DashboardVideoFragment videoFragment = new DashboardVideoFragment();
                Bundle bundle = new Bundle();
                // The video tab always opens with a fixed chapter id of 0 and the title "Videos".
                bundle.putLong("ChapterId", 0);
                bundle.putString("ChapterName", "Videos");
                videoFragment.setArguments(bundle);
                fragmentManager.beginTransaction().replace(R.id.dashboardFragmentContainer, videoFragment).addToBackStack(null).commit();
                break;

            case 5:
                hsvHome.post(new Runnable() {
                    public void run() {
                        hsvHome.fullScroll(View.FOCUS_LEFT);
                    }
                });
                unselectAllOption(ivCourse, tvCourse, courseUnderline, courseLayout);
                DashboardCapsuleFragment dashboardCapsuleFragment = new DashboardCapsuleFragment();
                fragmentManager.beginTransaction().replace(R.id.dashboardFragmentContainer, dashboardCapsuleFragment).addToBackStack(null).commit();
                break;
        }
    }

    /**
     * set notification in notification layout
     */
    private void setNotificationCount() {
        // Loads every stored notification only to test whether any exist; an empty list hides the
        // layout and clears the launcher badge.
        List<NotificationVo> notificationVos = NotificationVo.listAll(NotificationVo.class);
        List<NotificationVo> notificationAllList;

        // if there is any notification the layout is visible
        if (notificationVos.size() > 0) {
            noticationLayout.setVisibility(View.VISIBLE);
            // Selects rows whose Read column equals "false"; their count drives both the badge and
            // the text.
            notificationAllList = NotificationVo.find(NotificationVo.class, "Read = ?", "false");
            // Starts from the plain icon with the count hidden and switches only when unread rows
            // exist. Example: 7 stored and 3 unread gives a visible layout, text "3", a hidden
            // icon and badge 3; 7 stored and 0 unread shows the icon and sets the badge to 0.
            tvNotificationCount.setVisibility(View.GONE);
            ivNotification.setVisibility(View.VISIBLE);

            if (notificationAllList.size() > 0) {
                // Uses the application context from FacebookSdk rather than the fragment's
                // context.
                ShortcutBadger.applyCount(FacebookSdk.getApplicationContext(), notificationAllList.size());
                tvNotificationCount.setVisibility(View.VISIBLE);
                ivNotification.setVisibility(View.GONE);
                // Concatenation turns the int into a String; TextView.setText(int) would treat the
                // number as a resource id.
                tvNotificationCount.setText("" + notificationAllList.size());
            } else {
                ShortcutBadger.applyCount(FacebookSdk.getApplicationContext(), 0);
            }
        } else {
            noticationLayout.setVisibility(View.GONE);
            ShortcutBadger.applyCount(FacebookSdk.getApplicationContext(), 0);
        }
    }

    /**
     * start search when enter is pressed with more than 2 characters typed
     */
    private void setSearchTextListener() {
        try {
            etSearch.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Reacts only to the key-down of Enter, so the key-up returns false. Text is
                    // trimmed before its length is checked: "  ab " counts as 2 and does nothing,
                    // while "abc" closes the keyboard and starts a text search.
                    if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                        if (etSearch.getText().toString().trim().length() > 2) {
                            closeKeyboard(context);
                            goForSearch(0, etSearch.getText().toString().trim());
                        }
                        // Enter is consumed even when the text is too short, so the EditText never
                        // gets its default Enter handling.
                        return true;
                    } else {
                        return false;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * set light colors in all dashboard tabs and highlight the selected one
     *
     * @param selectedIcon icon of the selected tab
     * @param tvName       title of the selected tab
     * @param underline    underline of the selected tab
     * @param tabLayout    layout of the selected tab
     */
    private void unselectAllOption(ImageView selectedIcon, TextView tvName, View underline, LinearLayout tabLayout) {
        // First gives all six tab layouts the light background, then the selected layout the
        // highlighted one; the selected tab must come last or the reset would overwrite it.
        // setBackground exists only from API 16, so older devices use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            homeLayout.setBackground(context.getResources().getDrawable(R.drawable.light_grey_5_boundry));
            chapterLayout.setBackground(context.getResources().getDrawable(R.drawable.light_grey_5_boundry));
            testLayout.setBackground(context.getResources().getDrawable(R.drawable.light_grey_5_boundry));
            cardLayout.setBackground(context.getResources().getDrawable(R.drawable.light_grey_5_boundry));
            videoLayout.setBackground(context.getResources().getDrawable(R.drawable.light_grey_5_boundry));
            courseLayout.setBackground(context.getResources().getDrawable(R.drawable.light_grey_5_boundry));
            tabLayout.setBackground(context.getResources().getDrawable(R.drawable.grey_boundry_primary_light_bg));
        } else {
            homeLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.light_grey_5_boundry));
            chapterLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.light_grey_5_boundry));
            testLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.light_grey_5_boundry));
            cardLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.light_grey_5_boundry));
            videoLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.light_grey_5_boundry));
            courseLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.light_grey_5_boundry));
            tabLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_boundry_primary_light_bg));
        }

        // MULTIPLY tints the icon's pixels with the unselected colour; the same reset is repeated
        // for each of the six tabs before the selected one is recoloured.
        ivHome.setColorFilter(ContextCompat.getColor(context, R.color.dashboard_unselected_icon), PorterDuff.Mode.MULTIPLY);
        tvHome.setTextColor(ContextCompat.getColor(context, R.color.dashboard_unselected_icon));
        homeUnderline.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        ivChapter.setColorFilter(ContextCompat.getColor(context, R.color.dashboard_unselected_icon), PorterDuff.Mode.MULTIPLY);
        tvChapter.setTextColor(ContextCompat.getColor(context, R.color.dashboard_unselected_icon));
        chapterUnderline.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        ivTest.setColorFilter(ContextCompat.getColor(context, R.color.dashboard_unselected_icon), PorterDuff.Mode.MULTIPLY);
        tvTest.setTextColor(ContextCompat.getColor(context, R.color.dashboard_unselected_icon));
        testUnderline.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        ivCard.setColorFilter(ContextCompat.getColor(context, R.color.dashboard_unselected_icon), PorterDuff.Mode.MULTIPLY);
        tvCard.setTextColor(ContextCompat.getColor(context, R.color.dashboard_unselected_icon));
        cardUnderline.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        ivVideo.setColorFilter(ContextCompat.getColor(context, R.color.dashboard_unselected_icon), PorterDuff.Mode.MULTIPLY);
        tvVideo.setTextColor(ContextCompat.getColor(context, R.color.dashboard_unselected_icon));
        videoUnderline.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        ivCourse.setColorFilter(ContextCompat.getColor(context, R.color.dashboard_unselected_icon), PorterDuff.Mode.MULTIPLY);
        tvCourse.setTextColor(ContextCompat.getColor(context, R.color.dashboard_unselected_icon));
        courseUnderline.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        // Applied after the reset, so exactly the passed tab ends with the primary icon and text
        // colours and the secondary-coloured underline.
        selectedIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        tvName.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        underline.setBackgroundColor(ContextCompat.getColor(context, R.color.colorSecondary));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the context for resource lookups, preference access and closeKeyboard in the later
        // lifecycle methods.
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    /**
     * ButterKnife wires these ids to onClick when bind runs in onCreateView; ivDrawer and ivMike
     * have no fields but are still bound here.
     */
    @OnClick({R.id.testLayout, R.id.chapterLayout, R.id.homeLayout,
            R.id.ivDrawer, R.id.ivMike, R.id.cardLayout, R.id.videoLayout, R.id.notificationLayout,
            R.id.courseLayout})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                // sets position of fragment on the basis of id and open that
                // dashboard fragment
                case R.id.homeLayout:
                    // Each tab case writes its index before calling openFragment, which reads it
                    // back; because the index is stored in preferences, the next onCreateView
                    // reopens the same tab.
                    commonSharedPreference.setHomeFragmentPos(0);
                    openFragment();
                    break;

                case R.id.chapterLayout:
                    commonSharedPreference.setHomeFragmentPos(1);
                    openFragment();
                    break;

                case R.id.testLayout:
                    commonSharedPreference.setHomeFragmentPos(2);
                    openFragment();
                    break;

                case R.id.cardLayout:
                    commonSharedPreference.setHomeFragmentPos(3);
                    openFragment();
                    break;

                case R.id.videoLayout:
                    commonSharedPreference.setHomeFragmentPos(4);
                    openFragment();
                    break;

                case R.id.courseLayout:
                    commonSharedPreference.setHomeFragmentPos(5);
                    openFragment();
                    break;

                // open drawer
                case R.id.ivDrawer:
                    // Opens the drawer held by HomeActivity.
                    activity.drawer.openDrawer(3);
                    break;

                // search recognize voice
                case R.id.ivMike:
                    // Search type 1 with an empty query.
                    goForSearch(1, "");
                    break;

                // add notification fragment to stack
                case R.id.notificationLayout:
                    // Pushed on the back stack, so Back removes it and returns to the home screen.
                    NotificationFragment notificationFragment = new NotificationFragment();
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, notificationFragment).addToBackStack(null).commit();
                    break;
            }
        } catch (Exception e) {
            // Any failure in a click is logged through CommonCustomLog instead of reaching the
            // click dispatcher.
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate receives a new bundle holding only this fragment's tag, not the
        // savedInstanceState given by the system.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Locks the host activity to portrait each time this view is created.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        try {
            closeKeyboard(context);
            // init butter knife
            ButterKnife.bind(this, view);
            // screen no longer has to be kept on
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // The lines below assign fragmentManager and commonSharedPreference, which
            // setNotificationCount's neighbours openFragment and goForSearch depend on, so they
            // must precede the calls near the end of this block.
            fragmentManager = activity.getSupportFragmentManager();
            // Gives HomeActivity a reference to this fragment through its resultfragment field.
            activity.resultfragment = this;
            commonSharedPreference = new CommonSharedPreference(context);
            pos = commonSharedPreference.getHomeFragmentPos();
            // Registers this fragment with the messaging service so that onNotificationGet is
            // called when a notification arrives.
            AmberSystemMessagingService.setListener(this);
            // Takes the first stored user row; its name, ids, token and email flag are used below.
            userDataVo = UserDataVo.first(UserDataVo.class);

            // A stored id of 0 means preferences hold no user; the id and token are copied from
            // the database row when its id is positive, otherwise loginAgain is called, and setup
            // still continues afterwards.
            if (commonSharedPreference.getUserSysId() == 0) {
                if (userDataVo.getUserSysId() > 0) {
                    commonSharedPreference.setUserSysId(userDataVo.getUserSysId());
                    commonSharedPreference.setAuthToken(userDataVo.getAcessToken());
                } else {
                    activity.loginAgain();
                }
            }

            activity.userName.setText(userDataVo.getName());
            // The count stays hidden until setNotificationCount decides whether unread
            // notifications exist.
            tvNotificationCount.setVisibility(View.GONE);
            setNotificationCount();
            // Shows the tab stored in preferences, which is home (0) unless a tab was chosen
            // earlier.
            openFragment();
            setSearchTextListener();
            // Shows the email verification dialogue on every view creation while the user row is
            // not marked verified.
            if (!userDataVo.isEmailVerified())
                emailVerifyDialogue(fragmentManager, context);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        // The inflated view is returned even when setup throws, so a failure leaves a partly
        // initialised screen rather than none.
        return view;
    }

    @Override
    public void onNotificationGet() {

        // setNotificationCount changes views, which Android allows only on the main thread, so the
        // refresh is posted there through the activity.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setNotificationCount();
            }
        });
    }
}
