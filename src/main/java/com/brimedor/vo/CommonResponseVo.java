/*
 * Holds a reply's message, request, return code and a nested response kept as an untyped
 * JsonElement. getResponse turns that element into a class chosen by the caller on demand.
 */
package com.brimedor.vo;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.brimedor.Utils.CommonCustomLog;

public class CommonResponseVo {
    @SerializedName(value = "msg")
    private String msg;
    @SerializedName(value = "request")
    private String request;
    private JsonElement response;
    @SerializedName(value = "returncode")
    private int returnCode;

    public String getMsg() {
        return msg;
    }

    public String getRequest() {
        return request;
    }

    /**
     * Serialises the stored element back to text and parses it into classzz with a new Gson on
     * each call, so every call returns a new object. A null element throws inside the try, is
     * logged and yields null; a JSON null parses to null; a shape mismatch is logged and yields
     * null.
     */
    public <E> E getResponse(Class<E> classzz) {
        E response = null;
        Gson gson = new Gson();
        try {
            response = gson.fromJson(this.response.toString(), classzz);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return response;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public void setResponse(JsonElement response) {
        this.response = response;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }
}
