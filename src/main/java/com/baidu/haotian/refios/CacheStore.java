package com.baidu.haotian.refios;

public class CacheStore {
    public static String cachedInfo = "";
    public static String cachedJson = "";
    public static String cachedKey = "";
    public static String cachedName = "";
    public static String cachedPayload = "";
    public static String read(android.content.Context p0) { return ""; }
}
