package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;

/** The kept channel records. */
public class SettingsStore {
    private SharedPreferences prefs;

    public SettingsStore(Context context) { prefs = context.getSharedPreferences("haotian_engine", Context.MODE_PRIVATE); }
    public SettingsStore() {}
    public String getChannelRecords() { return prefs.getString("channel_records", ""); }
    public void setChannelRecords(String records) { prefs.edit().putString("channel_records", records).commit(); }
}
