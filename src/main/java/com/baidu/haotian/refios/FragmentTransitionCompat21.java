package com.baidu.haotian.refios;

public class FragmentTransitionCompat21 {
    public static FragmentTransitionCompat21 getActionCount(android.app.Application p0) { return null; }
    public Object dispatchOnScrollStateChanged(android.app.Activity p0) { return null; }
    public void getActionCount(android.app.Activity p0) { }
}
