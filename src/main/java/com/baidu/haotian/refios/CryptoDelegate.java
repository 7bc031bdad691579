package com.baidu.haotian.refios;

public class CryptoDelegate {
    public static byte[] decrypt(byte[] p0, byte[] p1) { return null; }
    public static int decryptFile(java.io.File p0, java.io.File p1, byte[] p2) { return 0; }
    public static byte[] encrypt(byte[] p0, byte[] p1) { return null; }
    public static boolean isEnabled() { return false; }
}
