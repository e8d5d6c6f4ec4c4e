/*
 * Gson-mapped reply that carries a list of RevisionVo write-ups together with three int values
 * read from the TotalWriteup, WriteupCount and WriteupSysId keys.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;
import com.brimedor.database.RevisionVo;

import java.util.List;

public class QuickRevisionCommonRespVo {

    @SerializedName("TotalWriteup")
    private int TotalWriteup;
    @SerializedName("WriteUp")
    private List<RevisionVo> WriteUp;
    @SerializedName("WriteupCount")
    private int WriteupCount;
    @SerializedName("WriteupSysId")
    private int WriteupSysId;

    public int getTotalWriteup() {
        return TotalWriteup;
    }

    public List<RevisionVo> getWriteUp() {
        return WriteUp;
    }

    public int getWriteupCount() {
        return WriteupCount;
    }

    public int getWriteupSysId() {
        return WriteupSysId;
    }

    public void setTotalWriteup(int totalWriteup) {
        TotalWriteup = totalWriteup;
    }

    public void setWriteUp(List<RevisionVo> writeUp) {
        WriteUp = writeUp;
    }

    public void setWriteupCount(int writeupCount) {
        WriteupCount = writeupCount;
    }

    public void setWriteupSysId(int writeupSysId) {
        WriteupSysId = writeupSysId;
    }
}
