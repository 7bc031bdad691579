package com.baidu.haotian.refios;

public class Digests {
    public static byte[] compute(byte[] p0) { return null; }
}
