package com.baidu.haotian.refios;

public class EmulatorCipher {
    public static byte[] decrypt(byte[] p0, byte[] p1, boolean p2) { return null; }
    public static byte[] decryptAc(byte[] p0, byte[] p1) { return null; }
}
