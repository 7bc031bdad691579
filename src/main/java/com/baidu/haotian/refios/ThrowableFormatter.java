package com.baidu.haotian.refios;

public class ThrowableFormatter {
    public static String getActionCount(Throwable p0) { return ""; }
}
