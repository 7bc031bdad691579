package com.baidu.haotian.refios;

public class SdkState {
    public static void handleError(Throwable p0) { }
    public static boolean isNativeBlocked() { return false; }
}
