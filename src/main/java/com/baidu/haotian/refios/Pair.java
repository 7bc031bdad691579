package com.baidu.haotian.refios;

public class Pair {
    public static String getActionCount(String p0) { return ""; }
}
