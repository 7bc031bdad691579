package com.baidu.haotian.refios;

public class ReportConfig {
    public static void apply(com.baidu.haotian.refios.ReportInfo p0, int p1, int p2, int p3) { }
}
