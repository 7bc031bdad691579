package com.baidu.haotian.refios;

public class ErrorReporter {
    public static void report(Throwable p0) { }
}
