package com.baidu.haotian.refios;

public class AppInfoUtils {
    public static String getAppPackageName(android.content.Context p0) { return p0.getPackageName(); }
    public static String getAppVersion(android.content.Context p0) { return AppDeviceUtils.getVersionName(p0); }
    public static void handleError(Throwable p0) { }
    public static boolean isExtraHeaderEnabled() { return false; }
}
