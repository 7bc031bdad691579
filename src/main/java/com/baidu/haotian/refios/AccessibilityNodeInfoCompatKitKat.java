package com.baidu.haotian.refios;
import java.util.HashMap;


public class AccessibilityNodeInfoCompatKitKat {
    public AccessibilityNodeInfoCompatKitKat(android.content.Context p0, Object p1) {}
    public AccessibilityNodeInfoCompatKitKat() {}
    public int getCurrentItem(String p0) { return 0; }
    public boolean getInProgressLabel(String p0) { return false; }
    public HashMap<String, String> setRampDownDuration(String p0) { return null; }
}
