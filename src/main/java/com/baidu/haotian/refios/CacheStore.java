package com.baidu.haotian.refios;

public class CacheStore {
    public static Object cachedInfo;
    public static Object cachedJson;
    public static Object cachedKey;
    public static Object cachedName;
    public static Object cachedPayload;
    public static String read(android.content.Context p0) { return ""; }
}
