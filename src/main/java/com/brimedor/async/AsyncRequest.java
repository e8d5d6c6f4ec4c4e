/*
 * Runs one HTTP GET or POST on a background thread with OkHttp and hands the outcome to a
 * ParserCallbackInterface on the UI thread. The constructor copies the request settings and builds
 * a client for this task alone. onPreExecute may show a loader dialog. doInBackground performs the
 * call and records a status string and the body text in fields, turning failures into local status
 * strings instead of throwing them. onPostExecute reads those fields, closes the dialog and calls
 * onResponseSuccess or onConnectionTimeout.
 */
package com.brimedor.async;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.widget.ProgressBar;

import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Constants;
import com.brimedor.listener.ParserCallbackInterface;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class AsyncRequest extends AsyncTask<Void, Void, String> {

    private static final int maxRequests = 20, maxRequestsPerHost = 5;
    private final String progressMessage;
    private final String requestUrl;
    private final ParserCallbackInterface callbackForAsync;
    private final JSONObject requestData;
    private final Map<String, String> headerMap;
    private final Boolean showingProgressBar;
    /**
     * status starts as "400" and is overwritten with the HTTP code or a local marker.
     * onPostExecute treats the call as a success only when this starts with "2" and
     * resultOfRequest is non-null.
     */
    private String resultOfRequest = null, status = "400";
    private OkHttpClient okHttpClient;
    /**
     * Set only on a 2xx response so onPostExecute can close it; it stays null on every other path,
     * and those paths never touch it.
     */
    private ResponseBody responseBody = null;
    private String typeOfRequest;
    private Context context;
    private ProgressDialog progressDialog;
    private int reqCode;
    /**
     * Null means no path segments are added; only the GET branch reads this.
     */
    private String[] pathSegment;
    private boolean isCancelable;

    /**
     * requestUrl is used as a full URL for POST but only as the host name for GET, where the
     * scheme and path are built separately.
     */
    public AsyncRequest(Context context, ParserCallbackInterface callbackInterface,
                        String typeOfRequest, String mUrl, Map<String, String> map,
                        JSONObject requestData, int req_code, Boolean showingProgressBar,
                        Boolean isCancelable, String progressMessage, String[] pathSegment) {
        super();
        this.context = context;
        this.callbackForAsync = callbackInterface;
        this.typeOfRequest = typeOfRequest;
        this.requestUrl = mUrl;
        this.headerMap = map;
        this.requestData = requestData;
        this.reqCode = req_code;
        this.showingProgressBar = showingProgressBar;
        this.isCancelable = isCancelable;
        this.progressMessage = progressMessage;
        setPathSegment(pathSegment);
        // Each task builds its own client, so cancelAll from the dialog affects only this task's
        // call.
        setOkHttpClient();
    }

    /**
     * Connect, read and write each time out after 30 seconds. A read timeout surfaces from execute
     * as an IOException that is not a SocketException, so it ends as status "421".
     */
    private void setOkHttpClient() {
        okHttpClient = new OkHttpClient();

        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.connectTimeout(30, TimeUnit.SECONDS);
        client.readTimeout(30, TimeUnit.SECONDS);
        client.writeTimeout(30, TimeUnit.SECONDS);
        okHttpClient = client.build();

    }

    private void setProgressBar() {
        progressDialog = new ProgressDialog(context);
    }

    /**
     * Shows an indeterminate dialog with empty title and message, replacing the one from
     * setProgressBar. It then swaps the content for the simple_loader layout and tints its spinner
     * with colorPrimary.
     */
    private void startProgressDialog() {

        progressDialog = ProgressDialog.show(context, "", "", true);
        progressDialog.setCancelable(isCancelable);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setContentView(R.layout.simple_loader);
        ProgressBar progressBar = progressDialog.findViewById(R.id.loading);
        progressBar.getIndeterminateDrawable().setColorFilter(context.getResources().
                getColor(R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);
        // Cancelling aborts the blocking execute in doInBackground, which then throws an
        // IOException and finishes with status "421".
        if (isCancelable) {
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    okHttpClient.dispatcher().cancelAll();
                }
            });
        }
    }

    private void stopProgressDialog() {
        progressDialog.dismiss();
    }

    @Override
    protected String doInBackground(Void... params) {
        try {
            if (this.typeOfRequest != null) {
                // This JSON copy of the headers feeds only the log line. A null headerMap throws
                // here and ends in the last catch with "440".
                JSONObject headerMap = new JSONObject();
                for (Map.Entry<String, String> header : this.headerMap.entrySet()) {
                    headerMap.put(header.getKey(), header.getValue());
                }
                CommonCustomLog.error("request ", this.typeOfRequest + "   " + this.requestUrl
                        + "   " + this.requestData + "  " + headerMap);
                /*Adding Headers*/
                Headers.Builder builder_headers = new Headers.Builder();
                for (Map.Entry<String, String> header : this.headerMap.entrySet()) {
                    builder_headers.add(header.getKey(), header.getValue());
                }

                if ("GET".equals(this.typeOfRequest)) {
                    Iterator<String> keys = this.requestData.keys();

                    HttpUrl.Builder builder_url = new HttpUrl.Builder();

                    while (keys.hasNext()) {
                        String key = keys.next();
                        builder_url.addQueryParameter(key, this.requestData.getString(key));
                    }
                    if (this.pathSegment != null) {
                        for (String s : this.pathSegment) {
                            builder_url.addPathSegment(s);
                        }
                    }
                    HttpUrl request_url = builder_url.scheme("https")
                            .host(this.requestUrl).build();

                    Request request = new Request.Builder().url(request_url)
                            .headers(builder_headers.build()).get()
                            .build();

                    // execute blocks this background thread until a response arrives, the call
                    // times out or it is cancelled.
                    Response response = okHttpClient.newCall(request).execute();
                    if (response.isSuccessful()) {
                        status = String.valueOf(response.code());
                        // isSuccessful means a code from 200 to 299, so the stored status always
                        // starts with "2" here.
                        resultOfRequest = response.body().string();
                        responseBody = response.body();
                        return resultOfRequest;
                    }
                    // For a non-2xx code such as 404, status becomes "404" but resultOfRequest
                    // stays null, so onPostExecute takes its failure branch.
                    response.close();
                    status = String.valueOf(response.code());
                    return resultOfRequest;
                } else if ("POST".equals(this.typeOfRequest)) {
                    // These inner catches apply to POST only. ConnectException is caught first and
                    // gives "419". In the GET branch the same exception is a SocketException and
                    // reaches the outer catch as "420".
                    try {
                        // requestData is sent as its JSON text with Constants.JSON_MEDIA_TYPE;
                        // here requestUrl must be a complete URL.
                        RequestBody body = RequestBody.create(Constants.JSON_MEDIA_TYPE, requestData.toString());
                        Request request = new Request.Builder().url(this.requestUrl)
                                .headers(builder_headers.build()).post(body)
                                .build();

                        Response response = okHttpClient.newCall(request).execute();
                        if (response.isSuccessful()) {
                            status = String.valueOf(response.code());
                            resultOfRequest = response.body().string();
                            responseBody = response.body();
                            return resultOfRequest;
                        }
                        response.close();
                        status = String.valueOf(response.code());
                        return resultOfRequest;
                    } catch (java.net.ConnectException e) {
                        CommonCustomLog.error(e);
                        status = "419";
                        return status;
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
        // Reached when typeOfRequest is null or is neither "GET" nor "POST". null is returned,
        // which onPostExecute reports as a failure.
        return resultOfRequest;
    }

    @Override
    protected void onPostExecute(String aString) {
        super.onPostExecute(aString);

        // Any marker such as "421" is returned while resultOfRequest is still null, so the check
        // fails. Every failure then reaches onConnectionTimeout with "440", whatever the recorded
        // status.
        if (resultOfRequest != null && status.startsWith("2")) {
            responseBody.close();
            try {
                CommonCustomLog.error("response ", aString);
                if (showingProgressBar && progressMessage != null) {
                    stopProgressDialog();
                }
                // The parse is only a check that the body is a JSON object. An array or empty body
                // throws and is reported as "440". An exception thrown by onResponseSuccess also
                // lands in this catch.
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
            // Dismissing is wrapped so that a dialog error cannot stop the failure callback below
            // from running.
            try {
                if (showingProgressBar && progressMessage != null) {
                    stopProgressDialog();
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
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

    /**
     * Copies element by element so later changes to the caller's array do not alter the request. A
     * null argument leaves the field unchanged.
     */
    public void setPathSegment(String[] pathSegment) {
        if (pathSegment != null) {
            this.pathSegment = new String[pathSegment.length];
            for (int i = 0; i < pathSegment.length; i++) {
                this.pathSegment[i] = pathSegment[i];
            }
        }
    }
}
