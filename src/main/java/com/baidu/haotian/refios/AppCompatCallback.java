package com.baidu.haotian.refios;

public class AppCompatCallback {
    public static byte[] getActionCount(byte[] p0) { return null; }
}
