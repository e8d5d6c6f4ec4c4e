/*
 * Wraps the app's default SharedPreferences in typed getters and setters for session data (auth
 * token and type, user and subject ids), screen refresh flags, launch tracking and cached
 * dashboard counts. The constructor loads the preferences and one Editor, and every setter on that
 * instance reuses it. Each setter stages one or more values and calls apply(), which updates the
 * in-memory copy at once and writes to disk in the background. Getters read straight from the
 * preferences and return a fixed default when a key was never written. Several keys are written by
 * one method and read by another, so their string literals must match exactly.
 */
package com.brimedor.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Calendar;

public class CommonSharedPreference {

    /**
     * These strings are the stored key names, typos included; renaming one makes earlier saved
     * values unreachable under the new key.
     */
    private static final String DONT_SHOW_AGAIN = "DontShowAgain";
    private static final String HOME_FRAGMENT_POS = "HomeFragmentPos";
    private static final String TIMELINE_REFRESH = "TimelineRefresh";
    private static final String TODAY_LEARNING_REFRESH = "TodayLearningRefresh";
    private static final String CAPSULE_REFRESH = "CapsuleRefresh";
    private static final String CAPSULE_OVERVIEW_REFRESH = "CapsuleOverviewRefresh";
    /**
     * Public, unlike the other keys, so code outside this class can refer to this key by name.
     */
    public static final String CARD_CHAPTER_REFERESH_STATUS = "CardChapterRefresh";
    private static final String DASHBOARD_TL_STATUS_REFRESH_DATE = "DashboardTlStatusRefreshDate";
    private static final String LAST_TL_REFRESH_DATE = "LastTlRereshDate";
    private static final String LAUNCH_COUNT = "LaunchCount";
    private static final String LAST_LAUNCH_DATE = "LastLaunchDate";

    private SharedPreferences mSharedPreference;
    /**
     * Single editor shared by all setters of this instance, so values staged by one setter are
     * saved by the next apply() or commit().
     */
    private SharedPreferences.Editor editor;

    /**
     * Fields start null on every new instance, so both checks pass and each instance fetches the
     * preferences and opens its own editor.
     */
    public CommonSharedPreference(Context context) {
        if (mSharedPreference == null) {
            mSharedPreference = PreferenceManager.getDefaultSharedPreferences(context);
        }
        if (editor == null) {
            editor = mSharedPreference.edit();
        }
    }

    public long getSubjectSysId() {
        // With no subject saved this returns 11, not 0.
        return mSharedPreference.getLong("SubjectSysId", 11);
    }

    public void setSubjectSysId(long subjectSysId) {
        editor.putLong("SubjectSysId", subjectSysId);
        // apply() does not report failure; the value is readable from the preferences immediately
        // even before the disk write ends.
        editor.apply();
    }

    public String getAuthType() {
        // Empty string, not null, when no auth type has been stored.
        return mSharedPreference.getString("AuthType", "");
    }

    public void setAuthType(String authType) {
        editor.putString("AuthType", authType);
        editor.apply();
    }

    public long getUserSysId() {
        // 0 is returned when no user id has been saved.
        return mSharedPreference.getLong("userSysId", 0);
    }

    public void setUserSysId(long userSysId) {
        editor.putLong("userSysId", userSysId);
        editor.apply();
    }

    public String getAuthToken() {
        return mSharedPreference.getString("authtoken", "");
    }

    /**
     * No setter of its own; setDashboardGraphData writes this key from its doneChapterCount
     * argument.
     */
    public int getChapterDoneStatus() {
        return mSharedPreference.getInt("ChapterDoneStatus", 0);
    }

    public void setAuthToken(String authToken) {
        editor.putString("authtoken", authToken);
        editor.apply();
    }

    public boolean getTopicRefreshStatus() {
        // The key keeps the spelling "TopicsRefershStatus", and the setter below must use the
        // identical literal.
        return mSharedPreference.getBoolean("TopicsRefershStatus", false);
    }

    public void setTopicRefreshStatus(boolean status) {
        editor.putBoolean("TopicsRefershStatus", status);
        editor.apply();
    }


    public boolean getChapterRefreshStatus() {
        return mSharedPreference.getBoolean("ChapterRefershStatus", false);
    }

    public void setChapterRefreshStatus(boolean status) {
        editor.putBoolean("ChapterRefershStatus", status);
        editor.apply();
    }

    public void setIsSocialLogin(boolean status) {
        editor.putBoolean("SocialLogin", status);
        editor.apply();
    }

