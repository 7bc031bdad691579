package com.baidu.haotian.refios;

/** Event report parts; their field names are hidden strings, so nothing is added. */
public class EventInfo {
    public static void appendBase(android.content.Context context, org.json.JSONObject request) {}
    public static void appendExtra(android.content.Context context, org.json.JSONObject request, String extra) {}
}
