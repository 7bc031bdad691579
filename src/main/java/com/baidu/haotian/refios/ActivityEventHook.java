package com.baidu.haotian.refios;

public class ActivityEventHook {
    public static ActivityEventHook getActionCount(android.app.Application p0) { return null; }
    public Object dispatchOnScrollStateChanged(android.app.Activity p0) { return null; }
    public void getActionCount(android.app.Activity p0) { }
}
