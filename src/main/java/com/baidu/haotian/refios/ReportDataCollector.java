package com.baidu.haotian.refios;

public class ReportDataCollector {
    public ReportDataCollector(android.content.Context p0, int p1, int p2) {}
    public ReportDataCollector() {}
    public com.baidu.haotian.refios.MessageContainer dispatchOnScrollStateChanged() { return null; }
    public com.baidu.haotian.refios.MessageContainer performActionForHost() { return null; }
}
