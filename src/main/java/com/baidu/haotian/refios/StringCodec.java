package com.baidu.haotian.refios;

public class StringCodec {
    public static String decode(String p0, int p1) { return ""; }
}
