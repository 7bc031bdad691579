package com.baidu.haotian.refios;

public class HashUtil {
    public static String hash(String p0) { return ""; }
}
