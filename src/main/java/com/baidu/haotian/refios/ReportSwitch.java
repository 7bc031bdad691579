package com.baidu.haotian.refios;

public class ReportSwitch {
    public static boolean isDetailDisabled(android.content.Context p0) { return false; }
    public static boolean isDisabled(android.content.Context p0) { return false; }
}
