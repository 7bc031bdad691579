package com.baidu.haotian.refios;

public class KeyProvider {
    public static Object generateKey(int p0) { return null; }
    public static Object getDefaultKey() { return null; }
}
