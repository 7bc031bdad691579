package com.baidu.haotian.refios;

public class DebugLog {
    public static void log(String p0) { }
}
