package com.baidu.haotian.refios;

public class ErrorLogger {
    public static void log(Throwable p0) { }
}
