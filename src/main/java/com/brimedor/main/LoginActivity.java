/*
 * Hosts the login screen. onCreate sets the layout, shows LoginFragment in its container, records
 * today's date and starts a Firebase Remote Config fetch that decides whether an update prompt
 * appears. When the fetch succeeds, the build's version code is compared with a minimum and a
 * maximum from the config, which gives a forced update dialog, an optional one, or nothing.
 * Back-key presses are consumed and passed to homeBackListener, and activity results are forwarded
 * to resultfragment; both public fields are set from outside this class.
 */
package com.brimedor.main;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.CommonSharedPreference;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.ui.login.LoginFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

public class LoginActivity extends SimplifyActivity {

    /**
     * When this is null, the back key is still consumed but nothing else happens.
     */
    public OnHomeBackListener homeBackListener;
    public Fragment resultfragment;
    private CommonSharedPreference mSharedPreference;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    public static final String upper = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    public static final String lower = upper.toLowerCase(Locale.ROOT);
    /**
     * Formatted as dd-MMM-yyyy in onCreate and stored when the optional dialog's Later button is
     * tapped.
     */
    private String currentDate;
    public static final String digits = "0123456789";
    /**
     * Pool of 84 characters: 26 upper, 26 lower, 10 digits and the 22 symbols also held in
     * charcters.
     */
    public static final String alphanum = upper + lower + digits + "!@#$%^&*()_+=-;',<>.?/";
    public static final String charcters =  "!@#$%^&*()_+=-;',<>.?/";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Every result is forwarded to resultfragment; if it is null, the NullPointerException
            // is caught and logged.
            resultfragment.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The layout must be set before the fragment transaction, because replace targets
            // loginFragmentContainer inside it.
            setContentView(R.layout.activity_login);

            closeKeyboard(LoginActivity.this);
            // Created before the config fetch starts, since the optional dialog's Later button
            // writes through it.
            mSharedPreference=new CommonSharedPreference(LoginActivity.this);

            getSupportFragmentManager().beginTransaction().replace(R.id.loginFragmentContainer, new LoginFragment()).commit();

            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
            currentDate = sdf.format(calendar.getTime());
            // The date is captured once here, so a Later tap records the day this activity was
            // created, not the day of the tap.
            mFirebaseRemoteConfig=FirebaseRemoteConfig.getInstance();
            setupRemoteConfig();
            CommonCustomLog.error("result",randomString(alphanum, 50));

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }
    /**
     * Picks each of length characters independently and uniformly from characters via
     * Random.nextInt. For example, characters "ab" and length 3 give something like "bab". Length
     * 0 returns an empty result, and an empty characters makes nextInt(0) throw
     * IllegalArgumentException.
     */
    public String randomString(String characters, int length) {
        Random randomGen = new Random();
        StringBuilder randomStr = new StringBuilder(length);
        for (int i=0; i<length; i++)
            randomStr.append(characters.charAt(randomGen.nextInt(characters.length())));
        return randomStr.toString();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

       // Back presses are always consumed by returning true, leaving navigation to
       // homeBackListener. Other keys return false without calling super.
       if(keyCode == KeyEvent.KEYCODE_BACK){
            if(homeBackListener != null){
                homeBackListener.onHomeBackClick();

            }
           return true;

        }

        return false;
    }

    private void setupRemoteConfig() {


        // With developer mode off, Remote Config's normal fetch throttling stays in force.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();

        mFirebaseRemoteConfig.setConfigSettings(configSettings);
        // A fetch within 60 seconds of the last successful one is served from cache instead of the
        // network.
        long cacheExpiration = 60; // cache expiration in seconds



        // Passing the activity scopes the listener to it, so the callback is removed once the
        // activity stops.
        mFirebaseRemoteConfig.fetch(cacheExpiration).addOnCompleteListener(this, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    // Fetched values take effect only after activation; without this, the reads
                    // below would return the previously active or default values.
                    mFirebaseRemoteConfig.activateFetched();



                    String updateMsg=mFirebaseRemoteConfig.getString("version_msg");
                    // The comparison below is between two fixed strings and is false, so the min
                    // and max codes come from the _pro keys.
                    long version1,version2;
                    // build type of this build
                    if ("release".equalsIgnoreCase("debug")){
                        version1=mFirebaseRemoteConfig.getLong("android_min_ver_test");
                        version2=mFirebaseRemoteConfig.getLong("android_max_ver_test");
                    }else {
                         version1=mFirebaseRemoteConfig.getLong("android_min_ver_pro");
                         version2=mFirebaseRemoteConfig.getLong("android_max_ver_pro");
                    }

                    // version code of this build
                    long currentVesion=19L;
                    // Code 19 is checked strictly below each bound. With min 20 and max 25 it gets
                    // the forced dialog; with min 15 and max 25 the optional one; with max 19 or
                    // lower, neither.
                    if (currentVesion<version1){
                        updateVersion(updateMsg);
                    }else if (currentVesion<version2){
                        updateVersionDailogue(updateMsg);
                    }
                }
            }
        });
    }

    /**
     * Forced update prompt. The four-argument ProgressDialog.show makes it non-cancelable, and its
     * single button finishes this activity before opening the store.
     */
    private void updateVersion(String msg){
        try {
            final ProgressDialog mProgressDialog = ProgressDialog.show(LoginActivity.this, "", "", true);
            // A transparent window background leaves only the custom content layout visible.
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialog_with_title_ok);
            ((TextView) mProgressDialog.findViewById(R.id.tvHeader)).setText("Update Available");
            ((TextView) mProgressDialog.findViewById(R.id.tvContent1)).setText(msg);
            TextView textView=(TextView) mProgressDialog.findViewById(R.id.tvContent2);
            textView.setText("Update Available");
            // The secondary text is filled but hidden, so only the header and msg are shown.
            textView.setVisibility(View.GONE);

            ((TextView) mProgressDialog.findViewById(R.id.btnPositive)).setText("Update");
            ((TextView) mProgressDialog.findViewById(R.id.btnPositive)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mProgressDialog.dismiss();
                    finish();
                    // The package name serves as the store listing id. If no app handles the
                    // market: scheme, ActivityNotFoundException falls back to the web store URL.
                    String url = getPackageName();
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + url)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + url)));
                    }
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Optional update prompt, made cancelable. Unlike the forced one, it leaves this activity
     * running whichever button is tapped.
     */
    private void updateVersionDailogue(String msg){
        try {
            final ProgressDialog mProgressDialog = ProgressDialog.show(LoginActivity.this, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_title);
            mProgressDialog.setCancelable(true);
            ((TextView) mProgressDialog.findViewById(R.id.tvHeader)).setText("Update Available");
            ((TextView) mProgressDialog.findViewById(R.id.tvContent1)).setText(msg);
            TextView textView=(TextView) mProgressDialog.findViewById(R.id.tvContent2);
            textView.setText("Update Available");
            textView.setVisibility(View.GONE);

        ((TextView) mProgressDialog.findViewById(R.id.btnPositive)).setText("Later");
        ((TextView) mProgressDialog.findViewById(R.id.btnNagative)).setText("Update");
        ((TextView) mProgressDialog.findViewById(R.id.btnPositive)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The positive button, labelled Later, only stores currentDate and dismisses. The
                // negative one, labelled Update, opens the store.
                mSharedPreference.setRemoteConfig(currentDate);
                mProgressDialog.dismiss();

            }
        });
            ((TextView) mProgressDialog.findViewById(R.id.btnNagative)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mProgressDialog.dismiss();
                String url = getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + url)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + url)));
                }
            }
        });

    mProgressDialog.show();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }
}
