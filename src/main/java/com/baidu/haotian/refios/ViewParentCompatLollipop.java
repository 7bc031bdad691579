package com.baidu.haotian.refios;

public class ViewParentCompatLollipop {
    public static boolean dispatchOnScrollStateChanged(android.content.Context p0) { return false; }
}
