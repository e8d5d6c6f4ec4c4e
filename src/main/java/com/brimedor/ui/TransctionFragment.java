/*
 * Shows the details of a completed purchase passed in through the fragment arguments, and lets the
 * user mail them or save a screenshot. onCreateView reads the arguments into fields, and
 * setTransactionValue fills the text views, shows the promo section when IS_PROMO_CODE is "true",
 * and builds emailMsg, which the mail button sends through shareToGMail. The snapshot button
 * captures the root view as a bitmap. When storage permissions are missing,
 * requestPermissionAndContinue asks for them, and onRequestPermissionsResult finishes the capture
 * once all are granted. SaveImage writes the JPEG under external storage and has it indexed for
 * the gallery.
 */
package com.brimedor.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.database.UserDataVo;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.main.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Random;

public class TransctionFragment extends BaseFragment implements OnHomeBackListener, ParserCallbackInterface {

    private final String TAG = TransctionFragment.class.getSimpleName();
    private Context context;
    private HomeActivity activity;
    private FragmentManager fragmentManager;
    /**
     * Holds the arguments read in onCreateView; setTransactionValue reads the promo keys from it
     * later, so it must be set first.
     */
    private Bundle bundle;

    @BindView(R.id.promoCodeLayout)
    protected LinearLayout promoCodeLayout;

    @BindView(R.id.promoPeriodLayout)
    protected LinearLayout promoPeriodLayout;

    @BindView(R.id.promoExpireLayout)
    protected RelativeLayout promoExpireLayout;

    @BindView(R.id.tvTranscationId)
    protected TextView tvTranscationId;

    @BindView(R.id.tvPurchaseDate)
    protected TextView tvPurchaseDate;

    @BindView(R.id.tvExpireDate)
    protected TextView tvExpireDate;

    @BindView(R.id.tvPromoCode)
    protected TextView tvPromoCode;

    @BindView(R.id.tvPromoCodeExpireDate)
    protected TextView tvPromoCodeExpireDate;

    @BindView(R.id.tvPromoCodePeriod)
    protected TextView tvPromoCodePeriod;

    @BindView(R.id.tvCompleteTerm)
    protected TextView tvCompleteTerm;

    @BindView(R.id.tvOrderId)
    protected TextView tvOrderId;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private String purchaseDate;
    private String expireDate;
    private String transcationId;
    private String orderId;
    private String isPromoCode;
    private String subscriptionPeriod;
    /**
     * Mail body built by setTransactionValue; it stays null if that method fails before reaching
     * its last step.
     */
    private String emailMsg;

