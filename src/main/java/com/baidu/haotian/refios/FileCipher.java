package com.baidu.haotian.refios;

public class FileCipher {
    public static Object decrypt(java.io.File p0, java.io.File p1, byte[] p2) { return null; }
}
