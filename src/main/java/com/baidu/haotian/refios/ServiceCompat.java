package com.baidu.haotian.refios;

public class ServiceCompat {
    public static void getViewIdResourceName(android.content.Context p0) { }
}
