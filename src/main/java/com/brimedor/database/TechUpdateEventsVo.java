package com.brimedor.database;

import com.b.e;
import com.google.gson.annotations.SerializedName;

/**
 * Holds one news or event item that Gson fills. The fields are lower-case, but the JSON keys are
 * the PascalCase strings in each SerializedName, and those must match exactly. Renaming a field is
 * harmless only while its annotation is kept.
 */
public class TechUpdateEventsVo extends e {

    @SerializedName(a = "City")
    private String city;
    @SerializedName(a = "Country")
    private String country;
    @SerializedName(a = "DisplayType")
    private int displaytype;
    /**
     * The event and published dates stay as raw strings. This class does no parsing, so their
     * format is whatever the JSON carries, and a missing key leaves null.
     */
    @SerializedName(a = "EventEndDateStr")
    private String eventenddatestr;
    @SerializedName(a = "EventStartDateStr")
    private String eventstartdatestr;
    /**
     * IsActive and IsDeleted are independent flags. Nothing here keeps them consistent, and both
     * read as false when the key is absent.
     */
    @SerializedName(a = "IsActive")
    private boolean isactive;
    @SerializedName(a = "IsDeleted")
    private boolean isdeleted;
    @SerializedName(a = "NewsDetails")
    private String newsdetails;
    @SerializedName(a = "NewsId")
    private int newsid;
    @SerializedName(a = "NewsImage")
    private String newsimage;
    /**
     * NewsMonth and NewsYear are separate ints. When absent, both read as 0, which is not a real
     * month.
     */
    @SerializedName(a = "NewsMonth")
    private int newsmonth;
    @SerializedName(a = "NewsTitle")
    private String newstitle;
    @SerializedName(a = "NewsType")
    private int newstype;
    @SerializedName(a = "NewsVideo")
    private String newsvideo;
    @SerializedName(a = "NewsYear")
    private int newsyear;
    @SerializedName(a = "OrgSysId")
    private int orgsysid;
    @SerializedName(a = "PublishedDateStr")
    private String publisheddatestr;
    @SerializedName(a = "SourceLink")
    private String sourcelink;
    @SerializedName(a = "SourceOfNews")
    private String sourceofnews;
    @SerializedName(a = "State")
    private String state;
    @SerializedName(a = "SubjectSysId")
    private int subjectsysid;

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public int getDisplaytype() {
        return displaytype;
    }

    public String getEventenddatestr() {
        return eventenddatestr;
    }

    public String getEventstartdatestr() {
        return eventstartdatestr;
    }

    public boolean getIsactive() {
        return isactive;
    }

    public boolean getIsdeleted() {
        return isdeleted;
    }

    public String getNewsdetails() {
        return newsdetails;
    }

    public int getNewsid() {
        return newsid;
    }

    public String getNewsimage() {
        return newsimage;
    }

    public int getNewsmonth() {
        return newsmonth;
    }

    public String getNewstitle() {
        return newstitle;
    }

    public int getNewstype() {
        return newstype;
    }

    public String getNewsvideo() {
        return newsvideo;
    }

    public int getNewsyear() {
        return newsyear;
    }

    public int getOrgsysid() {
        return orgsysid;
    }

    public String getPublisheddatestr() {
        return publisheddatestr;
    }

    public String getSourcelink() {
        return sourcelink;
    }

    public String getSourceofnews() {
        return sourceofnews;
    }

    public String getState() {
        return state;
    }

    public int getSubjectsysid() {
        return subjectsysid;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDisplaytype(int displaytype) {
        this.displaytype = displaytype;
    }

    public void setEventenddatestr(String eventenddatestr) {
        this.eventenddatestr = eventenddatestr;
    }

    public void setEventstartdatestr(String eventstartdatestr) {
        this.eventstartdatestr = eventstartdatestr;
    }

    public void setIsactive(boolean isactive) {
        this.isactive = isactive;
    }

    public void setIsdeleted(boolean isdeleted) {
        this.isdeleted = isdeleted;
    }

    public void setNewsdetails(String newsdetails) {
        this.newsdetails = newsdetails;
    }

    public void setNewsid(int newsid) {
        this.newsid = newsid;
    }

    public void setNewsimage(String newsimage) {
        this.newsimage = newsimage;
    }

    public void setNewsmonth(int newsmonth) {
        this.newsmonth = newsmonth;
    }

    public void setNewstitle(String newstitle) {
        this.newstitle = newstitle;
    }

    public void setNewstype(int newstype) {
        this.newstype = newstype;
    }

    public void setNewsvideo(String newsvideo) {
        this.newsvideo = newsvideo;
    }

    public void setNewsyear(int newsyear) {
        this.newsyear = newsyear;
    }

    public void setOrgsysid(int orgsysid) {
        this.orgsysid = orgsysid;
    }

    public void setPublisheddatestr(String publisheddatestr) {
        this.publisheddatestr = publisheddatestr;
    }

    public void setSourcelink(String sourcelink) {
        this.sourcelink = sourcelink;
    }

    public void setSourceofnews(String sourceofnews) {
        this.sourceofnews = sourceofnews;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSubjectsysid(int subjectsysid) {
        this.subjectsysid = subjectsysid;
    }
}
