package com.baidu.haotian.refios;

public class TelephonyInfoReader {
    public static String[] dispatchOnScrollStateChanged(android.content.Context p0) { return null; }
    public static String getActionCount(android.content.Context p0) { return ""; }
    public static int getCurrentItem(android.content.Context p0) { return 0; }
    public static String getInProgressLabel(android.content.Context p0) { return ""; }
    public static String openRead(android.content.Context p0) { return ""; }
    public static String setRampDownDuration(android.content.Context p0) { return ""; }
}
