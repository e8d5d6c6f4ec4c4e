/*
 * Holds the record of one answered question together with the test result and badge details that
 * go with it, stored locally through Sugar ORM's SugarRecord base. Unlike the other records here,
 * no field has a SerializedName annotation, so any JSON mapping relies on the field names as they
 * stand. The class does no computing or validation: accuracy, counts and correctness are stored as
 * given and never recomputed from other fields.
 */
package com.brimedor.database;

import com.orm.SugarRecord;

public class QuestionAnswersVo extends SugarRecord {

    private String sysId;
    private String respSysId;
    /**
     * A long, so it can hold a large count, but no unit is fixed here; the callers that set and
     * read it must agree on one.
     */
    private long timeTaken;
    private String quesTitle;
    /**
     * correctAns and selectedAns are free text, and no method here compares them, so deciding
     * correctness is left to the caller, unlike Ques.isCorrect.
     */
    private String correctAns;
    private String selectedAns;
    /**
     * Stored as given; nothing limits it to a range or derives it from correctAnsCount and
     * totalAns.
     */
    private float accuracy;
    private String question;
    private String quesOpt1;
    private String quesOpt2;
    private String quesOpt3;
    private String quesOpt4;
    private String quesType;
    private String ansExplanation;
    private String audioF;
    private String testTitle;
    /**
     * correctAnsCount and totalAns read 0 until set, so a caller dividing one by the other must
     * handle a totalAns of 0.
     */
    private int correctAnsCount;
    private int totalAns;
    /**
     * Defaults to false, so a record on which setMultipleAns was never called reads false from
     * isMultipleAns.
     */
    private boolean multipleAns;
    private String info;
    private String win100;

    private String resultMsg;
    private String resultImg;
    private String badgeMsg;
    /**
     * A primitive int, so an unset code reads as 0 and cannot be told apart from a real code of 0.
     */
    private int badgeReturnCode;

    public float getAccuracy() {
        return accuracy;
    }

    public String getAnsExplanation() {
        return ansExplanation;
    }

    public String getAudioF() {
        return audioF;
    }

    public String getBadgeMsg() {
        return badgeMsg;
    }

    public int getBadgeReturnCode() {
        return badgeReturnCode;
    }

    public String getCorrectAns() {
        return correctAns;
    }

    public int getCorrectAnsCount() {
        return correctAnsCount;
    }

    public String getInfo() {
        return info;
    }

    public String getQuesOpt1() {
        return quesOpt1;
    }

    public String getQuesOpt2() {
        return quesOpt2;
    }

    public String getQuesOpt3() {
        return quesOpt3;
    }

    public String getQuesOpt4() {
        return quesOpt4;
    }

    public String getQuesTitle() {
        return quesTitle;
    }

    public String getQuesType() {
        return quesType;
    }

    public String getQuestion() {
        return question;
    }

    public String getRespSysId() {
        return respSysId;
    }

    public String getResultImg() {
        return resultImg;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getSelectedAns() {
        return selectedAns;
    }

    public String getSysId() {
        return sysId;
    }

    public String getTestTitle() {
        return testTitle;
    }

    public long getTimeTaken() {
        return timeTaken;
    }

    public int getTotalAns() {
        return totalAns;
    }

    public String getWin100() {
        return win100;
    }


    public boolean isMultipleAns() {
        return multipleAns;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public void setAnsExplanation(String ansExplanation) {
        this.ansExplanation = ansExplanation;
    }

    public void setAudioF(String audioF) {
        this.audioF = audioF;
    }

    public void setBadgeMsg(String badgeMsg) {
        this.badgeMsg = badgeMsg;
    }

    public void setBadgeReturnCode(int badgeReturnCode) {
        this.badgeReturnCode = badgeReturnCode;
    }

    public void setCorrectAns(String correctAns) {
        this.correctAns = correctAns;
    }

    public void setCorrectAnsCount(int correctAnsCount) {
        this.correctAnsCount = correctAnsCount;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMultipleAns(boolean multipleAns) {
        this.multipleAns = multipleAns;
    }

    public void setQuesOpt1(String quesOpt1) {
        this.quesOpt1 = quesOpt1;
    }

    public void setQuesOpt2(String quesOpt2) {
        this.quesOpt2 = quesOpt2;
    }

    public void setQuesOpt3(String quesOpt3) {
        this.quesOpt3 = quesOpt3;
    }

    public void setQuesOpt4(String quesOpt4) {
        this.quesOpt4 = quesOpt4;
    }

    public void setQuesTitle(String quesTitle) {
        this.quesTitle = quesTitle;
    }

    public void setQuesType(String quesType) {
        this.quesType = quesType;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setRespSysId(String respSysId) {
        this.respSysId = respSysId;
    }

    public void setResultImg(String resultImg) {
        this.resultImg = resultImg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setSelectedAns(String selectedAns) {
        this.selectedAns = selectedAns;
    }

    public void setSysId(String sysId) {
        this.sysId = sysId;
    }

    public void setTestTitle(String testTitle) {
        this.testTitle = testTitle;
    }

    public void setTimeTaken(long timeTaken) {
        this.timeTaken = timeTaken;
    }

    public void setTotalAns(int totalAns) {
        this.totalAns = totalAns;
    }

    public void setWin100(String win100) {
        this.win100 = win100;
    }
}