    public boolean getIsSocialLogin() {
        return mSharedPreference.getBoolean("SocialLogin", false);
    }

    public int getChapterNumAvailable() {
        return mSharedPreference.getInt("isChapterNumAvailable", 0);
    }

    public void setChapterNumAvailable(int status) {
        editor.putInt("isChapterNumAvailable", status);
        editor.apply();
    }


    /**
     * Stored as an int and widened to long on return, so the setter's int range still applies.
     */
    public long getUserCompletionPer() {
        return mSharedPreference.getInt("User_Percentage", 0);
    }

    public void setUserCompletionPer(int userPer) {
        editor.putInt("User_Percentage", userPer);
        editor.apply();
    }

    public void setSortBy(String sortBy) {
        editor.putString("SORT_BY", sortBy);
        editor.apply();
    }

    public String getSortBy() {
        return mSharedPreference.getString("SORT_BY", "");
    }

    /**
     * clear() removes every key in the default preferences file, not only those listed here, and
     * commit() writes synchronously so the data is gone from disk when this returns.
     */
    public void removeAllData() {
        editor.clear();
        editor.commit();
    }

    public boolean getDontShowAgain() {
        return mSharedPreference.getBoolean(DONT_SHOW_AGAIN, false);
    }

    public void setDontShowAgain(boolean status) {
        editor.putBoolean(DONT_SHOW_AGAIN, status);
        editor.apply();
    }

    public boolean getCapsuleOverviewRefresh() {

        return mSharedPreference.getBoolean(CAPSULE_OVERVIEW_REFRESH, false);
    }

    public boolean getTodayLearningRefersh() {
        return mSharedPreference.getBoolean(TODAY_LEARNING_REFRESH, false);
    }

    public void setTodayLearningRefersh(boolean status) {
        editor.putBoolean(TODAY_LEARNING_REFRESH, status);
        editor.apply();
    }

    public void setCapsuleRefresh(boolean status) {
        editor.putBoolean(CAPSULE_REFRESH, status);
        editor.apply();
    }

    public void setCapsuleOverviewRefresh(boolean status) {
        editor.putBoolean(CAPSULE_OVERVIEW_REFRESH, status);
        editor.apply();
    }

    public boolean getCapsuleRefresh() {
        return mSharedPreference.getBoolean(CAPSULE_REFRESH, false);
    }

    public boolean getTimelineRefresh() {
        // Defaults to true, unlike the other refresh flags, so the timeline reports a pending
        // refresh until one is stored.
        return mSharedPreference.getBoolean(TIMELINE_REFRESH, true);
    }

    public void setTimelineRefresh(boolean status) {
        editor.putBoolean(TIMELINE_REFRESH, status);
        editor.apply();
    }

    public int getHomeFragmentPos() {
        return mSharedPreference.getInt(HOME_FRAGMENT_POS, 0);
    }

    public void setHomeFragmentPos(int pos) {
        editor.putInt(HOME_FRAGMENT_POS, pos);
        editor.apply();
    }

    public void setCardChapterRefreshStatus(boolean cardChapterStatus) {
        editor.putBoolean(CARD_CHAPTER_REFERESH_STATUS, cardChapterStatus);
        editor.apply();


    }

    public boolean getCardChapterRefreshStatus() {
        return mSharedPreference.getBoolean(CARD_CHAPTER_REFERESH_STATUS, false);
    }

    public long getDashboardTLStatusRefreshDate() {
        // If never stored, the default is two minutes before now; at a clock of 10:05 the result
        // is the millis for 10:03.
        return mSharedPreference.getLong(DASHBOARD_TL_STATUS_REFRESH_DATE, getCurrentTime());
    }

