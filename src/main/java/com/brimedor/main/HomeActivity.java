/*
 * Hosts the app's main screen: a side drawer with a profile header and a menu list, plus one
 * container whose fragment is swapped on each menu tap, header tap or notification launch.
 * onCreate builds everything in order: views are bound, the menu list is built from resources, the
 * adapter is attached, the user row is loaded, the rating prompt is counted, the remote config is
 * fetched, the FCM token is synced, and the first fragment is chosen. Fragments talk back through
 * public fields (listeners, the YouTube player, resultfragment), which the key, back, result and
 * permission callbacks forward to. Logout and forced re-login share one wipe path that empties
 * every Sugar table and shared preferences before returning to LoginActivity.
 */
package com.brimedor.main;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orm.util.ReflectionUtil;
import com.orm.SugarRecord;
import com.facebook.CallbackManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.CommonSharedPreference;
import com.brimedor.Utils.Util;
import com.brimedor.adapter.MenuItemAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.customView.CircularImageView;
import com.brimedor.database.UserDataVo;
import com.brimedor.listener.HeaderListener;
import com.brimedor.listener.KeyUpDownChangeListener;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.ui.ContactUsFragment;
import com.brimedor.ui.HomeFragment;
import com.brimedor.ui.NotificationFragment;
import com.brimedor.ui.QucikRevisionFragment;
import com.brimedor.ui.SettingFragment;
import com.brimedor.ui.SubscriptionFragment;
import com.brimedor.ui.TimeLineFragment;
import com.brimedor.ui.cloud.CloudWordFragment;
import com.brimedor.ui.feed.FeedsTabsFragment;
import com.brimedor.ui.flashCard.CardNotificationFullImageFragment;
import com.brimedor.ui.today_learning.TodayLearningCardFragment;
import com.brimedor.vo.CommonResponseVo;
import com.brimedor.vo.MenuVo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as the drawer adapter's click target and as the NetworkEngine callback, so one instance
 * both routes menu taps and receives server replies keyed by the REQ_CODE constants.
 */
public class HomeActivity extends SimplifyActivity implements MenuItemAdapter.OnItemClickListener, ParserCallbackInterface {

