package com.baidu.haotian.refios;

public class AccessibilityServiceInfoCompat {
    public String dispatchOnScrollStateChanged;
    public String getActionCount;
    public String getViewIdResourceName;
}
