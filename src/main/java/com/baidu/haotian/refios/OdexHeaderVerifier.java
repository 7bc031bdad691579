package com.baidu.haotian.refios;

public class OdexHeaderVerifier {
    public static void dispatchOnScrollStateChanged(java.io.InputStream p0) { }
}
