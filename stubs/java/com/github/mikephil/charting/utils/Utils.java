// Stand-in for MPAndroidChart v3.0.x (not served by any registry): the library's utility class, with
// getSDKInt only.
package com.github.mikephil.charting.utils;

import android.os.Build;

public abstract class Utils {

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
