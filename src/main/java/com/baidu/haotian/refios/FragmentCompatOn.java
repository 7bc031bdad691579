package com.baidu.haotian.refios;

public class FragmentCompatOn {
    public static boolean getViewIdResourceName() { return false; }
}
