package com.baidu.haotian.refios;

public class ExtraInfo {
    public static String collect(android.content.Context p0) { return ""; }
}
