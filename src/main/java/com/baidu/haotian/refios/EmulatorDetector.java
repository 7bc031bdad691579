package com.baidu.haotian.refios;

public class EmulatorDetector {
    public static String getSignature(android.content.Context p0, boolean p1, int p2) { return ""; }
}
