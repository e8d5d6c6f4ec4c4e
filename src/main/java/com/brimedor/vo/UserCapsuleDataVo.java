/*
 * Carries a capsule title with two counts that Gson binds to the keys CapsuleTitle, DoneCapsule
 * and TotalCapsule. This class never compares or checks the two int counts, and an absent key
 * leaves a count at 0; a ratio of DoneCapsule over TotalCapsule would then divide by zero.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

public class UserCapsuleDataVo {
    @SerializedName("CapsuleTitle")
    private String CapsuleTitle;
    @SerializedName("DoneCapsule")
    private int DoneCapsule;
    @SerializedName("TotalCapsule")
    private int TotalCapsule;

    public String getCapsuleTitle() {
        return CapsuleTitle;
    }

    public void setCapsuleTitle(String capsuleTitle) {
        CapsuleTitle = capsuleTitle;
    }

    public int getDoneCapsule() {
        return DoneCapsule;
    }

    public void setDoneCapsule(int doneCapsule) {
        DoneCapsule = doneCapsule;
    }

    public int getTotalCapsule() {
        return TotalCapsule;
    }

    public void setTotalCapsule(int totalCapsule) {
        TotalCapsule = totalCapsule;
    }
}
