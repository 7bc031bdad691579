package com.baidu.haotian.refios;

public class SdkGlobals {
    public static String getActionCount = "";
    public static String getCurrentItem = "";
    public static String getLatestTimestamp = "";
    public static String getPageMargin = "";
    public static String getViewIdResourceName = "";
    public static String hasStableIds = "";
    public static String make = "";
    public static long newAccessibilityNodeProviderBridge;
    public static String recomputeScrollPosition = "";
    public static String setContentInfo = "";
    public static String getActionCount(String p0) { return ""; }
}
