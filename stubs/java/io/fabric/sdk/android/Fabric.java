// Stand-in for Fabric's io.fabric.sdk.android.Fabric (not served by any registry): with() starts
// no kit; no crash reports leave the app.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private static Fabric singleton;

    public static Fabric with(Context context, Kit... kits) {
        if (singleton == null)
            singleton = new Fabric();
        return singleton;
    }
}
