package com.baidu.haotian;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

/**
 * The host's preferences: the given system preferences, or in other modes the file of that name
 * opened here.
 */
public class ConfigPrefs implements SharedPreferences {
    public final SharedPreferences prefs;

    public ConfigPrefs(Context context, SharedPreferences systemPrefs, String name, boolean multiProcess, int mode) {
        this.prefs = systemPrefs != null ? systemPrefs : context.getSharedPreferences(name, 0);
    }

    public ConfigPrefs(Context context, SharedPreferences systemPrefs, String name, boolean multiProcess, int mode, Object listener) {
        this(context, systemPrefs, name, multiProcess, mode);
    }

    @Override public Map<String, ?> getAll() { return prefs.getAll(); }
    @Override public String getString(String key, String defValue) { return prefs.getString(key, defValue); }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return prefs.getStringSet(key, defValues); }
    @Override public int getInt(String key, int defValue) { return prefs.getInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return prefs.getLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return prefs.getFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return prefs.getBoolean(key, defValue); }
    @Override public boolean contains(String key) { return prefs.contains(key); }
    @Override public Editor edit() { return prefs.edit(); }
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { prefs.registerOnSharedPreferenceChangeListener(listener); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { prefs.unregisterOnSharedPreferenceChangeListener(listener); }
}
