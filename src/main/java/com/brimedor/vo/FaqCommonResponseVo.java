/*
 * Holds two FAQ counters and one FAQ id as longs, bound by Gson to JSON keys with the same
 * capitalised names as the fields.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

public class FaqCommonResponseVo {
    /**
     * The counts are long here, unlike the int counters in the card and comment holders.
     */
    @SerializedName(value = "FaqCount")
    private long FaqCount;

    @SerializedName(value = "FaqSysId")
    private long FaqSysId;

    @SerializedName(value = "TotalFaq")
    private long TotalFaq;

    public long getFaqCount() {
        return FaqCount;
    }

    public long getFaqSysId() {
        return FaqSysId;
    }

    public long getTotalFaq() {
        return TotalFaq;
    }

    public void setFaqCount(long faqCount) {
        FaqCount = faqCount;
    }

    public void setFaqSysId(long faqSysId) {
        FaqSysId = faqSysId;
    }

    public void setTotalFaq(long totalFaq) {
        TotalFaq = totalFaq;
    }
}
