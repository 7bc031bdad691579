package com.baidu.haotian.refios;

public class SdkTask extends PriorityTask {
    private android.content.SharedPreferences prefs;

    /** Keeps the task's state: ready flag, applied config, token, timestamps. */
    public SdkTask(android.content.Context context) {
        prefs = context.getSharedPreferences("haotian_sdk", android.content.Context.MODE_PRIVATE);
    }
    public SdkTask() {}
    private void put(String key, String value) { prefs.edit().putString(key, value).commit(); }
    public void applyConfig(String config) { put("config", config); }
    public void clearConfig() { prefs.edit().remove("config").commit(); }
    /** The applied config, "" when none. */
    public String getLoginToken() { return prefs.getString("config", ""); }
    public boolean hasUpdate() { return false; }
    /** True until a config fetch has been recorded. */
    public boolean isFirstRun() { return !prefs.contains("last_fetch"); }
    public boolean isReady() { return prefs.getBoolean("ready", false); }
    public boolean needsSetup() { return false; }
    public void record(long time, boolean fetched) { prefs.edit().putLong("last_fetch", time).putBoolean("fetched", fetched).commit(); }
    public void saveTimestamp(String stamp) { put("stamp", stamp); }
    public void saveToken(String token) { put("token", token); }
    public void setAppKey(Object key) { put("app_key", String.valueOf(key)); }
    public void setLocalKey(Object key) { put("local_key", String.valueOf(key)); }
    public void setReady(boolean ready) { prefs.edit().putBoolean("ready", ready).commit(); }
}
