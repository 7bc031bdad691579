package com.baidu.haotian.refios;

public class SharedCipher {
    public static byte[] dispatchOnScrollStateChanged(Object p0, byte[] p1) { return null; }
    public static String getActionCount() { return ""; }
    public static String getActionCount(String p0) { return ""; }
    public static String getActionCount(String p0, int p1) { return ""; }
    public static String getActionCount(byte[] p0, byte[] p1) { return ""; }
    public static byte[] openRead(byte[] p0, byte[] p1) { return null; }
}
