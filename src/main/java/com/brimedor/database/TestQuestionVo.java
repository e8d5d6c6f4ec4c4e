package com.brimedor.database;

import com.b.a.b;
import com.b.e;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds the result and statistics of one test. Gson fills it from the annotated keys, and also
 * maps the unannotated fields under their own names. Keys missing from the JSON leave the strings
 * and the list null and the numbers at 0.
 */
public class TestQuestionVo extends e {

    @SerializedName(a = "AccessCount")
    private int accesscount;
    @SerializedName(a = "AnimationF")
    private String animationf;
    @SerializedName(a = "ArtF")
    private String artf;
    @SerializedName(a = "AudioF")
    private String audiof;
    /**
     * AvgCorrAns is an int, while AvgMark and AvgTime are doubles. A fractional value under an int
     * key makes Gson fail the whole parse instead of rounding it.
     */
    @SerializedName(a = "AvgCorrAns")
    private int avgcorrans;
    @SerializedName(a = "AvgMark")
    private double avgmark;
    @SerializedName(a = "AvgTime")
    private double avgtime;
    @SerializedName(a = "CompTimeOut")
    private int comptimeout;
    @SerializedName(a = "DifficIndex")
    private int difficindex;
    @SerializedName(a = "Hits")
    private int hits;
    @SerializedName(a = "Info")
    private String info;
    @SerializedName(a = "IsReset")
    private boolean isreset;
    /**
     * attemptCount, badgeMsg, badgeReturnCount, correctAnsCount, resultImage, testType and
     * timeTaken carry no SerializedName. Under Gson's default naming their keys are these
     * camelCase names, not the PascalCase style of the annotated keys.
     */
    private int attemptCount;
    @SerializedName(a = "Likes")
    private int likes;
    @SerializedName(a = "MaxScore")
    private int maxscore;
    @SerializedName(a = "MinTimeAllCorrec")
    private double mintimeallcorrec;
    /**
     * QuesSysId and InstanceSysId are long, but TestSysId is held in the int entasysid. A
     * TestSysId above 2147483647 fails to parse.
     */
    @SerializedName(a = "QuesSysId")
    private long quesSysId;
    @SerializedName(a = "Rate")
    private int rate;
    @SerializedName(a = "Shared")
    private int shared;
    @SerializedName(a = "TestTitle")
    private String testtitle;
    @SerializedName(a = "Timeout")
    private int timeout;
    @SerializedName(a = "TotalMarks")
    private int totalmarks;
    @SerializedName(a = "TotalQues")
    private int totalques;
    @SerializedName(a = "UserSysId")
    private int usersysid;
    /**
     * The key VedioF must stay spelled exactly as shown to match the JSON.
     */
    @SerializedName(a = "VedioF")
    private String vediof;
    @SerializedName(a = "VerId")
    private int verid;
    /**
     * ques stays null, not empty, when the Ques key is absent. getQues returns the stored list
     * itself, so changes made through it show up in this object.
     */
    @b
    @SerializedName(a = "Ques")
    private List<Ques> ques;
    /**
     * The JSON key TestSysId is stored in entasysid, and its accessors keep that field name.
     */
    @SerializedName(a = "TestSysId")
    private int entasysid;
    /**
     * LastAvgUpdated is kept as an unparsed string.
     */
    @SerializedName(a = "LastAvgUpdated")
    private String lastavgupdated;
    private String badgeMsg;
    private int badgeReturnCount;
    private int correctAnsCount;
    private String resultImage;
    private int testType;
    @SerializedName(a = "InstanceSysId")
    private long instanceSysId;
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

    public void setVerid(int verid) {
        this.verid = verid;
    }
}
