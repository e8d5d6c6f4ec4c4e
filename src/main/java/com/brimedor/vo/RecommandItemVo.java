/*
 * Holds one record of a JSON payload as Gson fills it: each annotated field takes the value of the
 * JSON key named in its @SerializedName, and the getters and setters only read or overwrite those
 * fields, with no checks or conversions. Gson reaches the fields directly by reflection, so
 * renaming a getter or setter leaves the JSON mapping unchanged, while changing an annotation's
 * value changes which key fills the field. A key missing from the payload leaves its field at the
 * Java default: 0 for int, 0.0 for double, false for boolean and null for String. The playing flag
 * is the one field with no annotation.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

/**
 * Declares no constructor, so Gson and callers both use the implicit no-argument one, and every
 * field keeps its default until a key or a setter fills it. Keys match case-sensitively: a payload
 * key "audioCount" would not fill audiocount, whose key is "AudioCount".
 */
public class RecommandItemVo {

    /**
     * An int field takes a JSON whole number as is. A fractional number such as 2.5 under an int
     * key like this one makes Gson's int reading throw instead of rounding, so the whole parse
     * fails.
     */
    @SerializedName(value = "AudioCount")
    private int audiocount;
    /**
     * BackHTML and FrontHTML hold markup as plain text. Nothing here parses or escapes it, and the
     * separate IsHtmlUsed flag is never compared with them in this class.
     */
    @SerializedName(value = "BackHTML")
    private String backhtml;
    @SerializedName(value = "BgColor")
    private String bgcolor;
    @SerializedName(value = "BgUrl")
    private String bgurl;
    /**
     * BookmarkeRevisionCount and BookmarkeStatus differ from BookmarkStatus by one letter and by
     * type. The int under BookmarkeStatus and the boolean under BookmarkStatus are filled
     * independently, so a payload that sends only one of them leaves the other at 0 or false.
     */
    @SerializedName(value = "BookmarkeRevisionCount")
    private int bookmarkerevisioncount;
    @SerializedName(value = "BookmarkeStatus")
    private int bookmarkestatus;
    @SerializedName(value = "BookmarkStatus")
    private boolean bookmarkstatus;
    /**
     * The Cap date fields keep the text exactly as sent, because Gson does no date parsing for a
     * String field. Any format check, or any comparison of start with end, is left to the code
     * that reads them.
     */
    @SerializedName(value = "CapEndDateStr")
    private String capenddatestr;
    @SerializedName(value = "CapStartDateStr")
    private String capstartdatestr;
    /**
     * An absent CapsuleStatus reads as 0, and readers of this object cannot tell that from a 0
     * that was actually sent.
     */
    @SerializedName(value = "CapsuleStatus")
    private int capsulestatus;
    @SerializedName(value = "CapSysId")
    private int capsysid;
    /**
     * The card's front and back each have their own audio string and three avatar strings, plus
     * one combined CardFrontAndBackAvatar. None of these falls back to another when null, so a
     * payload that sends only the Full variant leaves Medium and Small null.
     */
    @SerializedName(value = "CardBackAudio")
    private String cardbackaudio;
    @SerializedName(value = "CardBackAvatarFull")
    private String cardbackavatarfull;
    @SerializedName(value = "CardBackAvatarMedium")
    private String cardbackavatarmedium;
    @SerializedName(value = "CardBackAvatarSmall")
    private String cardbackavatarsmall;
    @SerializedName(value = "CardDesc")
    private String carddesc;
    @SerializedName(value = "CardDetail")
    private String carddetail;
    @SerializedName(value = "CardFrontAndBackAvatar")
    private String cardfrontandbackavatar;
    @SerializedName(value = "CardFrontAudio")
    private String cardfrontaudio;
    @SerializedName(value = "CardFrontAvatarFull")
    private String cardfrontavatarfull;
    @SerializedName(value = "CardFrontAvatarMedium")
    private String cardfrontavatarmedium;
    @SerializedName(value = "CardFrontAvatarSmall")
    private String cardfrontavatarsmall;
    @SerializedName(value = "CardLikeStatus")
    private int cardlikestatus;
    /**
     * This is the only double field. A rating such as 4.5 is kept exactly as parsed, where the int
     * fields would reject it.
     */
    @SerializedName(value = "CardRating")
    private double cardrating;
    @SerializedName(value = "CardsCount")
    private int cardscount;
    /**
     * The SysId fields are ints copied from the payload. An id absent from the payload reads as 0,
     * which cannot be told apart from a 0 that was sent.
     */
    @SerializedName(value = "CardSysId")
    private int cardsysid;
    @SerializedName(value = "CardTitle")
    private String cardtitle;
    @SerializedName(value = "ChapterSysId")
    private int chaptersysid;
    @SerializedName(value = "CodeSnippetCount")
    private int codesnippetcount;
    @SerializedName(value = "CommentCount")
    private int commentcount;
    /**
     * Like the Cap dates, CreatedDate, PublishedDate and UpdatedDate are kept as raw text, and no
     * ordering between them is checked.
     */
    @SerializedName(value = "CreatedDate")
    private String createddate;
    @SerializedName(value = "Description")
    private String description;
    @SerializedName(value = "DoneCards")
    private int donecards;
    /**
     * Stored as sent, not derived from DoneCards, CardsCount or any other count here. A payload
     * with DoneCards 3 and CardsCount 4 but no DonePercentage leaves this at 0, not 75.
     */
    @SerializedName(value = "DonePercentage")
    private int donepercentage;
    @SerializedName(value = "DoneRevisionCount")
    private int donerevisioncount;
    @SerializedName(value = "DoneStatus")
    private int donestatus;
    @SerializedName(value = "DoneTest")
    private int donetest;
    @SerializedName(value = "DoneTopics")
    private int donetopics;
    @SerializedName(value = "EarnedPoint")
    private int earnedpoint;
    @SerializedName(value = "FrontHTML")
    private String fronthtml;
    @SerializedName(value = "GainedMarks")
    private int gainedmarks;
    @SerializedName(value = "GoalSysId")
    private int goalsysid;
    @SerializedName(value = "Intro")
    private String intro;
    /**
     * Each Is flag is a plain boolean. A JSON null or a missing key leaves it false, so false
     * cannot distinguish an explicit false from an absent key.
     */
    @SerializedName(value = "IsAudioEnabled")
    private boolean isaudioenabled;
    @SerializedName(value = "IsAvailableForFree")
    private boolean isavailableforfree;
    @SerializedName(value = "IsHtmlUsed")
    private boolean ishtmlused;
    @SerializedName(value = "IsMarkForDel")
    private boolean ismarkfordel;
    @SerializedName(value = "IsModelPaperAttempted")
    private boolean ismodelpaperattempted;
    @SerializedName(value = "IsShareAvailable")
    private boolean isshareavailable;
    @SerializedName(value = "IsShareEnabled")
    private boolean isshareenabled;
    @SerializedName(value = "IsShareImg")
    private boolean isshareimg;
    @SerializedName(value = "IsSubscribed")
    private boolean issubscribed;
    @SerializedName(value = "IsTPVideo")
    private boolean istpvideo;
    @SerializedName(value = "KeyWords")
    private String keywords;
    /**
     * LearningPoint and the later TotalLearningPoint come from separate keys, and nothing here
     * keeps the first at or below the second.
     */
    @SerializedName(value = "LearningPoint")
    private int learningpoint;
    @SerializedName(value = "LikeCount")
    private int likecount;
    @SerializedName(value = "LikeStatus")
    private int likestatus;
    @SerializedName(value = "ModelPaperSysId")
    private int modelpapersysid;
    @SerializedName(value = "PublishedDate")
    private String publisheddate;
    @SerializedName(value = "RewardSysId")
    private int rewardsysid;
    /**
     * Only stored. Any ordering of items by Seq is done by code that reads it, not by this class.
     */
    @SerializedName(value = "Seq")
    private int seq;
    @SerializedName(value = "SetForGoalLStatus")
    private int setforgoallstatus;
    @SerializedName(value = "ShareCount")
    private int sharecount;
    @SerializedName(value = "ShareImgUrl")
    private String shareimgurl;
    @SerializedName(value = "ShareScript")
    private String sharescript;
    @SerializedName(value = "StudyTimeInMin")
    private int studytimeinmin;
    @SerializedName(value = "SubjSysId")
    private int subjsysid;
    @SerializedName(value = "SubSysId")
    private int subsysid;
    @SerializedName(value = "TestCount")
    private int testcount;
    @SerializedName(value = "Title")
    private String title;
    @SerializedName(value = "TopicCount")
    private int topiccount;
    @SerializedName(value = "TopicSysId")
    private int topicsysid;
    @SerializedName(value = "TotalLearningPoint")
    private int totallearningpoint;
    @SerializedName(value = "TotalQuestions")
    private int totalquestions;
    /**
     * TPName and IsTPVideo arrive under separate keys, and nothing here requires a name when the
     * flag is true.
     */
    @SerializedName(value = "TPName")
    private String tpname;
    @SerializedName(value = "UpdatedDate")
    private String updateddate;
    @SerializedName(value = "VideoCount")
    private int videocount;
    @SerializedName(value = "VideoSysId")
    private int videosysid;
    /**
     * Kept as the raw string sent, with no URL parsing or check. BgUrl and ShareImgUrl are handled
     * the same way.
     */
    @SerializedName(value = "VideoUrl")
    private String videourl;
    @SerializedName(value = "ViewCount")
    private int viewcount;
    /**
     * Unlike every other field in this class, this one is public. Callers can read and write it
     * directly as well as through isViewStatus and setViewStatus, and both routes touch the same
     * value.
     */
    @SerializedName(value = "ViewStatus")
    public boolean ViewStatus;

