package com.baidu.haotian.refios;

public class ReportSender {
    public static String[] encodedPaths = {};
    public static void handleError(Throwable p0) { }
    public static void send(android.content.Context p0, com.baidu.haotian.refios.ReportInfo p1, org.json.JSONArray p2, String p3) { }
}
