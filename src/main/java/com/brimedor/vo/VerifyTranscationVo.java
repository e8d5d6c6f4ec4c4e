/*
 * Holds a transaction verification reply whose JSON keys are all upper case, such as ORDERID,
 * TXNAMOUNT and RESPCODE, which Gson maps onto camel-case fields. Every field is a String,
 * including the amount and the codes. Values therefore reach callers exactly as sent, and any
 * numeric or status comparison is left to them.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

public class VerifyTranscationVo {
    @SerializedName("MID")
    private String mid;
    @SerializedName("ORDERID")
    private String orderId;
    /**
     * The amount is kept as text: Gson copies a JSON string, or a number's literal digits, here as
     * characters. A value like 10.50 keeps its trailing zero and never passes through a double.
     */
    @SerializedName("TXNAMOUNT")
    private String txnAmount;
    @SerializedName("TXNTYPE")
    private String txnType;
    @SerializedName("GATEWAYNAME")
    private String gatewayName;
    @SerializedName("RESPMSG")
    private String respMsg;
    @SerializedName("BANKNAME")
    private String bankName;
    @SerializedName("TXNID")
    private String txnId;
    /**
     * Callers compare this as text, so "01" and "1" count as different codes.
     */
    @SerializedName("RESPCODE")
    private String respCode;
    @SerializedName("STATUS")
    private String status;
    @SerializedName("BANKTXNID")
    private String bankTxnId;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTxnAmount() {
        return txnAmount;
    }

    public void setTxnAmount(String txnAmount) {
        this.txnAmount = txnAmount;
    }

    public String getTxnType() {
        return txnType;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    public void setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getTxnId() {
        return txnId;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBankTxnId() {
        return bankTxnId;
    }

    public void setBankTxnId(String bankTxnId) {
        this.bankTxnId = bankTxnId;
    }
}
