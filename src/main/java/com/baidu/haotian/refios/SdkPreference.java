package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;

/** The fingerprint reporter's settings and counters. */
public class SdkPreference {
    public static final String KEY_PRE_WAKEUP = "pre_wakeup";
    private final SharedPreferences prefs;

    public SdkPreference(Context context) {
        prefs = context.getSharedPreferences("haotian_finger", Context.MODE_PRIVATE);
    }

    public long getLastReportTime() {
        return prefs.getLong("last_report", 0L);
    }

    public void saveReportTime(long time) {
        prefs.edit().putLong("last_report", time).commit();
    }

    /** Failed reports allowed before gcfs tries again; 3 when none is set. */
    public int getRetryThreshold() {
        return prefs.getInt("retry_threshold", 3);
    }

    /** Saves the scene code of the last scene report and counts it. */
    public void saveCode(int descCode) {
        String key = "count_" + descCode;
        prefs.edit().putInt("code", descCode).putInt(key, prefs.getInt(key, 0) + 1).commit();
    }

    public int getCount(String descCode) {
        return prefs.getInt("count_" + descCode, 0);
    }
}
