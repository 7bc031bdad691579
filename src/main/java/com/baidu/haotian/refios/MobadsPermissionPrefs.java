package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;

public class MobadsPermissionPrefs {

    public Context context;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public String prefsName = "mobads_permissions";

    public static volatile MobadsPermissionPrefs instance;

    public MobadsPermissionPrefs(Context context) {
        try {
            this.context = context;

            this.prefs = context.getSharedPreferences(this.prefsName, 4);
            this.editor = this.prefs.edit();
        } catch (Throwable e) {
            SdkCommonUtils.logError(e);
        }

    }

    public static MobadsPermissionPrefs getInstance(Context context) {

        if (instance == null) {
            synchronized (MobadsPermissionPrefs.class) {
                if (instance == null) {
                    instance = new MobadsPermissionPrefs(context);
                }
            }
        }
        return instance;
    }

    public boolean hasPhoneStatePermission() {
        return this.prefs.getBoolean("key_phone_state", false);
    }

    public boolean hasAppListPermission() {
        return this.prefs.getBoolean("key_app_list", false);
    }

}
