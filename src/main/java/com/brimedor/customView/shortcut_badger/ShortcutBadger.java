package com.brimedor.customView.shortcut_badger;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * The app's own launcher badge helper (missing from the first commit). It sends the standard badge
 * broadcast that launchers supporting badges listen for, naming this app's launcher activity.
 */
public class ShortcutBadger {

    private static final String INTENT_ACTION = "android.intent.action.BADGE_COUNT_UPDATE";

    public static void applyCount(Context context, int badgeCount) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName launcher = launchIntent == null ? null : launchIntent.getComponent();
        Intent intent = new Intent(INTENT_ACTION);
        intent.putExtra("badge_count", badgeCount);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcher == null ? null : launcher.getClassName());
        context.sendBroadcast(intent);
    }

    public static void removeCount(Context context) {
        applyCount(context, 0);
    }
}
