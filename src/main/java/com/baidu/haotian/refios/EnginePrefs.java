package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;

/** The engine's preferences: each getter reads what its setter (or the engine) stored. */
public class EnginePrefs {
    private final SharedPreferences prefs;

    public EnginePrefs(Context context) {
        prefs = context.getSharedPreferences("haotian_engine", Context.MODE_PRIVATE);
    }

    private String get(String key) { return prefs.getString(key, ""); }
    private void put(String key, String value) { prefs.edit().putString(key, value).commit(); }

    public void saveLoadedVersion(String version) { put("loaded_version", version); }
    public String getCachedEvents() { return get("events"); }
    public void setCachedEvents(String events) { put("events", events); }
    public String getLastReportDay() { return get("report_day"); }
    public void setLastReportDay(String day) { put("report_day", day); }
    public void setReportInterval(int interval) { prefs.edit().putInt("report_interval", interval).commit(); }
    public void setReportLimit(int limit) { prefs.edit().putInt("report_limit", limit).commit(); }
    /** Events kept while they cannot be sent: the report limit. */
    public int getCacheMax() { return prefs.getInt("report_limit", 0); }
    public String getStoredValue(String key) { return get("v_" + key); }
    public String getStoredJson(String key) { return get("j_" + key); }
    public String getAppState() { return get("app_state"); }
    public String getCollectExtra() { return get("collect_extra"); }
    public String getAltms() { return get("altms"); }
    public long getEtms() { return prefs.getLong("etms", 0L); }
    public String getSecStamp() { return get("sec_stamp"); }
    public String getStamp() { return get("stamp"); }
    public String getGdidStamp() { return get("gdid_stamp"); }
    /** Three security values, "" when unset. */
    public String[] getSecurityInfo() { return new String[]{get("sec_4"), get("sec_5"), get("sec_6")}; }
}
