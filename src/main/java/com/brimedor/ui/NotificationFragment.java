/*
 * Shows the notifications stored on the device as a list and lets the user open or delete them.
 * When the view is created, the fragment cancels every status-bar notification of the app and
 * copies all NotificationVo rows into notificationVoList. It then marks each stored row read,
 * clears the launcher badge and gives that same list to NotificationAdapter. Later changes to the
 * list, followed by adapter notify calls, are what the RecyclerView shows. Item taps come back
 * through onItemClick, which confirms and deletes a row or opens a card or today-learning screen.
 * Server replies arrive in onResponseSuccess, keyed by request code.
 */
package com.brimedor.ui;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.adapter.NotificationAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.customView.shortcut_badger.ShortcutBadger;
import com.brimedor.database.NotificationVo;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.flashCard.CardNotificationFullImageFragment;
import com.brimedor.ui.today_learning.TodayLearningCardFragment;
import com.brimedor.vo.CommonResponseVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NotificationFragment extends BaseFragment implements NotificationAdapter.OnItemClickListener, OnHomeBackListener, ParserCallbackInterface {


    /**
     * Put into the Bundle handed to super.onCreate under the key fragmentTag.
     */
    private final String TAG = NotificationFragment.class.getSimpleName();
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tvNoNotification)
    public TextView tvNoNotification;
    @BindView(R.id.fullImage)
    public RelativeLayout fullImage;
    @BindView(R.id.ivNotificationFull)
    public ImageView ivNotificationFull;
    @BindView(R.id.animator)
    public ViewAnimator animator;
    /**
     * Built in setAdapter over notificationVoList. The delete dialog and the response handler call
     * its notify methods, so it must exist before either runs.
     */
    public NotificationAdapter adapter;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Created in onCreateView. Its requests report back to this fragment through the
     * ParserCallbackInterface methods below.
     */
    private NetworkEngine engine;
    private HomeActivity activity;
    private Context context;
    /**
     * The list given to the adapter. The response handler clears and refills this same object
     * instead of assigning a new list, then calls notifyDataSetChanged.
     */
    private List<NotificationVo> notificationVoList;
    private int notificationSysId;
    private int totalNotification;
    private int notificationCount;
    /**
     * Matched against the NOTIFICATION_ID column when a GET or DELETE reply succeeds.
     */
    private long selectedNotificationSysId;
    private boolean showImage = false;
    private FragmentManager fragmentManager;
    /**
     * These request codes go to NetworkEngine and come back in onResponseSuccess to choose a
     * branch. MARK_NOTIFICATION_READ has no case there, so its replies are parsed and then
     * ignored.
     */
    private static final int GET_NOTIFICATION = 102;
    private static final int DELETE_NOTIFICATION = 103;
    private static final int MARK_NOTIFICATION_READ = 104;

    public NotificationFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate gets a new Bundle holding only the tag, not savedInstanceState, so no
        // saved state is passed up.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast requires the host to be HomeActivity; any other host throws ClassCastException
        // here.
        activity = (HomeActivity) this.context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_news, container, false);

        try {
            closeKeyboard(context);

            ButterKnife.bind(this, view);
            engine = new NetworkEngine(context);
            // Registers this fragment as the activity's homeBackListener, whose onHomeBackClick
            // sends the user home.
            activity.homeBackListener = this;
            fragmentManager = activity.getSupportFragmentManager();
            //To clear all notification

            NotificationManager notificationManager =
                    (NotificationManager) FacebookSdk.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // cancelAll removes every notification this app has posted, not only those listed
            // here.
            notificationManager.cancelAll();

            notificationVoList = new ArrayList<>();
            // listAll does no filtering, so read and unread rows both start in the list.
            List<NotificationVo> notificationVos = NotificationVo.listAll(NotificationVo.class);

            notificationVoList.addAll(notificationVos);
            tvTitle.setText(context.getString(R.string.notification));

            // Must run after notificationVoList is filled, because setAdapter hands that list to
            // the adapter.
            setAdapter();

        } catch (Exception e) {
            // Any failure while binding or loading is only logged, and the view is still returned.
            CommonCustomLog.error(e);
        }

        return view;
    }


    @OnClick({R.id.ivBack, R.id.ivDrawer, R.id.ivNotificationFull})
    public void onClick(View view) {

        // Back goes to the home screen and the drawer icon opens the navigation drawer from the
        // start edge; other ids match no case.
        switch (view.getId()) {

            case R.id.ivBack:
                activity.gotoHome();
                break;
            case R.id.ivDrawer:
                activity.drawer.openDrawer(Gravity.START);
                break;
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String msg) {

    }

    @Override
    public void onResponseSuccess(int requestCode, Object object) {

        // A null reply is dropped with no message.
        if (object != null) {

            String response = object.toString();
            try {

                Gson gson = new Gson();
                // JSONObject parses the text and writes it back, so a malformed reply throws
                // JSONException into the catch before Gson runs.
                JSONObject jsonObject = new JSONObject(response);
                response = jsonObject.toString();
                CommonResponseVo vo = gson.fromJson(response, CommonResponseVo.class);
                // GET and DELETE replies share one branch. Return code 0 is success, -6 sends the
                // user to log in again, and any other code shows the server message in a dialog.
                switch (requestCode) {

                    case GET_NOTIFICATION:
                    case DELETE_NOTIFICATION:
                        if (vo.getReturnCode() == 0) {

                            // Removes at most one local row, the first whose NOTIFICATION_ID
                            // matches selectedNotificationSysId, then reloads the whole list from
                            // the database.
                            List<NotificationVo> notificationVoList = NotificationVo.find(NotificationVo.class, "NOTIFICATION_ID = ?", selectedNotificationSysId + "");
                            if (notificationVoList.size() > 0) {
                                NotificationVo.delete(notificationVoList.get(0));
                            }

                            this.notificationVoList.clear();
                            List<NotificationVo> notificationVos = NotificationVo.listAll(NotificationVo.class);
                            this.notificationVoList.addAll(notificationVos);

                            // If rows remain, the adapter is told the whole set changed. If none
                            // remain, only the empty-state text is shown and the adapter is not
                            // notified.
                            if (this.notificationVoList.size() > 0)
                                adapter.notifyDataSetChanged();
                            else
                                tvNoNotification.setVisibility(View.VISIBLE);

                        } else if (vo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, vo.getMsg());
                        }
                        break;
                }


            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
        }
    }

    /**
     * This method is responsible for checking notification data
     */

    private void checkNotificationData() {

        try {

            if (notificationVoList.size() > 0) {
                tvNoNotification.setVisibility(View.GONE);
                if (isNetworkAvailable(context)) {
                    engine.getUserNotification(this, GET_NOTIFICATION, false);
                }

            } else {
                tvNoNotification.setVisibility(View.VISIBLE);
                if (isNetworkAvailable(context))
                    engine.getUserNotification(this, GET_NOTIFICATION, true);
                else
                    Util.showToast(context, "No Internet Connection");
            }

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * This method is responsible for marking all notification as read
     */
    private void markAllNotificationRead() {

        // Offline calls do nothing and are not retried.
        if (isNetworkAvailable(context)) {
            engine.markAllNotificationRead(this, MARK_NOTIFICATION_READ, false);
        }
    }

    @Override
    public void onItemClick(int position, NotificationVo notificationVo, int id) {

        switch (id) {

            case R.id.ivTrash:

                try {
                    deleteNotification(position, notificationVo);
                } catch (Exception e) {
                    CommonCustomLog.error(e);
                }
                break;

            case R.id.mainLayout:
                try {


                    //To show notification full screen data
                    if (notificationVo.getType().equalsIgnoreCase("Card")) {

                        CardNotificationFullImageFragment cardNotificationFullImageFragment = new CardNotificationFullImageFragment();
                        Bundle bundle = new Bundle();
                        bundle.putLong("CARD_SYS_ID", notificationVo.getCardSysId());
                        bundle.putLong("CHAPTER_SYS_ID", notificationVo.getChapterSysId());
                        cardNotificationFullImageFragment.setArguments(bundle);
                        // The fragment replaces the home container and is added to the back stack,
                        // so back returns to this list.
                        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, cardNotificationFullImageFragment).addToBackStack(null).commit();

                    } else if (notificationVo.getType().equalsIgnoreCase("Today Learning")) {

                        TodayLearningCardFragment todayLearningCardFragment = new TodayLearningCardFragment();
                        // No arguments are passed, so this screen receives nothing about the
                        // tapped notification.
                        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, todayLearningCardFragment).addToBackStack(null).commit();
                    }

                } catch (Exception e) {
                    CommonCustomLog.error(e);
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


    /**
     * This method is responsible for deleting notification
     */

    public void deleteNotification(int pos, NotificationVo notificationVo) {

        try {

            new androidx.appcompat.app.AlertDialog.Builder(context)
                    .setTitle("Delete")

                    .setMessage("Are you sure you want to delete this notification ?")

                    .setNegativeButton("NO", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();
                        }

                    })

                    .setPositiveButton("YES", new DialogInterface.OnClickListener() {

                        @Override
                        @TargetApi(16)
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            // The database row goes first, then the in-memory list. remove(Object)
                            // drops the first element equal to notificationVo.
                            NotificationVo.delete(notificationVo);
                            notificationVoList.remove(notificationVo);
                            // Only this row is animated out, rather than rebinding the whole list.
                            adapter.notifyItemRemoved(pos);
                            if (notificationVoList.isEmpty())
                                tvNoNotification.setVisibility(View.VISIBLE);
                        }

                    })

                    .create().show();

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * This is the adapter loading method
     * which calls {@link com.brimedor.adapter.NotificationAdapter}
     */
    public void setAdapter() {

        try {

            List<NotificationVo> notificationVos = NotificationVo.listAll(NotificationVo.class);
            // The empty-state text is hidden only when rows exist. With an empty table it keeps
            // its current visibility.
            if (notificationVos.size() > 0)
                tvNoNotification.setVisibility(View.GONE);
            // One save per row, so opening this screen marks every stored notification as read.
            for (NotificationVo vo : notificationVos) {
                vo.setRead("true");
                vo.save();
            }

            //Reset the badge notification count
            ShortcutBadger.removeCount(FacebookSdk.getApplicationContext());

            // Tells RecyclerView that content changes do not change its own size, so it can skip a
            // relayout on item updates.
            recyclerView.setHasFixedSize(true);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(mLayoutManager);
            adapter = new NotificationAdapter(context, notificationVoList, this);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

}
