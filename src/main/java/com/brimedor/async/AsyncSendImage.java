package com.brimedor.async;

import android.app.ProgressDialog;
import android.content.Context;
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

import okhttp3.aa;
import okhttp3.r;
import okhttp3.u;
import okhttp3.v;
import okhttp3.w;
import okhttp3.y;
import okhttp3.z;

import org.json.JSONObject;

public class AsyncSendImage extends AsyncTask<Void, Void, String> {
    private static final u
            MEDIA_TYPE_IMAGE = u.b("image/jpeg");
    private String resultOfRequest = null, status = "400";
    private w okHttpClient;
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

    private void setOkHttpClient() {
        okHttpClient = new w();
        w.a builder = okHttpClient.A();
        builder.a(60, TimeUnit.SECONDS);
        builder.b(60, TimeUnit.SECONDS);
        builder.c(60, TimeUnit.SECONDS);
        builder.a(true);
        okHttpClient = builder.a();
    }

    private void setProgressBar() {
        progressDialog = new ProgressDialog(context);
    }

    private void startProgressDialog() {
        progressDialog = ProgressDialog.show(context, "", "", true);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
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
                r.a builder_headers = new r.a();
                if ("POST".equals(this.typeOfRequest)) {
                    if (imagePath != null) {
                        File sourceFile = new File(imagePath);
                        v requestBody = new v.a()
                                .a(v.e)
                                .a("AuthToken", authToken)
                                .a("UserSysId", String.valueOf(userSysId))
                                .a("SubjSysId", String.valueOf(11))
                                .a("apikey", Util.encodeIntoMd5("YOUR_API_KEY"))
                                .a("UploadedFile", sourceFile.getName(),
                                        z.a(MEDIA_TYPE_IMAGE, sourceFile))
                                .a();
                        y request = new y.a().a(this.requestUrl).a(builder_headers.a())
                                .a(requestBody).b();

                        CommonCustomLog.error("post request data ", request.a() + " "
                                + "UserSysId" + userSysId);
                        aa response = okHttpClient.a(request).a();
                        if (response.c()) {
                            status = String.valueOf(response.b());
                            resultOfRequest = response.f().d();
                            return resultOfRequest;
                        }
                        status = String.valueOf(response.b());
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

        if (resultOfRequest != null && status.equals("200")) {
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
                CommonCustomLog.error("response ", aString);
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
}
