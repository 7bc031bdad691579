package com.baidu.haotian.refios;

public class SdkLoader {
    public static String resolve(String p0, int p1) { return ""; }
}
