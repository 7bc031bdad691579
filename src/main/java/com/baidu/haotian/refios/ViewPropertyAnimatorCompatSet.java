package com.baidu.haotian.refios;

public class ViewPropertyAnimatorCompatSet {
    public static boolean getActionCount(android.content.Context p0, String p1) { return false; }
    public static boolean onNestedScrollAccepted() { return false; }
}
