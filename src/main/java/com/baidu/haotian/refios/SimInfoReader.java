package com.baidu.haotian.refios;

public class SimInfoReader {
    public static int dispatchOnScrollStateChanged(android.content.Context p0) { return 0; }
    public static String getActionCount(android.content.Context p0) { return ""; }
}
