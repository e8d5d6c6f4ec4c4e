/*
 * Carries a list of capsules along with count, total, identifier and sequence values, bound by
 * Gson to the JSON keys named in each @SerializedName. The element type AllCapsuleVo comes from
 * the com.brimedor.database package, so this response holds those objects directly. Fields missing
 * from the JSON stay 0 for ints and null for the list.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;
import com.brimedor.database.AllCapsuleVo;

import java.util.List;

public class CapsuleCommonResponseVo {

    @SerializedName(value ="Capsule")
    private List<AllCapsuleVo> Capsule;

    @SerializedName(value ="CapsuleCount")
    private int CapsuleCount;

    @SerializedName(value ="CapsuleSysId")
    private int CapsuleSysId;

    @SerializedName(value ="Seq")
    private int Seq;

    @SerializedName(value ="TotalCapsule")
    private int TotalCapsule;

    /**
     * Returns the list as stored, not a copy.
     */
    public List<AllCapsuleVo> getCapsule() {
        return Capsule;
    }

    public int getCapsuleCount() {
        return CapsuleCount;
    }

    public int getCapsuleSysId() {
        return CapsuleSysId;
    }

    public int getSeq() {
        return Seq;
    }

    public int getTotalCapsule() {
        return TotalCapsule;
    }


    public void setCapsule(List<AllCapsuleVo> capsule) {
        this.Capsule = capsule;
    }

    public void setCapsuleCount(int capsuleCount) {
        this.CapsuleCount = capsuleCount;
    }

    public void setCapsuleSysId(int capsuleSysId) {
        this.CapsuleSysId = capsuleSysId;
    }

    public void setSeq(int seq) {
        this.Seq = seq;
    }

    public void setTotalCapsule(int totalCapsule) {
        this.TotalCapsule = totalCapsule;
    }
}