    @BindView(R.id.drawer_layout)
    public DrawerLayout drawer;
    @BindView(R.id.ivAccountImg)
    public CircularImageView ivAccountImg;
    @BindView(R.id.tvEditProfile)
    public AppCompatTextView tvEditProfile;
    @BindView(R.id.userName)
    public AppCompatTextView userName;
    @BindView(R.id.animator)
    public ViewAnimator ivAnimator;
    @BindView(R.id.recyclerviewMenu)
    protected RecyclerView recyclerviewMenu;
    /**
     * One MenuVo per entry of the side_menu_name array; the same list object is handed to
     * MenuItemAdapter.
     */
    private ArrayList<MenuVo> sideMenuList;
    public MenuItemAdapter adapter;
    /**
     * The first UserDataVo row; most of onCreate, updateFcmToken and onResponseSuccess dereference
     * it, so with no row onCreate throws early and its catch skips the rest of setup.
     */
    public UserDataVo userDataVo;
    /**
     * Public so a fragment can claim the volume keys; onKeyDown forwards to it only while it is
     * non-null.
     */
    public KeyUpDownChangeListener keyUpDownChangeListener;
    /**
     * Set from outside along with isYouTubePlayerFullScreen; onBackPressed leaves full screen only
     * when both say a player is full screen.
     */
    public YouTubePlayer youTubePlayer;
    public boolean isYouTubePlayerFullScreen;
    public FirebaseAnalytics mFirebaseAnalytics;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private CommonSharedPreference mSharedPreference;
    public InterstitialAd mInterstitialAd;
    /**
     * Receives back presses that are not used to leave full-screen video.
     */
    public OnHomeBackListener homeBackListener;
    public HeaderListener headerListener;
    /**
     * Target for onActivityResult and onRequestPermissionsResult, so a fragment must store itself
     * here before it starts a request whose result it needs.
     */
    public Fragment resultfragment;
    public CallbackManager callbackManager;
    /**
     * Request codes passed to NetworkEngine and echoed back in onResponseSuccess; only
     * REQ_CODE_FCM_TOKEN is acted on there.
     */
    private static final int REQ_CODE_FCM_TOKEN = 132;
    private static final int REQ_CODE_UPDATE_VERSION = 134;
    private static final int REQ_CODE_UPDATE_RATING_STATUS = 135;
    public long userSysId;
    private static final int DAYS_UNTIL_PROMPT = 3;//Min number of days
    private static final int LAUNCHES_UNTIL_PROMPT = 3;//Min number of launches
    @BindView(R.id.tvVersion)
    public TextView tvVersion;
    /**
     * fcmToken is read once in onCreate and saved to the user row after the server accepts it;
     * currentDate is today as dd-MMM-yyyy, stored when the optional update dialog is put off.
     */
    private String fcmToken, currentDate;
    private NetworkEngine engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Must run before ButterKnife.bind so the bound views exist in the inflated layout.
            setContentView(R.layout.activity_home);
            callbackManager = CallbackManager.Factory.create();
            ButterKnife.bind(this);
            // One engine shared by the FCM sync, the app status report and the rating button.
            engine = new NetworkEngine(this);
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            // The interstitial the video and topic screens show before a reward item.
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            // Loading starts now so the ad is likely ready by the time another screen shows it.
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
            userDataVo = UserDataVo.first(UserDataVo.class);
            // The list has to exist before setRecyclerView, because the adapter is built from it.
            setMenuList();
            setRecyclerView();
            // Created after the menu setup but before the first use below; app_launched, gotoHome
            // and onItemClick all read it.
            mSharedPreference = new CommonSharedPreference(this);
            // Resets the stored home tab to 0 on every start, so any tab saved in an earlier
            // session is not reused.
            mSharedPreference.setHomeFragmentPos(0);
            userSysId = mSharedPreference.getUserSysId();
            // The launch counting and rating prompt run only while the stored user has not rated
            // the app.
            if (!userDataVo.isAndroidRatingStatus()) {
                app_launched();
            }
            userName.setText(userDataVo.getName());
            tvEditProfile.setText(getString(R.string.edit_profile));
            tvVersion.setText("Ver 2.7");
            fcmToken = FirebaseInstanceId.getInstance().getToken();
            // The avatar is loaded only for a non-empty value; otherwise the layout's own image
            // stays.
            if (userDataVo.getAvatar() != null && userDataVo.getAvatar().length() > 0) {
                String url = Util.getProperImageUrl(userDataVo.getAvatar());
                Util.imageWithPicasso(ivAccountImg, url, getBaseContext(), ivAnimator, true, true, getResources().getDrawable(R.drawable.no_image), 0);
            }
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat dataFormatter = new SimpleDateFormat("dd-MMM-yyyy");
            // Computed here, before the remote config fetch, because the update dialog's Later
            // button stores it.
            currentDate = dataFormatter.format(calendar.getTime());
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            setupRemoteConfig();
            updateFcmToken();
            // Runs last so the first fragment is shown only after the preferences and user data it
            // may read are set.
            setupOpenFragment();
            drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {
                }

                @Override
                public void onDrawerOpened(View drawerView) {
                    // Hides the soft keyboard each time the drawer finishes opening, so it doesn't
                    // cover the menu.
                    closeKeyboard(HomeActivity.this);
                }

                @Override
                public void onDrawerClosed(View drawerView) {
                }

