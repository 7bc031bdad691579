package com.baidu.haotian.refios;

public class FragmentTransitionCompat21 {
    public static void getActionCount(android.app.Application p0) { }
}
