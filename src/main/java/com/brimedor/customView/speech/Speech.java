package com.brimedor.customView.speech;

import android.content.Context;

/**
 * The app's own speech helper (missing from the first commit). The today-learning screens only
 * call init, which keeps the application context in the single shared instance and returns it;
 * nothing in the app listens or speaks through it (the search screen starts RecognizerIntent
 * itself).
 */
public class Speech {

    private static Speech instance;
    private final Context context;

    private Speech(Context context) {
        this.context = context;
    }

    public static synchronized Speech init(Context context) {
        if (instance == null) {
            instance = new Speech(context.getApplicationContext());
        }
        return instance;
    }
}
