package com.baidu.haotian.refios;

public class Reporter {
    public static void get(android.content.Context p0) { }
}
