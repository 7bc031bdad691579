package com.baidu.haotian.refios;

public class ActivityInfoCompat {
    public static String getActionCount(String p0) { return ""; }
}
