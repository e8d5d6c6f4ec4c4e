package com.brimedor.async;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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

import okhttp3.aa;
import okhttp3.ab;
import okhttp3.r;
import okhttp3.s;
import okhttp3.w;
import okhttp3.y;
import okhttp3.z;

import org.json.JSONObject;

public class AsyncRequest extends AsyncTask<Void, Void, String> {

    private static final int maxRequests = 20, maxRequestsPerHost = 5;
    private final String progressMessage;
    private final String requestUrl;
    private final ParserCallbackInterface callbackForAsync;
    private final JSONObject requestData;
    private final Map<String, String> headerMap;
    private final Boolean showingProgressBar;
    private String resultOfRequest = null, status = "400";
    private w okHttpClient;
    private ab responseBody = null;
    private String typeOfRequest;
    private Context context;
    private ProgressDialog progressDialog;
    private int reqCode;
    private String[] pathSegment;
    private boolean isCancelable;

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
        setOkHttpClient();
    }

    private void setOkHttpClient() {
        okHttpClient = new w();

        w.a client = new w.a();
        client.a(30, TimeUnit.SECONDS);
        client.b(30, TimeUnit.SECONDS);
        client.c(30, TimeUnit.SECONDS);
        okHttpClient = client.a();

    }

    private void setProgressBar() {
        progressDialog = new ProgressDialog(context);
    }

    private void startProgressDialog() {

        progressDialog = ProgressDialog.show(context, "", "", true);
        progressDialog.setCancelable(isCancelable);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        progressDialog.setContentView(R.layout.simple_loader);
        ProgressBar progressBar = progressDialog.findViewById(R.id.loading);
        progressBar.getIndeterminateDrawable().setColorFilter(context.getResources().
                getColor(R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);
        if (isCancelable) {
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    okHttpClient.u().b();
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
                JSONObject headerMap = new JSONObject();
                for (Map.Entry<String, String> header : this.headerMap.entrySet()) {
                    headerMap.put(header.getKey(), header.getValue());
                }
                CommonCustomLog.error("request ", this.typeOfRequest + "   " + this.requestUrl
                        + "   " + this.requestData + "  " + headerMap);
                /*Adding Headers*/
                r.a builder_headers = new r.a();
                for (Map.Entry<String, String> header : this.headerMap.entrySet()) {
                    builder_headers.a(header.getKey(), header.getValue());
                }

                if ("GET".equals(this.typeOfRequest)) {
                    Iterator<String> keys = this.requestData.keys();

                    s.a builder_url = new s.a();

                    while (keys.hasNext()) {
                        String key = keys.next();
                        builder_url.a(key, this.requestData.getString(key));
                    }
                    for (String s : this.pathSegment) {
                        builder_url.e(s);
                    }
                    s request_url = builder_url.a("http")
                            .d(this.requestUrl).c();

                    y request = new y.a().a(request_url)
                            .a(builder_headers.a()).a()
                            .b();

                    aa response = okHttpClient.a(request).a();
                    if (response.c()) {
                        status = String.valueOf(response.b());
                        resultOfRequest = response.f().d();
                        responseBody = response.f();
                        return resultOfRequest;
                    }
                    status = String.valueOf(response.b());
                    return resultOfRequest;
                } else if ("POST".equals(this.typeOfRequest)) {
                    try {
                        z body = z.a(Constants.JSON_MEDIA_TYPE, requestData.toString());
                        y request = new y.a().a(this.requestUrl)
                                .a(builder_headers.a()).a(body)
                                .b();

                        aa response = okHttpClient.a(request).a();
                        if (response.c()) {
                            status = String.valueOf(response.b());
                            resultOfRequest = response.f().d();
                            responseBody = response.f();
                            return resultOfRequest;
                        }
                        status = String.valueOf(response.b());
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
        return resultOfRequest;
    }

    @Override
    protected void onPostExecute(String aString) {
        super.onPostExecute(aString);

        if (resultOfRequest != null && status.equals("200")) {
            responseBody.close();
            try {
                CommonCustomLog.error("response ", aString);
                if (showingProgressBar && progressMessage != null) {
                    stopProgressDialog();
                }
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
                callbackForAsync.onConnectionTimeout(this.reqCode, "440");
                if (showingProgressBar && progressMessage != null) {
                    stopProgressDialog();
                }
                return;
            } catch (Exception e) {
                CommonCustomLog.error(e);
                if (showingProgressBar && progressMessage != null) {
                    stopProgressDialog();
                }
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

    public void setPathSegment(String[] pathSegment) {
        if (pathSegment != null) {
            this.pathSegment = new String[pathSegment.length];
            for (int i = 0; i < pathSegment.length; i++) {
                this.pathSegment[i] = pathSegment[i];
            }
        }
    }
}
