package com.baidu.haotian.refios;

public class MenuDialogHelper {
    public static int dispatchOnScrollStateChanged(byte[] p0) { return 0; }
    public static int getActionCount(byte[] p0, int p1) { return 0; }
}
