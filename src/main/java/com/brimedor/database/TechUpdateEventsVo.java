/*
 * Holds one news or event entry that Gson parses from JSON, using the capitalized keys named in
 * each @SerializedName, and that Sugar ORM stores as a row of the class's table. The JSON keys
 * differ in case from the all-lowercase field names, so the annotations are what connect the two,
 * while the table columns follow the field names. Dates travel as plain strings and are never
 * parsed here. Every accessor reads or writes its field without checks.
 */
package com.brimedor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class TechUpdateEventsVo extends SugarRecord {

    /**
     * The key's case matters: without this annotation Gson would look for city and leave the field
     * null when the JSON sends City.
     */
    @SerializedName(value = "City")
    private String city;
    @SerializedName(value = "Country")
    private String country;
    @SerializedName(value = "DisplayType")
    private int displaytype;
    /**
     * End and start dates are kept as unparsed strings, so nothing checks their format or that the
     * end is not before the start. Sorting these strings orders them as text, not as dates.
     */
    @SerializedName(value = "EventEndDateStr")
    private String eventenddatestr;
    @SerializedName(value = "EventStartDateStr")
    private String eventstartdatestr;
    /**
     * This flag and isdeleted are independent: nothing stops both being true, and both default to
     * false when their keys are missing.
     */
    @SerializedName(value = "IsActive")
    private boolean isactive;
    @SerializedName(value = "IsDeleted")
    private boolean isdeleted;
    @SerializedName(value = "NewsDetails")
    private String newsdetails;
    /**
     * Sugar ORM keys rows by its own id, not by this field, so saving two new objects with the
     * same newsid produces two rows.
     */
    @SerializedName(value = "NewsId")
    private int newsid;
    @SerializedName(value = "NewsImage")
    private String newsimage;
    /**
     * Month and year are separate ints beside the date strings and default to 0; no code keeps
     * them in step with publisheddatestr.
     */
    @SerializedName(value = "NewsMonth")
    private int newsmonth;
    @SerializedName(value = "NewsTitle")
    private String newstitle;
    @SerializedName(value = "NewsType")
    private int newstype;
    @SerializedName(value = "NewsVideo")
    private String newsvideo;
    @SerializedName(value = "NewsYear")
    private int newsyear;
    @SerializedName(value = "OrgSysId")
    private int orgsysid;
    @SerializedName(value = "PublishedDateStr")
    private String publisheddatestr;
    @SerializedName(value = "SourceLink")
    private String sourcelink;
    @SerializedName(value = "SourceOfNews")
    private String sourceofnews;
    @SerializedName(value = "State")
    private String state;
    @SerializedName(value = "SubjectSysId")
    private int subjectsysid;

    /**
     * The getters return the stored value unchanged; strings are null for keys missing from the
     * JSON.
     */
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

    /**
     * The setters use this. because each parameter shares its field's name; dropping it would
     * assign the parameter to itself and leave the field untouched.
     */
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

    /**
     * Like every setter here, it takes any int, including 0 or negative values, without
     * validation.
     */
    public void setSubjectsysid(int subjectsysid) {
        this.subjectsysid = subjectsysid;
    }
}
