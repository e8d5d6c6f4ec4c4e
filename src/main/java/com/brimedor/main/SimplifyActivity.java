/*
 * Base activity (LoginActivity extends it) that adds an app-wide OK dialog, keyboard hiding and a
 * connectivity check. dialgueWithButton reuses one static ProgressDialog reference, so only one
 * such dialog is tracked at a time. onDestroy dismisses and clears that dialog only when this
 * activity owns it. Each lifecycle step also reports the window to ViewServer: added on create,
 * focused on resume, removed on destroy.
 */
package com.brimedor.main;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;

public class SimplifyActivity extends AppCompatActivity {

    /**
     * Static, so it outlives any single activity; the owner check in onDestroy keeps one screen
     * from closing another's dialog.
     */
    static ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This code for view screen
        ViewServer.get(this).addWindow(this);
    }
    @Override
    public void onDestroy() {
        // The dialog is dismissed before super.onDestroy so a destroyed activity's window is not
        // left attached to a showing dialog.
        if (mProgressDialog != null && mProgressDialog.getOwnerActivity() == this) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            mProgressDialog = null;
        }
        super.onDestroy();
        // This code for view screen
        ViewServer.get(this).removeWindow(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        // This code for view screen
        ViewServer.get(this).setFocusedWindow(this);
    }
    public static void dialgueWithButton(Context context, String msg) {
        try {
            // Any earlier dialog is dismissed first, since the static field is about to be
            // overwritten and would lose track of it.
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }

            mProgressDialog = ProgressDialog.show(context, "", "", true);
            // With a non-Activity context no owner is set, so no onDestroy ever clears this
            // dialog.
            if (context instanceof Activity)
                mProgressDialog.setOwnerActivity((Activity) context);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialog_message_with_ok);
            ((TextView) mProgressDialog.findViewById(R.id.tv_loading)).setText(msg);

            ((TextView) mProgressDialog.findViewById(R.id.tv_ok)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mProgressDialog.dismiss();
                }
            });

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    public void closeKeyboard(Context context) {
        try {
            // The cast to Activity below throws for any other context; the exception is caught and
            // logged, and the keyboard stays as it is.
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // check if no view has focus:
            View view = ((Activity) context).getCurrentFocus();

            if (view != null) {
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Returns true as soon as any network reports CONNECTED. A missing ConnectivityManager, a null
     * list, no connected network or any exception all give false.
     */
    public boolean isNetworkAvailable(Context context) {
        boolean available = false;

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connectivityManager == null) {
                return available;
            } else {

                NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();

                if (networkInfo == null) {
                    return available;
                } else {

                    for (int i = 0; i < networkInfo.length; i++) {
                        if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

        return available;
    }
}
