package com.baidu.haotian.refios;

public class Logger {
    public static Object debug;
    public static void log(String p0) { }
    public static void log(Throwable p0) { }
}
