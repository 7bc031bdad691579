package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;

/** The x30 engine's preferences: each getter reads what its setter wrote. */
public class X30EnginePrefs {
    private final SharedPreferences prefs;

    public X30EnginePrefs(Context context) {
        prefs = context.getSharedPreferences("haotian_x30", Context.MODE_PRIVATE);
    }

    private String get(String key) {
        return prefs.getString(key, "");
    }

    private void put(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    /** Key of the stored encrypted value, and that value. */
    public String getActionCount() { return get("k"); }
    public void dispatchOnScrollStateChanged(String key) { put("k", key); }
    public String delete() { return get("enc"); }
    public void setRampDownDuration(String value) { put("enc", value); }
    /** The local alarm type. */
    public String getInProgressLabel() { return get("alarm"); }
    /** The app key and the secret key from the manifest. */
    public String dispatchOnScrollStateChanged() { return get("appkey"); }
    public void openRead(String appKey) { put("appkey", appKey); }
    public String openRead() { return get("seckey"); }
    public void onNestedScrollAccepted(String secKey) { put("seckey", secKey); }
    /** The generated device id. */
    public String onNestedScrollAccepted() { return get("device"); }
    public void getViewIdResourceName(String id) { put("device", id); }
    /** The stored config JSON. */
    public String getActionCount(String def) { return prefs.getString("config", def); }
    /** Whether the old files were already cleaned. */
    public boolean putAll() { return prefs.getBoolean("cleaned", false); }
    public void getActionCount(boolean cleaned) { prefs.edit().putBoolean("cleaned", cleaned).commit(); }
}
