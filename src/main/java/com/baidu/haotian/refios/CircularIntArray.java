package com.baidu.haotian.refios;

public class CircularIntArray {
    public static void dispatchOnScrollStateChanged(Throwable p0) { }
    public static String dispatchOnScrollStateChanged(android.content.Context p0, String p1) { return ""; }
    public static String getActionCount() { return ""; }
    public static String getActionCount(Throwable p0) { return ""; }
    public static String getActionCount(android.content.Context p0) { return ""; }
    public static boolean getActionCount(android.content.Context p0, String p1, boolean p2) { return false; }
    public static String getActionCount(android.content.Context p0, String p1, int p2, String p3) { return ""; }
    public static String getActionCount(android.content.Context p0, String p1, int p2, String p3, String p4) { return ""; }
    public static String getActionCount(android.content.Context p0, String p1, int p2, int p3, long p4, int p5, String p6) { return ""; }
    public static String getActionCount(android.content.Context p0, String p1, org.json.JSONObject p2) { return ""; }
    public static org.json.JSONObject getActionCount(android.content.Context p0, org.json.JSONObject p1, String p2, String p3) { return null; }
    public static String getActionCount(byte[] p0) { return ""; }
    public static String getCollectionInfoRowCount(android.content.Context p0) { return ""; }
    public static Object getCurrentItem() { return null; }
    public static boolean getResultsFromIntent(android.content.Context p0) { return false; }
    public static void handleError(Throwable p0) { }
    public static Object openRead() { return null; }
    public static boolean performActionForHost(android.content.Context p0) { return false; }
    public static void reportThrowable(Throwable p0) { }
    public static int setRampDownDuration(android.content.Context p0) { return 0; }
    public static boolean setReplyAction(android.content.Context p0) { return false; }
    public static boolean throwException() { return false; }
}
