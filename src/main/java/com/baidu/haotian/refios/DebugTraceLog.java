package com.baidu.haotian.refios;

public class DebugTraceLog {
    public static void getActionCount(String p0) { }
}
