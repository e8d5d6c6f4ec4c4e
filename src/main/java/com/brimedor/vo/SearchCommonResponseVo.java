/*
 * Holds Gson-filled search availability flags and counts as longs, with getters and setters that
 * only read or overwrite them.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

public class SearchCommonResponseVo {
    @SerializedName(value = "IsDictionaryAvailable")
    private boolean isDictionaryAvailable;
    @SerializedName(value = "IsSearchAvailable")
    private boolean isSearchAvailable;
    @SerializedName(value = "SearchCount")
    private long searchCount;
    @SerializedName(value = "SearchSysId")
    private long searchSysId;
    /**
     * Keys match case-sensitively, so a payload that sends "TotalSearch" leaves this at 0.
     */
    @SerializedName(value = "totalSearch")
    private long totalSearch;

    public long getSearchCount() {
        return searchCount;
    }

    public long getSearchSysId() {
        return searchSysId;
    }

    public long getTotalSearch() {
        return totalSearch;
    }

    public boolean isDictionaryAvailable() {
        return isDictionaryAvailable;
    }

    public boolean isSearchAvailable() {
        return isSearchAvailable;
    }

    /**
     * Writes isDictionaryAvailable. As with the other flag, a missing key leaves it false.
     */
    public void setDictionaryAvailable(boolean dictionaryAvailable) {
        isDictionaryAvailable = dictionaryAvailable;
    }

    public void setSearchAvailable(boolean searchAvailable) {
        isSearchAvailable = searchAvailable;
    }

    public void setSearchCount(long searchCount) {
        this.searchCount = searchCount;
    }

    public void setSearchSysId(long searchSysId) {
        this.searchSysId = searchSysId;
    }

    public void setTotalSearch(long totalSearch) {
        this.totalSearch = totalSearch;
    }
}
