/*
 * Common base for the app's fragments, with helpers that subclasses call directly: loading and
 * message dialogs, runtime permission checks and requests, keyboard show and hide, connectivity
 * checks, duration formatting and a lazily built SocialData. startProgressDialog and
 * stopProgressDialog share the per-instance progressDialog field, while dialgueWithButton uses the
 * static mProgressDialog shared across all instances. Many helpers wrap their work in try/catch
 * and log failures through CommonCustomLog instead of throwing.
 */
package com.brimedor.ui;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.database.UserDataVo;
import com.brimedor.main.HomeActivity;
import com.brimedor.vo.SocialData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseFragment extends Fragment
{
    /**
     * Loader owned by this fragment; startProgressDialog replaces it and stopProgressDialog
     * dismisses it.
     */
    private ProgressDialog progressDialog;

    /**
     * Public and lazily filled by getSocialData; code may also assign it directly.
     */
    public SocialData socialData;

    /**
     * Static, so a message dialog opened from one fragment is dismissed when any fragment opens
     * the next one.
     */
    static ProgressDialog mProgressDialog;

    /**
     * super.onCreate runs first. On a first creation the bundle is null, so the getString call
     * throws and the catch only logs it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        try
        {
            super.onCreate(savedInstanceState);
            savedInstanceState.getString("fragmentTag");
        }
        catch (Exception e)
        {
            CommonCustomLog.error(e);
        }
    }
    /**
     * Shows a message dialog with an OK button, after dismissing any earlier one held in the
     * static field. The OK handler reads the field when clicked, so it dismisses whichever dialog
     * the field holds at that moment.
     */
    public static void dialgueWithButton(Context mContext, String text)
    {
        try
        {
            if (mProgressDialog != null && mProgressDialog.isShowing())
            {
                mProgressDialog.dismiss();
            }

            // Shown with an empty title and message, then the layout is swapped in after showing,
            // which is why the views are looked up on the dialog afterwards.
            mProgressDialog = ProgressDialog.show(mContext, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialog_message_with_ok);
            TextView tv_loading = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
            tv_loading.setText(text);
            TextView tv_ok = (TextView) mProgressDialog.findViewById(R.id.tv_ok);
            tv_ok.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    mProgressDialog.dismiss();
                }
            });
        }
        catch (Exception e)
        {
            CommonCustomLog.error(e);
        }
    }
    /**
     * Returns true below API 23, or when context or permissions is null, and true for an empty
     * list. Otherwise it returns false at the first permission not granted.
     */
    public static boolean hasPermissions(Context context, String... permissions)
    {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && context != null && permissions != null)
        {
            for (String permission : permissions)
            {
                if (androidx.core.app.ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart()
    {
        super.onStart();

    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    /**
     * Shows a transparent loader using the simple_loader layout. When cancelable is true, the back
     * key can cancel it and the cancel listener dismisses it. Failures while showing, such as a
     * bad context, are logged and not thrown.
     */
    public void startProgressDialog(Context context, boolean cancelable)
    {
        try
        {

            // Any dialog still showing is dismissed before the field is replaced, so
            // stopProgressDialog always reaches the one on screen.
            if (progressDialog != null && progressDialog.isShowing())
            {
                progressDialog.dismiss();
            }
            progressDialog = ProgressDialog.show(context, "", "", true);
            progressDialog.setCancelable(cancelable);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.simple_loader);
            if (cancelable)
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
                {
                    @Override
                    public void onCancel(DialogInterface dialog)
                    {
                        dialog.dismiss();
                    }
                });
        }
        catch (Exception e)
        {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Does nothing when no loader was started or it is already gone, so it can be called after any
     * request finishes.
     */
    public void stopProgressDialog()
    {

        if (progressDialog != null && progressDialog.isShowing())
        {
            progressDialog.dismiss();

        }
    }

    /**
     * Requires context to be a HomeActivity and a user row to be stored. Only JSONException is
     * caught, so a failed cast or a missing row is thrown to the caller.
     */
    public void trackEvent(Context context, String fireBaseLog)
    {
        try
        {
            UserDataVo userData = UserDataVo.first(UserDataVo.class);
            HomeActivity homeActivity = (HomeActivity) context;
            JSONObject jObject = new JSONObject();
            jObject.put("User Id", userData.getUserSysId());
            jObject.put("User name", userData.getName());
        }
        catch (JSONException e)
        {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Hides the soft keyboard for the view that has focus. The context must be an Activity; a
     * failed cast is caught and logged.
     */
    public void closeKeyboard(Context context)
    {
        try
        {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = ((Activity) context).getCurrentFocus();
            if (view != null)
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        catch (Exception e)
        {
            CommonCustomLog.error(e);
        }
    }
    /**
     * The context must be an Activity for the focus lookup; a failed cast is caught and logged
     * like any other error here.
     */
    public void openKeyboard(Context context)
    {
        try
        {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = ((Activity) context).getCurrentFocus();
            // A focused view is required; the keyboard is shown for it and stays open if already
            // showing.
            if (view != null)
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
        catch (Exception e)
        {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Checks camera, then storage, and requests only the missing ones in that order. True means
     * both are already granted. False means a request was sent, and its answer arrives later in
     * the activity's permission callback under PERMISSION_CODE. Example: camera granted, storage
     * not: the request holds only WRITE_EXTERNAL_STORAGE and the method returns false.
     */
    public boolean checkAndRequestPermissions(final Context context, Activity activity, int PERMISSION_CODE)
    {
        int permissionStorage = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionCamera = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (permissionCamera != PackageManager.PERMISSION_GRANTED)
        {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }

        if (permissionStorage != PackageManager.PERMISSION_GRANTED)
        {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!listPermissionsNeeded.isEmpty())
        {
            androidx.core.app.ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), PERMISSION_CODE);
            return false;
        }
        return true;
    }
    /**
     * Same pattern for storage alone: true only if already granted, otherwise it requests it and
     * returns false.
     */
    public boolean checkAndRequestPermissionsStorage(final Context context, Activity activity, int PERMISSION_CODE)
    {
        int permissionStorage = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        List<String> listPermissionsNeeded = new ArrayList<>();


        if (permissionStorage != PackageManager.PERMISSION_GRANTED)
        {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!listPermissionsNeeded.isEmpty())
        {
            androidx.core.app.ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), PERMISSION_CODE);
            return false;
        }
        return true;
    }

    /**
     * Same checks, request order and return values as checkAndRequestPermissions.
     */
    public boolean checkAndRequestPermissionsStorageAndCamera(final Context context, Activity activity, int PERMISSION_CODE)
    {
        int permissionStorage = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        int permissionCamera = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (permissionCamera != PackageManager.PERMISSION_GRANTED)
        {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }

        if (permissionStorage != PackageManager.PERMISSION_GRANTED)
        {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!listPermissionsNeeded.isEmpty())
        {
            androidx.core.app.ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), PERMISSION_CODE);
            return false;
        }
        return true;
    }
    /**
     * Pads values from 0 to 9 with a leading zero and leaves larger ones as they are. Example: 7
     * gives "07", 0 gives "00", 42 gives "42", 125 gives "125".
     */
    private String twoDigitString(int num)
    {
        if (num == 0)
            return "00";

        if (num / 10 == 0)
            return "0" + num;

        return String.valueOf(num);
    }
    /**
     * Splits a whole number of seconds into hours, minutes and seconds; non-numeric or null text
     * throws NumberFormatException. Zero leading parts are dropped: 3725 gives "01 h 02 min 05
     * sec", 125 gives "02 min 05 sec" and 45 gives "45 sec". A zero minute between nonzero hours
     * and seconds is kept: 3605 gives "01 h 00 min 05 sec".
     */
    public String getDurationString(String lengthSeconds)
    {
        int dur = Integer.parseInt(lengthSeconds);

        int hours = dur / 3600;
        int minutes = (dur % 3600) / 60;
        int seconds = dur % 60;
        String hour = twoDigitString(hours);
        String min = twoDigitString(minutes);
        String second = twoDigitString(seconds);

        String duration = hour + " h " + min + " min " + second + " sec";

        // Compared as padded strings, so "00" stands for a zero part.
        if (hour.equalsIgnoreCase("00") && min.equalsIgnoreCase("00"))
        {
            duration = second + " sec";
        }
        else if (hour.equalsIgnoreCase("00") && !min.equalsIgnoreCase("00"))
        {
            duration = min + " min " + second + " sec";
        }
        return duration;
    }

    /**
     * Returns true if any network reports CONNECTED, of any type, not only Wi-Fi. It returns false
     * when the service or its list is null, or when an exception is logged.
     */
    public boolean isNetworkAvailable(Context mContext) {
        boolean haveConnectedWifi = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) mContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null)
                return haveConnectedWifi;

            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            if (netInfo == null)
                return haveConnectedWifi;
            for (NetworkInfo ni : netInfo) {
                if (ni.getState() == NetworkInfo.State.CONNECTED)
                    haveConnectedWifi = true;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return haveConnectedWifi;
    }

    /**
     * Alert with only an Enable button, which opens system settings with request code 20, so the
     * result comes back to this fragment's onActivityResult. cancelable decides whether back or an
     * outside tap dismisses it.
     */
    void enabledInternerSetting(boolean cancelable,Context context) {
        try {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
            builder.setMessage("No Internet Connection").setCancelable(cancelable).setPositiveButton("Enable", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 20);
                }
            });
            builder.create().show();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }
    /**
     * Uses its own local dialog, not either field, so stopProgressDialog and dialgueWithButton
     * never close it. OK dismisses it, then replaces the home container with a SettingFragment
     * whose "Value" argument is "VerifyEmailId". commit runs the replacement asynchronously.
     */
    public void emailVerifyDialogue(final FragmentManager fragmentManager, Context context)
    {
        try
        {
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialog_message_with_ok);
            TextView tv_loading = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
            tv_loading.setText("Your email id not verified.\nPlease verify your email id for uninterrupted service.");
            TextView tv_ok = (TextView) mProgressDialog.findViewById(R.id.tv_ok);
            tv_ok.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    mProgressDialog.dismiss();
                    SettingFragment settingFragment = new SettingFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("Value", "VerifyEmailId");
                    settingFragment.setArguments(bundle);
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, settingFragment).commit();
                }
            });
        }
        catch (Exception e)
        {
            CommonCustomLog.error(e);
        }
    }
    /**
     * Creates the SocialData on first call and returns the same instance on later calls, unless
     * the public field was reassigned.
     */
    public SocialData getSocialData()
    {
        if(socialData==null)
        {
            socialData=new SocialData();
        }

        return  socialData;
    }
}
