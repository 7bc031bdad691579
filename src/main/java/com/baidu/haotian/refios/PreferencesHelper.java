/*
 * Wraps one SharedPreferences file and its editor, exposing a stored int and registration of
 * change listeners. If opening fails, the error is reported and prefs and editor stay null; the
 * listener methods then do nothing.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHelper {
    public static final String PREFS_NAME = "";
    public Context context;
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;

    public PreferencesHelper(Context context) {
        try {
            this.context = context;
            // Mode 4 is Context.MODE_MULTI_PROCESS; the single editor created here is shared, and
            // changes take effect only after the caller commits or applies it.
            SharedPreferences sharedPreferences = context.getSharedPreferences("", 4);
            this.prefs = sharedPreferences;
            this.editor = sharedPreferences.edit();
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
    }

    public SharedPreferences.Editor getEditor() {
        return this.editor;
    }

    public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
        }
    }

    public int getStoredInt() {
        // Returns -12 when the key has never been written.
        return this.prefs.getInt("", -12);
    }

    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            sharedPreferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
        }
    }
}
