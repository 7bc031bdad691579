package com.baidu.haotian.refios;

public class ReportLimiter {
    public static boolean canReport(android.content.Context p0, String p1, int p2, com.baidu.haotian.refios.ReportInfo p3) { return false; }
    public static boolean canReport(android.content.Context p0, String p1, int p2, com.baidu.haotian.refios.ReportInfo p3, boolean p4) { return false; }
}
