package com.baidu.haotian.refios;

public class Md5Hasher {
    public static String getActionCount(String p0) { return ""; }
}