    private boolean playing;

    /**
     * Each getter returns the stored value with no copy, default or null check. String getters
     * return null when their key was absent.
     */
    public int getAudiocount() {
        return audiocount;
    }

    public String getBackhtml() {
        return backhtml;
    }

    public String getBgcolor() {
        return bgcolor;
    }

    public String getBgurl() {
        return bgurl;
    }

    public int getBookmarkerevisioncount() {
        return bookmarkerevisioncount;
    }

    public int getBookmarkestatus() {
        return bookmarkestatus;
    }

    /**
     * Returns the BookmarkStatus boolean, not the BookmarkeStatus int that getBookmarkestatus
     * returns.
     */
    public boolean getBookmarkstatus() {
        return bookmarkstatus;
    }

    public String getCapenddatestr() {
        return capenddatestr;
    }

    public String getCapstartdatestr() {
        return capstartdatestr;
    }

    public int getCapsulestatus() {
        return capsulestatus;
    }

    public int getCapsysid() {
        return capsysid;
    }

    public String getCardbackaudio() {
        return cardbackaudio;
    }

    public String getCardbackavatarfull() {
        return cardbackavatarfull;
    }

    public String getCardbackavatarmedium() {
        return cardbackavatarmedium;
    }

    public String getCardbackavatarsmall() {
        return cardbackavatarsmall;
    }

