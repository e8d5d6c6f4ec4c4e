// Stands in for a screen missing from the first commit; written from its callers and the pieces it uses.
package com.brimedor.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.adapter.ContactAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.database.ContactVo;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.main.HomeActivity;
import com.brimedor.vo.CommonResponseVo;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Contact screen: mails a query or opens a mail to the contact address, lists the contact numbers
 * (stored in ContactVo) to dial, and opens the contact website.
 */
public class ContactUsFragment extends BaseFragment implements ContactAdapter.OnContactItemClickListener, OnHomeBackListener, ParserCallbackInterface {

    /**
     * Passed to BaseFragment as the "fragmentTag" value in onCreate.
     */
    private final String TAG = ContactUsFragment.class.getSimpleName();
    /**
     * Returned as requestCode to onResponseSuccess for the contact list call, the only request
     * this screen makes.
     */
    private static final int REQ_CODE_CONTACT_LIST = 101;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etQuery)
    EditText etQuery;

    private HomeActivity activity;
    private Context context;
    private NetworkEngine engine;
    /**
     * The dialog opened by showContactList, kept so a tap on a number can dismiss it.
     */
    private ProgressDialog contactDialog;

    public ContactUsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BaseFragment receives a new bundle holding only "fragmentTag"; the saved instance state
        // is not passed on.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be HomeActivity; any other activity fails this cast when the fragment
        // attaches.
        activity = (HomeActivity) this.context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            activity.homeBackListener = this;
            engine = new NetworkEngine(context);
            tvTitle.setText(context.getString(R.string.contact_us));
            // The numbers are fetched each time the screen opens and stored by onResponseSuccess;
            // tapping call before the reply shows what the last stored list held.
            if (isNetworkAvailable(context))
                engine.getContactList(this, REQ_CODE_CONTACT_LIST, true);
            else
                Util.showToast(context, "No Internet Connection");
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    @OnClick({R.id.ivBack, R.id.ivDrawer, R.id.btnSendQuery, R.id.tvEmail, R.id.tvAmberSystem, R.id.tvCall})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ivBack:
                    // Back goes to the home screen instead of popping the back stack, the same as
                    // the activity's home-back action.
                    activity.gotoHome();
                    break;
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(Gravity.START);
                    break;
                case R.id.btnSendQuery:
                    etQuery.setError(null);
                    // The query is trimmed, so one made only of spaces counts as empty.
                    String query = etQuery.getText().toString().trim();
                    if (TextUtils.isEmpty(query)) {
                        etQuery.setError(getString(R.string.error_field_required));
                        etQuery.requestFocus();
                    } else {
                        closeKeyboard(context);
                        sendMail(query);
                    }
                    break;
                case R.id.tvEmail:
                    // Tapping the address opens the same mail with an empty body.
                    sendMail("");
                    break;
                case R.id.tvAmberSystem:
                    // If no app can open the URL, startActivity throws and the catch below logs
                    // it.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.contact_website))));
                    break;
                case R.id.tvCall:
                    showContactList();
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    private void sendMail(String text) {
        // ACTION_SENDTO with a mailto: URI offers only apps that handle mail; the subject joins
        // the app name and the contact-us title with " - ".
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.contact_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " - " + context.getString(R.string.contact_us));
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(intent);
    }

    /**
     * Lists the numbers stored by the last contact list response in a dialog; a tap opens the
     * dialer.
     */
    private void showContactList() {
        // Reads the local table, not the network, so the dialog shows whatever the last successful
        // list response stored.
        List<ContactVo> contactList = ContactVo.listAll(ContactVo.class);
        if (contactList.isEmpty()) {
            Util.showToast(context, "No contact available");
            return;
        }
        // A ProgressDialog serves as a plain dialog: it opens with empty title and message, then
        // its content is replaced by the contact list layout on a transparent background, and back
        // can close it.
        contactDialog = ProgressDialog.show(context, "", "", true);
        contactDialog.setCancelable(true);
        contactDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        contactDialog.setContentView(R.layout.dialog_contact_list);
        RecyclerView rvContact = contactDialog.findViewById(R.id.rvContact);
        rvContact.setLayoutManager(new LinearLayoutManager(context));
        rvContact.setAdapter(new ContactAdapter(context, contactList, this));
    }

    @Override
    public void onContactItemClick(int position, ContactVo vo) {
        // Dismissed first so the dialog is gone on return from the dialer.
        contactDialog.dismiss();
        // ACTION_DIAL only opens the dialer with the number filled in; the call is not placed.
        String uri = "tel:" + vo.getContactNumber();
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));
        context.startActivity(intent);
    }

    @Override
    public void onResponseSuccess(int requestCode, Object object) {
        // A null response shows nothing at all.
        if (object != null) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(object.toString());
                CommonResponseVo vo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                switch (requestCode) {
                    case REQ_CODE_CONTACT_LIST:
                        if (vo.getReturnCode() == 0) {
                            // The stored list is replaced, not merged: old rows go before new ones
                            // are saved, so an empty array leaves no numbers, and a reply without
                            // a "response" array also leaves the table empty once the catch runs.
                            ContactVo.deleteAll(ContactVo.class);
                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                gson.fromJson(jsonArray.get(i).toString(), ContactVo.class).save();
                            }
                        } else if (vo.getReturnCode() == -6) {
                            // Return code -6 sends the user to sign in again; other non-zero codes
                            // show the server's message.
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, vo.getMsg());
                        }
                        break;
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Oops Server is busy, please try again!");
            }
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String msg) {
        dialgueWithButton(context, "Please check your internet connection and try again!");
    }

    @Override
    public void onHomeBackClick() {
        try {
            // Goes home, like the back icon.
            activity.gotoHome();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
