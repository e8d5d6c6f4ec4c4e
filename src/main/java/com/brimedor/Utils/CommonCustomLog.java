/*
 * Static wrappers over android.util.Log that choose tag and level, so callers log debug, info or
 * error in one call.
 */
package com.brimedor.Utils;

import android.app.Activity;
import android.util.Log;

public class CommonCustomLog {

    public static void debug(String TAG, String message) {
        // Only debug skips a null message; the other levels pass theirs on unchecked.
        if (message != null) {
            Log.d(TAG, message);
        }
    }

    public static void info(String TAG, String message) {

        Log.i(TAG, message);
    }

    public static void error(String TAG, String message) {

        Log.e(TAG, message);
    }

    public static void error(String TAG, String message, Exception e) {

        Log.e(TAG, message, e);
    }
    public static void error(Activity activity, String message) {
        // The tag reads like "class com.brimedor.Foo", with the "class " prefix included.
        Log.e(activity.getClass().toString(), message);
    }

    /**
     * Uses a fixed tag and sends the full stack trace as the message text.
     */
    public static void error(Exception e) {
        Log.e("Simplify Python App", Log.getStackTraceString(e));


    }

}