    public String getCarddesc() {
        return carddesc;
    }

    public String getCarddetail() {
        return carddetail;
    }

    public String getCardfrontandbackavatar() {
        return cardfrontandbackavatar;
    }

    public String getCardfrontaudio() {
        return cardfrontaudio;
    }

    public String getCardfrontavatarfull() {
        return cardfrontavatarfull;
    }

    public String getCardfrontavatarmedium() {
        return cardfrontavatarmedium;
    }

    public String getCardfrontavatarsmall() {
        return cardfrontavatarsmall;
    }

    public int getCardlikestatus() {
        return cardlikestatus;
    }

    /**
     * Returns the double unrounded, or 0.0 when CardRating was absent.
     */
    public double getCardrating() {
        return cardrating;
    }

    public int getCardscount() {
        return cardscount;
    }

    public int getCardsysid() {
        return cardsysid;
    }

    public String getCardtitle() {
        return cardtitle;
    }

    public int getChaptersysid() {
        return chaptersysid;
    }

    public int getCodesnippetcount() {
        return codesnippetcount;
    }

    public int getCommentcount() {
        return commentcount;
    }

    public String getCreateddate() {
        return createddate;
    }

    public String getDescription() {
        return description;
    }

    public int getDonecards() {
        return donecards;
    }

