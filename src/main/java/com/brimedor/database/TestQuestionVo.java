/*
 * Carries one test, with its statistics, question list and per-attempt figures, in two roles: Gson
 * fills the annotated fields from JSON keys, and Sugar ORM stores the object as a table row. The
 * question list is excluded from the table by @Ignore, so it exists only on objects built from
 * JSON or set by hand. The unannotated fields are still stored, and Gson fills them only from keys
 * spelled exactly like the fields. The accessors do no checks or copying.
 */
package com.brimedor.database;

import com.orm.dsl.Ignore;
import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TestQuestionVo extends SugarRecord {

    @SerializedName(value = "AccessCount")
    private int accesscount;
    @SerializedName(value = "AnimationF")
    private String animationf;
    @SerializedName(value = "ArtF")
    private String artf;
    @SerializedName(value = "AudioF")
    private String audiof;
    @SerializedName(value = "AvgCorrAns")
    private int avgcorrans;
    /**
     * Averages are doubles and default to 0.0 when the key is absent, which looks the same as a
     * real zero average.
     */
    @SerializedName(value = "AvgMark")
    private double avgmark;
    @SerializedName(value = "AvgTime")
    private double avgtime;
    @SerializedName(value = "CompTimeOut")
    private int comptimeout;
    @SerializedName(value = "DifficIndex")
    private int difficindex;
    @SerializedName(value = "Hits")
    private int hits;
    @SerializedName(value = "Info")
    private String info;
    @SerializedName(value = "IsReset")
    private boolean isreset;
    private int attemptCount;
    @SerializedName(value = "Likes")
    private int likes;
    @SerializedName(value = "MaxScore")
    private int maxscore;
    @SerializedName(value = "MinTimeAllCorrec")
    private double mintimeallcorrec;
    @SerializedName(value = "QuesSysId")
    private long quesSysId;
    @SerializedName(value = "Rate")
    private int rate;
    @SerializedName(value = "Shared")
    private int shared;
    @SerializedName(value = "TestTitle")
    private String testtitle;
    @SerializedName(value = "Timeout")
    private int timeout;
    /**
     * Totals are not checked against ques; nothing here keeps totalques equal to the list's size.
     */
    @SerializedName(value = "TotalMarks")
    private int totalmarks;
    @SerializedName(value = "TotalQues")
    private int totalques;
    @SerializedName(value = "UserSysId")
    private int usersysid;
    @SerializedName(value = "VedioF")
    private String vediof;
    @SerializedName(value = "VerId")
    private int verid;
    @Ignore
    @SerializedName(value = "Ques")
    private List<Ques> ques;
    /**
     * The JSON key TestSysId maps onto a field with a different name. Renaming the field leaves
     * JSON parsing working but changes the table column that Sugar ORM derives from the field
     * name.
     */
    @SerializedName(value = "TestSysId")
    private int entasysid;
    @SerializedName(value = "LastAvgUpdated")
    private String lastavgupdated;
    /**
     * This field and the four after it carry no JSON key annotation and are persisted under their
     * own names.
     */
    private String badgeMsg;
    private int badgeReturnCount;
    private int correctAnsCount;
    private String resultImage;
    private int testType;
    /**
     * A long, unlike the int test id above; narrowing it to int would wrap values above
     * 2,147,483,647.
     */
    @SerializedName(value = "InstanceSysId")
    private long instanceSysId;
    /**
     * A long with no unit recorded here; whoever sets it decides the unit.
     */
    private long timeTaken;

    public int getAccesscount() {
        return accesscount;
    }

    public String getAnimationf() {
        return animationf;
    }

    public String getArtf() {
        return artf;
    }

    public int getAttemptCount() {
        return attemptCount;
    }

    public String getAudiof() {
        return audiof;
    }

    public int getAvgcorrans() {
        return avgcorrans;
    }

    public double getAvgmark() {
        return avgmark;
    }

    public double getAvgtime() {
        return avgtime;
    }

    public String getBadgeMsg() {
        return badgeMsg;
    }

    public int getBadgeReturnCount() {
        return badgeReturnCount;
    }

    public int getComptimeout() {
        return comptimeout;
    }

    public int getCorrectAnsCount() {
        return correctAnsCount;
    }

    public int getDifficindex() {
        return difficindex;
    }

    public int getEntasysid() {
        return entasysid;
    }

    public int getHits() {
        return hits;
    }

    public String getInfo() {
        return info;
    }

    public long getInstanceSysId() {
        return instanceSysId;
    }

    public boolean getIsreset() {
        return isreset;
    }

    public String getLastavgupdated() {
        return lastavgupdated;
    }

    public int getLikes() {
        return likes;
    }

    public int getMaxscore() {
        return maxscore;
    }

    public double getMintimeallcorrec() {
        return mintimeallcorrec;
    }

    /**
     * Returns the list itself, so a caller's changes show up in this object. It returns null for
     * an object read from the database or parsed from JSON without a Ques key.
     */
    public List<Ques> getQues() {
        return ques;
    }

    public long getQuesSysId() {
        return quesSysId;
    }

    public int getRate() {
        return rate;
    }

    public String getResultImage() {
        return resultImage;
    }

    public int getShared() {
        return shared;
    }

    public int getTestType() {
        return testType;
    }

    public String getTesttitle() {
        return testtitle;
    }

    public long getTimeTaken() {
        return timeTaken;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getTotalmarks() {
        return totalmarks;
    }

    public int getTotalques() {
        return totalques;
    }

    public int getUsersysid() {
        return usersysid;
    }

    public String getVediof() {
        return vediof;
    }

    public int getVerid() {
        return verid;
    }

    /**
     * The setters use this. because each parameter shares its field's name; without it the field
     * would stay unchanged.
     */
    public void setAccesscount(int accesscount) {
        this.accesscount = accesscount;
    }

    public void setAnimationf(String animationf) {
        this.animationf = animationf;
    }

    public void setArtf(String artf) {
        this.artf = artf;
    }

    public void setAttemptCount(int attemptCount) {
        this.attemptCount = attemptCount;
    }

    public void setAudiof(String audiof) {
        this.audiof = audiof;
    }

    public void setAvgcorrans(int avgcorrans) {
        this.avgcorrans = avgcorrans;
    }

    public void setAvgmark(double avgmark) {
        this.avgmark = avgmark;
    }

    public void setAvgtime(double avgtime) {
        this.avgtime = avgtime;
    }

    public void setBadgeMsg(String badgeMsg) {
        this.badgeMsg = badgeMsg;
    }

    public void setBadgeReturnCount(int badgeReturnCount) {
        this.badgeReturnCount = badgeReturnCount;
    }

    public void setComptimeout(int comptimeout) {
        this.comptimeout = comptimeout;
    }

    public void setCorrectAnsCount(int correctAnsCount) {
        this.correctAnsCount = correctAnsCount;
    }

    public void setDifficindex(int difficindex) {
        this.difficindex = difficindex;
    }

    public void setEntasysid(int entasysid) {
        this.entasysid = entasysid;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInstanceSysId(long instanceSysId) {
        this.instanceSysId = instanceSysId;
    }

    public void setIsreset(boolean isreset) {
        this.isreset = isreset;
    }

    public void setLastavgupdated(String lastavgupdated) {
        this.lastavgupdated = lastavgupdated;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setMaxscore(int maxscore) {
        this.maxscore = maxscore;
    }

    public void setMintimeallcorrec(double mintimeallcorrec) {
        this.mintimeallcorrec = mintimeallcorrec;
    }

    /**
     * Stores the caller's reference without copying, so later changes to that list show through
     * getQues. The list is not written by save().
     */
    public void setQues(List<Ques> ques) {
        this.ques = ques;
    }

    public void setQuesSysId(long quesSysId) {
        this.quesSysId = quesSysId;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setResultImage(String resultImage) {
        this.resultImage = resultImage;
    }

    public void setShared(int shared) {
        this.shared = shared;
    }

    public void setTestType(int testType) {
        this.testType = testType;
    }

    public void setTesttitle(String testtitle) {
        this.testtitle = testtitle;
    }

    public void setTimeTaken(long timeTaken) {
        this.timeTaken = timeTaken;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setTotalmarks(int totalmarks) {
        this.totalmarks = totalmarks;
    }

    public void setTotalques(int totalques) {
        this.totalques = totalques;
    }

    public void setUsersysid(int usersysid) {
        this.usersysid = usersysid;
    }

    public void setVediof(String vediof) {
        this.vediof = vediof;
    }

    /**
     * Like every setter here, it accepts any int, including 0 and negatives, without validation.
     */
    public void setVerid(int verid) {
        this.verid = verid;
    }
}
