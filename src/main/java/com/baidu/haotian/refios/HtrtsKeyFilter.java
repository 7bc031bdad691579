package com.baidu.haotian.refios;

public class HtrtsKeyFilter {
    public static HtrtsKeyFilter getViewIdResourceName() { return null; }
    public boolean dispatchOnScrollStateChanged(String p0) { return false; }
}
