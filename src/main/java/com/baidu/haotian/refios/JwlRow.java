package com.baidu.haotian.refios;

/** A stored layout-state row of VolcanoDatabase's jwl table. */
public class JwlRow {
    public long getActionCount;
    public String dispatchOnScrollStateChanged;
    public String openRead;
    public String onNestedScrollAccepted;
    public String getViewIdResourceName;
    public String setRampDownDuration;
}
