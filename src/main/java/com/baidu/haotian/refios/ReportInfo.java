package com.baidu.haotian.refios;

public class ReportInfo {
    public Object appKey;
    public Object eventId;
    public Object loadVersion;
    public Object mode;
    public Object moduleId;
    public Object sdkVersion;
    // Report parts whose field names are hidden strings: nothing is added.
    public static void appendSettings(android.content.Context c, org.json.JSONObject r, EnginePrefs p) {}
    public static void appendCounters(android.content.Context c, org.json.JSONObject r, EnginePrefs p) {}
    public static void appendDevice(android.content.Context c, org.json.JSONObject r) {}
    public static void appendEnvironment(android.content.Context c, org.json.JSONObject r) {}
}
