package com.baidu.haotian.refios;

public class OnChildLaidOutListener {
    public static Object getActionCount(String p0, java.util.List<java.lang.String> p1, int p2) { return null; }
    public static OnChildLaidOutListener getActionCount(android.content.Context p0) { return null; }
    public Object dispatchOnScrollStateChanged() { return null; }
}
