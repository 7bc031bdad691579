package com.baidu.haotian.refios;

public class WindowAlignment {
    public static byte[] getActionCount(java.io.InputStream p0) { return null; }
    public static void getActionCount(java.io.InputStream p0, byte[] p1) { }
    public static void getActionCount(java.io.InputStream p0, int p1) { }
}
