package com.baidu.haotian.refios;

public class Decryptor {
    public static byte[] decodeBytes(byte[] p0) { return null; }
}
