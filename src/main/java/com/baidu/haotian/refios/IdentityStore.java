package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the device fingerprint that the last report made. */
public class IdentityStore {
    private static IdentityStore instance;
    private final SharedPreferences prefs;

    private IdentityStore(Context context) {
        prefs = context.getSharedPreferences("haotian_identity", Context.MODE_PRIVATE);
    }

    public static synchronized IdentityStore getInstance(Context context) {
        if (instance == null) {
            instance = new IdentityStore(context.getApplicationContext());
        }
        return instance;
    }

    public String getValue() {
        return prefs.getString("finger", "");
    }

    public void setValue(String finger) {
        prefs.edit().putString("finger", finger).commit();
    }
}
