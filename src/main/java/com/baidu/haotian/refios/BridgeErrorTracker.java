package com.baidu.haotian.refios;

public class BridgeErrorTracker {
    public static void track(Throwable p0) { }
}
