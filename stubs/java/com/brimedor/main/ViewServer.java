// Stand-in for com.brimedor.main.ViewServer, the hierarchy-viewer debugging server the code
// registers its activities with (missing from the tree): every call is a no-op, no socket is opened.
package com.brimedor.main;

import android.app.Activity;
import android.content.Context;

public class ViewServer {
    private static ViewServer sServer;

    public static ViewServer get(Context context) {
        if (sServer == null)
            sServer = new ViewServer();
        return sServer;
    }

    public void addWindow(Activity activity) {
    }

    public void removeWindow(Activity activity) {
    }

    public void setFocusedWindow(Activity activity) {
    }
}
