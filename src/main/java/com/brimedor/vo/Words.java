/*
 * Holds one word with the subject, chapter and topic ids it belongs to and a card id, each bound
 * by Gson to the key on its field. The three location ids are long, while WordSysId and CardSysId
 * are int. Only the int pair fails parsing on values past 2147483647. Absent keys leave every id
 * at 0 and Word null.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

public class Words {
    @SerializedName("WordSysId")
    private int WordSysId;
    @SerializedName("Word")
    private String Word;
    @SerializedName("SubjectSysId")
    private long SubjectSysId;
    @SerializedName("ChapterSysId")
    private long ChapterSysId;
    @SerializedName("TopicSysId")
    private long TopicSysId;
    @SerializedName("CardSysId")
    private int CardSysId;

    public int getWordSysId() {
        return WordSysId;
    }

    public void setWordSysId(int wordSysId) {
        WordSysId = wordSysId;
    }

    public String getWord() {
        return Word;
    }

    public void setWord(String word) {
        Word = word;
    }

    public long getSubjectSysId() {
        return SubjectSysId;
    }

    public void setSubjectSysId(long subjectSysId) {
        SubjectSysId = subjectSysId;
    }

    public long getChapterSysId() {
        return ChapterSysId;
    }

    public void setChapterSysId(long chapterSysId) {
        ChapterSysId = chapterSysId;
    }

    public long getTopicSysId() {
        return TopicSysId;
    }

    public void setTopicSysId(long topicSysId) {
        TopicSysId = topicSysId;
    }

    public int getCardSysId() {
        return CardSysId;
    }

    public void setCardSysId(int cardSysId) {
        CardSysId = cardSysId;
    }
}