    /**
     * Returns the sent value with no clamping, so a number outside 0 to 100 passes through
     * unchanged.
     */
    public int getDonepercentage() {
        return donepercentage;
    }

    public int getDonerevisioncount() {
        return donerevisioncount;
    }

    public int getDonestatus() {
        return donestatus;
    }

    public int getDonetest() {
        return donetest;
    }

    public int getDonetopics() {
        return donetopics;
    }

    public int getEarnedpoint() {
        return earnedpoint;
    }

    public String getFronthtml() {
        return fronthtml;
    }

    public int getGainedmarks() {
        return gainedmarks;
    }

    public int getGoalsysid() {
        return goalsysid;
    }

    public String getIntro() {
        return intro;
    }

    public boolean getIsaudioenabled() {
        return isaudioenabled;
    }

    public boolean getIsavailableforfree() {
        return isavailableforfree;
    }

    public boolean getIshtmlused() {
        return ishtmlused;
    }

    public boolean getIsmarkfordel() {
        return ismarkfordel;
    }

    public boolean getIsmodelpaperattempted() {
        return ismodelpaperattempted;
    }

    public boolean getIsshareavailable() {
        return isshareavailable;
    }

    public boolean getIsshareenabled() {
        return isshareenabled;
    }

    public boolean getIsshareimg() {
        return isshareimg;
    }

    public boolean getIssubscribed() {
        return issubscribed;
    }

    public boolean getIstpvideo() {
        return istpvideo;
    }

    public String getKeywords() {
        return keywords;
    }

    public int getLearningpoint() {
        return learningpoint;
    }

    public int getLikecount() {
        return likecount;
    }

    public int getLikestatus() {
        return likestatus;
    }

    public int getModelpapersysid() {
        return modelpapersysid;
    }

    public String getPublisheddate() {
        return publisheddate;
    }

    public int getRewardsysid() {
        return rewardsysid;
    }

    public int getSeq() {
        return seq;
    }

    public int getSetforgoallstatus() {
        return setforgoallstatus;
    }

    public int getSharecount() {
        return sharecount;
    }

    public String getShareimgurl() {
        return shareimgurl;
    }

    public String getSharescript() {
        return sharescript;
    }

    /**
     * No unit conversion happens here; the int is returned exactly as sent.
     */
    public int getStudytimeinmin() {
        return studytimeinmin;
    }

    public int getSubjsysid() {
        return subjsysid;
    }

    public int getSubsysid() {
        return subsysid;
    }

    public int getTestcount() {
        return testcount;
    }

    public String getTitle() {
        return title;
    }

    public int getTopiccount() {
        return topiccount;
    }

    public int getTopicsysid() {
        return topicsysid;
    }

    public int getTotallearningpoint() {
        return totallearningpoint;
    }

    public int getTotalquestions() {
        return totalquestions;
    }

    public String getTpname() {
        return tpname;
    }

    public String getUpdateddate() {
        return updateddate;
    }

    public int getVideocount() {
        return videocount;
    }

    public int getVideosysid() {
        return videosysid;
    }

    public String getVideourl() {
        return videourl;
    }

    public int getViewcount() {
        return viewcount;
    }

    /**
     * Starts false on each new instance and changes only through setPlaying or a "playing" key in
     * the parsed JSON.
     */
    public boolean isPlaying() {
        return playing;
    }

    /**
     * Reads the same public field that callers can also access directly.
     */
    public boolean isViewStatus() {
        return ViewStatus;
    }

    /**
     * Each setter overwrites its field with no validation. Negative counts, null strings and
     * out-of-range percentages are all stored as given, and no setter updates related fields such
     * as a count and its Done counterpart.
     */
    public void setAudiocount(int audiocount) {
        this.audiocount = audiocount;
    }