                @Override
                public void onDrawerStateChanged(int newState) {
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Chooses the first screen: launch extras holding a key equal to Type, ignoring case, mean the
     * app was opened from a notification; otherwise the home tab 0 is shown.
     */
    private void setupOpenFragment() {
        boolean isFcm = false;
        String typeKey = "Type";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) {//when notification
                if (key.equalsIgnoreCase("Type")) {
                    isFcm = true;
                    // The key's real spelling is kept, because Bundle lookups are case-sensitive
                    // and getString needs the exact key.
                    typeKey = key;
                    break;
                }
            }
        }
        if (isFcm) {
            String type = getIntent().getExtras().getString(typeKey);
            String cardId = getIntent().getExtras().getString("CARD_SYS_ID");
            String ChapterId = getIntent().getExtras().getString("CHAPTER_SYS_ID");
            // Type Card opens that card in full-image view; e.g. CARD_SYS_ID "42" and
            // CHAPTER_SYS_ID "7" become longs 42 and 7. A missing or non-numeric id throws
            // NumberFormatException, which reaches onCreate's catch.
            if (type != null && type.equals("Card")) {
                CardNotificationFullImageFragment fragment = new CardNotificationFullImageFragment();
                Bundle args = new Bundle();
                args.putLong("CARD_SYS_ID", Long.parseLong(cardId));
                args.putLong("CHAPTER_SYS_ID", Long.parseLong(ChapterId));
                fragment.setArguments(args);
                getSupportFragmentManager().beginTransaction().replace(R.id.homeFragmentContainer, fragment).commit();
            } else if ("Today Learning".equals(type)) {
                getSupportFragmentManager().beginTransaction().replace(R.id.homeFragmentContainer, new TodayLearningCardFragment()).commit();
            } else {
                getSupportFragmentManager().beginTransaction().replace(R.id.homeFragmentContainer, new NotificationFragment()).commit();
            }
        } else {
            gotoHome(0);
        }
    }

    /**
     * Fetches remote config and compares the installed version code with the minimum and maximum
     * versions read from it, to choose between a forced update, an optional update dialog or
     * nothing.
     */
    private void setupRemoteConfig() {
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(false).build();
        mFirebaseRemoteConfig.setConfigSettings(configSettings);
        // In seconds: values fetched less than a minute ago are served from cache instead of the
        // network.
        long cacheExpiration = 60;
        mFirebaseRemoteConfig.fetch(cacheExpiration).addOnCompleteListener(HomeActivity.this, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                // A failed fetch does nothing, so no update dialog appears on that launch.
                if (task.isSuccessful()) {
                    mFirebaseRemoteConfig.activateFetched();
                    String update_version_msg = mFirebaseRemoteConfig.getString("version_msg");
                    // Because the literal "release" never equals "debug", the _pro keys are read
                    // for both bounds.
                    long min_ver = "release".equalsIgnoreCase("debug") ? mFirebaseRemoteConfig.getLong("android_min_ver_test") : mFirebaseRemoteConfig.getLong("android_min_ver_pro");
                    long max_ver = "release".equalsIgnoreCase("debug") ? mFirebaseRemoteConfig.getLong("android_max_ver_test") : mFirebaseRemoteConfig.getLong("android_max_ver_pro");
                    // 19 is the installed version code
                    if (19L < min_ver) {
                        // Example: min 20, max 22 gives 19 < 20, so the forced dialog; min 18, max
                        // 21 skips that and 19 < 21 gives the optional one; min 18, max 19 shows
                        // nothing.
                        forcelyUpdateVersion(update_version_msg);
                    } else if (19L < max_ver) {
                        updateVersionDailogue(update_version_msg);
                    }
                }
            }
        });
    }

    /**
     * Blocking update prompt. The four-argument ProgressDialog.show makes the dialog
     * non-cancelable and no setCancelable(true) follows, so the Update button is the only way out.
     */
    private void forcelyUpdateVersion(String update_version_msg) {
        try {
            ProgressDialog mProgressDialog = ProgressDialog.show(this, "", "", true);
            // The transparent window background lets the custom layout set in the next step draw
            // its own shape, instead of the spinner dialog's frame.
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialog_with_title_ok);
            TextView tvHeader = mProgressDialog.findViewById(R.id.tvHeader);
            tvHeader.setText("Update Available");
            TextView tvContent1 = mProgressDialog.findViewById(R.id.tvContent1);
            tvContent1.setText(update_version_msg);
            TextView tvContent2 = mProgressDialog.findViewById(R.id.tvContent2);
            tvContent2.setText("Update Available");
            tvContent2.setVisibility(View.GONE);
            TextView btnPositive = mProgressDialog.findViewById(R.id.btnPositive);
            btnPositive.setText("Update");
            btnPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    // Finishes the activity before opening the store, so returning from the store
                    // does not land back on the blocked screen.
                    finish();
                    final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                }
            });
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }


    /**
     * Re-reads the first user row and refreshes the drawer name, for use after the profile has
     * been edited.
     */
    public void updateUserName() {
        userDataVo = UserDataVo.first(UserDataVo.class);
        userName.setText(userDataVo.getName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // A null resultfragment throws here and is only logged, so the result is then dropped.
            resultfragment.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Builds the drawer entries from three parallel resource arrays, index i of each giving name,
     * icon and item id; the name array sets the count, so the icon and id arrays need at least as
     * many entries.
     */
    private void setMenuList() {
        try {
            sideMenuList = new ArrayList<>();
            List<String> menuIconName = Arrays.asList(getResources().getStringArray(R.array.side_menu_name));
            TypedArray menuIconId = getResources().obtainTypedArray(R.array.side_menu_icons_normal);
            int[] menuId = getResources().getIntArray(R.array.menu_item_ids);
            for (int i = 0; i < menuIconName.size(); i++) {
                MenuVo menuVo = new MenuVo();
                menuVo.setFirstName(menuIconName.get(i));
                // Both names get the same string.
                menuVo.setSecondName(menuIconName.get(i));
                menuVo.setMenuIconNormal(menuIconId.getDrawable(i));
                menuVo.setItemId(menuId[i]);
                menuVo.setSelected(false);
                // Entry 0 starts selected, matching the home tab 0 that setupOpenFragment shows by
                // default.
                if (i == 0) menuVo.setSelected(true);
                sideMenuList.add(menuVo);
            }

        } catch (Resources.NotFoundException e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Tapping the avatar, the edit label or the name all open settings with the drawer closed.
     */
    @OnClick({R.id.ivAccountImg, R.id.tvEditProfile, R.id.userName})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ivAccountImg:
                case R.id.tvEditProfile:
                case R.id.userName:
                    drawer.closeDrawer(Gravity.START);
                    SettingFragment settingFragment = new SettingFragment();
                    Bundle bundle = new Bundle();
                    // SettingFragment receives an empty "Value" here, as from the menu entry 111.
                    bundle.putString("Value", "");
                    settingFragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction().replace(R.id.homeFragmentContainer, settingFragment).commit();
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Attaches the adapter with this activity as its click listener, so taps come back to
     * onItemClick.
     */
    private void setRecyclerView() {
        try {
            // Allowed because the menu's size is fixed once setMenuList has run.
            recyclerviewMenu.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerviewMenu.setLayoutManager(layoutManager);
            adapter = new MenuItemAdapter(this, sideMenuList, this);
            recyclerviewMenu.setAdapter(adapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Maps a drawer item id, from the menu_item_ids array, to a screen. Ids 101, 102, 105, 103,
     * 117 and 118 open HomeFragment at tabs 0, 1, 2, 3, 4 and 5; the others reset the stored tab
     * to 0 and replace the container with their own fragment. An id with no case only moves the
     * highlight.
     */
    @Override
    public void onItemClick(int position, MenuVo menuBean) {
        try {
            drawer.closeDrawer(Gravity.START);
            FragmentManager fragmentManager = getSupportFragmentManager();
            // logout keeps the current selection
            if (menuBean.getItemId() != 113) {
                adapter.unselectAllItem(position);
            }
            switch (menuBean.getItemId()) {
                case 101:
                    gotoHome(0);
                    break;
                case 102:
                    gotoHome(1);
                    break;
                case 103:
                    gotoHome(3);
                    break;
                case 105:
                    gotoHome(2);
                    break;
                case 107:
                    mSharedPreference.setHomeFragmentPos(0);
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new TimeLineFragment()).commit();
                    break;
                case 108:
                    mSharedPreference.setHomeFragmentPos(0);
                    Bundle bundle = new Bundle();
                    // FeedsTabsFragment receives Position 50 in its arguments.
                    bundle.putInt("Position", 50);
                    FeedsTabsFragment feedsTabsFragment = new FeedsTabsFragment();
                    feedsTabsFragment.setArguments(bundle);
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, feedsTabsFragment).commit();
                    break;
                case 109:
                    mSharedPreference.setHomeFragmentPos(0);
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new SubscriptionFragment()).commit();
                    break;
                case 110:
                    mSharedPreference.setHomeFragmentPos(0);
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new ContactUsFragment()).commit();
                    break;
                case 111:
                    mSharedPreference.setHomeFragmentPos(0);
                    SettingFragment settingFragment = new SettingFragment();
                    bundle = new Bundle();
                    bundle.putString("Value", "");
                    settingFragment.setArguments(bundle);
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, settingFragment).commit();
                    break;
                case 113:
                    // Only shows the confirmation; nothing is removed until Yes is tapped.
                    logoutFromApp();
                    break;
                case 115:
                    mSharedPreference.setHomeFragmentPos(0);
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new CloudWordFragment()).commit();
                    break;
                case 116:
                    mSharedPreference.setHomeFragmentPos(0);
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new QucikRevisionFragment()).commit();
                    break;
                case 117:
                    gotoHome(4);
                    break;
                case 118:
                    gotoHome(5);
                    break;

            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Shows a fresh HomeFragment without touching the stored tab, so it opens at whatever position
     * was saved last.
     */
    public void gotoHome() {
        getSupportFragmentManager().beginTransaction().replace(R.id.homeFragmentContainer, new HomeFragment()).commit();
    }

    /**
     * Saves the tab first, then creates a fresh HomeFragment; each menu route reached through here
     * stores its own position, e.g. item 105 saves 2.
     */
    public void gotoHome(int pos) {
        mSharedPreference.setHomeFragmentPos(pos);
        getSupportFragmentManager().beginTransaction().replace(R.id.homeFragmentContainer, new HomeFragment()).commit();
    }

    /**
     * Yes/No logout confirmation, cancelable by back or an outside tap; No just closes it.
     */
    private void logoutFromApp() {
        try {
            ProgressDialog mProgressDialog = ProgressDialog.show(this, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);
            mProgressDialog.setCancelable(true);
            TextView tv_loading = mProgressDialog.findViewById(R.id.tv_loading);
            tv_loading.setText("Are you sure you want to logout from Simplify Python?");
            TextView btnNo = mProgressDialog.findViewById(R.id.tvNo);
            TextView btnYes = mProgressDialog.findViewById(R.id.tvYes);
            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                }
            });
            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    deleteAllData();
                }
            });
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }

    /**
     * Public so code outside this class can force a fresh login; the dialog is non-cancelable and
     * its single OK runs the same wipe as logout.
     */
    public void loginAgain() {
        try {
            ProgressDialog mProgressDialog = ProgressDialog.show(this, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialog_message_with_ok);
            TextView tv_loading = mProgressDialog.findViewById(R.id.tv_loading);
            tv_loading.setText("Looking you are logging in other device.\nLogin again");
            TextView tv_ok = mProgressDialog.findViewById(R.id.tv_ok);
            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    deleteAllData();
                }
            });
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }

    /**
     * Deletes every row of each Sugar domain class found by reflection, clears all shared
     * preferences, then starts LoginActivity and finishes this one so back cannot return to a
     * session with no data.
     */
    private void deleteAllData() {
        for (Class rc : ReflectionUtil.getDomainClasses(this)) {
            SugarRecord.deleteAll(rc);
        }
        mSharedPreference.removeAllData();
        startActivity(new Intent(this, LoginActivity.class));
        finish();

    }

    @Override
    public void onResponseSuccess(int reqType, Object object) {
        JSONObject jsonObject;
        if (object != null) {
            try {
                Gson gson = new Gson();
                // The reply text must be valid JSON; a parse failure is only logged.
                jsonObject = new JSONObject(object.toString());
                CommonResponseVo commonResponseVo = new Gson().fromJson(jsonObject.toString(), CommonResponseVo.class);
                if (reqType == REQ_CODE_FCM_TOKEN) {
                    // Return code 0 means the token was accepted; saving it locally lets
                    // updateFcmToken skip the upload on later launches while the token is
                    // unchanged.
                    if (commonResponseVo.getReturnCode() == 0) {
                        userDataVo.setFcmToken(fcmToken);
                        userDataVo.save();
                    }
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
        }
    }

    public void intilizeAds(boolean isVisible) {
    }

    /**
     * Returning true hides the key from the system, so the volume keys never change the system
     * volume here, even when no listener is set.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        CommonCustomLog.error("onKeyDown", keyCode + "," + event);
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (keyUpDownChangeListener != null)
                    keyUpDownChangeListener.inKeyUp(keyCode, event);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (keyUpDownChangeListener != null)
                    keyUpDownChangeListener.inKeyDown(keyCode, event);
                return true;
            // Back is always consumed. It closes an open drawer first; otherwise it is passed to
            // onBackPressed(), which leaves full-screen video or calls homeBackListener, and with
            // no listener set nothing happens.
            case KeyEvent.KEYCODE_BACK:
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                } else {
                    onBackPressed();
                }
                return true;
        }
        // Keys other than volume and back report not handled.
        return false;
    }

    /**
     * Logs a Firebase Analytics event by that name with no parameters.
     */
    public void sendEvent(String event) {
        mFirebaseAnalytics.logEvent(event, null);
    }

    /**
     * Unlike onCreate, the URL is not passed through Util.getProperImageUrl, so the caller must
     * give a full image URL.
     */
    public void setDrawerAvatar(String imageurl) {
        Util.imageWithPicasso(ivAccountImg, imageurl, getBaseContext(), ivAnimator, true, true, getResources().getDrawable(R.drawable.no_image), 0);
    }

    /**
     * Never calls super.onBackPressed, so back alone never finishes this activity.
     */
    @Override
    public void onBackPressed() {
        if (youTubePlayer != null && isYouTubePlayerFullScreen) {
            youTubePlayer.setFullscreen(false);
            // Locks the screen to portrait again on leaving full screen.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // Rebuilds HomeFragment at tab 4, the same tab that menu item 117 opens.
            gotoHome(4);
        } else if (homeBackListener != null)
            homeBackListener.onHomeBackClick();
    }

    /**
     * Moves the drawer highlight with the same adapter call that onItemClick makes for a tapped
     * entry.
     */
    public void selectDrawerItem(int pos) {
        adapter.unselectAllItem(pos);
    }

    /**
     * Rating prompt gate: returns at once after No Thanks, else counts this launch and shows the
     * dialog once there have been at least three launches and three days since the first launch.
     */
    public void app_launched() {
        if (mSharedPreference.getDontShowAgain()) return;
        // Increment launch counter
        long launch_count = mSharedPreference.getLaunchCount() + 1;
        mSharedPreference.setLaunchCount(launch_count);
        // Get date of first launch
        Long date_firstLaunch = mSharedPreference.getLastLaunchDate();
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            mSharedPreference.setLastLaunchDate(date_firstLaunch);
        }
        // Wait for at least the number of launches and the number of days used until prompt
        if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
            // Three days is 3 × 86,400,000 = 259,200,000 ms, within int range; e.g. first launch
            // at T, fourth launch at T + 2 days does not prompt, a launch at T + 3 days does.
            if (System.currentTimeMillis() >= date_firstLaunch + (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
                // The counter keeps rising past the threshold, so each later launch prompts again
                // until No Thanks is tapped or the stored user is marked as having rated the app.
                showRateDialog();
            }
        }
    }

    /**
     * Three-button rating dialog that can be dismissed by back or an outside tap.
     */
    public void showRateDialog() {
        try {
            ProgressDialog mProgressDialog = ProgressDialog.show(this, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_app_rating);
            mProgressDialog.setCancelable(true);
            TextView tvContent1 = mProgressDialog.findViewById(R.id.tvContent1);
            TextView tvHeader = mProgressDialog.findViewById(R.id.tvHeader);
            TextView tvContent2 = mProgressDialog.findViewById(R.id.tvContent2);
            tvHeader.setText("Rate " + getString(R.string.app_name));
            tvContent1.setText("If you enjoy using " + getString(R.string.app_name) + ", ");
            tvContent2.setText("please take a moment to rate it.\nThanks for your support!");
            TextView btnRateNow = mProgressDialog.findViewById(R.id.btn1);
            TextView btnLater = mProgressDialog.findViewById(R.id.btn2);
            TextView btnNoThanks = mProgressDialog.findViewById(R.id.btn3);
            btnRateNow.setText(getString(R.string.rate_now));
            btnLater.setText(getString(R.string.later));
            btnNoThanks.setText(getString(R.string.no_thanks));
            btnRateNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    // Opens the store page and reports the rating status. dontShowAgain is not set
                    // here, so the prompt is then held back only by the user's stored rating status
                    // on later launches.
                    engine.updateAppStatus(HomeActivity.this, REQ_CODE_UPDATE_RATING_STATUS, true, true);
                    final String appPackageName = getPackageName();
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                }
            });
            btnLater.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Later only closes the dialog, so the next launch that passes the gate asks
                    // again.
                    mProgressDialog.dismiss();
                }
            });
            btnNoThanks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stops every later app_launched call at its first check.
                    mSharedPreference.setDontShowAgain(true);
                    mProgressDialog.dismiss();
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes results to resultfragment without a catch, so a permission request needs that
        // field set.
        resultfragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onConnectionTimeout(int requestCode, String msg) {
    }


    /**
     * Optional update dialog that can be dismissed; the field named btnPositive is labelled Later
     * and btnNagative is labelled Update.
     */
    private void updateVersionDailogue(String update_version_msg) {
        try {
            ProgressDialog mProgressDialog = ProgressDialog.show(this, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_title);
            mProgressDialog.setCancelable(true);
            TextView tvHeader = mProgressDialog.findViewById(R.id.tvHeader);
            tvHeader.setText("Update Available");
            TextView tvContent1 = mProgressDialog.findViewById(R.id.tvContent1);
            tvContent1.setText(update_version_msg);
            TextView tvContent2 = mProgressDialog.findViewById(R.id.tvContent2);
            tvContent2.setText("Update Available");
            tvContent2.setVisibility(View.GONE);
            TextView btnPositive = mProgressDialog.findViewById(R.id.btnPositive);
            btnPositive.setText("Later");
            TextView btnNegative = mProgressDialog.findViewById(R.id.btnNagative);
            btnNegative.setText("Update");
            btnPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Later saves today's date, in dd-MMM-yyyy form, through setRemoteConfig.
                    mSharedPreference.setRemoteConfig(currentDate);
                    mProgressDialog.dismiss();
                }
            });
            btnNegative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                }
            });
            // ProgressDialog.show already displayed it; this call shows the same dialog again.
            mProgressDialog.show();
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }

    /**
     * Runs only with a network. It uploads the token when none is stored or the stored one
     * differs, ignoring case, and reports app status on every run, whose reply onResponseSuccess
     * does not act on.
     */
    private void updateFcmToken() {
        if (isNetworkAvailable(this)) {
            if (userDataVo.getFcmToken() == null || !userDataVo.getFcmToken().equalsIgnoreCase(fcmToken))
                engine.updateUserFcmToken(this, REQ_CODE_FCM_TOKEN, false, fcmToken);
            engine.updateAppStatus(this, REQ_CODE_UPDATE_VERSION, false, false);
        }
    }
}
