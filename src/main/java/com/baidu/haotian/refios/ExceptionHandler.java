package com.baidu.haotian.refios;

public class ExceptionHandler {
    public static void handle(Throwable p0) { }
    public static void logException(Throwable p0) { }
}
