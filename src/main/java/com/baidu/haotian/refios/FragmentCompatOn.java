package com.baidu.haotian.refios;

public class FragmentCompatOn {
    public static FragmentCompatOn getViewIdResourceName() { return null; }
    public boolean dispatchOnScrollStateChanged(String p0) { return false; }
}
