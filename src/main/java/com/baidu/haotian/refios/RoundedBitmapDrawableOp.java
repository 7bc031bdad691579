package com.baidu.haotian.refios;

public class RoundedBitmapDrawableOp {
    public static boolean getActionCount(String p0) { return false; }
}
