package com.baidu.haotian.refios;

public class ErrorTracker {
    public static void track(Throwable p0) { }
}