    /**
     * The inflated layout, kept so the snapshot code can reach its root view.
     */
    private View view1;
    private static final int PERMISSION_REQUEST_CODE = 200;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast makes a HomeActivity host a precondition; any other activity throws
        // ClassCastException here.
        activity = (HomeActivity) this.context;
    }

    @OnClick({R.id.rlMail, R.id.rlSnapshot, R.id.ivBack, R.id.ivDrawer})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.rlMail:
                    shareToGMail(new String[]{""}, "Transaction Details", emailMsg);
                    break;
                case R.id.ivBack:
                    activity.gotoHome();
                    break;
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(Gravity.START);
                    break;
                case R.id.rlSnapshot:
                    Bitmap bitmap;
                    View rootView;
                    // checkPermission is true only when both storage permissions are missing. When
                    // at least one is granted, the capture runs at once; otherwise the request
                    // path is taken and the click ends there.
                    if (!checkPermission()) {
                        rootView = view1.getRootView();
                        // Enabling the drawing cache on the root view lets getDrawingCache return
                        // a bitmap of the whole view tree, not just this fragment's layout.
                        rootView.setDrawingCacheEnabled(true);
                        bitmap = rootView.getDrawingCache();
                    } else if (checkPermission()) {
                        requestPermissionAndContinue();
                        return;
                    } else {
                        rootView = view1.getRootView();
                        rootView.setDrawingCacheEnabled(true);
                        bitmap = rootView.getDrawingCache();
                    }
                    SaveImage(bitmap);
                    break;
            }
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String error) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        Bundle bundle = new Bundle();
        // The base class gets a fresh bundle holding only this fragment's tag instead of
        // savedInstanceState.
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view1 = inflater.inflate(R.layout.fragment_transction, container, false);
        try {
            closeKeyboard(this.context);
            ButterKnife.bind(this, view1);
            activity.homeBackListener = this;
            activity.resultfragment = this;
            activity.mFirebaseAnalytics.logEvent("Transcation_Complete", null);
            fragmentManager = activity.getSupportFragmentManager();
            tvTitle.setText(context.getString(R.string.transcation_detail));

            // Missing arguments leave all the fields null; setTransactionValue then sets null
            // texts and fails at the isPromoCode check, which its catch logs.
            bundle = this.getArguments();
            activity.selectDrawerItem(-1);

            if (bundle != null) {
                purchaseDate = bundle.getString("PURCHASE_DATE");
                expireDate = bundle.getString("EXPIRE_DATE");
                transcationId = bundle.getString("TRANSCATION_ID");
                orderId = bundle.getString("ORDER_ID");
                isPromoCode = bundle.getString("IS_PROMO_CODE");
                subscriptionPeriod = bundle.getString("subscription_period");
            }

            setTransactionValue();

        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }

        return view1;
    }

    @Override
    public void onHomeBackClick() {
        try {
            activity.gotoHome();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseSuccess(int requestCode, Object responseObject) {
    }

    /**
     * Promo rows start hidden and are shown only for a promo purchase. Any exception, such as a
     * null isPromoCode or subscriptionPeriod or a non-numeric promo period, is logged and skips
     * the rest of the method, leaving emailMsg unset.
     */
    private void setTransactionValue() {
        try {
            tvPurchaseDate.setText(purchaseDate);
            tvExpireDate.setText(expireDate);
            tvTranscationId.setText(transcationId);
            tvOrderId.setText(orderId);

            promoCodeLayout.setVisibility(View.GONE);
            promoExpireLayout.setVisibility(View.GONE);
            promoPeriodLayout.setVisibility(View.GONE);

            if (isPromoCode.equalsIgnoreCase("true")) {
                String promoCode = bundle.getString("PromoCode");
                String promoExpireDate = bundle.getString("PROMO_EXPIRE_DATE");
                String promoPeriod = bundle.getString("PROMO_CODE_PERIOD");
                String timeLineText = null;

                dialgueWithButton(this.context, "Your Promo Cade has been sent to your registered email-id.");

                promoCodeLayout.setVisibility(View.VISIBLE);
                promoExpireLayout.setVisibility(View.VISIBLE);
                promoPeriodLayout.setVisibility(View.VISIBLE);

                tvPromoCode.setText(promoCode);
                tvPromoCodeExpireDate.setText(promoExpireDate);

                // Integer.parseInt throws on a null or non-numeric period. Periods 1, 3, 6 and 12
                // read as months and anything else as days: for example, "3" gives "3 months" and
                // "30" gives "30 Days".
                int period = Integer.parseInt(promoPeriod);
                switch (period) {
                    case 1:
                        timeLineText = "1 month";
                        break;
                    case 3:
                        timeLineText = "3 months";
                        break;
                    case 6:
                        timeLineText = "6 months";
                        break;
                    case 12:
                        timeLineText = "12 months";
                        break;
                    default:
                        timeLineText = promoPeriod + " Days";
                        break;
                }
                tvPromoCodePeriod.setText(timeLineText);
            }

            String subscriptionPeriod = "";
            // Example: "1" yields "1 MONTH " and "6" yields "6 MONTHS ". The trailing space
            // separates the period from the word Subscription, both in the view text and in the
            // mail body.
            if (this.subscriptionPeriod.equalsIgnoreCase("1"))
                subscriptionPeriod = this.subscriptionPeriod + " MONTH ";
            else
                subscriptionPeriod = this.subscriptionPeriod + " MONTHS ";

            tvCompleteTerm.setText("Simplify Python - " + subscriptionPeriod + "Subscription");
            // The user name in the mail body comes from the first stored UserDataVo row.
            UserDataVo userDataVo = UserDataVo.first(UserDataVo.class);

            emailMsg = "Purchase Date - " + purchaseDate + "\n" +
                    "UserName - " + userDataVo.getName() + "\n" +
                    "Transaction ID - " + transcationId + "\n" +
                    "Order ID - " + orderId + "\n" +
                    "Simplify Python - " + subscriptionPeriod
                    + "Subscription";
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }

    /**
     * If an installed handler for this intent has a package name ending in .gm or a class name
     * containing gmail, the intent is pinned to it; when several match, the last one in the query
     * result wins. With no match, the intent is started unpinned and the system picks the handler.
     * A failure to start it reaches the catch in onClick.
     */
    public void shareToGMail(final String[] emailTo, final String subject, final String message) {
        final Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, emailTo);
        // Subject
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.setType("text/plain");
        // Message
        emailIntent.putExtra(Intent.EXTRA_TEXT, message);

        PackageManager pm = activity.getPackageManager();
        List<ResolveInfo> resInfo = pm.queryIntentActivities(emailIntent, 0);
        ResolveInfo gmail = null;
        for (ResolveInfo info : resInfo) {
            if (info.activityInfo.packageName.endsWith(".gm")
                    || info.activityInfo.name.toLowerCase().contains("gmail")) {
                gmail = info;
            }
        }

        if (gmail != null) {
            emailIntent
                    .setClassName(gmail.activityInfo.packageName, gmail.activityInfo.name);
        }
        activity.startActivity(emailIntent);
    }

    /**
     * The folder is created if needed. The file name uses a random number from 0 to 9999, for
     * example snapshot-4821.jpg, and any existing file of that name is deleted first, so a
     * repeated number replaces an older snapshot.
     */
    private void SaveImage(Bitmap finalBitmap) {

        String root = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root + "/Simplify_ccc");
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        n = generator.nextInt(n);
        String fname = "snapshot-" + n + ".jpg";
        File file = new File(myDir, fname);
        if (file.exists())
            file.delete();
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Closing in finally releases the file even if compress fails; the failure still
            // reaches the outer catch, which logs it.
            try {
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
            } finally {
                out.close();
            }
            // Asks the media scanner to index the new file so it appears in the gallery; the toast
            // is shown only after writing succeeded.
            MediaScannerConnection.scanFile(context,
                    new String[]{file.getPath()},
                    new String[]{"image/jpeg"}, null);
            Util.showToast(context, "snapshot saved in gallery.");
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

    }

    // True when neither storage permission has been granted.
    private boolean checkPermission() {
        int result1 = ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result2 = ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        return result1 != PackageManager.PERMISSION_GRANTED && result2 != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * When both storage permissions are missing and a rationale is due for both, a cancelable
     * dialog appears first and its yes button sends the request. If a rationale is not due for
     * both, the request goes out at once. If at least one permission is already granted, the
     * snapshot is captured and saved directly.
     */
    private void requestPermissionAndContinue() {
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                alertBuilder.setCancelable(true);
                alertBuilder.setTitle(getString(R.string.permission_necessary));
                alertBuilder.setMessage(R.string.storage_permission_is_encessary_to_wrote_event);
                alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                    public void onClick(DialogInterface dialog, int which) {
                        androidx.core.app.ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE},
                                PERMISSION_REQUEST_CODE);
                    }
                });
                AlertDialog alert = alertBuilder.create();
                alert.show();
            } else {
                androidx.core.app.ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        PERMISSION_REQUEST_CODE);
            }
        } else {
            View rootView = view1.getRootView();
            rootView.setDrawingCacheEnabled(true);
            Bitmap bitmap = rootView.getDrawingCache();
            SaveImage(bitmap);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only PERMISSION_REQUEST_CODE is handled here; other codes go to the superclass. The
        // snapshot is taken only if every returned result is granted, and empty results do
        // nothing.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (permissions.length > 0 && grantResults.length > 0) {
                boolean isAllAllowed = true;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        isAllAllowed = false;
                    }
                }
                if (isAllAllowed) {
                    View rootView = view1.getRootView();
                    rootView.setDrawingCacheEnabled(true);
                    Bitmap bitmap = rootView.getDrawingCache();
                    SaveImage(bitmap);
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
