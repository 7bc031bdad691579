package com.baidu.haotian.refios;

public class Float3 {
    public static byte[] decode(byte[] p0) { return null; }
    public static byte[] getActionCount(String p0, int p1) { return null; }
    public static String openRead(byte[] p0, int p1) { return ""; }
}
