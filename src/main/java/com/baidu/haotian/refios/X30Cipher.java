package com.baidu.haotian.refios;

public class X30Cipher {
    public static byte[] dispatchOnScrollStateChanged(byte[] p0, byte[] p1) { return null; }
    public static String getActionCount(String p0, int p1) { return ""; }
    public static byte[] getActionCount(byte[] p0, byte[] p1) { return null; }
    public static byte[] openRead(byte[] p0, byte[] p1) { return null; }
}
