/*
 * Gson-mapped envelope for a server reply: each field takes the JSON key named in its
 * @SerializedName, with response holding the list of MockTestVo records and the other three fields
 * carrying the request, message and return-code values.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;
import com.brimedor.database.MockTestVo;

import java.util.List;

public class ModelPaperResp {

    @SerializedName("request")
    private String request;
    @SerializedName("response")
    private List<MockTestVo> response;
    @SerializedName("msg")
    private String msg;
    @SerializedName("returncode")
    private int returncode;

    public String getMsg() {
        return msg;
    }

    public String getRequest() {
        return request;
    }

    public List<MockTestVo> getResponse() {
        return response;
    }

    public int getReturncode() {
        return returncode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public void setResponse(List<MockTestVo> response) {
        this.response = response;
    }

    public void setReturncode(int returncode) {
        this.returncode = returncode;
    }

}
