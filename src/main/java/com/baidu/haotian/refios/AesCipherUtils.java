package com.baidu.haotian.refios;

public class AesCipherUtils {
    public static byte[] dispatchOnScrollStateChanged(byte[] p0, String p1) { return null; }
    public static byte[] dispatchOnScrollStateChanged(byte[] p0, byte[] p1, byte[] p2) { return null; }
    public static byte[] getActionCount(byte[] p0, String p1) { return null; }
    public static byte[] getActionCount(byte[] p0, byte[] p1, byte[] p2, String p3) { return null; }
}
