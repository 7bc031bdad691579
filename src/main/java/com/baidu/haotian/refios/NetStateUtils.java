package com.baidu.haotian.refios;

public class NetStateUtils {
    public static boolean dispatchOnScrollStateChanged(android.content.Context p0) { return false; }
    public static int getActionCount(android.content.Context p0) { return 0; }
    public static String getActionCount(java.util.List<java.lang.String> p0, String p1) { return ""; }
}
