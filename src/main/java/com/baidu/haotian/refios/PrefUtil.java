package com.baidu.haotian.refios;

import android.content.Context;

/** Reads the fingerprint reporter's settings. */
public class PrefUtil {
    public static boolean getBoolean(Context context, String key, boolean def) {
        return context.getSharedPreferences("haotian_finger", Context.MODE_PRIVATE).getBoolean(key, def);
    }
}
