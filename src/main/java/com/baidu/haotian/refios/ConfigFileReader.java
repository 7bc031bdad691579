package com.baidu.haotian.refios;

public class ConfigFileReader {
    public static String getInProgressLabel(android.content.Context p0) { return ""; }
    public static String openRead(android.content.Context p0) { return ""; }
}
