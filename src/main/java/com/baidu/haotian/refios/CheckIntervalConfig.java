package com.baidu.haotian.refios;

public class CheckIntervalConfig {
    public static boolean getActionCount() { return false; }
    public static int getThreadStatsTag() { return 0; }
    public static int openTransaction() { return 0; }
}
