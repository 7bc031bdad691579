package com.baidu.haotian.refios;

public class OnChildLaidOutListener {
    public static void getActionCount(android.content.Context p0) { }
}
