/*
 * Wraps a list of PreviousQuizVo entries with the int counters QuizSysId, QuizCount and TotalQuiz,
 * which Gson reads from the keys of the same names. Gson builds the list from the JSON array under
 * Quiz and leaves it null when that key is absent.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;
import com.brimedor.database.PreviousQuizVo;

import java.util.List;

public class UserPreviousQuizResponseVo {
    @SerializedName("QuizSysId")
    private int QuizSysId;
    @SerializedName("QuizCount")
    private int QuizCount;
    @SerializedName("TotalQuiz")
    private int TotalQuiz;
    @SerializedName("Quiz")
    private List<PreviousQuizVo> Quiz;

    public int getQuizSysId() {
        return QuizSysId;
    }

    public void setQuizSysId(int quizSysId) {
        QuizSysId = quizSysId;
    }

    public int getQuizCount() {
        return QuizCount;
    }

    public void setQuizCount(int quizCount) {
        QuizCount = quizCount;
    }

    public int getTotalQuiz() {
        return TotalQuiz;
    }

    public void setTotalQuiz(int totalQuiz) {
        TotalQuiz = totalQuiz;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it show in this object.
     */
    public List<PreviousQuizVo> getQuiz() {
        return Quiz;
    }

    public void setQuiz(List<PreviousQuizVo> quiz) {
        Quiz = quiz;
    }
}
