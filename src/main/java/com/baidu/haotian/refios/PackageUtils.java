package com.baidu.haotian.refios;
import android.content.pm.ApplicationInfo;


public class PackageUtils {
    public static ApplicationInfo getApplicationInfo(android.content.Context p0, String p1, int p2) { return null; }
}
