package com.baidu.haotian.refios;

public class DeviceInfoSource {
    public static String dispatchOnScrollStateChanged(android.content.Context p0, boolean p1) { return ""; }
    public static android.net.wifi.WifiInfo getActionCount(android.content.Context p0, boolean p1) { return null; }
    public static String[] getViewIdResourceName(android.content.Context p0) { return null; }
    public static org.json.JSONArray onNestedScrollAccepted(android.content.Context p0) { return null; }
    public static String setRampDownDuration(android.content.Context p0) { return ""; }
}
