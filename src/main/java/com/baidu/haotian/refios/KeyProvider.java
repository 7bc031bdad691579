package com.baidu.haotian.refios;

public class KeyProvider {
    public static byte[] generateKey(int p0) { return null; }
    public static byte[] getDefaultKey() { return null; }
}
