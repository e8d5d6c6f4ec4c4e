// Stand-in for com.crashlytics.android.Crashlytics (not served by any registry): a kit that
// reports nothing, so SimplifyApplication's Fabric.with(this, new Crashlytics()) runs offline.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit<Void> {
}
