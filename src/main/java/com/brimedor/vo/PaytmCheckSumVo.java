/*
 * Gson-mapped checksum payload: a checksum string plus the order id, customer id, callback URL,
 * amount and email it belongs to, each bound to the JSON key in its annotation.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

public class PaytmCheckSumVo {

    @SerializedName("CheckSum")
    private String CheckSum;
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("custId")
    private String custId;
    @SerializedName("callbackUrl")
    private String callbackUrl;
    @SerializedName("amount")
    private String amount;
    @SerializedName("EmailId")
    private String emailId;

    public String getAmount() {
        return amount;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public String getCheckSum() {
        return CheckSum;
    }

    public String getCustId() {
        return custId;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public void setCheckSum(String checkSum) {
        CheckSum = checkSum;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

}
