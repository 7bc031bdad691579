package com.baidu.haotian.refios;

public class RemoteInputOp {
    public static String[] getActionCount(String p0) { return null; }
}
