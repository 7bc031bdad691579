package com.baidu.haotian.refios;

public class AppCompatDelegateImplBase {
    public static Pair getActionCount(java.io.File p0, int p1) { return null; }
}
