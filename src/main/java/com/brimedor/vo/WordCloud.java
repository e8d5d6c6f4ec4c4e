/*
 * Groups a list of Words under three int counters that Gson fills from the keys WordSysId,
 * TotalWord and WordCount, with the list taken from the Words array. The field Words shares its
 * name with its element type, which Java allows because fields and types live in separate
 * namespaces.
 */
package com.brimedor.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WordCloud {
    @SerializedName("WordSysId")
    private int WordSysId;
    @SerializedName("TotalWord")
    private int TotalWord;
    @SerializedName("WordCount")
    private int WordCount;
    @SerializedName("Words")
    private List<Words> Words;

    public int getTotalWord() {
        return TotalWord;
    }

    public void setTotalWord(int totalWord) {
        TotalWord = totalWord;
    }

    public int getWordCount() {
        return WordCount;
    }

    public void setWordCount(int wordCount) {
        WordCount = wordCount;
    }

    public int getWordSysId() {
        return WordSysId;
    }

    public void setWordSysId(int wordSysId) {
        WordSysId = wordSysId;
    }

    public List<Words> getWords() {
        return Words;
    }

    public void setWords(List<Words> words) {
        Words = words;
    }
}
