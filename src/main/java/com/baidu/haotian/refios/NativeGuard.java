package com.baidu.haotian.refios;

public class NativeGuard {
    public static boolean isNativeBlocked() { return false; }
}
