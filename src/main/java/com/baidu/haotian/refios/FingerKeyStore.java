package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/** The scene codes whose fingerprint report is still due; a retry reports each again. */
public class FingerKeyStore {
    private static FingerKeyStore instance;
    private final SharedPreferences prefs;

    private FingerKeyStore(Context context) {
        prefs = context.getSharedPreferences("haotian_finger_keys", Context.MODE_PRIVATE);
    }

    public static synchronized FingerKeyStore getInstance(Context context) {
        if (instance == null) {
            instance = new FingerKeyStore(context.getApplicationContext());
        }
        return instance;
    }

    public List<String> getKeys() {
        return new ArrayList<>(prefs.getAll().keySet());
    }

    public void add(int descCode) {
        prefs.edit().putBoolean(String.valueOf(descCode), true).commit();
    }

    public void remove(int descCode) {
        prefs.edit().remove(String.valueOf(descCode)).commit();
    }
}
