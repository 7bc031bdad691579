package com.baidu.haotian.refios;

public class Codec {
    public static String digest(String p0) { return ""; }
}
