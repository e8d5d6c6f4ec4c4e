/*
 * Uploads one file as a multipart form POST on a background thread and reports the result to a
 * ParserCallbackInterface. The constructor reads the user id and auth token from
 * CommonSharedPreference, so their values are fixed when the task is created. doInBackground
 * builds the form, executes the call and stores the status and body text in fields. onPostExecute
 * reads those fields to dismiss the optional loader and call onResponseSuccess or
 * onConnectionTimeout. Status handling matches AsyncRequest, with longer timeouts and a loader
 * that cannot be cancelled.
 */
package com.brimedor.async;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.CommonSharedPreference;
import com.brimedor.Utils.Util;
import com.brimedor.listener.ParserCallbackInterface;

import java.io.File;
import java.io.IOException;
import java.net.SocketException;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class AsyncSendImage extends AsyncTask<Void, Void, String> {
    /**
     * Every uploaded file part is labelled with this content type, whatever the file's real
     * format.
     */
    private static final MediaType
            MEDIA_TYPE_IMAGE = MediaType.parse("image/jpeg");
    /**
     * status is read by onPostExecute together with resultOfRequest. A 2xx code with a body means
     * success; markers "420", "421" and "440" come from the catches.
     */
    private String resultOfRequest = null, status = "400";
    private OkHttpClient okHttpClient;
    private String typeOfRequest;
    private Context context;
    private ProgressDialog progressDialog;
    private int reqCode;
    private Boolean showingProgressBar;
    private String progressMessage;
    private ParserCallbackInterface callbackForAsync;
    private String imagePath;
    private long userSysId;
    private String authToken;

    private String requestUrl;

    public AsyncSendImage(Context context, ParserCallbackInterface callbackInterface,
                          String typeOfRequest, String mUrl, int req_code, Boolean showingProgressBar,
                          String progressMessage, String imagePath) {
        super();
        this.context = context;
        CommonSharedPreference commonSharedPreference = new CommonSharedPreference(this.context);
        this.userSysId = commonSharedPreference.getUserSysId();
        this.authToken = commonSharedPreference.getAuthToken();
        this.imagePath = imagePath;
        this.callbackForAsync = callbackInterface;
        this.typeOfRequest = typeOfRequest;
        this.requestUrl = mUrl;
        this.showingProgressBar = showingProgressBar;
        this.reqCode = req_code;
        this.progressMessage = progressMessage;
        setOkHttpClient();
    }

    /**
     * Timeouts are 60 seconds each, twice those of AsyncRequest. retryOnConnectionFailure lets
     * OkHttp retry the request after certain connection failures before execute returns.
     */
    private void setOkHttpClient() {
        okHttpClient = new OkHttpClient();
        OkHttpClient.Builder builder = okHttpClient.newBuilder();
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        okHttpClient = builder.build();
    }

    private void setProgressBar() {
        progressDialog = new ProgressDialog(context);
    }

    /**
     * Unlike AsyncRequest, this loader cannot be cancelled and its spinner is not tinted, so the
     * upload runs until it finishes or times out.
     */
    private void startProgressDialog() {
        progressDialog = ProgressDialog.show(context, "", "", true);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setContentView(R.layout.simple_loader);
    }

    private void stopProgressDialog() {
        progressDialog.dismiss();
    }

    @Override
    protected String doInBackground(Void... params) {
        try {
            if (this.typeOfRequest != null) {

                /*Adding Headers*/
                Headers.Builder builder_headers = new Headers.Builder();
                if ("POST".equals(this.typeOfRequest)) {
                    // With a null imagePath, or a type other than "POST", nothing is sent. null is
                    // returned and the caller gets onConnectionTimeout with "440".
                    if (imagePath != null) {
                        File sourceFile = new File(imagePath);
                        // The form holds the token, the user id, SubjSysId fixed at 11, an apikey
                        // from Util.encodeIntoMd5, and the file under its own name.
                        MultipartBody requestBody = new MultipartBody.Builder()
                                .setType(MultipartBody.FORM)
                                .addFormDataPart("AuthToken", authToken)
                                .addFormDataPart("UserSysId", String.valueOf(userSysId))
                                .addFormDataPart("SubjSysId", String.valueOf(11))
                                .addFormDataPart("apikey", Util.encodeIntoMd5("YOUR_API_KEY"))
                                .addFormDataPart("UploadedFile", sourceFile.getName(),
                                        RequestBody.create(MEDIA_TYPE_IMAGE, sourceFile))
                                .build();
                        Request request = new Request.Builder().url(this.requestUrl).headers(builder_headers.build())
                                .post(requestBody).build();

                        CommonCustomLog.error("post request data ", request.url() + " "
                                + "UserSysId" + userSysId);
                        // The file is read while the body is written during execute, so a missing
                        // or unreadable file fails here as an IOException and ends as "421".
                        Response response = okHttpClient.newCall(request).execute();
                        if (response.isSuccessful()) {
                            status = String.valueOf(response.code());
                            resultOfRequest = response.body().string();
                            return resultOfRequest;
                        }
                        // On a non-2xx code resultOfRequest stays null, so onPostExecute reports
                        // failure even though status holds the real code.
                        status = String.valueOf(response.code());
                        response.body().close();
                        return resultOfRequest;
                    }

                }
            }
        } catch (SocketException e) {
            CommonCustomLog.error(e);
            status = "420";
            return status;
        } catch (IOException e) {
            CommonCustomLog.error(e);
            status = "421";
            return status;
        } catch (Exception e) {
            CommonCustomLog.error(e);
            status = "440";
            return status;
        }
        return resultOfRequest;
    }

    @Override
    protected void onPostExecute(String aString) {
        super.onPostExecute(aString);

        // No body is kept here, because string() in doInBackground already read and closed it.
        if (resultOfRequest != null && status.startsWith("2")) {
            try {
                CommonCustomLog.error("response ", aString);
                if (showingProgressBar && progressMessage != null) {
                    stopProgressDialog();
                }
                // This parse checks that the reply is a JSON object. Anything else, or an
                // exception from onResponseSuccess, goes to onConnectionTimeout with "440".
                new JSONObject(aString);
                callbackForAsync.onResponseSuccess(this.reqCode, aString);
            } catch (Exception e) {
                if (showingProgressBar && progressMessage != null) {
                    stopProgressDialog();
                }
                CommonCustomLog.error(e);
                callbackForAsync.onConnectionTimeout(this.reqCode, "440");
            }
        } else {
            try {
                CommonCustomLog.error("response ", aString);
                if (showingProgressBar && progressMessage != null) {
                    stopProgressDialog();
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
            // Every failure is reported with "440". The actual status or marker in aString is only
            // logged above.
            callbackForAsync.onConnectionTimeout(this.reqCode, "440");
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        /*Starting spinner here*/
        if (showingProgressBar && progressMessage != null) {
            setProgressBar();
            startProgressDialog();
        }
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        super.onProgressUpdate(values);
    }
}
