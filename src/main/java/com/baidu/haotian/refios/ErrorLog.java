package com.baidu.haotian.refios;

public class ErrorLog {
    public static void log(Throwable p0) { }
}