    public void setBackhtml(String backhtml) {
        this.backhtml = backhtml;
    }

    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }

    public void setBgurl(String bgurl) {
        this.bgurl = bgurl;
    }

    public void setBookmarkerevisioncount(int bookmarkerevisioncount) {
        this.bookmarkerevisioncount = bookmarkerevisioncount;
    }

    public void setBookmarkestatus(int bookmarkestatus) {
        this.bookmarkestatus = bookmarkestatus;
    }

    public void setBookmarkstatus(boolean bookmarkstatus) {
        this.bookmarkstatus = bookmarkstatus;
    }

    public void setCapenddatestr(String capenddatestr) {
        this.capenddatestr = capenddatestr;
    }

    public void setCapstartdatestr(String capstartdatestr) {
        this.capstartdatestr = capstartdatestr;
    }

    public void setCapsulestatus(int capsulestatus) {
        this.capsulestatus = capsulestatus;
    }

    public void setCapsysid(int capsysid) {
        this.capsysid = capsysid;
    }

    public void setCardbackaudio(String cardbackaudio) {
        this.cardbackaudio = cardbackaudio;
    }

    public void setCardbackavatarfull(String cardbackavatarfull) {
        this.cardbackavatarfull = cardbackavatarfull;
    }

    public void setCardbackavatarmedium(String cardbackavatarmedium) {
        this.cardbackavatarmedium = cardbackavatarmedium;
    }

    public void setCardbackavatarsmall(String cardbackavatarsmall) {
        this.cardbackavatarsmall = cardbackavatarsmall;
    }

    public void setCarddesc(String carddesc) {
        this.carddesc = carddesc;
    }

    public void setCarddetail(String carddetail) {
        this.carddetail = carddetail;
    }

    public void setCardfrontandbackavatar(String cardfrontandbackavatar) {
        this.cardfrontandbackavatar = cardfrontandbackavatar;
    }

    public void setCardfrontaudio(String cardfrontaudio) {
        this.cardfrontaudio = cardfrontaudio;
    }

    public void setCardfrontavatarfull(String cardfrontavatarfull) {
        this.cardfrontavatarfull = cardfrontavatarfull;
    }

    public void setCardfrontavatarmedium(String cardfrontavatarmedium) {
        this.cardfrontavatarmedium = cardfrontavatarmedium;
    }

    public void setCardfrontavatarsmall(String cardfrontavatarsmall) {
        this.cardfrontavatarsmall = cardfrontavatarsmall;
    }

    public void setCardlikestatus(int cardlikestatus) {
        this.cardlikestatus = cardlikestatus;
    }

    /**
     * Accepts any double, including NaN, and keeps it as given.
     */
    public void setCardrating(double cardrating) {
        this.cardrating = cardrating;
    }

    public void setCardscount(int cardscount) {
        this.cardscount = cardscount;
    }

    public void setCardsysid(int cardsysid) {
        this.cardsysid = cardsysid;
    }

    public void setCardtitle(String cardtitle) {
        this.cardtitle = cardtitle;
    }

    public void setChaptersysid(int chaptersysid) {
        this.chaptersysid = chaptersysid;
    }

    public void setCodesnippetcount(int codesnippetcount) {
        this.codesnippetcount = codesnippetcount;
    }

    public void setCommentcount(int commentcount) {
        this.commentcount = commentcount;
    }

    public void setCreateddate(String createddate) {
        this.createddate = createddate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDonecards(int donecards) {
        this.donecards = donecards;
    }

    /**
     * Does not recompute from, or update, DoneCards or CardsCount, so changing progress means
     * setting each of these fields separately.
     */
    public void setDonepercentage(int donepercentage) {
        this.donepercentage = donepercentage;
    }

    public void setDonerevisioncount(int donerevisioncount) {
        this.donerevisioncount = donerevisioncount;
    }

    public void setDonestatus(int donestatus) {
        this.donestatus = donestatus;
    }

    public void setDonetest(int donetest) {
        this.donetest = donetest;
    }

    public void setDonetopics(int donetopics) {
        this.donetopics = donetopics;
    }

    public void setEarnedpoint(int earnedpoint) {
        this.earnedpoint = earnedpoint;
    }

    public void setFronthtml(String fronthtml) {
        this.fronthtml = fronthtml;
    }

    public void setGainedmarks(int gainedmarks) {
        this.gainedmarks = gainedmarks;
    }

    public void setGoalsysid(int goalsysid) {
        this.goalsysid = goalsysid;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIsaudioenabled(boolean isaudioenabled) {
        this.isaudioenabled = isaudioenabled;
    }

    public void setIsavailableforfree(boolean isavailableforfree) {
        this.isavailableforfree = isavailableforfree;
    }

    public void setIshtmlused(boolean ishtmlused) {
        this.ishtmlused = ishtmlused;
    }

    public void setIsmarkfordel(boolean ismarkfordel) {
        this.ismarkfordel = ismarkfordel;
    }

    public void setIsmodelpaperattempted(boolean ismodelpaperattempted) {
        this.ismodelpaperattempted = ismodelpaperattempted;
    }

    public void setIsshareavailable(boolean isshareavailable) {
        this.isshareavailable = isshareavailable;
    }

    public void setIsshareenabled(boolean isshareenabled) {
        this.isshareenabled = isshareenabled;
    }

    public void setIsshareimg(boolean isshareimg) {
        this.isshareimg = isshareimg;
    }

    public void setIssubscribed(boolean issubscribed) {
        this.issubscribed = issubscribed;
    }

    public void setIstpvideo(boolean istpvideo) {
        this.istpvideo = istpvideo;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLearningpoint(int learningpoint) {
        this.learningpoint = learningpoint;
    }

    public void setLikecount(int likecount) {
        this.likecount = likecount;
    }

    public void setLikestatus(int likestatus) {
        this.likestatus = likestatus;
    }

    public void setModelpapersysid(int modelpapersysid) {
        this.modelpapersysid = modelpapersysid;
    }

    /**
     * Changes only this instance. No other item's flag is cleared, so two instances can both
     * report playing as true.
     */
    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setPublisheddate(String publisheddate) {
        this.publisheddate = publisheddate;
    }

    public void setRewardsysid(int rewardsysid) {
        this.rewardsysid = rewardsysid;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setSetforgoallstatus(int setforgoallstatus) {
        this.setforgoallstatus = setforgoallstatus;
    }

    public void setSharecount(int sharecount) {
        this.sharecount = sharecount;
    }

    public void setShareimgurl(String shareimgurl) {
        this.shareimgurl = shareimgurl;
    }

    public void setSharescript(String sharescript) {
        this.sharescript = sharescript;
    }

    public void setStudytimeinmin(int studytimeinmin) {
        this.studytimeinmin = studytimeinmin;
    }

    public void setSubjsysid(int subjsysid) {
        this.subjsysid = subjsysid;
    }

    public void setSubsysid(int subsysid) {
        this.subsysid = subsysid;
    }

    public void setTestcount(int testcount) {
        this.testcount = testcount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopiccount(int topiccount) {
        this.topiccount = topiccount;
    }

    public void setTopicsysid(int topicsysid) {
        this.topicsysid = topicsysid;
    }

    public void setTotallearningpoint(int totallearningpoint) {
        this.totallearningpoint = totallearningpoint;
    }

    public void setTotalquestions(int totalquestions) {
        this.totalquestions = totalquestions;
    }

    public void setTpname(String tpname) {
        this.tpname = tpname;
    }

    public void setUpdateddate(String updateddate) {
        this.updateddate = updateddate;
    }

    public void setVideocount(int videocount) {
        this.videocount = videocount;
    }

    public void setVideosysid(int videosysid) {
        this.videosysid = videosysid;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    /**
     * Writes the public field that callers can also assign directly. The parameter differs from
     * the field only in case, so the assignment needs no this prefix.
     */
    public void setViewStatus(boolean viewStatus) {
        ViewStatus = viewStatus;
    }

    /**
     * Stores the count as given. There is no increment logic here, so adding one view means
     * reading getViewcount and setting the result.
     */
    public void setViewcount(int viewcount) {
        this.viewcount = viewcount;
    }
}
