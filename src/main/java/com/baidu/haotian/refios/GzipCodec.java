package com.baidu.haotian.refios;

public class GzipCodec {
    public static byte[] dispatchOnScrollStateChanged(byte[] p0) { return null; }
    public static byte[] getActionCount(byte[] p0) { return null; }
}
