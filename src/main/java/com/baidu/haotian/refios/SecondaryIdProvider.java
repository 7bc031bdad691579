package com.baidu.haotian.refios;

public class SecondaryIdProvider {
    public static String getId(android.content.Context p0) { return ""; }
}
