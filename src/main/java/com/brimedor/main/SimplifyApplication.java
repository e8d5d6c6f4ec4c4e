/*
 * Application class built on SugarApp. It installs MultiDex, starts Crashlytics through Fabric,
 * initialises the Facebook SDK with app-event logging, and exposes itself through getInstance.
 */
package com.brimedor.main;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.orm.SugarApp;
import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import io.fabric.sdk.android.Fabric;

public class SimplifyApplication extends SugarApp {

    private static SimplifyApplication mInstance;

    public static synchronized SimplifyApplication getInstance() {
        return mInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // this is for MultiDex
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // this is to initiate Fabric
        Fabric.with(this, new Crashlytics());

        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        // Assigned last, so getInstance returns null until onCreate has finished setting up the
        // SDKs.
        mInstance = this;
    }
}
