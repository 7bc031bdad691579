package com.baidu.haotian.refios;

public class AssetUtils {
    public static void handleError(Throwable p0) { }
    public static boolean isEnabled() { return false; }
}
