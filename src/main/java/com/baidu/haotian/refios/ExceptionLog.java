package com.baidu.haotian.refios;

public class ExceptionLog {
    public static void log(Throwable p0) { }
}
