/*
 * Opens a SharedPreferences file and its editor when constructed, using mode 4
 * (MODE_MULTI_PROCESS). If that fails, both fields stay null and the error is passed to
 * ErrorLogger.
 */
package com.baidu.liantian.storage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.liantian.config.ErrorLogger;

public class PrefsStore {
    public SharedPreferences prefs;

    public SharedPreferences.Editor editor;

    @SuppressLint("InlinedApi")
    public PrefsStore(Context context) {
        try {
            this.prefs = context.getSharedPreferences("", 4);
            this.editor = this.prefs.edit();
        } catch (Throwable throwable) {
            ErrorLogger.logError(throwable);
        }
    }

}
