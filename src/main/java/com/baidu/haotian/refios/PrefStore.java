package com.baidu.haotian.refios;

public class PrefStore {
    public static String readFirstPref(android.content.Context p0) { return ""; }
    public static String readSecondPref(android.content.Context p0) { return ""; }
}
