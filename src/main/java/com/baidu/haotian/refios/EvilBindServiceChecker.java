package com.baidu.haotian.refios;

public class EvilBindServiceChecker {
    public static int getActionCount(android.content.Context p0) { return 0; }
    public static void getInProgressLabel(android.content.Context p0) { }
    public static void throwException(android.content.Context p0) { }
}