    /**
     * Subtracts two minutes (120000 ms) from the current time; the returned epoch millis do not
     * depend on the time zone.
     */
    private long getCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, -2);

        return calendar.getTimeInMillis();
    }

    public void setDashboardTLStatusRefreshDate(long date) {
        editor.putLong(DASHBOARD_TL_STATUS_REFRESH_DATE, date);
        editor.apply();
    }

    public long getLastTLRefreshDate() {
        // Same two-minutes-ago default as the dashboard date when this key was never written.
        return mSharedPreference.getLong(LAST_TL_REFRESH_DATE, getCurrentTime());
    }

    public void setLastTLRefreshDate(long date) {
        editor.putLong(LAST_TL_REFRESH_DATE, date);
        editor.apply();
    }

    public long getLaunchCount() {
        // 0 until the first launch count is saved.
        return mSharedPreference.getLong(LAUNCH_COUNT, 0);
    }

    public void setLaunchCount(long count) {
        editor.putLong(LAUNCH_COUNT, count);
        editor.apply();
    }

    public long getLastLaunchDate() {
        // 0 means no launch date has been stored yet.
        return mSharedPreference.getLong(LAST_LAUNCH_DATE, 0);
    }

    public void setLastLaunchDate(long date) {
        editor.putLong(LAST_LAUNCH_DATE, date);
        editor.apply();
    }

    /**
     * All seven counts are staged together and saved by one apply(), so a reader never sees only
     * some of them updated.
     */
    public void setDashboardData(int totalChapter, int totalTopic, int totalFaq,
                                 int totalCard, int totalWords, int totalNot, int totalCapsule) {
        editor.putInt("TotalChapter", totalChapter);
        editor.putInt("TotalTopic", totalTopic);
        editor.putInt("TotalFaq", totalFaq);
        editor.putInt("TotalCards", totalCard);
        editor.putInt("TotalWords", totalWords);
        // Key is spelled "Notificaiton"; getNotification reads the same literal.
        editor.putInt("Notificaiton", totalNot);
        // TotalCapsule is also written by setDashboardGraphData, so whichever of the two runs last
        // decides the stored value.
        editor.putInt("TotalCapsule", totalCapsule);
        editor.apply();
    }

    public int getTotalChapter() {
        return mSharedPreference.getInt("TotalChapter", 0);
    }

    public int getTotalTopic() {
        return mSharedPreference.getInt("TotalTopic", 0);
    }

    public int getTotalFaq() {
        return mSharedPreference.getInt("TotalFaq", 0);
    }

    public int getTotalCards() {
        return mSharedPreference.getInt("TotalCards", 0);
    }

    public int getTotalWords() {
        return mSharedPreference.getInt("TotalWords", 0);
    }

    public int getNotification() {
        return mSharedPreference.getInt("Notificaiton", 0);
    }

    public int getTotalCapsule() {
        return mSharedPreference.getInt("TotalCapsule", 0);
    }

    public int getDoneCapsule() {
        // Only setDashboardGraphData writes this key, so it stays 0 until that method has run.
        return mSharedPreference.getInt("DoneCapsule", 0);
    }

    public int getDoneFlashCardCount() {
        return mSharedPreference.getInt("DoneFlashCardCount", 0);
    }

    public void setDashboardGraphData(int doneChapterCount, int totalTest, int doneTest, int testPercentage,
                                      int doneFlashCardCount, int totalCapsule, int doneCapsule) {
        // doneChapterCount is saved under "ChapterDoneStatus", the key getChapterDoneStatus reads.
        editor.putInt("ChapterDoneStatus", doneChapterCount);
        editor.putInt("TotalTest", totalTest);
        editor.putInt("AttemptedTest", doneTest);
        editor.putInt("TestPercentage", testPercentage);
        editor.putInt("DoneFlashCardCount", doneFlashCardCount);
        // Overwrites the TotalCapsule value that setDashboardData may have stored earlier.
        editor.putInt("TotalCapsule", totalCapsule);
        editor.putInt("DoneCapsule", doneCapsule);
        editor.apply();
    }

    public int getTotalTest() {
        return mSharedPreference.getInt("TotalTest", 0);
    }

    public int getAttemptedTest() {
        return mSharedPreference.getInt("AttemptedTest", 0);
    }

    public int getTestPercentage() {
        return mSharedPreference.getInt("TestPercentage", 0);
    }

    public String getRemoteConfigDate() {
        // The date is kept as the caller's string unchanged; an empty result means setRemoteConfig
        // was never called.
        return mSharedPreference.getString("REMOTE_CONFIG_DATE", "");
    }

    public void setRemoteConfig(String lastCheckDate) {
        editor.putString("REMOTE_CONFIG_DATE", lastCheckDate);
        editor.apply();
    }

    public String getSocialImage() {
        return mSharedPreference.getString("SOCIAL_IMAGE", "");
    }

    public void setSocialImage(String socialImage) {
        editor.putString("SOCIAL_IMAGE", socialImage);
        editor.apply();
    }

    public String getPerformance() {
        // Returns the chart data exactly as stored by setPerformance, or an empty string if
        // nothing was saved.
        return mSharedPreference.getString("performance_chart_string", "");
    }

    public void setPerformance(String chart_string) {
        editor.putString("performance_chart_string", chart_string);
        editor.apply();
    }



}
