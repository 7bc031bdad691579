package com.baidu.haotian.refios;

public class LocalCipher {
    public static byte[] decryptAcAlt(byte[] p0, byte[] p1) { return null; }
}
