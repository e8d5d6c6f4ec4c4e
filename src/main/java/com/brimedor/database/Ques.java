/*
 * Models one quiz question with four options. Gson fills the question data from JSON, Sugar ORM
 * persists it through SugarRecord, and the unannotated fields record the user's answer on the
 * device. isAttempted and isCorrect read only selectedAns, while getTotalOptionSelected counts the
 * four option flags, so callers update these two kinds of selection state separately.
 */
package com.brimedor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class Ques extends SugarRecord {

    @SerializedName(value = "QuesSysId")
    private int quessysid;
    @SerializedName(value = "Ques")
    private String ques;
    @SerializedName(value = "Opt1")
    private String opt1;
    @SerializedName(value = "Opt2")
    private String opt2;
    @SerializedName(value = "Opt3")
    private String opt3;
    @SerializedName(value = "Opt4")
    private String opt4;

    /**
     * The correct option is an int while the chosen answer below is a string; isCorrect compares
     * them as text.
     */
    @SerializedName(value = "CorrectAns")
    private int correctans;

    @SerializedName(value = "AnsExplanation")
    private String ansexplanation;

    @SerializedName(value = "AnsType")
    private int anstype;

    /**
     * Filled from JSON but not read by isCorrect or isAttempted.
     */
    @SerializedName(value = "UserAns")
    private int UserAns;

    @SerializedName(value = "ChapterSysId")
    private int chaptersysid;

    /**
     * "0" marks an unanswered question, and any other string counts as attempted. The value must
     * stay non-null because isAttempted and isCorrect call methods on it.
     */
    private String selectedAns = "0";

    private int quesNo;

    /**
     * These four flags are independent of selectedAns, so setting one neither marks the question
     * attempted nor changes isCorrect.
     */
    private boolean isASelected, isBSelected, isCSelected, isDSelected;


    public String getAnsexplanation() {
        return ansexplanation;
    }

    public int getAnstype() {
        return anstype;
    }

    public int getChaptersysid() {
        return chaptersysid;
    }

    public int getCorrectans() {
        return correctans;
    }

    public String getOpt1() {
        return opt1;
    }

    public String getOpt2() {
        return opt2;
    }

    public String getOpt3() {
        return opt3;
    }

    public String getOpt4() {
        return opt4;
    }

    public String getQues() {
        return ques;
    }

    public int getQuesNo() {
        return quesNo;
    }

    public int getQuessysid() {
        return quessysid;
    }

    public String getSelectedAns() {
        return selectedAns;
    }

    /**
     * Adds one for each set flag, so the result lies from 0 to 4; with A and C set it returns 2.
     */
    public int getTotalOptionSelected() {
        int selectedOption = 0;
        if (isASelected()) {
            selectedOption++;
        }
        if (isBSelected()) {
            selectedOption++;
        }
        if (isCSelected()) {
            selectedOption++;
        }
        if (isDSelected()) {
            selectedOption++;
        }
        return selectedOption;
    }

    public int getUserAns() {
        return UserAns;
    }

    public boolean isASelected() {
        return isASelected;
    }

    public boolean isAttempted() {
        return !selectedAns.equals("0");
    }

    public boolean isBSelected() {
        return isBSelected;
    }

    public boolean isCSelected() {
        return isCSelected;
    }

    /**
     * Builds the decimal string of correctans and compares it exactly. With correctans 3,
     * selectedAns "3" gives true but "03" or " 3" gives false, and "0" is always false even when
     * correctans is 0.
     */
    public boolean isCorrect() {
        if (selectedAns.equalsIgnoreCase("0")) {
            return false;
        } else if (selectedAns.equals(correctans + "")) {
            return true;
        }
        return false;
    }

    public boolean isDSelected() {
        return isDSelected;
    }

    public void setASelected(boolean selectedA) {
        isASelected = selectedA;
    }

    public void setAnsexplanation(String ansexplanation) {
        this.ansexplanation = ansexplanation;
    }

    public void setAnstype(int anstype) {
        this.anstype = anstype;
    }

    public void setBSelected(boolean selectedB) {
        isBSelected = selectedB;
    }

    public void setCSelected(boolean selectedC) {
        isCSelected = selectedC;
    }

    public void setChaptersysid(int chaptersysid) {
        this.chaptersysid = chaptersysid;
    }

    public void setCorrectans(int correctans) {
        this.correctans = correctans;
    }

    public void setDSelected(boolean selectedD) {
        isDSelected = selectedD;
    }

    public void setOpt1(String opt1) {
        this.opt1 = opt1;
    }

    public void setOpt2(String opt2) {
        this.opt2 = opt2;
    }

    public void setOpt3(String opt3) {
        this.opt3 = opt3;
    }

    public void setOpt4(String opt4) {
        this.opt4 = opt4;
    }

    public void setQues(String ques) {
        this.ques = ques;
    }

    public void setQuesNo(int quesNo) {
        this.quesNo = quesNo;
    }

    public void setQuessysid(int quessysid) {
        this.quessysid = quessysid;
    }

    public void setSelectedAns(String selectedAns) {
        this.selectedAns = selectedAns;
    }

    public void setUserAns(int userAns) {
        UserAns = userAns;
    }
}
