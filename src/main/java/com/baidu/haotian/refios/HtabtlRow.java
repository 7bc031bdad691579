package com.baidu.haotian.refios;

public class HtabtlRow {
    public String getActionCount;
    public Object getViewIdResourceName;
    public Object onNestedScrollAccepted;
    public Object openRead;
    public Object setRampDownDuration;
}
