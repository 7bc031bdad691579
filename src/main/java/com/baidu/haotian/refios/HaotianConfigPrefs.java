package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/** The kept config map: what the last save wrote is what the next read gives. */
public class HaotianConfigPrefs {
    private final SharedPreferences prefs;

    public HaotianConfigPrefs(Context context) {
        prefs = context.getSharedPreferences("haotian_config", Context.MODE_PRIVATE);
    }

    public static HaotianConfigPrefs getActionCount(Context context) { return new HaotianConfigPrefs(context); }

    public HashMap<String, String> dispatchOnScrollStateChanged() {
        HashMap<String, String> map = new HashMap<>();
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) map.put(e.getKey(), String.valueOf(e.getValue()));
        return map;
    }

    /** Replaces the kept map with this one. */
    public void getActionCount(HashMap<String, String> map) {
        SharedPreferences.Editor editor = prefs.edit().clear();
        for (Map.Entry<String, String> e : map.entrySet()) editor.putString(e.getKey(), e.getValue());
        editor.commit();
    }
}
