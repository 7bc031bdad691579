package com.baidu.haotian.refios;

public class Hasher {
    public static String md5(String p0) { return ""; }
}
