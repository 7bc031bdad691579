package com.baidu.haotian.refios;

public class PackageHelper {
    public static Object getPackageInfo(android.content.Context p0, String p1, int p2) { return null; }
}
