package com.baidu.haotian.refios;

public class VersionUtil {
    public static Object getVersionCode(android.content.Context p0) { return null; }
}
