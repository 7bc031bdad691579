/*
 * Wraps one SharedPreferences file as a lazily created, process-wide singleton that stores integer
 * pairs as underscore-joined strings. getInstance builds it once under the class lock, and the
 * context passed on later calls is ignored. savePair writes and commits synchronously, and
 * loadPair splits the stored text back into string parts.
 */
package com.baidu.liantian.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.liantian.config.ErrorLogger;
import com.baidu.liantian.config.LogCodes;

public class PrefsManager {

    public static volatile PrefsManager instance = null;

    public SharedPreferences.Editor editor;

    public String prefName = "";

    public SharedPreferences prefs;

    public PrefsManager(Context context) {
        this.prefName = "" + "";
        try {
            // Mode 4 is Context.MODE_MULTI_PROCESS. If this throws, prefs and editor remain null
            // and the error goes to ErrorLogger.
            this.prefs = context.getSharedPreferences(this.prefName, 4);
            this.editor = this.prefs.edit();
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }
    }

    public static PrefsManager getInstance(Context context) {
        synchronized (PrefsManager.class) {
            // The check and the creation both happen under the class lock, so two threads cannot
            // each build an instance.
            if (instance == null) {
                instance = new PrefsManager(context);
            }
        }
        return instance;
    }

    public boolean isEnabled() {
        return this.prefs.getBoolean("", true);
    }

    public void savePair(String key, int i, int i2) {
        // Example: savePair("k", 3, 7) stores "3_7"; commit blocks until the write finishes.
        this.editor.putString(key, i + "_" + i2);
        this.editor.commit();
    }

    public String[] loadPair(String key) {
        String string;
        try {
            string = this.prefs.getString(key, "0_0");
        } catch (Throwable t) {
            int code = LogCodes.code;
            string = "0_0";
        }
        // A missing key or a failed read yields "0_0", which splits to ["0", "0"]; a stored "3_7"
        // splits to ["3", "7"].
        return string.split("_");
    }

}
