package com.baidu.haotian.refios;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The engines' common sink and switch helper: errors are swallowed, switches ("plc..") are read
 * from the engine's preferences, and reports go nowhere (their server settings are blank).
 */
public class SwitchAndErrorHelper {
    public static String[] getInProgressLabel = new String[0];

    /** Error sink: the callers only hand the throwable over and go on. */
    public static boolean getActionCount(Throwable t) {
        return false;
    }

    public static void handleError(Throwable t) {
    }

    public static void handleThrowable(Throwable t) {
    }

    /** Reads a switch; an unknown switch gives the caller's default. */
    public static boolean getActionCount(Context context, String key, boolean def) {
        try {
            return context.getSharedPreferences(HiddenStringDecoder.getActionCount("", 4), Context.MODE_PRIVATE).getBoolean(key, def);
        } catch (Throwable t) {
            return def;
        }
    }

    public static boolean getActionCount(android.app.Application app, String key, boolean def) {
        return getActionCount((Context) app, key, def);
    }

    public static boolean getActionCount(Context context, String group, String key, boolean def) {
        return getActionCount(context, group + key, def);
    }

    public static String getActionCount(Context context, SharedPrefStore prefs, String key, String def) {
        return def;
    }

    public static boolean getActionCount(Context context, String id, String detail) {
        return false;
    }

    public static boolean getActionCount(Context context, String id, String a, String b, String c) {
        return false;
    }

    public static boolean getActionCount(Context context, String id, ReportParams info) {
        return false;
    }

    /** Sends logs and hands back the server's answer: no server is set, so an empty list. */
    public static JSONArray getActionCount(Context context, String id, JSONArray logs) {
        return new JSONArray();
    }

    public static JSONObject getActionCount(Context context, String id, JSONArray logs, boolean now) {
        return new JSONObject();
    }

    public static boolean getActionCount(Context context, ReportParams info, JSONArray logs, String id) {
        return false;
    }

    public static boolean getActionCount(Context context, JSONArray logs, String id) {
        return false;
    }
}
