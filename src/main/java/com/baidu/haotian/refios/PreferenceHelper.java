/*
 * Wraps one SharedPreferences file, opened in multi-process mode, behind a process-wide singleton
 * and exposes typed getters and setters for individual settings. The file name is the first three
 * characters of one decoded string followed by a second decoded string. Each setter writes through
 * the shared editor and calls commit, which writes synchronously, so the value is stored before
 * the setter returns.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
    public Context context;

    public static volatile PreferenceHelper instance;

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public String prefsName = (StringDecoder.decode("", 4).substring(0,3) + "");

    /**
     * If opening the file throws, the error goes to handleError and prefs and editor stay null, so
     * later getter and setter calls throw.
     */
    public PreferenceHelper(Context context) {
        try {
            this.context = context;
            prefsName += StringDecoder.decode("",
                    4) + "";
            prefs = context.getSharedPreferences(prefsName,
                    Context.MODE_MULTI_PROCESS);
            editor = prefs.edit();
        } catch (Throwable t) {
            AssetUtils.handleError(t);
        }
    }

    /**
     * Only the context from the first call is kept; later calls return the same instance whatever
     * context they pass.
     */
    public static PreferenceHelper getInstance(Context context) {
        synchronized (PreferenceHelper.class) {
            if (instance == null) {
                instance = new PreferenceHelper(context);
            }
        }
        return instance;
    }

    public void setPrimaryInt(int value) {
        editor.putInt("", value);
        editor.commit();
    }

    public int getPrimaryInt() {
        return prefs.getInt("", ConfigConstants.VALUE_1);
    }

    /**
     * Stores key and level joined as decimal text, for example key 12 and level 3 become "123";
     * getStringParts reads the same entry back.
     */
    public void setPair(String otherPrefsName, int key, int level) {
        editor.putString(otherPrefsName, (key + ""
                + level));
        editor.commit();
    }

    /**
     * Falls back to a two-element array when reading or splitting throws.
     */
    public String[] getStringParts(String otherPrefsName) {
        try {
            String str = prefs.getString(otherPrefsName, "");
            return str.split("");
        } catch (Throwable t) {
            AssetUtils.handleError(t);
        }
        return new String[] { ""
                , "" };
    }

    public void setFlag(boolean enable) {
        editor.putBoolean("", enable);
        editor.commit();
    }

    public boolean getFlag() {
        return prefs.getBoolean("", true);
    }

    public void setStatus(int status) {
        editor.putInt("", status);
        editor.commit();
    }

    public void setCounter(int count) {
        editor.putInt("", count);
        editor.commit();
    }

    public int getCounter() {
        return prefs.getInt("", 100);
    }

    public void setLevel(int condition) {
        editor.putInt("", condition);
        editor.commit();
    }

    public int getLevel() {
        return prefs.getInt("", 0);
    }

    public void setMode(int mode) {
        editor.putInt("", mode);
        editor.commit();
    }

    public int getMode() {
        return prefs.getInt("", ConfigConstants.VALUE_1);
    }

    public int getDelay() {
        // Default is VALUE_2 + VALUE_1, which is 3.
        return prefs.getInt("", ConfigConstants.VALUE_2 + ConfigConstants.VALUE_1);
    }

    /**
     * Removes every entry in this preferences file, not only the ones this class writes.
     */
    public void clear() {
        editor.clear();
        editor.commit();
    }

}
