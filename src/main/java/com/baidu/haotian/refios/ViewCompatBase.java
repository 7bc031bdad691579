package com.baidu.haotian.refios;

public class ViewCompatBase {
    public static boolean getActionCount() { return false; }
}
