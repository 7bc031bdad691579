package com.baidu.haotian.refios;

public class ReportInfo {
    public Object appKey;
    public Object eventId;
    public Object loadVersion;
    public Object mode;
    public Object moduleId;
    public Object sdkVersion;
}
