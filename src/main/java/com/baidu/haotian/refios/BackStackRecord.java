package com.baidu.haotian.refios;

public class BackStackRecord {
    public static String getActionCount(String p0) { return ""; }
}
