package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;

/** Hashes of the device ids, computed once and kept; the install id and the last collect result. */
public class IdCache {
    private final SharedPreferences prefs;

    public IdCache(Context context) {
        prefs = context.getSharedPreferences("haotian_ids", Context.MODE_PRIVATE);
    }

    private String get(String key) { return prefs.getString(key, ""); }
    private void put(String key, String value) { prefs.edit().putString(key, value).commit(); }

    public String getDeviceIdHash() { return get("device"); }
    public void setDeviceIdHash(String h) { put("device", h); }
    public String getSubscriberIdHash() { return get("subscriber"); }
    public void setSubscriberIdHash(String h) { put("subscriber", h); }
    public String getBuildIdHash() { return get("build"); }
    public void setBuildIdHash(String h) { put("build", h); }
    public String getHardwareIdHash() { return get("hardware"); }
    public void setHardwareIdHash(String h) { put("hardware", h); }
    public String getSecondaryHardwareIdHash() { return get("hardware2"); }
    public void setSecondaryHardwareIdHash(String h) { put("hardware2", h); }
    public String getSimSerialHash() { return get("sim"); }
    public void setSimSerialHash(String h) { put("sim", h); }

    /** A random id made on first use and kept. */
    public String getInstallId() {
        String id = get("install");
        if (id.isEmpty()) {
            id = java.util.UUID.randomUUID().toString();
            put("install", id);
        }
        return id;
    }

    /** When the last collect got an answer, "" before any. */
    public String getUpdateTime() { return get("update_time"); }

    public void saveCollectResult(long time, boolean answered) {
        if (answered) put("update_time", String.valueOf(time));
    }
}
