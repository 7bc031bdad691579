package com.baidu.haotian.refios;

public class ActivityVisitRecord {
    public String dispatchOnScrollStateChanged;
    public String getActionCount;
    public long onNestedScrollAccepted;
    public long openRead;
}
