package com.baidu.haotian.refios;

public class AccessibilityHelper {
    public java.util.List<android.accessibilityservice.AccessibilityServiceInfo> getAccessibilityServices(android.content.Context p0, int p1) { return null; }
}
