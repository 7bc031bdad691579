package com.baidu.haotian.refios;

public class AhccessibilityManagerCompatIcs {
    public static Object getActionCount(String p0, boolean p1) { return null; }
}
