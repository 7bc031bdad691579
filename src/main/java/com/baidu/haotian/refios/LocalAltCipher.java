package com.baidu.haotian.refios;

public class LocalAltCipher {
    public static byte[] decrypt(byte[] p0, byte[] p1) { return null; }
}
