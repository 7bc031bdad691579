package com.baidu.haotian.refios;

public class HijackCheckRequester {
    public HijackCheckRequester(android.content.Context p0, Object p1) {}
    public HijackCheckRequester() {}
    public String dispatchOnScrollStateChanged(android.content.Context p0, String p1) { return ""; }
}
